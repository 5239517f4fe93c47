/*
 * Handles a text-input event by storing the typed text as the search text and rebuilding the
 * filtered list from the items in the model's current view state, not from the incoming state.
 * Empty input restores the full item list unfiltered.
 */
package ro.fenbeto.feature_vignette.viewmodel

import common.CallDispatcher
import common.Field
import common.ViewState
import common.VignetteCarDetailsContract.Event

internal class VignetteCarDetailsViewModelHandleEvent18(
    private val event: Event.TextInput,
    private val model: VignetteCarDetailsViewModel
) :
    Function1<ViewState, ViewState> {
    override fun invoke(message: ViewState): ViewState {
        return message.copy(
            searchText =
            Field(event.value()),
            filteredTextItems =
            if (event.value().isNotEmpty()) {
                Field(
                    model.viewState.value.items().filter {
                        // Each item's title, the typed text and true go to a dispatched call,
                        // whose Boolean result decides whether the item is kept; the last argument
                        // is the current time truncated to Int.
                        CallDispatcher.dispatch(
                            arrayOf<Any>(it.title(), event.value(), true),
                            138735889, -138735875, System.currentTimeMillis().toInt()
                        ) as Boolean
                    }
                )
            } else {
                Field(model.viewState.value.items())
            }
        )
    }
}
