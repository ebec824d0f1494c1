/*
 * Binds OfferItem rows from item_offer and sends each row's tap to that item's provider, so the
 * adapter holds no offer logic of its own. Rows are recycled, so the click listener is replaced on
 * every bind. A view that shows a new position must run the provider of the item now at that
 * position, not the one it showed before.
 */
package com.draritia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritia.R;
import com.draritia.model.OfferItem;

import java.util.ArrayList;

/**
 * Shows each offer's icon and title; a tap on a row runs that offer's provider.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

    private Context context;
    private ArrayList<OfferItem> offers;

    public OfferAdapter(Context context, ArrayList<OfferItem> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the anonymous listener captures the item bound at this moment.
        final OfferItem offer = offers.get(position);
        holder.icon.setImageBitmap(offer.getIcon());
        holder.title.setText(offer.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap calls show again. Nothing here guards against repeated taps.
                offer.getProvider().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.offerIcon);
            title = (TextView) itemView.findViewById(R.id.offerTitle);
        }
    }
}
