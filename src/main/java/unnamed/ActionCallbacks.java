/*
 * Two no-argument callbacks an implementer supplies for a first and a second action.
 */
package unnamed;

public interface ActionCallbacks {

    void onFirstAction();
    void onSecondAction();
}
