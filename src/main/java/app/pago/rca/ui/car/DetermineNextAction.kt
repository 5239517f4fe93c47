/*
 * Chooses one next step: the terms screen first, then the privacy screen, and otherwise the
 * consent check followed by loading the cars.
 */
package app.pago.rca.ui.car

private class DetermineNextAction(
    private val viewModel: CarListViewModel,
    private val shouldShowTerms: Boolean,
    private val shouldShowPolicy: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (shouldShowTerms) {
            viewModel.navigateToRcaTermsConditions()
            viewModel.isLoadStream.set(false)
            return
        }

        // The privacy screen also needs the config's start-consent switch to be on. When that
        // switch is off, the code falls through to the consent check and the car load.
        if (shouldShowPolicy && viewModel.configProvider.getStartConsent()) {
            viewModel.navigateToRcaPrivacy()
            viewModel.isLoadStream.set(false)
            return
        }

        viewModel.checkConsent()
        viewModel.getCars()
    }
}
