package domain

import java.math.BigDecimal

/** What the bill scan extra details screen asks of its view model. */
interface BillScanExtraDetailsActions {
    fun sendScanResult(
        barCode: String,
        currencyIso: Int,
        iban: String,
        beneficiaryName: String,
        amount: BigDecimal?,
        paymentIdentifier: String?,
        paymentSubtype: String?,
    )

    fun updatePagoSetupStatusUseCase()
}
