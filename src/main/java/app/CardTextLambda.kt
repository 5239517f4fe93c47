/*
 * Composes a card's text. invoke forwards to content, which skips when Compose reports nothing
 * changed and otherwise calls CardText.show with the item's text, wrapped in trace events while
 * tracing is on. The trace name comes from decode. decode builds a character table from alphabet
 * through one reflective call per character and gets a shift from keySeed through another call. It
 * then maps the input values, back to front, through that table. Each reflective method is found
 * once, with its name built by methodName, and cached in ReflectionCache.methods under a fixed
 * key. The companion's init runs initKeys before it creates the shared instance.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity 3 given to Lambda matches the three parameters of Function3.
 */
internal class CardTextLambda internal constructor() : Lambda<Unit>(3), Function3<CardItem, Composer, Int, Unit> {

    override fun invoke(state: CardItem, composer: Composer, changed: Int) {
        val before = callState + 39
        callStateNext = before % 128
        content(state, composer, changed)
        val after = callStateNext + 91
        callState = after % 128
        if (after % 2 != 0) {
            // Always throws ArithmeticException
            val quotient = 77 / 0
        }
    }

    fun content(state: CardItem, composer: Composer, changed: Int) {
        var dirty = changed
        val entry = callState + 37
        callStateNext = entry % 128
        // Bits under mask 0xe carry the state parameter's change status. When the caller left them
        // unset, composer.changed decides: 4 means changed and 2 means unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(state)) 4 else 2
        }
        // With changed = 16 and an unchanged state, dirty becomes 18, and 18 and 0x5b is 18, so a
        // skipping composer skips. With changed = 0 the same state gives dirty 2, so the branch
        // runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            val skip = callStateNext + 7
            callState = skip % 128
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val trace = callStateNext + 79
                callState = trace % 128
                val name = arrayOfNulls<Any>(1)
                // The offset passed to decode is 12 or 127, depending on the parity of the trace
                // counter. The decoded text comes back in name[0].
                decode(null, if (trace % 2 != 0) 12 else 127, null, byteArrayOf(), name)
                traceEventStart(77009417, dirty, -1, (name[0] as String).intern())
            }
            // Only the text from state.data() varies here. The other arguments to CardText.show
            // are fixed.
            CardText.show(state.data().text(), 0L, composer, 0, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Picks the char-based branch of decode, but it is checked only after useByteKey.
         */
        private var useCharKey = false
        /**
         * Input to the reflective call that yields decode's shift.
         */
        private var keySeed = 0
        private var useByteKey = false
        /**
         * Source of decode's translation table. When it is null, no table is built.
         */
        private var alphabet: CharArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 229
        /**
         * These counters only ever take values in 0..127, because each update adds a positive
         * number and takes the result mod 128.
         */
        private var decodeState = 0
        private var decodeStateNext = 1
        private var callState = 0
        private var callStateNext = 1

        @JvmField
        val instance: CardTextLambda

        init {
            // initKeys must run first, because decode reads alphabet, keySeed and both flags.
            initKeys()
            instance = CardTextLambda()
            val next = callStateNext + 113
            callState = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * After this call both flags are true, so decode takes its byte branch. The char and int
         * branches run only if these fields change.
         */
        internal fun initKeys() {
            alphabet = charArrayOf()
            keySeed = -1975575470
            useCharKey = true
            useByteKey = true
        }

        // Decodes an obfuscated string into out[0]
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds the loop index and length, and advance moves it forward.
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // The table is rebuilt on every decode call, with one reflective call per alphabet
                // character.
                table = CharArray(source.size)
                for (index in source.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(source[index].code)
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, zero.toInt(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception thrown by the invoked method so callers see the
                        // underlying error. When there is no cause, e is rethrown as is.
                        throw e.cause ?: e
                    }
                    table[index] = value
                }
            } else {
                table = null
            }

            // The shift is fetched once per decode and subtracted from every mapped character.
            val shift = try {
                val args = arrayOf<Any?>(keySeed)
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero, zero.toInt(), (zero + 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The input is read from the end: with three bytes, result[0] comes from bytes[2] and
            // result[2] from bytes[0]. Bytes are signed, and the offset is added to each before
            // indexing the table.
            if (useByteKey) {
                decodeStateNext = (decodeState + 15) % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The loop ends only because advance moves cursor.index forward.
                    advance(cursor)
                }
                out[0] = String(result)
            } else if (useCharKey) {
                decodeStateNext = (decodeState + 79) % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                decodeState = (decodeStateNext + 111) % 128
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
            } else {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decodeStateNext = (decodeState + 93) % 128
                    result[cursor.index] =
                        (table!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    // This branch advances the index directly instead of calling advance.
                    cursor.index++
                    decodeStateNext = (decodeState + 79) % 128
                }
                out[0] = String(result)
            }
        }

        // Steps the cursor through a reflectively loaded method
        private fun advance(cursor: DecodeCursor) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    // The invoked method takes two Object parameters, and the same cursor is
                    // passed as both.
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero, zero.toInt(), nameBytes.size.toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from nameBytes into out[0]
        private fun methodName(length: Byte, start: Int, seed: Short, out: Array<Any?>) {
            var value = 101 - seed
            var position = 4 - start * 3
            val source = nameBytes
            var index = -1
            // Every caller here passes length 0, so size is 1. The loop then stores its first byte
            // and returns before reading source.
            val size = 1 - length * 4
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + last
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char with the same code.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, each byte is the previous value plus the next entry of source,
                // which makes the name a running sum.
                value += source[position]
                position++
            }
        }
    }
}
