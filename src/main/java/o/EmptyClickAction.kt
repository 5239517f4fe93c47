/*
 * A shared action that does nothing when invoked, used as a default.
 */
package o

internal object EmptyClickAction : () -> Unit {
  override fun invoke() {}
}
