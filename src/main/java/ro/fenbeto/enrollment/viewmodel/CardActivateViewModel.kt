/*
 * Builds the card-activation screen state from a navigation bundle entry, loads the screen texts
 * when the screen is created, and runs card activation on request. Every event goes through
 * handleEvent. LoadTexts and ActivateCard each hand a use case to a generic executor, together
 * with a result predicate, a reducer lambda that folds the result into CardActivateState through
 * CardActivateState.dispatch, and a trailing integer. CloseClicked only emits a Close effect. The
 * companion object builds the bundle key with decodeString, which drives one CipherState through
 * helper methods found by reflection and cached in RuntimeLoader.methodCache.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Bundle
import core.ActivateCardUseCase
import core.CardActivateContract
import core.CardActivateState
import core.CardActivateTexts
import core.CipherState
import shared.GetCardActivateTextsUseCase
import core.InjectConstructor
import domain.ParamsUseCase
import core.ResultState
import core.RuntimeLoader
import core.UseCase
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class CardActivateViewModel @InjectConstructor constructor(private val getCardActivateTextsUseCase: GetCardActivateTextsUseCase, private val activateCardUseCase: ActivateCardUseCase): ComposeViewModel<CardActivateState, CardActivateContract.Event, CardActivateContract.Effect>() {
    override fun setInitialState(): CardActivateState {
        val navData: Bundle = getNavData()
        // The key passed to getString comes from decodeString and is interned. A missing bundle
        // entry falls back to an empty string, so the state never gets a null value here.
        val value = navData.getString(decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()) ?: ""
        return CardActivateState(null, null, null, value, 7)
    }

    @Override
    override fun onCreate() {
        // super.onCreate runs first so the base setup is done before the texts request is
        // dispatched through the same path as UI events.
        super.onCreate()
        handleEvent(CardActivateContract.Event.LoadTexts)
    }

    @Override
    override fun handleEvent(event: CardActivateContract.Event) {
        // The base handler runs for every event, including the ones the else branch ignores.
        super.handleEvent(event)
        // In the ActivateCard predicate, both result.invoke() and the dispatch call must be false
        // for it to hold. The two reducers differ in where they place a new ResultState: LoadTexts
        // puts one with a false first flag in the second slot and the result in the fourth, with
        // 10 as the last element and the last argument. ActivateCard puts one with a true first
        // flag in the third slot, with 13 in the same positions.
        when (event) {
            is CardActivateContract.Event.LoadTexts -> UseCase.execute(
                getCardActivateTextsUseCase,
                this,
                null,
                { result: ResultState<CardActivateTexts> -> ResultState.hasResult(result) || result.invoke() },
                null,
                false,
                null,
                null,
                { state: CardActivateState, result: ResultState<CardActivateTexts> ->
                    CardActivateState.dispatch(arrayOf<Any?>(state, ResultState<Any?>(false, null, false, null, false, 30), null, result, null, 10), 2010369369, -2010369369, 10) as CardActivateState
                },
                250
            )

            is CardActivateContract.Event.CloseClicked -> setEffect { CardActivateContract.Effect.Close }
            is CardActivateContract.Event.ActivateCard -> ParamsUseCase.execute(
                activateCardUseCase,
                this,
                event.params,
                null,
                { result: ResultState<Unit> ->
                    !result.invoke() && !(ResultState.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)
                },
                null,
                false,
                false,
                null,
                null,
                { state: CardActivateState, result: ResultState<Unit> ->
                    CardActivateState.dispatch(arrayOf<Any?>(state, null, ResultState<Any?>(true, null, false, null, false, 30), null, null, 13), 2010369369, -2010369369, 13) as CardActivateState
                },
                500
            )

            else -> Unit
        }
    }

    private companion object {
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private const val keyLong = 9091969481185780490L
        private const val keyInt = 1657103114
        private const val keyChar = '\u1eec'
        private val nameTable = byteArrayOf()

        // Decodes an obfuscated string constant; helper steps are resolved reflectively and cached.
        private fun decodeString(data: CharArray, offset: Int, input: CharArray, seed: Char, key: CharArray): String {
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // The data array must have at least three elements.
            dataCopy[2] = (dataCopy[2].code + offset.toChar().code).toChar()
            // The output has one character per input character.
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int = try {
                    // Each helper is looked up under a fixed id, so reflection runs only on the
                    // first call and later iterations reuse the cached Method.
                    var method = RuntimeLoader.methodCache[-818761910]
                    if (method == null) {
                        val type = RuntimeLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        // With these arguments, buildName receives seed 0, offset 1 and position
                        // 0.
                        method = type.getMethod(buildName(zero.toShort(), one, (one - 1).toByte()), Any::class.java)
                        RuntimeLoader.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    throw t.cause ?: t
                }
                val second: Int = try {
                    var method = RuntimeLoader.methodCache[-1356573093]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        RuntimeLoader.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The key character cycles with index mod 4, so keyCopy needs at least four
                // elements. For example, index 5 reads keyCopy[1], multiplied by 32718.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                // The first helper's result is used as an index into dataCopy, so it must be in
                // range.
                val current = dataCopy[first]
                try {
                    var method = RuntimeLoader.methodCache[1813657188]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixedKey, current.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The second helper's result must be a valid index into keyCopy, because it is
                // also written at 145 and 146.
                val nextKey = keyCopy[second].code * 32718
                val next = dataCopy[first]
                val replaced: Char = try {
                    var method = RuntimeLoader.methodCache[-1139470247]
                    if (method == null) {
                        val type = RuntimeLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        method = type.getMethod(buildName(zero.toShort(), same, same), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, nextKey, next.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // These two write-backs change dataCopy and keyCopy, so every later iteration sees
                // the updated values.
                dataCopy[second] = replaced
                keyCopy[second] = state.current
                // The term from keyInt is cut to 32 bits and the term from keyChar to 16 bits
                // before widening. The final toInt().toChar() keeps only the low 16 bits of the
                // XOR.
                output[state.index] = (input[state.index].code.toLong()
                    xor keyCopy[second].code.toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Builds a reflected method name from the encoded name table.
        private fun buildName(seed: Short, offset: Byte, position: Byte): String {
            val start = 4 - position * 3
            val table = nameTable
            // Both callers pass seed 0, so size is 1 and last is 0. The loop then writes one byte
            // and returns before reading the table.
            val size = 1 - seed * 3
            // offset 1 gives 121 - 7 = 114, and offset 0 gives 121.
            var value = 121 - offset * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            var cursor: Int
            if (table == null) {
                index = 0
                cursor = start
                cursor++
                value = start + -value
            } else {
                index = 0
                cursor = start
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to codes 128 to 255, not negative
                    // chars.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each further byte is the running value minus the next table entry, read from the
                // start position onward.
                val step = table[cursor]
                index++
                cursor++
                value += -step
            }
        }
    }
}
