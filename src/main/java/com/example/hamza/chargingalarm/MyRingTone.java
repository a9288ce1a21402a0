/*
 * Keeps one alarm ringtone in static state that the receiver and the activity share. StopAlarm
 * stops it and clears the reference, which lets a later StartAlarm play a new one.
 */
package com.example.hamza.chargingalarm;

import android.app.Application;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public class MyRingTone extends Application {

    static  Ringtone ringtoneAlarm;
    static  boolean IsOn = false;


    public static  void StartAlarm(Context context){

        // Read again on every call, so a toggle in the activity governs the next broadcast.
        IsOn = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("IsOn", false);

        if(IsOn ==  true &&  ringtoneAlarm == null ){
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            // Falls back to the notification sound when no alarm tone is set.
            if (sound == null){
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            ringtoneAlarm = RingtoneManager.getRingtone(context.getApplicationContext(), sound);

            ringtoneAlarm.play();
        }
    }

    public static  void StopAlarm(Context context){
        if(ringtoneAlarm != null){

            ringtoneAlarm.stop();
            ringtoneAlarm =  null;

        }
    }
}
