/*
 * Adapts a Compose content function into a three-argument lambda that receives a
 * LoadingContentScope, a Composer and changed flags. invoke casts its untyped arguments and hands
 * them to render. render either skips the group or calls the wrapped content between trace events,
 * whose label comes from decryptString. decryptString calls reflective helpers, resolved once and
 * then cached in ReflectionSupport.methodCache, and their names are built by decodeName. All
 * counters live in the companion, so every instance shares them.
 */
package workflow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 passed to Lambda matches the three parameters of invoke.
 */
internal class TracedContentLambda(function: Function2<Composer, Int, Unit>) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Widening Composer to nullable lets render pass its nullable composer on without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private val content = function as Function2<Composer?, Int, Unit>

    fun render(scope: LoadingContentScope, composer: Composer?, changed: Int) {
        // Only bit 0x10 of the 0x51 mask may be set here. For changed = 16 the result is 16, so
        // skipping is possible. For changed = 17 the result is 17, so the content always runs. On
        // this path a null composer throws at the !! operator.
        if ((changed and 0x51) == 16) {
            val step = callCounter + 101
            callCounterResult = step % 128
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is built only while tracing is active, which spares the reflective decoding
        // otherwise.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decryptString(120, '\u6ba4', 0, info)
            traceEventStart(-158204636, changed, -1, (info[0] as String).intern())
        }
        // Zero changed flags mean the content receives no stability hints from this wrapper.
        content.invoke(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val step = callCounter + 17
        callCounterResult = step % 128
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // callCounter is only read in the code shown, so it stays 0. step is then 41, which is
        // odd, so the call reaches the second render call and returns Unit.
        val step = callCounter + 41
        callCounterResult = step % 128
        if (step % 2 == 0) {
            render(p1 as LoadingContentScope, p2 as Composer?, (p3 as Number).toInt())
            // Trap branch: the counter stays odd, so this fails like a null array access.
            throw NullPointerException()
        }
        render(p1 as LoadingContentScope, p2 as Composer?, (p3 as Number).toInt())
        return Unit
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 127
        private var decryptTicks = 0
        private var decryptPhase = 1
        private var callCounter = 0
        private var callCounterResult = 1
        private var encryptedChars = charArrayOf()
        private var cipherKey = -7249957920069639885L

        // Reflection failures surface as their cause when one is present.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException. This
                // rethrows the helper's own exception, and a throwable with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }

        // Moves the holder to the next position through a reflectively resolved helper.
        private fun advance(position: IndexHolder) {
            unwrapped {
                // The lookup runs only on a cache miss. Later calls reuse the stored Method.
                var method = ReflectionSupport.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionSupport.resolveClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionSupport.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, position, position)
            }
        }

        // Decodes an obfuscated string from encryptedChars with reflectively resolved helpers.
        private fun decryptString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val position = IndexHolder()
            val decoded = LongArray(count)
            position.index = 0
            var step = decryptTicks + 71
            decryptPhase = step % 128
            // Neither loop increments position.index itself, so each one stops only because of the
            // change made by advance.
            while (position.index < count) {
                step = decryptPhase + 73
                decryptTicks = step % 128
                val slot = position.index
                val encrypted = encryptedChars[position.index + offset]
                val expanded = unwrapped {
                    var method = ReflectionSupport.methodCache[-1906896943]
                    if (method == null) {
                        val owner = ReflectionSupport.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionSupport.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                }
                val index = position.index.toLong()
                val combined = unwrapped {
                    var method = ReflectionSupport.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionSupport.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionSupport.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, expanded, index, cipherKey, key.code) as Long
                }
                // The first pass stores one Long per slot, combining the expanded char code with
                // its index, cipherKey and the key character.
                decoded[slot] = combined
                advance(position)
            }
            val chars = CharArray(decoded.size)
            position.index = 0
            while (position.index < count) {
                step = decryptTicks + 61
                decryptPhase = step % 128
                // Narrowing keeps the low 16 bits. For example, 65601L becomes 65601, which
                // becomes char code 65.
                chars[position.index] = decoded[position.index].toInt().toChar()
                advance(position)
                if (step % 2 == 0) {
                    // Trap branch: the counter stays odd, so this fails like a null dereference.
                    throw NullPointerException()
                }
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(chars)
        }

        // Builds a reflective member name from nameBytes.
        private fun decodeName(first: Int, second: Byte, third: Byte, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            // first shifts the starting offset: the first byte read from source is source[4 -
            // first * 4], because index is incremented before that read.
            var index = 3 - first * 4
            var value = 116 - second * 4
            // third sets the name length. With third = 0 the length is 1, so one byte 116 - second
            // * 4 is written and source is never read.
            val length = third * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + index
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to exactly one
                // character.
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = next
                // Each later byte is the previous value plus the next source byte, so the bytes
                // are running sums.
                value += delta
            }
        }
    }
}
