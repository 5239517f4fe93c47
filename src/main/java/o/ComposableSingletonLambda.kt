/*
 * Compose content that skips its group when the change flags show nothing changed and the composer
 * is skipping. Otherwise it brackets an empty body with a trace section whose name comes from
 * decodeString. decodeString rebuilds a lookup table by passing each char of decodeTable through a
 * reflectively found method. It obtains an Int key from decodeOffset the same way, then maps an
 * index array, walked from its end, through that table minus the key. decodeStart sets the table,
 * offset and branch flags once from init, and ReflectionCache.methodCache keeps the reflective
 * methods across calls.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Composable lambda without content of its own; it only opens and closes its trace section.
 */
internal object ComposableSingletonLambda : (Composer, Int) -> Unit {
    /**
     * Byte deltas read by decodeBytes; each output byte after the first subtracts the next byte of
     * this array from the running value.
     */
    private val nameBytes = byteArrayOf()
    /**
     * When this is null, decodeString's table stays null and the lookup's !! throws
     * NullPointerException.
     */
    private var decodeTable: CharArray? = null
    private var decodeOffset = 0
    /**
     * useByteIndices wins: when true the byte array is used whatever useCharIndices says;
     * otherwise useCharIndices picks chars over ints.
     */
    private var useCharIndices = false
    private var useByteIndices = false

    init {
        decodeStart()
    }

    override fun invoke(composer: Composer, int: Int): Unit = read(composer, int)

    fun read(composer: Composer, int: Int) {
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // Passing null for the int and char arrays relies on decodeStart setting
                // useByteIndices, so only the byte array is read; shift 127 is added to each byte
                // index.
                decodeString(null, 127, null, byteArrayOf(), out)
                // 1842462895 matches the key ComposableHolder passes when creating this lambda.
                traceEventStart(1842462895, int, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Decodes an obfuscated string into out[0], reading the table indices in reverse order.
     */
    private fun decodeString(intIndices: IntArray?, shift: Int, charIndices: CharArray?, byteIndices: ByteArray?, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val source = decodeTable

        // Each source char is mapped through the cached method by its code; the table is rebuilt
        // on every call rather than stored.
        val table: CharArray? = try {
            if (source != null) {
                CharArray(source.size) { i ->
                    var method: Any? = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, nameBytes.size.toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                }
            } else {
                source
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The key is derived from decodeOffset through another cached method and is subtracted
        // from every looked-up char code.
        val key: Int = try {
            var method: Any? = ReflectionCache.methodCache.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 3, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, decodeOffset) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (!useByteIndices) {
            if (useCharIndices) {
                val indices = charIndices!!
                cursor.length = indices.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads indices from the end: for length 3, positions 0, 1 and 2 take
                    // indices[2], indices[1] and indices[0]; each index minus shift selects a
                    // table char, then key is subtracted and the result cut to a Char.
                    result[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index].code - shift].code - key).toChar()
                    // The reflective step advances the cursor.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                val indices = intIndices!!
                cursor.length = indices.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - shift].code - key).toChar()
                    // Unlike the char and byte branches, this one advances the cursor directly.
                    cursor.index++
                }
                out[0] = String(result)
            }
        } else {
            val indices = byteIndices!!
            cursor.length = indices.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Byte indices are signed and shift is added here, so with shift 127 a byte 0
                // selects table position 127 and a byte -1 selects 126.
                result[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] + shift].code - key).toChar()
                // The reflective step advances the cursor.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }

    /**
     * Decodes a reflective member name into out[0]; each byte maps to the char with the same low 8 bits.
     */
    private fun decodeBytes(start: Byte, count: Short, base: Byte, out: Array<Any?>) {
        val source = nameBytes
        // length = count * 4 + 1, so count 2 gives 9 bytes; value starts at base + 97 and source
        // reading starts at index start * 2 + 4.
        val length = count * 4 + 1
        var sourceIndex = start * 2 + 4
        var value = base + 97
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            result[index] = value.toByte()
            // Each byte is written before the end check, so exactly length bytes are written and
            // length - 1 source bytes are read.
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source[sourceIndex]
            index++
            sourceIndex++
            value += -delta
        }
    }

    private fun decodeStart() {
        // Sets useByteIndices, which sends decodeString down the byte-index branch; decodeOffset
        // is the input to the reflective key lookup.
        decodeTable = charArrayOf()
        decodeOffset = -1975575297
        useCharIndices = true
        useByteIndices = true
    }
}
