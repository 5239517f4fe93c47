/*
 * Tracks a drag-to-refresh gesture as a two-axis offset and a loading progress, each driven by an
 * animated value launched in the given scope. onDrag subtracts each drag delta from the offset,
 * marks the state enabled and animates the offset back to the origin with the spec from
 * setOffsetUpdate. onRelease runs progress from 0 to 1 with the spec from setFloatUpdate while
 * isLoading is true. Both calls do nothing until their spec is set. onCancel stops both animations
 * and resets offset, lastPosition and progress, and onDraw passes the current progress to
 * applyProgress.
 */
package app

import o.StateFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragRefreshState(
    private val scope: CoroutineScope,
) {
    private val isEnabledState = StateFactory.create(false)
    private val isLoadingState = StateFactory.create(false)
    /**
     * Starts at DEFAULT_TIMESTAMP, and onCancel puts it back to that value.
     */
    private var lastPosition = DEFAULT_TIMESTAMP
    private val offsetAnimatable = AnimatedValue(
        PointValue.write(PointValue.Companion.write()),
        Converters.pointConverter(),
    )
    /**
     * Starts at 1f, like progressState, so a fresh state reports finished progress; onRelease sets
     * it to 0f before each run.
     */
    private val floatAnimatable = AnimatedValue(
        1f,
        Converters.invoke(),
    )
    private var floatUpdate: MotionSpec<Float>? = null
    private val offsetState = StateFactory.create(
        PointValue.write(PointValue.Companion.write()),
    )
    private val progressState = FloatStateFactory.read(1f)
    /**
     * While this is null, onDrag ignores drags, so the offset never moves.
     */
    private var offsetUpdate: MotionSpec<PointValue>? = null
    private var timestamp = DEFAULT_TIMESTAMP
    /**
     * Reads progress each time it runs, so every draw uses the latest value.
     */
    private val onDraw: LayerScope.() -> Unit = {
        applyProgress(progress)
    }

    val isEnabled: Boolean get() = isEnabledState.read()

    // 로딩 중
    val isLoading: Boolean get() = isLoadingState.read()

    private fun setOffset(value: Long) {
        offsetState.read(PointValue.write(value))
    }

    val offset: Long get() = offsetState.read().packedValue()

    // 애니메이션 진행
    val progress: Float get() = progressState.floatValue()

    // 1. 오프셋을 원점으로 되돌림
    fun startAnimation() {
        // Sets the animated value first, then the published offset, and clears the enabled flag
        // only after both are at the origin.
        if (isEnabled) {
            scope.launch {
                offsetAnimatable.write(PointValue.write(PointValue.Companion.write()))
                setOffset(PointValue.Companion.write())
                isEnabledState.read(false)
            }
        }
    }

    // 2. 스크롤 시작
    fun onDrag(itemsAvailable: Long) {
        offsetUpdate?.let { update ->
            val originOffset = offset
            // For example, an offset of (10, 20) dragged by (3, 5) becomes (7, 15).
            val offset = Points.write(
                PointValue.x(originOffset) - PointValue.x(itemsAvailable),
                PointValue.y(originOffset) - PointValue.y(itemsAvailable),
            )
            setOffset(offset)
            isEnabledState.read(true)
            scope.launch {
                try {
                    // A running animation keeps its velocity only with a spring spec
                    val spec: MotionSpec<PointValue> = if (offsetAnimatable.isRunning()) {
                        if (update is SpringMotionSpec) update else SpringSpecs.defaultSpring()
                    } else {
                        update
                    }
                    // A running animation is not reset, so it continues from its current value
                    // instead of jumping.
                    if (!offsetAnimatable.isRunning()) {
                        offsetAnimatable.write(PointValue.write(offset))
                    }
                    val animatedOffset = offsetAnimatable.currentValue().packedValue()
                    // When idle, the animated value equals the offset, so the target is (0, 0). If
                    // it is running at A with offset O, the target is A − O. Each frame publishes
                    // value − target, which starts at O and ends at (0, 0), so the offset stays
                    // continuous.
                    val target = Points.write(
                        PointValue.x(animatedOffset) - PointValue.x(offset),
                        PointValue.y(animatedOffset) - PointValue.y(offset),
                    )
                    offsetAnimatable.animateTo(PointValue.write(target), spec) {
                        val value = currentValue().packedValue()
                        setOffset(
                            Points.write(
                                PointValue.x(value) - PointValue.x(target),
                                PointValue.y(value) - PointValue.y(target),
                            )
                        )
                    }
                    // Only reached when the animation completes; after cancellation the flag stays
                    // set.
                    isEnabledState.read(false)
                } catch (e: CancellationException) {
                    // Cancelled: the state is left as it is
                }
            }
        }
    }

    // 3. 스크롤 종료
    fun onRelease() {
        // A local copy keeps the spec non-null inside the coroutine even if setFloatUpdate is
        // called meanwhile.
        val floatUpdate = floatUpdate
        // A release during loading is ignored, so only one progress run happens at a time.
        if (isLoading.not() && floatUpdate != null) {
            isLoadingState.read(true)
            // Progress drops to 0 at once, before the coroutine starts animating.
            setProgress(0f)
            scope.launch {
                try {
                    floatAnimatable.write(0f)
                    floatAnimatable.animateTo(1f, floatUpdate) {
                        setProgress(currentValue())
                    }
                } finally {
                    // Runs on completion, cancellation or failure alike, so isLoading never stays
                    // true after the run ends.
                    isLoadingState.read(false)
                }
            }
        }
    }

    // 4. 스크롤 취소
    fun onCancel() {
        if (isEnabled) {
            isEnabledState.read(false)
            scope.launch {
                offsetAnimatable.stop()
            }
        }
        if (isLoading) {
            isLoadingState.read(false)
            scope.launch {
                floatAnimatable.stop()
            }
        }
        // These resets happen even when neither flag was set.
        setOffset(PointValue.Companion.write())
        lastPosition = DEFAULT_TIMESTAMP
        setProgress(1f)
    }

    private fun setProgress(value: Float) {
        progressState.write(value)
    }

    fun setLastPosition(value: Long) {
        lastPosition = value
    }

    fun setOffsetUpdate(value: MotionSpec<PointValue>?) {
        offsetUpdate = value
    }

    fun setTimestamp(value: Long) {
        timestamp = value
    }

    fun setFloatUpdate(value: MotionSpec<Float>?) {
        floatUpdate = value
    }

    val lastPositionValue get() = lastPosition

    val timestampValue get() = timestamp

    val onDrawListener get() = onDraw

    companion object {
        /**
         * Packs Int.MAX_VALUE into both coordinates. It is the starting value of lastPosition and
         * timestamp.
         */
        val DEFAULT_TIMESTAMP = Points.write(Int.MAX_VALUE.toFloat(), Int.MAX_VALUE.toFloat())
    }
}
