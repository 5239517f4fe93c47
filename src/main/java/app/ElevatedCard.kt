/*
 * Builds a suspend block that, when it runs in a coroutine scope, forwards the given objects to
 * setNext.ActivityViewModelLazyKt.
 */
package app

import kotlinx.coroutines.CoroutineScope
import o.NestedScrollElement
import o.PointerHoverIconModifierElement
import o.SnapshotStateObserversendNotifications1
import o.isLayoutSuppressed
import o.setItemViewCacheSize
import o.setNext

/**
 * containerInclude.createFullyDrawnExecutor() and param.write() are evaluated each time the block
 * runs, not when ElevatedCard is called.
 */
internal fun ElevatedCard(
    superView: SnapshotStateObserversendNotifications1,
    listener: setItemViewCacheSize,
    containerInclude: NestedScrollElement,
    param: PointerHoverIconModifierElement,
    viewFocusChange: isLayoutSuppressed
): suspend CoroutineScope.() -> Unit = {
    setNext.ActivityViewModelLazyKt(
        superView,
        listener,
        containerInclude.createFullyDrawnExecutor(),
        param.write(),
        viewFocusChange
    )
}
