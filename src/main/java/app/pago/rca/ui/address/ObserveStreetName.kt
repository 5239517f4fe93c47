package app.pago.rca.ui.address

/**
 * A collector is fired with changes of the current street name put in as String
 * for which the field is validated
 */
internal class ObserveStreetName(
    private val viewModel: AddressDetailsPageViewModel
) {
    /**
     * Suspends until streetName completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(): Unit = viewModel.streetName.collect(
        StreetNameCollector(viewModel)
    )
}
