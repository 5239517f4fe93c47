/*
 * A yellow variant of the drop input field, built from its own layout. It forwards text changes
 * from both the hint view and the input field to a single optional listener. It does not write
 * that text back into the model.
 */
package domain

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import ro.fenbeto.pay.R

class YellowDropInputField
/**
 * The generated overloads all pass through init, so bindViews runs once per instance.
 */
@JvmOverloads
constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<YellowDropInputFieldModel>(context, set, defStyleAttr){

    override fun count() = R.layout.view_drop_input_field_yellow

    private var onInputChangeListener: ((String) -> Unit)? = null

    init {
        bindViews()
    }

    private fun bindViews() {
        // The hint and input changes reach the same listener, which cannot tell which view
        // produced the text.
        model().hintView.bindTypefaceWatcher {
            onInputChangeListener?.invoke(it)

        }
        model().inputField.bindTypefaceWatcher {
            onInputChangeListener?.invoke(it)

        }
    }

    fun setInputFilters(vararg filter: InputFilter) {
        model().inputField.filters = filter
    }

    fun setOnInputChangeListener(onInputChangeListener: ((String) -> Unit)?) {
        this.onInputChangeListener = onInputChangeListener
    }

    companion object

}
