/*
 * Text input built on BaseInputView, with a clear button, a length warning and a tooltip toast. On
 * each text change the clear icon shows only for non-empty text. Emptying a focused field resets
 * formatting to plain and hides the warning; otherwise a positive max length drives the
 * remaining-count check. initView wires the editor-done listener, the text colour and the clear
 * action, and pressing done hides the keyboard and drops focus.
 */
package domain

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.Toast
import ro.fenbeto.pay.R

open class ClearableInputTextView : BaseInputView<ViewClearableInputTextViewBinding>,
    BaseInputView.OnEditorDoneListener {

    private var focusPending = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Points the base class at the binding's etInput field.
     */
    override val editText: EditText
        get() {
            val binding: ViewClearableInputTextViewBinding = getBinding()
            return binding.etInput
        }

    override fun count(): Int {
        return R.layout.view_clearable_input_text_view
    }
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        val binding: ViewClearableInputTextViewBinding = getBinding()
        val ivClear = binding.ivClear
        ViewUtils.setVisible(ivClear, charSequence.toString().length > 0)
        // Formatting resets only when the field is both empty and focused; an empty unfocused
        // field falls through to the length check.
        if (TextUtils.isEmpty(charSequence.toString()) && editText.isFocused()) {
            applyFormatting(InputFormatting.plain())
            getBinding().warningIcon.visibility = View.INVISIBLE
        } else {
            val isExpanded: Boolean =
                focusPending
            val currentLimit = getBinding().getMaxLength()
            // A max length of zero or less means no limit, so neither the stored length nor the
            // warning icon is updated.
            if (currentLimit > 0) {
                getBinding().setTextLength(charSequence.length)
                // With a max length of 20 and 17 characters typed, remaining is 3, so the warning
                // shows.
                val remaining = getBinding().getMaxLength() - getBinding().getTextLength()
                // The warning shows when fewer than 5 characters remain, or always when enabled.
                var shouldShowWarning = remaining < 5
                if (!shouldShowWarning) {
                    val isShowWarningAlwaysEnabled = getBinding().getShowWarningAlways()
                    // A null flag counts as disabled.
                    shouldShowWarning = isShowWarningAlwaysEnabled != null && isShowWarningAlwaysEnabled
                }
                getBinding().warningIcon.visibility =
                    if (shouldShowWarning) View.VISIBLE else View.INVISIBLE
                if (shouldShowWarning) {
                    showLengthWarning()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // The view is its own editor-done listener, so onEditorDone runs when the editor action
        // completes.
        setEditorActionListener(this)
        getBinding().setTextColor(
            ColorHelper.getColor(
                getContext(),
                R.color.btBlackToGreyLight3
            )
        )
        val ivClear = getBinding().ivClear
        val clearInput: () -> Unit = { getBinding().etInput.setText("") }
        ViewUtils.dispatch(
            arrayOf<Any>(ivClear, clearInput),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    override fun onFocusChange(view: View, z: Boolean) {
        val pending = focusPending
        super.onFocusChange(view, z)
    }

    override fun applyFormatting(quillFormatting: InputFormatting) {
        getBinding().setFormatting(quillFormatting)
    }

    private fun showErrorToast() {
        Toast.makeText(
            getContext(),
            getBinding().getTooltipText(),
            Toast.LENGTH_LONG
        ).show()
    }

    fun setTooltipClickListener() {
        val binding: ViewClearableInputTextViewBinding = getBinding()
        // Tapping the tooltip icon shows the binding's tooltip text as a long toast, with the
        // click wrapped in the ClickCallback enter and exit calls.
        binding.tooltipIcon.setOnClickListener { view ->
            ClickCallback.onClickEnter(view)
            try {
                showErrorToast()
            } finally {
                ClickCallback.onClickExit()
            }
        }
    }

    override fun setEnabled(z: Boolean) {
        super.setEnabled(z)
        // Also stores the flag in the binding alongside the view's own enabled state.
        getBinding().setEnabled(z)
    }

    override fun onEditorDone() {
        ViewUtils.hideKeyboard(this)
        getBinding().etInput.clearFocus()
    }
}
