/*
 * Drives a transaction-history screen for a child's card, filling TransactionHistoryState from
 * SavedStateHandle entries and use-case results. On resume, a present string entry triggers a
 * transaction load. A present parcelable entry is mapped to a card model, stored as the theme
 * model, and used to request button configuration for that card's key. handleEvent hands each of
 * three events to a use case together with a setData lambda that returns a modified copy of the
 * state. Saved-state keys come from decrypt, which maps a character table through reflectively
 * found static methods cached in ReflectionHelper.methodCache, then optionally transforms,
 * rotates, reverses and shifts the characters.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import o.CardUiModel
import o.ChildTransactionsParams
import common.ConstructorInject
import o.DecryptCursor
import shared.GetChildPaymentTransactionsUseCase
import shared.GetKiddoButtonsUseCase
import common.GetSelectedThemesFromDBUseCase
import shared.ParcelableMapper
import o.ReflectionHelper
import o.TransactionHistoryContract.TransactionHistoryEffect
import o.TransactionHistoryContract.TransactionHistoryEvent
import o.TransactionHistoryState
import shared.UiResource
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * cardInstanceUuid is read once, when the view model is constructed, so every later transaction
 * load uses that captured value.
 */
class TransactionHistoryChildViewModel @ConstructorInject constructor(
    private var getChildPaymentTransactionsUseCase1: GetChildPaymentTransactionsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getSelectedThemesFromDBUseCase: GetSelectedThemesFromDBUseCase,
    private val getKiddoButtonsUseCase: GetKiddoButtonsUseCase
) :
    ComposeViewModel<TransactionHistoryState, TransactionHistoryEvent, TransactionHistoryEffect>() {
    /**
     * The card instance UUID from the saved state.
     */
    private val cardInstanceUuid: String? =
        savedStateHandle[decrypt(false, byteArrayOf(), intArrayOf()).intern()]

    /**
     * Only default values are set here; onResume and the event handlers fill in the card, buttons
     * and transactions later.
     */
    override fun setInitialState(): TransactionHistoryState =
        TransactionHistoryState()

    override fun onResume() {
        super.onResume()

        // The value of this entry is only checked for null. The load itself uses cardInstanceUuid,
        // not this value.
        savedStateHandle.get<String>(decrypt(false, byteArrayOf(), intArrayOf()).intern())?.let {
            handleEvent(TransactionHistoryEvent.LoadTransactions)
        }

        // The cast throws ClassCastException if the mapper returns anything other than a
        // CardUiModel.
        savedStateHandle.get<Parcelable>(decrypt(false, byteArrayOf(), intArrayOf()).intern())?.let { parcelable ->
            val cardModel = ParcelableMapper.toModel(parcelable) as CardUiModel
            // The card is stored before any GetThemes event can be handled, because that handler
            // reads themeModel.data and copies it.
            setState {
                copy(themeModel = UiResource(cardModel))
            }
            handleEvent(TransactionHistoryEvent.GetKiddoButtonsConfig(cardModel.kiddoButtonsKey))
        }
    }

    override fun handleEvent(event: TransactionHistoryEvent) {
        super.handleEvent(event)
        when (event) {
            is TransactionHistoryEvent.LoadTransactions -> {
                // A null cardInstanceUuid becomes an empty string, so the use case is still
                // called. The transactions and a loaded flag of true are written in a single copy.
                getChildPaymentTransactionsUseCase1(
                    this,
                    ChildTransactionsParams(cardInstanceUuid.orEmpty()),
                    setData = { state, transactions ->
                        state.copy(
                            transactions = transactions,
                            transactionsLoaded = UiResource(true)
                        )
                    }
                )
            }

            is TransactionHistoryEvent.GetKiddoButtonsConfig -> {
                // setLoadingState returns the negation of isLoading() on the result. setData
                // stores the result unchanged.
                getKiddoButtonsUseCase(
                    this,
                    event.kiddoButtonsKey,
                    setLoadingState = { kiddoButtons ->
                        !kiddoButtons.isLoading()
                    },
                    setData = { state, kiddoButtons ->
                        state.copy(kiddoButtons = kiddoButtons)
                    }
                )
            }

            is TransactionHistoryEvent.GetThemes -> {
                // Only secondaryColor on the current card is replaced, using the text colour from
                // the second element of the themes pair. If that element is null, secondaryColor
                // becomes null.
                getSelectedThemesFromDBUseCase(
                    this,
                    setData = { state, themes ->
                        val cardModel = state.themeModel.data
                        val textColor = themes.data.second?.textColor
                        state.copy(
                            themeModel = UiResource(
                                cardModel.copy(secondaryColor = textColor)
                            )
                        )
                    }
                )
            }

            else -> {}
        }
    }

    companion object {
        /** Encoded character table the string keys are rebuilt from. */
        private val encodedChars = charArrayOf()

        /** Key bytes used to rebuild the names of the decoding methods. */
        private val methodNameKey = byteArrayOf()

        /**
         * It is only used as 15 ushr 2 = 3, which gives seed 3 and offsetSeed 0 further down.
         */
        private const val METHOD_NAME_SEED = 15

        /**
         * Rebuilds an encoded string: each character is mapped through reflectively
         * looked-up methods, then optionally rotated, reversed and shifted.
         */
        private fun decrypt(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // The cursor tracks the loop position. In the flagged loop it is advanced by a
            // reflective call instead of an increment.
            val cursor = DecryptCursor()
            // params must hold at least four entries: start index into the table, output length,
            // per-character subtraction, and rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            val source = encodedChars
            val mapped = CharArray(source.size)
            // Each table character goes through one static single-int method. The first lookup is
            // cached under 26989468, so later calls skip findClass and getMethod.
            for (index in source.indices) {
                val current = source[index]
                mapped[index] = try {
                    var method = ReflectionHelper.methodCache[26989468]
                    if (method == null) {
                        val type = ReflectionHelper.findClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        method = type.getMethod(
                            decodeMethodName(seed.toInt(), seed.toInt(), seed.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache[26989468] = method
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }

            val window = CharArray(length)
            // offset plus length must not exceed the table size, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(mapped, offset, window, 0, length)

            var result: CharArray
            // With flags, a flag of 1 selects one two-argument method and any other value selects
            // a second one. Both receive the current character and the previous output character.
            // Without flags, the window is used as is.
            if (flags != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    val current = window[cursor.position]
                    if (flags[cursor.position].toInt() == 1) {
                        result[position] = try {
                            var method = ReflectionHelper.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionHelper.findClass('\u0000', 1962, 56) as Class<*>
                                // The seed depends on methodNameKey.size, and offsetSeed is that
                                // seed minus 4.
                                val seed = methodNameKey.size.toByte()
                                val offsetSeed = (seed - 4).toByte()
                                method = type.getMethod(
                                    decodeMethodName(seed.toInt(), offsetSeed.toInt(), offsetSeed.toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionHelper.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method = ReflectionHelper.methodCache[253592377]
                            if (method == null) {
                                val type = ReflectionHelper.findClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = (METHOD_NAME_SEED ushr 2).toByte()
                                val offsetSeed = (seed - 3).toByte()
                                method = type.getMethod(
                                    decodeMethodName(seed.toInt(), offsetSeed.toInt(), offsetSeed.toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionHelper.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = result[cursor.position]
                    // Advances the cursor.
                    try {
                        // This call must move cursor.position forward, or the while loop never
                        // ends.
                        var method = ReflectionHelper.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionHelper.findClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = window
            }

            // Rotates left by rotation places, so rotation must not exceed length. For example,
            // "abcde" with rotation 2 gives "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }

            // Each character code is reduced by shift. For example, 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - shift
                    cursor.position++
                }
            }

            // Callers intern the result before using it as a saved-state key.
            return String(result)
        }

        /** Rebuilds the name of a decoding method from [methodNameKey]. */
        private fun decodeMethodName(seed: Int, offsetSeed: Int, lengthSeed: Short): String {
            // The first byte is 111 minus seed. Each following byte subtracts the next
            // methodNameKey byte, starting at index 4 minus twice offsetSeed.
            var value = 111 - seed
            // The name length is always odd. A lengthSeed of 0 gives one byte, and the loop body
            // never runs.
            val size = lengthSeed * 2 + 1
            var keyIndex = 4 - offsetSeed * 2
            val nameBytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // toByte keeps only the low 8 bits, so a value that drops below -128 wraps around.
            nameBytes[index] = value.toByte()
            while (index != last) {
                val key = methodNameKey[keyIndex]
                index++
                keyIndex++
                value -= key
                nameBytes[index] = value.toByte()
            }
            // ISO_8859_1 maps each byte to the character with the same code from 0 to 255, so
            // negative bytes become characters 128 to 255.
            return String(nameBytes, Charsets.ISO_8859_1)
        }
    }
}
