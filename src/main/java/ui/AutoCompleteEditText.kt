/*
 * Wraps an editable text field in a compound input view that shows a top hint, an inline
 * placeholder, a bottom label, an underline and an optional icon, all set from XML attributes
 * during init. The bottom label is shared by the bottom hint and error messages: pendingText keeps
 * the bottom hint so refreshState can restore it after an error. A text watcher reports each value
 * change, toggles the placeholder and calls refreshState before every edit, so any shown error
 * clears once the user types. Focus changes swap the normal and focused underlines and are
 * forwarded to the listeners stored in focusListener and scrollFocusListener.
 */
package ui

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_PHONE
import android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import ro.fenbeto.pay.R
import ui.BaseInputView.InputType
import java.util.Locale

internal class AutoCompleteEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseInputView(context, attrs, defStyle) {
    /**
     * Assigned in init right after inflation, since every other member reads views through it.
     */
    private var binding: AutoCompleteBinding
    /**
     * Remembered bottom hint, so refreshState can put it back after an error message has replaced
     * the label text.
     */
    private var pendingText: String? = null
    /**
     * Read by the listener that enableEditing installs at the moment of each focus event, so it
     * can be set at any time; nothing is forwarded if editing was never enabled.
     */
    private var focusListener: View.OnFocusChangeListener? = null
    private var scrollFocusListener: View.OnFocusChangeListener? = null

    init {

        // Inflated with attachToRoot true so the views become children of this view, which the
        // bind call below relies on.
        LayoutInflater.from(context).inflate(R.layout.item_pago_auto_complete_edit_text, this, true)

        binding = AutoCompleteBinding.bind(this)


        val attributeIds: IntArray = Styleable.Attrs.attributeIds


        // Every attribute read must come before the recycle call at the end of init.
        val attributes = AttributeParser.obtainAttributes(context, attrs, attributeIds)


        setHint(attributes.getString(Styleable.Attrs.hintAttr))

        // Used both as the inline hint text and, through the text watcher, to decide whether that
        // hint is shown.
        val placeholder = attributes.getString(Styleable.Attrs.valueAttr)

        setInlineHint(placeholder)

        setInputValue(attributes.getString(Styleable.Attrs.textAttr))

        val pending = attributes.getString(Styleable.Attrs.pendingAttr)

        // An absent or empty bottom hint is skipped, so pendingText stays null and refreshState
        // hides the label.
        pending?.takeIf { it.isNotEmpty() }?.let {
            setBottomHint(it)
        }

        val acceptedCharacters = attributes.getString(Styleable.Attrs.acceptedAttr)
        setAcceptedCharacters(acceptedCharacters)

        // Defaults to false, so the parent background is applied only when the attribute is set to
        // true.
        val isEnabled = attributes.getBoolean(Styleable.Attrs.enabledAttr, false)
        updateRootBackground(isEnabled)

        applyUnderlineColor()

        applyFocusUnderlineColor()

        applyNoSuggestions()

        // 9999 is used when the attribute is absent.
        val maxLength = attributes.getInt(Styleable.Attrs.maxLengthAttr, 9999)
        setMaxLength(maxLength)

        val icon = attributes.getResourceId(Styleable.Attrs.iconAttr, 0)
        val showIcon = attributes.getBoolean(Styleable.Attrs.iconVisibleAttr, true)
        val iconTintColor = attributes.getColor(10, 0)

        setDrawableRight(binding.icon, icon, showIcon, iconTintColor)

        // The watcher is added after setInputValue, so the initial text neither reaches the value
        // listener nor updates the inline hint visibility.
        addTextWatcher(placeholder)

        val isEditable = attributes.getBoolean(Styleable.Attrs.editableAttr, true)
        // disableEditing installs no focus listener, so a non-editable field never swaps its
        // underlines or forwards focus events.
        if (isEditable) enableEditing() else disableEditing()
        attributes.recycle()
    }

    private fun addTextWatcher(placeholder: String?) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onValueChangedListener()?.invoke(editable.toString())

                // With a placeholder set, an empty field shows the inline hint and typing "a"
                // hides it; with no placeholder it always stays hidden.
                if (editable.isNullOrEmpty() && placeholder.isNullOrEmpty().not()) {
                    binding.inlineHint.visibility = View.VISIBLE
                } else {
                    binding.inlineHint.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before each edit, so an error from setErrorMessage clears as soon as the
                // text changes.
                refreshState()
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun updateRootBackground(isEnabled: Boolean) {
        if (isEnabled) setParentViewBackground(binding.root)
    }

    override fun setText(text: String?) {
        // Skipped when the text is unchanged, so setting the same value does not fire the text
        // watcher again.
        if (text != binding.editText.text.toString()) binding.editText.setText(text)
    }

    fun getValue(): String {
        return binding.editText.text.toString()
    }

    /**
     * Hides the info view and restyles the shared label and underline; refreshState reverses each
     * of these steps.
     */
    private fun showError() {
        binding.infoView.visibility = View.GONE
        binding.labelView.visibility = View.VISIBLE
        binding.labelView.setTextStyle(styles.errorStyle)
        binding.underline.setBackgroundColor(styles.underlineErrorColor.color)
    }

    fun setErrorMessage(errorMessage: String?) {
        // A null or blank message means no error, so the view goes back to its normal state.
        if (errorMessage == null || errorMessage.isBlankSequence()) {
            refreshState()
            return
        }

        binding.labelView.text = errorMessage
        showError()
    }

    fun setErrorResource(errorResource: Int?) {
        // A null or zero resource id is treated as no error.
        if (errorResource == null || errorResource == 0) refreshState()
        else
            setErrorMessage(context.resolveString(errorResource))
    }

    private fun showBottomHint() {
        binding.labelView.visibility = View.VISIBLE
        binding.labelView.setTextStyle(styles.bottomHintStyle)
        applyUnderlineColor()
    }

    override fun setBottomHint(pendingMessage: String?) {
        // Stored before showing, so the hint survives an error and comes back through
        // refreshState.
        pendingText = pendingMessage
        binding.labelView.text = pendingMessage
        showBottomHint()
    }

    /**
     * Restores the normal look: the label is hidden when no bottom hint is stored and shown again
     * otherwise, the underline gets its normal color and the info view becomes visible.
     */
    fun refreshState() {
        if (pendingText.isNullOrEmpty()) {
            binding.labelView.visibility = View.GONE
        } else {
            setBottomHint(pendingText)
        }
        applyUnderlineColor()
        binding.infoView.visibility = View.VISIBLE
    }

    override fun setHint(hint: String?) {
        val isUppercase = styles.isTopHintUppercase

        binding.hintText.setTextStyle(styles.topHintStyle)
        // With an uppercase top-hint style, "card number" becomes "CARD NUMBER"; otherwise it
        // becomes "Card number".
        binding.hintText.text = when {
            hint == null -> null
            isUppercase -> hint.uppercase(Locale.getDefault())
            // otherwise only the first letter is capitalized
            else -> hint.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }

    private fun applyUnderlineColor() {
        binding.underline.setBackgroundColor(styles.underlineColor.color)
    }

    private fun applyFocusUnderlineColor() {
        binding.focusedUnderline.setBackgroundColor(styles.underlineFocusColor.color)
    }

    private fun setInputValue(value: String?) {
        binding.editText.setTextStyle(styles.inputStyle)
        binding.editText.setText(value)
    }

    private fun setInlineHint(value: String?) {
        binding.inlineHint.text = value
        binding.inlineHint.setTextStyle(styles.inlineHintStyle)
    }

    fun setInfo(infoMessage: String?) {
        binding.infoView.text = infoMessage
        binding.infoView.visibility = View.VISIBLE
    }

    fun setMaxLength(maxLength: Int) {
        // Appends a filter instead of replacing one, so after two calls both length limits apply
        // and the smaller one wins.
        binding.editText.filters =
            binding.editText.filters?.plus(InputFilter.LengthFilter(maxLength))
    }

    override fun setImeAction(listener: TextView.OnEditorActionListener, imeOption: Int) {
        binding.editText.imeOptions = imeOption
        binding.editText.setOnEditorActionListener(listener)
    }

    override fun focus() {
        binding.editText.requestFocus()
    }

    fun enableEditing() {
        binding.editText.apply {
            setEnabledTextColor(this)
            setTextIsSelectable(true)
            isFocusableInTouchMode = true

            // Forwards the event to both stored listeners first, then shows the focused underline
            // only while the field has focus.
            this.setOnFocusChangeListener { view, hasFocus ->
                focusListener?.onFocusChange(view, hasFocus)
                scrollFocusListener?.onFocusChange(view, hasFocus)

                if (hasFocus) {
                    binding.underline.visibility = View.INVISIBLE
                    binding.focusedUnderline.visibility = View.VISIBLE
                } else {
                    binding.underline.visibility = View.VISIBLE
                    binding.focusedUnderline.visibility = View.INVISIBLE
                }
            }
        }
        binding.icon.apply {
            // The icon is shown only when a drawable is set; enabling never hides it.
            if (this.drawable != null)
                visibility = View.VISIBLE
        }
    }

    fun disableEditing() {
        binding.editText.apply {
            setDisabledTextColor(this)
            setTextIsSelectable(false)
            isFocusableInTouchMode = false
        }
    }

    fun setAutocompleteAndSuggestionsOff() {
        binding.editText.setPrivateImeOptions("nm")
        binding.editText.inputType = TYPE_TEXT_FLAG_NO_SUGGESTIONS or TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // The autofill flag exists only from API 26 (O), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    private fun applyNoSuggestions() {
        binding.editText.inputType = 16384 // TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Set on both the root and the text field, so a tap on either reaches the same listener.
        binding.root.setOnClickListener(listener)
        binding.editText.setOnClickListener(listener)
    }

    fun setAutoCompleteAdapter(layout: Int, list: List<String>) {
        binding.editText.setAdapter(
            ArrayAdapter(
                context,
                layout,
                list
            )
        )
    }

    override fun setInputType(inputType: InputType) {
        // Each case replaces inputType except TEXT_ALL_CAPS, which adds an AllCaps filter and
        // leaves inputType unchanged; any other value throws.
        when (inputType) {
            InputType.TEXT -> {
                binding.editText.inputType = 16384 // TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            InputType.EMAIL -> {
                binding.editText.inputType = TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            InputType.NUMBER -> {
                binding.editText.inputType = TYPE_CLASS_NUMBER
            }

            InputType.PHONE -> {
                binding.editText.inputType = TYPE_CLASS_PHONE
            }

            InputType.TEXT_HIDE_AUTOCOMPLETEE -> {
                binding.editText.inputType = 524288
            }

            InputType.TEXT_ALL_CAPS -> {
                // Repeated calls add another AllCaps filter each time.
                binding.editText.filters =
                    binding.editText.filters?.plus(InputFilter.AllCaps())
            }

            else -> throw Exception("Invalid input type for autocomplete field")
        }
    }

    override fun setAcceptedCharacters(charactersRegex: String?) {
        // A null or blank pattern leaves the existing filters unchanged.
        charactersRegex?.takeIf { it.isBlankSequence().not() }?.let {
            setFilter(binding.editText, it)
        }
    }

    override fun setOnFocusListener(listener: View.OnFocusChangeListener) {
        focusListener = listener
    }

    override fun setOnFocusForScrollListener(listener: View.OnFocusChangeListener) {
        scrollFocusListener = listener
    }
}
