/*
 * Repository that returns every result as a Flow of Resource, reading either from the local
 * database via ResourceFlows.fromCache or from the api via ResourceFlows.fromNetwork. The only
 * state shared between its methods is the cache expiry timestamp in preferences. config() serves
 * the stored config while that timestamp is not yet past and otherwise reloads it.
 * sendPermissions, update, sendAction, sendInstructions and sendCode set the expiry to 0, so the
 * next config() call goes to the network. Top-level helpers reset a stored value and map optional
 * settings to a state object.
 */
package o

import model.Instructions

import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

/**
 * Resets the stored value to zero.
 */
suspend fun resetStoredValue(util: DESUtil) {
    util.valueStore().save(0L)
}

/**
 * Maps the settings to their state, or to an empty state when there are none.
 */
val toSettingsState: (P2pSettings?) -> P2pSettingsState = { settings ->
    if (settings != null) CommandPollerSettingsRepository.map(settings) else P2pSettingsState()
}

/**
 * Emits every value of the settings state flow built from [source].
 */
suspend fun FlowCollector<Any?>.emitSettingsState(source: Any?) {
    // source must be a removeStep: any other type makes the cast throw ClassCastException before
    // anything is emitted, and a null settings value reaching toSettingsState becomes an empty
    // P2pSettingsState.
    invokeSuspendchangeCameraState.write(
        this,
        invokeSuspendchangeCameraState.read(
            showSydeVioOrPermissionsScreen.RemoteActionCompatParcelizer(source as removeStep, toSettingsState)
        )
    )
}

/**
 * Holds no fields of its own; preferences, database and api all come from BaseRepository.
 */
class DESUtil @InjectConstructor constructor() : BaseRepository(), EC5Util {

    // Serves the cached config while it is still fresh, otherwise reloads it from the network.
    override fun config(forceRefresh: Boolean): Flow<Resource<Config>> {
        // Taken once in epoch milliseconds so that the freshness check and the new expiry computed
        // after a reload use the same instant.
        val now = Calendar.getInstance().time.time
        // Example: expiry 10000 and now 9000 without forceRefresh serves the database; an expiry
        // of 0, as left by the send methods, is always below now and forces a reload.
        return if (preferences().cacheExpiry() >= now && !forceRefresh) {
            ResourceFlows.fromCache { database().configDao().observeConfig() }
        } else {
            // The error handler passed here ignores both of its arguments.
            FlowHelpers.handleErrors(
                ResourceFlows.fromNetwork({ api().getConfig() }, saveResult = { response: ConfigResponse ->
                    val storedKey: String? = FlowHelpers.awaitFirst(database().configDao().storedKey())
                    if (storedKey != response.holder()?.identity()?.key()) {
                        // The comparison is nullable on both sides: a missing stored key against a
                        // present response key counts as changed, while both being null counts as
                        // unchanged.
                        preferences().setKeyChanged(true)
                    }
                    DatabaseTransactions.runInTransaction(database() as TransactionalDatabase) {
                        // The insert runs inside a transaction, and only after that is the expiry
                        // extended with the response's cacheSeconds, with 0 used when the response
                        // has none.
                        database().configDao().insert(response)
                    }
                    extendCacheExpiry(now, response.cacheSeconds()?.toInt() ?: 0)
                }),
                { _, _ -> }
            )
        }
    }

    /**
     * Network-only calls like this one store nothing and leave the expiry untouched.
     */
    override fun instructions(): Flow<Resource<Instructions>> {
        return ResourceFlows.fromNetwork({ api().getInstructions() })
    }

    override fun detail(id: Int): Flow<Resource<Detail>> {
        return ResourceFlows.fromNetwork({ api().getDetail(id) })
    }

    override fun acknowledge(id: Int): Flow<Resource<Unit>> {
        return ResourceFlows.fromNetwork({ api().acknowledge(id) })
    }

    // Only moves the expiry forward once the previous one has passed.
    private fun extendCacheExpiry(now: Long, seconds: Int) {
        // Example: now 5000, expiry 4000 and 60 seconds give a new expiry of 65000. With 0 seconds
        // the expiry equals now, so any later call reloads. A forced refresh while the cache is
        // still fresh keeps the old expiry.
        if (preferences().cacheExpiry() < now) {
            preferences().setCacheExpiry(now + TimeUnit.SECONDS.toMillis(seconds.toLong()))
        }
    }

    override fun memberInfo(id: Int): Flow<Resource<MemberInfo>> {
        return ResourceFlows.fromNetwork({ api().getMemberInfo(id) })
    }

    override fun create(request: CreateRequest): Flow<Resource<NfcScanScreenCreator>> {
        return ResourceFlows.fromNetwork({ api().create(request) })
    }

    override fun submit(payload: NfcScanFailFragment): Flow<Resource<NfcScanScreenCreator>> {
        return ResourceFlows.fromNetwork({ api().submit(payload) })
    }

    override fun nfcScanScreen(): Flow<Resource<NfcScanScreen>> {
        return ResourceFlows.fromNetwork({ api().getNfcScanScreen() })
    }

    override fun cachedDetails(): Flow<Resource<List<DetailsEntry>>> {
        return ResourceFlows.fromCache { database().detailsDao().observeDetails() }
    }

    override fun nfcScanScreenCreator(id: Int): Flow<Resource<NfcScanScreenCreator>> {
        return ResourceFlows.fromNetwork({ api().getNfcScanScreenCreator(id) })
    }

    override fun entries(): Flow<Resource<List<ListEntry>>> {
        return ResourceFlows.fromNetwork({ api().getEntries() })
    }

    override fun lookupPage(query: String, page: Int): Flow<Resource<LookupResult>> {
        return ResourceFlows.fromNetwork({ api().lookupPage(query, page) })
    }

    override fun lookupByQuery(query: String): Flow<Resource<LookupResult>> {
        return ResourceFlows.fromNetwork({ api().lookupByQuery(query) })
    }

    override fun nfcAdapterArguments(id: Int): Flow<Resource<NFCAdapterArguments>> {
        return ResourceFlows.fromNetwork({ api().getNfcAdapterArguments(id) })
    }

    override fun accounts(): Flow<Resource<List<AccountEntry>>> {
        return ResourceFlows.fromCache { database().accountsDao().observeAccounts() }
    }

    override fun cachedDetail(id: Int): Flow<Resource<DetailsEntry>> {
        return ResourceFlows.fromCache { database().detailsDao().observeDetail(id) }
    }

    /**
     * Setting the expiry to 0 after success makes the next config() call fetch from the network.
     */
    override fun sendPermissions(screen: NfcPermissionsScreen): Flow<Resource<Void>> {
        return ResourceFlows.fromNetwork({ api().sendPermissions(screen) }, onSuccess = {
            preferences().setCacheExpiry(0L)
        })
    }

    override fun summary(): Flow<Resource<Summary>> {
        return ResourceFlows.fromNetwork({ api().getSummary() })
    }

    override fun update(request: UpdateRequest): Flow<Resource<Void>> {
        return ResourceFlows.fromNetwork({ api().update(request) }, onSuccess = {
            preferences().setCacheExpiry(0L)
        })
    }

    override fun nfcProperties(id: Int): Flow<Resource<NfcProperties>> {
        return ResourceFlows.fromNetwork({ api().getNfcProperties(id) })
    }

    override fun sendAction(request: ActionRequest): Flow<Resource<Void>> {
        return ResourceFlows.fromNetwork({ api().sendAction(request) }, onSuccess = {
            preferences().setCacheExpiry(0L)
        })
    }

    override fun sendInstructions(request: InstructionsRequest): Flow<Resource<Void>> {
        return ResourceFlows.fromNetwork({ api().sendInstructions(request) }, onSuccess = {
            preferences().setCacheExpiry(0L)
        })
    }

    override fun accountCount(id: Int): Flow<Resource<Int>> {
        return ResourceFlows.fromCache { database().accountsDao().countAccountsFor(id) }
    }

    override fun accountsFor(id: Int): Flow<Resource<List<AccountEntry>>> {
        return ResourceFlows.fromCache { database().accountsDao().observeAccountsFor(id) }
    }

    override fun sendCode(code: String): Flow<Resource<Unit>> {
        return ResourceFlows.fromNetwork({
            // The reset sits inside the request block, so it happens whenever that block runs,
            // before the response is known; saveResult repeats it and also raises the needs-reload
            // flag.
            preferences().setCacheExpiry(0L)
            api().sendCode(code)
        }, saveResult = {
            preferences().setCacheExpiry(0L)
            preferences().setNeedsReload(true)
        })
    }

    override fun delete(id: Int): Flow<Resource<Void>> {
        return ResourceFlows.fromNetwork({ api().delete(id) })
    }

    override fun options(): Flow<Resource<Options>> {
        return ResourceFlows.fromNetwork({ api().getOptions() })
    }

    /**
     * Cache-only reads such as this one never call the api and depend on config() having stored a
     * config.
     */
    override fun enabled(): Flow<Resource<Boolean>> {
        return ResourceFlows.fromCache { database().configDao().observeEnabled() }
    }

    override fun nfcKey(): Flow<Resource<NfcKey>> {
        return ResourceFlows.fromNetwork({ api().getNfcKey() })
    }

    override fun status(): Flow<Resource<ConfigStatus>> {
        return ResourceFlows.fromCache { database().configDao().observeStatus() }
    }

}
