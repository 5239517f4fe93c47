/*
 * Drives the screen that confirms closing a savings account. On creation it reads a saving account
 * and an account from the navigation bundle into UI state, then asks for that saving account's
 * penalty commission. Later events update the submitting flag, start the account deletion, load
 * the commission or check the network. Each use case gets the view model as its first argument,
 * plus lambdas that read or copy the state. The bundle keys come from the companion's decoder,
 * which rewrites a char buffer in place through reflective helpers.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import domain.AccountModel
import domain.CheckForNetworkUseCase
import domain.DecoderState
import domain.DeleteSavingAccountRequest
import domain.DeleteSavingAccountUseCase
import domain.GetPenaltyCommissionUseCase
import domain.InjectConstructor
import domain.ParcelUtils
import domain.PenaltyCommissionRequest
import domain.ReflectionCache
import domain.SavingConfirmCloseAccountContract
import domain.SavingConfirmCloseAccountUiState
import domain.ViewData
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class SavingConfirmCloseAccountViewModel @InjectConstructor constructor(
    private val getPenaltyCommissionUseCase: GetPenaltyCommissionUseCase,
    private val deleteSavingAccountUseCase: DeleteSavingAccountUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase
) : ComposeViewModel<SavingConfirmCloseAccountUiState, SavingConfirmCloseAccountContract.Event, SavingConfirmCloseAccountContract.Event.Effect>() {

    /**
     * Every field starts at the defaults of SavingConfirmCloseAccountUiState, and onCreate fills
     * args and resultFromSheet afterwards.
     */
    override fun setInitialState(): SavingConfirmCloseAccountUiState = SavingConfirmCloseAccountUiState()

    override fun onCreate() {
        super.onCreate()
        // The saving account is unwrapped before LoadPenaltyCommission is sent, because that event
        // takes its account number and currency. If the entry is missing, neither the state nor
        // the commission load happens, and a parcel of another type makes the cast throw.
        navData.getParcelable<Parcelable>(decryptString(charArrayOf(), 1).intern())?.let { navData ->
            val saving = ParcelUtils.unwrap(navData) as SavingAccountModel
            setState { copy(args = ViewData(saving, isLoading = false)) }
            SavingConfirmCloseAccountContract.Event.LoadPenaltyCommission(
                accountId = saving.accountNumber,
                currency = saving.currency
            ).let(::handleEvent)
        }
        // A missing entry leaves resultFromSheet at its initial value.
        navData.getParcelable<Parcelable>(decryptString(charArrayOf(), 1).intern())?.let { navData ->
            val account = ParcelUtils.unwrap(navData) as AccountModel
            setState {
                copy(resultFromSheet = ViewData(account, isLoading = false))
            }
        }
        // Both entries are removed after reading, so a later onCreate on the same navData finds
        // nothing and sets no state again.
        navData.remove(decryptString(charArrayOf(), 1).intern())
        navData.remove(decryptString(charArrayOf(), 1).intern())
    }

    /**
     * The base handler runs first, then the event is matched. Events with no branch fall to else
     * and do nothing.
     */
    override fun handleEvent(event: SavingConfirmCloseAccountContract.Event) {
        super.handleEvent(event)

        when (event) {
            is SavingConfirmCloseAccountContract.Event.SubmittingChanged -> setState {
                copy(isSubmitting = ViewData(event.isSubmitting))
            }

            is SavingConfirmCloseAccountContract.Event.CloseAccount -> {
                // The flag is set before the request starts, and onNext clears it when the
                // deletion delivers a result. On failure, a navigation effect carrying
                // event.resultData is produced.
                setState { copy(isSubmitting = ViewData(true)) }
                deleteSavingAccountUseCase.execute(
                    this,
                    DeleteSavingAccountRequest(
                        accountNumber = event.accountNumber,
                        customerId = event.customerId,
                        currency = event.currency,
                        chargeAmountCurrency = event.chargeAmountCurrency
                    ),
                    onStart = { !isLoading() && !hasError },
                    onComplete = { !isLoading() },
                    onFailure = {
                        SavingConfirmCloseAccountContract.Event.Effect.NavigateToResult(event.resultData)
                    },
                    onNext = { copy(isSubmitting = ViewData(false)) },
                )
            }

            is SavingConfirmCloseAccountContract.Event.LoadPenaltyCommission -> {
                // onNext stores the result and clears isSubmitting in a single copy, so one state
                // update covers both.
                getPenaltyCommissionUseCase.execute(
                    this,
                    PenaltyCommissionRequest(event.accountId, event.currency),
                    onComplete = { !isLoading() },
                    onNext = {
                        copy(
                            isSubmitting = ViewData(false),
                            penaltyCommissionResult = it
                        )
                    },
                )
            }

            is SavingConfirmCloseAccountContract.Event.CheckNetwork -> {
                // checkError yields true only when the state reports success and data is false;
                // otherwise it yields hasError.
                checkForNetworkUseCase1.checkNetwork(
                    this,
                    checkError = { if (isSuccessful(true) && !data) true else hasError }
                )
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * The constant is xored with a second one to form the seed for DecoderState.prepare, and
         * it is also passed to each per-character helper call.
         */
        private const val DECRYPTION_KEY = -3626784823917704777L

        // Decodes an encoded string constant.
        private fun decryptString(chars: CharArray, mode: Int): String {
            // The first four buffer slots hold mixing values and are never decoded. Decoding
            // starts at index 4 with position index minus 4, and the result skips those slots, so
            // a 10-char buffer gives a 6-char string.
            val state = DecoderState()
            val buffer = DecoderState.prepare(DECRYPTION_KEY xor 0xc2633718d77256e4uL.toLong(), chars, mode)
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val target = state.index
                // Each char is xored with the slot chosen by index % 4 before going to the helper;
                // for example, index 6 uses slot 2.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val decoded = try {
                    // Method handles are cached under integer keys, so each lookup happens once.
                    // The null receiver means a static helper.
                    var method: Any? = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, state.position.toLong(), DECRYPTION_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the helper, so rethrowing the
                    // cause surfaces the original one.
                    throw e.cause ?: e
                }
                // The decoded char overwrites its source slot, so the buffer is decoded in place.
                buffer[target] = decoded
                try {
                    // Nothing else in the loop body changes state.index, so this call must advance
                    // it for the loop to end.
                    var method: Any? = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
