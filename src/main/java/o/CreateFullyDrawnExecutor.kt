/*
 * Wraps a composable body as a lambda taking a Composer and an int of change flags; it either
 * skips the group or renders TaskContent. When Compose tracing is active, decodeString produces
 * the trace section name before traceEventStart, and traceEventEnd closes the section after
 * rendering. The companion init must call initKeys before anything decodes, because decodeString
 * reads the alphabet, seed and flags that initKeys sets. The counters callCounter and
 * callCounterNext step modulo 128 on each call, and at the checked points an even value makes the
 * call throw.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * An arity of 2 matches Function2, so invoke receives the Composer and the flag int.
 */
internal class CreateFullyDrawnExecutor : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The % 128 keeps both counters in 0..127; for example, callCounterNext 1 gives next 36,
        // so callCounter becomes 36.
        val next = callCounterNext + 35
        callCounter = next % 128
        read(p1, p2)
        // Continuing the example, callCounter 36 gives after 139, so callCounterNext becomes 11,
        // and because 139 is odd nothing is thrown.
        val after = callCounter + 103
        callCounterNext = after % 128
        // counter-driven guard: fails on an even value
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun read(composer: Composer, i: Int) {
        // Masking with 11 keeps bits 0, 1 and 3 of the flags; only a result of exactly 2 while the
        // composer is skipping skips the group, and then TaskContent is not rendered.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val previous = callCounter + 79
            callCounterNext = previous % 128
            val out = arrayOfNulls<Any>(1)
            // initKeys sets flagWrite, so this call is handled by the byte-array branch, and the
            // null int array and null key chars are never read.
            decodeString(null, 127, null, ByteArray(0), out)
            val kcode = (out[0] as String).intern()
            // The trace start and the end below each check isTraceInProgress on their own, one
            // before rendering and one after.
            traceEventStart(-625438354, i, -1, kcode)
        }
        // TaskContent gets 0 as its flags, not the flags this lambda received.
        TaskContent.render(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
            callCounterNext = (callCounter + 81) % 128
        }
    }

    companion object {
        /**
         * Alphabet that decodeString maps char by char through a reflected method; while it is
         * null no mapping array is built.
         */
        private var decodedChars: CharArray? = null
        /**
         * Passed to a reflected method that returns the shift subtracted from every decoded char.
         */
        private var seedInt = 0
        /**
         * Together with flagWrite, this selects decodeString's input: flagWrite picks the bytes,
         * otherwise flagRead picks the key chars, and otherwise the int array is used.
         */
        private var flagRead = false
        private var flagWrite = false
        /**
         * Read by buildKeyString; its size also feeds the name built for the advance method.
         */
        private val encodedBytes = byteArrayOf()
        private const val keyConstant = 153
        private var tempIndex = 0
        private var tempIndexAlt = 1
        private var callCounter = 0
        private var callCounterNext = 1

        @JvmField
        val INSTANCE: CreateFullyDrawnExecutor

        /**
         * initKeys runs first, so the decoding state is set before INSTANCE exists.
         */
        init {
            initKeys()
            INSTANCE = CreateFullyDrawnExecutor()
            val next = callCounter + 119
            callCounterNext = next % 128
            // counter-driven guard: fails on an even value
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes a string into out[0]: the chosen input is read from its end backwards, each value
         * offset by i, used as an index into the mapped alphabet, and lowered by shift.
         */
        private fun decodeString(
            encodedInts: IntArray?,
            i: Int,
            keyChars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>,
        ) {
            val dg = DecodeState()
            var mapped: CharArray? = null
            val source = decodedChars
            if (source != null) {
                val length = source.size
                val result = CharArray(length)
                var idx = 0
                while (idx < length) {
                    val charValue = try {
                        // Each reflected method is looked up once by its id, under a name built by
                        // buildKeyString, and kept in ReflectionCache.methodCache for later calls.
                        var cached = ReflectionCache.methodCache.get(678113782)
                        if (cached == null) {
                            val klass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(-1, 0, 0, name)
                            cached = klass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, cached)
                        }
                        (cached as Method).invoke(null, source[idx].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a wrapped invocation failure, so callers see the
                        // reflected method's own exception.
                        throw e.cause ?: e
                    }
                    result[idx] = charValue
                    idx++
                }
                mapped = result
            }
            val shift = try {
                var cached = ReflectionCache.methodCache.get(1899903855)
                if (cached == null) {
                    val klass = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(-1, 1, 0, name)
                    cached = klass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, cached)
                }
                (cached as Method).invoke(null, seedInt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flagWrite is checked before flagRead, and the int array is used only when both are
            // false; only the chosen input is dereferenced with !!.
            if (flagWrite) {
                val length = bytes!!.size
                dg.length = length
                val chars = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // The input is read in reverse: with length 3 and index 0, the byte at
                    // position 2 plus i indexes the mapped alphabet.
                    chars[dg.index] = (mapped!![bytes[dg.length - 1 - dg.index] + i].code - shift).toChar()
                    // the reflected method moves the decode position forward
                    try {
                        var cached = ReflectionCache.methodCache.get(-1584789702)
                        if (cached == null) {
                            val klass = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(-1, size.toInt(), (size - 4).toByte().toInt(), name)
                            cached = klass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, cached)
                        }
                        (cached as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            if (flagRead) {
                dg.length = keyChars!!.size
                val chars = CharArray(dg.length)
                dg.index = 0
                tempIndex = (tempIndexAlt + 35) % 128
                while (dg.index < dg.length) {
                    // In this branch, i is subtracted from the key char code instead of being
                    // added.
                    chars[dg.index] = (mapped!![keyChars[dg.length - 1 - dg.index].code - i].code - shift).toChar()
                    // the reflected method moves the decode position forward
                    try {
                        var cached = ReflectionCache.methodCache.get(-1584789702)
                        if (cached == null) {
                            val klass = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(-1, size.toInt(), (size - 4).toByte().toInt(), name)
                            cached = klass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, cached)
                        }
                        (cached as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
                return
            }
            dg.length = encodedInts!!.size
            val chars = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                chars[dg.index] = (mapped!![encodedInts[dg.length - 1 - dg.index] - i].code - shift).toChar()
                // Unlike the other two branches, this loop advances the index itself instead of
                // using a reflected call.
                dg.index++
                tempIndexAlt = (tempIndex + 57) % 128
            }
            val s = String(chars)
            tempIndex = (tempIndexAlt + 101) % 128
            out[0] = s
        }

        internal fun initKeys() {
            decodedChars = charArrayOf()
            seedInt = -1975575373
            flagRead = true
            flagWrite = true
        }

        /**
         * Builds a string of i1 * 2 + 1 chars whose first value is 101 - i; each later value
         * subtracts the next byte of encodedBytes, starting at index b + 5. With i1 = 0 only that
         * one char is produced and encodedBytes is never read.
         */
        private fun buildKeyString(b: Byte, i: Int, i1: Int, os: Array<Any?>) {
            val bs = encodedBytes
            val size = i1 * 2 + 1
            var pos = b + 4
            var value = 101 - i
            val bArr = ByteArray(size)
            val last = size - 1
            var idx = 0
            while (true) {
                bArr[idx] = value.toByte()
                if (idx == last) {
                    // each byte becomes the char with the same low eight bits
                    os[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                idx++
                value += -bs[pos]
            }
        }
    }
}
