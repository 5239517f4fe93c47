package domain

import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

/**
 * The state of the recurring payments form: the field being edited, which recurrence options are on, the date
 * chosen, the document waiting to be read and the week day ([detail]) and month day ([amount]) of the recurrence.
 */
data class PaymentsState(
    val field: Slot<PaymentField> = Slot(PaymentField.Amount),
    val hasFirst: Slot<Boolean> = Slot(false),
    val hasSecond: Slot<Boolean> = Slot(false),
    val hasSingle: Slot<Boolean> = Slot(false),
    val isEnabled: Slot<Boolean> = Slot(false),
    val isVisible: Slot<Boolean> = Slot(false),
    val dateMillis: Slot<Long> = Slot(0L),
    val index: Slot<Int> = Slot(-1),
    val pendingDocument: Slot<Pair<Boolean, MrzDocument>> = Slot(Pair(false, MrzDocument.empty())),
    val detail: Slot<DaysOfWeekCarrierModel?> = Slot(null),
    val amount: Slot<DaysOfMonthCarrierModel?> = Slot(null),
)
