package app

import kotlinx.coroutines.flow.Flow

/** Whether to show the wallet tour: to a logged-in user who has not seen it yet; the tour then counts as seen. */
class CheckForWalletTourUseCase @InjectConstructor constructor(private val preferences: CommonPreferences) :
    BaseUseCase<WalletTourParams, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = resultOf {
        val params = params()
        val show = params.isAuthorize && !params.isSeen && !preferences.isWalletTourSeen
        if (show) preferences.isWalletTourSeen = true
        show
    }
}
