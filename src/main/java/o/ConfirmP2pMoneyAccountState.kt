package o

import com.onfido.android.sdk.capture.upload.Document
import common.Contact
import domain.Amount
import ro.fenbeto.commons.model.OutboundTransactionModel
import shared.ContactItem

/** The state of the screen that confirms sending money to a contact's account. */
data class ConfirmP2pMoneyAccountState(
    val accountUuid: Wrapped<String> = Wrapped(""),
    val submitEnabled: Wrapped<Boolean> = Wrapped(false),
    val emailAddressError: Wrapped<Boolean> = Wrapped(false),
    val autoConvert: Wrapped<Boolean> = Wrapped(false),
    val loading: Wrapped<Boolean> = Wrapped(false),
    val transactionInProgress: Wrapped<Boolean> = Wrapped(false),
    val isLoading: Wrapped<Boolean> = Wrapped(false),
    val isErrorVisible: Wrapped<Boolean> = Wrapped(false),
    val isDialogVisible: Wrapped<Boolean> = Wrapped(false),
    val isConfirmEnabled: Wrapped<Boolean> = Wrapped(false),
    val isSubmitEnabled: Wrapped<Boolean> = Wrapped(false),
    val insufficientFunds: Wrapped<Pair<Boolean, Boolean>> = Wrapped(Pair(false, false)),
    val contactItems: Wrapped<List<ContactItem>> = Wrapped(emptyList()),
    val contactsWithAmount: Wrapped<List<Pair<Contact, Amount>>> = Wrapped(emptyList()),
    val outboundTransaction: Wrapped<OutboundTransactionModel?> = Wrapped(null),
    val emailAddressEnabled: Wrapped<Boolean> = Wrapped(false),
    val emailAddress: Wrapped<Document?> = Wrapped(null),
    val amount: Wrapped<app.Amount> = Wrapped(app.Amount()),
)
