package app

import kotlinx.coroutines.flow.Flow

/** Marks the wallet inactive; gives the message to show. */
class SetWalletAsInactiveUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, String>() {
    override fun build(): Flow<Resource<String>> = repository.setWalletAsInactive()
}
