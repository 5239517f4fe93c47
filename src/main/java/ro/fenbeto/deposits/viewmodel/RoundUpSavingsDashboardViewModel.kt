/*
 * Drives a savings dashboard screen by turning each incoming Event into a new DashboardState,
 * either directly through setState or by passing the work to network-check, alias-rename and
 * metrics use cases that report back to this view model. On resume it reads an account from
 * navData under a key built at runtime by decode, fills the saving, status and balance state from
 * it, and then removes that entry. The decode helper rebuilds that key one character at a time
 * through methods found by reflection and kept in MethodCache.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import domain.CheckForNetworkUseCase
import domain.DashboardContract.Event
import domain.DashboardState
import domain.DecodeState
import domain.InjectConstructor
import domain.Loadable
import domain.MethodCache
import domain.ParcelableUtils
import domain.ReportingMetricsUseCase
import domain.RenameParams
import domain.UpdateSavingAliasUseCase
import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel
import ro.fenbeto.commons.components.ComposeViewModel

class RoundUpSavingsDashboardViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val updateSavingAliasUseCase: UpdateSavingAliasUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase
) : ComposeViewModel<DashboardState, Event>() {
    override fun handleEvent(event: Event) {
        // The base class sees every event before the dispatch below, including events that fall
        // through to the else branch.
        super.handleEvent(event)
        when (event) {
            is Event.Load -> {
                checkForNetworkUseCase.execute(
                    this,
                    onSuccess = {
                        if (it.isSuccessful && it.value) {
                            // Only a successful check whose value is true changes state, and it
                            // flips the balance loaded flag: false becomes true and true becomes
                            // false.
                            if (!viewState.value.balance.loaded) {
                                setState {
                                    copy(
                                        balance = balance.copy(loaded = true)
                                    )
                                }
                            } else {
                                setState {
                                    copy(
                                        balance = balance.copy(loaded = false)
                                    )
                                }
                            }
                        }
                    }
                )
            }

            is Event.Track -> {
                // The payload is forwarded unchanged, and the state is not touched.
                reportingMetricsUseCase.execute(this, event.payload)
            }

            is Event.Dismiss -> setState {
                // Dismiss sets the message flag to true and clears its text.
                copy(
                    message = Loadable(Pair(true, ""))
                )
            }

            is Event.Navigate -> setState {
                // Navigate keeps the current message text and sets only the flag to false.
                copy(
                    message = Loadable(Pair(false, message.value.second))
                )
            }

            is Event.RenameAlias -> {
                // An empty alias never reaches the use case and raises the confirmation flag
                // instead.
                if (event.newAlias.isNotEmpty()) {
                    // Status goes to true before the rename call, and the reduceState lambda below
                    // sets it back to false.
                    setState {
                        copy(
                            status = Loadable(true)
                        )
                    }

                    // Besides the old and new alias, the call gets two result predicates (no error
                    // and not consumed, then no error alone), Event.Effect.Success as the effect,
                    // and a reducer. The use case decides when each of these applies.
                    updateSavingAliasUseCase.execute(
                        this,
                        RenameParams(
                            event.currentAlias,
                            event.newAlias
                        ),
                        { !it.isError && !it.isConsumed },
                        { !it.isError },
                        { Event.Effect.Success },
                        reduceState = { state, _ ->
                            state.copy(
                                status = Loadable(false)
                            )
                        }
                    )
                } else {
                    setState {
                        copy(
                            confirmation = Loadable(true)
                        )
                    }
                }
            }

            is Event.Confirm -> {
                // The predicate requires the result to be ready, true and not yet consumed, and
                // the effect sent back is the result carried by the Confirm event itself.
                checkForNetworkUseCase.execute(
                    this,
                    { it.isReady(true) && it.value && !it.isConsumed },
                    effect = { event.result }
                )
            }

            is Event.Reset -> setState {
                copy(
                    confirmation = Loadable(false)
                )
            }

            else -> Unit
        }
    }

    /**
     * Every field starts from the DashboardState defaults.
     */
    override fun setInitialState(): DashboardState = DashboardState()

    override fun onResume() {
        super.onResume()

        // If navData holds no entry under this key, the let block is skipped and the state stays
        // as it was.
        navData.getParcelable<Parcelable>(
            decode(
                charArrayOf(
                    '\u1744', '\u7077', '\u1737', '\u4ca5', '\u85c4', '\u316d', '\uce25', '\u41dc', '\u12c6', '\u3777',
                    '\uc434', '\u4fc6', '\u1cf8', '\u3d41', '\uc21f', '\u55ec', '\u06e9', '\u2324', '\ud86c'
                ),
                1
            ).intern()
        )?.let {
            // The cast throws if the stored model is not a RoundUpAccountModel. The balance is
            // passed to BigDecimal through its text form.
            val account = ParcelableUtils.fromParcelable(it) as RoundUpAccountModel
            setState {
                copy(
                    status = Loadable(false),
                    saving = Loadable(account, isLoading = false),
                    balance = Loadable(
                        BigDecimal(account.balance.toString()),
                        loaded = true
                    )
                )
            }
        }

        // The entry is removed whether or not it was present, so a later resume does not apply the
        // same account again.
        navData.remove(
            decode(
                charArrayOf(
                    '\u1744', '\u7077', '\u1737', '\u4ca5', '\u85c4', '\u316d', '\uce25', '\u41dc', '\u12c6', '\u3777',
                    '\uc434', '\u4fc6', '\u1cf8', '\u3d41', '\uc21f', '\u55ec', '\u06e9', '\u2324', '\ud86c'
                ),
                1
            ).intern()
        )
    }

    private companion object {
        /**
         * This constant, XORed with a second value, seeds DecodeState.prepare, and it is also
         * passed unchanged to every transform call.
         */
        private const val DECODE_KEY = 1919955021377116063L

        // Decodes an encoded string constant, one character at a time, through reflectively loaded helpers.
        private fun decode(encoded: CharArray, offset: Int): String {
            val state = DecodeState()
            val chars = DecodeState.prepare(DECODE_KEY xor 0xc2633718d77256e4UL.toLong(), encoded, offset)
            // The first four prepared characters form a prefix that is mixed into the rest and
            // left out of the result. The loop never moves state.index itself, so its progress
            // depends on the advance call.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is XORed with the prefix character at index % 4. For seven
                // prepared characters, indices 4, 5 and 6 are combined with prefix characters 0, 1
                // and 2, at positions 0, 1 and 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    // Each reflective method is looked up once and then read from MethodCache
                    // under a fixed key.
                    var transform = MethodCache.cache[-1783642377]
                    if (transform == null) {
                        transform = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "u",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.cache[-1783642377] = transform
                    }
                    chars[target] = (transform as Method).invoke(null, mixed, position, DECODE_KEY) as Char

                    var advance = MethodCache.cache[-551961777]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        MethodCache.cache[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures thrown by the target method, so the underlying
                    // cause is rethrown when one exists.
                    throw e.cause ?: e
                }
            }
            // Only the characters after the four-character prefix are returned. Seven prepared
            // characters give a three-character string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
