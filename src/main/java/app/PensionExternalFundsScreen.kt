/*
 * Shows the external pension funds screen: it builds the Compose content with a Hilt-provided view
 * model and handles the navigation effects that content emits. A plain back effect pops the
 * navigator. A back-with-result effect puts the fund id and name into a bundle, posts it on a
 * shared result bus, then dispatches through the navigator. The two bundle keys come from
 * decodeStringWithKey in the companion.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import o.ExternalFundsContract.Effect.Navigation
import java.lang.reflect.Method
import ro.fenbeto.pensions.viewmodel.PensionExternalFundsViewModel

class PensionExternalFundsScreen(private val viewModelOwnerProvider: AppNavigator) : Screen() {

    /**
     * The only trait is DEFAULT, and traits() hands back this same list on every call.
     */
    private val bindings =
        listOf<ScreenTrait>(ScreenTrait.DEFAULT)

    @Composable
    override fun Content() {
        val screenContent = PensionExternalFundsContent()
        val pensionExternalFundsViewModel: PensionExternalFundsViewModel = hiltViewModel()

        // Navigation subtypes other than Back and BackWithResult are ignored.
        val onNavigation: (Navigation) -> Unit = { navigation ->
            if (navigation is Navigation.Back) {
                NavigatorActions.navigateBack(viewModelOwnerProvider(), null, null, 3)
            } else if (navigation is Navigation.BackWithResult) {
                val resultRegistry = viewModelOwnerProvider()
                val pensionExternalFundResultDataBus = ResultDataBusHolder.instance

                val id = navigation.id
                // A one-slot array is used because decodeStringWithKey returns its string through
                // os[0] rather than as a return value.
                val idKeyOut = arrayOfNulls<Any>(1)
                decodeStringWithKey(charArrayOf(), 1, idKeyOut)
                // Interning makes equal decoded keys share one String instance.
                val idPair = Pair((idKeyOut[0] as String).intern(), id)

                val name = navigation.name
                val nameKeyOut = arrayOfNulls<Any>(1)
                decodeStringWithKey(charArrayOf(), 1, nameKeyOut)
                val namePair = Pair((nameKeyOut[0] as String).intern(), name)

                // The bundle is posted to the bus before the dispatch call, so the bus holds the
                // result by the time the dispatch runs.
                pensionExternalFundResultDataBus.post(BundleUtils.bundleOf(idPair, namePair))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(resultRegistry, pensionExternalFundResultDataBus, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
        screenContent.Content(
            pensionExternalFundsViewModel,
            onNavigation
        )
    }

    override fun traits(): List<ScreenTrait> {
        return bindings
    }

    fun viewModelOwnerProvider(): AppNavigator {
        return viewModelOwnerProvider
    }

    companion object {

        private const val charKey = -7721512059747395435L

        // Decodes an obfuscated string; the per-character step is done by methods of a class loaded at runtime.
        private fun decodeStringWithKey(cs: CharArray, i: Int, os: Array<Any?>) {
            val state = KeyedDecoderState()
            // The character array comes from prepare, called with charKey XOR a fixed constant.
            val chars = KeyedDecoderState.prepare(charKey xor 0xc2633718d77256e4uL.toLong(), cs, i)
            // The first four characters are the mixing key, so decoding starts at index 4. For
            // example, index 5 gives offset 1 and is XORed with chars[1].
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Each reflective Method is looked up once and cached under an integer id, so
                    // later calls skip loadClass and getMethod.
                    var transform: Any? = HiddenMethods.cache.get(-1783642377)
                    if (transform == null) {
                        transform = (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        HiddenMethods.cache.put(-1783642377, transform)
                    }
                    chars[index] = (transform as Method).invoke(null, mixed, offset, charKey) as Char

                    var advance: Any? = HiddenMethods.cache.get(-551961777)
                    if (advance == null) {
                        advance = (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenMethods.cache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // The cause is rethrown so callers see the real error rather than the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped and only the decoded part is kept.
            os[0] = String(chars, 4, chars.size - 4)
        }
    }
}
