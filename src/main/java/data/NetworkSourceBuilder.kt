/*
 * Gathers the settings of a single network source and passes them, in constructor order, to
 * NetworkSource. build creates a builder and hands it to the caller's block as a plain parameter
 * rather than a receiver, then copies each field into a local. If configure is never called, the
 * field initializers supply the same defaults configure declares, except that dataSource stays
 * null.
 */
package data

import androidx.lifecycle.LiveData
import com.telreno.network.error.ErrorException

class NetworkSourceBuilder<NetworkResultType> {
    private var enabled = true
    private var isDefault = false
    private var pages = 1
    private var timeoutMillis = 1000L
    private var delay = 0L
    private var errors: Set<ErrorException> = ErrorSets.defaultSet()
    private var dataSource: (() -> LiveData<NetworkResult<NetworkResultType?>>)? = null

    /**
     * Replaces every setting at once, so any argument left out reverts to its default rather than
     * to the value of an earlier call.
     */
    fun configure(
        enabled: Boolean = true, isDefault: Boolean = false,
        pages: Int = 1, timeoutMillis: Long = 1_000L, delay: Long = 0L,
        errors: Set<ErrorException> = ErrorSets.defaultSet(),
        dataSource: () -> LiveData<NetworkResult<NetworkResultType?>>
    ) {
        this.enabled = enabled
        // The isDefault argument is applied as given.
        this.isDefault = isDefault
        this.dataSource = dataSource
        this.pages = pages
        this.timeoutMillis = timeoutMillis
        this.delay = delay
        this.errors = errors
    }

    companion object {
        fun <NetworkResultType> build(block: (NetworkSourceBuilder<NetworkResultType>) -> Unit): NetworkSource<NetworkResultType> {
            val builder = NetworkSourceBuilder<NetworkResultType>()
            DebugLog.tag("DataSource")
            block(builder)
            val dataSource = builder.dataSource
            val enabled = builder.enabled
            val isDefault = builder.isDefault
            val pages = builder.pages
            val timeoutMillis = builder.timeoutMillis
            val delay = builder.delay
            val errors = builder.errors

            return NetworkSource(
                dataSource,
                enabled,
                isDefault,
                pages,
                timeoutMillis,
                delay,
                errors
            )
        }
    }
}
