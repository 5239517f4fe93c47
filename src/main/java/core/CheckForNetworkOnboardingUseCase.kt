package core

import javax.inject.Inject
import shared.BaseUseCase
import shared.CheckForNetworkUseCase

/** Whether the device is online, for the onboarding screens, which show the no-network state when it is not. */
class CheckForNetworkOnboardingUseCase @Inject constructor(
    private val checkForNetwork: CheckForNetworkUseCase,
) : BaseUseCase<Unit, Boolean, Throwable> {

    override suspend fun run(params: Unit?): Boolean = checkForNetwork.run(params)
}
