/*
 * Holds a list row view together with its layout binding, which is resolved once when the holder
 * is built.
 */
package app

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<VDB : LayoutBinding>(view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * The !! makes construction throw when no binding can be resolved for the row view.
     */
    val binding: VDB = LayoutBindings.bind(itemView)!!

    val context: Context
        get() = itemView.context
}
