/*
 * Supplies a three-argument function object whose invoke casts its arguments to an ErrorException,
 * a Composer and an Int and passes them to content. content follows the Compose skip check and
 * otherwise only opens and closes a trace section, whose name it gets from decryptString.
 * decryptString and decodeName are companion helpers that build strings from the companion's
 * tables, resolving helper methods by reflection and caching them in ReflectionCache.methods. The
 * companion's counters are stepped modulo 128 on each call and shared by every instance.
 */
package app

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class EmptyErrorContent : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val first = callParity + 91
        callCursor = first % 128
        // The casts fix the argument order; a value of another type throws ClassCastException
        // before content runs.
        content(p1 as ErrorException, p2 as Composer, (p3 as Number).toInt())
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = callParity + 57
        callCursor = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    @OptIn(ComposeCompilerApi::class)
    fun content(error: ErrorException, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer reports skipping, the whole group
        // is skipped and nothing is traced.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceStep = callParity + 103
                callCursor = traceStep % 128
                val encoded = byteArrayOf()
                val name = arrayOfNulls<Any>(1)
                // The trace name is produced into name[0] from an empty byte array with offset
                // 127, then interned before use.
                decryptString(null, 127, null, encoded, name)
                traceEventStart(428399024, changed, -1, (name[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                val endStep = callCursor + 41
                callParity = endStep % 128
            }
            val finalStep = callCursor + 113
            callParity = finalStep % 128
            if (finalStep % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private var charInput = false
        /**
         * Source table that decryptString maps one character at a time; when it is null the mapped
         * table is null too.
         */
        private var charTable: CharArray? = null
        private var byteInput = false
        private var charKey = 0
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 133

        // Paired counters: the first of each pair stays even and the second odd,
        // so the branches that throw on them are never taken.
        private var decodeParity = 0
        private var decodeCursor = 1
        private var callParity = 0
        private var callCursor = 1

        /**
         * Runs before instance is created, since companion initializers run in declaration order,
         * so the tables and flags are set when the first call arrives.
         */
        init {
            initTables()
        }

        @JvmField
        val instance = EmptyErrorContent()

        init {
            val step = callParity + 17
            callCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initTables() {
            charTable = charArrayOf()
            charKey = -1975575393
            // Both flags are set here and never cleared, so decryptString always takes its
            // byte-array branch, which it checks first.
            charInput = true
            byteInput = true
        }

        // Decodes an encoded string into out[0], using reflectively resolved helpers.
        private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // DecodeState carries the length and the current index; the byte and char loops never
            // increment the index themselves and rely on a reflective helper that receives state
            // to move it.
            val state = DecodeState()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                mapped = CharArray(length)
                val step = decodeCursor + 125
                decodeParity = step % 128
                var index = 0
                while (index < length) {
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // Resolved Method objects are cached in ReflectionCache.methods under a
                        // fixed key, so loading the class and building the name happen only on the
                        // first miss.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            // On a miss the owner class is loaded through ReflectionCache and the
                            // name is built by decodeName, then getMethod finds a static method
                            // taking one int.
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes.size.toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // A failure is rethrown as its cause when it has one, so an exception
                        // thrown inside the invoked method surfaces instead of the reflection
                        // wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
            } else {
                mapped = table
            }
            val key = charKey
            // delta is the Int a second reflective helper returns for charKey; every decoded
            // character is shifted by it.
            val delta: Int = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (byteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Characters are read from the end: with length 3, position 0 takes bytes[2]
                    // and position 2 takes bytes[0]; each byte plus offset indexes mapped, and
                    // delta is subtracted from that character's code.
                    result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - delta).toChar()
                    try {
                        // This cached helper, called with state in both argument positions, is the
                        // only thing that moves state.index in this loop.
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // out[0] is the only result channel; returning here means the char and int
                // branches are not reached.
                out[0] = String(result)
                return
            }
            // Char input is used only when byteInput is false; each character's code minus offset
            // indexes mapped.
            if (charInput) {
                val step = decodeCursor + 101
                decodeParity = step % 128
                val length = chars!!.size
                state.length = length
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val loopStep = decodeParity + 87
                    decodeCursor = loopStep % 128
                    if (loopStep % 2 == 0) {
                        result[state.index] = (mapped!![chars[state.length ushr 0 ushr state.index].code - offset].code % delta).toChar()
                        try {
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    result[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - delta).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int branch reads ints in the same reverse order, subtracting offset, and
            // increments the index itself rather than through reflection.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val loopStep = decodeParity + 91
                decodeCursor = loopStep % 128
                result[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - delta).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(seed: Int, shift: Int, base: Int, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            // position starts at 4 minus three times shift, value at base plus 97, and size is 1
            // minus twice seed, so seed 0 gives a single byte.
            var position = 4 - shift * 3
            var value = base + 97
            val size = 1 - seed * 2
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + last
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a value of 300 is stored as 44.
                decoded[index] = value.toByte()
                // With one byte, index 0 is already last, so the string is built before source is
                // ever read.
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte is the previous value plus the next source byte, read from
                // position onward.
                val step = source!![position]
                index++
                value += step
                position++
            }
        }
    }
}
