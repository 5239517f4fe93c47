/*
 * Binds a LocationAliasItem to a ListItemLocationAliasBinding row. It picks the SELECTED or
 * DESELECTED icon state from the item and styles the icon with LocationIconStyles values for that
 * state. A click marks that row as the single selected row. Theme, divider, keyboard and scroll
 * calls are forwarded to a DefaultViewStyleHelper.
 */
package o

import domain.ListItemLocationAliasBinding

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoLocationIconState

class LocationAliasItemBinder :
    ViewBindingItemDelegate(ListItemLocationAliasBinding::inflate, LocationAliasItem::class.java),
    ViewStyleHelper {

    private val styleHelper = DefaultViewStyleHelper()
    private val iconStyles = LocationIconStyles()

    override fun bind(binding: ItemViewBinding, item: ListItem, payloads: List<ItemPayload>) {
        val holder = item as LocationAliasItem
        val aliasBinding = binding as ListItemLocationAliasBinding
        var state = PagoLocationIconState.DESELECTED
        if (holder.isSelected) {
            state = PagoLocationIconState.SELECTED
        }
        val strokeColor = borderColor(state)
        // If no radius is defined for the state, it falls back to 0.
        val radius = cornerRadius(state) ?: 0
        val strokeWidth = borderWidth(state)
        val fillColor = backgroundColor(state)
        // A null fill colour still produces a PagoBackground, built through its String
        // constructor.
        val background = if (fillColor != null) PagoBackground(fillColor) else PagoBackground("")
        applyTheme(aliasBinding.container)
        // The title text comes from LocationAliasItem.dispatch, given the item and its identity
        // hash. The result must be a String, or the cast throws ClassCastException.
        aliasBinding.title.text = LocationAliasItem.dispatch(
            arrayOf<Any?>(holder), -1992056733, 1992056733, System.identityHashCode(holder)
        ) as String
        val icon = aliasBinding.icon
        // A border colour without a border width makes requireNotNull throw
        // IllegalArgumentException during bind.
        val border = if (strokeColor != null) PagoBorder(strokeColor, requireNotNull(strokeWidth)) else null
        icon.applyBackground(background, radius, border)
        icon.setColorFilter(iconTintColor(state).color)
        aliasBinding.icon.loadImage(holder.icon)
        // The finally block makes ClickTracker.exit run even when selectItem throws.
        aliasBinding.container.setOnClickListener { view ->
            ClickTracker.enter(view)
            try {
                selectItem(holder)
            } finally {
                ClickTracker.exit()
            }
        }
    }

    // Marks only the clicked item as selected and refreshes the list.
    private fun selectItem(holder: LocationAliasItem) {
        // With no attached adapter, the click changes nothing.
        val adapter = attachedAdapter()
        if (adapter != null) {
            for (item in adapter.items()) {
                (item as LocationAliasItem).isSelected = item == holder
            }
            // Refreshes only after all flags are set, so the previously selected row redraws as
            // deselected in the same pass.
            adapter.refresh()
        }
    }

    fun applyTheme(view: View) {
        styleHelper.applyTheme(view)
    }

    override fun setDividerItemDecoration(view: RecyclerView, color: PagoColor, inset: Int) {
        styleHelper.setDividerItemDecoration(view, color, inset)
    }

    override fun hideKeyboard(view: View) {
        styleHelper.hideKeyboard(view)
    }

    fun iconTintColor(state: PagoLocationIconState): PagoColor {
        return iconStyles.iconTintColor(state)
    }

    fun borderWidth(state: PagoLocationIconState): Int? {
        return iconStyles.borderWidth(state)
    }

    fun cornerRadius(state: PagoLocationIconState): Int? {
        return iconStyles.cornerRadius(state)
    }

    fun borderColor(state: PagoLocationIconState): PagoColor? {
        return iconStyles.borderColor(state)
    }

    fun backgroundColor(state: PagoLocationIconState): PagoColor? {
        return iconStyles.backgroundColor(state)
    }

    override fun scrollTo(anchors: List<ScrollAnchor>, view: ScrollView, position: Int) {
        styleHelper.scrollTo(anchors, view, position)
    }

    companion object
}
