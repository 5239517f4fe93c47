/*
 * Builds a label by joining a prefix, decoded at call time, with the string value of the wrapped
 * ErrorAnnotations. The decoder passes each input char through a reflectively loaded method, masks
 * the returned long with a key, and turns the longs back into chars. A single DecoderState is
 * shared by both decoding passes, and its index is moved by a second reflected helper. Method
 * lookups are cached in ReflectionCache.
 */
package app

import java.lang.reflect.Method

internal class AnnotationLabelFactory(
    private val owner: ErrorAnnotations
) : Function0<String> {

    override fun invoke(): String {
        val suffix = owner.stringValue()
        val os = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 58379, os)
        // decodeChars stores its result in the one-slot array, and intern returns the pooled
        // instance of that string.
        val prefix = (os[0] as String).intern()
        val label = StringBuilder(prefix).append(suffix).toString()
        val i = indexB + 15
        indexA = i % 128
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return label
    }

    companion object {
        /**
         * XORed with a fixed constant to form the mask applied to every decoded long.
         */
        private var key: Long = -5165912452028713064L

        // Decodes the given chars through the reflected helpers; the result is stored in os[0].
        private fun decodeChars(cs: CharArray, seed: Int, os: Array<Any?>) {
            // A fresh state per call carries the seed into the reflected helpers, which receive it
            // as both object arguments.
            val dg = DecoderState().apply { this.seed = seed }

            val ls = LongArray(cs.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val charIndex = dg.index
                val c = cs[dg.index]
                val longValue = try {
                    // Lookups are cached under a fixed integer key, so class loading and getMethod
                    // run only on the first miss.
                    var cached: Any? = ReflectionCache.methods.get(1402162071)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, cached)
                    }
                    (cached as Method).invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a target's exception, so rethrowing the cause surfaces the
                    // helper's own error.
                    throw e.cause ?: e
                }
                ls[charIndex] = longValue xor (key xor 0xee1ef0123c7519ceuL.toLong())
                advanceIndex(dg)
            }

            val cs1 = CharArray(ls.size)
            dg.index = 0
            while (dg.index < cs.size) {
                rotationB = (rotationA + 57) % 128
                // Only the low 16 bits of each masked long survive the conversion to a char.
                cs1[dg.index] = ls[dg.index].toInt().toChar()
                advanceIndex(dg)
                rotationA = (rotationB + 103) % 128
            }

            os[0] = String(cs1)
        }

        // Moves the decoder to its next position through the reflected helper.
        private fun advanceIndex(dg: DecoderState) {
            try {
                var cached: Any? = ReflectionCache.methods.get(-1754542114)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, cached)
                }
                (cached as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Counters used only by the parity checks above.
        private var rotationB: Int = 1

        private var rotationA = 0

        private var indexB: Int = 1

        private var indexA: Int = 0
    }
}
