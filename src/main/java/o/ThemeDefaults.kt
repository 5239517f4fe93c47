package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import o.AppColors

/**
 * The theme keys and defaults as the compiled screens name them: each key is the composition local of the palette in use (o.AppColors.Local) and each changed mask is
 * the stable mask 0, as the screens pass them to the palette reads (ThemeColors.current and the like).
 */
object ThemeDefaults {
    const val CHANGED: Int = 0

    const val CHANGED_FLAGS: Int = 0

    const val FLAGS: Int = 0

    @JvmField
    val INSTANCE: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val LOCAL: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val STABLE_FLAGS: Int = 0

    const val Stable: Int = 0

    @JvmField
    val THEME: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val THEME_FLAGS: Int = 0

    @JvmField
    val Theme: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val VARIANT: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val changed: Int = 0

    const val changedFlags: Int = 0

    const val colorsFlags: Int = 0

    @JvmField
    val colorsKey: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val flags: Int = 0

    @JvmField
    val instance: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val key: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val mode: Int = 0

    @JvmField
    val palette: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val paletteFlags: Int = 0

    @JvmField
    val paletteKey: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val scheme: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val source: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val stability: Int = 0

    @JvmField
    val theme: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val value: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val variant: Int = 0

    fun amountErrorColor(): Long = AppColors.error()

    fun amountLabelColor(): Long = AppColors.Light.labelColor()

    fun gradientColor(): Long = AppColors.gradientStart()

    fun textColor(): Long = AppColors.textColor()

    fun toolbarColor(): Long = AppColors.Light.topBarColor()
}
