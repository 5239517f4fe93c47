/*
 * Works as a completion callback: when invoked with an error or null, it launches
 * SliderAnimationCoroutine in the given scope, passing on that error with the drag holders,
 * threshold, offset callback, animatable and filled state. The coroutine gets the same FloatRef
 * holders, so it sees values written to them after this handler was built.
 */
package o

import app.ObservableState

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SliderCompletionHandler(
    private val scope: CoroutineScope,
    private val dragOffsetPx: Ref.FloatRef,
    private val dragLimit: Ref.FloatRef,
    private val dragProgress: Ref.FloatRef,
    private val threshold: Float,
    private val onDragOffset: (Float) -> Unit,
    private val animatable: AnimatedValue<Float, VectorState>,
    private val sliderFilledState: ObservableState<Boolean>
) : (Throwable?) -> Unit {

    fun onCompletion(error: Throwable?) {
        scope.launch(
            block = SliderAnimationCoroutine(
                error,
                dragOffsetPx,
                dragLimit,
                dragProgress,
                threshold,
                onDragOffset,
                animatable,
                sliderFilledState
            )
        )
    }

    /**
     * Only forwards to onCompletion, so the handler can be passed wherever a (Throwable?) -> Unit
     * is expected.
     */
    override fun invoke(error: Throwable?) {
        onCompletion(error)
    }
}
