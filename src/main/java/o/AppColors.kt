/*
 * Each palette stores thirteen packed colours, and every colour accessor except scrim resolves
 * through the private role lookup. Many names therefore share one stored value, and changing a
 * role's colour moves all of them together. The composer-taking companion functions all end in one
 * consume of Local, which yields the provided palette, or Light where none is provided. The
 * companion's colour functions bypass the composition: those named dark read Dark and the rest
 * read Light, so they never follow a provided theme.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette as the compiled screens read it: an instance holds the colours of one theme (light or
 * dark), each given as the packed value of a Compose [Color]; the screens ask it for a colour by the role they paint
 * (text, surface, background, border ...). The palette in use is read from the composition through [Local] (the
 * theme key and the changed mask that the screens pass with it are those of the compiled call and take no part).
 * The companion holds the light palette's colours under the names the screens call them, and the hidden call routes
 * (dispatch, write ... with their key pairs) that fail plainly, as the routes of [CallBridge] do.
 *
 * No file of the tree gives the colour values: they are placeholders (a blue primary, dark text on a light
 * background, greys for secondary and disabled text and for borders), so that each role can be told apart.
 */
class AppColors(
    private val primaryValue: Long,
    private val onPrimaryValue: Long,
    private val secondaryValue: Long,
    private val backgroundValue: Long,
    private val surfaceValue: Long,
    private val textValue: Long,
    private val textSecondaryValue: Long,
    private val textDisabledValue: Long,
    private val borderValue: Long,
    private val errorValue: Long,
    private val successValue: Long,
    private val warningValue: Long,
    private val accentValue: Long,
) {
    /**
     * The palette as the app theme (o.AppTheme) builds it: the base colours of the Material theme, then 44 colours in
     * the theme's order (which of the app's colours each one is follows from the light palette that it passes), then
     * an extra value; the palette keeps one colour per role of the 44.
     */
    constructor(
        base: Any?,
        background: Long,
        text: Long,
        onPrimary: Long,
        textSecondary: Long,
        text2: Long,
        textTertiary: Long,
        primary: Long,
        textDisabled: Long,
        accent: Long,
        surface: Long,
        primary2: Long,
        secondary: Long,
        accentVariant: Long,
        accent2: Long,
        secondary2: Long,
        text3: Long,
        statusBar: Long,
        divider: Long,
        divider2: Long,
        divider3: Long,
        border: Long,
        border2: Long,
        border3: Long,
        border4: Long,
        border5: Long,
        background2: Long,
        background3: Long,
        text4: Long,
        text5: Long,
        textSecondary2: Long,
        textSecondary3: Long,
        textSecondary4: Long,
        textDisabled2: Long,
        textDisabled3: Long,
        primary3: Long,
        accentVariant2: Long,
        accentVariant3: Long,
        primary4: Long,
        accent3: Long,
        error: Long,
        success: Long,
        warning: Long,
        error2: Long,
        error3: Long,
        extra: Any?,
    ) : this(primary, onPrimary, secondary, background, surface, text, textSecondary, textDisabled, border, error, success,
        warning, accent)

    /**
     * Maps a role name to this palette's stored colour by exact, case-sensitive match. "text" has
     * no branch of its own: like any unknown or misspelled name, it falls to the else and yields
     * textValue, so a typo gives the text colour rather than an error. Example:
     * Dark.role("surface") returns Dark's fifth constructor value, while Dark.role("Surface")
     * returns Dark's text colour. "transparent" is the only role whose result is the same for both
     * palettes.
     */
    private fun role(role: String): Long = when (role) {
        "primary" -> primaryValue
        "onPrimary" -> onPrimaryValue
        "secondary" -> secondaryValue
        "background" -> backgroundValue
        "surface" -> surfaceValue
        "textSecondary" -> textSecondaryValue
        "textDisabled" -> textDisabledValue
        "border" -> borderValue
        "error" -> errorValue
        "success" -> successValue
        "warning" -> warningValue
        "accent" -> accentValue
        "transparent" -> TRANSPARENT
        else -> textValue
    }
    /**
     * accentColor and accentText return the same stored value; giving accent text a colour of its
     * own needs a new role branch and a new constructor value, since role has neither.
     */
    fun accentColor(): Long = role("accent")
    fun accentText(): Long = role("accent")
    /**
     * Despite their listener- and executor-like names, this and createFullyDrawnExecutor return a
     * colour: the text role, reached through role's else branch.
     */
    fun addOnNewIntentListener(): Long = role("text")
    fun addOnPictureInPictureModeChangedListener(): Long = role("text")
    fun alternateTextColor(): Long = role("textSecondary")
    fun avatarBackground(): Long = role("background")
    fun background(): Long = role("background")
    fun backgroundColor(): Long = role("background")
    fun badgeOutline(): Long = role("border")
    /**
     * bannerBackground/bannerContent pair primary with onPrimary, as do
     * headerBackground/headerContent and topBarBackground/topBarContent. These pairs keep their
     * contrast only while onPrimaryValue is chosen against primaryValue.
     */
    fun bannerBackground(): Long = role("primary")
    fun bannerContent(): Long = role("onPrimary")
    fun barColor(): Long = role("primary")
    fun baseColor(): Long = role("text")
    fun border(): Long = role("border")
    fun buttonBorderColor(): Long = role("border")
    /**
     * Card, container and panel colours read the surface role, while row, item, icon and avatar
     * backgrounds read background. Cards stand apart from rows only as far as surfaceValue differs
     * from backgroundValue.
     */
    fun cardBackground(): Long = role("surface")
    fun cardColor(): Long = role("surface")
    fun cardTextColor(): Long = role("text")
    fun checkedColor(): Long = role("primary")
    /**
     * color, colorValue, packed, packedValue, value, toColor, toColorValue, invoke and read all
     * return the text role. The instance packed() takes no argument and is a different function
     * from the companion's packed(argb).
     */
    fun color(): Long = role("text")
    fun colorValue(): Long = role("text")
    fun containerColor(): Long = role("surface")
    fun content(): Long = role("text")
    fun contentBackground(): Long = role("background")
    fun contentColor(): Long = role("text")
    fun createFullyDrawnExecutor(): Long = role("text")
    fun defaultBackground(): Long = role("background")
    fun defaultColor(): Long = role("text")
    fun descriptionColor(): Long = role("textSecondary")
    /**
     * disabledContainer uses the border role while disabledContent uses textDisabled, so a
     * disabled control's fill and its label come from different stored values.
     */
    fun disabledContainer(): Long = role("border")
    fun disabledContent(): Long = role("textDisabled")
    fun disabledTextColor(): Long = role("textDisabled")
    fun divider(): Long = role("border")
    fun footerBackground(): Long = role("background")
    fun getBackground(): Long = role("background")
    fun getBackgroundColor(): Long = role("background")
    fun getBarColor(): Long = role("primary")
    fun getInactiveColor(): Long = role("textDisabled")
    fun getLastCustomNonConfigurationInstance(): Long = role("text")
    fun getTextColor(): Long = role("text")
    fun handleColor(): Long = role("accent")
    fun headerBackground(): Long = role("primary")
    fun headerContent(): Long = role("onPrimary")
    fun heading(): Long = role("text")
    fun highlight(): Long = role("accent")
    fun highlightColor(): Long = role("accent")
    fun hintColor(): Long = role("textSecondary")
    fun iconBackground(): Long = role("background")
    /**
     * Icon, link, info and checked colours all resolve to primaryValue, the same value that the
     * bar, header and top-bar backgrounds use.
     */
    fun iconColor(): Long = role("primary")
    fun infoColor(): Long = role("primary")
    fun initialsTextColor(): Long = role("text")
    fun invoke(): Long = role("text")
    fun itemBackground(): Long = role("background")
    fun labelColor(): Long = role("textSecondary")
    fun link(): Long = role("primary")
    fun linkColor(): Long = role("primary")
    fun mutedColor(): Long = role("textSecondary")
    /**
     * mutedSurface returns the textSecondary colour, not a surface role, so it changes with
     * secondary text and not with surfaceValue.
     */
    fun mutedSurface(): Long = role("textSecondary")
    /**
     * negative and positive are the only instance accessors of the error and success roles; Light
     * and Dark fill these roles with their tenth and eleventh constructor values.
     */
    fun negative(): Long = role("error")
    fun onSurface(): Long = role("text")
    fun onSurfaceColor(): Long = role("text")
    fun outline(): Long = role("border")
    fun overlay(): Long = role("text")
    fun packed(): Long = role("text")
    fun packedValue(): Long = role("text")
    fun panelColor(): Long = role("surface")
    fun placeholder(): Long = role("textSecondary")
    fun placeholderAccentColor(): Long = role("textSecondary")
    fun placeholderColor(): Long = role("textSecondary")
    fun positive(): Long = role("success")
    fun primary(): Long = role("primary")
    fun primaryText(): Long = role("text")
    fun read(): Long = role("text")
    fun rowBackground(): Long = role("background")
    /**
     * The only instance colour that skips role. The unqualified call binds to the companion's
     * packed(argb), because the instance packed() takes no argument. The result is the same
     * whichever palette is asked.
     */
    fun scrim(): Long = packed(0x52000000L)

    fun screenBackground(): Long = role("background")
    fun secondary(): Long = role("secondary")
    fun secondaryContent(): Long = role("secondary")
    fun secondaryText(): Long = role("textSecondary")
    fun selectedBorder(): Long = role("border")
    fun selectedSurface(): Long = role("surface")
    fun subtitleColor(): Long = role("textSecondary")
    fun surface(): Long = role("surface")
    fun surfaceColor(): Long = role("surface")
    fun surfaceVariant(): Long = role("surface")
    fun text(): Long = role("text")
    fun textColor(): Long = role("text")
    fun textPrimary(): Long = role("text")
    fun textSecondary(): Long = role("textSecondary")
    fun titleColor(): Long = role("text")
    fun toColor(): Long = role("text")
    fun toColorValue(): Long = role("text")
    fun topBarBackground(): Long = role("primary")
    fun topBarColor(): Long = role("primary")
    fun topBarContent(): Long = role("onPrimary")
    /**
     * uncheckedColor, unselectedBackground, getInactiveColor and the unselectedColor property all
     * resolve to textDisabledValue, so they move together with disabled text.
     */
    fun uncheckedColor(): Long = role("textDisabled")
    fun unselectedBackground(): Long = role("textDisabled")
    fun value(): Long = role("text")

    val accent: Long
        @JvmName("accentProperty") get() = role("accent")
    val argb: Long
        @JvmName("argbProperty") get() = role("text")
    val background: Long
        @JvmName("backgroundProperty") get() = role("background")
    val backgroundColor: Long
        @JvmName("backgroundColorProperty") get() = role("background")
    val color: Long
        @JvmName("colorProperty") get() = role("text")
    val unselectedColor: Long
        @JvmName("unselectedColorProperty") get() = role("textDisabled")

    companion object {
        // Every palette returns this from role("transparent"), since neither constructor takes a
        // transparent colour.
        private val TRANSPARENT: Long = packed(0x00000000L)

        /** The packed value of the Compose colour of an ARGB value. */
        @JvmStatic
        fun packed(argb: Long): Long = Color(argb).value.toLong()

        /** The light theme's palette (placeholder values). */
        @JvmField
        val Light: AppColors = AppColors(
            packed(0xFF1565C0L), packed(0xFFFFFFFFL), packed(0xFF6A1B9AL), packed(0xFFF5F5F5L), packed(0xFFFFFFFFL),
            packed(0xFF212121L), packed(0xFF757575L), packed(0xFF9E9E9EL), packed(0xFFE0E0E0L), packed(0xFFC62828L),
            packed(0xFF2E7D32L), packed(0xFFFBC02DL), packed(0xFF0092F8L),
        )

        /** The dark theme's palette (placeholder values). */
        @JvmField
        val Dark: AppColors = AppColors(
            packed(0xFF64B5F6L), packed(0xFF0D1B2AL), packed(0xFFCE93D8L), packed(0xFF121212L), packed(0xFF1E1E1EL),
            packed(0xFFFFFFFFL), packed(0xFFBDBDBDL), packed(0xFF757575L), packed(0xFF424242L), packed(0xFFEF9A9AL),
            packed(0xFFA5D6A7L), packed(0xFFFFF59DL), packed(0xFF00DDFFL),
        )

        /** The palette in use in a composition; the light one where no theme provides another. */
        @JvmField
        val Local: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { Light }

        /** The key and the changed mask under which some screens name the palette. */
        @JvmField
        val LOCAL: ProvidableCompositionLocal<AppColors> = Local

        // A const val is inlined into compiled Kotlin callers, so a change to READ_FLAGS or
        // changedFlags reaches those callers only once they are recompiled.
        const val READ_FLAGS: Int = 0

        /** The key and the changed mask under which screens name the palette (as ThemePalette). */
        @JvmField
        val current: ProvidableCompositionLocal<AppColors> = Local

        const val changedFlags: Int = 0

        /** The light palette, as screens take it without a composer. */
        @JvmField
        val defaults: AppColors = Light

        // INSTANCE, defaults and Light are one object, so identity checks between them hold, and
        // none of them follows the theme provided in a composition.
        @JvmField
        val INSTANCE: AppColors = Light

        /** The palette in use in the composition of [composer]. */
        @JvmStatic
        fun read(composer: Composer): AppColors = composer.consume(Local)

        // This and the composer-taking aliases below ignore key and changed and return exactly
        // what read(composer) returns. Because Local is a static composition local, the read is
        // not tracked; a change of the provided palette recomposes everything under the provider
        // instead.
        @JvmStatic
        fun current(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        // Overloads resolve(args, key, offset, salt) below; a call that passes a Composer as its
        // second argument selects this one.
        @JvmStatic
        fun resolve(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        @JvmStatic
        fun colors(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        @JvmStatic
        fun palette(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        @JvmStatic
        fun color(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        @JvmStatic
        fun extended(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        @JvmStatic
        fun of(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        @JvmStatic
        fun colorsOf(key: Any?, composer: Composer, changed: Int): AppColors = read(composer)

        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun write(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolve(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun select(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun call(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolveMember(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun invokeMember(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun invokeStatic(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun route(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun invokeEncoded(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolveColor(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        // accent and accentVariant read the same Light value, as do the badge-background, chip,
        // gradient, ripple, highlight and progress colours below; none of them looks at the
        // palette provided through Local.
        fun accent(): Long = Light.role("accent")

        fun accentVariant(): Long = Light.role("accent")

        fun background(): Long = Light.role("background")

        fun badgeBackground(): Long = Light.role("accent")

        // badgeText, primaryButtonText and secondaryButtonText all read onPrimary, so secondary
        // button text shares the primary button text's colour rather than the secondary role.
        fun badgeText(): Long = Light.role("onPrimary")

        fun bannerBackground(): Long = Light.role("primary")

        fun bannerContent(): Long = Light.role("onPrimary")

        fun bodyColor(): Long = Light.role("text")

        fun bodyText(): Long = Light.role("text")

        fun border(): Long = Light.role("border")

        fun chipBackground(): Long = Light.role("accent")

        fun createFullyDrawnExecutor(): Long = Light.role("text")

        // The dark-prefixed functions read the Dark palette directly, so they return Dark's values
        // even while Light is the palette provided. darkDivider equals darkBorder, and
        // darkSurfaceVariant equals darkSurface.
        fun darkAccent(): Long = Dark.role("accent")

        fun darkBackground(): Long = Dark.role("background")

        fun darkBorder(): Long = Dark.role("border")

        fun darkDivider(): Long = Dark.role("border")

        fun darkError(): Long = Dark.role("error")

        fun darkInfo(): Long = Dark.role("primary")

        fun darkSuccess(): Long = Dark.role("success")

        fun darkSurface(): Long = Dark.role("surface")

        fun darkSurfaceVariant(): Long = Dark.role("surface")

        fun darkWarning(): Long = Dark.role("warning")

        // disabledButton and disabledButtonText both read textDisabled, so a disabled button's
        // fill and label come out in the same colour.
        fun disabledButton(): Long = Light.role("textDisabled")

        fun disabledButtonText(): Long = Light.role("textDisabled")

        fun divider(): Long = Light.role("border")

        fun emptyProgressColor(): Long = Light.role("accent")

        fun error(): Long = Light.role("error")

        fun errorColor(): Long = Light.role("error")

        // focusedBorder and unfocusedBorder read the same border role, so these two give no colour
        // change on focus.
        fun focusedBorder(): Long = Light.role("border")

        fun fullProgressColor(): Long = Light.role("accent")

        fun getErrorTint(): Long = Light.role("error")

        fun getLoadingBackground(): Long = Light.role("background")

        fun gradientEnd(): Long = Light.role("accent")

        fun gradientStart(): Long = Light.role("accent")

        fun headingText(): Long = Light.role("text")

        fun highlight(): Long = Light.role("accent")

        fun highlightColor(): Long = Light.role("accent")

        fun highlightText(): Long = Light.role("accent")

        fun iconTint(): Long = Light.role("primary")

        fun lineColor(): Long = Light.role("border")

        fun link(): Long = Light.role("primary")

        fun onBackground(): Long = Light.role("text")

        fun onPrimary(): Long = Light.role("onPrimary")

        fun outline(): Long = Light.role("border")

        fun overlay(): Long = Light.role("text")

        fun partialProgressColor(): Long = Light.role("accent")

        fun primary(): Long = Light.role("primary")

        fun primaryButton(): Long = Light.role("primary")

        fun primaryButtonText(): Long = Light.role("onPrimary")

        fun primaryText(): Long = Light.role("text")

        fun rippleColor(): Long = Light.role("accent")

        fun secondary(): Long = Light.role("secondary")

        fun secondaryButtonText(): Long = Light.role("onPrimary")

        fun statusBarLight(): Long = Light.role("primary")

        fun subtitleColor(): Long = Light.role("textSecondary")

        fun success(): Long = Light.role("success")

        fun surface(): Long = Light.role("surface")

        fun textColor(): Long = Light.role("text")

        fun textDisabled(): Long = Light.role("textDisabled")

        fun textPrimary(): Long = Light.role("text")

        fun textSecondary(): Long = Light.role("textSecondary")

        // textTertiary reads textSecondary, because role has no tertiary entry; the two always
        // return the same value.
        fun textTertiary(): Long = Light.role("textSecondary")

        fun titleColor(): Long = Light.role("text")

        fun titleText(): Long = Light.role("text")

        fun topBarButtonColor(): Long = Light.role("primary")

        fun unfocusedBorder(): Long = Light.role("border")

        fun warning(): Long = Light.role("warning")

        fun warningBackground(): Long = Light.role("warning")

        // warningText reads the text role, not warning, so it contrasts with warningBackground
        // only as far as textValue differs from warningValue.
        fun warningText(): Long = Light.role("text")

        // These companion properties compile to getters on AppColors.Companion (getBackground,
        // getHighlight, getLink). Like the functions above, they read Light whatever theme is in
        // use.
        val background: Long
            get() = Light.role("background")

        val highlight: Long
            get() = Light.role("accent")

        val link: Long
            get() = Light.role("primary")

    }
}
