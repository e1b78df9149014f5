/*
 * Sets up the Zendesk SDK once and sends support requests tagged with the device's share token.
 * Construction registers the manager as a device-profile observer and starts Zendesk
 * initialisation off the main thread; each profile update stores the new share token and pushes it
 * into Zendesk's global custom fields. The request methods return deferred Completables that build
 * and submit a CreateRequest on subscription, completing or failing with Zendesk's callback. The
 * static builders return support screens that differ only in their fixed request subject.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.errors.ZendeskRequestException;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;
import com.zendesk.logger.Logger;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.CustomField;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.support.SupportActivity;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A wrapper for global configurations of ZendeskFeedback.
 */
@Singleton
public class ZendeskFeedbackManager implements DeviceProfileObserver {
    private final DataStore profileSource;
    /**
     * Null until the first profile update arrives; request subjects and the custom field use
     * whatever value it holds at that point.
     */
    private String shareToken;

    /**
     * Create a new Zendesk configuration.
     *
     * @param profileSource Source for share token.
     */
    @Inject
    public ZendeskFeedbackManager(DataStore profileSource) {
        this.profileSource = profileSource;
        // From here on every profile update calls onDeviceProfileUpdate, possibly before the
        // asynchronous init below has finished.
        profileSource.getProfileStorage().addDeviceProfileObserver(this);

        initZendeskAsync();
    }

    /**
     * Runs {@link #configureZendesk()} through an Rx chain on a scheduler.
     */
    private void initZendeskAsync() {
        // configureZendesk runs on the io scheduler and the ResponseSubscriber receives completion
        // or error on the main thread; nothing waits for it, so the constructor returns before
        // Zendesk is ready.
        Completable
                .fromAction(InitZendeskAction.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));
    }

    final void configureZendesk() {
        // URL, application id and OAuth client id all come from string resources.
        ZendeskConfig.INSTANCE.init(
                IxdavelApp.getInstance(),
                IxdavelApp.getInstance().getString(R.string.zendesk_url),
                IxdavelApp.getInstance().getString(R.string.zendesk_application_id),
                IxdavelApp.getInstance().getString(R.string.zendesk_oauth_client_id));

        // An anonymous identity, so requests are not tied to a signed-in Zendesk user.
        Identity identity = new AnonymousIdentity.Builder().build();
        ZendeskConfig.INSTANCE.setIdentity(identity);
        // Turns off the SDK's own logging.
        Logger.setLoggable(false);
    }

    public static SupportActivity.Builder buildMainSupportBuilder() {
        // Each builder fixes the subject given to requests started from its support screen.
        return new SupportActivity.Builder()
                .withContactConfiguration(new BaseZendeskFeedbackConfiguration() {
                    @Override
                    public String getRequestSubject() {
                        return "App (Main)";
                    }
                });
    }

    public static SupportActivity.Builder buildLoginOptionsSupportBuilder() {
        return new SupportActivity.Builder()
                .withContactConfiguration(new BaseZendeskFeedbackConfiguration() {
                    @Override
                    public String getRequestSubject() {
                        return "App (Login Options)";
                    }
                });
    }

    public static SupportActivity.Builder buildRateDialogSupportBuilder() {
        return new SupportActivity.Builder()
                .withContactConfiguration(new BaseZendeskFeedbackConfiguration() {
                    @Override
                    public String getRequestSubject() {
                        return "App (Rate Dialog)";
                    }
                });
    }

    /**
     * Requests for data download.
     */
    public Completable requestDataDownload() {
        // The subject is formatted with shareToken when this method is called, not when the
        // Completable is subscribed.
        return sendRequest(
                IxdavelApp.getInstance().getString(R.string.user_wants_to_download_data, shareToken),
                "Download data request",
                null);
    }

    /**
     * Sends a request ticket to Zendesk for data correction.
     *
     * @param comment Explanation of the nature of the adjustment.
     */
    public Completable requestDataAdjustment(String comment) {
        // A null or empty comment falls back to a fixed description.
        return sendRequest(
                IxdavelApp.getInstance().getString(R.string.user_wants_to_adjust_data, shareToken),
                TextUtils.isEmpty(comment) ? "Change data request" : comment,
                null);
    }

    /**
     * Requests for data deletion.
     */
    public Completable requestDataDeletion() {
        return sendRequest(
                IxdavelApp.getInstance().getString(R.string.user_wants_to_delete_data, shareToken),
                "Delete data request",
                null);
    }

    private Completable sendRequest(String subject, String description, @Nullable List<String> tags) {
        // Nothing is sent until subscription, and each subscription builds and submits a fresh
        // request, so subscribing twice files two requests.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                CreateRequest request = new CreateRequest();
                request.setSubject(subject);
                request.setDescription(description);
                if (tags != null) {
                    request.setTags(tags);
                }

                // The resource must parse as a long; a NumberFormatException thrown here reaches
                // the subscriber as an error through Completable.create.
                final long shareCode = Long.parseLong(IxdavelApp.getInstance()
                        .getString(R.string.zendesk_share_code_id_long));
                // Copied into a local so the anonymous list below captures the token current at
                // subscription, which can differ from the one formatted into the subject.
                final String token = shareToken;
                // Double-brace initialisation: an anonymous ArrayList subclass holding the one
                // share-token field.
                request.setCustomFields(new ArrayList<CustomField>() {{
                    add(new CustomField(shareCode, token));
                }});

                submitRequest(emitter, request);
            }
        });
    }

    private void submitRequest(final CompletableEmitter emitter, CreateRequest request) {
        ZendeskConfig.INSTANCE.provider()
                .requestProvider()
                .createRequest(request, new ZendeskCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CreateRequest savedRequest = (CreateRequest) o;
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // Failures are wrapped in a ZendeskRequestException built from the
                        // ErrorResponse, so subscribers receive a Throwable.
                        emitter.onError(new ZendeskRequestException(errorResponse));
                    }
                });
    }

    @Override
    public void onDeviceProfileUpdate(DeviceProfile profile) {
        updateShareToken(profile.shareToken);
    }

    private void updateShareToken(final String token) {
        // Stored for later requests, then applied globally so other Zendesk submissions carry the
        // same field.
        shareToken = token;
        final long shareCode = Long.parseLong(IxdavelApp.getInstance()
                .getString(R.string.zendesk_share_code_id_long));
        ArrayList<CustomField> customFields = new ArrayList<CustomField>() {{
            add(new CustomField(shareCode, token));
        }};

        ZendeskConfig.INSTANCE.setCustomFields(customFields);
    }
}
