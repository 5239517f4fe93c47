/*
 * Records a push token and forwards it to the step's target: read writes a preference entry, then
 * invokes access001(String) on target by reflection. The entry's strings come from decode, which
 * transforms each char through reflective static methods cached by integer key in the shared
 * MethodRegistry map.
 */
package o

import core.PreferenceStore

import shared.MethodRegistry

import java.lang.reflect.Method

internal class AccessLogger(private val digest: PushTokenStep) : (String) -> Unit {

    override fun invoke(p1: String) {
        read(pushToken = p1)
    }

    fun read(pushToken: String) {
        // The value is a decoded prefix followed by the token; it is written before the reflective
        // call, so it is stored even if that call fails.
        PreferenceStore.write(decode(charArrayOf(), 1).intern(), decode(charArrayOf(), 1).intern() + pushToken)
        val target = digest.target
        try {
            // This key differs from AccessCodeReader's because it caches the overload that takes a
            // String parameter.
            var method = MethodRegistry.methods[1805582582]
            if (method == null) {
                method = (MethodRegistry.classFor('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("access001", String::class.java)
                MethodRegistry.methods[1805582582] = method
            }
            (method as Method).invoke(target, pushToken)
        } catch (e: Throwable) {
            // Rethrows the exception raised inside access001 rather than its reflective wrapper.
            throw e.cause ?: e
        }
    }

    companion object {
        private const val cipherKey = 1228420510483217417L

        /** Decodes an obfuscated string constant with the given seed. */
        private fun decode(chars: CharArray, seed: Int): String {
            val decoder = ByteDecoder()
            val out = ByteDecoder.unpack(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, seed)
            // The first four unpacked chars act as a header: only positions from 4 onward are
            // transformed, and the header is dropped from the result.
            decoder.index = 4
            while (decoder.index < out.size) {
                decoder.offset = decoder.index - 4
                val position = decoder.index
                // Each char is mixed with a header char chosen by index modulo 4; at index 5, for
                // example, offset is 1 and out[5] is XORed with out[1].
                val mixed = (out[decoder.index].code xor out[decoder.index % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val key = cipherKey
                out[position] = callCached(-1783642377, arrayOf(mixed, offset, key)) {
                    (MethodRegistry.classFor('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                } as Char
                // The loop can only end through this call that takes decoder, since nothing else
                // here changes decoder.index.
                callCached(-551961777, arrayOf(decoder, decoder)) {
                    (MethodRegistry.classFor('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(out, 4, out.size - 4)
        }

        /**
         * Resolves a reflective method once, caches it in [MethodRegistry] and calls it statically;
         * a failure rethrows its cause when there is one.
         */
        private fun callCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? =
            try {
                var method = MethodRegistry.methods[key]
                if (method == null) {
                    method = resolve()
                    MethodRegistry.methods[key] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}
