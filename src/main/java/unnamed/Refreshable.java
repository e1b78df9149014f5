/*
 * Single-method interface for objects that can reload their content.
 */
package unnamed;

public interface Refreshable {
  void refresh();
}
