package domain

import androidx.compose.runtime.Composer
import common.UiConfigManager
import o.AppColors

/** Colors of the host app's Pago UI configuration that the flow activities paint. */
object ThemeColors {
    fun statusBackground(): Int = UiConfigManager.uiConfig.theme.statusBarColor.color

    // The compiled screens read the palette in use (o.AppColors) through one of these forms: the theme key and the
    // changed mask that they pass with the composer are those of the compiled call and take no part.

    /** The light palette, as the screens reach it without a composer. */
    @JvmField
    val Default: AppColors = AppColors.Light

    @JvmField
    val DEFAULT: AppColors = AppColors.Light

    @JvmField
    val instance: AppColors = AppColors.Light

    @JvmField
    val current: AppColors = AppColors.Light

    /** The key and the changed mask under which screens name the palette. */
    @JvmField
    val key: Any = AppColors.Local

    @JvmField
    val theme: Any = AppColors.Local

    @JvmField
    val BACKGROUND: Any = AppColors.Local

    const val flags: Int = 0
    const val stability: Int = 0
    const val defaultFlags: Int = 0
    const val BACKGROUND_FLAGS: Int = 0

    @JvmStatic
    fun current(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun resolve(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    /** The light palette, as a screen takes it by its key without a composer. */
    @JvmStatic
    fun resolve(key: Any?): AppColors = AppColors.Light

    @JvmStatic
    fun colors(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun of(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun palette(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun colorScheme(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun appColors(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun colorsOf(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun colorOf(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun colorFor(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    @JvmStatic
    fun RemoteActionCompatParcelizer(key: Any?, composer: Composer, changed: Int): AppColors = AppColors.read(composer)

    // Colours of the light palette that screens take without a composer.
    fun accent(): Long = AppColors.accent()

    fun highlight(): Long = AppColors.highlight()

    fun background(): Long = AppColors.background()

    fun iconTint(): Long = AppColors.iconTint()

    fun alternateColor(): Long = AppColors.Light.alternateTextColor()

    fun indicatorColor(): Long = AppColors.Light.checkedColor()

    // Hidden call routes: the member is named only by a key pair whose table is not in the tree; each fails plainly.
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun write(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun call(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun route(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun resolve(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun resolveColor(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)

    @JvmStatic
    fun invokeEncoded(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = AppColors.dispatch(args, key, offset, salt)
}
