/*
 * Shows a location filter with a leading "all" entry in a selection view. setLocations fills the
 * adapter. The adapter reports item changes to publishSelection, which stores the labels in
 * selectedLabels. When the base view reports a change, the stored labels go to the registered
 * listener, so the listener gets whatever publishSelection stored last.
 */
package o

import android.content.Context
import ro.fenbeto.feature_pago.model.ProviderLocationModel

class ProviderLocationSelector constructor(
        context: Context
) : BaseSelectionView(context) {

    private val adapter: LocationAdapter by lazy { LocationAdapter() }
    private var onSelectionChanged: ((List<String>) -> Unit)? = null
    private var selectedLabels: List<String> = ArrayList()

    init {
        setTitleText(R.string.location_filter_title)
        setPositiveButtonText(R.string.location_filter_confirm)
        setNegativeButtonText(R.string.location_filter_cancel)
        setButtonColor(ButtonRole.POSITIVE, android.R.color.black)
        setButtonColor(ButtonRole.NEGATIVE, android.R.color.black)
        setEnabledState(enabled = false)
        // Sends the stored labels, not the current items, so it relies on publishSelection having
        // already run.
        setOnItemsChangedListener { onSelectionChanged?.invoke(selectedLabels) }
        setAdapter(adapter)
        adapter.setOnItemsChangedListener { items -> publishSelection(items = items) }
    }

    fun setLocations(items: List<ProviderLocationModel>): ProviderLocationSelector = apply {
        // Locations with an empty label are dropped before the "all" state is computed.
        val mappedItems = items
                .filter { it.locationLabel.isNotEmpty() }
                .map { LocationItem(label = it.locationLabel, checked = it.isChecked) }
                .toMutableList()
        val allLabel = getString(R.string.location_filter_all)
        // Leading "all" entry, checked only when every location is checked
        mappedItems.add(0, LocationItem(label = allLabel, checked = mappedItems.all { it.checked }))
        adapter.submitList(mappedItems.toMutableList())
        // Stays hidden until the adapter reports a non-empty item list.
        setListVisible(visible = false)
    }

    fun setOnSelectionChangedListener(listener: (List<String>) -> Unit): ProviderLocationSelector =
            apply { onSelectionChanged = listener }

    private fun publishSelection(items: List<LocationItem>) {
        // An empty selection stands for all locations
        selectedLabels = if (items.hasAllLabel()) {
            emptyList()
        } else {
            items.map { it.label }
        }
        setListVisible(visible = items.isNotEmpty())
    }

    /**
     * Matches by the localized "all" text, so a location with that exact label also counts as
     * "all".
     */
    private fun List<LocationItem>.hasAllLabel(): Boolean =
            any { it.label == getString(R.string.location_filter_all) }
}
