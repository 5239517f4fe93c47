/*
 * Keeps a size per transition state and builds a layout modifier that animates the content bounds
 * from the start state's size to the end state's size. The composable factory turns the animating
 * modifier on when the transition is in progress and a size transform is set. It turns it off
 * again once the current state equals the target. The inner modifier measures the content once,
 * animates the bounds with the transform's spec or a spring, and places the content aligned inside
 * those bounds.
 */
package o

import app.MotionSpecs

import shared.ValueState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SizeTransitionHolder<S>(
    private val transition: StateTransition<S>,
    override var controller: ContentAlignment,
    private var direction: Direction
) : ContentTransitionScope<S> {
    /**
     * Read from the transition's current segment on every access, so the value follows the segment
     * as it changes.
     */
    override val startState: S
        get() = transition.segment().initialState()

    override val endState: S
        get() = transition.segment().targetState()

    /**
     * Only targetState is written here; the size lookups in SizeModifier read the animations map
     * instead.
     */
    fun updateTargetSize(size: PackedSize) {
        targetState.value = size
    }

    private inner class SizeModifier(
        private val animation: StateTransition<S>.ChildAnimation<PackedSize, Vector2D>,
        private val sizeTransformState: ValueState<out SizeTransformSpec?>
    ) : MeasuringModifier() {
        val sizeTransform: ValueState<out SizeTransformSpec?>
            get() = sizeTransformState

        override fun measure(
            scope: MeasureContext,
            measurable: MeasurableNode,
            constraints: Long
        ): MeasureOutcome {
            val placeable = measurable.measure(constraints)
            // The first lambda picks a spec per segment, e.g. from 100x50 to 200x80 via the
            // transform, else a spring; the second gives each state's target size.
            val animatedSize = animation.animate(
                { segment ->
                    val initState = targetSizeMap()[segment.initialState()]
                    // A state with no entry in the map counts as Zero, so its bounds animate from
                    // or to zero.
                    val initSize = initState?.value ?: PackedSize.Zero
                    val targetSizeState = targetSizeMap()[segment.targetState()]
                    val targetSize = targetSizeState?.value ?: PackedSize.Zero
                    sizeTransform.value?.animationSpec(initSize, targetSize) ?: MotionSpecs.spring()
                },
                {
                    targetSizeMap()[it]?.value ?: PackedSize.Zero
                }
            )

            // The content keeps its measured size and is aligned inside the animated bounds.
            val offset = controller.align(
                Sizes.sizeOf(placeable.measuredWidth(), placeable.measuredHeight()),
                animatedSize.value,
                Direction.Ltr
            )
            // The layout reports the animated size rather than the placeable's size, so the
            // content can extend past the bounds.
            return MeasureContext.layout(scope, animatedSize.value.width, animatedSize.value.height) { placement ->
                PlacedNode.Placement.place(placement, placeable, offset)
            }
        }
    }

    data class ChildData(
        var isTarget: Boolean
    ) : ParentDataProvider {
        /**
         * Returns itself so the parent layout can read isTarget from the child's parent data.
         */
        override fun parentData(): Any = this
    }

    private var sizeAnimation: ValueState<PackedSize>? = null

    private val targetState =
        SnapshotValues.newState(PackedSize.Zero)

    /**
     * Returns the live mutable map, so entries added by callers feed straight into the size
     * lookups.
     */
    fun targetSizeMap() = animations

    private val animations =
        mutableMapOf<S, ValueState<PackedSize>>()

    @Composable
    fun createSizeAnimationModifier(
        scope: ContentTransformSpec
    ): UiModifier {
        // Remembered per holder; once set to true it stays true until the current state reaches
        // the target.
        var needProcess by remember(this) { SnapshotValues.newState(false) }

        val currentSharedContentState = SnapshotValues.rememberLatest(scope.sizeTransform())
        val isTransitionActive = transition.currentState()

        // Size is animated only while the transition runs and a size transform is set.
        if (isTransitionActive == transition.targetState()) {
            needProcess = false
        } else if (currentSharedContentState.value != null) {
            needProcess = true
        }
        return if (needProcess) {
            // The remember key is this animation object, so the clip and size modifier chain is
            // rebuilt whenever a different animation object is returned.
            val animation =
                ChildAnimations.create(
                    transition,
                    PackedSize.vectorConverter
                )
            remember(animation) {
                (if (currentSharedContentState.value?.clip() == false) {
                    UiModifier
                } else {
                    Clipping.clip(UiModifier)
                }).then(
                    SizeModifier(animation, currentSharedContentState)
                )
            }
        } else {
            sizeAnimation = null
            UiModifier
        }
    }
}
