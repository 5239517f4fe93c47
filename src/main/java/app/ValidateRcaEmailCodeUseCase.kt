package app

import kotlinx.coroutines.flow.Flow

/** Checks the code that the user received by e-mail. */
class ValidateRcaEmailCodeUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<EmailCodeParams, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = repository.validateRcaEmailCode(params().code, params().transactionUuid)
}
