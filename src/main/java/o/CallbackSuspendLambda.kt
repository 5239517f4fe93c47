/*
 * Runs a callback's suspending execute call as a coroutine body. Calls go invoke, then
 * invokeCallback, which builds a fresh copy with create and starts it through invokeSuspend.
 * invokeSuspend is a two-state machine on label: state 0 runs the callback and state 1 resumes
 * after it suspended. The companion keeps step counters that each call updates modulo 128. It also
 * has decrypt, which turns an int array into text using round keys derived from keys through a
 * reflected method that is cached in ReflectionCache.methodCache.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A two-argument suspend lambda whose body awaits callback.execute; arity 2 and the completion
 * continuation go to ConfirmationStepButtonsCompanion.
 */
internal class CallbackSuspendLambda(
    private val callback: SharedElementCallback,
    continuation: Continuation<in CallbackSuspendLambda>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // Coroutine state: 0 before the callback ran, 1 after it suspended
    private var label = 0

    /**
     * Ignores value and builds a new instance bound to the same callback, so every start gets its
     * own label at 0; for example stepSeed 1 makes stepCounter (1 + 85) % 128 = 86.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = CallbackSuspendLambda(callback, completion as Continuation<in CallbackSuspendLambda>) as Continuation<Unit>
        val check = stepSeed + 85
        stepCounter = check % 128
        return copy
    }

    /**
     * Starts the fresh copy with a successful Unit result so its label-0 branch runs, and returns
     * either the suspension marker or Unit.
     */
    fun invokeCallback(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val check = stepCounter + 13
        stepSeed = check % 128
        val result = (create(scope, continuation) as CallbackSuspendLambda).invokeSuspend(Result.success(Unit))
        val next = stepSeed + 51
        stepCounter = next % 128
        return result
    }

    /**
     * Untyped Function2 entry point; the casts throw ClassCastException if scope is not a
     * CoroutineScope or continuation is not a Continuation.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val check = stepSeed + 69
        stepCounter = check % 128
        val result = invokeCallback(scope as CoroutineScope, continuation as Continuation<in Unit>)
        val next = stepSeed + 109
        stepCounter = next % 128
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Compared by identity with execute's return value to tell a real suspension from a direct
        // result.
        val coroutineSuspended: Any? = SuspendMarkers.suspendedMarker()
        val state = label
        // A nonzero label means the coroutine is being resumed after execute suspended.
        if (state != 0) {
            val check = stepSeed + 101
            stepCounter = check % 128
            // Both parity branches rethrow a failure passed to resume; a successful result falls
            // through to return Unit.
            if (state == 1) {
                val next = stepCounter + 105
                stepSeed = next % 128
                if (next % 2 != 0) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val unreachable = 4 / 0
                }
            } else {
                // Any label other than 0 or 1 is an invalid state; the exception message is
                // produced by decrypt.
                val holder = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 47, holder)
                val message = (holder[0] as String).intern()
                throw IllegalStateException(message)
            }
        } else {
            // A failure handed to the first start is rethrown before the callback runs.
            result.getOrThrow()
            // Set before execute so that when execute later resumes this continuation,
            // invokeSuspend takes the state-1 branch instead of running the callback a second
            // time.
            label = 1
            // Returning the marker tells the caller the coroutine is suspended; otherwise execute
            // finished at once and Unit is returned.
            if (callback.execute(this as Continuation<Any?>) === coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }

    companion object {
        private const val KEY_SEED = 157

        private val encodedBytes: ByteArray? = byteArrayOf()
        private var keys: IntArray? = intArrayOf()
        private var decryptSeed = 0
        private var decryptCounter = 1
        private var stepCounter = 0
        private var stepSeed = 1

        // Builds a method name from encodedBytes and stores it in out[0]
        private fun decodeName(count: Int, offset: Short, base: Byte, out: Array<Any?>) {
            // The output length is 1 - 2 * count, so the zero arguments used below give one byte,
            // and the loop returns before it reads source at all.
            var index = 4 - offset * 2
            var position = -1
            var value = base * 2 + 103
            val source = encodedBytes
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            val last = size - 1
            // source is dereferenced only after the first byte, so a null source is tolerated only
            // when the output is a single byte.
            if (source == null) {
                index++
                value += -last
            }
            // Each step stores the current value as a byte, then lowers value by the next source
            // byte.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The high-byte constructor maps each byte to a char whose upper 8 bits are 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source!![index]
                index++
                value += -step
            }
        }

        // Decodes the block-encoded data with the transformed keys and stores the text in out[0]
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // Holds the left and right halves and the block position; it is passed to the
            // reflected calls below.
            val state = CipherState()
            val halves = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The reflected int-to-int method is looked up once and then served from
            // ReflectionCache.methodCache under a fixed key.
            var schedule = keys
            if (schedule != null) {
                val check = decryptSeed + 75
                decryptCounter = check % 128
                val size = schedule.size
                val transformed = IntArray(size)
                var index = if (check % 2 == 0) 1 else 0
                while (index < size) {
                    transformed[index] = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, schedule[index]) as Int
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown exceptions, so the cause is rethrown
                        // to surface the original exception.
                        throw e.cause ?: e
                    }
                    index++
                }
                schedule = transformed
            }
            // Only the size of schedule is used here; the values that fill roundKeys come from the
            // second transform of keys below.
            val roundKeys = IntArray(schedule!!.size)
            var source = keys
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                var index = 0
                while (index < size) {
                    val check = decryptSeed + 121
                    decryptCounter = check % 128
                    transformed[index] = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                source = transformed
            }
            // Gives roundKeys the transformed copy of keys; mixKeys mutates this array in place.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            // Each block reads data[position] and data[position + 1], so data must have an even
            // length.
            while (state.position < data.size) {
                // Splitting into 16-bit halves and joining them again yields the same ints; for
                // example 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678.
                halves[0] = (data[state.position] shr 16).toChar()
                halves[1] = data[state.position].toChar()
                halves[2] = (data[state.position + 1] shr 16).toChar()
                halves[3] = data[state.position + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // Applied before and after every block, so each block sees round keys changed by
                // the previous one.
                CipherState.mixKeys(roundKeys)
                val check = decryptSeed + 69
                decryptCounter = check % 128
                // In each of the 16 rounds, left is XORed with its key and passed through
                // roundFunction, the reflected call derives the new right, and the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final swap, then XORs with keys 16 and 17, so roundKeys needs at
                // least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val block = intArrayOf(state.left, state.right)
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // Writes the block's four 16-bit chars into the output at twice the int position.
                chars[state.position * 2] = halves[0]
                chars[state.position * 2 + 1] = halves[1]
                chars[state.position * 2 + 2] = halves[2]
                chars[state.position * 2 + 3] = halves[3]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of chars, which holds two chars per input int.
            out[0] = String(chars, 0, length)
        }
    }
}
