package com.ixdavel.android.app.core.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * BroadcastReceiver for Ixdavel push
 */
public class IxdavelPushReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Retargets the push intent at IxdavelPushService, which must call completeWakefulIntent
        // to release the wake lock taken here.
        ComponentName comp = new ComponentName(context.getPackageName(), IxdavelPushService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        // Reports success to the sender of the ordered broadcast.
        setResultCode(Activity.RESULT_OK);
    }
}
