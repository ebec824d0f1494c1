// Stand-in for the Vungle SDK, which cannot be had here: not the real service.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VunglePub {

    private static final VunglePub instance = new VunglePub();
    private String appId;
    private EventListener[] listeners = {};

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    /** Plays a video to its end; the listeners that are set by then hear of it. */
    public void playAd() {
        // Shows no video, unlike Vungle; each listener only hears a start and then a successful
        // end.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.onAdStart();
                    listener.onAdEnd(true, false);
                }
            }
        });
    }

    public void setEventListeners(EventListener... listeners) {
        this.listeners = listeners;
    }
}
