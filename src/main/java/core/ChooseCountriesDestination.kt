/*
 * Hosts the country-selection screen as a Compose destination and turns its navigation effects
 * into activity results. Going back marks the current activity cancelled and pops the navigator; a
 * confirmed selection packs the chosen countries into an Intent extra, sets RESULT_OK and finishes
 * the activity. The extra's key is built at runtime by decryptString, which maps each character
 * through a reflectively found method cached in ReflectionCache, then optionally rotates and
 * reverses the text. A CipherState shared with advance carries the loop index, and each loop
 * relies on advance to move it.
 */
package core

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.settings.viewmodel.SettingsUserProfileChooseCountriesViewModel
import app.NavigationHost

class ChooseCountriesDestination(val navigator: Navigator) : ComposeDestination() {
    /**
     * Built once per destination instance and handed back unchanged by every traits() call.
     */
    private val traitList = listOf<DestinationTrait>(DestinationTrait.DEFAULT)

    @Composable
    override fun Content() {
        val screen = ChooseCountriesScreen()
        // hiltViewModel resolves the instance from the current composition's ViewModelStoreOwner,
        // so recompositions reuse the same view model.
        val viewModel = hiltViewModel<SettingsUserProfileChooseCountriesViewModel>()

        // Only the Back and CountriesSelected effects act; any other effect is ignored.
        screen.ScreenContent(
            viewModel,
            { event ->
                when (event) {
                    is ChooseCountriesContract.Effect.Navigation.Back -> {
                        // With no current activity no result is set, but navigateBack below still
                        // runs.
                        CommonApp.instance().currentActivity()?.setResult(Activity.RESULT_CANCELED)
                        // The cast throws at runtime unless the navigator passed in is a
                        // NavigationHost.
                        navigateBack(navigator as NavigationHost)
                    }

                    is ChooseCountriesContract.Effect.Navigation.CountriesSelected -> {
                        CommonApp.instance().currentActivity()?.let {
                            val intent =
                                Intent().apply {
                                    // The extra's key comes from decryptString, so sender and
                                    // reader must agree on that decoded text.
                                    val parcelable = toParcelable(event.countries)
                                    putParcelableExtra(
                                        this,
                                        decryptString(true, 17, charArrayOf(), 25, 110),
                                        parcelable)
                                }

                            it.setResult(Activity.RESULT_OK, intent)
                        }
                        // Runs outside the let above, after the result has been attached, so the
                        // caller receives RESULT_OK with the countries.
                        CommonApp.instance().currentActivity()?.finish()
                    }

                    else -> Unit
                }
            })
    }

    override fun traits(): List<DestinationTrait> = traitList

    private companion object {
        /**
         * Passed as the second argument to the per-character mapping method for every character.
         */
        private const val CHAR_KEY = 661538594
        private val NAME_BYTES = byteArrayOf()

        /**
         * Rebuilds a string from its encoded characters through reflectively loaded methods,
         * then rotates it by [rotation] and reverses it when [reverse] is set.
         */
        private fun decryptString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int
        ): String {
            // Shared with advance, which is what moves state.index; nothing in these loops
            // increments it directly.
            val state = CipherState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset shifts each encoded character before the reflective mapping replaces
                // it.
                decoded[state.index] = state.current + offset
                val position = state.index
                val value = decoded[position]
                decoded[position] =
                    try {
                        // The Method is looked up once and stored under this key, so later
                        // characters and later calls skip the reflection lookup.
                        var mapMethod = ReflectionCache.methods[2055536084]
                        if (mapMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            mapMethod =
                                owner.getMethod(
                                    methodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2055536084] = mapMethod
                        }
                        (mapMethod as Method).invoke(null, value.code, CHAR_KEY) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the underlying error instead.
                        throw e.cause ?: e
                    }
                advance(state)
            }

            // Left rotation by shift: for "abcde" with shift 2, the first two chars move to the
            // end and the rest slide forward, giving "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            val result =
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        // Position i takes the character from length - 1 - i, so "cdeab" becomes
                        // "baedc".
                        reversed[state.index] = decoded[length - state.index - 1]
                        advance(state)
                    }
                    reversed
                } else {
                    decoded
                }
            return String(result)
        }

        /** Moves the cipher state to the next character through a reflectively loaded method. */
        private fun advance(state: CipherState) {
            try {
                // Uses its own cache key, separate from the mapping method's, so both lookups are
                // cached independently.
                var stepMethod = ReflectionCache.methods[-508744446]
                if (stepMethod == null) {
                    stepMethod =
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = stepMethod
                }
                (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds the name of the reflectively looked-up method from [NAME_BYTES]. */
        private fun methodName(first: Short, second: Short, third: Int): String {
            // The three arguments seed the first byte, the start position in NAME_BYTES and the
            // output size, which is always odd.
            var value = third * 4 + 122
            var position = 4 - first * 3
            val size = second * 2 + 1
            val data = NAME_BYTES
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // The two-argument String constructor sets each char's high byte to zero; with
                    // arguments 0, 0, 0 the size is 1, so it returns before reading NAME_BYTES.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each following byte is the previous value minus the next NAME_BYTES entry.
                value += -data[position]
                position++
            }
        }
    }
}
