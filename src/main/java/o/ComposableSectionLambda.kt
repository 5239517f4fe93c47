/*
 * Renders a composable section whose content is a `SectionCard`, built from the shared parser. It
 * first checks whether Compose lets the section skip. If not, it optionally opens a trace event
 * whose label comes from `decodeString`, shows the card, and closes the trace. `decodeString` runs
 * pairs of ints through a 16-round Feistel-style loop against a subkey table. `transformKey`
 * builds that table. Every reflective lookup here is cached in `ReflectionCache.methodCache` under
 * a fixed int id, so each method is resolved once per process.
 */
package o

import shared.ColorResolver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Adapts the section body to `Function3` so it can be registered as a composable lambda, and keeps
 * only the parser that the card content needs.
 */
internal class ComposableSectionLambda(
    private val parser: ASN1OctetStringParser,
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int,
    ) {
        render(p1, p2, p3)
    }

    fun render(
        locked: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        // `and` binds tighter than `==`, so this tests the masked bits. For example, `i` = 0x10
        // gives 0x10 and may skip, while `i` = 0x11 gives 0x11 and always renders. Returning here
        // happens before any trace event starts, so start and end stay paired.
        if (i and 0x51 == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while tracing is active, and it is interned before being
        // handed to the tracer.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 148, name)
            traceEventStart(39934465, i, -1, (name[0] as String).intern())
        }
        // The card gets a resolved colour, zero elevation and content obtained through
        // `ComposableLambdas.remember` under key 1020598589. The content is a
        // `FullyDrawnContentLambda` over the same parser.
        SectionCard.show(
            null,
            null,
            ColorResolver.resolve(
                ColorTokens.token,
                composer,
                ColorTokens.flags,
            ).createFullyDrawnExecutor(),
            0L,
            null,
            Elevation.of(0.0f),
            ComposableLambdas.remember(
                composer,
                1020598589,
                FullyDrawnContentLambda(parser)
            ) as Function2<Composer, Int, Unit>,
            composer,
            1769472,
            27,
        )
        // This is checked again rather than reusing the earlier result, so an end is only emitted
        // while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val XOR_KEY = 233
        private val ENCODED_DATA = byteArrayOf()
        private val readKeys = intArrayOf()

        // Runs a key through the reflectively resolved transform, unwrapping the invocation's cause.
        private fun transformKey(key: Int): Int {
            try {
                // On a cache miss, this loads the owner class, builds the method name with
                // `buildKeyString`, and resolves a static method taking one `int`. It then caches
                // that method under -1907295932.
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    buildKeyString(zero, zero, zero.toInt(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Unwrapping means callers see the target's own exception rather than the
                // reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Each pair of ints in keys is one block, decoded in 16 rounds against the key table.
        private fun decodeString(keys: IntArray, length: Int, out: Array<Any?>) {
            // `dg` carries the two 32-bit halves and the block index, and is also passed into the
            // reflective round and step calls.
            val dg = CipherBlock()
            val chunk = CharArray(4)
            val result = CharArray(keys.size * 2)
            val transformed = IntArray(readKeys.size)
            for (k in readKeys.indices) {
                transformed[k] = transformKey(readKeys[k])
            }
            val fromExisting = IntArray(transformed.size)
            val resolved = IntArray(readKeys.size)
            for (k in readKeys.indices) {
                resolved[k] = transformKey(readKeys[k])
            }
            // `fromExisting` is the subkey table. It needs at least 18 entries, because rounds
            // read indices 0 to 15 and the final whitening reads 16 and 17.
            System.arraycopy(resolved, 0, fromExisting, 0, fromExisting.size)
            dg.index = 0
            while (dg.index < keys.size) {
                // Each int is split into high and low 16-bit chars and then rejoined. For example,
                // 0x00410042 yields chars 0x0041 and 0x0042, and the half becomes 0x00410042
                // again.
                chunk[0] = (keys[dg.index] shr 16).toChar()
                chunk[1] = keys[dg.index].toChar()
                chunk[2] = (keys[dg.index + 1] shr 16).toChar()
                chunk[3] = keys[dg.index + 1].toChar()
                dg.left = (chunk[0].code shl 16) + chunk[1].code
                dg.read = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.write(fromExisting)
                var round = 0
                // Each round XORs the left half with that round's subkey, mixes it, and has the
                // reflective call produce the new right half. The halves then rotate.
                while (round < 16) {
                    dg.left = dg.left xor fromExisting[round]
                    val mixed = CipherBlock.write(dg.left)
                    val next: Int
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.read
                    dg.read = next
                    round += 1
                }
                // Swapping back undoes the last round's rotation before the two whitening subkeys
                // are applied.
                val swap = dg.left
                dg.left = dg.read
                dg.read = swap
                dg.read = dg.read xor fromExisting[16]
                dg.left = dg.left xor fromExisting[17]
                val block = intArrayOf(dg.left, dg.read)
                chunk[0] = (dg.left ushr 16).toChar()
                chunk[1] = dg.left.toChar()
                chunk[2] = (dg.read ushr 16).toChar()
                chunk[3] = dg.read.toChar()
                CipherBlock.write(fromExisting)
                // Each pair of ints yields four chars at `index*2` onward, which is why `result`
                // is twice the size of `keys`.
                result[dg.index * 2] = chunk[0]
                result[dg.index * 2 + 1] = chunk[1]
                result[dg.index * 2 + 2] = chunk[2]
                result[dg.index * 2 + 3] = chunk[3]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // `length` trims the decoded chars and must not exceed `2 * keys.size`, or the
            // `String` constructor throws.
            out[0] = String(result, 0, length)
        }

        // Builds a method name byte by byte from ENCODED_DATA.
        private fun buildKeyString(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            // The first byte is `103 - b1*3`, the length is `b*3 + 1`, and each later byte adds
            // the next `ENCODED_DATA` delta starting at `4 - i*3`. For example, `b` = 1 gives four
            // bytes.
            var value = 103 - b1 * 3
            val size = b * 3 + 1
            var source = 4 - i * 3
            val bytes = ENCODED_DATA
            val built = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                built[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name keeps the built
                    // length.
                    out[0] = String(built, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[source]
                position++
                source++
                value += step
            }
        }
    }
}
