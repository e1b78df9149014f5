/*
 * Stateless singleton that forwards each keyboard visibility change to BaseActivity's static
 * dispatchKeyboardVisibility, so one shared listener instance can be registered wherever a
 * KeyboardVisibilityListener is needed.
 */
package unnamed;

import com.ixdavel.android.app.ui.base.BaseActivity;

public final class BaseActivityFlagSetter
        implements KeyboardVisibilityListener {

    private static final BaseActivityFlagSetter instance =
            new BaseActivityFlagSetter();

    private BaseActivityFlagSetter() {}

    public static KeyboardVisibilityListener getInstance() {
        return instance;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        BaseActivity.dispatchKeyboardVisibility(visible);
    }

}
