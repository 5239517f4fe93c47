/*
 * Drives a screen where a parent sends money to, or requests money from, a child's card, keeping
 * all screen data in one immutable state that is replaced through setState copies. onCreate reads
 * the transfer type and then the transfer model from the saved state handle, sets placeholder
 * details text, and dispatches an event that loads the child's P2P limits (send) or the child's
 * card balance (request). handleEvent routes each event: amount and details edits rebuild their
 * input field and then emit UpdateTransferDetails, which rebuilds the stored model with the new
 * amount and message. The type must be restored before the model, because the model branch reads
 * it from state to choose which load event to fire.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import java.math.BigDecimal
import o.CapturePresenterstartLivenessProcessing2
import shared.AmountFieldFactory
import shared.AmountInputConfig
import shared.CardBalanceRequest
import shared.CheckForNetworkUseCase
import shared.DecoderState
import shared.GetKiddoU14ChildP2PLimitsUseCase
import shared.KiddoU14ParentAddMoneyContract.Event
import shared.KiddoU14ParentAddMoneyState
import shared.ParcelableUtils
import shared.ReflectionCache
import shared.RequestBtKidsCardBalanceUseCase
import shared.Resource
import shared.StringResources
import shared.TextFieldState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType

/**
 * Navigation arguments come from savedStateHandle; the three use cases are run from handleEvent
 * with this view model passed as their owner.
 */
class KiddoU14ParentAddMoneyViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getKiddoU14ChildP2PLimitsUseCase: GetKiddoU14ChildP2PLimitsUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val requestBtKidsCardBalanceUseCase: RequestBtKidsCardBalanceUseCase,
) : ComposeViewModel<Event, KiddoU14ParentAddMoneyState>() {

    override fun onCreate() {
        super.onCreate()
        // The one-slot array is an out-parameter: decodeString writes the lookup key into slot 0,
        // which is cast to String and interned before the saved-state lookup.
        val transferTypeKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 52937, transferTypeKey)
        // When nothing is stored under the key, transferType and detailsInput keep their initial
        // state values.
        savedStateHandle.get<Parcelable>((transferTypeKey[0] as String).intern())?.let {
            // The unwrapped value is cast directly, so any other stored type throws
            // ClassCastException here.
            val transferType = ParcelableUtils.unwrap(it) as KiddoU14TransferType
            setState {
                copy(
                    detailsInput = Resource(
                        TextFieldState(
                            when (transferType) {
                                // The placeholder text follows the transfer direction and is
                                // stored without an error flag.
                                KiddoU14TransferType.SEND_MONEY -> StringResources.getString(ro.fenbeto.pay.R.string.kiddo_under_fourteen_parent_add_money_details_placeholder_send)
                                KiddoU14TransferType.REQUEST_MONEY -> StringResources.getString(ro.fenbeto.pay.R.string.kiddo_under_fourteen_parent_add_money_details_placeholder_receive)
                            },
                            false
                        )
                    ),
                    transferType = transferType
                )
            }
        }
        val modelKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 14387, modelKey)
        // This block reads transferType from state, so it depends on the block above having
        // already run.
        savedStateHandle.get<Parcelable>((modelKey[0] as String).intern())?.let {
            val parentAddMoneyModel = ParcelableUtils.unwrap(it) as KiddoU14ParentAddMoneyModel
            setState {
                copy(
                    requestMoneyDetails = parentAddMoneyModel
                )
            }
            // If the type is neither value, no loading event is sent.
            when (viewState.read().transferType) {
                KiddoU14TransferType.SEND_MONEY  -> setEvent(
                    Event.GetChildP2PLimits(parentAddMoneyModel)
                )
                KiddoU14TransferType.REQUEST_MONEY -> setEvent(
                    Event.GetChildCardBalance(parentAddMoneyModel.amount)
                )
                else -> {}
            }
            // Passing the placeholder through DetailsChanged computes its counter and near-limit
            // flag and, through UpdateTransferDetails, writes it into the model's message.
            setEvent(
                Event.DetailsChanged(
                    when (viewState.read().transferType) {
                        KiddoU14TransferType.SEND_MONEY -> StringResources.getString(ro.fenbeto.pay.R.string.kiddo_under_fourteen_parent_add_money_details_placeholder_send)
                        KiddoU14TransferType.REQUEST_MONEY -> StringResources.getString(ro.fenbeto.pay.R.string.kiddo_under_fourteen_parent_add_money_details_placeholder_receive)
                    }
                )
            )
        }
    }

    override fun setInitialState(): KiddoU14ParentAddMoneyState = KiddoU14ParentAddMoneyState()

    override fun handleEvent(event: Event) {
        // The base handler runs first, before this screen's own routing.
        super.handleEvent(event)
        when (event) {
            is Event.GetChildP2PLimits -> {
                // The current model is the argument; doOnEach clears loading after every emission,
                // and on success the pair in limits.data becomes minAmount (first) and maxAmount
                // (second).
                getKiddoU14ChildP2PLimitsUseCase.execute(
                    viewModel = this,
                    args = viewState.read().requestMoneyDetails,
                    isSuccess = { Resource.isSuccess(it) },
                    doOnEach = {
                        setState { copy(loadingState = Resource(false)) }
                    },
                    updateState = { state, limits ->
                        state.copy(
                            minAmount = limits.data.first,
                            maxAmount = limits.data.second
                        )
                    }
                )
            }
            is Event.GetChildCardBalance -> {
                // The balance request needs the child card status; without it only the loading
                // flag is cleared.
                viewState.read().requestMoneyDetails.childCardStatus?.let {
                    // Success needs a success resource that is no longer loading; then nextEvent
                    // replays AmountChanged with the event's amount, so the amount field is
                    // rebuilt against the fresh balance, with minAmount fixed at 0.01.
                    requestBtKidsCardBalanceUseCase.execute(
                        viewModel = this,
                        args = CardBalanceRequest(
                            viewState.read().requestMoneyDetails.childCardInstanceUuid,
                            viewState.read().requestMoneyDetails.childCardCurrency,
                            it
                        ),
                        isSuccess = { balance -> Resource.isSuccess(balance) && !balance.isLoading },
                        nextEvent = { Event.AmountChanged(event.amount) },
                        updateState = { state, balance ->
                            state.copy(
                                loadingState = Resource(false),
                                minAmount = BigDecimal("0.01"),
                                cardBalance = balance
                            )
                        }
                    )
                } ?: run {
                    setState { copy(loadingState = Resource(false)) }
                }
            }
            is Event.AmountChanged -> {
                setState {
                    val amount = event.amount
                    val inputConfig = AmountInputConfig(3, 2, 10)
                    // Every input here is read from the current viewState rather than from the
                    // copy receiver.
                    val previousAmountInput = viewState.read().amountInput.data
                    val minAmount = viewState.read().minAmount
                    val maxAmount = viewState.read().maxAmount
                    val isSendMoney = viewState.read().transferType == KiddoU14TransferType.SEND_MONEY
                    val isRequestMoney = viewState.read().transferType == KiddoU14TransferType.REQUEST_MONEY
                    val childCardCurrency = viewState.read().requestMoneyDetails.childCardCurrency
                    // Until a balance arrives, this string comes from whatever the initial
                    // cardBalance holds.
                    val availableBalance = viewState.read().cardBalance.data.balance.toString()
                    copy(
                        amountInput = Resource(
                            AmountFieldFactory.create(
                                childCardCurrency, inputConfig, false, null, amount, previousAmountInput, false,
                                minAmount, maxAmount, isSendMoney, isRequestMoney, null, false, false,
                                ro.fenbeto.pay.R.string.min_amount_error_id, 0, availableBalance, 0
                            )
                        )
                    )
                }
                // After the field is rebuilt, the raw amount and the model's current details are
                // written back into the model.
                setEvent(
                    Event.UpdateTransferDetails(
                        event.amount,
                        viewState.read().requestMoneyDetails.details
                    )
                )
            }
            is Event.DetailsChanged -> {
                setState {
                    val details = event.details
                    // The counter is formatted against a maximum of 100; for example, 96
                    // characters gives isNearLimit true and a counter built from 96 and 100, while
                    // 95 gives false.
                    val isNearLimit = event.details.length >= 96
                    val counterText = String.format(
                        StringResources.getString(ro.fenbeto.pay.R.string.characters_counter),
                        event.details.length,
                        100
                    )
                    copy(
                        detailsInput = Resource(
                            TextFieldState(details, false, isNearLimit = isNearLimit, counterText = counterText)
                        )
                    )
                }
                // The model's current amount is kept and only the message changes.
                setEvent(
                    Event.UpdateTransferDetails(
                        viewState.read().requestMoneyDetails.amount,
                        event.details
                    )
                )
            }
            is Event.UpdateTransferDetails -> {
                // All card fields are copied unchanged; only the amount and the message are
                // replaced.
                setState {
                    copy(
                        requestMoneyDetails = KiddoU14ParentAddMoneyModel(
                            requestMoneyDetails.childCardUuid,
                            requestMoneyDetails.childCardInstanceUuid,
                            requestMoneyDetails.childCardCurrency,
                            requestMoneyDetails.childCardScheme,
                            requestMoneyDetails.childCardImageUrl,
                            requestMoneyDetails.childCardStatus,
                            requestMoneyDetails.parentCardUuid,
                            requestMoneyDetails.parentCardInstanceUuid,
                            requestMoneyDetails.parentCardImageUrl,
                            requestMoneyDetails.parentCardScheme,
                            event.amount,
                            event.messageHint.ifEmpty {
                                // An empty message is stored as the send-direction placeholder
                                // text.
                                StringResources.getString(ro.fenbeto.pay.R.string.kiddo_under_fourteen_parent_add_money_details_placeholder_send)
                            }
                        )
                    )
                }
            }
            is Event.DetailsMissing -> {
                // Missing details clear the text and raise the error flag with the empty-field
                // message.
                setState {
                    copy(
                        detailsInput = Resource(
                            TextFieldState("", true, errorMessage = ro.fenbeto.pay.R.string.empty_field_error)
                        )
                    )
                }
            }
            is Event.ClearDetails -> {
                setState {
                    // Clearing empties the text without setting an error.
                    copy(detailsInput = Resource(TextFieldState("", false)))
                }
            }
            is Event.CheckNetwork -> {
                // The network check is delegated with this view model as owner.
                checkForNetworkUseCase1.execute(this)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Combined by xor with a second literal in decodeString to form the mask applied to every
         * decoded value.
         */
        private const val STRING_KEY = -7468818308591721814L

        // Decodes an encoded string constant through reflectively resolved helpers and stores it in result[0].
        private fun decodeString(encoded: CharArray, key: Int, result: Array<Any?>) {
            // The state carries the key and the index; only advance moves the index forward.
            val state = DecoderState()
            state.key = key
            val decoded = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val symbol = encoded[state.index]
                val value = try {
                    // The reflective helper is looked up once and cached under a fixed id, so
                    // later calls reuse the same Method.
                    var method: Any? = ReflectionCache.cache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, symbol.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception; rethrowing its cause lets callers
                    // see the original error.
                    throw e.cause ?: e
                }
                // Each result is masked and stored at the position captured before advance runs,
                // so a changed index cannot misplace it.
                decoded[position] = value xor (STRING_KEY xor -0x11e10fedc38ae632L)
                // The loop ends only when advance moves the index past the end of the input.
                advance(state)
            }
            // The second pass turns each masked long into a char by keeping its low 16 bits.
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            // The string goes into slot 0, which the caller reads back.
            result[0] = String(chars)
        }

        // Moves the decoder to the next position.
        private fun advance(state: DecoderState) {
            try {
                // Same cache-then-resolve pattern as decodeString, under its own id.
                var method: Any? = ReflectionCache.cache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // The cause is rethrown so the helper's original exception reaches the caller.
                throw e.cause ?: e
            }
        }
    }

}
