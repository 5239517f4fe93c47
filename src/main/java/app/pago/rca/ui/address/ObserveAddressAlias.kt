package app.pago.rca.ui.address

/**
 * A collector is fired with changes of the current address alias for which
 * the field is validated
 */
internal class ObserveAddressAlias(
    private val viewModel: AddressDetailsPageViewModel,
) {
    /**
     * Suspends until addressAlias completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(): Unit = viewModel.addressAlias.collect(
        AddressAliasCollector(viewModel)
    )
}
