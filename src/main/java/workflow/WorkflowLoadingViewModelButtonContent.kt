/*
 * Draws an action button as Compose content. invoke hands off to render, which may skip
 * recomposition, wraps its work in trace events when tracing is on, reads the current buttons from
 * the ActionButtonsSource and emits one button that reports clicks to onButtonClick. The companion
 * object holds static counters that invoke, render and decodeString all read and rewrite as they
 * run, so every instance shares them. It also holds two helpers that build strings at runtime:
 * decodeString produces the trace event name and decodeName produces a method name resolved by
 * reflection.
 */
package workflow

import java.lang.reflect.Method
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 3 and implements Function3, so an instance can be passed wherever
 * Compose expects a content lambda that takes a ContentScope, the Composer and the changed bits.
 */
internal class WorkflowLoadingViewModelButtonContent(private val lambda: ActionButtonsSource, private val onButtonClick: Function1<in String, Unit>) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * The parity of step picks the branch, and render runs on either path. Example: with
     * branchState 0, step is 121, branchCounter becomes 121, and 121 is odd, so branch 1 runs
     * render alone.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = branchState + 121
        branchCounter = step % 128
        when (if (step % 2 == 0) 0 else 1) {
            1 -> {
                render(scope, composer, changed)
            }
            else -> {
                render(scope, composer, changed)
                val length = (null as Array<Any?>?)!!.size
            }
        }
        // A second counter update. With branchState 0, nextStep is 75, which is odd, so the empty
        // else branch is taken.
        val nextStep = branchState + 75
        branchCounter = nextStep % 128
        when (if (nextStep % 2 != 0) 1 else 0) {
            0 -> {
                val quotient = 5 / 0
            }
            else -> {
            }
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // Skipping is considered only when the masked changed bits equal 16. For example, changed
        // 16 gives 16 and 0x51 equal to 16, so the check passes, while changed 17 gives 17 and the
        // button is always re-emitted. A skip keeps the previous output and returns before any
        // trace event or button is produced.
        if ((changed and 0x51) == 16) {
            val step = branchState + 67
            branchCounter = step % 128
            // Both branches make the same composer.skipping check, and the parity of step only
            // decides which one runs. With branchState 0, step is 67, which is odd, so the else-if
            // path runs.
            if (step % 2 == 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing is active. decodeString writes it into
        // decoded[0], with 126 as the requested length, and it is interned before being passed
        // with the fixed key and the changed bits.
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 126, decoded)
            traceEventStart(-128748840, changed, -1, (decoded[0] as String).intern())
        }
        // currentButtons may return null, and label() may also return null. Both cases are handled
        // below.
        val buttons = this.lambda.currentButtons()
        var label: String?
        if (buttons != null) {
            val step = branchCounter + 29
            branchState = step % 128
            when (if (step % 2 != 0) 43 else 42) {
                42 -> label = buttons.label()
                else -> {
                    label = buttons.label()
                    val length = (null as Array<Any?>?)!!.size
                }
            }
        } else {
            label = null
        }
        // Whether buttons was null or label() returned null, the label falls back to an empty
        // string, so actionButton always gets a non-null text.
        if (label == null) {
            val step = branchCounter + 113
            branchState = step % 128
            label = ""
        }
        ActionButtonViews.actionButton(label, 0.0f, 0.0f, Dimens.dp(10.0f), Dimens.dp(10.0f), this.onButtonClick, composer, 27648, 6)
        // Closes the trace section opened above, and like the opening it runs only while tracing
        // is active.
        if (isTraceInProgress()) {
            val step = branchState + 95
            branchCounter = step % 128
            traceEventEnd()
        }
    }

    /**
     * The fields here are static, so the counters change across calls and across instances rather
     * than per button.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 208
        /**
         * Counters that decodeString advances modulo 128, in the same way branchState and
         * branchCounter are advanced in render.
         */
        private var decodeState = 0
        private var decodeStep = 1

        // State of the opaque branch predicates in invoke and render.
        private var branchState = 0
        private var branchCounter = 1
        /**
         * Source round keys. Before use, each entry is passed through a static Int-to-Int method
         * that is looked up by reflection.
         */
        private var decodeKeys: IntArray? = intArrayOf()

        // Decodes pairs of ints with a 16-round Feistel cipher keyed by decodeKeys.
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // decodeKeys is converted twice. The first result only fixes the size of roundKeys,
            // and the second result supplies its contents. The output char array holds two chars
            // per input int.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val initialKeys = decodeKeys
            var keys = initialKeys
            if (initialKeys != null) {
                val step = decodeStep + 69
                decodeState = step % 128
                val size = initialKeys.size
                val converted = IntArray(size)
                val nextStep = decodeStep + 113
                decodeState = nextStep % 128
                for (index in 0 until size) {
                    val key = initialKeys[index]
                    val value: Int
                    try {
                        // The Method is cached in ReflectionCache.methods under a fixed int key,
                        // so the class lookup and name decoding happen only on the first call. The
                        // catch rethrows the cause, so callers see the invoked method's own
                        // exception rather than the reflection wrapper.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                keys = converted
            }
            val roundKeys = IntArray(keys!!.size)
            val sourceKeys = decodeKeys
            val copiedKeys: IntArray?
            if (sourceKeys == null) {
                copiedKeys = sourceKeys
            } else {
                val size = sourceKeys.size
                val converted = IntArray(size)
                var index = 0
                while (index < size) {
                    val key = sourceKeys[index]
                    val value: Int
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                    val step = decodeStep + 71
                    decodeState = step % 128
                }
                copiedKeys = converted
            }
            // Copies the converted keys into roundKeys. CipherState.shuffleKeys can then reorder
            // the working copy without touching the copied source keys.
            System.arraycopy(copiedKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            val step = decodeStep + 103
            decodeState = step % 128
            // Each pass reads the two ints at state.index and state.index + 1, so data is consumed
            // in pairs, and the loop ends only when state.index reaches data.size.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Reassembles each int from its two 16-bit chars. Example: 0x00410042 splits into
                // 0x0041 and 0x0042, and (0x41 shl 16) + 0x42 gives 0x00410042 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKeys(roundKeys)
                // Each round XORs the left half with its key and mixes it. The reflected call
                // combines the result into a new value, and then the halves swap. roundKeys needs
                // at least 18 entries, because indices 16 and 17 are used after the loop.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val value: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        value = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the swap from the final round, then XORs each half with the last two
                // round keys before splitting them back into chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val halves = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKeys(roundKeys)
                // Output chars go to twice the input index. For example, the pair starting at
                // index 2 fills chars 4 through 7.
                chars[state.index * 2] = block[0]
                chars[(state.index * 2) + 1] = block[1]
                chars[(state.index * 2) + 2] = block[2]
                chars[(state.index * 2) + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars. A length greater than chars.size makes the String
            // constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Builds a string byte by byte from running offsets taken from nameBytes.
        private fun decodeName(s: Short, i: Int, i2: Int, out: Array<Any?>) {
            // The starting value is 103 minus 4 times i2, the read position starts at 3 minus 4
            // times i, and the output size is 1 plus 4 times s. With s equal to 0, only one byte
            // is produced, taken from the starting value, and nameBytes is never read.
            var current = 103 - (i2 * 4)
            val source = nameBytes
            var position = 3 - (i * 4)
            val size = 1 + (s * 4)
            val bytes = ByteArray(size)
            var written = 0
            if (source == null) {
                current += size
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                // Each written byte is the running value truncated to 8 bits. The value then grows
                // by the nameBytes entry at the pre-incremented position.
                bytes[written] = current.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // string has exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                } else {
                    current += source!![position]
                    written = next
                }
            }
        }
    }
}
