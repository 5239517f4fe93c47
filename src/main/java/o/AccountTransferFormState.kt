/*
 * Holds the whole state of the account transfer form as one immutable value; a change is a copy
 * with new field values. Most fields sit in Slots. The defaults are zero amounts, a one-time
 * recurrence with its matching text, and an amount slot of 1000.
 */
package o

import common.RecurrenceType
import domain.Slot
import common.UiState

import java.math.BigDecimal
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel
import ro.fenbeto.pay.R

/**
 * resourceString runs for each default label each time the constructor uses that default. The
 * placeholder days-of-week carrier holds -1, and the account selection holds three empty strings.
 */
data class AccountTransferFormState(
    val chooseAmount: Slot<ChooseAmountModule> = Slot(ChooseAmountModule.Text(resourceString(R.string.accounts_transfer))),
    val inputMode: InputMode = InputMode.Default,
    val workflow: Slot<AccountSelection> = Slot(AccountSelection.Account("", "", "")),
    val label: String = "",
    val remoteLabel: String = "",
    val firstAmount: BigDecimal = BigDecimal.ZERO,
    val secondAmount: BigDecimal = BigDecimal.ZERO,
    val thirdAmount: BigDecimal = BigDecimal.ZERO,
    val index: Int = 0,
    val checked: Slot<Boolean> = Slot(false),
    val recurrence: Slot<RecurrenceType> = Slot(RecurrenceType.OneTime),
    val daysOfWeek: Slot<DaysOfWeekCarrierModel> = Slot(DaysOfWeekCarrierModel("", -1)),
    val daysOfMonth: Slot<DaysOfMonthCarrierModel> = Slot(DaysOfMonthCarrierModel("")),
    val expanded: Slot<Boolean> = Slot(false),
    val flagOne: Slot<Boolean> = Slot(false),
    val recurrenceText: Slot<String> = Slot(resourceString(R.string.accounts_one_time_recurrence_text)),
    val counter: Slot<Int> = Slot(0),
    // the third slot argument is set here, unlike in the other boolean slots
    val highlighted: Slot<Boolean> = Slot(false, null, true),
    val confirmed: Slot<Boolean> = Slot(false),
    val completed: Slot<Boolean> = Slot(false),
    val componentLabel: Slot<String> = Slot(""),
    val labelThree: String? = null,
    val labelSlot: Slot<String> = Slot(""),
    val visible: Slot<Boolean> = Slot(false),
    val accepted: Slot<Boolean> = Slot(false),
    val amountSlot: Slot<BigDecimal> = Slot(BigDecimal.valueOf(1000L))
) : UiState
