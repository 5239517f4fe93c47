package o

import domain.CheckForNetworkUseCase
import javax.inject.Inject

/** The network check of the view models (shared.NoInternetCheckUseCase) under the name that their injectors use. */
class NoInternetCheckUseCase @Inject constructor(checkForNetwork: CheckForNetworkUseCase) : shared.CheckForNetworkUseCase(checkForNetwork)
