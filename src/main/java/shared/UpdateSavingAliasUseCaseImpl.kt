package shared

import api.awaitResponseBody
import domain.UpdateAliasParams
import javax.inject.Inject
import javax.inject.Provider
import o.getInternalCertificate

/**
 * Update saving alias: sends the new alias of the account (PUT v1/savings/updateAccountAlias, the account's id and
 * its alias). The params are the request in the form the deposit dashboards build it ([UpdateAliasParams]); the
 * other screens' forms name no account, so they fail.
 */
class UpdateSavingAliasUseCaseImpl @Inject constructor(
    private val service: Provider<getInternalCertificate>,
) : UpdateSavingAliasUseCase {

    override suspend fun run(params: Any?) {
        val request = params as? UpdateAliasParams
            ?: throw IllegalArgumentException("no account alias request: $params")
        service.get().read(request).awaitResponseBody()
    }
}
