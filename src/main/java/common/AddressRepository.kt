/*
 * Keeps a user's addresses in step between a callback-based remote address API and a local address
 * cache. It turns raw addresses into display-ready ones by looking up county, locality and alias
 * icon in local static data. The add and remove flows emit a loading marker, then the callback
 * result bridged into a coroutine, then a cleared loading marker. Listing and single lookups give
 * the cached-repository base a cache reader and a network-result mapper, and saveFetchResult
 * replaces the whole cache with fetched addresses.
 */
package common

import app.pago.core.exceptions.PagoException
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.address.AddressAlias
import app.pago.rca.domain.models.address.AddressCountyOrCityListItem
import app.pago.rca.domain.models.address.PagoAddress
import app.pago.rca.sdkApi.models.BasePagoAddress
import domain.AddressDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import o.AddressEntity
import o.CachedRepository
import o.CityAccess
import o.CountyDao
import o.PagoAddressApi
import o.RcaOffersRepository
import o.ResultFuture
import o.StaticDataRepository

class AddressRepository(
    private val cache: AddressDao,
    future: ResultFuture,
    private val remote: PagoAddressApi,
    private val dispatcher: CoroutineDispatcher,
    private val storage: RcaStaticDao,
    private val binder: CityAccess,
    private val countyRepo: CountyDao,
    private val model: RcaOffersRepository,
    private val progress: StaticDataRepository,
) : CachedRepository<List<PagoAddress>>(future) {

    override val lastDownloadTimeKey: String
        get() = "LAST_ADDRESS_DOWNLOAD_TIME"

    fun progress(): Flow<PagoResult.Loading> = progress.refreshStaticDataFlow()

    fun remove(address: BasePagoAddress): Flow<PagoResult<Boolean>> {
        // The missing-id check runs when remove is called, before the flow is collected, so the
        // caller gets the exception with code 2 directly instead of an Error result.
        val uuid = address.uuid
            ?: throw PagoException("Can't delete an address with no ID", 2)
        return flow {
            emit(PagoResult.Loading(true))
            val id = uuid
            val result = deleteByUuid(id)
            emit(result)
            emit(PagoResult.Loading(false))
        }
    }

    /**
     * Suspends until the remote callback runs. The cached row is deleted only after the server
     * confirms, so a failed request leaves the local copy in place.
     */
    private suspend fun deleteByUuid(uuid: String): PagoResult<Boolean> =
        suspendCoroutine { continuation ->
            remote.removeAddress(uuid) { response ->
                val result = response?.data?.takeIf { response.error == false }
                    ?.let {
                        cache.deleteByUuid(uuid)
                        PagoResult.Success(it)
                    }
                    ?: PagoResult.Error(
                        PagoErrorResponse(message = response?.errorMsg ?: "")
                    )
                continuation.resume(result)
            }
        }

    /**
     * Lists every stored county as a picker item.
     */
    fun countyLocalities(): Flow<List<AddressCountyOrCityListItem>> =
        countyRepo.getCounties().map { records -> records.map { it.toAddressItem() } }

    /**
     * Lists the stored localities of one county as picker items.
     */
    fun countyLocalities(countyId: Int): Flow<List<AddressCountyOrCityListItem>> =
        binder.observeByCountyId(countyId).map { records -> records.map { it.toAddressItem() } }

    /**
     * Throws NullPointerException when the county id is missing from static data, so conversion
     * needs that data loaded first.
     */
    private fun countyFor(id: Int): AddressCountyOrCityListItem =
        countyRepo.getCountyById(id)!!.toAddressItem()

    /**
     * The county item's id is converted back to Int to find the locality within that county, and a
     * missing locality throws.
     */
    private fun localityFor(county: AddressCountyOrCityListItem, localityId: Int): AddressCountyOrCityListItem =
        binder.getCity(county.id.toInt(), localityId)!!.toAddressItem()

    /**
     * Reads all alias icons from static data on each call, so converting N addresses queries them
     * N times.
     */
    private fun aliases(): List<AddressAlias> =
        storage.getAllByType("ADDRESS_ICONS").map {
            AddressAlias(it.name, it.logo ?: "", it.id)
        }

    /**
     * Uses the first stored alias icon and throws if none exists.
     */
    fun alias(): AddressAlias =
        storage.getFirstByType("ADDRESS_ICONS")!!.let { AddressAlias(it.name, it.logo ?: "", it.id) }

    fun add(address: PagoAddress): Flow<PagoResult<PagoAddress>> =
        flow {
            emit(PagoResult.Loading(true))
            val result = saveAddress(address)
            emit(result)
            emit(PagoResult.Loading(false))
            // Offers are cleared after the result is emitted, whether or not the save succeeded,
            // and only when the input address already carried a uuid.
            val uuid = address.uuid
            if (uuid != null) {
                model.clearOffersFor(uuid)
            }
        }.flowOn(dispatcher)

    private suspend fun saveAddress(address: BasePagoAddress): PagoResult<PagoAddress> =
        suspendCoroutine { continuation ->
            remote.setAddress(address) { response ->
                val body = response?.data
                // Unlike removal, a null error flag with a non-null body counts as success.
                val result = if (response?.error == true || body == null) {
                    PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                } else {
                    // The saved address returned by the server must carry a uuid, or
                    // requireNotNull throws inside the callback.
                    val uuid = requireNotNull(body.uuid)
                    cache.insert(AddressEntity(uuid, body))
                    val enriched = toPagoAddresses(listOf(body)).first()
                    PagoResult.Success(enriched)
                }
                continuation.resume(result)
            }
        }

    fun addresses(returnCachedAddressList: Boolean): Flow<PagoResult<List<PagoAddress>>> =
        flow(returnCachedAddressList, 480) {
            fetchDataFrom {
                val cached = cache.getAll().map { it.address() }
                val values = toPagoAddresses(cached)
                // An empty cache counts as no cached values.
                if (values.isEmpty()) null else values
            }
            // The network result is handed back unchanged.
            onFetchFromNetwork { it }
        }

    private fun toPagoAddress(address: BasePagoAddress): PagoAddress {
        val county = countyFor(address.countyId)
        val locality = localityFor(county, address.localityId)
        // An alias is built only when the address's icon id matches a stored icon. It takes its
        // name from the address and its URL and id from the icon, otherwise it is null.
        val alias = aliases().find { it.iconId == address.addressAliasIconId }?.let {
            AddressAlias(address.addressAliasName, it.iconUrl, it.iconId)
        }
        return PagoAddress(
            address.uuid,
            address.createdAt,
            address.streetName,
            address.streetNumber,
            address.building,
            address.apartment,
            address.addressAliasIconId,
            address.addressAliasName,
            address.countyId,
            address.localityId,
            alias,
            county,
            locality
        )
    }

    fun toPagoAddresses(addresses: List<BasePagoAddress>): List<PagoAddress> =
        addresses.map { toPagoAddress(it) }

    @Suppress("UNCHECKED_CAST")
    fun address(uuid: String): Flow<PagoResult<PagoAddress>> =
        flow(false, 480) {
            fetchDataFrom {
                val cached = cache.getByUuid(uuid)
                if (cached != null) toPagoAddress(cached.address()) else null
            }
            // The network call returns the full list, so the wanted address is picked out by uuid.
            // Error and Loading results are only re-typed by cast.
            onFetchFromNetwork { result ->
                when (result) {
                    is PagoResult.Success -> {
                        result.data.find { it.uuid == uuid }?.let { PagoResult.Success(it) }
                            ?: PagoResult.Error(PagoErrorResponse("Address not found"))
                    }
                    is PagoResult.Error -> result as PagoResult<PagoAddress>
                    is PagoResult.Loading -> result as PagoResult<PagoAddress>
                }
            }
        }

    override fun saveFetchResult(addresses: List<PagoAddress>) {
        // Only addresses that have an id can be cached.
        val entries = addresses.filter { it.uuid != null }.map {
            AddressEntity(requireNotNull(it.uuid), it)
        }
        // The cache is cleared before inserting, so it mirrors the latest fetch and addresses gone
        // from the server disappear locally. Swapping the two calls would wipe the new entries.
        cache.deleteAll()
        cache.insertAll(entries)
    }

    override suspend fun fetchFromNetwork(): PagoResult<List<PagoAddress>> =
        suspendCoroutine { continuation ->
            remote.getAddresses { response ->
                val body = response?.data
                val result = if (response?.error == true || body == null) {
                    PagoResult.Error(PagoErrorResponse(message = response?.errorMsg ?: ""))
                } else {
                    // Each fetched address is converted here, so a missing county or locality
                    // aborts the whole list.
                    PagoResult.Success(toPagoAddresses(body))
                }
                continuation.resume(result)
            }
        }
}
