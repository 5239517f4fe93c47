package shared

import ro.fenbeto.commons.model.TransactionContactModel

/** Events and effects of the screen whose view model uses [ViewEvents]. */
interface ViewEvents {
    sealed class Navigate {
        data class KiddoU14Transfer(val kiddoU14AddMoneyModel: Any?, val transferType: Any?) : Navigate()
    }

    sealed class Event : ViewEvent {
        data class ContactChosen(val contact: TransactionContactModel?, val contacts: List<TransactionContactModel>) : Event()
    }
}
