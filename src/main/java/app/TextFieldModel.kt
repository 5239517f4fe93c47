/*
 * Wraps a string-valued field as a FieldModel, passing the name, validators, model validators,
 * flag and optional update listener straight to the base class. Reads and writes of value go
 * through valueState(), so this class keeps no copy of the text itself.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class TextFieldModel<E>(
    name: String = "",
    validators: List<FieldValidator<out E>>,
    emptyList: List<ModelValidator<String, E>> = emptyList(),
    flag: Boolean = false,
    valueUpdateListener: ((value: StateFlow<String>, state: MutableStateFlow<E>) -> FieldEffect<*, E>)? = null
) : FieldModel<E>(
    name,
    validators,
    emptyList,
    flag,
    valueUpdateListener
) {
    /**
     * Wraps the single validator in a one-element list and delegates to the primary constructor.
     */
    public constructor(
        name: String,
        validator: FieldValidator<E>,
        validators: List<ModelValidator<String, E>> = emptyList(),
        flag: Boolean = false,
        valueUpdateListener: ((value: StateFlow<String>, state: MutableStateFlow<E>) -> FieldEffect<*, E>)? = null
    ) : this(
        name,
        listOf(validator),
        validators,
        flag,
        valueUpdateListener
    )

    /**
     * Returns the same string that the value getter reads.
     */
    override fun invoke(): Any = value

    /**
     * The getter casts the current state with as String, so a non-String state throws
     * ClassCastException here.
     */
    public var value: String
        get() = valueState().current() as String
        set(value) {
            valueState().update(value)
        }

    public fun asFlow(): FieldModel<E> = this
}
