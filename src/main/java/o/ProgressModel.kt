/*
 * Holds a progress snapshot for a data-model source and an optional execution case, built through
 * the inProgress and idle factories. Equality and hashing look only at the execution case, so
 * snapshots of the same case match whatever their progress state or source. toString appends a
 * one-char suffix from decode. To build it, decode resolves three static methods by reflection,
 * caches them in ReflectionCache and passes each char-table entry through them.
 */
package o

import java.lang.reflect.Method

class ProgressModel @JvmOverloads constructor(
    val isInProgress: Boolean,
    val dataModelSource: DataModelSource,
    val executionCase: ExecutionCase<*>?,
    private val progress: Int = if (isInProgress) 0 else 100,
) {

    companion object Factory {
        // Tables read by the string decoders below
        private val byteTable = byteArrayOf()
        private var charTable = CharArray(0)
        private var keyLong = 0L

        /**
         * Runs when the companion is first initialized, so charTable and keyLong are set before
         * decode reads them.
         */
        init {
            loadTables()
        }

        private fun loadTables() {
            charTable = charArrayOf('\u7ef1')
            keyLong = -4790163630348682262L
        }

        fun inProgress(datamodelSelection: DataModelSource, selectedExeCase: ExecutionCase<*>? = null) =
            ProgressModel(true, datamodelSelection, selectedExeCase)

        fun idle(dataModelSelection: DataModelSource, selectedExecCase: ExecutionCase<*>? = null) =
            ProgressModel(false, dataModelSelection, selectedExecCase)

        // Returns the cached method for the key, resolving and caching it on first use
        private fun getCache(hashcode: Int, lookup: () -> Method): Method {
            val cache = ReflectionCache.methodCache
            var method = cache.get(hashcode)
            // A missing entry triggers the lookup. Later calls with the same key reuse the stored
            // Method without reflecting again.
            if (method == null) {
                method = lookup()
                cache.put(hashcode, method)
            }
            return method as Method
        }

        private fun lookupFirstStep() = (ReflectionCache.lookupClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
            decodeName(0, -1, 0),
            Int::class.javaPrimitiveType
        )

        private fun lookupSecondStep() = (ReflectionCache.lookupClass('\ue40a', 123, 24) as Class<*>).getMethod(
            "",
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        )

        private fun lookupCursorStep() = (ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>).getMethod(
            decodeName(1, -1, 0),
            Any::class.java,
            Any::class.java
        )

        // Decodes `length` chars of the char table starting at `offset` through the reflected helpers
        private fun decode(length: Int, key: Char, offset: Int): String {
            try {
                val cursor = Cursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val slot = cursor.index
                    val ch = charTable[cursor.index + offset]
                    // Each char goes through the first helper, and the second mixes the result
                    // with its position, keyLong and the key char.
                    val mixed = getCache(-1906896943) { lookupFirstStep() }.invoke(null, ch.code) as Long
                    values[slot] = getCache(-1618389283) { lookupSecondStep() }
                        .invoke(null, mixed, cursor.index.toLong(), keyLong, key.code) as Long
                    // The helper gets the cursor as both arguments. Nothing else in the loop
                    // changes cursor.index, so the loop ends only if this call advances it.
                    getCache(-583565890) { lookupCursorStep() }.invoke(null, cursor, cursor)
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    // Only the low 16 bits of each computed long survive the conversion to char.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    getCache(-583565890) { lookupCursorStep() }.invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions thrown by the helpers, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        // Builds a name from the byte table; each byte becomes one char with a zero high byte
        private fun decodeName(b: Byte, i: Int, s: Short): String {
            // Both callers pass s=0, so the length is 1 and the loop stores the single byte
            // derived from b and returns before reading the table.
            val length = 1 - s * 4
            var index = i + 4
            val table: ByteArray? = byteTable
            var value = b * 4 + 112
            val out = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                value = index + -length
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                index++
                out[pos] = value.toByte()
                if (next == length) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // For longer names, each step subtracts the next table byte from the running
                // value.
                val current = table!![index]
                pos = next
                value += -current
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ProgressModel

        // Only executionCase is compared, which keeps equals consistent with hashCode.
        return (executionCase == other.executionCase)
    }

    override fun hashCode(): Int = executionCase?.hashCode() ?: 0

    /**
     * The single char decoded from table offset 0 is appended and interned.
     */
    override fun toString() =
        "ProgressModel(isInProgress=$isInProgress, dataModelSource=$dataModelSource, executionCase=$executionCase, progress=$progress" +
            decode(1, '\u0000', 0).intern()
}
