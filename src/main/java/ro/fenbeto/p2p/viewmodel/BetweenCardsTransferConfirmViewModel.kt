/*
 * Drives the confirmation screen for a transfer between two cards. On resume it reads a transfer
 * form from navigation data, stores it in the view state and loads the source card. Events then
 * chain through handleEvent: LoadCommission prices the transfer, then either CheckBalance or
 * ShowBalanceDialog sets dialogConfirmBalance, and ConfirmTransfer checks payment availability
 * before starting the transaction. The cardBalances map inside the current view state is written
 * in place by card instance UUID and read back by ShowBalanceDialog. The companion object builds
 * the navigation keys from encoded char arrays, resolving helper methods by reflection and caching
 * them.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import kotlin.Pair
import common.BetweenCardsTransferConfirmContract.Effect
import common.BetweenCardsTransferConfirmContract.Event
import common.BetweenCardsTransferConfirmViewState
import common.BundleParcelables
import common.CardAccount
import common.CheckBalanceParams
import common.CheckForNetworkUseCase
import common.CheckPaymentAvailabilityUseCase
import common.CommissionParams
import common.ConstructorInjection
import common.GetMatrixHceCardUseCase
import common.GetP2pCommissionUseCase
import common.InitiateP2pTransactionUseCase
import common.InitiateTransactionParams
import common.InitiateTransactionRequest
import common.NetworkStatus
import common.P2pCardCheckBalanceUseCase
import common.P2pCommission
import common.PairCipherState
import common.ParcelableUnwrapper
import common.PaymentAvailabilityParams
import common.ReflectionCache
import common.TransactionChannel
import common.TransactionType
import common.TransferAmounts
import common.TransferKind
import common.UiResource
import common.WalletAppInstance
import common.calculateCommission
import common.safeLet
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Each use case receives this view model as its first argument and reports back through callbacks;
 * reduceState lambdas derive the next state from the current one, and onResult lambdas trigger
 * effects or further events.
 */
class BetweenCardsTransferConfirmViewModel @ConstructorInjection constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val getP2pCommissionUseCase: GetP2pCommissionUseCase,
    private val p2pCardCheckBalanceUseCase: P2pCardCheckBalanceUseCase,
    private val checkPaymentAvailabilityUseCase: CheckPaymentAvailabilityUseCase,
    private val initiateP2pTransactionUseCase: InitiateP2pTransactionUseCase
) : ComposeViewModel<BetweenCardsTransferConfirmViewState, Event, Effect>() {
   
    /**
     * The base onResume runs first. A missing entry under the decoded key ends the method with no
     * state change.
     */
    override fun onResume() {
        super.onResume()

        // The key comes from decodeString and is interned, so equal keys share one String
        // instance.
        val param = navData.getParcelable<Parcelable>(decodeString(92, 22, charArrayOf()).intern()) ?: return
        // A Bundle is searched under a second decoded key and may give null. Any other Parcelable
        // is unwrapped and cast without a null check, so a result of another type throws here
        // instead of yielding null.
        val betweenCardsTransferFormee: TransactionBetweenCardsForm? = when (param) {
            is Bundle -> BundleParcelables.getParcelable(
                param,
                decodeString(89, 8, charArrayOf()).intern()
            ) as TransactionBetweenCardsForm?
            else -> ParcelableUnwrapper.unwrap(param) as TransactionBetweenCardsForm
        }
        // Nothing is stored and no card is loaded unless a form was found.
        betweenCardsTransferFormee?.let { betweenCardsTransferFormee ->
            setState {
                copy(betweenCardsTransferForm = UiResource(betweenCardsTransferFormee))
            }
            // The card load runs only when the form names a source card; passing true marks it as
            // the source, so a failed load navigates back.
            betweenCardsTransferFormee.getFromCardUuid()?.let { fromCardUuid ->
                handleEvent(
                    Event.LoadCard(fromCardUuid, true)
                )
            }
        }
    }
    
    override fun setInitialState(): BetweenCardsTransferConfirmViewState {
        return BetweenCardsTransferConfirmViewState()
    }
    
    /**
     * The base handler runs before the branch for the event. Events without a branch fall through
     * to the empty else.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadCard -> {
                // reduceState stores the card result in sourceCard whether or not it succeeded.
                // Back navigation happens only when the result is not a success and the card is
                // the source card.
                getMatrixHceCardUseCase.execute(
                    this,
                    event.cardUuid,
                    onError = {},
                    onResult = { card ->
                        if (!UiResource.isSuccess(card) && event.isSourceCard) {
                            setEffect { Effect.NavigateBack }
                        }
                    },
                    reduceState = { state, card -> state.copy(sourceCard = card) }
                )
            }
            
            is Event.CheckBalance -> {
                when {
                    // The balance check is only attempted while connected. It is sent the first
                    // value of amounts, which LoadCommission fills with the total including the
                    // commission.
                    networkStatusViewState.value == NetworkStatus.Connected -> {
                        p2pCardCheckBalanceUseCase.execute(
                            this,
                            CheckBalanceParams(
                                event.account.cardInstanceUuid,
                                event.amounts.first,
                                currency = event.account.details.currency
                            ),
                            onError = {},
                            onResult = { balanceee ->
                                if (UiResource.isSuccess(balanceee)) {
                                    // The result is written directly into the current state's map
                                    // instead of going through setState. ShowBalanceDialog,
                                    // dispatched next, reads that entry back.
                                    viewState.value.cardBalances[event.account.cardInstanceUuid] =
                                        balanceee.data.hasEnoughBalance
                                    handleEvent(
                                        Event.ShowBalanceDialog(event.account)
                                    )
                                }
                            }
                        )
                    }
                    else -> {
                        // Offline, the network status is refreshed and the account blocked dialog
                        // is hidden. No balance is recorded for the account.
                        handleEvent(Event.CheckNetwork)
                        handleEvent(Event.ToggleAccountBlockedDialog(false))
                    }
                }
            }
            
            is Event.ShowBalanceDialog -> {
                when {
                    // Accounts marked skipBalanceCheck always get a positive dialog, whatever the
                    // map holds.
                    event.account.skipBalanceCheck -> {
                        setState { copy(dialogConfirmBalance = UiResource(true)) }
                    }
                    else -> {
                        // A card with no recorded balance result defaults to true, so it is
                        // treated as having enough balance.
                        val isAccounterEnoughBalancee = viewState.value
                            .cardBalances[event.account.cardInstanceUuid] ?: true
                        setState { copy(dialogConfirmBalance = UiResource(isAccounterEnoughBalancee)) }
                    }
                }
            }
            
            is Event.ConfirmTransfer -> {
                // The amount is only a condition for going on. initiateTransaction reads the
                // amount from the form again when it builds the request.
                safeLet(
                    event.account,
                    event.payee,
                    event.form.getAmount().get()
                ) { account, payee, amount ->
                    checkPaymentAvailabilityUseCase.execute(
                        this,
                        PaymentAvailabilityParams(account.cardInstanceUuid),
                        onResult = { availability ->
                            if (UiResource.isSuccess(availability)) {
                                // The transaction starts only on a successful availability result.
                                // Other results do nothing here.
                                initiateTransaction(event.form, account, payee)
                            }
                        }
                    )
                }
            }
     
            is Event.CheckNetwork -> {
                checkForNetworkUseCase.execute(this)
            }
            
            is Event.ToggleAccountBlockedDialog -> {
                // Only visibility is stored. Hiding uses false.
                setState { copy(dialogAccountBlocked = event.isVisible) }
            }
            
            is Event.ToggleCounterpartAccountBlockedDialog -> {
                setState { copy(dialogCounterpartAccountBlocked = event.isVisible) }

            }

            is Event.CloseBalanceDialog -> {
                // null clears the dialog, which is distinct from UiResource(false), the result
                // that reports insufficient balance.
                setState { copy(dialogConfirmBalance = null) }

            }
            
            is Event.UpdateMonthlyTransactionLimit -> {
                setState { copy(monthlyTransactionLimit = event.limit) }
            }

            is Event.SubmitMonthlyTransactionLimit -> {
                // Only marks the limit as submitted. No request is sent from this branch.
                setState { copy(isMonthlyTransactionLimitSubmitted = true) }
                
            }
            
            is Event.Back -> {
                setEffect { Effect.NavigateBack }
                
            }
            
            is Event.LoadCommission -> {
                // The form amount becomes a BigDecimal; an absent amount is priced as zero. This
                // assumes betweenCardsTransferForm already holds data, which onResume sets.
                val amountWithoutCommission = viewState.value.betweenCardsTransferForm
                    .data.getAmount().get()
                    ?.let { amount ->
                        BigDecimal(amount)
                    } ?: BigDecimal.ZERO

                // The loading flag lives on commissionStatus, which is why the use case call below
                // passes showLoading = false.
                setState {
                    copy(commissionStatus =
                        viewState.value.commissionStatus.copy(isLoading = true),
                    )
                }
                
                // The request prices a between-cards transfer for the chosen commission option on
                // the amount without commission.
                getP2pCommissionUseCase.execute(
                    this,
                    CommissionParams(
                        event.account,
                        TransferKind.BETWEEN_CARDS,
                        event.commissionOption,
                        amountWithoutCommission,
                        false,
                    ),
                    onLoading = {},
                    onError = {},
                    onComplete = {},
                    showLoading = false,
                    onResult = { commissionFeeePair ->
                        val (
                            totalAmountee,
                            counterPartFeeAmounttee,
                            ) = calculateTotalAmount(commissionFeeePair.data, amountWithoutCommission)

                        when {
                            // For accounts that skip the balance check, true is recorded and the
                            // dialog is shown at once, with no balance request.
                            event.account.skipBalanceCheck -> {
                                viewState.value.cardBalances[event.account.cardInstanceUuid] = true
                                handleEvent(
                                    Event.ShowBalanceDialog(event.account)
                                )
                            }
                            else -> {
                                // The balance check receives the pair (total, commission). For
                                // amount 100 and commission 1.5 that is (101.5, 1.5), so the card
                                // is checked for 101.5.
                                handleEvent(
                                    Event.CheckBalance(
                                        event.account,
                                        Pair(totalAmountee, counterPartFeeAmounttee),
                                    )
                                )
                            }
                        }
                    },
                    reduceState = { state, commission ->
                        if (UiResource.dispatch(
                                arrayOf<Any?>(commission),
                                324526967,
                                -324526966,
                                System.identityHashCode(commission)
                            ) as Boolean
                        ) {
                            // When the dispatch check on the commission result returns true,
                            // commissionStatus becomes false and both amounts are zeroed.
                            // isConfirmEnabled is left unchanged.
                            state.copy(
                                commissionStatus = UiResource(false, isLoading = false),
                                transferAmounts = UiResource(TransferAmounts(BigDecimal.ZERO, BigDecimal.ZERO)),
                            )
                        } else {
                            // The order is swapped here: the pair is (total, commission) but
                            // TransferAmounts gets (commission, total). Amount 100 with commission
                            // 1.5 gives TransferAmounts(1.5, 101.5).
                            val totalAmounts = calculateTotalAmount(commission.data, amountWithoutCommission)
                            state.copy(
                                transferAmounts = UiResource(
                                    TransferAmounts(totalAmounts.second, totalAmounts.first)
                                ),
                                isConfirmEnabled = UiResource(true),
                            )
                        }
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Returns (base + commission, commission). The parameter named feeAmount is the amount before
     * commission, and the commission is computed with isDomestic = false. Example: base 200 and a
     * computed commission of 3 return (203, 3).
     */
    private fun calculateTotalAmount(
        withAccountPair: P2pCommission,
        feeAmount: BigDecimal
    ): Pair<BigDecimal, BigDecimal> {
        val commissionFee = withAccountPair.calculateCommission(
            commissionAmount = feeAmount,
            isDomestic = false
        )
        
        // Adding to BigDecimal.ZERO keeps the value. BigDecimal.add gives the result the larger
        // scale of the two operands.
        val feeAmountWrapper = BigDecimal.ZERO.add(commissionFee)
        val totallAmountt = BigDecimal.ZERO.add(feeAmount.add(feeAmountWrapper))
                        
        return Pair(totallAmountt, feeAmountWrapper)
    }

    /**
     * Sends a request built from a one-element transaction list. Errors are ignored and
     * reduceState returns the state unchanged, so the only effect is the use case call itself.
     */
    internal fun initiateTransaction(
        betweenCardsTransferFormee: TransactionBetweenCardsForm,
        accountWrapperee: CardAccount,
        payee: CardAccount
    ) {
        initiateP2pTransactionUseCase.execute(
            this,
            InitiateTransactionParams(
                InitiateTransactionRequest(
                    getTransactionsList(
                        betweenCardsTransferFormee,
                        accountWrapperee,
                        payee,
                    )
                )
            ),
            onError = {},
            reduceState = { state, _ -> state }
        )
    }
            
    /**
     * Builds one InitTransactionForm that pairs the initiator and accepter cards with the form's
     * currency, amount, fees, scope and message.
     */
    private fun getTransactionsList(
        betweenCardsTransferFormee: TransactionBetweenCardsForm,
        accountWrapperee: CardAccount,
        payee: CardAccount
    ): ArrayList<InitTransactionForm> {
        val transactionForm = InitTransactionForm()
        val transactionList = ArrayList<InitTransactionForm>()
        // Initiator and accepter get the same wallet app instance id.
        val deviceId = WalletAppInstance.instanceId

        transactionForm.setInitiatorCardInstanceUuid(accountWrapperee.cardInstanceUuid)
        transactionForm.setInitiatorWalletAppInstanceId(deviceId)
        transactionForm.setAccepterCardInstanceUuid(payee.cardInstanceUuid)
        transactionForm.setAccepterWalletAppInstanceId(deviceId)
        transactionForm.setCurrency(betweenCardsTransferFormee.getCurrency())
        // The amount is rounded to two decimals with HALF_EVEN. For example 10.125 becomes 10.12
        // and 10.135 becomes 10.14.
        val sum = BigDecimal(betweenCardsTransferFormee.getAmount().get())
            .setScale(2, RoundingMode.HALF_EVEN)
        transactionForm.setAmount(sum)
        // Both fees are copied from the form rather than taken from the commission computed by
        // LoadCommission.
        transactionForm.setFee(betweenCardsTransferFormee.getCommission().get())
        transactionForm.setCounterpartFee(betweenCardsTransferFormee.getCounterpartFee().get())
        // Type INBOUND and channel SMS are fixed for every request built here.
        transactionForm.setType(TransactionType.INBOUND)
        transactionForm.setChannel(TransactionChannel.SMS)
        transactionForm.setScope(betweenCardsTransferFormee.getScope())

        // The transfer detail text is sent as the initiator message.
        transactionForm.setInitiatorMessage(betweenCardsTransferFormee.getTransferDetail().get())
        transactionList.add(transactionForm)
            
        return transactionList
    }
    /**
     * The init block sets up the cipher fields when the companion loads, before any decodeString
     * call can read them.
     */
    companion object {
        /**
         * The raw grid chars. decodeString passes each one through decodeChar before using it as
         * the lookup table.
         */
        private var cipherGrid: CharArray? = null
        /**
         * The raw grid width. decodeString decodes it with decodeChar before using it as the row
         * length.
         */
        private var cipherGridSize: Char = '\u0000'
        /**
         * The byte source that decodeName subtracts from after the first byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        
        init {
            initCipherData()
        }
        
        @JvmStatic
        fun initCipherData() {
            cipherGrid = charArrayOf()
            cipherGridSize = '\u54b0'
        }

        // Decodes an encoded string two chars at a time against the cipher grid.
        private fun decodeString(key: Byte, length: Int, encoded: CharArray): String {
            // size shrinks by one for odd lengths, so the pair loop only ever reads complete
            // pairs.
            var size = length
            // This state holds the current position, the pair's chars and their rows and columns.
            // The reflective calls below read and update it.
            val cipherState = PairCipherState()
            val sourceGrid = cipherGrid
            val grid: CharArray?
            if (sourceGrid != null) {
                // The grid is decoded into a fresh array for each call; cipherGrid itself is never
                // modified.
                grid = CharArray(sourceGrid.size)
                for (index in sourceGrid.indices) {
                    grid[index] = decodeChar(sourceGrid[index])
                }
            } else {
                grid = sourceGrid
            }
            // The width is used for every row/column to index conversion: index = row * gridSize +
            // column.
            val gridSize = decodeChar(cipherGridSize).code
            val decoded = CharArray(size)
            // A trailing unpaired char is only shifted by the key.
            if (size % 2 != 0) {
                // With length 5, indices 0 to 3 are decoded as pairs and index 4 is only shifted
                // down by the key.
                size--
                decoded[size] = (encoded[size].code - key).toChar()
            }
            if (size > 1) {
                cipherState.position = 0
                while (cipherState.position < size) {
                    cipherState.firstChar = encoded[cipherState.position]
                    cipherState.secondChar = encoded[cipherState.position + 1]
                    // Two equal chars in a pair are each shifted down by the key and are not
                    // looked up in the grid.
                    if (cipherState.firstChar == cipherState.secondChar) {
                        decoded[cipherState.position] = (cipherState.firstChar.code - key).toChar()
                        decoded[cipherState.position + 1] = (cipherState.secondChar.code - key).toChar()
                    } else {
                        val column = try {
                            // Each reflective target is resolved once and stored in
                            // ReflectionCache.methodCache under a fixed key; later calls reuse it.
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                // The second and third arguments of resolveClass differ for each
                                // of the three lookups.
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                *arrayOf<Any?>(
                                    cipherState, cipherState, gridSize,
                                    cipherState, cipherState, gridSize,
                                    cipherState, cipherState, gridSize,
                                    cipherState, cipherState, gridSize,
                                    cipherState
                                )
                            ) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception.
                            throw e.cause ?: e
                        }
                        // The returned column is compared with secondColumn, which the call above
                        // leaves in cipherState, to pick one of three ways to decode the pair.
                        if (column == cipherState.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    method = owner.getMethod(
                                        decodeName(2, 0, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    *arrayOf<Any?>(
                                        cipherState, cipherState, gridSize, gridSize,
                                        cipherState, cipherState, gridSize, gridSize,
                                        cipherState, gridSize, cipherState
                                    )
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second index uses the row and column that the call above left in
                            // cipherState.
                            val secondIndex = cipherState.secondRow * gridSize + cipherState.secondColumn
                            decoded[cipherState.position] = grid!![firstIndex]
                            decoded[cipherState.position + 1] = grid[secondIndex]
                        } else if (cipherState.firstRow == cipherState.secondRow) {
                            // Same row: both columns move one place left, wrapping around. With
                            // gridSize 5, columns 0 and 3 become 4 and 2.
                            cipherState.firstColumn = (cipherState.firstColumn + gridSize - 1) % gridSize
                            // Adding gridSize before taking the remainder keeps the result from
                            // going negative when the column is 0.
                            cipherState.secondColumn = (cipherState.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = cipherState.firstRow * gridSize + cipherState.firstColumn
                            val secondIndex = cipherState.secondRow * gridSize + cipherState.secondColumn
                            decoded[cipherState.position] = grid!![firstIndex]
                            decoded[cipherState.position + 1] = grid[secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped. With gridSize
                            // 5, (row 1, column 0) and (row 3, column 4) give indices 9 and 15.
                            val firstIndex = cipherState.firstRow * gridSize + cipherState.secondColumn
                            val secondIndex = cipherState.secondRow * gridSize + cipherState.firstColumn
                            decoded[cipherState.position] = grid!![firstIndex]
                            decoded[cipherState.position + 1] = grid[secondIndex]
                        }
                    }
                    // Moves to the next pair. The loop stops once position reaches the even size.
                    cipherState.position += 2
                }
            }
            for (index in decoded.indices) {
                // Every char gets this XOR, including chars from equal pairs and the trailing odd
                // char.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Maps one cipher char through the reflectively resolved char decoder.
        private fun decodeChar(value: Char): Char {
            try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(53, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                // The char is passed as its code, and the result is cast back to Char.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively looked-up decoder method.
        private fun decodeName(seed: Short, offset: Short, length: Byte): String {
            // The starting index into nameBytes is 4 - offset * 2. For offset 0 that is 4.
            var index = 4 - offset * 2
            val size = 1 - length * 3
            var position = -1
            var current = seed + 65
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            // When there is no source array, the running value and the index are adjusted once
            // before the loop.
            if (source == null) {
                current += -index
                index++
            }
            while (true) {
                position++
                result[position] = current.toByte()
                // The check runs right after each write, so the last byte is written before the
                // method returns and nameBytes is never read past that point.
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current += -source!![index]
                index++
            }
        }
    }
}
