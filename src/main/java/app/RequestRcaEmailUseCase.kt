package app

import kotlinx.coroutines.flow.Flow

/** Sends a validation code to the e-mail address given for the car insurance. */
class RequestRcaEmailUseCase @InjectConstructor constructor(private val repository: WalletRepository) : BaseUseCase<String, EmailOtpResponse>() {
    override fun build(): Flow<Resource<EmailOtpResponse>> = repository.requestRcaEmailCode(params())
}
