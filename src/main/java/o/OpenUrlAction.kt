/*
 * Starts an activity from an intent whose action and data URI are both produced by decryptString
 * at call time, with invoke passing each payload on to openUrl. decryptString builds text from the
 * companion's char table, a key derived from charKey, and one of three index-mapping loops chosen
 * by swapMode and flagEnabled. The table mapping, the key and the cursor advance each come from a
 * static method found by reflection and cached in ReflectionCache.methods, whose names decodeBytes
 * builds. The companion's counters are shared by every instance and stay in 0..127 because each
 * new value is taken mod 128.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.lang.reflect.Method

internal class OpenUrlAction(private val context: Context) : (ActionPayload) -> Unit {
    override fun invoke(payload: ActionPayload) {
        // Each call moves indexB by a fixed step mod 128, and the parity of the following step
        // picks a branch.
        indexB = (indexA + 55) % 128
        openUrl(payload)
        val step = indexA + 99
        indexB = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun openUrl(payload: ActionPayload) {
        // decryptString returns its text through this one-slot array, so out[0] must be filled
        // before the String cast below or the cast fails.
        val action = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), action)
        val intent = Intent((action[0] as String).intern())
        val data = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), data)
        intent.data = Uri.parse((data[0] as String).intern())
        // startActivity throws ActivityNotFoundException when no activity handles the intent, and
        // that exception is not caught here.
        context.startActivity(intent)
        val step = indexB + 53
        indexA = step % 128
        if (step % 2 == 0) {
            val trap = 37 / 0
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val DECODE_SEED = 95
        private var stateA = 0
        private var stateB = 1
        private var indexB = 0
        private var indexA = 1
        /**
         * decryptString maps this table one char at a time into its source table; when it is null,
         * no mapping pass runs.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * The reflective key lookup takes this value as input, and its int result is subtracted
         * from each decoded char code.
         */
        private var charKey = -1975575310
        /**
         * swapMode selects the byte-array loop, and only when it is false does flagEnabled choose
         * between the char-array and int-array loops.
         */
        private var flagEnabled = true
        private var swapMode = true

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecryptCursor()
            val table = encodedChars
            val source: CharArray?
            if (table != null) {
                val step = stateA + 111
                stateB = step % 128
                val length = table.size
                source = CharArray(length)
                var i = if (step % 2 == 0) 1 else 0
                while (i < length) {
                    val c = table[i]
                    val charValue = try {
                        // Each method is resolved once per id: on a miss the class is loaded, its
                        // name is built by decodeBytes, and a static method taking one int is
                        // found and stored, so later chars reuse the cached Method.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception, and other throwables are rethrown as they are.
                        throw e.cause ?: e
                    }
                    source[i] = charValue
                    i++
                }
            } else {
                source = table
            }

            // The key is computed once per call and then applied to every output char.
            val key = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), minusOne.toShort(), (-minusOne).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!swapMode) {
                if (flagEnabled) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Output is read backwards: for length 3, result[0] uses chars[2] and
                        // result[2] uses chars[0]. Each input char code minus offset indexes the
                        // mapped table, and key is subtracted from the char found there.
                        result[cursor.index] = (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        advanceCursor(cursor)
                    }
                    out[0] = String(result)
                } else {
                    cursor.length = ints!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // This loop uses the same reversed mapping as the char-array loop, but its
                        // inputs are ints and it advances the index directly instead of through
                        // advanceCursor.
                        result[cursor.index] = (source!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                }
            } else {
                // stateB does not change inside the loop below, so branch has the same parity on
                // every pass and all chars use one formula.
                val step = stateB + 13
                stateA = step % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val next = stateB + 15
                stateA = next % 128
                while (cursor.index < cursor.length) {
                    val branch = stateB + 99
                    stateA = branch % 128
                    if (branch % 2 != 0) {
                        result[cursor.index] = (source!![bytes[cursor.length / 1 / cursor.index] * offset].code shl key).toChar()
                    } else {
                        // This formula is also reversed, but it adds offset to the byte instead of
                        // subtracting it before indexing the table.
                        result[cursor.index] = (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    }
                    advanceCursor(cursor)
                }
                out[0] = String(result)
            }
        }

        /**
         * Passes the cursor as both arguments to a reflectively resolved static method taking two
         * Objects. The loops that call this do not change cursor.index themselves, so their
         * progress depends on this call.
         */
        @JvmStatic
        private fun advanceCursor(cursor: DecryptCursor) {
            try {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val size = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), (zero - 1).toShort(), size, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces count * 3 + 1 bytes: the first is 101 - seed, and each later one subtracts the
         * next encodedBytes entry, read from index start + 5 onward. Every caller here passes a
         * count of 0, so size is 1 and the loop stores one byte and returns before it reads
         * encodedBytes.
         */
        @JvmStatic
        private fun decodeBytes(count: Int, start: Short, seed: Byte, out: Array<Any?>) {
            var index = -1
            var value = 101 - seed
            val size = count * 3 + 1
            var position = start + 4
            val source = encodedBytes
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -position
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // One char per byte with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -source[position]
            }
        }
    }
}
