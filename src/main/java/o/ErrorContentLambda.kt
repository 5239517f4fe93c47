/*
 * Renders error content through a composable lambda: invoke passes control to content, which
 * respects Compose's skip flag, may wrap its work in a trace section, and hands the captured
 * state, the captured string and the composer to ComposableCalls.dispatch. The trace section name
 * comes from decryptInto, which reads a length and then characters out of the companion tables. It
 * finds its helper methods by reflection and caches them in ReflectionCache.methods under fixed
 * integer keys, using names produced by buildLookupName from byteTable. The companion counters are
 * shared mutable state, updated modulo 128 without synchronization.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method

/**
 * Composable lambda that renders the content shown for an [ErrorException].
 */
internal class ErrorContentLambda(
    private val `$cursor`: ErrorModels.State,
    private val `$decodeIndex`: String
) : Function3<ErrorException, Composer?, Int, Unit> {

    /**
     * Both branches call content with the same arguments. Which branch runs depends on step, the
     * value written to cursorB as (cursorA + 21) mod 128: for example, cursorA 0 gives step 21,
     * which is odd, so the first branch runs.
     */
    override fun invoke(error: ErrorException, composer: Composer?, changed: Int) {
        val step = cursorA + 21
        cursorB = step % 128
        if (step % 2 != 0) {
            this.content(error, composer, changed)
        } else {
            this.content(error, composer, changed)
            89 / 0
        }
    }

    fun content(error: ErrorException, composer: Composer?, changed: Int) {
        // The skip path is taken only when the bits of changed selected by 0x51 equal 16 and the
        // composer reports skipping; nothing is dispatched then. composer is force-unwrapped here,
        // so a null composer throws NullPointerException on this path.
        if ((changed and 0x51) == 16) {
            val step = cursorB + 13
            cursorA = step % 128
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                val next = cursorA + 31
                cursorB = next % 128
                if (next % 2 == 0) {
                    52 / 0
                    return
                }
                return
            }
        }
        // The trace name is decoded only while tracing is active. The two branches differ only in
        // the seedVal and hash arguments, chosen by the parity of step.
        if (isTraceInProgress()) {
            val step = cursorA + 41
            cursorB = step % 128
            val traceName = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                decryptInto(1948971454, 22, -915031102, 1, -1, traceName)
            } else {
                decryptInto(1948971454, 31, -915031102, 0, -1, traceName)
            }
            // The decoded string is interned and used as the section name; this start is paired
            // with traceEventEnd after the dispatch.
            traceEventStart(-1146593106, changed, -1, (traceName[0] as String).intern())
        }

        // Sends the captured state, the captured string, the composer and two zero ints as one
        // argument array, together with three integer selectors.
        ComposableCalls.dispatch(arrayOf<Any?>(`$cursor`, `$decodeIndex`, composer, 0, 0), -1157614937, 1157614937, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = cursorB + 47
            cursorA = step % 128
        }
    }

    companion object {
        /**
         * Decodes a string from the static tables and stores it in out[0].
         */
        private fun decryptInto(
            lookupKey: Int,
            seedVal: Byte,
            offset: Int,
            hash: Short,
            `$shift`: Int,
            out: Array<Any?>
        ) {
            // state carries index, position, current and previous character across the decode
            // loop. sb collects the output, which is always written to out[0]; a length that is
            // not positive leaves it empty.
            val state = DecodeState()
            val sb = StringBuilder()
            val keyB = decodeIndexB
            // The first length comes from a static two-int method called with $shift and
            // decodeIndexB. It is resolved once and cached under -2013912985. A failure is
            // rethrown as its cause when there is one, so a reflective wrapper does not hide the
            // real exception.
            var length: Int = try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val start: Byte = -1
                    val size = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(start.toInt(), size, size, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, `$shift`, keyB) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Only a result of -1 makes the length come from a table; any other value is used as
            // the length directly.
            val useTable: Boolean
            if (length != -1) {
                useTable = false
            } else {
                val step = sequenceIndex + 75
                sequenceStep = step % 128
                useTable = true
            }
            if (useTable) {
                val step = sequenceIndex + 95
                sequenceStep = step % 128
                // When tableCopy is non-null, each byte is passed through a cached single-int
                // reflective method and stored in a fresh array of the same size.
                val source = tableCopy
                val mapped: ByteArray?
                if (source != null) {
                    val next = sequenceIndex + 39
                    sequenceStep = next % 128
                    val n = source.size
                    mapped = ByteArray(n)
                    var idx = 0
                    while (idx < n) {
                        val value = source[idx]
                        mapped[idx] = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = -1
                                val size = (-start).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(start.toInt(), size, (size - 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        idx++
                    }
                } else {
                    mapped = source
                }
                // With a table present, the length is the tableCopy entry at a reflectively
                // computed index, XORed with the 64-bit constant, plus decodeIndexB XORed the same
                // way, with the sum truncated to a byte (-128..127). Otherwise the same sum is
                // taken as shorts from lookupTable at index (decodeIndexA xor constant) + offset.
                if (mapped != null) {
                    val table = tableCopy
                    val keyA = decodeIndexA
                    val tableIndex = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val start: Byte = -1
                            val size = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(start.toInt(), size, size, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (decodeIndexB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((lookupTable!![(decodeIndexA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (decodeIndexB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // Characters are decoded only for a positive length. The start index is (decodeIndexA
            // xor constant) + offset + length - 2, plus one when the table path set the length.
            // For example, a decoded base of 0, offset 5 and length 3 start at 7 on the table path
            // and at 6 otherwise.
            if (length > 0) {
                val base = (decodeIndexA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra = if (useTable) 1 else 0
                state.index = extra + base
                val key = writeCounter
                val result = try {
                    // A four-argument reflective method, cached under -225920088, receives state,
                    // lookupKey, writeCounter and sb. Its result is cast to StringBuilder,
                    // state.current is appended to it, and that character is then kept as
                    // previous.
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = byteTable!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(-1, size, (size - 4).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, lookupKey, key, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var source = tableCopy
                if (source != null) {
                    val step = sequenceIndex + 43
                    sequenceStep = step % 128
                    val n = source.size
                    val decoded = ByteArray(n)
                    var idx = 0
                    while (idx < n) {
                        decoded[idx] = (source[idx].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        idx++
                    }
                    val next = sequenceIndex + 97
                    sequenceStep = next % 128
                    source = decoded
                }
                // fromBytes is true exactly when tableCopy is non-null, and it decides whether the
                // loop reads tableCopy bytes or lookupTable shorts.
                val fromBytes = source != null
                state.position = 1
                // For positions 1 to length-1, each character reads the entry at state.index, then
                // moves the index down by one. The entry is XORed with the constant, hash is added
                // and the sum truncated to the table's width, then XORed with seedVal, and the
                // previous character's code is added. Each output char therefore depends on the
                // one before it, and a length of 1 gives just the first character.
                while (state.position < length) {
                    if (!fromBytes) {
                        state.current = ((((lookupTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + hash).toShort().toInt() xor seedVal.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((tableCopy!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + hash).toByte().toInt() xor seedVal.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = sb.toString()
                return
            }
            out[0] = sb.toString()
        }

        /**
         * Builds a reflective member name from [byteTable] and stores it in out[0].
         */
        private fun buildLookupName(
            `$len`: Int,
            `$size`: Byte,
            lengthByte: Byte,
            out: Array<Any?>
        ) {
            // The first byte is $size*2+102, and each later byte adds the next byteTable entry,
            // starting at index $len+5. The buffer holds 1 - 2*lengthByte bytes, so lengthByte
            // must be 0 or negative; for example, lengthByte 0 gives one byte and no table read.
            var value = `$size` * 2 + 102
            var index = `$len` + 4
            val len = 1 - lengthByte * 2
            val table = byteTable
            val buf = ByteArray(len)
            val last = len - 1
            var pos: Int
            // A null byteTable only shifts the first byte by last. Later bytes still read
            // byteTable, so a null table works only for one-byte names.
            if (table == null) {
                pos = 0
                value += last
            } else {
                pos = 0
            }
            while (true) {
                buf[pos] = value.toByte()
                index++
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has len
                    // characters.
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += table!![index]
            }
        }

        private const val tableOffset = 232
        /**
         * This companion state is shared by all instances. cursorA, cursorB, sequenceIndex and
         * sequenceStep receive only values in 0..127 from the code above. writeCounter,
         * decodeIndexA and decodeIndexB feed the decode, and the two index fields are XORed with
         * the same 64-bit constant before they enter the index and length arithmetic.
         */
        private var writeCounter: Int = 2123047402
        private var sequenceIndex: Int = 0
        private var cursorA: Int = 0
        private val byteTable: ByteArray? = byteArrayOf()
        private var decodeIndexA: Int = -1009489056
        private var tableCopy: ByteArray? = byteArrayOf()
        private var sequenceStep: Int = 1
        private var decodeIndexB: Int = -178376866
        private var cursorB: Int = 1
        private var lookupTable: ShortArray? = null
    }
}
