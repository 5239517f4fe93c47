/*
 * Shows a list that mixes header rows and selectable provider rows, and tracks which providers the
 * user has picked. Each bind sets a provider's isSelected from the selected list and installs a
 * click handler. The handler runs the toggle between ClickTracker enter and exit calls. The toggle
 * updates the list, redraws the rows involved and then notifies the item click listener. Selection
 * is single or multiple depending on multiSelect, and clicks do nothing when selectionEnabled is
 * false; callers read the result through selection() or selectedItems().
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.feature_pago.model.ProviderModel
import ro.fenbeto.pay.R

class ProviderAdapter :
    BaseListAdapter<ListItem, RecyclerView.ViewHolder>() {

    var multiSelect = true
    var selectionEnabled = true
    /**
     * Kept in the order items were selected, so the last entry is the most recent pick; membership
     * checks use ProviderModel equality.
     */
    private val selected = mutableListOf<ProviderModel>()

    override fun getItemId(position: Int): Long {
        val item = items()[position]
        if (item is ProviderModel) {
            // Uses the uuid's hash as the stable id, so two uuids with the same hash share an id;
            // a null uuid falls back to the default id.
            return item.uuid?.hashCode()?.toLong() ?: super.getItemId(position)
        }
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item or unknown type defaults to 1, which onCreateViewHolder treats as a
        // provider row; only type 0 gives a header.
        return itemAt(position)?.itemType ?: 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            HeaderHolder(inflater.inflate(R.layout.view_providers_header, parent, false))
        } else {
            ProviderHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.view_provider,
                        parent,
                        false
                    )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProviderHolder -> {
                val providerModel = items()[position] as ProviderModel
                // Recomputed from the selected list on every bind, so the list, not the model
                // flag, decides what is shown.
                providerModel.isSelected = selected.contains(providerModel)

                val binding = holder.binding()
                binding.bind(providerModel)

                binding.container.setOnClickListener {
                    ClickTracker.onClickEnter(it)
                    try {
                        // Position is the one captured at bind time; it is only used in the
                        // multi-select path to notify that row.
                        toggleSelection(providerModel, binding, position)
                    } finally {
                        ClickTracker.onClickExit()
                    }
                }
            }

            is HeaderHolder -> {
                val header = items()[position] as ProviderHeader
                val binding = holder.binding()

                binding.title.setText(header.title())
            }
        }
    }

    private fun toggleSelection(providerModel: ProviderModel, binding: ProviderItemBinding, position: Int) {
        if (selectionEnabled) {
            when {
                // Single selection: the previous choice is cleared before the new one is taken.
                !multiSelect && selected.isNotEmpty() -> {
                    val old = selected.last()
                    old.isSelected = false
                    updateSelected(old)
                    refreshItem(old)

                    if (old.uuid != providerModel.uuid) {
                        providerModel.isSelected = true
                        updateSelected(providerModel)
                        refreshItem(providerModel)
                    }
                }

                else -> {
                    // Covers multi-select and the first pick in single mode; the toggle acts on
                    // the binding's current model.
                    binding.boundModel()?.let {
                        it.isSelected = !it.isSelected
                        updateSelected(it)
                        notifyItemChanged(position)
                    }
                }
            }

            // Runs even when nothing is selected afterwards, passing the row's bound model.
            itemClickListener()?.onItemClick(binding.boundModel())
        }
    }

    private fun updateSelected(providerModel: ProviderModel) {
        if (providerModel.isSelected) {
            selected.add(providerModel)
        } else {
            selected.remove(providerModel)
        }
    }

    fun selection(): Pair<Int, ProviderModel?> {
        // On an empty list, last() throws NoSuchElementException, which is caught so the result is
        // (0, null).
        return selected.size to try {
            selected.last()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Returns the backing list itself, so later toggles are visible through a reference taken
     * earlier.
     */
    fun selectedItems(): List<ProviderModel> =
        selected

    inner class ProviderHolder(view: View) : BindingViewHolder<ProviderItemBinding>(view)

    inner class HeaderHolder(view: View) :
        BindingViewHolder<ProvidersHeaderBinding>(view)

}
