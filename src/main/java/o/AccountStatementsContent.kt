/*
 * Renders the account statements screen's toolbar as a composable lambda whose click handler runs
 * a navigation action built from the host. invoke forwards to read, which skips when Compose
 * reports nothing changed; otherwise it remembers the navigation action keyed on the host and
 * passes it to ToolbarComposables.Toolbar. When tracing is active, read builds its trace label
 * with decodeString, which turns int pairs into chars using keyTable, transformKeyWord and
 * reflective helpers cached in ReflectionCache. The companion counters are shared mutable state
 * that every step rewrites modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class AccountStatementsContent(
    private val created: AccountStatementsHost,
) : Function2<Composer, Int, Unit> {
    /**
     * Compose calls this Function2 entry point; the counter updates around read take their values
     * modulo 128, so they stay within 0..127.
     */
    override fun invoke(composer: Composer, changed: Int) {
        writeIndex = (stateIndex + 71) % 128
        read(composer, changed)
        val check = writeIndex + 5
        stateIndex = check % 128
        if (check % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun read(composer: Composer, i: Int) {
        // This follows the Compose changed-flag convention: with changed = 2, 2 and 0xb gives 2,
        // so the group may be skipped if the composer is skipping; with changed = 3 the result is
        // 3 and the body runs.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val array = arrayOfNulls<Any>(1)
                // The label comes back through the one-slot array as an out-parameter, not as a
                // return value.
                decodeString(IntArray(0), 123, array)
                traceEventStart(-1821191679, i, -1, (array[0] as String).intern())
            }
            // The replaceable group wraps the remember logic so the slot table keeps its layout
            // whichever branch runs; it must be closed by the matching endReplaceableGroup below.
            composer.startReplaceableGroup(-375047978)
            // changed compares created with the value stored in this slot and stores the new one,
            // so the lambda is rebuilt when a different host instance arrives.
            val changed = composer.changed(created)
            val host = created
            // On first composition this returns Composer.Empty, which the check below treats as
            // nothing remembered.
            var remembered = composer.rememberedValue()
            if (!changed) {
                val check = writeIndex + 67
                stateIndex = check % 128
            }
            // Recreate the navigation action only when the host changed or nothing is remembered yet
            if (changed || remembered === Composer.Empty) {
                val action: () -> Unit = AccountStatementsNavigationAction(host)
                composer.updateRememberedValue(action)
                remembered = action
            }
            @Suppress("UNCHECKED_CAST")
            val onNavigation = remembered as () -> Unit
            composer.endReplaceableGroup()
            // The title resource, the remembered onNavigation and the icon from
            // ToolbarIcons.current are the only values that vary; the remaining arguments are
            // passed unchanged.
            ToolbarComposables.Toolbar(
                R.string.account_statements_title,
                null,
                0.0f,
                onNavigation,
                ToolbarIcons.current.navigationIcon(),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4070,
            )
            if (isTraceInProgress()) {
                val check = stateIndex + 79
                writeIndex = check % 128
                // This closes the trace section opened by traceEventStart; both sides sit behind
                // the same isTraceInProgress check.
                traceEventEnd()
                if (check % 2 != 0) {
                    96 / 0
                }
            }
        }
    }

    companion object {
        /**
         * buildLookupName reads this array, moving one position for each extra byte it builds.
         */
        private val emptyKeyBytes: ByteArray? = ByteArray(0)
        private val keyOffset: Int = 114
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var writeIndex: Int = 0
        private var stateIndex: Int = 1
        /**
         * decodeString passes every word through transformKeyWord before use; the rounds read
         * key[0] to key[17], so the table needs at least 18 words.
         */
        private var keyTable: IntArray? = IntArray(0)

        // Decrypts pairs of ints into chars with a 16-round Feistel network keyed by keyTable
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var table = keyTable
            if (table != null) {
                val check = counterA + 57
                counterB = check % 128
                val transformed = IntArray(table.size)
                // When check is even the loop starts at 1, so transformed[0] keeps its default of
                // 0.
                var index = if (check % 2 == 0) 1 else 0
                while (index < table.size) {
                    transformed[index] = transformKeyWord(table[index])
                    index++
                }
                table = transformed
            }
            val key = IntArray(table!!.size)
            var source = keyTable
            if (source != null) {
                val transformed = IntArray(source.size)
                val check = counterA + 39
                counterB = check % 128
                var index = 0
                while (index < source.size) {
                    val step = counterB + 63
                    counterA = step % 128
                    transformed[index] = transformKeyWord(source[index])
                    index++
                }
                source = transformed
            }
            // The key is the word-by-word transformed copy of keyTable; the copy length comes from
            // the first transformed table.
            System.arraycopy(source!!, 0, key, 0, key.size)
            state.index = 0
            val check = counterB + 47
            counterA = check % 128
            // state.index is not changed elsewhere in this loop, so each pass relies on the
            // reflective call at its end to advance it.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(key)
                // Each round XORs left with key[round], substitutes it, mixes it reflectively and
                // then swaps the halves.
                for (round in 0 until 16) {
                    val step = counterB + 37
                    counterA = step % 128
                    state.left = state.left xor key[round]
                    val substituted = CipherState.substitute(state.left)
                    val mixed = try {
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, substituted, state, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                // This swap undoes the one made by the last round, and key[16] and key[17] are
                // then XORed into the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKey(key)
                // Four chars are written from state.index * 2, inside chars sized data.size * 2.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        /**
         * Feeds a word to a static single-int method that is looked up once and then served from
         * the methodCache entry.
         */
        private fun transformKeyWord(word: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-1907295932]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1907295932] = method
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * size is sizeSeed * 3 + 1, so seeds of 0 give one byte and the loop returns before it
         * indexes source; a sizeSeed of 2 gives 7 bytes.
         */
        private fun buildLookupName(sizeSeed: Int, positionSeed: Int, valueSeed: Int, out: Array<Any?>) {
            val source = emptyKeyBytes
            val size = sizeSeed * 3 + 1
            var value = valueSeed * 4 + 103
            var position = 4 - positionSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + -value
                position++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next source byte, and toByte
                // keeps only the low 8 bits.
                val step = source!![position]
                index++
                value += -step
                position++
            }
        }
    }
}
