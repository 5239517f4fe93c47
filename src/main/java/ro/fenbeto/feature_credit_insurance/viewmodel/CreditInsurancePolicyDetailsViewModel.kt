/*
 * Reads a policy id from the screen's navigation data, stores it in state and then loads that
 * policy's details through the use case. handleEvent maps each use-case result into state,
 * clearing the loading flag whether or not data came back. The navigation key is kept as an
 * encoded char array and rebuilt at run time by the companion's decryptString, which depends on
 * stringKey being set in the companion's init block before any decoding runs.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import domain.CipherCursor
import domain.CreditInsurancePolicyDetailsContract
import domain.CreditInsurancePolicyDetailsState
import domain.DataState
import domain.GetCreditInsurancePolicyDetailsUseCase
import domain.GetPolicyDetailsParams
import domain.InjectConstructor
import domain.ReflectionCache
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class CreditInsurancePolicyDetailsViewModel @InjectConstructor constructor(
    private val getCreditInsurancePolicyDetailsUseCase: GetCreditInsurancePolicyDetailsUseCase
) : ComposeViewModel<CreditInsurancePolicyDetailsState, CreditInsurancePolicyDetailsContract.Event, CreditInsurancePolicyDetailsContract.Effect>() {

    override fun setInitialState(): CreditInsurancePolicyDetailsState {
        return CreditInsurancePolicyDetailsState()
    }

    override fun onCreate() {
        super.onCreate()
        // The key is rebuilt and interned on every onCreate. If the bundle has no value for it, no
        // state change is made and no load event is sent.
        val policyId = getNavData().getString(
            decryptString(
                charArrayOf(
                    '\ud5e8', '\ue739', '\ud598', '\u5195', '\u8620', '\u4fde', '\uebca', '\u6bfe', '\u0e87', '\u768f',
                    '\ua311', '\u94cf'
                ),
                1
            ).intern()
        )
        if (policyId != null) {
            // The id is put into state before the load event is dispatched, so state already holds
            // the id while the load is in progress.
            setState {
                copy(
                    policyId = DataState(policyId)
                )
            }
            handleEvent(CreditInsurancePolicyDetailsContract.Event.LoadPolicyDetails(policyId))
        }
    }

    override fun handleEvent(event: CreditInsurancePolicyDetailsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is CreditInsurancePolicyDetailsContract.Event.LoadPolicyDetails -> {
                getCreditInsurancePolicyDetailsUseCase.execute(
                    viewModel = this,
                    params = GetPolicyDetailsParams(event.policyId),
                    showMessage = { !it.hasError },
                    mapper = { state, result ->
                        if (!result.isEmpty) {
                            // A non-empty result clears the loading flag and stores the data. An
                            // empty result only clears the flag, so any policyDetails already in
                            // state stay as they were.
                            state.copy(
                                isLoading = DataState(false),
                                policyDetails = DataState(result.data)
                            )
                        } else {
                            state.copy(
                                isLoading = DataState(false)
                            )
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Set only by initStringKey from the init block. decryptString reads it both to build the
         * prepareChars seed and as the third argument of every per-character call.
         */
        private var stringKey = 0L

        init {
            initStringKey()
        }

        private fun initStringKey() {
            stringKey = 1667122351043174439L
        }

        // Decodes an encoded string literal; the first four chars of the decoded buffer are the key stream seed.
        private fun decryptString(chars: CharArray, mode: Int): String {
            val cursor = CipherCursor()
            // The key passed to prepareChars is stringKey XORed with a fixed mask. The first four
            // chars of the buffer it returns act as the seed and are not part of the output.
            val decoded = CipherCursor.prepareChars(stringKey xor 0xC2633718D77256E4uL.toLong(), chars, mode)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                // offset is the char's index in the output string. For example, position 6 gives
                // offset 2.
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each char is XORed with the seed char at index % 4. For example, index 5 is
                // mixed with seed char 1.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = stringKey
                val decodedChar: Char
                try {
                    // The reflected method is looked up once and then cached in ReflectionCache
                    // under a fixed integer key. Later chars and later calls reuse the cached
                    // method.
                    var charMethod = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    decodedChar = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause brings the original
                    // exception back to the caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = decodedChar
                try {
                    var stepMethod = ReflectionCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four seed chars are dropped, so the result has decoded.size - 4 chars.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
