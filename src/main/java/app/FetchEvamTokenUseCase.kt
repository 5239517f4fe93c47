package app

import kotlinx.coroutines.flow.Flow

/** Fetches the token of the in-app messaging service. */
class FetchEvamTokenUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, String>() {
    override fun build(): Flow<Resource<String>> = repository.getEvamToken()
}
