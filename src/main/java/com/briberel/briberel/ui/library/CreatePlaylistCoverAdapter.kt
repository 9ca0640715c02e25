/*
 * Lists candidate playlist cover images by URL, marks one as selected and reports the selected URL
 * to the popup's view model. Each bind loads the image with Picasso, toggles the selection marker
 * and pushes the current selection through setImage. A tap moves the selection and rebinds every
 * row.
 */
package com.briberel.briberel.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.databinding.PlaylistCoverItemBinding
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel
import com.squareup.picasso.Picasso

class CreatePlaylistCoverAdapter(
    private var coverImage: List<String>,
    private val viewModel: CreatePlaylistPopupViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first cover starts selected. setImage indexes with this, but it runs only from binds and
     * taps, which need at least one item.
     */
    private var selectedItemPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoverItemHolder {
        val binding = PlaylistCoverItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CoverItemHolder(binding)
    }

    override fun getItemCount() = coverImage.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CoverItemHolder) {
            holder.bind(coverImage[position], position == selectedItemPosition)
            holder.itemView.setSafeOnClickListener {
                setImage()
                // Read at tap time because the holder may have been rebound to another position.
                // NO_POSITION means a layout update is pending, so the tap is ignored.
                val clickedPosition = holder.bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    selectedItemPosition = clickedPosition
                    // A full rebind clears the old marker and shows the new one, and each rebound
                    // row calls setImage again with the new position.
                    notifyDataSetChanged()
                }
            }
        }
        setImage()
    }


    class CoverItemHolder(val binding: PlaylistCoverItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageUrl: String, selected: Boolean) {

            binding.itemSelected.isVisible = selected
            Picasso.get()
                .load(imageUrl)
                .into(binding.image)
        }
    }

    private fun setImage() {
        viewModel.setImage(coverImage[selectedItemPosition])
    }

}
