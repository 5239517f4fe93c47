/*
 * Static helpers for ranges: factories for closed Double and Float ranges, a clamp that forwards
 * to a shared clamp helper, and a step guard that rejects a failed check with
 * IllegalArgumentException.
 */
package app

import kotlin.ranges.ClosedFloatingPointRange

open class RangeUtils {
  companion object {
    @JvmStatic
    fun closedRange(start: Double, endInclusive: Double): ClosedFloatingPointRange<Double> = DoubleClosedRange(start, endInclusive)

    @JvmStatic
    fun zeroFloatRange(): ClosedFloatingPointRange<Float> = FloatClosedRange(0.0f, 0.0f)

    /** Returns value limited to the range min..max. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = o.RangeMath.clamp(value, min, max)

    /**
     * The caller passes the outcome of its own positivity test as step, and number only goes into
     * the message. For example, checkStepIsPositive(-2 > 0, -2) throws with the text "Step must be
     * positive, was: -2."
     */
    @JvmStatic
    fun checkStepIsPositive(step: Boolean, number: Number) {
      if (!step) {
        throw IllegalArgumentException("Step must be positive, was: $number.")
      }
    }
  }
}
