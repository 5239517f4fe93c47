/*
 * Sends the submit navigation event for a fund operation screen. It gets an event callback and the
 * current state from the screen through CallDispatcher, then passes the state's carrier model to
 * that callback.
 */
package app

import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

internal class FundOperationSubmit(
    private val info: FundOperationScreen,
) : () -> Unit {

    override fun invoke() {
        submit()
    }

    fun submit() {
        val onEvent = CallDispatcher.dispatch(
            arrayOf<Any?>(info),
            1598841046,
            -1598841035,
            System.identityHashCode(info)
        ) as (Any?) -> Unit
        val state = CallDispatcher.dispatch(
            arrayOf<Any?>(info),
            -1157186570,
            1157186579,
            System.identityHashCode(info)
        ) as FundOperationState
        // The cast throws ClassCastException if the content holds some other carrier model type.
        val carrierModel = state.content().carrierModel() as FundOperationCarrierModel
        onEvent(FundOperationContract.Event.Navigation.Submit(carrierModel))
    }
}
