/*
 * Keeps local copies of reference data and county/city lists in step with the remote API, and
 * exposes flows for fetching documents. refreshAddressesFlow is the main sync path: it checks
 * whether the cache is stale or empty, then runs refreshStaticData and refreshAddresses in
 * parallel. Each of these wipes its tables and refills them from a single response. The saved
 * last-update time moves forward only when both succeed, but the locale is saved either way. On
 * normal completion, each flow starts with Loading(true) and ends with Loading(false).
 */
package o

import app.pago.core.config.PagoSDKManager
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.rca.PagoRcaManager
import app.pago.rca.data.dto.PagoRcaDocumentsResponseDto
import common.RcaStaticDao
import core.RcaStaticDto
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import ro.fenbeto.pay.R

class StaticDataRepository(
    private val api: RcaApi,
    private val staticStore: RcaStaticDao,
    private val cityStore: CityAccess,
    private val countyStore: CountyDao,
    private val prefs: SyncPreferences,
    private val dispatcher: CoroutineDispatcher
) : AddressIconProvider {

    /**
     * Reads only rows of type ADDRESS_ICONS and uses an empty string when a row has no logo.
     */
    override fun getAddressIcons(): List<AddressIcon> {
        return staticStore.getByType("ADDRESS_ICONS")
            .map { AddressIcon(it.id, it.name, it.logo ?: "") }
    }

    /**
     * Emits true whenever the static store has any rows at all, of any type, not only address
     * icons.
     */
    fun observeHasIcons(): Flow<Boolean> = staticStore.observeAll().map { items ->
        items.isNotEmpty()
    }

    /**
     * Eleven resource ids in a fixed order, from the one-year entry down to the two-month entry.
     */
    fun periodDetailResIds(): List<Int> = listOf(
        R.string.pago_period_details_one_year,
        R.string.pago_period_details_11_mo,
        R.string.pago_period_details_10_mo,
        R.string.pago_period_details_9_mo,
        R.string.pago_period_details_8_mo,
        R.string.pago_period_details_7_mo,
        R.string.pago_period_details_half_year,
        R.string.pago_period_details_5_mo,
        R.string.pago_period_details_4_mo,
        R.string.pago_period_details_3_mo,
        R.string.pago_period_details_2_mo
    )

    /**
     * Stale means more than 30 whole days have passed, or the saved locale differs from the SDK's
     * current one. toDays truncates, so 30 days and 23 hours counts as 30, which is not stale,
     * while 31 days is stale.
     */
    private fun isStale(): Boolean {
        val lastUpdate = prefs.lastUpdate

        val now = Date().time
        val diff = now - lastUpdate
        val daysPassed = TimeUnit.MILLISECONDS.toDays(diff)
        val overMonth = daysPassed > 30
        return overMonth || (prefs.locale != PagoSDKManager.locale.toString())
    }

    /**
     * Despite its name, this runs only refreshAddresses, ignores that result and emits nothing but
     * loading states.
     */
    fun refreshStaticDataFlow(): Flow<PagoResult.Loading> = flow {
        coroutineScope {
            emit(PagoResult.Loading(true))
            refreshAddresses()
            emit(PagoResult.Loading(false))
        }
    }.flowOn(dispatcher)

    fun refreshAddressesFlow(): Flow<PagoResult<Boolean>> = flow {
        emit(PagoResult.Loading(true))
        // An empty static store forces a fetch even when the timestamp and locale are current.
        val emptyIcons = staticStore.count() == 0

        if (!isStale() && !emptyIcons) {
            emit(PagoResult.Loading(false))
        } else {
            coroutineScope {

                // fires both requests in parallel
                // only if both are successful - we consider last fetch as "now"
                val contentTypesDeferred = async { refreshStaticData() }
                val mapsDeferred = async { refreshAddresses() }

                val contentTypesResult = contentTypesDeferred.await()
                val mapsResult = mapsDeferred.await()

                if (contentTypesResult is PagoResult.Success && mapsResult is PagoResult.Success) {
                    prefs.lastUpdate = Date().time
                }

                // The locale is saved even after a failure. So if the last update is recent, a
                // failed refresh after a locale change is not retried because of the locale alone.
                prefs.locale = PagoSDKManager.locale.toString()

                // If both requests fail, only the static-data error is emitted. Otherwise the
                // addresses result is emitted, whether it is a success or an error.
                if (contentTypesResult is PagoResult.Error) {
                    emit(contentTypesResult)
                } else {
                    emit(mapsResult)
                }
                emit(PagoResult.Loading(false))
            }
        }
    }.flowOn(dispatcher)

    private suspend fun refreshAddresses(): PagoResult<Boolean> {

        val response = api.getCounties()

        val body = response.body()
        return if (response.isSuccessful && body?.data != null) {

            // Both mappings read from the same list: each county becomes one entity, and its
            // cities are flattened into one combined list.
            val counties = body.data!!.map {
                it.toCountyEntity()
            }

            val cities = body.data!!.map {
                it.mapCitiesToEntities()
            }.flatten()

            // Old rows are deleted before the insert so the tables hold only the latest response.
            // These are separate calls, so a failure between them can leave the tables empty.
            countyStore.deleteAllCounties()
            cityStore.deleteAll()

            countyStore.insertCounties(counties)
            cityStore.insertAll(cities)

            PagoResult.Success(true)
        } else {
            PagoResult.Error(PagoErrorResponse(null, body?.errorMsg))
        }
    }

    private suspend fun refreshStaticData(): PagoResult<Boolean> {

        val response = api.getStaticData()

        val body = response.body()
        return if (response.isSuccessful && body?.data != null) {

            val fuel = body.data!!.mapFuelData()
            val purpose = body.data!!.mapPurposeData()
            val category = body.data!!.mapCategoryData()
            val brand = body.data!!.mapBrandData()
            val addressIcons = body.data!!.mapAddressIconsData()
            val leasing = body.data!!.mapLeasingData()

            // All six lists go into one table and are told apart by their type field, which
            // getByType filters on.
            val items = listOf(
                category,
                fuel,
                purpose,
                brand,
                leasing,
                addressIcons
            ).flatten()

            staticStore.deleteAll()
            staticStore.insertAll(items.map { RcaStaticDto(it.id, it.name, it.type, it.logo) })

            PagoResult.Success(true)
        } else {
            PagoResult.Error(PagoErrorResponse(null, body?.errorMsg))
        }
    }

    fun fetchDocumentBody(documentId: String): Flow<PagoResult<ResponseBody>> = flow {
        emit(PagoResult.Loading(true))

        val response = api.getPdf(documentId)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            emit(PagoResult.Success(body))
        } else {
            // The message comes from the raw error body, which string() reads and consumes.
            emit(PagoResult.Error(PagoErrorResponse(message = response.errorBody()?.string())))
        }
        emit(PagoResult.Loading(false))
    }

    fun fetchDocumentsResponse(documentKey: String): Flow<PagoResult<PagoRcaDocumentsResponseDto>> =
        flow {
            emit(PagoResult.Loading(true))

            val response = api.getPersonDocuments(documentKey)
            // The conversion to a PagoResult, including error handling, is left to
            // getPagoResponse.
            val mapped = response.getPagoResponse()
            emit(mapped)
            emit(PagoResult.Loading(false))
        }

    fun requestPolicy(
        policyType: String,
        policyId: String,
        callback: (PagoResponse<Boolean>) -> Unit
    ) {
        // If no handler is configured, the request is dropped and the callback is never called.
        val policyHandler = PagoRcaManager.pagoRcaConfigurator.pagoRcaPolicyHandler
        policyHandler?.onPolicyRequested(policyType, policyId, callback)
    }

    /**
     * Wall-clock milliseconds, the same clock that Date().time uses for the last-update value.
     */
    fun now() = System.currentTimeMillis()
}
