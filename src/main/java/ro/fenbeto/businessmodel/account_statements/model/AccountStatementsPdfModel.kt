/*
 * Defines a Parceler-annotated data class that holds one string, statementPdf, along with an
 * empty() factory for a blank instance. Its toString places the value between a prefix and a
 * suffix that are decoded at runtime from a shared character table. decodeString passes each table
 * entry through two cached reflective calls: the first turns the character code into a Long, and
 * the second mixes it with the position, DECODE_KEY and the key character. A second pass then
 * narrows the results to characters.
 */
package ro.fenbeto.businessmodel.account_statements.model

import common.LongDecodeState
import common.ReflectionCache
import java.lang.reflect.Method
import org.parceler.Parcel

/**
 * The annotation marks the class for Parceler; its Parcelable counterpart constructs it from the
 * single string.
 */
@Parcel
data class AccountStatementsPdfModel (
    val statementPdf: String
){
    override fun toString(): String {
        // The prefix comes from 39 table entries starting at 0, and the suffix from the one entry
        // at 39; both are interned.
        return StringBuilder(decodeString(39, '\u0000', 0).intern()).append(statementPdf).append(decodeString(1, '\u0000', 39).intern()).toString()
    }

    companion object {
        private val decodeTable: CharArray = charArrayOf()
        private const val DECODE_KEY = 5937925101566356894L
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Gives a placeholder with an empty string, for use where null is not wanted.
         */
        fun empty(): AccountStatementsPdfModel {
            return AccountStatementsPdfModel("")
        }

        // Resolves a method through the shared reflection cache and rethrows the cause of a failed call
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds an obfuscated string from the decode table
        private fun decodeString(count: Int, key: Char, offset: Int): String {
            val state = LongDecodeState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                // The position is captured before advance runs so that the value lands in the slot
                // it was computed for.
                val position = state.index
                val encoded = decodeTable[state.index + offset]
                val mixed = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>).getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // Because the position is an input, the same table character can decode
                // differently at different indices.
                val decoded = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, mixed, state.index.toLong(), DECODE_KEY, key.code) as Long
                values[position] = decoded
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                // Narrowing to Int and then to Char keeps only the low 16 bits of each Long.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Advances the decode state to its next position
        private fun advance(state: LongDecodeState) {
            invokeCached(-583565890, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Builds a reflective member name from the name bytes
        private fun decodeName(start: Int, seed: Int, position: Int): String {
            // value starts at seed*4 + 112 and the length is 1 - start*4. Because index is
            // incremented before use, the first entry read is nameBytes[position + 5]. With start
            // 0 the length is 1, so the method returns after one byte without reading nameBytes.
            var value = seed * 4 + 112
            var index = position + 4
            val length = 1 - start * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var written = 0
            while (true) {
                index++
                bytes[written] = value.toByte()
                if (written == last) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = nameBytes[index]
                written++
                value += -next
            }
        }
    }
}
