// Stand-in for the NativeX SDK, which cannot be had here: not the real service.
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
    Store_Open
}
