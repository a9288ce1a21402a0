/*
 * Robolectric tests that drive MainActivity through its toggle button and through charger
 * broadcasts, checking the title, button label, button color, the stored "IsOn" preference and
 * MyRingTone.ringtoneAlarm. setUp prepares media playback and builds a fresh activity. tearDown
 * clears the two static fields, because statics outlive each activity and would otherwise carry
 * one test's armed state into the next.
 */
package com.example.hamza.chargingalarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.*;
import android.os.Looper;
import android.widget.*;
import com.google.android.gms.ads.AdView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Context app = RuntimeEnvironment.getApplication();
    MainActivity a;
    Button btn;

    @Before
    public void setUp() {
        // Gives every data source empty media info so that starting a ringtone does not fail under
        // ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        btn = a.findViewById(R.id.btnAlarm);
    }

    @After
    public void tearDown() {
        MainActivity.IsOn = false;
        // Clearing this lets later tests assert null when nothing rang.
        MyRingTone.ringtoneAlarm = null;
    }

    void assertScreen(String title, String text, String color, boolean stored) {
        assertEquals(title, ((TextView) a.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(text, btn.getText().toString());
        assertEquals(Color.parseColor(color), ((ColorDrawable) btn.getBackground()).getColor());
        // The default is the opposite of the expected value, so the check fails unless "IsOn" was
        // actually written.
        assertEquals(stored, app.getSharedPreferences("MyPref", 0).getBoolean("IsOn", !stored));
    }

    void charger(String action) {
        app.sendBroadcast(new Intent(action));
        // Runs the queued receiver work on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsDisarmedScreenWithAd() {
        assertTrue(app instanceof MyRingTone);
        assertScreen("Not Running !", "ON", "#a4c639", false);
        assertTrue(a.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void pressArmsThenDisarms() {
        btn.performClick();
        assertScreen("Running !", "OFF", "#ff4c4c", true);
        // Rebuilds the activity while the preferences and statics are kept, so the armed screen
        // must be restored from them.
        setUp();
        assertScreen("Running !", "OFF", "#ff4c4c", true);
        btn.performClick();
        assertScreen("Not Running !", "ON", "#a4c639", false);
    }

    @Test
    public void chargerRingsOnceWhileArmedAndOffStopsIt() {
        btn.performClick();
        charger(Intent.ACTION_POWER_CONNECTED);
        Ringtone tone = MyRingTone.ringtoneAlarm;
        assertTrue(tone.isPlaying());
        charger(Intent.ACTION_POWER_DISCONNECTED);
        // Unplugging leaves the same ringtone in place. Only the button press stops and clears it.
        assertSame(tone, MyRingTone.ringtoneAlarm);
        btn.performClick();
        assertFalse(tone.isPlaying());
        assertNull(MyRingTone.ringtoneAlarm);
    }

    @Test
    public void chargerRingsNothingWhileDisarmed() {
        // The button is never pressed, so the alarm stays disarmed.
        charger(Intent.ACTION_POWER_CONNECTED);
        assertNull(MyRingTone.ringtoneAlarm);
    }
}
