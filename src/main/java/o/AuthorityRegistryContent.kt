/*
 * Supplies a composable content lambda that lays out a scaffold for one index, passing in two
 * nested composable lambdas built from the screen reference and the content state. The layout call
 * is wrapped in Compose trace events. The trace section name is produced at runtime by a character
 * routine that calls static methods looked up by reflection and cached under integer keys. Two
 * step counters live in the companion, are shared by every instance and are kept below 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Declares arity 2 so Compose can call it as a composable lambda taking the Composer and the
 * changed-flags bitmask.
 */
internal class AuthorityRegistryContent(
    private val index: Int,
    private val reference: AuthorityScreen,
    private val writer: ContentState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Delegates to read, adjusting the shared counters before and after the call.
     */
    override fun invoke(composer: Composer, i: Int) {
        // With oddStep at its initial 1, step is 116 and evenStep becomes 116.
        val step = oddStep + 115
        evenStep = step % 128
        read(composer, i)
        val next = evenStep + 23
        oddStep = next % 128
        if (next % 2 == 0) {
            // Never reached: evenStep stays even, so next is always odd
            val quotient = 43 / 0
        }
    }

    /**
     * Composable body: it may skip the whole group, and otherwise emits the scaffold between
     * optional trace start and end events.
     */
    fun read(composer: Composer, i: Int) {
        val step = evenStep + 65
        oddStep = step % 128
        // When the masked change flags equal 2 and the composer reports it may skip, the group is
        // skipped, so neither the layout nor any trace event happens.
        if ((i and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The section name is built only while a trace is running and is interned before it is
        // handed to traceEventStart.
        if (isTraceInProgress()) {
            val traceStep = evenStep + 47
            oddStep = traceStep % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1499555326, charArrayOf(), '\u30ae', charArrayOf(), out)
            traceEventStart(703091938, i, -1, (out[0] as String).intern())
        }
        // The modifier is BASE with the index-specific modifier appended. Both lambdas are wrapped
        // through ComposableLambdas.create with fixed keys: the first captures only reference, and
        // the second captures reference and writer.
        ScaffoldLayout.layout(ModifierChain.append(ModifierSource.BASE as ModifierSource, IndexModifiers.forIndex(index)),
                null, ComposableLambdas.create(composer, 1570449341, RegistryContentLambda(reference)) as Function2<Any?, Any?, Unit>,
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdas.create(composer, 1364731364, ActivityResultRegistryContent(reference, writer)) as Function3<Any?, Any?, Any?, Unit>,
                composer, 384, 12582912, 131066)
        // Tracing is checked again here rather than reusing the earlier result.
        if (isTraceInProgress()) {
            traceEventEnd()
            val endStep = oddStep + 89
            evenStep = endStep % 128
        }
    }

    companion object {
        private const val encodedSize: Int = 74
        private val encodedBytes: ByteArray = byteArrayOf()

        private var decodeBase = 0
        private var decodeStep = 1
        private var evenStep = 0
        private var oddStep = 1

        // Key material mixed into every decoded character
        private var maskLong = 9091969481185780490L
        private var maskInt = -364904857
        private var maskChar = '\u630a'

        // Decodes an obfuscated string into out[0]
        private fun decodeString(
            from: CharArray,
            keyInt: Int,
            dst: CharArray,
            keyChar: Char,
            keys: CharArray,
            out: Array<Any?>
        ) {
            // The shared state carries index and current across the reflective calls, so those
            // methods can read and change it.
            val state = DecodeState()

            // Works on copies, so the arrays the caller passes are never altered.
            val k = keys.copyOf()
            val s = from.copyOf()

            k[0] = (k[0].toInt() xor keyChar.toInt()).toChar()
            s[2] = (s[2].toInt() + keyInt).toChar()

            // One output char is produced per dst char, so an empty dst yields an empty string.
            val len = dst.size
            val result = CharArray(len)
            state.index = 0

            while (state.index < len) {
                val step = decodeBase + 49
                decodeStep = step % 128

                var first = 0
                var second = 0
                try {
                    // Each method is resolved once and stored in ReflectionCache.methods under its
                    // key, and later iterations reuse the cached Method.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(low.toInt(), high.toInt(), high, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // first and second come from the state and are used below as indexes into s
                    // and k.
                    first = (method as Method).invoke(null, state) as Int
                    var nextMethod = ReflectionCache.methods.get(-1356573093)
                    if (nextMethod == null) {
                        nextMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, nextMethod)
                    }
                    second = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception wrapped by reflective invocation reaches
                    // the caller unwrapped.
                    throw e.cause ?: e
                }

                // Indexing by state.index % 4 cycles through the first four key chars.
                val charObf = k[state.index % 4].toInt() * 32718
                val current = s[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, charObf, current.toInt())
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val kCharVal = k[second].toInt() * 32718
                val sCharVal = s[first]
                val replaced: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = 0
                        val high: Byte = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(low.toInt(), high.toInt(), (high - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, kCharVal, sCharVal.toInt()) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into s and k makes each iteration depend on the ones before it.
                s[second] = replaced
                k[second] = state.current
                // Each result char is the dst char XORed with the updated key char and three
                // masked values, truncated to 16 bits.
                result[state.index] = (dst[state.index].code.toLong() xor
                        k[second].code.toLong() xor
                        (maskLong xor 0x7E2D2A12_62C5630AL) xor
                        (maskInt.toLong() xor 0x7E2D2A12_62C5630AL).toInt().toLong() xor
                        (maskChar.code.toLong() xor 0x7E2D2A12_62C5630AL).toInt().toChar().code.toLong()).toInt().toChar()

                state.index++
                val nextStep = decodeBase + 83
                decodeStep = nextStep % 128
            }

            out[0] = String(result)
        }

        // Builds a method name from encodedBytes into out[0]
        private fun decodeLiteral(
            encodedKey: Int,
            seedKey: Int,
            customKey: Byte,
            out: Array<Any?>
        ) {
            val bytes = encodedBytes
            // With customKey 0 the size is 1, so the loop writes a single byte and returns before
            // encodedBytes is read.
            val size = (customKey * 3) + 1
            var pos = -1
            var k = (seedKey * 7) + 114
            // The starting offset into encodedBytes moves back by three for each unit of
            // encodedKey.
            var n = (4 - encodedKey * 3)
            val r = ByteArray(size)
            val last = size - 1

            while (true) {
                pos++
                r[pos] = k.toByte()
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(r, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next table byte, and only
                // its low 8 bits are stored.
                k -= bytes[n]
                n++
            }
        }
    }
}
