package core

import api.awaitResponseBody
import app.ApiService
import javax.inject.Inject
import javax.inject.Provider
import shared.SaveStepParams

/** Saves the step that the loan origination flow reached (POST v1/loans/origination/step, the step's name). */
class LoanOriginationSaveStepUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : LoanOriginationSaveStepUseCase() {

    override suspend fun save(params: SaveStepParams) {
        val body = params.value as? SaveStepBody ?: throw IllegalArgumentException("no loan origination step: ${params.value}")
        apiService.get().submitStep(body).awaitResponseBody()
    }
}
