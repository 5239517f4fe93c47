/*
 * Hosts one feature page: Content renders the screen with a Hilt-provided view model and hands
 * each navigation effect it emits to handle, which maps the effect type to a navigator call, a
 * route dispatch, or a destination with bundled arguments. Argument keys are produced at call time
 * by the companion's decryptString, which uses charMethod and decodeName to find helper methods by
 * reflection and stores them in CipherRuntime.methodCache so later calls skip the lookup. The
 * injected Navigator is read through navigator().
 */
package o

import shared.ComposeScreen

import shared.Destination
import shared.SavingsDestination

import shared.Navigator
import shared.ParcelableMapper

import core.BtHubContract
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import core.BtHubContract.Event.Effect.Navigation
import ro.fenbeto.viewmodel.BtHubViewModel
import app.NavigatorActions

/**
 * The constructor Navigator is held as repository and is what every navigator() call in handle
 * returns.
 */
class BtHubContent(private val repository: Navigator) : FeatureScreen() {

    /**
     * Exactly one destination is registered for this feature.
     */
    override val pages: List<Destination> = listOf(BtHubDestination.INSTANCE)

    @Composable
    override fun Content() {
        // A new screen object is created on each recomposition; it holds no state of its own here,
        // so recreating it is harmless as long as that stays true.
        val screen: ComposeScreen<BtHubState, BtHubContract.Event, BtHubContract.Event.Effect, Navigation> = BtHubScreen()
        // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so it survives
        // recomposition while the screen object does not.
        val viewModel: BtHubViewModel = hiltViewModel()
        // The lambda is the only path from the screen's navigation effects into handle.
        screen.Content(viewModel) { navigation -> handle(navigation) }
    }

    /**
     * Chooses one action per Navigation subtype; subtypes not listed fall into the empty else
     * branch and are ignored.
     */
    private fun handle(navigation: Navigation) {
        // Decoded once per call, before the branch is known, and shared by the Savings, Loans,
        // Insurance, Investments and Offers branches, which each bundle it with the value true.
        val flagKey = decryptString(83, 22, charArrayOf()).intern()
        when (navigation) {
            is Navigation.Close -> NavigatorActions.close(navigator())
            is Navigation.OpenWebModule -> {
                // The factory is passed both as the first array element and, through its identity
                // hash, as the last int argument of Factory.dispatch; the result is cast to
                // WebModuleRoute, so any other return type throws ClassCastException before a
                // route is built.
                val factory = WebModuleRoute.FACTORY
                RouteDispatcher.dispatch(
                    arrayOf<Any?>(
                        (WebModuleRoute.Factory.dispatch(
                            arrayOf<Any?>(factory, navigation.moduleId),
                            457363630, -457363630, System.identityHashCode(factory)
                        ) as WebModuleRoute).toRoute()
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Navigation.OpenAccounts -> NavigatorActions.dispatch(
                arrayOf<Any?>(navigator(), AccountsDestination.INSTANCE, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            is Navigation.OpenCards -> {
                // The navigator is fetched before the destination is changed so the dispatch array
                // below receives the same instance.
                val navigator = navigator()
                val destination = CardsDestination.INSTANCE
                // Cards is the only branch that sets two keys, both to false.
                val pairs = arrayOf(
                    Pair(decryptString(40, 35, charArrayOf()).intern(), false),
                    Pair(decryptString(124, 23, charArrayOf()).intern(), false)
                )
                // setArguments is called on a shared INSTANCE, so these arguments stay on that
                // object until another branch or caller replaces them.
                destination.setArguments(Bundles.of(pairs))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenTransfers -> NavigatorActions.dispatch(
                arrayOf<Any?>(navigator(), TransfersDestination.INSTANCE, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            is Navigation.OpenPayments -> NavigatorActions.dispatch(
                arrayOf<Any?>(navigator(), PaymentsDestination.INSTANCE, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            is Navigation.OpenSavings -> {
                // Savings, Loans, Insurance, Investments and Offers follow the same steps: bundle
                // flagKey with true on the singleton destination, then dispatch with the same four
                // false flags and trailing ints as the plain branches.
                val navigator = navigator()
                val destination = SavingsDestination.INSTANCE
                destination.setArguments(Bundles.of(arrayOf(Pair(flagKey, true))))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenLoans -> {
                val navigator = navigator()
                val destination = LoansDestination.INSTANCE
                destination.setArguments(Bundles.of(arrayOf(Pair(flagKey, true))))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenInsurance -> {
                val navigator = navigator()
                val destination = InsuranceDestination.INSTANCE
                destination.setArguments(Bundles.of(arrayOf(Pair(flagKey, true))))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenInvestments -> {
                val navigator = navigator()
                val destination = InvestmentsDestination.INSTANCE
                destination.setArguments(Bundles.of(arrayOf(Pair(flagKey, true))))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenOffers -> {
                val navigator = navigator()
                val destination = OffersDestination.INSTANCE
                destination.setArguments(Bundles.of(arrayOf(Pair(flagKey, true))))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenDocuments -> NavigatorActions.dispatch(
                arrayOf<Any?>(navigator(), DocumentsDestination.INSTANCE, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            is Navigation.OpenNotifications -> NavigatorActions.dispatch(
                arrayOf<Any?>(navigator(), NotificationsDestination.INSTANCE, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            is Navigation.OpenSettings -> NavigatorActions.openSettings(navigator())
            is Navigation.OpenProfile -> NavigatorActions.openProfile(navigator())
            is Navigation.OpenSupport -> NavigatorActions.openSupport(navigator())
            is Navigation.OpenContacts -> NavigatorActions.openContacts(navigator())
            is Navigation.OpenCurrentWebModule -> {
                // Same steps as OpenWebModule, but the module id comes from the navigator's
                // current module and the route is built through toRouteWithDefaults with null and
                // 3 instead of toRoute.
                val factory = WebModuleRoute.FACTORY
                RouteDispatcher.dispatch(
                    arrayOf<Any?>(
                        WebModuleRoute.toRouteWithDefaults(
                            WebModuleRoute.Factory.dispatch(
                                arrayOf<Any?>(factory, navigator().currentModuleId()),
                                457363630, -457363630, System.identityHashCode(factory)
                            ) as WebModuleRoute,
                            null, 3
                        )
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Navigation.OpenVouchers -> NavigatorActions.openVouchers(navigator())
            is Navigation.OpenHistory -> NavigatorActions.openHistory(navigator())
            is Navigation.EditProfile -> NavigatorActions.openProfile(navigator())
            is Navigation.OpenProductDetails -> {
                // The product is turned into a Parcelable first because a Bundle can only carry it
                // in that form.
                val navigator = navigator()
                val destination = ProductDetailsDestination.INSTANCE
                val parcelable: Parcelable = ParcelableMapper.toParcelable(navigation.product)
                // Product and offer details use the same decoder arguments (87, 19), so both
                // bundles store their Parcelable under the same key.
                val key = decryptString(87, 19, charArrayOf()).intern()
                destination.setArguments(Bundles.of(arrayOf(Pair(key, parcelable))))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenOfferDetails -> {
                val navigator = navigator()
                val destination = OfferDetailsDestination.INSTANCE
                val parcelable: Parcelable = ParcelableMapper.toParcelable(navigation.offer)
                val key = decryptString(87, 19, charArrayOf()).intern()
                destination.setArguments(Bundles.of(arrayOf(Pair(key, parcelable))))
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.OpenExternalWebModule -> {
                // Unlike the other web branches, this one opens directly through the factory and
                // does not go through RouteDispatcher.
                val factory = WebModuleRoute.FACTORY
                WebModuleRoute.Factory.open(factory, navigation.moduleId, navigation.path, navigation.params)
            }
            is Navigation.OpenLogin -> {
                // Login uses a shorter, five-element argument array with isForced in the third
                // slot and a different pair of selector ints from the destination dispatches.
                val navigator = navigator()
                val forced = navigation.isForced
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, false, forced, false, 27),
                    -1527318110, 1527318110, 27
                )
            }
            else -> {}
        }
    }

    /**
     * Returns the constructor-injected instance; nothing here replaces or wraps it.
     */
    fun navigator(): Navigator = repository

    companion object {
        /**
         * Supplies the per-byte increments that decodeName adds to its running value; when null,
         * decodeName shifts its start value and cursor instead.
         */
        private val STRING_BYTES: ByteArray? = byteArrayOf()
        /**
         * Only its low four bits are used: 114 and 0xf gives 2, so the third lookup in
         * decryptString calls decodeName with seed 2 and factors 0.
         */
        private const val STRING_SEED = 114
        /**
         * Each char is passed through charMethod to build the lookup alphabet; if null, the
         * alphabet stays null and only identical pairs and an odd trailing char can be decoded
         * without a NullPointerException.
         */
        private val CIPHER_TABLE: CharArray? = charArrayOf()
        /**
         * Also passed through charMethod; the resulting char code is the row width of the alphabet
         * grid.
         */
        private const val CIPHER_KEY = '\u54b2'

        // Looks up (and caches) the reflective character transform used by the string cipher.
        private fun charMethod(): Method {
            // Cached by a fixed int key, so the class load and getMethod run only on the first
            // call.
            var method: Any? = CipherRuntime.methodCache[592732776]
            if (method == null) {
                val type = CipherRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                val name = decodeName(53, 0, 0)
                method = type.getMethod(name, Int::class.javaPrimitiveType)
                CipherRuntime.methodCache[592732776] = method
            }
            return method as Method
        }

        // Decodes the obfuscated string constants used by the navigation handler.
        private fun decryptString(offset: Byte, length: Int, data: CharArray): String {
            // CipherState carries the current pair position, the two chars and their rows and
            // columns between this method and the reflective helpers.
            val state = CipherState()
            val table: CharArray? = CIPHER_TABLE
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (i in table.indices) {
                    alphabet[i] = try {
                        charMethod().invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException, so rethrowing
                        // the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                }
            } else {
                alphabet = table
            }
            val key = try {
                charMethod().invoke(null, CIPHER_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var size = length
            val result = CharArray(size)
            // An odd length leaves one unpaired char at the end; it is decoded by subtracting
            // offset, and size drops by one so the pair loop stays in bounds.
            if (size % 2 != 0) {
                size--
                result[size] = data[size] - offset.toInt()
            }
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // Identical chars cannot be placed as two grid cells, so both are simply
                    // shifted back by offset.
                    if (state.first == state.second) {
                        result[state.position] = state.first - offset.toInt()
                        result[state.position + 1] = state.second - offset.toInt()
                    } else {
                        // The helper receives the shared state and key and returns a column;
                        // because state is passed by reference, any rows or columns it sets are
                        // what the comparisons below read.
                        val column = try {
                            var method: Any? = CipherRuntime.methodCache[-40273166]
                            if (method == null) {
                                val type = CipherRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = decodeName(0, 0, 0)
                                method = type.getMethod(
                                    name, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherRuntime.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals col2, a second helper supplies the first
                        // index while the second index is built directly as row2 times width plus
                        // col2.
                        if (column == state.col2) {
                            val firstIndex = try {
                                var method: Any? = CipherRuntime.methodCache[2034981593]
                                if (method == null) {
                                    val type = CipherRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (STRING_SEED and 0xf).toByte()
                                    val factor = (seed - 2).toByte()
                                    val name = decodeName(seed.toInt(), factor.toShort(), factor)
                                    method = type.getMethod(
                                        name, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherRuntime.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are indexed row-major: with width 5, row 2 and column 3
                            // give 2 * 5 + 3 = 13.
                            val secondIndex = state.row2 * key.code + state.col2
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.row1 != state.row2) {
                            val firstIndex = state.row1 * key.code + state.col2
                            val secondIndex = state.row2 * key.code + state.col1
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Chars in the same row each move one column left, wrapping: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.col1 = (state.col1 + key.code - 1) % key.code
                            state.col2 = (state.col2 + key.code - 1) % key.code
                            val firstIndex = state.row1 * key.code + state.col1
                            val secondIndex = state.row2 * key.code + state.col2
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advances by two because each loop step decodes one pair.
                    state.position += 2
                }
            }
            // Every decoded char, paired or not, is finally XORed with 0x359a before the string is
            // built.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Builds a name byte by byte as a running sum: the first byte is seed plus 65 and each
         * later byte adds the next STRING_BYTES entry at cursor.
         */
        private fun decodeName(seed: Int, lengthFactor: Short, offsetFactor: Byte): String {
            var value = seed + 65
            var index = -1
            // offsetFactor sets where reading starts in STRING_BYTES: factor 0 starts at index 4,
            // factor 1 at index 2.
            var cursor = 4 - offsetFactor * 2
            val bytes: ByteArray? = STRING_BYTES
            // lengthFactor sets the output size: 0 gives one byte, -2 gives seven.
            val length = 1 - lengthFactor * 3
            val out = ByteArray(length)
            val last = length - 1
            // With no byte table, the start value is raised by cursor and cursor moves one ahead.
            if (bytes == null) {
                value += cursor
                cursor++
            }
            while (true) {
                index++
                out[index] = value.toByte()
                // Returns as soon as the last slot is filled, so a one-byte name never reads
                // STRING_BYTES.
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 instead of a
                    // negative value.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += bytes!![cursor]
                cursor++
            }
        }
    }
}
