/*
 * Decides emptiness, membership and equality of a double interval with plain comparisons on its
 * two bounds.
 */
package app

/** A closed range of doubles, compared the way ClosedFloatingPointRange<Double> requires (what RangeUtils.closedRange gives). */
class DoubleClosedRange(override val start: Double, override val endInclusive: Double) : ClosedFloatingPointRange<Double> {

    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun contains(value: Double): Boolean = value >= start && value <= endInclusive

    /**
     * Written as a negation so that a NaN bound also makes the range empty; 2.0..1.0 is empty too.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    /**
     * Any two empty ranges are equal, whatever their bounds, so hashCode gives every empty range
     * -1.
     */
    override fun equals(other: Any?): Boolean =
        other is DoubleClosedRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
