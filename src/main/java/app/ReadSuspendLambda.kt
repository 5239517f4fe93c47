/*
 * Implements a two-argument suspend lambda as a small state machine. Invoking it with a Detachable
 * and a continuation creates a fresh instance that holds that argument, then runs invokeSuspend on
 * it. On first entry it passes the argument, and a ReadScrimLambda built over the same target, to
 * SuspendHelper.withRead. It returns the suspension marker if that call suspends. On resumption it
 * rethrows any failure and finishes with Unit, while a companion object builds the message used
 * for an unexpected state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

internal class ReadSuspendLambda(
    private val target: ScrimTarget,
    completion: Continuation<in ReadSuspendLambda>?
) : ReadBase(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Holds the first argument passed to create; invokeSuspend reads it back as the Detachable in
     * state 0.
     */
    private var input: Any? = null
    /**
     * 0 means not yet started and 1 means resumed after withRead; any other value reaches the
     * error branch.
     */
    internal var state: Int = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // A new instance is made for each call rather than reusing this one, so every invocation
        // gets its own state and input, with the given continuation as its completion.
        val readSuspendLambda: ReadSuspendLambda = ReadSuspendLambda(target, continuation as Continuation<ReadSuspendLambda>)
        readSuspendLambda.input = o
        val slot = sequenceA + 53
        sequenceB = slot % 128
        if (slot % 2 == 0) {
            throw NullPointerException()
        }
        return readSuspendLambda as Continuation<Unit>
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val slot = sequenceB + 67
        sequenceA = slot % 128
        // Casts the untyped arguments and delegates to the typed operator invoke below; an
        // argument of the wrong type fails here with ClassCastException.
        val value = invoke(o1 as Detachable?, o2 as Continuation<in Unit>)
        val nextSlotValue = sequenceB + 97
        sequenceA = nextSlotValue % 128
        if (nextSlotValue % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    operator fun invoke(detach: Detachable?, continuation: Continuation<in Unit>): Any? {
        val slot = sequenceB + 21
        sequenceA = slot % 128
        // Order matters: create stores detach on the new instance before invokeSuspend reads it
        // from input.
        val value = (create(detach, continuation) as ReadSuspendLambda).invokeSuspend(Unit)
        if (slot % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val intercepted = COROUTINE_SUSPENDED.suspendedMarker()
        when (state) {
            0 -> {
                // Rethrows the failure carried by the resumed result
                Result<Any?>(result).throwOnFailure()
                val detach = input as Detachable?
                val function = ReadScrimLambda(target, null) as Function2<Any?, Any?, Any?>
                val continuation = this as Continuation<Any?>
                // State is advanced before the helper call so that a later resume lands in the
                // second branch instead of repeating the first.
                state = 1
                // Compared by identity: when withRead suspends, the marker goes up to the caller
                // and this method is re-entered later in state 1; any other return falls through
                // to Unit.
                if (SuspendHelper.withRead(detach, function, continuation) === intercepted) {
                    return intercepted
                }
            }
            1 -> {
                val slot = sequenceB + 91
                sequenceA = slot % 128
                val nextSlotValue = sequenceA + 93
                sequenceB = nextSlotValue % 128
                // On resume, a failed Result coming back from withRead is rethrown here rather
                // than being dropped.
                Result<Any?>(result).throwOnFailure()
                if (nextSlotValue % 2 == 0) {
                    throw NullPointerException()
                }
            }
            else -> {
                val slot = sequenceB + 91
                sequenceA = slot % 128
                val message = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, message)
                // Any state other than 0 or 1 ends here with an IllegalStateException whose text
                // comes from decode.
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        return Unit
    }

    companion object {
        private var nextSlot: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var lastSlot: Int = 0
        private val seed: Long = -2591268632621428167L

        // Decodes an encoded string into result[0]; the per-character steps are looked up reflectively and cached by id
        private fun decode(data: CharArray, offset: Int, result: Array<Any?>) {
            try {
                val decodeState: DecodeState = DecodeState()
                // The first four chars of this output are mixed into every later char and are left
                // out of the returned text.
                val decoded: CharArray = DecodeState.decodeChars(seed xor 0xC2633718D77256E4uL.toLong(), data, offset)
                val offsetIndex: Int = 4
                decodeState.index = offsetIndex
                while (decodeState.index < decoded.size) {
                    // Each char from index 4 onward is paired with one of the first four chars
                    // chosen by index % 4, so index 6 pairs with index 2.
                    val seedLong: Long = decoded[decodeState.index].code.toLong() xor decoded[decodeState.index % 4].code.toLong()
                    val slot = nextSlot + 75
                    lastSlot = slot % 128
                    decodeState.offset = (decodeState.index - offsetIndex)
                    val position: Int = decodeState.index
                    val charValue: Char = try {
                        // The reflective method is looked up once and stored in
                        // ReflectCache.methods under a fixed key, so later iterations skip
                        // getMethod.
                        var method = ReflectCache.methods[-1783642377]
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectCache.methods[-1783642377] = method
                        }
                        (method as Method).invoke(null, seedLong, decodeState.offset.toLong(), seed) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present and callers see the original
                        // exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = charValue
                    try {
                        // Nothing else in the loop assigns decodeState.index, so the loop ends
                        // only if this call advances it.
                        var method = ReflectCache.methods[-551961777]
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods[-551961777] = method
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val nextSlotValue = nextSlot + 11
                    lastSlot = nextSlotValue % 128
                }
                result[0] = String(decoded, offsetIndex, decoded.size - offsetIndex)
            } catch (thrown: Throwable) {
                throw rethrow(thrown)
            }
        }

        /**
         * Declared Nothing so that callers can write throw rethrow(...) and the compiler treats
         * that path as ending.
         */
        private fun rethrow(th: Throwable): Nothing {
            throw th
        }
    }
}
