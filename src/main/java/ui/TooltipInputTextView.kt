/*
 * Text input with a tooltip icon, a message line and a character counter, built on a bound layout.
 * init registers the view as its own editor-action listener and sets the input text colour. Each
 * text change updates the counter and message state. Pressing the done action hides the keyboard
 * and drops focus. Setters forward values to the binding. The tooltip click handler is attached
 * only when tooltip text is set.
 */
package ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.Toast

open class TooltipInputTextView : BaseInputView<TooltipInputTextBinding>, BaseInputView.EditorActionListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getEditText(): EditText {
        return getBinding().inputEditText
    }

    override fun getLayoutId(): Int {
        return ro.fenbeto.pay.R.layout.view_pago_input_text
    }

    override fun init() {
        super.init()
        setEditorActionListener(this)

        getBinding().setInputTextColor(ColorResolver.getColor(context, ro.fenbeto.pay.R.color.btBlackToGreyLight3))
    }

    fun getInputText(): String {
        return getBinding().getInputText()
    }

    override fun showMessage(inputRemoved: InputMessage) {
        getBinding().setMessage(inputRemoved)
        // Literal text takes priority. The resource ID and its format arguments are used only when
        // there is no text.
        if (inputRemoved.getText() != null) {
            getBinding().messageText.text = inputRemoved.getText().toString()
        } else {
            getBinding().messageText.text = context.getString(inputRemoved.getResId(), *inputRemoved.getFormatArgs())
        }
    }

    private var inputFlag = false

    fun setInputText(value: String?) {
        getBinding().setInputText(value)
    }

    fun setHintText(value: String?) {
        getBinding().setHintText(value)
    }

    private fun setupTooltipClick() {
        // Each call sets a new click listener that replaces the previous one, so calling
        // setTooltipText repeatedly leaves only one handler.
        getBinding().tooltipIcon.setOnClickListener { view ->
            // interaction tracking around the click
            UserActionTracker.onClickEnter(view)
            try {
                showToast()
            } finally {
                UserActionTracker.onClickExit()
            }
        }
    }

    private fun showToast() {
        // The tooltip text is read from the binding on each click, so it reflects the latest
        // setTooltipText value.
        Toast.makeText(context, getBinding().getTooltipText(), Toast.LENGTH_LONG).show()
    }

    open fun setMaxInputLength(maxInputLength: Int) {
        getBinding().setMaxInputLength(maxInputLength)
    }

    fun setPasswordEnabled(value: Boolean) {
        getBinding().inputLayout.setEndIconMode(if (value) 1 else 0)
    }

    fun setInputType(readonly: Int) {
        getBinding().setInputType(readonly)
    }

    fun setInfoText(value: String?) {
        getBinding().setInfoText(value)
    }

    fun setInputTextGravity(gravity: Int) {
        getBinding().setInputTextGravity(gravity)
    }

    fun setTooltipText(value: String) {
        getBinding().setTooltipText(value)
        // The tooltip click is wired up here, not in init, so the icon does nothing until some
        // tooltip text has been set.
        setupTooltipClick()
    }

    fun setInputTextColorRes(colorRes: Int) {
        getBinding().setInputTextColor(colorRes)
    }

    fun setInputTextPaddingEnd(paddingREnd: Float) {
        getBinding().setInputTextPaddingEnd(paddingREnd)
    }

    fun setInputTextPaddingStart(paddingStart: Float) {
        getBinding().setInputTextPaddingStart(paddingStart)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Both the view itself and the bound input field are enabled or disabled together.
        getBinding().setInputEnabled(enabled)
    }

    override fun onEditorActionDone() {
        KeyboardUtils.hideKeyboard(this)
        // The keyboard is hidden first, then focus is cleared, so the field leaves editing mode
        // completely.
        clearFocus()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {

        if (TextUtils.isEmpty(text.toString())) {
            // Empty text clears the message and hides the counter. INVISIBLE keeps its layout
            // space, so nothing shifts.
            showMessage(InputMessage.empty())

            getBinding().charCounter.visibility = View.INVISIBLE
        } else {
            // If no maximum is set (zero or less), the stored length and the counter are left as
            // they were.
            if (getBinding().getMaxInputLength() > 0) {
                getBinding().setInputLength(text.length)

                // the counter shows once fewer than 5 characters remain
                val isVisible = getBinding().getMaxInputLength() - getBinding().getInputLength() < 5
                getBinding().charCounter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

                if (isVisible) {
                    // onNearMaxLength fires on every change while fewer than 5 characters remain,
                    // not just the first time that happens.
                    onNearMaxLength()
                }
            }
        }
    }

    companion object
}
