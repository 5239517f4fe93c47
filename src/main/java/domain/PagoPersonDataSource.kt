package domain

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.models.BasePagoPerson

/**
 * The persons of the car insurance part as the Pago SDK asks for them: each call returns at once and
 * hands its result to the callback later.
 */
interface PagoPersonDataSource {
    fun getPersons(callback: (PagoResponse<List<BasePagoPerson>>) -> Unit)

    fun savePerson(person: BasePagoPerson, callback: (PagoResponse<BasePagoPerson>) -> Unit)

    fun deletePerson(personId: String, callback: (PagoResponse<Boolean>) -> Unit)
}
