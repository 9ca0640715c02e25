/*
 * Supplies a RecyclerView with exactly one static header row, inflated from the
 * profile_blog_header_item layout. Binding does nothing because the row shows no per-position
 * data, so the header looks the same wherever it is bound.
 */
package com.briberel.briberel.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briberel.briberel.R;

public final class BlogHeaderAdapter extends RecyclerView.Adapter<BlogHeaderAdapter.BlogHeaderItemHolder> {
    /**
     * Only displays a single header item
     **/
    public static final class BlogHeaderItemHolder extends RecyclerView.ViewHolder {
        public BlogHeaderItemHolder(View holder) {
            super(holder);
        }
    }

    @NonNull
    @Override
    public BlogHeaderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing false for attachToRoot leaves attaching to the RecyclerView, while the parent
        // still supplies the layout parameters.
        View view = inflater.inflate(R.layout.profile_blog_header_item, parent, false);
        return new BlogHeaderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogHeaderItemHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the header appears even when the rest of the screen has no
        // content.
        return 1;
    }
}
