/*
 * Shows a terms-and-conditions screen in Compose and turns the content's navigation effects into
 * navigator calls. Content() builds the renderer, gets a Hilt view model scoped to the current
 * ViewModelStoreOwner and passes it a callback into handleAction, so a user action in the content
 * becomes a Navigation effect and then a navigator call. The companion holds two string decoders
 * that work on pairs of chars over 16 rounds, using reflective helpers that are looked up once and
 * cached in ReflectionRegistry. states() and contextProvider() share two counters in the
 * companion, and each call updates them.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceTermsAndConditionsViewModel

class TermsAndConditionsScreen(val dao: NavigationController, private val impl: ContextProvider) : ComposeScreen() {
    /**
     * Holds the single DEFAULT option that screenOptions() returns on every call.
     */
    private val states = listOf<ScreenOption>(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<TermsAndConditionsState, TermsAndConditionsContract.Action, TermsAndConditionsContract.Effect, TermsAndConditionsContract.Effect.Navigation> =
            TermsAndConditionsContent()
        // Composition fails with an error when no ViewModelStoreOwner is provided, because the
        // view model has to be scoped to a store.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error(decodeString(charArrayOf(), 64).intern())
        // hiltViewModel keyed to this owner returns the same instance across recompositions, so
        // view model state outlives each redraw.
        val viewModel = hiltViewModel<TravelInsuranceTermsAndConditionsViewModel>(viewModelStoreOwner)
        val onAction: (TermsAndConditionsContract.Effect.Navigation) -> Unit = { navigation ->
            handleAction(navigation)
        }
        content.Render(viewModel, onAction)
    }

    /**
     * Only Back and Continue are handled, and any other Navigation subtype returns with no effect.
     * Both branches cast dao to Navigator, so a NavigationController that is not a Navigator fails
     * here with ClassCastException.
     */
    private fun handleAction(navigation: TermsAndConditionsContract.Effect.Navigation) {
        if (navigation is TermsAndConditionsContract.Effect.Navigation.Back) {
            NavigationActions.navigateBack(dao as Navigator, null, null, 3)
            return
        }
        if (navigation is TermsAndConditionsContract.Effect.Navigation.Continue) {
            val navigator = dao as Navigator
            val destination = Destinations.nextStep
            // The arguments are set on the nextStep destination before dispatch, so the
            // destination carries the accepted flag from the Continue effect into the next step.
            destination.setArguments(
                BundleUtils.bundleOf(
                    kotlin.Pair(decodeActionString(charArrayOf(), 22).intern(), navigation.accepted)
                )
            )
            NavigationActions.dispatch(
                arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
            return
        }
    }

    override fun screenOptions(): List<ScreenOption> = states

    companion object {
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private const val FIRST_ROUND_KEY = '\u7c4f'
        private const val FIRST_ROUND_SEED = '\u6e1c'
        private const val SECOND_ROUND_KEY = '\u99bf'
        private const val SECOND_ROUND_SEED = '\u0964'
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private const val ACTION_FIRST_ROUND_KEY = '\ue169'
        private const val ACTION_FIRST_ROUND_SEED = '\u1076'
        private const val ACTION_SECOND_ROUND_KEY = '\u1b10'
        private const val ACTION_SECOND_ROUND_SEED = '\u4034'
        private val actionMethodNameBytes: ByteArray? = byteArrayOf()

        /**
         * XORs the char code with KEY_MASK as a Long, and toChar() keeps only the low 16 bits, so
         * the result is always in 0..65535.
         */
        private fun mask(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        // Looks up (and caches) the reflective round function used by the string decoders.
        private fun roundMethod(): Method {
            // The method is cached under a fixed int key, so only the first call pays for the
            // class lookup and getMethod, and later calls reuse the stored Method.
            var method = ReflectionRegistry.cache.get(1430812162)
            if (method == null) {
                method = (ReflectionRegistry.findClass('\u0011', 0, 8) as Class<*>)
                    .getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                ReflectionRegistry.cache.put(1430812162, method)
            }
            return method as Method
        }

        // Moves the cursor to the next encoded block through a cached reflective call.
        private fun advanceCursor(cursor: DecodeCursor, methodName: () -> String) {
            // Uses the same caching scheme as roundMethod, under its own key. The name lambda runs
            // only on a cache miss.
            var method = ReflectionRegistry.cache.get(-1313859182)
            if (method == null) {
                val type = ReflectionRegistry.findClass('\u0000', 456, 37) as Class<*>
                method = type.getMethod(methodName(), Any::class.java, Any::class.java)
                ReflectionRegistry.cache.put(-1313859182, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        }

        // Decodes an obfuscated string literal used by the screen.
        private fun decodeString(encoded: CharArray, length: Int): String {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads the chars at position and position + 1 as one block, so the input is
            // consumed two chars at a time.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each round
                // first updates block[1] from block[0], then updates block[0] from the new
                // block[1].
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val left = block[0].code
                        val mixedLeft = (left + sum) xor ((left shl 4) + mask(FIRST_ROUND_KEY))
                        block[1] = roundMethod().invoke(null, block[1].code, mixedLeft, left ushr 5, FIRST_ROUND_SEED.code) as Char
                        val right = block[1].code
                        val mixedRight = (right + sum) xor ((right shl 4) + mask(SECOND_ROUND_KEY))
                        block[0] = roundMethod().invoke(null, block[0].code, mixedRight, right ushr 5, SECOND_ROUND_SEED.code) as Char
                        sum -= 40503
                        round++
                    }
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    // The loop never changes cursor.position itself, so the outer while ends only
                    // because this reflective call advances the cursor.
                    advanceCursor(cursor) { buildMethodName(0, 0, 0) }
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException, so rethrowing
                    // the cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer become the result string.
            return String(decoded, 0, length)
        }

        // Decodes an obfuscated string literal used by the navigation handler.
        private fun decodeActionString(encoded: CharArray, length: Int): String {
            // Works the same way as decodeString, but uses the ACTION_ keys and seeds and builds
            // the cursor method name with buildActionMethodName.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val left = block[0].code
                        val mixedLeft = (left + sum) xor ((left shl 4) + mask(ACTION_FIRST_ROUND_KEY))
                        block[1] = roundMethod().invoke(null, block[1].code, mixedLeft, left ushr 5, ACTION_FIRST_ROUND_SEED.code) as Char
                        val right = block[1].code
                        val mixedRight = (right + sum) xor ((right shl 4) + mask(ACTION_SECOND_ROUND_KEY))
                        block[0] = roundMethod().invoke(null, block[0].code, mixedRight, right ushr 5, ACTION_SECOND_ROUND_SEED.code) as Char
                        sum -= 40503
                        round++
                    }
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    advanceCursor(cursor) { buildActionMethodName(0, 0, 0) }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 0, length)
        }

        // Builds the name of the cursor-advancing method for decodeString.
        private fun buildMethodName(seed: Short, lengthSeed: Int, offsetSeed: Short): String {
            // Traced with (0, 0, 0): value is 72, size is 1, last is 0 and offset is 4. The first
            // loop pass writes 72 to result[0], sees index == last and returns a one-char
            // ISO-8859-1 string without reading source.
            var value = seed * 2 + 72
            val size = lengthSeed * 3 + 1
            val offset = 4 - offsetSeed * 2
            val source = methodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index = index0
            var sourceIndex = offset
            // When the byte source is null, the start value becomes offset minus last and reading
            // starts one index later.
            if (source == null) {
                sourceIndex++
                value = offset + -last
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source!![sourceIndex]
                index++
                sourceIndex++
                value += -next
            }
        }

        // Builds the name of the cursor-advancing method for decodeActionString.
        private fun buildActionMethodName(seed: Short, offsetSeed: Int, lengthSeed: Int): String {
            // Traced with (0, 0, 0): size is 1, value is 72 and offset is 4, so, as in
            // buildMethodName, one byte is written and returned before source is read.
            val size = 1 - lengthSeed * 3
            var value = seed * 3 + 72
            val offset = 4 - offsetSeed * 4
            val source = actionMethodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            var sourceIndex = offset
            // On a null source the start value is last minus offset, the reverse order of
            // buildMethodName's null branch.
            if (source == null) {
                sourceIndex++
                value = last + -offset
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source!![sourceIndex]
                index++
                sourceIndex++
                value += -next
            }
        }

        // Step counters: stepCounter always stays even and stepIndex odd,
        // so the NullPointerException branches below never run.
        private var stepCounter: Int = 0

        /**
         * Starts at 1. Each contextProvider() call sets it to (stepCounter + 109) % 128, and
         * states() reads it.
         */
        private var stepIndex: Int = 1
    }

    private val states2 = listOf(ScreenState.TERMS_AND_CONDITIONS)

    override fun states(): List<ScreenState> {
        // Traced from the start values: 1 + 41 = 42, so stepCounter becomes 42 and the even test
        // passes.
        val next = stepIndex + 41
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return states2
    }

    fun contextProvider(): ContextProvider {
        // Traced after the first states() call: first is 1 + 95 = 96, so stepCounter becomes 96.
        // Then second is 96 + 109 = 205, so stepIndex becomes 77, and a later states() call gives
        // 77 + 41 = 118.
        val first = stepIndex + 95
        stepCounter = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = stepCounter + 109
        stepIndex = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return impl
    }
}
