package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands every password text change to the fragment's onPasswordTextChanged.
 */
final class SecondTextConsumer implements Consumer {
    private final LogInFragment fragment;

    private SecondTextConsumer(LogInFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(LogInFragment fragment) {
        return new SecondTextConsumer(fragment);
    }

    @Override
    public void accept(Object args) throws Exception {
        fragment.onPasswordTextChanged((CharSequence) args);
    }
}
