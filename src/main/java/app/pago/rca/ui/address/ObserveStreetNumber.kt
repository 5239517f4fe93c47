package app.pago.rca.ui.address

/**
 * A collector is fired with changes of the current street number put in as String
 * for which the field is validated
 */
internal class ObserveStreetNumber(
    private val viewModel: AddressDetailsPageViewModel,
) {
    /**
     * Suspends until streetNumber completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(): Unit = viewModel.streetNumber.collect(
        StreetNumberCollector(viewModel)
    )
}
