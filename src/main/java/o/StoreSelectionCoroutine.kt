/*
 * Runs `callback.execute` once inside a coroutine and finishes with Unit. `invoke` forwards to
 * `read`, which builds a fresh instance through `create` bound to the given continuation and runs
 * its first step with Unit. If `execute` suspends, the instance returns the suspended marker and
 * is later resumed into state 1, where a failed result is rethrown. The companion holds counters
 * shared by every instance and a string decoder used only to build the exception message for an
 * unexpected state; the decoder looks up its helper methods reflectively and caches them in
 * `ReflectionCache` by integer key.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 passed to the base matches the two parameters (scope, continuation) of the Function2
 * this class implements.
 */
internal class StoreSelectionCoroutine(
    private val callback: SelectionAction,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not yet started and 1 means waiting for `execute` to resume; any other value
     * reaching `invokeSuspend` raises IllegalStateException.
     */
    private var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Compared with the return of `execute` to tell a real suspension apart from an immediate
        // result.
        val suspended = CoroutineIntrinsics.coroutineSuspended()

        when (state) {
            0 -> {
                throwOnFailure(result)
                // Set before calling `execute` so that a resumption after suspension lands in the
                // second branch as state 1.
                state = 1
                // Passing this instance as the continuation makes `execute` resume this same
                // `invokeSuspend` when it finishes.
                if (callback.execute(this as Continuation<Any?>) == suspended) {
                    // Opaque predicate: the counters keep their parity, so this branch is never taken.
                    val check = stateCounter + 35
                    stateSeed = check % 128
                    if (check % 2 == 0) {
                        @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
                        val quotient = 96 / 0
                    }
                    // Returning the marker tells the caller the work is pending; an immediate
                    // result instead falls through to return Unit.
                    return suspended
                }
            }

            else -> {
                val check = stateSeed + 27
                stateCounter = check % 128
                // Only state 1 is a valid resumption; the error message is decoded into a
                // one-element array and interned.
                if (state != 1) {
                    val message = arrayOfNulls<Any?>(1)
                    decryptString(
                        charArrayOf(),
                        -1598696551,
                        charArrayOf(),
                        '\u0000',
                        charArrayOf(),
                        message
                    )
                    throw IllegalStateException((message[0] as String).intern())
                }
                val resumeCheck = stateSeed + 69
                stateCounter = resumeCheck % 128
                // On resumption a failed `execute` result is rethrown here so it reaches the
                // completion; a successful value is discarded.
                throwOnFailure(result)
                if (resumeCheck % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }

        return Unit
    }

    /**
     * Runs a new instance rather than this one, so each launch has its own `state`; the first step
     * is driven synchronously with Unit as its initial result.
     */
    fun read(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val check = stateSeed + 19
        stateCounter = check % 128
        val coroutine = create(scope, continuation) as StoreSelectionCoroutine
        val outcome = coroutine.invokeSuspend(Unit)
        val after = stateCounter + 7
        stateSeed = after % 128
        if (after % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return outcome
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val check = stateSeed + 33
        stateCounter = check % 128
        val outcome = read(p1, p2)
        if (check % 2 != 0) {
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val quotient = 36 / 0
        }
        return outcome
    }

    /**
     * The `value` argument (the scope) is ignored; only `callback` and the completion carry over,
     * and the new instance starts at state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = StoreSelectionCoroutine(callback, completion as Continuation<Any?>)
        val check = stateCounter + 81
        stateSeed = check % 128
        return coroutine
    }

    companion object {
        private val cipherBytes: ByteArray = byteArrayOf()
        private const val keyLength: Int = 153
        private var slotCounter: Int = 0
        private var slotBase: Int = 1
        /**
         * These two counters are shared by all instances, are rewritten on every call, and stay
         * within 0..127 through the `% 128` reductions.
         */
        private var stateCounter: Int = 0
        private var stateSeed: Int = 1
        /**
         * Combined with a fixed constant in the character formula of `decryptString`.
         */
        private var xorKeyLong: Long = 8009894505096451317L
        private var xorKeyInt: Int = 1657103114
        private var xorKeyChar: Char = '\u630a'

        // Rethrows the failure carried by a resumed result.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private fun throwOnFailure(result: Any?) {
            // `Result.Failure` is internal to the Kotlin standard library, hence the visibility
            // suppressions above.
            if (result is Result.Failure) throw result.exception
        }

        // Decodes an obfuscated string into dst[0]; the cipher steps are looked up reflectively and cached.
        private fun decryptString(
            seedA: CharArray,
            seedB: Int,
            seedC: CharArray,
            xorKeyWide: Char,
            cipherText: CharArray,
            dst: Array<Any?>
        ) {
            val decryptState = CipherState()
            val key = CharArray(cipherText.size)
            val scratch = CharArray(seedA.size)
            // Working copies keep the caller's arrays unchanged; `cipherText` needs at least one
            // element and `seedA` at least three, or the next two lines throw
            // ArrayIndexOutOfBoundsException.
            cipherText.copyInto(key, 0, 0, key.size)
            seedA.copyInto(scratch, 0, 0, scratch.size)
            key[0] = (key[0].code xor xorKeyWide.code).toChar()
            scratch[2] = scratch[2] + seedB

            // One output character is produced for each element of `seedC`, so the decoded length
            // equals `seedC.size`.
            val out = CharArray(seedC.size)
            decryptState.index = 0

            while (decryptState.index < out.size) {
                val step = slotBase + 19
                slotCounter = step % 128
                try {
                    // Each helper method is resolved on first use and stored under its integer
                    // key, so later iterations skip reflection lookup.
                    var leftIndexMethod = ReflectionCache.methodCache[-818761910]
                    if (leftIndexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 0, name)
                        leftIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-818761910] = leftIndexMethod
                    }
                    val left = (leftIndexMethod as Method).invoke(null, decryptState) as Int

                    var rightIndexMethod = ReflectionCache.methodCache[-1356573093]
                    if (rightIndexMethod == null) {
                        rightIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = rightIndexMethod
                    }
                    val right = (rightIndexMethod as Method).invoke(null, decryptState) as Int

                    // The key index cycles through the first four key characters, for example
                    // index 5 uses `key[1]`.
                    val argA = key[decryptState.index % 4].code * 32718
                    val argB = scratch[left].code

                    var updateMethod = ReflectionCache.methodCache[1813657188]
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, decryptState, argA, argB)

                    val argC = key[right].code * 32718
                    val argD = scratch[left].code

                    var nextCharMethod = ReflectionCache.methodCache[-1139470247]
                    if (nextCharMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 1, name)
                        nextCharMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1139470247] = nextCharMethod
                    }
                    // The reflective result replaces the scratch character at the right index,
                    // feeding the next iteration.
                    scratch[right] = (nextCharMethod as Method).invoke(null, argC, argD) as Char

                    key[right] = decryptState.nextChar

                    // The output character is the `seedC` character xored with the updated key
                    // character and three terms derived from the companion keys.
                    val plainChar = (seedC[decryptState.index].code xor key[right].code).toLong() xor
                        (xorKeyLong xor 0x7e2d2a1262c5630aL) xor
                        (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()

                    // Truncating through Int to Char keeps only the low 16 bits of the combined
                    // value.
                    out[decryptState.index] = plainChar.toInt().toChar()
                    decryptState.index++
                } catch (e: Throwable) {
                    // Reflective invocation wraps errors in InvocationTargetException; rethrowing
                    // its cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }

            val plain = String(out)
            val done = slotBase + 27
            slotCounter = done % 128
            if (done % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            dst[0] = plain
        }

        // Builds a reflective method name into dst[0] from cipherBytes.
        private fun decodeName(start: Short, size: Short, base: Byte, dst: Array<Any?>) {
            // The first byte is `base * 7 + 114`, and each later byte adds the next `cipherBytes`
            // value to a running Int total.
            var value = base * 7 + 114
            val source = cipherBytes
            // With size 0 the length is 1, so the loop writes one byte and reads nothing from
            // `cipherBytes`.
            val length = size * 4 + 1
            var position = start * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has `length`
                    // characters.
                    dst[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
