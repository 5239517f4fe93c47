/*
 * Holds the state for a screen where the user picks an account currency, built on ComposeViewModel
 * with an event and effect contract. The instance init reads two navigation entries, a parcelable
 * carrier model and a scope string, under keys produced by the companion's decodeString. onCreate
 * sends GetSupportedAccountCurrencies, whose handler runs the use case and stores the currencies
 * sorted by code. On every resume the carrier model is routed back through handleEvent as
 * SetAccountCarrier, and the scope string becomes accountScope. The companion helpers resolve
 * their worker methods by reflection through HiddenClassRegistry and cache each one under a fixed
 * integer id.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import o.AccountSelectCurrencyContract
import o.AccountSelectCurrencyState
import o.CapturePresenterstartLivenessProcessing2
import shared.GetAccountCurrencyListUseCase
import o.HiddenClassRegistry
import shared.IndexHolder
import o.OpenAccountScope
import shared.ParcelableCaster
import shared.UiData
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountSelectCurrencyViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getAccountCurrencyListUseCase: GetAccountCurrencyListUseCase
) : ComposeViewModel<AccountSelectCurrencyState, AccountSelectCurrencyContract.Event, AccountSelectCurrencyContract.Effect>() {
    /**
     * Both fields are set once in init and stay null when the navigation data has no entry for
     * their key.
     */
    private val accountCarrierModel: AccountTransferMoneyCarrierModel?
    private val openAccountScope: String?

    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private var encodedChars: CharArray = CharArray(0)
        private var stringKey: Long = 0

        // This runs before any instance exists, so stringKey is already set when the instance init
        // calls decodeString.
        init {
            initStringTables()
        }

        private fun initStringTables() {
            encodedChars = charArrayOf()
            stringKey = 8385611800652219667L
        }

        // Builds a string from the encoded char table, using helper methods resolved by reflection and cached by id.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Works in two passes: the first fills one long per character through the reflected
            // helpers, the second narrows each long to a char. The calls in init read adjacent
            // slices of the table: length 23 from offset 0 covers indices 0 to 22, and length 29
            // from offset 23 covers indices 23 to 51.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            try {
                while (holder.index < length) {
                    val position = holder.index
                    val encoded = encodedChars[holder.index + offset]
                    // Each helper is looked up only on a cache miss, then reused for every later
                    // character and call.
                    var charMethod = HiddenClassRegistry.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val type = HiddenClassRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        charMethod = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        HiddenClassRegistry.methodCache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = HiddenClassRegistry.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (HiddenClassRegistry.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClassRegistry.methodCache.put(-1618389283, mixMethod)
                    }
                    // The slot comes from position, captured before advance, because advance
                    // changes holder.index.
                    values[position] = (mixMethod as Method).invoke(
                        null, charValue, holder.index.toLong(), stringKey, key.code
                    ) as Long
                    advance(holder)
                }
                val chars = CharArray(values.size)
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    advance(holder)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the real error.
                throw e.cause ?: e
            }
        }

        // Moves the holder's index on through a reflectively resolved helper.
        private fun advance(holder: IndexHolder) {
            var advanceMethod = HiddenClassRegistry.methodCache.get(-583565890)
            if (advanceMethod == null) {
                val type = HiddenClassRegistry.loadClass('\u0000', 456, 37) as Class<*>
                advanceMethod = type.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                HiddenClassRegistry.methodCache.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, holder, holder)
        }

        // Builds a short name from the encoded byte table.
        private fun decodeName(seed: Short, base: Int, start: Byte): String {
            val source = nameBytes
            // With seed 0 the size is 1, so the loop writes the starting value once and returns
            // before it reads any byte of source.
            val begin = start * 2 + 4
            val size = 1 - seed * 4
            var value = base * 4 + 112
            val result = ByteArray(size)
            var written = 0
            var position = begin
            if (source == null) {
                position++
                value = begin + -value
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each further byte is subtracted from the running value, and the result becomes
                // the next output byte.
                val delta = source[position]
                written = next
                position++
                value += -delta
            }
        }
    }

    init {
        // The as cast throws ClassCastException if the caster returns some other type, so the nav
        // entry must hold a carrier model.
        accountCarrierModel = getNavData().getParcelable<Parcelable>(decodeString(23, '\u690f', 0).intern())
            ?.let { raw ->
                ParcelableCaster.cast(raw) as AccountTransferMoneyCarrierModel
            }
        openAccountScope = getNavData().getString(decodeString(29, '\uefcf', 23).intern())
    }

    override fun setInitialState(): AccountSelectCurrencyState { val hash = AccountSelectCurrencyState(); return hash }

    override fun onCreate() {
        super.onCreate()
        handleEvent(AccountSelectCurrencyContract.Event.GetSupportedAccountCurrencies)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the carrier and scope are applied again each time the
        // screen returns to the foreground.
        accountCarrierModel?.let { CarrierModel ->
            handleEvent(AccountSelectCurrencyContract.Event.SetAccountCarrier(CarrierModel))
        }
        openAccountScope?.let { specificScope ->
            setState {
                this.copy(
                    accountScope = UiData(
                        OpenAccountScope.valueOf(specificScope)
                    )
                )
            }
        }
    }

    override fun handleEvent(event: AccountSelectCurrencyContract.Event) {
        // The base handler runs first, and then only the two events below get extra handling here.
        super.handleEvent(event)
        if (event is AccountSelectCurrencyContract.Event.GetSupportedAccountCurrencies) {
            // The success lambda maps the current state and the result to a new state, with
            // currencies in ascending order of code.
            getAccountCurrencyListUseCase(this, onSuccess = { hash, available ->
                hash.copy(currencies = UiData(available.data.sortedBy { it.code }))
            })
        } else if (event is AccountSelectCurrencyContract.Event.SetAccountCarrier) {
            // The carrier is wrapped in UiData and replaces any carrier stored before.
            setState { this.copy(carrierModel = UiData(event.carrierModel)) }
        }
    }
}
