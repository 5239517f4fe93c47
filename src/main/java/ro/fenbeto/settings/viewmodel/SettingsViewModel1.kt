/*
 * Drives a card settings screen: a view model holds a CardSettingsState and changes it through
 * small reducer functions, each turning an old state into a new one. On resume it reads a card
 * model from saved state and fans out a fixed set of card events. handleEvent routes each known
 * event either to a direct setState or to a use case, handing that use case reducers for its
 * start, end, success or error stages. Some events chain into others: card data leads to a Google
 * Pay check, and a successful delete leads to NavigateBack. A private companion decodes the
 * saved-state and navigation keys at run time through reflectively loaded methods cached by id.
 */
package ro.fenbeto.settings.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import domain.BundleFactory
import domain.BundleReader
import domain.CardCallbackEvents
import domain.CardDetailsModel
import domain.CardMappers
import domain.CardSettingType
import domain.CardSettingsState
import domain.CardSettingsStore
import domain.CheckCardDetailsParams
import domain.CheckCardDetailsUseCase
import domain.CheckCredentialsForNecessaryChangeUseCase
import domain.CheckIsCardInGoogleWalletParams
import domain.CheckIsCardInGoogleWalletUseCase
import domain.CheckIsGooglePayEnabledUseCase
import domain.ConstructorInject
import domain.CreatePushTokenizeRequestParams
import domain.CreatePushTokenizeRequestUseCase
import domain.DeleteCardParams
import domain.DeleteCardUseCase
import domain.GetCardDataParams
import domain.GetCardDataUseCase
import domain.GetCardSettingsParams
import domain.GetCardSettingsUseCase
import domain.GetClick2PayStatusUseCase
import domain.GetTransactionsCountParams
import domain.GetTransactionsCountUseCase
import domain.IsCardAddedToGooglePayParams
import domain.IsCardAddedToGooglePayUseCase
import domain.IsCardSetAsDefaultP2pCardParams
import domain.IsCardSetAsDefaultP2pCardUseCase
import domain.IsP2PToggleEligibleUseCase
import domain.KeyedCipherState
import domain.ParcelableCaster
import domain.ReflectionCache
import domain.SendDefaultPaymentCardParams
import domain.SendDefaultPaymentCardUseCase
import domain.SetLastDefaultP2PCardUuidParams
import domain.SetLastDefaultP2PCardUuidUseCase
import domain.SetPhysicalCardSettingsAccessFlagUseCase
import domain.TableCipherState
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * Reducer that copies the given card model into the state; onResume applies it once a non-null
 * card model has been read from saved state.
 */
internal class SettingsViewModel1Lambda1(
    private val model: CardDetailsModel,
) : (CardSettingsState) -> CardSettingsState {
    override fun invoke(state: CardSettingsState): CardSettingsState = state.copy(cardModel = model)
}

/**
 * Error reducer for SetDefaultP2pCard that ignores the Throwable and stores the opposite of the
 * requested value. A failed request with isDefault = true leaves isDefaultP2pCard false, and the
 * error field is not touched.
 */
class SettingsViewModel1Handle8(
    private val event: CardCallbackEvents.Event.SetDefaultP2pCard,
) : (CardSettingsState, Throwable) -> CardSettingsState {
    override fun invoke(state: CardSettingsState, error: Throwable): CardSettingsState =
        state.copy(isDefaultP2pCard = !event.isDefault)
}

/**
 * Reducer that replaces the shown sheet with the one carried by the UpdateSheet event.
 */
class SettingsViewModel1Handle16(
    private val event: CardCallbackEvents.Event.UpdateSheet,
) : (CardSettingsState) -> CardSettingsState {
    override fun invoke(state: CardSettingsState): CardSettingsState = state.copy(sheet = event.sheet)
}

/**
 * Handed to the transactions count use case as afterCall; it records the event's card as
 * selectedCard.
 */
class SettingsViewModel1Handle21(
    private val event: CardCallbackEvents.Event.LoadTransactionsCount,
) : (CardSettingsState) -> CardSettingsState {
    override fun invoke(state: CardSettingsState): CardSettingsState = state.copy(selectedCard = event.card)
}

/**
 * Reducer that replaces the dialog with the one carried by UpdateDialog.
 */
class SettingsViewModel1Handle31(
    private val event: CardCallbackEvents.Event.UpdateDialog,
) : (CardSettingsState) -> CardSettingsState {
    override fun invoke(state: CardSettingsState): CardSettingsState = state.copy(dialog = event.dialog)
}

/**
 * Reducer that replaces the action with the one carried by UpdateAction.
 */
class SettingsViewModel1Handle32(
    private val event: CardCallbackEvents.Event.UpdateAction,
) : (CardSettingsState) -> CardSettingsState {
    override fun invoke(state: CardSettingsState): CardSettingsState = state.copy(action = event.action)
}

/**
 * Constructor-injected view model typed on CardSettingsState with Event as input and Effect as the
 * third type argument of ComposeViewModel; every use case here runs with this view model as its
 * scope.
 */
class SettingsViewModel1 @ConstructorInject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCardSettingsUseCase: GetCardSettingsUseCase,
    private val getCardDataUseCase: GetCardDataUseCase,
    private val checkCredentialsForNecessaryChangeUseCase1: CheckCredentialsForNecessaryChangeUseCase,
    private val isCardAddedToGooglePayUseCase1: IsCardAddedToGooglePayUseCase,
    private val createPushTokenizeRequestUseCase1: CreatePushTokenizeRequestUseCase,
    private val checkIsGooglePayEnabledUseCase1: CheckIsGooglePayEnabledUseCase,
    private val checkCardDetailsUseCase1: CheckCardDetailsUseCase,
    private val getTransactionsCountUseCase1: GetTransactionsCountUseCase,
    private val checkIsCardInGoogleWalletUseCase1: CheckIsCardInGoogleWalletUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val setPhysicalCardSettingsAccessFlagUseCase: SetPhysicalCardSettingsAccessFlagUseCase,
    private val setLastDefaultP2PCardUuidUseCase: SetLastDefaultP2PCardUuidUseCase,
    private val isCardSetAsDefaultP2pCardUseCase: IsCardSetAsDefaultP2pCardUseCase,
    private val sendDefaultPaymentCardUseCase: SendDefaultPaymentCardUseCase,
    private val isP2PToggleEligibleUseCase: IsP2PToggleEligibleUseCase,
    private val getClick2PayStatusUseCase: GetClick2PayStatusUseCase,
) : ComposeViewModel<CardSettingsState, CardCallbackEvents.Event, CardCallbackEvents.Effect>() {

    /**
     * Starts from a default CardSettingsState; card data only arrives later in onResume.
     */
    override fun setInitialState(): CardSettingsState = CardSettingsState()

    override fun onCreate() {
        super.onCreate()
        // Eligibility is checked once per creation, unlike the card-specific checks that onResume
        // sends again on every resume.
        handleEvent(CardCallbackEvents.Event.CheckP2PToggleEligibility)
    }

    override fun onResume() {
        super.onResume()
        // The saved entry may be a Bundle wrapping the model under the same decoded key, or the
        // model itself. The Bundle path yields null when the inner entry is missing, while the
        // non-null cast on the other path throws if the value is not a CardDetailsModel.
        savedStateHandle.get<Parcelable>(decryptKeyed(charArrayOf(), 41953).intern())?.let { rawModel ->
            val cardModel =
                when (rawModel) {
                    is Bundle ->
                        BundleReader.getParcelable(
                            rawModel,
                            decryptKeyed(charArrayOf(), 41953).intern()
                        ) as CardDetailsModel?
                    else -> ParcelableCaster.cast(rawModel) as CardDetailsModel
                }
            // Assigned before the events below so the LoadCardSettings success callback can read
            // it; a null result also clears any model kept from an earlier resume.
            this.cardModel = cardModel
            cardModel?.let {
                setState(SettingsViewModel1Lambda1(cardModel))
                // Each of the five events receives the card's link token as its panId, and all
                // five are sent again on every resume.
                handleEvent(CardCallbackEvents.Event.CheckDefaultP2pCard(cardModel.getLinkToken()))
                handleEvent(CardCallbackEvents.Event.LoadCardSettings(cardModel.getLinkToken()))
                handleEvent(CardCallbackEvents.Event.LoadCardData(cardModel.getLinkToken()))
                handleEvent(CardCallbackEvents.Event.CheckCardDetails(cardModel.getLinkToken()))
                handleEvent(CardCallbackEvents.Event.CheckGooglePayEnabled(cardModel.getLinkToken()))
            }
        }
    }

    /**
     * Last card model read in onResume; the LoadCardSettings success callback reads it to request
     * the Click to Pay status.
     */
    private var cardModel: CardDetailsModel? = null

    /**
     * Asks for the Click to Pay status of the given id, clearing error on start and storing any
     * failure in error.
     */
    private fun getClick2PayStatus(panId: String) {
        getClick2PayStatusUseCase.execute(
            scope = this,
            params = panId,
            onStart = settingsViewModelGetClick2PayStatus1,
            onError = settingsViewModelGetClick2PayStatus2
        )
    }

    override fun handleEvent(event: CardCallbackEvents.Event) {
        // The base class sees the event first; the when below then adds this screen's work, and
        // events it does not name fall to else and do nothing here.
        super.handleEvent(event)
        when (event) {
            is CardCallbackEvents.Event.CheckP2PToggleEligibility -> {
                // Takes no params; only a failure changes state, by storing the error.
                isP2PToggleEligibleUseCase.execute(
                    scope = this,
                    onError = settingsViewModelHandleEvent10
                )
            }
            is CardCallbackEvents.Event.LoadCardData -> {
                // On success, a non-null result.data is mapped into a card reference and a wallet
                // reference and passed on as CheckCardAddedToGooglePay; a null data ends the chain
                // with no state change.
                getCardDataUseCase.execute(
                    scope = this,
                    params = GetCardDataParams(event.panId),
                    onStart = settingsViewModelHandleEvent11,
                    onSuccess = { result ->
                        result.data?.let {
                            // The dispatch result is cast to String, so a non-String result throws
                            // a ClassCastException inside the success callback.
                            handleEvent(
                                CardCallbackEvents.Event.CheckCardAddedToGooglePay(
                                    cardReference = CardMappers.dispatch(
                                        arrayOf<Any?>(it),
                                        1096480039,
                                        -1096480036,
                                        System.currentTimeMillis().toInt()
                                    ) as String,
                                    walletReference = CardMappers.walletReferenceOf(it)
                                )
                            )
                        }
                    },
                    onError = settingsViewModelHandleEvent13
                )
            }
            is CardCallbackEvents.Event.CheckCardAddedToGooglePay -> {
                isCardAddedToGooglePayUseCase1.execute(
                    scope = this,
                    params = IsCardAddedToGooglePayParams(event.cardReference, event.walletReference),
                    onError = settingsViewModelHandleEvent14
                )
            }
            is CardCallbackEvents.Event.CreatePushTokenizeRequest -> {
                // Only afterCall is given, and it clears isLoading.
                createPushTokenizeRequestUseCase1.execute(
                    params = CreatePushTokenizeRequestParams(event.panId),
                    scope = this,
                    afterCall = settingsViewModelHandleEvent15
                )
            }
            is CardCallbackEvents.Event.SetDefaultP2pCard -> {
                // onStart clears the error, and onError sets the default flag opposite to the
                // request through SettingsViewModel1Handle8.
                setLastDefaultP2PCardUuidUseCase.execute(
                    scope = this,
                    params = SetLastDefaultP2PCardUuidParams(event.panId, event.isDefault),
                    onStart = settingsViewModelHandleEvent7,
                    onError = SettingsViewModel1Handle8(event)
                )
            }
            is CardCallbackEvents.Event.CheckDefaultP2pCard -> {
                isCardSetAsDefaultP2pCardUseCase.execute(
                    scope = this,
                    params = IsCardSetAsDefaultP2pCardParams(panId = event.panId),
                    onError = settingsViewModelHandleEvent9
                )
            }
            is CardCallbackEvents.Event.UpdateSheet -> {
                setState(SettingsViewModel1Handle16(event))
            }
            is CardCallbackEvents.Event.LoadTransactionsCount -> {
                // beforeCall sets isLoading and afterCall stores the card as selected; the pan id
                // comes from CardMappers.panIdOf on the event's card.
                getTransactionsCountUseCase1.execute(
                    scope = this,
                    params = GetTransactionsCountParams(panId = CardMappers.panIdOf(event.card)),
                    beforeCall = settingsViewModelHandleEvent20,
                    afterCall = SettingsViewModel1Handle21(event)
                )
            }
            is CardCallbackEvents.Event.DismissAction -> {
                // Dismiss events only null the matching field: action here, sheet and dialog in
                // their own branches.
                setState(settingsViewModelHandleEvent19)
            }
            is CardCallbackEvents.Event.DismissSheet -> {
                setState(settingsViewModelHandleEvent17)
            }
            is CardCallbackEvents.Event.CheckGooglePayEnabled -> {
                // The wallet check is sent only from the success callback, so it runs only when
                // the enabled check calls onSuccess.
                checkIsGooglePayEnabledUseCase1.execute(
                    scope = this,
                    onSuccess = {
                        handleEvent(CardCallbackEvents.Event.CheckCardInGoogleWallet(event.panId))
                    }
                )
            }
            is CardCallbackEvents.Event.CheckCardInGoogleWallet -> {
                // Only beforeCall is given, and it sets isLoading to true.
                checkIsCardInGoogleWalletUseCase1.execute(
                    scope = this,
                    params = CheckIsCardInGoogleWalletParams(event.panId),
                    beforeCall = settingsViewModelHandleEvent29
                )
            }
            is CardCallbackEvents.Event.ClearError -> {
                setState(settingsViewModelHandleEvent30)
            }
            is CardCallbackEvents.Event.DeleteCard -> {
                // Loading is set before the call and again by beforeCall; afterCall clears it, and
                // success sends NavigateBack, which sets navigateBack in state.
                setState(settingsViewModelHandleEvent22)
                // isPhysicalCard is read from the current view state at the moment the event is
                // handled, not from the card model.
                deleteCardUseCase.execute(
                    scope = this,
                    params =
                        DeleteCardParams(
                            panId = event.panId,
                            isPhysicalCard = viewState.value.isPhysicalCard.value
                        ),
                    beforeCall = settingsViewModelHandleEvent23,
                    onStart = settingsViewModelHandleEvent24,
                    afterCall = settingsViewModelHandleEvent25,
                    onSuccess = { handleEvent(CardCallbackEvents.Event.NavigateBack) },
                    onError = settingsViewModelHandleEvent27
                )
            }
            is CardCallbackEvents.Event.UpdateDialog -> {
                setState(SettingsViewModel1Handle31(event))
            }
            is CardCallbackEvents.Event.SetPhysicalCardSettingsAccess -> {
                // Passes the request's access flag straight through with no state callbacks.
                setPhysicalCardSettingsAccessFlagUseCase.execute(
                    scope = this,
                    params = event.request.accessFlag
                )
            }
            is CardCallbackEvents.Event.UpdateAction -> {
                setState(SettingsViewModel1Handle32(event))
            }
            is CardCallbackEvents.Event.CheckCredentials -> {
                // Runs with no params and no callbacks, so this view model's state does not change
                // here.
                checkCredentialsForNecessaryChangeUseCase1.execute(
                    scope = this
                )
            }
            is CardCallbackEvents.Event.LoadCardSettings -> {
                // onStart clears error and onError stores it; the success path below depends on
                // cardModel already having been set by onResume.
                getCardSettingsUseCase.execute(
                    scope = this,
                    params = GetCardSettingsParams(panId = event.panId),
                    onStart = settingsViewModelHandleEvent3,
                    onSuccess = { result ->
                        // Click to Pay status is only requested when the card offers that setting
                        if (result.data.any { it.type == CardSettingType.CLICK2PAY }) {
                            // If cardModel is null, no status request is made even when a
                            // CLICK2PAY setting exists.
                            cardModel?.let { getClick2PayStatus(it.getLinkToken()) }
                        }
                    },
                    onError = settingsViewModelHandleEvent5
                )
            }
            is CardCallbackEvents.Event.SetAsDefaultPaymentCard -> {
                // The shared store instance is passed with the event's card into the store's
                // dispatch before any state changes.
                val store = CardSettingsStore.getInstance()
                CardSettingsStore.dispatch(
                    arrayOf<Any?>(store, event.card),
                    1783175348,
                    -1783175342,
                    System.identityHashCode(store)
                )
                // The default flag is set at once, before sendDefaultPaymentCardUseCase runs.
                setState(settingsViewModelHandleEvent6)
                // Adds one boolean entry, true, to the navigation data under a key decoded by
                // decryptTable from 26 chars at offset 0.
                navData.putAll(BundleFactory.of(Pair(decryptTable(26, '\u0000', 0).intern(), true)))
                // Sent with scope and params only, so no reducer runs for its start, end or error.
                sendDefaultPaymentCardUseCase.execute(
                    params =
                        SendDefaultPaymentCardParams(
                            panId = CardMappers.panIdOf(event.card)
                        ),
                    scope = this
                )
            }
            is CardCallbackEvents.Event.CheckCardDetails -> {
                // Only a failure changes state here, by storing the error.
                checkCardDetailsUseCase1.execute(
                    scope = this,
                    params = CheckCardDetailsParams(event.panId),
                    onError = settingsViewModelHandleEvent1
                )
            }
            is CardCallbackEvents.Event.NavigateBack -> {
                // Only sets navigateBack to true; a successful DeleteCard also ends here.
                setState(settingsViewModelHandleEvent2)
            }
            is CardCallbackEvents.Event.DismissDialog -> {
                setState(settingsViewModelHandleEvent18)
            }
            else -> Unit
        }
    }

    /**
     * Reducers handed to use cases: the two-argument ones store the Throwable in error, the
     * one-argument ones clear error, set or clear isLoading, or null a UI field. Several are
     * identical, but each field is used at exactly one call site.
     */
    private val settingsViewModelHandleEvent1: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    private val settingsViewModelHandleEvent2: (CardSettingsState) -> CardSettingsState =
        { it.copy(navigateBack = true) }

    private val settingsViewModelHandleEvent3: (CardSettingsState) -> CardSettingsState =
        { it.copy(error = null) }

    private val settingsViewModelHandleEvent5: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    private val settingsViewModelHandleEvent6: (CardSettingsState) -> CardSettingsState =
        { it.copy(isDefaultPaymentCard = true) }

    private val settingsViewModelHandleEvent7: (CardSettingsState) -> CardSettingsState =
        { it.copy(error = null) }

    private val settingsViewModelHandleEvent9: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    private val settingsViewModelHandleEvent10: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    private val settingsViewModelHandleEvent11: (CardSettingsState) -> CardSettingsState =
        { it.copy(error = null) }

    private val settingsViewModelHandleEvent13: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    private val settingsViewModelHandleEvent14: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    private val settingsViewModelHandleEvent15: (CardSettingsState) -> CardSettingsState =
        { it.copy(isLoading = false) }

    private val settingsViewModelHandleEvent17: (CardSettingsState) -> CardSettingsState =
        { it.copy(sheet = null) }

    private val settingsViewModelHandleEvent18: (CardSettingsState) -> CardSettingsState =
        { it.copy(dialog = null) }

    private val settingsViewModelHandleEvent19: (CardSettingsState) -> CardSettingsState =
        { it.copy(action = null) }

    private val settingsViewModelHandleEvent20: (CardSettingsState) -> CardSettingsState =
        { it.copy(isLoading = true) }

    private val settingsViewModelHandleEvent22: (CardSettingsState) -> CardSettingsState =
        { it.copy(isLoading = true) }

    private val settingsViewModelHandleEvent23: (CardSettingsState) -> CardSettingsState =
        { it.copy(isLoading = true) }

    private val settingsViewModelHandleEvent24: (CardSettingsState) -> CardSettingsState =
        { it.copy(error = null) }

    private val settingsViewModelHandleEvent25: (CardSettingsState) -> CardSettingsState =
        { it.copy(isLoading = false) }

    private val settingsViewModelHandleEvent27: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    private val settingsViewModelHandleEvent29: (CardSettingsState) -> CardSettingsState =
        { it.copy(isLoading = true) }

    private val settingsViewModelHandleEvent30: (CardSettingsState) -> CardSettingsState =
        { it.copy(error = null) }

    private val settingsViewModelGetClick2PayStatus1: (CardSettingsState) -> CardSettingsState =
        { it.copy(error = null) }

    private val settingsViewModelGetClick2PayStatus2: (CardSettingsState, Throwable) -> CardSettingsState =
        { state, error -> state.copy(error = error) }

    // Decoding of the encrypted string constants (saved-state and navigation keys)
    private companion object {
        /**
         * Source chars that decryptTable reads, starting at its offset.
         */
        private val ENCRYPTED_CHARS = charArrayOf()
        /**
         * Passed on every decryptTable step as the third argument of the combining method.
         */
        private const val TABLE_KEY = -9132321444591740741L
        /**
         * Combined with a fixed constant and XORed into each decoded value in decryptKeyed.
         */
        private const val CHAR_KEY = -6520854988287579013L
        /**
         * Values that decodeMethodName subtracts one by one, starting at index 4 - third * 2.
         */
        private val METHOD_NAME_DATA = byteArrayOf()
        /**
         * Only its lowest bit is used, in advanceTable.
         */
        private const val METHOD_NAME_SEED = 103

        // Runs a reflectively resolved static method, caching it by id and rethrowing the underlying cause
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by id alone, so each id must always pair with the same
                // lookup; a miss resolves and stores the method, and later calls reuse it.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                // A null receiver means the resolved method must be static; args are spread as its
                // parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Exceptions from the invoked method arrive wrapped, so rethrowing the cause gives
                // callers the original error; an exception with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes in two passes. The first turns each char into a Long through the cached method
         * and the state carrying the key, then masks it; the second turns each Long back into a
         * char.
         */
        private fun decryptKeyed(chars: CharArray, key: Int): String {
            val state = KeyedCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Both loops end only because advanceKeyed moves state.index forward; the state object
            // itself is passed twice as the method's two object arguments.
            while (state.index < chars.size) {
                val index = state.index
                val encrypted = chars[state.index]
                val decoded = invokeCached(
                    1402162071,
                    {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    },
                    encrypted.code,
                    state,
                    state
                ) as Long
                // The same XOR mask is applied at every position, so any variation between
                // positions comes from the cached method and the state.
                values[index] = decoded xor (CHAR_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advanceKeyed(state)
            }
            // state.index is reset so the second pass can walk the values with the same advance
            // step.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[state.index] = values[state.index].toInt().toChar()
                advanceKeyed(state)
            }
            return String(result)
        }

        /**
         * Steps the keyed state through a cached static method taking the state twice; the loops
         * in decryptKeyed depend on it changing state.index.
         */
        private fun advanceKeyed(state: KeyedCipherState) {
            invokeCached(
                -1754542114,
                {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                },
                state,
                state
            )
        }

        /**
         * Decodes length chars from ENCRYPTED_CHARS starting at offset, so offset + length must
         * not exceed that array's size. Each char is first mapped to a Long, then combined with
         * its position, TABLE_KEY and the seed's code; a second pass keeps the low 16 bits.
         */
        private fun decryptTable(length: Int, seed: Char, offset: Int): String {
            val state = TableCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encrypted = ENCRYPTED_CHARS[state.index + offset]
                val mixed = invokeCached(
                    -1906896943,
                    {
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    },
                    encrypted.code
                ) as Long
                // The position is passed as a Long, so equal chars at different positions can
                // decode to different values.
                values[index] = invokeCached(
                    -1618389283,
                    {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                    },
                    mixed,
                    state.index.toLong(),
                    TABLE_KEY,
                    seed.code
                ) as Long
                // As in decryptKeyed, only advanceTable moves state.index, so the loop depends on
                // it.
                advanceTable(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                result[state.index] = values[state.index].toInt().toChar()
                advanceTable(state)
            }
            return String(result)
        }

        /**
         * Advances the table state through a cached method whose name comes from decodeMethodName.
         */
        private fun advanceTable(state: TableCipherState) {
            invokeCached(
                -583565890,
                {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // METHOD_NAME_SEED is 103, which is odd, so first is 1 and second is 0, giving
                    // decodeMethodName a length of 0 * 2 + 1 = 1.
                    val first = (METHOD_NAME_SEED and 1).toByte()
                    val second = (first - 1).toByte()
                    owner.getMethod(
                        decodeMethodName(first, second.toShort(), second.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                },
                state,
                state
            )
        }

        /**
         * Builds a name of second * 2 + 1 bytes. It starts from first * 4 + 112, writes each
         * value, then subtracts METHOD_NAME_DATA[position] and moves on, beginning at position 4 -
         * third * 2. Only length - 1 data values are read, so a one-byte name reads none; length
         * must be at least 1.
         */
        private fun decodeMethodName(first: Byte, second: Short, third: Short): String {
            val data = METHOD_NAME_DATA
            var value = first * 4 + 112
            val length = second * 2 + 1
            var position = 4 - third * 2
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                // The byte is written before the length check, so the last value is stored and the
                // subtraction after it never runs.
                bytes[count] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // position must stay within METHOD_NAME_DATA; a name of length n reads indices
                // from the start position up to start + n - 2.
                value -= data[position]
                position++
                count = next
            }
        }
    }
}
