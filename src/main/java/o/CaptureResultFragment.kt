/*
 * Builds and renders a payment-transaction history screen. newInstance packs a title and list
 * parameters into the fragment's argument Bundle, under keys that decode produces at run time.
 * bindState casts the generic state and binding and passes them to renderTransactions, which fills
 * the adapter and toggles the empty view. onEvent reacts to a LoadFinishedEvent payload by
 * stopping the swipe-refresh spinner and recomputing the empty flag. decode and buildName share
 * the companion's counters and tables, and decode resolves its helper methods by reflection
 * through DynamicLoader.
 */
package o

import common.DynamicLoader
import shared.ViewEvent

import android.os.Bundle
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

class CaptureResultFragment : CaptureHandler() {
    /**
     * A null result from state.transactions() leaves the adapter and the empty view untouched. An
     * empty list is still submitted and turns the empty state on. renderContext and binding are
     * not read here.
     */
    fun renderTransactions(
        state: TransactionsState,
        renderContext: RenderContext,
        binding: TransactionsBinding
    ) {
        state.transactions()?.let { historyList: List<PaymentTransactionModel> ->
            listAdapter().submitList(historyList.toMutableList())
            showEmptyState(historyList.isEmpty())
        }
    }

    override fun onEvent(event: ViewEvent) {
        // Only LoadFinishedEvent payloads are handled; every other event is ignored.
        if (event.payload() is LoadFinishedEvent) {
            val transactionsBinding = binding() as TransactionsBinding
            transactionsBinding.swipeRefresh.setRefreshing(false)
            (binding() as TransactionsBinding).setEmpty(listAdapter().itemCount == 0)
            (binding() as TransactionsBinding).refreshBindings()
        }
    }

    override fun bindState(
        state: Any?,
        renderContext: RenderContext,
        binding: BaseBinding
    ) {
        // These casts are unchecked: a state that is not a TransactionsState, or a binding that is
        // not a TransactionsBinding, throws ClassCastException.
        renderTransactions(state as TransactionsState, renderContext, binding as TransactionsBinding)
    }

    companion object {
        /**
         * buildName reads keyBytes as a cursor-indexed sequence of additive steps, and the first
         * lookup in decode derives its name length from keyBytes.size.
         */
        private val keyBytes = byteArrayOf()
        private const val SEED = 74
        private var opaqueCounter = 0
        private var opaqueIndex = 1
        private var factoryCounter = 0
        private var factoryIndex = 1
        /**
         * decode maps every char of this table through a reflective method, then cuts a window
         * from the mapped copy.
         */
        private val encodedChars: CharArray? = charArrayOf()

        fun newInstance(
            title: String,
            parameters: ListParameters
        ): CaptureResultFragment {
            val captureResultFragment = CaptureResultFragment()
            val bundle = Bundle()
            val titleKey = arrayOfNulls<Any>(1)
            // Each key is written into a one-element out array, cast to String and interned before
            // it is used as a Bundle key.
            decode(false, byteArrayOf(), intArrayOf(), titleKey)
            bundle.putString((titleKey[0] as String).intern(), title)
            val parametersKey = arrayOfNulls<Any>(1)
            decode(false, byteArrayOf(), intArrayOf(), parametersKey)
            // parameters must be Serializable, otherwise this cast throws before the arguments are
            // set.
            bundle.putSerializable((parametersKey[0] as String).intern(), parameters as Serializable)
            captureResultFragment.arguments = bundle
            // With factoryCounter at 0, flow is 89 and factoryIndex becomes 89. The returned
            // fragment does not depend on it.
            val flow = factoryCounter + 89
            factoryIndex = flow % 128
            if (flow % 2 == 0) {
            }
            return captureResultFragment
        }

        // Decodes a string from the encoded char table; params are offset, length, shift and rotation.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecodeState()
            // params needs at least four entries (offset, length, shift, rotation), or this
            // indexing throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                val flow = opaqueCounter + 9
                opaqueIndex = flow % 128
                var position = if (flow % 2 == 0) 0 else 0
                while (position < size) {
                    val current = source[position]
                    val character: Char
                    try {
                        val arguments = arrayOf<Any?>(current.code)
                        // The resolved Method is cached in DynamicLoader.methodCache under a fixed
                        // key, so the class load and buildName run only when the cache misses.
                        var cached = DynamicLoader.methodCache.get(26989468)
                        if (cached == null) {
                            val loaded = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                            // The name length follows keyBytes.size: step = size - 4 and buildName
                            // gets count = step, giving 2*step+1 chars. For example, size 10 gives
                            // step 6 and a 13-char name.
                            val lengthByte = keyBytes.size.toByte()
                            val step = (lengthByte - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(lengthByte.toShort(), step.toInt(), step.toInt(), nameOut)
                            cached = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(26989468, cached)
                        }
                        character = (cached as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // invoke wraps the target's exception, so its cause is rethrown and
                        // callers see the original exception type.
                        throw e.cause ?: e
                    }
                    decoded[position] = character
                    position++
                }
                source = decoded
            }
            var chars = CharArray(length)
            // offset and length select a window of the mapped table; if offset + length exceeds
            // the table size, this copy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    if (mask[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = chars[state.index]
                        val character: Char
                        try {
                            val arguments = arrayOfNulls<Any>(2)
                            arguments[1] = previous.code
                            arguments[0] = current.code
                            var cached = DynamicLoader.methodCache.get(1317125068)
                            if (cached == null) {
                                val loaded = DynamicLoader.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = 0.toByte()
                                val step = seed
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(seed.toShort(), step.toInt(), step.toInt(), nameOut)
                                cached = loaded.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache.put(1317125068, cached)
                            }
                            character = (cached as Method).invoke(null, *arguments) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = character
                        val flow = opaqueIndex + 101
                        opaqueCounter = flow % 128
                        if (flow % 2 != 0) {
                        }
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val character: Char
                        try {
                            val arguments = arrayOfNulls<Any>(2)
                            arguments[1] = previous.code
                            arguments[0] = current.code
                            var cached = DynamicLoader.methodCache.get(253592377)
                            if (cached == null) {
                                val loaded = DynamicLoader.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = 1.toByte()
                                val step = (seed - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(seed.toShort(), step.toInt(), step.toInt(), nameOut)
                                cached = loaded.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache.put(253592377, cached)
                            }
                            character = (cached as Method).invoke(null, *arguments) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = character
                    }
                    // previous is taken from the output, not the input, so each result char
                    // depends on the one produced just before it.
                    previous = masked[state.index]
                    // Advances state.index
                    try {
                        // The loop has no increment of its own; it only ends because this call
                        // moves state.index forward.
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = state
                        arguments[0] = state
                        var cached = DynamicLoader.methodCache.get(-1571968791)
                        if (cached == null) {
                            cached = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1571968791, cached)
                        }
                        (cached as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // This rotates left by rotation: "abcde" with rotation 2 copies "ab" to the end and
            // "cde" to the front, giving "cdeab". A rotation larger than length throws.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                System.arraycopy(rotated, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    state.index++
                }
            } else {
                result = chars
            }
            // shift is subtracted from every char code; for example, 'h' (104) with shift 3
            // becomes 'e' (101).
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the key bytes.
        private fun buildName(seed: Short, step: Int, count: Int, out: Array<Any?>) {
            // The name has 2*count+1 bytes. Reading starts at keyBytes index 4 - 3*step. The first
            // byte is seed + 107, and each later byte adds the next keyBytes value to a running
            // sum truncated to a byte. For example, seed 0, step 1, count 1 and keyBytes[1..2] =
            // {2, 5} give bytes 107, 109, 114.
            val size = count * 2 + 1
            val start = 4 - step * 3
            val source: ByteArray? = keyBytes
            var index = -1
            var value = seed + 107
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor: Int
            // When source is null, only count 0 completes, because any byte after the first
            // dereferences source.
            if (source == null) {
                cursor = start
                cursor++
                value = start + value
            } else {
                cursor = start
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The method returns right after writing the last byte, so source is read size - 1
                // times.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![cursor]
                cursor++
                value += next
            }
        }
    }
}
