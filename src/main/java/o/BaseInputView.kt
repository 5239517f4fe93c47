package o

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
 * subclass set itself up in [setup]. The text is checked by the validator set with [write] when the field loses focus
 * and again while the user corrects a shown error.
 */
abstract class BaseInputView : LinearLayout, TextWatcher, View.OnFocusChangeListener {
    private lateinit var editText: EditText
    private var validator: InputValidator? = null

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
    protected open fun setup() {
        editText.addTextChangedListener(this)
        editText.onFocusChangeListener = this
    }

    fun setFilters(vararg filters: InputFilter) {
        editText.filters = arrayOf(*filters)
    }

    /** Sets the validator that checks the text of this field. */
    fun write(validator: InputValidator) {
        this.validator = validator
    }

    /** Checks the current text with the validator and shows its message when it fails. */
    fun validate(): ValidationResult {
        val result = validator?.validate(editText.text.toString()) ?: ValidationResult.valid()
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
        // A shown error is checked again on every edit, so it goes away as soon as the text is valid.
        if (editText.error != null) {
            validate()
        }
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
        setup()
    }
}
