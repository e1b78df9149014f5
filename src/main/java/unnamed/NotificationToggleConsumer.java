package unnamed;

/**
 * Sends each switch value to analytics. A value that is not a Boolean throws ClassCastException on
 * the cast.
 */
final class NotificationToggleConsumer implements bxe {
    private final NotificationSettingsFragment fragment;

    private NotificationToggleConsumer(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static bxe create(NotificationSettingsFragment fragment) {
        return new NotificationToggleConsumer(fragment);
    }

    @Override
    public void a(Object checked) throws Exception {
        fragment.tracker.getUnitConfig().trackNotificationsToggled((Boolean) checked);
    }
}
