/*
 * Runs the confirm-PIN screen. On creation it fills the screen state from saved-state arguments
 * and navigation data, then asks whether a PIN is already set. Events go through handleEvent.
 * ConfirmPin checks the network, saves the PIN with the stored source value, sends the default HCE
 * card and payment method, and then raises PinSaved. Every change after the initial state is built
 * by PinSetupConfirmPinState.dispatch from the current state and the changed Resource. The
 * companion holds step counters shared by all instances and kept in 0..127, plus helpers that
 * rebuild the key strings used for the lookups.
 */
package ro.fenbeto.feature_pin_setup.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.insidesecure.hce.MatrixHCECard
import com.telreno.network.error.NoInternetConnectionError
import common.CardMapper
import common.CharDecodeCursor
import common.CheckForNetworkUseCase
import common.CheckIsPinSetUseCase
import common.DecodeCursor
import common.DefaultPaymentCardParams
import common.HceCardProvider
import common.InjectConstructor
import common.ParamUseCase
import common.PinSetupConfirmPinContract
import common.PinSetupConfirmPinState
import common.PinSetupState
import common.ReflectionCache
import common.ResetUserLanguageAfterReinstallUseCase
import common.Resource
import common.SendDefaultPaymentCardUseCase
import common.SendPaymentMethodToServerUseCase
import common.SetPinUseCase
import common.UseCase
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * All seven collaborators are injected through the constructor. checkForNetworkUseCase1 gates
 * ConfirmPin, setPinUseCase saves the PIN, and the two send use cases run only after the PIN has
 * been saved.
 */
class PinSetupConfirmPinViewModel @InjectConstructor constructor(
    private val setPinUseCase: SetPinUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val checkIsPinSetUseCase: CheckIsPinSetUseCase,
    private val sendDefaultPaymentCardUseCase: SendDefaultPaymentCardUseCase,
    private val sendPaymentMethodToServerUseCase: SendPaymentMethodToServerUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val resetUserLanguageAfterReinstallUseCase: ResetUserLanguageAfterReinstallUseCase,
) : ComposeViewModel<PinSetupConfirmPinContract.Event, PinSetupConfirmPinState, PinSetupConfirmPinContract.Effect>() {

    override fun setInitialState(): PinSetupConfirmPinState {
        val state = PinSetupConfirmPinState(0.toByte())
        // Steps the shared counter from the other one, so a fresh companion with mixCounter 0
        // leaves mixValue at 17.
        val step = mixCounter + 17
        mixValue = step % 128
        return state
    }

    override fun onCreate() {
        // super.onCreate runs before any setState, so the base class is ready before the state is
        // rebuilt.
        super.onCreate()
        // First update, made before any saved value is read: the current state plus a Resource
        // holding true in one slot, with the other slots left null.
        setState {
            PinSetupConfirmPinState.dispatch(
                arrayOf<Any?>(this, Resource(true, null, false, null, false, 30), null, null, null, null, null, null, null, 254),
                -1555556787, 1555556787, 254
            ) as PinSetupConfirmPinState
        }

        // decodeString writes its result into element 0 of this one-slot array; the result is
        // interned before it is used as a saved-state key.
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(9, '\u0000', 69, firstKey)
        // If the entry is missing or not a String, let is skipped and this part of the state keeps
        // its earlier value.
        savedStateHandle.get<String>((firstKey[0] as String).intern())?.let { pin ->
            setState {
                PinSetupConfirmPinState.dispatch(
                    arrayOf<Any?>(this, null, Resource(pin, null, false, null, false, 30), null, null, null, null, null, null, 253),
                    -1555556787, 1555556787, 253
                ) as PinSetupConfirmPinState
            }
            // The counter steps only when the entry exists, so the step taken on later calls
            // depends on which arguments were present.
            val step = mixValue + 11
            mixCounter = step % 128
        }

        val secondKey = arrayOfNulls<Any>(1)
        decodeString(14, '\u0000', 78, secondKey)
        // A present value changes two slots in one update: a Resource holding false and a Resource
        // holding the value itself.
        savedStateHandle.get<String>((secondKey[0] as String).intern())?.let { hash ->
            setState {
                val hashResource = Resource(hash, null, false, null, false, 30)
                PinSetupConfirmPinState.dispatch(
                    arrayOf<Any?>(this, Resource(false, null, false, null, false, 30), null, hashResource, null, null, null, null, null, 250),
                    -1555556787, 1555556787, 250
                ) as PinSetupConfirmPinState
            }
            val step = mixValue + 57
            mixCounter = step % 128
        }

        val thirdKey = arrayOfNulls<Any>(1)
        decodeString(25, '\u2659', 92, thirdKey)
        // This entry is read from navData instead of savedStateHandle and, once applied, is
        // removed below so a later read does not pick it up again.
        navData.getString((thirdKey[0] as String).intern())?.let {
            setState {
                PinSetupConfirmPinState.dispatch(
                    arrayOf<Any?>(this, null, null, null, null, null, Resource(it, null, false, null, false, 30), null, null, 223),
                    -1555556787, 1555556787, 223
                ) as PinSetupConfirmPinState
            }
            // Rebuilt with the same arguments as thirdKey, so the entry removed is the one just
            // read.
            val removedKey = arrayOfNulls<Any>(1)
            decodeString(25, '\u2659', 92, removedKey)
            navData.remove((removedKey[0] as String).intern())
        }

        val fourthKey = arrayOfNulls<Any>(1)
        decodeString(22, '\u853a', 117, fourthKey)
        // Unlike the previous entry, this navData value is left in place after it is copied into
        // the state.
        navData.getString((fourthKey[0] as String).intern())?.let {
            setState {
                PinSetupConfirmPinState.dispatch(
                    arrayOf<Any?>(this, null, null, null, null, null, null, Resource(it, null, false, null, false, 30), null, 191),
                    -1555556787, 1555556787, 191
                ) as PinSetupConfirmPinState
            }
        }

        // Dispatched last, so the PIN check is launched after all saved and navigation values are
        // in the state.
        handleEvent(PinSetupConfirmPinContract.Event.CheckPinSet)
    }

    /**
     * Routes each event to its own branch. ConfirmPin and the early returns in PinSaved and
     * CheckPinSet leave the method before the closing counter step, while the other paths reach
     * it.
     */
    override fun handleEvent(event: PinSetupConfirmPinContract.Event) {
        val entryStep = mixCounter + 57
        mixValue = entryStep % 128
        // The base handler sees every event before the branches below act on it.
        super.handleEvent(event)
        if (entryStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // The PIN is saved only when the network check returns success with data true. Any other
        // result emits an Error effect with NoInternetConnectionError.
        if (event is PinSetupConfirmPinContract.Event.ConfirmPin) {
            UseCase.launch(
                checkForNetworkUseCase1, this, null, null, null, false,
                { available: Resource<Boolean> ->
                    if (Resource.isSuccess(available) && available.data) {
                        // Precondition: the source Resource must already hold a String, normally
                        // set in onCreate, or this cast throws before the save starts.
                        val pinSetup = PinSetupState(event.pin, viewState.value.source.data as String)
                        // The result lambdas use the same test. A result counts as passed when
                        // Resource.isSuccess is true or when Resource.dispatch on that result
                        // returns true, and the effect below is chosen by that dispatch value.
                        ParamUseCase.launch(
                            setPinUseCase, this@PinSetupConfirmPinViewModel, pinSetup,
                            { result: Resource<Boolean> ->
                                Resource.isSuccess(result) || Resource.dispatch(
                                    arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean
                            },
                            { result: Resource<Boolean> -> !result.invoke() },
                            { result: Resource<Boolean> ->
                                if (Resource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) {
                                    // An Error effect carries the result's own error; Failure is
                                    // used when the dispatch check is false.
                                    PinSetupConfirmPinContract.Effect.Error(result.error)
                                } else {
                                    PinSetupConfirmPinContract.Effect.Failure
                                }
                            },
                            false, false,
                            { result: Resource<Boolean> ->
                                val card: MatrixHCECard? = HceCardProvider.Companion.instance().defaultCard()
                                // The default-card upload is sent only when HceCardProvider has a
                                // default card. The card is turned into a String by
                                // CardMapper.dispatch and wrapped in DefaultPaymentCardParams.
                                if (card != null) {
                                    ParamUseCase.launch(
                                        sendDefaultPaymentCardUseCase, this@PinSetupConfirmPinViewModel,
                                        DefaultPaymentCardParams(
                                            CardMapper.dispatch(
                                                arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
                                            ) as String
                                        ),
                                        null, null, null, false, false, null, null, null, 1020
                                    )
                                }
                                // The payment method is sent whether or not a default card exists.
                                UseCase.launch(
                                    sendPaymentMethodToServerUseCase, this@PinSetupConfirmPinViewModel,
                                    null, null, null, false, null, null, null, 510
                                )
                                // PinSaved is raised by calling handleEvent again from inside this
                                // callback, only when the dispatch check on the result is false.
                                if (!(Resource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)) {
                                    handleEvent(PinSetupConfirmPinContract.Event.PinSaved)
                                }
                            },
                            null,
                            { state: PinSetupConfirmPinState, _: Resource<Boolean> ->
                                PinSetupConfirmPinState.dispatch(
                                    arrayOf<Any?>(state, Resource(false, null, false, null, false, 30), null, null, null, null, null, null, null, 254),
                                    -1555556787, 1555556787, 254
                                ) as PinSetupConfirmPinState
                            },
                            352
                        )
                    } else {
                        // Covers both an unavailable network and a failed network check, since
                        // either one leaves the condition above false.
                        setEffect { PinSetupConfirmPinContract.Effect.Error(NoInternetConnectionError()) }
                    }
                },
                null, null, 446
            )
            // Leaving here skips the closing counter step, so a ConfirmPin call does not change
            // mixCounter.
            return
        }

        // A return@dispatch leaves only this block and falls through to the closing counter step.
        // A plain return leaves handleEvent and skips that step.
        run dispatch@{
            if (event is PinSetupConfirmPinContract.Event.PinSaved) {
                val source = viewState.value.source.data as String
                // Switching on hashCode picks a candidate, and the equality check that follows
                // confirms it, so a source whose hash matches but whose text differs gets no
                // language reset.
                when (source.hashCode()) {
                    -561315253 -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 1, decoded)
                        if (source != (decoded[0] as String).intern()) return@dispatch
                    }
                    114875346 -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(25, '\u14d6', 44, decoded)
                        if (source != (decoded[0] as String).intern()) return@dispatch
                    }
                    350013979 -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(22, '\u7fe2', 22, decoded)
                        if (source != (decoded[0] as String).intern()) return
                    }
                    784709108 -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(22, '\u0000', 0, decoded)
                        if (source != (decoded[0] as String).intern()) return
                    }
                    else -> return
                }
                // The language reset runs only for sources that pass one of the four checks above;
                // any other hash returns without launching it.
                UseCase.launch(resetUserLanguageAfterReinstallUseCase, this, null, null, null, false, null, null, null, 510)
                return
            }
            // CheckPinSet launches checkIsPinSetUseCase once. The reducer copies its Resource
            // result into one state slot, and the two branches differ only in the boolean flag and
            // the trailing int.
            if (event is PinSetupConfirmPinContract.Event.CheckPinSet) {
                val step = mixCounter + 91
                mixValue = step % 128
                // Which launch runs depends on parity. With mixCounter 0 the step is 91, which is
                // odd, so the second launch with false and 254 is used.
                if (step % 2 == 0) {
                    UseCase.launch(
                        checkIsPinSetUseCase, this, null, null, null, true, null, null,
                        { state: PinSetupConfirmPinState, result: Resource<Boolean> ->
                            PinSetupConfirmPinState.dispatch(
                                arrayOf<Any?>(state, null, null, null, null, result, null, null, null, 239),
                                -1555556787, 1555556787, 239
                            ) as PinSetupConfirmPinState
                        },
                        21327
                    )
                    return
                }
                UseCase.launch(
                    checkIsPinSetUseCase, this, null, null, null, false, null, null,
                    { state: PinSetupConfirmPinState, result: Resource<Boolean> ->
                        PinSetupConfirmPinState.dispatch(
                            arrayOf<Any?>(state, null, null, null, null, result, null, null, null, 239),
                            -1555556787, 1555556787, 239
                        ) as PinSetupConfirmPinState
                    },
                    254
                )
                return
            }
            if (event is PinSetupConfirmPinContract.Event.ShowError) {
                // ShowError stores Pair(true, message) as one Resource in a single slot and leaves
                // the other slots null.
                setState {
                    val error = Pair(true, event.message)
                    PinSetupConfirmPinState.dispatch(
                        arrayOf<Any?>(this, null, null, null, null, null, null, null, Resource(error, null, false, null, false, 30), 127),
                        -1555556787, 1555556787, 127
                    ) as PinSetupConfirmPinState
                }
                return
            }
            // HideError stores Pair(false, null) in the same slot that ShowError fills.
            if (event is PinSetupConfirmPinContract.Event.HideError) {
                val step = mixValue + 85
                mixCounter = step % 128
                if (step % 2 != 0) {
                    setState {
                        val error = Pair(false, null)
                        PinSetupConfirmPinState.dispatch(
                            arrayOf<Any?>(this, null, null, null, null, null, null, null, Resource(error, null, false, null, false, 30), 127),
                            -1555556787, 1555556787, 127
                        ) as PinSetupConfirmPinState
                    }
                    throw NullPointerException()
                }
                setState {
                    val error = Pair(false, null)
                    PinSetupConfirmPinState.dispatch(
                        arrayOf<Any?>(this, null, null, null, null, null, null, null, Resource(error, null, false, null, false, 30), 127),
                        -1555556787, 1555556787, 127
                    ) as PinSetupConfirmPinState
                }
            }
        }

        // Closing step for events that reach the end: mixCounter becomes (mixValue + 83) mod 128,
        // so a mixValue of 57 gives 140 mod 128, which is 12.
        val exitStep = mixValue + 83
        mixCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * Read only by decodeBytes, which starts at index 3 minus four times second and moves
         * forward one entry for each byte after the first.
         */
        private val byteTable = byteArrayOf()
        private val byteTableSeed = 72

        // Counters stepped on each call; the parity of a step picks the branch taken.
        private var decodeMixCounter = 0
        /**
         * decodeMixCounter and decodeMixValue are used only by the three decode helpers, apart
         * from the counters the view model steps.
         */
        private var decodeMixValue = 1

        @JvmField
        var mixCounter = 0

        @JvmField
        var mixValue = 1

        /**
         * charTable, longKey and charKey start empty or zero and are set by initKeys when the
         * companion first loads.
         */
        private var charTable = charArrayOf()
        private var longKey = 0L
        private var charKey = 0L

        /**
         * Runs once when the companion class is first loaded, so the tables are set before any
         * decode call in onCreate.
         */
        init {
            initKeys()
            val step = mixCounter + 43
            mixValue = step % 128
        }

        @JvmStatic
        fun initKeys() {
            charTable = charArrayOf()
            longKey = -6945130875749941237L
            charKey = -8987306006654343189L
        }

        // Decodes an obfuscated string from the char table into out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes. The first pass turns each position into a long through two
            // reflective calls, and the second pass turns each long into a char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeMixCounter + 111
                decodeMixValue = step % 128
                val target = cursor.position
                // The parity of the step chooses how the table index is formed: offset shifted
                // right by the position, or offset plus the position.
                val source = if (step % 2 == 0) {
                    charTable[offset ushr cursor.position]
                } else {
                    charTable[cursor.position + offset]
                }
                val charValue = try {
                    // Each reflective target is looked up in ReflectionCache by a fixed int. On a
                    // miss it is resolved and stored, so only the first call pays for getMethod.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // and callers see the original exception.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val mixKey = longKey
                val decodedValue = try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, position, mixKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the position recorded before the cursor call below, so the value lands
                // in the right slot even after the cursor moves.
                values[target] = decodedValue
                // The loop relies on this call to move cursor.position; nothing else in the loop
                // changes it.
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass restarts at position 0 and reads back the longs from the first pass
            // in order.
            val chars = CharArray(values.size)
            cursor.position = 0
            val startStep = decodeMixCounter + 17
            decodeMixValue = startStep % 128
            while (cursor.position < length) {
                val step = decodeMixValue + 37
                decodeMixCounter = step % 128
                // toInt then toChar keeps only the low 16 bits, so a value of 0x10041 becomes the
                // char with code 0x41.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // The finished string has exactly length chars, one for each position filled in the
            // first pass.
            out[0] = String(chars)
        }

        // Decodes an obfuscated char sequence into out[0], skipping its four leading chars.
        private fun decodeChars(data: CharArray, length: Int, out: Array<Any?>) {
            // The first four prepared chars act as a repeating mask. Each later char is XORed with
            // chars[index % 4], so index 6 mixes with chars[2].
            val cursor = CharDecodeCursor()
            val chars = CharDecodeCursor.prepare(charKey xor 0xc2633718d77256e4uL.toLong(), data, length)
            // Starting at index 4 leaves the mask chars untouched, and cursor.offset below counts
            // from 0 for the first char that is decoded.
            cursor.index = 4
            val startStep = decodeMixCounter + 79
            decodeMixValue = startStep % 128
            while (cursor.index < chars.size) {
                val step = decodeMixCounter + 7
                decodeMixValue = step % 128
                cursor.offset = cursor.index - 4
                val target = cursor.index
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val mixKey = charKey
                val decoded = try {
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, mixKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written back in place, so chars holds mask and decoded text side by side until
                // the copy below.
                chars[target] = decoded
                // As in decodeString, the loop depends on this reflective call to advance
                // cursor.index.
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies everything after the four mask chars, so the result is four chars shorter
            // than the prepared array.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a method name from the byte table into out[0].
        private fun decodeBytes(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // Builds size bytes. The first byte is 116 minus four times third, and each later byte
            // adds the next table entry to the running value.
            var value = 116 - third * 4
            val table = byteTable
            // The output always has an odd length: first 0 gives one byte and first 1 gives three.
            val size = first * 2 + 1
            var index = 3 - second * 4
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = size + value
            }
            while (true) {
                bytes[position] = value.toByte()
                // With one byte, the loop returns here before reading any table entry.
                if (++position == size) {
                    // The hibyte constructor of java.lang.String makes each char from its byte
                    // with a zero high byte, so the bytes map one-to-one to chars.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += table[index]
            }
        }
    }
}
