package app

import ro.fenbeto.feature_pago.model.ProviderLocationModel

/**
 * Convert a [ProviderDetail] to a [ProviderLocationModel].
 *
 * @param screens The [ScreenAnnotations] whose identifier is stored on the model.
 * @param isActive A boolean to indicate if the provider location is marked as active.
 * @param isBillsEnabled A boolean to indicate if the bills of this provider location are enabled.
 *
 * @return The [ProviderLocationModel] object constructed from [ProviderDetail] and extra data.
 */
fun ProviderDetail.toProviderLocation(
    screens: ScreenAnnotations,
    isActive: Boolean,
    isBillsEnabled: Boolean
): ProviderLocationModel {
    val id = providerLocationId?.toLong() ?: 0L
    val name = locationName ?: ""
    return ProviderLocationModel(
        id,
        locationName,
        clientCode,
        amount,
        payByDate,
        interval,
        currency,
        providerName ?: "",
        bills.toBillModel(providerName ?: "", currency ?: "",
            name, screens, payments),
        payments.toPaymentModel(),
        isActive,
        isBillsEnabled,
        screens.identifier
    )
}

/**
 * Convert a list of [ProviderDetail] to a list of [ProviderLocationModel].
 *
 * @param spans The [DomainSpan]s that disable the bills of a matching provider location.
 * @param themes The [DomainTheme]s whose provider name marks a provider location as active.
 * @param screens The [ScreenAnnotations] to be added to the entities.
 *
 * @return The list of [ProviderLocationModel] objects constructed from the list of
 *         [ProviderDetail]
 */
fun List<ProviderDetail>.toProviderLocations(
    spans: List<DomainSpan>,
    themes: List<DomainTheme>,
    screens: ScreenAnnotations
): List<ProviderLocationModel> {
    return map { providerDetail ->
        val isActive =
            themes.any { it.providerName == providerDetail.providerName }
        val isEnabled = spans.isEmpty() || !spans.any { providerLocation ->
            providerLocation.locationKey ==
                "${providerDetail.providerName}${providerDetail.locationName ?: ""}" &&
                providerLocation.identifier == screens.identifier
        }
        providerDetail.toProviderLocation(
            screens, isActive, isEnabled)
    }
}

/**
 * Convert a [ProviderLocationModel] to a [ProviderDetail].
 *
 * @return The [ProviderDetail] object constructed from [ProviderLocationModel].
 */
fun ProviderLocationModel.toProviderDetail() =
    ProviderDetail(
        id,
        address,
        identifier,
        amount,
        dueDate,
        details,
        icon,
        locationLabel,
        bills.toDomainBills(),
        payments.toDomainPayments())

/**
 * Convert a list of [ProviderLocationModel] to a list of [ProviderDetail].
 *
 * @return The list of [ProviderDetail] objects constructed from the list of
 *         [ProviderLocationModel]
 */
fun List<ProviderLocationModel>.toProviderDetails(): List<ProviderDetail> {
    return map { it.toProviderDetail() }
}

/**
 * Convert [ProviderLocationModel] to a [ProviderLocationItem].
 *
 * @param isActive If the provider location is marked as active.
 *
 * @return The [ProviderLocationItem] object constructed from [ProviderLocationModel] and extra data.
 */
fun ProviderLocationModel.toPoaDocument(isActive: Boolean) =
    ProviderLocationItem(
        id,
        locationLabel,
        address ?: "",
        bills.toMutableList(),
        isActive,
        icon ?: ""
    )
