/*
 * Caps input at 19 characters, accepts a value only if it equals an element of a set read
 * reflectively from a static field's object, and after each edit rewrites the text to what
 * TextFormatter.format returns. setupView must run first to install the filter and validator.
 */
package domain

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import java.lang.reflect.Method

class FormattedInputView : BaseInputView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun count() = ro.fenbeto.pay.R.layout.view_input_text

    override fun setupView() {
        super.setupView()
        // Assigning a new array replaces any filters set earlier.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        // The allowed values are fetched reflectively; resolved methods are cached by key.
        val holder = (ClassResolver.resolve('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        val allowedValues: Set<*>?
        try {
            // Looked-up methods are cached under fixed integer keys, so getMethod runs only on the
            // first setup; each key must map to one method.
            var componentGetter = ClassResolver.methodCache.get(330075605)
            if (componentGetter == null) {
                componentGetter = (ClassResolver.resolve('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ClassResolver.methodCache.put(330075605, componentGetter)
            }
            val component = (componentGetter as Method).invoke(holder)
            var valuesGetter = ClassResolver.methodCache.get(547055039)
            if (valuesGetter == null) {
                valuesGetter = (ClassResolver.resolve('\u1497', 3288, 33) as Class<*>).getMethod("getLifecycle")
                ClassResolver.methodCache.put(547055039, valuesGetter)
            }
            allowedValues = (valuesGetter as Method).invoke(component) as Set<*>?
        } catch (e: Throwable) {
            // Unwrap reflective invocation failures.
            throw e.cause ?: e
        }
        // The set is captured once here; a null set rejects every value, and matching uses equals.
        setValidator(InputValidator { value -> allowedValues?.any { it == value } == true })
    }

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        val text = s.toString()
        val formatted = TextFormatter.format(
            arrayOf<Any?>(text), -1910482599, 1910482600, System.currentTimeMillis().toInt()
        ) as String
        // Replacing only on a difference stops the loop when replace triggers this callback again.
        if (text != formatted) s.replace(0, text.length, formatted)
    }
}
