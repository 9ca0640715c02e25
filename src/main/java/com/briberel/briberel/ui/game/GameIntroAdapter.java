/*
 * Shows a list of intro strings in a RecyclerView, with one GameIntroLayoutBinding row per string.
 * setDescription swaps in a new list and redraws every row. Each bound row gets its string and its
 * position, and the position decides whether the row's extra text view is shown.
 */
package com.briberel.briberel.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.databinding.GameIntroLayoutBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GameIntroAdapter extends RecyclerView.Adapter<GameIntroAdapter.IntroGameItemHolder> {
    /**
     * Starts empty, so getItemCount returns zero until setDescription is first called.
     */
    private List<String> items = CollectionsKt.emptyList();

    @Override
    public IntroGameItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final GameIntroLayoutBinding binding = GameIntroLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IntroGameItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(IntroGameItemHolder holder,  int i) {
        holder.bind(items.get(i), i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list only
     * appear after another notify call. With ["a", "b"], getItemCount becomes 2 and both rows
     * rebind.
     */
    public final void setDescription(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static final class IntroGameItemHolder extends RecyclerView.ViewHolder {
        private final GameIntroLayoutBinding binding;

        public IntroGameItemHolder(GameIntroLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * index is the adapter position from onBindViewHolder, so with ["a", "b"] the "a" row gets
         * index 0 and the "b" row gets index 1.
         */
        public final void bind(String introText, int index) {
            binding.introDesc.setText(introText);
            View view = binding.textView;
            // Only the first item shows the text view.
            view.setVisibility(index != 0 ? 8 : 0);
        }

        public final GameIntroLayoutBinding getBinding() {
            return binding;
        }
    }
}
