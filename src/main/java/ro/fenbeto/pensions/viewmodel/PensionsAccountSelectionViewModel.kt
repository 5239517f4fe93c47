/*
 * Drives the pension account selection screen. When the screen is created, it reads navigation
 * arguments from navData, stores them in state, and then requests RON accounts. Each event changes
 * state through setState copies. LoadAccounts passes loading to the use case. AccountSelected
 * stores the chosen account and clears the toggle on the primary button restriction, while
 * OpenSelection sets that toggle. A companion object sets a long key when the class loads and
 * rebuilds strings one character at a time, using methods it finds by reflection and caches in
 * ReflectionCache.
 */
package ro.fenbeto.pensions.viewmodel

import domain.AccountsByCurrencyParams
import domain.BundleUtils
import domain.CurrencyType
import domain.DecryptionState
import domain.GetAccountsByCurrencyUseCase
import domain.PensionsAccountSelectionContract
import domain.PensionsAccountSelectionState
import domain.PensionsArguments
import domain.ReflectionCache
import domain.SelectedAccount
import domain.UiResource
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

class PensionsAccountSelectionViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getAccountsByCurrencyUseCase: GetAccountsByCurrencyUseCase
) : ComposeViewModel<PensionsAccountSelectionState, PensionsAccountSelectionContract.Event, PensionsAccountSelectionContract.Effect>() {
    override fun setInitialState() = PensionsAccountSelectionState()

    override fun onCreate() {
        super.onCreate()
        // decrypt builds the bundle key at run time and the result is interned. If the cast gives
        // null, navArguments keeps its initial value.
        val navArguments = BundleUtils.getParcelableCompat(
            navData,
            decrypt(charArrayOf(), 3739).intern()
        ) as PensionsArguments?
        navArguments?.let { arguments ->
            setState {
                copy(
                    navArguments = UiResource(arguments)
                )
            }
        }
        // The load is sent through handleEvent, the same path a UI event takes, and it runs after
        // any arguments have been stored.
        handleEvent(PensionsAccountSelectionContract.Event.LoadAccounts(CurrencyType.RON.code))
    }

    override fun handleEvent(event: PensionsAccountSelectionContract.Event) {
        super.handleEvent(event)
        when (event) {
            is PensionsAccountSelectionContract.Event.LoadAccounts -> {
                // The use case gets this view model so it can write back into state. The mapper
                // keeps the other fields and marks the accounts as no longer loading.
                getAccountsByCurrencyUseCase(
                    viewModel = this,
                    params = AccountsByCurrencyParams(event.currency),
                    filters = { !it() },
                    mapper = { state, getAccounts ->
                        state.copy(accounts = getAccounts.copy(isLoading = false))
                    },
                )
            }

            is PensionsAccountSelectionContract.Event.AccountSelected -> {
                // Setting isToggled to false reverses the flag that OpenSelection sets. The
                // selected account is stored in the same update.
                setState {
                    copy(
                        primaryButtonRestriction = primaryButtonRestriction.copy(
                            result = SelectedAccount(event.account),
                            isToggled = false
                        )
                    )
                }
            }

            is PensionsAccountSelectionContract.Event.OpenSelection -> {
                setState {
                    copy(
                        primaryButtonRestriction = primaryButtonRestriction.copy(
                            isToggled = true
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    companion object {
        private var cipherKey: Long = 0L

        /**
         * This runs on first use of the companion, so cipherKey is set before onCreate can call
         * decrypt.
         */
        init {
            initCipherKey()
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = -1923819066180674860L
        }

        // Decodes an obfuscated string literal through reflectively loaded helpers
        private fun decrypt(chars: CharArray, key: Int): String {
            // The first loop turns each input character into a long through the cached reflective
            // method. It then XORs that long with cipherKey XORed with a fixed mask. The loop only
            // moves forward when advance changes state.index.
            val state = DecryptionState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value = try {
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                values[index] = value xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decryption state to the next character
        private fun advance(state: DecryptionState) {
            try {
                // The method is looked up once and stored under a fixed cache key, so later calls
                // skip loadClass and getMethod.
                var method = ReflectionCache.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
