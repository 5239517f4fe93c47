/*
 * Holds a list of ProfessionModel values and carries Parceler's @Parcel so that it can be
 * serialized by the matching $$Parcelable class. toString builds its text from two decoded pieces
 * placed around the list, both cut from one shared encoded char table by decodeString. Each
 * character passes through two reflectively resolved helpers whose Methods are cached in
 * ReflectionCache. The companion's init must fill the table and the seed before any decode runs.
 */
package ro.fenbeto.businessmodel.loans.model

import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache
import org.parceler.Parcel

/**
 * Data class equality and hashCode depend only on professionModelList; toString is overridden
 * below.
 */
@Parcel
data class LoanOriginationProfessionResponseModel(
    val professionModelList: List<ProfessionModel>
){
    override fun toString(): String {
        val professionModelList = this.professionModelList
        val prefix = arrayOfNulls<Any>(1)
        // The prefix takes table positions 0 to 58 and the suffix takes position 59 alone, so the
        // two ranges sit end to end; changing one count shifts the other's offset.
        decodeString(59, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(professionModelList)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 59, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Source for the method-name arguments below: NAME_SEED - 4 gives 1 and NAME_SEED - 5
         * gives 0.
         */
        private const val NAME_SEED = 5
        private val nameKey = byteArrayOf()
        /**
         * Because this is lateinit, a decode before initDecoder runs would throw
         * UninitializedPropertyAccessException; the companion's init block runs initDecoder first.
         */
        private lateinit var encodedChars: CharArray
        private var decodeSeed = 0L

        init {
            initDecoder()
        }

        /**
         * Gives a model with an empty list rather than a null one, since the constructor requires
         * a non-null list.
         */
        fun empty() = LoanOriginationProfessionResponseModel(
            professionModelList = emptyList()
        )

        private fun initDecoder() {
            encodedChars = charArrayOf()
            decodeSeed = -7960348421983531887L
        }

        // Decodes `count` characters of the encoded table starting at `offset` through reflectively resolved helpers.
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // Values stay as Long until every position has been mixed, and are narrowed to chars
            // in a second pass.
            val values = LongArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                val index = cursor.position
                // offset plus count must stay within encodedChars, or this indexing throws.
                val encoded = encodedChars[cursor.position + offset]
                val expanded: Long
                try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (NAME_SEED - 4).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), second.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // The first helper turns the char code into a Long, which is then mixed with
                    // the position, decodeSeed and the key's code by the second helper.
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val seed = decodeSeed
                val mixed: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    mixed = (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advanceCursor(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < count) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advanceCursor(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor to the next character through a reflectively resolved helper.
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                // Cached after the first lookup; it receives the cursor as both arguments and is
                // the only thing that advances cursor.position, so both loops depend on it.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (NAME_SEED - 5).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second.toInt(), second.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(base: Int, start: Int, length: Short, out: Array<Any?>) {
            val key: ByteArray? = nameKey
            // Builds length*3+1 bytes: the first byte is value and each later one subtracts the
            // next key byte; both callers pass length 0, so size is 1 and the key is never read.
            val size = length * 3 + 1
            var index = start * 2 + 4
            var value = 116 - base * 4
            val bytes = ByteArray(size)
            var pos: Int
            if (key == null) {
                index++
                value = size + -value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // With hibyte 0, each char of the result is the unsigned value of its byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = key!![index]
                index++
                value += -b
                pos = next
            }
        }
    }
}
