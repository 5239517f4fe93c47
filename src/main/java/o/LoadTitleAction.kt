/*
 * Decodes two string literals, each with its own integer key, and sends them as a one-entry bundle
 * with the onboarding screen to AssetManagementOnboarding.handleCreate. The companion counters are
 * shared across instances. They decide only which arithmetic step decode applies to each char.
 * Each decode pass turns every input char into a long, then narrows it back to a char.
 */
package o

import java.lang.reflect.Method

class LoadTitleAction(private val format: AssetManagementOnboarding) : () -> Unit {
    override fun invoke() {
        // Trace from fresh counters: first is 34. storeResult then sets branchState to 76, so
        // second is 133 and branchSeed becomes 5 for the next call.
        val first = branchSeed + 33
        branchState = first % 128
        storeResult()
        // This line reads branchState after storeResult has overwritten it, not the value set just
        // above.
        val second = branchState + 57
        branchSeed = second % 128
    }

    fun storeResult() {
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(chars, 30803, out)
        // decode stores its result in out[0], so the cast assumes a String was written there.
        val key = (out[0] as String).intern()
        val chars2 = charArrayOf()
        val out2 = arrayOfNulls<Any>(1)
        decode(chars2, 62477, out2)
        val value = (out2[0] as String).intern()
        // The key and value decoded above become the bundle's only entry.
        AssetManagementOnboarding.handleCreate(format, BundleFactory.bundleOf(Pair(key, value)))
        val next = branchSeed + 75
        branchState = next % 128
    }

    companion object {
        // Branch counters
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchState = 0
        private var branchSeed = 1

        private val decodeKey = -5262860469858986769L

        // Decodes an encoded string literal into out[0]
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The int argument is stored in state.key, where the reflective per-char call can read
            // it through state.
            val state = CharDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            // values holds one long per input char, so the decoded string always has the same
            // length as chars.
            state.index = 0
            // On the first call decodeSeed is 0, so decodeState becomes 53.
            val start = decodeSeed + 53
            decodeState = start % 128
            while (state.index < chars.size) {
                // step uses decodeState, which this loop never changes, so every char in one call
                // takes the same branch. On the first call step is 82, which is even, so the XOR
                // branch applies.
                val step = decodeState + 29
                decodeSeed = step % 128
                val position = state.index
                val c = chars[state.index]
                val transformed: Long
                try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    // The char's code and the state are passed in, and the Long result is the raw
                    // transformed value.
                    transformed = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // The cause is rethrown because Method.invoke wraps target exceptions.
                    throw e.cause ?: e
                }
                // Odd step values multiply by a key-derived factor, and even values XOR with a
                // key-derived mask.
                if (step % 2 != 0) {
                    values[position] = transformed * (decodeKey * -1288328482266998322L)
                } else {
                    values[position] = transformed xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                }
                try {
                    // This call is the only thing that changes state.index in the loop, so
                    // termination depends on it advancing the index.
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The index is reset so the second pass starts again at the first value.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // The same cached advance call is reused here, so this loop also depends on it
                    // to move state.index forward.
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
