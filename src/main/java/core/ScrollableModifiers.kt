@file:JvmName("ScrollableModifiers")

package core

import androidx.compose.foundation.gestures.ScrollableElement
import kotlinx.coroutines.CoroutineScope

/**
 * Allows dragging for every input device type except the non-draggable one.
 */
internal val canDrag: (InputChange) -> Boolean = {
    !InputDeviceType.isSameType(it.inputType(), InputDeviceType.Companion.nonDraggableType())
}

/**
 * Drag start callback that does nothing.
 */
internal val noOpDragStart: suspend (CoroutineScope, PointerPosition) -> Unit = { _, _ -> }

/**
 * Scroll consumer that hands back every delta unchanged.
 */
internal val passThroughScrollConsumer: ScrollConsumer = object : ScrollConsumer {
    // The delta comes back unaltered, so 4.5f in gives 4.5f out.
    override fun consume(delta: Float): Float = delta
}

/**
 * Key whose value defaults to false.
 */
internal val scrollableContainerKey: LocalKey<Boolean> = LocalKeys.create { false }

/**
 * Fling handler that performs no fling and leaves no velocity.
 */
private val noOpFlingHandler: FlingHandler = object : FlingHandler {
    // Reports zero remaining velocity for any input, e.g. 800f gives 0f, without calling the
    // consumer.
    override suspend fun fling(consumer: ScrollConsumer, velocity: Float): Float = 0f
}

internal val defaultScaleFactor: ScaleFactorElement = object : ScaleFactorElement {
    // A factor of 1.0 leaves any value unscaled.
    override fun scaleFactor(): Float = 1.0f
}

internal val unitDensity: DensityScale = object : DensityScale {

    // With density and font scale both 1.0, converted values keep their size, e.g. 16 stays 16.
    override fun density(): Float = 1.0f
    override fun fontScale(): Float = 1.0f
}

/**
 * Appends a scrollable element to [chain] without overscroll or fling handling.
 */
fun applyScrollable(chain: ModifierChain, state: ScrollableStateHolder, axis: ScrollAxis, enabled: Boolean, reverseDirection: Boolean, interactionSource: InteractionSourceHolder?): ModifierChain = applyScrollableWithFling(chain, state, axis, enabled, reverseDirection, null, interactionSource)

/**
 * Appends a scrollable element to [chain] without overscroll handling.
 *
 * [flingHandler] is passed on to the element.
 */
fun applyScrollableWithFling(chain: ModifierChain, state: ScrollableStateHolder, axis: ScrollAxis, enabled: Boolean, reverseDirection: Boolean, flingHandler: FlingHandler?, interactionSource: InteractionSourceHolder?): ModifierChain = applyScrollableWithOverscroll(chain, state, axis, null, enabled, reverseDirection, flingHandler, interactionSource)

/**
 * Appends a scrollable element to [chain] using the default bring-into-view configuration.
 */
fun applyScrollableWithOverscroll(chain: ModifierChain, state: ScrollableStateHolder, axis: ScrollAxis, overscroll: OverscrollHandler?, enabled: Boolean, reverseDirection: Boolean, flingHandler: FlingHandler?, interactionSource: InteractionSourceHolder?): ModifierChain = applyScrollableElement(chain, state, axis, overscroll, enabled, reverseDirection, flingHandler, interactionSource, BringIntoViewDefaults.Companion.defaultConfig())

/**
 * Appends a [ScrollableElement] built from the given arguments to [chain].
 */
fun applyScrollableElement(chain: ModifierChain, state: ScrollableStateHolder, axis: ScrollAxis, overscroll: OverscrollHandler?, enabled: Boolean, reverseDirection: Boolean, flingHandler: FlingHandler?, interactionSource: InteractionSourceHolder?, bringIntoViewConfig: BringIntoViewConfig?): ModifierChain = chain.append(ScrollableElement(state, axis, overscroll, enabled, reverseDirection, flingHandler, interactionSource, bringIntoViewConfig))

/**
 * Waits for events from [source] until a scroll event arrives and returns it.
 */
private suspend fun awaitScrollEvent(source: EventSource): InputEvent {
    // The only exit is a scroll event; the loop keeps suspending while other events arrive.
    while (true) {
        // Each non-scroll event is dropped here and never reaches the caller.
        val event = EventSource.awaitEvent(source)
        if (InputEventType.isSameEvent(event.eventType(), InputEventType.Companion.scrollEvent())) return event
    }
}
