package o

import kotlin.math.abs
import kotlin.math.ln

/**
 * The platform fling spline, sampled once: for a share of the fling time, the share of the distance covered and the
 * slope of the curve there.
 */
object SplineLookup {
    private const val SAMPLES = 100
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * 0.35f
    private const val P2 = 1.0f - END_TENSION * (1.0f - 0.35f)
    private const val INFLECTION = 0.35f

    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1E-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x * END_TENSION) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** The log of the spline distance for [velocity] against a deceleration of [friction]. */
    fun splinePosition(velocity: Float, friction: Float): Double =
        ln(INFLECTION * abs(velocity) / friction.toDouble())

    /** Where the curve is at [time], a share of the fling duration; from 1 on it stays at the end. */
    fun splineState(time: Float): SplineState {
        val index = (SAMPLES * time).toInt()
        var distance = 1f
        var velocity = 0f
        if (index in 0 until SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            velocity = (dSup - dInf) / (tSup - tInf)
            distance = dInf + (time - tInf) * velocity
        }
        return SplineState(distance, velocity)
    }

    /** A point of the curve: the share of the distance covered and the rate it is covered at. */
    class SplineState(private val distanceShare: Float, private val rate: Float) {
        fun position(): Float = distanceShare

        fun velocity(): Float = rate
    }
}
