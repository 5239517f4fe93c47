package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import ro.fenbeto.commons.model.AccountsClassFeesModel

internal object AccountRecurrencePaymentsViewModelHandleEvent23 : (Slot<List<AccountsClassFeesModel>>) -> Boolean {
    /**
     * False while loading; otherwise the negated dispatch result, which must be a Boolean.
     */
    override fun invoke(av: Slot<List<AccountsClassFeesModel>>): Boolean =
        // Indirect call, the target is selected by the numeric keys.
        !av.isLoading &&
            !(Slot.dispatch(arrayOf(av), 324526967, -324526966, System.identityHashCode(av)) as Boolean)
}
