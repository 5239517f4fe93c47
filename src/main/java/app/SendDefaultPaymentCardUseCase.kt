package app

import kotlinx.coroutines.flow.Flow

/** Makes the given card the one to pay with by default. */
class SendDefaultPaymentCardUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<DefaultPaymentCardParams, Unit>() {
    override fun build(): Flow<Resource<Unit>> = repository.setDefaultPaymentCard(params().cardId)
}
