/*
 * Drives an account reordering screen by turning events into use-case calls whose results are
 * reduced into view state or sent as effects. On creation, a feature flag read from the navigation
 * bundle decides whether a garnishment check runs first; on success that check sends LoadAccounts,
 * so accounts load either way. Saving walks the reordered list one index per event: each
 * successful save emits an effect carrying the next index, and reaching the list size emits
 * AllPositionsSaved. The bundle key is built at runtime by companion helpers that resolve methods
 * by reflection and cache them in ReflectionCache.
 */
package ro.fenbeto.enrollment.viewmodel.reorder

import android.os.Build
import common.AccountReorderContract.Effect
import common.AccountReorderContract.Event
import common.AccountReorderViewState
import common.CheckForNetworkUseCase
import common.DataState
import common.GetEnrolledAccountsListUseCase
import common.GetEnrolledAccountsParams
import common.HasGarnishmentsUseCase
import common.LoopCounter
import common.ReflectionCache
import common.SaveAccountPositionParams
import common.SaveAccountsPositionUseCase
import shared.SettingsFeatureFlagsModel
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

class AccountReorderViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val saveAccountsPositionUseCase: SaveAccountsPositionUseCase,
    private val hasGarnishmentsUseCase: HasGarnishmentsUseCase,
) : ComposeViewModel<AccountReorderViewState, Event, Effect>() {
    override fun setInitialState() = AccountReorderViewState()

    override fun onCreate() {
        super.onCreate()
        // Because the test is `!= true`, a missing bundle, a missing model or a false flag all
        // skip the garnishment check. Only an explicit true runs it.
        if (getSettingsFeatureFlagsModel()?.isGarnishmentsCheckEnabled != true) {
            handleEvent(Event.LoadAccounts)
            return
        }
        handleEvent(Event.CheckGarnishments)
    }

    // The same bundle key is used for the nested bundle and for the model inside it.
    @Suppress("DEPRECATION")
    private fun getSettingsFeatureFlagsModel(): SettingsFeatureFlagsModel? {
        // API 33 (TIRAMISU) added the class-typed getParcelable overload. Older versions fall back
        // to the deprecated one, which is why the suppression is there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            navData.getBundle(decryptString(28, '\u0000', 0).intern())
                ?.getParcelable(decryptString(28, '\u0000', 0).intern(), SettingsFeatureFlagsModel::class.java)
        } else {
            navData.getBundle(decryptString(28, '\u0000', 0).intern())
                ?.getParcelable<SettingsFeatureFlagsModel>(decryptString(28, '\u0000', 0).intern())
        }
    }

    override fun handleEvent(event: Event) {
        // The superclass sees every event before the dispatch below runs.
        super.handleEvent(event)

        when (event) {
            is Event.SaveOrder -> {
                // Compares each loaded account with the reordered account at the same index, so
                // the reordered list must have at least as many entries. Example: loaded [A, B, C]
                // and reordered [A, C, B] differ at index 1, so the flag becomes true.
                var isOrderChanged = false
                viewState.read().accounts.data
                    .onEachIndexed { index, currentAccount ->
                        if (currentAccount.id != viewState.read().reorderedAccounts.read()[index].id) { isOrderChanged = true }
                    }
                // The reducer ignores the network check's own result and stores the precomputed
                // flag together with the fact that the check ran.
                checkForNetworkUseCase.execute(
                    viewModel = this,
                    reduce = { state, _ ->
                        state.copy(
                            isOrderChanged = DataState(isOrderChanged),
                            isNetworkChecked = DataState(true),
                        )
                    },
                )
            }

            is Event.LoadAccounts -> {
                // Because && binds tighter than ||, an unchanged successful list is skipped. An
                // empty list that is neither loading nor failed is always applied, even when it is
                // the same empty list as before.
                getEnrolledAccountsListUseCase.execute(
                    viewModel = this,
                    params = GetEnrolledAccountsParams(true, false),
                    // Updates only for a different loaded list, or for an empty one that is neither loading nor failed
                    reduceWhen = { result ->
                        result.isSuccess && viewState.read().accounts.data != result.data ||
                            result.data.isEmpty() && !result.isLoading && !result.isError
                    },
                    reduce = { state, result ->
                        state.copy(accounts = result)
                    },
                )
            }

            is Event.CheckGarnishments -> hasGarnishmentsUseCase.execute(
                viewModel = this,
                params = HasGarnishmentsUseCase.Params(),
                sendWhen = { it.isSuccess },
                event = { Event.LoadAccounts },
                reduce = { state, result ->
                    state.copy(hasGarnishments = DataState(result.data.hasGarnishments ?: false))
                },
            )

            is Event.SaveAccountPosition -> {
                // The list is read fresh on each event, so each save uses the order at the time
                // that index is reached.
                val currentList = viewState.read().reorderedAccounts.read()
                // Example: with 3 accounts, indices 0, 1 and 2 are saved, emitting
                // PositionSaved(1), (2) and (3), and an event with index 3 ends here.
                if (event.index == currentList.size) {
                    setEffect { Effect.AllPositionsSaved }
                    return
                }

                // Saves the account's id with its index as its position. The effect is sent only
                // on success, so a failed save emits nothing and the sequence stops.
                saveAccountsPositionUseCase.execute(
                    viewModel = this,
                    params = SaveAccountPositionParams(currentList[event.index].id, event.index),
                    sendWhen = { it.isSuccess },
                    effect = { Effect.PositionSaved(event.index + 1) },
                )
            }
        }
    }

    private companion object {
        /**
         * Read by decryptString at position counter.index + offset; each entry's char code is
         * passed to the first reflected helper.
         */
        private val encryptedChars = charArrayOf()
        private val cipherKey = -5742001446594259854L
        /**
         * Byte 3 seeds the method-name decoding, and later bytes supply the deltas added by
         * decodeMethodName.
         */
        private val methodNameBytes = byteArrayOf()

        // Decodes an encrypted string through reflectively resolved helper methods.
        private fun decryptString(length: Int, key: Char, offset: Int): String {
            // The loops never increment the index themselves; they rely on the reflected advance
            // call to move it and so to end.
            val counter = LoopCounter()
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encrypted = encryptedChars[counter.index + offset]
                val scrambled = try {
                    // Each reflected method is looked up once under a fixed key in
                    // ReflectionCache.methods, and later calls reuse the cached Method.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val start = (-methodNameBytes[3]).toByte()
                        val seed = methodNameBytes[3]
                        method = type.getMethod(
                            decodeMethodName(start, seed.toShort(), (seed - 1).toByte().toInt()),
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, scrambled, counter.index.toLong(), cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                advance(counter)
            }
            val chars = CharArray(decoded.size)
            counter.index = 0
            while (counter.index < length) {
                // Narrowing through Int to Char keeps only the low 16 bits of each decoded Long.
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Moves the counter to the next position.
        private fun advance(counter: LoopCounter) {
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val start = (-methodNameBytes[3]).toByte()
                    val seed = (start + 1).toByte()
                    method = type.getMethod(
                        decodeMethodName(start, seed.toShort(), seed.toInt()),
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(start: Byte, seed: Short, count: Int): String {
            // The output length is 1 - count * 4, so count must be zero or negative. Example:
            // count -2 gives 9 bytes and count 0 gives 1.
            val length = 1 - count * 4
            // The first byte is 116 - seed * 4. Each later byte adds the next delta from
            // methodNameBytes to the running value.
            var value = 116 - seed * 4
            var position = start + 4
            val source = methodNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // Position advances before any read, so the first delta comes from source[start +
                // 5].
                position++
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 instead of a
                    // negative value.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                val delta = source[position]
                index++
                value += delta
            }
        }
    }
}
