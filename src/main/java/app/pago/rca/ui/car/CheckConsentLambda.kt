/*
 * When asked to check, this loads the user profile once. It clears the load-stream flag, then
 * gives that same profile to the consent step and the empty-message step.
 */
package app.pago.rca.ui.car

private class CheckConsentLambda(
    private val viewModel: CarListViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(shouldCheck: Boolean) {
        if (!shouldCheck) return

        val userProfile = viewModel.userProfileRepository.getUserProfile()
        viewModel.isLoadStream.set(false)
        viewModel.shouldOpenConsent(userProfile)
        viewModel.setEmptyScreenMessage(userProfile)
    }
}
