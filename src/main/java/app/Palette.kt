package app

import androidx.compose.ui.graphics.Color
import o.AppColors

/**
 * Colours of the app theme's light palette (o.AppColors) under the names that screens take them by without a
 * composer: the functions give a colour's packed value, as the compiled screens pass colours; the properties give the
 * Compose [Color] itself, for the screens written in plain Compose. The hidden call routes fail plainly.
 */
object Palette {
    @JvmField
    val shared: AppColors = AppColors.Light

    @JvmField
    val SHARED: AppColors = AppColors.Light

    @JvmField
    val DEFAULTS: AppColors = AppColors.Light

    @JvmField
    val DEFAULT: AppColors = AppColors.Light

    val detailText: Color
        get() = Color(AppColors.Light.descriptionColor().toULong())

    val emphasis: Color
        get() = Color(AppColors.Light.accentColor().toULong())

    val outline: Color
        get() = Color(AppColors.Light.outline().toULong())

    fun placeholderColor(): Long = AppColors.Light.placeholderColor()

    fun placeholder(): Long = AppColors.Light.placeholder()

    fun textColor(): Long = AppColors.Light.textColor()

    fun primaryText(): Long = AppColors.Light.primaryText()

    fun defaultColor(): Long = AppColors.Light.defaultColor()

    fun color(): Long = AppColors.Light.color()

    fun valueColor(): Long = AppColors.Light.value()

    fun numberColor(): Long = AppColors.Light.textColor()

    fun neutralColor(): Long = AppColors.Light.secondaryText()

    fun invalidateMenu(): Long = AppColors.Light.textColor()

    fun accent(): Long = AppColors.Light.accentColor()

    fun highlightColor(): Long = AppColors.Light.highlightColor()

    fun link(): Long = AppColors.Light.link()

    fun badgeColor(): Long = AppColors.Light.accentColor()

    fun handleFill(): Long = AppColors.Light.handleColor()

    fun numberBackground(): Long = AppColors.Light.iconBackground()

    fun divider(): Long = AppColors.Light.divider()

    fun dividerColor(): Long = AppColors.Light.divider()

    fun lineColor(): Long = AppColors.Light.divider()

    fun transparent(): Long = AppColors.packed(0x00000000L)

    /** The colours of a progress towards a target: below the minimum, at the minimum, at the target. */
    fun belowMinimum(): Long = AppColors.Light.negative()

    fun minimumReached(): Long = AppColors.warning()

    fun targetReached(): Long = AppColors.Light.positive()

    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun resolve(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun select(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun invokeStatic(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)
}
