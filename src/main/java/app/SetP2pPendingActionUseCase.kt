package app

import kotlinx.coroutines.flow.Flow

/** Tells the server whether a pending transfer still waits for the user. */
class SetP2pPendingActionUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Boolean, Unit>() {
    override fun build(): Flow<Resource<Unit>> = repository.setP2pPendingAction(params())
}
