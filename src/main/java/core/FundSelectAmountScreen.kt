/*
 * Shows the fund amount selection screen and turns its navigation effects into navigator calls.
 * Content builds a stateless FundSelectAmountContent, gets the view model from Hilt and passes
 * onNavigation as the callback for navigation effects. On Continue, the selected details become a
 * Parcelable, which is stored in the next destination's argument bundle under a key from
 * decodeString before navigating. The companion's decodeString turns characters into text through
 * helper methods looked up by reflection, and invokeHelper caches each of those methods by an
 * integer id.
 */
package core

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.viewmodel.FundSelectAmountViewModel
import app.NavigatorActions
import app.Destinations

/**
 * Écran de sélection du montant d'un fonds.
 *
 * @param navigator le navigateur utilisé pour revenir en arrière ou passer à l'étape suivante.
 */
class FundSelectAmountScreen(
    val navigator: Navigator
) : ComposeScreen() {

    /**
     * The screen exposes exactly one item, the default one.
     */
    override val itemList: List<ScreenItem> = listOf(ScreenItem.DEFAULT)

    // 1) Récupérer le ViewModel via Hilt
    @Composable
    override fun Content() {
        // A new content object is created every time Content runs, because nothing here keeps it
        // between recompositions.
        val content: ScreenContent<FundSelectAmountAction, FundSelectAmountContract.State,
                FundSelectAmountContract.Effect, FundSelectAmountContract.Effect.Navigation> =
            FundSelectAmountContent()

        // On demande à Hilt la factory du ViewModel
        val viewModel = hiltViewModel<FundSelectAmountViewModel>()

        // 2) On délègue au composable “stateless”
        content.Render(viewModel) { navigation -> onNavigation(navigation) }
    }

    /**
     * Only Back and Continue lead anywhere; any other navigation effect is ignored.
     */
    private fun onNavigation(navigation: FundSelectAmountContract.Effect.Navigation) {
        when (navigation) {
            is FundSelectAmountContract.Effect.Navigation.Back -> {
                // The cast throws ClassCastException if the navigator passed to the constructor is
                // not an AppNavigator.
                NavigatorActions.navigateBack(navigator as AppNavigator, null, null, 3)
            }

            is FundSelectAmountContract.Effect.Navigation.Continue -> {
                val appNavigator = navigator as AppNavigator
                val destination = Destinations.nextStep
                val bundle: Bundle = destination.arguments
                // The Parcelable is put into the bundle that destination.arguments returned, and
                // then that same destination object is passed to navigate.
                val parcelable: Parcelable = ParcelableMappers.toParcelable(navigation.details)
                bundle.putParcelable(decodeString(charArrayOf(), 1847), parcelable)
                // Navigation vers l'étape suivante (appel indirect)
                NavigatorActions.navigate(
                    arrayOf<Any?>(appNavigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            else -> Unit
        }
    }

    companion object {
        // Clé de déchiffrement des chaînes protégées
        private const val STRING_KEY = 199195469225491109L

        // 0xee1ef0123c7519ce
        private const val STRING_KEY_MASK = -0x11e10fedc38ae632L

        // Appelle une méthode d'aide chargée par réflexion, mise en cache par identifiant
        private fun invokeHelper(
            id: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The first call for an id loads the class and looks up the method, and later
                // calls with that id reuse the cached Method.
                var method = CipherRuntime.methodCache.get(id)
                if (method == null) {
                    val found = (CipherRuntime.loadClass(classSeed, classOffset, classLength) as Class<*>)
                        .getMethod("", *parameterTypes)
                    CipherRuntime.methodCache.put(id, found)
                    method = found
                }
                // Passing null as the receiver works only for static methods.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, such as the target of an InvocationTargetException,
                // so callers see the helper's own exception, or else the original throwable.
                throw e.cause ?: e
            }
        }

        private fun decodeString(chars: CharArray, seed: Int): String {
            val state = CipherState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            // This loop never increments state.index itself, so it relies on the second helper
            // call to move the index forward.
            while (state.index < chars.size) {
                val position = state.index
                val mixed = invokeHelper(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                // Each mixed value is XORed with the two constants combined.
                values[position] = mixed xor (STRING_KEY xor STRING_KEY_MASK)
                invokeHelper(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long survive the conversion to Char.
                decoded[state.index] = values[state.index].toInt().toChar()
                invokeHelper(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(decoded)
        }
    }
}
