// Stand-in for the Zendesk SDK's RequestProvider: a created request is kept in memory and answered
// as created, on the main looper, unless a test asked for the next one to fail.
package com.zendesk.sdk.network;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestProvider {

    private static final List<CreateRequest> created = new ArrayList<>();
    private static ErrorResponse nextFailure;

    /** Test hook: the next createRequest fails with this error. */
    public static synchronized void setNextFailure(ErrorResponse failure) {
        nextFailure = failure;
    }

    /** The requests created so far. */
    public static synchronized List<CreateRequest> getCreatedRequests() {
        return Collections.unmodifiableList(new ArrayList<>(created));
    }

    public void createRequest(final CreateRequest request, final ZendeskCallback<CreateRequest> callback) {
        final ErrorResponse failure;
        synchronized (RequestProvider.class) {
            failure = nextFailure;
            nextFailure = null;
            if (failure == null) {
                created.add(request);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onSuccess(request);
                }
            }
        });
    }
}
