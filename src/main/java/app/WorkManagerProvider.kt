/*
 * Read-only property delegate that lazily creates one preferences DataStore per provider. The
 * store is built from the given corruption handler, the migrations from producer and the coroutine
 * scope, and it is kept in a preferences file named by name. Creation uses double-checked locking
 * on a volatile field, so concurrent first reads create the store once.
 */
package app

import android.content.Context
import androidx.datastore.core.DataMigration as StoreInitializer
import androidx.datastore.core.DataStore as FileStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler as StoreBuilder
import androidx.datastore.preferences.core.PreferenceDataStoreFactory as StoreFactory
import androidx.datastore.preferences.core.Preferences as StoreValues
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty as ReadOnlyDelegate
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class WorkManagerProvider(
    private val name: String,
    private val builder: StoreBuilder<StoreValues>?,
    private val producer: (Context) -> List<StoreInitializer<StoreValues>>,
    private val scope: CoroutineScope
) : ReadOnlyDelegate<Context, FileStore<StoreValues>> {
    /**
     * Volatile so a store assigned inside the lock is visible to threads that check it without
     * taking the lock.
     */
    @Volatile
    private var instance: FileStore<StoreValues>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): FileStore<StoreValues> {
        return resolve(thisRef, property)
    }

    fun resolve(context: Context, property: KProperty<*>): FileStore<StoreValues> {
        // Once the store exists, it is returned without locking.
        if (instance == null) {
            synchronized(lock) {
                // Checked again because another thread may have created the store while this one
                // waited for the lock.
                if (instance == null) {
                    // Migrations and the file path are resolved from the application context, not
                    // from the context that was passed in.
                    val applicationContext = context.applicationContext

                    instance =
                        StoreFactory.create(
                            builder,
                            producer(applicationContext),
                            scope
                        ) {
                            applicationContext.preferencesDataStoreFile(name)
                        }
                }
            }
        }

        return checkNotNull(instance)
    }
}
