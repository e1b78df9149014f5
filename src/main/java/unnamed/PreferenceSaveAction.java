/*
 * An RxJava Action holding a preference and a value, whose run() calls save() with them. This is
 * how ObservablePreference.update() defers the write into Completable.fromAction until
 * subscription.
 */
package unnamed;

import io.reactivex.functions.Action;

final class PreferenceSaveAction implements Action {

    private final ObservablePreference preference;
    private final Object value;

    private PreferenceSaveAction(ObservablePreference preference, Object value) {
        this.preference = preference;
        this.value = value;
    }

    public static Action create(ObservablePreference preference, Object value) {
        return new PreferenceSaveAction(preference, value);
    }

    @Override
    public void run() throws Exception {
        preference.save(value);
    }
}
