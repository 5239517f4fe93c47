package ro.fenbeto.businessmodel.pago.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The bill whose document is shown: its invoice and the provider login it came through. */
@Parcel
data class InvoiceModel @ParcelConstructor constructor(
    val invoiceId: String?,
    val loginUuid: String
)
