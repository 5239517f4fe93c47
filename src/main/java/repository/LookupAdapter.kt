/*
 * Turns name lookups into result streams. Each public lookup hands off to a fetch method, which
 * builds a stream with ResultEmitter.Factory.create and feeds the emitter LiveData from the
 * analytics binding.
 */
package repository

// Wraps the analytics binding's LiveData lookups in result streams.
public class LookupAdapter @InjectableConstructor constructor() :
    BaseRepository(),
    LookupSource {

    /**
     * Forwards to fetch and casts its stream to LookupResult. lookupLazy and lookupAppToken do the
     * same with their own fetch methods.
     */
    override fun write(name: String): LookupResult =
        fetch(resolver = name) as LookupResult

    override fun lookupLazy(name: String): LookupResult =
        fetchLazy(resolver = name) as LookupResult

    override fun lookupAppToken(name: String): LookupResult =
        fetchAppToken(name = name) as LookupResult

    fun fetch(
        resolver: String,
    ): ResultStream<LookupEntry> = ResultEmitter.Factory.create { emitter: ResultEmitter<LookupEntry> ->
        emitter.emitLiveData {
            // The entry LiveData goes through LiveDataResponses.write before it is emitted,
            // whereas fetchAppToken gives the binding's LiveData straight to the emitter.
            LiveDataResponses.write(
                getAnalyticsBinding().getEntry(
                    resolver,
                ),
            )
        }
    }

    fun fetchLazy(
        resolver: String,
    ): ResultStream<LookupEntry> = ResultEmitter.Factory.create { emitter: ResultEmitter<LookupEntry> ->
        emitter.emitLiveData {
            // Same as fetch, except the entry comes from getEntryLazily.
            LiveDataResponses.write(
                getAnalyticsBinding().getEntryLazily(
                    resolver,
                ),
            )
        }
    }

    fun fetchAppToken(
        name: String,
    ): ResultStream<AppTransactionToken> = ResultEmitter.Factory.create { emitter: ResultEmitter<AppTransactionToken> ->
        emitter.emitLiveData {
            getAnalyticsBinding().getAppToken(
                name,
            )
        }
    }
}
