/*
 * Backs the transaction confirmation screen: on creation it reads a boolean navigation argument
 * into continueTransaction, and on a call-to-action event it asks GetScreenDataUseCase for screen
 * data and folds the result into state. The argument key and the screen id are produced at runtime
 * by decryptString, a 16-round two-character block routine whose mixing step and cursor advance
 * are resolved by reflection through ReflectionCache. Each decoded string is written into a
 * one-slot array that the caller casts and interns.
 */
package ro.fenbeto.commons.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.CipherCursor
import shared.GetScreenDataUseCase
import shared.Injected
import shared.ReflectionCache
import shared.ScreenDataParams
import shared.TransactionConfirmationContract.TransactionConfirmationNavigationEvents
import shared.TransactionConfirmationContract.TransactionConfirmationUiEvent
import shared.TransactionConfirmationUiState
import shared.UiValue
import java.lang.reflect.Method

/**
 * Receives its use case by constructor injection and derives every new state from the current one
 * with copy.
 */
class TransactionConfirmationViewModel @Injected constructor(
    private val getScreenDataUseCase: GetScreenDataUseCase
) : ComposeViewModel<TransactionConfirmationUiState, TransactionConfirmationUiEvent, TransactionConfirmationNavigationEvents>() {

    override fun setInitialState(): TransactionConfirmationUiState {
        return TransactionConfirmationUiState()
    }

    override fun onCreate() {
        super.onCreate()
        val arguments = navData
        val key = arrayOfNulls<Any>(1)
        // The cast on the next line relies on decryptString writing a String into key[0] before it
        // returns.
        decryptString(charArrayOf(), 20, key)
        val continueTransaction = arguments.getBoolean((key[0] as String).intern())

        setState {
            copy(
                continueTransaction = UiValue(continueTransaction)
            )
        }
    }

    override fun handleEvent(event: TransactionConfirmationUiEvent) {
        // The base class sees every event first; only OnCTAPress does work here.
        super.handleEvent(event)
        when (event) {
            is TransactionConfirmationUiEvent.OnCTAPress -> {
                val screenId = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 18, screenId)
                // The predicate holds only for a result that is not loading and whose invoke
                // returns false; the reducer copies result.value into screenData and sets
                // isLoading to false.
                getScreenDataUseCase.execute(
                    this,
                    ScreenDataParams((screenId[0] as String).intern()),
                    predicate = { result -> !result.isLoading && !result() },
                    reducer = { state, result ->
                        state.copy(
                            screenData = UiValue(result.value),
                            isLoading = UiValue(false)
                        )
                    }
                )
            }
            else -> Unit
        }
    }

    companion object {
        private val encodedNameBytes = byteArrayOf()
        private val roundOneKey = '\u04f8'
        private val roundOneShiftKey = '\u403f'
        private val roundTwoKey = '\u76d5'
        private val roundTwoShiftKey = '\u77a4'

        /** Decrypts [encrypted] two characters at a time and stores the first [length] characters in out[0]. */
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // cursor.index is the offset of the current block, and only the reflective call at the
            // end of each block moves it, so the outer loop ends only if that call pushes the
            // index past encrypted.size.
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                // The read of index + 1 is unchecked, so encrypted must have an even length.
                block[1] = encrypted[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 per round in Int arithmetic, giving
                // 58224, 17721 and -22782 over the first three rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The key term XORs roundOneKey with a 64-bit constant and keeps only the low
                    // 16 bits through toInt().toChar().
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (roundOneKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val newRight = try {
                        // The method is cached under a fixed key, so getMethod runs only on a
                        // miss.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, roundOneShiftKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps target exceptions, so the cause is rethrown to
                        // surface the original error.
                        throw e.cause ?: e
                    }
                    block[1] = newRight

                    // This half-round mirrors the first with the halves swapped and the round-two
                    // keys, using the freshly updated block[1].
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (roundTwoKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, roundTwoShiftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = -1
                        // A seed of -1 gives an offset of 0, which decodeName receives as both
                        // count and start.
                        val offset = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), offset, offset.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed encrypted.size, or the String constructor throws.
            out[0] = String(decrypted, 0, length)
        }

        /** Rebuilds a method name from [encodedNameBytes] and stores it in out[0]. */
        private fun decodeName(seed: Short, count: Byte, start: Int, out: Array<Any?>) {
            // Each later byte adds the next source byte, read from seed + 5 onward; a count of 2,
            // for instance, gives a size of 7 and six source reads.
            var sourceIndex = seed + 4
            var index = -1
            var value = start * 2 + 72
            val source: ByteArray? = encodedNameBytes
            val size = count * 3 + 1
            val decoded = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + sourceIndex
            }
            while (true) {
                index++
                decoded[index] = value.toByte()
                // Returns once index reaches size - 1, so exactly size bytes are decoded as
                // ISO-8859-1, one char per byte.
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                value += source!![sourceIndex]
            }
        }
    }
}
