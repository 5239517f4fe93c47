/*
 * Shows a Compose screen whose state and events come from a Hilt view model, and turns that
 * screen's navigation events into navigator calls. Content looks up the current
 * ViewModelStoreOwner, gets the view model scoped to it and hands it to the renderer together with
 * a callback. Continue and OpenRoute events go to NavigationActions with dao cast to
 * ScreenNavigator, and other events are dropped. list() returns a fixed one-option list, and the
 * companion turns character arrays into strings through helper methods looked up by reflection and
 * cached.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryFeaturesInfoViewModel

class FeaturesInfoScreen(val dao: SystemIdInfoDao_Impl) : ComposeScreen() {
    private val items = listOf(ScreenOption.STANDARD)

    @Composable
    override fun Content() {
        val screen: BiometricTokenEncryptionResponse<MSB, FeaturesInfoContract.State, FeaturesInfoContract.Event, FeaturesInfoContract.Event.Navigation> = SkeinMac()
        // With no ViewModelStoreOwner in the composition, error throws IllegalStateException;
        // otherwise the view model is scoped to this owner.
        val owner = LocalViewModelStoreOwner.current ?: error(decodeString(charArrayOf(), 0).intern())
        val viewModel = hiltViewModel<OnboardingForeignCountryFeaturesInfoViewModel>(owner)
        screen.Render(viewModel, { navigation: FeaturesInfoContract.Event.Navigation ->
            when (navigation) {
                is FeaturesInfoContract.Event.Navigation.Continue -> {
                    NavigationActions.proceed(this@FeaturesInfoScreen.dao as ScreenNavigator, null, null, 3)
                }

                is FeaturesInfoContract.Event.Navigation.OpenRoute -> {
                    NavigationActions.dispatch(arrayOf<Any?>(this@FeaturesInfoScreen.dao as ScreenNavigator, Routes.target as ScreenRoute, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }

                else -> {}
            }
        })
    }

    override fun list(): List<ScreenOption> {
        return items
    }

    companion object {
        /**
         * The same key is XORed with a second constant to seed prepare, and it is also passed
         * unchanged to the per-character helper.
         */
        private const val STRING_KEY: Long = -2015179212823390346L

        // Decodes an encoded string constant; each character is unmasked through reflectively resolved helpers.
        private fun decodeString(chars: CharArray, offset: Int): String {
            val state = MRTDData()
            val buffer = MRTDData.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four buffer characters act as a header; they form the repeating XOR mask
            // and are left out of the result.
            state.cursor = 4
            while (state.cursor < buffer.size) {
                state.offset = state.cursor - 4
                val index = state.cursor
                // The mask cycles through the header, so cursor 6 pairs with buffer[2].
                val mixed = (buffer[state.cursor].code xor buffer[state.cursor % 4].code).toLong()
                val position = state.offset.toLong()
                val key = STRING_KEY
                val decoded: Char = try {
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        // The Method is cached under a fixed integer key, so reflective lookup
                        // happens only on the first miss.
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                // Nothing else in the loop changes state.cursor, so the loop ends only if this
                // helper advances it.
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the characters after the four-character header make up the result.
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
