/*
 * Holds a Compose-style (Composer, Int) -> Unit lambda, built once by
 * ComposableLambdaFactory.create with group key -715310293 around the singleton Write. When
 * composed, Write skips the group if Compose reports unchanged input while skipping. Otherwise,
 * only while a trace is in progress, it builds a label and brackets no other work between
 * traceEventStart and traceEventEnd. The label comes from decodeString, which runs each entry of
 * encodedChars through two helpers found by reflection and cached in ReflectionCache.methods under
 * fixed int keys. It then narrows the results to chars.
 */
package o

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object AuthorizationRightsHolder {
    @JvmField
    var lambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(-715310293, false, Write) as (Composer, Int) -> Unit

    fun lambda(): (Composer, Int) -> Unit {
        return lambda
    }

    /**
     * Lambda<Unit>(2) records an arity of 2, matching the Composer and Int parameters of invoke.
     */
    private object Write : Lambda<Unit>(2), (Composer, Int) -> Unit {
        private var encodedChars = CharArray(0)
        private var key = 0L
        private val nameBytes = byteArrayOf()
        private val nameSeed = 94

        // Counters that only steer the control flow below.
        private var decodeCounter = 0
        private var decodeCounterB = 1
        private var tick = 0
        private var tickB = 1

        /**
         * setup runs here, before any invoke, so encodedChars and key are set by the time
         * decodeString reads them.
         */
        init {
            setup()
            val step = tickB + 15
            tick = step % 128
        }

        private fun setup() {
            encodedChars = charArrayOf()
            key = 7737665449376793407L
        }

        /**
         * Both branches call content once with the same arguments, and the step values only update
         * tickB modulo 128.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = tick + 91
            tickB = step % 128
            if (step % 2 == 0) {
                content(composer, changed)
                val trap = 52 / 0
            } else {
                content(composer, changed)
            }
            val next = tick + 83
            tickB = next % 128
            if (next % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        fun content(composer: Composer, changed: Int) {
            // Masking with 0xb keeps bits 0, 1 and 3, so changed = 2 or 6 both give 2, which marks
            // the input as unchanged and lets a skipping composer jump to the group end.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val step = tickB + 89
                    tick = step % 128
                    val info = arrayOfNulls<Any>(1)
                    // Step parity only picks the length passed to decodeString, and both calls
                    // decode from offset 0 with salt 0.
                    if (step % 2 != 0) {
                        decodeString(25799, '\u0000', 0, info)
                    } else {
                        decodeString(181, '\u0000', 0, info)
                    }
                    // The key matches the one given to ComposableLambdaFactory.create, so the
                    // trace event belongs to this lambda, and intern returns the canonical
                    // instance of the decoded label.
                    traceEventStart(-715310293, changed, -1, (info[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    val step = tickB + 99
                    tick = step % 128
                    traceEventEnd()
                    if (step % 2 != 0) {
                        val length = (null as Array<Any>?)!!.size
                    }
                }
            }
        }

        // Decodes [length] chars of [encodedChars] from [offset] through reflectively resolved helpers.
        private fun decodeString(length: Int, salt: Char, offset: Int, out: Array<Any?>) {
            val counter = IndexHolder()
            // Each position receives one decoded long, and out is written only after both passes
            // have finished.
            val values = LongArray(length)
            counter.index = 0
            // For each char, the first helper maps its code to a long, and the second combines
            // that long with the position, key and salt; each Method is looked up once and reused
            // from the cache afterwards.
            while (counter.index < length) {
                val step = decodeCounterB + 55
                decodeCounter = step % 128
                // The position is captured before advance moves the counter, so the result is
                // stored at the index it was computed for.
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val value = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so its cause is rethrown, and the
                    // wrapper itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, value, counter.index.toLong(), key, salt.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // The index moves only through the reflective advance, so the loop ends only when
                // that helper raises it.
                advance(counter)
            }
            // The second pass narrows each long to Int and then to Char, keeping the low 16 bits,
            // so 65L becomes the char with code 65.
            val chars = CharArray(values.size)
            counter.index = 0
            val step = decodeCounter + 51
            decodeCounterB = step % 128
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            out[0] = String(chars)
        }

        // Moves the counter on through a reflectively resolved helper.
        private fun advance(counter: IndexHolder) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a short method name from [nameBytes].
        private fun decodeName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            // size is 1 - 2*b, so with b = 0 at both call sites one byte, 116 - 4*i, is stored and
            // the method returns before reading nameBytes.
            var index = 4 - i1 * 2
            val bytes = nameBytes
            var value = 116 - i * 4
            val size = 1 - b * 2
            val result = ByteArray(size)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    // ISO_8859_1 maps each byte 0-255 to the char with the same code.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                index++
            }
        }
    }
}
