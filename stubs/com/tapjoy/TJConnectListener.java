// Stand-in for the Tapjoy SDK, which cannot be had here: not the real service.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
