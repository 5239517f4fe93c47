/*
 * Renders the loan simulator screen and turns each navigation effect from its content into a move
 * to another screen. The content gets a view model injected by Hilt, and a callback maps each
 * effect to a destination plus a Bundle of arguments. Each argument key is built at runtime by the
 * companion's decryptString, which writes its result into a one-element array that the caller
 * reads, casts and interns. The host passed to the constructor is the only state the branches
 * share, and each branch reads it through navigationHost().
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.LoanSimulatorContract.Effect.Navigation
import java.lang.reflect.Method
import ro.fenbeto.loans.viewmodel.LoanOriginationSimulatorViewModel

/**
 * The host is kept private and reached only through navigationHost(). Each branch casts it to
 * AppNavigator, so a host of any other type throws ClassCastException when navigation happens.
 */
class LoanSimulatorScreen(private val dao: NavigationHost) : ComposeScreen() {
    public override val pagesList = listOf(ScreenPage.DEFAULT)

    @Composable
    override fun Content() {
        val content = LoanSimulatorContent()
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
        // recompositions get the same instance instead of a new one.
        val viewModel = hiltViewModel<LoanOriginationSimulatorViewModel>()
        // The lambda runs once for each emitted effect. Effects that no branch matches fall
        // through to else and are ignored.
        content.Render(viewModel) { navigation ->
            when (navigation) {
                is Navigation.Back -> NavigationActions.navigateBack(navigationHost() as AppNavigator, null, null, 3)
                is Navigation.ToDetails -> {
                    val navigator = navigationHost() as AppNavigator
                    val destination = LoanDetailsNavigation.destination
                    // The array is sized to exactly the two entries filled below. A slot left
                    // unfilled would reach bundleOf as null.
                    val pairs = arrayOfNulls<Pair<String, Any?>>(2)
                    val id = navigation.id
                    val firstKeyOut = arrayOfNulls<Any>(1)
                    // The key comes back in slot 0 of the out array, not as a return value. It is
                    // cast to String and interned so equal keys share one instance.
                    decryptString(charArrayOf(), 53609, firstKeyOut)
                    pairs[0] = Pair((firstKeyOut[0] as String).intern(), id)
                    val title = navigation.title
                    val secondKeyOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 54361, secondKeyOut)
                    pairs[1] = Pair((secondKeyOut[0] as String).intern(), title)
                    // The arguments must be attached before navigate runs, because navigate
                    // receives the destination object itself.
                    destination.setArguments(Bundles.bundleOf(pairs))
                    // Every forward branch passes the same packed array of navigator, destination,
                    // four false flags and 510, followed by the same trailing numbers. These
                    // values have to change together in all branches.
                    NavigationActions.navigate(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                is Navigation.ToSummary -> {
                    val navigator = navigationHost() as AppNavigator
                    val destination = LoanSummaryNavigation.destination
                    val pairs = arrayOfNulls<Pair<String, Any?>>(2)
                    // The domain product is converted to a Parcelable so that it can be stored in
                    // the Bundle.
                    val product: Parcelable = ParcelableMappers.productToParcelable(navigation.product)
                    val firstKeyOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 57751, firstKeyOut)
                    pairs[0] = Pair((firstKeyOut[0] as String).intern(), product)
                    val simulation: Parcelable = ParcelableMappers.simulationToParcelable(navigation.simulation)
                    val secondKeyOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 40693, secondKeyOut)
                    pairs[1] = Pair((secondKeyOut[0] as String).intern(), simulation)
                    destination.setArguments(Bundles.bundleOf(pairs))
                    NavigationActions.navigate(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                is Navigation.ToApplication -> {
                    val navigator = navigationHost() as AppNavigator
                    val destination = LoanApplicationNavigation.destination
                    val pairs = arrayOfNulls<Pair<String, Any?>>(2)
                    val product: Parcelable = ParcelableMappers.productToParcelable(navigation.product)
                    val firstKeyOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 32993, firstKeyOut)
                    pairs[0] = Pair((firstKeyOut[0] as String).intern(), product)
                    val simulation: Parcelable = ParcelableMappers.simulationToParcelable(navigation.simulation)
                    val secondKeyOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 40961, secondKeyOut)
                    pairs[1] = Pair((secondKeyOut[0] as String).intern(), simulation)
                    destination.setArguments(Bundles.bundleOf(pairs))
                    NavigationActions.navigate(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                is Navigation.ToRepaymentSchedule -> {
                    val navigator = navigationHost() as AppNavigator
                    val destination = RepaymentScheduleNavigation.destination
                    // The repayment schedule takes only the simulation, so this array has a single
                    // slot.
                    val pairs = arrayOfNulls<Pair<String, Any?>>(1)
                    val simulation: Parcelable = ParcelableMappers.simulationToParcelable(navigation.simulation)
                    val keyOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 20047, keyOut)
                    pairs[0] = Pair((keyOut[0] as String).intern(), simulation)
                    destination.setArguments(Bundles.bundleOf(pairs))
                    NavigationActions.navigate(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                else -> {}
            }
        }
    }

    fun navigationHost(): NavigationHost = dao

    companion object {
        /**
         * This seed is xored with a fixed literal to form one mask, and that mask is applied to
         * every mixed value in decryptString.
         */
        private const val CIPHER_SEED = 2230600672028504541L

        // Decodes an encrypted string through reflectively resolved helpers.
        private fun decryptString(chars: CharArray, key: Int, out: Array<Any?>) {
            // One state object carries the key and the index, and it is passed to both reflected
            // helpers. The while loops have no increment of their own, so they finish only because
            // a helper advances state.index.
            val state = KeyCipherState()
            state.key = key
            // Holds one long per input char, filled in the first pass and read in the second.
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val mixed = try {
                    // The Method is looked up once and cached in ReflectionCache.methods under a
                    // fixed key. Later characters and later calls reuse the cached Method.
                    var mix = ReflectionCache.methods[1402162071]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = mix
                    }
                    (mix as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                values[index] = mixed xor (CIPHER_SEED xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var advance = ReflectionCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping the low 16 bits.
            // For example, 0x10041 becomes 'A' (0x0041).
            val result = CharArray(values.size)
            // The first pass leaves the index at the end of the array, so it is reset here before
            // the chars are rebuilt.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is delivered only through out[0], which callers read and cast to
            // String.
            out[0] = String(result)
        }
    }
}
