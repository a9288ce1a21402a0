// Stand-in for the ad service, which is not served here: it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here. The real method starts the ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
