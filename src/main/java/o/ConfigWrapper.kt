/*
 * Wraps one Setting of ThemeMode as a ConfigSource, and bases fetchAvailable, equals, hashCode and
 * toString on it. The secondary constructors build a default Setting with ThemeMode.LIGHT. Every
 * instance method advances the companion counters flowShadow and flowCounter modulo 128. These
 * counters are shared by all instances, so whether fetchAvailable, equals or toString throws
 * depends on earlier calls. toString builds its text from decodeString, which runs each character
 * through two methods loaded by reflection and cached in ReflectionCache.
 */
package o

import core.ConfigSource

import java.lang.reflect.Method

class ConfigWrapper(private val available: Setting<ThemeMode>) : ConfigSource {
    /**
     * The Byte value does not affect the Setting that is built; every instance made this way gets
     * the same default.
     */
    constructor(b: Byte) : this(Setting(ThemeMode.LIGHT, null, false, null, false, 30)) {
    }

    /**
     * Delegates with zero, so both secondary constructors yield equal wrappers.
     */
    constructor() : this(0.toByte()) {
    }

    fun fetchAvailable(): Setting<ThemeMode> {
        // Example: with flowShadow 11, i is 128, so flowCounter becomes 0; because i is even, the
        // call throws before returning.
        val i = flowShadow + 117
        flowCounter = i % 128
        val result = available
        if (i % 2 == 0) {
            // throws ArithmeticException on this branch
            79 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        val i = flowCounter + 29
        flowShadow = i % 128
        // Even for the same object, an even i2 throws NullPointerException before true is set.
        if (this === other) {
            val i1 = flowCounter + 1
            flowShadow = i1 % 128
            val i2 = flowShadow + 39
            flowCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            result = true
        } else if (other is ConfigWrapper) {
            // Compares only the wrapped Setting by its equals, so distinct wrappers holding equal
            // settings are equal.
            if (available == other.available) {
                result = true
            } else {
                val i2 = flowShadow + 79
                flowCounter = i2 % 128
            }
        }
        return result
    }

    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 23189, os)
        // The text is the decoded prefix, then the Setting's own text, then the decoded suffix;
        // intern returns a shared instance for equal strings.
        val prefix = (os[0] as String).intern()
        val builder = StringBuilder(prefix).append(available)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u6220'), 45863, os1)
        val sb = builder.append((os1[0] as String).intern()).toString()
        val i1 = flowCounter + 79
        flowShadow = i1 % 128
        if (i1 % 2 != 0) {
            // throws ArithmeticException on this branch
            3 / 0
        }
        return sb
    }

    override fun hashCode(): Int {
        val i = flowCounter + 59
        flowShadow = i % 128
        // Uses only the Setting's hash, matching equals, which compares only that field.
        val hashCode = available.hashCode()
        val i1 = flowCounter + 125
        flowShadow = i1 % 128
        return hashCode
    }

    companion object {
        private var key: Long = 0.toLong()
        private var decodeStep: Int = 0
        private var decodeSeed: Int = 1
        /**
         * Both counters stay within 0..127 because every update takes % 128.
         */
        private var flowShadow: Int = 0
        private var flowCounter: Int = 0

        init {
            flowCounter = 1
            // The key is set here, before any decodeString call can read it.
            initKey()
            val counter = Setting.counter
            val i = flowShadow + 91
            flowCounter = i % 128
        }

        /** Decodes the obfuscated characters in [cs] with [read] as seed and stores the result in os[0]. */
        private fun decodeString(cs: CharArray, read: Int, os: Array<Any?>) {
            // Only the reflected methods change dg.index, so both loops depend on them to advance
            // it and end.
            val dg = DecodeState()
            dg.seed = read
            val ls = LongArray(cs.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val i = decodeSeed + 23
                decodeStep = i % 128
                val index = dg.index
                val c = cs[dg.index]
                val longValue = try {
                    // The Method is looked up by a fixed cache key and loaded only on a miss, so
                    // later characters reuse it.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, so callers see the exception the invoked
                    // method threw.
                    throw e.cause ?: e
                }
                // The parity of i, which comes from the shared decodeSeed, chooses subtraction or
                // XOR with key for this character.
                if (i % 2 != 0) {
                    ls[index] = longValue - key * -1288328482266998322L
                } else {
                    ls[index] = longValue xor (key xor -0x11e10fedc38ae632L)
                }
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs1 = CharArray(ls.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val i = decodeSeed + 15
                decodeStep = i % 128
                // toInt then toChar keeps only the low 16 bits of each decoded long.
                cs1[dg.index] = ls[dg.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads os[0] and casts it to String.
            os[0] = String(cs1)
        }

        private fun initKey() {
            key = -8695550125520356409L
        }
    }
}
