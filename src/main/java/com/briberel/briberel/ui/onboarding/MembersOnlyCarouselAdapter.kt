/*
 * Turns a list of premium carousel models into onboarding carousel cards. Each card shows a title,
 * a body with the word FREE set in a bold font, and an image tilted by an angle chosen from the
 * card's position. The list is empty until setData swaps it in and redraws every card, and
 * onBindViewHolder passes each model with its position to the holder.
 */
package com.briberel.briberel.ui.onboarding

import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.repositories.models.PremiumCarouselModel
import com.briberel.briberel.supporting.highlightSection
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import androidx.core.content.res.ResourcesCompat

class MembersOnlyCarouselAdapter : RecyclerView.Adapter<MembersOnlyCarouselAdapter.MemberOnlyCarouselItemHolder>() {

    /**
     * This holds the caller's list itself, not a copy, so later edits to that list reach the
     * screen only after another setData or notify call.
     */
    private var items: List<PremiumCarouselModel> = emptyList()

    override fun onBindViewHolder(holder: MemberOnlyCarouselItemHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberOnlyCarouselItemHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.onboarding_carousel_item, parent, false)
        return MemberOnlyCarouselItemHolder(view)
    }

    override fun getItemCount(): Int = items.size

    fun setData(items: ArrayList<PremiumCarouselModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    class MemberOnlyCarouselItemHolder(val holder: View) : RecyclerView.ViewHolder(holder) {

        private val iconImageView: ImageView = itemView.findViewById(R.id.premium_carousel_image)
        private val titleTextView: TextView = itemView.findViewById(R.id.premium_carousel_title)
        private val bodyTextView: TextView = itemView.findViewById(R.id.premium_carousel_body)

        /**
         * Built once per holder from the bundled bold font and reused on every bind of that
         * holder.
         */
        private val semiBoldTypeface = Typeface.create(ResourcesCompat.getFont(holder.context, R.font.roboto_bold), Typeface.NORMAL)

        fun bind(premiumCarouselModel: PremiumCarouselModel, index: Int) {
            titleTextView.text = premiumCarouselModel.title

            val string = SpannableString(premiumCarouselModel.body)

            // Only the exact upper-case text "FREE" is looked for; a body without it is shown
            // unstyled.
            if (string.contains("FREE")) {
                string.highlightSection(semiBoldTypeface, "FREE")
            }

            bodyTextView.text = string

            iconImageView.setImageResource(premiumCarouselModel.imageId)
            iconImageView.rotation = setRotation(index)
        }

        private fun setRotation(index: Int): Float {
            // Matches the adapter position against OnboardingCarouselLink ordinals, so the card
            // order is assumed to follow that enum's order. For example, the card at
            // LikePlaylist's ordinal turns 10 degrees clockwise, and any position with no match
            // stays at 0.
            return if (index == OnboardingCarouselLink.LikeSong.ordinal) {
                -30f
            } else if (index == OnboardingCarouselLink.LikeArtist.ordinal) {
                -20f
            } else if (index == OnboardingCarouselLink.LikePlaylist.ordinal) {
                10f
            } else if (index == OnboardingCarouselLink.CustomiseProfile.ordinal) {
                -15f
            } else if (index == OnboardingCarouselLink.CreatePlaylist.ordinal) {
                20f
            } else {
                0f
            }
        }
    }
}
