package ro.fenbeto.enrollment.model

import android.os.Parcelable
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * What the transfer-money screens carry from one step to the next: the inputs, the source account and the schedule, and
 * for a transfer to a phone number the carrier of the number's alias and the number in its international form.
 */
@Parcel
data class AccountTransferMoneyCarrierModel @ParcelConstructor constructor(
    val amountInput: String? = null,
    val ibanInput: String? = null,
    val transferDetailInput: String? = null,
    val beneficiaryNameInput: String? = null,
    val aliasNameInput: String? = null,
    val currentAccountEnrolled: Parcelable? = null,
    val instantPayment: Boolean = false,
    val recurrence: String? = null,
    val selectedDayOfWeek: String? = null,
    val selectedDayOfMonth: String? = null,
    val selectedDayForOneTimePayment: Long = 0L,
    val fee: String? = null,
    val feeType: String? = null,
    val aliasPhone: String? = null,
    val isBiMonthSelected: Boolean = false,
    val shouldDisplayInstantForRegularFeeType: Boolean = false,
    val destinationCurrencySelected: String? = null,
    val trezIdentification: String? = null,
    val accountHolderName: String? = null,
    val carrierSelected: String? = null,
    val internationalPhone: String? = null,
    /** The code of the beneficiary's IBAN that the add-beneficiary screen found (AccountAddBeneficiaryViewModel). */
    val ibanCode: String? = null,
) {
    companion object {
        /** A carrier with no input yet. */
        @JvmStatic
        fun empty(): AccountTransferMoneyCarrierModel = AccountTransferMoneyCarrierModel()
    }
}
