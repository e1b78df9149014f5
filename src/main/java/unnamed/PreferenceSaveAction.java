package unnamed;

/**
 * Holds the value captured at update time and writes it only when a() is called.
 */
final class PreferenceSaveAction implements bwz {

    private final ObservablePreference preference;
    private final Object value;

    private PreferenceSaveAction(ObservablePreference preference, Object value) {
        this.preference = preference;
        this.value = value;
    }

    public static bwz create(ObservablePreference preference, Object value) {
        return new PreferenceSaveAction(preference, value);
    }

    @Override
    public void a() throws Exception {
        preference.save(value);
    }
}
