/*
 * Shows a list of avatar image URLs, each loaded with Picasso into a bordered image. The view
 * model decides which URL counts as selected: that one is drawn with a thicker green stroke and
 * the others with a thinner black one. setData replaces the whole list and redraws every row. A
 * tap asks the view model to select that URL and then redraws only the tapped row.
 */
package com.briberel.briberel.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.R
import com.briberel.briberel.databinding.PickProfileItemBinding
import com.briberel.briberel.supporting.ColorStateExtensionKt.createColourList
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel

import com.squareup.picasso.Picasso

class AvatarPictureAdapter(
    var viewModel: ChooseProfilePictureViewModel
) : RecyclerView.Adapter<AvatarPictureAdapter.PlaylistSquareItemHolder>() {

    private var iconUrls: List<String> = listOf()

    override fun onBindViewHolder(holder: PlaylistSquareItemHolder, position: Int) {
        val item = iconUrls[position]
        holder.itemView.setSafeOnClickListener {
            this.viewModel.selectAvatar(item)
            // The position is the one captured when this row was bound. Only that row is redrawn,
            // and its bind reads avatarSelected again.
            notifyItemChanged(position)
        }
        holder.bind(item, viewModel.avatarSelected(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistSquareItemHolder{
        val binding = PickProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistSquareItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return iconUrls.size
    }

    fun setData(imageUrl: List<String>) {
        this.iconUrls = imageUrl
        notifyDataSetChanged()
    }

    class PlaylistSquareItemHolder(val binding: PickProfileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both colours are resolved once per holder, so each bind only chooses between them.
         */
        private val black: Int
        private val green: Int
        init {
            this.black = binding.root.context.resources.getColor(R.color.Black, null)
            this.green = binding.root.context.resources.getColor(R.color.BribeRelLuckyGreen, null)
        }

        fun bind(imageUrl: String, selected: Boolean) {
            binding.profileImage.apply {
                strokeColor = createColourList((if (selected) this@PlaylistSquareItemHolder.green else this@PlaylistSquareItemHolder.black))
                // A selected avatar gets a stroke of 12, twice the unselected width of 6.
                strokeWidth = if (selected) 12.0f else 6.0f
            }
            Picasso
                .get()
                .load(
                    imageUrl
                )
                .into(binding.profileImage)
        }
    }
}
