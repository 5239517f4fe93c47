/*
 * A themed text-input widget that inflates its own layout and reads its styleable attributes in
 * the constructor. Those attributes set the hint, the text, the length filters, the input type,
 * the icon, the enabled state and the date settings. The input type decides the keyboard, whether
 * the password toggle shows and, for DATE, whether a tap opens a picker through the shared
 * DateHelper. The bottom text line serves two roles: a persistent hint stored in pendingText, and
 * a transient error. hideError falls back to that hint, and text edits call hideError unless the
 * field is composable.
 */
package domain

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.pago.ui.PagoException
import app.pago.ui.config.models.PagoColor
import domain.DateHelper.DateFormat
import ro.fenbeto.pay.R
import java.util.Locale

class PagoEditText : BaseInputField {

    /**
     * Assigned right after the layout is inflated into this view, before any attribute is applied,
     * so every later step can reach the child views.
     */
    private lateinit var binding: PagoEditTextBinding

    private val dateHelper = DateHelper()

    /**
     * Bottom hint text kept from showError; while non-empty, hideError shows it again instead of
     * hiding the bottom line.
     */
    private var pendingText: String? = null
    /**
     * Current logical input type; setInputType writes it, and applyDateAttributes and
     * setOnClickListener branch on it.
     */
    private var inputType: InputType
    private var showPasswordListener: ((Boolean) -> Unit)? = null
    /**
     * When true, the before-text-changed listener leaves any shown error in place while the user
     * types.
     */
    private var composable = false

    /**
     * Both listeners are read when a focus event arrives, so setting them after enableField still
     * takes effect.
     */
    private var focusListener: View.OnFocusChangeListener? = null
    private var scrollFocusListener: View.OnFocusChangeListener? = null

    val isComposable: Boolean
        get() = composable

    @JvmOverloads
    @Throws(PagoException::class)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.item_pago_edit_text, this, true)
        binding = PagoEditTextBinding.bind(this)

        val attributesStyleable = preferences.styleable.AttributesEditText
        val array: AttributeReader = AttributeReaders.obtainAttributes(context, attrs, attributesStyleable)

        setHint(array.getString(preferences.styleable.hint))
        val hint = array.getString(preferences.styleable.inlineHint)
        setInlineHint(hint)
        setInitialText(array.getString(preferences.styleable.text))
        val value = array.getString(preferences.styleable.value)
        // A non-empty value attribute is shown as the persistent bottom hint, not as an error
        // state.
        if (!value.isNullOrEmpty()) {
            showError(value)
        }
        // The enabled attribute is passed to setNoSelection, so true turns off long-press and the
        // selection action bar.
        setNoSelection(array.getBoolean(preferences.styleable.enabled, false))
        setAcceptedCharacters(array.getString(preferences.styleable.acceptedCharacters))
        binding.passwordToggle.setOnCheckedChangeListener { _, isChecked -> setPasswordVisible(isChecked) }
        setHasBackground(array.getBoolean(preferences.styleable.hasBackground, false))
        updateUnderlineColor()
        updateFocusUnderline()
        // A maxLengthValue switches to decimal filters, which replace the whole filter array;
        // otherwise a LengthFilter (default 9999) is appended to the existing filters.
        val maxLengthValue = array.getInt(preferences.styleable.maxLengthValue, -1)
        if (maxLengthValue != -1) {
            setInputFiltersForDecimalNumber(maxLengthValue)
        } else {
            setMaxLength(array.getInt(preferences.styleable.maxLength, 9999))
        }

        if (array.getBoolean(preferences.styleable.password, false)) {
            setInputType(InputType.PASSWORD)
        } else {
            // The inputType attribute is an enum ordinal; any index outside InputType's range,
            // negative included, throws and falls back to TEXT.
            val inputTypeInt = array.getInteger(preferences.styleable.inputType, 0)
            try {
                val inputTypeValue = InputType.values()[inputTypeInt]
                setInputType(inputTypeValue)
            } catch (e: ArrayIndexOutOfBoundsException) {
                setInputType(InputType.TEXT)
            }
        }
        // icon attributes, read by their styleable indices
        setDrawableRight(
            binding.icon,
            array.getResourceInt(2, 0),
            array.getBoolean(6, true),
            array.getInteger(15, 0)
        )
        // Runs after setInputType, because the phone check inside reads the input's Android input
        // type as it is at this point.
        addTextChangeListeners(hint)
        val stateValue = array.getInteger(preferences.styleable.disabledState, 0)
        setDisabledState(stateValue)
        // Must follow setInputType, since min/max dates and the picker click are wired only when
        // the type is already DATE.
        applyDateAttributes(array)

        array.recycle()

        // Runs after all attribute setup, so inputType reads TEXT from here on, whatever the
        // attributes chose.
        inputType = InputType.TEXT
    }

    /**
     * The drawable is loaded at 16 by 16 and applied in the callback; without a color, the style's
     * icon color is used.
     */
    fun setDrawableRight(text: String, tinted: Boolean, color: PagoColor? = null) {
        val imageView = binding.icon
        TextStyler.loadDrawable(imageView.context, text, 16, 16) { drawable ->
            setDrawableRight(imageView, drawable, tinted, color ?: getInputStyle().iconColor)
        }
    }

    fun setDrawableRightOnClickListener(listener: OnClickListener) {
        binding.icon.setOnClickListener(listener)
    }

    /**
     * Gives callers the inner EditText directly, for settings this class does not wrap.
     */
    fun withEditText(function: (EditText) -> Unit) {
        function.invoke(binding.input)
    }

    /**
     * Styles the input before setting the text, so the initial text already uses the input style.
     */
    private fun setInitialText(text: String?) {
        val input = binding.input
        TextStyler.setTextStyle(input, getInputStyle().inputStyle)
        input.setText(text)
    }

    fun setInlineHint(text: String?) {
        val inlineHint = binding.inlineHint
        inlineHint.text = text
        TextStyler.setTextStyle(inlineHint, getInputStyle().inlineHintStyle)
    }

    @Throws(PagoException::class)
    private fun applyDateAttributes(array: AttributeReader) {
        // Finds the DateFormat whose pattern matches the theme's format string; when none matches,
        // DD_MMM_YYYY_SPACE_SEPARATOR is the fallback.
        val dateFormat = AppConfig.get().theme.getDateFormat()
        val pendingDateFormat = DateFormat.values().firstOrNull { it.pattern() == dateFormat }
        // The ordinal in attribute index 0 is resolved against DateFormat, with the theme-based
        // format above as its default.
        setDateFormat(
            EnumAttributes.fromOrdinal(
                DateFormat::class,
                array.getInteger(0, 0),
                pendingDateFormat ?: DateFormat.DD_MMM_YYYY_SPACE_SEPARATOR
            )
        )
        if (inputType == InputType.DATE) {
            setMinDate(array.getString(preferences.styleable.minDate))
            setMaxDate(array.getString(preferences.styleable.maxDate))
            // With the type DATE, this call sets the inner input's click to launch the picker and
            // ignores the null listener.
            setOnClickListener(null)
        }
    }

    /**
     * Acts only when true; false leaves selection behaviour as it was.
     */
    fun setNoSelection(noSelection: Boolean) {
        if (noSelection) {
            val input: EditText = binding.input
            input.isLongClickable = false
            input.setTextIsSelectable(false)
            input.customSelectionActionModeCallback = object : ActionMode.Callback {
                // Returning false stops the action mode from starting, so the copy/paste bar never
                // appears.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {

                }
            }
        }
    }

    /**
     * Maps an attribute ordinal to DisabledState; an out-of-range value, such as 7, becomes
     * ENABLED.
     */
    internal fun setDisabledState(disabledState: Int) {
        val stateValue = try {
            DisabledState.values()[disabledState]
        } catch (e: ArrayIndexOutOfBoundsException) {
            DisabledState.ENABLED
        }
        setDisabledState(stateValue)
    }

    internal fun setDisabledState(disabledState: DisabledState) {
        when (disabledState) {
            DisabledState.ENABLED -> enableField()
            DisabledState.DISABLED -> disableField()
            DisabledState.UNEDITABLE -> makeUneditable()
            else -> {}
        }
    }

    /**
     * The phone branch only forwards text changes; the other branch also toggles the inline hint,
     * so phone fields never change its visibility here.
     */
    fun addTextChangeListeners(inlineHint: String?) {
        if (binding.input.inputType == android.text.InputType.TYPE_CLASS_PHONE) {
            TextStyler.addAfterTextChangedListener(binding.input) { editable: Editable? ->
                getTextChangedListener()?.invoke(editable.toString())
            }
        } else {
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    getTextChangedListener()?.invoke(editable.toString())
                    // the inline hint is only shown while the field is empty
                    if (editable.isNullOrEmpty() && !inlineHint.isNullOrEmpty()) {
                        binding.inlineHint.visibility = View.VISIBLE
                        return
                    }
                    binding.inlineHint.visibility = View.GONE
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
        // Each edit clears the error state first; through hideError, the stored bottom hint comes
        // back if there is one.
        TextStyler.addBeforeTextChangedListener(binding.input) { _: String ->
            Log.e("UI - PagoEditText", "hide error before text changed")
            if (!isComposable) {
                hideError()
            }
        }
    }

    override fun setAcceptedCharacters(characters: String?) {
        // A null or blank string leaves the existing filters untouched.
        if (!characters.isNullOrBlank()) {
            setFilter(binding.input, characters)
        }
    }

    internal fun setHasBackground(hasBackground: Boolean) {
        // Only true has an effect; false does not remove a background set earlier.
        if (hasBackground) setParentViewBackground(binding.container)
    }

    /**
     * Toggle checked shows plain text: a null transformation removes the masking. The listener is
     * told the new state, and the cursor then goes to the end of the text.
     */
    private fun setPasswordVisible(visible: Boolean) {
        binding.input.transformationMethod = if (visible) null else PasswordTransformationMethod.getInstance()
        showPasswordListener?.invoke(visible)
        binding.input.setSelection(binding.input.length())
    }

    /**
     * Skips identical text, so text watchers and their error hiding do not run and the cursor
     * stays put.
     */
    override fun setText(text: String?) {
        if (text != binding.input.text.toString()) binding.input.setText(text)
    }
    override fun currentText() = binding.input.text.toString()

    private val errorColor: Int
        get() = getInputStyle().underlineErrorColor.color

    /**
     * Makes the bottom line visible with the error style, and paints both the normal and the focus
     * underline with the error color.
     */
    fun showErrorState() {
        binding.errorText.visibility = TextView.VISIBLE
        TextStyler.setTextStyle(binding.errorText, getInputStyle().errorStyle)
        val err = errorColor
        binding.underlineError.setBackgroundColor(err)
        binding.underlineFocus.setBackgroundColor(err)
    }

    /**
     * Sets an error without touching pendingText; a null or blank text goes to hideError instead.
     */
    fun setError(text: String?) {
        if (!text.isNullOrBlank()) {
            binding.errorText.text = text
            showErrorState()
        } else {
            hideError()
        }
    }

    /**
     * Null or 0 is treated as no error; any other id is resolved to a string and shown through
     * setError.
     */
    fun showErrorResId(resId: Int?) {
        if (resId != null && resId != 0) {
            setError(resId.getString(context))
        } else {
            hideError()
        }
    }

    /**
     * Restores normal underline colors, so calling it after showErrorState removes the red
     * underlines but keeps the text visible.
     */
    fun showBottomHint() {
        binding.errorText.visibility = TextView.VISIBLE
        TextStyler.setTextStyle(binding.errorText, getInputStyle().bottomHintStyle)
        updateUnderlineColor()
    }

    /**
     * Stores the text as pendingText, which makes it the bottom hint that hideError falls back to
     * later.
     */
    override fun showError(text: String?) {
        pendingText = text
        binding.errorText.text = text
        showBottomHint()
    }

    private fun updateUnderlineColor() {
        binding.underlineError.setBackgroundColor(getInputStyle().underlineColor.color)
        updateFocusUnderline()
    }

    private fun updateFocusUnderline() {
        binding.underlineFocus.setBackgroundColor(getInputStyle().underlineFocusColor.color)
    }

    /**
     * With a stored bottom hint, the hint is shown again rather than hidden; either way the
     * underlines return to their normal colors.
     */
    fun hideError() {
        if (!pendingText.isNullOrEmpty()) {
            showError(pendingText)
        } else {
            hideErrorView()
        }
        updateUnderlineColor()
    }

    private fun hideErrorView() {
        binding.errorText.visibility = TextView.GONE
    }

    override fun setHint(text: String?) {
        // An uppercase style turns "card number" into "CARD NUMBER"; otherwise only the first
        // letter is capitalised, giving "Card number". A null text clears the hint.
        val uppercase = getInputStyle().isTopHintUppercase
        TextStyler.setTextStyle(binding.topHint, getInputStyle().topHintStyle)
        binding.topHint.text = text?.let {
            if (uppercase) it.uppercase(Locale.getDefault())
            else if (it.isNotEmpty()) it.replaceFirstChar { first ->
                if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
            }
            else it
        }
    }

    fun setInfo(info: String?) {
        binding.info.text = info
        binding.info.visibility = TextView.VISIBLE
    }

    /**
     * Appends to the current filters, so a second call adds a second LengthFilter and the smaller
     * limit wins.
     */
    fun setMaxLength(maxLength: Int) {
        binding.input.filters = binding.input.filters?.plus(InputFilter.LengthFilter(maxLength))
    }

    override fun setImeAction(listener: TextView.OnEditorActionListener, imeOptions: Int) {
        binding.input.imeOptions = imeOptions
        binding.input.setOnEditorActionListener(listener)
    }

    override fun requestFieldFocus() {
        binding.input.requestFocus()
    }

    /**
     * The focus listener forwards events to both external listeners first, then swaps the
     * underlines: focused shows the focus underline, unfocused shows the normal one.
     */
    fun enableField() {
        val input: EditText = binding.input
        setEnabledTextColor(input)
        input.setTextIsSelectable(true)
        input.isFocusableInTouchMode = true
        input.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            focusListener?.onFocusChange(v, hasFocus)
            scrollFocusListener?.onFocusChange(v, hasFocus)
            if (hasFocus) {
                binding.underlineError.visibility = View.INVISIBLE
                binding.underlineFocus.visibility = View.VISIBLE
            } else {
                binding.underlineError.visibility = View.VISIBLE
                binding.underlineFocus.visibility = View.INVISIBLE
            }
        }
        // The icon is shown again only if a drawable has been set.
        if (binding.icon.drawable != null) binding.icon.visibility = View.VISIBLE
    }

    /**
     * Also hides the inline hint and the icon, and resets the error line through hideError.
     */
    fun disableField() {
        val input: EditText = binding.input
        setDisabledTextColor(input)
        binding.input.setTextIsSelectable(false)
        binding.input.isFocusableInTouchMode = false
        binding.inlineHint.visibility = View.GONE
        binding.icon.visibility = View.GONE
        hideError()
    }

    /**
     * Keeps the enabled text color but blocks typing focus; the DATE type relies on this, so only
     * taps reach the input.
     */
    fun makeUneditable() {
        val input: EditText = binding.input
        setEnabledTextColor(input)
        binding.input.setTextIsSelectable(false)
        binding.input.isFocusableInTouchMode = false
        if (binding.icon.drawable != null) binding.icon.visibility = View.VISIBLE
    }

    fun setInputDecimalNumber() {
        // Accepts digits plus both comma and dot, so either decimal separator can be typed.
        binding.input.keyListener = DigitsKeyListener.getInstance("0123456789,.")
        binding.input.inputType =
            android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * Replaces every earlier filter. The extra 3 characters allow for a separator and decimals;
     * maxLengthInt 7 gives a total cap of 10.
     */
    fun setInputFiltersForDecimalNumber(maxLengthInt: Int) {
        binding.input.filters = arrayOf(
            DecimalFilter(maxLengthInt),
            InputFilter.LengthFilter(maxLengthInt + 3)
        )
    }

    fun setAutocompleteAndSuggestionsOff() {
        binding.input.privateImeOptions = "nm"
        // Replaces the whole input type, so a type set earlier through setInputType is overwritten
        // here.
        binding.input.inputType =
            android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // The autofill flag exists only from API 26, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            binding.input.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    }

    /**
     * Each branch sets the Android input type and hides the password toggle, except PASSWORD,
     * which shows the toggle and masks the text from the start.
     */
    override fun setInputType(inputType: InputType) {
        this.inputType = inputType
        when (inputType) {
            InputType.TEXT -> {
                binding.passwordToggle.visibility = View.GONE
                binding.input.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            InputType.EMAIL -> {
                binding.passwordToggle.visibility = View.GONE
                binding.input.inputType = android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            InputType.PASSWORD -> {
                binding.passwordToggle.visibility = View.VISIBLE
                binding.input.inputType = android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.input.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            InputType.NUMBER -> {
                binding.passwordToggle.visibility = View.GONE
                binding.input.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            }
            InputType.PHONE -> {
                binding.passwordToggle.visibility = View.GONE
                binding.input.inputType = android.text.InputType.TYPE_CLASS_PHONE
            }
            InputType.TEXT_HIDE_AUTOCOMPLETEE -> {
                binding.passwordToggle.visibility = View.GONE
                binding.input.inputType = android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
            InputType.TEXT_ALL_CAPS -> {
                binding.passwordToggle.visibility = View.GONE
                // AllCaps is appended, so existing length or character filters stay active.
                binding.input.filters = binding.input.filters?.plus(InputFilter.AllCaps())
                binding.input.inputType = android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            InputType.NUMBER_DECIMAL -> {
                binding.passwordToggle.visibility = View.GONE
                setInputDecimalNumber()
            }
            InputType.DATE -> {
                binding.passwordToggle.visibility = View.GONE
                makeUneditable()
            }
            else -> {}
        }
    }

    /**
     * For DATE, taps on the input open the date picker and the given listener is ignored.
     * Otherwise the listener goes on both this view and the inner input.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (inputType == InputType.DATE) {
            binding.input.setOnClickListener {
                launchDatePicker()
            }
        } else {
            super.setOnClickListener(listener)
            binding.input.setOnClickListener(listener)
        }
    }

    /**
     * The picked date string goes through setText, so an unchanged date does not fire the text
     * watchers.
     */
    private fun launchDatePicker() {
        pickDate(context) {
            setText(it)
        }
    }

    fun focusAndShowKeyboard() {
        val input = binding.input

        // Focus is requested before showSoftInput, which needs the focused view to open the
        // keyboard.
        input.requestFocus()
        val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(input, 0)
    }

    fun setShowPasswordListener(showPasswordListener: ((Boolean) -> Unit)?) {
        this.showPasswordListener = showPasswordListener
    }

    override fun setOnFocusListener(focusListener: View.OnFocusChangeListener) {
        this.focusListener = focusListener
    }

    override fun setOnFocusForScrollListener(focusListener: View.OnFocusChangeListener) {
        this.scrollFocusListener = focusListener
    }

    /**
     * Min/max dates are kept in the shared DateHelper and used when the picker is launched.
     */
    @Throws(PagoException::class)
    override fun setMinDate(minDate: String?) {
        dateHelper.setMinDate(minDate)
    }

    override fun setMinDate(minDate: Long) {
        dateHelper.setMinDate(minDate)
    }

    @Throws(PagoException::class)
    override fun setMaxDate(maxDate: String?) {
        dateHelper.setMaxDate(maxDate)
    }

    override fun setMaxDate(maxDate: Long) {
        dateHelper.setMaxDate(maxDate)
    }

    override fun setDateFormat(newFormat: DateFormat) {
        dateHelper.setDateFormat(newFormat)
    }

    /**
     * Passes the picked timestamp and callback to DateHelper; a null timestamp is passed through
     * unchanged.
     */
    override fun setCurrentlyPickedDate(pickedTimestamp: Long?, onDatePicked: ((String) -> Unit)?) {
        dateHelper.setCurrentlyPicked(pickedTimestamp, onDatePicked)
    }

    fun setComposable(composable: Boolean) {
        this.composable = composable
    }

    override fun setAfterDateChangeListener(afterDateChanged: ((Long) -> Unit)?) {
        dateHelper.setAfterDateChangeListener(afterDateChanged)
    }

    /**
     * Used by launchDatePicker; the callback receives the date as a string from DateHelper.
     */
    override fun pickDate(context: Context, onDatePicked: (String) -> Unit) {
        dateHelper.pick(context, onDatePicked)
    }
}
