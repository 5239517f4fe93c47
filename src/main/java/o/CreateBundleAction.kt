/*
 * Decodes two string literals, pairs them as one key-value entry, and passes the resulting bundle
 * with the onboarding screen to AssetManagementOnboarding.handleCreate. The companion counters are
 * shared by every instance. They only feed branch parity and never change the decoded text. decode
 * returns nothing and instead writes its string into a one-slot array.
 */
package o

import java.lang.reflect.Method
import o.alt1.DecodeState

class CreateBundleAction(private val format: AssetManagementOnboarding) : () -> Unit {
    override fun invoke() {
        // branchSeed is never assigned in this class, so it stays 0. That makes first 105, and
        // because it is odd the else branch runs write without throwing.
        val first = branchSeed + 105
        branchState = first % 128
        if (first % 2 == 0) {
            write()
            throw NullPointerException()
        } else {
            write()
        }
        // second is likewise always 69, which is odd, so this check does not throw.
        val second = branchSeed + 69
        branchState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun write() {
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(chars, 1, out)
        // The cast assumes decode left a String in out[0]. intern returns the pooled canonical
        // instance of that string.
        val key = (out[0] as String).intern()
        val chars2 = charArrayOf()
        val out2 = arrayOfNulls<Any>(1)
        decode(chars2, 1, out2)
        val value = (out2[0] as String).intern()
        // Both decoded strings form a single entry. The bundle and the screen go to the static
        // handleCreate.
        AssetManagementOnboarding.handleCreate(format, BundleFactory.bundleOf(Pair(key, value)))
        val next = branchSeed + 23
        branchState = next % 128
    }

    companion object {
        // Branch counters
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchSeed = 0
        private var branchState = 1

        /**
         * This key is XORed into the seed passed to prepare and is also passed to the
         * per-character reflective call.
         */
        private val decodeKey = -6042582267699931511L

        // Decodes an encoded string literal into out[0]
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four chars are a header. The loop starts at 4, each later char is mixed
            // with decoded[index % 4], and the final String leaves the header out.
            state.index = 4
            // decodeSeed is never assigned here, so start is always 121 and step always 35. Only
            // decodeState is written.
            val start = decodeSeed + 121
            decodeState = start % 128
            while (state.index < decoded.size) {
                val step = decodeSeed + 35
                decodeState = step % 128
                // offset is the position within the payload. For example, index 6 gives offset 2.
                state.offset = (state.index - 4).toLong()
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val charValue: Char
                try {
                    // Each reflective method is looked up once by its integer key and cached in
                    // ReflectionCache.methods. Later iterations and calls skip getMethod.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, state.offset, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // Nothing else in the loop changes state.index. Ending the loop therefore
                    // depends on this call advancing it.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
