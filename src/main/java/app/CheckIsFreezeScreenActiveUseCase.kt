package app

import kotlinx.coroutines.flow.Flow

/** Whether the app must show its freeze screen. */
class CheckIsFreezeScreenActiveUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = repository.isFreezeScreenActive()
}
