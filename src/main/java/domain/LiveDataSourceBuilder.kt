/*
 * Builds a LiveDataSource from a DSL block: create calls AppLogger.tag, runs the block on a new
 * builder, and hands over the last source lambda set, or null if none was.
 */
package domain

import androidx.lifecycle.LiveData

public class LiveDataSourceBuilder<ResultType> {

    private var source: (() -> LiveData<ResultType>)? = null

    public fun source(fetch: () -> LiveData<ResultType>) {
        source = fetch
    }

    public companion object {
        public fun <ResultType> create(block: LiveDataSourceBuilder<ResultType>.() -> Unit): LiveDataSource<ResultType> {
            val builder = LiveDataSourceBuilder<ResultType>()
            AppLogger.tag("DataSource")
            builder.block()
            return LiveDataSource<ResultType>(builder.source)
        }
    }
}
