/*
 * Wraps the remote person list, save and delete calls in a callback style. Each method launches a
 * coroutine on a shared scope and switches to the injected dispatcher. There it awaits the API
 * response body and turns it into a PagoResponse for the caller's callback. A thrown exception and
 * a null body both end up as error = true with null error details. Callbacks run on the
 * dispatcher's thread, not the caller's.
 */
package domain

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.data.dto.PersonDto
import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.RcaApi as PersonApi
import domain.PersonDao as PersonStorage

class PagoPersonRepository(
    private val storage: PersonStorage,
    private val api: PersonApi,
    private val dispatcher: CoroutineDispatcher
) : PagoPersonDataSource {

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later calls still
     * run. The scope sets no dispatcher, so each method switches to one with withContext.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun getPersons(callback: (PagoResponse<List<BasePagoPerson>>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {
                val response = try {
                    api.getPersons().body()
                } catch (e: Exception) {
                    callback(
                        PagoResponse<List<BasePagoPerson>>(
                            error = true,
                            errorCode = null,
                            errorMsg = null,
                            errorScreen = null,
                            data = null
                        )
                    )
                    // Returning here skips the conversion below, so the callback is invoked only
                    // once per call.
                    return@withContext
                }

                // A null body (a failed call) yields data = null with error = true and null error details.
                val data = response?.data?.map { it.mapToPagoPerson() }

                // error falls back to true only when the body is null; otherwise the server's own
                // flag and details pass through unchanged.
                val convertedResponse = PagoResponse<List<BasePagoPerson>>(
                    error = response?.error ?: true,
                    errorCode = response?.errorCode,
                    errorMsg = response?.errorMsg,
                    errorScreen = response?.errorScreen,
                    data = data
                )

                callback(convertedResponse)
            }
        }
    }

    override fun savePerson(person: BasePagoPerson, callback: (PagoResponse<BasePagoPerson>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {

                val personData = PersonDto(person)
                // Unlike getPersons, an exception here becomes a null body, so it reaches the same
                // error = true conversion below.
                val response = try {
                    api.savePerson(personData).body()
                } catch (e: Exception) {
                    null
                }

                // Only the person the server returns is converted. The input person is not echoed
                // back, so data is null on failure.
                val data = response?.data?.mapToPagoPerson()

                val convertedResponse = PagoResponse<BasePagoPerson>(
                    error = response?.error ?: true,
                    errorCode = response?.errorCode,
                    errorMsg = response?.errorMsg,
                    errorScreen = response?.errorScreen,
                    data = data
                )

                callback(convertedResponse)
            }
        }
    }

    override fun deletePerson(personId: String, callback: (PagoResponse<Boolean>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {

                val response = try {
                    api.deletePerson(personId).body()
                } catch (e: Exception) {
                    null
                }

                // The result data is always true; failures are reported through the error fields.
                val convertedResponse = PagoResponse<Boolean>(
                    error = response?.error ?: true,
                    errorCode = response?.errorCode,
                    errorMsg = response?.errorMsg,
                    errorScreen = response?.errorScreen,
                    data = true
                )

                callback(convertedResponse)
            }
        }
    }
}
