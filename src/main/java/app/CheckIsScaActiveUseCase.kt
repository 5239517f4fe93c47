package app

import kotlinx.coroutines.flow.Flow

/** Whether strong customer authentication is on for the user. */
class CheckIsScaActiveUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = repository.isScaActive()
}
