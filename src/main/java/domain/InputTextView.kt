/*
 * Provides a text input view that forwards its settings (hint, input type, length limit, colors,
 * padding, tooltip) to the DeviceMetadata returned by viewState(), and reacts to text edits. In
 * onTextChanged, an empty field hides the clear icon. When a positive max length is set, it
 * records the current length, shows the clear icon and calls onMaxLengthApproaching once fewer
 * than five characters remain. Messages arrive as TextSpec values and are written into valueView,
 * either as literal text or as a formatted string resource. Setting tooltip text also wires the
 * tooltip icon so that a tap shows a toast with the view state's toast text.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import java.util.Arrays
import ro.fenbeto.pay.R

/**
 * Acts as its own editor action callback, and initViews registers it as that callback.
 */
open class InputTextView : BaseInputView<DeviceMetadata>, BaseInputView.EditorActionCallback {

    private var pendingState: Boolean = false

    /**
     * The cast fails if viewState() does not return a DeviceMetadata.
     */
    override fun createEditText(): EditText = (viewState() as DeviceMetadata).editText

    open fun setMaxInputLength(maxInputLength: Int) {
        viewState().setMaxLength(maxInputLength)
    }

    fun setHintText(hintText: String?) {
        viewState().setHintText(hintText)
    }

    fun setInputType(inputType: Int) {
        viewState().setInputType(inputType)
    }

    fun setInfoText(infoText: String?) {
        viewState().setInfoText(infoText)
    }

    fun currentText(): String = viewState().currentText()

    fun setInputText(text: String?) {
        viewState().setText(text)
    }

    fun setTooltipText(tooltipText: String) {
        viewState().setTooltipText(tooltipText)
        // Attaches the click listener after the text is stored, so a tap shows the toast text held
        // by the view state.
        setupClickListener()
    }

    fun setInputTextColorRes(inputTextColorRes: Int) {
        viewState().setTextColorRes(inputTextColorRes)
    }

    fun setInputTextGravity(inputTextGravity: Int) {
        viewState().setGravity(inputTextGravity)
    }

    fun setInputTextPaddingEnd(start: Float) {
        viewState().setPaddingEnd(start)
    }

    fun setInputTextPaddingStart(start: Float) {
        viewState().setPaddingStart(start)
    }

    fun setPasswordEnabled(enabled: Boolean) {
        val memoryClassMegabytes = (viewState() as DeviceMetadata).inputLayout
        // Passes 1 when enabled and 0 otherwise to the input layout's end icon mode.
        memoryClassMegabytes.setEndIconMode(if (enabled) 1 else 0)
    }

    /**
     * Layout resource used for this view.
     */
    override fun contains(): Int = R.layout.view_input_text

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val hasMessage = pendingState
        val isEmpty = android.text.TextUtils.isEmpty(s.toString())
        // An empty field clears any shown message with TextSpec.empty() and hides the clear icon,
        // whatever the max length is.
        if (isEmpty) {
            val state = TextSpec.empty()
            showMessage(state)
            val memoryClassMegabytes = (viewState() as DeviceMetadata).clearIcon
            memoryClassMegabytes.visibility = View.INVISIBLE
        } else {
            // With no positive limit, non-empty text changes nothing here. Example: with max
            // length 20, 16 characters leave 4, so the clear icon becomes visible and
            // onMaxLengthApproaching runs. At 15 characters 5 remain, so the icon is hidden and
            // the method returns early.
            if (viewState().maxLength() > 0) {
                val hasMessage1 = s.length
                viewState().setCurrentLength(hasMessage1)
                // Shown only when fewer than 5 characters remain
                val navController = viewState().maxLength() - viewState().currentLength() < 5
                val visibility = if (!navController) View.INVISIBLE else View.VISIBLE
                val v = (viewState() as DeviceMetadata).clearIcon
                v.visibility = visibility
                if (!navController) return
                onMaxLengthApproaching()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        setEditorActionListener(this)
        val context = context
        // Resolves the color value from the resource and hands it to setTextColorRes each time the
        // views are initialized.
        val it = ColorResources.getColor(context, R.color.btBlackToGreyLight3)
        val v = viewState()
        v.setTextColorRes(it)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val hasMessage = pendingState
        super.onFocusChange(v, hasFocus)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(this)
        // Clears focus after hiding the keyboard, so the field no longer holds the cursor.
        clearFocus()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwards the enabled flag to the view state as well as to the view itself.
        viewState().setEnabledState(enabled)
    }

    /**
     * Stores the message in the view state first, then renders it, and literal text takes
     * precedence over a resource id.
     */
    override fun showMessage(message: TextSpec) {
        viewState().setMessage(message)

        if (message.text() != null) {
            val v = (viewState() as DeviceMetadata).valueView
            v.text = message.text().toString()
        } else {
            val v = (viewState() as DeviceMetadata).valueView
            val context = context
            val text = message.resId()
            val format = message.formatArgs()
            // The copied format arguments are spread into getString and fill the resource's
            // placeholders in order.
            val copyOfRange = Arrays.copyOf(format, format.size)
            val formatted = context.getString(text, *copyOfRange)
            v.text = formatted
        }
    }

    private fun setupClickListener() {
        val start = this
        (viewState() as DeviceMetadata).tooltipIcon.setOnClickListener { view -> handleClick(start, view) }
    }

    companion object {
        @JvmStatic
        private fun showToast(inputView: InputTextView) {
            CustomToast.makeCustomToast(
                inputView.context,
                inputView.viewState().toastText(),
            ).show()
        }

        // Click handling wrapped by the click instrumentation callbacks
        private fun handleClick(
            inputView: InputTextView,
            view: View?,
        ) {
            ClickInstrumentation.onClickEnter(view)
            // The finally block makes onClickExit run even if showing the toast throws, so enter
            // and exit calls stay paired.
            try {
                showToast(inputView)
            } finally {
                ClickInstrumentation.onClickExit()
            }
        }
    }
}
