package com.ixdavel.android.app.ui.base;

import com.ixdavel.android.core.IxdavelApi;
import javax.inject.Provider;

/**
 * Sets the field that the older generation's graph fills on every BaseActivity.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static void injectApi(BaseActivity instance, Provider<IxdavelApi> apiProvider) {
        instance.api = apiProvider.get();
    }
}
