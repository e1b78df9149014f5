/*
 * Debug dialog for enrolling the device against the backend and inspecting local state. Its
 * buttons, wired in bindViews once build has created the view, drive a device-info round trip.
 * Generate fills the text field with Base64-encoded JSON of a mock DeviceInfo, set decodes that
 * text back and enrolls it, and set real fetches the device's own info and enrolls it. Enrollment
 * stores the returned device token and reports the outcome in the message view. Other buttons copy
 * the text, share a copy of the permanent Realm database, save edited host URLs and restart the
 * app.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.network.IxdavelService;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;
import com.afollestad.materialdialogs.MaterialDialog;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class EnrollDebugDialog extends BaseDialogBuilder
{
    EditText urlEditText;
    EditText videoUrlEditText;
    EditText accountUrlEditText;
    EditText deviceInfoEditText;
    TextView messageView;
    Button generateButton;
    Button setButton;
    Button setRealButton;
    Button copyButton;
    Button emailRealmButton;
    Button updateUrlsButton;
    Button restartButton;

    @Inject
    IxdavelRepository sessionStore;

    @Inject
    IxdavelService service;

    @Inject
    DataStore tokenStore;

    @Inject
    Gson gson;

    @Inject
    AppSettings urlSettings;

    @Inject
    @Named("PermanentDatabaseConfiguration")
    RealmConfiguration realmConfiguration;

    @Inject
    DeviceInfoProvider deviceInfoSource;

    /**
     * This is the source of mock DeviceInfo values for the generate button, and it is created
     * directly rather than injected.
     */
    MockDeviceInfoSource requests = new MockDeviceInfoSource();

    /**
     * Host used for the clipboard, the cache directory and launching the mail chooser; restartApp
     * uses the builder's context instead.
     */
    BaseActivity hostActivity;


    public EnrollDebugDialog(@NonNull BaseActivity activity)
    {
        super(activity);
        // Injection runs in the constructor, so the injected settings are ready when build fills
        // the URL fields.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        hostActivity = activity;

        // Inflated with a null parent; the false passed to customView keeps MaterialDialogs from
        // wrapping the view in a scroll view.
        View view  = activity.getLayoutInflater().inflate(R.layout.block_enroll_debug_dialog, null, false);
        customView(view, false);
    }

    @Override
    public MaterialDialog build()
    {
        MaterialDialog builder = super.build();
        // The views exist only after super.build creates the dialog, so binding and filling the
        // URL fields must follow it; each build call rebinds to that dialog's view.
        bindViews(builder.getCustomView());
        urlEditText.setText(urlSettings.getUrl());
        videoUrlEditText.setText(urlSettings.getVideoUrl());
        accountUrlEditText.setText(urlSettings.getAccountUrl());

        return builder;
    }

    private void bindViews(View root)
    {
        urlEditText = (EditText)root.findViewById(R.id.url_et);
        videoUrlEditText = (EditText)root.findViewById(R.id.video_url_et);
        accountUrlEditText = (EditText)root.findViewById(R.id.account_url_et);
        deviceInfoEditText = (EditText)root.findViewById(R.id.device_info_et);
        messageView = (TextView)root.findViewById(R.id.message_tv);

        generateButton = (Button)root.findViewById(R.id.generate_b);
        setButton = (Button)root.findViewById(R.id.set_b);
        setRealButton = (Button)root.findViewById(R.id.set_real_b);
        copyButton = (Button)root.findViewById(R.id.copy_b);
        emailRealmButton = (Button)root.findViewById(R.id.email_me_realm_b);
        updateUrlsButton = (Button)root.findViewById(R.id.update_urls_b);
        restartButton = (Button)root.findViewById(R.id.restart_b);

        generateButton.setOnClickListener(EnrollDebugGenerateListener.create(this));
        setButton.setOnClickListener(EnrollDebugSetListener.create(this));
        setRealButton.setOnClickListener(EnrollDebugSetRealListener.create(this));
        copyButton.setOnClickListener(EnrollDebugCopyListener.create(this));
        emailRealmButton.setOnClickListener(EnrollDebugEmailListener.create(this));
        updateUrlsButton.setOnClickListener(EnrollDebugUpdateUrlsListener.create(this));
        restartButton.setOnClickListener(EnrollDebugRestartListener.create(this));
    }

    final void fetchDeviceInfo()
    {
        // The result is moved to the main thread before the EditText is written.
        requests.createMockDeviceInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this) {
                    @Override
                    public void onNext(Object value) {
                        onValue((DeviceInfo) value);
                    }

                    public void onValue(DeviceInfo deviceInfo) {
                        super.onNext(deviceInfo);

                        // Base64.DEFAULT adds line breaks that decode accepts, and Android's
                        // default charset is UTF-8, matching importDeviceInfo's decode, so the
                        // copied text can go straight back into the field.
                        deviceInfoEditText.setText(Base64.encodeToString(gson.toJson(deviceInfo).getBytes(), Base64.DEFAULT));
                    }
                });
    }

    final void importDeviceInfo()
    {
        try
        {
            // Earlier output is cleared first so a stale success message does not survive a failed
            // import.
            messageView.setText("");
            // Invalid Base64 or JSON is caught below and reported in the message view.
            DeviceInfo info = gson.fromJson(new String(Base64.decode(deviceInfoEditText.getText().toString(), Base64.DEFAULT), "UTF-8"), DeviceInfo.class);

            // The auth token is blanked before enrolling, even though enrollment may still fail; a
            // decode or parse error stops before this line and leaves the token as it was.
            tokenStore.getPreferences().saveAuthToken("");

            enrollDevice(info);
        }
        catch (UnsupportedEncodingException error)
        {
            // UTF-8 is a standard charset in Java, so this branch only logs and leaves the message
            // view empty.
            ErrorReporter.logException(error, error.getMessage());
        }
        catch (IllegalArgumentException | JsonParseException error)
        {
            // IllegalArgumentException comes from bad Base64 and JsonParseException from bad JSON;
            // both are logged and shown to the user.
            ErrorReporter.logException(error, error.getMessage());
            messageView.setText("Error, didnt work out");
        }
    }

    final void fetchAndEnroll()
    {
        messageView.setText("");
        // The RxSchedulers.ioSingle transformer is applied before observeOn, so the DeviceInfo
        // reaches onValue on the main thread, which chains straight into enrollDevice.
        deviceInfoSource.fetchDeviceInfo()
                .compose(RxSchedulers.ioSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this) {
                    @Override
                    public void onNext(Object value) {
                        onValue((DeviceInfo) value);
                    }

                    public void onValue(DeviceInfo deviceInfo) {
                        super.onNext(deviceInfo);

                        enrollDevice(deviceInfo);
                    }
                });
    }

    public void enrollDevice(DeviceInfo info)
    {
        // The token is saved in doOnSuccess, ahead of the scheduler transformer and observeOn.
        // Both outcomes write to messageView, which needs build to have bound the views first.
        service.enrollDevice(info)
                // Persist the token that came back with the enrollment
                .doOnSuccess((BaseResponse<DeviceToken> response) -> tokenStore.getPreferences().saveDeviceToken((DeviceToken) response.data))
                .compose(RxSchedulers.<BaseResponse<DeviceToken>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this)
                {
                    @Override
                    public void onNext(Object value)
                    {
                        // The value is cast to the raw BaseResponse type; service.enrollDevice
                        // emits BaseResponse<DeviceToken>, which onValue expects.
                        onValue((BaseResponse) value);
                    }

                    public void onValue(BaseResponse<DeviceToken> deviceTokenBaseResponse)
                    {
                        messageView.setText("You have a new device!\nCheers!");
                    }

                    @Override
                    public void onError(Throwable error)
                    {
                        super.onError(error);
                        // The dialog's own error text is written after ResponseSubscriber's
                        // handling.
                        messageView.setText("Error, didnt work out");
                    }
                });
    }

    final void copyDeviceInfo()
    {
        ClipboardHelper.copyToClipboard(hostActivity, deviceInfoEditText.getText().toString());
    }

    public void emailRealmFiles()
    {
        // Realm instances are reference counted, so the close below releases only this handle.
        Realm realm = Realm.getInstance(realmConfiguration);

        File outRealmFile = new File(hostActivity.getExternalCacheDir(), "app_permanent.realm");
        // Any copy from an earlier run is removed because Realm's writeCopyTo refuses to overwrite
        // an existing file.
        outRealmFile.delete();
        realm.writeCopyTo(outRealmFile);
        // The handle is closed once the copy is written, before the intent is sent.
        realm.close();

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, "debug@mail.example");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Realm DB files");
        ArrayList<Uri> fileURIs = new ArrayList<>();
        // Uri.fromFile gives a file URI to the copy in the external cache, which the chosen mail
        // app reads as the attachment.
        fileURIs.add(Uri.fromFile(outRealmFile));

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileURIs);
        hostActivity.startActivity(Intent.createChooser(intent, "Choose mail client"));
    }

    final void saveUrls()
    {
        // Only an AppConfig has writable host settings; any other AppSettings makes this a no-op.
        // Values are stored as typed, with no trimming or checking.
        if (urlSettings instanceof AppConfig)
        {
            AppConfig appConfig = ((AppConfig)urlSettings);
            appConfig.apiHost.setValue(urlEditText.getText().toString());
            appConfig.videoHost.setValue(videoUrlEditText.getText().toString());
            appConfig.accountHost.setValue(accountUrlEditText.getText().toString());
        }
    }

    final void restartApp()
    {
        Intent startIntent = new Intent(context, LoginActivity.class);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code before
        // this one is created.
        PendingIntent intent = PendingIntent.getActivity(context, 123456, startIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager manager = ((AlarmManager)(context.getSystemService(Context.ALARM_SERVICE)));
        // The RTC alarm fires about 100 ms later by the wall clock, after System.exit has ended
        // this process, so LoginActivity starts in a new process.
        manager.set(AlarmManager.RTC, System.currentTimeMillis()+100, intent);
        System.exit(0);
    }


    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event)
    {
        // This clears the disposables tracked by the base builder when a DisposeAllEvent is
        // posted, which reaches the dialog only while it is registered on the event bus.
        clearDisposables();
    }

    @Override
    public String getDialogName()
    {
        return "EnrollDebugDialogBuilder";
    }
}
