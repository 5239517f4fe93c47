/*
 * Provides two callbacks. The first takes a Throwable and sends its message, after a decoded
 * prefix and under a decoded tag, through LogDispatcher. The second logs a ConfigVariant's name,
 * reaches a ConfigProvider through reflection and looks up its ConfigKey. Both build their text
 * with private decoders that turn stored int, char or byte tables into Strings. The helper methods
 * those decoders need are looked up once by reflection and kept in ReflectionRegistry.methodCache
 * under fixed int keys. Each holder also keeps small counters that it steps and reduces mod 128 on
 * most calls; these are shared mutable fields with no locking.
 */
package o

import runtime.LogDispatcher

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A single object serves as the Throwable-to-Unit function, so every caller shares its key table
 * and counters.
 */
object LogErrorCallback : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Filled by loadKeyTable when the object is initialized; decrypt reads it twice per call, each
     * time mapping every entry through decodeKey.
     */
    private var keyTable: IntArray? = null
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * decodeString starts its byte run at three times its last argument plus this value.
     */
    private val seedOffset: Int = 103
    /**
     * flowCounter and flowState are stepped inside decrypt; in one place the parity of their sum
     * picks whether a copy loop starts at index 0 or 1.
     */
    private var flowCounter: Int = 0
    private var flowState: Int = 1
    private var writeIndex: Int = 0
    private var stateIndex: Int = 1

    init {
        // Must run before any decrypt call, since decrypt sizes its expanded key array from
        // keyTable.
        loadKeyTable()
        val i = writeIndex + 85
        stateIndex = i % 128
    }

    @JvmStatic
    internal fun loadKeyTable() {
        keyTable = intArrayOf()
    }

    /**
     * The counter updates around the call do not feed into logError, so the result is just
     * logError's side effect.
     */
    override fun invoke(p1: Throwable) {
        val i = writeIndex + 123
        stateIndex = i % 128
        logError(p1)
        val i1 = writeIndex + 31
        stateIndex = i1 % 128
    }

    /**
     * The prefix and tag come from decodeStringValue with target lengths 47 and 6. The message is
     * appended as it stands, so a null message shows up as the text null through
     * StringBuilder.append.
     */
    fun logError(e: Throwable) {
        val dispatcher = LogDispatcher.instance
        val message = e.message
        val prefix = decodeStringValue(IntArray(0), 47)
        val text = StringBuilder(prefix).append(message).toString()
        val tag = decodeStringValue(IntArray(0), 6)
        // The receiver, tag and text travel as one array, followed by two fixed ints and the
        // dispatcher's identity hash.
        LogDispatcher.dispatch(
            arrayOf<Any?>(dispatcher, tag, text), 1005920925, -1005920924,
            System.identityHashCode(dispatcher)
        )
        val i = writeIndex + 21
        stateIndex = i % 128
        if (i % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
    }

    /**
     * Resolves a static one-int method once, taking its name from decodeString, caches it under
     * -1907295932, and returns that method's int result for value.
     */
    private fun decodeKey(value: Int): Int {
        try {
            var method = ReflectionRegistry.methodCache.get(-1907295932)
            if (method == null) {
                val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, names)
                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(-1907295932, method)
            }
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures from the target in InvocationTargetException, so
            // rethrowing the cause lets callers see the target's own exception.
            throw e.cause ?: e
        }
    }

    /**
     * Runs each pair of input ints as a 64-bit block through 16 rounds. In each round the left
     * half is xored with a round key and substituted, and then handed with the block to a
     * reflected round function. That result becomes the new right half, while the old right half
     * moves to the left. The output chars are stored in result and trimmed to size into out[0].
     * keys needs an even length, since each step reads keys[index + 1].
     */
    private fun decrypt(keys: IntArray, size: Int, out: Array<Any?>) {
        val block = EncryptedBlock()
        val chars = CharArray(4)
        val result = CharArray(keys.size * 2)
        var table = keyTable
        if (table != null) {
            val i2 = flowCounter + 99
            flowState = i2 % 128
            val decoded = IntArray(table.size)
            var index = 0
            while (index < table.size) {
                decoded[index] = decodeKey(table[index])
                val i5 = flowState + 19
                flowCounter = i5 % 128
                index++
            }
            table = decoded
        }
        // The expanded key array takes its length from the decoded table. The loop reads entries 0
        // to 15 and the final step reads 16 and 17, so at least 18 entries are needed.
        val expanded = IntArray(table!!.size)
        var source = keyTable
        if (source != null) {
            val i2 = flowState + 7
            flowCounter = i2 % 128
            val decoded = IntArray(source.size)
            // When i2 is odd, this copy skips index 0, and decoded[0] keeps its zero default.
            var index = if (i2 % 2 != 0) 1 else 0
            while (index < source.size) {
                decoded[index] = decodeKey(source[index])
                index++
            }
            source = decoded
        }
        // expanded gets its own copy of the decoded keys, so prepareKeys works on that copy and
        // not on keyTable.
        System.arraycopy(source, 0, expanded, 0, expanded.size)
        block.index = 0
        while (block.index < keys.size) {
            val i2 = flowState + 13
            flowCounter = i2 % 128
            // Each int is split into a high and a low 16-bit char and then rejoined. For example,
            // 0x00410042 gives chars 0x0041 and 0x0042 and comes back as left = 0x00410042.
            chars[0] = (keys[block.index] shr 16).toChar()
            chars[1] = keys[block.index].toChar()
            chars[2] = (keys[block.index + 1] shr 16).toChar()
            chars[3] = keys[block.index + 1].toChar()
            block.left = (chars[0].code shl 16) + chars[1].code
            block.right = (chars[2].code shl 16) + chars[3].code
            EncryptedBlock.prepareKeys(expanded)
            var round = 0
            // Sixteen rounds use expanded[0] through expanded[15].
            while (round < 16) {
                block.left = block.left xor expanded[round]
                val mixed = EncryptedBlock.substitute(block.left)
                val next: Int
                try {
                    var method = ReflectionRegistry.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(-1961624268, method)
                    }
                    next = (method as Method).invoke(null, block, mixed, block, block) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block.left = block.right
                block.right = next
                round++
                val i4 = flowState + 23
                flowCounter = i4 % 128
            }
            // This swap undoes the exchange made by the last round before the two whitening keys
            // are applied.
            val tmp = block.left
            block.left = block.right
            block.right = tmp
            // The right half is whitened with expanded[16] and the left with expanded[17].
            block.right = block.right xor expanded[16]
            block.left = block.left xor expanded[17]
            val words = intArrayOf(block.left, block.right)
            chars[0] = (block.left ushr 16).toChar()
            chars[1] = block.left.toChar()
            chars[2] = (block.right ushr 16).toChar()
            chars[3] = block.right.toChar()
            EncryptedBlock.prepareKeys(expanded)
            // The four chars of a block are written next to each other at twice the block index.
            result[block.index * 2] = chars[0]
            result[block.index * 2 + 1] = chars[1]
            result[block.index * 2 + 2] = chars[2]
            result[block.index * 2 + 3] = chars[3]
            // Moves the block on to the next pair of input words.
            try {
                var method = ReflectionRegistry.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first size chars form the string, so anything past that length is dropped.
        out[0] = String(result, 0, size)
    }

    /**
     * Builds length bytes, where length is 1 - 3i. The first byte is s1 * 3 + seedOffset, and each
     * later byte adds the next source byte, read from index 4 - 2s onward, to the running key.
     * With i = 0 the length is 1, so only the seed byte is written before returning.
     */
    private fun decodeString(s: Short, i: Int, s1: Short, os: Array<Any?>) {
        val length = 1 - i * 3
        var key = s1 * 3 + seedOffset
        var index = 4 - s * 2
        val source: ByteArray? = encodedBytes
        val bytes = ByteArray(length)
        val last = length - 1
        val pos0 = 0
        var pos = pos0
        if (source == null) {
            key = index + last
            index++
        }
        while (true) {
            bytes[pos] = key.toByte()
            if (pos == last) {
                // Each byte becomes one char, with a zero high byte.
                os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val b = source!![index]
            pos++
            key += b
            index++
        }
    }

    /**
     * Wraps decrypt's out-parameter form and interns the result, so repeated decodes share one
     * String instance.
     */
    private fun decodeStringValue(keys: IntArray, size: Int): String {
        val out = arrayOfNulls<Any>(1)
        decrypt(keys, size, out)
        return (out[0] as String).intern()
    }
}

/**
 * Holds the variant, which is only logged, and the key, which is looked up each time the callback
 * runs.
 */
class ConfigLookupCallback(
    @JvmField internal val variant: ConfigVariant,
    @JvmField internal val key: ConfigKey
) : Lambda<ResolvedConfig>(1), Function1<DocumentSelectionInput, ResolvedConfig> {

    /**
     * Returns exactly what resolve returns; the counter steps around the call do not change it.
     */
    override fun invoke(p1: DocumentSelectionInput): ResolvedConfig {
        val i = counterIndex + 121
        writeIndex = i % 128
        val config = resolve(p1)
        val i1 = writeIndex + 5
        counterIndex = i1 % 128
        return config
    }

    /**
     * Logs the variant name with a decoded tag and prefix, and then finds a ConfigProvider in two
     * reflective steps. First it reads a static field from a loaded class. Then it calls a cached
     * no-argument read method on that value. The lookup result is cast to ResolvedConfig, so any
     * other type raises ClassCastException.
     */
    fun resolve(input: DocumentSelectionInput): ResolvedConfig {
        val dispatcher = LogDispatcher.instance
        val variantName = variant.name
        val tagOut = arrayOfNulls<Any>(1)
        // Tag and prefix both go through decrypt's byte branch, because useBytes is set true, and
        // offset 127 shifts each byte into charTable's range.
        decrypt(null, 127, null, byteArrayOf(), tagOut)
        val tag = (tagOut[0] as String).intern()
        val prefixOut = arrayOfNulls<Any>(1)
        decrypt(null, 127, null, byteArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        LogDispatcher.dispatch(
            arrayOf<Any?>(dispatcher, tag, StringBuilder(prefix).append(variantName).toString()),
            1005920925, -1005920924, System.identityHashCode(dispatcher)
        )
        // getField on a static field is read with a null receiver.
        val holder = (ReflectionRegistry.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        val provider: ConfigProvider
        try {
            var method = ReflectionRegistry.methodCache.get(2138546452)
            if (method == null) {
                method = (ReflectionRegistry.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("read")
                ReflectionRegistry.methodCache.put(2138546452, method)
            }
            // read is cached under 2138546452, so later calls skip the class load and method
            // lookup.
            provider = (method as Method).invoke(holder) as ConfigProvider
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val config = provider.lookup(key) as ResolvedConfig
        val i = writeIndex + 71
        counterIndex = i % 128
        return config
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seedOffset: Int = 62
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private var writeIndex: Int = 0
        private var counterIndex: Int = 1
        /**
         * Each decrypt call maps every entry through decodeChar before using the table.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflected one-int method to get the shift that is subtracted from every
         * output char.
         */
        private var stateIndex: Int = -1975575384
        /**
         * Together with useBytes, this picks decrypt's branch: bytes first, then keys when
         * useChars is false, otherwise chars.
         */
        private var useChars: Boolean = true
        private var useBytes: Boolean = true

        /**
         * Calls a cached static method with the char's code and casts its boxed result back to
         * Char.
         */
        private fun decodeChar(value: Char): Char {
            try {
                var method = ReflectionRegistry.methodCache.get(678113782)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Hands the cursor to a cached static method twice; the byte and char loops rely on it to
         * move cursor.position forward.
         */
        private fun advanceCursor(cursor: CharCursor) {
            try {
                var method = ReflectionRegistry.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeString(0, 0, encodedBytes.size.toByte(), names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Reads the input from its last element back to its first, and maps each element through
         * the decoded table minus shift. For example, with bytes [2, 5], offset 127 and shift 3,
         * out[0] is decoded[132] - 3 and out[1] is decoded[129] - 3. Bytes are signed, so -10
         * indexes decoded[117].
         */
        private fun decrypt(keys: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, os: Array<Any?>) {
            val cursor = CharCursor()
            val table = charTable
            val decoded: CharArray?
            if (table == null) {
                decoded = table
            } else {
                val i1 = flowState + 15
                flowCounter = i1 % 128
                decoded = CharArray(table.size)
                // An odd i1 starts the copy at 1, which leaves decoded[0] as the zero char.
                var index = if (i1 % 2 != 0) 1 else 0
                while (index < table.size) {
                    decoded[index] = decodeChar(table[index])
                    index++
                }
            }
            val shift: Int
            try {
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                // stateIndex is the only input that decides the shift, and the same shift applies
                // to every char in the call.
                shift = (method as Method).invoke(null, stateIndex) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                val i2 = flowState + 89
                flowCounter = i2 % 128
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    out[cursor.position] =
                        (decoded!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                    advanceCursor(cursor)
                }
                os[0] = String(out)
            } else if (!useChars) {
                cursor.length = keys!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                val i2 = flowCounter + 81
                flowState = i2 % 128
                while (cursor.position < cursor.length) {
                    val i3 = flowState + 99
                    flowCounter = i3 % 128
                    if (i3 % 2 != 0) {
                        out[cursor.position] = (decoded!![keys[(cursor.length shl 1) ushr cursor.position] shl offset]
                            .code - shift).toChar()
                        cursor.position /= 1
                        continue
                    }
                    // On the even-parity path, each key is read from the end and offset is
                    // subtracted from it before indexing.
                    out[cursor.position] =
                        (decoded!![keys[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    cursor.position++
                }
                os[0] = String(out)
            } else {
                // In the char branch, offset is subtracted from each char code to form the table
                // index.
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    out[cursor.position] =
                        (decoded!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    advanceCursor(cursor)
                }
                os[0] = String(out)
            }
        }

        /**
         * Builds 1 - 4i bytes. The first is 101 - b1, and each later byte adds the source byte
         * that follows index 3 - 2b, which is moved forward before every read.
         */
        private fun decodeString(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            var index = 3 - b * 2
            var value = 101 - b1
            val length = 1 - i * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (source == null) {
                value = index + last
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes one char, with a zero high byte.
                    os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = source!![index]
                pos++
                value += next
            }
        }
    }
}
