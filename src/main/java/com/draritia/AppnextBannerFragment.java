/*
 * Shows a single Appnext ad in a banner layout. onCreateView inflates the view, creates the API
 * with the placement id from resources, registers a listener and then asks for one ad. When ads
 * arrive, the listener reveals the banner, starts a background icon download, fills the text
 * fields, wires the click and privacy taps and reports an impression. On an error it shows the
 * error text instead.
 */
package com.draritia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;
import com.appnext.appnextsdk.API.AppnextAdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class AppnextBannerFragment extends Fragment {

    private AppnextAPI api;
    /**
     * Set when ads load; the click and privacy listeners read this field when tapped, so they act
     * on the most recently loaded ad.
     */
    private AppnextAd ad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.appnext_banner, container, false);
        api = new AppnextAPI(getActivity(), getString(R.string.appnext_placement_id));
        api.setAdListener(new AppnextAPI.AppnextAdListener() {
            @Override
            public void onAdsLoaded(ArrayList<AppnextAd> ads){
                // Only the first ad is used, which matches the count of one set on the request
                // below.
                ad = ads.get(0);
                view.findViewById(R.id.banner_view).setVisibility(View.VISIBLE);
                // The icon downloads off the main thread while the text fields are filled at once,
                // so the icon can appear after the text.
                new ImageLoadTask((ImageView) view.findViewById(R.id.icon)).execute(ad.getImageURL());
                ((TextView) view.findViewById(R.id.title)).setText(ad.getAdTitle());
                ((TextView) view.findViewById(R.id.rating)).setText(ad.getStoreRating());
                ((Button) view.findViewById(R.id.install)).setText(ad.getButtonText());
                view.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        api.adClicked(ad);
                    }
                });
                view.findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        api.privacyClicked(ad);
                    }
                });
                // The impression is reported only after the banner is visible and filled.
                api.adImpression(ad);
            }

            @Override
            public void onError(String error){
                ((TextView) view.findViewById(R.id.error)).setText("Error: "+error);
                view.findViewById(R.id.error).setVisibility(View.VISIBLE);
            }
        });

        // The listener is set before loadAds so its callbacks are in place when the results come
        // back.
        AppnextAdRequest request = new AppnextAdRequest().setCount(1);
        api.loadAds(request);
        return view;
    }

    private class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

        ImageView imageView = null;

        ImageLoadTask(ImageView imageView){
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            return loadBitmap(urls);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showBitmap(bitmap);
        }

        /**
         * Reads only the first URL; on an IOException it logs and returns null, and showBitmap
         * then passes null to setImageBitmap, which leaves the icon empty.
         */
        protected Bitmap loadBitmap(String... url) {
            Bitmap b = null;

            try {
                InputStream in = new URL(url[0]).openStream();
                b = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                Log.e("Error ", e.getMessage());
                e.printStackTrace();
            }
            return b;
        }

        protected void showBitmap(Bitmap b){
            imageView.setImageBitmap(b);
        }

    }
}
