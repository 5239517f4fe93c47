package shared

import javax.inject.Inject

/** The network check of the view models under the name that their constructors and injectors use. */
class CheckForNetworkUseCase @Inject constructor(checkForNetwork: domain.CheckForNetworkUseCase) :
    NoInternetCheckUseCase(checkForNetwork), BaseUseCase<Unit, Boolean, Throwable> {

    /** Whether the device is online. */
    override suspend fun run(params: Unit?): Boolean = isConnected()
}
