/*
 * Wraps one Double in mmHg, built only through create(), with ordering, equality and hash all
 * taken from that value.
 */
package o

class Pressure private constructor(
  private val mmHg: Double
) : Comparable<Pressure> {
  override fun compareTo(other: Pressure) = mmHg.compareTo(other.mmHg)
  override fun equals(other: Any?) = when {
    this === other -> true
    // Uses compareTo, so NaN equals NaN and -0.0 differs from 0.0.
    other is Pressure -> mmHg.compareTo(other.mmHg) == 0
    else -> false
  }
  override fun hashCode() = mmHg.hashCode()
  override fun toString() = "$mmHg mmHg"
  companion object {
    private val ZERO = Pressure(0.0)
    @JvmStatic fun create(mmHg: Double) = Pressure(mmHg)
  }
}
