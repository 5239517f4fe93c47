/*
 * Maps each PagoLocationIconState to one of the four per-state entries under the current theme's
 * locationIcon config. It returns that entry's color, background or a border attribute. Every
 * method reads UiConfigStore.instance.current() again on each call, so the values follow whichever
 * theme is current at that moment. The class keeps no state of its own.
 */
package o

import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoLocationIconState

class LocationIconStyles {
    /**
     * A color exists for every state, so the result is never null.
     */
    fun iconColor(state: PagoLocationIconState): PagoColor {
        val locationStyle =
            UiConfigStore.instance.current().theme.locationIcon
        // The when lists all four states with no else, so adding a state means updating every
        // method here.
        return when (state) {
            PagoLocationIconState.REGULAR -> locationStyle.regular.color
            PagoLocationIconState.SELECTED -> locationStyle.selected.color
            PagoLocationIconState.DESELECTED -> locationStyle.deselected.color
            PagoLocationIconState.DISABLED -> locationStyle.disabled.color
        }
    }

    /**
     * Returns null when that state's style has no border.
     */
    fun borderColor(state: PagoLocationIconState): PagoColor? {
        val locationStyle =
            UiConfigStore.instance.current().theme.locationIcon
        return when (state) {
            PagoLocationIconState.REGULAR -> locationStyle.regular.border?.color
            PagoLocationIconState.SELECTED -> locationStyle.selected.border?.color
            PagoLocationIconState.DESELECTED -> locationStyle.deselected.border?.color
            PagoLocationIconState.DISABLED -> locationStyle.disabled.border?.color
        }
    }

    /**
     * Null follows the same border rule; the width is passed through unchanged.
     */
    fun borderWidth(state: PagoLocationIconState): Int? {
        val locationStyle =
            UiConfigStore.instance.current().theme.locationIcon
        return when (state) {
            PagoLocationIconState.REGULAR -> locationStyle.regular.border?.width
            PagoLocationIconState.SELECTED -> locationStyle.selected.border?.width
            PagoLocationIconState.DESELECTED -> locationStyle.deselected.border?.width
            PagoLocationIconState.DISABLED -> locationStyle.disabled.border?.width
        }
    }

    /**
     * The radius goes through Float to Int, so the fraction is dropped: 4.7 becomes 4. A null at
     * any step gives null.
     */
    fun borderCornerRadius(state: PagoLocationIconState): Int? {
        val locationStyle =
            UiConfigStore.instance.current().theme.locationIcon
        return when (state) {
            PagoLocationIconState.REGULAR -> locationStyle.regular.border?.cornerRadius?.toFloat()?.toInt()
            PagoLocationIconState.SELECTED -> locationStyle.selected.border?.cornerRadius?.toFloat()?.toInt()
            PagoLocationIconState.DESELECTED -> locationStyle.deselected.border?.cornerRadius?.toFloat()?.toInt()
            PagoLocationIconState.DISABLED -> locationStyle.disabled.border?.cornerRadius?.toFloat()?.toInt()
        }
    }

    /**
     * A background exists for each state, so the result is never null.
     */
    fun iconBackground(state: PagoLocationIconState): PagoColor {
        val locationStyle =
            UiConfigStore.instance.current().theme.locationIcon
        return when (state) {
            PagoLocationIconState.REGULAR -> locationStyle.regular.background
            PagoLocationIconState.SELECTED -> locationStyle.selected.background
            PagoLocationIconState.DESELECTED -> locationStyle.deselected.background
            PagoLocationIconState.DISABLED -> locationStyle.disabled.background
        }
    }
}
