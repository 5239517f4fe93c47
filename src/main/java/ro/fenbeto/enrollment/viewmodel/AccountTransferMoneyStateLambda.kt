/*
 * Picks a payment scope for the state from the enrolled account's code: the code is compared with
 * a string rebuilt at run time, and a mismatch stores CURRENCY_PAYMENT_SCOPE while a match stores
 * NEW_PAYMENT_SCOPE. decodeString rebuilds that string from helper methods found by reflection,
 * caching each Method in ReflectionCache under a fixed key and writing the result into out[0].
 * decodeName builds the reflected method names. Companion counters step modulo 128 on each call
 * and select branches, so the arguments used depend on the order of earlier calls.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method

import common.AccountTransferMoneyState
import common.DecodeState
import common.PaymentScope
import common.ReflectionCache
import common.StateEvent

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class AccountTransferMoneyStateLambda(private val safeAccountCarrierModel: AccountTransferMoneyCarrierModel) : (Any?) -> Any? {

    /**
     * This untyped entry point casts its argument to AccountTransferMoneyState, which throws
     * ClassCastException for any other type, and then delegates to the typed invoke.
     */
    override fun invoke(p1: Any?): Any? {
        // invokeCounter and invokeCounterNext feed each other; for example, with invokeCounter at
        // 0 this stores 17 in invokeCounterNext.
        var step = invokeCounter + 17
        invokeCounterNext = step % 128
        val details = invoke(p1 as AccountTransferMoneyState)
        step = invokeCounter + 19
        invokeCounterNext = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return details
    }

    /**
     * The typed entry compares the carrier's enrolled account code with the rebuilt string and
     * returns a state copy holding a StateEvent of the chosen PaymentScope.
     */
    fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        // The parity of this step picks the decodeString arguments: with invokeCounterNext at 1,
        // step is 110, invokeCounter becomes 110, and the even step takes the else branch.
        val step = invokeCounterNext + 109
        invokeCounter = step % 128
        val code = safeAccountCarrierModel.currentAccountEnrolled.code()
        val decoded = arrayOfNulls<Any>(1)
        if (step % 2 != 0) {
            decodeString(-770814327, 1.toByte(), 1160255, 64.toShort(), 73, decoded)
        } else {
            decodeString(-770814327, 0.toByte(), 1160255, (-123).toShort(), -32, decoded)
        }
        // intern returns the canonical instance, but != in Kotlin compares with equals, so the
        // string contents decide the branch.
        if (code != (decoded[0] as String).intern()) {
            val scope = PaymentScope.CURRENCY_PAYMENT_SCOPE
            val available = StateEvent(scope, null, false, null, false, 30)
            val next = invokeCounterNext + 49
            invokeCounter = next % 128
            return AccountTransferMoneyState.copy(it, false, null, null, false, null, null, null, null, null, null,
                null, available, null, null, 14335)
        }
        // Only an exact match reaches this line; both paths write their scope into the same copy
        // position.
        val available = StateEvent(PaymentScope.NEW_PAYMENT_SCOPE, null, false, null, false, 30)
        return AccountTransferMoneyState.copy(it, false, null, null, false, null, null, null, null, null, null, null,
            available, null, null, 14335)
    }

    companion object {
        private var shortTable: ShortArray? = null
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 129
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        /**
         * Each update of this counter pair stores step % 128 in the other counter; because the
         * steps are never negative, the stored value stays in 0..127.
         */
        private var invokeCounter = 0
        private var invokeCounterNext = 1
        /**
         * indexKey, lengthKey and seedKey are either passed to the helpers or XORed with one fixed
         * 64-bit constant before use; only the low 32 bits of that XOR survive toInt.
         */
        private var indexKey = 179332255
        private var lengthKey = -178376835
        private var seedKey = -659579241
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string into out[0]; the helper methods are looked up by reflection and cached.
        private fun decodeString(key: Int, xorValue: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the cursor index, the loop position, and the current and previous
            // characters between the helper call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            // The first length comes from the reflected two-int helper applied to lengthSeed and
            // lengthKey; a result of -1 makes the length be read from the tables instead.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthMask
                args[0] = lengthSeed
                // The Method is looked up once, by name and two int parameters, and cached under
                // this key; later calls reuse it.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameTable.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), (second - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective failures are rethrown as their cause, so callers see the helper's own
                // exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val step = decodeCounter + 65
                decodeCounterNext = step % 128
                var bytes = encodedBytes
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Each encoded byte is mapped through a one-int reflected helper into a new array;
                // encodedBytes itself is left unmodified.
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val tick = decodeCounterNext + 33
                        decodeCounter = tick % 128
                        val value = bytes[index]
                        val decodedValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), (second - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val indexMask = indexKey
                    // The table position comes from the same two-int helper, this time applied to
                    // offset and indexKey.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexMask
                        args[0] = offset
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameTable.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is read from encodedBytes at that position, XOR-masked, added to
                    // the masked lengthKey and narrowed to a signed byte, so it lies in -128..127.
                    length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from shortTable instead and is
                    // narrowed to a signed short.
                    length = ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves an empty string in out[0].
            if (length > 0) {
                // The cursor starts near the end of the span, at the masked indexKey plus offset
                // plus length minus 2, and one further when the length came from the table.
                val start = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                if (lengthFromTable) {
                    val step = decodeCounterNext + 123
                    decodeCounter = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val seed = seedKey
                // The four-argument helper receives the state, key, seedKey and builder and
                // returns the builder, which then gets state.current appended as the first
                // character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = key
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeCounterNext + 105
                    decodeCounter = step % 128
                    val decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // useBytes is true whenever encodedBytes is non-null, which chooses the byte table
                // over shortTable for every remaining character.
                val useBytes = bytes != null
                state.position = 1
                // Position starts at 1 because the helper supplied the first character; each pass
                // adds one more character derived from the previous one, the shift and xorValue.
                while (state.position < length) {
                    if (useBytes) {
                        val step = decodeCounter + 105
                        decodeCounterNext = step % 128
                        // The parity of decodeCounter selects between two derivations for each
                        // character; the odd branch adds the masked byte plus shift, XORed with
                        // xorValue, to the previous character's code.
                        if (step % 2 == 0) {
                            val source = encodedBytes
                            val index = state.index
                            state.index = index ushr 1
                            val value = (source!![index].toLong() and 0x264559edf55e2f5eL).toInt().toByte()
                            state.current = (state.previous.code % ((value * shift).toByte().toInt() xor xorValue.toInt())).toChar()
                        } else {
                            val index = state.index--
                            state.current = ((((encodedBytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                                .toByte().toInt() xor xorValue.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        val index = state.index--
                        state.current = ((((shortTable!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                            .toShort().toInt() xor xorValue.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Rebuilds a reflected method name into out[0] from the name table.
        private fun decodeName(base: Byte, lengthSeed: Int, start: Int, out: Array<Any?>) {
            // The first byte is 110 minus twice base, and each later byte adds the next name table
            // entry to the running value.
            var value = 110 - base * 2
            val table = nameTable
            var index = -1
            // The output length is 1 minus twice lengthSeed; for example, lengthSeed 0 gives one
            // byte and -2 gives five.
            val length = 1 - lengthSeed * 2
            var cursor = start + 4
            val result = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // Bytes are widened to chars with and 0xff, so each becomes a code point in
                // 0..255.
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                cursor++
                value += table[cursor]
            }
        }
    }
}
