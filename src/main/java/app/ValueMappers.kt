/*
 * Wraps the value read from a ValueHolder in a new WrappedValue.
 */
package app

object ValueMappers {
  fun toWrapped(holder: ValueHolder): WrappedValue = WrappedValue(holder.value())
}
