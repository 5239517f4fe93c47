/*
 * A labelled selector row that inflates its layout, styles it from the current UI config and reads
 * its section, value, hint and type from XML attributes. In date mode it hands bounds, format and
 * the picked value to a DatePickerController, and a click on the row or any of its child views
 * opens the picker and writes the chosen string back as the value text. The text, section and
 * error setters change label styles, visibility and bottom padding on views reached through a
 * SelectorViewHolder. That holder must be bound before any setter runs, so the constructor
 * inflates and binds it first.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.PagoException
import ro.fenbeto.pay.R

/**
 * Declares PagoException because the init block passes the XML min and max dates to the string
 * setters, which declare it.
 */
class SelectorView @JvmOverloads @Throws(PagoException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // region Attributes and Resources
    private val controller: DatePickerController = DatePickerController()
    private var type: SelectorType = SelectorType.TEXT
    /**
     * Obtained once at construction and reused by every styling call below.
     */
    private val selectorConfig = PagoUiConfigProvider.current().selector
    private var isFilled = false
    private lateinit var holder: SelectorViewHolder
    /**
     * Assigned in init before the first setText call, because an empty value displays this hint.
     */
    private lateinit var hintText: String
    // endregion

    // region Constructor
    init {
        LayoutInflater.from(context).inflate(R.layout.item_pago_selector, this, true)
        // Bound right after inflation because setSectionText, setText and loadType below all reach
        // views through it.
        holder = SelectorViewHolder.from(this)

        val typedArray = context.obtainAttributes(attrs, SelectorAttrs.Attr.styleable)

        val layoutSelector = holder.layout
        layoutSelector.applyBackground(
            selectorConfig.backgroundColor,
            selectorConfig.cornerRadius,
            selectorConfig.border,
            selectorConfig.shadow
        )

        // Get default from style
        hintText = typedArray.getString(SelectorAttrs.Attr.hintAttr) ?: ""

        // Section label
        setSectionText(typedArray.getString(SelectorAttrs.Attr.sectionAttr) ?: "")

        // Default label text
        setText(typedArray.getString(SelectorAttrs.Attr.valueAttr) ?: "")

        // Type of selector
        loadType(typedArray)

        // Date attrs
        if (type == SelectorType.DATE) {
            // Date attributes are read only for DATE selectors, so other types leave the
            // controller's format and bounds untouched.
            loadDateFormat(typedArray)
            setMinDate(typedArray.getString(SelectorAttrs.Attr.minDateAttr))
            setMaxDate(typedArray.getString(SelectorAttrs.Attr.maxDateAttr))
            // Installs the click handling that opens the date picker, without an external listener
            setOnClickListener(null)
        }

        // Released only after every attribute above has been read.
        typedArray.recycle()
    }
    // endregion

    // region Date format
    private fun loadDateFormat(typedArray: AttributeReader) {
        // The theme's format string is matched against each enum pattern; when none is equal,
        // DD_MMM_YYYY_SPACE_SEPARATOR becomes the fallback passed to enumOrDefault.
        val appDateFormat = PagoUiConfigProvider.current().theme.dateFormat
        val defaultFormat = DatePickerController.DateFormatPattern.values()
            .find { it.pattern == appDateFormat }
        setDateFormat(
            enumOrDefault(
                DatePickerController.DateFormatPattern::class,
                // Date format attribute index
                typedArray.getEnumValue(2, 0),
                defaultFormat ?: DatePickerController.DateFormatPattern.DD_MMM_YYYY_SPACE_SEPARATOR
            )
        )
    }
    // endregion

    // region Selector type
    private fun loadType(typedArray: AttributeReader) {
        // Type of selector, read from the type attribute index
        type = SelectorType.fromCode(
            typedArray.getEnumValue(3, 0)
        )

        // Search the corresponding drawable and set it
        val chevron = holder.iconView
        // DATE always shows the calendar icon in the selector icon colour; other types pick an
        // arrow from the attribute, where 0 (also the default) gives right and 1 gives down.
        if (type == SelectorType.DATE) {
            chevron.setImageResource(R.drawable.pago_ic_change_due_date)
            chevron.setTintColor(selectorConfig.iconColor.color)
        } else {
            // Set arrow resource to use
            when (typedArray.getEnumValue(SelectorAttrs.Attr.arrowAttr, 0)) {
                0 -> chevron.setImageResource(R.drawable.pago_ic_arrow_right)
                1 -> chevron.setImageResource(R.drawable.pago_ic_arrow_down)
            }
            // Set tint that controls the color of the arrow
            chevron.setTintColor(PagoUiConfigProvider.current().theme.generalArrowsColor.color)
        }
    }
    // endregion

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Rebinds the holder once inflation of the hierarchy has finished.
        holder = SelectorViewHolder.from(this)
    }

    // region Public Methods
    fun setSectionText(value: String?) {
        holder.titleText.apply {
            // Null or empty hides the title; the style is applied only when the title is shown.
            if (value.isNullOrEmpty()) {
                visibility = GONE
            } else {
                applyStyle(selectorConfig.titleLabelStyle)
                visibility = VISIBLE
                text = value
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // External listener runs first; then, for DATE, the picker opens. A null listener still
        // leaves the picker behaviour in place.
        val handler = OnClickListener {
            l?.onClick(it)
            if (type == SelectorType.DATE) {
                setPickerListener(context) { setText(it) }
            }
        }
        super.setOnClickListener(handler)
        // The same handler goes on the root and three children, so a tap anywhere on the row acts
        // the same.
        holder.valueText.setOnClickListener(handler)
        holder.titleText.setOnClickListener(handler)
        holder.iconView.setOnClickListener(handler)
    }

    fun setText(value: String?) {
        holder.valueText.apply {
            // Only an empty string shows the hint; null takes the filled branch and clears any
            // error, as any non-empty value does.
            if (value != null && value.isEmpty()) {
                applyStyle(selectorConfig.hintLabelStyle)
                text = hintText
            } else {
                hideError()
                applyStyle(selectorConfig.filledLabelStyle)
                setTextColor(selectorConfig.filledLabelStyle.toTextColor())
                text = value
            }
        }
    }

    fun showError() {
        holder.apply {
            errorText.visibility = View.VISIBLE
            errorText.applyStyle(selectorConfig.errorLabelStyle)
            // Shrinks the bottom padding to 8dp to make room for the error label; hideError
            // restores 16dp.
            valueText.setPadding(
                valueText.paddingLeft,
                valueText.paddingTop,
                valueText.paddingRight,
                8.dp
            )
        }
    }

    fun setError(value: String?) {
        // Blank text such as "  " counts as no error.
        if (value.isNullOrBlank()) hideError()
        else {
            holder.errorText.text = value
            showError()
        }
    }

    fun setError(@StringRes resId: Int?) {
        // Resource id 0 is never a valid Android resource, so it is treated like null.
        if (resId == null || resId == 0) {
            hideError()
            return
        }
        // Routed through the string overload, so a resource that resolves to blank text also hides
        // the error.
        setError(context.strResource(resId))
    }

    fun hideError() {
        holder.apply {
            errorText.visibility = View.GONE
            valueText.setPadding(
                valueText.paddingLeft,
                valueText.paddingTop,
                valueText.paddingRight,
                16.dp
            )
        }
    }
    // endregion

    // region Calendar Picker Section
    @Throws(PagoException::class)
    fun setMinDate(date: String?) {
        // String bounds can throw PagoException; the millisecond overloads declare no exception.
        controller.setMinDateString(date)
    }

    fun setMinDate(timestamp: Long) {
        controller.setMinDateMillis(timestamp)
    }

    @Throws(PagoException::class)
    fun setMaxDate(date: String?) {
        controller.setMaxDateString(date)
    }

    fun setMaxDate(timestamp: Long) {
        controller.setMaxDateMillis(timestamp)
    }

    fun setDateFormat(format: DatePickerController.DateFormatPattern) {
        controller.setFormat(format)
    }

    fun setCurrentlyPickedDate(dateMillis: Long?, callback: (String) -> Unit) {
        controller.setPickedDate(dateMillis, callback)
    }

    fun setCurrentlyPickedDate(dateMillis: Long?) {
        // By default the controller's string becomes the visible value text.
        setCurrentlyPickedDate(dateMillis) {
            setText(it)
        }
    }

    fun setAfterDateChangeListener(listener: (Long) -> Unit) {
        controller.setAfterChangeListener(listener)
    }

    fun setPickerListener(context: Context, callback: (String) -> Unit) {
        controller.setPickerListener(context, callback)
    }
    // endregion

    companion object
}
