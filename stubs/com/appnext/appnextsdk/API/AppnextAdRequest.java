// Stand-in for the Appnext SDK, which cannot be had here: not the real service.
package com.appnext.appnextsdk.API;

public class AppnextAdRequest {

    int count = 1;

    public AppnextAdRequest setCount(int count) {
        this.count = count;
        return this;
    }
}
