package shared

import androidx.lifecycle.ViewModel
import api.awaitData
import domain.BankingApi
import domain.KiddoAccessAuthorizationRequest
import javax.inject.Inject
import javax.inject.Provider

/**
 * Send kiddo access authorization: sends the parent's answer (the request's id and the status chosen) to a kiddo's
 * access request (PUT v1/btkids/u14/authorization).
 */
class SendKiddoAccessAuthorizationUseCaseImpl @Inject constructor(
    private val bankingApi: Provider<BankingApi>,
) : SendKiddoAccessAuthorizationUseCase {

    override suspend fun run(params: KiddoAccessAuthorizationRequest?) {
        bankingApi.get().deleteAuthorization(requireNotNull(params) { "no authorization to send" }).awaitData()
    }

    override fun execute(viewModel: ViewModel, params: Any?) =
        launchFor(viewModel, params as KiddoAccessAuthorizationRequest?) {}
}
