package app

import kotlinx.coroutines.flow.Flow

/** Looks for a 3-D Secure transaction waiting for the user; gives its authorization id, empty when none waits. */
class CheckForThreeDsPendingTransactionUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, String>() {
    override fun build(): Flow<Resource<String>> = repository.getThreeDsPendingTransaction()
}
