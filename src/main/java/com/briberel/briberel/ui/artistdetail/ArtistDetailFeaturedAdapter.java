/*
 * RecyclerView adapter with exactly one row: an artist page's featured section, which holds a
 * nested horizontal list of playlists. The holder is inflated once and cached. Each bind creates a
 * new playlist adapter from the injected factory, attaches it to the nested list and fills it with
 * the view model's current featured playlists.
 */
package com.briberel.briberel.ui.artistdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapter;
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory;
import com.briberel.briberel.viewmodels.ArtistDetailViewModel;

import java.util.List;
import java.util.Objects;

public final class ArtistDetailFeaturedAdapter extends RecyclerView.Adapter<ArtistDetailFeaturedAdapter.FeaturedHolder> {
    public static final int $stable = 8;
    private HorizontalPlaylistAdapterFactory adapterFactory;
    private FeaturedHolder featuredHolder;
    private final ArtistDetailViewModel viewModel;

    public ArtistDetailFeaturedAdapter(ArtistDetailViewModel viewModel, HorizontalPlaylistAdapterFactory adapterFactory) {
        super();
        this.viewModel = viewModel;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public int getItemCount() {
        // Always one item, so only position 0 is ever created and bound.
        return 1;
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single holder is created once and reused
        FeaturedHolder featuredHolder = this.featuredHolder;
        // Later calls return the cached holder instead of inflating again.
        if (featuredHolder == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_detail_featured, parent, false);
            featuredHolder = new FeaturedHolder(view);
            this.featuredHolder = featuredHolder;
        }
        FeaturedHolder featuredHolder2 = featuredHolder;
        Objects.requireNonNull(featuredHolder2);
        return featuredHolder2;
    }

    @Override
    public void onBindViewHolder(FeaturedHolder holder, int position) {
        holder.bind(this.viewModel, this.adapterFactory);
    }

    public static final class FeaturedHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;

        /**
         * Replaced on every bind; setAdapter reads it, so it must be assigned before
         * createPlaylistAdapter runs.
         */
        private HorizontalPlaylistAdapter adapter;

        public FeaturedHolder(View holder) {
            super(holder);
        }

        private final void createPlaylistAdapter() {
            RecyclerView view = this.itemView.findViewById(R.id.featured_playlists);
            view.setHasFixedSize(true);
            Context context = view.getContext();
            LinearLayoutManager viewLayoutManager = new LinearLayoutManager(context, 0, false);
            view.setLayoutManager(viewLayoutManager);
            view.setAdapter(this.adapter);
            view.setFocusable(false);
        }

        /**
         * Order matters: the factory adapter must exist before createPlaylistAdapter attaches it,
         * or the nested list would receive the previous or a null adapter.
         */
        public final void bind(ArtistDetailViewModel viewModel, HorizontalPlaylistAdapterFactory adapterFactory) {
            this.adapter = adapterFactory.create();
            this.createPlaylistAdapter();
            // Reads the current value once; if it is null the new adapter stays empty, and later
            // changes are not picked up here.
            List it = (List) viewModel.getFeaturedOnPlaylists().getValue();
            if (it != null) {
                this.adapter.setData(it);
            }
        }
    }
}
