/*
 * Binds one clickable row whose first child is its label; a click reports the holder's adapter
 * position to the listener, wrapped in ClickTracker start and end calls.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ExpirationDateViewHolder(itemView: View, private val creator: ItemClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val label: TextView

    init {
        itemView.setOnClickListener(this)
        // This assumes the item view is a ViewGroup whose child 0 is a TextView; any other layout
        // makes these casts throw.
        this.label = (itemView as ViewGroup).getChildAt(0) as TextView
    }

    override fun onClick(view: View) {
        ClickTracker.onClickStart(view)
        try {
            creator.onItemClicked(this@ExpirationDateViewHolder.adapterPosition)
        } finally {
            ClickTracker.onClickEnd()
        }
    }
}
