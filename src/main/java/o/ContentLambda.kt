/*
 * Serves as a three-argument Compose content lambda. invoke forwards to content, which either
 * skips when Compose reports no change or, between optional trace events, renders by passing a
 * second lambda singleton and the activity's content state to a read call. The companion holds the
 * shared INSTANCE, counters that every method updates modulo 128 so they stay in 0..127, and a key
 * table. It also turns int arrays into strings by running two-int blocks through 16 rounds, with
 * steps fetched by reflection and cached in MethodCache. The init block runs initRead before
 * anything reads the table.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 given to Lambda matches Function3, so Compose can call this as content(scope, composer,
 * changed).
 */
internal class SavingConfirmMoneyTransferActivity_1 : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(search: ContentScope, composer: Composer, changed: Int) {
        iconCursor = (remoteCursor + 83) % 128
        content(search, composer, changed)
        val step = remoteCursor + 115
        iconCursor = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun content(search: ContentScope, composer: Composer, changed: Int) {
        val entry = iconCursor + 11
        remoteCursor = entry % 128
        // The parity of entry chooses which bit test of changed allows skipping; for example, with
        // entry odd and changed 16, 16 and 0x51 is 16, so the skip path is taken when
        // composer.skipping is true.
        val checkSkip = if (entry % 2 != 0) {
            (changed and 0x51) == 16
        } else {
            (changed and 0x76) == 51
        }
        if (checkSkip) {
            val beforeSkip = remoteCursor + 95
            iconCursor = beforeSkip % 128
            if (composer.skipping) {
                val skipStep = iconCursor + 19
                remoteCursor = skipStep % 128
                // Returning here keeps the previously emitted group and starts no trace event, so
                // no traceEventEnd is owed on this path.
                composer.skipToGroupEnd()
                if (skipStep % 2 == 0) {
                    throw NullPointerException()
                }
                iconCursor = (remoteCursor + 91) % 128
                return
            }
        }

        if (isTraceInProgress()) {
            remoteCursor = (iconCursor + 81) % 128
            val decrypted = arrayOfNulls<Any>(1)
            // The trace label is built at run time from an int array and a length, then interned
            // before being passed as the trace info.
            decryptString(intArrayOf(), 149, decrypted)
            traceEventStart(-450569899, changed, -1, (decrypted[0] as String).intern())
            remoteCursor = (iconCursor + 27) % 128
        }

        // Rendering hands the second lambda singleton and a fresh write() of the activity's
        // content state to read, on the same composer.
        _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.read(
            SavingConfirmMoneyTransferActivity_2.INSTANCE,
            SavingConfirmMoneyTransferActivity.contentState.write(),
            composer,
            54
        )
        // Checked again at this point, so traceEventEnd runs only when tracing is active here.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 195
        private var cursorA = 0
        private var cursorB = 1
        private var iconCursor = 0
        private var remoteCursor = 1
        /**
         * Stays null until initRead runs. decryptString reads it twice, once for the table length
         * and once for the key values.
         */
        private var cache: IntArray? = null

        @JvmField
        val INSTANCE: SavingConfirmMoneyTransferActivity_1

        init {
            // Must come before INSTANCE is created, so the cache is set before any call into
            // decryptString.
            initRead()
            INSTANCE = SavingConfirmMoneyTransferActivity_1()
            val step = iconCursor + 13
            remoteCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        internal fun initRead() {
            cache = intArrayOf()
        }

        /**
         * Each pass reads the ints at state.cursor and cursor+1 and splits each into two 16-bit
         * chars. It rejoins these into 32-bit left and right halves and runs 16 rounds of xor with
         * keys[round], mixing, and swapping. It then whitens with keys[16] and keys[17] and writes
         * four chars. The key table therefore needs at least 18 entries once data is non-empty,
         * and the result keeps only the first size chars.
         */
        private fun decryptString(data: IntArray, size: Int, result: Array<Any?>) {
            val state = BlockCipherState()
            val out = CharArray(4)
            val final_ = CharArray(data.size * 2)
            var keysLocal = cache
            if (keysLocal != null) {
                val transformed = IntArray(keysLocal.size)
                var index = 0
                while (index < keysLocal.size) {
                    transformed[index] = invokeCached(keysLocal[index])
                    index++
                    cursorA = (cursorB + 51) % 128
                }
                keysLocal = transformed
            }

            // Only the length of the transformed table is used; the key table is rebuilt from the cache.
            val keys = IntArray(keysLocal!!.size)
            val source = cache
            val copied: IntArray?
            if (source != null) {
                copied = IntArray(source.size)
                cursorB = (cursorA + 123) % 128
                var index = 0
                while (index < source.size) {
                    copied[index] = invokeCached(source[index])
                    index++
                }
            } else {
                copied = source
            }
            // Both arrays come from the same cache, so keys.size entries are always available in
            // copied.
            System.arraycopy(copied, 0, keys, 0, keys.size)
            state.cursor = 0

            while (state.cursor < data.size) {
                cursorA = (cursorB + 5) % 128
                out[0] = (data[state.cursor] shr 16).toChar()
                out[1] = data[state.cursor].toChar()
                out[2] = (data[state.cursor + 1] shr 16).toChar()
                out[3] = data[state.cursor + 1].toChar()
                // Example: out[0] 0x0001 and out[1] 0x0002 give left 0x00010002.
                state.left = (out[0].code shl 16) + out[1].code
                state.right = (out[2].code shl 16) + out[3].code
                BlockCipherState.write(keys)

                var round = 0
                while (round < 16) {
                    val step = cursorB + 93
                    cursorA = step % 128
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.write(state.left)
                    // The round function receives the whole state plus the mixed value, and its
                    // result becomes the new right half while the old right becomes left.
                    val roundValue = invokeRound(state, mixed)
                    state.left = state.right
                    state.right = roundValue
                    if (step % 2 != 0) {
                        round += 106
                    } else {
                        round++
                    }
                }

                // This swap undoes the exchange made by the last round before the final whitening.
                val temp = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val outputBlock = intArrayOf(state.left, state.right)
                out[0] = (state.left ushr 16).toChar()
                out[1] = state.left.toChar()
                out[2] = (state.right ushr 16).toChar()
                out[3] = state.right.toChar()
                BlockCipherState.write(keys)
                // Chars go at cursor*2 onward; for example, cursor 0 fills slots 0 to 3.
                final_[state.cursor * 2] = out[0]
                final_[state.cursor * 2 + 1] = out[1]
                final_[state.cursor * 2 + 2] = out[2]
                final_[state.cursor * 2 + 3] = out[3]
                // state.cursor moves only inside this reflective call, so the loop's progress
                // depends on it.
                advanceState(state)
            }
            result[0] = String(final_, 0, size)
        }

        // Reflective calls rethrow the underlying cause when there is one.
        private fun invokeCached(value: Int): Int {
            try {
                // The Method is resolved once per key and stored, so later calls skip the class
                // lookup and the name decoding.
                var method: Any? = MethodCache.methods[-1907295932]
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[-1907295932] = method
                }
                // A null receiver means a static method is invoked, and its boxed result is cast
                // back to Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeRound(state: BlockCipherState, value: Int): Int {
            try {
                var method: Any? = MethodCache.methods[-1961624268]
                if (method == null) {
                    method = (MethodCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.methods[-1961624268] = method
                }
                // The same state object fills all three object parameters.
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceState(state: BlockCipherState) {
            try {
                var method: Any? = MethodCache.methods[1839068945]
                if (method == null) {
                    method = (MethodCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(group: Byte, index: Int, charCode: Byte, result: Array<Any?>) {
            val dataBytes: ByteArray? = encodedBytes
            var start = 3 - index * 3
            // With group 0, count is 1, so the loop stores base once and returns before dataBytes
            // is indexed.
            val count = group * 3 + 1
            var base = 103 - charCode * 3
            val decoded = ByteArray(count)
            val skip = count - 1
            var decodedIndex = 0
            if (dataBytes == null) {
                // With no byte source, the first byte comes from start plus skip instead of the
                // charCode formula.
                base = start + skip
            }

            while (true) {
                start++
                decoded[decodedIndex] = base.toByte()
                if (decodedIndex == skip) {
                    // Each byte maps to the char with the same low 8 bits.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running sum of base and the next data byte, kept as an
                // Int and cut to 8 bits by toByte.
                val current = dataBytes!![start]
                decodedIndex++
                base += current
            }
        }
    }
}
