/*
 * Base observer for RxJava and Reactive Streams sources. It hands the subscription to a
 * ResultListener, routes each value to the overridable onValue and sends errors to handleError.
 * Stream errors show the mapped message as a long toast unless isHandled accepts the response.
 * Exceptions thrown from onValue are only logged.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.BaseResponse;

import javax.inject.Inject;
import android.support.v4.util.Pair;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ResponseSubscriber<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T>, CompletableObserver, Subscriber<T>
{

  /**
   * A new PresenterHolder is built for each subscriber and asks the app component to inject the
   * mapper.
   */
  ErrorResponseMapper presenter = new PresenterHolder().presenter;

  ResultListener host;

  public ResponseSubscriber()
  {
  }

  public ResponseSubscriber(ResultListener host)
  {
    this();

    this.host = host;
  }

  @Override
  public void onSubscribe(Disposable subscription)
  {
    host.onResult(subscription);
  }

  @Override
  public final void onSubscribe(Subscription subscription)
  {
    onSubscribe(new ObservableDisposable(subscription));

    // Requesting Long.MAX_VALUE asks for an unbounded number of items, so a Flowable source emits
    // without waiting for further requests.
    subscription.request(Long.MAX_VALUE);
  }

  @Override
  public void onNext(T t)
  {
    try
    {
      onValue(t);
    }
    catch (Throwable e)
    {
      // Errors thrown by onValue are logged and not rethrown, so onNext returns normally.
      handleError(e, false);
    }
  }

  public void onValue(T t) throws Throwable
  {
  }

  @Override
  public void onSuccess(T t)
  {
    // A Single or Maybe success is treated as one value followed by completion, so onValue and
    // then onTerminate run.
    onNext(t);
    onComplete();
  }

  @Override
  public void onError(Throwable e)
  {
    handleError(e, true);
    onTerminate();
  }

  public void handleError(Throwable e, boolean silent)
  {
    if (silent)
    {
      // Show the error message unless a subclass handles the response
      Pair<BaseResponse<Void>, String> errorResult = presenter.toErrorResult(e);
      BaseResponse<Void> response = errorResult.first;
      boolean isHandled = response != null && isHandled(response);
      String msg = errorResult.second;

      if (!isHandled && !TextUtils.isEmpty(msg))
      {
        ToastHelper.showLong(msg);
      }
    }
    else
    {
      // Exception thrown while handling a value
      presenter.logError(e);
    }
  }

  public boolean isHandled(BaseResponse<Void> response)
  {
    return false;
  }

  @Override
  public void onComplete()
  {
    onTerminate();
  }

  public void onTerminate()
  {
    // No op.
  }

  public static class PresenterHolder
  {
    @Inject
    ErrorResponseMapper presenter;

    public PresenterHolder()
    {
      IxdavelApp.getInstance().getAppComponent().injectPresenterHolder(this);
    }
  }

}
