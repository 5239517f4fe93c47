/*
 * Shows a row of card background choices in a RecyclerView and reports taps through a callback.
 * setBackgroundItems must run first, because it creates the adapter that updateBackgroundItems and
 * selectedItem cast to. hasItems is the only query that allows the adapter to be missing.
 */
package o

import app.CardBackgroundAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import ro.fenbeto.pay.R

class CardBackgroundView : BindingView<CardBackgroundBinding> {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override val layoutId: Int get() = R.layout.view_select_virtual_card_background

    fun setBackgroundItems(
        items: List<CardBackgroundItem>,
        onItemClick: (CardBackgroundItem) -> Unit
    ) {
        val recycler = binding.recycler
        val adapter = CardBackgroundAdapter()
        adapter.setOnItemClick(onItemClick)
        adapter.setItems(items)
        recycler.adapter = adapter
        // The span count equals the item count, so all items sit in one row; an empty list gives a
        // span count of zero.
        recycler.layoutManager = GridLayoutManager(recycler.context, items.size)
    }

    fun updateBackgroundItems(
        items: List<CardBackgroundItem>,
        onItemClick: (CardBackgroundItem) -> Unit
    ) {
        val adapter = binding.recycler.adapter as CardBackgroundAdapter
        adapter.setOnItemClick(onItemClick)
        // Only label and selection are copied into the existing items at matching indices, so the
        // new list must not be longer than the one first set.
        items.forEachIndexed { index, newItem ->
            adapter.items[index].label = newItem.label
            adapter.items[index].isSelected = newItem.isSelected
        }
        adapter.notifyDataSetChanged()
    }

    fun hasItems(): Boolean {
        val adapter = binding.recycler.adapter
        return adapter != null && adapter.itemCount > 0
    }

    fun selectedItem(): CardBackgroundItem {
        return (binding.recycler.adapter as CardBackgroundAdapter).getSelected()
    }
}
