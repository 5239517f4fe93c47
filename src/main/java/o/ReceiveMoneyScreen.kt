/*
 * Builds the Compose screens for receiving and accepting money from a set of value providers, each
 * inside its own restart group so the runtime can re-run it alone on recomposition. Both methods
 * pick a title string from the transfer status and register a back-press handler. They then pass a
 * title bar, body and footer lambda, the loading flag and the scroll state to one shared scaffold
 * call. The receive screen also launches an effect built from the count and the transfer list. Two
 * companion counters are stepped at fixed points along the way.
 */
package o

import common.TransferStatus

import app.BaseScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ReceiveMoneyScreen : BaseScreen() {

    companion object {
        // Counters stepped along the control flow
        private var branchState = 0
        /**
         * These fields live in the companion, so every instance and every call updates the same
         * pair. Each update reduces modulo 128, which keeps both values in 0..127.
         */
        private var branchSeed = 0

        // Returns the state held by the first argument
        @JvmStatic
        private fun readHeldState(args: Array<Any?>): Any {
            // An empty array fails here on the index. An element that is not a StateHolderImpl
            // fails on the cast below.
            val holder = args[0] as StateHolder
            var step = branchSeed + 1
            branchState = step % 128
            val state = (holder as StateHolderImpl).state() as HolderState
            // branchSeed has not changed since the first step, so branchState gets the same value
            // again. For example, a seed of 127 gives 0 both times.
            step = branchSeed + 1
            branchState = step % 128
            return state
        }
    }

    fun receiveMoneyContent(
        transfers: ValueProvider<List<TransferItem>>,
        transferState: ValueProvider<TransferDetails>,
        countSource: CountSource,
        controller: ScreenController,
        onEvent: Function1<in ScreenEvents.Event, Unit>,
        navigationState: ValueProvider<Boolean>,
        actionState: ValueProvider<Boolean>,
        loadingState: ValueProvider<Boolean>,
        confirmState: ValueProvider<Boolean>,
        modeState: ValueProvider<ScreenMode>,
        detailsState: ValueProvider<Boolean>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Worked example: with branchSeed at 60, step is 137 and branchState becomes 9.
        var step = branchSeed + 77
        branchState = step % 128
        // This fixed key names this method's restart group. The same key goes to traceEventStart,
        // and endRestartGroup closes the group near the end of the method.
        val restartComposer = composer.startRestartGroup(472649295)
        if (isTraceInProgress()) {
            step = branchState + 55
            branchSeed = step % 128
            val info = arrayOfNulls<Any>(1)
            // Fills info[0] with the trace section name. This lookup is skipped entirely when no
            // trace is running.
            decodeString(87, '\u0000', 585, info)
            traceEventStart(472649295, changed, defaults, (info[0] as String).intern())
        }
        // Finished transfers show their details, pending ones the receive title
        val titleRes: Int
        // Trace of the cases: INITIATED takes the outer else and ACKNOWLEDGED takes the inner
        // else, and both give receive_money. Any other status reaches transfer_details_title.
        if (transferState.current().status() != TransferStatus.INITIATED) {
            step = branchState + 87
            branchSeed = step % 128
            if (transferState.current().status() != TransferStatus.ACKNOWLEDGED) {
                step = branchSeed + 87
                branchState = step % 128
                titleRes = ro.fenbeto.pay.R.string.transfer_details_title
            } else {
                titleRes = ro.fenbeto.pay.R.string.receive_money
            }
        } else {
            titleRes = ro.fenbeto.pay.R.string.receive_money
        }
        // Passes the current count and the current transfer list first. The effect object captures
        // the providers and onEvent, and its last argument is null.
        KeyedEffect.launch(
            countSource.count(),
            transfers.current(),
            `ReceiveMoneyScreen$receiveEffect`(transfers, onEvent, countSource, actionState, transferState, null),
            restartComposer,
            576
        )
        // The handler is enabled and captures navigationState and this screen instance.
        BackPressEffect.register(true, `ReceiveMoneyScreen$receiveBackPress`(navigationState, this), restartComposer, 6, 0)
        // The loading value is read once during composition and handed to the scaffold as a plain
        // Boolean. The lambdas below get the providers themselves and read them on their own.
        val loading = loadingState.current()
        val scroll = screenScroll()
        // The title bar, body and footer go in the second, fourth and fifth positions. The footer
        // is cast to ComposableContent rather than Function3.
        ScreenScaffold.render(
            null,
            ComposableLambdas.create(
                restartComposer,
                1953462895,
                `ReceiveMoneyScreen$receiveTitleBar`(titleRes, navigationState, this, transferState, onEvent)
            ) as Function3<*, *, *, *>,
            null,
            ComposableLambdas.create(
                restartComposer,
                -233823816,
                `ReceiveMoneyScreen$receiveContent`(
                    modeState, transferState, confirmState, this, transfers, actionState, detailsState,
                    countSource, controller
                )
            ) as Function3<*, *, *, *>,
            ComposableLambdas.create(
                restartComposer,
                1688965664,
                `ReceiveMoneyScreen$receiveFooter`(
                    actionState, onEvent, transferState, confirmState, transfers, countSource, this
                )
            ) as ComposableContent,
            null,
            loading,
            false,
            null,
            null,
            0L,
            scroll,
            null,
            restartComposer,
            27696,
            0,
            6053
        )
        // Closes the trace section only when tracing is active, which matches the start call
        // above.
        if (isTraceInProgress()) {
            step = branchState + 103
            branchSeed = step % 128
            traceEventEnd()
        }
        // When endRestartGroup returns null there is no restart scope, and nothing is scheduled.
        // Otherwise the lambda calls this method again with the new composer and the same
        // providers, with the lowest bit of changed set by changed or 1.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            receiveMoneyContent(
                transfers, transferState, countSource, controller, onEvent, navigationState, actionState,
                loadingState, confirmState, modeState, detailsState, nextComposer,
                ChangedFlags.update(changed or 1), ChangedFlags.update(defaults)
            )
        }
    }

    /**
     * Follows the same sequence as receiveMoneyContent, but uses a request list and a selected
     * request and launches no keyed effect. It has no defaults mask, so traceEventStart gets -1
     * and the restart lambda passes only changed.
     */
    fun acceptMoneyContent(
        requests: ValueProvider<List<RequestItem>>,
        transferState: ValueProvider<TransferDetails>,
        controller: ScreenController,
        onEvent: Function1<in ScreenEvents.Event, Unit>,
        navigationState: ValueProvider<Boolean>,
        actionState: ValueProvider<Boolean>,
        loadingState: ValueProvider<Boolean>,
        selectedRequest: ValueProvider<RequestItem>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1381374184)
        var step: Int
        if (isTraceInProgress()) {
            step = branchState + 83
            branchSeed = step % 128
            val info = arrayOfNulls<Any>(1)
            decodeString(98, '\u0000', 672, info)
            traceEventStart(-1381374184, changed, -1, (info[0] as String).intern())
            step = branchSeed + 67
            branchState = step % 128
        }
        // INITIATED and ACKNOWLEDGED both give p2p_accept_money_title. Any other status needs both
        // tests to pass and gives transfer_details_title.
        val titleRes = if (transferState.current().status() != TransferStatus.INITIATED
            && transferState.current().status() != TransferStatus.ACKNOWLEDGED
        ) {
            ro.fenbeto.pay.R.string.transfer_details_title
        } else {
            ro.fenbeto.pay.R.string.p2p_accept_money_title
        }
        // This uses a separate back-press object that captures navigationState and this, with the
        // same flags as the receive screen.
        BackPressEffect.register(true, `ReceiveMoneyScreen$acceptBackPress`(navigationState, this), restartComposer, 6, 0)
        val loading = loadingState.current()
        val scroll = screenScroll()
        ScreenScaffold.render(
            null,
            ComposableLambdas.create(
                restartComposer,
                1837732664,
                `ReceiveMoneyScreen$acceptTitleBar`(titleRes, navigationState, this, transferState, onEvent)
            ) as Function3<*, *, *, *>,
            null,
            ComposableLambdas.create(
                restartComposer,
                546040961,
                `ReceiveMoneyScreen$acceptContent`(
                    selectedRequest, transferState, requests, this, actionState, controller, onEvent
                )
            ) as Function3<*, *, *, *>,
            ComposableLambdas.create(
                restartComposer,
                -1465570071,
                `ReceiveMoneyScreen$acceptFooter`(actionState, onEvent, requests, this)
            ) as ComposableContent,
            null,
            loading,
            false,
            null,
            null,
            0L,
            scroll,
            null,
            restartComposer,
            27696,
            0,
            6053
        )
        if (isTraceInProgress()) {
            step = branchState + 115
            branchSeed = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
            }
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            acceptMoneyContent(
                requests, transferState, controller, onEvent, navigationState, actionState, loadingState,
                selectedRequest, nextComposer, ChangedFlags.update(changed or 1)
            )
        }
        // These lines run after the restart scope is set, so the counters advance on every call,
        // whether or not a trace is running.
        step = branchState + 69
        branchSeed = step % 128
    }
}
