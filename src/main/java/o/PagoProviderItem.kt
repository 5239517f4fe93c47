/*
 * Pairs a provider model with a display name, description and option list.
 */
package o

import ro.fenbeto.feature_pago.model.PagoProviderModel

/**
 * Name and description default to empty strings, but items must be passed.
 */
data class PagoProviderItem(
    val model: PagoProviderModel,
    val name: String = "",
    val description: String = "",
    val items: List<ProviderOption>
)
