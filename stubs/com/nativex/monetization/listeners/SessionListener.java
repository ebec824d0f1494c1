// Stand-in for the NativeX SDK, which cannot be had here: not the real service.
package com.nativex.monetization.listeners;

public interface SessionListener {
    void createSessionCompleted(boolean success, boolean canAccessLocation, String message);
}
