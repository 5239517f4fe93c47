package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The base of the app's list holders, typed to what the holder shows; [contentView] is the item view as that type. */
open class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /** The holder's item view, seen as the type that the holder fixes. */
    @Suppress("UNCHECKED_CAST")
    fun contentView(): T = itemView as T
}
