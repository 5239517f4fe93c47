/*
 * Renders the builder's content as a composable lambda and, while tracing is active, wraps it in a
 * trace section whose name is built at runtime. The name comes from decode. decode first remaps a
 * character table through a static method found by reflection and gets an int key the same way. It
 * then turns the input entries, read in reverse, into characters. methodName supplies the
 * reflective method names, and each Method found is cached in MemberCache under an int key.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class SSHBuilderContent : Function3<ReadError, Composer, Int, Unit> {

    private val builder: SSHBuilder
    private val available: AnnotationItem3TypeAdapter<List<AnnotationItem>>

    constructor(builder: SSHBuilder, available: AnnotationItem3TypeAdapter<List<AnnotationItem>>) {
        this.builder = builder
        this.available = available
    }

    override operator fun invoke(error: ReadError, composer: Composer, changed: Int) = content(error, composer, changed)

    /**
     * Follows the Compose skip convention: with changed = 16, changed and 0x51 is 16, so a
     * skipping composer jumps past the group; with changed = 17 the low bit makes it 17 and the
     * content runs.
     */
    fun content(error: ReadError, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // decode returns its result through this one-slot array; out[0] must hold a String
            // before the cast below, or the cast throws.
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), out)
            // Interning gives the trace one shared String instance for each distinct name.
            traceEventStart(-1799769049, changed, -1, (out[0] as String).intern())
        }
        builder.Content(available, composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * State shared by decode and methodName; the arrays serve as lookups and the two flags choose
     * which input decode reads.
     */
    companion object {
        private val NAME_DATA = byteArrayOf()
        private val CHAR_TABLE: CharArray? = charArrayOf()
        private const val TABLE_KEY = -1975575344
        private const val USE_CHARS = true
        private const val USE_BYTES = true

        // Builds a string from obfuscated indices into a character table resolved at runtime.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // cursor holds the read position and length, and it is the object passed to the
            // reflective step method inside the loop.
            val cursor = DecodeCursor()
            val table = CHAR_TABLE
            var mapped = table
            // A null table skips remapping and leaves mapped null, so the later mapped!! would
            // throw.
            if (table != null) {
                mapped = CharArray(table.size)
                for (index in table.indices) {
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        // The first call resolves the class and method name reflectively and
                        // stores the Method under this key; later calls reuse the cached Method.
                        var method = MemberCache.methods.get(678113782)
                        if (method == null) {
                            val type = MemberCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            // first is -1, so second is 0, and it is passed as both seed and
                            // count.
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(first.toInt(), second.toShort(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MemberCache.methods.put(678113782, method)
                        }
                        // The method is static because it is invoked with a null receiver. It
                        // takes the char code as an int and must return a Char, or the cast
                        // throws.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps failures of the called method in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // underlying exception instead.
                        throw t.cause ?: t
                    }
                    mapped[index] = mappedChar
                }
            }
            val key = TABLE_KEY
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = MemberCache.methods.get(1899903855)
                if (method == null) {
                    val type = MemberCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = -1
                    // Here second is 1, so the seed is 1 and the count passed (second - 1) is 0.
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MemberCache.methods.put(1899903855, method)
                }
                // keyValue is subtracted from every looked-up char code when the result is built.
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (!USE_BYTES) {
                if (USE_CHARS) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = MemberCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = MemberCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = NAME_DATA.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(-1, size.toShort(), (size - 4).toByte(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                MemberCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    out[0] = String(result)
                    return
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (mapped!![ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            // Because USE_BYTES is true, decode takes this path, and bytes must be non-null or the
            // !! throws.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The input is read back to front: for length 3, index 0 takes bytes[2]. The
                // signed byte plus offset picks a table slot. With offset 127, a byte of -127 maps
                // to slot 0, while -128 gives -1 and throws.
                result[cursor.index] = (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                // The loop has no increment of its own, so cursor.index only advances through this
                // reflective call on the cursor; otherwise the loop would not end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = MemberCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = MemberCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val size = NAME_DATA.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // NAME_DATA.size supplies both the seed and, less 4, the count for the
                        // name builder.
                        methodName(-1, size.toShort(), (size - 4).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MemberCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The caller reads the finished string from out[0].
            out[0] = String(result)
        }

        // Builds a reflective method name from the name data.
        private fun methodName(start: Int, seed: Short, count: Byte, out: Array<Any?>) {
            // The name is count * 4 + 1 bytes long; for count 2 that is 9 bytes, with last index
            // 8.
            val size = count * 4 + 1
            // position is incremented before each read, so with start -1 it goes from 3 to 4 and
            // the first data byte read is data[4].
            var position = start + 4
            val data: ByteArray? = NAME_DATA
            // Each output byte is the running value, truncated by toByte. The value starts at 101
            // - seed, and each step subtracts the next data byte.
            var value = 101 - seed
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null data array lowers the starting value by last, and only count 0 avoids the
            // data!! read, since the loop then returns after one byte.
            if (data == null) {
                value += -last
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = data!![position]
                index++
                value += -next
            }
        }
    }
}
