// Stand-in for the AdColony SDK, which cannot be had here: not the real service.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.Arrays;

/** Configures the SDK and requests video ads. */
public class b_2 {

    /** Set by a test when AdColony's server has no ad to give. */
    public static boolean noFill;
    private static String appId;
    private static String[] zoneIds;

    public static boolean a(Activity activity, String appId, String... zoneIds) {
        b_2.appId = appId;
        b_2.zoneIds = zoneIds;
        return true;
    }

    /** Fills a request for a zone given to the configuration above. */
    public static boolean a(String zoneId, h listener) {
        if (noFill || !Arrays.asList(zoneIds).contains(zoneId)) return false;
        listener.a(new g(zoneId, listener));
        return true;
    }
}
