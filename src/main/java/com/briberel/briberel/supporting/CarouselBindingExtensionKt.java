/*
 * Binds a carousel item by taking the adapter and the song-request date from ComposeHelper,
 * handing the items to that adapter, then giving the RecyclerView its padding, layout manager and
 * adapter. Bindings that share one ComposeHelper also share one adapter instance, so each bind
 * passes its items to that same object.
 */
package com.briberel.briberel.supporting;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.databinding.ComposeCarouselItemBinding;
import com.briberel.briberel.ui.home.CarouselCollectionAdapter;
import com.briberel.briberel.viewmodels.mediascreen.DataViewModel;

import java.time.LocalDate;
import java.util.List;

public final class CarouselBindingExtensionKt {
    public static final void bind(ComposeCarouselItemBinding binding, List<? extends DataViewModel> carouselItem, ComposeHelper composeHelper) {
        RecyclerView recyclerView = binding.carousel;
        createCarousel(recyclerView, composeHelper.adapter(), carouselItem, composeHelper.songRequestAvailableDate(), composeHelper);
    }

    private static final void createCarousel(RecyclerView recyclerView, CarouselCollectionAdapter adapter, List<? extends DataViewModel> carouselItem, LocalDate songRequestsAvailableDate, ComposeHelper composeHelper) {
        adapter.setData(carouselItem, songRequestsAvailableDate, composeHelper);
        // Both paddings are converted with TypedValue.applyDimension against the system display
        // metrics rather than the metrics of this view's context.
        int paddingStart = (int) TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
        int paddingEnd = (int) TypedValue.applyDimension(1, 35.0f, Resources.getSystem().getDisplayMetrics());
        Context context = recyclerView.getContext();
        // A fresh layout manager is built on every bind, while the adapter instance is reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false) {
            // Lay out no items beyond the visible area.
            @Override
            public int getExtraLayoutSpace(RecyclerView.State state) {
                return 0;
            }
        };
        // Turning off clip-to-padding lets items scroll through the start and end padding instead
        // of being cut at its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(paddingStart, 0, paddingEnd, 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
