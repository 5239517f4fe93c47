/*
 * Backs a deposit-selection screen by turning navigation data and UI events into
 * SelectDepositState updates. onCreate copies a title, a SavingType and an optional deposits
 * presentment from navigation data into state, then dispatches FetchLanguage through the same
 * handleEvent path that UI events use. Most events replace one ValueState field via setState and
 * copy; RetryClicked and FetchLanguage hand the view model to use cases, and DepositSelected emits
 * an effect instead. Navigation keys are produced at runtime by the companion's decrypt, which
 * calls reflectively resolved helpers whose Method objects are cached by integer id in
 * ReflectionCache.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable

import java.lang.reflect.Method

import shared.CharCursor
import shared.CheckForNetworkUseCase
import app.GetLanguageProfileUseCase
import shared.InjectConstructor
import shared.ParcelUtils
import shared.ReflectionCache
import domain.SavingType
import shared.SelectDepositContract.Event
import shared.SelectDepositState
import shared.ValueState

import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel
import ro.fenbeto.commons.components.ComposeViewModel

class SelectDepositViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val getLanguageProfileUseCase: GetLanguageProfileUseCase
) : ComposeViewModel<SelectDepositState, Event, Event.Effect>() {

    override fun onCreate() {
        super.onCreate()
        // The title is optional: when the key is absent, getString yields null and the state keeps
        // its initial title.
        getNavData().getString(decrypt(34, '\ue8e2', 0).intern())?.let { title ->
            setState { copy(title = ValueState(title)) }
        }
        // Navigation data must carry a SavingType under this key, because the non-null cast throws
        // if the value is missing.
        val savingType = getNavData().getSerializable(decrypt(29, '\uee49', 34).intern()) as SavingType
        setState { copy(savingType = ValueState(savingType)) }
        // isLoading is set to false only here, together with a presentment that arrived through
        // navigation; without one it keeps its initial value.
        getNavData().getParcelable<Parcelable>(decrypt(34, '\u0000', 63).intern())?.let { parcelable ->
            setState {
                copy(
                    depositsPresentment = ValueState(ParcelUtils.fromParcelable(parcelable) as DepositsPresentmentModel),
                    isLoading = ValueState(false)
                )
            }
        }
        // Dispatched last, so language loading starts after the navigation values are already in
        // state.
        handleEvent(Event.FetchLanguage)
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event before the branch below, and events not matched there
        // fall into the empty else.
        super.handleEvent(event)
        when (event) {
            is Event.PeriodSelected -> {
                setState {
                    // selectedPeriod stores event.period converted with toInt; the inner
                    // ValueState is only read back through value.
                    copy(
                        selectedPeriod = ValueState(ValueState(event.period).value.toInt())
                    )
                }
            }

            is Event.RolloverChanged -> {
                setState {
                    copy(
                        isRolloverEnabled = ValueState(event.isEnabled)
                    )
                }
            }

            is Event.ConsentChanged -> {
                setState {
                    copy(
                        isConsentAccepted = ValueState(event.isAccepted)
                    )
                }
            }

            is Event.ShowProductDetails -> {
                setState {
                    copy(
                        isProductDetailsBottomSheetVisible = ValueState(true)
                    )
                }
            }

            is Event.HideProductDetails -> {
                setState {
                    copy(
                        isProductDetailsBottomSheetVisible = ValueState(false)
                    )
                }
            }

            is Event.RetryClicked -> {
                // The use case receives the view model itself, so any retry result reaches state
                // through it rather than through this branch.
                checkForNetworkUseCase1.execute(this)
            }

            is Event.DepositSelected -> {
                // The deposit is rebuilt field by field so that the third argument takes
                // event.isChecked instead of the incoming deposit's value; every other field is
                // copied unchanged.
                val deposit = DepositItem(
                    event.deposit.accountClass,
                    event.deposit.automaticRollover,
                    event.isChecked,
                    event.deposit.currency,
                    event.deposit.customerCategory,
                    event.deposit.customerType,
                    event.deposit.depositTenor,
                    event.deposit.depositTypeId,
                    event.deposit.description,
                    event.deposit.alias,
                    event.deposit.interestRate,
                    event.deposit.minimumAmount,
                    event.deposit.periodInMonths,
                    event.deposit.periodIndicator,
                    event.deposit.productType,
                    event.deposit.shortProductCode
                )
                // Sends the account id, saving type and rebuilt deposit as an effect and leaves
                // state unchanged.
                setEffect { Event.Effect.OpenDepositDetails(event.accountId, event.savingType, deposit) }
            }

            is Event.FetchLanguage -> {
                // The reducer merges the loaded language into the state the use case passes in,
                // leaving all other fields as they were.
                getLanguageProfileUseCase.execute(this) { state, language: ValueState<String> ->
                    state.copy(language = language)
                }
            }

            else -> {}
        }
    }

    override fun setInitialState(): SelectDepositState {
        return SelectDepositState()
    }

    companion object {
        /**
         * Shared by every decrypt call and passed to the second helper together with the
         * per-string key char.
         */
        private const val DECRYPT_KEY = -6110436252425428343L
        private val encryptedChars = charArrayOf()
        private val nameBytes = byteArrayOf()

        // Decodes a string literal stored in encryptedChars; the reflective helpers are resolved once and cached.
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            val cursor = CharCursor()
            // Two passes: the first fills one Long per output char, the second narrows each Long
            // to a Char.
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Reads encryptedChars[offset + i], so callers must keep offset + length within
                // the array.
                val encrypted = encryptedChars[cursor.position + offset]
                val decoded = unwrapping {
                    val method = cachedMethod(-1906896943) {
                        val seed = nameBytes[0]
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeName(seed.toInt(), seed.toInt(), (seed + 1).toByte()), Int::class.javaPrimitiveType)
                    }
                    // The first helper turns the stored char's code into a Long.
                    method.invoke(null, encrypted.code) as Long
                }
                val position = cursor.position.toLong()
                val result = unwrapping {
                    val method = cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                    // The second helper combines that value with the char's position, DECRYPT_KEY
                    // and the key char.
                    method.invoke(null, decoded, position, DECRYPT_KEY, key.code) as Long
                }
                values[index] = result
                // The cursor is moved by a reflective helper instead of an increment here, so each
                // loop ends only if that call raises position to length.
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt keeps the low 32 bits and toChar then keeps the low 16 bits of each Long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        private fun advance(cursor: CharCursor) {
            unwrapping {
                val method = cachedMethod(-583565890) {
                    val seed = nameBytes[0]
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(seed.toInt(), seed.toInt(), seed), Any::class.java, Any::class.java)
                }
                // The same cursor is passed as both arguments.
                method.invoke(null, cursor, cursor)
            }
        }

        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // Each call site uses a fixed id, so later calls with the same id reuse the stored
            // Method instead of looking it up again.
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        // Reflection failures surface as the underlying cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Rethrowing the cause strips the InvocationTargetException wrapper that
                // Method.invoke adds around errors thrown by the called method.
                throw e.cause ?: e
            }
        }

        private fun decodeName(lengthSeed: Int, offsetSeed: Int, valueSeed: Byte): String {
            // The name has 1 - 3·lengthSeed chars. The first is 116 - 4·valueSeed, and each later
            // one adds the next nameBytes entry. For example, with all seeds -1, the length is 4,
            // the first value is 120, and nameBytes[7] to nameBytes[9] are added in turn.
            var position = 3 - offsetSeed * 3
            var value = 116 - valueSeed * 4
            val length = 1 - lengthSeed * 3
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff reads each byte as 0 to 255 rather than as a negative
                    // value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += nameBytes[position]
            }
        }
    }
}
