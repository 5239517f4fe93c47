/*
 * Holds the five observable values of a savings summary screen as a ViewState data class, each
 * wrapped in a ValueHolder. The no-argument constructor delegates through the Byte constructor, so
 * every default comes from one place: both flags true, an empty summary, an empty account list and
 * an empty label. toString interleaves the five holders with separator text that the companion
 * builds at run time. decodeString and decodeXor drive that work by passing a mutable state object
 * to static methods found by reflection and cached under integer ids in
 * ReflectionCache.methodCache.
 */
package common

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.businessmodel.savings.model.SummaryModel

/**
 * Because this is a data class, equals, hashCode and copy compare the five holders, so two states
 * are equal only when ValueHolder's own equals says each pair matches.
 */
data class SavingsSummaryState(
    val flag: ValueHolder<@kotlin.jvm.JvmSuppressWildcards Boolean>,
    val readFlag: ValueHolder<@kotlin.jvm.JvmSuppressWildcards Boolean>,
    val summary: ValueHolder<@kotlin.jvm.JvmSuppressWildcards SummaryModel>,
    val accounts: ValueHolder<@kotlin.jvm.JvmSuppressWildcards List<@kotlin.jvm.JvmSuppressWildcards SavingAccountModel>>,
    val label: ValueHolder<@kotlin.jvm.JvmSuppressWildcards String>
) : ViewState {
    override fun toString(): String {
        // Every separator is interned, so equal texts share one pooled String instance across
        // calls.
        val header = decodeString(charArrayOf(), 0).intern()
        return StringBuilder(header).append(flag)
            .append(decodeXor(-772907623, charArrayOf(), '\uad78', charArrayOf(), charArrayOf()).intern())
            .append(readFlag)
            .append(decodeXor(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern())
            .append(summary)
            .append(decodeString(charArrayOf(), 0).intern())
            .append(accounts)
            .append(decodeString(charArrayOf(), 0).intern())
            .append(label)
            .append(decodeString(charArrayOf(), 0).intern())
            .toString()
    }

    /**
     * Passes a zero byte so the no-argument form reuses the defaults written in the Byte
     * constructor.
     */
    constructor() : this(0.toByte())

    constructor(byte: Byte) : this(
        flag = ValueHolder(true),
        readFlag = ValueHolder(true),
        summary = ValueHolder(SummaryModel.empty()),
        accounts = ValueHolder(emptyList()),
        label = ValueHolder(""),
    )

    companion object {
        // Only decodeName reads this array, and it starts reading at index 4 when start is 0.
        private val nameBytes: ByteArray = byteArrayOf()
        // These keys are mutable companion state shared by every call. decodeXor XORs the last
        // three with one fixed constant before using them.
        private var charDecoderKey: Long = -7834586149895266938L
        private var xorLongKey: Long = 9091969481185780490L
        private var xorIntKey: Int = 1657103114
        private var xorCharKey: Char = '\ufdf7'

        // Decodes a string whose first four chars act as a rolling key.
        private fun decodeString(encoded: CharArray, offset: Int): String {
            val state = CharDecoderState()
            // The key passed to prepare is masked with a constant, while the unmasked key is
            // passed later as the seed.
            val chars = CharDecoderState.prepare(charDecoderKey xor 0xC2633718D77256E4UL.toLong(), encoded, offset)
            // The first four chars act as the rolling key and are left out of the result. For
            // example, 10 prepared chars yield a 6-char string.
            state.index = 4
            // Nothing in this loop body assigns state.index, so the loop moves forward only
            // through the reflected call that receives state.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with the key char at index % 4, so index 5 uses key char 1.
                // The step is zero for the first decoded char.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                val seed = charDecoderKey
                val decoded = try {
                    // On a cache miss the method is resolved once and stored, so later chars skip
                    // the reflective lookup.
                    var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, step, seed) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the exception the target
                    // threw. If there is no cause, the wrapper itself is rethrown.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string by mixing it with a key and a substitution table.
        private fun decodeXor(
            shift: Int,
            key: CharArray,
            keyMask: Char,
            data: CharArray,
            table: CharArray,
        ): String {
            val state = XorDecoderState()
            // The working copies keep the caller's arrays unchanged by the mask, the shift and the
            // in-place writes made inside the loop.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // Only the first key char is masked, and only table slot 2 is shifted.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = tableCopy[2] + shift
            val length = data.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Both indexes come from reflected calls that read the shared state, so they can
                // change from one char to the next.
                val tableIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 1), Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here the key is indexed modulo 4, so only its first four chars feed this
                // product.
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This product uses keyIndex, which can be any slot in the key copy, unlike the
                // modulo-4 lookup above.
                val scaledKeyAtIndex = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val mixedChar = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledKeyAtIndex, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes feed back into later iterations, so each output char depends on
                // every char processed before it.
                tableCopy[keyIndex] = mixedChar
                keyCopy[keyIndex] = state.current
                // The output char is the data char XORed with the updated key char and three
                // key-derived terms. The toInt and toChar casts keep only the low 32 and 16 bits,
                // so only the final 16 bits reach the output.
                output[state.index] = (data[state.index].code.toLong() xor
                    keyCopy[keyIndex].code.toLong() xor
                    (xorLongKey xor 0x7e2d2a1262c5630aL) xor
                    (xorIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (xorCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Builds a method name from running sums over the name bytes.
        private fun decodeName(length: Short, start: Byte, shift: Byte): String {
            val source = nameBytes
            // The size is 4 * length + 1, so a length of 0 returns after writing one byte without
            // reading nameBytes.
            var value = 121 - shift * 7
            val size = length * 4 + 1
            var position = 3 - start * 3
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                // The position is advanced before it is read, so the first read is at index 4 when
                // start is 0.
                position++
                bytes[count] = value.toByte()
                count++
                if (count == size) {
                    // Every byte maps to the char with the same low byte and a zero high byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each byte is the running sum of the previous bytes, wrapped to 8 bits by toByte.
                value += source[position]
            }
        }
    }
}
