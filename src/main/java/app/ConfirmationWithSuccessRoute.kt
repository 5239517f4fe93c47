/*
 * Shows a confirmation screen backed by a Hilt view model and turns its navigation effects into
 * navigator calls. A Close effect closes the screen. A Proceed effect first calls pop, then
 * attaches the effect's payload as a Parcelable argument of the next destination and hands both to
 * NavigationActions.read. The companion builds the argument key at runtime by transforming each
 * character after a four-character prefix through reflectively resolved methods.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent as ConfirmationWithSuccessScreen
import java.lang.reflect.Method

/**
 * The injected navigator is cast to NavigatorImpl on every navigation, so a Navigator of any other
 * type fails with ClassCastException.
 */
class ConfirmationWithSuccessRoute(private val dao: Navigator) : Route() {

    private val bindings: List<RouteOption> = listOf(
        RouteOption.write
    )

    @Composable
    override fun Content() {
        val screen = ConfirmationWithSuccessScreen()
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        // The screen reports each navigation effect through this lambda, which forwards it to
        // decodeTaskAction.
        screen.Content(
            viewModel,
            { action ->
                decodeTaskAction(
                    action
                )
            }
        )
    }

    private fun decodeTaskAction(action: ConfirmationScreenContract.Effect.Navigation) {
        // Effects other than Close and Proceed are ignored.
        when (action) {
            is ConfirmationScreenContract.Effect.Navigation.Close -> {
                NavigationActions.close(navigator() as NavigatorImpl)
            }

            is ConfirmationScreenContract.Effect.Navigation.Proceed -> {
                // The pop runs before the next destination is prepared, so the back stack changes
                // first.
                NavigationActions.pop(navigator() as NavigatorImpl, null, null, 3)
                val navigatorImpl = navigator() as NavigatorImpl
                val destination = RouteDestinations.next
                // The payload is converted because bundle arguments must hold a Parcelable.
                val payload: Parcelable = ParcelableMapper.toParcelable(action.payload)
                destination.setArguments(
                    BundleFactory.of(
                        decodeString(charArrayOf(), 1).intern() to payload
                    )
                )
                NavigationActions.read(
                    arrayOf<Any?>(navigatorImpl, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            else -> Unit
        }
    }

    /**
     * Returns the same single-option list on every call.
     */
    override fun write() = bindings

    fun navigator(): Navigator = dao

    companion object {
        private const val DECODE_KEY = -1253563719393768759L

        /** Decodes an obfuscated string constant through reflectively resolved helpers. */
        private fun decodeString(encoded: CharArray, length: Int): String {
            // The state's index is advanced only by the reflective method, so the loop ends only
            // when that call moves index to chars.size.
            val state = CharDecoderState()
            val chars = CharDecoderState.prepare(DECODE_KEY xor -0x3D9CC8E7288DA91CL, encoded, length)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character after the prefix is combined with a prefix character; for
                // example, index 5 uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val value = try {
                    // The method is resolved once and then reused from the cache.
                    var charMethod = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    (charMethod as Method).invoke(null, mixed, offset, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so that the caller sees the invoked method's own
                    // exception.
                    throw e.cause ?: e
                }
                chars[position] = value
                try {
                    var advanceMethod = ReflectionCache.methods[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four prefix characters are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }
    }
}
