/*
 * Plays the alarm on every broadcast it receives, while MyRingTone checks the saved on/off flag.
 */
package com.example.hamza.chargingalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChargingReceiver extends  BroadcastReceiver {

    Boolean IsOn = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        MyRingTone.StartAlarm(context);
    }
}
