package app

import kotlinx.coroutines.flow.Flow

/** Asks the server to forget push tokens that the device no longer uses. */
class RemoveOldTokensUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<RemoveOldTokensParams, Unit>() {
    override fun build(): Flow<Resource<Unit>> = repository.removePushTokens(params().tokens)
}
