package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** An input field as its screen reads it: the current [value], its [error], and the value itself when invoked. */
interface ReadOnlyInputField<T : CharSequence> {
    val value: StateFlow<T>
    val error: StateFlow<String?>

    operator fun invoke(): T
}

/**
 * An input field that its view model writes: every [update] runs the [validators] (the first failure is the field's
 * error) and reports the result to the form's [controller]; [validateAtStart] checks the first value too.
 */
class MutableInputField<T : CharSequence>(
    initialValue: T,
    private val controller: DokiController<String>,
    private val validators: List<InputValidator>,
    validateAtStart: Boolean = false,
) : ReadOnlyInputField<T> {
    private val _value = MutableStateFlow(initialValue)
    override val value: StateFlow<T> = _value.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    override val error: StateFlow<String?> = _error.asStateFlow()

    init {
        if (validateAtStart) validate()
    }

    override fun invoke(): T = _value.value

    fun update(newValue: T) {
        _value.value = newValue
        validate()
    }

    fun asInputField(): ReadOnlyInputField<T> = this

    private fun validate() {
        val failure = validators.firstNotNullOfOrNull { it.validate(_value.value) }
        _error.value = failure
        controller.report(this, failure)
    }
}
