/*
 * Read by OfferAdapter. The three fields are set once in the constructor and have no setters, so a
 * row's provider cannot be swapped after the list is built.
 */
package com.draritia.model;

import android.graphics.Bitmap;

import com.draritia.provider.BaseProvider;

/**
 * One row of More Coins: its title, its icon and the provider that a tap runs.
 */
public class OfferItem {

    private String title;
    private Bitmap icon;
    private BaseProvider provider;

    public OfferItem(String title, Bitmap icon, BaseProvider provider) {
        this.title = title;
        this.icon = icon;
        this.provider = provider;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public BaseProvider getProvider() {
        return provider;
    }
}
