// Stand-in for the Tapjoy SDK, which cannot be had here: not the real service.
package com.tapjoy;

public class TJPlacement {

    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        // Succeeds at once, unlike Tapjoy, which fetches the content from its server first.
        listener.onRequestSuccess(this);
        contentReady = true;
        listener.onContentReady(this);
    }

    /** Opens the offer wall; the user closes it again. */
    public void showContent() {
        if (contentReady) {
            contentReady = false;
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        }
    }
}
