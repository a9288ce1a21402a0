/*
 * Shows a toggle button that arms or disarms the alarm and saves that choice under the "IsOn" key
 * in the "MyPref" preferences, which MyRingTone reads when a broadcast arrives. The static flag
 * keeps the state while the process lives, even if the activity is created again. Each change is
 * written to preferences at once. Disarming also stops a ringtone that is playing.
 */
package com.example.hamza.chargingalarm;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    Button btn;
    SharedPreferences sp;
    TextView txtTitle;

    public static boolean IsOn = false;

    private AdView adview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sp = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Writes the in-memory flag over the stored one, so after a process restart the stored
        // value goes back to false.
        sp.edit().putBoolean("IsOn", IsOn).commit();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        adview1 = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adview1.loadAd(request);

        btn = findViewById(R.id.btnAlarm);
        // The label names the action a tap would take: OFF while armed, ON while disarmed.
        btn.setText(IsOn ? "OFF" : "ON");

        btn.setBackgroundColor(Color.parseColor(IsOn ? "#ff4c4c" : "#a4c639"));
        btn.setTextColor(Color.WHITE);
        txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(IsOn ? "Running !" : "Not Running !");

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (IsOn == false) {

                    IsOn = true;

                    btn.setText("OFF");
                    btn.setBackgroundColor(Color.parseColor("#ff4c4c"));
                    txtTitle.setText("Running !");
                } else {
                    IsOn = false;
                    MyRingTone.StopAlarm(getApplicationContext());

                    btn.setText("ON");
                    btn.setBackgroundColor(Color.parseColor("#a4c639"));
                    txtTitle.setText("Not Running !");
                }

                // Uses commit, which writes at once, so the receiver's next read sees the new
                // state.
                sp.edit().putBoolean("IsOn", IsOn).commit();
            }
        });
    }
}
