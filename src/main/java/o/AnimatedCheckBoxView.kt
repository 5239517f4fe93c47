package o

import app.pago.rca.data.dto.PersonDto

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.config.models.PagoUiCheckBoxConfig
import ro.fenbeto.pay.R

/**
 * A custom checkbox view that animates its color and text when an error occurs.
 *
 * @param context The context in which the view is running, through which it can access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view.
 */
internal class AnimatedCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val config: PagoUiCheckBoxConfig = UiConfigProvider.config.checkbox
    private val binding: PersonDto =
        PersonDto.write(LayoutInflater.from(context).inflate(R.layout.item_pago_checkbox, this, true))
    private val animationDuration = 150L
    private var animationStarted = false

    /**
     * Sets the checked state of the checkbox.
     * @param isChecked true if the checkbox is checked, false if it is unchecked.
     */
    fun setChecked(isChecked: Boolean) {
        binding.checkBox.isChecked = isChecked
    }


    /**
     * Returns true if the view is enabled, false otherwise.
     *
     * @return true if the view is enabled, false otherwise.
     */
    override fun isEnabled(): Boolean {
        // Enabled and clickable state come from the inner checkbox, not from this container, so
        // setting them on the container alone changes nothing reported here.
        return binding.checkBox.isEnabled
    }

    /**
     * Sets the enabled state of the checkbox.
     *
     * @param enabled true if the checkbox should be enabled, false otherwise.
     */
    fun setEnabledCB(enabled: Boolean) {
        binding.checkBox.isEnabled = enabled
        // Disabling also swaps the rounded background to the disabled color, so call this rather
        // than setting isEnabled on the checkbox directly.
        val color = if (enabled) config.backgroundColor else config.disabledBackgroundColor
        binding.root.setBackgroundColorWithCornerRadius(color, config.cornerRadius)
    }

    /**
     * Returns the checkbox.
     * @return The checkbox.
     */
    fun checkBox(): ListenerCheckBox {
        return binding.checkBox
    }

    /**
     * This block must stay below the config and binding properties, because Kotlin runs property
     * initializers and init blocks in declaration order and both are used here.
     */
    init {
        val attributeSet = AttributeUtils.obtainAttributes(
            context, attrs, UiStyleables.CheckBoxAttrs.attrs
        )

        val text =
            attributeSet.read(
                UiStyleables.CheckBoxAttrs
                    .text
            )

        // With no checked attribute the box starts unchecked; with no enabled attribute it starts
        // enabled.
        val isSelected = attributeSet.readBoolean(
            UiStyleables.CheckBoxAttrs
                .checked,
            false
        )

       val isEnabled = attributeSet.readBoolean(
            UiStyleables.CheckBoxAttrs
                .enabled,
            true)

        binding.checkBox.setTextStyle(config.textStyle)
        binding.checkBox.text = text
        this@AnimatedCheckBoxView.setChecked(isSelected)
        setEnabledCB(isEnabled)

        // This runs only after every attribute has been read above.
        attributeSet.write()
    }

    /**
     * Sets the clickable state of the underlying checkbox.
     *
     * @param clickable true if the view should be clickable, false otherwise.
     */
    override fun setClickable(clickable: Boolean) {
        binding.checkBox.isClickable = clickable
    }

    /**
     * Returns true if the checkbox is clickable, false otherwise.
     *
     * @return true if the checkbox is clickable, false otherwise.
     */
    override fun isClickable(): Boolean {
        return binding.checkBox.isClickable
    }

    /**
     * Sets the click and disabled click listeners of the view.
     *
     * @param onClick the function to be called with the new checked state when the checkbox is clicked.
     * @param onDisabledClick the function to be called when the checkbox is disabled and clicked.
     */
    fun setCheckBoxListeners(
        onClick: ((Boolean) -> Unit)?,
        onDisabledClick: (() -> Unit)?
    ) {
        with(binding.checkBox) {
            setListener {
                // The state is flipped before the callback runs, so onClick receives the new
                // checked value.
                isChecked = !isChecked
                onClick?.invoke(isChecked)
            }

            setDisabledListener(onDisabledClick)
        }
    }


    /**
     * Animates the colors of the checkbox and text to indicate an error.
     */
    fun animateColors() {
        // The flag drops repeated calls while a run is in progress. It clears only after both
        // halves finish, 150 ms forward plus 150 ms back, so about 300 ms in total.
        if (!animationStarted) {
            animationStarted = true

            // Get current colors
            val currentPrimaryTextColor = binding.checkBox.currentTextColor
            // The starting colors are read fresh on each run. Whatever they are now is what the
            // backward half returns to.
            val currentTintListCheckBox = binding.checkBox.buttonTintList
            // With no tint list set, the configured colors stand in as the starting point.
            val currentPrimaryTintColorCheckBox = currentTintListCheckBox?.defaultColor ?: config.uncheckedColor.color
            val currentBackgroundTintListCheckBox = binding.root.backgroundTintList
            val currentPrimaryBackgroundTintColorCheckBox = currentBackgroundTintListCheckBox?.defaultColor ?: config.backgroundColor.singleColor
            val errorBackgroundTintColor = config.errorBackgroundColor.singleColor

            // Create colorAnimators to forward animation
            val errorTextColor =
                PagoSDKError.read(config.errorTextStyle)
            val textColorAnimator =
                createColorAnimator(
                    currentPrimaryTextColor,
                    errorTextColor
                ) { animatedColor ->
                    binding.checkBox.setTextColor(animatedColor)
                }

            val errorCheckBoxTintColor = config.errorColor.color
            val tintColorAnimator =
                createColorAnimator(
                    currentPrimaryTintColorCheckBox,
                    errorCheckBoxTintColor
                ) { animatedColor ->
                    binding.checkBox.buttonTintList = ColorStateList.valueOf(animatedColor)
                }

            val tintColorCheckBoxAnimator =
                createColorAnimator(
                    currentPrimaryBackgroundTintColorCheckBox,
                    errorBackgroundTintColor
                ) { animatedColor ->
                    binding.root.backgroundTintList = ColorStateList.valueOf(animatedColor)
                }

            // Create colorAnimators to backward animation

            val textColorAnimatorReversed =
                createColorAnimator(
                    errorTextColor,
                    currentPrimaryTextColor
                ) { animatedColor ->
                    binding.checkBox.setTextColor(animatedColor)
                }

            val tintColorAnimatorReversed =
                createColorAnimator(
                    errorCheckBoxTintColor,
                    currentPrimaryTintColorCheckBox
                ) {
                    binding.checkBox.tintCheckBox()
                }

            val tintColorCheckBoxAnimatorReversed =
                createColorAnimator(
                    errorBackgroundTintColor,
                    currentPrimaryBackgroundTintColorCheckBox
                ) { animatedColor ->
                    binding.root.backgroundTintList = ColorStateList.valueOf(animatedColor)
                }

            // Create animator sets
            val forwardAnimatorSet = AnimatorSet().apply {
                // All three colors change in parallel, and the set's duration is applied to each
                // child animator.
                playTogether(
                    tintColorAnimator,
                    textColorAnimator,
                    tintColorCheckBoxAnimator,
                )
                interpolator = AccelerateDecelerateInterpolator()
                duration = animationDuration
            }
            val backwardAnimatorSet = AnimatorSet().apply {
                playTogether(
                    tintColorAnimatorReversed,
                    textColorAnimatorReversed,
                    tintColorCheckBoxAnimatorReversed,
                )
                interpolator = AccelerateDecelerateInterpolator()
                duration = animationDuration
            }

            // Start animations
            forwardAnimatorSet.start()
            // The backward set starts once the forward set's 150 ms have passed, and the flag is
            // cleared 150 ms after that.
            this@AnimatedCheckBoxView.runDelayed(animationDuration) {
                backwardAnimatorSet.start()
                this@AnimatedCheckBoxView.runDelayed(animationDuration) {
                    animationStarted = false
                }
            }
        }
    }

    /**
     * Sets the text of the checkbox and its content description.
     *
     * @param text The text to be set.
     */
    fun setText(text: String?) {
        binding.checkBox.text = text
        // The content description follows the text, so accessibility services read the same label
        // that is shown.
        binding.checkBox.contentDescription = text
    }

    /**
     * Creates and returns a ValueAnimator object to animate color changes.
     *
     * @param startColor The starting color value of the animation.
     * @param endColor The ending color value of the animation.
     * @param updateColor A callback function to be called with the newly animated color value.
     * @return A ValueAnimator object to animate color changes.
     */
    private fun createColorAnimator(
        startColor: Int,
        endColor: Int,
        updateColor: (Int) -> Unit
    ): ValueAnimator {
        // ArgbEvaluator blends each channel separately. For example, halfway from 0xFF000000 to
        // 0xFFFFFFFF it gives about 0xFF7F7F7F.
        return ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            duration = animationDuration
            addUpdateListener { animator ->
                updateColor(animator.animatedValue as Int)
            }
        }
    }
}
