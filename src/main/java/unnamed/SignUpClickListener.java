/*
 * Turns a view click into a call to SignUpFragment.onSignUpClicked; the fragment attaches one to
 * its sign-up button in bindViews.
 */
package unnamed;

import android.view.View;

final class SignUpClickListener implements View.OnClickListener {
    private final SignUpFragment fragment;

    private SignUpClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SignUpFragment fragment) {
        return new SignUpClickListener(fragment);
    }

    @Override public void onClick(View view) {
        this.fragment.onSignUpClicked();
    }
}
