/*
 * Adds an in-memory copy and a BehaviorProcessor stream on top of GsonPreference so callers can
 * watch a stored value. update() caches and emits at once but writes only when its Completable is
 * subscribed. observe() starts with the cached or loaded value and then follows the processor.
 * Subclasses supply the Gson Type and a copy function.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

public abstract class ObservablePreference<T> extends GsonPreference<T> {

    protected final BehaviorProcessor<T> subject;
    protected volatile T value;

    public ObservablePreference(SharedPreferences preferences, String key, Gson serializer) {
        super(preferences, key, serializer);
        subject = BehaviorProcessor.create();
    }

    public ObservablePreference(SharedPreferences preferences, String key, Gson serializer, T defaultValue) {
        super(preferences, key, serializer, defaultValue);
        subject = BehaviorProcessor.create();
    }

    public abstract Type getType();

    /**
     * Must not return null, because the result goes to onNext, which rejects null in RxJava 2.
     */
    public abstract T copy(T value);

    /**
     * The copy is made first, so the cached, emitted and saved values are all the copy.
     */
    public Completable update(T value) {
        T newValue = copy(value);

        this.value = newValue;
        subject.onNext(newValue);

        // The save runs on the computation scheduler only when this Completable is subscribed; if
        // it never is, the value is cached and emitted but not written.
        return Completable.fromAction(PreferenceSaveAction.create(this, newValue))
          .subscribeOn(Schedulers.computation());
    }

    public Flowable<T> observe() {
        // Maybe.defer runs the load anew for each subscriber, but the subject-or-skip choice below
        // is fixed when observe() is called.
        Flowable<T> observable = Maybe.defer(PreferenceLoadCallable.create(this))
          .subscribeOn(Schedulers.computation())
          .toFlowable();
        // After remove() the subject still holds the removed value, so it is skipped.
        return observable.concatWith(value == null && subject.hasValue() ? subject.skip(1) : subject);
    }

    public T load() {
        return readValue(getType());
    }

    @Override
    public void remove() {
        super.remove();
        value = null;
        // With the key gone, getValue() yields the constructor default. A default passed in is
        // parsed and emitted again, while the plain constructor's "" parses to null and nothing is
        // emitted.
        T stored = load();
        if (stored != null) {
            subject.onNext(stored);
        }
    }
}
