/*
 * Draws a clickable icon in Compose when enabled, and routes its click through a remembered
 * handler that forwards the icon-press action to the supplied callback. The composable body skips
 * when nothing changed and wraps its work in trace events while tracing runs. It keeps the click
 * handler in a replaceable group, so the handler is rebuilt only when the callback instance
 * changes. The companion holds counters shared by all instances and two helpers that build
 * strings: one runs sixteen-round blocks over packed ints using reflectively resolved steps, the
 * other accumulates differences over a byte table.
 */
package o

import ui.ComposableContents
import shared.ScreenContract

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ViewModelLazyComposable(
    private val enabled: Boolean,
    private val onRead: (ScreenContract.Panel.Action) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // While branchState is 1, the sum is 94, so branchIndex becomes 94 and the parity test
        // below sees an even value.
        val branch = branchState + 93
        branchIndex = branch % 128
        content(composer, changed)
        if (branch % 2 != 0) {
            // Deliberate null dereference on this branch
            throw NullPointerException()
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Mask 0xb covers the low change bits; a result of 2 while the composer is skipping means
        // no input changed, so the group is skipped and its earlier output is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            branchIndex = (branchState + 45) % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // decryptString writes its result into slot 0 of this one-element array, which is then
            // used as the trace section name.
            val name = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 116, name)
            traceEventStart(1247462224, changed, -1, (name[0] as String).intern())
            branchIndex = (branchState + 17) % 128
        }
        if (enabled) {
            val branch = branchState + 21
            branchIndex = branch % 128
            // The replaceable group gives the remembered handler a stable slot across
            // recompositions, and it is closed before rendering so the groups stay balanced.
            composer.startReplaceableGroup(1060002462)
            // changedInstance compares by identity, so a new onRead lambda on each recomposition
            // forces the handler to be rebuilt.
            val changedInstance = composer.changedInstance(onRead)
            val callback = onRead
            var remembered = composer.rememberedValue()
            if (branch % 2 != 0) {
                // Deliberate null dereference on this branch
                throw NullPointerException()
            }
            // Composer.Empty marks a slot that was never filled; on first composition or a changed
            // callback a new IconPressedHandler is stored, otherwise the stored one is reused,
            // which keeps the click lambda stable.
            if (changedInstance || remembered === Composer.Empty) {
                remembered = IconPressedHandler(callback)
                composer.updateRememberedValue(remembered)
                branchIndex = (branchState + 51) % 128
            }
            // The cast holds for values stored here because IconPressedHandler implements () ->
            // Unit.
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            ClickableIcon.render(
                onClick, null, false, null,
                ComposableContents.instance.iconContent(), composer, 24576, 14
            )
        }
        // Closes the section opened by traceEventStart above.
        if (isTraceInProgress()) {
            branchState = (branchIndex + 99) % 128
            traceEventEnd()
        }
    }

    companion object {
        private val byteTable = byteArrayOf()
        private const val BYTE_SEED = 130
        private var stateIndex = 0
        private var stateMask = 1
        private var branchIndex = 0
        private var branchState = 1
        /**
         * Nullable; when it is non-null, decryptString maps each entry through a reflective call
         * and copies the mapped values into its key schedule.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Block decryption of packed character data using a reflectively resolved round function
        private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the block index and the left and right halves, and is passed as
            // the object argument to the reflective steps.
            val state = CipherState()
            val chars = CharArray(4)
            // Each int packs two 16-bit chars, so the output holds twice as many chars as there
            // are encoded ints.
            val output = CharArray(encoded.size * 2)
            var keys = keyTable
            if (keys != null) {
                val branch = stateMask + 85
                stateIndex = branch % 128
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    val key = keys[index]
                    mapped[index] = try {
                        // The resolved Method is cached in ReflectionCache.methods under a fixed
                        // integer key, so the lookup and name building run only on first use.
                        val method = ReflectionCache.methods[-1907295932] ?: run {
                            val type = ReflectionCache.resolve('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                ReflectionCache.methods[-1907295932] = it
                            }
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, such as the target exception of a failed
                        // invoke, instead of the reflective wrapper.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            // keys!! requires keyTable to be non-null; the schedule gets one slot per key.
            val schedule = IntArray(keys!!.size)
            // keyTable is mapped a second time, and this mapped copy is the one placed into the
            // schedule.
            var table = keyTable
            if (table != null) {
                val branch = stateMask + 99
                stateIndex = branch % 128
                val mapped = IntArray(table.size)
                for (index in table.indices) {
                    val key = table[index]
                    mapped[index] = try {
                        val method = ReflectionCache.methods[-1907295932] ?: run {
                            val type = ReflectionCache.resolve('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                ReflectionCache.methods[-1907295932] = it
                            }
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            System.arraycopy(table, 0, schedule, 0, schedule.size)
            state.index = 0
            // Each pass reads encoded[index] and encoded[index + 1]; nothing else in the loop
            // changes state.index, so the loop relies on the reflective call at its end to advance
            // it.
            while (state.index < encoded.size) {
                // Splits each int into its upper and lower 16 bits, for example 0x00410042 into
                // chars 0x0041 and 0x0042; the next lines recombine them into the exact original
                // int.
                chars[0] = (encoded[state.index] shr 16).toChar()
                chars[1] = encoded[state.index].toChar()
                chars[2] = (encoded[state.index + 1] shr 16).toChar()
                chars[3] = encoded[state.index + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.transformKeys(schedule)
                stateMask = (stateIndex + 35) % 128
                // Each round XORs the left half with a subkey, scrambles it, combines it with the
                // state through a reflective call, and then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.scramble(state.left)
                    val result = try {
                        val method = ReflectionCache.methods[-1961624268] ?: (ReflectionCache.resolve('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[-1961624268] = it }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap, then whitens with schedule[16] and schedule[17],
                // so the schedule needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val block = intArrayOf(state.left, state.right)
                // ushr splits each half back into two 16-bit chars without sign extension.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.transformKeys(schedule)
                // The four chars of this block are stored starting at twice the block's index.
                output[state.index * 2] = chars[0]
                output[state.index * 2 + 1] = chars[1]
                output[state.index * 2 + 2] = chars[2]
                output[state.index * 2 + 3] = chars[3]
                try {
                    val method = ReflectionCache.methods[1839068945] ?: (ReflectionCache.resolve('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                        .also { ReflectionCache.methods[1839068945] = it }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops any padding from the final block.
            out[0] = String(output, 0, length)
        }

        // Builds a string from running differences over the byte table
        private fun buildString(start: Byte, seed: Int, count: Byte, out: Array<Any?>) {
            val size = 1 - count * 3
            val bytes: ByteArray? = byteTable
            var value = seed * 2 + 103
            var position = 3 - start * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no table, the start value becomes position minus value.
            if (bytes == null) {
                value = position - value
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // become chars from 128 to 255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // position is incremented before this read, so the first byte read is at index 4 -
                // start * 3.
                val next = bytes!![position]
                index++
                value -= next
            }
        }
    }
}
