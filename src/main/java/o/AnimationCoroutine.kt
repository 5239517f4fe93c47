/*
 * Picks how an animated float settles once input stops. When the absolute delta is below its
 * limit, it animates to a bound if progress has reached minProgress, or else back to zero.
 * Otherwise it decays from the current velocity. All Ref values are read when the coroutine runs,
 * not when it is built.
 */
package o

import app.ObservableState

import domain.CallDispatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AnimationCoroutine(
    private val delta: Ref.FloatRef,
    private val deltaLimit: Ref.FloatRef,
    private val progress: Ref.FloatRef,
    private val minProgress: Float,
    private val animatable: AnimatedValue<Float, ValueVector>,
    private val animationCurve: AnimationCurve<Float>,
    private val velocity: Ref.FloatRef,
    private val decayCurve: DecayCurve<Float>,
    private val mutableState: ObservableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: a delta of -0.8 with a limit of 0.5 goes to decay, since the absolute value is
        // compared.
        if (Math.abs(delta.element) < deltaLimit.element) {
            if (progress.element >= minProgress) {
                CallDispatcher.dispatch(
                    arrayOf<Any?>(mutableState, true), -1314485927, 1314485927,
                    System.currentTimeMillis().toInt()
                )
                // Settle at the upper bound for positive values, else at the lower bound
                val target = if (animatable.value > 0.0f) animatable.upperBound!! else animatable.lowerBound!!
                animatable.animateTo(target, animationCurve, velocity.element)
                return
            }
            // Progress below minProgress means the value returns to zero, with no state dispatch.
            animatable.animateTo(0.0f, animationCurve, velocity.element)
            return
        }
        animatable.animateDecay(velocity.element, decayCurve)
    }
}
