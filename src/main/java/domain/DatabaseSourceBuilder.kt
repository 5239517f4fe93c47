/*
 * Builds a DatabaseSource from a DSL block. create makes a fresh builder, calls AppLogger.tag,
 * runs the block so it can record lambdas, then passes the stored fetchSource and loadFromDb
 * lambdas to DatabaseSource.
 */
package domain

import androidx.lifecycle.LiveData

public class DatabaseSourceBuilder<DataBaseResultType> {

    public companion object {
        public fun <DataBaseResultType> create(block: DatabaseSourceBuilder<DataBaseResultType>.() -> Unit): DatabaseSource<DataBaseResultType> {
            val builder = DatabaseSourceBuilder<DataBaseResultType>()
            AppLogger.tag("DataSource")
            builder.block()
            return DatabaseSource<DataBaseResultType>(builder.fetchSource, builder.loadFromDb)
        }
    }

    private var fetchSource: (() -> LiveData<Unit>)? = null
    private var loadFromDb: (() -> LiveData<DataBaseResultType>)? = null

    /**
     * Only stores the lambda without calling it, and a later call in the same block replaces the
     * earlier one.
     */
    public fun loadFromDb(fetch: () -> LiveData<DataBaseResultType>) {
        loadFromDb = fetch
    }
}
