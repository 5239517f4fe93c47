/*
 * Runs as a resumable two-step suspend block that stores an integer into an IntStateSource and
 * then reports an Entry event through the controller's callback. invokeSuspend uses label as its
 * resume point. On the first run it sets label to 1 before calling IntStateSource.update. If that
 * call suspends, it returns the marker, and the later resume with label 1 fires the callback; if
 * update finishes at once, the callback fires in the same call. The companion's decode builds
 * message strings from encoded character arrays through two cached reflective methods that step a
 * shared CipherState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BackEventCollectorRunner(
    val holder: IntStateSource,
    val index: Int?,
    val controller: BackEventController,
    continuation: Continuation<in BackEventCollectorRunner>?
) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val step = branchSeed + 83
        branchState = step % 128
        val suspended: Any?
        val currentLabel: Int
        if (step % 2 != 0) {
            suspended = CoroutineState.suspendedMarker()
            currentLabel = label
            (null as Array<Any?>?)!!.size
        } else {
            suspended = CoroutineState.suspendedMarker()
            currentLabel = label
        }
        // Only labels 0 and 1 are valid; any other value means an invalid resume and ends in
        // IllegalStateException.
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                // Resume path after update suspended: result is checked with throwOnFailure before
                // the callback, so a failed update does not report the event.
                result.throwOnFailure()
                controller.eventCallback().invoke(ControllerEvents.Group.Entry.value)
                return Unit
            }
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // The exception text is produced by decode with seed 4391, and intern returns the
            // pooled instance of that string.
            decode(chars, 4391, out)
            val message = (out[0] as String).intern()
            throw IllegalStateException(message)
        }
        result.throwOnFailure()
        val observer = holder
        // index must be non-null; a null index fails with NullPointerException here, before label
        // changes.
        val intValue = index!!
        val continuation: Continuation<Any?> = this
        // label is set before update is called so that a suspended update resumes into the label 1
        // branch instead of restarting from the beginning.
        label = 1
        // An identity comparison with the marker tells an update that suspended from one that
        // finished synchronously.
        if (IntStateSource.update(observer, intValue, continuation) === suspended) {
            val check = branchSeed + 89
            branchState = check % 128
            if (check % 2 != 0) {
                50 / 0
                return suspended
            }
            return suspended
        }
        // Reached only when update finished without suspending. It uses the same callback as the
        // resume path, so each run reports the event once.
        controller.eventCallback().invoke(ControllerEvents.Group.Entry.value)
        return Unit
    }

    /**
     * Builds a new runner bound to continuation and starts it with Unit. The return is either the
     * suspended marker or Unit.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = branchState + 67
        branchSeed = step % 128
        if (step % 2 == 0) {
        }
        val result = (create(scope, continuation) as BackEventCollectorRunner).invokeSuspend(Unit)
        val check = branchState + 83
        branchSeed = check % 128
        if (check % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Untyped Function2 entry; a wrong argument type fails with ClassCastException before any work
     * starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = branchSeed + 65
        branchState = step % 128
        val result: Any?
        if (step % 2 == 0) {
            result = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        } else {
            result = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            80 / 0
        }
        return result
    }

    /**
     * value is ignored; the copy carries holder, index and controller and reports to completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = BackEventCollectorRunner(holder, index, controller, completion as Continuation<Any?>) as Continuation<Unit>
        val step = branchSeed + 3
        branchState = step % 128
        if (step % 2 != 0) {
        }
        return continuation
    }

    companion object {
        // Counters that steer the branch selection of this class.
        private var decodeBase = 0
        private var decodeState = 1
        private var branchState = 0
        private var branchSeed = 1
        private var decodeKey = 3449832082086186855L

        // Decodes an encoded character array into out[0] through reflectively resolved cipher steps.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // state holds the seed and the current position, and both reflective methods receive
            // it as arguments. Nothing in this function increments state.index, so both loops
            // finish only if the two-argument step method advances it.
            val state = CipherState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            lateinit var failure: Throwable
            // First pass: for each character, the three-argument method turns the char code plus
            // state into a Long. That value is masked and stored in decoded.
            decoding@ while (true) {
                if (state.index < chars.size) {
                    val step = decodeBase + 51
                    decodeState = step % 128
                    if (step % 2 == 0) {
                    }
                    // position is captured before the reflective calls, so the value is stored in
                    // the slot of the character just read even if a step moves state.index.
                    val position = state.index
                    val c = chars[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // Resolved Method objects are cached under a fixed integer key, so class
                        // lookup and getMethod run only on a cache miss.
                        var method = ReflectCache.cache.get(1402162071)
                        if (method == null) {
                            method = (ReflectCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectCache.cache.put(1402162071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Any exception from lookup or invocation is recorded and ends both passes
                        // at once.
                        failure = e
                        break@decoding
                    }
                    // The same mask applies to every position, so masking each element as it is
                    // produced gives the same result as masking afterwards.
                    decoded[position] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectCache.cache.get(-1754542114)
                        if (method == null) {
                            method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.cache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break@decoding
                    }
                    continue@decoding
                }
                // Second pass: restarts the position at 0 and narrows each Long to a char through
                // toInt, advancing with the same step method.
                val result = CharArray(decoded.size)
                state.index = 0
                val start = decodeBase + 75
                decodeState = start % 128
                if (start % 2 == 0) {
                }
                while (true) {
                    if (state.index >= chars.size) {
                        // out[0] is written only after every character is converted; on failure it
                        // keeps whatever it held before.
                        out[0] = String(result)
                        return
                    }
                    val step = decodeBase + 125
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectCache.cache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.cache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                        (null as Array<Any?>?)!!.size
                    } else {
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectCache.cache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.cache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                    }
                }
            }
            // A reflective invocation wraps the callee's error in an exception whose cause is that
            // error. Throwing the cause when present therefore surfaces the step's own exception
            // instead of the wrapper.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }
    }
}
