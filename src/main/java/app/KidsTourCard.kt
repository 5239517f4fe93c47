/*
 * Draws a card-sized overlay whose diagonal gradient sweeps once across the card and then follows
 * device motion. Values kept in remember blocks feed two launched effects. The first effect runs
 * the sweep and counts passes. The second fades the overlay back in once motion input is enabled.
 * While motion is on, a sensor listener writes x and y shifts that take the sweep's place in the
 * gradient endpoints, and the fade value sets the overlay's opacity.
 */
package app

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object KidsTourCard {
    private val nameTable = byteArrayOf()
    private val nameSeed: Int
    private var decodeCounter = 0
    private var decodeParity = 0
    private var guardState = 0
    private var guardCount = 0
    private var seedKey = 0L
    private var seedIndex = 0
    private var seedValue = 0

    /**
     * Card-sized gradient shine. It sweeps across the card until the first pass has finished,
     * then follows the motion sensor once the sensor is available.
     */
    @Composable
    private fun CardShine() {
        val entryGuard = guardCount + 115
        guardState = entryGuard % 128
        if (entryGuard % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val context = AndroidLocals.localContext().current as Context
        val sensor = MotionSensor(context)
        val sweep = remember { Animations.floatAnimation(0.0f) }
        val loopCount = remember {
            val guard = guardState + 1
            guardCount = guard % 128
            IntStates.intStateOf(0)
        }
        val motionEnabled = remember { States.stateOf(false) }
        val fade = remember {
            val guard = guardCount + 71
            guardState = guard % 128
            val animation = Animations.floatAnimation(0.23f)
            if (guard % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            animation
        }

        // Repeat the sweep until one full pass has been counted, then hide the shine
        // and switch to motion input if the sensor is available.
        Effects.LaunchedTask(Unit) {
            // The loop count starts at 0, so the first iteration animates and then raises the
            // count to 1. The second iteration sees a count above 0, drops the opacity to 0 and
            // exits, so exactly one sweep runs.
            while (true) {
                if (accessLoopCount(loopCount) > 0) {
                    fade.snapTo(0.0f)
                    break
                }
                // Moves the sweep from 0 to 1000 over 1500 ms. The snap that follows resets it, so
                // a repeated pass would start again from the left edge.
                sweep.animateTo(1000.0f, Tweens.tween(durationMillis = 1500, easing = Easings.curve()))
                sweep.snapTo(0.0f)
                setLoopCount(loopCount, accessLoopCount(loopCount) + 1)
            }
            if (sensor.isAvailable()) {
                dispatch(arrayOf<Any?>(motionEnabled), -717311608, 717311608, System.currentTimeMillis().toInt())
            }
        }

        // Fade the shine back in once motion input takes over.
        Effects.LaunchedTask(isMotionEnabled(motionEnabled)) {
            if (accessMotionEnabled(motionEnabled)) {
                fade.animateTo(0.23f, Tweens.tween(durationMillis = 1000))
            }
        }

        val xShift = remember { FloatStates.floatStateOf(0.0f) }
        val yShift = remember { FloatStates.floatStateOf(0.0f) }
        if (isMotionEnabled(motionEnabled)) {
            // The lambda is remembered so the listener receives the same callback across
            // recompositions.
            val onMotion = remember<(Float, Float) -> Unit> {
                { x, y ->
                    dispatch(arrayOf<Any?>(xShift, x), 1987926907, -1987926906, System.currentTimeMillis().toInt())
                    accessSetYShift(yShift, y)
                }
            }
            MotionSensorListener(sensor, onMotion)
        }

        // With motion on, shifts of x 0.1 and y 0.05 give a start of (100, 50) and an end of (300,
        // 250). Without motion, a sweep value of 500 gives a start of (300, 0) and an end of (500,
        // 200).
        val startX = if (isMotionEnabled(motionEnabled)) xShiftOf(xShift) * 1000.0f else sweep.value - 200.0f
        var startY = 0.0f
        if (isMotionEnabled(motionEnabled)) {
            startY = yShiftOf(yShift) * 1000.0f
        }
        val endX = if (isMotionEnabled(motionEnabled)) xShiftOf(xShift) * 1000.0f + 200.0f else sweep.value
        val endY = if (isMotionEnabled(motionEnabled)) 200.0f + yShiftOf(yShift) * 1000.0f else 200.0f

        // The middle stop is the highlight color. The two outer stops come from the same call on
        // that color with 0.0f, which frames the bright band.
        val brush = GradientBrush.factory.linearGradient(
            listOf(
                ColorValue.box(
                    ColorValue.dispatch(
                        arrayOf<Any?>(ColorValue.defaults.highlight(), 0.0f),
                        -2048651590, 2048651592, System.currentTimeMillis().toInt()
                    ) as Long
                ),
                ColorValue.box(ColorValue.defaults.highlight()),
                ColorValue.box(
                    ColorValue.dispatch(
                        arrayOf<Any?>(ColorValue.defaults.highlight(), 0.0f),
                        -2048651590, 2048651592, System.currentTimeMillis().toInt()
                    ) as Long
                ),
            ),
            pointOf(startX, startY),
            pointOf(endX, endY),
        )
        // The overlay is 200 by 126, and its alpha follows the fade value. That value stays 0
        // after the sweep when no motion sensor is available.
        Container(
            BaseModifier
                .sized(Dimension(200.0f), Dimension(126.0f))
                .layered(alpha = fade.value)
                .brushBackground(brush)
        )
    }
}
