/*
 * Builds the daily-limit info dialog for the request-money details screen and exposes a few screen
 * members through static helpers. dailyLimitDialogContent reads the screen's view model through
 * BaseScreen.dispatch and RequestMoneyDetailsViewModel.dispatch. It compares two amounts and picks
 * one of three text templates, then hands the text to AlertDialogs.InfoDialog inside a Compose
 * restart group. showDailyLimitDialog is the typed entry point that packs its arguments into the
 * array the content function expects. Every method also steps the two shared companion counters.
 */
package app

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.math.BigDecimal

class RequestMoneyDetailsScreen : BaseScreen() {
    /**
     * Nullable map of string keys to flags; it starts as null and this file never reads or writes
     * it.
     */
    private var statusMap: StateMap<String, Boolean>? = null
    /**
     * Starts as null; accessLauncher returns it as-is, so callers must handle a null launcher.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    override suspend fun handleEvent(event: ScreenEvent) {
        // The two flow counters are stepped around calls; nothing here reads them for a result.
        val step = opaqueCounterB + 61
        opaqueCounterA = step % 128
        // The cast assumes every event routed here is a RequestMoneyDetailsContract.Event; any
        // other ScreenEvent subtype throws ClassCastException before the second counter update
        // runs.
        onRequestEvent(event as RequestMoneyDetailsContract.Event)
        val next = opaqueCounterA + 121
        opaqueCounterB = next % 128
    }

    companion object {
        private var shortTable: ShortArray? = null
        private val byteTable: ByteArray = byteArrayOf()
        private val byteMask: Int = 184
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Each update adds a constant and reduces modulo 128, so both counters stay within 0..127;
         * for example, B = 1 gives (1 + 61) % 128 = 62 for A.
         */
        private var opaqueCounterA: Int = 0
        private var opaqueCounterB: Int = 1
        private var decodeKey: Int = 661538740
        private var decodeSalt: Int = 124720027
        private var decodeMask: Int = -178376882
        private var decodeShift: Int = -1365155901
        private var decodeTable: ByteArray? = byteArrayOf()

        // Composable body of the daily limit dialog; args holds the screen, the composer and the changed flags.
        @JvmStatic
        fun dailyLimitDialogContent(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            // Positions are fixed: index 0 is the screen, index 1 the composer and index 2 the
            // changed flags. A different order or type throws ClassCastException here.
            val view = args[0] as RequestMoneyDetailsScreen
            val composer = args[1] as Composer
            val changed = (args[2] as Number).toInt()
            // This group must be closed by endRestartGroup at the end of the function; an early
            // return in between would leave the composer's group stack unbalanced.
            val restartComposer = composer.startRestartGroup(-970152789)
            if (isTraceInProgress()) {
                val step = opaqueCounterB + 101
                opaqueCounterA = step % 128
                val decoded = arrayOfNulls<Any>(1)
                // The parity of the new counter value selects which argument set produces the
                // trace label, and the result is read from slot 0 of the one-element array.
                if (step % 2 != 0) {
                    decodeBytes(20.toByte(), 110, 115.toShort(), 231654203, -1543467051, decoded)
                } else {
                    decodeBytes((-85).toByte(), -17, 60.toShort(), 231654203, -1543467051, decoded)
                }
                // traceEventStart is only called while tracing is on, matching the guarded
                // traceEventEnd below, so each start gets exactly one end.
                traceEventStart(-970152789, changed, -1, (decoded[0] as String).intern())
                val next = opaqueCounterA + 103
                opaqueCounterB = next % 128
            }
            // The numeric keys select the view model and its amount values through the dispatchers.
            val showDialog = (BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel)
                .isLimitDialogVisible().current() as Boolean
            // Dismiss callback bound to this screen instance, passed unchanged to InfoDialog.
            val onDismiss: () -> Unit = DismissLimitDialog(view)
            val title = StringResources.getString(ro.fenbeto.pay.R.string.send_money_details_screen_daily_limits_title_error)
            val viewModel = BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel
            // The branches return early through the label, so only one template is formatted.
            // Amounts are compared as doubles: the BigDecimal from key 173018597 against
            // requestedAmount.
            val message: String = run selection@{
                if (((RequestMoneyDetailsViewModel.dispatch(arrayOf<Any?>(viewModel), 173018597, -173018595, System.identityHashCode(viewModel)) as ValueHolder<*>).current() as BigDecimal).toDouble()
                    >= ((BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel).requestedAmount().current() as Number).toDouble()
                ) {
                    val step = opaqueCounterB + 109
                    opaqueCounterA = step % 128
                    // Exactly one remaining transaction selects the single-transaction text. With
                    // amounts 500 ≥ 200 and a count of 1, this branch returns and the later checks
                    // never run.
                    if (((BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel)
                            .remainingTransactions().current() as Number).toInt() == 1
                    ) {
                        val next = opaqueCounterA + 41
                        opaqueCounterB = next % 128
                        val template = StringResources.getString(ro.fenbeto.pay.R.string.request_money_details_screen_daily_amount_remaining_one_transaction_remaining)
                        val limitModel = BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel
                        val limitAmount = ((RequestMoneyDetailsViewModel.dispatch(arrayOf<Any?>(limitModel), -1662989854, 1662989855, System.identityHashCode(limitModel)) as ValueHolder<*>)
                            .current() as BigDecimal).toString()
                        val currency = CurrencyCode.RON
                        val remainingModel = BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel
                        // Argument order for the template is the key -1662989854 amount, currency,
                        // the key 173018597 amount, currency again, then the transaction count as
                        // text.
                        return@selection String.format(
                            template,
                            limitAmount,
                            currency,
                            ((RequestMoneyDetailsViewModel.dispatch(arrayOf<Any?>(remainingModel), 173018597, -173018595, System.identityHashCode(remainingModel)) as ValueHolder<*>)
                                .current() as BigDecimal).toString(),
                            CurrencyCode.RON,
                            ((BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel)
                                .remainingTransactions().current() as Number).toInt().toString(),
                        )
                    }
                }
                val checkModel = BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel
                // Repeats the amount comparison from above, so it is reached with the same outcome
                // only when the count was not 1.
                if (((RequestMoneyDetailsViewModel.dispatch(arrayOf<Any?>(checkModel), 173018597, -173018595, System.identityHashCode(checkModel)) as ValueHolder<*>).current() as BigDecimal).toDouble()
                    >= ((BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel).requestedAmount().current() as Number).toDouble()
                ) {
                    val step = opaqueCounterB + 23
                    opaqueCounterA = step % 128
                    // The step parity chooses between > 0 and > 1. A count of 1 already returned
                    // above, so both tests agree for every count that reaches here: 3 passes
                    // either way, 0 fails either way.
                    val hasMoreTransactions = if (step % 2 != 0) {
                        ((BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel)
                            .remainingTransactions().current() as Number).toInt() > 0
                    } else {
                        ((BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel)
                            .remainingTransactions().current() as Number).toInt() > 1
                    }
                    if (hasMoreTransactions) {
                        val template = StringResources.getString(ro.fenbeto.pay.R.string.request_money_details_screen_daily_amount_remaining_more_transaction_remaining)
                        val limitModel = BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel
                        val limitAmount = ((RequestMoneyDetailsViewModel.dispatch(arrayOf<Any?>(limitModel), -1662989854, 1662989855, System.identityHashCode(limitModel)) as ValueHolder<*>)
                            .current() as BigDecimal).toString()
                        val currency = CurrencyCode.RON
                        val remainingModel = BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel
                        return@selection String.format(
                            template,
                            limitAmount,
                            currency,
                            ((RequestMoneyDetailsViewModel.dispatch(arrayOf<Any?>(remainingModel), 173018597, -173018595, System.identityHashCode(remainingModel)) as ValueHolder<*>)
                                .current() as BigDecimal).toString(),
                            CurrencyCode.RON,
                            ((BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel)
                                .remainingTransactions().current() as Number).toInt().toString(),
                        )
                    }
                }
                // Fallback when the amount is below the request or no transactions remain, for
                // example 100 against 200. It formats the raw key -1662989854 value and the
                // currency label rather than the currency object.
                val template = StringResources.getString(ro.fenbeto.pay.R.string.request_money_details_screen_daily_amount_exceeded)
                val limitModel = BaseScreen.dispatch(arrayOf<Any?>(view), -1157186570, 1157186579, System.identityHashCode(view)) as RequestMoneyDetailsViewModel
                String.format(
                    template,
                    (RequestMoneyDetailsViewModel.dispatch(arrayOf<Any?>(limitModel), -1662989854, 1662989855, System.identityHashCode(limitModel)) as ValueHolder<*>).current(),
                    CurrencyCode.RON.label(),
                )
            }
            // showDialog controls visibility, so this call runs on every composition even when the
            // dialog is hidden.
            AlertDialogs.InfoDialog(
                showDialog,
                onDismiss,
                title,
                message,
                StringResources.getString(ro.fenbeto.pay.R.string.close),
                null,
                0L,
                null,
                null,
                restartComposer,
                0,
                480,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // endRestartGroup returns null when nothing in the group was read in a way that needs
            // a restart; the safe call skips registration then.
            val scope = restartComposer.endRestartGroup()
            // Registers a restart lambda holding the same screen and changed flags, so Compose can
            // rerun this body alone when the observed values change.
            scope?.updateScope(RestartLimitDialog(view, changed))
            return null
        }

        /**
         * Typed wrapper around dailyLimitDialogContent. It packs the screen, composer and flags
         * into the expected array order and passes changed again as the last argument.
         */
        @JvmStatic
        fun showDailyLimitDialog(view: RequestMoneyDetailsScreen, composer: Composer, changed: Int) {
            val step = opaqueCounterA + 67
            opaqueCounterB = step % 128
            dailyLimitDialogContent(arrayOf<Any?>(view, composer, changed), -517747616, 517747616, changed)
            val next = opaqueCounterB + 121
            opaqueCounterA = next % 128
        }

        @JvmStatic
        fun accessIsReady(view: RequestMoneyDetailsScreen): Boolean {
            val step = opaqueCounterB + 25
            opaqueCounterA = step % 128
            val ready = view.isReady()
            val next = opaqueCounterA + 85
            opaqueCounterB = next % 128
            return ready
        }

        @JvmStatic
        fun accessScreenContent(view: RequestMoneyDetailsScreen, composer: Composer, changed: Int) {
            val step = opaqueCounterB + 21
            opaqueCounterA = step % 128
            view.ScreenContent(composer, changed)
            val next = opaqueCounterB + 71
            opaqueCounterA = next % 128
        }

        @JvmStatic
        fun accessLauncher(view: RequestMoneyDetailsScreen): ActivityResultLauncher<Intent>? {
            val step = opaqueCounterB + 77
            opaqueCounterA = step % 128
            val result = view.launcher
            val next = opaqueCounterA + 35
            opaqueCounterB = next % 128
            return result
        }
    }
}
