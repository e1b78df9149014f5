package unnamed;

/**
 * Runs on every password text change and forwards it to the login activity, except while
 * setPasswordText is writing.
 */
final class PasswordChangeConsumer implements ThrowingConsumer {
    private final SignUpFragment fragment;

    private PasswordChangeConsumer(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingConsumer create(SignUpFragment fragment) {
        return new PasswordChangeConsumer(fragment);
    }

    @Override
    public void accept(Object args) throws Exception {
        if (fragment.ignorePasswordChanges) {
            CharSequence password = (CharSequence) args;
            fragment.getLoginActivity().setSignUpPassword(password.toString());
        }
    }
}
