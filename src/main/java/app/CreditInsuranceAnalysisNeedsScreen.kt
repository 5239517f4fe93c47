/*
 * Shows the credit-insurance analysis-needs screen. Content builds an AnalysisNeedsRenderer, gets
 * the view model from Hilt and passes both to Render, with a callback that turns each navigation
 * intent into a navigator action. Back pops the stack and Close ends the flow. Continue packs the
 * analysis result and the first and last answers into a bundle for
 * Destinations.ANALYSIS_NEEDS_RESULT before a navigation call. The bundle keys come from decodeKey
 * in the companion, which runs a Feistel loop over packed ints with a key schedule prepared by
 * transformKeyWord; these helpers find their worker methods by reflection and keep each Method in
 * ReflectionCache.methodCache after the first lookup.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.creditinsurance.request.QuestionsResponse
import ro.fenbeto.feature_credit_insurance.viewmodel.CreditInsuranceAnalysisNeedsViewModel

class CreditInsuranceAnalysisNeedsScreen(val navigator: Navigator) : BaseScreen() {
    /**
     * Built once per screen instance, so options() returns the same list on every call.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val renderer: ScreenRenderer<AnalysisNeedsModel, AnalysisNeedsContract.State, AnalysisNeedsContract.Intent, AnalysisNeedsContract.Intent.Navigation> =
            AnalysisNeedsRenderer()
        val viewModel = hiltViewModel<CreditInsuranceAnalysisNeedsViewModel>()
        // The lambda receives each navigation intent the renderer emits; an intent other than
        // Back, Continue or Close falls through the chain and does nothing.
        renderer.Render(viewModel) { navigation ->
            if (navigation is AnalysisNeedsContract.Intent.Navigation.Back) {
                navigator.popBackStack()
            } else if (navigation is AnalysisNeedsContract.Intent.Navigation.Continue) {
                // The cast throws ClassCastException unless the injected Navigator is an
                // AppNavigator, and the Close branch makes the same assumption.
                val appNavigator = navigator as AppNavigator
                val destination = Destinations.ANALYSIS_NEEDS_RESULT
                val analysisResult = ParcelableWrappers.wrapAnalysisResult(navigation.analysisResult)
                val resultKey = decodeKey(intArrayOf(), 23).intern()
                // Only the first and last answer pairs are sent: with three answers the middle one
                // is dropped, with one answer it appears twice, and an empty list makes first()
                // throw NoSuchElementException.
                val answers = ParcelableWrappers.wrapQuestionsResponses(
                    mutableListOf(
                        QuestionsResponse(navigation.answers.first().first, navigation.answers.first().second),
                        QuestionsResponse(navigation.answers.last().first, navigation.answers.last().second)
                    )
                )
                val answersKey = decodeKey(intArrayOf(), 27).intern()
                // The arguments are attached to the destination before the navigation call below,
                // so the target screen can read both wrapped values under these keys.
                destination.setArguments(BundleFactory.create(resultKey to analysisResult, answersKey to answers))
                NavigatorCalls.call(
                    arrayOf<Any>(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            } else if (navigation is AnalysisNeedsContract.Intent.Navigation.Close) {
                NavigatorCalls.finishFlow(navigator as AppNavigator)
            }
        }
    }

    override fun options(): List<ScreenOption> {
        return screenOptions
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val KEY_SCHEDULE = intArrayOf()

        // Decodes an obfuscated string constant with a 16-round block cipher.
        private fun decodeKey(encoded: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // The key words pass through transformKeyWord twice; only the second copy fills
            // schedule, while key is used just for its size.
            var key = KEY_SCHEDULE
            val preparedKey = IntArray(key.size)
            for (index in key.indices) {
                preparedKey[index] = transformKeyWord(key[index])
            }
            key = preparedKey
            val schedule = IntArray(key.size)
            val source = KEY_SCHEDULE
            val transformed = IntArray(source.size)
            for (index in source.indices) {
                transformed[index] = transformKeyWord(source[index])
            }
            System.arraycopy(transformed, 0, schedule, 0, schedule.size)
            state.index = 0
            // Each pass reads two ints as one 64-bit block: the high and low 16 bits of each int
            // become two chars, which are then rejoined into left and right.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.scheduleKeys(schedule)
                // In each of the sixteen rounds, left is mixed with that round's key and passed
                // through feistel, the result is combined by reflection into next, and the halves
                // rotate.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.feistel(state.left)
                    val next: Int
                    try {
                        // The Method is looked up once and then served from the cache. Exceptions
                        // thrown inside the invoked method arrive wrapped, so the cause is
                        // rethrown to keep the original exception type.
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the last round's rotation before the two final keys,
                // schedule[16] and schedule[17], are applied, so the schedule needs at least 18
                // entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.scheduleKeys(schedule)
                // The output offset is state.index * 2 because each pair of ints yields four
                // chars; if state.index moves by 2 per block, the block at index 2 fills
                // decoded[4] to decoded[7].
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // Nothing in this method advances state.index, so the loop ends only if this
                // reflective call moves it forward.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // decoded holds two chars per int, and length trims it: 12 ints give 24 chars, and a
            // length of 23 keeps all but the last.
            return String(decoded, 0, length)
        }

        private fun transformKeyWord(word: Int): Int {
            try {
                // This is the same cached reflective lookup as in decodeKey, here for a static
                // method taking one int, whose name comes from decodeName.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val base = (-1).toByte()
                    val offset = (base + 1).toByte()
                    method = type.getMethod(decodeName(base.toShort(), offset, offset), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds size * 2 + 1 bytes. The first is seed * 2 + 103, and each later byte is the
         * running value after subtracting the next NAME_BYTES entry, truncated to a byte.
         */
        private fun decodeName(start: Short, size: Byte, seed: Byte): String {
            val source = NAME_BYTES
            var value = seed * 2 + 103
            val length = size * 2 + 1
            // sourceIndex is raised before each read, so with start 0 the first byte read is
            // NAME_BYTES[5].
            var sourceIndex = start + 4
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Same as the String(byte[], 0) constructor: each byte becomes one char.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                sourceIndex++
                value += -source[sourceIndex]
            }
        }
    }
}
