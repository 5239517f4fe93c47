/*
 * Builds a clickable details row showing an amount, a label and an optional detail, ending in a
 * trailing icon. The padded flag chooses an outer modifier, and the remaining layout and
 * appearance arguments pass straight to DetailsRow.
 */
package ui

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

object TrailingIconRows {

    /**
     * The enabled flag only switches the icon between the accent tint and the disabled tint;
     * onClick is forwarded to DetailsRow whatever its value.
     */
    @Composable
    fun TrailingIconDetailsRow(
        amount: Int,
        label: String,
        detail: String = "",
        iconRes: Int = R.drawable.ic_arrow_black_right,
        enabled: Boolean = true,
        iconSize: Long = dimensionSize(dimension(32f), dimension(32f)),
        labelAppearance: TextAppearance = defaultLabelAppearance(),
        detailAppearance: TextAppearance = defaultDetailAppearance(),
        padding: Insets = insets(dimension(20f), dimension(20f)),
        spacing: Float = dimension(20f),
        padded: Boolean = true,
        onClick: () -> Unit
    ) {
        // With padded true, the row gets an outer inset built from 20 and 10 dimension units; with
        // false, the bare ViewModifier adds no outer inset.
        val modifier = if (padded) {
            ViewModifier.withInsets(insets(dimension(20f), dimension(10f)))
        } else {
            ViewModifier
        }
        DetailsRow(
            modifier,
            amount,
            label,
            detail,
            iconSize = iconSize,
            labelAppearance = labelAppearance,
            detailAppearance = detailAppearance,
            padding = padding,
            spacing = spacing,
            trailing = {
                // The trailing icon takes the row's end inset as its own end padding
                TintedIcon(
                    iconPainter(iconRes),
                    null,
                    ViewModifier.inset(end = padding.endInset(Direction.Ltr)),
                    if (enabled) Tint.Accent else disabledTint()
                )
            },
            onClick = onClick
        )
    }
}
