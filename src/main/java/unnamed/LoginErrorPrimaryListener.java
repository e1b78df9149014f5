package unnamed;

/**
 * Try-again button handler. It records the press, then hands control to the callback.
 */
final class LoginErrorPrimaryListener implements az.j {
    private final LoginErrorDialogBuilder dialog;
    private final LoginErrorDialogBuilder.Callback callback;

    private LoginErrorPrimaryListener(LoginErrorDialogBuilder dialog, LoginErrorDialogBuilder.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public static az.j create(LoginErrorDialogBuilder dialog, LoginErrorDialogBuilder.Callback callback) {
        return new LoginErrorPrimaryListener(dialog, callback);
    }

    @Override
    public void a(az materialDialog, av sentiment) {
        dialog.loginTracker.getUnitConfig().trackTryAgain();
        callback.onSecondary();
    }
}
