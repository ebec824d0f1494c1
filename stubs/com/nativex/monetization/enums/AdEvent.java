// Stand-in for the NativeX SDK, which cannot be had here: not the real service.
package com.nativex.monetization.enums;

public enum AdEvent {
    ALREADY_FETCHED, ALREADY_SHOWN, BEFORE_DISPLAY, DISMISSED, DISPLAYED, DOWNLOADING, ERROR, EXPIRED,
    FETCHED, NO_AD, USER_NAVIGATES_OUT_OF_APP, IMPRESSION_CONFIRMED, AD_CONVERTED
}
