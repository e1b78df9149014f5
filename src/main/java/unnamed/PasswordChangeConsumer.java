/*
 * Sends each password text change from SignUpFragment's password field on to the login activity as
 * a String.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class PasswordChangeConsumer implements Consumer {
    private final SignUpFragment fragment;

    private PasswordChangeConsumer(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(SignUpFragment fragment) {
        return new PasswordChangeConsumer(fragment);
    }

    @Override
    public void accept(Object args) throws Exception {
        // Skipped while setPasswordText writes the field itself, so text set from outside is not
        // sent back to the activity as if typed.
        if (fragment.forwardPasswordChanges) {
            CharSequence password = (CharSequence) args;
            fragment.getLoginActivity().setSignUpPassword(password.toString());
        }
    }
}
