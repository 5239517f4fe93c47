/*
 * Drives a confirmation screen that moves money out of a saving account or closes it. onCreate
 * copies navigation arguments into the view state: a saving account, a current account, an amount,
 * a currency, a close flag and recurrence details. When the close flag is set, it also asks for a
 * penalty commission. UI events then reach handleEvent, which starts the delete, transfer, penalty
 * or network use cases; each one updates the state, emits an effect or both. Navigation keys and
 * some transfer fields come from companion helpers that build strings at run time through static
 * methods found by reflection and cached.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import shared.CheckForNetworkUseCase
import shared.CurrentAccountModel
import shared.DecoderRegistry
import shared.DeleteSavingAccountParams
import shared.DeleteSavingAccountUseCase
import shared.GetPenaltyCommissionUseCase
import shared.ParcelableMapper
import shared.PenaltyCommissionParams
import shared.SavingConfirmWithdrawMoneyContract.Event
import shared.SavingTermWithdrawalMoneyViewState
import shared.SavingTransferParams
import shared.SendSavingTransferUseCase
import shared.ShiftDecoderState
import shared.ViewData
import shared.ViewModelInject
import shared.XorDecoderState

class SavingConfirmWithdrawMoneyViewModel @ViewModelInject constructor(
    private val sendSavingTransferUseCase: SendSavingTransferUseCase,
    private val deleteSavingAccountUseCase: DeleteSavingAccountUseCase,
    private val getPenaltyCommissionUseCase: GetPenaltyCommissionUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<SavingTermWithdrawalMoneyViewState, Event, Event.Effect>() {

    /**
     * The initial state is a default-constructed view state; every field is filled in later by
     * onCreate or by event reducers.
     */
    override fun setInitialState() = SavingTermWithdrawalMoneyViewState()

    override fun onCreate() {
        super.onCreate()
        // Reading the saving account comes first because the penalty request below needs its
        // account number and currency.
        navData.getParcelable<Parcelable>(decodeShifted(3, 257, 15, charArrayOf(), false).intern())?.let {
                // The cast fails with ClassCastException if the mapper returns any other model for
                // this key.
                val saving =
                    ParcelableMapper.toModel(it) as SavingAccountModel

                setState {
                    copy(
                        currentTermsAccountModel =
                        ViewData(
                            saving,
                            isLoading = false
                        )
                    )
                }

                // getBoolean yields false when the key is absent, so a missing flag means no
                // penalty request.
                navData.getBoolean(decodeXor(charArrayOf(), 62119).intern()).let { isMinimumAmountWarning ->
                    setState {
                        copy(
                            isAccountClose = ViewData(
                                isMinimumAmountWarning
                            )
                        )
                    }

                    if (isMinimumAmountWarning) {
                        handleEvent(
                            Event.GetPenaltyCommission(
                                saving.accountNumber,
                                saving.currency
                            )
                        )
                    }
                }
            }

        // The saving-account argument is removed after reading it, so a later onCreate on the same
        // navData skips the block above.
        navData.remove(decodeShifted(3, 257, 15, charArrayOf(), false).intern())

        navData.getParcelable<Parcelable>(decodeXor(charArrayOf(), 4397).intern())?.let {
            val account =
                ParcelableMapper.toModel(it) as CurrentAccountModel

            setState { copy(currentAccountModel = ViewData(account, isLoading = false)) }
        }

        // getDouble gives 0.0 for a missing key, so amount is always set, possibly to zero.
        navData.getDouble(decodeXor(charArrayOf(), 15661).intern()).let { amount ->
            setState { copy(amount = ViewData(amount)) }
        }

        navData.getString(decodeShifted(4, 258, 36, charArrayOf(), true).intern())?.let { currency ->
            setState {
                copy(currency = ViewData(currency))
            }
        }

        // This reads the same key as the nested read above and writes isAccountClose again, so it
        // is set even when no saving account was passed.
        navData.getBoolean(decodeXor(charArrayOf(), 62119).intern()).let { isAccountClose ->
            setState { copy(isAccountClose = ViewData(isAccountClose)) }
        }

        // Snapshot of the state after all the setState calls above; the reflective select picks a
        // ViewData field from it whose value must be a Boolean.
        val state = viewState.value
        if ((SavingTermWithdrawalMoneyViewState.select(arrayOf<Any>(state), 1248075616, -1248075615, System.identityHashCode(state)) as ViewData<*>).value as Boolean) {
            // Both casts throw if currentTermsAccountModel holds no SavingAccountModel, so this
            // branch depends on the saving-account argument having been present.
            val accountNumber = (viewState.value.currentTermsAccountModel.value as SavingAccountModel).accountNumber
            val currency = (viewState.value.currentTermsAccountModel.value as SavingAccountModel).currency

            handleEvent(
                Event.GetPenaltyCommission(
                    accountNumber,
                    currency
                )
            )
        }

        navData.getParcelable<Parcelable>(decodeXor(charArrayOf(), 61363).intern())?.let {
            val recurrentlyDetails =
                ParcelableMapper.toModel(it) as SavingsRecurrentlyModel

            setState { copy(senderAccount = ViewData(recurrentlyDetails)) }
        }
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event first; the when below then adds this screen's own
        // handling.
        super.handleEvent(event)
        when (event) {
            is Event.ShowProgress -> setState { copy(showProgressDialog = ViewData(event.show)) }
            is Event.DismissPinCodeDialog -> setState { copy(showPinCodeDialog = ViewData(false)) }
            is Event.ShowPinCodeDialog -> setState { copy(showPinCodeDialog = ViewData(true)) }
            is Event.DeleteSavingAccount -> {
                // The progress dialog is raised before the call; the reducer below lowers it again
                // once the use case reports a result.
                setState { copy(showProgressDialog = ViewData(true)) }
                // The lambdas are passed in order: a state condition that also checks a reflective
                // flag, a second condition on isLoading, the effect to emit (AccountDeleted) and
                // the reducer.
                deleteSavingAccountUseCase.execute(
                    this,
                    DeleteSavingAccountParams(
                        event.accountNumber,
                        event.accountClass,
                        event.targetAccountNumber,
                        event.authorizationCode
                    ),
                    { !it.isLoading && !(ViewData.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) },
                    { !it.isLoading },
                    { Event.Effect.AccountDeleted },
                    reducer = { state, _ ->
                        state.copy(showProgressDialog = ViewData(false))
                    }
                )
            }
            is Event.SendTransfer -> {
                // Same pattern as the delete branch: show progress, run the use case, emit
                // TransferCompleted and hide progress in the reducer.
                setState { copy(showProgressDialog = ViewData(true)) }
                // Sender fields come from event.account and receiver fields from the
                // SavingAccountModel that resolve returns for the event. The first lookup falls
                // back to an empty string when it yields null. The second is cast to a non-null
                // String and throws on null.
                sendSavingTransferUseCase.execute(
                    this,
                    SavingTransferParams(
                        event.amount,
                        CurrentAccountModel.lookup(arrayOf<Any>(event.account), -360559422, 360559423, System.identityHashCode(event.account)) as String? ?: "",
                        event.account.iban,
                        event.account.accountNumber,
                        CurrentAccountModel.lookup(arrayOf<Any>(event.account), 653413193, -653413189, System.identityHashCode(event.account)) as String,
                        event.account.accountClass,
                        decodeXor(charArrayOf(), 16811).intern(),
                        (Event.SendTransfer.resolve(arrayOf<Any>(event), 1425907108, -1425907108, System.identityHashCode(event)) as SavingAccountModel).accountClass,
                        (Event.SendTransfer.resolve(arrayOf<Any>(event), 1425907108, -1425907108, System.identityHashCode(event)) as SavingAccountModel).iban,
                        (Event.SendTransfer.resolve(arrayOf<Any>(event), 1425907108, -1425907108, System.identityHashCode(event)) as SavingAccountModel).accountNumber,
                        event.details,
                        event.recurrentlyDetails
                    ),
                    { !it.isLoading && !(ViewData.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) },
                    { !it.isLoading },
                    { Event.Effect.TransferCompleted },
                    reducer = { state, _ ->
                        state.copy(showProgressDialog = ViewData(false))
                    }
                )
            }
            is Event.GetPenaltyCommission -> {
                // No progress dialog is raised here, yet the reducer still clears it and stores
                // the result as penaltyAmount.
                getPenaltyCommissionUseCase.execute(
                    this,
                    PenaltyCommissionParams(
                        event.accountNumber,
                        event.currency
                    ),
                    stateCondition = { !it.isLoading },
                    reducer = { state, result ->
                        state.copy(showProgressDialog = ViewData(false), penaltyAmount = result)
                    }
                )

            }
            is Event.CheckNetwork -> {
                // Network checking is launched with this view model as scope and has no reducer or
                // effect here.
                checkForNetworkUseCase.launch(this)
            }
            is Event.OperationDone -> {
                setState { copy(showOperationDoneDialog = ViewData(true)) }
            }
            else -> {}
        }
    }

    /**
     * The companion holds the keys and helpers that turn encoded data into the strings used above.
     */
    companion object {
        /**
         * Delta table for decodeMethodName; each step adds the byte at the cursor to the running
         * character code.
         */
        private val methodNameData = byteArrayOf()
        private var xorKey = 0L
        private var shiftKey = 0

        init {
            // Running initKeys in the companion's init sets both keys before any decode helper in
            // the companion can use them.
            initKeys()
        }

        private fun initKeys() {
            xorKey = -6883358698812440923L
            shiftKey = 661538737
        }

        // Looks up (and caches) a static decoder method by reflection and invokes it,
        // rethrowing the underlying cause of a failed invocation.
        private fun invokeCached(
            cacheKey: Int,
            typeKey: Char,
            typeOffset: Int,
            typeLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed only by cacheKey, so different call sites must not share a
                // key with different classes or signatures. The methodName lambda runs only on a
                // cache miss.
                var method = DecoderRegistry.methodCache.get(cacheKey)
                if (method == null) {
                    method = (DecoderRegistry.loadClass(typeKey, typeOffset, typeLength) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    DecoderRegistry.methodCache.put(cacheKey, method)
                }
                // Invoking with a null receiver requires the target method to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string whose characters were encoded with a keyed xor transform.
        private fun decodeXor(encoded: CharArray, key: Int): String {
            val state = XorDecoderState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // Nothing in this loop body changes state.index itself; the reflective call that
            // receives state is what moves the loop forward.
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val decoded = invokeCached(
                    1402162071, '\ue275', 3643, 40, { "" },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    c.code, state, state
                ) as Long
                // The mask combines the companion's xorKey with a fixed constant, so the result
                // depends on initKeys having run.
                values[index] = decoded xor (xorKey xor -0x11e10fedc38ae632L)
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }

            // The second pass keeps only the low 16 bits of each long: toInt drops the upper half
            // and toChar the rest.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(chars)
        }

        // Decodes a string by offsetting each character, then optionally rotating and reversing it.
        private fun decodeShifted(rotation: Int, offset: Int, length: Int, encoded: CharArray, reverse: Boolean): String {
            val state = ShiftDecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // This sum is only an input: the reflective call below replaces chars[index] with
                // a value computed from it and shiftKey.
                chars[state.index] = state.current + offset
                val index = state.index
                val c = chars[index]
                val key = shiftKey
                chars[index] = invokeCached(
                    2055536084, '\u0000', 2057, 20, { decodeMethodName(0, 0, 0) },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    c.code, key
                ) as Char
                invokeCached(
                    -508744446, '\u0000', 3762, 51, { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }

            // Rotation is to the left by state.shift positions; for example, ABCDE with shift 2
            // becomes CDEABA. The shift must not exceed length, or the arraycopy bounds fail.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                // A full copy is needed because both arraycopy calls read from the original order
                // while overwriting chars.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }

            if (reverse) {
                // Reversal runs after rotation, so CDEAB from the example above becomes BAEDC.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeCached(
                        -508744446, '\u0000', 3762, 51, { "" },
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a reflective method name from a byte seed and the delta table.
        private fun decodeMethodName(seed: Byte, count: Int, start: Short): String {
            // Both the output length and the first code depend linearly on the arguments. Each
            // unit of count changes the size by two, and each unit of seed lowers the first code
            // by two.
            val size = 1 - count * 2
            var value = 122 - seed * 2
            var position = -1
            val data = methodNameData
            // The start argument picks the offset into methodNameData, three bytes per unit.
            var cursor = 4 - start * 3
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The check comes after storing, so exactly size bytes are written and the delta
                // for a non-existent next byte is never read.
                if (position == last) {
                    // one character per byte, high byte zero
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = data[cursor]
                cursor++
                value += delta
            }
        }
    }
}
