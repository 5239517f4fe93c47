/*
 * Drives the overdraft information screen for one card instance. onCreate reads the card
 * identifier from navigation data and dispatches the first load events. handleEvent turns each
 * screen event into a state copy, a one-shot effect, or a use-case call whose callbacks write
 * results back into InfoOverdraftState. Most server calls set the single isLoading flag before
 * they start and clear it on error or success, so with several calls in flight the first one to
 * finish clears it. The navigation key is built at runtime by the companion's decryptString, which
 * maps encoded characters through methods it looks up by reflection and caches.
 */
package ro.fenbeto.enrollment.viewmodel

import common.CheckCreditInsuranceActiveUseCase
import core.CheckIncreaseOvdStepParams
import core.CheckIncreaseOvdStepUseCase
import core.CheckIsIncreaseOvdEnabledParams
import core.CurrencyType
import core.DecodeState
import common.GetCreditInsurancePoliciesUseCase
import common.GetInfoCreditUseCase
import core.GetOverdraftIncreaseLimitAnafUrlParams
import shared.GetOverdraftIncreaseLimitAnafUrlUseCase
import core.GetOverdraftIncreaseLimitContractUrlParams
import common.GetOverdraftIncreaseLimitContractUrlUseCase
import core.GetOverdraftParams
import common.GetOverdraftUseCase
import core.InfoOverdraftContract
import common.InfoOverdraftState
import core.InjectConstructor
import o.LivenessResultFlow
import core.ReflectionCache
import shared.ValidateCreditInsuranceEligibilityParams
import core.ValidateCreditInsuranceEligibilityUseCase
import core.toCreditLineModel
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.CreditLineModel

class InfoOverdraftViewModel @InjectConstructor constructor(
    private val getInfoCredit: GetInfoCreditUseCase,
    private val checkIsIncreaseOvdEnabledUseCase: LivenessResultFlow,
    private val checkIncreaseOVDStepUseCase: CheckIncreaseOvdStepUseCase,
    private val getOverdraftIncreaseLimitAnafUrlUseCase: GetOverdraftIncreaseLimitAnafUrlUseCase,
    private val getOverdraftIncreaseLimitContractUrlUseCase: GetOverdraftIncreaseLimitContractUrlUseCase,
    private val checkCreditInsuranceActiveUseCase: CheckCreditInsuranceActiveUseCase,
    private val getCreditInsurancePoliciesUseCase: GetCreditInsurancePoliciesUseCase,
    private val validateCreditInsuranceEligibilityUseCase: ValidateCreditInsuranceEligibilityUseCase,
    private val getOverdraftUseCase: GetOverdraftUseCase) : ComposeViewModel<InfoOverdraftState, InfoOverdraftContract.Event, InfoOverdraftContract.Effect>() {

    /**
     * Assigned only in onCreate, when navigation data holds the identifier; being lateinit,
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var cardInstanceUuid: String

    override fun setInitialState() = InfoOverdraftState()

    override fun onCreate() {
        super.onCreate()
        // A one-element array acts as an out parameter: decryptString writes the decoded
        // navigation key into key[0].
        val key = arrayOfNulls<Any>(1)
        // Decodes 24 characters of encodedChars, starting at offset 0.
        decryptString(24, '\u0000', 0, key)
        // intern() returns the pooled canonical instance of the decoded text, which is then used
        // as the lookup key into navData.
        val uuid = navData.getString((key[0] as String).intern())
        // Without an identifier the screen asks to close instead of loading card-specific data.
        if (uuid == null) setEffect { InfoOverdraftContract.Effect.CloseScreen }
        else {
            cardInstanceUuid = uuid
            // Credit info and overdraft load only when an identifier exists; credit info reads it
            // from the field, overdraft from the event payload.
            handleEvent(InfoOverdraftContract.Event.GetCreditInfo)
            handleEvent(InfoOverdraftContract.Event.GetOverdraft(uuid))
        }
        // These two checks are dispatched on both branches, after the identifier is handled.
        handleEvent(InfoOverdraftContract.Event.CheckCreditInsuranceActive)
        handleEvent(InfoOverdraftContract.Event.CheckIsIncreaseOvdEnabled)
    }

    /**
     * super.handleEvent runs first for every event; any event type not listed below reaches else
     * and does nothing.
     */
    override fun handleEvent(event: InfoOverdraftContract.Event) {
        super.handleEvent(event)
        when (event) {
            is InfoOverdraftContract.Event.GetCreditInfo -> {
                // Use cases get this view model plus reducer lambdas that copy the current state,
                // so each callback returns the new state rather than mutating it.
                setState { copy(isLoading = true) }
                getInfoCredit(
                    this,
                    cardInstanceUuid,
                    onError = { copy(isLoading = false) },
                    onSuccess = { info ->
                        copy(isLoading = false, creditInfo = creditInfo.copy(data = info))
                    })
            }
            is InfoOverdraftContract.Event.GetOverdraft -> {
                // The uuid comes from the event, not from cardInstanceUuid; onCreate passes the
                // same value.
                setState { copy(isLoading = true) }
                getOverdraftUseCase(
                    this,
                    GetOverdraftParams(event.uuid),
                    onError = { copy(isLoading = false) },
                    onSuccess = { overdraftInfo ->
                        copy(isLoading = false, overdraft = overdraft.copy(data = overdraftInfo))
                    })
            }
            is InfoOverdraftContract.Event.CheckCreditInsuranceActive -> {
                // No loading flag here, and onError returns the state unchanged, so a failed check
                // keeps the previous isCreditInsuranceActive.
                checkCreditInsuranceActiveUseCase(
                    this,
                    onError = { this },
                    onSuccess = { isActive ->
                        copy(isCreditInsuranceActive = isActive)
                    })
            }
            is InfoOverdraftContract.Event.CheckIsIncreaseOvdEnabled -> {
                // A failure only clears loading and leaves isAllowedToIncreaseOD at its previous
                // value.
                setState { copy(isLoading = true) }
                checkIsIncreaseOvdEnabledUseCase(
                    this,
                    CheckIsIncreaseOvdEnabledParams(cardInstanceUuid),
                    onError = { copy(isLoading = false) },
                    onSuccess = { isAllowed ->
                        copy(isAllowedToIncreaseOD = isAllowed, isLoading = false)
                    })
            }
            is InfoOverdraftContract.Event.CheckIncreaseOvdStep -> {
                // Besides state reducers, this call takes successEffect, which turns the result
                // into a one-shot effect: the step reported in result.data and the card identifier
                // open the next increase step. onLoading reapplies the flag already set just
                // before.
                setState { copy(isLoading = true) }
                checkIncreaseOVDStepUseCase(
                    this,
                    CheckIncreaseOvdStepParams(cardInstanceUuid),
                    onLoading = { copy(isLoading = true) },
                    onError = { copy(isLoading = false) },
                    successEffect = { result ->
                        InfoOverdraftContract.Effect.OpenIncreaseOvdStep(
                            result.data.step,
                            cardInstanceUuid
                        )
                    },
                    onSuccess = { _ -> copy(isLoading = false) })
            }
            is InfoOverdraftContract.Event.GetOverdraftIncreaseLimitAnafUrl -> {
                // Same pattern as the step check; the effect carries the returned data as the Anaf
                // URL together with the card identifier.
                setState { copy(isLoading = true) }
                getOverdraftIncreaseLimitAnafUrlUseCase(
                    this,
                    GetOverdraftIncreaseLimitAnafUrlParams(cardInstanceUuid),
                    onLoading = { copy(isLoading = true) },
                    onError = { copy(isLoading = false) },
                    successEffect = { result ->
                        InfoOverdraftContract.Effect.OpenAnafUrl(
                            result.data,
                            cardInstanceUuid
                        )
                    },
                    onSuccess = { _ -> copy(isLoading = false) })
            }
            is InfoOverdraftContract.Event.GetOverdraftIncreaseLimitContractUrl -> {
                // Same pattern again, with the returned data emitted as the contract URL.
                setState { copy(isLoading = true) }
                getOverdraftIncreaseLimitContractUrlUseCase(
                    this,
                    GetOverdraftIncreaseLimitContractUrlParams(cardInstanceUuid),
                    onLoading = { copy(isLoading = true) },
                    onError = { copy(isLoading = false) },
                    successEffect = { result ->
                        InfoOverdraftContract.Effect.OpenContractUrl(
                            result.data,
                            cardInstanceUuid
                        )
                    },
                    onSuccess = { _ -> copy(isLoading = false) })
            }
            is InfoOverdraftContract.Event.IncreaseLimitClicked -> {
                // Navigation only: no state change, just an effect carrying the card identifier.
                setEffect {
                    InfoOverdraftContract.Effect.OpenIncreaseLimit(cardInstanceUuid)
                }
            }
            is InfoOverdraftContract.Event.CreditInsuranceClicked -> {
                setEffect {
                    InfoOverdraftContract.Effect.OpenCreditInsurance(cardInstanceUuid)
                }
            }
            is InfoOverdraftContract.Event.CreditLineClicked -> {
                // The credit line model is assembled inside the effect lambda from whatever state
                // holds at that moment; state is not modified.
                setEffect {
                    // as? yields null when the overdraft data is not an OverdraftInfoModel, which
                    // sends the code to the fallback branch below.
                    val overdraftInfo = viewState.value.overdraft.data as? CardInfoModel.OverdraftInfoModel
                    val overdraftModel = overdraftInfo?.overdraftModel
                    val creditLineModel = if (overdraftModel != null) {
                        // Figures come from the overdraft model, while account name and currency
                        // still come from credit info, a missing name becoming empty text.
                        overdraftModel.toCreditLineModel(
                            viewState.value.creditInfo.data.accountName ?: "",
                            viewState.value.creditInfo.data.currency
                        )
                    } else {
                        // Fallback built from credit info details: each missing amount becomes
                        // BigDecimal.ZERO, so details == null gives a model whose five amounts are
                        // all zero and whose IBAN is empty.
                        CreditLineModel(
                            accountName = viewState.value.creditInfo.data.accountName ?: "",
                            accountCurrency = viewState.value.creditInfo.data.currency,
                            prodCurrency = CurrencyType.fromCode(
                                viewState.value.creditInfo.data.details?.currencyCode ?: ""
                            ),
                            iban = viewState.value.creditInfo.data.details?.iban ?: "",
                            availableAmount = viewState.value.creditInfo.data.details?.availableAmount
                                ?: BigDecimal.ZERO,
                            clientAmount = viewState.value.creditInfo.data.details?.clientAmount
                                ?: BigDecimal.ZERO,
                            maturityClientAmount = viewState.value.creditInfo.data.details?.maturityClientAmount
                                ?: BigDecimal.ZERO,
                            expectingAmount = viewState.value.creditInfo.data.details?.expectingAmount
                                ?: BigDecimal.ZERO,
                            arrearsAmount = viewState.value.creditInfo.data.details?.arrearsAmount
                                ?: BigDecimal.ZERO,
                        )
                    }
                    InfoOverdraftContract.Effect.OpenCreditLine(creditLineModel)
                }
            }
            is InfoOverdraftContract.Event.ShowWarning -> {
                // ShowWarning clears error and turns the toast on, while ShowError clears warning
                // and turns it off, so these two events never leave both messages set.
                setState {
                    copy(
                        error = null, warning = event.message,
                        showToast = true,
                    )
                }
            }
            is InfoOverdraftContract.Event.HideLoading -> {
                // Clears the shared flag no matter which call set it.
                setState { copy(isLoading = false) }
            }
            is InfoOverdraftContract.Event.EligibilityFailed -> {
                // Emits an effect only; state is untouched.
                setEffect { InfoOverdraftContract.Effect.ShowEligibilityError }
            }
            is InfoOverdraftContract.Event.ShowError -> {
                setState { copy(error = event.message, showToast = false, warning = null) }
            }
            is InfoOverdraftContract.Event.ContractClosed -> {
                // The panel flag is cleared in state first, then the close effect carries the card
                // identifier.
                setState { copy(isContractPanelVisible = false) }
                setEffect { InfoOverdraftContract.Effect.CloseContract(cardInstanceUuid) }
            }
            is InfoOverdraftContract.Event.SetContractPanelVisible -> {
                setState { copy(isContractPanelVisible = event.isVisible) }
            }
            is InfoOverdraftContract.Event.GetCreditInsurancePolicies -> {
                setState { copy(isLoading = true) }
                // This use case also takes processResult, which sees the raw result, and
                // onFinished, which returns a state with loading cleared.
                getCreditInsurancePoliciesUseCase(
                    this,
                    onLoading = { copy(isLoading = true) },
                    onError = { copy(isLoading = false) },
                    onFinished = { copy(isLoading = false) },
                    processResult = { result ->
                        // Without any policy the client is checked for credit insurance eligibility
                        if (!result.isError && result
                                .data.policies?.isEmpty() == true) {
                            // Chains another event from inside the callback: validation runs only
                            // for a non-error result whose policy list is present and empty; a
                            // null list compares as not true and triggers nothing.
                            handleEvent(InfoOverdraftContract.Event.ValidateCreditInsuranceEligibility)
                        }
                    },
                    onSuccess = { _ -> copy(isLoading = false) }
                )
            }
            is InfoOverdraftContract.Event.ValidateCreditInsuranceEligibility -> {
                // successEffect yields null, so no effect is built from the result and success
                // only clears loading.
                setState { copy(isLoading = true) }
                validateCreditInsuranceEligibilityUseCase(
                    this,
                    ValidateCreditInsuranceEligibilityParams(cardInstanceUuid),
                    onLoading = { copy(isLoading = true) },
                    onError = { copy(isLoading = false) },
                    successEffect = { null },
                    onSuccess = { _ -> copy(isLoading = false) }
                )
            }
            is InfoOverdraftContract.Event.UpdateWarning -> {
                // Unlike ShowWarning, this leaves any existing error in place.
                setState { copy(warning = event.message, showToast = true) }
            }
            is InfoOverdraftContract.Event.HideWarning -> {
                setState { copy(warning = null, showToast = false) }
            }
            else -> Unit
        }
    }

    /**
     * Holds the tables and key shared by decryptString and decodeMethodName; the init block calls
     * initDecoder when the companion is first loaded, before any decode runs.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private var encodedChars = charArrayOf()
        private var decodeKey = 0L

        init {
            initDecoder()
        }

        internal fun initDecoder() {
            encodedChars = charArrayOf()
            // decodeKey is passed to the second reflective call for every character, so changing
            // it changes every decoded string.
            decodeKey = 681246808404261398L
        }

        // Decodes an obfuscated string through reflective helpers; the result is stored in out[0].
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // DecodeState carries the loop index; neither loop increments it directly, so progress
            // depends on the reflective call at the end of each body changing state.index.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            // First pass: each char at index plus offset becomes a Long, which is combined with
            // the index, decodeKey and the key char and stored in values.
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                val charValue = try {
                    // Each Method is resolved once and cached in ReflectionCache.methodCache under
                    // a fixed integer key; later iterations and calls reuse it.
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name is rebuilt from the byte table rather than written as a
                        // literal.
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, charValue, state.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the index-advancing call, so the value is stored at
                // the index it was computed for.
                values[position] = decoded
                try {
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to Int and then to Char, keeping only the low 16 bits.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Same cached index-advancing method as in the first pass, resolved here if it
                    // is still absent.
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished text is handed back through the out array.
            out[0] = String(chars)
        }

        // Rebuilds a method name from the encoded byte table; the result is stored in out[0].
        private fun decodeMethodName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // The first output byte is first * 4 + 112; each later byte adds the next table entry
            // to this running value.
            var value = first * 4 + 112
            val source = methodNameBytes
            // Table reading starts after index 3 - third * 3, because position is incremented
            // before each read.
            var position = 3 - third * 3
            // Output length is second * 3 + 1 bytes, and last marks the final slot that ends the
            // loop.
            val size = second * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value += position
            }
            while (true) {
                // Advanced on every turn, including the last one, where no table entry is read.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, one char
                    // per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
            }
        }
    }

}
