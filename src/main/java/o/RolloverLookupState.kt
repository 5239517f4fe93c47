/*
 * Picks the deposit that matches the view state's current rollover flag and period, then reports
 * it, or reports that no data is loaded, through the sequence's callback. Every value comes from a
 * DepositViewState obtained afresh through MethodDispatcher.dispatch on the sequence.
 */
package o

import shared.LoadState

import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel

internal class RolloverLookupState(private val sequence: DepositSequence) : () -> Unit {
    override fun invoke() = resolveSelection()

    /**
     * When deposits are loaded, finds the deposit matching the current rollover flag and period and
     * sends it to subscribers; otherwise reports that deposits are unavailable.
     */
    internal fun resolveSelection() {
        // Any state other than LoadState.Ready sends DepositsUnavailable and returns, so the
        // presentment cast below runs only after a Ready result.
        if (DepositSequence.read(sequence) != LoadState.Ready) {
            sequence.callback.invoke(DepositContract.Event.DepositsUnavailable)
            return
        }
        // The first deposit in list order wins. It must match both the Boolean in the view state's
        // ValueHolder and periodState converted through Number.toInt(). For example, true and 12
        // select the first deposit with rollover on and 12 months. If nothing matches, the method
        // returns without sending any event.
        val item = ((MethodDispatcher.dispatch(arrayOf<Any>(sequence), -1157186570, 1157186579, System.identityHashCode(sequence)) as DepositViewState).write().write() as DepositsPresentmentModel)
            .depositsPresentment
            .firstOrNull { deposit ->
                deposit.automaticRollover == (((MethodDispatcher.dispatch(
                    arrayOf<Any>(sequence),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(sequence)
                ) as DepositViewState)
                    .let { viewState ->
                        DepositViewState.read(arrayOf<Any>(viewState), -339141615, 339141615, System.identityHashCode(viewState))
                    } as ValueHolder)
                    .write() as Boolean) &&
                    deposit.periodInMonths ==
                    (((MethodDispatcher.dispatch(arrayOf<Any>(sequence), -1157186570, 1157186579, System.identityHashCode(sequence)) as DepositViewState)
                        .periodState()
                        .write() as Number)
                        .toInt())
            } ?: return
        // DepositSelected bundles flagState, the matched item, textState and the SelectionState
        // from a second ValueHolder. Each cast throws if the stored value has another type.
        sequence.callback(
            DepositContract.Event.DepositSelected(
                (((MethodDispatcher.dispatch(arrayOf<Any>(sequence), -1157186570, 1157186579, System.identityHashCode(sequence)) as DepositViewState)
                    .flagState()
                    .write() as Boolean)),
                item,
                ((MethodDispatcher.dispatch(arrayOf<Any>(sequence), -1157186570, 1157186579, System.identityHashCode(sequence)) as DepositViewState)
                    .textState()
                    .write()
                    as String),
                (((MethodDispatcher.dispatch(arrayOf<Any>(sequence), -1157186570, 1157186579, System.identityHashCode(sequence)) as DepositViewState)
                    .let { viewState ->
                        DepositViewState.read(arrayOf<Any>(viewState), -1018569425, 1018569426, System.identityHashCode(viewState))
                    } as ValueHolder)
                    .write() as SelectionState)
            )
        )
    }
}
