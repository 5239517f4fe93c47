package common

import domain.CheckForNetworkUseCase
import javax.inject.Inject

/** The network check of the view models under the name that their generated injectors use. */
class NetworkCheckUseCase @Inject constructor(checkForNetwork: CheckForNetworkUseCase) :
    shared.NoInternetCheckUseCase(checkForNetwork)
