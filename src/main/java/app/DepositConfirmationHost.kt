/*
 * Hosts the deposit confirmation screen in Compose. Content builds a DepositConfirmationScreen,
 * gets its view model through Hilt, and passes Render a callback that sends each NavigationEvent
 * to handleEvent. handleEvent turns each event kind into calls on the navigator, cast to
 * AppNavigator: going back, setting a result, going home, or attaching a bundle to a details or
 * product route before navigating to it. The bundle keys come from the companion's decode. decode
 * rebuilds each key one character at a time, using helper methods it finds reflectively and keeps
 * in a shared method cache; methodName builds those helper names from a byte table.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.DepositConfirmationContract.Effect.NavigationEvent
import ro.fenbeto.deposits.viewmodel.DepositConfirmationViewModel
import java.lang.reflect.Method

/**
 * Hilt-aware host for the deposit confirmation section.
 *
 * Obtains [DepositConfirmationViewModel] and binds its navigation events to
 * navigator calls.
 */
class DepositConfirmationHost(private val screenNavigator: ScreenNavigator) : ComposeScreen() {
    /**
     * Only DEFAULT is supported, and every call returns the same list instance held in sections.
     */
    override fun supportedSections(): List<ScreenSection> = sections

    private val sections: List<ScreenSection> = listOf(
        ScreenSection.DEFAULT,
    )


    @Composable
    override fun Content() {
        // A new screen wrapper is made on each recomposition, but hiltViewModel scopes the view
        // model to the current ViewModelStoreOwner, so the view model is kept across
        // recompositions.
        val screen = DepositConfirmationScreen()
        val vm = hiltViewModel<DepositConfirmationViewModel>()

        // The lambda captures this host, so every event the screen emits is handled by handleEvent
        // below.
        screen.Render(vm, { event: NavigationEvent -> this.handleEvent(event) })
    }

    private fun handleEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Close -> {
                // Close only steps back and passes the same nulls and 3 as the other back calls in
                // this method.
                NavigationExtensions.navigateBack(navigator as AppNavigator, null, null, 3)
            }

            is NavigationEvent.CloseWithResult -> {
                // Steps back first and then sets the result on the same navigator under the
                // event's key.
                NavigationExtensions.navigateBack(navigator as AppNavigator, null, null, 3)
                NavigationExtensions.setResult(
                    navigator as AppNavigator,
                    event.resultKey(),
                    event.resultValue(),
                )
            }

            is NavigationEvent.OpenDetails -> {
                // setArguments changes the route value taken from DepositRoutes, so the bundle has
                // to be attached before navigate reads the route.
                val appNavigator = navigator as AppNavigator
                val route: Route = DepositRoutes.DETAILS
                route.setArguments(
                    BundleUtils.toBundle(
                        decode(charArrayOf(), -49343987, charArrayOf(), '\ue731', charArrayOf()).intern() to event.reference(),
                        decode(charArrayOf(), 0, charArrayOf(), '\ua080', charArrayOf()).intern() to event.flag(),
                    )
                )
                // Navigation arguments go in as one array followed by fixed ints; all three
                // navigate calls in this method pass identical values.
                NavigationExtensions.navigate(
                    arrayOf<Any>(
                        appNavigator,
                        route,
                        false,
                        false,
                        false,
                        false,
                        510,
                    ),
                    1269420002,
                    -1269419997,
                    510
                )
            }

            is NavigationEvent.OpenDetailsWithText -> {
                // Same flow as OpenDetails, except that the second bundle entry carries the
                // event's text instead of its flag.
                val appNavigator = navigator as AppNavigator
                val route: Route = DepositRoutes.DETAILS
                route.setArguments(
                    BundleUtils.toBundle(
                        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() to event.reference(),
                        decode(charArrayOf(), 0, charArrayOf(), '\ubbc5', charArrayOf()).intern() to event.text(),
                    )
                )
                NavigationExtensions.navigate(
                    arrayOf<Any>(
                        appNavigator,
                        route,
                        false,
                        false,
                        false,
                        false,
                        510,
                    ),
                    1269420002,
                    -1269419997,
                    510
                )
            }

            is NavigationEvent.GoHome -> {
                // GoHome navigates directly to the home destination, with no back step.
                NavigationExtensions.navigateTo(
                    navigator as AppNavigator,
                    AppDestination.Main.HOME,
                )
            }

            is NavigationEvent.OpenProduct -> {
                // Steps back before opening the product entry route, whose bundle always carries
                // ProductType.NEG_DEPOSIT along with the event's reference.
                NavigationExtensions.navigateBack(navigator as AppNavigator, null, null, 3)
                val appNavigator = navigator as AppNavigator
                val route: Route = ProductRoutes.ENTRY
                route.setArguments(
                    BundleUtils.toBundle(
                        decode(charArrayOf(), 0, charArrayOf(), '\u6ba1', charArrayOf()).intern() to ProductType.NEG_DEPOSIT,
                        decode(charArrayOf(), 0, charArrayOf(), '\uea34', charArrayOf()).intern() to event.reference(),
                    )
                )
                NavigationExtensions.navigate(
                    arrayOf<Any>(
                        appNavigator,
                        route,
                        false,
                        false,
                        false,
                        false,
                        510,
                    ),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    /**
     * Every branch of handleEvent casts this to AppNavigator, so a navigator of any other type
     * throws ClassCastException when the event is handled.
     */
    val navigator: ScreenNavigator
        get() = screenNavigator

    private companion object {
        // Keys of the string cipher
        private const val CIPHER_LONG_KEY = 9091969481185780490L
        /**
         * In decode, each of these keys is XORed with CIPHER_MASK before it touches a character,
         * so the effective key comes from the pair, not from either value alone.
         */
        private const val CIPHER_INT_KEY = 1573020371
        private const val CIPHER_CHAR_KEY = '\u630a'
        private const val CIPHER_MASK = 0x7e2d2a1262c5630aL

        // Byte table from which reflectively called method names are built
        private val METHOD_NAME_TABLE = byteArrayOf()

        /** Decrypts an encoded string; the cipher steps are resolved reflectively and cached. */
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, mask: CharArray): String {
            // decode works on copies of key and mask, so the caller's arrays stay unchanged; state
            // holds the loop index and the carry value that the reflective helpers share.
            val state = CipherState()
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The seed is folded into the first mask char and the offset is added to the third key
            // char, so mask needs at least one element and key at least three.
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // One output char is produced per data char, so the result is exactly as long as data,
            // and empty data gives an empty string.
            while (state.index < length) {
                val keyIndex = try {
                    // Each helper Method is looked up once and stored in
                    // ReflectiveCalls.methodCache under a fixed int key; later iterations and
                    // later decode calls reuse it.
                    var method = ReflectiveCalls.methodCache[-818761910]
                    if (method == null) {
                        val owner = ReflectiveCalls.loadClass('\uc39f', 589, 59) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Any::class.java)
                        ReflectiveCalls.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that the helper's own exception is what
                    // propagates.
                    throw e.cause ?: e
                }
                val maskIndex = try {
                    var method = ReflectiveCalls.methodCache[-1356573093]
                    if (method == null) {
                        method = (ReflectiveCalls.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectiveCalls.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask char at index % 4 is multiplied by 32718; for example, index 5 reads
                // maskCopy[1], so mask needs at least four elements once data does.
                val product = maskCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = ReflectiveCalls.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectiveCalls.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectiveCalls.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = maskCopy[maskIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val nextKey = try {
                    var method = ReflectiveCalls.methodCache[-1139470247]
                    if (method == null) {
                        val owner = ReflectiveCalls.loadClass('\uf425', 1336, 16) as Class<*>
                        method = owner.getMethod(
                            methodName(0, 1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectiveCalls.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and mask slots at maskIndex are overwritten, so each later character
                // depends on the ones decoded before it.
                keyCopy[maskIndex] = nextKey
                maskCopy[maskIndex] = state.carry
                // The output char is the data char XORed with the updated mask char and with the
                // three unmasked keys, then cut to 16 bits by toInt().toChar().
                result[state.index] = ((data[state.index].code xor maskCopy[maskIndex].code).toLong() xor
                    (CIPHER_LONG_KEY xor CIPHER_MASK) xor
                    (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /** Builds a method name from [METHOD_NAME_TABLE]. */
        private fun methodName(start: Byte, seed: Int, size: Int): String {
            // The first byte is seed * 7 + 114, and each later byte adds the next table byte
            // starting at start * 3 + 4; the name has size * 4 + 1 bytes. For example, start 0,
            // seed 0, size 0 gives length 1, so the loop writes 114 and returns without reading
            // the table.
            var index = start * 3 + 4
            var value = seed * 7 + 114
            val table = METHOD_NAME_TABLE
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps bytes above 127 to chars 128 to 255 instead of
                    // negative values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table[index]
                position++
                index++
                value += step
            }
        }
    }
}
