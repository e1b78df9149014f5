package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Maybe;

final class PreferenceLoadCallable implements Callable {

    private final ObservablePreference owner;

    private PreferenceLoadCallable(ObservablePreference preference) {
        owner = preference;
    }

    public static Callable create(ObservablePreference owner) {
        return new PreferenceLoadCallable(owner);
    }

    @Override
    public Object call() throws Exception {
        // The in-memory value wins, so a value set by update() is returned even before it has been
        // written.
        if (owner.value != null) {
            return Maybe.just(owner.value);
        }

        Object owned = owner.load();
        // A null load, from an absent key or unparsable JSON, takes the Maybe.empty() path
        // instead of wrapping null.
        return owned != null ? Maybe.just(owned) : Maybe.empty();
    }
}
