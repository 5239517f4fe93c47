/*
 * Keeps a local database of cars and their policies in step with a remote car service, and also
 * serves static lookup data and the form definition used to edit a car. Most public methods return
 * cold flows that emit Loading(true), then a Success or Error result, then Loading(false), and
 * most of them run on ioContext. Callback-style API calls are wrapped as suspend functions that
 * turn a null response, a true error flag or missing data into an Error. A downloaded car list
 * replaces the whole local store and records the download time in preferences, and shouldRefresh
 * reads that time to decide when the cache is stale.
 */
package common

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.car.PagoPolicy
import app.pago.rca.domain.models.car.PagoRegexError
import app.pago.rca.sdkApi.BaseRcaPolicy
import app.pago.rca.sdkApi.models.BasePagoCar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ro.fenbeto.pay.R
import core.AppLog
import o.CarApi
import o.PagoCarEntity
import o.RcaApi
import o.RcaPolicyEntity
import o.YearRegexProvider
import o.openComposeDialog
import domain.CarDao

/**
 * The class keeps no state of its own besides its collaborators. The cache age and the reset flag
 * live in preferences under LAST_CAR_DOWNLOAD_TIME and RESET_CAR_LIST_CACHE, so every instance
 * that uses the same preferences sees the same values.
 */
class CarRepository(
    private val carDao: CarDao,
    private val staticDao: RcaStaticDao,
    private val vehicleInfoProvider: VehicleInfoProvider,
    private val api: CarApi,
    private val settings: PreferencesProvider,
    private val updateNotifier: openComposeDialog,
    private val ioContext: CoroutineContext,
    private val rcaApi: RcaApi,
) {
    /**
     * Removes only the local row with this uuid and never contacts the server. deleteRemoteCar
     * calls it only after the server has confirmed the delete.
     */
    fun deleteLocalCar(carId: String) {
        carDao.deleteCarByUuid(carId)
    }

    /**
     * Emits Loading(true), then the remote result, then Loading(false). Unlike the other flows it
     * has no flowOn, so it runs in the collector's context.
     */
    fun deleteCar(carId: String, force: Boolean = false): Flow<PagoResult<Any>> =
        flow {
            emit(PagoResult.Loading(true))
            emit(deleteRemoteCar(carId, force))
            emit(PagoResult.Loading(false))
        }

    /**
     * Suspends until the API callback fires. A null response, a true error flag or null data each
     * become an Error whose message falls back to an empty string. Only on success is the local
     * copy removed, so a failed delete leaves the car cached.
     */
    private suspend fun deleteRemoteCar(carId: String, force: Boolean): PagoResult<Boolean> =
        suspendCoroutine<PagoResult<Boolean>> { continuation ->
            api.updateCarFlag(carId, force) { response: PagoResponse<Boolean>? ->
                val data = response?.data
                val result: PagoResult<Boolean> =
                    if (response?.error == true || data == null) {
                        PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                    } else {
                        deleteLocalCar(carId)
                        PagoResult.Success(data)
                    }
                continuation.resume(result)
            }
        }

    /**
     * A null row gives null here instead of throwing. getCar and getFlaggedCars rely on this when
     * a uuid is not stored.
     */
    private fun toPagoCarOrNull(carWithPolicies: CarWithPolicies?): PagoCar? =
        carWithPolicies?.let {
            buildPagoCar(
                it.car,
                it.policies.map { policy ->
                    PagoPolicy(
                        policy.id,
                        policy.carId,
                        policy.endDate,
                        policy.startDate,
                        policy.issuedPago,
                        policy.editable,
                    )
                },
            )
        }

    // Serves the car from the local store; on a miss, downloads all cars first.
    fun getCar(carId: String): Flow<PagoResult<PagoCar?>> =
        flow {
            emit(PagoResult.Loading(true))

            val localCar = toPagoCarOrNull(carDao.getCarWithPoliciesByUuid(carId))
            if (localCar != null) {
                emit(PagoResult.Success(localCar))
            } else {
                // On a local miss the full list is downloaded and replaces the store, and then the
                // car is read back by uuid. If the server list does not contain that uuid, the
                // flow emits Success(null) rather than an Error.
                val result = fetchRemoteCars()
                if (result is PagoResult.Success) {
                    storeCars(result.data)
                    emit(PagoResult.Success(toPagoCarOrNull(carDao.getCarWithPoliciesByUuid(carId))))
                } else if (result is PagoResult.Error) {
                    emit(PagoResult.Error(result.error))
                }
            }

            // Loading(false) follows both the success path and the error path. fetchRemoteCars
            // only ever returns Success or Error, so one of the two branches above always emits.
            emit(PagoResult.Loading(false))
        }.flowOn(ioContext)

    /**
     * Runs synchronously on the caller's thread with no flow and no ioContext switch.
     */
    fun getLocalCar(carId: String): PagoCar? = toPagoCarOrNull(carDao.getCarWithPoliciesByUuid(carId))

    /**
     * The argument is matched against registration numbers in the local store, and the result is
     * true when any row has that number.
     */
    fun hasLocalCar(carId: String): Boolean = carDao.getCarByRegistrationNumber(carId) != null

    // Refresh when the cache is older than 8 hours, empty, forced or flagged for reset.
    private fun shouldRefresh(cars: List<BasePagoCar?>, force: Boolean): Boolean {
        // Each of the four conditions is enough on its own. toMinutes truncates, so an age of 480
        // minutes 59 seconds becomes 480, which is not above 480, and the cache is kept. Only at
        // 481 whole minutes does the age test pass.
        val now = Date().time
        val lastDownload = settings.getPreferences().getLong("LAST_CAR_DOWNLOAD_TIME")
        val resetCache = settings.getPreferences().getBoolean("RESET_CAR_LIST_CACHE", false)
        return TimeUnit.MILLISECONDS.toMinutes(now - lastDownload) > 480L || cars.isEmpty() || force || resetCache
    }

    private suspend fun fetchAndStoreRemoteCars(): PagoResult<List<BasePagoCar>> {
        // The reset flag is cleared before the download starts. If the download then fails, only
        // age, an empty list or force can trigger the next refresh.
        settings.getPreferences().putBoolean("RESET_CAR_LIST_CACHE", false)
        AppLog.debug("Downloading remote cars")

        val result = fetchRemoteCars()
        // An Error is returned unchanged, with nothing stored and no timestamp written.
        if (result !is PagoResult.Success) {
            return result
        }
        storeCars(result.data)

        // The list is read back from the DAO instead of returning the server's list. The caller
        // therefore sees the same shape as a local read, with complete defaulted to true and
        // policies without a uuid dropped.
        val cars = carDao.getAllCarsWithPolicies().map { toPagoCar(it) }
        AppLog.debug("Got cars from remote: " + cars.size)
        return PagoResult.Success(cars)
    }

    fun getCars(force: Boolean): Flow<PagoResult<List<BasePagoCar>>> =
        flow {
            emit(PagoResult.Loading(true))

            AppLog.debug("Getting car list")
            // Local cars are emitted first when any exist. If a refresh follows, the collector
            // receives a second Success, or an Error, for the same request. With an empty store
            // nothing is emitted here, and shouldRefresh always returns true.
            val localCars = carDao.getAllCarsWithPolicies().map { toPagoCar(it) }
            if (localCars.isNotEmpty()) {
                AppLog.debug("Got cars from local: " + localCars.size)
                emit(PagoResult.Success(localCars))
            }

            if (shouldRefresh(localCars, force)) {
                emit(fetchAndStoreRemoteCars())
            }

            emit(PagoResult.Loading(false))
        }.flowOn(ioContext)

    fun savePolicy(policy: PagoPolicy): Flow<PagoResult<BaseRcaPolicy>> =
        flow {
            emit(PagoResult.Loading(true))

            // Only a successful save is written locally. The server's result is emitted in either
            // case.
            val result = saveRemotePolicy(policy)
            if (result is PagoResult.Success) {
                storePolicy(result.data)
            }
            emit(result)

            emit(PagoResult.Loading(false))
        }.flowOn(ioContext)

    // Saves the car remotely and, when a start date is given, creates its policy too.
    fun addCar(car: PagoCar, startDate: Long?): Flow<PagoResult<BasePagoCar>> =
        flow {
            emit(PagoResult.Loading(true))

            val result = saveRemoteCar(car)
            if (result is PagoResult.Success) {
                // The cast yields the same object that is later emitted inside result. The policy
                // list assigned below is therefore visible to the collector.
                val savedCar = result.data as PagoCar
                if (startDate != null) {
                    // A failed policy save is not reported. The car is still stored and Success is
                    // still emitted, only without a policy list set here.
                    val policyResult = saveRemotePolicy(PagoPolicy(savedCar.uuid, startDate))
                    if (policyResult is PagoResult.Success) {
                        savedCar.policyList = listOf(policyResult.data)
                    }
                }
                updateLocalCar(savedCar)
            }
            emit(result)

            emit(PagoResult.Loading(false))
        }.flowOn(ioContext)

    /**
     * Uses the same error mapping as deleteRemoteCar but stores nothing. savePolicy and addCar
     * decide what to write locally.
     */
    private suspend fun saveRemotePolicy(policy: PagoPolicy): PagoResult<BaseRcaPolicy> =
        suspendCoroutine<PagoResult<BaseRcaPolicy>> { continuation ->
            api.updatePolicy(policy) { response: PagoResponse<BaseRcaPolicy>? ->
                val data = response?.data
                val result: PagoResult<BaseRcaPolicy> =
                    if (response?.error == true || data == null) {
                        PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                    } else {
                        PagoResult.Success(data)
                    }
                continuation.resume(result)
            }
        }

    private suspend fun storePolicy(policy: BaseRcaPolicy) {
        // Returns without doing anything when the policy has no car id or the car is not stored
        // locally. Otherwise the car's policy list is replaced by this single policy, so any other
        // policies stored for that car are dropped.
        val carId = policy.carId ?: return
        val car = getLocalCar(carId) ?: return
        car.policyList = listOf(policy)
        updateLocalCar(car)
    }

    /**
     * Uses the same error mapping as the other bridges. The saved car is returned to addCar, which
     * stores it.
     */
    private suspend fun saveRemoteCar(car: PagoCar): PagoResult<BasePagoCar> =
        suspendCoroutine<PagoResult<BasePagoCar>> { continuation ->
            api.saveCar(car) { response: PagoResponse<BasePagoCar>? ->
                val data = response?.data
                val result: PagoResult<BasePagoCar> =
                    if (response?.error == true || data == null) {
                        PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                    } else {
                        PagoResult.Success(data)
                    }
                continuation.resume(result)
            }
        }

    /**
     * The bulk flag is passed through to the API unchanged. What is stored locally afterwards is
     * decided in saveCars.
     */
    private suspend fun saveRemoteCars(cars: List<PagoCar>, bulk: Boolean): PagoResult<List<BasePagoCar>> =
        suspendCoroutine<PagoResult<List<BasePagoCar>>> { continuation ->
            api.setCars(cars, bulk) { response: PagoResponse<List<BasePagoCar>>? ->
                val data = response?.data
                val result: PagoResult<List<BasePagoCar>> =
                    if (response?.error == true || data == null) {
                        PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                    } else {
                        PagoResult.Success(data)
                    }
                continuation.resume(result)
            }
        }

    /**
     * Returns the whole remote list or an Error. Callers store the list through storeCars.
     */
    private suspend fun fetchRemoteCars(): PagoResult<List<BasePagoCar>> =
        suspendCoroutine<PagoResult<List<BasePagoCar>>> { continuation ->
            api.getCars { response: PagoResponse<List<BasePagoCar>>? ->
                val data = response?.data
                val result: PagoResult<List<BasePagoCar>> =
                    if (response?.error == true || data == null) {
                        PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                    } else {
                        PagoResult.Success(data)
                    }
                continuation.resume(result)
            }
        }

    // Replaces the whole local store with the given cars.
    private suspend fun storeCars(cars: List<BasePagoCar?>) {
        // The timestamp is written before any conversion or deletion. It is therefore updated even
        // if a later step throws.
        settings.getPreferences().putLong("LAST_CAR_DOWNLOAD_TIME", Date().time)

        // Every element must be a non-null PagoCar with a uuid. Otherwise the cast, or
        // requireNotNull in toCarWithPolicies, throws before any row is deleted, and the old store
        // stays intact.
        val entities = cars.map { toCarWithPolicies(it as PagoCar) }
        // Policies are deleted before cars, and then all new rows are inserted in one call.
        carDao.deleteAllPolicies()
        carDao.deleteAllCars()
        carDao.insertCarsWithPolicies(entities)
    }

    /**
     * Throws IllegalArgumentException when the car has no uuid.
     */
    fun toCarWithPolicies(car: PagoCar): CarWithPolicies {
        val entity =
            PagoCarEntity(
                requireNotNull(car.uuid),
                car.categoryId,
                car.brandId,
                car.model,
                car.vin,
                car.cc,
                car.seats,
                car.power,
                car.maxWeight,
                car.year,
                car.color,
                car.fuelTypeId,
                car.vehiclePurposeId,
                car.inLeasing,
                car.idOfLeasingCompany,
                car.registrationNumber,
                car.identityCard,
                car.firstRegistration,
                car.addressUUID,
                car.createdAt,
                car.complete,
            )

        // A policy without a uuid is skipped. Each kept policy takes the car's uuid as its car id
        // instead of its own carId. A null policyList becomes an empty list.
        val policies =
            car.policyList?.mapNotNull { policy ->
                policy.uuid?.let { policyUuid ->
                    RcaPolicyEntity(
                        policyUuid,
                        requireNotNull(car.uuid),
                        policy.endDate,
                        policy.startDate,
                        policy.issuedPago,
                        policy.editable,
                    )
                }
            }

        return CarWithPolicies(entity, policies ?: emptyList())
    }

    /**
     * Builds the domain model for a stored row. Each policy's id field supplies the policy's first
     * argument.
     */
    fun toPagoCar(carWithPolicies: CarWithPolicies): PagoCar =
        buildPagoCar(
            carWithPolicies.car,
            carWithPolicies.policies.map { policy ->
                PagoPolicy(
                    policy.id,
                    policy.carId,
                    policy.endDate,
                    policy.startDate,
                    policy.issuedPago,
                    policy.editable,
                )
            },
        )

    /**
     * Shared by toPagoCar and toPagoCarOrNull. A null complete flag is read as true, so rows
     * stored without that flag count as complete.
     */
    private fun buildPagoCar(entity: PagoCarEntity, policies: List<PagoPolicy>): PagoCar =
        PagoCar(
            entity.uuid,
            entity.categoryId,
            entity.brandId,
            entity.model,
            entity.vin,
            entity.cc,
            entity.seats,
            entity.power,
            entity.maxWeight,
            entity.year,
            entity.color,
            entity.fuelTypeId,
            entity.vehiclePurposeId,
            entity.inLeasing,
            entity.idOfLeasingCompany,
            entity.registrationNumber,
            entity.identityCard,
            entity.firstRegistration,
            policies,
            entity.addressId,
            entity.createdAt,
            entity.complete ?: true,
        )

    /**
     * Emits the provider's raw result once, with no Loading wrapper and no flowOn, so the lookup
     * runs in the collector's context.
     */
    fun lookupVehicle(primary: String? = null, secondary: String? = null): Flow<Any?> =
        flow {
            emit(vehicleInfoProvider.lookup(primary, secondary))
        }

    /** The car that the lookup finds by registration number or VIN, between Loading(true) and Loading(false). */
    fun fetchCar(registrationNumber: String? = null, vin: String? = null): Flow<PagoResult<PagoCar?>> =
        flow {
            emit(PagoResult.Loading(true))
            // A non-null lookup result that is not a PagoCar throws ClassCastException inside the
            // flow.
            emit(PagoResult.Success(vehicleInfoProvider.lookup(registrationNumber, vin) as PagoCar?))
            emit(PagoResult.Loading(false))
        }.flowOn(ioContext)

    /** The looked-up data of [car], found by its registration number and VIN. */
    fun fetchCarDetails(car: PagoCar): Flow<PagoResult<PagoCar?>> = fetchCar(car.registrationNumber, car.vin)

    // Builds the editable form fields for the car, resolving missing names from static data.
    suspend fun getCarInputs(car: PagoCar): List<CarInputDataModel> {
        // The fields get positions 0 to 12 in the order they are added. Each field's first rule,
        // ^(?=\s*\S).*$, needs at least one non-whitespace character, so "  " fails with
        // pago_empty_field while " x" passes.
        val inputs = ArrayList<CarInputDataModel>()

        inputs.add(
            CarInputDataModel(
                0,
                R.string.pago_car_license_number,
                car.registrationNumber,
                R.string.pago_car_intro_registration_info,
                R.string.pago_car_talon_A,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError(
                        "(^(AB|AR|AG|BC|BH|BN|BT|BV|BR|BZ|CS|CL|CJ|CT|CV|DB|DJ|GL|GR|GJ|HR|HD|IL|IS|IF|MM|MH|MS|NT|OT|PH|SM|SJ|SB|SV|TR|TM|TL|VS|VL|VN)\\d{2}[A-Z]{3}$)|(^B\\d{2,3}[A-Z]{3}$)",
                        R.string.pago_car_registration_error,
                    ),
                ),
                null,
                false,
                true,
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ",
            ),
        )

        // The car's own text is used first. Only when that is null is the name looked up by id and
        // type, and a null id or a missing row leaves the field value null.
        val categoryText = car.categoryText ?: findStaticName(car.categoryId, "CATEGORY")
        inputs.add(
            CarInputDataModel(
                1,
                R.string.pago_vehicle_category,
                categoryText,
                R.string.pago_autocomplete_warning,
                R.string.pago_car_talon_J,
                listOf(PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field)),
                "CATEGORY",
            ),
        )

        val brandText = car.brandText ?: findStaticName(car.brandId, "BRAND")
        inputs.add(
            CarInputDataModel(
                2,
                R.string.pago_brand,
                brandText,
                R.string.pago_autocomplete_warning,
                R.string.pago_car_talon_D1,
                listOf(PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field)),
                "BRAND",
            ),
        )

        // The model field has no static-name fallback and shows car.model as it is.
        inputs.add(
            CarInputDataModel(
                3,
                R.string.pago_model,
                car.model,
                R.string.pago_autocomplete_warning,
                R.string.pago_car_talon_D3,
                listOf(PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field)),
                "MODEL",
            ),
        )

        inputs.add(
            CarInputDataModel(
                4,
                R.string.pago_car_intro_vin_hint,
                car.vin,
                R.string.pago_vin_hint,
                R.string.pago_car_talon_E,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^[a-hj-np-zA-HJ-NP-Z0-9\\/]{3,20}$", R.string.pago_car_vin_error),
                ),
                null,
                false,
                true,
                "0123456789ABCDEFGHJKLMNPQRSTUVWXYZ/",
            ),
        )

        val leasingCompanyText = car.leasingCompanyText ?: findStaticName(car.idOfLeasingCompany, "LEASING")
        inputs.add(
            CarInputDataModel(
                5,
                R.string.pago_leasing_company,
                leasingCompanyText,
                R.string.pago_autocomplete_warning,
                R.string.pago_car_talon_C2C21,
                listOf(PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field)),
                "LEASING",
            ),
        )

        // The value must pass both the fixed pattern and the pattern from YearRegexProvider. The
        // fixed pattern needs 19 or 20 followed by two digits, so "2019" passes while "1899" and
        // "219" fail.
        inputs.add(
            CarInputDataModel(
                6,
                R.string.pago_manufacturing_year,
                car.year?.toString(),
                R.string.pago_vehicle_year_ex,
                R.string.pago_car_talon_B,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^(19|20){1}\\d{2}$", R.string.pago_talon_invalid_year),
                    PagoRegexError(YearRegexProvider.INSTANCE.yearRegex(), R.string.pago_talon_invalid_year),
                ),
                null,
                true,
                false,
                "0123456789",
            ),
        )

        // These numeric fields are limited by digit count, not by value. Mass allows up to 5
        // digits, engine size 6, power 4 and seats 2, so "100000" fails the mass rule. A null
        // number becomes a null value through ?.toString().
        inputs.add(
            CarInputDataModel(
                7,
                R.string.pago_maximum_mass,
                car.maxWeight?.toString(),
                R.string.pago_vehicle_mass_ex,
                R.string.pago_car_talon_F1,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^[\\d]{1,5}$", R.string.pago_invalid_max_mass),
                ),
                null,
                true,
                false,
                "0123456789",
            ),
        )

        inputs.add(
            CarInputDataModel(
                8,
                R.string.pago_cm3,
                car.cc?.toString(),
                R.string.pago_vehicle_engine_ex,
                R.string.pago_car_talon_P1,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^[\\d]{1,6}$", R.string.pago_talon_invalid_field),
                ),
                null,
                true,
                false,
                "0123456789",
            ),
        )

        inputs.add(
            CarInputDataModel(
                9,
                R.string.pago_power,
                car.power?.toString(),
                R.string.pago_vehicle_power_ex,
                R.string.pago_car_talon_P2,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^[\\d]{1,4}$", R.string.pago_talon_invalid_field),
                ),
                null,
                true,
                false,
                "0123456789",
            ),
        )

        // Colour takes 1 to 15 ASCII letters only, so "dark blue" fails because of the space. This
        // field passes fewer arguments than the others.
        inputs.add(
            CarInputDataModel(
                10,
                R.string.pago_color,
                car.color,
                null,
                R.string.pago_car_talon_R,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^[A-Za-z]{1,15}$", R.string.pago_talon_invalid_field),
                ),
            ),
        )

        inputs.add(
            CarInputDataModel(
                11,
                R.string.pago_seats_number,
                car.seats?.toString(),
                R.string.pago_vehicle_seats_ex,
                R.string.pago_car_talon_S_1,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^[\\d]{1,2}$", R.string.pago_talon_invalid_field),
                ),
                null,
                true,
                false,
                "0123456789",
            ),
        )

        inputs.add(
            CarInputDataModel(
                12,
                R.string.pago_civ,
                car.identityCard,
                R.string.pago_vehicle_civ_ex,
                R.string.pago_car_talon_X,
                listOf(
                    PagoRegexError("^(?=\\s*\\S).*$", R.string.pago_empty_field),
                    PagoRegexError("^[a-zA-Z][0-9]{6,7}$", R.string.pago_talon_invalid_field),
                ),
                null,
                false,
                true,
            ),
        )

        return inputs
    }

    /**
     * Rejects a null or a blank uuid before conversion. A blank uuid would pass requireNotNull in
     * toCarWithPolicies, so this check is what stops it.
     */
    suspend fun updateLocalCar(car: PagoCar) {
        if (car.uuid.isNullOrBlank()) {
            throw Exception("Cannot update a car without uuid")
        }
        carDao.insertCarWithPolicies(toCarWithPolicies(car))
    }

    /**
     * A single edit goes through the non-bulk path, so the saved car is stored locally and
     * announced.
     */
    fun editCar(car: PagoCar): Flow<PagoResult<List<PagoCar>>> = saveCars(listOf(car), false)

    @Suppress("UNCHECKED_CAST")
    fun editCars(cars: List<BasePagoCar>, bulk: Boolean): Flow<PagoResult<List<PagoCar>>> =
        saveCars(cars as List<PagoCar>, bulk)

    @Suppress("UNCHECKED_CAST")
    private fun saveCars(cars: List<PagoCar>, bulk: Boolean): Flow<PagoResult<List<PagoCar>>> =
        flow {
            emit(PagoResult.Loading(true))

            val result = saveRemoteCars(cars, bulk)
            if (result is PagoResult.Success) {
                val savedCars = result.data as List<PagoCar>
                // A single edit is also stored locally and announced right away.
                if (!bulk) {
                    // Only the first saved car is used. An empty list from the server would throw
                    // IndexOutOfBoundsException inside the flow.
                    val car = savedCars[0]
                    updateLocalCar(car)
                    updateNotifier.addOrEdit(car)
                }
            }
            // The server result is emitted whether it is Success or Error.
            emit(result as PagoResult<List<PagoCar>>)

            emit(PagoResult.Loading(false))
        }.flowOn(ioContext)

    /**
     * When no row matches, nothing is emitted and the flow completes empty, so first() on it
     * throws NoSuchElementException. getStaticModelOrNull emits an explicit null in that case.
     */
    fun getStaticModel(id: Int, type: String): Flow<RcaStaticModel> =
        flow {
            val entity = staticDao.getByIdAndType(id, type)
            if (entity != null) {
                emit(RcaStaticModel(entity))
            }
        }.flowOn(ioContext)

    fun getStaticModelOrNull(id: Int, type: String): Flow<RcaStaticModel?> =
        flow {
            val entity = staticDao.getByIdAndType(id, type)
            if (entity == null) {
                emit(null)
            } else {
                emit(RcaStaticModel(entity))
            }
        }.flowOn(ioContext)

    fun getStaticModels(type: String): Flow<List<RcaStaticModel>> =
        flow {
            // Emits exactly once, with an empty list when the type has no rows.
            emit(staticDao.getAllByType(type).map { RcaStaticModel(it) })
        }.flowOn(ioContext)

    /**
     * Matches by name under a fixed type. As with getStaticModel, a missing row produces an empty
     * flow. getBrand and getLeasingCompany behave the same way.
     */
    fun getCategory(key: String): Flow<RcaStaticModel> =
        flow {
            val entity = staticDao.getByNameAndType(key, "CATEGORY")
            if (entity != null) {
                emit(RcaStaticModel(entity))
            }
        }.flowOn(ioContext)

    fun getBrand(key: String): Flow<RcaStaticModel> =
        flow {
            val entity = staticDao.getByNameAndType(key, "BRAND")
            if (entity != null) {
                emit(RcaStaticModel(entity))
            }
        }.flowOn(ioContext)

    fun getLeasingCompany(key: String): Flow<RcaStaticModel> =
        flow {
            val entity = staticDao.getByNameAndType(key, "LEASING")
            if (entity != null) {
                emit(RcaStaticModel(entity))
            }
        }.flowOn(ioContext)

    /** The names of the models of the brand with [brandId], as the server lists them; none when it answers without data. */
    fun getModelsByBrandId(brandId: Int): Flow<List<String>> =
        flow {
            val response = rcaApi.getStaticModels(brandId)
            // Emits an empty list when the response body or its data is null, and otherwise one
            // name per returned model.
            emit(response.body()?.data?.map { it.name } ?: emptyList())
        }.flowOn(ioContext)

    fun getStaticNames(id: Int): Flow<List<String>> =
        flow {
            coroutineScope {
                // Emits the DAO's names for this id exactly once.
                emit(staticDao.findNames(id))
            }
        }.flowOn(ioContext)

    /**
     * Resumes at once on the calling thread, so the DAO read runs synchronously inside the suspend
     * call. A null id returns null without a query.
     */
    private suspend fun findStaticName(id: Int?, type: String): String? =
        suspendCoroutine { continuation ->
            continuation.resume(id?.let { staticDao.getByIdAndType(it, type) }?.name)
        }

    // Flagged cars whose registration number is not also held by an unflagged car.
    fun getFlaggedCars(): Flow<List<PagoCar>> =
        flow {
            // A null or false isLocalData counts as not flagged. For example, a flagged "B123XYZ"
            // is dropped when an unflagged car also has "B123XYZ", and kept when it is the only
            // car with that number.
            val (flagged, others) = carDao.getCarsWithLocalData().partition { it.car.isLocalData == true }
            val cars =
                flagged
                    .filter { candidate ->
                        others.none { it.car.registrationNumber == candidate.car.registrationNumber }
                    }
                    .mapNotNull { toPagoCarOrNull(it) }
            emit(cars)
        }.flowOn(ioContext)

    /**
     * Removes only the rows the DAO selects as local, whereas storeCars clears every car and
     * policy.
     */
    fun clearLocalData() {
        carDao.deleteLocalCars()
    }
}
