/*
 * Computes a shimmer's travel offset from its bounds and rotation. Callers feed bounds through
 * setBaseSource and setOverrideSource, and each real change re-runs update. Update picks the
 * override over the base, refreshes startTime, and recomputes offset only when the resolved size
 * changes. Nothing is resolved while the base bounds are empty.
 */
package o

import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Tracks the bounds of a shimmer and the offset derived from their size,
 * the base value and the shimmer's rotation.
 */
internal class ShimmerPosition(private val baseX: Float, rotation: Float) {
    /**
     * Rotation is folded into 0..90 degrees before conversion, so 30 and 150 give the same angle.
     */
    private val angle: Float = normalizeRotation(rotation).toRadians()
    private var overrideSource = null as Bounds?
    private var size = Dimensions.Companion.zero()
    var base: Bounds = Bounds.Companion.zero()
        private set
    var resolved = Bounds.Companion.zero()
        private set
    var startTime = Position.Companion.zero()
        private set
    var offset = 0f
        private set

    fun setBaseSource(source: Bounds) {
        if (source != base) {
            base = source
            update()
        }
    }

    fun setOverrideSource(source: Bounds?) {
        if (overrideSource != source) {
            overrideSource = source
            update()
        }
    }

    private fun update() {
        // While the base is empty, resolved, startTime and offset keep their previous values, even
        // if an override is set.
        if (!base.isEmpty()) {
            resolved = overrideSource ?: base
            // Combine the base origin with a value taken from the resolved bounds.
            val origin = Position.from(base.origin())
            val resolvedBounds = resolved
            val resolvedPoint = Bounds.dispatch(
                arrayOf<Any>(resolvedBounds),
                -1320583395, 1320583398, System.identityHashCode(resolvedBounds)
            ) as Long
            startTime = Position.dispatch(
                arrayOf<Any>(origin, resolvedPoint),
                -2011932681, 2011932683, System.currentTimeMillis().toInt()
            ) as Long
            val newSize = resolved.size()
            // Offset depends only on size, angle and baseX, so an unchanged size skips the
            // trigonometry.
            if (!Dimensions.areEqual(size, newSize)) {
                size = newSize
                updateOffset()
            }
        }
    }

    /**
     * Example: a 4 by 4 size gives a radius of about 2.83 and acos(2/2.83) of 45 degrees. At angle
     * 0 the offset is 4 + baseX (the width), and at 45 degrees it is about 5.66 + baseX (the
     * diagonal).
     */
    private fun updateOffset() {
        val xRadius = Dimensions.width(size) / 2f
        val yRadius = Dimensions.height(size) / 2f
        val xRadiusSquared = xRadius.pow(2)
        // Distance from the centre to a corner.
        val radius = sqrt(yRadius.pow(2) + xRadiusSquared)
        // Project the diagonal onto the rotated direction.
        offset = cos(acos(xRadius / radius) - angle) * radius * 2f + baseX
    }

    /**
     * A negative rotation fails require with IllegalArgumentException; 200 becomes 20, and 135
     * becomes 45.
     */
    private fun normalizeRotation(rotation: Float): Float {
        // Throws an error on negative values
        require(!(rotation < 0)) {
            "The shimmer's rotation must be a positive number"
        }
        // Transforms 460 in 100
        val absoluteRotation = rotation % 180
        // Transforms 100 in 80
        return 90 - Math.abs(absoluteRotation - 90)
    }

    /**
     * Equality uses only baseX and the normalized angle, not the mutable bounds or offset.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            if (javaClass == other?.javaClass) {
                baseX == (other as ShimmerPosition).baseX && angle == other.angle
            } else {
                false
            }
        }

    override fun hashCode(): Int {
        var result = baseX.hashCode()
        result = 31 * result + angle.hashCode()
        return result
    }

    private fun Float.toRadians(): Float = this / 180f * PI.toFloat()
}
