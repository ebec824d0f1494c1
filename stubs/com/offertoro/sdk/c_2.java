// Stand-in for the OfferToro SDK, which cannot be had here: not the real service.
package com.offertoro.sdk;

/** The SDK's settings: app id, secret key and publisher id. */
public class c_2 {

    private static final c_2 instance = new c_2();
    private String appId, secretKey, pubId;

    public static c_2 a() {
        return instance;
    }

    public void a(String appId, String secretKey, String pubId) {
        this.appId = appId;
        this.secretKey = secretKey;
        this.pubId = pubId;
    }
}
