/*
 * Shows garnishment information. The initial state holds an empty Content already marked as
 * loading. Each onResume dispatches LoadInfo, and handleEvent passes it to the base class and then
 * to the use case, with GarnishmentInfoViewModelHandleEvent1 as the success reducer.
 */
package ro.fenbeto.garnishments.viewmodel

import common.GarnishmentInfoContract
import common.GarnishmentInfoState
import common.GarnishmentInfoUseCase
import common.Injected
import common.Resource

import ro.fenbeto.commons.components.ComposeViewModel

class GarnishmentInfoViewModel @Injected constructor(
    private val garnishmentInfoUseCase: GarnishmentInfoUseCase
) : ComposeViewModel<GarnishmentInfoState, GarnishmentInfoContract.Event, GarnishmentInfoContract.Effect>() {

    override fun setInitialState(): GarnishmentInfoState {
        // isLoading is true from the start, so the screen shows loading before the first result
        // arrives.
        val data = GarnishmentInfoState.Content()
        return GarnishmentInfoState(
            garnishmentInfo = Resource(
                data = data,
                isLoading = true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the information.
        handleEvent(
            GarnishmentInfoContract.Event.LoadInfo
        )
    }

    override fun handleEvent(event: GarnishmentInfoContract.Event) {
        super.handleEvent(event)
        if (event is GarnishmentInfoContract.Event.LoadInfo) {
            garnishmentInfoUseCase.execute(
                this,
                onSuccessAction = GarnishmentInfoViewModelHandleEvent1
            )
        }
    }
}
