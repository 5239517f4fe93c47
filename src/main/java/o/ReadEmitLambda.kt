/*
 * On invocation it passes the close target to the navigation callback that CallBridge returns for
 * the controller. The companion's decodeString maps a character table through a method found by
 * reflection and subtracts a delta that is also derived by reflection. It then reads its input
 * from the last element into a string and moves its cursor through advanceCursor. decodeBytes
 * supplies the method names for these lookups, and each resolved Method is cached in
 * ReflectionCache.methods under a fixed integer key. The counters are static state that every
 * instance shares.
 */
package o

import shared.ScreenContract

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the close target to the callback resolved for [by].
 */
internal class ReadEmitLambda(
    private val by: ScreenController
) : () -> Unit {
    fun navigate() {
        (CallBridge.call(arrayOf(by), 1598841046, -1598841035, System.identityHashCode(by)) as Function1<Any?, Unit>).invoke(ScreenContract.Action.Navigate.Target.Close.INSTANCE)
    }

    override fun invoke() = navigate()

    private var collectorValue: Any? = null

    private var label = 0

    companion object {
        private var evenCounter = 0
        private var oddCounter = 1
        private var stateA = 0
        private var stateB = 1
        private val EMPTY_BYTES = ByteArray(0)
        private val KEY_SEED = 115
        private var decodedChars: CharArray? = charArrayOf()
        private var seed = -1975575363
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Builds a string from exactly one of three inputs, chosen by useByteInput and then
         * useCharInput, and stores it in out[0]. The chosen array must be non-null, or the !!
         * throws.
         */
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = decodedChars
            val mapped: CharArray?
            if (table != null) {
                val converted = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val mappedChar = try {
                        // Each Method is looked up once per key and then reused; on a cache miss
                        // the name is built with decodeBytes before getMethod is called.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val first = EMPTY_BYTES.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second, second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap any thrown exception, so the cause is rethrown and
                        // callers see the called method's own exception.
                        throw e.cause ?: e
                    }
                    converted[i] = mappedChar
                    i++
                    oddCounter = (evenCounter + 77) % 128
                }
                mapped = converted
            } else {
                mapped = table
            }

            val delta = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    // KEY_SEED and 0xf gives 3, so first is 3 and second is 0, and decodeBytes
                    // builds a name of 0 * 2 + 1 = 1 byte.
                    val first = (KEY_SEED and 0xf).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second, second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // useByteInput starts true and nothing in this class clears it, so this path is the
            // one that runs.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = evenCounter + 55
                    oddCounter = next % 128
                    // evenCounter changes only in the int path, so next is the same for the whole
                    // loop. With evenCounter at 0, next is 55, which is odd, so every char comes
                    // from the else branch.
                    if (next % 2 == 0) {
                        result[cursor.index] =
                            (mapped!![bytes[(cursor.length ushr 1) * cursor.index] - offset].code - delta).toChar()
                    } else {
                        // Reads bytes from the end: with length 3, index 0 uses bytes[2]. The byte
                        // plus offset selects the entry in mapped.
                        result[cursor.index] =
                            (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - delta).toChar()
                    }
                    // Nothing else in this loop changes cursor.index, so the loop ends only when
                    // advanceCursor moves it forward.
                    advanceCursor(cursor)
                }
                out[0] = String(result)
            } else if (useCharInput) {
                // Each char, taken from the end, minus offset indexes mapped, and that entry's
                // code minus delta becomes the output char.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - delta).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
            } else {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = oddCounter + 25
                    evenCounter = next % 128
                    if (next % 2 != 0) {
                        result[cursor.index] =
                            (mapped!![ints[(cursor.length shr 1) / cursor.index] / offset].code shr delta).toChar()
                        cursor.index += 0
                        continue
                    }
                    result[cursor.index] =
                        (mapped!![ints[cursor.length - 1 - cursor.index] - offset].code - delta).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the cursor forward through a reflectively resolved, cached helper
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    // first and second are both 0, so decodeBytes builds a 1-byte name, and the
                    // helper is looked up with two Object parameters.
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second, second, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes len * 2 + 1 bytes and stores them in out[0]. The first byte is offset + 97, and
         * each later byte adds the next baseBytes entry, starting at index 4 - shift * 4.
         */
        private fun decodeBytes(offset: Short, shift: Byte, len: Byte, out: Array<Any?>) {
            val baseBytes = EMPTY_BYTES
            val resultLen = len * 2 + 1
            var index = offset + 97
            var offsetIndex = 4 - shift * 4
            val bytes = ByteArray(resultLen)
            var idx = 0
            if (baseBytes == null) {
                index = offsetIndex + resultLen
                offsetIndex++
            }
            while (true) {
                val nextIdx = idx + 1
                bytes[idx] = index.toByte()
                // The length check runs before any table read, so a 1-byte result returns without
                // reading baseBytes.
                if (nextIdx == resultLen) {
                    // each byte becomes the char with the same low byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                idx = nextIdx
                index += baseBytes[offsetIndex]
                offsetIndex++
            }
        }
    }
}
