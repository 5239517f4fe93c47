/*
 * Runs a deposit-cancellation screen: on creation it reads a parcelled deposit from the navigation
 * data, puts it into state and requests its offset account, and later closes the deposit on
 * request. Events go through handleEvent, which routes GetAccount and CloseDeposit to private
 * methods. Each of those sets a loading flag and hands the call to a use case whose reduce lambda
 * clears the flag. The companion object rebuilds string constants at runtime, such as the
 * navigation key, by combining seed arguments with byte or short tables through reflected methods
 * that are cached by integer id.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import common.CloseAccountParams
import common.CloseTermDepositOrSavingAccountUseCase
import common.DecoderState
import common.GetAccountByNumberParams
import common.GetAccountByNumberUseCase
import common.InjectConstructor
import common.NegotiatedDepositsCancellationContract
import common.NegotiatedDepositsCancellationState
import common.ParcelUtils
import common.ReflectionCache
import common.Resource
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The state type is NegotiatedDepositsCancellationState and the event type is the contract's
 * Event; both use cases arrive through constructor injection.
 */
class NegotiatedDepositsCancellationViewModel @InjectConstructor constructor(
    private val getAccountByNumberUseCase: GetAccountByNumberUseCase,
    private val closeTermDepositOrSavingAccountUseCase: CloseTermDepositOrSavingAccountUseCase
) : ComposeViewModel<NegotiatedDepositsCancellationState, NegotiatedDepositsCancellationContract.Event>() {

    override fun onCreate() {
        super.onCreate()
        val key = arrayOfNulls<Any>(1)
        // The same decode arguments are used again before the removal, so the key read here is the
        // same key removed at the end of onCreate.
        decode(-322995658, (-73).toByte(), 1544937147, 0.toShort(), -41, key)
        // When no parcelable is stored under the key, the deposit is not set and no account
        // request is made, but the removal below still runs.
        navData.getParcelable<Parcelable>((key[0] as String).intern())?.let {
            val deposit = ParcelUtils.unwrap(it) as DepositAccountModel
            // The deposit is stored before GetAccount is dispatched, so state already holds it
            // when the account request starts.
            setState { copy(deposit = Resource(deposit)) }
            handleEvent(
                NegotiatedDepositsCancellationContract.Event.GetAccount(
                    deposit.currency,
                    deposit.offsetAccountNumber
                )
            )
        }
        val removeKey = arrayOfNulls<Any>(1)
        decode(-322995658, (-73).toByte(), 1544937147, 0.toShort(), -41, removeKey)
        // After removal, a later read of navData under this key finds nothing.
        navData.remove((removeKey[0] as String).intern())
    }

    override fun setInitialState(): NegotiatedDepositsCancellationState =
        NegotiatedDepositsCancellationState()

    private fun getAccount(
        currency: String,
        accountNumber: String
    ) {
        // Loading is set to true here and set back to false only inside the reduce lambda below.
        setState { copy(loading = Resource(true)) }
        // Results that are not successful are marked as failures; reduce stores the result with
        // isLoading forced to false.
        getAccountByNumberUseCase.execute(
            viewModel = this,
            params = GetAccountByNumberParams(currency, accountNumber),
            isFailure = { !it.isSuccessful },
            reduce = { state, result ->
                state.copy(
                    loading = Resource(false),
                    account = result.copy(isLoading = false)
                )
            }
        )
    }

    private fun closeDeposit(
        iban: String,
        accountId: String,
        accountMainBalance: String,
        accountMainBalanceCurrency: String,
        currency: String
    ) {
        // Only the first four arguments come from the event; the two trailing flags are always
        // false.
        setState { copy(loading = Resource(true)) }
        // Completion counts as success and triggers the DepositClosed effect with the event
        // currency; that currency is passed only to the effect, not to the close parameters.
        // Reduce only clears loading.
        closeTermDepositOrSavingAccountUseCase.execute(
            viewModel = this,
            params = CloseAccountParams(
                iban,
                accountId,
                accountMainBalance,
                accountMainBalanceCurrency,
                false,
                false
            ),
            isSuccess = { it.isCompleted },
            isFailure = { !it.isSuccessful },
            successEffect = { NegotiatedDepositsCancellationContract.Effect.DepositClosed(currency) },
            reduce = { state, _ -> state.copy(loading = Resource(false)) }
        )
    }

    override fun handleEvent(event: NegotiatedDepositsCancellationContract.Event) {
        // The base handler runs first, and event types other than the two matched below are
        // ignored.
        super.handleEvent(event)
        when (event) {
            is NegotiatedDepositsCancellationContract.Event.GetAccount -> getAccount(
                currency = event.currency,
                accountNumber = event.accountNumber
            )
            is NegotiatedDepositsCancellationContract.Event.CloseDeposit ->
                closeDeposit(
                    iban = event.iban,
                    accountId = event.accountId,
                    accountMainBalance = event.accountMainBalance,
                    accountMainBalanceCurrency = event.accountMainBalanceCurrency,
                    currency = event.currency
                )
            else -> {}
        }
    }

    companion object {

        /**
         * XOR_KEY unmasks table entries as well as the stored constants keyOffset and indexBase
         * before they are used as numbers.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val METHOD_NAME_SEED = 191

        private val shortTable: ShortArray? = null
        private val keyOffset = -178376842
        private val mixSeed = -434198173
        private val byteTable: ByteArray? = byteArrayOf()
        private val indexBase = 1454640667
        private val methodNameBytes = byteArrayOf()

        // Decodes an obfuscated string constant and stores it in out[0]
        private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            // The length comes from a reflected two-int method applied to lengthKey and keyOffset.
            var length = lookupIndex(lengthKey, keyOffset)
            // -1 means the length has to be read from the tables
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val source = byteTable
                val decoded = if (source != null) {
                    // Each byte of byteTable passes through a reflected single-int method that
                    // returns a Byte; the method is resolved once and then read from the cache
                    // under its id.
                    ByteArray(source.size) { index ->
                        try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameStart = (METHOD_NAME_SEED and 3).toByte()
                                val nameOffset = (nameStart - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(nameStart.toShort(), nameOffset.toShort(), nameOffset.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            // Reflection wraps thrown exceptions, so the cause is rethrown when
                            // present and callers see the underlying error.
                            throw e.cause ?: e
                        }
                    }
                } else {
                    null
                }
                // When the table decodes, the length is the unmasked byte at tableIndex plus the
                // unmasked keyOffset, truncated to a byte; otherwise the short table is used the
                // same way with short truncation.
                length = if (decoded != null) {
                    val tableIndex = lookupIndex(offset, indexBase)
                    ((byteTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (keyOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexBase.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                        (keyOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the unmasked indexBase plus offset plus length minus 2, one
                // further along when the length came from the table, and then moves backwards.
                state.position = (indexBase.toLong() xor XOR_KEY).toInt() + (offset + length - 2) +
                    if (lengthFromTable) 1 else 0
                // The reflected four-argument method receives state, seed, mixSeed and builder and
                // returns the builder, and state.current is then appended to it as the first
                // character.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, mixSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decodedTable = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                // A non-null decoded table means the remaining characters come from byteTable;
                // otherwise they come from shortTable.
                val useByteTable = decodedTable != null
                state.counter = 1
                // The counter starts at 1 because one character is already appended, so the loop
                // adds length minus 1 characters.
                while (state.counter < length) {
                    val mixed = if (useByteTable) {
                        ((byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()
                    } else {
                        ((shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()
                    }
                    // Each character is chained to the previous one: for example, if previous is
                    // 'a' (97) and mixed is 1, the new character is 'b' (98).
                    state.current = (mixed + state.previous.code).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // If length is zero or negative, the loop is skipped and the result is an empty
            // string.
            out[0] = builder.toString()
        }

        /**
         * Resolves a static two-int method on a loaded class, caching it under a fixed id; its
         * name comes from methodName and depends on the size of methodNameBytes.
         */
        private fun lookupIndex(first: Int, second: Int): Int =
            try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameStart = methodNameBytes.size.toByte()
                    val nameOffset = (nameStart - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(nameStart.toShort(), nameOffset.toShort(), nameOffset.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // The wrapped cause is unwrapped the same way as in decode.
                throw e.cause ?: e
            }

        // Builds a reflective method name from the encoded name bytes
        private fun methodName(start: Short, offset: Short, size: Int, out: Array<Any?>) {
            // The output always has size*3+1 bytes; for example, size 2 gives 7 bytes.
            val length = size * 3 + 1
            // Step bytes are read from methodNameBytes starting at 4 minus four times offset, and
            // each step adds to the running value that started at 110 minus twice start.
            var index = 4 - offset * 4
            var value = 110 - start * 2
            val source = methodNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // The method returns as soon as the last slot is written, so exactly length bytes
                // are produced; ISO-8859-1 maps each byte to one character.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                index++
                value += step
            }
        }
    }
}
