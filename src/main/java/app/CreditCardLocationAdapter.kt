/*
 * Shows credit card locations by name in a RecyclerView, and each row's button passes its element
 * to the onClick callback. It keeps its own full list alongside the base adapter's displayed list.
 * setItemsFrom sets both lists, filter displays a narrowed copy, and refresh puts the full list
 * back on screen. Each click runs between ClickTracker start and end calls.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class CreditCardLocationAdapter<T : CreditCardLocation> constructor(private val onClick: (CreditCardLocation) -> Unit) : BaseListAdapter<T, RecyclerView.ViewHolder>() {
    /**
     * The full, unfiltered list; the base class separately holds the list currently displayed.
     */
    private var items: MutableList<T> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): CreditCardLocationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_credit_card_location_item, parent, false)
        return CreditCardLocationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CreditCardLocationViewHolder.
        bindItem(holder as CreditCardLocationViewHolder, position)
    }

    fun bindItem(holder: CreditCardLocationViewHolder, position: Int) {
        val fields = holder.fields()
        val item = getItems()[position]
        fields.setName(item.name)
        fields.button.setOnClickListener { view ->
            // The click is reported to the click tracker around the callback.
            ClickTracker.onClickStart(view)
            try {
                callOnClick(item)
            } finally {
                ClickTracker.onClickEnd()
            }
        }
    }

    private fun callOnClick(t: T) {
        onClick(t)
    }

    fun setItemsFrom(tList: MutableList<T>) {
        this.items = tList
        setItems(tList)
    }

    fun refresh() {
        // After a filter the base adapter holds the filtered copy, so this different full list is
        // taken and notified; without a prior filter it is the same list, and the identity check
        // sends nothing.
        setItems(items)
    }

    fun filter(filter: String) {
        val tempItems: MutableList<T> = ArrayList()
        for (item in items) {
            // Every item's name must be non-null here.
            val name: String = item.name!!
            // An item is kept when TextMatcher.call returns true for its name, the filter text and
            // true.
            if (TextMatcher.call(arrayOf<Any>(name, filter, true), 138735889, -138735875, System.currentTimeMillis().toInt()) as Boolean) {
                tempItems.add(item)
            }
        }
        // The result is always a new list object, so the base adapter always adopts it and
        // notifies.
        setItems(tempItems.toMutableList())
    }
}
