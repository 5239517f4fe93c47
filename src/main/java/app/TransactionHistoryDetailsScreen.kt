/*
 * Shows transaction history details by pairing a Hilt-provided view model with a typed content
 * renderer, then turns each navigation effect the renderer emits into an action. Most effects
 * become a NavigationActions call on the host cast to NavigationHost, some start an IntentRequest
 * built through ScreenIntents from the host context, and one resolves an external handler first.
 * Argument keys for two branches come from decodeKeyed in the companion, which writes its decoded
 * string into a one-element array that the caller casts to String and interns. The screen keeps no
 * state beyond its host and a fixed feature list.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.TransactionHistoryDetailsContract.Effect.Navigation
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.AccountsClassFeesModel
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel
import ro.fenbeto.enrollment.viewmodel.PickAccountTransferModel
import ro.fenbeto.p2p.viewmodel.TransactionHistoryDetailsViewModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Screen bound to one ScreenHost, which every branch uses either as a NavigationHost or as the
 * source of an Android context.
 */
class TransactionHistoryDetailsScreen(
    private val host: ScreenHost
) : ComposeScreen() {

    /**
     * Fixed at construction to the single STANDARD feature and handed out unchanged by features().
     */
    private val features: List<ScreenFeature> = listOf(ScreenFeature.STANDARD)

    @Composable
    override fun Content() {
        // The four type parameters tie the renderer to this screen's view state, event, effect and
        // Navigation types, so the lambda below receives Navigation values.
        val content: ScreenContent<TransactionHistoryDetailsViewState, TransactionHistoryDetailsContract.Event, TransactionHistoryDetailsContract.Effect, Navigation> =
            TransactionHistoryDetailsContent()
        // Hilt supplies the concrete view model, which is widened to ComposeViewModel because
        // Render takes that type.
        val viewModel: ComposeViewModel = hiltViewModel<TransactionHistoryDetailsViewModel>()

        // Render calls this lambda for each emitted effect; any Navigation subtype not matched
        // below falls to the empty else branch and is ignored.
        content.Render(viewModel) { writeState ->
            when (writeState) {
                is Navigation.Back ->
                    NavigationActions.navigateBack(host() as NavigationHost, null, null, 3)

                is Navigation.OpenPrimaryFlow ->
                    NavigationActions.navigate(
                        arrayOf(
                            host() as NavigationHost,
                            PrimaryFlowDestination
                                .configure(WorkInfoSaveTaskOne(writeState))
                                .onReturn(WorkInfoSaveTaskTwo(this@TransactionHistoryDetailsScreen)),
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )

                is Navigation.OpenArgumentsFlow ->
                    NavigationActions.navigate(
                        arrayOf(
                            host() as NavigationHost,
                            ArgumentsFlowDestination
                                .configure(SaveStateLambda(writeState)),
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )

                is Navigation.OpenInfoScreen ->
                    NavigationActions.navigate(
                        arrayOf(
                            host() as NavigationHost,
                            InfoScreenDestination,
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )

                is Navigation.StartScreen -> {
                    val intents = ScreenIntents.Companion
                    // The companion itself and the host context go in as the argument array; the
                    // final argument is the companion's identity hash.
                    val screenIntents = ScreenIntents.Companion.create(
                        arrayOf(
                            intents,
                            host().context()
                        ),
                        457363630, -457363630, System.identityHashCode(intents)
                    ) as ScreenIntents
                    // Builds a request for the effect's target from the fresh ScreenIntents and
                    // starts it at once.
                    IntentRequest.start(
                        arrayOf(
                            ScreenIntents.build(
                                arrayOf(
                                    screenIntents,
                                    writeState.target()
                                ),
                                -1101020110, 1101020137, System.identityHashCode(screenIntents)
                            ) as IntentRequest
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }

                is Navigation.StartScreenAsNewTask -> {
                    val intents = ScreenIntents.Companion
                    val screenIntents = ScreenIntents.Companion.create(
                        arrayOf(
                            intents,
                            host().context()
                        ),
                        457363630, -457363630, System.identityHashCode(intents)
                    ) as ScreenIntents
                    // Same path as StartScreen, except that flags are applied to the built request
                    // before it is started.
                    IntentRequest.start(
                        arrayOf(
                            (ScreenIntents.build(
                                arrayOf(
                                    screenIntents,
                                    writeState.target()
                                ),
                                2036601785, -2036601780, System.identityHashCode(screenIntents)
                            ) as IntentRequest)
                                .withFlags(335544320)
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }

                is Navigation.OpenSecondaryFlow ->
                    NavigationActions.navigate(
                        arrayOf(
                            host() as NavigationHost,
                            SecondaryFlowDestination
                                .configure(StateBundleWriter(writeState))
                                .onReturn(ScreenCallback(this@TransactionHistoryDetailsScreen)),
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )

                is Navigation.OpenOverviewScreen ->
                    NavigationActions.navigate(
                        arrayOf(
                            host() as NavigationHost,
                            OverviewScreenDestination,
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )

                is Navigation.OpenRoute ->
                    NavigationActions.openRoute(host() as NavigationHost, writeState.route())

                is Navigation.OpenExternal -> {
                    val intents = ScreenIntents.Companion
                    // The external request is created first so that its intent can be checked for
                    // a handler below.
                    val request = (ScreenIntents.Companion.create(
                        arrayOf(
                            intents,
                            host().context()
                        ),
                        457363630, -457363630, System.identityHashCode(intents)
                    ) as ScreenIntents)
                        .external(writeState.target())
                    // Only launch when some activity can handle the intent
                    if (request.intent().resolveActivity(host().context().packageManager) != null) {
                        // When no activity resolves, this effect does nothing and no error is
                        // raised.
                        IntentRequest.start(
                            arrayOf(request),
                            -1674834824, 1674834826, System.currentTimeMillis().toInt()
                        )
                    }
                }

                is Navigation.OpenWithArgument -> {
                    val navigationHost = host() as NavigationHost
                    val destination: Destination = ArgumentScreenDestination
                    // One-slot output array that decodeKeyed fills with the argument key.
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeKeyed(charArrayOf(), 25577, keyOut)
                    // The destination receives exactly one argument, the decoded key paired with
                    // the effect's argument.
                    NavigationActions.navigate(
                        arrayOf(
                            navigationHost,
                            destination.withArguments(
                                Pairs.of((keyOut[0] as String).intern(), writeState.argument())
                            ),
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )
                }

                is Navigation.SendMoneyToCard -> {
                    // The form is built from the SEND_MONEY category and a localized default value
                    // string.
                    val category = TransferCategory.SEND_MONEY
                    val defaultValue = ResourceStrings.string(R.string.inter_cards_transfer_details_default_value)
                    val form = TransactionBetweenCardsForm(category, defaultValue)
                    val intents = ScreenIntents.Companion
                    // Starts the card transfer screen marked as a first entry with SEND_MONEY as
                    // its origin; this branch reads nothing from the effect.
                    IntentRequest.start(
                        arrayOf(
                            (ScreenIntents.Companion.create(
                                arrayOf(
                                    intents,
                                    host().context()
                                ),
                                457363630, -457363630, System.identityHashCode(intents)
                            ) as ScreenIntents)
                                .cardTransfer(form, TransferEntryCase.CASE_IS_FIRST_ENTER, TransferOrigin.SEND_MONEY)
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }

                is Navigation.TransferBetweenAccounts -> {
                    // The account is read twice, once for its identifier and once as the object
                    // placed in the model.
                    val identifier = writeState.account().identifier()
                    val title = ResourceStrings.string(R.string.accounts_transfer)
                    val account = writeState.account()
                    val emptyAccount = TransferAccount.empty()
                    val fees: List<AccountsClassFeesModel> = writeState.fees()
                    // The carrier holds the account, its identifier, the localized title, the fees
                    // and an empty TransferAccount; every other position is a fixed literal.
                    val model = TransactionBetweenAccountsCarrierModel(
                        "", identifier, "", "", 0L, false, title, "", account,
                        emptyAccount, false, true, fees, false
                    )
                    val navigationHost = host() as NavigationHost
                    val destination: Destination = AccountPickerDestination
                    val origin = AccountPickOrigin.SEND_MONEY
                    // Parcels.wrap turns the pick model into a Parcelable so it can travel as a
                    // navigation argument.
                    val pickAccount: Parcelable = Parcels.wrap(PickAccountTransferModel.FirstEnterPickAccount(origin))
                    val pickKey = arrayOfNulls<Any>(1)
                    // Two separate decodeKeyed calls with different keys give the two argument
                    // names, one for the pick model and one for the carrier model.
                    decodeKeyed(charArrayOf(), 51929, pickKey)
                    val pickPair = Pairs.of((pickKey[0] as String).intern(), pickAccount)
                    val modelKey = arrayOfNulls<Any>(1)
                    decodeKeyed(charArrayOf(), 43391, modelKey)
                    // The picker destination gets both pairs, the pick model and the wrapped
                    // carrier model, in a single withArguments call.
                    NavigationActions.navigate(
                        arrayOf(
                            navigationHost,
                            destination.withArguments(
                                pickPair,
                                Pairs.of((modelKey[0] as String).intern(), Parcels.wrap(model))
                            ),
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the list built at construction, so callers always get the same instance.
     */
    override fun features(): List<ScreenFeature> = features

    /**
     * Exposes the constructor host; every navigation branch above reads it through this accessor.
     */
    fun host(): ScreenHost = host

    companion object {
        /**
         * Combined by XOR with a second constant into a fixed mask that decodeKeyed applies to
         * every value.
         */
        private const val KEY_SEED = -6439767791589381734L

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0]
        private fun decodeKeyed(chars: CharArray, key: Int, out: Array<Any?>) {
            // One state object holds the key and the loop index, and both reflective helpers
            // receive it, so they can read or change either field.
            val state = KeyedDecoderState()
            state.key = key
            // One long per input character, filled during the first pass and read back in the
            // second.
            val values = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop body changes state.index itself, so the loop only ends if the
            // second helper call moves the index forward.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Methods are cached by an int id, so each helper class is loaded and looked
                    // up once and later iterations reuse the cached Method.
                    var method = DecoderRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1402162071, method)
                    }
                    // Called as a static method (null receiver) with the character code and the
                    // state passed twice; its result must be a boxed Long or the cast fails.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the cause is rethrown
                    // when present and the original throwable otherwise.
                    throw e.cause ?: e
                }
                // Stores the helper output XOR the fixed mask at the index captured before the
                // helper ran, so a changed state.index cannot shift where the value lands.
                values[index] = value xor (KEY_SEED xor -0x11e10fedc38ae632L)
                try {
                    // Second helper, invoked after each value is stored and expected to advance
                    // the shared state.
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output array matches the input length, so the decoded string has one character
            // per input character.
            val result = CharArray(values.size)
            // The index is reset because the first pass left it at the end of the input.
            state.index = 0
            while (state.index < chars.size) {
                // Converting to Int and then to Char keeps only the low 16 bits of each long
                // value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // The same advancing helper as in the first pass, taken from the cache
                    // populated there.
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result leaves through out[0] rather than a return value, which is why callers
            // cast that slot to String.
            out[0] = String(result)
        }
    }
}
