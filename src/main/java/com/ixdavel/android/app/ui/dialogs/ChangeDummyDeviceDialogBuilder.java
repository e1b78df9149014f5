package com.ixdavel.android.app.ui.dialogs;

import android.support.annotation.NonNull;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.android.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import unnamed.ClipboardHelper;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.collect.DummyDeviceInfoCollector;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.network.IxdavelService;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;

import timber.log.Timber;

/**
 * Dialog that generates a device description, shows it as Base64 of its JSON, copies it, and
 * enrolls it with the server. It also shows the injected base URLs.
 */
public class ChangeDummyDeviceDialogBuilder extends MaterialDialog.Builder {
  @Inject IxdavelApi api;
  @Inject IxdavelService service;
  @Inject IxdavelDatabase database;
  @Inject Subscriptions subscriptions;
  @Inject Gson gson;

  @BindView(R.id.server_url_tv) TextView serverUrlTv;
  @BindView(R.id.server_video_url_tv) TextView serverVideoUrlTv;

  @Inject @Named("baseUrl") String baseUrl;
  @Inject @Named("baseVideoUrl") String baseVideoUrl;

  @BindView(R.id.device_info_et) EditText deviceInfoEt;
  @BindView(R.id.message_tv) TextView messageTv;

  DummyDeviceInfoCollector deviceInfoCollector = new DummyDeviceInfoCollector();
  Subscription subscription;
  BaseActivity baseActivity;

  public ChangeDummyDeviceDialogBuilder(@NonNull BaseActivity baseActivity) {
    super(baseActivity);
    // Injection runs in the constructor so the injected fields are ready before build(). The
    // @BindView fields stay null until build() binds them.
    IxdavelApp.inst().graph().inject(this);
    this.baseActivity = baseActivity;
    customView(baseActivity.getLayoutInflater().inflate(com.ixdavel.android.core.R.layout.block_dummy_device_info_dialog, null, false), false);
  }

  @Override public MaterialDialog build() {
    MaterialDialog materialDialog = super.build();
    // Views are bound against the custom view set in the constructor. The click handlers and text
    // fields work only on a dialog made by this build().
    ButterKnife.bind(this, materialDialog.getCustomView());

    serverUrlTv.setText(baseUrl);
    serverVideoUrlTv.setText(baseVideoUrl);

    return materialDialog;
  }

  @OnClick(R.id.generate_b) public void onGenerate() {
    deviceInfoCollector
        .collectAndGenerate()
        .compose(Parts.customErrors())
        .subscribe(new BaseObserver<DeviceInfo>() {
          @Override public void onNext(DeviceInfo deviceInfo) {
            super.onNext(deviceInfo);
            // The text is Base64 of the JSON so it can be copied and later pasted back into onSet,
            // which reverses both steps. Base64.DEFAULT inserts line breaks, and decoding accepts
            // them.
            deviceInfoEt.setText(Base64.encodeToString(gson.toJson(deviceInfo).getBytes(), Base64.DEFAULT));
          }
        });
  }

  @OnClick(R.id.set_b) public void onSet() {
    try {
      messageTv.setText("");
      // The token is saved in doOnNext, before the observer's onNext. The success message
      // therefore appears only after the database write.
      subscription = service
          .enrollAndroidDevice(gson.fromJson(new String(Base64.decode(deviceInfoEt.getText().toString(), Base64.DEFAULT), "UTF-8"), DeviceInfo.class))
          .doOnNext(response -> database.saveDeviceToken(response.data))
          .compose(Parts.customErrors())
          .subscribe(new BaseObserver<BaseResponse<DeviceToken>>() {
            @Override public void onNext(BaseResponse<DeviceToken> deviceTokenBaseResponse) {
              messageTv.setText("You have a new device!\nCheers!");
            }

            @Override public void onError(Throwable e) {
              super.onError(e);
              messageTv.setText("Error, didnt work out");
            }

            @Override public void onEnd() {
              super.onEnd();
              // Drops this request from the shared Subscriptions once BaseObserver reports the
              // end.
              subscriptions.unsubscribe(subscription);
            }
          });
      subscriptions.network(subscription);
    } catch (UnsupportedEncodingException e) {
      Timber.e(e, e.getMessage());
    } catch (IllegalArgumentException | JsonParseException e) {
      Timber.e(e, e.getMessage());
      messageTv.setText("Error, didnt work out");
    }
  }

  @OnClick(R.id.copy_b) public void onCopy() {
    ClipboardHelper.copyToClipboard(baseActivity, deviceInfoEt.getText().toString());
  }
}
