package app

import kotlinx.coroutines.flow.Flow

/** Lists the actions waiting for the user. */
class CheckForPendingActionsUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, PendingActionsResponse>() {
    override fun build(): Flow<Resource<PendingActionsResponse>> = repository.getPendingActions()
}
