package com.briberel.briberel.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.UsernameAvatarItemBinding
import com.briberel.briberel.supporting.ColorStateExtensionKt.createColourList
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.StringExtensionsKt.stripProfileIconName
import com.briberel.briberel.viewmodels.UsernamePopupViewModel
import com.squareup.picasso.Picasso

class UsernameAvatarAdapter(private var coverImage: List<String>,
                            private val viewModel: UsernamePopupViewModel
) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var selectedItemPosition: Int = 0


    /**
     * With an empty list the position falls back to 0, which is out of range, so setImage must not
     * run until there are entries.
     */
    init {
        val formattedCoverImages = coverImage.map { stripProfileIconName(it) }
        // We need to get the current index in the cover image list
        // corresponding to the current user avatar,
        // we use it as the current selected index
        val defaultAvatarImage = formattedCoverImages.indexOf(viewModel.selectedAvatar)

        // If for some reason the current avatar is not in the cover image list, we pick the first index
        // as the default one
        selectedItemPosition = if (defaultAvatarImage == -1) 0 else defaultAvatarImage
    }

    class AvatarItemHolder(val binding: UsernameAvatarItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Colours are resolved once per holder and reused on every bind.
         */
        private val black = binding.root.resources.getColor(R.color.Black, null)
        private val green = binding.root.resources.getColor(R.color.BribeRelLuckyGreen, null)

        fun bind(imageUrl: String, isSelected:Boolean) {

            // The strokeColor takes a ColorStateList, so the plain colour is converted
            val strokeColor = when (isSelected) {
                true -> createColourList(green)
                false -> createColourList(black)
            }

            binding.profileImageView.strokeColor = strokeColor

            Picasso.get().load(imageUrl).into(binding.profileImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarItemHolder {
        return AvatarItemHolder(
            UsernameAvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun setImage() {
        // Sends the unstripped entry, although selection was matched against stripped names in
        // init.
        viewModel.setImage(coverImage[selectedItemPosition])
    }

    private fun setSelectedItemPosition(selectedItemPosition: Int) {
        // Tapping the already selected avatar does nothing, so setImage is not called again for
        // it.
        if (this.selectedItemPosition != selectedItemPosition) {
            this.selectedItemPosition = selectedItemPosition
            notifyDataSetChanged()
            setImage()
        }
    }


    override fun getItemCount(): Int  = coverImage.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AvatarItemHolder) {
            holder.bind(coverImage[position], position == selectedItemPosition)
            holder.itemView.setSafeOnClickListener {
                // bindingAdapterPosition is read at click time, because the position captured at
                // bind time goes stale after the list changes; it is NO_POSITION if the holder is
                // no longer bound.
                val clickedPosition = holder.bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    setSelectedItemPosition(clickedPosition)
                }
            }
        }
    }
}
