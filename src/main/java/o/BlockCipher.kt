/*
 * Wraps a single string: read returns it, equals and hashCode depend only on it, and toString puts
 * decoded text before and after it. Each public method also updates the shared counters readIndex
 * and writeIndex, kept in 0..127. The companion decodes text in two ways. decodeString maps chars
 * from charTable through methods that are found by reflection and cached in
 * ReflectionCache.methodCache. unpackString builds method names from encodedBytes. The cache is
 * filled on first use, so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method

class BlockCipher(private val value: String) {
    fun read(): String {
        readIndex = (writeIndex + 121) % 128
        if (readIndex % 2 != 0) {
        }
        val `this` = this.value
        writeIndex = (readIndex + 1) % 128
        if (writeIndex % 2 == 0) {
        }
        return `this`
    }

    /**
     * Checks run in order: identity gives true, any non-BlockCipher (null included) gives false,
     * and otherwise the result depends on comparing value strings.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            readIndex = (writeIndex + 51) % 128
            if (readIndex % 2 != 0) {
            }
            result = true
        } else if (other !is BlockCipher) {
            result = false
        } else {
            if (this.value == other.value) {
                writeIndex = (readIndex + 61) % 128
                if (writeIndex % 2 == 0) {
                    val i = 74 / 0
                    result = true
                } else {
                    result = true
                }
            }
        }
        return result
    }

    override fun hashCode(): Int {
        readIndex = (writeIndex + 69) % 128
        if (readIndex % 2 != 0) {
        }
        // Delegating to value.hashCode keeps equal instances at equal hashes, because equals
        // compares only value.
        val hash: Int = value.hashCode()
        readIndex = (writeIndex + 115) % 128
        if (readIndex % 2 != 0) {
            null as Any
        }
        return hash
    }

    /**
     * The result is prefix + value + suffix; the prefix takes 55 chars of charTable from offset 0
     * and the suffix 1 char from offset 55, so the two segments sit back to back in the table.
     */
    override fun toString(): String {
        val current = value
        val prefix = arrayOfNulls<Any>(1)
        decodeString(55, '\ubbbf', 0, prefix)
        // intern returns the pooled copy of the decoded text, so repeated calls share one String
        // instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u8a06', 55, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        writeIndex = (readIndex + 99) % 128
        if (writeIndex % 2 == 0) {
            val i = 23 / 0
        }
        return result
    }

    companion object {
        /**
         * These counters are shared by all instances and move on every call; methods test their
         * parity to choose branches.
         */
        private var writeIndex: Int = 1
        private var readIndex: Int = 0
        /**
         * Sent as the key argument to every transformValue call.
         */
        private var secretLong: Long = 7488891256480390973L

        /**
         * decodeString reads cursorB and writes cursorA.
         */
        private var cursorB: Int = 1
        private var cursorA: Int = 0
        private var KEY_SEED: Int = 222
        private var charTable = charArrayOf()
        private val encodedBytes = byteArrayOf()

        // Builds a string from encodedBytes; the three arguments select length, start and first value.
        private fun unpackString(len: Short, keySeg: Short, keySeg2: Short, rw: Array<Any?>) {
            val bb: ByteArray? = encodedBytes
            val i = 1 - len * 2
            var j = 4 - keySeg * 2
            // Each offset is derived from its argument, so distinct argument triples select
            // distinct byte runs and start codes.
            var k = 116 - keySeg2 * 4
            val chArray = ByteArray(i)
            val offset = i - 1
            var index = 0
            if (bb == null) {
                k = j + -offset
                j++
            }
            while (true) {
                chArray[index] = k.toByte()
                if (index == offset) {
                    // each byte becomes the char with the same code (0..255)
                    rw[0] = String(chArray, Charsets.ISO_8859_1)
                    return
                }
                index++
                k += -bb!![j]
                j++
            }
        }

        // Decodes len chars of charTable, starting at keySeg2, into rw[0].
        private fun decodeString(len: Int, keySeg: Char, keySeg2: Int, rw: Array<Any?>) {
            // The loop index lives in a DecodeState object, so advanceIndex, which is called
            // reflectively, can move it forward.
            val decodeState = DecodeState()
            val longList = LongArray(len)
            decodeState.index = 0
            cursorA = (cursorB + 47) % 128
            while (decodeState.index < len) {
                val flag = cursorB + 11
                cursorA = flag % 128
                if (flag % 2 != 0) {
                    // never taken: cursorB is never written
                    val position = decodeState.index
                    val encoded = charTable[keySeg2 / decodeState.index]
                    val charVal = charValue(encoded)
                    // Each output value depends on the table char, its position in the output,
                    // secretLong and keySeg, so the same char decodes differently at different
                    // positions.
                    val longVal = transformValue(charVal, decodeState.index.toLong(), keySeg)
                    longList[position] = longVal
                    advanceIndex(decodeState)
                    continue
                }
                val position = decodeState.index
                val encoded = charTable[decodeState.index + keySeg2]
                val charVal = charValue(encoded)
                val longVal = transformValue(charVal, decodeState.index.toLong(), keySeg)
                longList[position] = longVal
                advanceIndex(decodeState)
            }
            // toInt().toChar() keeps only the low 16 bits of each long, so larger values wrap into
            // the char range.
            val chArray = CharArray(longList.size)
            decodeState.index = 0
            while (decodeState.index < len) {
                chArray[decodeState.index] = longList[decodeState.index].toInt().toChar()
                advanceIndex(decodeState)
            }
            rw[0] = String(chArray)
        }

        // Looked-up method that moves decodeState to the next position.
        private fun advanceIndex(decodeState: DecodeState) {
            try {
                // The Method is looked up once under a fixed key, then reused: the class comes
                // from decodeClass and the name from unpackString.
                var method = ReflectionCache.methodCache[-583565890]
                if (method == null) {
                    val clazz = ReflectionCache.decodeClass('\u0000', 456, 37) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    unpackString(0, 0, 0, nameHolder)
                    method = clazz.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original error; errors without a cause are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun charValue(encoded: Char): Long {
            try {
                var method = ReflectionCache.methodCache[-1906896943]
                if (method == null) {
                    val clazz = ReflectionCache.decodeClass('\u8dcc', 1202, 60) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    unpackString(0, 0, 1, nameHolder)
                    method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1906896943] = method
                }
                // The char's code is passed as an Int, and the boxed result must be a Long or the
                // cast fails.
                return (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun transformValue(charVal: Long, position: Long, keySeg: Char): Long {
            val key = secretLong
            try {
                var method = ReflectionCache.methodCache[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.decodeClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1618389283] = method
                }
                return (method as Method).invoke(null, charVal, position, key, keySeg.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
