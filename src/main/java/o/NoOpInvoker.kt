/*
 * One shared function object that ignores every call and returns nothing.
 */
package o

internal object NoOpInvoker : () -> Unit {
  override operator fun invoke() {}
}
