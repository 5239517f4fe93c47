/*
 * Binds each LocationItem to a checkbox row and keeps row 0 in step with the others. Toggling row
 * 0 sets every item, while toggling any other row sets row 0 to whether all the rest are checked.
 * After each change, the listener gets the checked items, with row 0 among them when it is
 * checked.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.pay.R
import app.BaseListAdapter
import o.BindingHolder

// Adapter for the location checkbox list.
// Supports "select all" behavior via the first item.
class LocationCheckAdapter : BaseListAdapter<LocationItem, LocationCheckAdapter.CheckBoxHolder>() {

    private var onSelectionChanged: ((List<LocationItem>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxHolder = CheckBoxHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.view_location_check_box,
            parent,
            false,
        ),
    )

    override fun onBindViewHolder(holder: CheckBoxHolder, position: Int) {
        val item = items[position]
        // Clearing first keeps any checkbox state set by bind from firing the listener this
        // recycled holder still holds.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.bind(item)
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != item.checked) {
                item.checked = isChecked
                if (position == 0) {
                    // "Select all" clicked — propagate to all items
                    items.forEach { it.checked = isChecked }
                    notifyItemRangeChanged(position + 1, itemCount)
                } else {
                    // Individual item toggled — update the "select all" state
                    items[0].checked = items.drop(1).all { it.checked }
                    notifyItemChanged(0)
                }
                onSelectionChanged?.invoke(items.filter { it.checked })
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setSelectionListener(listener: (List<LocationItem>) -> Unit) {
        onSelectionChanged = listener
    }

    inner class CheckBoxHolder(view: View) : BindingHolder<CheckBoxBinding>(view)
}
