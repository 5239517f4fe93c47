package ro.fenbeto.businessmodel.openbanking.model

import java.math.BigDecimal

/** An account that the client holds at another bank, connected through open banking, with its balance. */
data class OpenBankingAccountModel(
    val accountId: String,
    val iban: String?,
    val name: String?,
    val balance: BigDecimal?,
    val currency: String?,
)
