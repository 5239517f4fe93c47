/*
 * Writes a payload from a flow outcome into an Android Bundle under a key string built at runtime.
 * invoke delegates to putParcelableState, which casts the outcome to WithPayload, converts its
 * payload with ParcelableConverter and stores it with putParcelable. STARS builds the key by
 * passing each char of the companion's char table through two helper methods found by reflection
 * and cached in DynamicClasses.methodCache, moving a DecodeCursor on after each char. decodeName
 * builds a method name from decodeTable, and the companion counters are shared mutable state
 * stepped as the methods run.
 */
package o

import shared.ParcelableConverter

import android.os.Bundle
import java.lang.reflect.Method

/**
 * Implements (Bundle) -> Unit, so an instance can be passed wherever a bundle-filling callback is
 * expected; it holds the outcome whose payload gets written.
 */
internal class ParcelableStateWriter(
    private val outcome: FlowState.Step.Outcome
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val i = stateIndex + 21
        stateStep = i % 128
        putParcelableState(bundle)
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun putParcelableState(bundle: Bundle) {
        val i = stateIndex + 75
        stateStep = i % 128
        // The key is interned so equal keys share one String instance; the cast throws
        // ClassCastException if the outcome is any other Outcome subtype.
        bundle.putParcelable(
            STARS(8, '\u34d5', 0).intern(),
            ParcelableConverter.toParcelable(
                (outcome as FlowState.Step.Outcome.WithPayload)
                    .payload()
            )
        )
        val i1 = stateIndex + 95
        stateStep = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException()
        }
    }

    companion object {
        /**
         * Only its lowest bit is used: in advanceCursor, 103 and 1 gives 1, so decodeName is
         * called with (1, 0, 0).
         */
        private const val decodeKeyOffset: Int = 103

        // Counters driving the branch checks in this class
        private var sequenceIndex: Int = 0

        private var sequenceStep: Int = 1

        private var stateIndex: Int = 0

        private var stateStep: Int = 1

        /**
         * Char table read by STARS at index cursor.index + i1, so the table must hold at least i1
         * + i entries.
         */
        private var emptyChars: CharArray = charArrayOf()

        /**
         * Passed as the third long argument to the second helper for every char, together with the
         * char's index and the c parameter.
         */
        private var mixKey: Long = 8607599693785001595L

        /**
         * Byte deltas that decodeName adds one by one to build each later character of a name.
         */
        private val decodeTable: ByteArray = byteArrayOf()

    }

    // Builds a string of length i from the char table starting at i1, mixing each char through reflectively loaded helpers
    private fun STARS(
        i: Int,
        c: Char,
        i1: Int
    ): String {
        // One cursor serves both loops; its index is reset to 0 before each loop because
        // advanceCursor, not the loop, moves it on.
        val cursor = DecodeCursor()
        val ls = LongArray(i)
        cursor.index = 0
        while (cursor.index < i) {
            sequenceIndex = (sequenceStep + 79) % 128
            val i2 = cursor.index
            val c1 = emptyChars[cursor.index + i1]
            val longValue = try {
                // Each Method is looked up once and then reused from the cache under its int key,
                // so reflection cost is paid on the first char only.
                var method = DynamicClasses.methodCache.get(-1906896943)
                if (method == null) {
                    val clazz = DynamicClasses.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val b: Byte = 0
                    method = clazz.getMethod(decodeName(b.toInt(), b.toShort(), b), Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, c1.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause lets the original exception reach the caller.
                throw e.cause ?: e
            }
            val l = cursor.index.toLong()
            val l1 = mixKey
            val longValue1 = try {
                var method = DynamicClasses.methodCache.get(-1618389283)
                if (method == null) {
                    method = (DynamicClasses.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    DynamicClasses.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, longValue, l, l1, c.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // i2 was captured before the helper calls, so the result lands at the char's own slot
            // even if the cursor has moved.
            ls[i2] = longValue1
            advanceCursor(cursor)
        }
        val cs = CharArray(ls.size)
        cursor.index = 0
        while (cursor.index < i) {
            val i2 = sequenceStep + 49
            sequenceIndex = i2 % 128
            // toInt().toChar() keeps the low 16 bits, e.g. 0x10041L gives 65601, which becomes the
            // char with code 0x41.
            cs[cursor.index] = ls[cursor.index].toInt().toChar()
            advanceCursor(cursor)
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }
        return String(cs)
    }

    // Moves the cursor on through a reflectively loaded helper
    private fun advanceCursor(cursor: DecodeCursor) {
        try {
            var method = DynamicClasses.methodCache.get(-583565890)
            if (method == null) {
                val clazz = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                // b is 1 and b1 wraps to 0, giving decodeName(1, 0, 0): start value 116, table
                // offset 4, length 1.
                val b = (decodeKeyOffset and 1).toByte()
                val b1 = (b - 1).toByte()
                method = clazz.getMethod(decodeName(b.toInt(), b1.toShort(), b1), Any::class.java, Any::class.java)
                DynamicClasses.methodCache.put(-583565890, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeName(
        i: Int,
        s: Short,
        b: Byte
    ): String {
        var i1 = -1
        // Start value 112 + 4i; decodeName(0, 0, 0) from STARS starts at 112.
        var i2 = 112 + i * 4
        var i3 = 4 + b * 3
        // Result length is 1 + 3s, so s must be 0 or more; with s = 0 the single byte is written
        // and returned before decodeTable is read.
        val i4 = 1 + s * 3
        val bs = decodeTable
        val bs1 = ByteArray(i4)
        val i5 = i4 - 1
        do {
            i1++
            bs1[i1] = i2.toByte()
            // Returns once all i4 bytes are filled; ISO-8859-1 maps each byte to the char with the
            // same code from 0 to 255.
            if (i1 == i5) return String(bs1, Charsets.ISO_8859_1)
            // The next byte is the previous value plus the next delta, read from offset 4 + 3b
            // onward; toByte keeps the low 8 bits.
            i2 += bs[i3]
            i3++
        } while (true)
    }
}
