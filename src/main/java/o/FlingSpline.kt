package o

import kotlin.math.ln

/** The constants of the platform fling curve. */
object FlingSpline {
    private const val GRAVITY_EARTH = 9.80665f
    private const val INCHES_PER_METER = 39.37f
    private const val PHYSICAL_FRICTION = 0.84f

    /** The physical deceleration for a display of [density] pixels per dp (160 dp per inch). */
    @JvmStatic
    fun deceleration(density: Float): Float =
        GRAVITY_EARTH * INCHES_PER_METER * density * 160f * PHYSICAL_FRICTION

    /** The deceleration rate of the curve, ln(0.78) / ln(0.9). */
    @JvmStatic
    fun splineFactor(): Double = ln(0.78) / ln(0.9)
}
