package unnamed;

import com.ixdavel.android.core.model.meed.accounts.BasicUserData;

/**
 * Captures the fragment and the data built at Done time. Run from the terms dialog, it starts the
 * consent request.
 */
final class SaveBasicDataCallable implements cms {

    private final CollectBasicDataFragment fragment;
    private final BasicUserData data;

    private SaveBasicDataCallable(CollectBasicDataFragment fragment, BasicUserData data) {
        this.fragment = fragment;
        this.data = data;
    }

    public static cms create(CollectBasicDataFragment fragment, BasicUserData data) {
        return new SaveBasicDataCallable(fragment, data);
    }

    @Override
    public Object a() {
        fragment.submitBasicDataRequest(data);
        return cmr.a;
    }
}
