package shared

import api.awaitData
import app.ApiService
import javax.inject.Inject
import javax.inject.Provider

/**
 * Get BT Pay Kids terms and conditions: the terms of the kids flow of the params (their content and version), as the
 * server answers POST v1/btkids/showTnc.
 */
class GetBtPayKidsTermsAndConditionsUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : GetBtPayKidsTermsAndConditionsUseCase {

    override suspend fun run(params: TermsAndConditionsParams?): KidsTermsAndConditions =
        apiService.get().getShowTnc(requireNotNull(params) { "no flow type" }).awaitData()
}
