/*
 * Drives a kid's ask-money screen: the initial state comes from navigation data (first name, pin,
 * type and balance), and each incoming event either runs a use case (themes, daily limits) or
 * turns typed amount and message text into new state. Every state change goes through
 * AskMoneyState.copyDefault, given the current state and an array in which only the slots being
 * changed hold values and the rest are null. The navigation keys and the amount pattern are not
 * written as literals but produced by decrypt in the companion object. decrypt reads key fields
 * that the companion's init block fills in, so those fields are set before the first state is
 * built.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel
import ro.fenbeto.pay.R
import shared.AmountInfo
import shared.AskMoneyContract
import shared.AskMoneyState
import shared.CipherState
import shared.CurrencyType
import shared.DataState
import shared.GetKidsDailyLimitsUseCase
import common.GetSelectedThemesFromDBUseCase
import shared.InjectConstructor
import shared.KidsDailyLimits
import shared.KidsDailyLimitsParams
import shared.NoParamsUseCase
import shared.ParamsUseCase
import shared.ReflectionCache
import shared.StringResources
import shared.TextFieldState
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Both use cases come in through the constructor; the class type parameters fix the state as
 * AskMoneyState and the events and effects as AskMoneyContract types.
 */
internal class BtPayKidsAskMoneyViewModel @InjectConstructor constructor(
    private val getSelectedThemesFromDBUseCase: GetSelectedThemesFromDBUseCase,
    private val getKidsDailyLimitsUseCase: GetKidsDailyLimitsUseCase
) : ComposeViewModel<AskMoneyState, AskMoneyContract.Event, AskMoneyContract.Effect>() {
    /**
     * The three string lookups use !!, so a missing first name, pin or type key in the navigation
     * data throws NullPointerException while the screen starts. The balance key is read three
     * times and gives the same value each time.
     */
    override fun setInitialState(): AskMoneyState {
        return AskMoneyState(
            kidFirstName = DataState(getNavData().getString(decrypt(-493267982, 0, 14856417, 0, -86).intern())!!),
            kidPin = DataState(getNavData().getString(decrypt(-493267982, 0, 14856425, 0, -77).intern())!!),
            kidType = DataState(getNavData().getString(decrypt(-493267982, 0, 14856442, 0, -84).intern())!!),
            currentBalance = DataState(getNavData().getDouble(decrypt(-493267984, 0, 14856452, 0, -89).intern())),
            currencyAndBalance = if (getNavData().getDouble(decrypt(-493267984, 0, 14856452, 0, -89).intern()) == 0.0) {
                // A balance of exactly 0.0 shows a RON placeholder with an empty text resource
                // instead of the number.
                DataState(AmountInfo.Placeholder(CurrencyType.RON.label, R.string.empty))
            } else {
                val balance = getNavData().getDouble(decrypt(-493267984, 0, 14856452, 0, -89).intern())
                val currency = CurrencyType.RON.label
                // The amount text is Double.toString, so a balance of 50 is shown as "50.0",
                // always in RON.
                DataState(AmountInfo.Valid(balance.toString(), currency))
            }
        )
    }

    /**
     * super.handleEvent runs first. Each handled branch ends in return, so one event changes state
     * at most once, and event types other than the five checked here change nothing.
     */
    override fun handleEvent(event: AskMoneyContract.Event) {
        super.handleEvent(event)
        if (event is AskMoneyContract.Event.LoadThemes) {
            // The database themes are loaded without parameters. The reducer lambda sets the first
            // slot to a false DataState and puts the app theme into the state.
            NoParamsUseCase.execute(
                getSelectedThemesFromDBUseCase, this, null,
                { themes: DataState<Pair<BtPayKidsAppThemeModel, BtPayKidsCardThemeModel>> ->
                    themes.isSuccess(true)
                },
                null, false, null, null,
                { state: AskMoneyState, themes: DataState<Pair<BtPayKidsAppThemeModel, BtPayKidsCardThemeModel>> ->
                    val loading = DataState(false)
                    // Only the app theme, the first element of the pair, is used; a null app theme
                    // throws here.
                    val appTheme = themes.data.first!!
                    AskMoneyState.copyDefault(
                        arrayOf<Any?>(state, loading, null, null, null, DataState(appTheme), null, null, null, null, null, null, null, null, 8174),
                        1154505041, -1154505041, 8174
                    ) as AskMoneyState
                },
                250
            )
            return
        }
        if (event is AskMoneyContract.Event.LoadDailyLimits) {
            ParamsUseCase.executeWith(
                getKidsDailyLimitsUseCase, this, KidsDailyLimitsParams(event.kidId, event.cardId),
                null, null, null, false, false, null, null,
                { state: AskMoneyState, limits: DataState<KidsDailyLimits> ->
                    AskMoneyState.copyDefault(
                        arrayOf<Any?>(
                            state,
                            DataState(false), null, null, null, null,
                            DataState(limits.data.let { dailyLimits ->
                                (KidsDailyLimits.readAmount(arrayOf<Any?>(dailyLimits), -888392050, 888392050, System.identityHashCode(dailyLimits)) as BigDecimal).toDouble()
                            }),
                            DataState(limits.data.dailyLimit.toDouble()),
                            null, null, null, null, null,
                            DataState(true),
                            3998
                        ),
                        1154505041, -1154505041, 3998
                    ) as AskMoneyState
                },
                508
            )
            return
        }
        // Only AmountChanged continues past this block. MessageChanged is handled inside it, and
        // every other event returns without a state change.
        if (event !is AskMoneyContract.Event.AmountChanged) {
            if (event is AskMoneyContract.Event.MessageChanged) {
                setState { state ->
                    val newState: AskMoneyState
                    // The message is limited to 100 characters; the counter warns from 96 on.
                    if (event.message.length <= 100) {
                        val message = event.message
                        // Example: a 97-character message is near the limit and gets the counter
                        // formatted with 97 and 100; a 95-character one is not near the limit.
                        val isNearLimit = event.message.length >= 96
                        val counter = String.format(StringResources.getString(R.string.characters_counter), event.message.length, 100)
                        val messageField = DataState(TextFieldState(text = message, isError = false, isNearLimit = isNearLimit, counterText = counter))
                        // An empty message gives false here, which is stored next to the message
                        // field.
                        val hasMessage = event.message.length > 0
                        newState = AskMoneyState.copyDefault(
                            arrayOf<Any?>(state, null, null, null, null, null, null, null, null, null, null, messageField, DataState(hasMessage), null, 5119),
                            1154505041, -1154505041, 5119
                        ) as AskMoneyState
                    } else {
                        // For text over 100 characters the array carries no new message field, so
                        // the event's text is not put into the state.
                        newState = AskMoneyState.copyDefault(
                            arrayOf<Any?>(state, null, null, null, null, null, null, null, null, null, null, null, null, null, 8191),
                            1154505041, -1154505041, 8191
                        ) as AskMoneyState
                    }
                    newState
                }
                return
            }
            return
        }
        // Text that does not fully match the amount pattern is dropped, and the previous amount
        // stays on screen.
        if (!isAmountValid(event.value)) {
            return
        }
        if (event.value == decrypt(-493268035, 0, 14856417, 0, -94).intern()) {
            setState { state ->
                val amountField = DataState(0.0)
                val value = event.value
                val minAmount = event.minAmount
                val currency = CurrencyType.RON.label
                val info = AmountInfo.BelowMinimum(value, minAmount.toString(), currency)
                AskMoneyState.copyDefault(
                    arrayOf<Any?>(state, null, null, null, null, null, null, null, amountField, DataState(info), DataState(false), null, null, null, 7295),
                    1154505041, -1154505041, 7295
                ) as AskMoneyState
            }
            return
        }
        // An empty input reaches this check only if the pattern accepts an empty string. It resets
        // the amount to 0.0 with a placeholder and a false flag.
        if (event.value.length <= 0) {
            setState { state ->
                val amountField = DataState(0.0)
                val currency = CurrencyType.RON.label
                val info = AmountInfo.Placeholder(currency, R.string.empty)
                AskMoneyState.copyDefault(
                    arrayOf<Any?>(state, null, null, null, null, null, null, null, amountField, DataState(info), DataState(false), null, null, null, 7295),
                    1154505041, -1154505041, 7295
                ) as AskMoneyState
            }
            return
        }
        val amount = event.value.toDouble()
        // Both bounds are inclusive. With minAmount 10 and maxAmount 200, "5" is below the
        // minimum, "250" is above the maximum, and "10" or "200" is valid.
        if (amount < event.minAmount) {
            setState { state ->
                val amountField = DataState(amount)
                val value = event.value
                val minAmount = event.minAmount
                val currency = CurrencyType.RON.label
                val info = AmountInfo.BelowMinimum(value, minAmount.toString(), currency)
                AskMoneyState.copyDefault(
                    arrayOf<Any?>(state, null, null, null, null, null, null, null, amountField, DataState(info), DataState(false), null, null, null, 7295),
                    1154505041, -1154505041, 7295
                ) as AskMoneyState
            }
        } else if (amount > event.maxAmount) {
            setState { state ->
                val amountField = DataState(amount)
                val value = event.value
                val maxAmount = event.maxAmount
                val currency = CurrencyType.RON.label
                val info = AmountInfo.AboveMaximum(value, maxAmount.toString(), currency)
                AskMoneyState.copyDefault(
                    arrayOf<Any?>(state, null, null, null, null, null, null, null, amountField, DataState(info), DataState(false), null, null, null, 7295),
                    1154505041, -1154505041, 7295
                ) as AskMoneyState
            }
        } else {
            // Only this branch stores true in the flag slot after the amount info; every rejected
            // or empty amount stores false.
            setState { state ->
                val amountField = DataState(amount)
                val value = event.value
                val currency = CurrencyType.RON.label
                val info = AmountInfo.Valid(value, currency)
                AskMoneyState.copyDefault(
                    arrayOf<Any?>(state, null, null, null, null, null, null, null, amountField, DataState(info), DataState(true), null, null, null, 7295),
                    1154505041, -1154505041, 7295
                ) as AskMoneyState
            }
        }
    }

    /**
     * The pattern is decoded and compiled again on each call, and matches() requires the whole
     * string to fit it, not just a prefix.
     */
    private fun isAmountValid(string: String): Boolean {
        return Pattern.compile(decrypt(-493267990, 0, 14856389, 0, -66).intern()).matcher(string).matches()
    }

    companion object {
        /**
         * Key fields and table entries are XORed with this constant before use; for example,
         * offsetKey xor XOR_KEY gives the base index into the key tables.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private var keyShorts: ShortArray? = null
        private var seedKey = 0
        private var cipherKey = 0
        private var keyBytes: ByteArray? = null
        private var offsetKey = 0
        private val nameBytes = byteArrayOf()

        /**
         * This runs when the companion is first initialized, so the key fields are set before
         * setInitialState or handleEvent calls decrypt.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            offsetKey = 172187749
            seedKey = -178376959
            cipherKey = -398949585
            keyBytes = byteArrayOf()
        }

        // Decodes an encoded string constant from the key tables; the helper methods are looked up reflectively.
        private fun decrypt(key: Int, xorMask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            // state carries the read index, the character count and the current and previous
            // characters through the loop below.
            val state = CipherState()
            val builder = StringBuilder()
            val seed = seedKey
            var length = try {
                // Each reflected helper method is cached in ReflectionCache under a fixed integer
                // key, so the class load and method lookup happen only once.
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                // A reflective call wraps the helper's exception, so the cause is rethrown to keep
                // the helper's own exception type.
                throw e.cause ?: e
            }
            val usesByteKeys = length == -1
            if (usesByteKeys) {
                var bytes = keyBytes
                if (bytes != null) {
                    // Each byte goes through the second helper into a new array. Only the local
                    // bytes variable is replaced, so keyBytes keeps its contents.
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        converted[index] = try {
                            var method: Any? = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = owner.getMethod(decodeMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                length = if (bytes != null) {
                    val originalBytes = keyBytes
                    val offsetSeed = offsetKey
                    val position = try {
                        var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((originalBytes!![position].toLong() xor XOR_KEY).toInt().toByte() + (seedKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (seedKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the method returns an empty string.
            if (length > 0) {
                // The loop reads the table downward from this index. Example: base B, offset 10,
                // length 5 gives start B+13, and the four loop steps read B+13 down to B+10; with
                // byte keys each index is one higher.
                val start = (offsetKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val adjust = if (usesByteKeys) 1 else 0
                state.index = adjust + start
                val cipher = cipherKey
                val result = try {
                    var method: Any? = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val sizeByte = nameBytes.size.toByte()
                        val shiftedByte = (sizeByte - 4).toByte()
                        method = owner.getMethod(
                            decodeMethodName(sizeByte.toShort(), shiftedByte.toInt(), shiftedByte.toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, cipher, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = keyBytes
                val decoded: ByteArray? = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    bytes
                }
                // useBytes picks which table the loop reads; decoded is used only for this null
                // test.
                val useBytes = decoded != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the table entry after XOR, plus shift, XORed with
                        // xorMask, plus the previous character's code. This chains every character
                        // to the one before it, so they must be produced in order.
                        state.current = ((((keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((keyShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called helper method from the name table.
        private fun decodeMethodName(base: Short, start: Int, size: Short): String {
            var position = -1
            val source = nameBytes
            val length = 1 - size * 3
            var index = 4 - start * 3
            var value = base * 2 + 102
            val result = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has as many
                    // characters as result has bytes.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }
    }
}
