/*
 * Turns a present item into a card model and sends a Selected event to a callback obtained for the
 * host. The event also carries the key at the page selector's current index and the keys of all
 * items in itemsState. Nothing is sent when the item is null.
 */
package o

import shared.ValueState

import kotlin.jvm.internal.Lambda

internal class ListResultCallback(
    @JvmField val item: SelectableItem?,
    @JvmField val host: SelectionHost,
    @JvmField val itemsState: ValueState<List<SelectableItem>>,
    @JvmField val pageSelector: PageSelector
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        emitSelection()
    }

    fun emitSelection() {
        val current = item
        if (current != null) {
            val owner = host
            val state = itemsState
            val selector = pageSelector
            // The callback is resolved through CallbackDispatcher from the host and its identity
            // hash, then cast to a one-argument function.
            val callback = CallbackDispatcher.dispatch(
                arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)
            ) as Function1<Any?, Any?>
            // This key comes from the item at the selector's current index, not from the item
            // being shown; that index must be within the list's bounds.
            val selectedKey = state.value()[selector.currentIndex()].key()
            val key = current.key()
            val label = SelectableItem.dispatch(
                arrayOf<Any?>(current), -1974276986, 1974276989, System.identityHashCode(current)
            ) as String?
            val title = current.title()
            val subtitle = current.subtitle()
            val enabled = ItemRules.isEnabled(current)
            // A null status defaults to DEACTIVATED.
            val status = current.status() ?: ItemStatus.DEACTIVATED
            val extra = SelectableItem.dispatch(
                arrayOf<Any?>(current), 351577842, -351577842, System.identityHashCode(current)
            ) as String?
            val description = current.description()
            val model = ItemCardModel(
                key, label, title, subtitle, enabled,
                status, 2131230878, false, null, extra, description, null, false, null, null,
                null, null, 127360
            )
            // Keys are listed in the order of itemsState.
            val keys = state.value().map { it.key() }
            callback.invoke(ScreenEvent.Action.Items.Selected(selectedKey, model, keys))
        }
    }
}
