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

/**
 * Every method returns at once and delivers its result later through the callback, built from the
 * api response.
 */
class PagoPersonRepository(
    private val storage: PersonStorage,
    private val api: PersonApi,
    private val dispatcher: CoroutineDispatcher
) : PagoPersonDataSource {

    /**
     * SupervisorJob keeps one failed request from cancelling the other requests launched in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun getPersons(callback: (PagoResponse<List<BasePagoPerson>>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {
                val response = api.getPersons().body()

                // A null body yields data = null with error = false and null error details.
                val data = response?.data?.map { it.mapToPagoPerson() }

                val convertedResponse = PagoResponse<List<BasePagoPerson>>(
                    error = response?.error ?: false,
                    errorCode = response?.errorCode,
                    errorMsg = response?.errorMsg,
                    errorScreen = response?.errorScreen,
                    data = data
                )

                // The callback runs inside withContext(dispatcher), so it is invoked on that
                // dispatcher rather than on the caller's thread.
                callback(convertedResponse)
            }
        }
    }

    override fun savePerson(person: BasePagoPerson, callback: (PagoResponse<BasePagoPerson>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {

                val personData = PersonDto(person)
                val response = api.savePerson(personData).body()

                val data = response?.data?.mapToPagoPerson()

                val convertedResponse = PagoResponse<BasePagoPerson>(
                    error = response?.error ?: false,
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

                val response = api.deletePerson(personId).body()

                // The result data is always true; failures are reported through the error fields.
                val convertedResponse = PagoResponse<Boolean>(
                    error = response?.error ?: false,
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
