package app.pago.rca.ui.address

/**
 * A collector is fired with changes of the current apartment put in as String
 * for which the field is validated
 */
internal class ObserveApartment(
    private val viewModel: AddressDetailsPageViewModel,
) {
    /**
     * Suspends until apartment completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(): Unit = viewModel.apartment.collect(
        ApartmentCollector(viewModel)
    )
}
