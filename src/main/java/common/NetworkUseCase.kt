package common

import domain.CheckForNetworkUseCase
import javax.inject.Inject

/** The network check of the view models under the name that their generated factories and injectors use. */
class NetworkUseCase @Inject constructor(checkForNetwork: CheckForNetworkUseCase) :
    shared.NoInternetCheckUseCase(checkForNetwork)
