/*
 * Routes a payments screen's events and user actions. Events other than Dismissed go to the base
 * class, and Dismissed emits a Dismiss event. Each action is passed to the base handler first and
 * then turned into an effect, an error message or a navigation request. The two companion counters
 * are shared by every instance and are kept between 0 and 127.
 */
package app

import ro.fenbeto.commons.model.OutboundTransactionModel

class PaymentsViewModel : BasePaymentsViewModel() {

    companion object {
        private var stateCounterB = 0
        private var stateCounterA = 1
    }

    /**
     * With the initial counters, A is 1, so seed is 126 and B becomes 126; a non-dismiss event
     * then sets A to (126 + 75) % 128 = 73.
     */
    override suspend fun handleEvent(event: CommonEvents.Event) {
        val seed = stateCounterA + 125
        stateCounterB = seed % 128
        val isDismissed = event is CommonEvents.Event.Dismissed
        if (seed % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // Only non-dismiss events reach the base handler; Dismissed is handled here alone.
        if (!isDismissed) {
            super.handleEvent(event)
            stateCounterA = (stateCounterB + 75) % 128
            return
        }
        val next = stateCounterB + 83
        stateCounterA = next % 128
        eventSink().invoke(PaymentsContract.Event.Dismiss)
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    suspend fun handleAction(action: PaymentsContract.Action) {
        // Every action reaches the base onAction before this class's own branch runs.
        super.onAction(action as ScreenAction)
        when (action) {
            is PaymentsContract.Action.OpenFlow -> {
                val factory = FlowNavigator.Factory
                // The navigator is built from the factory with the navigation host, and the
                // action's target and extras are attached before the request is dispatched.
                val request = FlowNavigator.newRequest(
                    FlowNavigator.Factory.dispatch(
                        arrayOf<Any?>(factory, navigationHost()), 457363630, -457363630,
                        System.identityHashCode(factory)
                    ) as FlowNavigator,
                    null, false, 1
                )
                FlowRequest.dispatch(
                    arrayOf<Any?>(request.withTarget(action.target()).withExtras(action.extras())),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }

            is PaymentsContract.Action.ToggleClicked -> {
                // The effect carries the toggle value held in screen state at the time of the
                // click.
                val enabled = screenState().toggleEnabled().value
                effectSink().invoke(PaymentsContract.Action.Effect.ToggleChanged(enabled))
            }

            is PaymentsContract.Action.HistoryClicked -> effectSink().invoke(PaymentsContract.Action.Effect.OpenHistory)

            is PaymentsContract.Action.CloseClicked -> effectSink().invoke(PaymentsContract.Action.Effect.Close)

            is PaymentsContract.Action.TransferClicked -> {
                val flow: TransferFlow
                // Any source screen other than CARD_SCREEN selects IT_RON_SEND_MONEY.
                if (screenState().sourceScreen().value != SourceScreen.CARD_SCREEN) {
                    flow = TransferFlow.IT_RON_SEND_MONEY
                } else {
                    stateCounterB = (stateCounterA + 119) % 128
                    flow = TransferFlow.SEND_MONEY
                }
                val model: OutboundTransactionModel = action.transaction()
                effectSink().invoke(PaymentsContract.Action.Effect.OpenTransfer(model, flow))
            }

            is PaymentsContract.Action.InvalidOperation -> {
                val seed = stateCounterB + 5
                stateCounterA = seed % 128
                // This action emits no effect and only shows the error text through the base
                // class.
                BasePaymentsViewModel.showError(this, UiText.fromResource(ro.fenbeto.pay.R.string.invalid_p2p_operation))
                if (seed % 2 == 0) {
                    // Always throws ArithmeticException.
                    83 / 0
                }
            }

            is PaymentsContract.Action.DetailsClicked -> effectSink().invoke(PaymentsContract.Action.Effect.OpenDetails)

            else -> {}
        }
    }

}
