package unnamed;

final class LogoutConfirmListener implements az.j {
    private final LogoutDialogBuilder logoutDialogBuilder;
    private final LogoutDialogBuilder.LogoutListener logoutListener;

    private LogoutConfirmListener(LogoutDialogBuilder logoutDialogBuilder, LogoutDialogBuilder.LogoutListener logoutListener) {
        this.logoutDialogBuilder = logoutDialogBuilder;
        this.logoutListener = logoutListener;
    }

    public static az.j create(LogoutDialogBuilder logoutDialogBuilder, LogoutDialogBuilder.LogoutListener logoutListener) {
        return new LogoutConfirmListener(logoutDialogBuilder, logoutListener);
    }

    @Override
    public void a(az dlg, Sentiment which) {
        logoutDialogBuilder.accountManager.getUnitConfig().logout();
        logoutListener.onLogout();
    }
}
