/*
 * Runs a two-argument suspend lambda as a hand-written state machine that asks flowProvider for a
 * Flow and returns whatever FlowSupport.await produces for it. The call path is invoke, which
 * casts its arguments, then invokeWith, which makes a fresh instance through create, then
 * invokeSuspend, which steps through label 0 and label 1. Static counters in the companion are
 * rewritten on every call, and their parity chooses between branches that do the same work. The
 * companion's decode builds the String used as the message for an unexpected label, and it depends
 * on reflectively loaded helpers to advance its index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Suspend lambda that awaits the flow returned by flowProvider.
internal class FlowAwaitLambda internal constructor(
    @JvmField internal val flowProvider: Function0<*>,
    continuation: Continuation<*>?
) : CoroutineBlock(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the provider is called, 1 after await has been
     * started. Any other value reaches the error branch.
     */
    @JvmField
    internal var label = 0

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Holds the success value of the incoming result, or null on failure. On the label 1 path
        // this is the value the lambda returns.
        var value: Any? = result.getOrNull()
        // Marker that callers compare by identity to tell a suspension from a finished value.
        val suspended = CoroutineMarkers.suspended()
        val state = label
        if (state == 0) {
            // A failed incoming result is rethrown before the provider runs, so flowProvider is
            // never called for a failed start.
            result.throwOnFailure()
            // Throws ClassCastException if the provider returns something other than a Flow.
            val flow = flowProvider.invoke() as Flow<*>
            // Set before await so that, if await suspends, the next invokeSuspend call takes the
            // label 1 path and does not call the provider a second time.
            label = 1
            value = FlowSupport.await(flow, this)
            // The marker is returned unchanged so the caller also suspends. Any other value falls
            // through and is returned as the result.
            if (value === suspended) {
                // Example: counterB = 1 gives step 86 and counterA = 86.
                val step = counterB + 85
                counterA = step % 128
                value = suspended
                return value
            }
        } else if (state == 1) {
            // When resuming, throwOnFailure rethrows an exception delivered to the continuation.
            // Otherwise the value read at the start is returned.
            val step = counterA + 77
            counterB = step % 128
            if (step % 2 == 0) {
                result.throwOnFailure()
                (null as Any?)!!.hashCode()
            } else {
                result.throwOnFailure()
            }
        } else {
            // Labels other than 0 and 1: decode writes the message into out[0], and intern returns
            // the pooled instance of that string.
            val out = arrayOfNulls<Any>(1)
            decode(CharArray(0), 8081, out)
            val message = (out[0] as String).intern()
            throw IllegalStateException(message)
        }
        // Counter update on the path that finishes without suspending.
        val step = counterB + 29
        counterA = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    /**
     * Each call builds a new instance through create, so every run starts at label 0 with its own
     * state. It is started with Result.success(Unit) so that the first throwOnFailure passes.
     */
    fun invokeWith(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val step = counterA + 123
        counterB = step % 128
        val result: Any?
        if (step % 2 == 0) {
            result = (create(scope, continuation) as FlowAwaitLambda).invokeSuspend(kotlin.Result.success(Unit))
            (null as Array<Any?>?)!!.size
        } else {
            result = (create(scope, continuation) as FlowAwaitLambda).invokeSuspend(kotlin.Result.success(Unit))
        }
        return result
    }

    /**
     * Function2 entry point. The casts throw ClassCastException if the arguments are not a
     * CoroutineScope and a Continuation.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val step = counterB + 97
        counterA = step % 128
        val result = invokeWith(scope as CoroutineScope, continuation as Continuation<*>)
        val current = counterA
        val next = current + 31
        counterB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * The new instance shares flowProvider and reports to completion. The value argument is not
     * used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = FlowAwaitLambda(flowProvider, completion) as Continuation<Unit>
        val step = counterA + 15
        counterB = step % 128
        return created
    }

    /**
     * Parity of these counters picks branches. Example: with counterA = 0, the next step of
     * invokeWith is 123, which is odd.
     */
    companion object {
        // Counters updated on every call; their parity picks a branch.
        private var decodeCounterA = 0
        /**
         * Used only by decode, where decodeCounterA + 57 decides which character transform runs.
         */
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Mixed into every decoded value by both transforms.
         */
        private var decodeKey = 8739559317197925815L

        // Decodes an obfuscated string into out[0].
        private fun decode(encoded: CharArray, key: Int, out: Array<Any?>) {
            // Carries the key and the index shared with the reflective helpers. Once reset, the
            // loops here never change state.index, so progress depends on the invoked methods.
            val state = DecoderState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // Assigned only on the break paths and rethrown after the loop.
            lateinit var failure: Throwable
            decoding@ while (true) {
                // Second phase, reached once the index passes the end of the input: turns the
                // computed longs into chars.
                if (state.index >= encoded.size) {
                    // The output has one char per decoded long, so it is the same length as the
                    // input.
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (true) {
                        if (state.index >= encoded.size) {
                            out[0] = String(chars)
                            return
                        }
                        // Both parities below do the same conversion and then call the same
                        // helper.
                        val step = decodeCounterB + 1
                        decodeCounterA = step % 128
                        if (step % 2 != 0) {
                            // Keeps the low 16 bits of each value as a char.
                            chars[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                // The Method is cached under a fixed integer key, so the class
                                // load and getMethod lookup happen only once.
                                var method = ReflectionCache.methods[-1754542114]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1754542114] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // An exception from lookup or invocation stops decoding and is
                                // rethrown below.
                                failure = e
                                break@decoding
                            }
                            (null as Array<Any?>?)!!.size
                            continue
                        }
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods[-1754542114]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1754542114] = method
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                    }
                } else {
                    // First phase: each input char is passed to a reflective helper, and its long
                    // result is combined with decodeKey in one of two ways.
                    val step = decodeCounterA + 57
                    decodeCounterB = step % 128
                    if (step % 2 != 0) {
                        val position = state.index
                        val encodedChar = encoded[state.index]
                        val longValue = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            // Passed as an Int to match the primitive int parameter given to
                            // getMethod.
                            args[0] = encodedChar.code
                            var method = ReflectionCache.methods[1402162071]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods[1402162071] = method
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                        // Odd step: XOR with decodeKey that has itself been XORed with a constant.
                        values[position] = longValue xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods[-1754542114]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1754542114] = method
                            }
                            (method as Method).invoke(null, *args)
                            continue@decoding
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                    } else {
                        // Same lookup as the odd branch. Only the way the result is combined
                        // differs.
                        val position = state.index
                        val encodedChar = encoded[state.index]
                        val longValue = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = encodedChar.code
                            var method = ReflectionCache.methods[1402162071]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods[1402162071] = method
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                        // Even step: multiply-add with decodeKey. Long overflow wraps silently.
                        values[position] = longValue + decodeKey * -1288328482266998322L
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods[-1754542114]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1754542114] = method
                            }
                            (method as Method).invoke(null, *args)
                            continue@decoding
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to expose the original error. Lookup failures have no cause
            // and are thrown as they are.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }
    }
}
