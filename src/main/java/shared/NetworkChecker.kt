package shared

import domain.CheckForNetworkUseCase
import javax.inject.Inject

/** The network check of the view models under the name that some of their generated factories use. */
class NetworkChecker @Inject constructor(checkForNetwork: CheckForNetworkUseCase) :
    NoInternetCheckUseCase(checkForNetwork)
