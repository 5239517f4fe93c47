/*
 * ASN1Util forwards each TLVInputState call to whatever instance read.read() returns at that
 * moment, so the target can change between calls. The Composer-based write opens a restart group,
 * may emit a trace event labelled by savedIndexA, delegates, then registers a lambda that re-runs
 * write with the same index and key. The companion's counters and caches are shared by every
 * ASN1Util instance. savedIndexA builds a string from encodedChars by passing each char through
 * two methods found by reflection, and advance and savedIndexB supply the helper that moves its
 * cursor.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/** Forwards every call to the [TLVInputState] currently supplied by [read]. */
internal class ASN1Util(private val read: ValueSource<out TLVInputState>) : TLVInputState {

    override fun write(index: Int, key: Any, composer: Composer, changed: Int) {
        val entryCounter = stepCounter + 91
        branchCounter = entryCounter % 128
        // The restart group and the trace event both use the key -417297667.
        val restartComposer = composer.startRestartGroup(-417297667)
        if (isTraceInProgress()) {
            val traceCounter = branchCounter + 117
            stepCounter = traceCounter % 128
            // The trace label is kept encoded and decoded on demand.
            val label = arrayOfNulls<Any>(1)
            savedIndexA(129, '\u0000', 0, label)
            // The decoded label is interned, so repeated traces reuse one canonical String.
            traceEventStart(-417297667, changed, -1, (label[0] as String).intern())
        }
        // Only the bits of changed under mask 0xe pass through, and 0x40 is then set; for example
        // changed 0x1f becomes 0x0e or 0x40, which is 0x4e.
        this.read.read().write(index, key, restartComposer, (changed and 0xe) or 0x40)
        if (isTraceInProgress()) {
            val endCounter = stepCounter + 103
            branchCounter = endCounter % 128
            traceEventEnd()
            if (endCounter % 2 != 0) {
                throw NullPointerException()
            }
        }
        // When endRestartGroup returns null, no restart lambda is registered. Otherwise a
        // recomposition calls write again with changed or 1, normalised by ChangedFlags.read.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            write(index, key, nextComposer, ChangedFlags.read(changed or 1))
        }
        val exitCounter = branchCounter + 1
        stepCounter = exitCounter % 128
    }

    override fun write(index: Int): Any {
        val counter = branchCounter + 25
        stepCounter = counter % 128
        // The delegate is fetched anew on every call and is never cached.
        val result = read.read().write(index)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun lookup(index: Int): Any? {
        val counter = branchCounter + 67
        stepCounter = counter % 128
        val result = read.read().lookup(index)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exitCounter = stepCounter + 51
        branchCounter = exitCounter % 128
        return result
    }

    override fun count(): Int {
        val counter = stepCounter + 97
        branchCounter = counter % 128
        val result = read.read().count()
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun accepts(value: Float): Boolean {
        val counter = branchCounter + 21
        stepCounter = counter % 128
        val result = read.read().accepts(value)
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun update(first: Float, second: Float) {
        val counter = stepCounter + 21
        branchCounter = counter % 128
        read.read().update(first, second)
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * savedIndexB walks this table and adds each entry to its running byte value.
         */
        private val emptyBytes: ByteArray = byteArrayOf()
        /**
         * In advance, nameMask and 5 is 1, so savedIndexB gets start 1, lengthKey 0 and offset -1.
         */
        private const val nameMask: Int = 99
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * Each method updates one of these counters modulo 128, so they stay in 0..127.
         */
        private var branchCounter: Int = 0
        private var stepCounter: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        /**
         * The mixing method receives this seed for every character.
         */
        private var decodeSeed: Long = 6354751559574915476L

        /** Decodes [length] characters of [encodedChars] into `out[0]` through reflectively resolved helpers. */
        private fun savedIndexA(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The position is kept in a DecodeCursor so that the reflective advance helper can
            // move it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val counter = decodeCounterA + 43
                decodeCounterB = counter % 128
                val position = cursor.index
                val encoded = if (counter % 2 == 0) {
                    encodedChars[offset ushr cursor.index]
                } else {
                    encodedChars[cursor.index + offset]
                }
                try {
                    // Each reflective Method is resolved once and then reused from
                    // ReflectionCache.methods under a fixed integer key.
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        savedIndexB(first.toInt(), second, (second - 1).toByte().toInt(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    // The char's code goes in and a Long comes back.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    val cursorIndex = cursor.index.toLong()
                    val seed = decodeSeed
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    // The mixer is given the char value, its position, decodeSeed and key's code,
                    // and its result is stored at the position captured before advance runs.
                    values[position] = (mixMethod as Method).invoke(null, charValue, cursorIndex, seed, key.code) as Long

                    advance(cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing cause restores the original exception, and e itself is rethrown
                    // when there is no cause.
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val counter = decodeCounterA + 25
                decodeCounterB = counter % 128
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    advance(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars)
            val counter = decodeCounterB + 113
            decodeCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            // The string is returned through out[0], and callers read it from there.
            out[0] = text
        }

        /** Moves [cursor] to its next position through a reflectively resolved helper. */
        private fun advance(cursor: DecodeCursor) {
            var stepMethod = ReflectionCache.methods.get(-583565890)
            if (stepMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = (nameMask and 5).toByte()
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                savedIndexB(first.toInt(), second, (second - 1).toByte().toInt(), name)
                // The helper takes two Object parameters and is invoked with the cursor as both
                // arguments.
                stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, cursor, cursor)
        }

        /** Builds a method name from [emptyBytes] into `out[0]`. */
        private fun savedIndexB(start: Int, lengthKey: Byte, offset: Int, out: Array<Any?>) {
            var position = offset + 4
            // Both callers pass lengthKey 0, which gives a length of 1.
            val length = lengthKey * 3 + 1
            val source = emptyBytes
            // start 0 gives 112 and start 1 gives 116, and this becomes the first byte written.
            var current = start * 4 + 112
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                current += position
            }
            var index = 0
            while (true) {
                result[index] = current.toByte()
                // With length 1, last is 0, so the first pass stores current and returns before
                // source is read.
                if (index == last) {
                    // ISO_8859_1 turns each byte into exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source[position]
                index++
                current += step
            }
        }
    }
}
