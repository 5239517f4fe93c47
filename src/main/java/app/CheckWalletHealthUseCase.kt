package app

import kotlinx.coroutines.flow.Flow

/** Asks the server for the state of the user's wallet. */
class CheckWalletHealthUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, WalletHealth>() {
    override fun build(): Flow<Resource<WalletHealth>> = repository.getWalletHealth()
}
