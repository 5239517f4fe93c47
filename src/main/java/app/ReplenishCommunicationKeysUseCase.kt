package app

import kotlinx.coroutines.flow.Flow

/** Gets new keys for the communication with the server. */
class ReplenishCommunicationKeysUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = repository.replenishCommunicationKeys()
}
