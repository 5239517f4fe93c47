package common

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider

/**
 * Load the card limits: GET v1/card/{cardInstanceUUID}/limits, the limits that the bank holds for the card of the
 * request (none when the answer is empty), each as the screen's [CardLimit] (the answer's limit value is read as a
 * whole amount, as [CardLimit] keeps it).
 */
class LoadMireLixSettingsUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : LoadMireLixSettingsUseCase {

    override suspend fun run(params: LoadMireLixParams?): List<CardLimit> =
        apiService.get().getMireLix(requireNotNull(params).cardUuid).awaitBody()?.getMireLix().orEmpty()
            .map { CardLimit(it.cardLimitType, it.limitValue.toLong(), it.endDate, it.limitMaxValue) }
}
