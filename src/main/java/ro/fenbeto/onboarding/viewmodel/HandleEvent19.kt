/*
 * Turns a CmsDetailsViewState into an updated one for a ValueChanged event. The generic invoke
 * casts its argument and hands it to the typed invoke. That method chooses the text to show by
 * comparing the entered value with two strings built by decryptBlocks. It then wraps the text in a
 * TextInput holder and rebuilds the consent page from the view model's current state. The
 * companion counters and the reflective method cache are shared by every instance and every call.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.BlockState
import shared.CmsDetailsContract
import common.CmsDetailsViewState
import common.ConsentPageState
import shared.ConsentText
import shared.ReflectionCache
import shared.StateHolder
import shared.TextChecks
import shared.TextInput
import shared.TextTransforms

/**
 * Takes one argument; the event and the view model are fixed when the instance is built.
 */
internal class HandleEvent19 (
    private val event: CmsDetailsContract.Event,
    private val viewModel: OnboardingCmsDetailsViewModel,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The counters are only read and written modulo 128, so each stays in 0..127.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val seed = 154
        private var decodeCountA = 0
        private var decodeCountB = 1
        private var invokeCountA = 0
        private var invokeCountB = 1
        private var keyTable: IntArray? = intArrayOf()

        // Decodes packed int pairs into a string of the given length.
        private fun decryptBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockState()
            val chars = CharArray(4)
            val result = CharArray(blocks.size * 2)
            var source = keyTable
            if (source != null) {
                val mapped = IntArray(source.size)
                for (idx in source.indices) {
                    mapped[idx] = lookupKey(source[idx])
                }
                source = mapped
            }
            // keyCopy takes the size of the mapped key table; keys must have at least 18 entries,
            // because indices 16 and 17 are read after the rounds.
            val keyCopy = IntArray(source!!.size)
            var keys = keyTable
            if (keys != null) {
                val mapped = IntArray(keys.size)
                // These counter updates never feed into the decoded chars.
                val step = decodeCountA + 3
                decodeCountB = step % 128
                var idx = 0
                while (idx < keys.size) {
                    mapped[idx] = lookupKey(keys[idx])
                    idx++
                }
                keys = mapped
            }
            // The rounds shuffle and read keyCopy, not the mapped table.
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            state.index = 0
            while (state.index < blocks.size) {
                val step = decodeCountB + 37
                decodeCountA = step % 128
                // Each int is split into its high and low 16-bit halves, then rebuilt, so left
                // equals the first int of the pair and right the second. Example: 0x00010002 gives
                // chars 1 and 2, and left is again 0x00010002.
                chars[0] = (blocks[state.index] shr 16).toChar()
                chars[1] = blocks[state.index].toChar()
                chars[2] = (blocks[state.index + 1] shr 16).toChar()
                chars[3] = blocks[state.index + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                BlockState.shuffleKeys(keyCopy)
                // Each round XORs left with that round's key, runs it through substitute and then
                // roundValue, and swaps the halves. The new right is the round result and the new
                // left is the old right.
                for (round in 0 until 16) {
                    val roundStep = decodeCountB + 37
                    decodeCountA = roundStep % 128
                    state.left = state.left xor keyCopy[round]
                    val substituted = BlockState.substitute(state.left)
                    val next = roundValue(state, substituted)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the final two keys are XORed in.
                val temp = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor keyCopy[16]
                state.left = state.left xor keyCopy[17]
                // ushr keeps the high half free of sign bits when it is split back into a char.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                BlockState.shuffleKeys(keyCopy)
                // Writes to positions index*2 through index*2+3, so the blocks land back to back
                // only if advanceIndex moves index by two per pair.
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]
                advanceIndex(state)
            }
            out[0] = String(result, 0, length)
        }

        // Resolves a key table entry through a cached reflective call.
        private fun lookupKey(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildLookupString(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (thrown: Throwable) {
                // Rethrows the exception's cause when it has one, so a failure inside the invoked
                // method surfaces as itself.
                throw thrown.cause ?: thrown
            }
        }

        /**
         * Passes the same state object as all three object arguments of the cached static method;
         * its int result becomes the new right half.
         */
        private fun roundValue(state: BlockState, substituted: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, substituted, state, state) as Int
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
        }

        /**
         * Loop progress in decryptBlocks depends on this reflective call changing state.index.
         */
        private fun advanceIndex(state: BlockState) {
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
        }

        /**
         * Builds size = s*3+1 bytes from a running sum that starts at 103 - 2*s1 and reads table
         * entries from pos = 4 - 3*i. With all arguments 0, size is 1, so the first byte is stored
         * and the loop returns before reading the table.
         */
        private fun buildLookupString(i: Int, s: Short, s1: Short, os: Array<Any?>) {
            val size = s * 3 + 1
            var accumulator = 103 - s1 * 2
            var pos = 4 - i * 3
            val table = encodedBytes
            val mapped = ByteArray(size)
            val start = size - 1
            var idx = 0
            // When the table is null, the start offset and the sum are shifted before the loop.
            if (table == null) {
                pos++
                accumulator += start
            }
            while (true) {
                mapped[idx] = accumulator.toByte()
                if (idx == start) {
                    // Each byte becomes the char of its unsigned value
                    os[0] = String(CharArray(mapped.size) { (mapped[it].toInt() and 0xff).toChar() })
                    return
                }
                idx++
                val offset = table!![pos]
                pos++
                accumulator += offset
            }
        }
    }

    /**
     * Any argument that is not a CmsDetailsViewState fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val step = invokeCountB + 125
        invokeCountA = step % 128
        val result = invoke(p1 as CmsDetailsViewState)
        val next = invokeCountA + 57
        invokeCountB = next % 128
        if (next % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return result
    }

    fun invoke(input: CmsDetailsViewState): CmsDetailsViewState {
        val step = invokeCountB + 117
        invokeCountA = step % 128
        val text: String
        // Only ValueChanged events are accepted; any other event fails this cast.
        val valueChanged = event as CmsDetailsContract.Event.ValueChanged
        val userValue = valueChanged.value()
        val firstDecoded = arrayOfNulls<Any>(1)
        // The parity of the shared counter decides whether 0 or 1 decoded chars are kept, so the
        // first comparison string varies between calls.
        if (step % 2 != 0) {
            decryptBlocks(intArrayOf(-574901826, 162137187), 0, firstDecoded)
        } else {
            decryptBlocks(intArrayOf(-574901826, 162137187), 1, firstDecoded)
        }
        // There are three outcomes: an exact match gives empty text, a prefix match gives the
        // normalized value, and anything else keeps the raw value.
        if (TextChecks.matches(userValue, (firstDecoded[0] as String).intern())) {
            text = ""
        } else {
            val candidate = valueChanged.value()
            val secondDecoded = arrayOfNulls<Any>(1)
            decryptBlocks(intArrayOf(1669129488, 1417191306), 2, secondDecoded)
            if (TextChecks.matchesPrefix(candidate, (secondDecoded[0] as String).intern())) {
                val next = invokeCountB + 95
                invokeCountA = next % 128
                text = TextChecks.normalize(valueChanged.value())
                if (next % 2 != 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
            } else {
                text = valueChanged.value()
            }
        }
        // The chosen text becomes the TextInput placed in the holder that is later passed to
        // copyDefault.
        val baseEvent = TextInput(text, false, false, false, null, null, null, null, null, 508)
        val baseCall = StateHolder(baseEvent, null, false, null, false, 30)
        // The consent data comes from the view model's current state, not from input, and it must
        // be a ConsentPageState.
        val consentHeading = (viewModel.viewState.current() as CmsDetailsViewState).consentState().data() as ConsentPageState
        val consentBody = (viewModel.viewState.current() as CmsDetailsViewState).consentState().data() as ConsentPageState
        // Builds a ConsentText from the dispatched value of the current page, including the value
        // text from TextTransforms. It then nests that ConsentText in a copy of the current
        // consent page.
        val consentLabel = ConsentPageState.copyDefault(consentHeading, null, false, false,
            ConsentText.copyDefault(ConsentPageState.dispatch(arrayOf<Any?>(consentBody), 594614147, -594614147,
                System.identityHashCode(consentBody)) as ConsentText, null, null, "", null,
                (TextTransforms.dispatch(arrayOf<Any?>(valueChanged.value()), -1395371703, 1395371705,
                    System.currentTimeMillis().toInt()) as CharSequence).toString(),
                false, null, null, null, null, null, 2027),
            null, null, false, null, null, null, 1015)
        // Returns a copy of input with the rebuilt consent holder and the text holder in their two
        // slots.
        val updatedState = CmsDetailsViewState.copyDefault(input, null, null,
            StateHolder(consentLabel, null, false, null, false, 30), null, baseCall, null, null, null, null, null,
            null, null, null, null, null, null, null, 131051)
        val end = invokeCountA + 99
        invokeCountB = end % 128
        if (end % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return updatedState
    }
}
