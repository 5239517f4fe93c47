package ro.fenbeto.commons.model

import androidx.databinding.ObservableField
import org.parceler.Parcel

/**
 * A money transfer the user is sending from the card [selectedCardUuid]: the amount and [currency], the detail text bound
 * to its input, and the contacts it goes to.
 */
@Parcel
class OutboundTransactionModel(
    var selectedCardUuid: String? = null,
    var currency: String? = null,
) {
    var amount: String? = null

    var accountUuid: String? = null

    var contactPersons: List<TransactionContactModel> = emptyList()

    private val transferDetail: ObservableField<String> = ObservableField()

    fun getTransferDetail(): ObservableField<String> = transferDetail
}
