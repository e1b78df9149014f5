/*
 * Turns a failure from an Rx stream into user feedback through toasts, log entries and event-bus
 * posts. Network failures show an offline toast only in many-request mode. HTTP errors have their
 * body parsed into a BaseResponse, and its error codes decide between posting an ErrorEvent,
 * posting a LogoutEvent, or collecting messages into one toast. The hash code of each fully
 * handled throwable goes into a process-wide set, so the same throwable arriving again gets only a
 * reduced reaction. The parsed response is returned so BaseObserver can pass it to onServerError.
 */
package com.ixdavel.android.app.core.rx;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.internal.Toaster;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.exceptions.DeviceProfileAfterLoginException;
import com.ixdavel.android.core.exceptions.ExceptionUtils;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Error;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

import timber.log.Timber;

public class OnErrorAction implements Action1<Throwable> {

    /**
     * Codes that are posted as an ErrorEvent instead of being toasted; AUTHENTICATION_FAILED is
     * caught by its own branch before this list is checked.
     */
    private static List<String> INTERRUPTING_ERRORS = Arrays.asList("AUTHENTICATION_FAILED", "DEVICE_ENROLL_FAILED", "PARAMETER_ERROR", "MISSING_RESOURCE", "CLICK_FAILED", "USER_ENROLL_FAILED", "GIFT_REDEEM_FAILED", "UNSUPPORTED_APP_VERSION");
    /**
     * Codes whose message is neither shown nor posted.
     */
    private static List<String> MUTED_ERRORS = Arrays.asList("SHARER_TOKEN_NOT_SET");
    @Inject
    Gson gson;

    @Override
    public void call(Throwable throwable) {
        // Used as a plain Action1: toast allowed, no items received, single-request mode.
        handle(throwable, true, false, false);
    }

    /**
     * Shared by all instances. It holds Throwable hash codes, which are identity based unless a
     * class overrides hashCode, so the same instance delivered again is recognised.
     */
    private static volatile Set<Integer> handledErrors = Collections.synchronizedSet(new LinkedHashSet<>());

    public BaseResponse<Void> handle(Throwable throwable, boolean showToast, boolean hasSomeStuff, boolean manyRequestCase) {
        BaseResponse<Void> response = null;
        // An error seen before is only reported again when the observer has received nothing yet
        if (handledErrors.contains(throwable.hashCode())) {
            // For a repeat, a toast appears only in many-request mode with no items delivered, and
            // only for an unknown host or an HTTP error; nothing is parsed or posted, and null is
            // returned.
            if (manyRequestCase && !hasSomeStuff) {
                if (throwable instanceof UnknownHostException) {
                    if (manyRequestCase) Toaster.toastLong(R.string.looks_you_are_offline);
                    Timber.d(throwable, throwable.getMessage());
                } else if (throwable instanceof HttpException && showToast) {
                    Toaster.toastLong(R.string.oops_reason, ((HttpException) throwable).code());
                    Timber.d(throwable, throwable.getMessage());
                }
            }
            return response;
        }
        if (throwable instanceof UnknownHostException ||
                throwable instanceof ConnectException ||
                throwable instanceof SocketTimeoutException) {
            if (manyRequestCase) Toaster.toastLong(R.string.looks_you_are_offline);
            Timber.d(throwable, throwable.getMessage());
        } else if (throwable instanceof HttpException) {
            // Null when the body cannot be read or parsed; the loop is then skipped and the toast
            // falls back to the generic message with the HTTP status.
            response = extractErrorResponse((HttpException) throwable);
            boolean isForcedToShowError = false;
            boolean canIgnoreError = false;
            StringBuilder errorMessage = new StringBuilder();
            if (response != null) {
                for (int i = 0; i < response.errors.size(); i++) {
                    Error e = response.errors.get(i);
                    // Both flags are reset for each entry, so after the loop they describe only
                    // the last error, and that entry alone decides the final toast.
                    isForcedToShowError = false;
                    canIgnoreError = false;
                    for (String str : MUTED_ERRORS) {
                        if (str.equals(e.code)) {
                            canIgnoreError = true;
                            // Marking a muted code as forced means that, if it is the last entry,
                            // no toast is shown at all.
                            isForcedToShowError = true;
                            break;
                        }
                    }

                    if (!canIgnoreError) {
                        // An error carrying an action URL is posted as an event whatever its code.
                        if (!TextUtils.isEmpty(e.actionUrl)) {
                            isForcedToShowError = forceError(e);
                        } else {
                            if (e.code.equals("AUTHENTICATION_FAILED")) {
                                // No flag is set here, so the logout error's message is still
                                // collected for the toast.
                                EventBus.getDefault().post(new LogoutEvent());
                            } else {
                                for (String str : INTERRUPTING_ERRORS) {
                                    if (str.equals(e.code)) {
                                        isForcedToShowError = forceError(e);
                                        break;
                                    }
                                }
                            }
                            if (!isForcedToShowError) {
                                errorMessage.append(e.message);
                                if (i < response.errors.size() - 1) {
                                    errorMessage.append("\n");
                                }
                            }
                        }
                    }
                }
            }

            // Example: errors [PARAMETER_ERROR, code X with message "m"]. The first is posted as
            // an event, the second appends "m", and the last is not forced, so "m" is toasted.
            // Reversed, the last is forced and nothing is toasted.
            if (!isForcedToShowError && showToast) {
                // An empty message, for example from an unparsable body, becomes the generic text
                // with the HTTP status code.
                if (errorMessage.toString().length() == 0)
                    errorMessage.append(IxdavelApp.inst().getResources().getString(R.string.oops_reason, "" + ((HttpException) throwable).code()));
                Toaster.toastLong(errorMessage.toString());
            }

            Timber.d(throwable, throwable.getMessage());
        } else if (throwable instanceof DeviceProfileAfterLoginException) {
            Toaster.toastLong(R.string.oops);
            EventBus.getDefault().post(new LogoutEvent());
        } else {
            // For any other throwable, an SSL certificate failure is posted for the UI, and all
            // such throwables are logged at error level.
            if (ExceptionUtils.isSSLCertificateError((Exception) throwable)) {
                EventBus.getDefault().post(new ErrorEvent((Exception) throwable));
            }
            Timber.e(throwable, throwable.getMessage());
        }
        // Reached only on first-time handling, because repeats return early above.
        handledErrors.add(throwable.hashCode());
        return response;
    }

    /**
     * Always returns true so the caller treats the error as shown through the event.
     */
    private boolean forceError(Error e) {
        ErrorEvent event = new ErrorEvent(e);
        EventBus.getDefault().post(event);
        return true;
    }

    public BaseResponse<Void> extractErrorResponse(HttpException throwable) {
        Response<?> error = throwable.response();
        BaseResponse<Void> result = null;
        try {
            // The error body is read as a string; parse or IO failures are logged and leave the
            // result null.
            result = gson.fromJson(error.errorBody().string(), new TypeToken<BaseResponse<Void>>() {
            }.getType());
        } catch (JsonParseException e) {
            Timber.d(e, e.getMessage());
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
        }

        return result;
    }

}
