/*
 * A reusable input view that wraps an EditText with a header, a message line, a length indicator
 * and an info icon. Most setters pass their values to the binding through doWithBinding. Typing
 * drives onTextChanged, which updates the empty state, the message and the indicator. The
 * constructor connects a watcher that forwards each text change to the listener given to
 * setOnInputChangeListener.
 */
package app

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.Toast
import ro.fenbeto.pay.R

open class InputTextHeader : BaseInputView<InputTextHeaderBinding>, BaseInputView.ActionListener {

    /**
     * Stays null until setOnInputChangeListener is called, so text changes before then reach no
     * listener.
     */
    private var onInputChangeListener: ((String) -> Unit)? = null

    constructor(baseContext: Context) : this(baseContext, null)
    constructor(baseContext: Context, attrs: AttributeSet?) : this(baseContext, attrs, 0)
    constructor(baseContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        baseContext,
        attrs,
        defStyleAttr
    ) {
        // Runs after the super constructor and reads binding().editText, so the watcher is
        // attached once for each instance.
        bindInputChange()
    }

    override fun count(): Int {
        return R.layout.view_input_text_header
    }

    override fun createEditText(): EditText {
        return binding().editText
    }

    fun getInputText(): String = binding().inputText()
    fun setInputText(text: String?) = doWithBinding { binding().setInputText(text) }

    /**
     * Call by system
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The empty flag is set on every change, whether or not a maximum length is configured.
        binding().setEmpty(s.length == 0)
        if (TextUtils.isEmpty(s.toString())) {
            // Empty text resets the message to the empty settings and hides the indicator; when
            // maxInputLength is zero or less, non-empty text leaves the indicator as it was.
            showMessage(NonInputSettings.empty())
            binding().lengthIndicator.visibility = GONE
        } else if (binding().maxInputLength() > 0) {

            binding().updateInputLength(s.length)
            // the indicator is shown once fewer than 5 characters are left
            val isShowHeader =
                binding().maxInputLength() - binding().inputLength() < 5

            binding().lengthIndicator.visibility = if (isShowHeader) VISIBLE else GONE
            if (isShowHeader) {
                refreshLengthIndicator()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        doWithBinding {
            binding()
            context.getColorCompat(R.color.black)
        }
        setEditorActionListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The focused state is stored in the binding before the base class handles the focus
        // change.
        binding().setFocused(hasFocus)
        super.onFocusChange(v, hasFocus)
    }

    private fun bindInputChange() {
        binding().editText.bindTypefaceWatcher { text ->
            onInputChangeListener?.invoke(text)
        }
    }

    override fun showMessage(nonInputSettings: NonInputSettings) {
        binding().setMessage(nonInputSettings)

        // Literal text wins; only when text() is null is the string built from textRes() and
        // formatArgs().
        fun fromSettings(nonInputSettings: NonInputSettings): CharSequence {
            return nonInputSettings.text()?.toString()
                ?: context.getString(
                    nonInputSettings.textRes(),
                    *nonInputSettings.formatArgs()
                )
        }

        binding().messageText.text = fromSettings(nonInputSettings)
    }

    open fun setMaxInputLength(maxLength: Int) =
        doWithBinding { binding().setMaxInputLength(maxLength) }

    fun setHintText(hint: String?) = doWithBinding { binding().setHint(hint) }

    fun setInputType(type: Int) = doWithBinding { binding().setInputType(type) }

    fun setInfoText(infoText: String?) =
        doWithBinding { binding() }

    fun setFlag(icon: Boolean?) =
        doWithBinding { binding().setFlag(icon) }

    fun setTooltipText(text: String) {
        doWithBinding { binding().setTooltip(text) }
        // Each call sets the click listener again, which replaces the previous one on infoIcon.
        bindClickListener()
    }

    fun setInputTextColorRes(colorId: Int) {
        doWithBinding { binding() }
    }

    fun setInputTextGravity(gravity: Int) = doWithBinding {
        binding().setInputGravity(gravity)
    }

    fun setHeaderText(header: String) = doWithBinding {
        binding().setHeader(header)
    }

    private fun bindClickListener() {
        binding().infoIcon.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            // The finally block calls onClickExit even if building or showing the toast throws, so
            // every enter is paired with an exit.
            try {
                Toast.makeText(
                    context,
                    binding().tooltip(),
                    Toast.LENGTH_LONG
                ).show()
            } finally {
                ClickTracker.onClickExit()
            }
        }
    }

    fun setInputTextPaddingEnd(paddingEnd: Float) {
        doWithBinding {
            binding().setInputPaddingEnd(paddingEnd)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding().setInputEnabled(enabled)
    }

    override fun resetInput() {
        // Only hides the keyboard and drops focus; the entered text stays as it is.
        hideKeyboard()
        clearFocus()
    }

    fun setOnInputChangeListener(listener: ((String) -> Unit)?) {
        onInputChangeListener = listener
    }

    companion object
}
