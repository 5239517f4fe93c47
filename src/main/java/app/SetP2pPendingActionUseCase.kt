package app

import kotlinx.coroutines.flow.Flow

/** Tells the server what the user chose for a pending transfer. */
class SetP2pPendingActionUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<String, Unit>() {
    override fun build(): Flow<Resource<Unit>> = repository.setP2pPendingAction(params())
}
