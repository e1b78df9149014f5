/*
 * Callback for receiving a Disposable, implemented by BaseFragment and BaseActivityResultSetter.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultListener {

    void onResult(Disposable subscription);

}
