package core

import domain.Amount
import ro.fenbeto.feature_pago.model.ProviderLocationModel

/**
 * The bills still due on the selected provider locations: how many there are, their total amount due and its
 * currency, with the locations they were taken from.
 */
data class DueBillsSummary(
    val billCount: Int,
    val totalAmountDue: Amount,
    val currency: CurrencyCode,
    val locations: List<ProviderLocationModel>,
)
