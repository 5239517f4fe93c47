/*
 * Starts an AnimationCoroutine in the given scope on each call and attaches a
 * SliderCompletionHandler to the resulting job. Both receive the same Ref holders for delta,
 * progress and velocity, so each reads the current values.
 */
package o

import app.ObservableState

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AnimationLaunchAction(
    private val scope: CoroutineScope,
    private val delta: Ref.FloatRef,
    private val deltaLimit: Ref.FloatRef,
    private val progress: Ref.FloatRef,
    private val minProgress: Float,
    private val animatable: AnimatedValue<Float, ValueVector>,
    private val animationCurve: AnimationCurve<Float>,
    private val velocity: Ref.FloatRef,
    private val decayCurve: DecayCurve<Float>,
    private val mutableState: ObservableState<Boolean>,
    private val updateAnimatedValue: (Float) -> Unit,
) : () -> Unit {

    override fun invoke() {
        launchAnimation()
    }

    fun launchAnimation() {
        // Each call starts a new job, and earlier jobs are not cancelled here. Only the completion
        // handler gets updateAnimatedValue, and it runs on normal finish, failure or cancellation.
        scope.launch(
            block = AnimationCoroutine(
                delta, deltaLimit, progress, minProgress, animatable,
                animationCurve, velocity, decayCurve, mutableState
            )
        ).invokeOnCompletion(
            SliderCompletionHandler(
                scope, delta, deltaLimit, progress, minProgress,
                updateAnimatedValue, animatable, mutableState
            )
        )
    }
}
