package com.draritia.provider;

import android.util.Log;

/**
 * Base class for all ad providers.
 */
public class BaseProvider {
    /**
     * Only logs here; each provider overrides this to show its ad or offer wall.
     */
    public void show(){
        Log.e("Provider", "Provider method");
    }
}
