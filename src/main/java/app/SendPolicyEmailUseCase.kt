package app

import kotlinx.coroutines.flow.Flow

/** Sends the insurance policy again to the given e-mail address. */
class SendPolicyEmailUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<String, ResendPolicyResponse>() {
    override fun build(): Flow<Resource<ResendPolicyResponse>> = repository.sendPolicyEmail(params())
}
