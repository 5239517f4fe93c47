/*
 * Backs a screen where the user picks an account whose currency matches the destination currency
 * carried in from navigation. At construction it reads a parcelled carrier model, and `onCreate`
 * both starts loading matching accounts through the use case and copies the carrier into state.
 * Selecting an account either fills the amount with that account's balance or only marks the
 * amount dirty, depending on whether the amount field is checked. Clearing the selection marks the
 * amount dirty. The navigation key and a text stripped from balances are built at runtime by a
 * companion routine that combines fixed key fields with reflected helper methods, cached by
 * integer id.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import common.AccountItem
import common.Amount
import common.CheckAccountCurrencyUseCase
import common.CipherState
import common.CurrencyCode
import common.FieldState
import common.InjectConstructor
import common.ParcelableUtils
import common.PickAccountCurrencyPaymentContract
import common.PickAccountCurrencyPaymentState
import common.ReflectionCache
import common.UseCaseParams
import common.replaceText
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class PickAccountCurrencyPaymentViewModel @InjectConstructor constructor(private var checkAccountCurrencyUseCase: CheckAccountCurrencyUseCase) :
    ComposeViewModel<PickAccountCurrencyPaymentState, PickAccountCurrencyPaymentContract.Event, PickAccountCurrencyPaymentContract.Effect>() {

    /**
     * Read once when the view model is built: null when navData has no entry under the key, and
     * the `as` cast throws ClassCastException if the unwrapped object is another type.
     */
    private val accountCarrierModel = navData.getParcelable<Parcelable>(carrierModelKey())?.let {
        ParcelableUtils.unwrapParcelable(it) as AccountTransferMoneyCarrierModel
    }

    override fun setInitialState() = PickAccountCurrencyPaymentState()

    override fun onCreate() {
        super.onCreate()
        // `handleEvent` reads the carrier field directly, not state, so the load can be dispatched
        // before the carrier is copied into state below.
        handleEvent(PickAccountCurrencyPaymentContract.Event.LoadAccounts)
        accountCarrierModel?.let {
            setState {
                copy(
                    carrierModel = FieldState(it)
                )
            }
        }
    }

    override fun handleEvent(event: PickAccountCurrencyPaymentContract.Event) {
        // Without a carrier every event is dropped, including the base class handling, so the
        // screen stays at its initial state.
        if (accountCarrierModel == null) return
        super.handleEvent(event)
        when (event) {
            is PickAccountCurrencyPaymentContract.Event.LoadAccounts -> {
                // A null destination currency is replaced before conversion; the resulting code is
                // wrapped as the use case request.
                val currency = CurrencyCode.valueOf(
                    accountCarrierModel.destinationCurrencySelected ?: ""
                )
                // Passes this view model, the request and a validation predicate that is true when
                // the field's invoke() is true, it has an error or it is not valid; the trailing
                // lambda folds the loaded items into state.
                checkAccountCurrencyUseCase(
                    viewModel = this,
                    request = UseCaseParams { currency },
                    validationsToPerform = { value: FieldState<List<AccountItem>> ->
                        value.invoke() || value.hasError || !value.isValid
                    }
                ) { state, items ->
                    state.copy(
                        items = items
                    )
                }
            }
            is PickAccountCurrencyPaymentContract.Event.AccountSelected -> {
                // `event.index` must lie within the loaded items, otherwise the list lookup
                // throws.
                val balance = viewState.read().items.value[event.index].balance
                // The removed text is deleted so only the number is left for BigDecimal, e.g. a
                // balance of 1250.50 followed by that text becomes "1250.50", which parses to
                // 1250.50; any other leftover text makes BigDecimal throw NumberFormatException.
                val formattedAccountBalance = balance.replaceText(removedBalanceText(), "")

                // When checked, the amount is replaced by the full balance and marked clean with
                // no error shown.
                if (viewState.read().amount.isChecked) {
                    setState {
                        copy(
                            amount = FieldState(Amount(BigDecimal(formattedAccountBalance)))
                                .copy(showError = false, isDirty = false)
                        )
                    }
                } else {
                    // Otherwise the typed amount is kept and only flagged dirty.
                    setState {
                        copy(
                            amount = amount.copy(isDirty = true)
                        )
                    }
                }

            }

            is PickAccountCurrencyPaymentContract.Event.SelectionCleared -> setState {
                copy(
                    amount = amount.copy(isDirty = true)
                )
            }
        }
    }

    /**
     * `intern` returns the canonical String instance for the decoded value.
     */
    private fun carrierModelKey(): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1487444834, charArrayOf(), '\u0000', charArrayOf(), out)
        return (out[0] as String).intern()
    }

    private fun removedBalanceText(): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -2016329300, charArrayOf('\u0548'), '\u241c', charArrayOf(), out)
        return (out[0] as String).intern()
    }

    /**
     * Holds the key fields and the decoding routines; the key fields are filled by `initKeys` when
     * the companion is first initialised, before any decode can run.
     */
    private companion object {
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 71
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'

        init {
            initKeys()
        }

        fun initKeys() {
            longKey = 9091969481185780490L
            intKey = 1657103114
            charKey = '\u3eac'
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            keyChars: CharArray,
            keyOffset: Int,
            encoded: CharArray,
            seed: Char,
            seedChars: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies, so the caller's arrays are left unchanged while `mixed` and `keys`
            // are rewritten during the loop.
            val state = CipherState()
            val mixed = CharArray(seedChars.size)
            val keys = CharArray(keyChars.size)
            System.arraycopy(seedChars, 0, mixed, 0, mixed.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            mixed[0] = (mixed[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + keyOffset).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // Each pass yields one output char. Two reflected calls derive a key index and a mix
            // index from `state`. A third updates `state` from a rotation and a key char. A fourth
            // derives a new char, which is written back into `keys` so later chars depend on
            // earlier ones.
            while (state.index < length) {
                val keyIndex: Int
                val mixIndex: Int
                try {
                    // Each helper is looked up only on a cache miss and then stored under its id,
                    // so later iterations and later calls skip the reflection lookup.
                    var keyIndexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (keyIndexMethod == null) {
                        val owner = ReflectionCache.lookupClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toInt(), nameSeed.toShort(), nameSeed.toShort(), name)
                        keyIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, keyIndexMethod)
                    }
                    keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                    var mixIndexMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (mixIndexMethod == null) {
                        mixIndexMethod = (ReflectionCache.lookupClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, mixIndexMethod)
                    }
                    mixIndex = (mixIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Only the first four `mixed` slots feed the rotation, chosen by position modulo
                // 4.
                val rotation = mixed[state.index % 4].code * 32718
                val keyChar = keys[keyIndex]
                try {
                    var mixMethod = ReflectionCache.methodCache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.lookupClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, rotation, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedValue = mixed[mixIndex].code * 32718
                val nextKeyChar = keys[keyIndex]
                val nextChar = try {
                    var charMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionCache.lookupClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed = (methodNameSeed and 1).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                        charMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixedValue, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This feedback step makes later chars depend on earlier ones: the mix slot takes
                // the new key char, and `mixed` takes the char left in `state` by the mix call.
                keys[mixIndex] = nextChar
                mixed[mixIndex] = state.lastChar
                // Each key field is XORed with the same 64-bit mask. The int part is cut to 32
                // bits and the char part to 16 bits before they join the XOR with the encoded char
                // and the mix char. The final `toInt().toChar()` keeps the low 16 bits.
                decoded[state.index] = ((encoded[state.index].code xor mixed[mixIndex].code).toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result is returned through `out[0]` rather than as a return value.
            out[0] = String(decoded)
        }

        // Decodes a reflected method name from methodNameBytes and stores it in out[0].
        private fun decodeMethodName(base: Int, lengthFactor: Short, offsetFactor: Short, out: Array<Any?>) {
            // Builds `lengthFactor * 3 + 1` bytes. The first byte is `base * 7 + 114`, and each
            // later byte subtracts the next entry of `bytes`, read from a position that starts at
            // `3 - offsetFactor * 3` and advances before each read. With both factors 0 the size
            // is 1, so only the starting value is written.
            val bytes = methodNameBytes
            var value = base * 7 + 114
            var position = 3 - offsetFactor * 3
            val size = lengthFactor * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte value 0–255 to the char with the same code, so
                    // byte values pass through unchanged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Reads past the end of `methodNameBytes` throw, so longer names need a matching
                // number of entries.
                val next = bytes[position]
                index++
                value += -next
            }
        }
    }
}
