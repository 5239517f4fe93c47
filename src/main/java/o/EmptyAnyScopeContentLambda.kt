/*
 * A composable body that takes a scope, a Composer and an int of change flags, and draws nothing.
 * invoke casts its three untyped arguments and passes them to content. content either skips the
 * group when the change bits and the Composer allow it, or wraps an empty body in trace start and
 * end events. The static counters, updated on every call, choose which bit mask content tests and
 * whether invoke or class setup throws. The trace section name comes from decode, which runs each
 * character through methods that are looked up by reflection and cached in ReflectionCache under
 * int keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class EmptyAnyScopeContentLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // The parity of entryBranch picks the mask test. For example, invokeBranch 0 gives 11,
        // which is odd, so the masked bits changed and 0x51 must equal exactly 16 for content to
        // skip.
        val entryBranch = invokeBranch + 11
        contentBranch = entryBranch % 128
        val checkSkipping = if (entryBranch % 2 != 0) {
            (changed and 0x51) == 16
        } else {
            (changed and 0x74) == 100
        }
        // Both conditions must hold. skipToGroupEnd then leaves the group without running the
        // body, so neither trace event is written.
        if (checkSkipping && composer.skipping) {
            val skipBranch = invokeBranch + 39
            contentBranch = skipBranch % 128
            composer.skipToGroupEnd()
            val exitBranch = invokeBranch + 29
            contentBranch = exitBranch % 128
            return
        }
        // The name is decoded only while a trace is recording, so decoding costs nothing
        // otherwise. intern returns the canonical instance of the decoded string.
        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, charArrayOf(), '\ue8e9', charArrayOf(), result)
            traceEventStart(1725718344, changed, -1, (result[0] as String).intern())
        }
        // Tracing is checked a second time, so an end event is written only when tracing is still
        // on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The arguments must be a ContentScope, a Composer and a Number, or the casts throw
     * ClassCastException. The parity of contentBranch plus 123 decides whether invoke throws after
     * content has already run.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val branch = contentBranch + 123
        invokeBranch = branch % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    companion object {
        /**
         * initKeys sets these three fields, and decode XORs each output character with them.
         */
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        private val nameTable = byteArrayOf()
        private val nameSeed = 244

        // Counters that pick the branches taken on each call
        private var decodeSeed = 0
        private var decodeBranch = 1
        private var invokeBranch = 0
        private var contentBranch = 1

        @JvmField
        val INSTANCE: EmptyAnyScopeContentLambda

        /**
         * initKeys runs before INSTANCE is built, so decode always finds the key fields set. The
         * parity check after it can make class setup throw.
         */
        init {
            initKeys()
            INSTANCE = EmptyAnyScopeContentLambda()
            val branch = invokeBranch + 65
            contentBranch = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from the given key material, resolving the cipher steps by reflection.
        private fun decode(seed: CharArray, offset: Int, encoded: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            // decode changes only its own copies of key and seed, so the arrays passed in are left
            // unchanged.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // Each pass gets two indices from the state through two reflective calls. It gives a
            // key product and a seed char to a third call and gets a char back from a fourth. It
            // writes that char and the state's value into the copies, then XORs to produce one
            // output char. state.index goes up by one per pass.
            while (state.index < length) {
                val step = decodeSeed + 69
                decodeBranch = step % 128
                var first = 0
                var second = 0
                try {
                    // Each Method is stored under an int key on first use, so the class lookup and
                    // the name decoding happen only once.
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), high, name)
                        val found = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, found)
                        method = found
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var other: Any? = ReflectionCache.methods.get(-1356573093)
                    if (other == null) {
                        val found = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, found)
                        other = found
                    }
                    second = (other as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                    // cause surfaces the original error, or the wrapper itself if it has no cause.
                    throw e.cause ?: e
                }
                val mixed = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        val found = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, found)
                        method = found
                    }
                    (method as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val otherMixed = keyCopy[second].code * 32718
                val otherSeedChar = seedCopy[first]
                var charValue = '\u0000'
                try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), (high + 1).toByte(), name)
                        val found = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, found)
                        method = found
                    }
                    charValue = (method as Method).invoke(null, otherMixed, otherSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                seedCopy[second] = charValue
                // keyCopy[second] takes whatever value the state holds after the reflective calls,
                // so later passes read the updated key.
                keyCopy[second] = state.value
                decoded[state.index] = (encoded[state.index].code.toLong()
                    xor keyCopy[second].code.toLong()
                    xor (keyLong xor 0x7e2d2a1262c5630aL)
                    xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // decode returns nothing; callers read the finished string from out[0].
            val text = String(decoded)
            val done = decodeSeed + 23
            decodeBranch = done % 128
            out[0] = text
        }

        fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u53ba'
        }

        /**
         * Builds size times 4 plus 1 bytes. The first byte is base times 7 plus 114, and each
         * later byte subtracts the next table entry. With size 0 the length is 1, so the loop
         * stores a single byte and returns without reading the table.
         */
        private fun decodeName(start: Int, size: Short, base: Byte, out: Array<Any?>) {
            var position = start + 4
            var current = base * 7 + 114
            var index = -1
            val table = nameTable
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                current = position + -last
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // position is raised before it is read, so table reads begin at start plus 5.
                position++
                current += -table[position]
            }
        }
    }
}
