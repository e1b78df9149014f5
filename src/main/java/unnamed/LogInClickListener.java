/*
 * Click listener holding one LogInFragment that calls its onLogInClicked on each click, starting a
 * login with the current field text.
 */
package unnamed;

import android.view.View;

final class LogInClickListener implements View.OnClickListener {

    private final LogInFragment fragment;

    private LogInClickListener(LogInFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LogInFragment fragment) {
        return new LogInClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onLogInClicked();
    }
}
