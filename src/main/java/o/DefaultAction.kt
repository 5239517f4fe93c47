/*
 * A single shared no-argument function that does nothing when invoked.
 */
package o

internal object DefaultAction : () -> Unit {
  override fun invoke() = Unit
}
