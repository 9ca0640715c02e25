/*
 * Turns a list of blog item view models into rows that show a title, a text and a thumbnail.
 * Tapping a row opens that item's url through Navigator. The list can be swapped at any time
 * through setItems, which redraws every row.
 */
package com.briberel.briberel.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.profile.ProfileBlogItemViewModel
import com.squareup.picasso.Picasso

class BlogItemsAdapter(private var items: List<ProfileBlogItemViewModel>) :
  RecyclerView.Adapter<BlogItemsAdapter.BlogItemHolder>() {
  /**
   * Finds the three child views once when the row is created, so rebinding a recycled row does not
   * search the view tree again.
   */
  class BlogItemHolder(holder: View) : RecyclerView.ViewHolder(holder) {
    private var title: TextView = itemView.findViewById(R.id.blog_title)
    private var text: TextView = itemView.findViewById(R.id.blog_text)
    private var image: ImageView = itemView.findViewById(R.id.blog_image)

    fun bind(profileItemViewModel: ProfileBlogItemViewModel) {
      title.text = profileItemViewModel.title
      text.text = profileItemViewModel.text
      // Picasso fetches the thumbnail in the background and places it into the image view when it
      // arrives.
      Picasso.get()
        .load(profileItemViewModel.thumbnail)
        .into(image)
    }
  }

  override fun onBindViewHolder(holder: BlogItemHolder, position: Int) {
    val model = items[position]
    // The click listener is set again on each bind because rows are recycled; it captures this
    // position's model, so a reused row opens its current item's url.
    holder.itemView.setSafeOnClickListener {
      Navigator.instance
        .navigateToWebLink(holder.itemView.context, model.url)
    }
    holder.bind(model)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogItemHolder {
    return BlogItemHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.profile_blog_item, parent, false)
    )
  }

  override fun getItemCount(): Int {
    // Counts only blog items; the header row is counted by its own adapter.
    return items.size
  }

  fun setItems(itemViewModels: List<ProfileBlogItemViewModel>) {
    items = itemViewModels
    // No diffing is done, so every visible row is rebound even when only one item changed.
    notifyDataSetChanged()
  }
}
