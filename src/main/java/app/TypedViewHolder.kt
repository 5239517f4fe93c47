package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ViewHolder] subclass that exposes its item view as the typed [V].
 * The [V] passed to the constructor becomes the item view.
 *
 * @param V The [BindableView] contained by this holder.
 */
open class TypedViewHolder<out V : BindableView<*>>(result: V) : RecyclerView.ViewHolder(result as View) {

    /** Gets the [V] that's the root view for this holder. */
    val typedView: V
        get() = itemView as V
}
