package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import o.AppColors

/**
 * The composition locals of the app theme as the compiled screens name them: each key is the composition local of the palette in use (o.AppColors.Local) and each changed mask is
 * the stable mask 0, as the screens pass them to the palette reads (ThemeColors.current and the like).
 */
object ThemeLocals {
    @JvmField
    val source: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val mode: Int = 0

    @JvmField
    val COLORS: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val COLORS_FLAGS: Int = 0

    const val DEFAULT_FLAGS: Int = 0

    const val FLAGS: Int = 0

    const val KEY: Int = 0

    @JvmField
    val LOCAL: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val LOCAL_FLAGS: Int = 0

    @JvmField
    val PALETTE: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val PALETTE_FLAGS: Int = 0

    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val colorsFlags: Int = 0

    @JvmField
    val current: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val defaultKey: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val flags: Int = 0

    @JvmField
    val local: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val palette: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val reader: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val stableFlags: Int = 0

    const val variant: Int = 0

    @JvmStatic
    fun current(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun palette(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)
}
