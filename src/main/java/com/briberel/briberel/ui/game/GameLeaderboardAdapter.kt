/*
 * Feeds a RecyclerView with leaderboard rows. setData swaps in a new score list and star flag,
 * then redraws every row. Each bind call gets the row's index, its model and the shared flag. The
 * holder colours the rank from that index, shows the current user's name in green, writes the
 * score with a "pts" suffix, and shows or hides the star rating.
 */
package com.briberel.briberel.ui.game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.databinding.LeaderboardItemBinding
import com.briberel.briberel.repositories.models.LeaderboardModel
import com.briberel.briberel.supporting.BribeRelColour
import com.briberel.briberel.supporting.ConverterKt.toDecimal

class GameLeaderboardAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var scores: List<LeaderboardModel> = listOf()
    private var hideStars: Boolean = false

    class LeaderboardItemHolder(val binding: LeaderboardItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the layout's original handle colours so a recycled row that last showed the
         * current user can be reset; without it, the green name would carry over to other users'
         * rows.
         */
        private val defaultHandleColours = binding.handle.textColors

        fun bind(index: Int, model: LeaderboardModel, hideStars: Boolean) {

            val context = this.itemView.context
            // The rank colour comes from the row index, not from anything in the model.
            val positionColour = BribeRelColour.pseudoRandomColour(index, context)

            // Fall back to the list position when the model carries none
            this.binding.position.setText((model.position ?: index + 1).toString())
            this.binding.position.setTextColor(positionColour)

            this.binding.handle.text = model.username
            if(model.currentUser) {
                val handleColour = ContextCompat.getColor(this.itemView.context, BribeRelColour.Green.colour)
                this.binding.handle.setTextColor(handleColour)
            } else {
                this.binding.handle.setTextColor(defaultHandleColours)
            }

            // A null score shows as "0 pts"; any other value is converted with toDecimal first.
            val score = model.score?.let { toDecimal(it) } ?: 0
            val string = "$score pts"
            this.binding.score.setText(string)

            // The same flag applies to every row, and GONE also removes the space the rating takes
            // up.
            this.binding.ratingBar.visibility = if(hideStars) View.GONE else View.VISIBLE
            this.binding.ratingBar.setRating(model.stars)
            this.binding.ratingBar.setEnableProBadge(model.showProBadge)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardItemHolder {
        val binding = LeaderboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderboardItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.scores.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(this.scores.isEmpty()) {
            return
        }
        // Holders of any other type are left unbound.
        when(holder) {
            is LeaderboardItemHolder -> {
                holder.bind(position, this.scores[position], this.hideStars)
            }
        }
    }

    fun setData(scores: List<LeaderboardModel>, hideStars: Boolean = false) {
        this.scores = scores
        this.hideStars = hideStars
        // Rebinds every row, because the star flag can change for all of them at once.
        this.notifyDataSetChanged()
    }
}
