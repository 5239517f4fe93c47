/*
 * Collects the recurring-transfer choices held in several ValueState holders and sends them to the
 * screen's event handler as one Schedule action. On invoke it first launches a coroutine on the
 * screen's scope, then reads each state's current value. Label and description texts come from
 * RecurringTransferScreen helpers, and the weekday name is derived locally. The result is passed
 * as an AccountTransferMoneyCarrierModel plus description, so the event reflects the selections at
 * the moment of invocation.
 */
package o

import shared.ValueState

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal class DispatchCallbackReadAction(
    private val callback: RecurringTransferScreen,
    private val transferDetailsState: ValueState<TransferDetails>,
    private val weekdayCarrier: ValueState<DaysOfWeekCarrierModel>,
    private val monthCarrier: ValueState<DaysOfMonthCarrierModel>,
    private val amountSource: ValueState<Long>,
    private val flagSource: ValueState<Boolean>,
    private val flagSource2: ValueState<Boolean>,
    private val sharedCallback: SharedElementCallback
) : () -> Unit {
    override fun invoke() {
        // The screen's coroutine scope is resolved through the dispatcher
        CoroutineLauncher.launch(
            MethodDispatcher.dispatch(
                arrayOf<Any?>(callback),
                1640351052,
                -1640351047,
                System.identityHashCode(callback)
            ) as CoroutineScope, null, null, { sharedCallback.IconCompatParcelizer() }, 3
        )
        val function = callback.eventHandler()
        val transferDetails = transferDetailsState.current()
        val s = RecurringTransferScreen.recurrenceLabel(
            callback,
            weekdayCarrier,
            monthCarrier,
            amountSource,
            flagSource,
            flagSource2
        )
        // English weekday names reordered to start on Monday
        val s1 = if (weekdayCarrier.current().daysOfWeekValue.isNotEmpty()) {
            // drop(1) skips the unused slot 0 of the weekdays array, and appending Sunday gives
            // eight names. Dropping Calendar.SUNDAY (1) then leaves Monday through Sunday, so
            // index 1 yields Monday and index 7 yields Sunday.
            val weekdays = DateFormatSymbols(Locale.ENGLISH).weekdays
            (weekdays.drop(1) + DateFormatSymbols(Locale.ENGLISH).weekdays[Calendar.SUNDAY]).drop(
                Calendar.SUNDAY
            )[weekdayCarrier.current().index - 1]
        } else {
            ""
        }
        val daysOfMonthValue = monthCarrier.current().daysOfMonthValue
        val longValue = amountSource.current()
        val booleanValue = flagSource.current()
        // Fields this screen does not know are left blank or false; flagSource2 reaches the event
        // only through the label and description helpers.
        val model = AccountTransferMoneyCarrierModel(
            "",
            "",
            "",
            "",
            "",
            transferDetails,
            false,
            s,
            s1,
            daysOfMonthValue,
            longValue,
            "",
            "",
            "",
            booleanValue,
            false
        )
        val s2 = RecurringTransferScreen.recurrenceDescription(
            callback,
            weekdayCarrier,
            monthCarrier,
            amountSource,
            flagSource,
            flagSource2
        )
        function.invoke(TransferScreenEvent.Action.Schedule(model, s2))
    }
}
