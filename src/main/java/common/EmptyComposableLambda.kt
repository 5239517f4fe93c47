/*
 * Supplies a Compose content lambda that emits no UI: it skips when the composer allows, and
 * otherwise only opens and closes a trace event. The trace label is built at run time by
 * decodeString, which reads chars from charTable and passes each one through helper methods looked
 * up by reflection through Bridge and cached in Bridge.cache under integer keys. decodeName
 * supplies the names of some of those helpers from encodedBytes. The counter pairs cursorA/cursorB
 * and readCounter/writeCounter are mutable fields shared by every call and updated modulo 128 on
 * each path.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A singleton of arity 3, so the same instance serves every call site that expects a
 * (ComposableScope, Composer, Int) lambda.
 */
internal object EmptyComposableLambda : Lambda<Unit>(3), Function3<ComposableScope, Composer, Int, Unit> {

    /**
     * Source of encoded chars for decodeString, which indexes it from the offset argument.
     */
    private var charTable: CharArray = CharArray(0)
    private var seed: Long = 8321754864203880684L
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Each step adds a constant to one cursor and stores the result modulo 128 in the other, so
     * both stay in 0..127.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    /**
     * Same scheme as the cursors: a sum from one field is stored modulo 128 in the other.
     */
    private var readCounter: Int = 0
    private var writeCounter: Int = 1

    private val KEY_SEED: Int = 182

    init {
        // With writeCounter at 1, next is 18, so readCounter becomes 18 and the odd branch is not
        // taken.
        val next = writeCounter + 17
        readCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    // Builds a string of the given length from charTable, each char transformed by reflectively resolved helpers.
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        try {
            // The shown loops never increment counter.index themselves; it changes only through
            // the reflective call made with counter at the end of each iteration.
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.index = 0
            // With cursorB at its initial 1, start is 110, so cursorA becomes 110.
            val start = cursorB + 109
            cursorA = start % 128
            if (start % 2 != 0) {
            }
            while (counter.index < length) {
                val step = cursorA + 31
                cursorB = step % 128
                val position = counter.index
                // The parity of step picks the index. For example, with cursorA at 110, step is
                // 141, which is odd, so the char comes from index plus offset.
                val encoded = if (step % 2 == 0) charTable[offset shl counter.index] else charTable[counter.index + offset]
                // The first helper turns the char code into a Long. It is resolved once and then
                // reused from the cache.
                val longValue = try {
                    var method = Bridge.cache.get(-1906896943)
                    if (method == null) {
                        val lookupClass = Bridge.findMethod('\u8dcc', 1202, 60) as Class<*>
                        val names = arrayOfNulls<Any?>(1)
                        decodeName(1, 0, 0, names)
                        method = lookupClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        Bridge.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (th: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                // The second helper combines the Long, the position, seed and the key char into
                // the final value for this position.
                val j3 = try {
                    var method = Bridge.cache.get(-1618389283)
                    if (method == null) {
                        method = (Bridge.findMethod('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Integer.TYPE
                            )
                        Bridge.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(
                        null,
                        longValue,
                        counter.index.toLong(),
                        seed,
                        key.code
                    ) as Long
                } catch (th2: Throwable) {
                    val cause = th2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th2
                }
                // position was captured before the counter call, so the value lands at the index
                // that was just read.
                values[position] = j3
                try {
                    var method = Bridge.cache.get(-583565890)
                    if (method == null) {
                        val lookupClass = Bridge.findMethod('\u0000', 456, 37) as Class<*>
                        val names = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 0, names)
                        method = lookupClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        Bridge.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (th3: Throwable) {
                    val cause = th3.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th3
                }
            }
            // The second pass narrows each Long to a Char, keeping its low 16 bits, then advances
            // counter through the same helper.
            val cArr = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val step = cursorA + 101
                cursorB = step % 128
                if (step % 2 != 0) {
                }
                cArr[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = Bridge.cache.get(-583565890)
                    if (method == null) {
                        val lookupClass = Bridge.findMethod('\u0000', 456, 37) as Class<*>
                        val names = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 0, names)
                        method = lookupClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        Bridge.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (th4: Throwable) {
                    val cause2 = th4.cause
                    if (cause2 != null) {
                        throw cause2
                    }
                    throw th4
                }
            }
            // The result goes back through the out array, since the method returns nothing.
            out[0] = String(cArr)
        } catch (th5: Throwable) {
            throw th5
        }
    }

    override fun invoke(scope: ComposableScope, composer: Composer, changed: Int) {
        val first = writeCounter + 51
        readCounter = first % 128
        if (first % 2 != 0) {
        }
        render(scope, composer, changed)
        val second = writeCounter + 13
        readCounter = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun render(scope: ComposableScope, composer: Composer, changed: Int) {
        // Masking with 0x51 and comparing with 16 requires bit 4 to be set and bits 0 and 6 to be
        // clear. Only then may the composer skip this group.
        if ((changed and 0x51) == 16) {
            val check = writeCounter + 79
            readCounter = check % 128
            val skipping: Boolean
            if (check % 2 != 0) {
                skipping = composer.skipping
                (null as Any?)!!.hashCode()
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = readCounter + 65
                writeCounter = next % 128
                if (next % 2 == 0) {
                }
                // Skipping keeps the group's earlier content, and render returns before any
                // tracing.
                composer.skipToGroupEnd()
                val last = writeCounter + 5
                readCounter = last % 128
                if (last % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return
            }
        }
        // The 105-char label is decoded only while a trace is running, so untraced compositions
        // pay nothing for it.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any?>(1)
            decodeString(105, '\u0000', 0, info)
            // changed is passed as the first dirty mask and -1 as the second. The label is
            // interned before use.
            traceEventStart(-1745086024, changed, -1, (info[0] as String).intern())
        }
        // The body is empty, so the event is closed straight after it is opened, keeping start and
        // end paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Builds a short name from encodedBytes, starting at a value derived from shift.
    private fun decodeName(shift: Int, start: Byte, size: Short, out: Array<Any?>) {
        val bytes = encodedBytes
        // The start value, the result length and the read position are all derived from the
        // arguments. With size 0, length is 1.
        var value = 116 - shift * 4
        val length = 1 - size * 3
        var cursor = start * 2 + 4
        val result = ByteArray(length)
        var index: Int
        if (bytes == null) {
            index = 0
            value += length
            cursor++
        } else {
            index = 0
        }
        while (true) {
            // Later bytes are running sums of the deltas read from bytes. With a length of 1, the
            // loop returns before any delta is read.
            result[index] = value.toByte()
            if (++index == length) {
                // The hibyte String constructor gives every char a zero high byte, so each byte
                // maps to a char in 0..255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            value += bytes[cursor]
            cursor++
        }
    }
}
