package common

import app.pago.core.exceptions.PagoException
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.address.AddressAlias
import app.pago.rca.domain.models.address.AddressCountyOrCityListItem
import app.pago.rca.domain.models.address.PagoAddress
import app.pago.rca.sdkApi.models.BasePagoAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AddressRepository(
    private val cache: AddressCache,
    future: CacheTimestamps,
    private val remote: RemoteAddressDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val storage: AddressCodeStorage,
    private val binder: AddressAliasMerge,
    private val countyRepo: CountyLocalityDataSource,
    private val model: AddressEvents,
    private val progress: ProgressCallback,
) : CachingRepository<List<PagoAddress>>(future) {

    override val lastDownloadKey: String
        get() = "LAST_ADDRESS_DOWNLOAD_TIME"

    fun progress(): Flow<PagoResult.Loading> = progress.progress()

    fun remove(address: BasePagoAddress): Flow<PagoResult<Boolean>> {
        // The missing-uuid check runs when remove is called, so it throws before any flow exists
        // rather than when the flow is collected.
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
     * The remote callback must fire exactly once, because resuming the continuation twice throws
     * IllegalStateException.
     */
    private suspend fun deleteByUuid(uuid: String): PagoResult<Boolean> =
        suspendCoroutine { continuation ->
            remote.deleteAddress(uuid) { response ->
                val result = response?.data?.takeIf { response.error == false }
                    ?.let {
                        // The cache entry is dropped only after the server confirms the delete, so
                        // a failed call leaves the cache unchanged.
                        cache.removeAddress(uuid)
                        PagoResult.Success(it)
                    }
                    ?: PagoResult.Error(
                        PagoErrorResponse(errorMsg = response?.errorMsg ?: "")
                    )
                continuation.resume(result)
            }
        }

    fun countyLocalities(): Flow<List<AddressCountyOrCityListItem>> =
        countyRepo.county().map { records -> records.map { it.asAddressCountyOrCityListItem() } }

    fun countyLocalities(countyId: Int): Flow<List<AddressCountyOrCityListItem>> =
        binder.localities(countyId).map { records -> records.map { it.asAddressCountyOrCityListItem() } }

    private fun countyFor(id: Int): AddressCountyOrCityListItem =
        countyRepo.countyById(id).asAddressCountyOrCityListItem()

    private fun localityFor(county: AddressCountyOrCityListItem, localityId: Int): AddressCountyOrCityListItem =
        binder.localityById(county.id.toInt(), localityId).flatten(county.name)

    private fun aliases(): List<AddressAlias> =
        storage.allIcons("ADDRESS_ICONS").map {
            // An icon with no URL gets an empty string.
            AddressAlias(it.name(), it.url() ?: "", it.iconId())
        }

    fun alias(): AddressAlias =
        storage.iconById("ADDRESS_ICONS").let { AddressAlias(it.name(), it.url() ?: "", it.iconId()) }

    fun add(address: PagoAddress): Flow<PagoResult<PagoAddress>> =
        flow {
            emit(PagoResult.Loading(true))
            val result = saveAddress(address)
            emit(result)
            emit(PagoResult.Loading(false))
            // This uses the uuid of the address that was passed in, not the one the server
            // returns. An address that had no uuid before saving sends no change event.
            val uuid = address.uuid
            if (uuid != null) {
                model.addressChanged(uuid)
            }
        }.flowOn(dispatcher)

    private suspend fun saveAddress(address: BasePagoAddress): PagoResult<PagoAddress> =
        suspendCoroutine { continuation ->
            remote.addAddress(address) { response ->
                val body = response?.data
                // A missing body is treated as an error even when the error flag is null or false.
                val result = if (response?.error == true || body == null) {
                    PagoResult.Error(PagoErrorResponse(errorMsg = response?.errorMsg ?: ""))
                } else {
                    // A saved address with no uuid throws IllegalArgumentException inside the
                    // callback, so the continuation is never resumed.
                    val uuid = requireNotNull(body.uuid)
                    cache.put(CachedAddress(uuid, body))
                    val enriched = toPagoAddresses(listOf(body)).first()
                    PagoResult.Success(enriched)
                }
                continuation.resume(result)
            }
        }

    fun addresses(returnCachedAddressList: Boolean): Flow<PagoResult<List<PagoAddress>>> =
        fetch(returnCachedAddressList, 480) { request ->
            request.cachedValues {
                val cached = cache.all().map { it.address() }
                val values = toPagoAddresses(cached)
                // An empty cache counts as no cached values.
                if (values.isEmpty()) null else values
            }.mapResult { it }
        }

    private fun toPagoAddress(address: BasePagoAddress): PagoAddress {
        val county = countyFor(address.countyId)
        val locality = localityFor(county, address.localityId)
        // The alias is set only when the icon id matches a stored icon. The name comes from the
        // address and the URL from the icon.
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
        CachingRepository.perform(this) { request ->
            request.cachedValues {
                val cached = cache.lookup(uuid)
                if (cached != null) toPagoAddress(cached.address()) else null
            }.mapResult { result ->
                when (result) {
                    is PagoResult.Success -> {
                        // When nothing is cached for this uuid, the full list is searched, and a
                        // missing match becomes an Error.
                        result.data.find { it.uuid == uuid }?.let { PagoResult.Success(it) }
                            ?: PagoResult.Error(PagoErrorResponse("Address not found"))
                    }
                    is PagoResult.Error -> result as PagoResult<PagoAddress>
                    is PagoResult.Loading -> result as PagoResult<PagoAddress>
                }
            }
        }

    protected override fun saveLocal(addresses: List<PagoAddress>) {
        // Only addresses that have an id can be cached.
        val entries = addresses.filter { it.uuid != null }.map {
            CachedAddress(requireNotNull(it.uuid), it)
        }
        // The whole cache is cleared before the new entries go in, so an empty list leaves the
        // cache empty.
        cache.clear()
        cache.putAll(entries)
    }

    override suspend fun fetchRemote(): PagoResult<List<PagoAddress>> =
        suspendCoroutine { continuation ->
            remote.listAddresses { response ->
                val body = response?.data
                val result = if (response?.error == true || body == null) {
                    PagoResult.Error(PagoErrorResponse(errorMsg = response?.errorMsg ?: ""))
                } else {
                    PagoResult.Success(toPagoAddresses(body))
                }
                continuation.resume(result)
            }
        }
}
