package app.pago.rca.ui.summary

/** Loads the car, leaving the screen if it can't be loaded */
internal class RcaSummaryViewModelCarLoader(private val viewModel: RcaSummaryViewModel) : () -> Unit {

    /**
     * The true flag asks for the screen to close if loading fails.
     */
    override fun invoke() =
        viewModel.getCar(viewModel.carId, true)
}
