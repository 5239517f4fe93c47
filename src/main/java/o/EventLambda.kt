/*
 * A zero-argument callback that, when invoked, sends a Confirmed selection event holding the
 * observer's current selection to the screen's onEvent handler, but only when the screen's list
 * state has items.
 */
package o

import kotlin.jvm.internal.Lambda

internal class EventLambda(
    private val id: ProductListScreen,
    private val observer: SelectionState
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        sendEvent()
        return
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun sendEvent() {
        with(id) {
            ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this)
            ) as ScreenState) as CompressedData).listState().items().takeIf { !(it as Collection<*>).isEmpty() }?.let {
                // Runs only when items() is non-null and non-empty; otherwise no event is sent.
                this.onEvent.invoke(
                    ProductEvent.Selection.Confirmed(observer.selected())
                )
            }
        }
    }
}
