/*
 * Chooses a DisplayMode from the app settings and exposes it as a single-value flow.
 * configurationFlow reads the stored mode and compares it with a string that decodeString builds
 * at call time. It then combines that result with the settings' code and enabled flag to pick one
 * mode. The decoding helpers find static methods by reflection and store each Method in
 * ReflectionCache.methods under a fixed int key, so each lookup happens only once. convert returns
 * its argument unchanged, and defaultValue falls back to SHOW_NONE.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * Holds no mutable state of its own, so every call to configurationFlow reads the settings again
 * through digest.
 */
class DisplayModeProvider @InjectConstructor constructor(private val digest: AppSettings) : ValueProvider() {


    override fun convert(value: Any?): Any? {

        // The cast throws for null or any value that is not a DisplayMode; otherwise
        // checkConfiguration returns the same value.
        return checkConfiguration(configuration = value as DisplayMode)
    }
    override fun defaultValue(): Any {

        return emptyConfiguration()
    }
    override fun configurationFlow(): Flow<ValueState<DisplayMode>> {

        val mode = digest.getMode()
        val decoded = arrayOfNulls<Any>(1)
        // decoded is the out array that decodeString writes into. The null ints and chars
        // arguments are not read while useByteInput is set.
        decodeString(null, 127, null, byteArrayOf(), decoded)
        // Only the mode matching the decoded constant shows anything
        val matches = mode == (decoded[0] as String).intern()
        // SHOW_DIALOG needs three things: a matching mode, getCode() equal to the empty string,
        // and isEnabled() false. A matching mode that fails either of the other two checks gets
        // SHOW_ICON instead.
        if (matches && digest.getCode() == "" && !digest.isEnabled()) {
            return ValueStates.read(
                ValueState(DisplayMode.SHOW_DIALOG)
            )
        } else if (matches) {
            return ValueStates.read(
                ValueState(DisplayMode.SHOW_ICON)
            )
        }

        // Any mode that does not match ends here with SHOW_NONE, the same value that defaultValue
        // returns.
        return ValueStates.read(
            ValueState(DisplayMode.SHOW_NONE)
        )
    }

    protected fun checkConfiguration(configuration: DisplayMode): DisplayMode {
        return configuration
    }

    protected fun emptyConfiguration(): DisplayMode {
        return DisplayMode.SHOW_NONE
    }

    companion object {
        // Seed bytes for the reflectively resolved method names
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 26
        // Encoded character table used by decodeString
        private val charTable: CharArray? = charArrayOf()
        private val charKey = -1975575451
        private val useCharInput = true
        private val useByteInput = true

        // Decodes an encoded string into out[0]
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor's index and length are shared with advanceCursor, which moves the loops
            // below forward.
            val cursor = DecodeCursor()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                decodedTable = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = table[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once and cached under this key, so later calls
                        // reuse the stored instance.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps any exception the target throws, so the cause is
                        // rethrown when there is one to surface the original error.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = value
                    i++
                }
            } else {
                decodedTable = table
            }
            val key: Int
            try {
                // charKey goes through a second reflected static method, and the Int it returns is
                // subtracted from every looked-up char.
                val args = arrayOf<Any?>(charKey)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = -1
                    val b1 = (-b).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The input is picked by flag: bytes first, then chars, then ints.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads the input back to front and adds offset to get the table index, then
                    // subtracts key from that char's code. For a length-3 input, result[0] comes
                    // from bytes[2] and result[2] comes from bytes[0].
                    result[cursor.index] = (decodedTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Only advanceCursor changes cursor.index in this loop, so the reflected
                    // helper must move it forward or the loop never ends.
                    advanceCursor(cursor)
                }
                out[0] = String(result)
            } else if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (decodedTable!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
            } else {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (decodedTable!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    // This branch moves the index directly instead of calling advanceCursor.
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the cursor on through a reflectively resolved method
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName((-1).toShort(), b.toInt(), (b - 4).toByte(), name)
                    // The method is looked up with two Object parameters to match the two-element
                    // args array, which passes the cursor in both places.
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from nameBytes into out[0]
        private fun decodeName(start: Short, base: Int, count: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            // The output length is count * 4 + 1, so count 0 gives one byte and count 1 gives
            // five.
            val size = count * 4 + 1
            var value = 101 - base
            // The first byte is 101 - base. pos is incremented before each read, so the first
            // nameBytes entry used is at start + 5, for example index 4 when start is -1.
            var pos = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                pos++
                result[index] = value.toByte()
                val next = index + 1
                // The loop stops right after writing the last byte, so nameBytes is read size - 1
                // times, and with count 0 it is not read at all.
                if (index == last) {
                    // Each byte becomes the char with the same code (high byte 0)
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the running value plus the next nameBytes entry, cut to a
                // byte when it is stored.
                value += bytes[pos]
                index = next
            }
        }
    }
}
