// Stand-in for the negusoft compound adapter (com.negusoft.compountadapter.recyclerview.AdapterGroup),
// not served by any registry: one RecyclerView adapter showing the rows of several adapters one
// after another. Each part's view types are kept apart, and a change in a part refreshes the group.
package com.negusoft.compountadapter.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AdapterGroup : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapters = mutableListOf<RecyclerView.Adapter<RecyclerView.ViewHolder>>()

    /** Group view type -> (part, the part's own view type). */
    private val viewTypes = mutableListOf<Pair<Int, Int>>()

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        adapters.add(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    override fun getItemCount() = adapters.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val (part, local) = locate(position)
        val type = part to adapters[part].getItemViewType(local)
        val index = viewTypes.indexOf(type)
        return if (index >= 0) index else viewTypes.size.also { viewTypes.add(type) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (part, type) = viewTypes[viewType]
        return adapters[part].onCreateViewHolder(parent, type)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (part, local) = locate(position)
        adapters[part].onBindViewHolder(holder, local)
    }

    /** The part a group position falls in and the position within that part. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        adapters.forEachIndexed { index, adapter ->
            if (position < start + adapter.itemCount) return index to position - start
            start += adapter.itemCount
        }
        throw IndexOutOfBoundsException("Position $position of $start")
    }
}
