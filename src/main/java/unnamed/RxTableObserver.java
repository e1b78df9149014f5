/*
 * Turns Room table invalidations into RxJava streams. observeTables registers an
 * InvalidationTracker observer and emits a placeholder on subscribe and after each change;
 * createObservable reruns a query callable on each of those signals and forwards non-null results.
 * Unsubscription goes through immediateScheduler, which posts the observer removal to the main
 * thread.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import android.arch.core.executor.ArchTaskExecutor;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class RxTableObserver {

    /**
     * Carries no data; subscribers react only to its arrival.
     */
    public static final Object EMPTY_VALUE = new Object();

    /**
     * Each task is posted to the main thread through ArchTaskExecutor; the delay and unit are not
     * used.
     */
    private static Scheduler immediateScheduler = new Scheduler() {
        @Override
        public Worker createWorker() {
            // One flag per worker, shared with every runnable it schedules, so disposing the
            // worker cancels each posted task that has not run yet.
            final AtomicBoolean disposed = new AtomicBoolean(false);
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    DisposableRunnable runnable = new DisposableRunnable(run, disposed);
                    ArchTaskExecutor.getInstance().postToMainThread(runnable);
                    return runnable;
                }

                @Override
                public void dispose() {
                    disposed.set(true);
                }

                @Override
                public boolean isDisposed() {
                    return disposed.get();
                }
            };
        }
    };

    public static Flowable<Object> observeTables(final RoomDatabase db, final String... tables) {

        // LATEST backpressure keeps only the newest signal for a slow consumer; since every signal
        // means the same thing, a burst of invalidations collapses into one rerun.
        return Flowable.create(
            new FlowableOnSubscribe<Object>() {

                @Override
                public void subscribe(final FlowableEmitter<Object> emitter) throws Exception {
                    final InvalidationTracker.Observer observer =
                            new InvalidationTracker.Observer(tables) {
                                @Override
                                public void onInvalidated(@NonNull Set<String> tables) {
                                    if (!emitter.isCancelled()) {
                                        emitter.onNext(EMPTY_VALUE);
                                    }
                                }
                            };

                    // Checking cancellation first means a subscriber that already cancelled never
                    // leaves an observer registered.
                    if (!emitter.isCancelled()) {

                        db.getInvalidationTracker().addObserver(observer);
                        // Removes the observer on cancel; without it the tracker would keep
                        // calling onInvalidated for a finished stream.
                        emitter.setDisposable(Disposables.fromAction(new Action() {
                            @Override
                            public void run() throws Exception {
                                db.getInvalidationTracker().removeObserver(observer);
                            }
                        }));
                    }

                    // Emit an initial value.
                    if (!emitter.isCancelled()) {
                        // Makes the first query run at subscribe time instead of waiting for a
                        // table change.
                        emitter.onNext(EMPTY_VALUE);
                    }
                }
            }, BackpressureStrategy.LATEST);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static <T> Flowable<T> createObservable(final RoomDatabase database,
                                                   final String[] tables,
                                                   final Callable<T> computation) {
        // The computation runs on whichever thread delivers each signal, as no subscribeOn or
        // observeOn is applied here.
        return observeTables(database, tables)
                .unsubscribeOn(immediateScheduler)
                .map(new Function<Object, Optional<T>>() {
                    @Override
                    public Optional<T> apply(Object nothing) throws Exception {
                        // RxJava 2 rejects null items, so the result is wrapped first; a callable
                        // returning null yields no emission rather than an error.
                        return new Optional<>(computation.call());
                    }
                })
                .filter(new Predicate<Optional<T>>() {
                    @Override
                    public boolean test(Optional<T> optional) throws Exception {
                        return optional.value != null;
                    }
                })
                .map(new Function<Optional<T>, T>() {
                    @Override
                    public T apply(Optional<T> optional) throws Exception {
                        return optional.value;
                    }
                });
    }

    /**
     * Carries a possibly null query result past RxJava's null check inside createObservable.
     */
    static class Optional<T> {
        @Nullable final T value;
        Optional(@Nullable T value) {
            this.value = value;
        }
    }

    /**
     * Posted by immediateScheduler; runs only if neither it nor its worker was disposed before
     * execution.
     */
    static class DisposableRunnable implements Disposable, Runnable {
        /**
         * volatile so a dispose from another thread is seen by run on the main thread.
         */
        private volatile boolean disposed = false;

        private final Runnable runnable;
        private final AtomicBoolean parentDisposed;

        DisposableRunnable(Runnable runnable, AtomicBoolean parentDisposed) {
            this.runnable = runnable;
            this.parentDisposed = parentDisposed;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed || parentDisposed.get();
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                runnable.run();
            }
        }
    }
}
