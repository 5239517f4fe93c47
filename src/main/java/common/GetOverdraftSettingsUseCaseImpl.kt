package common

import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider

/** The overdraft settings, as the server answers GET v1/settings/overdraft. */
class GetOverdraftSettingsUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : GetOverdraftSettingsUseCase {

    override suspend fun run(params: Unit?): Any? = apiService.get().getOverdraftSettings().awaitBody()
}
