/*
 * Policy that treats two values as equivalent when == holds.
 */
package o

internal object StructuralEqualityPolicy : EquivalencePolicy<Any?> {
  override fun equivalent(previous: Any?, next: Any?) = previous == next

  override fun toString() = "StructuralEqualityPolicy"
}
