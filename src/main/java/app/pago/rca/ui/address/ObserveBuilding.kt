package app.pago.rca.ui.address

/**
 * A collector is fired with changes of the current building put in as String
 * for which the field is validated
 */
internal class ObserveBuilding(
    private val viewModel: AddressDetailsPageViewModel,
) {
    /**
     * Suspends until building completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(): Unit = viewModel.building.collect(
        BuildingCollector(viewModel)
    )
}
