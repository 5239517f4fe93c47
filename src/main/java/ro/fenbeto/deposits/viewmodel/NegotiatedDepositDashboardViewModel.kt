/*
 * Drives the dashboard screen for one negotiated deposit account. onResume takes a parcelled
 * account out of the navigation data, using a key produced by decryptString, and copies its
 * balance and alias into screen state. handleEvent turns each contract event into a state change
 * or a use-case call. Network checks gate balance toggling and effect sending, and alias saving
 * brackets its use case with a loader flag. The companion builds a key schedule once at class
 * load, and decryptString and transformKey read it, caching their reflective lookups in
 * ReflectionCache.methodCache by fixed int ids.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import domain.CheckForNetworkUseCase
import domain.CipherState
import domain.InjectConstructor
import domain.NegotiatedDepositDashboardContract
import domain.NegotiatedDepositDashboardState
import domain.ReflectionCache
import domain.UpdateAliasParams
import domain.UpdateAliasReportUseCase
import domain.UpdateSavingAliasUseCase
import domain.ViewData
import domain.fromParcelable
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import java.math.BigDecimal

class NegotiatedDepositDashboardViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val updateSavingAliasUseCase: UpdateSavingAliasUseCase,
    private val reportingMetricsUseCase: UpdateAliasReportUseCase,
) : ComposeViewModel<NegotiatedDepositDashboardState, NegotiatedDepositDashboardContract.Event, NegotiatedDepositDashboardContract.Effect>() {

    companion object {
        /**
         * Must be non-null before decryptString runs, because that method dereferences it with !!.
         */
        private var keySchedule: IntArray? = null
        private val nameTable = byteArrayOf()

        /**
         * Runs once when the companion is first touched, so the schedule is set before onResume
         * can decode a key.
         */
        init {
            initKeySchedule()
        }

        internal fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        // Decodes a string packed as pairs of ints through a 16-round Feistel network.
        private fun decryptString(encoded: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            // This transformed copy is used only for its size; the copy built from sourceKeys
            // below supplies the round keys' contents.
            var keys = keySchedule
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    transformed[index] = transformKey(keys[index])
                }
                keys = transformed
            }
            // The rounds read indices 0 through 17, so the schedule needs at least 18 entries.
            val roundKeys = IntArray(keys!!.size)
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    transformed[index] = transformKey(sourceKeys[index])
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass consumes two ints as one 64-bit block and writes four chars. The slots
            // index*2 to index*2+3 line up back to back only if the state advances by two per
            // block.
            while (state.index < encoded.size) {
                // toChar keeps the low 16 bits. For example, 0x00410042 splits into chars 0x0041
                // and 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Chars are unsigned 16-bit values, so shifting the high char and adding the low
                // one restores the original 32-bit pattern.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are rotated before and after every block, so the key order
                // differs per block and blocks must be decoded in sequence.
                CipherState.rotateKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.scramble(state.left)
                    val next = try {
                        // The target is loaded and looked up on first use only and then stored
                        // under this id, so later rounds reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the final round, then whitens the halves with the two keys
                // that follow the sixteen round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr stops the sign bit from smearing into the high half, which toChar would
                // otherwise have to truncate away.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the block position held in the cipher state.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // output holds encoded.size*2 chars, and only the first length are kept. For example,
            // 8 ints give 16 chars, and a length of 15 drops the last one.
            return String(output, 0, length)
        }

        /**
         * Maps one schedule entry through a static method found by reflection that takes a
         * primitive int, and caches the lookup under its id.
         */
        private fun transformKey(key: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    // The method name comes from decodeMethodName instead of a literal.
                    method = target.getMethod(decodeMethodName(zero, zero, zero.toInt()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table, one byte per step.
        private fun decodeMethodName(seed: Byte, count: Byte, offset: Int): String {
            // size is count*3+1, so count 2 yields 7 bytes. The first byte is 103 minus twice the
            // seed. tableIndex is incremented before each read, so the first table entry read is
            // 4-offset*2, and each later byte subtracts that entry from the running value.
            var tableIndex = 3 - offset * 2
            var value = 103 - seed * 2
            val size = count * 3 + 1
            val table = nameTable
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                tableIndex++
                value += -table[tableIndex]
            }
        }
    }

    override fun setInitialState(): NegotiatedDepositDashboardState {
        return NegotiatedDepositDashboardState()
    }

    override fun onResume() {
        super.onResume()
        // getParcelable yields null when the key is absent, and then the state is left untouched.
        navData.getParcelable<Parcelable>(decryptString(intArrayOf(), 15).intern())?.let {
            val account: DepositAccountModel = it.fromParcelable()
            setState {
                copy(
                    showLoader = ViewData(false),
                    depositAccount = ViewData(account, isLoading = false),
                    balance = ViewData(BigDecimal(account.balance), isVisible = true),
                    alias = ViewData(account.alias),
                )
            }
        }
        // Removal runs whether or not an account was found, so the navigation entry is consumed
        // once.
        navData.remove(decryptString(intArrayOf(), 15).intern())
    }

    override fun handleEvent(event: NegotiatedDepositDashboardContract.Event) {
        super.handleEvent(event)
        when (event) {
            is NegotiatedDepositDashboardContract.Event.ToggleBalanceVisibility -> {
                // Flips balance visibility only when the check succeeds and reports a connection;
                // otherwise the state is unchanged.
                checkForNetworkUseCase1(this, onResult = { result ->
                    if (ViewData.isSuccess(result) && result.data) {
                        if (!viewState.value.balance.isVisible) {
                            setState { copy(balance = balance.copy(isVisible = true)) }
                        } else {
                            setState { copy(balance = balance.copy(isVisible = false)) }
                        }
                    }
                })
            }

            is NegotiatedDepositDashboardContract.Event.SendEffectIfConnected -> {
                // The effect from the event is emitted only when the result is present and true
                // and has not been handled.
                checkForNetworkUseCase1(
                    this,
                    { result -> result.hasResult(true) && result.data && !result.isHandled() },
                    effect = { event.effect },
                )
            }

            is NegotiatedDepositDashboardContract.Event.ShowBottomSheet -> {
                setState { copy(isBottomSheetVisible = ViewData(true)) }
            }

            is NegotiatedDepositDashboardContract.Event.HideBottomSheet -> {
                setState { copy(isBottomSheetVisible = ViewData(false)) }
            }

            is NegotiatedDepositDashboardContract.Event.OpenAliasDialog -> {
                // Opening the dialog resets its text to empty.
                setState { copy(aliasDialog = ViewData(Pair(true, ""))) }
            }

            is NegotiatedDepositDashboardContract.Event.CloseAliasDialog -> {
                // Closing keeps the last text and only hides the dialog.
                setState { copy(aliasDialog = ViewData(Pair(false, aliasDialog.data.second))) }
            }

            is NegotiatedDepositDashboardContract.Event.SaveAlias -> {
                // An empty alias never reaches the use case; it raises isAliasInvalid, which
                // ClearAliasError later resets.
                if (event.alias.isNotEmpty()) {
                    // The loader is shown before the call, and updateState hides it again whatever
                    // the outcome, recording in isAliasUpdated whether the update failed.
                    setState { copy(showLoader = ViewData(true)) }
                    updateSavingAliasUseCase(
                        this,
                        UpdateAliasParams(event.accountId, event.alias),
                        { result -> !result.isError() && !result.isHandled() },
                        { result -> !result.isError() },
                        { NegotiatedDepositDashboardContract.Effect.AliasUpdated },
                        updateState = { state, result ->
                            state.copy(
                                showLoader = ViewData(false),
                                isAliasUpdated = ViewData(!result.hasFailed()),
                            )
                        },
                    )
                } else {
                    setState { copy(isAliasInvalid = ViewData(true)) }
                }
            }

            is NegotiatedDepositDashboardContract.Event.ClearAliasError -> {
                setState { copy(isAliasInvalid = ViewData(false)) }
            }

            is NegotiatedDepositDashboardContract.Event.ReportMetric -> {
                // The metric from the event is passed to the reporting use case unchanged.
                reportingMetricsUseCase.executeWith(this, event.metric)
            }

            else -> Unit
        }
    }

}
