package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** A loan simulation request: the amount in [currency] over [period], with its interest and installment types. */
@Parcel
data class LoanSimulatorModel @ParcelConstructor constructor(
    val amount: String?,
    val currency: String?,
    val period: String?,
    val interestType: String?,
    val installmentType: String?,
    val paymentDay: Int
)
