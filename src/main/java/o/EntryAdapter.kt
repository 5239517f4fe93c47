/*
 * Shows Entry items in a RecyclerView: each new holder wraps a fresh EntryView, and binding writes
 * the item's number as text and its detail into that view.
 */
package o

import app.BaseListAdapter

import app.Entry
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EntryAdapter : BaseListAdapter() {
    inner class Holder(refs: EntryView) : BoundViewHolder<EntryView>(refs)

    fun newHolder(group: ViewGroup): Holder {
        return Holder(EntryView(group.context))
    }

    fun bind(holder: Holder, item: Int) {
        // Unchecked cast: a non-Entry item here throws ClassCastException.
        val pair = getItem(item) as Entry
        val refs = holder.itemView as EntryView

        EntryViews.onNext(refs, pair.number().toString())
        EntryViews.onComplete(refs, pair.detail())
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return newHolder(group)
    }

    /**
     * Assumes every holder came from newHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bind(holder as Holder, i)
    }
}
