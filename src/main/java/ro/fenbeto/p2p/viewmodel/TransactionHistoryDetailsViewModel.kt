/*
 * Backs the transaction-details screen. It seeds its state from the saved-state transaction and
 * card identifier, and from feature flags and permissions passed through navData. It then maps the
 * transaction's single action button to visibility updates, bottom sheets or one-shot effects.
 * Most button actions need the MatrixHCECard that onCreate loads in the background; until it
 * arrives those clicks do nothing. The companion object, ChatbotStatusDecoder and invokeCached
 * rebuild string keys at run time, partly through methods looked up by reflection and cached under
 * integer keys.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Build
import android.os.Parcelable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import shared.AccountAction
import shared.BtPermissions
import shared.CardActionType
import shared.CharPairState
import shared.CheckAddNonBtCardLimitComposeUseCase
import shared.CheckIsReissueCardActiveUseCase
import shared.DataState
import app.GetAccountsClassFeesUseCase
import shared.GetCallCenterDataUseCase
import shared.GetCardActionsUseCase
import shared.GetCardDataParams
import common.GetCardDataUseCase
import common.GetChatbotSessionUseCaseCompose
import common.GetEnrolledAccountsListUseCase
import shared.GetEnrolledAccountsParams
import shared.HasAtLeastOneNonBtCardUseCase
import shared.IndexCounter
import shared.ReflectionCache
import shared.ReverseIndexState
import shared.SettingsFeatureFlags
import shared.TransactionDetails
import shared.TransactionHistoryDetailsContract.Effect
import shared.TransactionHistoryDetailsContract.Event
import shared.TransactionHistoryDetailsState
import shared.dispatchCall
import shared.getCardStatusCodes
import shared.getLinkedAccountNumber
import shared.safeLet

/**
 * The use cases run their work against this view model and report back through
 * onSuccess/onSuccessEffect/onErrorEffect callbacks, which set state or emit an Effect.
 */
class TransactionHistoryDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val checkIsReissueCardActiveUseCase: CheckIsReissueCardActiveUseCase,
    private val checkAddNonBtCardLimitComposeUseCase: CheckAddNonBtCardLimitComposeUseCase,
    private val getCardDataUseCase: GetCardDataUseCase,
    private val getCallCenterDataUseCase: GetCallCenterDataUseCase,
    private val getChatbotSessionUseCaseCompose: GetChatbotSessionUseCaseCompose,
    private val hasAtLeastOneNonBtCardUseCase: HasAtLeastOneNonBtCardUseCase,
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val getAccountsClassFeesUseCase: GetAccountsClassFeesUseCase,
    private val getCardActionsUseCase: GetCardActionsUseCase,
) : ComposeViewModel<TransactionHistoryDetailsState, Event, Effect>() {
    /**
     * Read once in init from navData; an absent bundle falls back to a default
     * SettingsFeatureFlags(), so it is never null.
     */
    private val settingsFeatureFlags: SettingsFeatureFlags
    /**
     * Wrapped in DataState after the same navData lookup; defaults to BtPermissions() when the
     * bundle or entry is missing.
     */
    private val btPermissions: DataState<BtPermissions>
    /**
     * Built in init and handed unchanged to the top-up bottom sheet each time TOP_UP is pressed.
     */
    private val topUpOptions: List<TransactionHistoryDetailsState.TopUpOption>


    /**
     * Null until getCardDataUseCase succeeds. Every action that needs a card checks it first and
     * silently skips when it is still null.
     */
    private var matrixHCECard: MatrixHCECard? = null

    init {
        // On API 33+ the class-typed getParcelable overload is used; older releases fall back to
        // the deprecated generic one. The bundle key and the parcel key come from the same
        // decodeString call.
        settingsFeatureFlags = (
            if (Build.VERSION.SDK_INT >= 33) {
                navData.getBundle(decodeString(18, 28, charArrayOf()).intern())
                    ?.getParcelable(decodeString(18, 28, charArrayOf()).intern(), SettingsFeatureFlags::class.java)
            } else {
                @Suppress("DEPRECATION")
                navData.getBundle(decodeString(18, 28, charArrayOf()).intern())
                    ?.getParcelable<SettingsFeatureFlags>(decodeString(18, 28, charArrayOf()).intern())
            }
            ) ?: SettingsFeatureFlags()

        // Same API split and default-on-missing rule as the feature flags, under a different
        // decoded key.
        btPermissions = DataState(
            (
                if (Build.VERSION.SDK_INT >= 33) {
                    navData.getBundle(decodeString(1, 20, charArrayOf()).intern())
                        ?.getParcelable(decodeString(1, 20, charArrayOf()).intern(), BtPermissions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    navData.getBundle(decodeString(1, 20, charArrayOf()).intern())
                        ?.getParcelable<BtPermissions>(decodeString(1, 20, charArrayOf()).intern())
                }
                ) ?: BtPermissions(),
        )

        // Each option's onClick is a bound method reference, so pressing it starts the matching
        // flow directly on this instance.
        topUpOptions = buildList {
            add(
                TransactionHistoryDetailsState.TopUpOption(
                    drawableId = R.drawable.ic_bt_transfer,
                    iconSize = DpSize(45.dp, 45.dp),
                    strId = R.string.declined_transaction_transfer_to_BT_button_title,
                    onClick = ::checkForNonBtCard,
                ),
            )
            add(
                TransactionHistoryDetailsState.TopUpOption(
                    drawableId = R.drawable.ic_transfer_between_cards,
                    iconSize = DpSize(45.dp, 45.dp),
                    strId = R.string.declined_transaction_transfer_between_cards_button_title,
                    onClick = ::getCardActionsAndGoToTransferBetweenCards,
                ),
            )
            add(
                TransactionHistoryDetailsState.TopUpOption(
                    drawableId = R.drawable.ic_transfer_between_accounts,
                    iconSize = DpSize(45.dp, 45.dp),
                    strId = R.string.declined_transaction_transfer_between_accounts_button_title,
                    onClick = ::getAccountsAndGoToTransferBetweenAccounts,
                ),
            )
        }
    }

    /**
     * The screen starts from an empty default state until onCreate fills in the transaction
     * details.
     */
    override fun setInitialState(): TransactionHistoryDetailsState {
        return TransactionHistoryDetailsState()
    }

    /**
     * The transaction is stored first and the card request starts after it. When the card arrives,
     * the success callback can then read the action button from state.
     */
    override fun onCreate() {
        super.onCreate()
        // The Parcelable is cast to TransactionDetails without a check; a different parcel type
        // would throw ClassCastException here.
        savedStateHandle.get<Parcelable>(decodeIndexedString('\u0000', 0, 19).intern())?.let { cardTransaction ->
            setState { copy(transactionDetails = DataState(cardTransaction as TransactionDetails)) }
        }
        // When no card identifier is saved, matrixHCECard stays null, and every card-dependent
        // button action becomes a no-op.
        savedStateHandle.get<String>(decodeIndexedString('\u1f17', 19, 18).intern())?.let { cardUid ->
            getMatrixHceCard(cardUid)
        }
    }

    /**
     * The navData booleans act as one-shot flags. Each one is removed right after it is read, so
     * the matching message is shown once rather than on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (navData.getBoolean(decodeIndexedString('\u0000', 37, 36).intern())) {
            navData.remove(decodeIndexedString('\u0000', 37, 36).intern())
            setEffect { Effect.ShowSuccessMessage }
        }
        // This is checked independently of the success flag, so both messages can fire in the same
        // resume if both flags are set.
        if (navData.getBoolean(decodeString(107, 34, charArrayOf()).intern())) {
            navData.remove(decodeString(107, 34, charArrayOf()).intern())
            setEffect { Effect.ShowErrorMessage }
        }
    }

    /**
     * The base class handles the event first. Only the two events below get extra handling here.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.OnActionButtonClicked -> {
                // A missing action button or button type means the click does nothing.
                viewState.value.transactionDetails.data.actionButton?.type?.let(::onButtonClicked)
            }

            is Event.OnBottomSheetDismissed -> {
                // Storing a null bottom sheet is what closes it.
                setState { copy(activeBottomSheet = DataState(null)) }
            }

            else -> Unit
        }
    }

    /**
     * The parameter receives the saved card identifier from onCreate and is sent to
     * GetCardDataParams unchanged.
     */
    private fun getMatrixHceCard(cardNumber: String) {

        // On success the card is cached before visibility is computed. safeLet only runs when both
        // the card and the current action button are non-null, and the button type must also be
        // present.
        getCardDataUseCase.execute(
            viewModel = this,
            params = GetCardDataParams(cardNumber),
            onSuccess = { result ->
                matrixHCECard = result.data
                val actionButton = viewState.value.transactionDetails.data.actionButton
                safeLet(matrixHCECard, actionButton) { card, button ->
                    button.type?.let { type -> updateButtonVisibility(card, type) }
                }
            },
        )
    }


    /**
     * Sets offersButtonVisible depending on the button type. The reissue case waits on a use case;
     * the other cases are decided immediately.
     */
    private fun updateButtonVisibility(card: MatrixHCECard, buttons: TransactionDetails.ButtonType) {

        // Example: with CALL_CENTER and both flags null, the == true checks give false, so the
        // button is hidden.
        when (buttons) {
            TransactionDetails.ButtonType.REISSUE_CARD -> {
                checkIsReissueCardActiveUseCase.execute(
                    viewModel = this,
                    onSuccessState = { state, isReissueCardActive ->
                        state.copy(offersButtonVisible = DataState(isReissueCardActive.data))
                    },
                )
            }

            // Visible when either the chatbot or the call-center flag is explicitly true. A null
            // flag counts as false.
            TransactionDetails.ButtonType.CALL_CENTER -> setState {
                copy(
                    offersButtonVisible = DataState(
                        settingsFeatureFlags.isChatbotEnabled == true || settingsFeatureFlags.isCallCenterEnabled == true,
                    ),
                )
            }

            else -> setState { copy(offersButtonVisible = DataState(true)) }
        }

    }

    /**
     * Dispatches a click by button type. Card-based actions emit an effect carrying the cached
     * card, or do nothing while it is null.
     */
    private fun onButtonClicked(value: TransactionDetails.ButtonType) {
        when (value) {
            // The HCE card flow opens only after the card has loaded.
            TransactionDetails.ButtonType.REISSUE_CARD -> matrixHCECard?.let { card ->
                setEffect { Effect.OpenHCECardFlow(card) }
            }

            TransactionDetails.ButtonType.CALL_CENTER -> {
                if (settingsFeatureFlags.isChatbotEnabled == true) {
                    getChatbotSession()
                } else {
                    getCallCenterLink()
                }
            }

            // Opens the bottom sheet with the three top-up options prepared in init.
            TransactionDetails.ButtonType.TOP_UP -> {
                setState {
                    copy(
                        activeBottomSheet = DataState(
                            TransactionHistoryDetailsState.BottomSheet(
                                component = topUpOptions,
                            ),
                        ),
                    )
                }
            }

            // CARD_DETAILS and VIEW_PIN below share one effect and differ only in the type that
            // triggered them.
            TransactionDetails.ButtonType.CARD_LIMITS_CHANGE -> matrixHCECard?.let { card -> setEffect { Effect.LaunchCardLimit(card) } }
            TransactionDetails.ButtonType.CARD_DETAILS, TransactionDetails.ButtonType.VIEW_PIN -> {
                matrixHCECard?.let { card ->
                    setEffect { Effect.LaunchCardDetails(card) }
                }
            }

            // The early return leaves handleEvent without emitting anything when the card is not
            // loaded yet.
            TransactionDetails.ButtonType.UNBLOCK_CARD -> {
                val card = matrixHCECard ?: return
                // A null status-code list compares as not equal to true, so displayChangePin is
                // false in that case.
                val displayChangePin = getCardStatusCodes(card)?.contains(decodeString(10, 12, charArrayOf()).intern()) == true
                setEffect { Effect.LaunchUnblockCard(card, displayChangePin) }
            }

            TransactionDetails.ButtonType.RECHARGE_SIM -> matrixHCECard?.let { card -> setEffect { Effect.LaunchRechargeSim(card) } }

            else -> Unit
        }
    }

    /**
     * Any error falls back to the call-center navigation. Success opens the chatbot only when the
     * returned status equals the decoded constant and the session flag is explicitly true; in all
     * other cases it falls back the same way.
     */
    private fun getChatbotSession() {

        getChatbotSessionUseCaseCompose.execute(
            viewModel = this,
            onErrorEffect = { Effect.Navigation.Support.CallCenter },
            onSuccessEffect = { result ->
                if (result.data.status == ChatbotStatusDecoder.decode(null, 127, null, byteArrayOf()).intern() &&
                    settingsFeatureFlags.isChatbotSessionEnabled == true
                ) {
                    Effect.Chatbot.Open
                } else {
                    Effect.Navigation.Support.CallCenter
                }
            },
        )
    }

    /**
     * Reached only when the chatbot flag is not true. The returned call-center data goes straight
     * into the effect, and no error effect is supplied here.
     */
    private fun getCallCenterLink() {

        getCallCenterDataUseCase.execute(
            viewModel = this,
            onSuccessEffect = { callCenter -> Effect.OpenCallCenterLink(callCenter.data) },
        )
    }

    /**
     * First top-up option. If the user already has a non-BT card, the transfer dialog is shown;
     * otherwise the card-adding limit is checked next.
     */
    private fun checkForNonBtCard() {

        hasAtLeastOneNonBtCardUseCase.execute(
            viewModel = this,
            onSuccess = { nonBtCard ->
                if (nonBtCard.data) {
                    setEffect { Effect.ShowTransferToCardDialog }
                } else {
                    checkAddNonBtCardLimit()
                }
            },
        )
    }

    /**
     * Chooses between the add-card screen and the limit-reached message from the use case's
     * boolean result.
     */
    private fun checkAddNonBtCardLimit() {

        checkAddNonBtCardLimitComposeUseCase.execute(
            viewModel = this,
            onSuccessEffect = { canAddCard ->
                if (canAddCard.data) Effect.GoToAddNonBtCard else Effect.ShowNonBtCardLimitReached
            },
        )
    }

    /**
     * Second top-up option. Both guards end the flow without any effect: one when no card is
     * loaded, the other when dispatchCall returns null instead of a token id string.
     */
    private fun getCardActionsAndGoToTransferBetweenCards() {
        val card = matrixHCECard ?: return
        val hceTokenId = dispatchCall(
            arrayOf<Any?>(card),
            1096480039,
            -1096480036,
            System.currentTimeMillis().toInt(),
        ) as String? ?: return

        // The token id is the only parameter, and no error handler is supplied, so a failure emits
        // no navigation from this method.
        getCardActionsUseCase.execute(
            viewModel = this,
            params = hceTokenId,
            onSuccess = { list ->
                val transferAction = list.data.firstOrNull {
                    // Entries in the returned list may be null; the safe call skips them.
                    it?.type == CardActionType.TRANSFER_CARDS
                }
                if (transferAction != null) {
                    // When the card exposes a transfer-between-cards action, navigation also
                    // updates the source card; otherwise it goes to the plain transfer screen.
                    setEffect { Effect.UpdateSourceCardGoToTransferBetweenCards }
                } else {
                    setEffect { Effect.GoToTransferBetweenCards }
                }
            },
        )
    }

    /**
     * Third top-up option. It looks for the enrolled account whose IBAN equals the card's linked
     * account number, including accounts that are not enrolled or are prohibited.
     */
    private fun getAccountsAndGoToTransferBetweenAccounts() {

        getEnrolledAccountsListUseCase.execute(
            viewModel = this,
            params = GetEnrolledAccountsParams(
                showNotEnrolledAccounts = false,
                removeProhibitedAccounts = false,
            ),
            onSuccess = { list ->
                val pokedex = list.data.find { it.iban == matrixHCECard?.let(::getLinkedAccountNumber) }
                val hasTransferBetweenAccountsAction = pokedex?.actions?.any {
                    // Compares action codes rather than objects. A missing account or missing
                    // action list leaves the flag false.
                    it.code == AccountAction.TRANSFER_BETWEEN_ACCOUNTS_ACTION.code
                } ?: false
                if (pokedex != null && hasTransferBetweenAccountsAction) {
                    // The fee lookup runs only for a matched account that allows this transfer; in
                    // every other case navigation happens without a preselected source.
                    getAccountFees(pokedex)
                } else {
                    setEffect { Effect.GoToTransferBetweenAccounts }
                }
            },
        )
    }

    /**
     * A fee lookup failure still navigates, just without the account and fee data.
     */
    private fun getAccountFees(pokedex: shared.EnrolledAccount) {
        getAccountsClassFeesUseCase.execute(
            viewModel = this,
            onErrorEffect = { Effect.GoToTransferBetweenAccounts },
            onSuccessEffect = { fees -> Effect.UpdateSourceAccountGoToTransferBetweenAccounts(pokedex, fees.data) },
        )
    }

    /**
     * Helper decoders that turn the stored key tables into the strings this view model uses as
     * bundle and saved-state keys.
     */
    private companion object {
        private val methodNameBytes = byteArrayOf()
        private val pairChars = charArrayOf()
        private const val PAIR_KEY = '\u54b2'
        private val indexedChars = charArrayOf()
        /**
         * Fixed mixing key passed to every reflected per-character step in decodeIndexedString.
         */
        private const val INDEXED_KEY = 7239441280645312572L

        // Pairwise table decoder for the obfuscated string constants.
        private fun decodeString(key: Byte, length: Int, chars: CharArray): String {
            // Works on character pairs. A pair of equal chars is shifted by key. Unequal pairs go
            // through a square table whose width comes from PAIR_KEY, and all results are finally
            // XORed with a fixed value.
            val state = CharPairState()
            // Each table entry is produced by a reflected single-int method applied to the stored
            // char.
            val table = CharArray(pairChars.size) {
                invokeCached(
                    592732776, '\ud32b', 419, 37, { decodeMethodName(-1, 0, 0x35) },
                    arrayOf(INT), pairChars[it].code,
                ) as Char
            }
            val width = invokeCached(
                592732776, '\ud32b', 419, 37, { decodeMethodName(-1, 0, 0x35) },
                arrayOf(INT), PAIR_KEY.code,
            ) as Char
            // Example: with length 5 the last char, at index 4, is shifted by key alone, and the
            // pairs 0-1 and 2-3 go through the table.
            var count = length
            val decoded = CharArray(count)
            if (count % 2 != 0) {
                count--
                decoded[count] = (chars[count].code - key).toChar()
            }
            // The pair loop needs at least two chars; a length of 1 is handled entirely by the
            // odd-length step.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Equal pairs have no distinct row/column positions, so they use the plain
                    // subtraction shift instead of the table.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - key).toChar()
                        decoded[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The reflected call receives the shared state and the width; its Int
                        // result is compared with the col2 value held in state.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, { decodeMethodName(-1, 0, 0) },
                            arrayOf(
                                OBJECT, OBJECT, INT, OBJECT, OBJECT, INT, OBJECT,
                                OBJECT, INT, OBJECT, OBJECT, INT, OBJECT,
                            ),
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state,
                        ) as Int
                        if (column == state.col2) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, { decodeMethodName(-1, 0, 2) },
                                arrayOf(OBJECT, OBJECT, INT, INT, OBJECT, OBJECT, INT, INT, OBJECT, INT, OBJECT),
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state,
                            ) as Int
                            // Cell index is row * width + column. For example, with width 5, row 2
                            // and column 3 the index is 13.
                            val secondIndex = state.row2 * width.code + state.col2
                            decoded[state.position] = table[firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same row: both columns step one to the left with wrap-around. Adding
                            // width - 1 before the modulo keeps the result non-negative, so with
                            // width 5, column 0 becomes 4.
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            decoded[state.position] = table[state.row1 * width.code + state.col1]
                            decoded[state.position + 1] = table[state.row2 * width.code + state.col2]
                        } else {
                            // Different rows and columns: each char takes the other char's column
                            // in its own row.
                            decoded[state.position] = table[state.row1 * width.code + state.col2]
                            decoded[state.position + 1] = table[state.row2 * width.code + state.col1]
                        }
                    }
                    // Always advances a whole pair, because the odd last char was already handled.
                    state.position += 2
                }
            }
            // The final XOR applies to every char, including those shifted by key alone.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Index-keyed decoder for the obfuscated string constants.
        private fun decodeIndexedString(key: Char, offset: Int, length: Int): String {
            // The counter object is shared with the reflected helpers. Its index is advanced only
            // through the reflected call passed the counter, because neither loop has an increment
            // of its own.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val current = counter.index
                // The stored char at index + offset is first widened to a Long by a reflected
                // call.
                val source = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60, { decodeMethodName(-1, 0, 0x2f) },
                    arrayOf(INT), indexedChars[counter.index + offset].code,
                ) as Long
                // The value is mixed with the current index, INDEXED_KEY and key.code; the
                // per-index input means equal source chars can decode differently.
                values[current] = invokeCached(
                    -1618389283, '\ue40a', 123, 24, { "" },
                    arrayOf(LONG, LONG, LONG, INT), source, counter.index.toLong(), INDEXED_KEY, key.code,
                ) as Long
                invokeCached(
                    -583565890, '\u0000', 456, 37, { decodeMethodName(-1, 0, 0x33) },
                    arrayOf(OBJECT, OBJECT), counter, counter,
                )
            }
            // The second pass narrows each Long to a char by truncating it to Int first.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                invokeCached(
                    -583565890, '\u0000', 456, 37, { decodeMethodName(-1, 0, 0x33) },
                    arrayOf(OBJECT, OBJECT), counter, counter,
                )
            }
            return String(chars)
        }

        /**
         * Builds a method name byte by byte, starting from base + 65 and adding successive deltas
         * from methodNameBytes.
         */
        private fun decodeMethodName(start: Byte, lengthSeed: Byte, base: Short): String {
            var value = base + 65
            // Each call here passes lengthSeed 0, so the length is 1 and the loop returns after
            // the first byte without reading the delta table.
            val length = 1 - lengthSeed * 3
            var index = start + 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // The result is returned as soon as the last byte is written, which also ends the
                // otherwise endless loop.
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // The index is advanced before reading, so the first delta comes from start + 5.
                index++
                val next = methodNameBytes[index]
                position++
                value += next
            }
        }
    }

}

// Decoder for the obfuscated string constant used by the chatbot session check.
private object ChatbotStatusDecoder {
    private val methodNameBytes = byteArrayOf()
    /**
     * Source alphabet; each entry is mapped through a reflected call before lookup.
     */
    private val table = charArrayOf()
    /**
     * Passed to a reflected call whose Int result is subtracted from every decoded char.
     */
    private const val TABLE_SHIFT_KEY = -1975575489
    /**
     * Selects the byte-array input path.
     */
    private const val DECODE_BYTES = true
    private const val DECODE_CHARS = true

    /**
     * Decodes the input in reverse order: output position i reads input position length - 1 - i,
     * offsets it into the mapped table and subtracts the shift. Example: with 3 bytes, output
     * index 0 comes from bytes[2].
     */
    fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
        val state = ReverseIndexState()
        val source = CharArray(table.size) {
            invokeCached(
                678113782, '\u0000', 456, 37, { decodeMethodName(0, 0, 0) },
                arrayOf(INT), table[it].code,
            ) as Char
        }
        val shift = invokeCached(
            1899903855, '\u0000', 1410, 37, { decodeMethodName(0, 0, 1) },
            arrayOf(INT), TABLE_SHIFT_KEY,
        ) as Int
        if (DECODE_BYTES) {
            // The byte path requires a non-null array; null fails here with a
            // NullPointerException.
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The byte value plus offset selects the table entry, so the sum must fall inside
                // the table bounds.
                decoded[state.index] = (source[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                // The loop index moves only through this reflected call on the shared state.
                invokeCached(
                    -1584789702, '\u0000', 1597, 19, { decodeMethodName(0, 0, methodNameBytes.size) },
                    arrayOf(OBJECT, OBJECT), state, state,
                )
            }
            return String(decoded)
        }
        if (DECODE_CHARS) {
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (source[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                invokeCached(
                    -1584789702, '\u0000', 1597, 19, { decodeMethodName(0, 0, methodNameBytes.size) },
                    arrayOf(OBJECT, OBJECT), state, state,
                )
            }
            return String(decoded)
        }
        // The int path advances its own index directly instead of through a reflected helper.
        state.length = ints!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            decoded[state.index] = (source[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
            state.index++
        }
        return String(decoded)
    }

    /**
     * Builds a name starting from 101 - base with lengthSeed * 4 + 1 bytes; callers pass
     * lengthSeed 0, giving a single byte.
     */
    private fun decodeMethodName(start: Int, lengthSeed: Short, base: Int): String {
        val length = lengthSeed * 4 + 1
        var value = 101 - base
        var index = start * 4 + 4
        val result = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            val next = methodNameBytes[index]
            position++
            value += next
            index++
        }
    }
}

/**
 * Primitive class objects are needed because getMethod matches exact parameter types; boxed
 * Integer or Long would not find methods declared with int or long.
 */
private val INT: Class<*> = Int::class.javaPrimitiveType!!
private val LONG: Class<*> = Long::class.javaPrimitiveType!!
private val OBJECT: Class<*> = Any::class.java

// Looks up a helper method once, caches it under the given key and invokes it statically.
private fun invokeCached(
    key: Int,
    classKey: Char,
    classOffset: Int,
    classLength: Int,
    methodName: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?,
): Any? = try {
    // The cache key alone identifies the method. On a hit, neither the class arguments nor the
    // name lambda are used.
    var method = ReflectionCache.methods[key]
    if (method == null) {
        // The class is loaded from the char key, offset and length only on a cache miss.
        val cls = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
        // The name lambda is evaluated only here, so decoding a method name happens at most once
        // per key.
        method = cls.getMethod(methodName(), *parameterTypes)
        // Later calls with the same key reuse this Method and skip the lookup.
        ReflectionCache.methods[key] = method
    }
    (method as Method).invoke(null, *args)
} catch (e: Throwable) {
    // Rethrowing the cause unwraps reflection's InvocationTargetException, so callers see the
    // helper's own exception; errors without a cause are rethrown as they are.
    throw e.cause ?: e
}
