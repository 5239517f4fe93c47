/*
 * A closed range of floats, where contains, isEmpty and the equality all use plain float
 * comparisons.
 */
package app

/** A closed range of floats, compared the way ClosedFloatingPointRange<Float> requires (what RangeUtils.zeroFloatRange gives). */
class FloatClosedRange(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {

    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b

    override fun contains(value: Float): Boolean = value >= start && value <= endInclusive

    /**
     * Written as a negation, so a NaN bound also makes the range empty.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    /**
     * All empty ranges are equal to each other, which is why hashCode gives each of them -1.
     */
    override fun equals(other: Any?): Boolean =
        other is FloatClosedRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
