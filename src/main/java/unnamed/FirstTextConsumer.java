package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands every email text change to the fragment's onEmailTextChanged.
 */
final class FirstTextConsumer implements Consumer {
    private final LogInFragment fragment;

    private FirstTextConsumer(LogInFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(LogInFragment fragment) {
        return new FirstTextConsumer(fragment);
    }

    @Override
    public void accept(Object args) throws Exception {
        fragment.onEmailTextChanged((CharSequence) args);
    }
}
