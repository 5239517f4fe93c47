/*
 * Shows the account statements PDF loading screen and turns its navigation effects into Navigator
 * calls. Content builds a PdfLoadingScreenContent, obtains the view model through Hilt and passes
 * Render a callback that forwards each navigation effect to handleNavigation. handleNavigation
 * updates or finishes the current navigation state and, for result and fallback effects, opens the
 * next destination. Every method advances counters kept in the companion object modulo 128, and
 * several branches depend on their parity, so a call on any instance changes what the next call
 * does.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.account_statements.viewmodel.AccountStatementsPdfLoadingViewModel
import java.lang.reflect.Method
import shared.Destination

/**
 * Holds the host given at construction and the single route it exposes. Each navigation branch
 * reaches the host through host() and casts it to Navigator, so a host that is not a Navigator
 * fails with ClassCastException there.
 */
class AccountStatementsPdfLoadingScreen(private val host: ScreenHost) : ComposeScreen() {
    /**
     * Built once per instance with one entry and returned unchanged by routes().
     */
    private val routes: List<Destination> = listOf(PdfLoadingDestination.DESTINATION)

    @Composable
    override fun Content() {
        // predicateHigh starts at 1, so a first call stores (1 + 115) % 128 = 116 in predicateLow,
        // which host() reads next.
        val entryStep = predicateHigh + 115
        predicateLow = entryStep % 128
        // The trace branch only advances the counter again and does not change what is rendered.
        if (isTraceInProgress()) {
            val traceStep = predicateHigh + 17
            predicateLow = traceStep % 128
        }
        // The four type arguments tie the content to the loading state, its actions, its effects
        // and the navigation subset of those effects.
        val screenContent: ScreenContent<PdfLoadingState, PdfLoadingContract.Action, PdfLoadingContract.Effect, PdfLoadingContract.Effect.Navigation> =
            PdfLoadingScreenContent()
        // hiltViewModel returns the same view model across recompositions within its owner, so
        // state survives redraws.
        val viewModel = hiltViewModel<AccountStatementsPdfLoadingViewModel>()
        // handleNavigation runs first, so navigation has already happened before the counter
        // update that follows it.
        val onNavigation: (PdfLoadingContract.Effect.Navigation) -> Unit = { navigation ->
            val invokeStep = navigationStepLow + 69
            navigationStepHigh = invokeStep % 128
            handleNavigation(navigation)
            val returnStep = navigationStepHigh + 57
            navigationStepLow = returnStep % 128
            if (returnStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        // Navigation effects reach this class only through the callback passed here.
        screenContent.Render(viewModel, onNavigation)
    }

    /**
     * Checks three navigation effect kinds; any other subtype passes through with only the counter
     * update at the top.
     */
    private fun handleNavigation(navigation: PdfLoadingContract.Effect.Navigation) {
        val step = navigationStepLow + 77
        navigationStepHigh = step % 128
        // Close only calls updateNavStateAndFinishDefaults, and closeStep's parity picks the last
        // argument: with navigationStepLow 0, closeStep is 83, which is odd, so 3 is passed.
        if (navigation is PdfLoadingContract.Effect.Navigation.Close) {
            val closeStep = navigationStepLow + 83
            navigationStepHigh = closeStep % 128
            // The counter parity picks between two flag masks.
            if (closeStep % 2 == 0) {
                NavigatorExtensions.updateNavStateAndFinishDefaults(host() as Navigator, null, null, 5)
            } else {
                NavigatorExtensions.updateNavStateAndFinishDefaults(host() as Navigator, null, null, 3)
            }
        } else if (navigation is PdfLoadingContract.Effect.Navigation.ShowResult) {
            // Makes the same call as the odd Close branch before the result destination is opened.
            NavigatorExtensions.updateNavStateAndFinishDefaults(host() as Navigator, null, null, 3)
            val navigator = host() as Navigator
            val destination = ResultDestination.DESTINATION
            val value = navigation.value
            // intern() returns the canonical String instance, so repeated calls share one key
            // object.
            val key = decodeCharString(charArrayOf(), 0, charArrayOf(), '\uc8f5', charArrayOf()).intern()
            val pairs = arrayOf(Pair(key, value))
            // Arguments are set on ResultDestination.DESTINATION itself before navigateTo is
            // called with it.
            destination.setArguments(Bundles.bundleOf(*pairs))
            // In every navigateTo call here, the last array element and the last parameter carry
            // the same value.
            NavigatorExtensions.navigateTo(
                arrayOf<Any?>(navigator, destination, false, false, true, false, 446),
                1269420002,
                -1269419997,
                446
            )
            val resultStep = navigationStepLow + 97
            navigationStepHigh = resultStep % 128
        } else if (navigation is PdfLoadingContract.Effect.Navigation.ShowFallback) {
            // Both fallback paths first finish the state, then open FallbackDestination; the even
            // path passes true as the first flag with 5 and 28214, the odd path passes false with
            // 3 and 510.
            val fallbackStep = navigationStepLow + 89
            navigationStepHigh = fallbackStep % 128
            if (fallbackStep % 2 == 0) {
                NavigatorExtensions.updateNavStateAndFinishDefaults(host() as Navigator, null, null, 5)
                NavigatorExtensions.navigateTo(
                    arrayOf<Any?>(
                        host() as Navigator,
                        FallbackDestination.DESTINATION,
                        true,
                        false,
                        false,
                        false,
                        28214
                    ),
                    1269420002,
                    -1269419997,
                    28214
                )
            } else {
                NavigatorExtensions.updateNavStateAndFinishDefaults(host() as Navigator, null, null, 3)
                NavigatorExtensions.navigateTo(
                    arrayOf<Any?>(
                        host() as Navigator,
                        FallbackDestination.DESTINATION,
                        false,
                        false,
                        false,
                        false,
                        510
                    ),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    /**
     * Advances predicateLow from predicateHigh before returning the list built at construction.
     */
    override fun routes(): List<Destination> {
        val step = predicateHigh + 25
        predicateLow = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return routes
    }

    /**
     * Reads predicateLow and writes predicateHigh, the reverse of routes(), so the two accessors
     * keep moving each other's counters.
     */
    fun host(): ScreenHost {
        val step = predicateLow + 105
        predicateHigh = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // With predicateLow at 116, step is 221 % 128 = 93, which is odd, and this line gives 93 +
        // 51 = 144 % 128 = 16.
        val nextStep = predicateHigh + 51
        predicateLow = nextStep % 128
        return host
    }

    /**
     * The counters live in the companion, so every instance shares and advances them; adding
     * positive steps and taking % 128 keeps each one in 0..127.
     */
    private companion object {
        private var predicateLow: Int = 0
        private var predicateHigh: Int = 1
        private var navigationStepLow: Int = 0
        private var navigationStepHigh: Int = 1
        private var decodeStepLow: Int = 0
        private var decodeStepHigh: Int = 1
        /**
         * decodeMethodName reads this table when it builds a name longer than one character.
         */
        private val methodNameTable: ByteArray = byteArrayOf()
        private val keyLong: Long = 8031176381477573201L
        private val keyInt: Int = 1657103114
        private val keyChar: Char = '\u630a'

        // Decodes an obfuscated string; each step runs through reflectively resolved helpers.
        private fun decodeCharString(seed: CharArray, offset: Int, encoded: CharArray, mask: Char, key: CharArray): String {
            // Works on copies of key and seed, so the caller's arrays are not changed; state
            // carries the loop index and a current value between the helper calls.
            val state = DecodeState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // These writes happen before the loop, so key needs at least one element and seed at
            // least three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = seedCopy[2] + offset
            val length = encoded.size
            val output = CharArray(length)
            state.index = 0
            // Produces one output character per encoded character, so the result length always
            // equals encoded.size.
            while (state.index < length) {
                val step = decodeStepHigh + 95
                decodeStepLow = step % 128
                val seedIndex = try {
                    // Each helper is looked up once under its int key in
                    // ReflectionCache.methodCache and reused from then on.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so a helper's own exception surfaces instead of the
                    // InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 means keyCopy needs four elements once the loop runs.
                val product = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = keyCopy[keyIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                val nextChar = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 1), Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyProduct, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into seedCopy and keyCopy makes each step depend on the earlier
                // ones, so characters must be produced in order.
                seedCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.current
                // XORs the encoded character with the updated key character and the three
                // companion constants; the final toChar keeps only the low 16 bits.
                output[state.index] = (encoded[state.index].code.toLong()
                    xor keyCopy[keyIndex].code.toLong()
                    xor (keyLong xor 0x7e2d2a1262c5630aL)
                    xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // The helpers receive state, so they see this index as it advances.
                state.index++
                val nextStep = decodeStepLow + 97
                decodeStepHigh = nextStep % 128
            }
            return String(output)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(size: Byte, start: Int, seed: Int): String {
            // With size 0, length is 1, so the loop stores one byte and returns before it reads
            // the table.
            val length = size * 4 + 1
            var index = 3 - start * 3
            val table = methodNameTable
            var value = seed * 7 + 114
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = index + -value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next table entry, with index
                // moving forward from 3 - 3 * start.
                value += -table[index]
            }
        }
    }
}
