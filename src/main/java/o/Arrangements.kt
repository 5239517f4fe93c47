/*
 * Lets Java and compiled callers reach Compose's Arrangement presets through static fields. Every
 * field holds the one Presets object, and each Presets function returns the matching Arrangement
 * value, so callers differ only in the name they read.
 */
package o

import androidx.compose.foundation.layout.Arrangement

/**
 * Compose's Arrangement presets under the name the layouts use. The holders the screens name (INSTANCE, Presets,
 * Defaults, ...) all stand for Arrangement; spacedBy takes a Dp as its raw Float value.
 */
object Arrangements {
    @JvmField
    val INSTANCE: Presets = Presets

    @JvmField
    val instance: Presets = Presets

    @JvmField
    val shared: Presets = Presets

    @JvmField
    val Defaults: Presets = Presets

    @JvmField
    val DEFAULT: Presets = Presets

    @JvmField
    val read: Presets = Presets

    @JvmField
    val Standard: Presets = Presets

    @JvmField
    val DEFAULTS: Presets = Presets

    @JvmField
    val defaults: Presets = Presets

    @JvmField
    val Companion: Presets = Presets

    @JvmField
    val Instance: Presets = Presets

    @JvmField
    val ALL: Presets = Presets

    @JvmField
    val standard: Presets = Presets

    @JvmField
    val Values: Presets = Presets

    @JvmField
    val Shared: Presets = Presets

    @JvmField
    val Preset: Presets = Presets

    @JvmField
    val Default: Presets = Presets

    @JvmField
    val COMPANION: Presets = Presets

    @JvmField
    val Vertical: Presets = Presets

    @JvmField
    val Horizontal: Presets = Presets

    @JvmField
    val Spacing: Presets = Presets

    @JvmField
    val HorizontalSpacing: Presets = Presets

    @JvmField
    val Row: Presets = Presets

    @JvmField
    val Verticals: Presets = Presets

    /**
     * Each function returns one of Arrangement's shared presets rather than a new object; top,
     * columnTop and topAligned give the same value, as do start, rowStart and startAligned.
     */
    object Presets {
        fun top(): Arrangement.Vertical = Arrangement.Top

        fun columnTop(): Arrangement.Vertical = Arrangement.Top

        fun topAligned(): Arrangement.Vertical = Arrangement.Top

        fun start(): Arrangement.Horizontal = Arrangement.Start

        fun rowStart(): Arrangement.Horizontal = Arrangement.Start

        fun startAligned(): Arrangement.Horizontal = Arrangement.Start

        /**
         * center, spaceBetween and evenly return HorizontalOrVertical, so one result serves both a
         * Row and a Column.
         */
        fun center(): Arrangement.HorizontalOrVertical = Arrangement.Center

        fun spaceBetween(): Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

        fun evenly(): Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

        /**
         * space is taken as dp: spacedBy(8f) leaves 8.dp between neighbouring children.
         */
        fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
    }
}
