/*
 * Runs a completion callback, then reads four values from the screen view model and passes them,
 * together with stats, to SQLiteDebugDbStats.dispatch. The view model is resolved from stats again
 * on each read.
 */
package o

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class ViewModelsAction(
    private val onComplete: () -> Unit,
    private val stats: SQLiteDebugDbStats,
) : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        // onComplete runs before any state is read, so any state it changes is read afterward.
        onComplete()

        // The carrier model and the text can be null, while the two flags are cast to non-null
        // Boolean.
        val currency = viewModel().carrierModelState().write() as AccountTransferMoneyCarrierModel?
        val detection = viewModel().addOnTrimMemoryListener().write() as Boolean
        val historyFilter = viewModel().textState().write() as String?
        val savingsGoalId = viewModel().addOnMultiWindowModeChangedListener().write() as Boolean

        SQLiteDebugDbStats.dispatch(
            arrayOf<Any?>(stats, currency, detection, historyFilter, savingsGoalId),
            -2092902301,
            2092902302,
            System.currentTimeMillis().toInt(),
        )
    }

    private fun viewModel(): ScreenViewModel =
        BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(stats),
            -1157186570,
            1157186579,
            System.identityHashCode(stats),
        ) as ScreenViewModel
}
