/*
 * Closes the app: invoke finishes every activity in the context's task affinity when the context
 * is an Activity, then halts the process with System.exit(0). The companion holds a string decoder
 * that turns one of three encoded inputs into text. It maps each element through a character table
 * and subtracts a numeric key, and it gets both the table and the key by calling static methods
 * found through reflection and cached in ReflectionCache.methods. buildName rebuilds those
 * methods' names from encodedBytes. The decoder's mutable state (keyChars, intKey and the two path
 * flags) is shared by every call.
 */
package o

import android.app.Activity
import android.content.Context
import java.lang.reflect.Method

internal class ExitAppLambda(private val context: Context) : () -> Unit {

    override fun invoke() {
        (context as? Activity)?.finishAffinity()
        System.exit(0)
        val message = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), message)
        throw RuntimeException((message[0] as String).intern())
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        private const val KEY_SEED = 0xEC
        private var keyChars: CharArray? = charArrayOf()

        private var intKey = -1975575406
        private var primaryPath = true
        private var secondaryPath = true

        // Decodes a string from one of the three encoded forms into out[0]
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds the index and length; the two reflective branches advance it by
            // passing it to an external method rather than incrementing it here.
            val cursor = DecodeCursor()
            val table = keyChars
            val mappedTable: CharArray?
            if (table != null) {
                val length = table.size
                mappedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up once and cached under a fixed key, so later
                        // characters and later decode calls reuse the same Method object.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause hands the original error to the caller.
                        throw e.cause ?: e
                    }
                    mappedTable[index] = mapped
                    index++
                }
            } else {
                mappedTable = table
            }
            // intKey becomes the value subtracted from every table entry, through another
            // reflected (Int) -> Int method.
            val key = intKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branch order matters: primaryPath wins over secondaryPath, and the int array is read
            // only when both flags are false. The input for the chosen branch must be non-null or
            // !! throws.
            if (primaryPath) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front: with length 3, result index 0 takes bytes[2]
                    // and index 2 takes bytes[0]. The byte plus shift picks the table entry; an
                    // entry code of 100 with keyValue 3 gives char code 97.
                    result[cursor.index] =
                        (mappedTable!![bytes[cursor.length - 1 - cursor.index] + shift].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, size.toInt(), (size - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (secondaryPath) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mappedTable!![chars[cursor.length - 1 - cursor.index].code - shift].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, size.toInt(), (size - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (mappedTable!![ints[cursor.length - 1 - cursor.index] - shift].code - keyValue).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Rebuilds a member name from [encodedBytes] into out[0]
        private fun buildName(offset: Int, seed: Int, lengthKey: Byte, out: Array<Any?>) {
            // lengthKey sets the output size to 1 - 3 * lengthKey: 0 gives one byte and -2 gives
            // seven. So buildName(0, 0, 0) yields a single byte of value 101.
            val length = 1 - lengthKey * 3
            var value = 101 - seed
            // Reading starts at encodedBytes index offset * 3 + 4.
            var position = offset * 3 + 4
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // Without a source array, the first byte is last minus the start position instead.
            if (source == null) {
                index = 0
                value = last + -position
                position++
            } else {
                index = 0
            }
            while (true) {
                // Each byte keeps only the low 8 bits of value; after it is written, the next
                // value is the current one minus the next source byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                value += -step
                position++
            }
        }
    }
}
