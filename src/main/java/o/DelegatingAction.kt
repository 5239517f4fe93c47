/*
 * Wraps a no-argument function in a class and calls it on each invoke.
 */
package o

internal class DelegatingAction(private val action: () -> Unit) : () -> Unit {
  override fun invoke() {
    action.invoke()
  }
}
