package unnamed;

/**
 * Told whenever the soft keyboard opens or closes over an activity (see PushRegistrar.register).
 */
public interface KeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
