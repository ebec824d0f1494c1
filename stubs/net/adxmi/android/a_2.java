// Stand-in for the Adxmi SDK, which cannot be had here: not the real service.
package net.adxmi.android;

import android.content.Context;

/** The SDK's settings: app id and secret key. */
public class a_2 {

    private static final a_2 instance = new a_2();
    private String appId, secretKey;

    public static a_2 a(Context context) {
        return instance;
    }

    public void a(String appId, String secretKey) {
        this.appId = appId;
        this.secretKey = secretKey;
    }
}
