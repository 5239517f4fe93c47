/*
 * Android RadioGroup that creates its radio buttons from a list of labels, styles the container
 * and each option from XML attributes and the shared radio-group config, and tracks the checked
 * option as a child index. The constructor reads padding and divider settings once and installs a
 * checked-change listener. setOptions grows or shrinks the children to match the labels. The
 * listener keeps selectedOptionIndex in sync and passes it to an optional callback, and assigning
 * selectedOptionIndex from code checks the matching button. The styling-interface overrides,
 * except the empty setTheme, forward to a private PagoUiStyler.
 */
package o

import core.CardItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import ro.fenbeto.pay.R

class PagoRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs), PagoUiStyling  {

    private val styler =  PagoUiStyler()
    /**
     * Supplies the container colours, corner radius, border, shadow and option text style. It is
     * read once, when the view is constructed.
     */
    private val radioConfig = PagoUiConfigProvider.config().radioGroup

    /**
     * The four values below are read from XML in init and used by setOptions. They are not applied
     * to buttons that already exist.
     */
    private val verticalPadding: Int
    private val endPadding: Int
    private val startPadding: Int
    private val dividersEnabled: Boolean

    /**
     * Zero-based position among the children, or null when nothing is checked. The listener
     * assigns it after a user check, and code may assign it too. Either way the setter pushes the
     * value into the checked state of the group.
     */
    var selectedOptionIndex: Int? = null
        set(value) {
            val oldValue = field
            field = value
            reflectSelectionInView(value, oldValue)
        }

    init {
        // The numeric arguments are indices into the PagoRadioGroup styleable.
        val radioButtonStyle = context.getTypedArray(attrs, PagoUiR.styleable.PagoRadioGroup)
        verticalPadding = radioButtonStyle.getDimension(1).toInt()
        endPadding = radioButtonStyle.getDimension(0).toInt()
        startPadding = radioButtonStyle.getDimension(6).toInt()
        dividersEnabled = radioButtonStyle.getBoolean(9, false)

        applyContainerStyle(this, radioButtonStyle)
        // Installs the listener with no callback, so selectedOptionIndex follows user checks even
        // if setOnOptionPicked is never called. A later call replaces this listener.
        setOnOptionPicked(null)

        // Recycled last because applyContainerStyle still reads from the attributes.
        radioButtonStyle.recycle()
    }

    private fun applyContainerStyle(radioGroup: RadioGroup, radioButtonStyle: StyledAttributes) {
        // Padding falls back in steps: with no attributes set, the horizontal and vertical
        // container padding both become 16dp. If only index 3 is set, both sides use that value.
        val defaultPadding = radioButtonStyle.getDimensionPixelSize(3, PagoViewStyling.dpToPx(16))
        val horizontalPadding = radioButtonStyle.getDimensionPixelSize(4, defaultPadding)
        val containerPadding = radioButtonStyle.getDimensionPixelSize(5, defaultPadding)
        radioGroup.setPadding(horizontalPadding, containerPadding, horizontalPadding, containerPadding)

        // Corner radius, border and shadow each default to on. When a flag is turned off, the
        // radius becomes 0 and the border or shadow becomes null.
        PagoViewStyling.applyBackground(
            view = radioGroup,
            backgroundColor = radioConfig.backgroundColor,
            cornerRadius = if (radioButtonStyle.getBoolean(2, true)) radioConfig.cornerRadius else 0,
            borderColor = if (radioButtonStyle.getBoolean(8, true)) radioConfig.border else null,
            shadowColor = if (radioButtonStyle.getBoolean(7, true)) radioConfig.shadow else null
        )
    }

    private fun reflectSelectionInView(newIndex: Int?, previousIndex: Int?) {
        // Skips the check/clearCheck call when the index is unchanged.
        if (newIndex == previousIndex) return
        val buttons = children.toList()
        // newIndex must be between 0 and childCount - 1, otherwise the list lookup throws. Null
        // clears every button.
        if (newIndex != null) check(buttons[newIndex].id) else clearCheck()
    }

    fun setOptions(labels: List<String>) {
        // A negative count inflates nothing. With 3 children and 5 labels, 2 buttons are inflated.
        // With 5 children and 3 labels, none are inflated and the loop below removes the last 2.
        repeat(labels.size - childCount) {
            LayoutInflater.from(context).inflate(R.layout.pago_radio_button, this, true)
        }
        // Iterates over a copied list, so removeView does not disturb the iteration. Each kept
        // child is cast to RadioButton, so the inflated layout root must be one.
        children.toList().forEachIndexed { index, option ->
            if (index < labels.size) {
                val optionView = option as RadioButton
                PagoViewStyling.tintRadioButton(optionView)
                optionView.setPadding(startPadding, verticalPadding, endPadding, verticalPadding)
                PagoViewStyling.applyCompoundPadding(optionView, endPadding)
                PagoViewStyling.setTextStyle(optionView as TextView, radioConfig.textStyle)
                optionView.text = labels[index]
            } else removeView(option)
        }

        // Dividers are only ever turned on here and are never turned off.
        if (dividersEnabled) {
            showDividers = SHOW_DIVIDER_MIDDLE
            setRadioGroupDivider(this)
        }
    }

    fun setOnOptionPicked(onSelected: ((Int?) -> Unit)?) {
        setOnCheckedChangeListener { optionGroup, checkedId ->
            if (checkedId == -1) {
                selectedOptionIndex = null
                onSelected?.invoke(null)
            } else {
                // Converts the view id into its child position, so callers work with indices that
                // match the order of the labels.
                val clickedIndex = optionGroup.indexOfChild(optionGroup.findViewById(checkedId))
                selectedOptionIndex = clickedIndex
                onSelected?.invoke(clickedIndex)
            }
        }
    }

    override fun setXButton(toolbar: PagoToolbar) {
        styler.setXButton(toolbar)
    }

    override fun setXBtnPosition(imageView: ImageView?) {
        styler.alignCloseIconRight(imageView)
    }

    override fun setXBtnColor(imageView: ImageView?) {
        styler.tintCloseIcon(imageView)
    }

    override fun setWarningBackgroundWithCornerRadius(view: View?) {
        styler.setWarningBackgroundWithCornerRadius(view)
    }

    override fun setViewGroupTextStyle(viewGroup: ViewGroup, style: String) {
        styler.applyTextToTextViews(viewGroup, style)
    }

    override fun setUpXButton(fragment: Fragment) {
        styler.setUpXButton(fragment)
    }

    /**
     * Intentionally left empty.
     */
    override fun setTheme() {
        // Nothing to apply for this view.
    }

    override fun setTertiaryTintBackground(view: View?) {
        styler.setTertiaryTintBackground(view)
    }

    override fun setTertiaryBackgroundWithCornerRadius(view: View?) {
        styler.setTertiaryBackgroundWithCornerRadius(view)
    }

    override fun setTertiaryBackground(view: View?) {
        styler.setTertiaryBackground(view)
    }

    override fun setStatusBarAndNavigationBarColor(window: Window, color: PagoColor?) {
        styler.applySystemBarColors(window, color)
    }

    override fun setSecondaryTintBackground(view: View?) {
        styler.setSecondaryTintBackground(view)
    }

    override fun setSecondaryBackground(view: View?) {
        styler.setSecondaryBackground(view)
    }

    /**
     * Public, but called from setOptions only when dividers are enabled.
     */
    fun setRadioGroupDivider(container: RadioGroup) {
        styler.setDividerTint(container)
    }

    override fun setQuaternaryTintBackground(view: View?) {
        styler.setQuaternaryTintBackground(view)
    }

    override fun setPrimaryBackground(view: View?) {
        styler.setPrimaryBackground(view)
    }

    override fun setHighlightedBackground(view: View?) {
        styler.setHighlightedBackground(view)
    }

    override fun setGradientPrimaryBackground(view: View?) {
        styler.setGradientPrimaryBackground(view)
    }

    override fun setDividerItemDecoration(recyclerView: RecyclerView?, color: PagoColor?, radius: Int) {
        styler.setDividerItemDecoration(recyclerView, color, radius)
    }

    override fun setDividerBackground(view: View?) {
        styler.setDividerBackground(view)
    }

    override fun setCustomBackgroundWithCornerRadius(view: View?, color: PagoColor) {
        styler.setCustomBackgroundWithCornerRadius(view, color)
    }

    override fun setCustomBackground(view: View?, color: PagoColor) {
        styler.setCustomBackground(view, color)
    }

    override fun setButtonsBackground(view: View?) {
        styler.setButtonsBackground(view)
    }

    override fun setBackButton(toolbar: PagoToolbar) {
        styler.setBackButton(toolbar)
    }

    override fun setBackButton(appCompatActivity: AppCompatActivity) {
        styler.setBackButton(appCompatActivity)
    }

    override fun setArrowColor(imageView: ImageView?) {
        styler.tintArrowIcon(imageView)
    }

    override fun hideKeyboard(view: View?) {
        styler.hideKeyboard(view)
    }

    override fun showItems(cardsList: List<CardItem>, scrollView: ScrollView, scrollToHeight: Int) {
        styler.showItems(cardsList, scrollView, scrollToHeight)
    }

}
