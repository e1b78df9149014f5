/*
 * Sends each email text change from SignUpFragment's email field on to the login activity as a
 * String.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class EmailChangeConsumer implements Consumer {
    private final SignUpFragment fragment;

    private EmailChangeConsumer(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(SignUpFragment fragment) {
        return new EmailChangeConsumer(fragment);
    }

    @Override
    public void accept(Object args) throws Exception {
        // Skipped while setEmailText writes the field itself, so text set from outside is not sent
        // back to the activity as if typed.
        if (fragment.forwardEmailChanges) {
            CharSequence email = (CharSequence) args;
            fragment.getLoginActivity().setSignUpEmail(email.toString());
        }
    }
}
