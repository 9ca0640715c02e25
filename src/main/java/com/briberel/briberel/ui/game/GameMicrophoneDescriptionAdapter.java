/*
 * Lists permission prompt items in a RecyclerView, and each row shows an item's title text and a
 * drawable found by its image id. setDescriptionList replaces the backing list and refreshes all
 * rows. onCreateViewHolder inflates the same row layout for every view type. onBindViewHolder
 * fills a row only when the holder is the adapter's own holder type.
 */
package com.briberel.briberel.ui.game;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.databinding.MicrophonePermissionItemsBinding;
import com.briberel.briberel.repositories.models.PermissionPromptItemModel;

import kotlin.collections.CollectionsKt;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

public final class GameMicrophoneDescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An empty initial list means no rows until setDescriptionList is called.
     */
    private List<PermissionPromptItemModel> descriptions = CollectionsKt.emptyList();

    public GameMicrophoneDescriptionAdapter() {
    }

    /**
     * Returns the concrete holder type although the adapter is declared over plain ViewHolder.
     * viewType is ignored, so all rows share one layout.
     */
    public MicrophoneDescriptionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MicrophonePermissionItemsBinding binding = MicrophonePermissionItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MicrophoneDescriptionItemHolder(binding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips binding for any other holder type instead of throwing a
        // ClassCastException.
        if (holder instanceof MicrophoneDescriptionItemHolder) {
            ((MicrophoneDescriptionItemHolder) holder).bind(descriptions.get(position));
        }
    }

    public int getItemCount() {
        return this.descriptions.size();
    }

    /**
     * Stores the given list reference and rebinds every visible row.
     */
    public final void setDescriptionList(List<PermissionPromptItemModel> description) {
        this.descriptions = description;
        this.notifyDataSetChanged();
    }

    public static final class MicrophoneDescriptionItemHolder extends RecyclerView.ViewHolder {
        private final MicrophonePermissionItemsBinding binding;

        public MicrophoneDescriptionItemHolder(MicrophonePermissionItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PermissionPromptItemModel description) {
            this.binding.desc.setText(description.getTitle());
            // The image id is resolved against the row's own resources with a null theme, so the
            // drawable is loaded without theme attributes.
            binding.image.setImageDrawable(ResourcesCompat.getDrawable(binding.getRoot().getResources(), description.getImageId(), null));
        }

        public final MicrophonePermissionItemsBinding getBinding() {

            return binding;
        }
    }
}
