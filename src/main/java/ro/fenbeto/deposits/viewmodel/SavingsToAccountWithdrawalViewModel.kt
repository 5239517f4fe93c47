/*
 * Drives a screen for withdrawing from savings into an account, holding one immutable state object
 * that every event replaces through copy. The two use cases load savings and accounts for a
 * currency, and the events track which of the two selection fields is highlighted. On creation, a
 * currency read from navigation data starts the savings load and is stored in state. Choosing a
 * value clears its field's highlight, while opening a selection or entering an amount turns
 * highlights on. The companion decodes the navigation key through cached reflective helpers that
 * pass one cipher state from character to character.
 */
package ro.fenbeto.deposits.viewmodel

import domain.AccountsByCurrencyParams
import domain.EnterAmountTextField
import domain.FieldState
import domain.GetAccountsByCurrencyUseCase
import domain.GetFilteredSavingsByCurrencyUseCase
import domain.SavingsByCurrencyParams
import domain.SavingsToAccountWithdrawalContract
import domain.SavingsToAccountWithdrawalState
import domain.SelectedAccount
import domain.StringCipherMethods
import domain.StringCipherState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class SavingsToAccountWithdrawalViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getFilteredSavingsByCurrencyUseCase: GetFilteredSavingsByCurrencyUseCase,
    private val getAccountsByCurrencyUseCase: GetAccountsByCurrencyUseCase
) : ComposeViewModel<SavingsToAccountWithdrawalState, SavingsToAccountWithdrawalContract.Event, SavingsToAccountWithdrawalContract.Effect>() {

    /**
     * Every handler below builds on this default state through copy, so fields start from the
     * state class's own defaults.
     */
    override fun setInitialState(): SavingsToAccountWithdrawalState = SavingsToAccountWithdrawalState()

    override fun onCreate() {
        super.onCreate()

        // Nothing happens unless the key holds a currency; without it neither the savings load nor
        // the currency field is set.
        navData.getString(decryptString(charArrayOf(), 59093).intern())?.let { currency ->
            handleEvent(SavingsToAccountWithdrawalContract.Event.LoadSavings(currency))
            setState { copy(currency = FieldState(currency)) }
            // The key is consumed once so the screen does not reload on recreation
            navData.remove(decryptString(charArrayOf(), 59093).intern())
        }
    }

    override fun handleEvent(event: SavingsToAccountWithdrawalContract.Event) {
        // The superclass sees each event before the branches below run.
        super.handleEvent(event)

        when (event) {
            is SavingsToAccountWithdrawalContract.Event.LoadSavings -> {
                // The validator lambda returns true only once the result is no longer loading, and
                // onSuccess replaces only the savings field, storing the result with isLoading
                // forced to false.
                getFilteredSavingsByCurrencyUseCase.execute(
                    this,
                    SavingsByCurrencyParams(event.currency),
                    validator = { !it.isLoading },
                    onSuccess = { state, result ->
                        state.copy(
                            savings = result.copy(isLoading = false)
                        )
                    }
                )
            }

            is SavingsToAccountWithdrawalContract.Event.LoadAccounts -> {
                // Accounts follow the same pattern but write to their own field, so the two loads
                // never overwrite each other's results.
                getAccountsByCurrencyUseCase.execute(
                    this,
                    AccountsByCurrencyParams(event.currency),
                    validator = { !it.isLoading },
                    onSuccess = { state, result ->
                        state.copy(
                            accounts = result.copy(isLoading = false)
                        )
                    }
                )
            }

            is SavingsToAccountWithdrawalContract.Event.SavingsSelected -> {
                // The new choice replaces any earlier one and removes the highlight that
                // OpenSelection or AmountEntered may have set.
                setState {
                    copy(
                        selectedSavings = selectedSavings.copy(
                            value = event.savings,
                            isHighlighted = false
                        )
                    )
                }
            }

            is SavingsToAccountWithdrawalContract.Event.AccountSelected -> {
                // The raw account is wrapped in SelectedAccount before it is stored.
                setState {
                    copy(
                        selectedAccount = selectedAccount.copy(
                            value = SelectedAccount(event.account),
                            isHighlighted = false
                        )
                    )
                }
            }

            is SavingsToAccountWithdrawalContract.Event.OpenSelection -> {
                // Only the two selection types change state; any other field type falls to the
                // empty branch.
                when (event.type) {
                    EnterAmountTextField.SELECT_FROM_SAVINGS_ACCOUNT -> {
                        setState {
                            copy(
                                selectedSavings = selectedSavings.copy(
                                    isHighlighted = true
                                )
                            )
                        }
                    }

                    EnterAmountTextField.SELECT_TO_ACCOUNT -> {
                        setState {
                            copy(
                                selectedAccount = selectedAccount.copy(
                                    isHighlighted = true
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }

            is SavingsToAccountWithdrawalContract.Event.AmountEntered -> {
                // Entering an amount highlights both selection fields at once, whether or not they
                // already hold a value.
                setState {
                    copy(
                        amount = event.amount,
                        selectedSavings = selectedSavings.copy(
                            isHighlighted = true
                        ),
                        selectedAccount = selectedAccount.copy(
                            isHighlighted = true
                        )
                    )
                }
            }

            is SavingsToAccountWithdrawalContract.Event.DetailsChanged -> {
                setState {
                    copy(
                        details = event.details
                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        // Mask combined with every decoded character value
        private const val CIPHER_KEY = -3257545013654934079L

        // Decodes an encoded string constant through the reflective cipher helpers
        private fun decryptString(chars: CharArray, key: Int): String {
            // One state object per call carries the key and the index through every helper call.
            val state = StringCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop ends only because advance moves state.index forward, since nothing else
            // here increments it.
            while (state.index < chars.size) {
                val position = state.index
                val encoded = chars[state.index]
                val decoded = try {
                    // The helper method is looked up by its integer id and cached, so later
                    // characters and later calls skip loading the class.
                    var method = StringCipherMethods.methodCache.get(1402162071)
                    if (method == null) {
                        method = (StringCipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        StringCipherMethods.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, encoded.code, state, state) as Long
                } catch (e: Throwable) {
                    // Failures inside the invoked method arrive wrapped, so rethrowing the cause
                    // surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // -0x11e10fedc38ae632L is 0xee1ef0123c7519ce as a signed long
                values[position] = decoded xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }

            // The second pass keeps only the low 16 bits of each Long, through toInt and then
            // toChar.
            val decodedChars = CharArray(values.size)
            // The index is reset because the first pass left it at chars.size.
            state.index = 0
            while (state.index < chars.size) {
                decodedChars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decodedChars)
        }

        // Moves the cipher state on to the next character
        private fun advance(state: StringCipherState) {
            try {
                // This helper is cached under its own id, separate from the decoding method's
                // entry.
                var method = StringCipherMethods.methodCache.get(-1754542114)
                if (method == null) {
                    method = (StringCipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    StringCipherMethods.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
