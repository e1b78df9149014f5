/*
 * Kotlin no-argument callback holding a fragment and the BasicUserData snapshot taken on Done;
 * invoking it starts submitBasicDataRequest with that snapshot.
 */
package unnamed;

import com.ixdavel.android.core.model.meed.accounts.BasicUserData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SaveBasicDataCallable implements Function0 {

    private final CollectBasicDataFragment fragment;
    private final BasicUserData data;

    private SaveBasicDataCallable(CollectBasicDataFragment fragment, BasicUserData data) {
        this.fragment = fragment;
        this.data = data;
    }

    public static Function0 create(CollectBasicDataFragment fragment, BasicUserData data) {
        return new SaveBasicDataCallable(fragment, data);
    }

    @Override
    public Object invoke() {
        fragment.submitBasicDataRequest(data);
        // Kotlin's Function0 for a Unit-returning lambda must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
