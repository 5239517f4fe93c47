/*
 * A custom field view built from the view_drop_input_field layout. It attaches typeface watchers
 * to the model's hint view and input field. Each text change from the input field is written back
 * into the model and then passed to an optional listener.
 */
package domain

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import ro.fenbeto.pay.R

open class DropInputField : BaseBindingView<DropInputFieldModel> {

    // Every constructor binds the views, so the delegating constructors bind them again.
    constructor(context: Context) : this(context, null) {
        bindViews()
    }

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {
        bindViews()
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        bindViews()
    }

    /**
     * Returns the layout resource this view's model is built from.
     */
    override fun count(): Int = R.layout.view_drop_input_field

    /**
     * Stays null until setOnInputChangeListener is called, so changes made before then only update
     * the model.
     */
    private var onInputChangeListener: ((String) -> Unit)? = null

    private fun bindViews() {
        model().hintView.bindDefaultTypefaceWatcher()
        // The model text is updated before the listener runs, so a listener that calls
        // getInputText sees the new value.
        model().inputField.bindTypefaceWatcher { cardNumber ->
            model().setInputText(cardNumber)
            onInputChangeListener?.invoke(cardNumber)
        }
    }

    fun setInputFilters(vararg filter: InputFilter) {
        // Replaces the whole filter array, so a call with no arguments leaves the field with no
        // filters.
        model().inputField.filters = filter
    }

    fun setOnInputChangeListener(onInputChangeListener: ((String) -> Unit)?) {
        this.onInputChangeListener = onInputChangeListener
    }

    companion object

}
