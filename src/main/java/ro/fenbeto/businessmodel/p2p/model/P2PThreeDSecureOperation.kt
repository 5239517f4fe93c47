/*
 * Defines a sealed hierarchy with two data-class cases, AcceptRequestMoney and SendMoney, each
 * marked for Parceler and paired with a $$Parcelable holder that reads its properties by
 * reflection and rebuilds it through its constructor. Each case overrides toString to wrap its
 * fields in decoded text pieces. AcceptRequestMoney decodes char arrays with a seed-and-mask xor;
 * SendMoney decodes slices of CHAR_TABLE and builds helper method names with methodName. All
 * per-character work goes through invokeCached to static helpers loaded by reflection and cached
 * by integer key.
 */
package ro.fenbeto.businessmodel.p2p.model

import java.lang.reflect.Method
import org.parceler.Parcel
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import support.ReflectionCache
import support.StringDecoderState
import support.TableDecoderState

/**
 * Because the class is sealed, a when over an operation can be exhaustive over AcceptRequestMoney
 * and SendMoney.
 */
sealed class P2PThreeDSecureOperation() {

    /**
     * The holder reads these properties by reflection under decoded names and calls this
     * two-argument constructor, so renaming or reordering them must be matched in its write and
     * read.
     */
    @Parcel
    data class AcceptRequestMoney(
        val cardInstanceUuid: String,
        val acceptTransactionForm: AcceptMoneyForm
    ) : P2PThreeDSecureOperation() {

        override fun toString(): String {
            // The result is prefix, uuid, separator, the form's own toString, then a suffix
            // decoded from a single character; this replaces the data class's generated toString.
            val decryptString = decodeString(charArrayOf(), 33613).intern()
            val decryptString_2 = decodeString(charArrayOf(), 47317).intern()
            return decryptString + cardInstanceUuid + decryptString_2 + acceptTransactionForm +
                decodeString(charArrayOf('\ud696'), 12251).intern()
        }

        companion object {
            /**
             * Only the xor of these two constants is used, applied to every decoded value.
             */
            private const val STRING_SEED = 519829481437515633L
            private val STRING_MASK = 0xee1ef0123c7519ceUL.toLong()

            // Decodes an obfuscated string constant; the per-character work is done by reflectively loaded helpers.
            private fun decodeString(encoded: CharArray, key: Int): String {
                // Follows the same two-pass scheme as the holder's decryptString: helpers turn
                // each character into a long and advance state.index, then the longs are narrowed
                // to chars.
                val state = StringDecoderState()
                state.key = key
                val decoded = LongArray(encoded.size)
                state.index = 0
                // The loop relies on the second helper call to advance state.index.
                while (state.index < encoded.size) {
                    val position = state.index
                    val value = invokeCached(
                        1402162071, '\ue275', 3643, 40, "",
                        arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        encoded[state.index].code, state, state
                    ) as Long
                    decoded[position] = value xor (STRING_SEED xor STRING_MASK)
                    invokeCached(
                        -1754542114, '\u951e', 3067, 54, "",
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                val result = CharArray(decoded.size)
                state.index = 0
                while (state.index < encoded.size) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    invokeCached(
                        -1754542114, '\u951e', 3067, 54, "",
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                return String(result)
            }
        }
    }

    @Parcel
    data class SendMoney(val initTransactionForm: InitTransactionForm) : P2PThreeDSecureOperation() {

        override fun toString(): String {
            // The prefix takes 30 table characters starting at offset 0 and the suffix takes 1
            // starting at offset 30, so CHAR_TABLE must hold at least 31 characters.
            val decryptString = decodeString(30, '\u0000', 0).intern()
            return decryptString + initTransactionForm + decodeString(1, '\u0000', 30).intern()
        }

        companion object {
            private const val STRING_SEED = -3609811554256441303L
            /**
             * decodeString reads CHAR_TABLE at index plus offset, while methodName reads
             * METHOD_NAME_BYTES.
             */
            private val CHAR_TABLE = charArrayOf()
            private val METHOD_NAME_BYTES = byteArrayOf()

            // Decodes an obfuscated string constant taken from CHAR_TABLE starting at the given offset.
            private fun decodeString(length: Int, salt: Char, offset: Int): String {
                val state = TableDecoderState()
                val decoded = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // Index plus offset picks this string's slice of the shared table; for example
                    // offset 30 at index 0 reads element 30.
                    val tableChar = CHAR_TABLE[state.index + offset]
                    val value = invokeCached(
                        -1906896943, '\u8dcc', 1202, 60, methodName(0, -1, 1),
                        arrayOf(Int::class.javaPrimitiveType),
                        tableChar.code
                    ) as Long
                    // Mixing in the position, seed and salt lets the same table character decode
                    // differently at different positions or with a different salt.
                    val mixed = invokeCached(
                        -1618389283, '\ue40a', 123, 24, "",
                        arrayOf(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        ),
                        value, state.index.toLong(), STRING_SEED, salt.code
                    ) as Long
                    decoded[position] = mixed
                    // This helper advances state.index; the loop has no increment of its own.
                    invokeCached(
                        -583565890, '\u0000', 456, 37, methodName(0, -1, 0),
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                val result = CharArray(decoded.size)
                state.index = 0
                while (state.index < length) {
                    // toInt().toChar() keeps the low 16 bits of each mixed long.
                    result[state.index] = decoded[state.index].toInt().toChar()
                    invokeCached(
                        -583565890, '\u0000', 456, 37, methodName(0, -1, 0),
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                return String(result)
            }

            // Builds the name of a reflectively called helper method from METHOD_NAME_BYTES.
            private fun methodName(lengthFactor: Int, offset: Int, base: Int): String {
                // Trace for methodName(0, -1, 1): index starts at 3, value at 112 and length at 1,
                // so the first pass stores byte 112 and returns a one-byte string without reading
                // METHOD_NAME_BYTES.
                var index = offset + 4
                var value = 116 - base * 4
                // lengthFactor 0 gives length 1 and lengthFactor -1 gives 3; each further byte
                // comes from the table.
                val length = 1 - lengthFactor * 2
                val bytes = ByteArray(length)
                var count = 0
                while (true) {
                    index++
                    val next = count + 1
                    bytes[count] = value.toByte()
                    if (next == length) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    // Each following byte is the previous value minus the next table entry.
                    value += -METHOD_NAME_BYTES[index]
                    count = next
                }
            }
        }
    }
}

// Looks up (and caches) a static helper method of a reflectively loaded class and invokes it.
private fun invokeCached(
    cacheKey: Int,
    classKey: Char,
    classOffset: Int,
    classLength: Int,
    methodName: String,
    parameterTypes: Array<out Class<*>?>,
    vararg arguments: Any?
): Any? {
    try {
        var method = ReflectionCache.methods.get(cacheKey)
        if (method == null) {
            method = (ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>)
                .getMethod(methodName, *parameterTypes)
            ReflectionCache.methods.put(cacheKey, method)
        }
        return (method as Method).invoke(null, *arguments)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
