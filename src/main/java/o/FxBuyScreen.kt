/*
 * Renders FxBuyContent against a Hilt-provided FxBuyViewModel and turns the navigation effects it
 * emits into route changes. Most branches pick a route destination, build argument pairs from the
 * effect's data, and attach them before passing the navigator and destination to
 * NavigatorActions.dispatch with the same argument shape each time. Objects go through
 * ParcelableMapper before entering a bundle, while ids and flags go in directly. Bundle keys come
 * from the companion decoders, which call helper methods reflectively through a method cache keyed
 * by integers. The first use of a key stores the Method, and later calls reuse it.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen

import shared.KeyStreamState

import shared.Navigator
import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.fx.model.FxPairBundle
import ro.fenbeto.fx.viewmodel.accounts.FxBuyViewModel
import app.NavigatorActions

/**
 * Every branch reads the constructor navigator through navigator(), which returns this same
 * instance.
 */
class FxBuyScreen(private val navigator: Navigator) : ComposeScreen() {
    /**
     * Built once per screen instance, so options() returns the same list object on every call.
     */
    private val screenOptions = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // The type arguments tie the content to this screen's state, intents, effects and
        // navigation subset, and Render gets onNavigation as the handler for navigation effects.
        val content: ScreenContent<FxBuyState, FxBuyContract.Intent, FxBuyContract.Effect, FxBuyContract.Effect.Navigation> =
            FxBuyContent()
        // hiltViewModel takes the view model from the current ViewModelStoreOwner, so
        // recomposition reuses the existing instance rather than creating a new one.
        val viewModel: FxBuyViewModel = hiltViewModel()
        content.Render(viewModel, ::onNavigation)
    }

    /**
     * Each navigation effect subtype maps to one branch, and any subtype not matched here falls to
     * else and is ignored.
     */
    private fun onNavigation(navigation: FxBuyContract.Effect.Navigation) {
        when (navigation) {
            is FxBuyContract.Effect.Navigation.OpenDetails -> {
                // This local shadows the property but holds the same navigator.
                val navigator = navigator()
                val destination = FxDetailsRoute.DESTINATION
                // The details object is converted to a parcelable form before going into the
                // argument bundle.
                val details = ParcelableMapper.toParcelable(navigation.details())
                // Arguments are attached to the route's shared DESTINATION before dispatch is
                // called with it.
                destination.applyArguments(
                    BundleUtils.bundleOf(decodeKey(charArrayOf(), 1).intern() to details)
                )
                // Every dispatch in this method uses the same array layout of navigator,
                // destination, four false values and 510, plus the same trailing integers, so a
                // change to the layout must be made in all branches.
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.Close -> {
                // Close needs no destination or arguments, only the navigator.
                NavigatorActions.close(navigator())
            }

            is FxBuyContract.Effect.Navigation.OpenAccountsHome -> {
                val navigator = navigator()
                val destination = FxAccountsHomeRoute.DESTINATION
                // The account id goes into the bundle as is, without parcelable conversion.
                val accountId = navigation.accountId()
                destination.applyArguments(
                    BundleUtils.bundleOf(decodeKey(charArrayOf(), 1).intern() to accountId)
                )
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.OpenOperation -> {
                // Same shape as OpenAccountsHome, differing only in the route.
                val navigator = navigator()
                val destination = FxOperationRoute.DESTINATION
                val accountId = navigation.accountId()
                destination.applyArguments(
                    BundleUtils.bundleOf(decodeKey(charArrayOf(), 1).intern() to accountId)
                )
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.OpenAccount -> {
                val navigator = navigator()
                val destination = FxAccountsRoute.DESTINATION
                // The account is converted to a parcelable and stored under a decodeCodes key.
                val account = ParcelableMapper.toParcelable(navigation.account())
                destination.applyArguments(
                    BundleUtils.bundleOf(decodeCodes(charArrayOf(), 9103).intern() to account)
                )
                // The source is added after applyArguments, so it relies on the arguments set just
                // above, and the cast throws ClassCastException if the source is not Serializable.
                destination.arguments().putSerializable(
                    decodeKey(charArrayOf(), 1).intern(),
                    navigation.source() as Serializable
                )
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.OpenInfo -> {
                // OpenInfo dispatches the destination without attaching any arguments.
                NavigatorActions.dispatch(
                    arrayOf(navigator(), FxInfoRoute.DESTINATION, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.OpenConfirmation -> {
                val navigator = navigator()
                val destination = FxConfirmRoute.DESTINATION
                val reference = navigation.reference()
                // Three entries are built separately and passed to a single bundleOf call.
                val referencePair = decodeKey(charArrayOf(), 1).intern() to reference
                // Base and quote currencies are wrapped in FxPairBundle before conversion.
                val pair = ParcelableMapper.toParcelable(
                    FxPairBundle(navigation.baseCurrency(), navigation.quoteCurrency())
                )
                val pairEntry = decodeKey(charArrayOf(), 1).intern() to pair
                // The details are converted the same way as in OpenDetails.
                val details = ParcelableMapper.toParcelable(navigation.details())
                val detailsEntry = decodeKey(charArrayOf(), 1).intern() to details
                destination.applyArguments(BundleUtils.bundleOf(referencePair, pairEntry, detailsEntry))
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.OpenAccountsWithId -> {
                val navigator = navigator()
                val destination = FxAccountsRoute.DESTINATION
                val accountId = navigation.accountId()
                destination.applyArguments(
                    BundleUtils.bundleOf(decodeKey(charArrayOf(), 1).intern() to accountId)
                )
                // Unlike OpenAccount, the source here is fixed to FX_FROM_ACCOUNTS rather than
                // taken from the effect.
                destination.arguments().putSerializable(
                    decodeKey(charArrayOf(), 1).intern(),
                    FxEntrySource.FX_FROM_ACCOUNTS
                )
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.OpenPairOrder -> {
                val navigator = navigator()
                val destination = FxOrderRoute.DESTINATION
                // The currency pair is bundled the same way as in OpenConfirmation.
                val pair = ParcelableMapper.toParcelable(
                    FxPairBundle(navigation.baseCurrency(), navigation.quoteCurrency())
                )
                val pairEntry = decodeKey(charArrayOf(), 1).intern() to pair
                val account = ParcelableMapper.toParcelable(navigation.account())
                val accountEntry = decodeKey(charArrayOf(), 1).intern() to account
                // The flag is always false in this branch.
                val flagEntry = decodeCodes(charArrayOf(), 4127).intern() to false
                destination.applyArguments(BundleUtils.bundleOf(pairEntry, accountEntry, flagEntry))
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is FxBuyContract.Effect.Navigation.Back -> {
                // Back goes through navigateBack with two null arguments and 3 rather than through
                // dispatch.
                NavigatorActions.navigateBack(navigator(), null, null, 3)
            }

            is FxBuyContract.Effect.Navigation.OpenOrder -> {
                val navigator = navigator()
                val destination = FxOrderRoute.DESTINATION
                val sourceAccount = ParcelableMapper.toParcelable(navigation.sourceAccount())
                val sourceEntry = decodeKey(charArrayOf(), 1).intern() to sourceAccount
                val targetAccount = ParcelableMapper.toParcelable(navigation.targetAccount())
                val targetEntry = decodeCodes(charArrayOf(), 9103).intern() to targetAccount
                // The preselected value comes from the effect, while the fourth entry is fixed to
                // false.
                val preselected = navigation.isPreselected()
                val preselectedEntry = decodeCodes(charArrayOf(), 62701).intern() to preselected
                val flagEntry = decodeCodes(charArrayOf(), 4127).intern() to false
                destination.applyArguments(
                    BundleUtils.bundleOf(sourceEntry, targetEntry, preselectedEntry, flagEntry)
                )
                NavigatorActions.dispatch(
                    arrayOf(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            else -> Unit
        }
    }

    /**
     * Returns the list built at construction.
     */
    override fun options(): List<ScreenOption> {
        return screenOptions
    }

    fun navigator(): Navigator {
        return navigator
    }

    private companion object {
        /**
         * Used XORed with another literal to seed prepare, and passed raw to each character step
         * in decodeKey.
         */
        private const val KEY_STREAM_SEED = 7072548513567547565L
        /**
         * Combined by XOR with another literal to mask each code in decodeCodes.
         */
        private const val CODE_MASK = -4909511097848684027L

        // Rebuilds a bundle key from its stored characters; the first four characters only seed the key stream.
        fun decodeKey(chars: CharArray, shift: Int): String {
            val state = KeyStreamState()
            val decoded = KeyStreamState.prepare(KEY_STREAM_SEED xor -0x3D9CC8E7288DA91CL, chars, shift)
            state.position = 4
            while (state.position < decoded.size) {
                // The offset counts from the first output character, so position 4 gives offset 0.
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with one of the four seed characters, chosen cyclically:
                // position 6 pairs with seed character 2, and position 9 with seed character 1.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                // The resolved method takes the mixed value, the offset and the seed as three
                // longs, and its result overwrites the character in place.
                decoded[index] = invokeCached(
                    -1783642377,
                    { MethodCache.loadClass('\u0000', 109, 14) as Class<*> },
                    "",
                    arrayOf(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!),
                    mixed, offset, KEY_STREAM_SEED
                ) as Char
                // The loop body never changes position itself, so the loop ends only if this call
                // advances state.position.
                invokeCached(
                    -551961777,
                    { MethodCache.loadClass('\u0000', 109, 14) as Class<*> },
                    "",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // The output skips the four seed characters, and a decoded array shorter than four
            // makes the String constructor throw.
            return String(decoded, 4, decoded.size - 4)
        }

        // Rebuilds a bundle key from encoded character codes.
        fun decodeCodes(chars: CharArray, seed: Int): String {
            // Decoding runs in two passes over the same state, first producing masked codes and
            // then narrowing them to characters.
            val state = CodeState()
            state.seed = seed
            val codes = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // Each character code is turned into a long by a reflected method that also
                // receives the state.
                val value = invokeCached(
                    1402162071,
                    { MethodCache.loadClass('\ue275', 3643, 40) as Class<*> },
                    "",
                    arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    c.code, state, state
                ) as Long
                // Each result is masked with the XOR of two constants before it is stored.
                codes[index] = value xor (CODE_MASK xor -0x11E10FEDC38AE632L)
                // The index only moves through advance, so both loops depend on it to terminate.
                advance(state)
            }
            val result = CharArray(codes.size)
            // The index is reset so the second pass walks the codes from the start.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each code.
                result[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Steps the decoding state through a reflected call that receives the state twice, and
         * both decodeCodes loops rely on it.
         */
        private fun advance(state: CodeState) {
            invokeCached(
                -1754542114,
                { MethodCache.loadClass('\u951e', 3067, 54) as Class<*> },
                "",
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Resolves a static method through the shared cache and invokes it, rethrowing the underlying cause on failure.
        private fun invokeCached(
            key: Int,
            owner: () -> Class<*>,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The integer key alone identifies the cached Method, so two different targets
                // must never share a key.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    // The owner class is loaded only on a cache miss, and getMethod finds only
                    // public methods.
                    method = owner().getMethod(name, *parameterTypes)
                    MethodCache.methods.put(key, method)
                }
                // The null receiver makes an instance method fail with NullPointerException, so
                // the target must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exceptions in InvocationTargetException, so the
                // cause is rethrown, while failures with no cause, such as a missing method, are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
