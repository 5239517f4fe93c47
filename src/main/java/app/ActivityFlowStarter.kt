/*
 * Starts a result-producing flow on the app's current activity by calling three reflected methods
 * on target. It reports a FlowResult either by resuming a coroutine or by calling a callback. Both
 * start variants check availability first and answer FAILED at once if it is unsupported.
 * Otherwise they queue a wrapper, and the notified flag lets only the first queued caller perform
 * the launch. onResult hands the result to every queued wrapper and reopens the starter, and both
 * variants share the reflected methods cached in ReflectionCache.methods under fixed integer keys.
 */
package app

import android.app.Activity
import android.content.Context
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ro.fenbeto.commons.CommonApp

class ActivityFlowStarter @InjectConstructor constructor(context: Context, target: Any) :
    FlowStarter {
    val context: Context
    val target: Any
    /**
     * Wrappers waiting for the next onResult; it holds entries from both start variants, since a
     * coroutine caller and a callback caller can wait on the same launch.
     */
    private val callbacks: MutableList<Function1<FlowResult, Unit>> = ArrayList()
    /**
     * True while a launch is outstanding; the first caller flips it from false to true, and
     * onResult or a failed launch sets it back to false.
     */
    private val notified = AtomicBoolean(false)

    /**
     * Suspends until onResult delivers a result, unless availability is unsupported, in which case
     * it resumes with FAILED before any launch.
     */
    override suspend fun start(): FlowResult = suspendCancellableCoroutine { continuation ->
        if (context is CommonApp && context.currentActivity() != null) {
            // Methods are looked up reflectively and cached; invocation failures rethrow their cause.
            val isCompatible = try {
                // Both start variants read and write this key, so whichever runs first fills the
                // cache for the other.
                var method = ReflectionCache.methods[-31892110]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("write")
                    ReflectionCache.methods[-31892110] = method
                }
                (method as Method).invoke(target) as AvailabilityStatus
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // original is rethrown; a lookup error with no cause is rethrown as is.
                throw e.cause ?: e
            }
            // An unsupported status answers only this caller and leaves the queue and flag
            // untouched.
            if (!isCompatible.isSupported()) {
                continuation.resume(FlowResult.FAILED)
                return@suspendCancellableCoroutine
            }
            // The wrapper is queued before the flag is tested, so a caller that arrives while a
            // launch is pending still gets that launch's result.
            callbacks.add(ResumeCallback(continuation))
            // Example: with callers A and then B, A sees false, sets true and launches; B sees
            // true and returns, so one onResult later serves both A and B.
            if (notified.getAndSet(true)) {
                return@suspendCancellableCoroutine
            }
            try {
                var method = ReflectionCache.methods[517564421]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods[517564421] = method
                }
                (method as Method).invoke(target)
            } catch (e: Throwable) {
                // A failed call leaves no launch outstanding, so the queue is emptied and the flag
                // reset, letting a later start try again.
                callbacks.clear()
                notified.set(false)
                throw e.cause ?: e
            }
            // The activity is read again here, after the reflected calls on target; the !! relies
            // on the check at the top still holding.
            val activity: Activity = context.currentActivity()!!
            // Static launch on the current activity; the mask 6 leaves the two optional arguments at their defaults.
            try {
                var method = ReflectionCache.methods[654648823]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>, Activity::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods[654648823] = method
                }
                (method as Method).invoke(null, target, activity, null, false, 6, null)
            } catch (e: Throwable) {
                callbacks.clear()
                notified.set(false)
                throw e.cause ?: e
            }
        }
    }

    /**
     * Callback form of start: it follows the same checks and launch steps, but answers through
     * callback instead of a continuation.
     */
    override fun start(callback: Function1<FlowResult, Unit>) {
        if (context is CommonApp && context.currentActivity() != null) {
            // Methods are looked up reflectively and cached; invocation failures rethrow their cause.
            val isCompatible = try {
                var method = ReflectionCache.methods[-31892110]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("write")
                    ReflectionCache.methods[-31892110] = method
                }
                (method as Method).invoke(target) as AvailabilityStatus
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!isCompatible.isSupported()) {
                callback(FlowResult.FAILED)
                return
            }
            // Forwarder passes each result straight to the caller's callback.
            callbacks.add(Forwarder(callback))
            if (notified.getAndSet(true)) {
                return
            }
            try {
                var method = ReflectionCache.methods[517564421]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods[517564421] = method
                }
                (method as Method).invoke(target)
            } catch (e: Throwable) {
                callbacks.clear()
                notified.set(false)
                throw e.cause ?: e
            }
            val activity: Activity = context.currentActivity()!!
            // Static launch on the current activity; the mask 6 leaves the two optional arguments at their defaults.
            try {
                var method = ReflectionCache.methods[654648823]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>, Activity::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods[654648823] = method
                }
                (method as Method).invoke(null, target, activity, null, false, 6, null)
            } catch (e: Throwable) {
                callbacks.clear()
                notified.set(false)
                throw e.cause ?: e
            }
        }
    }

    /**
     * Each queued callback receives the result once. The queue is cleared and the flag reset before
     * the callbacks run, so the next start, even one made from a callback, launches a new flow.
     */
    override fun onResult(type: FlowResult) {
        val pending = callbacks.toList()
        callbacks.clear()
        // The returned value is ignored, so this acts as set(false) and lets the next start
        // launch.
        notified.getAndSet(false)
        for (callback in pending) {
            callback(type)
        }
    }

    /**
     * Resumes the suspended start with the delivered result; since onResult removes each wrapper
     * before calling it, each continuation gets one resume per queueing.
     */
    private class ResumeCallback(val continuation: CancellableContinuation<FlowResult>) :
        Function1<FlowResult, Unit> {
        override fun invoke(type: FlowResult) {
            when (type) {
                FlowResult.SUCCESS -> {
                    continuation.resume(FlowResult.SUCCESS)
                }

                FlowResult.ERROR -> {
                    continuation.resume(FlowResult.ERROR)
                }

                FlowResult.FAILED -> {
                    continuation.resume(FlowResult.FAILED)
                }
            }
        }
    }

    /**
     * Wraps a caller's callback so it can sit in the same queue as ResumeCallback entries.
     */
    private class Forwarder(val callback: Function1<FlowResult, Unit>) :
        Function1<FlowResult, Unit> {
        override fun invoke(type: FlowResult) {
            when (type) {
                FlowResult.SUCCESS -> {
                    callback(FlowResult.SUCCESS)
                }

                FlowResult.ERROR -> {
                    callback(FlowResult.ERROR)
                }

                FlowResult.FAILED -> {
                    callback(FlowResult.FAILED)
                }
            }
        }
    }

    /**
     * Copies the constructor arguments into the public properties used by both start variants.
     */
    init {
        this.context = context
        this.target = target
    }
}
