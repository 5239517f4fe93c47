package core

import androidx.compose.ui.text.input.TextFieldValue
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import shared.TransactionScope

/** Events and actions of the contact-picking step of a P2P transfer (state: [PickContactViewState]). */
interface PickEvents {

    sealed class Event {
        /** [contact] was tapped in the list while [selectedContacts] were already chosen. */
        data class ContactClicked(
            val contact: TransactionContactModel,
            val selectedContacts: MutableList<TransactionContactModel>,
        ) : Event()

        /** The typed phone number changed to [input]. */
        data class InputChanged(val input: TextFieldValue) : Event()
    }

    sealed class Action {
        /** Go on with the P2P flow for [outboundTransactionModel] in [transactionScope]. */
        data class Start(
            val outboundTransactionModel: OutboundTransactionModel,
            val transactionScope: TransactionScope,
        ) : Action()
    }
}
