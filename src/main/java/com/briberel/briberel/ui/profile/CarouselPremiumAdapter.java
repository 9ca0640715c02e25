/*
 * Displays a list of PremiumCarouselModel cards in a RecyclerView. Each row is inflated from
 * premium_carousel_item, and its holder looks up the card's views once, at construction. bind then
 * copies the sticker text, title, body, icon and background resource from the model into those
 * views. The list starts empty, so getItemCount is zero until setData replaces it. setData keeps
 * the given list itself rather than copying it, and then redraws every row.
 */
package com.briberel.briberel.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;
import com.briberel.briberel.repositories.models.PremiumCarouselModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselPremiumAdapter extends RecyclerView.Adapter<CarouselPremiumAdapter.PremiumCarouselItemHolder> {
    public static final class PremiumCarouselItemHolder extends RecyclerView.ViewHolder{
        private final View holder;
        private final LinearLayout cardLayout;
        private final TextView sticker;
        private ImageView iconImageView;
        private TextView titleTextView;
        private TextView bodyTextView;
        public PremiumCarouselItemHolder(View holder) {
            super(holder);
            this.holder = holder;

            cardLayout = itemView.findViewById(R.id.card_layout);
            sticker = itemView.findViewById(R.id.sticker);
            iconImageView = itemView.findViewById(R.id.premium_carousel_image);
            titleTextView = itemView.findViewById(R.id.premium_carousel_title);
            bodyTextView = itemView.findViewById(R.id.premium_carousel_body);

        }

        public View getHolder() {
            return holder;
        }

        public void bind(PremiumCarouselModel premiumCarouselModel) {
            sticker.setText(premiumCarouselModel.getSticker());
            // A null or empty sticker hides the label with INVISIBLE rather than GONE, so the card
            // keeps the label's space either way. For example, an empty string yields INVISIBLE.
            sticker.setVisibility(premiumCarouselModel.getSticker() != null && !premiumCarouselModel.getSticker().isEmpty()
                    ? View.VISIBLE : View.INVISIBLE);
            titleTextView.setText(premiumCarouselModel.getTitle());
            bodyTextView.setText(premiumCarouselModel.getBody());
            iconImageView.setImageResource(premiumCarouselModel.getImageId());
            cardLayout.setBackgroundResource(premiumCarouselModel.getBackground());


        }
    }

    public CarouselPremiumAdapter() {
        super();
    }
    /**
     * Starts as an immutable empty list, so getItemCount and onBindViewHolder work before setData
     * is ever called.
     */
    private List<PremiumCarouselModel> items = Collections.emptyList();

    @NonNull
    @Override
    public PremiumCarouselItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.premium_carousel_item,parent,false);
        return new PremiumCarouselItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PremiumCarouselItemHolder holder, int position) {
        // position indexes the current list directly. It stays in range because getItemCount
        // reports the size of that same list.
        holder.bind(items.get(position));
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(ArrayList<PremiumCarouselModel> items) {
        this.items = items;
        // A full-dataset notification rebinds every visible card, since no per-item difference is
        // computed.
        notifyDataSetChanged();
    }

}
