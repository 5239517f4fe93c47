/*
 * Holds the garnishment list for the screen. It starts with an empty list wrapped in AsyncData and
 * reloads on every resume by sending LoadGarnishments through handleEvent.
 */
package ro.fenbeto.garnishments.viewmodel

import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AsyncData
import shared.Garnishment
import shared.GarnishmentsListContract
import shared.GarnishmentsListState
import shared.GetGarnishmentsUseCase

class GarnishmentsListViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getGarnishmentsUseCase: GetGarnishmentsUseCase
) : ComposeViewModel<GarnishmentsListState, GarnishmentsListContract.Event, GarnishmentsListContract.Effect>() {

    override fun setInitialState(): GarnishmentsListState {
        val available = AsyncData<List<Garnishment>>(emptyList())
        return GarnishmentsListState(available)
    }

    override fun onResume() {
        super.onResume()
        handleEvent(GarnishmentsListContract.Event.LoadGarnishments)
    }

    override fun handleEvent(event: GarnishmentsListContract.Event) {
        super.handleEvent(event)
        if (event is GarnishmentsListContract.Event.LoadGarnishments) {
            // The use case receives this view model and a reducer that copies the loaded data into
            // state.
            getGarnishmentsUseCase.execute(this, asyncReducer = { copy(AsyncData(it.data)) })
        }
    }
}
