package common

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.InputValidator
import shared.ValidationResult

/**
 * The base of the input views: inflates the layout that [count] names, adds the text field to it and then lets the
 * subclass set itself up in [setUp]. The validators added with [addValidator] check the text when the field loses
 * focus; [validate] with one validator checks just that one. A failing result shows its message on the field.
 */
abstract class BaseInputView : LinearLayout, TextWatcher, View.OnFocusChangeListener {
    private lateinit var editText: EditText
    private val validators = mutableListOf<InputValidator>()

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    /** The layout that this view shows. */
    abstract fun count(): Int

    /** Called once the layout is inflated and the text field is added. */
    protected open fun setUp() {
        editText.addTextChangedListener(this)
        editText.onFocusChangeListener = this
    }

    fun setFilters(vararg filters: InputFilter) {
        editText.filters = arrayOf(*filters)
    }

    fun setHintText(hint: String?) {
        editText.hint = hint
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun addValidator(validator: InputValidator) {
        validators.add(validator)
    }

    /** Runs the validators in the order they were added and shows the first failing result. */
    fun validate(): ValidationResult {
        val text = editText.text.toString()
        val result = validators.asSequence().map { it.validate(text) }.firstOrNull { !it.isValid }
            ?: ValidationResult.valid()
        showResult(result)
        return result
    }

    /** Checks just this one validator, ignoring the list, and shows its result. */
    fun validate(validator: InputValidator): ValidationResult {
        val result = validator.validate(editText.text.toString())
        showResult(result)
        return result
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validate()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun showResult(result: ValidationResult) {
        val messageRes = result.errorMessageRes
        editText.error = if (result.isValid || messageRes == null) null else context.getString(messageRes)
    }

    private fun inflateLayout() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(count(), this, true)
        editText = EditText(context)
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setUp()
    }
}
