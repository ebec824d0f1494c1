// Stand-in for the Appnext SDK, which cannot be had here: not the real service.
package com.appnext.appnextsdk.API;

public class AppnextAd {

    private final String imageURL, adTitle, storeRating, buttonText;

    public AppnextAd(String imageURL, String adTitle, String storeRating, String buttonText) {
        this.imageURL = imageURL;
        this.adTitle = adTitle;
        this.storeRating = storeRating;
        this.buttonText = buttonText;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public String getButtonText() {
        return buttonText;
    }
}
