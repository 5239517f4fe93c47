/*
 * Exposes the account, card, record, configuration and user data operations as Flows of Resource,
 * each built by one of the BaseRepository helpers apiFlow, cachedApiFlow or localFlow. In apiFlow,
 * the first block makes the API call and an optional second block is handed the fetched value so
 * it can be written to preferences. In cachedApiFlow, the three blocks pair an observed database
 * query with a fetch and a save step that writes the fetched value back to the database. The class
 * holds no state of its own: apiService(), preferences(), database() and themeSettings() are the
 * shared stores it reads and writes.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class MainRepositoryImpl @InjectConstructor constructor() : BaseRepository(), MainRepository {

    /**
     * The fetched account data is written to preferences, and getLocalAccountData reads account
     * data back from preferences without calling the API.
     */
    override fun getAccountData(): Flow<Resource<AccountData>> = apiFlow({ apiService().fetchAccountData() }, { accountData -> preferences().setAccountData(accountData) })

    /**
     * Sets the status directly through changeStatus, while requestActivation below sends the same
     * ACTIVE/UNKNOWN payload through requestStatusChange instead; both flows carry no response
     * body.
     */
    override fun activateCard(token: String): Flow<Resource<Void>> = apiFlow { apiService().changeStatus(token, CardStatusUpdate(CardStatus.ACTIVE, BlockReason.UNKNOWN)) }

    /**
     * Same endpoint as requestActivation and requestBlock, differing only in the target status and
     * the reason.
     */
    override fun requestTemporaryBlock(token: String): Flow<Resource<Void>> = apiFlow { apiService().requestStatusChange(token, CardStatusUpdate(CardStatus.TEMPORARILY_BLOCKED, BlockReason.UNKNOWN)) }

    override fun requestActivation(token: String): Flow<Resource<Void>> = apiFlow { apiService().requestStatusChange(token, CardStatusUpdate(CardStatus.ACTIVE, BlockReason.UNKNOWN)) }

    // The request is sent with the reason the user chose.
    override fun requestBlock(token: String, syncEvent: BlockReason): Flow<Resource<Void>> = apiFlow { apiService().requestStatusChange(token, CardStatusUpdate(CardStatus.BLOCKED, syncEvent)) }

    /**
     * The raw response is mapped inside the call block, so the flow emits CardDetails rather than
     * the API type.
     */
    override fun sendCardRequest(mobileSdkToken: CardRequest): Flow<Resource<CardDetails>> = apiFlow { mapToCardDetails(apiService().postCardRequest(mobileSdkToken)) }

    override fun sendChangeRequest(result: ChangeRequest): Flow<Resource<ChangeResponse>> = apiFlow { apiService().postChangeRequest(result) }

    /**
     * Records are keyed by the token: the query observes only that key's rows, and the save step
     * replaces that key's rows inside one database transaction so the replacement commits as a
     * unit.
     */
    override fun getRecords(mobileSdkToken: String): Flow<Resource<List<StoredRecord>>> = cachedApiFlow(
        { database().recordDao().observeByKey(mobileSdkToken) },
        { apiService().fetchRecords(mobileSdkToken) },
        { response -> runInTransaction(database()) { database().recordDao().replaceByKey(mobileSdkToken, response) } }
    )

    /**
     * Of the changeStatus methods that return CardDetails, only this one passes onCompleted to
     * mark cards as changed in preferences; reactivateCard and blockCard do not.
     */
    override fun temporarilyBlockCard(mobileSdkToken: String): Flow<Resource<CardDetails>> = apiFlow({ mapToCardDetails(apiService().changeStatus(mobileSdkToken, CardStatusUpdate(CardStatus.TEMPORARILY_BLOCKED, BlockReason.UNKNOWN))) }, onCompleted = { preferences().markCardsChanged() })

    override fun reactivateCard(result: String): Flow<Resource<CardDetails>> = apiFlow { mapToCardDetails(apiService().changeStatus(result, CardStatusUpdate(CardStatus.ACTIVE, BlockReason.UNKNOWN))) }

    /**
     * The caller's block reason is sent as given, whereas the activation and temporary block paths
     * always send UNKNOWN.
     */
    override fun blockCard(mobileSdkToken: String, syncEvent: BlockReason): Flow<Resource<CardDetails>> = apiFlow { mapToCardDetails(apiService().changeStatus(mobileSdkToken, CardStatusUpdate(CardStatus.BLOCKED, syncEvent))) }

    override fun lookup(result: String): Flow<Resource<LookupResponse>> = apiFlow { apiService().fetchLookup(result) }

    override fun sendUpdate(result: String, finalResultListener: UpdatePayload): Flow<Resource<Void>> = apiFlow { apiService().postUpdate(result, finalResultListener) }

    /**
     * The timeout arrives in seconds and is stored in milliseconds, for example 300 becomes
     * 300000; the Long literal makes the product a Long.
     */
    fun loadSessionSettings(): Flow<Resource<SessionSettings>> = apiFlow({ apiService().fetchSessionSettings() }, { settings -> preferences().setSessionTimeoutMillis(settings.timeoutSeconds() * 1000L) })

    /**
     * Loads the app configuration, stores every flag in the preferences (missing values as false),
     * applies the theme and saves the configuration to the database.
     */
    fun loadAppConfig(): Flow<Resource<ConfigEntity>> = cachedApiFlow({ database().configDao().observeConfig() }, { apiService().fetchAppConfig() }, { callback ->
        preferences().setFeature1Enabled(callback.feature1Enabled() ?: false)
        preferences().setFeature2Enabled(callback.feature2Enabled() ?: false)
        preferences().setFeature3Enabled(callback.feature3Enabled() ?: false)
        preferences().setFeature4Enabled(callback.feature4Enabled() ?: false)
        preferences().setFeature5Enabled(callback.feature5Enabled() ?: false)
        preferences().setFeature6Enabled(callback.feature6Enabled() ?: false)
        // Some values are only reachable through the config's dispatcher.
        preferences().setFeature7Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), -1292878503, 1292878508, System.identityHashCode(callback)) as Boolean? ?: false)
        // Values read through AppConfigResponse.dispatch come back untyped, so each is cast to
        // Boolean? and a null result falls back to false like the direct getters; a non-Boolean
        // result would throw ClassCastException at the cast.
        preferences().setFeature8Enabled(callback.feature8Enabled() ?: false)
        preferences().setFeature9Enabled(callback.feature9Enabled() ?: false)
        preferences().setFeature10Enabled(callback.feature10Enabled() ?: false)
        preferences().setFeature11Enabled(callback.feature11Enabled() ?: false)
        preferences().setFeature12Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), 10354144, -10354144, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature13Enabled(callback.feature13Enabled() ?: false)
        preferences().setFeature14Enabled(callback.feature14Enabled() ?: false)
        preferences().setFeature15Enabled(callback.feature15Enabled() ?: false)
        preferences().setFeature16Enabled(callback.feature16Enabled() ?: false)
        preferences().setFeature17Enabled(callback.feature17Enabled() ?: false)
        preferences().setFeature18Enabled(callback.feature18Enabled() ?: false)
        preferences().setFeature19Enabled(callback.feature19Enabled() ?: false)
        preferences().setFeature20Enabled(callback.feature20Enabled() ?: false)
        preferences().setFeature21Enabled(callback.feature21Enabled() ?: false)
        preferences().setFeature22Enabled(callback.feature22Enabled() ?: false)
        preferences().setFeature23Enabled(callback.feature23Enabled() ?: false)
        preferences().setFeature24Enabled(callback.feature24Enabled() ?: false)
        preferences().setFeature25Enabled(callback.feature25Enabled() ?: false)
        preferences().setFeature26Enabled(callback.feature26Enabled() ?: false)
        preferences().setFeature27Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), -1602095089, 1602095095, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature28Enabled(callback.feature28Enabled() ?: false)
        preferences().setFeature29Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), 1611185825, -1611185811, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature30Enabled(callback.feature30Enabled() ?: false)
        preferences().setFeature31Enabled(callback.feature31Enabled() ?: false)
        preferences().setFeature32Enabled(callback.feature32Enabled() ?: false)
        preferences().setFeature33Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), -44135068, 44135078, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature34Enabled(callback.feature34Enabled() ?: false)
        // This entry is a String rather than a flag, so it is cast to String? and a null result is
        // stored as an empty string.
        preferences().setFeature35Value(AppConfigResponse.dispatch(arrayOf<Any?>(callback), -196014127, 196014136, System.identityHashCode(callback)) as String? ?: "")
        preferences().setFeature36Enabled(callback.feature36Enabled() ?: false)
        preferences().setFeature37Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), 1256647535, -1256647527, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature38Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), -1290250991, 1290251004, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature39Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), -1393033081, 1393033084, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature40Enabled(callback.feature40Enabled() ?: false)
        preferences().setFeature41Enabled(callback.feature41Enabled() ?: false)
        preferences().setFeature42Enabled(callback.feature42Enabled() ?: false)
        preferences().setFeature43Enabled(callback.feature43Enabled() ?: false)
        preferences().setFeature44Enabled(callback.feature44Enabled() ?: false)
        preferences().setFeature45Enabled(callback.feature45Enabled() ?: false)
        preferences().setFeature46Enabled(AppConfigResponse.dispatch(arrayOf<Any?>(callback), 297993516, -297993515, System.identityHashCode(callback)) as Boolean? ?: false)
        preferences().setFeature47Enabled(callback.feature47Enabled() ?: false)
        preferences().setFeature48Enabled(callback.feature48Enabled() ?: false)
        // The check is == false, so only an explicit false forces LIGHT mode; a true or null value
        // rewrites the current theme mode unchanged, even though the null case was stored above as
        // false for feature 42.
        themeSettings().setThemeMode(
            if (callback.feature42Enabled() == false) ThemeMode.LIGHT.value()
            else themeSettings().themeMode()
        )
        // The configuration entity is saved only after every preference and the theme have been
        // written.
        saveConfig(database().configDao(), toConfigEntity(callback))
    })

    /**
     * Declared without override, so this and getContent are reachable only through the concrete
     * class, not through MainRepository.
     */
    fun sendSubmitRequest(serverDataStartFlowParams: SubmitRequest): Flow<Resource<Void>> = apiFlow { apiService().postSubmitRequest(serverDataStartFlowParams) }

    fun getContent(): Flow<Resource<ContentResponse>> = apiFlow { apiService().fetchContent() }

    override fun getInfo(): Flow<Resource<InfoResponse>> = apiFlow { apiService().fetchInfo() }

    override fun getStatus(): Flow<Resource<StatusResponse>> = apiFlow { apiService().fetchStatus() }

    /**
     * The response is handled in order: its tracking id goes to a tracker object obtained
     * reflectively, then client data is stored in preferences.
     */
    override fun getUserInfo(): Flow<Resource<UserInfoResponse>> = apiFlow(
        { apiService().fetchUserInfo() },
        { accountTokenResponse ->
            // The tracker class is resolved at runtime and its method is looked up by name.
            val tracker = ((HiddenClassLoader.resolveClass('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as UserTracker.Accessor).getInstance()
            // The tracking id is read once and passed as the single String argument of the
            // reflective call below.
            val trackingId = accountTokenResponse.trackingId()
            try {
                // The Method is cached under a fixed key, so reflection lookup by name happens
                // only on a call that finds no cached entry, and later calls reuse it.
                var method = HiddenClassLoader.methodCache.get(1794909978)
                if (method == null) {
                    method = (HiddenClassLoader.resolveClass('\u2f89', 3205, 83) as Class<*>).getMethod("ActivityViewModelLazyKtviewModels4", String::class.java)
                    HiddenClassLoader.methodCache.put(1794909978, method)
                }
                (method as Method).invoke(tracker, trackingId)
            } catch (e: Throwable) {
                // Method.invoke wraps the tracker's own exception in InvocationTargetException, so
                // the cause is rethrown to surface the original failure; a throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            // Because a failed tracking call throws before this line, client data is stored only
            // when tracking succeeds.
            preferences().setClientData(accountTokenResponse.clientData())
        }
    )

    /**
     * No API call is made: the flow emits the single value currently held in preferences.
     */
    override fun getLocalAccountData(): Flow<Resource<AccountData.Local>> = localFlow { buildFlow { emit(preferences().localAccountData()) } }

}
