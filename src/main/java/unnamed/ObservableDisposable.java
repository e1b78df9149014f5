/*
 * Adapts a Reactive Streams Subscription to RxJava's Disposable so that disposing cancels the
 * wrapped subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

public class ObservableDisposable implements Disposable {
  Subscription subscription;

  public ObservableDisposable(Subscription sub) {
    subscription = sub;
  }

  @Override
  public void dispose() {
    subscription.cancel();
  }

  @Override
  public boolean isDisposed() {
    return false;
  }
}
