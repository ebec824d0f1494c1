// Stand-in for the Appnext SDK, which cannot be had here: not the real service.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnVideoEnded;

/** A full screen video; a loaded one plays to its end when shown, once. */
public class FullScreenVideo {

    private final String placementId;
    private boolean loaded;
    private OnVideoEnded onVideoEnded;

    public FullScreenVideo(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        // Marks the video loaded at once, unlike Appnext, which downloads it from the network
        // first.
        loaded = true;
    }

    public void showAd() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onVideoEnded != null) onVideoEnded.videoEnded();
            }
        });
    }

    public void setOnVideoEndedCallback(OnVideoEnded onVideoEnded) {
        this.onVideoEnded = onVideoEnded;
    }
}
