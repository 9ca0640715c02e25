/*
 * Shows the premium products screen as an outer list of exactly two rows. Row 0 holds a horizontal
 * list of subscription products and row 1 a vertical list of the other products. Both lists are
 * split from the view model once, when the adapter is built. Each row builds a new inner adapter
 * on bind and passes along the same click callback and view model. Tapping any inner item stores
 * it in the view model's selectedProduct before the callback runs, so the callback can read the
 * choice from there.
 */
package com.briberel.briberel.ui.profile

import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briberel.briberel.R
import com.briberel.briberel.databinding.AvailableProductRecyclerBinding
import com.briberel.briberel.databinding.TariffItemBinding
import com.briberel.briberel.databinding.TarrifNoSubscriptionItemBinding
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.highlightSection
import com.briberel.briberel.supporting.increaseProportion
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.viewmodels.ProductItemViewModel
import com.briberel.briberel.viewmodels.profile.PremiumViewModel

import androidx.core.content.res.ResourcesCompat

class AvailableProductsAdapter(
    private val viewModel: PremiumViewModel,
    private val subscribeOnClick: () -> Unit
): RecyclerView.Adapter<AvailableProductsAdapter.ViewHolder>() {

    private val subscriptionList: List<ProductItemViewModel>
    private val partyPassList: List<ProductItemViewModel>

    /**
     * The products are split by the subscription flag into the two row lists. The split is done
     * only here, so products that change in the view model later are not shown until a new adapter
     * is created.
     */
    init {
        subscriptionList = viewModel.availableProducts().filter { it.subscription }
        partyPassList = viewModel.availableProducts().filter { !it.subscription }
    }
    /**
     * Any position other than 0 binds the non-subscription list, and with a fixed count of 2 that
     * is only position 1.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.bindSubscriptionItems(subscriptionList)

        }
        else {
            holder.bindPartyPassItems(partyPassList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AvailableProductRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count is always two, whatever the lists hold, so an empty list still gets its row with
     * an empty inner list.
     */
    override fun getItemCount(): Int {
       return 2
    }

    /**
     * Inner, so it can use the outer adapter's callback and view model. Each bind replaces the
     * inner layout manager and adapter, so a rebound row rebuilds its inner list from scratch.
     */
    inner class ViewHolder(val binding: AvailableProductRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindPartyPassItems(items: List<ProductItemViewModel>) {
            binding.partyPassRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.partyPassRecyclerView.adapter = PartyPassListAdapter(items, subscribeOnClick, viewModel)
        }
        fun bindSubscriptionItems(items: List<ProductItemViewModel>) {
            binding.subscriptionRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.subscriptionRecyclerView.adapter = SubscriptionListAdapter(items, subscribeOnClick, viewModel)
        }
    }

    /**
     * A nested, not inner, class, so it gets the callback and view model through its constructor
     * instead of from the outer adapter.
     */
    class SubscriptionListAdapter(
        private val items: List<ProductItemViewModel>,
        private val subscribeOnClick: () -> Unit,
        private val viewModel: PremiumViewModel
    ):
        RecyclerView.Adapter<SubscriptionListAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = TariffItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = items[position]
                holder.bind(item)
                // The listener is set on every bind, replacing the one left from whatever item
                // this recycled holder showed before. selectedProduct is set first, so the
                // callback sees the tapped item.
                holder.itemView.setSafeOnClickListener {
                    viewModel.selectedProduct = item
                    subscribeOnClick.invoke()
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }

            inner class ViewHolder(val binding: TariffItemBinding) : RecyclerView.ViewHolder(binding.root) {
                /**
                 * Created once per holder and used for the bold highlight in the description.
                 */
                private val semiBoldTypeface: Typeface = Typeface.create(ResourcesCompat.getFont(itemView.context, R.font.roboto_bold), Typeface.NORMAL)

                init {
                    val displayMetrics = itemView.resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels

                    /**
                     * Item width is a third of the screen width minus a margin:
                     * 100 on tablets, 30 on other devices.
                     */
                    val layoutParams = binding.layout.layoutParams
                    // Example: a phone 1080 pixels wide gives 1080 / 3 - 30 = 330 pixels per tile.
                    layoutParams.width = if (AppHelper.isDeviceTablet) {
                        screenWidth / 3 - 100
                    } else
                        screenWidth / 3 - 30
                    binding.layout.layoutParams = layoutParams
                }


                fun bind(product: ProductItemViewModel) {
                    // Every space becomes a line break, and only the text before the first break
                    // is scaled by 1.8. For example, "Gold Plan" becomes "Gold\nPlan" with index
                    // 4, so the range from 0 to 4 ("Gold") is enlarged. A name with no space gives
                    // index -1 and is left unscaled.
                    val productName = product.name.replace(" ", "\n")
                    val index = productName.indexOf("\n")
                    binding.productName.apply {
                        val string = SpannableString(productName)
                        if (index != -1) {
                            string.increaseProportion( 1.8f, 0, index)
                        }
                        text =  string
                    }
                    binding.productSticker.text = product.sticker
                    binding.productDescription.apply {
                        val string = SpannableString(product.description)
                        // The match is case-sensitive and needs the exclamation mark, so "FREE"
                        // alone or "free!" is not highlighted here.
                        if (string.contains("FREE!")) string.highlightSection(semiBoldTypeface, "FREE!")
                        text = string
                    }
                    binding.productPrice.text = if (product.isPriceEmpty()) "£0.00" else product.price
                    // INVISIBLE rather than GONE, so a missing sticker still keeps its layout
                    // space.
                    binding.productSticker.visibility = if (product.sticker.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
    }

    /**
     * Non-subscription products also show their hours. Selection and the callback work the same
     * way as in the subscription adapter.
     */
    class PartyPassListAdapter(
        private val items: List<ProductItemViewModel>,
        private val subscribeOnClick: () -> Unit,
        private val viewModel: PremiumViewModel
    ): RecyclerView.Adapter<PartyPassListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = TarrifNoSubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
            holder.itemView.setSafeOnClickListener {
                viewModel.selectedProduct = item
                subscribeOnClick.invoke()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(val binding: TarrifNoSubscriptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
            private val semiBoldTypeface: Typeface = Typeface.create(ResourcesCompat.getFont(itemView.context, R.font.roboto_bold), Typeface.NORMAL)

            fun bind(product: ProductItemViewModel) {
                binding.productName.text = product.name
                binding.productHours.text = product.hours.toString()
                binding.productDescription.apply {
                    val string = SpannableString(product.description)
                    // Unlike the subscription tile, this matches "FREE" without the exclamation
                    // mark, so any description containing that word gets the highlight.
                    if (string.contains("FREE")) string.highlightSection(semiBoldTypeface, "FREE")
                    text = string
                }
                binding.productPrice.text = if (product.isPriceEmpty()) "£0.00" else product.price
            }
        }
    }
}
