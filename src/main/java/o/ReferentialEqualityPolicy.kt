package o

internal object ReferentialEqualityPolicy : EquivalencePolicy<Any?> {
  /** Only the same instance counts as equivalent. */
  override fun equivalent(previous: Any?, next: Any?) = previous === next

  override fun toString() = "ReferentialEqualityPolicy"
}
