package domain

import androidx.lifecycle.ViewModel
import api.awaitResponseBody
import javax.inject.Inject
import javax.inject.Provider
import shared.BaseUseCase
import shared.launchFor

/**
 * Accept tnc: tells the server that the customer accepted the terms and conditions (POST v1/tnc/accept); true once
 * the server took it. A failed answer gives no result.
 */
class AcceptTncUseCaseImpl @Inject constructor(
    private val bankingApiService: Provider<BankingApiService>,
) : AcceptTncUseCase, BaseUseCase<Unit, Boolean, Nothing> {

    override suspend fun run(params: Unit?): Boolean {
        bankingApiService.get().acceptTnc().awaitResponseBody()
        return true
    }

    override fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
