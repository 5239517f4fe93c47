/*
 * Hosts the Compose screen for entering SIM recharge phone numbers and routes its navigation
 * effects. Content pairs PhoneNoScreenContent with a Hilt-provided RechargeSimPhoneNoViewModel and
 * passes a callback in which Close finishes the flow and Save moves to the next step. On Save,
 * SimPhoneNoSaveAction fills the outgoing bundle with two strings from the effect, under keys
 * built at runtime by its companion's decode helper.
 */
package app

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_recharge_sim.viewmodel.RechargeSimPhoneNoViewModel

/**
 * Both branches cast navigator to NavigationHost, so a navigator of another type throws
 * ClassCastException when an effect arrives.
 */
public class RechargeSimPhoneNoDestination(val navigator: FlowNavigator) : ComposeDestination() {

    /**
     * relations() returns this one list, holding only DEFAULT.
     */
    private val relationList: List<DestinationRelation> =
        listOf(DestinationRelation.DEFAULT)

    @Composable
    override fun Content() {
        val component: ViewModelScreen<PhoneNoUiState, PhoneNoContract.Event, PhoneNoContract.Effect, PhoneNoContract.Effect.Navigation> =
            PhoneNoScreenContent()
        val viewModel = hiltViewModel<RechargeSimPhoneNoViewModel>()
        // Navigation effects other than Close and Save fall through the callback with no action.
        component.Render(
            viewModel,
            { action ->
                if (action is PhoneNoContract.Effect.Navigation.Close) {
                    NavigationExtensions.finish(navigator as NavigationHost)
                } else if (action is PhoneNoContract.Effect.Navigation.Save) {
                    NavigationExtensions.navigate(
                        navigator as NavigationHost,
                        NavAction.Next.withBundle(
                            SimPhoneNoSaveAction(
                                action
                            ),
                        ),
                    )
                }
            },
        )
    }

    override fun relations(): List<DestinationRelation> = relationList

    /**
     * Keeps the wider Navigation type and casts to Save on use; Content only builds it from a Save
     * effect.
     */
    private class SimPhoneNoSaveAction(private val navAction: PhoneNoContract.Effect.Navigation) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.putString(decode(charArrayOf(), 0).intern(), (navAction as PhoneNoContract.Effect.Navigation.Save).firstValue)
            // The cast on the previous line smart-casts the stable private navAction, so
            // secondValue needs no second cast.
            bundle.putString(decode(charArrayOf(), 0).intern(), navAction.secondValue)
        }

        private companion object {
            // Seed used to unpack the encrypted bundle keys
            private const val STRING_KEY: Long = 2132435695688935374L

            // Decodes an encrypted string; the first four characters of the unpacked buffer are a header
            private fun decode(chars: CharArray, offset: Int): String {
                val decoder = CharDecoder()
                // The seed is STRING_KEY XORed with a second constant.
                val buffer = CharDecoder.unpack(STRING_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
                // Index 4 starts the payload; the first four chars act as a repeating mask.
                decoder.position = 4
                while (decoder.position < buffer.size) {
                    decoder.offset = decoder.position - 4
                    val index = decoder.position
                    // Each char is mixed with the mask char at position mod 4, so position 6 uses
                    // mask index 2.
                    val mixed = (buffer[decoder.position].code xor buffer[decoder.position % 4].code).toLong()
                    val shift = decoder.offset.toLong()
                    val key = STRING_KEY
                    try {
                        // Methods are cached by integer id, so each is looked up reflectively only
                        // once.
                        var decodeChar = ReflectionCache.methods[-1783642377]
                        if (decodeChar == null) {
                            decodeChar = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            ReflectionCache.methods.put(-1783642377, decodeChar)
                        }
                        buffer[index] = (decodeChar as Method).invoke(null, mixed, shift, key) as Char
                        // position changes only through this call, so the loop relies on it to
                        // end.
                        var advance = ReflectionCache.methods[-551961777]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, advance)
                        }
                        (advance as Method).invoke(null, decoder, decoder)
                    } catch (e: Throwable) {
                        // Rethrows the underlying error instead of the reflection wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The returned string omits the four mask chars.
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }
}
