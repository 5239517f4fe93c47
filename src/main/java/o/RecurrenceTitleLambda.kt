/*
 * Supplies the Compose content for the recurring payments title bar, handing the screen to
 * TitleBar.show inside a ReadInvoker together with a string resource and the default icon. invoke
 * is the entry point and forwards to content. content skips when Compose reports no change, and
 * otherwise draws the bar between optional trace start and end events. The trace label comes from
 * decodeString, which maps input entries through a character table, subtracts a reflectively
 * obtained shift and reverses their order. decodeName builds the reflective method names from
 * encodedData, and companion counters and flags shared by every instance steer the branches.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

// Composable content that draws the recurring payments title bar.
internal class RecurrenceTitleLambda(private val callback: RecurrencePaymentsScreen) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        private val encodedData = ByteArray(0)
        private val seedValue: Int = 43
        /**
         * Each write to these four counters reduces a sum modulo 128, so while they start
         * non-negative they stay within 0 to 127; they are updated without synchronization.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var guardIndex = 0
        private var guardCounter = 1
        private var charTable: CharArray? = CharArray(0)
        /**
         * Passed as the sole argument to the reflective helper that yields the shift subtracted
         * from every decoded character.
         */
        private var readSeed: Int = -1975575423

        /**
         * useAltSwitch is tested first, so this flag only matters once useAltSwitch is false; if
         * both are false the int-array branch runs.
         */
        private var useFirstBranch = true
        private var useAltSwitch = true
    }

    // Decodes an encoded string, mapping each entry through the char table and reflectively resolved helpers.
    private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // The same cursor is handed twice to a reflective helper in the bytes and chars loops,
        // which never increment index themselves and rely on that helper to move it forward.
        val cursor = DecodeCursor()
        val table = charTable
        val alphabet: CharArray?
        if (table != null) {
            val step = sequenceB + 109
            sequenceA = step % 128
            if (step % 2 != 0) {
            }
            // Builds a converted copy of the table rather than changing charTable, running each
            // character through a single-int reflective method.
            val length = table.size
            val mapped = CharArray(length)
            var index = 0
            while (index < length) {
                val original = table[index]
                val converted: Char = try {
                    val args = arrayOf<Any?>(original.code)
                    // The resolved Method is stored under this key and reused whenever the cache
                    // returns it, so the class load and name decoding only run on a miss.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (-encodedData[3]).toByte()
                        val size = encodedData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), (first + 1).toByte(), size.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // unwrapping the cause rethrows the helper's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = converted
                index++
            }
            alphabet = mapped
        } else {
            alphabet = table
        }
        val seed = readSeed
        // The shift comes from a second reflective int-to-int helper applied to readSeed.
        val shift: Int = try {
            val args = arrayOf<Any?>(seed)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first = (-encodedData[3]).toByte()
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second, (second + 3).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (useAltSwitch) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0

            while (cursor.index < cursor.length) {
                val step = sequenceB + 125
                sequenceA = step % 128
                if (step % 2 != 0) {
                }
                // Input is read back to front: with three bytes, result index 0 takes bytes[2] and
                // index 2 takes bytes[0]. Here offset is added to the byte to pick the alphabet
                // slot.
                result[cursor.index] = (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first = (-encodedData[3]).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        } else if (useFirstBranch) {
            val step = sequenceB + 39
            sequenceA = step % 128
            val result: CharArray
            // On an odd step the loop starts at index 1, so result[0] keeps the default char zero
            // of a new CharArray.
            if (step % 2 != 0) {
                cursor.length = chars!!.size
                result = CharArray(cursor.length)
                cursor.index = 1
            } else {
                cursor.length = chars!!.size
                result = CharArray(cursor.length)
                cursor.index = 0
            }
            while (cursor.index < cursor.length) {
                // Unlike the bytes branch, offset is subtracted from the character code before
                // indexing the alphabet.
                result[cursor.index] = (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first = (-encodedData[3]).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val next = sequenceA + 103
            sequenceB = next % 128
            if (next % 2 == 0) {
                // always throws ArithmeticException
                val trap = 88 / 0
            }
            out[0] = text
        } else {
            // The int branch advances the cursor itself and makes no reflective call per
            // character.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (alphabet!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }
    }

    // Builds a method name from the encoded byte data.
    private fun decodeName(start: Short, count: Byte, base: Int, out: Array<Any?>) {
        // The output length is 1 - count * 4, so a count of -2 gives 9 bytes. The first byte is
        // base + 97, and each later byte subtracts encodedData at the next position from the
        // running value.
        var position = start + 4
        var index = -1
        val data: ByteArray? = encodedData
        var value = base + 97
        val size = 1 - count * 4
        val result = ByteArray(size)
        val last = size - 1
        if (data == null) {
            // Only reached when data is null; the value is then reset relative to the starting
            // position.
            value = position + -value
        }
        while (true) {
            index++
            position++
            result[index] = value.toByte()
            if (index == last) {
                // each byte becomes the char with the same low eight bits
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += -data!![position]
        }
    }

    /**
     * Compose calls this with the composer and change flags. The guard counters are advanced
     * before and after the content runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val before = guardCounter + 67
        guardIndex = before % 128
        if (before % 2 != 0) {
        }
        content(composer, changed)
        val after = guardCounter + 99
        guardIndex = after % 128
    }

    fun content(composer: Composer, changed: Int) {
        // When the masked change bits equal 2 and the composer is skipping, the whole group is
        // skipped and nothing is drawn or traced.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = guardIndex + 1
            guardCounter = step % 128
            if (step % 2 == 0) {
            }
            val name = arrayOfNulls<Any>(1)
            // The label is returned through the single out slot. With the flags at their initial
            // values the bytes branch runs, and an empty byte array gives that loop no iterations.
            decodeString(null, 127, null, byteArrayOf(), name)
            // The label is interned before being handed to the trace, and this start must be
            // matched by the traceEventEnd below, which sits under the same isTraceInProgress
            // check.
            traceEventStart(-433780360, changed, -1, (name[0] as String).intern())
        }
        // The screen given to the constructor only reaches the UI through the ReadInvoker passed
        // here.
        TitleBar.show(R.string.recurrence_payments_title,
                null, 0.0f,
                ReadInvoker(callback),
                TitleBarDefaults.instance.icon(), 0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070)
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = guardCounter + 89
            guardIndex = step % 128
            if (step % 2 != 0) {
            }
        }
        val last = guardCounter + 13
        guardIndex = last % 128
        if (last % 2 != 0) {
            // always throws ArithmeticException
            val trap = 75 / 0
        }
    }

}
