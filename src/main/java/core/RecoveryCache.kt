package core

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Caches, per exception class, the function that makes a copy of an exception of that class (see
 * [createRecovery]); the function gives null where no copy can be made.
 */
internal abstract class RecoveryCache {
    /** The copy function for [key], built with [createRecovery] on the first lookup. */
    abstract fun lookup(key: Class<out Throwable>): (Throwable) -> Throwable?
}

/**
 * Cache kept in a weak map under a read-write lock, so classes that are no longer used can be
 * unloaded.
 */
internal class DefaultRecoveryCache private constructor() : RecoveryCache() {
    private val lock = ReentrantReadWriteLock()
    private val cache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

    @Suppress("UNCHECKED_CAST")
    override fun lookup(key: Class<out Throwable>): (Throwable) -> Throwable? {
        lock.read { cache[key]?.let { return it } }
        return lock.write {
            // Another thread may have built it between the two locks.
            cache[key] ?: createRecovery(key as Class<Throwable>).also { cache[key] = it }
        }
    }

    companion object {
        val instance: RecoveryCache = DefaultRecoveryCache()
    }
}

/** Cache kept in a [ClassValue], which holds one value per class without a lock. */
internal class AlternateRecoveryCache private constructor() : RecoveryCache() {
    private val cache = object : ClassValue<(Throwable) -> Throwable?>() {
        @Suppress("UNCHECKED_CAST")
        override fun computeValue(type: Class<*>): (Throwable) -> Throwable? =
            createRecovery(type as Class<Throwable>)
    }

    override fun lookup(key: Class<out Throwable>): (Throwable) -> Throwable? = cache.get(key)

    companion object {
        val instance: RecoveryCache = AlternateRecoveryCache()
    }
}

/** Tells which [RecoveryCache] suits the runtime. */
internal object CacheSupport {
    /**
     * True on Android, detected by the presence of android.os.Build; there the weak-map cache is
     * used.
     */
    fun isAvailable(): Boolean = runCatching { Class.forName("android.os.Build") }.isSuccess
}

/** An exception that makes its own copies: kotlinx.coroutines' [kotlinx.coroutines.CopyableThrowable]. */
internal typealias CopyableError = kotlinx.coroutines.CopyableThrowable<*>

/** Builds tuples in function form. */
internal object Tuples {
    fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
}

/** Checks on class arguments. */
internal object ClassChecks {
    /** Throws [NullPointerException] when [type] is null. */
    fun check(type: Class<*>?) {
        if (type == null) throw NullPointerException("type")
    }
}
