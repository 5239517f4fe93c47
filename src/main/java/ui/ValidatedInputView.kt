/*
 * Base for custom input views that wrap an EditText created by a subclass and check its text
 * against an ordered list of validators. setupView must run first: it creates the list and the
 * EditText and registers this object as the text, editor-action and focus listener. Losing focus
 * runs the validators and sends the result to onValidationResult. Gaining focus reports success
 * instead. IME search or done, or an Enter key press, is passed on to an optional ActionListener.
 */
package ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

abstract class ValidatedInputView<VDB : BaseViewBinding> : BaseEditText<VDB>, TextWatcher,
    TextView.OnEditorActionListener, View.OnFocusChangeListener {
    /**
     * onAction is called for IME search or done, or an Enter key-down, and only if a listener is
     * set.
     */
    interface ActionListener {
        fun onAction()
    }

    /**
     * lateinit: any method that touches it before setupView throws.
     */
    protected lateinit var editText: EditText
    /**
     * Stays null until setupView. While null, addValidator does nothing and isValid returns true.
     */
    private var validators: MutableList<Validator>? = null
    private var editorActionListener: ActionListener? = null

    protected constructor(context: Context) : super(context)
    protected constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    protected constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Returns the live list rather than a copy, so changes made through addValidator show up here.
     */
    protected val validatorList: List<Validator>?
        get() = validators
    val textString: String
        get() = editText.text.toString()

    fun setText(text: String) {
        editText.setText(text)
    }

    /**
     * Unlike validate(), this does not call onValidationResult, so the displayed state stays the
     * same.
     */
    fun isValid(): Boolean {
        return if (validators == null) true else runValidators().isValid
    }

    /**
     * On focus loss it validates. On focus gain it reports success, which clears any earlier
     * failure while the user edits.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validate()
        } else {
            onValidationResult(ValidationResult.success())
        }
    }

    /**
     * These TextWatcher callbacks do nothing here. They stay open, so subclasses can override them
     * to react to edits.
     */
    override fun afterTextChanged(editable: Editable) {
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var returnValue = false
        // Only the key-down Enter event counts, so a press that sends both down and up fires
        // onAction once. Other actions, such as IME next, are left unhandled.
        val ready = actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
        if (editorActionListener != null && ready) {
            editorActionListener!!.onAction()
            returnValue = true
        }
        // Returns true only when the listener consumed the action, so the system's default
        // handling still runs otherwise.
        return returnValue
    }

    /**
     * The list is created before the EditText so validators can be added at once. The initial
     * success report comes last so the subclass sees a ready EditText.
     */
    override fun setupView() {
        super.setupView()
        validators = ArrayList()
        editText = createEditText()
        editText.addTextChangedListener(this)
        editText.setOnEditorActionListener(this)
        editText.onFocusChangeListener = this
        onValidationResult(ValidationResult.success())
    }

    fun setFilters(vararg filters: InputFilter?) {
        // Replaces all filters already set on the EditText rather than adding to them.
        editText.setFilters(filters)
    }

    fun setDigits(digits: String) {
        editText.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setInputEnabled(enabled: Boolean) {
        // Blocks focus and hides the cursor but does not call setEnabled, so the field is not
        // drawn as disabled.
        editText.isFocusable = enabled
        editText.isCursorVisible = enabled
    }

    fun addTextWatcher(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    open fun validate(): ValidationResult {
        val result: ValidationResult = runValidators()
        onValidationResult(result)
        return result
    }

    open fun validate(validator: Validator): ValidationResult {
        // Checks only the given validator and ignores the list, but still reports the result
        // through onValidationResult.
        val result: ValidationResult = validator.validate(editText.text.toString())
        onValidationResult(result)
        return result
    }

    // Returns the first failing result, or success when every validator passes.
    open fun runValidators(): ValidationResult {
        if (validators != null) {
            // Runs in the order validators were added. For example, with [A, B] where A fails, A's
            // result is returned and B never runs.
            for (validator in validators!!) {
                val result: ValidationResult = validator.validate(editText.text.toString())
                if (!result.isValid) {
                    return result
                }
            }
            return ValidationResult.success()
        } else {
            return ValidationResult.success()
        }
    }

    fun addValidator(validator: Validator) {
        if (validators != null) {
            validators!!.add(validator)
        }
    }

    open fun clearValidators() {
        if (validators != null) {
            validators!!.clear()
        }
    }

    /**
     * Called once from setupView; its result is stored as editText and gets this view's listeners.
     */
    abstract fun createEditText(): EditText

    fun setEditorActionListener(editorActionListener: ActionListener) {
        this.editorActionListener = editorActionListener
    }

    /**
     * Gets every reported result, including the success reported at setup and on gaining focus.
     */
    abstract fun onValidationResult(result: ValidationResult)

    companion object
}
