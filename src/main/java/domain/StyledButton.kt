/*
 * Builds a themed button as a frame that inflates a layout and drives an inner button found
 * through ButtonViews, reading text, icon, enabled flag, size and style from XML attributes during
 * construction. Styles come either from button entries in the shared UI config, applied through
 * applyConfig and applyElevation, or from fixed colour resources painted as rounded solid
 * backgrounds. setState remembers the last active style so setEnabled can swap to a deactivated
 * look and back, while the enabled flag lives in the inner button's tag. Size is applied
 * separately by applySize and also decides whether some styles use their small config at the next
 * setState.
 */
package domain

import android.animation.StateListAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.pago.ui.config.models.PagoUiButtonConfig
import app.pago.ui.config.models.PagoUiConfig
import ro.fenbeto.pay.R

class StyledButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Read once at construction; every style and size lookup below uses this instance.
     */
    private val uiConfig: PagoUiConfig = UiConfigProvider.getConfig()
    private var text: String? = null
    /**
     * Last active style, starting as Primary, which setEnabled(true) restores.
     */
    private var state = ButtonStyle.Primary
    private lateinit var views: ButtonViews
    /**
     * Null until init reads the size attribute; setState only compares it with Small.
     */
    private var size: ButtonSize? = null
    private var defaultAnimator: StateListAnimator? = null

    init {
        // The layout is attached to this frame before ButtonViews.from looks up the inner views,
        // and views must be set before any setter below runs.
        LayoutInflater.from(context).inflate(R.layout.btn_primary, this, true)
        views = ButtonViews.from(this)
        val attributes = ViewAttributes.obtain(context, attributeSet, UiResources.Styleable.styleable)

        setText(attributes.getString(UiResources.Styleable.textAttr))

        attributes.getDrawable(UiResources.Styleable.drawableAttr)?.let {
            // tint for the left drawable
            setLeftDrawable(it, attributes.getColor(3, resolveColor(context, R.color.pago_drawable_color)))
        }

        views.button.isAllCaps = attributes.getBoolean(UiResources.Styleable.allCapsAttr, false)
        // Goes through the setEnabled override, which writes the tag and applies Primary or
        // Deactivated before the XML style is known.
        isEnabled = attributes.getBoolean(UiResources.Styleable.enabledAttr, true)
        defaultAnimator = views.button.stateListAnimator

        // Attribute values 1, 2 and 3 map to sizes explicitly, with 2 (Normal) when unset; any
        // other value throws.
        val btnSize = when (attributes.getInt(UiResources.Styleable.sizeAttr, 2)) {
            1 -> ButtonSize.Small
            2 -> ButtonSize.Normal
            3 -> ButtonSize.Custom
            else -> throw RuntimeException("Invalid btn size")
        }
        size = btnSize

        // The style attribute indexes ButtonStyle by ordinal, e.g. 0 is Primary and 4 is BlueNew;
        // a negative index or one of 13 and up falls back to Primary.
        val styleIndex = attributes.getInt(UiResources.Styleable.styleAttr, 0)

        try {
            setState(ButtonStyle.values()[styleIndex])
        } catch (e: ArrayIndexOutOfBoundsException) {
            setState(ButtonStyle.Primary)
        }
        // setState with the XML style changes only the look, not the tag, so a disabled button
        // would look active; setting false again swaps in the matching deactivated look while
        // state keeps the XML style.
        if (!isEnabled) {
            isEnabled = false
        }

        // Runs after the style so that for Small and Custom its zero elevation is what stays on
        // the inner button when construction ends.
        applySize(btnSize)
        attributes.recycle()
    }

    fun setText(text: String?) {
        views.button.text = text
        this.text = text
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        views.button.setOnClickListener(listener)
    }

    // the enabled state is kept as a string in the inner button's tag
    override fun setEnabled(enabled: Boolean) {
        // The tag is written before isEnabled is read below, so the branch sees the new value.
        views.button.tag = enabled.toString()

        if (isEnabled) {
            views.button.bringToFront()
            setState(state)
        } else if (state == ButtonStyle.Tertiary) {
            setState(ButtonStyle.TertiaryDeactivated)
        } else {
            setState(ButtonStyle.Deactivated)
        }
    }

    override fun isEnabled(): Boolean {
        // A tag that was never set, or any string other than "true", reads as disabled.
        return (views.button.tag == "true")
    }

    /**
     * Clicks the inner button, which runs any listener given to setOnClickListener since that
     * override registers it there, then runs the frame's own click handling and returns its
     * result.
     */
    override fun performClick(): Boolean {
        views.button.performClick()
        return super.performClick()
    }

    fun setText(@StringRes textResId: Int?) {
        // Null and 0 are both ignored, leaving the current text in place rather than clearing it.
        if (textResId != null && textResId != 0) {
            setText(getString(context, textResId))
        }
    }

    /**
     * The tint is set on the passed drawable itself, and only when a color is given; the drawable
     * goes in the left slot and the other three compound drawables are cleared.
     */
    fun setLeftDrawable(drawable: Drawable?, @ColorInt color: Int? = null) {
        color?.let { drawable?.setTint(it) }
        views.button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    private fun applyElevation(elevation: Float, translation: Float) {
        views.button.apply {
            this.elevation  = elevation.toPxFloat()
            this.translationZ = translation.toPxFloat()

            // Zero elevation drops the state list animator so no state-change animation runs; a
            // later nonzero elevation puts back defaultAnimator, which ensureDefaultAnimator
            // captured before this ran.
            if (elevation == 0f) {
                stateListAnimator = null
            } else if (stateListAnimator == null) {
                stateListAnimator = defaultAnimator
            }

            // Shadow colours are set only from Android P. The ambient shadow is transparent, and
            // the spot shadow shows only when both the elevation argument and the resulting
            // translationZ are nonzero; e.g. elevation 2 with translation 0 gives a transparent
            // spot shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setOutlineAmbientShadowColor(0)
                setOutlineSpotShadowColor(
                    if (elevation == 0f || this.translationZ == 0f) {
                        0
                    } else {
                        Color.parseColor("#D9000000")
                    }
                )
            }
        }
    }

    /**
     * Captures the inner button's animator once, before applyElevation can null it, so there is
     * one to restore later.
     */
    private fun ensureDefaultAnimator() {
        if (defaultAnimator == null) {
            defaultAnimator = views.button.stateListAnimator
        }
    }

    /**
     * The size is stored for setState's choice of small configs, but the current style is not
     * reapplied; call setState afterwards to switch to primarySmallButton or warningSmallButton.
     */
    fun setBtnSize(btnSize: ButtonSize) {
        size = btnSize
        applySize(btnSize)
    }

    private fun applySize(size: ButtonSize) {
        when (size) {
            ButtonSize.Normal -> {
                // Normal keeps the existing layout params and changes only their height and width,
                // with config margins left and right, 6dp on top and 12dp below.
                val margin = uiConfig.buttons.marginHorizontal.dp
                val margBot = 12.dp

                views.container.setPadding(0, 0, 0, 0)
                views.button.apply {
                    textSize = 16F
                    layoutParams.height = WRAP_CONTENT
                    layoutParams.width  = MATCH_PARENT
                    setMargins(margin, 6.dp, margin, margBot)
                }
            }
            // Small uses a fixed 36dp height with content width and 8dp side padding.
            ButtonSize.Small -> {
                views.container.setPadding(0, 0, 0, 0)
                views.button.apply {
                    textSize = 14F
                    // Small and Custom zero the elevation directly, leaving the animator and any
                    // translationZ from the style untouched.
                    elevation = 0F
                    setPadding(8.dp, 0, 8.dp, 0)
                    layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, 36.dp)
                    setMargins(0, 0, 0, 0)
                }
            }
            ButtonSize.Custom -> {
                views.container.setPadding(0, 0, 0, 0)
                views.button.apply {
                    textSize = 14F
                    elevation = 0F
                    layoutParams  = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    setMargins(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * minHeight changes only when the config gives a height; otherwise the previous style's value
     * stays.
     */
    private fun applyConfig(configure: PagoUiButtonConfig) {
        views.button.apply {
            applyElevation(
                elevation   = configure.shadow.elevationPx,
                translation = configure.shadow.translationZ
            )
            setTextColor(configure.textColor)
            setFontFromStyle(configure.font)
            background = configure.backgroundDrawable
            isAllCaps  = configure.allCaps
            configure.height?.let {
                minHeight = it.dp
            }
        }
    }

    fun setState(nState: ButtonStyle) {
        ensureDefaultAnimator()

        // Deactivated styles are never stored, so state holds the last active style for
        // setEnabled(true) to restore.
        if (nState != ButtonStyle.Deactivated && nState != ButtonStyle.TertiaryDeactivated) {
            state = nState
        }

        // Primary and Warning use their small config only when size is Small; size is still null
        // during the setEnabled call in init, so those first calls use the normal configs.
        when (nState) {
            ButtonStyle.Primary -> applyConfig(
                if (size == ButtonSize.Small) {
                    uiConfig.buttons.primarySmallButton
                } else {
                    uiConfig.buttons.primaryButton
                }
            )
            ButtonStyle.PrimaryCustom -> applyConfig(uiConfig.buttons.primaryCustomButton)
            ButtonStyle.Warning -> applyConfig(
                if (size == ButtonSize.Small) {
                    uiConfig.buttons.warningSmallButton
                } else {
                    uiConfig.buttons.warningButton
                }
            )
            ButtonStyle.White -> applyConfig(uiConfig.buttons.whiteButton)
            ButtonStyle.Secondary -> applyConfig(uiConfig.buttons.secondaryButton)
            ButtonStyle.Tertiary -> applyConfig(uiConfig.buttons.tertiaryButton)
            // Only the deactivated styles write the tag, so setState on them also makes isEnabled
            // false; other styles leave the tag as it was, so a disabled button keeps reporting
            // disabled.
            ButtonStyle.TertiaryDeactivated -> {
                views.button.tag = "false"
                applyConfig(uiConfig.buttons.tertiaryDeactivatedButton)
            }
            ButtonStyle.Deactivated -> {
                views.button.tag = "false"
                applyConfig(uiConfig.buttons.deactivatedButton)
            }
            // The colour-resource styles skip applyConfig, so font, caps and minHeight stay as the
            // previous style left them; their corner radius comes from the primary button config.
            ButtonStyle.BlueNew -> {
                views.button.apply {
                    applyElevation(0F, 0F)
                    // applyElevation just removed the animator for zero elevation; BlueNew alone
                    // puts defaultAnimator back, keeping its state animation while flat.
                    if (stateListAnimator == null) {
                        stateListAnimator = defaultAnimator
                    }
                    setTextColor(
                        resolveColor(context, R.color.pago_button_blue_new_text_color)
                    )
                    // Two identical gradient colours give a solid fill with rounded corners.
                    background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        resolveColor(context, R.color.pago_button_blue_new_background_color)
                            .run { intArrayOf(this, this) }
                    ).apply { cornerRadius = uiConfig.buttons.primaryButton.cornerRadius.dp.toFloat() }
                }
            }
            ButtonStyle.Alpha -> {
                views.button.apply {
                    applyElevation(0F, 0F)
                    setTextColor(
                        resolveColor(context, R.color.pago_button_alpha_text_color)
                    )
                    background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        resolveColor(context, R.color.pago_button_alpha_background_color)
                            .run { intArrayOf(this, this) }
                    ).apply { cornerRadius = uiConfig.buttons.primaryButton.cornerRadius.dp.toFloat() }
                }
            }
            ButtonStyle.BlueWhite -> {
                views.button.apply {
                    applyElevation(0F, 0F)
                    setTextColor(
                        resolveColor(context, R.color.pago_button_blue_white_text_color)
                    )
                    background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        resolveColor(context, R.color.pago_button_blue_white_background_color)
                            .run { intArrayOf(this, this) }
                    ).apply { cornerRadius = uiConfig.buttons.primaryButton.cornerRadius.dp.toFloat() }
                }
            }
            ButtonStyle.Attention -> {
                views.button.apply {
                    applyConfig(uiConfig.buttons.attentionButton)
                }
            }
            ButtonStyle.Error -> {
                views.button.apply {
                    applyElevation(0F, 0F)
                    setTextColor(
                        resolveColor(context, R.color.pago_button_error_text_color)
                    )
                    background =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            resolveColor(context, R.color.pago_button_error_background_color)
                                .run { intArrayOf(this, this) }
                        ).apply { cornerRadius = uiConfig.buttons.primaryButton.cornerRadius.dp.toFloat() }
                }
            }
        }
    }

    /**
     * XML size values map to these through explicit numbers in init, not by ordinal.
     */
    enum class ButtonSize {
        Small,
        Custom,
        Normal
    }

    /**
     * The XML style attribute indexes this enum by ordinal, so reordering or inserting entries
     * changes which style existing layouts get.
     */
    enum class ButtonStyle {
        Primary,
        Secondary,
        Tertiary,
        Deactivated,
        BlueNew,
        BlueWhite,
        Alpha,
        Warning,
        Attention,
        Error,
        White,
        TertiaryDeactivated,
        PrimaryCustom
    }
}
