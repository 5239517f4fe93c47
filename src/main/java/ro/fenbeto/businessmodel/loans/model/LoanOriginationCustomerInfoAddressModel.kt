package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** The home address of a loan applicant, as the bank holds it. */
@Parcel
data class LoanOriginationCustomerInfoAddressModel(
    val county: String,
    val city: String,
    val street: String,
    val streetNumber: String,
    val building: String,
    val entrance: String,
    val floor: String,
    val apartment: String,
    val postalCode: String,
    val country: String
) {
    companion object {
        /** An address with every part empty. */
        fun read(): LoanOriginationCustomerInfoAddressModel =
            LoanOriginationCustomerInfoAddressModel("", "", "", "", "", "", "", "", "", "")
    }
}
