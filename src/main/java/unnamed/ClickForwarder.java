package unnamed;

import android.view.View;

/**
 * Forwards a tap on the "what is my password" text to the fragment's onForgotPasswordClicked.
 */
final class ClickForwarder implements View.OnClickListener {

    private final LogInFragment fragment;

    private ClickForwarder(LogInFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LogInFragment fragment) {
        return new ClickForwarder(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onForgotPasswordClicked();
    }
}
