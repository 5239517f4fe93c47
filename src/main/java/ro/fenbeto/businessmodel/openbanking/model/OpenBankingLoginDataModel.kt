package ro.fenbeto.businessmodel.openbanking.model

import org.parceler.Parcel

/** The login of an open-banking consent: the bank's login page, then the address that the bank redirected back to. */
@Parcel
data class OpenBankingLoginDataModel(
    var url: String
)
