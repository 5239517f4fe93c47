/*
 * Adds the dialog list's entries to a list scope: nothing when the entry list is empty, otherwise
 * one composable item that renders DialogListContent, followed by a trailing item.
 */
package o

import common.UiState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DialogListSection(
    private val available: UiState<List<DialogEntry>>,
    private val screen: DialogListScreen
) : Lambda<Unit>(1), Function1<ListScope, Unit> {

    override fun invoke(scope: ListScope) {
        addItems(scope)
    }

    /**
     * An empty list adds neither item, so the trailing item appears only together with the
     * content.
     */
    fun addItems(scope: ListScope) {
        // Items are only added when there are entries to show.
        if (available.current().isEmpty()) {
            return
        }
        ListScope.item(
            scope,
            ComposableLambdas.instance(
                -1238194287,
                true,
                DialogListContent(available, screen)
            )
        )
        // The trailing item always follows the content item.
        ListScope.item(scope, ListSingletons.shared.trailingItem())
    }
}
