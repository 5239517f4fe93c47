package ro.fenbeto.businessmodel.accounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The IBAN, name, alias and treasury identification of a beneficiary, handed to the transfer and add-beneficiary screens. */
@Parcelize
data class IbanBeneficiaryModel(
    val ibanInput: String,
    val beneficiaryNameInput: String,
    val beneficiaryAlias: String,
    val trezIdentification: String
) : Parcelable {
    companion object {
        /** A model with every field empty, for a new beneficiary. */
        fun create(): IbanBeneficiaryModel = IbanBeneficiaryModel("", "", "", "")
    }
}
