/*
 * Serves configuration, item and group data, and forwards many one-off requests to the backend,
 * each as a Flow of Resource. The configuration load uses two stored expiry times, a force flag
 * and an SDK token to decide whether to fetch. It maps the response into item, group and
 * Disposable records, replaces the cached rows in one runInTransaction block and then moves the
 * expiry forward. Two local methods query stored groups and items for the current token. Two
 * remote methods clear both expiry times on success, so the next configuration load goes to the
 * network.
 */
package core

import java.util.Calendar
import java.util.concurrent.TimeUnit
import o.BCRSAPrivateCrtKey
import o.Disposable
import o.KotlinNothingValueException
import o.LazyKt
import o.LocalizationUtil
import o.NoWhenBranchMatchedException
import o.PublishSubject
import o.RawResourceReader
import o.Rotation
import o.SingleTransformer
import o.X509CRLInternal

class DataRepository @InjectConstructor constructor() : BaseRepository(), X509CRLInternal {

    override fun IconCompatParcelizer(forceNetworkCall: Boolean): kotlinx.coroutines.flow.Flow<Resource<Disposable>> {
        // now is taken once and serves both the fetch decision and the new expiry written after a
        // fetch.
        val now = Calendar.getInstance().time.time
        val sdkToken = BCRSAPrivateCrtKey.read.ActivityViewModelLazyKt()
        // Without a token, the fetch happens only when the stored expiry has passed or the call is
        // forced: with expiry 1000, now 900 and no force, the result is false. With a token, the
        // first test is always true, so the result depends only on whether the token expiry has
        // passed or the call is forced.
        val shouldDoNetworkCall =
            if ((preferences().expiryTime() >= now && !forceNetworkCall) || sdkToken.isNotEmpty()) {
                (preferences().tokenExpiryTime() < now || forceNetworkCall) && sdkToken.isNotEmpty()
            } else {
                true
            }

        // The Disposable stored for this token is observed locally, fetchConfiguration supplies
        // fresh data, and successBlock maps the fetched data into database rows.
        return ResourceFlows.networkBound(
            localResourceCall = { database().disposableDao().observe(sdkToken) },
            setupResource = { api().fetchConfiguration() },
            successBlock = { data ->
                val uiFileIconConfigs = mutableListOf<NoWhenBranchMatchedException>()
                val uiStrings = mutableListOf<KotlinNothingValueException>()
                val viewGroupConfigs = mutableListOf<LazyKt>()

                val emitters = data
                    .sources()
                    .map { SingleTransformer.ActivityViewModelLazyKt(it) }

                for (fileIconDTO in data.sections()) {
                    // A section's strings collect its providers, then its entries, then the
                    // content's write() items, and then go into both the section record and
                    // uiStrings.
                    val strings = mutableListOf<KotlinNothingValueException>()
                    for (provider in fileIconDTO.content().providers()) {
                        strings += PublishSubject.IconCompatParcelizer(provider, sdkToken)
                    }
                    for (entry in fileIconDTO.content().entries()) {
                        // The entry's type string is compared with a string built by ConfigDecoder
                        // to choose which PublishSubject mapper builds the entry's item.
                        val entryType = ConfigEntry.dispatch(
                            arrayOf<Any?>(entry), 1984950196, -1984950196, System.identityHashCode(entry)
                        ) as String?
                        val decoded = arrayOfNulls<Any>(1)
                        ConfigDecoder.decodeChars(null, 127, null, byteArrayOf(), decoded)
                        if (entryType == (decoded[0] as String).intern()) {
                            strings += PublishSubject.RemoteActionCompatParcelizer(entry, sdkToken)
                        } else {
                            strings += PublishSubject.IconCompatParcelizer(entry, sdkToken)
                        }
                    }
                    for (single in fileIconDTO.content().write()) {
                        strings += PublishSubject.write(single, sdkToken)
                    }
                    // The same group entity object goes into the section record and into
                    // viewGroupConfigs for the group table.
                    val viewGroupConfig = GroupMapper.toEntity(fileIconDTO.content().read(), fileIconDTO.read())
                    // A null write() value on the section is stored as 0.
                    uiFileIconConfigs += NoWhenBranchMatchedException(
                        fileIconDTO.read(),
                        fileIconDTO.write()?.toInt() ?: 0,
                        strings,
                        viewGroupConfig
                    )
                    uiStrings.addAll(strings)
                    viewGroupConfigs += viewGroupConfig
                }

                database().runInTransaction {
                    // Without a token every cached row is dropped, otherwise only the token's rows
                    if (sdkToken.isEmpty()) {
                        database().itemDao().deleteAll()
                        database().groupDao().deleteAll()
                        database().disposableDao().write()
                    } else {
                        database().itemDao().deleteByToken(sdkToken)
                        database().groupDao().deleteByToken(sdkToken)
                        database().disposableDao().deleteByToken(sdkToken)
                    }
                    // Inserts follow the deletes in the same transaction block, so the new rows
                    // replace the earlier ones instead of adding to them.
                    database().itemDao().read(uiStrings)
                    database().groupDao().read(viewGroupConfigs)
                    database().disposableDao().write(Disposable(emitters, uiFileIconConfigs, sdkToken))
                }
                write(now, data.read())
            },
            shouldFetchFromNetwork = { shouldDoNetworkCall }
        )
    }

    /**
     * Moves the expiry only once the stored one has passed: 3600 seconds at now 1_000_000 ms
     * stores 4_600_000. An unexpired value is kept, even after a forced fetch.
     */
    private fun write(time: Long, expiryInSeconds: Int) {
        if (preferences().expiryTime() < time) {
            preferences().setExpiryTime(TimeUnit.SECONDS.toMillis(expiryInSeconds.toLong()) + time)
        }
    }

    fun read(request: UpdateRequest): kotlinx.coroutines.flow.Flow<Resource<Void>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().read(request) }
        )

    /**
     * The token is read inside the lambda, so the query uses the token that is current when the
     * lambda runs.
     */
    override fun IconCompatParcelizer(key: String): kotlinx.coroutines.flow.Flow<Resource<LazyKt>> =
        ResourceFlows.local(
            localResourceCall = {
                val sdkToken = BCRSAPrivateCrtKey.read.ActivityViewModelLazyKt()
                database().groupDao().write(key, sdkToken)
            }
        )

    /**
     * The category is passed as its enum name.
     */
    override fun RemoteActionCompatParcelizer(key: String, category: ItemCategory): kotlinx.coroutines.flow.Flow<Resource<List<KotlinNothingValueException>>> =
        ResourceFlows.local(
            localResourceCall = {
                val sdkToken = BCRSAPrivateCrtKey.read.ActivityViewModelLazyKt()
                database().itemDao().write(key, category.name, sdkToken)
            }
        )

    /**
     * Like the other remote-only methods, this one changes neither the database nor the
     * preferences.
     */
    override fun write(localization: LocalizationUtil): kotlinx.coroutines.flow.Flow<Resource<LocalizationResponse>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().read(localization) }
        )

    override fun RemoteActionCompatParcelizer(key: String): kotlinx.coroutines.flow.Flow<Resource<LookupResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().lookup(key) }
        )

    override fun RemoteActionCompatParcelizer(request: ResourceRequest): kotlinx.coroutines.flow.Flow<Resource<List<RawResourceReader>>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().read(request) }
        )

    override fun write(request: SubmissionRequest): kotlinx.coroutines.flow.Flow<Resource<SubmissionResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().write(request) }
        )

    /**
     * Clearing both expiry times to 0 makes the next configuration call fetch, because 0 is below
     * any current time. With no token the first test then fails, and with a token the token expiry
     * counts as passed.
     */
    override fun RemoteActionCompatParcelizer(update: SettingsUpdate): kotlinx.coroutines.flow.Flow<Resource<SettingsResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().write(update) },
            successBlock = {
                preferences().setExpiryTime(0L)
                preferences().setTokenExpiryTime(0L)
            }
        )

    override fun IconCompatParcelizer(query: SettingsQuery): kotlinx.coroutines.flow.Flow<Resource<SettingsResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().read(query) }
        )

    override fun IconCompatParcelizer(request: RotationRequest): kotlinx.coroutines.flow.Flow<Resource<Rotation>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().write(request) }
        )

    /**
     * Resets both expiry times just as the settings update does, with the same effect on the next
     * configuration call.
     */
    override fun RemoteActionCompatParcelizer(request: ResetRequest): kotlinx.coroutines.flow.Flow<Resource<Void>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().reset(request) },
            successBlock = {
                preferences().setExpiryTime(0L)
                preferences().setTokenExpiryTime(0L)
            }
        )

    override fun write(query: RecordQuery): kotlinx.coroutines.flow.Flow<Resource<List<RecordSummary>>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().write(query) }
        )

    /**
     * The same DocumentSelection goes to api().select here and to api().read in the overload
     * below.
     */
    override fun write(selection: DocumentSelection): kotlinx.coroutines.flow.Flow<Resource<Void>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().select(selection) }
        )

    override fun RemoteActionCompatParcelizer(selection: DocumentSelection): kotlinx.coroutines.flow.Flow<Resource<Void>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().read(selection) }
        )

    override fun IconCompatParcelizer(): kotlinx.coroutines.flow.Flow<Resource<StatusResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().fetchStatus() }
        )

    override fun ActivityViewModelLazyKt(): kotlinx.coroutines.flow.Flow<Resource<OverviewResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().fetchOverview() }
        )

    override fun ActivityViewModelLazyKt(request: DetailRequest): kotlinx.coroutines.flow.Flow<Resource<DetailResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().fetchDetail(request) }
        )

    override fun ActivityViewModelLazyKt(request: AcknowledgeRequest): kotlinx.coroutines.flow.Flow<Resource<Void>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().acknowledge(request) }
        )

    override fun read(): kotlinx.coroutines.flow.Flow<Resource<SummaryResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().fetchSummary() }
        )

    override fun write(request: FileRequest): kotlinx.coroutines.flow.Flow<Resource<Void>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().read(request) }
        )

    /**
     * A null key is passed on to the api unchanged.
     */
    override fun write(key: String?): kotlinx.coroutines.flow.Flow<Resource<TextResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().fetchText(key) }
        )

    override fun RemoteActionCompatParcelizer(): kotlinx.coroutines.flow.Flow<Resource<Void>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().trigger() }
        )

    override fun write(): kotlinx.coroutines.flow.Flow<Resource<ProfileResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().fetchProfile() }
        )

    override fun read(key: String): kotlinx.coroutines.flow.Flow<Resource<QueryResult>> =
        ResourceFlows.remote(
            remoteResourceCall = { api().query(key) }
        )
}
