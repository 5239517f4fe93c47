package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import o.AppColors

/**
 * The keys of the app theme as the compiled screens name them: each key is the composition local of the palette in use (o.AppColors.Local) and each changed mask is
 * the stable mask 0, as the screens pass them to the palette reads (ThemeColors.current and the like).
 */
object ThemeKeys {
    const val CHANGED: Int = 0

    @JvmField
    val COLOR: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val COLORS: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val COLOR_FLAGS: Int = 0

    @JvmField
    val COLOR_KEY: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val DEFAULT: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val DEFAULT_FLAGS: Int = 0

    const val FLAGS: Int = 0

    @JvmField
    val INSTANCE: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val LOCAL: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val PALETTE: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val PALETTE_FLAGS: Int = 0

    const val changedFlags: Int = 0

    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val flags: Int = 0

    @JvmField
    val instance: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val key: Int = 0

    @JvmField
    val local: ProvidableCompositionLocal<AppColors> = AppColors.Local

    @JvmField
    val palette: ProvidableCompositionLocal<AppColors> = AppColors.Local

    const val paletteFlags: Int = 0

    @JvmField
    val theme: ProvidableCompositionLocal<AppColors> = AppColors.Local
}
