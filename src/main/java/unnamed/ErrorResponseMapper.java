/*
 * Turns a failed network call into a pair of the parsed server error body and the alert text to
 * show, posting EventBus events for errors handled elsewhere. toErrorResult branches on the
 * throwable's type: network failures yield an offline message, HTTP errors are parsed with the
 * injected Gson and their entries split into events or alert lines, and a
 * DeviceProfileAfterLoginException posts a logout. Every path ends in logError.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.exceptions.DeviceProfileAfterLoginException;
import com.ixdavel.android.core.exceptions.ExceptionUtils;
import com.ixdavel.android.core.model.BaseResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLException;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;
import android.support.v4.util.Pair;
import org.greenrobot.eventbus.EventBus;

@Singleton
public class ErrorResponseMapper {

    /**
     * Entries with these codes add no alert line; they are posted as an ErrorEvent, like entries
     * that carry an action URL.
     */
    private static List<String> nonRetryableErrorCodes = Arrays.asList(
            "AUTHENTICATION_FAILED",
            "DEVICE_ENROLL_FAILED",
            "PARAMETER_ERROR",
            "MISSING_RESOURCE",
            "CLICK_FAILED",
            "USER_ENROLL_FAILED",
            "GIFT_REDEEM_FAILED",
            "UNSUPPORTED_APP_VERSION"
    );

    /**
     * A sharer-token code marks the result as handled by an event but, unlike the other event
     * cases, posts nothing itself.
     */
    private static List<String> sharerTokenErrorCodes = Arrays.asList(
            "SHARER_TOKEN_NOT_SET"
    );

    private final Gson gson;

    @Inject
    public ErrorResponseMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Maps a throwable to the parsed error response and the alert message to show
     *
     * @param throwable
     * @return parsed error response (null if absent) and alert message (null if none)
     */
    public Pair<BaseResponse<Void>, String> toErrorResult(Throwable throwable) {
        String alert = null;
        BaseResponse<Void> errorResult = null;

        // Network failures never read a body, so errorResult stays null and only the offline text
        // is returned.
        // SSL certificate failures go to the ErrorEvent branch below instead.
        if (isNetworkError(throwable) && !ExceptionUtils.isSSLCertificateError((Exception) throwable)) {
            alert = IxdavelApp.getInstance().getResources()
                    .getString(R.string.looks_you_are_offline);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            // Null when the body can't be read or parsed; the loop is then skipped and the alert
            // falls back to the generic text with the status code.
            errorResult = parseErrorResponse(httpException);
            // extract errors from base response
            StringBuilder errorString = new StringBuilder();

            boolean errorEvent = false;
            // Each entry is tested in order: sharer-token code, then a non-empty action URL, then
            // the non-retryable list; any other entry adds its message as an alert line.
            if (errorResult != null && errorResult.errors != null) {

                for (int i = 0; i < errorResult.errors.size(); i++) {
                    com.ixdavel.android.core.model.Error error = errorResult.errors.get(i);

                    boolean isSharerToken = false;
                    for (String sharerTokenErrorCode : sharerTokenErrorCodes) {
                        if (sharerTokenErrorCode.equals(error.code)) {
                            isSharerToken = true;
                            break;
                        }
                    }

                    // errorEvent is overwritten on every pass, so its final value comes from the
                    // last entry: if that entry became an event, no alert is returned even when
                    // earlier entries added messages.
                    if (isSharerToken) {
                        errorEvent = true;
                    } else if (!TextUtils.isEmpty(error.actionUrl)) {
                        errorEvent = handleError(error);
                    } else {
                        boolean nonRetryableError = false;
                        for (String nonRetryableErrorCode : nonRetryableErrorCodes) {
                            if (nonRetryableErrorCode.equals(error.code)) {
                                errorEvent = handleError(error);
                                nonRetryableError = true;
                                break;
                            }
                        }

                        if (!nonRetryableError) {
                            errorString.append(error.message);
                            // Separators go only between entries: plain errors "A" then "B" give
                            // "A\nB".
                            if (i < errorResult.errors.size() - 1) {
                                errorString.append("\n");
                            }
                            errorEvent = false;
                        }
                    }
                }
            }

            // Example: a 500 response whose body has no error entries leaves errorString empty, so
            // the alert becomes the oops_reason text filled with "500".
            if (!errorEvent) {
                if (errorString.toString().length() == 0) {
                    errorString.append(IxdavelApp.getInstance().getResources()
                            .getString(R.string.oops_reason, httpException.code() + ""));
                }
                alert = errorString.toString();
            }
        } else if (throwable instanceof DeviceProfileAfterLoginException) {
            alert = IxdavelApp.getInstance().getResources()
                    .getString(R.string.oops);
            // A LogoutEvent goes to the default EventBus; this branch returns only the generic
            // alert and no parsed body.
            EventBus.getDefault().post(new LogoutEvent());
        } else if (throwable instanceof Exception) {
            // Only SSL certificate failures are posted as an ErrorEvent. Every exception ends with
            // both results null and is logged below.
            if (ExceptionUtils.isSSLCertificateError((Exception)throwable)) {
                EventBus.getDefault().post(new ErrorEvent((Exception) throwable));
            }
        }

        logError(throwable);

        return new Pair<>(errorResult, alert);
    }

    /**
     * SSLException counts as a network error, which is why toErrorResult separately checks for
     * certificate errors before showing the offline text.
     */
    public static boolean isNetworkError(Throwable e) {
        return e instanceof UnknownHostException ||
                e instanceof ConnectException ||
                e instanceof SocketTimeoutException || e instanceof SocketException
                || e instanceof SSLException;
    }

    /**
     * Returns true so callers can set errorEvent from the post in one step.
     */
    private boolean handleError(com.ixdavel.android.core.model.Error error) {
        EventBus.getDefault().post(new ErrorEvent(error));
        return true;
    }

    public BaseResponse<Void> parseErrorResponse(HttpException exception) {
        final Response<?> response = exception.response();
        try {
            // OkHttp's ResponseBody.string() reads the body to its end and closes it, so a second
            // parse of the same exception cannot read it again.
            return gson.fromJson(response.errorBody().string(),
                    new TypeToken<BaseResponse<Void>>() {
                    }.getType());
        } catch (JsonParseException e) {
            ErrorReporter.report(e, e.getMessage());
            return null;
        } catch (IOException e) {
            ErrorReporter.report(e, e.getMessage());
            return null;
        }
    }

    public void logError(Throwable throwable) {
        // Network and HTTP failures go through ErrorReporter.report; every other throwable goes
        // through ErrorReporter.log.
        if (isNetworkError(throwable)) {
            ErrorReporter.report(throwable, "");
        } else if (throwable instanceof HttpException) {
            // We had non-200 http error
            ErrorReporter.report(throwable, "");
        } else {
            // Only the cause of this exception is logged, and nothing at all when the cause is
            // null.
            if (throwable instanceof DeviceProfileAfterLoginException) {
                if (throwable.getCause() != null) {
                    ErrorReporter.log(throwable.getCause(), "");
                }
            } else {
                ErrorReporter.log(throwable, "");
            }
        }
    }
}
