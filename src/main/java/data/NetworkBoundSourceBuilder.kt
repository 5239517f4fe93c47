/*
 * Collects the optional parts of a network-bound source through setter calls and passes them to
 * NetworkBoundSource in one constructor call. build creates a fresh builder, runs the caller's
 * block with the builder as receiver, then reads every field. Setters therefore only take effect
 * when called inside that block. Any lambda left unset reaches NetworkBoundSource as null, and
 * remoteEnabled stays true unless setRemote passes false.
 */
package data

import androidx.lifecycle.LiveData

class NetworkBoundSourceBuilder<NetworkResultType, DatabaseResultType> {

    private var refresh: (() -> LiveData<Unit>)? = null
    private var localSource: (() -> LiveData<DatabaseResultType?>)? = null
    private var remoteEnabled = true
    private var remoteSource: (() -> LiveData<NetworkResult<NetworkResultType?>>)? = null
    private var onSuccess: ((NetworkResultType) -> Unit)? = null
    private var onPrepare: ((PrepareEvent) -> Unit)? = null
    private var filter: ((DatabaseResultType?) -> Boolean)? = null
    private var onState: ((SourceState) -> Unit)? = null

    fun setLocalSource(source: () -> LiveData<DatabaseResultType?>) = apply {
        localSource = source
    }

    /**
     * Sets the remote source and its enabled flag together, so omitting enabled resets the flag to
     * true even after an earlier call passed false.
     */
    fun setRemote(
        enabled: Boolean = true,
        source: () -> LiveData<NetworkResult<NetworkResultType?>>
    ) = apply {
        remoteEnabled = enabled
        remoteSource = source
    }

    fun setOnSuccess(fn: (NetworkResultType) -> Unit) = apply {
        onSuccess = fn
    }

    fun setFilter(fn: (DatabaseResultType?) -> Boolean) = apply {
        filter = fn
    }

    /**
     * This setter and the two after it return Unit rather than the builder, so they cannot be
     * chained and must be called as separate statements in the build block.
     */
    fun setOnPrepare(fn: (PrepareEvent) -> Unit) {
        onPrepare = fn
    }

    fun setOnState(fn: (SourceState) -> Unit) {
        onState = fn
    }

    fun setRefresh(fn: () -> LiveData<Unit>) {
        refresh = fn
    }

    companion object {

        /** DSL-function to define a NetworkBoundSource */
        fun <NetworkResultType, DatabaseResultType> build(
            block: NetworkBoundSourceBuilder<NetworkResultType, DatabaseResultType>.() -> Unit
        ): NetworkBoundSource<NetworkResultType, DatabaseResultType> {
            val builder = NetworkBoundSourceBuilder<NetworkResultType, DatabaseResultType>()
            DebugLog.tag("DataSource")
            builder.block()

            return NetworkBoundSource(
                builder.refresh,
                builder.localSource,
                builder.remoteSource,
                builder.onSuccess,
                builder.onPrepare,
                builder.onState,
                builder.filter,
                builder.remoteEnabled
            )
        }
    }
}
