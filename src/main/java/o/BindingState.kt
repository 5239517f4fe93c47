/*
 * Wraps a single BindingModel as an immutable value with data-class equality.
 */
package o

public data class BindingState(public val binding: BindingModel)
