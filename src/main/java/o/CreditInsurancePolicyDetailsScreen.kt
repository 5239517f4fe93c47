/*
 * Shows a credit insurance policy details screen in Compose, passing a Hilt-provided view model to
 * a content renderer and turning its navigation effects into host calls. Back navigates back. Open
 * fills the policy destination with a flag and the effect's id, then navigates to it. The argument
 * keys come from decodeString, which rebuilds text through reflectively cached methods.
 */
package o

import shared.ComposeScreen
import domain.ScreenHost

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_credit_insurance.viewmodel.CreditInsurancePolicyDetailsViewModel
import app.NavigationHost

class CreditInsurancePolicyDetailsScreen(
    val domain: ScreenHost
) : ComposeScreen() {

    /**
     * CREDIT_INSURANCE is the only token this screen reports through requiredTokens.
     */
    private val tokens: List<InternalToken> = listOf(InternalToken.CREDIT_INSURANCE)

    @Composable
    override fun Content() {
        val content = CreditInsurancePolicyDetailsContent()
        val viewModel = hiltViewModel<CreditInsurancePolicyDetailsViewModel>()

        // Effects other than Back and Open are ignored.
        content.Render(viewModel) { navigation ->
            when (navigation) {
                is CreditInsurancePolicyDetailsContract.Effect.Navigation.Back -> {
                    (domain as NavigationHost).navigateBack()
                }
                is CreditInsurancePolicyDetailsContract.Effect.Navigation.Open -> {
                    // Throws ClassCastException if the host passed in does not implement
                    // NavigationHost.
                    val host = domain as NavigationHost
                    val destination = GeoblockedException.policyDestination
                    // Arguments go onto the destination before navigateTo, so it opens with them.
                    destination.applyArguments(
                        argumentsOf(
                            decodeString(charArrayOf(), 0) to true,
                            decodeString(charArrayOf(), 0) to navigation.id,
                        )
                    )
                    host.navigateTo(destination)
                }
                else -> Unit
            }
        }
    }

    override fun requiredTokens(): List<InternalToken> {
        return tokens
    }

    private companion object {
        const val STRING_KEY = 6586407979623781852L

        // Decodes an obfuscated string constant through the reflective cipher routines.
        fun decodeString(encoded: CharArray, offset: Int): String {
            val state = MRTDData()
            val chars = MRTDData.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // The first four chars act as a key for every later char, and they are left out of the
            // result.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // For example, at index 5 the char is mixed with chars[1], and position is 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                try {
                    // The method is looked up once, then reused from methodCache under its fixed
                    // key.
                    val transform = (ReflectionRegistry.methodCache[-1783642377]
                        ?: (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            .also { ReflectionRegistry.methodCache[-1783642377] = it }) as Method
                    chars[target] = transform.invoke(null, mixed, state.position.toLong(), STRING_KEY) as Char

                    val advance = (ReflectionRegistry.methodCache[-551961777]
                        ?: (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionRegistry.methodCache[-551961777] = it }) as Method
                    // Nothing else in the loop changes state.index, so the loop ends only through
                    // this call's effect on state.
                    advance.invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the underlying cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }

}
