/*
 * Reads the source's value once and wraps it in a new WrappedValue.
 */
package app

fun wrap(source: ValueSource): WrappedValue = WrappedValue(source.getValue())
