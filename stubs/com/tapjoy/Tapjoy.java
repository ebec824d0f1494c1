// Stand-in for the Tapjoy SDK, which cannot be had here: not the real service.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {

    /** The currency balance that Tapjoy's server would report; a test may set it. */
    public static int currencyBalance;
    private static Activity activity;
    private static String sdkKey;

    public static void setActivity(Activity activity) {
        Tapjoy.activity = activity;
    }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> options, TJConnectListener listener) {
        // Reports success at once with no server contact, unlike Tapjoy, which connects over the
        // network and answers later.
        Tapjoy.sdkKey = sdkKey;
        listener.onConnectSuccess();
        return true;
    }

    public static boolean isConnected() {
        return sdkKey != null;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    /** Answers a server round trip later. */
    public static void getCurrencyBalance(final TJGetCurrencyBalanceListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onGetCurrencyBalanceResponse("coins", currencyBalance);
            }
        }, 100);
    }
}
