package common

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider

/** The step of the overdraft flow that the customer reached, as the server answers GET v1/overdraft/overdraftStep. */
class CheckOverdraftCurrentStepUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : CheckOverdraftCurrentStepUseCase {

    override suspend fun run(params: Unit?): OverdraftCurrentStep =
        OverdraftCurrentStep(apiService.get().getOverdraftStep().awaitBody())
}
