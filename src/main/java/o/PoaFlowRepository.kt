/*
 * Exposes remote calls and a locally stored country list as Flows of Resource values. Most methods
 * pass one api() call to fetchFlow. fetchPoaCountries instead hands cachedResourceFlow a database
 * observer, a network call, a save step and a fetch decision. The save step replaces the stored
 * list and can move the expiry time kept in cacheSettings(). That expiry time is the state shared
 * between the fetch decision and extendDeadlineIfNeeded.
 */
package o

import common.CountryList

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class PoaFlowRepository @CapturePresenterstartLivenessProcessing2 constructor() : BaseRepository(), PoaRepositoryContract {

    override fun fetchPoaCountries(forceRefresh: Boolean): Flow<Resource<CountryList>> {
        // Read once, so the fetch decision and any new deadline are both measured from the same
        // instant.
        val nowMs = Calendar.getInstance().time.time
        // Fetch again once the cached list has expired, or when a refresh is forced
        val shouldFetch = cacheSettings().expiryTime() < nowMs || forceRefresh
        // The lambdas are passed in this order: local observation, remote call, then the step that
        // saves a response.
        return cachedResourceFlow(
            { database().countryListDao().observe() },
            { api().countryList() },
            { response ->
                inTransaction(database() as TransactionDatabase) {
                    // Clearing before inserting replaces the stored list as a whole instead of
                    // merging into it. Both steps run in the same inTransaction block.
                    database().countryListDao().clear()
                    database().countryListDao().insert(toCountryList(response))
                    // Runs after the insert, still inside the transaction.
                    extendDeadlineIfNeeded(nowMs, response.ttlSeconds())
                }
            },
            shouldFetch = { shouldFetch }
        )
    }

    override fun fetchCountries(request: CountriesRequest): Flow<Resource<CountriesResponse>> =
        fetchFlow({ api().countries(request) })

    override fun fetchSupportedCountries(request: SupportedCountriesRequest): Flow<Resource<SupportedCountriesResponse>> =
        fetchFlow({ api().supportedCountries(request) })

    override fun fetchDocument(request: DocumentRequest): Flow<Resource<DocumentResponse>> =
        fetchFlow({ api().document(request) })

    override fun fetchPoaComponent(request: PoaComponentRequest): Flow<Resource<PoaComponentResponse>> =
        fetchFlow({ api().component(request) })

    override fun fetchAllCountries(): Flow<Resource<AllCountriesResponse>> =
        fetchFlow({ api().allCountries() })

    fun fetchHostViewModel(request: HostViewModelRequest): Flow<Resource<Void>> =
        fetchFlow({ api().host(request) })

    fun fetchHostViewModelFactory(): Flow<Resource<HostViewModelFactoryResponse>> =
        fetchFlow({ api().hostFactory() })

    /**
     * Only the id from the request payload is sent, not the whole request.
     */
    fun fetchViewModelFactory(request: ViewModelFactoryRequest): Flow<Resource<ViewModelFactoryResponse>> =
        fetchFlow({ api().viewModelFactory(request.payload().id()) })

    override fun fetchFragmentState(): Flow<Resource<FragmentStateResponse>> =
        fetchFlow({ api().fragmentState() })

    override fun fetchSpecialViewModels(): Flow<Resource<SpecialViewModelsResponse>> =
        fetchFlow({ api().specialViewModels() })

    fun fetchSupportedCountriesByRequest(request: CountrySupportRequest): Flow<Resource<CountrySupportResponse>> =
        fetchFlow({ api().countrySupport(request) })

    /**
     * Reads only the database, with no network call and no expiry check.
     */
    fun fetchCountryListFlow(): Flow<Resource<CountryList>> =
        loadFlow { database().countryListDao().observe() }

    override fun fetchDecodedFlow(request: DecodeRequest): Flow<Resource<DecodeResponse>> =
        fetchFlow({ api().decode(request) })

    fun fetchFirstScreenFlow(): Flow<Resource<FirstScreenFlowResponse>> =
        fetchFlow({ api().firstScreenFlow() })

    override fun fetchFirstScreen(request: FirstScreenRequest): Flow<Resource<FirstScreenResponse>> =
        fetchFlow({ api().firstScreen(request) })

    override fun fetchMenu(): Flow<Resource<MenuResponse>> =
        fetchFlow({ api().menu() })

    override fun fetchSaveState(): Flow<Resource<SaveStateResponse>> =
        fetchFlow({ api().saveState() })

    override fun fetchBackPressedCountries(): Flow<Resource<BackPressedCountriesResponse>> =
        fetchFlow({ api().backPressedCountries() })

    fun fetchCompanion(): Flow<Resource<CompanionResponse>> =
        fetchFlow({ api().companionData() })

    override fun fetchContextCompanion(): Flow<Resource<CompanionResponse>> =
        fetchFlow({ api().contextCompanion() })

    override fun fetchLaunchCapture(request: LaunchCaptureRequest): Flow<Resource<Void>> =
        fetchFlow({ api().launchCapture(request) })

    fun fetchLaunchCaptureDirect(request: LaunchCaptureRequest): Flow<Resource<Void>> =
        fetchFlow({ api().launchCaptureDirect(request) })

    /**
     * Returns a LiveResource rather than a Flow. Its source is the API result converted by
     * toLiveData.
     */
    fun fetchLiveData(request: HostViewModelRequest): LiveResource<HostLiveDataResponse> {
        return LiveResourceBuilder.build { builder: LiveResourceBuilder<HostLiveDataResponse> ->
            builder.source { toLiveData(api().hostLiveData(request)) }
        }
    }

    override fun fetchPoaCountryComponent(): Flow<Resource<PoaComponentListResponse>> =
        fetchFlow({ api().poaCountryComponent() })

    /**
     * Sets a new deadline only if the stored one has already passed at nowMs. A forced refresh
     * before expiry leaves the old deadline unchanged.
     */
    private fun extendDeadlineIfNeeded(nowMs: Long, timeoutSeconds: Int) {
        if (cacheSettings().expiryTime() < nowMs) {
            // Example: with nowMs 1,000,000 and ttlSeconds 300, the new expiry is 1,000,000 +
            // 300,000 = 1,300,000.
            cacheSettings().updateExpiryTime(nowMs + TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
        }
    }
}
