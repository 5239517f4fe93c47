/*
 * Renders the car-details step of a vignette flow as a Compose screen and turns navigation effects
 * from its content into navigation calls. Content builds the screen content, gets the view model
 * through Hilt and passes a callback. On Back the callback navigates back. On Next it converts the
 * details to a Parcelable, stores them in the next destination's arguments under a decoded key,
 * then dispatches. The companion decodes that key in place in a char buffer, calling two methods
 * it looks up by reflection and caches in MethodRegistry.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_vignette.viewmodel.VignetteCarDetailsViewModel
import java.lang.reflect.Method

/**
 * navigationHandler is cast to ComposeNavigationHandler on both branches, so any other
 * implementation throws ClassCastException.
 */
class VignetteCarDetailsScreen(
    val navigationHandler: NavigationHandler
) : ComposeScreen() {

    /**
     * Built once per screen instance, so options() returns the same list on every call.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<VignetteCarDetailsState, VignetteCarDetailsContract.Intent, VignetteCarDetailsContract.Effect, VignetteCarDetailsContract.Effect.Navigation> =
            VignetteCarDetailsContent()
        // Hilt scopes the view model to the nearest ViewModelStoreOwner, so it outlives
        // recomposition.
        val viewModel = hiltViewModel<VignetteCarDetailsViewModel>()
        // Navigation effects other than Back or Next match neither branch and are ignored.
        content.Render(viewModel) { navigation ->
            if (navigation is VignetteCarDetailsContract.Effect.Navigation.Back) {
                NavigationActions.navigateBack(navigationHandler as ComposeNavigationHandler, null, null, 3)
            } else if (navigation is VignetteCarDetailsContract.Effect.Navigation.Next) {
                val handler = navigationHandler as ComposeNavigationHandler
                val destination = Destinations.VIGNETTE_NEXT_STEP
                val parcelable: Parcelable = ParcelableMapper.toParcelable(navigation.details)
                val key = decodeString(charArrayOf(), 1).intern()
                // The car details travel to the next destination as its arguments bundle.
                destination.setArguments(BundleBuilder.bundleOf(Pair(key, parcelable)))
                // The arguments are set before dispatch so the destination already carries them
                // when navigated to.
                NavigationActions.dispatch(
                    arrayOf<Any?>(handler, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    override fun options(): List<ScreenOption> = screenOptions

    private companion object {
        private const val DECODE_SEED = -161102577191843971L

        /**
         * Decodes an encoded string literal. The expanded buffer starts with a
         * four-char header that keys the remaining chars and is not part of the result.
         */
        private fun decodeString(chars: CharArray, offset: Int): String {
            val state = DecoderState()
            val decoded = DecoderState.prepare(DECODE_SEED xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                // Each payload char is XORed with the header char at index % 4, so index 6 pairs
                // with header char 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val seed = DECODE_SEED
                val decodedChar: Char
                try {
                    // The method is resolved once, then reused from the cache for every later
                    // char.
                    var method = MethodRegistry.cache.get(-1783642377)
                    if (method == null) {
                        method = (MethodRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodRegistry.cache.put(-1783642377, method)
                    }
                    // Invoking with a null receiver means the resolved method is static.
                    decodedChar = (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // real error.
                    throw e.cause ?: e
                }
                // Only indices 4 and up are overwritten, so the header chars read by index % 4
                // keep their original values.
                decoded[target] = decodedChar
                // Advances the decoder state to the next char.
                try {
                    var method = MethodRegistry.cache.get(-551961777)
                    if (method == null) {
                        method = (MethodRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header chars are dropped, so a 10-char buffer yields a 6-char string.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
