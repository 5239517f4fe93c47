/*
 * Shows the foreign-country fiscal code screen and turns its navigation effects into navigator
 * calls. Content renders through a Hilt-provided view model. A Back effect pops the screen. A Next
 * effect sets the entered fiscal code as an argument on the next destination before navigating
 * there, using a bundle key rebuilt at runtime by decode.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryFiscalCodeViewModel
import java.lang.reflect.Method

/**
 * Used twice by decode: once combined with another constant to prepare the characters, and once
 * passed to each per-character call.
 */
private const val DECODE_SEED = 7472321025546103012L

class ForeignCountryFiscalCodeScreen(
    val impl: Navigator,
) : ComposeScreen() {
    /**
     * Built once per screen instance and returned unchanged by pages().
     */
    private val pages = listOf(
        Page.ONBOARDING,
    )

    @Composable
    override fun Content() {
        val content: ScreenContent<
            ForeignCountryFiscalCodeState,
            ForeignCountryFiscalCodeContract.Event,
            ForeignCountryFiscalCodeContract.Effect,
            ForeignCountryFiscalCodeContract.Effect.Navigation,
            > = ForeignCountryFiscalCodeContent()
        val viewModel = hiltViewModel<OnboardingForeignCountryFiscalCodeViewModel>()
        content.Render(viewModel, { navigation ->
            when (navigation) {
                is ForeignCountryFiscalCodeContract.Effect.Navigation.Back -> impl.navigateBack()

                is ForeignCountryFiscalCodeContract.Effect.Navigation.Next -> {
                    val destination = Destinations.FiscalCodeNext
                    val fiscalCode = navigation.fiscalCode
                    // Arguments must be set before navigateTo so the next destination receives the
                    // fiscal code.
                    destination.setArguments(bundleOf(decode(charArrayOf(), 0) to fiscalCode))
                    impl.navigateTo(destination)
                }
            }
        })
    }

    override fun pages(): List<Page> {
        return pages
    }
}

// Restores a string constant that is stored in encoded form.
private fun decode(encoded: CharArray, length: Int): String {
    val state = DecodeState()
    val chars = DecodeState.prepare(DECODE_SEED xor 0xc2633718d77256e4uL.toLong(), encoded, length)
    // The first four prepared characters only serve as mixing keys and are never output. For
    // example, at index 6 the character is mixed with chars[2], with offset 2.
    state.index = 4
    while (state.index < chars.size) {
        state.offset = state.index - 4
        val position = state.index
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        try {
            // Each reflective lookup is cached in ReflectionCache.methods under a fixed key, so
            // getMethod runs only on the first miss.
            var method: Any? = ReflectionCache.methods[-1783642377]
            if (method == null) {
                method = (ReflectionCache.classFor('\u0000', 109, 14) as Class<*>)
                    .getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                    )
                ReflectionCache.methods[-1783642377] = method
            }
            chars[position] = (method as Method).invoke(null, mixed, offset, DECODE_SEED) as Char
        } catch (e: Throwable) {
            // Reflective invoke wraps errors thrown by the target, so rethrowing the cause
            // surfaces the original exception.
            throw e.cause ?: e
        }
        try {
            var method: Any? = ReflectionCache.methods[-551961777]
            if (method == null) {
                method = (ReflectionCache.classFor('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-551961777] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The output skips the four key characters.
    return String(chars, 4, chars.size - 4)
}
