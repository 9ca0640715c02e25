/*
 * Shows a single header row for choosing a profile picture: the current selection, a saving
 * indicator and a grid of candidate image URLs. Each bind reads the view model's selected URL,
 * loading flag and URL list as they are at that moment. The host must therefore call setData,
 * which forces a full rebind, after those values change for the header to show them. The holder
 * creates its AvatarPictureAdapter on the first bind, reuses it afterwards and attaches it to the
 * inner RecyclerView on every bind.
 */
package com.briberel.briberel.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.briberel.briberel.R;
import com.briberel.briberel.databinding.ChooseProfilePictureHeaderItemBinding;
import com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel;

import java.util.List;
import java.util.Objects;

public final class ChooseProfilePictureHeaderAdapter extends RecyclerView.Adapter<ChooseProfilePictureHeaderAdapter.ChooseProfilePictureHeaderHolder> {
    /**
     * Can be replaced through setViewModel, and the next bind passes the new model to the holder.
     * A grid adapter that already exists keeps the model it was built with.
     */
    @NonNull
    private ChooseProfilePictureViewModel viewModel;

    public static final class ChooseProfilePictureHeaderHolder extends RecyclerView.ViewHolder {
        private AvatarPictureAdapter adapter;
        @NonNull
        private final ChooseProfilePictureHeaderItemBinding binding;
        public ChooseProfilePictureHeaderHolder(ChooseProfilePictureHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setPlaylistAdapter() {
            // One span in vertical orientation lays the avatars out as a single vertical column.
            final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = binding.profileIconsGrid;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setFocusable(false);
        }

        public void bind(
                @NonNull List<String> imageUrls,
                @NonNull ChooseProfilePictureViewModel viewModel
        ) {
            if (adapter == null) {
                adapter = new AvatarPictureAdapter(viewModel);
            }
            final String selectedUrl = viewModel.getSelectedUrl().getValue();
            binding.profileImageView.setProfilePicture(selectedUrl, R.drawable.add_profile_picture);
            Boolean savingPhoto = viewModel.getLoading().getValue();

            // A null loading value leaves both views as they are. true swaps the picture for the
            // saving indicator, and false does the reverse.
            if (savingPhoto != null) {
                binding.profileImageView.setVisibility(savingPhoto ? View.GONE: View.VISIBLE);
                binding.savingProfile.setVisibility(savingPhoto ? View.VISIBLE: View.GONE);
            }

            if (adapter != null) {
                adapter.setData(imageUrls);
            }
            setPlaylistAdapter();
        }

        public ChooseProfilePictureHeaderItemBinding getBinding() {
            return binding;
        }
    }

    public ChooseProfilePictureHeaderAdapter(
            @NonNull ChooseProfilePictureViewModel viewModel
    ) {
        super();
        this.viewModel = viewModel;
    }
    @NonNull
    @Override
    public ChooseProfilePictureHeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChooseProfilePictureHeaderItemBinding binding =
                ChooseProfilePictureHeaderItemBinding.inflate(inflater, parent, false);

        return new ChooseProfilePictureHeaderHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseProfilePictureHeaderHolder holder, int position) {
        // requireNonNull throws if the view model has no URL list yet, so that list must be set
        // before this row is bound.
        holder.bind(Objects.requireNonNull(viewModel.getImageUrls().getValue()), viewModel);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    public ChooseProfilePictureViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@NonNull ChooseProfilePictureViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only triggers a full rebind; the data itself is read from the view model in
     * onBindViewHolder.
     */
    public void setData() {
        notifyDataSetChanged();
    }

}
