/*
 * Supplies small runtime helpers: factories that build snapshot and primitive state holders, an
 * error logger, looper support chosen lazily, and a main-thread id computed once. The
 * RuntimeSupport object exposes identity hashing, content invocation and current-thread details as
 * static-callable members.
 */
package app

import android.os.Looper
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.Composer

/**
 * Each factory builds the concrete holder and returns it through its interface type.
 */
fun <T> createSnapshotState(initialExtras: T, policy: StatePolicy<T>): SnapshotMutableState<T> {
    return SnapshotStateImpl(initialExtras, policy) as SnapshotMutableState<T>
}

fun createIntState(initialExtras: Int): IntStateHolder {
    return IntStateHolderImpl(initialExtras) as IntStateHolder
}

fun createLongState(initialExtras: Long): LongStateHolder {
    return LongStateHolderImpl(initialExtras) as LongStateHolder
}

fun createFloatState(initialExtras: Float): FloatStateHolder {
    return FloatStateHolderImpl(initialExtras) as FloatStateHolder
}

fun createDoubleState(initialExtras: Double): DoubleStateHolder {
    return DoubleStateHolderImpl(initialExtras) as DoubleStateHolder
}

fun logError(message: String, exception: Throwable) {
    Log.e("ComposeInternal", message, exception)
}

/**
 * Chosen on first access: the main-looper implementation when a main Looper exists, otherwise the
 * fallback.
 */
private val looperSupport: Lazy<LooperSupport> = lazy {
    if (Looper.getMainLooper() != null)
        MainLooperSupport.instance
    else
        FallbackLooperSupport.instance
}

/**
 * Evaluated once when this file's state initializes, and any exception during the lookup yields
 * -1.
 */
private val mainThreadId: Long = try {
    Looper.getMainLooper().getThread().getId()
} catch (e: Exception) {
    -1L
}

fun readMainThreadId() = mainThreadId

object RuntimeSupport {

    @JvmStatic
    fun identityHash(obj: Any?): Int = System.identityHashCode(obj)

    @JvmStatic
    fun invokeContent(composer: Composer, block: (Composer, Int) -> Unit) {
        // The Int argument is always 1.
        block(composer, 1)
    }

    @JvmStatic
    fun threadName(): String = Thread.currentThread().name

    @JvmStatic
    fun threadId(): Long = Thread.currentThread().id
}
