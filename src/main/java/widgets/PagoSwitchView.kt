/*
 * A compound view that pairs a label with a switch. init inflates the layout, binds it, reads the
 * label and checked attributes, styles the label and tints the switch from the switchM3 config.
 * The enabled and clickable overrides read and write the inner switch, so the container reports
 * and changes the switch's state rather than its own.
 */
package widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.config.models.PagoSwitchM3Config
import ro.fenbeto.pay.R

class PagoSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so later config changes do not reach this view.
     */
    private val switchConfig: PagoSwitchM3Config =
        UiConfigProvider.instance.config().switchM3
    private val binding: ItemPagoSwitchViewM3Binding

    init {
        // Inflation must come first because bind looks up child views that are already inside this
        // container.
        inflate(context, R.layout.item_pago_switch_view_m3, this)
        binding = ItemPagoSwitchViewM3Binding.bind(this)
        val attributes = AttributeUtils.obtainStyledAttributes(
            context,
            attrs,
            UiResources.Styleable.SwitchView
        )
        val labelKey = attributes.getString(UiResources.Styleable.SwitchView_label)
        val isOn = attributes.getBoolean(UiResources.Styleable.SwitchView_checked, false)

        binding.label.apply {
            ViewUtils.setTextStyle(this, switchConfig.textLabelStyle)
            text = labelKey
        }
        binding.switchControl.apply {
            applySwitchTints(this)
            isChecked = isOn
        }
        attributes.recycle()
    }

    private fun applySwitchTints(sw: PagoSwitchBase) {
        // Index 0 is the unchecked state and index 1 the checked state; every colour array below
        // must follow that order.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        // Each config colour is converted through ColorResolver.dispatch and must come back as an
        // Int for the cast to succeed.
        val trackColors = intArrayOf(
            ColorResolver.dispatch(
                arrayOf(switchConfig.trackUncheckedColor), 930441517, -930441517, System.currentTimeMillis().toInt()
            ) as Int,
            ColorResolver.dispatch(
                arrayOf(switchConfig.trackCheckedColor), 930441517, -930441517, System.currentTimeMillis().toInt()
            ) as Int
        )

        val thumbColors = intArrayOf(
            ColorResolver.dispatch(
                arrayOf(switchConfig.thumbUncheckedColor), 930441517, -930441517, System.currentTimeMillis().toInt()
            ) as Int,
            ColorResolver.dispatch(
                arrayOf(switchConfig.thumbCheckedColor), 930441517, -930441517, System.currentTimeMillis().toInt()
            ) as Int
        )

        // Unchecked thumb colour and checked track colour
        val decorationColors = intArrayOf(thumbColors[0], trackColors[1])

        sw.trackTintList = ColorStateList(states, trackColors)
        sw.thumbTintList = ColorStateList(states, thumbColors)
        // The decoration shows the unchecked thumb colour when off and the checked track colour
        // when on.
        sw.trackDecorationTintList = ColorStateList(states, decorationColors)
    }

    fun setSwitchChecked(isChecked: Boolean) {
        binding.switchControl.isChecked = isChecked
    }

    fun setOnSwitchCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        // This replaces any earlier listener; passing null still installs a callback, which then
        // does nothing.
        binding.switchControl.setOnCheckedChangeListener { _, isChecked ->
            dispatch(listener, isChecked)
        }
    }

    override fun isEnabled(): Boolean = binding.switchControl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        binding.switchControl.isEnabled = enabled
    }

    override fun setClickable(clickable: Boolean) {
        binding.switchControl.isClickable = clickable
    }

    override fun isClickable(): Boolean = binding.switchControl.isClickable

    /**
     * The listener fires only on ACTION_DOWN while the inner switch is disabled and has no up
     * listener.
     */
    fun setDisabledViewListener(listener: () -> Unit) {
        binding.switchControl.setActionDownListener(listener)
    }

    companion object {
        @JvmStatic
        private fun dispatch(listener: ((Boolean) -> Unit)?, isChecked: Boolean) {
            listener?.invoke(isChecked)
        }
    }
}
