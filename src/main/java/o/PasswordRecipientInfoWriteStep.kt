// throwOnFailure is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending body for the write step. It is a two-state machine driven by label: prepare the
 * violation, then suspend on callback.write.
 */
internal class PasswordRecipientInfoWriteStep(
    private val violation: SetTargetFragmentUsageViolation?,
    private val callback: SharedElementCallback,
    continuation: Continuation<in PasswordRecipientInfoWriteStep>?
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * 0 means not yet started and 1 means resumed after callback.write suspended; any other value
     * reaches the error branch.
     */
    internal var label = 0

    fun write(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // create builds a fresh instance tied to the continuation, so the object receiving invoke
        // is never advanced itself.
        return (create(coroutineScope, continuation) as PasswordRecipientInfoWriteStep).invokeSuspend(Unit)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return write(coroutineScope, continuation)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return PasswordRecipientInfoWriteStep(violation, callback, continuation as Continuation<in PasswordRecipientInfoWriteStep>)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        // This marker is compared with callback.write's result to decide whether to return and
        // wait for resumption.
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.suspendedMarker()
        val i = label
        if (i != 0) {
            if (i == 1) {
                // On resumption, a failed write result is rethrown here; otherwise execution falls
                // through to return Unit.
                obj.throwOnFailure()
            } else {
                // Any other label builds its exception message with decrypt and interns it.
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decrypt(chars, 47, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        } else {
            obj.throwOnFailure()
            // prepare runs before label changes, so if it throws, label stays 0.
            violation?.prepare()
            // The label is set before calling write so that resumption takes the label-1 branch.
            label = 1
            if (callback.write(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        /**
         * key0 through key3 feed the round computations in decrypt; key0 and key2 are first XORed
         * with a fixed 64-bit mask and truncated to a char.
         */
        private val key0 = '\u662c'
        private val key1 = '\ubbf6'
        private val key2 = '\uec3f'
        private val key3 = '\u41f7'

        // Decodes an obfuscated message two chars at a time; the round function is looked up by reflection.
        private fun decrypt(chars: CharArray, length: Int, out: Array<Any?>) {
            // state carries the index shared with the reflectively invoked method. The loop never
            // increments state.index itself, so termination depends on that method advancing it.
            val state = DecryptState()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Input is consumed in pairs, so an odd-sized array makes chars[state.index + 1]
            // throw.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts from a fixed value and decreases by a fixed step after each of the 16
                // rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (key0.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    // The right half is updated first from a mix of the left half; the left half
                    // is then updated using the new right half.
                    block[1] = cipherRound(right.code, mixedLeft, block[0].code ushr 5, key1.code)
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (key2.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    block[0] = cipherRound(left.code, mixedRight, block[1].code ushr 5, key3.code)
                    sum -= 40503
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    // The method is resolved once and cached in ReflectCache.methods under a fixed
                    // key; later blocks reuse it.
                    var method: Any? = ReflectCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With seed -1 and 0 for count and start, buildName produces a
                        // one-character name.
                        buildName(first, second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper so callers see the underlying exception.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.size.
            out[0] = String(result, 0, length)
        }

        /**
         * Passes four ints to a reflectively found static method and casts its result to Char. The
         * lookup is cached under its own key, just as in decrypt.
         */
        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key
                args[2] = shifted
                args[1] = mixed
                args[0] = value
                var method: Any? = ReflectCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectCache.methods[1430812162] = method
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte sequence of length 1 - count * 3, starting at start * 4 + 72 and adding
         * successive NAME_TABLE entries from seed + 5 onward. With count 0, length is 1, so one
         * byte is stored and the method returns before reading the table.
         */
        private fun buildName(seed: Byte, count: Short, start: Byte, out: Array<Any?>) {
            var value = start * 4 + 72
            val table = NAME_TABLE
            var pos = seed + 4
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value = length + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // This deprecated constructor sets each char's high byte to 0, so each byte
                    // maps to a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                pos++
                value += table[pos]
            }
        }
    }
}
