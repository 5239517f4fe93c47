package o

import androidx.compose.ui.graphics.Color

/**
 * Compose's [Color] as the compiled screens build one: from an ARGB value to the colour's packed value, and a few
 * fixed colours (transparent, unspecified, the light palette's neutral and base colours) under the names of the
 * holders they reach them through (ColorValues.Defaults, .Presets, .DEFAULTS ...).
 */
class ColorValues private constructor() {
    /** The fixed colours, as packed values. */
    object Presets {
        fun transparent(): Long = Color.Transparent.value.toLong()

        fun unspecified(): Long = Color.Unspecified.value.toLong()

        fun none(): Long = Color.Unspecified.value.toLong()

        fun neutral(): Long = AppColors.Light.secondaryText()

        fun fallback(): Long = AppColors.Light.backgroundColor()

        fun unselected(): Long = AppColors.Light.uncheckedColor()

        fun baseColor(): Long = AppColors.Light.baseColor()

        fun background(): Long = AppColors.Light.background()
    }

    companion object {
        @JvmField
        val Defaults: Presets = Presets

        @JvmField
        val defaults: Presets = Presets

        @JvmField
        val DEFAULTS: Presets = Presets

        @JvmField
        val DEFAULT: Presets = Presets

        @JvmField
        val Values: Presets = Presets

        @JvmField
        val INSTANCE: Presets = Presets

        fun transparent(): Long = Presets.transparent()

        fun unspecified(): Long = Presets.unspecified()

        @JvmStatic
        val unspecified: Long
            get() = Presets.unspecified()

        /** The packed colour of an ARGB colour int. */
        @JvmStatic
        fun colorOf(argb: Int): Long = fromArgb(argb)

        /** The packed colour of an ARGB value (as Android's Color.parseColor gives it, or as a literal). */
        @JvmStatic
        fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

        @JvmStatic
        fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

        // Compose Color's own members on a packed value, as the Java painters call them.
        @JvmStatic
        fun getAlpha(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic
        fun equalsColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        @JvmStatic
        fun read(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        @JvmStatic
        fun hashColor(color: Long): Int = Color(color.toULong()).hashCode()

        @JvmStatic
        fun hashOf(color: Long): Int = Color(color.toULong()).hashCode()

        @JvmStatic
        fun colorToString(color: Long): String = Color(color.toULong()).toString()

        @JvmStatic
        fun format(color: Long): String = Color(color.toULong()).toString()

        /** A hidden call route: the member is named only by a key pair whose table is not in the tree. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        /** A packed colour, handed on as it is. */
        @JvmStatic
        fun of(color: Long): Long = color
    }
}
