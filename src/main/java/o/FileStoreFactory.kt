package o

import java.io.File
import kotlinx.coroutines.CoroutineScope

object FileStoreFactory {
    fun <T> create(application: StoreSerializer<T>, builder: ReplacingErrorHandler<T>?, list: List<StoreMigration<T>>, createStateFlow: CoroutineScope, function: () -> File): FileStore<T> {
        // Without a handler, errors are handled by a default no-op handler.
        val states: StoreErrorHandler<T> = builder ?: NoOpErrorHandler()
        // All migrations are wrapped into a single initializer, passed as the store's only
        // initializer.
        return FileStoreImpl(function, application, listOf(MigrationInitializer.Companion.initializer(list)), states, createStateFlow)
    }
}
