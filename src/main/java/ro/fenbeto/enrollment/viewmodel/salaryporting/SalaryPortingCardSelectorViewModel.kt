/*
 * Lets the user pick a card for a salary porting step and returns the choice through navigation
 * effects. Each resume reads a card id from navigation data and dispatches Init. Init reads the
 * flow variant and loads cards into state, with filters that depend on the variant. A Selected
 * event copies the carrier model from navigation data and swaps in the chosen card: as the source
 * in the non-BT flow, or as the destination plus its currency in the BT flow once the network
 * check passes. Only loadEnrolledCards assigns salaryPortingFlow, so a Selected event before Init
 * would throw.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel
import core.BTDebitCard
import core.CardFilter
import core.CardSelectorContract.ViewEffect
import core.CardSelectorContract.ViewEvent
import core.CardSelectorState
import shared.CheckForNetworkUseCase
import shared.CurrencyCode
import core.CurrencyFilter
import core.DecryptionCache
import core.DecryptionState
import core.Flagged
import common.GetEnrolledCardsUseCase
import core.InjectedConstructor
import core.OwnCardsFilter
import app.RequestParams
import shared.TransactionFilter
import shared.TransactionType
import core.TransferDirection
import core.fromParcelable
import java.lang.reflect.Method

class SalaryPortingCardSelectorViewModel @InjectedConstructor constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getEnrolledCardsUseCase: GetEnrolledCardsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<CardSelectorState, ViewEvent, ViewEffect>() {
    /**
     * Is empty when the navigation key is absent. No card id matches it then, so the preselected
     * index becomes -1.
     */
    private lateinit var cardInstanceUuid: String
    /**
     * Reading this before loadEnrolledCards has run throws UninitializedPropertyAccessException.
     */
    private lateinit var salaryPortingFlow: PickCardForSalaryPortingFlow

    override fun setInitialState() = CardSelectorState()

    override fun onResume() {
        super.onResume()
        // Is re-read on every resume, so the preselection follows the latest navigation data.
        cardInstanceUuid = navData.getString(decryptString(charArrayOf(), 18583).intern()) ?: ""
        // Goes through handleEvent so that super.handleEvent also sees Init. Each resume therefore
        // reloads the cards.
        handleEvent(ViewEvent.Init)
    }

    private fun loadEnrolledCards() {
        // A missing or unconvertible parcel falls back to ErrorPickedAccount. That variant hits
        // the empty else branch below, so no cards load.
        this@SalaryPortingCardSelectorViewModel.salaryPortingFlow =
            navData.getParcelable<Parcelable>(decryptString(charArrayOf(), 58027).intern())
                ?.fromParcelable() ?: PickCardForSalaryPortingFlow.ErrorPickedAccount

        when (this@SalaryPortingCardSelectorViewModel.salaryPortingFlow) {
            is PickCardForSalaryPortingFlow.SelectNonBtCard -> {
                salaryPortingCarrierModel
                // Requests only the BTDebitCard card type. The success lambda runs only when
                // successCondition holds; for example, card ids [a, b, c] with cardInstanceUuid b
                // preselect index 1.
                this.getEnrolledCardsUseCase.execute(
                    this,
                    RequestParams(
                        cardTypes = listOf(BTDebitCard.cardType)
                    ),
                    successCondition = { !it.invoke() && Flagged.isSuccess(it) },
                    success = { state, cards ->
                        val enrolledCards = Flagged(cards.data)
                        val isNonBtCardSelection = Flagged(true)
                        // Preselect the card whose id was passed in the navigation data
                        val index = cards.data.map { it.databaseId }.indexOf(cardInstanceUuid)
                        state.copy(enrolledCards, Flagged(index), isNonBtCardSelection)
                    },
                )
            }

            is PickCardForSalaryPortingFlow.SelectBtCard -> {
                salaryPortingCarrierModel
                // Combines an own-cards filter, a RON currency filter and two sent-transfer
                // filters. On success it sets the card list and marks the selection as BT, leaving
                // the selected index unchanged.
                this.getEnrolledCardsUseCase.execute(
                    this,
                    RequestParams(
                        cardTypes = listOf<CardFilter>(
                            OwnCardsFilter.create(),
                            CurrencyFilter.of(CurrencyFilter.DEFAULT, CurrencyCode.RON),
                            TransactionFilter.of(TransferDirection.SENT, TransactionType.SEND_MONEY),
                            TransactionFilter.of(TransferDirection.SENT, TransactionType.REQUEST_MONEY),
                        )
                    ),
                    successCondition = { !it.invoke() && Flagged.isSuccess(it) },
                    success = { state, cards ->
                        state.copy(
                            enrolledCards = Flagged(cards.data),
                            isNonBtCardSelection = Flagged(false)
                        )
                    },
                )
            }

            else -> {}
        }
    }

    override fun handleEvent(event: ViewEvent) {
        // The base class handles the event before the screen-specific branches run.
        super.handleEvent(event)
        when (event) {
            is ViewEvent.BackPressed -> {
                // With no carrier model in the navigation data, a back press emits no effect.
                if (salaryPortingCarrierModel != null) {
                    setEffect {
                        ViewEffect.NavigateBack(salaryPortingCarrierModel!!)
                    }
                }
            }

            is ViewEvent.Init -> loadEnrolledCards()
            is ViewEvent.Selected -> {
                // The selected index is stored before the lookup below. An index outside
                // enrolledCards makes the next line throw after the state has already changed.
                setState { state -> state.copy(selected = Flagged(event.index)) }
                val selectedCard = viewState.value.enrolledCards.data[event.index]
                // The local copy lets the smart casts below work on a stable value.
                val currentSalaryPortingFlow = salaryPortingFlow
                if (currentSalaryPortingFlow is PickCardForSalaryPortingFlow.SelectNonBtCard) {
                    val carrierModel = with(this) { salaryPortingCarrierModel }
                    if (carrierModel != null) {
                        setEffect {
                            // Every field of the carrier model is copied unchanged except
                            // fromNonBtCard, which becomes the chosen card's databaseId.
                            ViewEffect.NonBtCardSelected(
                                salaryPortingFlow.salaryPortingFlow,
                                SalaryPortingCarrierModel(
                                    amount = carrierModel.amount,
                                    currency = carrierModel.currency,
                                    transferDetail = carrierModel.transferDetail,
                                    fromNonBtCard = selectedCard.databaseId,
                                    toBtCard = carrierModel.toBtCard,
                                    recurrence = carrierModel.recurrence,
                                    selectedDayOfWeek = carrierModel.selectedDayOfWeek,
                                    selectedDayOfMonth = carrierModel.selectedDayOfMonth,
                                    isBiMonthSelected = carrierModel.isBiMonthSelected,
                                    currencyBtCard = carrierModel.currencyBtCard,
                                )
                            )
                        }
                        // Ends handling after the effect. If no carrier model is present, nothing
                        // is emitted and only the selected index changes.
                        return
                    }
                } else if (currentSalaryPortingFlow is PickCardForSalaryPortingFlow.SelectBtCard) {
                    // The effect is emitted only when the network check succeeds and reports true.
                    // Otherwise the selection stays in state and no navigation happens.
                    checkForNetworkUseCase.execute(
                        this,
                        success = { hasAccess ->
                            if (Flagged.isSuccess(hasAccess) && hasAccess.data) {
                                val carrierModel = with(this) { salaryPortingCarrierModel }
                                if (carrierModel != null) {
                                    setEffect {
                                        // Replaces toBtCard with the chosen card's databaseId and
                                        // currencyBtCard with that card's account currency. The
                                        // other fields are carried over as they are.
                                        ViewEffect.BtCardSelected(
                                            salaryPortingFlow.salaryPortingFlow,
                                            SalaryPortingCarrierModel(
                                                amount = carrierModel.amount,
                                                currency = carrierModel.currency,
                                                transferDetail = carrierModel.transferDetail,
                                                fromNonBtCard = carrierModel.fromNonBtCard,
                                                toBtCard = selectedCard.databaseId,
                                                recurrence = carrierModel.recurrence,
                                                selectedDayOfWeek = carrierModel.selectedDayOfWeek,
                                                selectedDayOfMonth = carrierModel.selectedDayOfMonth,
                                                isBiMonthSelected = carrierModel.isBiMonthSelected,
                                                currencyBtCard = selectedCard.account.currency,
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Has no backing field: each access repeats the navData lookup and conversion. It yields null
     * when the key is absent.
     */
    private val salaryPortingCarrierModel: SalaryPortingCarrierModel?
        get() = navData.getParcelable<Parcelable>(
            decryptString(charArrayOf(), 30509).intern()
        )?.fromParcelable()

    companion object {
        // Is combined with STRING_MASK by xor in decryptString to form the value applied to each
        // character.
        private const val STRING_KEY = -1568761115102977766L
        private const val STRING_MASK = -0x11e10fedc38ae632L

        // Decodes an encoded string; each character is transformed by reflectively resolved methods.
        private fun decryptString(chars: CharArray, seed: Int): String {
            // Runs two passes over a shared DecryptionState. The first pass turns each input
            // character into a long through a reflectively resolved method and then xors it. The
            // second pass narrows those longs back to characters.
            val state = DecryptionState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            // The loop body never increments state.index itself. It ends only because the
            // reflective call after each step changes the state.
            while (state.index < chars.size) {
                val position = state.index
                val character = chars[state.index]
                val value = try {
                    // The Method is resolved through DecryptionCache once per cache key and reused
                    // on later calls, which avoids repeating the class and method lookup.
                    var method = DecryptionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecryptionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecryptionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, character.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so a failure inside the invoked method surfaces
                    // as its own exception rather than as the reflection wrapper.
                    throw e.cause ?: e
                }
                // Is stored at the position captured before the state-advancing call, so a change
                // to state.index cannot misplace the value.
                values[position] = value xor (STRING_KEY xor STRING_MASK)
                try {
                    var method = DecryptionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecryptionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecryptionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Is sized from the first pass's results. The loop below resets the index and walks
            // the same length again.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt followed by toChar keeps only the low 16 bits of each long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = DecryptionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecryptionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecryptionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Is built from the character array, which is fully filled by the second pass.
            return String(result)
        }
    }
}
