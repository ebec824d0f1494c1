// Stand-in for the NativeX SDK, which cannot be had here: not the real service.
package com.nativex.monetization.mraid;

public class AdInfo {
}
