/*
 * Defines a composable lambda taking four arguments. Its body only opens and closes a trace
 * section and leaves the group otherwise empty. invoke updates a shared counter and delegates to
 * Content. Content skips when the composer allows it; otherwise, while tracing is active, it
 * builds the trace label with decryptString. decryptString turns packed int pairs into chars
 * through a sixteen-round Feistel-style network over a key table mapped by transformKeyWord, and
 * each reflective target is resolved once and cached by id. The companion counters are shared by
 * every call and only steer branches.
 */
package o

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A singleton of arity four. invoke accepts the Boolean argument but never passes it to Content.
 */
internal class CountySelectComposable : Lambda<Unit>(4), FourArgFunction<ContentScope, Boolean, Composer, Int, Unit> {

    @OptIn(ComposeCompilerApi::class)
    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = branchSeed + 3
        branchState = entry % 128
        // The mask keeps bits 0x281. Skipping needs exactly 128 left and a skipping composer:
        // changed 128 gives 128 and can skip, while changed 129 gives 129 and always runs the
        // body.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceEntry = branchSeed + 117
                branchState = traceEntry % 128
                // A single-slot array receives the decoded label as an out parameter. Odd
                // traceEntry passes length 99, even passes 108.
                val decoded = arrayOfNulls<Any>(1)
                if (traceEntry % 2 != 0) {
                    decryptString(intArrayOf(), 99, decoded)
                } else {
                    decryptString(intArrayOf(), 108, decoded)
                }
                // The label is interned and sent with the fixed key. changed is the first dirty
                // value and -1 the second.
                traceEventStart(380299699, changed, -1, (decoded[0] as String).intern())
            }
            // traceEventEnd is checked against isTraceInProgress again rather than reusing the
            // earlier result.
            if (isTraceInProgress()) {
                val endEntry = branchSeed + 55
                branchState = endEntry % 128
                traceEventEnd()
            }
        }
    }

    override fun invoke(scope: ContentScope, target: Boolean, composer: Composer, changed: Int) {
        // branchState plus 79, reduced mod 128, becomes branchSeed, so invoke and Content feed
        // each other's counter. For example, branchState 0 gives entry 79 and branchSeed 79.
        val entry = branchState + 79
        branchSeed = entry % 128
        Content(scope, composer, changed)
        if (entry % 2 == 0) {
            // This branch always fails with a division by zero
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * Stays null until initKey runs in the companion init. decryptString reads it twice and
         * maps every word.
         */
        private var cipherKey: IntArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 154

        // Counters that steer the branch choices of the string decoder
        private var cipherSeed = 0
        private var cipherState = 1

        // Counters that steer the branch choices of the composable body
        private var branchState = 0
        private var branchSeed = 1

        /**
         * Created in init only after initKey, so the key table is set before any call can reach
         * decryptString.
         */
        @JvmField
        val INSTANCE: CountySelectComposable

        init {
            initKey()
            INSTANCE = CountySelectComposable()
            val entry = branchSeed + 43
            branchState = entry % 128
        }

        // Decodes an encrypted string with a 16-round Feistel scheme over the key table
        private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // The state object carries the two halves and the block index shared with the
            // reflective helpers.
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            var firstKey = cipherKey
            if (firstKey != null) {
                val entry = cipherSeed + 87
                cipherState = entry % 128
                val mapped = IntArray(firstKey.size)
                var index = 0
                while (index < firstKey.size) {
                    mapped[index] = transformKeyWord(firstKey[index])
                    index++
                }
                firstKey = mapped
            }
            // firstKey only supplies the length of key, and the !! throws if cipherKey is still
            // null.
            val key = IntArray(firstKey!!.size)
            var sourceKey = cipherKey
            if (sourceKey != null) {
                val entry = cipherSeed + 79
                cipherState = entry % 128
                val mapped = IntArray(sourceKey.size)
                var index = 0
                while (index < sourceKey.size) {
                    val step = cipherSeed + 9
                    cipherState = step % 128
                    mapped[index] = transformKeyWord(sourceKey[index])
                    // An even step leaves the index unchanged
                    if (step % 2 != 0) {
                        index++
                    }
                }
                sourceKey = mapped
            }
            // Copies the mapped words in, so later per-block key changes never touch cipherKey.
            System.arraycopy(sourceKey, 0, key, 0, key.size)
            state.index = 0
            // Each block reads ints at index and index+1. The body never assigns state.index
            // itself and hands state to the reflective call after storing the chars.
            while (state.index < encoded.size) {
                // Each int splits into high and low 16-bit chars, which then rejoin. For example,
                // 0x00410042 gives chars 0x41 and 0x42 and left 0x00410042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key is transformed before and after every block, so each block sees its own
                // key.
                CipherState.transformKey(key)
                // Each round xors left with key[round], mixes it through roundFunction, combines
                // it reflectively, then shifts the halves. key needs at least 18 words.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val roundOut = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        // The method is looked up by a fixed id and stored on first use. An
                        // invocation failure is rethrown as its cause when there is one.
                        var method: Any? = ReflectionRegistry.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundOut
                }
                // Undoes the last round's swap, then whitens with key[16] and key[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val halves = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKey(key)
                // The four output chars land at twice the block index onward, so decoded is sized
                // twice encoded.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionRegistry.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cipherSeed + 25
                cipherState = step % 128
            }
            // Only the first length chars are kept, so length must not exceed twice the input
            // size.
            out[0] = String(decoded, 0, length)
        }

        // Maps one key word through a reflectively resolved static method
        private fun transformKeyWord(word: Int): Int {
            try {
                var method: Any? = ReflectionRegistry.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                    // first is -1 and second is 0, so decodeName gets offset -1 and zero seeds.
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun initKey() {
            // Sets the shared key table that decryptString reads.
            cipherKey = intArrayOf()
        }

        private fun decodeName(offset: Byte, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // With lengthSeed 0 the size is 1, so the loop stores one byte and returns before
            // reading nameBytes.
            val size = 1 - lengthSeed * 2
            val source = nameBytes
            // position starts at offset plus 4 and is incremented before each read.
            var position = offset + 4
            // The first byte is valueSeed*3+103. Each later byte adds the next source byte to the
            // running value.
            var value = valueSeed * 3 + 103
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                index = next
                value += delta
            }
        }
    }
}
