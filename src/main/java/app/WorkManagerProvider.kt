package app

import android.content.Context
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class WorkManagerProvider(
    private val name: String,
    private val builder: StoreBuilder<StoreValues>?,
    private val producer: (Context) -> List<StoreInitializer<StoreValues>>,
    private val scope: CoroutineScope
) : ReadOnlyDelegate<Context, FileStore<StoreValues>> {
    @Volatile
    private var instance: FileStore<StoreValues>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): FileStore<StoreValues> {
        return resolve(thisRef, property)
    }

    fun resolve(context: Context, property: KProperty<*>): FileStore<StoreValues> {
        // Double-checked locking. @Volatile lets the unlocked check see a finished store, and the
        // second check under the lock keeps two threads from both creating one.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    // The store and its file only ever get the application context, never the
                    // caller's own context.
                    val applicationContext = context.applicationContext

                    instance =
                        StoreFactory.create(
                            builder,
                            producer(applicationContext),
                            scope
                        ) {
                            StoreFiles.fileFor(applicationContext, name)
                        }
                }
            }
        }

        // The store is set by this point, so the check always passes.
        return checkNotNull(instance)
    }
}
