/*
 * Keeps a local store of persons in step with a remote service and hands them to callers as flows
 * of results. Network calls go through callback-based lookups that are wrapped in suspend
 * functions, so each callback becomes a success, or an error carrying the server's message. A full
 * download replaces the whole store, while saving one person adds a single record. Read flows
 * first try the store and fall back to the network, and most of them emit a Loading(true) and
 * Loading(false) pair around their answer.
 */
package o

import retrofit2.Response

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.data.dto.RcaValidateCnpDto
import app.pago.rca.domain.models.person.PagoCompany
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PagoRcaPerson
import app.pago.rca.domain.models.person.PersonType
import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Date

private const val KEY_LAST_PERSON_DOWNLOAD_TIME = "LAST_PERSON_DOWNLOAD_TIME"

/**
 * The store, the two API objects and the coroutine context are held from construction; the
 * ResultFuture is passed straight to the cached base class.
 */
class PersonRepository(
    private val personStore: PersonStore,
    private val personApi: RcaApi,
    private val personFetcher: PersonApi,
    private val coroutineContext: CoroutineContext,
    resultFuture: ResultFuture
) : CachedRepository<List<BasePagoPerson>>(resultFuture) {

    override val lastDownloadTimeKey: String = KEY_LAST_PERSON_DOWNLOAD_TIME

    /**
     * Resolves to an error when the response is null, is flagged as an error, or has null data;
     * the error message falls back to an empty string when none is given.
     */
    override suspend fun fetchFromNetwork(): PagoResult<List<BasePagoPerson>> =
        suspendCoroutine { continuation ->

            personFetcher.getPersons { response ->
                val result = response?.data

                val coreResult = if (response?.error == true || result == null) {
                    PagoResult.Error(
                        PagoErrorResponse(
                            message = response?.errorMsg ?: ""
                        )
                    )
                } else {
                    PagoResult.Success(result)
                }

                continuation.resume(coreResult)
            }
        }

    /**
     * Set to the current epoch milliseconds on every full save; no code in this class reads it.
     */
    private var lastDownloadTime: Long = 0L
    override fun saveFetchResult(data: List<BasePagoPerson>) {
        lastDownloadTime = Date().time
        data
            .map { PersonRecord(it) }
            .also {
                // The store is cleared before the insert, so after a save it holds exactly the
                // downloaded list, and persons missing from that list are dropped.
                personStore.clear()
                personStore.insertAll(it)
            }
    }


    /**
     * Both the local read and the network result are mapped to the requested PersonType, so any
     * type other than RcaPerson throws once the list holds at least one person.
     */
    fun personsFlow(
        type: PersonType,
        shouldFetchNewData: Boolean = false
    ) = flow(shouldFetchNewData, 480) {

        // An empty store gives null rather than an empty list, so an empty table is treated the
        // same as no local data.
        fetchDataFrom {
            personStore
                .getAll()
                .map { it.fromRecord() }
                .mapPersons(type)
                .takeIf { it.isNotEmpty() }
        }

        // Loading results pass through unchanged, and errors are rebuilt with the same error, so
        // only a success is re-mapped.
        onFetchFromNetwork { result ->
            when (result) {
                is PagoResult.Success -> PagoResult.Success(result.data.mapPersons(type))
                is PagoResult.Error -> PagoResult.Error(result.error)
                is PagoResult.Loading -> result
            }
        }
    }.flowOn(coroutineContext)



    private fun PersonRecord.fromRecord(): PagoRcaPerson {
        return PagoRcaPerson(
            createdAt = createdAt,
            uuid = uuid,
            firstName = firstName,
            lastName = lastName,
            cnp = cnp,
            ci = ci,
            directInsurancePolicy = directInsurancePolicy,
            driverLicenseStartDate = driverLicenseStartDate,
            phoneNumber = phoneNumber,
            isCompany = isCompany,
            hasDriverLicense = hasDriverLicense
        )
    }

    private fun List<BasePagoPerson>.mapPersons(type: PersonType): List<PagoPerson> =
        map { person -> person.mapPerson(type) }

    /**
     * Only RcaPerson maps to a value; PadPerson and TravelPerson throw
     * UnsupportedPersonTypeException for every element.
     */
    private fun BasePagoPerson.mapPerson(type: PersonType): PagoPerson =
        when (type) {
            PersonType.PadPerson -> throw UnsupportedPersonTypeException(0.toByte())
            PersonType.RcaPerson -> toRcaPerson(this)
            PersonType.TravelPerson -> throw UnsupportedPersonTypeException(0.toByte())
        }

    private fun toRcaPerson(person: BasePagoPerson): PagoRcaPerson =
        PagoRcaPerson(
            createdAt = person.createdAt,
            uuid = person.uuid,
            firstName = person.firstName,
            lastName = person.lastName,
            cnp = person.cnp,
            ci = person.ci,
            directInsurancePolicy = person.directInsurancePolicy,
            driverLicenseStartDate = person.driverLicenseStartDate,
            phoneNumber = person.phoneNumber,
            isCompany = person.isCompany,
            hasDriverLicense = person.hasDriverLicense
        )


    /**
     * Returns the raw Retrofit response without wrapping it in a PagoResult, so the caller must
     * check the HTTP status and body itself.
     */
    suspend fun validateCnp(cnp: String): Response<PagoResponse<Boolean>> {
        return personApi.validateCnp(RcaValidateCnpDto(cnp))
    }


    private suspend fun checkCnp(
        cnp: String
    ): PagoResult<Boolean> {
        // The stored record for this cnp is removed before the remote lookup starts, even if that
        // lookup then fails.
        personStore.remove(cnp)

        return suspendCoroutine { continuation ->
            personFetcher.findPersonId(cnp) { response ->
                val result = response?.data

                val coreResult = if (response?.error == true || result == null) {
                    PagoResult.Error(
                        PagoErrorResponse(
                            message = response?.errorMsg ?: ""
                        )
                    )
                } else {
                    PagoResult.Success(result)
                }

                continuation.resume(coreResult)
            }
        }
    }


    /**
     * Emits exactly three values: Loading(true), the lookup result, then Loading(false).
     */
    fun cnpFlow(cnp: String) =
        flow<PagoResult<Boolean>> {
            emit(PagoResult.Loading(true))
            emit(checkCnp(cnp))
            emit(PagoResult.Loading(false))
        }


    /**
     * Records observed as null are skipped rather than emitted, so the flow only carries persons
     * that exist.
     */
    fun storedPersonsFlow(type: String): Flow<BasePagoPerson> =
        flow<BasePagoPerson> {
            personStore.observe(type)
                .collect {
                    it?.fromRecord()?.let { emit(it) }
                }
        }

    /**
     * A stored person is answered from the store with no network call; otherwise the whole list is
     * downloaded and searched by uuid.
     */
    fun personFlow(
        personUuid: String
    ): Flow<PagoResult<PagoPerson>> =
        flow<PagoResult<PagoPerson>> {
            emit(PagoResult.Loading(true))

            val person =
                personStore.findByUuid(personUuid)
                    ?.fromRecord()

            if (person != null) {
                emit(
                    PagoResult.Success(
                        data = person
                    )
                )

            } else {
                // The network fallback fetches every person, not just the one requested.
                val fetchResult = fetchFromNetwork()

                when (fetchResult) {

                    is PagoResult.Success -> {
                        // A successful download that lacks this uuid is reported as a "Person not
                        // found" error, not as an empty success.
                        fetchResult
                            .data
                            .firstOrNull { basePerson -> basePerson.uuid == personUuid }
                            ?.let { pagoPerson ->
                                emit(
                                    PagoResult.Success(
                                        data = pagoPerson.mapPerson(PersonType.RcaPerson)
                                    )
                                )
                            } ?: emit(
                            PagoResult.Error(
                                PagoErrorResponse(
                                    "Person not found"
                                )
                            )
                        )
                    }

                    is PagoResult.Error -> {
                        emit(PagoResult.Error(fetchResult.error))
                    }

                    is PagoResult.Loading -> Unit
                }

                // This Loading(false) comes before the save below, so collectors see the end of
                // loading while the store is still being replaced.
                emit(PagoResult.Loading(false))

                // Only a successful download replaces the store; an error leaves the existing
                // records untouched.
                if (fetchResult is PagoResult.Success) {
                    saveFetchResult(fetchResult.data)
                }
            }

            // Closes loading for the branch answered from the store, since only the network branch
            // emits its own Loading(false).
            if (person != null) emit(PagoResult.Loading(false))
        }.flowOn(coroutineContext)


    /** The person with [personUuid] once [personFlow] has its answer, or null when it ends in an error. */
    fun observePerson(personUuid: String): Flow<PagoPerson?> =
        personFlow(personUuid)
            .filter { it !is PagoResult.Loading }
            .map { (it as? PagoResult.Success)?.data }

    /**
     * Like validateCnp, this hands back the raw response for the given tax id with no error
     * mapping.
     */
    suspend fun fetchCompany(taxId: String): Response<PagoResponse<PagoCompany>> =
        personApi.getLegalEntity(taxId)

    /**
     * Wraps a single save in a Loading(true) and Loading(false) pair, with the save result in
     * between.
     */
    fun fetchPersonFlow(
        person: BasePagoPerson
    ): Flow<PagoResult<out BasePagoPerson>> =
        flow<PagoResult<out BasePagoPerson>> {
            emit(PagoResult.Loading(true))

            emit(fetchPersonFromApi(person))

            emit(PagoResult.Loading(false))
        }

    private suspend fun fetchPersonFromApi(
        person: BasePagoPerson
    ): PagoResult<BasePagoPerson> =
        suspendCoroutine { continuation ->
            personFetcher.savePerson(person) { response ->
                val data = response?.data

                // Only a non-error response with data is stored. The person the server returns,
                // not the argument, is written, so any fields the server fills in end up in the
                // store.
                val result = if (response?.error != true && data != null) {

                    data.also {
                        personStore.insert(
                            PersonRecord(data)
                        )
                    }.let { PagoResult.Success(it) }

                } else {
                    PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                }

                continuation.resume(result)
            }
        }
}
