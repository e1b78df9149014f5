/*
 * Turns a view click into a call to SignUpFragment.onAlreadyHaveAccountClicked; the fragment
 * attaches one to its already-have-account text in bindViews.
 */
package unnamed;

import android.view.View;

final class AlreadyHaveAccountClickListener implements View.OnClickListener {
    private final SignUpFragment fragment;

    private AlreadyHaveAccountClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SignUpFragment fragment) {
        return new AlreadyHaveAccountClickListener(fragment);
    }

    @Override public void onClick(View view) {
        this.fragment.onAlreadyHaveAccountClicked();
    }
}
