package ro.fenbeto.businessmodel.enrollment.model

import org.parceler.Parcel

/** The merchant of a card transaction, as far as the transaction lists read it: its logo, name and address. */
@Parcel
data class MerchantDetailsModel(
    val merchantLogo: MerchantLogoModel?,
    val merchantName: String? = null,
    val address: MerchantAddressModel? = null,
)
