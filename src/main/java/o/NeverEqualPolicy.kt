package o

internal object NeverEqualPolicy : EquivalencePolicy<Any?> {
  /** Every write counts as a change, even of the same instance. */
  override fun equivalent(previous: Any?, next: Any?) = false

  override fun toString() = "NeverEqualPolicy"
}
