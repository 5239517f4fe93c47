/*
 * Once a drag ends without error, checks the shared drag refs and, if the drag went far enough,
 * reports the offset, snaps the animation to zero, then passes sliderFilledState and false to
 * Dispatcher.call.
 */
package o

import app.ObservableState

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

internal class SliderAnimationCoroutine(
    private val error: Throwable?,
    private val dragOffsetPx: Ref.FloatRef,
    private val dragLimit: Ref.FloatRef,
    private val dragProgress: Ref.FloatRef,
    private val threshold: Float,
    private val onDragOffset: (Float) -> Unit,
    private val animatable: AnimatedValue<Float, VectorState>,
    private val sliderFilledState: ObservableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do when the job ended with an error
        if (error != null) {
            return
        }
        // Either test is enough: an offset of -120 with a limit of 100 passes because abs(-120) >=
        // 100, whatever the progress; otherwise nothing runs.
        if (abs(dragOffsetPx.element) >= dragLimit.element || dragProgress.element >= threshold) {
            onDragOffset(dragOffsetPx.element)
            animatable.snapTo(0.0f)
            Dispatcher.call(
                arrayOf<Any?>(sliderFilledState, false),
                -1314485927,
                1314485927,
                System.currentTimeMillis().toInt()
            )
        }
    }
}
