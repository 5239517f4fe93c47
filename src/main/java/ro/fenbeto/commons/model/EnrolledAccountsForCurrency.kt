package ro.fenbeto.commons.model

import common.AccountItem
import org.parceler.Parcel

/** The enrolled accounts held in one currency, as the FX account picker lists them. */
@Parcel
data class EnrolledAccountsForCurrency(
    val accounts: List<AccountItem>,
)
