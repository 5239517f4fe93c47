package domain

import api.ApiService
import api.PagoAccountImportRequest
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException

/**
 * Import provider from Pago: sends the user's Pago code and password to the server, which imports the providers of
 * that account (POST v1/pago/account/import). It answers whether the account got connected: true once the server
 * accepted it, false when the server refused it or could not be reached (the screen's collector catches nothing).
 */
class ImportProviderFromPagoUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : ImportProviderFromPagoUseCase {

    override suspend fun run(params: ImportProviderFromPagoParams?): Boolean {
        val account = requireNotNull(params) { "no Pago account to import" }
        return try {
            apiService.get().postPagoAccountImport(PagoAccountImportRequest(account.username, account.password)).awaitBody()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
