/*
 * Runs the loan origination options screen: it takes a loan simulator model from navigation data,
 * asks a calculator use case for a result, and keeps the selected option and page in copies of an
 * immutable state. onCreate seeds the state with that model and dispatches the calculation event
 * itself. All later user actions arrive through handleEvent, which either updates state through
 * setState or passes work to the network check and calculator use cases. Submitting an option
 * writes its value into the shared mCommonViewModel.mData map and then emits a navigation effect.
 * The navigation and map keys are built at run time by companion helpers that combine stored key
 * fields with reflectively looked-up methods cached in ReflectionCache.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.util.Locale
import common.BlockCipherState
import common.CharCipherState
import common.CheckForNetworkUseCase
import common.GetLoanOriginationCalculatorResultUseCase
import common.Inject
import common.LoanCalculatorParams
import common.LoanCalculatorRequest
import common.LoanOriginationOptionsContract.Event
import common.LoanOriginationOptionsState
import common.ParcelHelper
import common.ReflectionCache
import common.UiData
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

/**
 * Both use cases are injected and receive this view model as their scope, so their results come
 * back through its setState, setEffect and handleEvent.
 */
class LoanOriginationOptionsViewModel @Inject constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getLoanOriginationCalculatorResultUseCase: GetLoanOriginationCalculatorResultUseCase
) : LoanOriginationViewModel<LoanOriginationOptionsState, Event>() {

    override fun setInitialState() = LoanOriginationOptionsState()

    /**
     * The setter is private and nothing in this class assigns it, so it stays false for the view
     * model's lifetime.
     */
    override var shouldCheckLastStep: Boolean = false
        private set

    /**
     * super.onCreate runs first, then the navigation argument is read and handed on, and only
     * after that is its key removed, so the argument is consumed once even when it was absent.
     */
    override fun onCreate() {
        super.onCreate()
        val keyArgs = arrayOfNulls<Any>(1)
        // Writes the navigation key into keyArgs[0]; the same call with identical arguments
        // rebuilds it below for the removal.
        decryptString(charArrayOf(), 1770963653, charArrayOf(), '\u18c9', charArrayOf(), keyArgs)
        val parcelable = navData.getParcelable<Parcelable>((keyArgs[0] as String).intern())
        // With no parcelable under the key, no model is stored and no calculation starts, but the
        // key is still removed.
        if (parcelable != null) {
            // The cast assumes the helper returns a LoanSimulatorModel; any other type throws
            // ClassCastException here.
            val model = ParcelHelper.fromParcelable(parcelable) as LoanSimulatorModel
            setState {
                // isHandled = false marks the model as new data that observers have not yet
                // consumed.
                it.copy(simulatorModel = UiData(model, isHandled = false))
            }
            // The calculation goes through handleEvent rather than a direct call, so the same path
            // as a user-triggered CalculateOptions runs, including the loading flag.
            handleEvent(
                Event.CalculateOptions(
                    model.btSalary,
                    model.currency,
                    model.interestType,
                    model.installmentType.uppercase(Locale.getDefault()),
                    model.amount,
                    model.term
                )
            )
        }
        val removeArgs = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1770963653, charArrayOf(), '\u18c9', charArrayOf(), removeArgs)
        navData.remove((removeArgs[0] as String).intern())
    }

    override fun handleEvent(event: Event) {
        // The base handling runs before this view model reacts to the event.
        super.handleEvent(event)
        when (event) {
            is Event.CheckNetworkAndNavigate -> {
                // Navigation proceeds only when the network result succeeded, carries true and is
                // not yet handled; the effect lambda supplies the event's own effect.
                checkForNetworkUseCase.checkNetwork(
                    this,
                    { it.isSuccess(true) && it.data && !it.isHandled },
                    effect = { event.effect }
                )
            }

            is Event.CalculateOptions -> {
                // The loading flag is raised before the request; the reducer below is what lowers
                // it again.
                setState { it.copy(isLoading = UiData(true)) }
                // The event's amount and term are converted to Double and Int to fit
                // LoanCalculatorRequest, with installment and interest type passed in swapped
                // order relative to the event's constructor.
                getLoanOriginationCalculatorResultUseCase.execute(
                    this,
                    LoanCalculatorParams(
                        LoanCalculatorRequest(
                            event.btSalary,
                            event.currency,
                            event.installmentType,
                            event.interestType,
                            event.amount.toDouble(),
                            event.term.toInt()
                        )
                    ),
                    showError = {
                        !it.invoke() && it.hasError()
                    },
                    onSuccess = {
                        handleEvent(Event.SelectPage(0))
                    },
                    reducer = { state, result ->
                        state.copy(
                            isLoading = UiData(false),
                            calculatorResult = UiData(result.data, isHandled = false)
                        )
                    }
                )
            }

            is Event.SelectOption -> {
                // Acts as a toggle: picking the option already selected resets selection to 1,
                // otherwise the new option is stored; with 3 selected, option 3 gives 1 and option
                // 2 gives 2.
                setState {
                    if (it.selectedOption.data == event.option) it.copy(
                        selectedOption = UiData(1)
                    ) else it.copy(
                        selectedOption = UiData(event.option)
                    )
                }
            }

            is Event.SubmitOption -> {
                // Submitting waits for the network check; its result is passed to handleEventEight
                // together with the event.
                checkForNetworkUseCase.checkNetwork(
                    this,
                    onResult = { handleEventEight(event, it) }
                )
            }

            is Event.SelectPage -> {
                setState {
                    it.copy(selectedPage = UiData(event.page))
                }
            }
        }
    }

    /**
     * Only called from the SubmitOption branch, so the cast below holds; nothing happens when the
     * network result's data is false.
     */
    private fun handleEventEight(event: Event, it: UiData<Boolean>) {
        if (it.data) {
            val mData = mCommonViewModel.mData
            val keyArgs = arrayOfNulls<Any>(1)
            // Writes into keyArgs[0] the first 23 characters of the decoded output, which become
            // the key in mData.
            decryptKey(intArrayOf(), 23, keyArgs)
            // The submitted value is stored before the NavigateNext effect is emitted.
            mData.put(
                (keyArgs[0] as String).intern(),
                (event as Event.SubmitOption).value
            )
            setEffect { Event.Effect.NavigateNext }
        }
    }

    /**
     * Holds the data and key fields for the string-building helpers; none of the fields is
     * reassigned in this class.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private val keyNameBytes = byteArrayOf()
        private var keyTable = intArrayOf()
        /**
         * longKey, intKey and charKey are each XORed with the same 64-bit constant inside
         * decryptString before being mixed into every output character.
         */
        private var longKey = 9091969481185780490L
        private var intKey = 1657103114
        private var charKey = '\u54e7'

        // Builds a string from the given char data and stores it in out[0]
        private fun decryptString(
            data: CharArray,
            shift: Int,
            encrypted: CharArray,
            seed: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of keyChars and data, so the caller's arrays stay unchanged while
            // key and buffer are mutated per character.
            val state = CharCipherState()
            val key = CharArray(keyChars.size)
            val buffer = CharArray(data.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(data, 0, buffer, 0, buffer.size)
            key[0] = (key[0].code xor seed.code).toChar()
            buffer[2] = (buffer[2].code + shift).toChar()
            val length = encrypted.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val leftIndex: Int
                val rightIndex: Int
                try {
                    // Each reflective method is resolved once and cached in
                    // ReflectionCache.methodCache under a fixed id; later calls reuse the cached
                    // Method.
                    var first = ReflectionCache.methodCache[-818761910]
                    if (first == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameArgs)
                        first = cls.getMethod(nameArgs[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-818761910] = first
                    }
                    leftIndex = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methodCache[-1356573093]
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = second
                    }
                    rightIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // The key position cycles through indices 0 to 3 as state.index grows, so the key
                // copy needs at least four chars.
                val scrambled = key[state.index % 4].code * 32718
                val current = buffer[leftIndex]
                try {
                    val args = arrayOf<Any?>(state, scrambled, current.code)
                    var third = ReflectionCache.methodCache[1813657188]
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1813657188] = third
                    }
                    (third as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = key[rightIndex].code * 32718
                val previous = buffer[leftIndex]
                val next: Char
                try {
                    val args = arrayOf<Any?>(mixed, previous.code)
                    var fourth = ReflectionCache.methodCache[-1139470247]
                    if (fourth == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, nameArgs)
                        fourth = cls.getMethod(
                            nameArgs[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1139470247] = fourth
                    }
                    next = (fourth as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The character returned by the fourth method replaces buffer[rightIndex], and
                // state.lastChar replaces key[rightIndex] before that key char is used below.
                buffer[rightIndex] = next
                key[rightIndex] = state.lastChar
                // Each output char is the input char XOR the current key char XOR three masked key
                // fields; intKey and charKey are narrowed to Int and to a 16-bit Char before
                // widening, and the final toChar keeps only the low 16 bits.
                result[state.index] = ((encrypted[state.index].code xor key[rightIndex].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes and stores it in out[0]
        private fun decodeMethodName(seed: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            // The name is a running sum: the first byte comes from offset, and each later byte
            // adds the next nameBytes entry, starting at index 4 - seed*2.
            var index = 4 - seed * 2
            val source = nameBytes
            // With count 2 the name has 9 bytes, the first one plus eight running additions.
            val size = count * 4 + 1
            var value = offset * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is read as unsigned, so values from 0 to 255 map to the char with
                    // that code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source[index]
                index++
            }
        }

        // Builds a string from the given int blocks and stores its first `length` chars in out[0]
        private fun decryptKey(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // Each keyTable entry is passed through the same cached reflective int-to-int method,
            // once into transformed and once into copied.
            var table = keyTable
            val transformed = IntArray(table.size)
            var tableIndex = 0
            while (tableIndex < table.size) {
                val entry = table[tableIndex]
                val value: Int
                try {
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(0, 0, 0, nameArgs)
                        method = cls.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1907295932] = method
                    }
                    value = (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[tableIndex] = value
                tableIndex++
            }
            table = transformed
            val roundKeys = IntArray(table.size)
            val source = keyTable
            val copied = IntArray(source.size)
            var sourceIndex = 0
            while (sourceIndex < source.size) {
                val entry = source[sourceIndex]
                val value: Int
                try {
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(0, 0, 0, nameArgs)
                        method = cls.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1907295932] = method
                    }
                    value = (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                copied[sourceIndex] = value
                sourceIndex++
            }
            // roundKeys takes the second pass's values and has the table's size; the rounds below
            // read indices 0 to 17, so the table needs at least 18 entries.
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Two input ints form one block, split into four 16-bit chars and rejoined into
                // 32-bit left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is applied to roundKeys before the rounds and again after each block
                // is written.
                BlockCipherState.reverseKeys(roundKeys)
                // Sixteen rounds each XOR the left half with a round key, mix it through
                // roundFunction and a reflective call, then shift the halves so the result becomes
                // the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves are swapped back and XORed with roundKeys[16] and
                // roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // Each block fills four consecutive chars of result starting at state.index*2,
                // which is sized at twice data.size.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed twice data.size.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from keyNameBytes and stores it in out[0]
        private fun decodeKeyMethodName(seed: Short, count: Int, offset: Byte, out: Array<Any?>) {
            // position starts at -1 and is incremented before each write, so the first byte lands
            // at index 0.
            var position = -1
            // index is incremented before each read, so the first added keyNameBytes entry is at 4
            // - offset*3.
            var index = 3 - offset * 3
            var value = 103 - count * 3
            // Size grows as seed falls: a seed of -1 gives four bytes, and a seed of 0 gives one.
            val size = 1 - seed * 3
            val source = keyNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Bytes are widened as unsigned to chars from 0 to 255, as in
                    // decodeMethodName.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source[index]
            }
        }
    }
}
