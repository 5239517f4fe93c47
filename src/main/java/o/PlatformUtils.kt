/*
 * Gathers small shared helpers for stack trace text, type names, random ids, a liveness lookup,
 * locking and concurrent maps.
 */
package o

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object PlatformUtils {

    fun formatStackTrace(e: Exception): String {
        return buildString {
            append(e)
            append("\n\t")
            // Frames are kept from the top only until the first one for which this check on its
            // class name and sun.reflect returns true; that frame and all frames below it are
            // dropped.
            append(
                e.stackTrace.takeWhile { !getMaxSize.ActivityViewModelLazyKt(it.className, "sun.reflect") }
                    .joinToString(
                        separator = "\n\t"
                    )
            )
        }
    }

    fun typeName(captured: onSingleFrameAutoCaptured<*>): String {
        return evaluate.read(captured).name
    }

    fun randomId(): String {
        return UUID.randomUUID().toString()
    }

    fun getLiveness(): LivenessCaptureViewModelstartLivenessProcessing13 {
        return LivenessCaptureViewModelstartLivenessProcessing11.IconCompatParcelizer as LivenessCaptureViewModelstartLivenessProcessing13
    }

    /**
     * The lock's monitor is released even if function throws.
     */
    fun <R> synchronizedCall(lock: Any, function: Function0<R>): R {
        return synchronized(lock) {
            function.invoke()
        }
    }

    /**
     * ConcurrentHashMap rejects null keys and values, and the name cache inherits this rule.
     */
    fun <K, V> newConcurrentMap(): MutableMap<K, V> {
        return ConcurrentHashMap<K, V>()
    }
}
