// Stand-in for the Appnext SDK, which cannot be had here: not the real service.
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
