/*
 * A RecyclerView adapter that hands every adapter callback to one ItemRenderer, which supplies the
 * item list, view types, holder creation and binding.
 */
package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DelegatingItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    var delegate: ItemRenderer

    init {
        // The renderer is built once, with this adapter passed in, and every override below reads
        // it.
        this.delegate = ItemRendererFactory().create(this)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        this.delegate.bind(holder, position)
    }

    override fun getItemCount(): Int {
        return this.delegate.items().size
    }

    override fun getItemViewType(position: Int): Int {
        return this.delegate.viewTypeAt(position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ItemViewHolder {
        return this.delegate.createHolder(viewType, group)
    }
}
