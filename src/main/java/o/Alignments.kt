/*
 * Gives layouts one place to fetch Compose alignments: callers reach the Presets object through
 * any holder field and call a function that returns an Alignment constant. The functions are split
 * by return type: Alignment.Horizontal for a Column's cross axis, Alignment.Vertical for a Row's,
 * and a two-dimensional Alignment for a Box. A call therefore only type-checks where that axis is
 * expected. Several functions are synonyms that return the same constant.
 */
package o

import androidx.compose.ui.Alignment

/**
 * Compose's Alignment presets (Alignment.Companion) under the name the layouts use. The holders the screens name
 * (INSTANCE, Presets, Defaults, ...) all stand for the same companion.
 */
object Alignments {
    @JvmField
    val INSTANCE: Presets = Presets

    @JvmField
    val Horizontal: Presets = Presets

    @JvmField
    val defaults: Presets = Presets

    @JvmField
    val instance: Presets = Presets

    @JvmField
    val shared: Presets = Presets

    @JvmField
    val DEFAULT: Presets = Presets

    @JvmField
    val DEFAULTS: Presets = Presets

    @JvmField
    val Defaults: Presets = Presets

    @JvmField
    val Companion: Presets = Presets

    @JvmField
    val read: Presets = Presets

    @JvmField
    val Instance: Presets = Presets

    @JvmField
    val ALL: Presets = Presets

    @JvmField
    val Anchors: Presets = Presets

    @JvmField
    val COMPANION: Presets = Presets

    @JvmField
    val presets: Presets = Presets

    @JvmField
    val companion: Presets = Presets

    @JvmField
    val Default: Presets = Presets

    @JvmField
    val Common: Presets = Presets

    @JvmField
    val common: Presets = Presets

    @JvmField
    val Standard: Presets = Presets

    @JvmField
    val Horizontals: Presets = Presets

    @JvmField
    val standard: Presets = Presets

    @JvmField
    val VALUES: Presets = Presets

    @JvmField
    val Preset: Presets = Presets

    @JvmField
    val HorizontalAlign: Presets = Presets

    object Presets {
        /**
         * start, startAligned and horizontalStart all return Alignment.Start, which follows layout
         * direction, so it sits on the right in a right-to-left locale.
         */
        fun start(): Alignment.Horizontal = Alignment.Start

        fun startAligned(): Alignment.Horizontal = Alignment.Start

        fun horizontalStart(): Alignment.Horizontal = Alignment.Start

        fun centerHorizontally(): Alignment.Horizontal = Alignment.CenterHorizontally

        fun horizontalCenter(): Alignment.Horizontal = Alignment.CenterHorizontally

        fun end(): Alignment.Horizontal = Alignment.End

        fun top(): Alignment.Vertical = Alignment.Top

        fun verticalTop(): Alignment.Vertical = Alignment.Top

        /**
         * centerVertically, verticalCenter and centerVertical are interchangeable; each returns
         * Alignment.CenterVertically.
         */
        fun centerVertically(): Alignment.Vertical = Alignment.CenterVertically

        fun verticalCenter(): Alignment.Vertical = Alignment.CenterVertically

        fun centerVertical(): Alignment.Vertical = Alignment.CenterVertically

        fun bottom(): Alignment.Vertical = Alignment.Bottom

        fun center(): Alignment = Alignment.Center

        fun topStart(): Alignment = Alignment.TopStart

        fun topEnd(): Alignment = Alignment.TopEnd

        fun topCenter(): Alignment = Alignment.TopCenter

        /** Alignment.TopStart, the default content alignment of a Box. */
        fun defaultAlignment(): Alignment = Alignment.TopStart

        fun bottomCenter(): Alignment = Alignment.BottomCenter
    }
}
