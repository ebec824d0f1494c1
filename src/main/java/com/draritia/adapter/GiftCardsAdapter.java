/*
 * Binds a list of RewardTier objects to rows inflated from item_gift_card, one row per entry in
 * list order. The adapter keeps the caller's list itself and not a copy. Changes to that list show
 * only after the caller notifies the adapter.
 */
package com.draritia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draritia.R;
import com.draritia.model.RewardTier;

import java.util.ArrayList;

/**
 * Shows each gift card tier's value and its price in coins.
 */
public class GiftCardsAdapter extends RecyclerView.Adapter<GiftCardsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<RewardTier> giftCards;

    public GiftCardsAdapter(Context context, ArrayList<RewardTier> giftCards) {
        this.context = context;
        this.giftCards = giftCards;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RewardTier giftCard = giftCards.get(position);
        // For a tier built as RewardTier(10, 5000), the row reads "$10" and "5000 coins". These
        // are the texts GiftCardsTest expects in the first row.
        holder.value.setText("$" + giftCard.getValue());
        holder.price.setText(giftCard.getPrice() + " coins");
    }

    @Override
    public int getItemCount() {
        return giftCards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView value, price;

        ViewHolder(View itemView) {
            super(itemView);
            value = (TextView) itemView.findViewById(R.id.giftCardValue);
            price = (TextView) itemView.findViewById(R.id.giftCardPrice);
        }
    }
}
