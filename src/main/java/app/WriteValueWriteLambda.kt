/*
 * Wraps a composable body as a (Composer, Int) -> Unit value. invoke forwards to content, which
 * either skips the group or calls writeValue.write with the captured read, label and onRead. While
 * a trace is running, content first builds a section name with decode and brackets the write call
 * with traceEventStart and traceEventEnd. decode derives that name from decodedChars through
 * cached, reflectively resolved per-character calls, then slices, rotates, optionally reverses and
 * shifts the chars. unpackString supplies the method names for those reflective lookups. Companion
 * counters are shared by every instance and stepped modulo 128 on each call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the three values the wrapped body needs, so a caller can pass this object wherever a
 * composable lambda of that shape is expected.
 */
internal class WriteValueWriteLambda(private val read: SnapshotApplyConflictException.read, private val label: String,
                                     private val onRead: (String) -> Unit) : (Composer, Int) -> Unit {

    /**
     * Reads the Compose changed bitmask; the group is skipped only when the relevant bits report
     * no change and the composer is already skipping.
     */
    fun content(composer: Composer, changed: Int) {
        val step = viewModelState + 19
        // Taking the sum modulo 128 keeps the shared counter in 0..127 however often this runs.
        writeState = step % 128
        // The parity of step picks the mask. With changed = 4, an odd step gives 4 and 0x3f = 4,
        // which counts as unchanged. With changed = 2, an even step gives 2 and 0xb = 2, which
        // also counts as unchanged.
        val unchanged = if (step % 2 != 0) (changed and 0x3f) == 4 else (changed and 0xb) == 2
        if (unchanged && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // decode writes its result into os[0] rather than returning it, so the array has one
            // slot.
            decode(false, byteArrayOf(), intArrayOf(), os)
            // The fixed key and the changed mask identify this group in the trace; -1 stands in
            // for the source line. The name is interned before use.
            traceEventStart(1800430931, changed, -1, (os[0] as String).intern())
        }
        // Passes 0 as the inner changed flags, so the callee gets no stability hints from this
        // wrapper.
        writeValue.write(read, label, onRead, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
            val endStep = writeState + 93
            viewModelState = endStep % 128
        }
    }

    /**
     * Compose calls this entry point; it steps the shared counters around the call to content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = writeState + 103
        viewModelState = step % 128
        content(composer, changed)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val endStep = viewModelState + 25
        writeState = endStep % 128
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 182
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var writeState: Int = 0
        private var viewModelState: Int = 1
        /**
         * Source characters for decode. When null, the first mapping pass is bypassed.
         */
        private var decodedChars: CharArray? = charArrayOf()

        /**
         * The iss parameter is laid out as start offset, length, subtract amount, rotation count
         * and add amount, in indexes 0 to 4. bs marks which chars take which chained transform, z
         * requests reversal, and the finished String goes into os[0].
         */
        private fun decode(z: Boolean, bs: ByteArray?, iss: IntArray, os: Array<Any?>) {
            val error = DecodeCursor()
            val i = iss[0]
            val i1 = iss[1]
            val i2 = iss[2]
            val i3 = iss[3]
            val cs = decodedChars

            // every stored char goes through a reflectively resolved transform
            val cs1: CharArray? = if (cs == null) cs
            else {
                val mapped = CharArray(cs.size)
                var index = 0
                while (index < cs.size) {
                    val step = cursorB + 27
                    cursorA = step % 128
                    val value = try {
                        // Each resolved Method is stored under a fixed key, so the reflective
                        // class and name lookup runs only on the first miss.
                        var method = ReflectionLookup.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionLookup.classFor('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionLookup.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, cs[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so the invoked method's own
                        // exception surfaces instead of the reflective wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    if (step % 2 != 0) index = index ushr 0 else index++
                }
                mapped
            }

            val cs2 = CharArray(i1)
            // Keeps i1 characters starting at offset i of the mapped array.
            System.arraycopy(cs1, i, cs2, 0, i1)
            val cs3: CharArray

            if (bs != null) {
                cs3 = CharArray(i1)
                var c = '\u0000'
                error.read = 0
                // the cursor is advanced by the reflectively resolved step call
                while (error.read < i1) {
                    val step = cursorB + 59
                    cursorA = step % 128
                    // The parity of step decides whether a 0 byte or a 1 byte counts as flagged.
                    val flagged = if (step % 2 != 0) bs[error.read].toInt() == 0 else bs[error.read].toInt() == 1
                    val read1 = error.read
                    val c1 = cs2[error.read]
                    if (flagged) {
                        val value = try {
                            var method = ReflectionLookup.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionLookup.classFor('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(0, 0, encodedBytes.size.toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionLookup.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs3[read1] = value
                    } else {
                        val value = try {
                            var method = ReflectionLookup.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionLookup.classFor('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionLookup.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs3[read1] = value
                        val nextStep = cursorA + 7
                        cursorB = nextStep % 128
                    }
                    c = cs3[error.read]
                    try {
                        var method = ReflectionLookup.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionLookup.classFor('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, error, error)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                cs3 = cs2
            }

            // rotate right by i3 positions
            if (i3 > 0) {
                val copy = CharArray(i1)
                System.arraycopy(cs3, 0, copy, 0, i1)
                // Worked example with i1 = 5 and i3 = 2: the chars "abcde" become "cdeab".
                System.arraycopy(copy, 0, cs3, i1 - i3, i3)
                System.arraycopy(copy, i3, cs3, 0, i1 - i3)
            }

            val cs4: CharArray
            // Reverses in place order. For example, "abc" becomes "cba".
            if (z) {
                val step = cursorA + 13
                cursorB = step % 128
                cs4 = CharArray(i1)
                error.read = 0
                while (error.read < i1) {
                    cs4[error.read] = cs3[i1 - error.read - 1]
                    error.read++
                }
            } else {
                cs4 = cs3
            }

            // When iss[2] is positive, each char is shifted by iss[4] or by -iss[2], depending on
            // the parity of the counter.
            if (i2 > 0) {
                error.read = 0
                while (error.read < i1) {
                    val step = cursorB + 45
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        cs4[error.read] = cs4[error.read] + iss[4]
                        error.read = error.read shl 1
                    } else {
                        cs4[error.read] = cs4[error.read] - iss[2]
                        error.read++
                    }
                }
            }

            os[0] = String(cs4)
        }

        /**
         * Builds i*4+1 bytes and decodes them as ISO-8859-1. The first byte is 111 - s1, and each
         * later byte subtracts the next encodedBytes value, read from offset 4 - 2*s. With i = 0
         * the result is the single byte 111 - s1.
         */
        private fun unpackString(i: Int, s: Short, s1: Short, os: Array<Any?>) {
            val bs = encodedBytes
            var i2 = 111 - s1
            val bs1 = ByteArray(i * 4 + 1)
            val i3 = bs1.size - 1
            var j: Int
            var i1 = 4 - s * 2
            if (bs == null) {
                j = 0
                i2 += -i1
                i1++
            } else {
                j = 0
            }

            while (true) {
                bs1[j] = i2.toByte()
                // Returns once the last slot has been written; the loop stops here rather than at
                // a loop condition.
                if (j == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b = bs[i1]
                i1++
                j++
                i2 += -b.toInt()
            }
        }

    }
}
