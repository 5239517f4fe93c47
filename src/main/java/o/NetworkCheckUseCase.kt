package o

import domain.CheckForNetworkUseCase
import javax.inject.Inject

/** The network check of the view models ([NoInternetCheckUseCase]) under the name that their injectors use. */
class NetworkCheckUseCase @Inject constructor(checkForNetwork: CheckForNetworkUseCase) : shared.CheckForNetworkUseCase(checkForNetwork)
