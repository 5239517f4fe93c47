/*
 * TimedText pairs a text with a duration in milliseconds and gives the pair value equality on both
 * fields. Its toString builds the three fixed pieces around the text and the duration at runtime
 * through the companion's decode. decode reads static tables that the companion's init block
 * fills. It looks up helper methods by reflection and keeps them in ReflectCache.methods under
 * integer keys. It then builds each output character from the previous one, so the characters must
 * be produced in order.
 */
package core

import java.lang.reflect.Method

class TimedText(
    val text: String,
    @Suppress("UNUSED_PARAMETER") durationMillis: Long
) {
    /**
     * The setter is private, so outside code can only read this value; equals and hashCode read
     * this property.
     */
    var durationMillis: Long = 5000L
        private set

    /**
     * This secondary constructor passes 5000L as the duration.
     */
    constructor(text: String) : this(text, 5000L)

    /**
     * A same-reference check returns early, a non-TimedText gives false, and otherwise both text
     * and durationMillis must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedText) return false

        if (text != other.text) return false
        if (durationMillis != other.durationMillis) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return text.hashCode() * 31 + durationMillis.hashCode()
    }

    /**
     * Each decode call writes its string into slot 0 of a one-element array, which is then cast
     * and interned before concatenation.
     */
    override fun toString(): String {
        val currentText = text
        val currentDuration = durationMillis
        return run {
            val os = arrayOfNulls<Any>(1)
            decode(-598064503, (-104).toByte(), -1416425107, (-39).toShort(), -17, os)
            (os[0] as String).intern()
        } + currentText + run {
            val os = arrayOfNulls<Any>(1)
            decode(-598064539, (-120).toByte(), -1416425074, (-20).toShort(), -29, os)
            (os[0] as String).intern()
        } + currentDuration + run {
            val os = arrayOfNulls<Any>(1)
            decode(-598064542, 97.toByte(), -1416425053, (-4).toShort(), -50, os)
            (os[0] as String).intern()
        }
    }

    /**
     * The fields below are shared by every decode call and must be set before the first decode
     * runs.
     */
    companion object {
        /**
         * Table entries, offsetBase and seedValue are combined with this key before use; toInt and
         * toByte keep only the low bits.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val dataBytes: ByteArray = byteArrayOf()
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var seedValue = 0
        private var offsetBase = 0
        private var writeValue = 0

        /**
         * Runs once when the companion is initialized, so the tables are ready before toString can
         * reach decode.
         */
        init {
            initTables()
        }

        @JvmStatic
        private fun initTables() {
            offsetBase = -1590509107
            seedValue = -178376851
            writeValue = -688156007
            byteTable = byteArrayOf()
        }

        /**
         * Rebuilds an encoded string from the lookup tables and stores it in [out].
         */
        @JvmStatic
        private fun decode(
            key: Int,
            mask: Byte,
            offset: Int,
            delta: Short,
            lengthSeed: Int,
            out: Array<Any?>
        ) {

            // state carries the read index, the current and previous characters, and the loop
            // counter, and is also handed to a reflected helper.
            val state = DecodeState()

            val sb = StringBuilder()
            val seed = seedValue

            // The character count comes from a reflected two-int method called with lengthSeed and
            // seedValue.
            var count: Int = try {
                var method = ReflectCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, lengthSeed, seed) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when one exists, such as the target exception wrapped by
                // Method.invoke, so callers see the underlying error.
                throw e.cause ?: e
            }

            // A count of -1 means the real count must be read from a table.
            val usesTable = count == -1

            if (usesTable) {
                var table = byteTable
                if (table != null) {
                    // Each byte is passed through a one-int reflected helper into a local copy;
                    // byteTable itself is not replaced.
                    val mapped = ByteArray(table.size)
                    for (i in table.indices) {
                        val entry = table[i]
                        mapped[i] = try {
                            var method = ReflectCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                buildName(0, 0, 1, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, entry.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                // With a table, the count is the byteTable entry at a helper-computed position,
                // unmasked and shifted by the unmasked seedValue; otherwise it comes from
                // shortTable.
                count = if (table != null) {
                    val source = byteTable
                    val position = try {
                        var method = ReflectCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, offsetBase) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor XOR_KEY).toInt().toByte() + (seedValue.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(offsetBase.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (seedValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // If the count is zero or negative, no characters are appended.
            if (count > 0) {

                // Reading starts from the unmasked offsetBase plus offset + count - 2, and moves
                // one further when the count came from a table.
                val start = (offsetBase.toLong() xor XOR_KEY).toInt() + (offset + count - 2)

                state.index = (if (usesTable) 1 else 0) + start

                val stepKey = writeValue

                // A reflected four-argument helper produces the first character into state.current
                // and returns a StringBuilder.
                val result = try {
                    var method = ReflectCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        buildName(0, 0, dataBytes.size.toByte(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, state, key, stepKey, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                (result as StringBuilder).append(state.current)

                // Each character is added onto the code of the previous one, so previous must be
                // updated after every append.
                state.previous = state.current

                // Only whether this copy is null is used; the loop reads byteTable directly.
                var table = byteTable
                if (table != null) {
                    val xored = ByteArray(table.size)
                    for (i in table.indices) {
                        xored[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = xored
                }
                val hasTable = table != null

                // The first character is already appended, so the loop adds count - 1 more.
                state.stateIndex = 1

                while (state.stateIndex < count) {
                    // Reads at state.index and then decrements it, so the table is read backwards.
                    // For example, an unmasked entry of 10 with delta 3 gives 13, XOR mask 1 gives
                    // 12, and adding a previous code of 65 gives 77.
                    state.current = if (hasTable) {
                        ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.stateIndex++
                }
            }
            // The caller reads the result from out[0].
            out[0] = sb.toString()
        }

        /**
         * Builds a string of 1 - length*4 bytes, starting from seed*2 + 102 and subtracting
         * successive dataBytes entries. Every call passes length 0, so size is 1, the loop stores
         * one byte and returns at once, and dataBytes is never read.
         */
        @JvmStatic
        private fun buildName(start: Int, length: Short, seed: Byte, out: Array<Any?>) {

            val bytes = dataBytes
            var index = 4 - start * 2
            val size = 1 - length * 4
            var value = seed * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            val position0 = 0
            var position = position0
            if (bytes == null) {
                value = last + -index
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before it becomes a char.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val next = bytes[index]
                position++
                value += -next
                index++
            }
        }
    }

}
