/*
 * Holds the kid selection screen's state. On each resume it reads an array of ChildDetailsModel
 * from the SavedStateHandle and, when one is present, copies it as a list into the screen state.
 * The handle key comes from decodeString, which runs sixteen rounds over each pair of chars using
 * keys set by the companion's init block. Each round calls helper methods that are found by
 * reflection and kept in ReflectionCache. decodeName builds one of those method names from
 * nameBytes.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CipherState
import shared.InjectConstructor
import shared.KidsSelectionData
import shared.ReflectionCache
import shared.SelectKidContract
import shared.SelectKidState

class BtKidsSelectKidViewModel @InjectConstructor constructor(
    private val savedStateHandle: SavedStateHandle
) : ComposeViewModel<SelectKidState, SelectKidContract.Event, SelectKidContract.Effect>() {

    override fun setInitialState(): SelectKidState {
        // Starting state before any saved data is read; onResume fills in the kids later.
        return SelectKidState(0.toByte())
    }

    override fun handleEvent(event: SelectKidContract.Event) {
        super.handleEvent(event)
    }

    override fun onResume() {
        super.onResume()
        val savedStateHandle = savedStateHandle
        // The key is decoded and interned on every resume. A missing entry leaves the state
        // unchanged, while a present one replaces the selection data with a fresh list copy.
        savedStateHandle.get<Array<ChildDetailsModel>>(decodeString(charArrayOf(), 10).intern())?.let { listOfKids ->
            setState { SelectKidState.copy(this, KidsSelectionData(listOfKids.toList(), null, false, null, false, 30)) }
        }
    }

    companion object {
        private var secondKey: Char = '\u0000'
        private var secondMix: Char = '\u0000'
        private var firstKey: Char = '\u0000'
        private var firstMix: Char = '\u0000'

        private val nameBytes: ByteArray = byteArrayOf()

        init {
            initKeys()
        }

        private fun initKeys() {
            secondKey = '\u3012'
            secondMix = '\ub754'
            firstKey = '\ua2f9'
            firstMix = '\ud52a'
        }

        // Decodes an obfuscated string two chars at a time; the block transform
        // and the index step are resolved at runtime through reflection.
        private fun decodeString(encoded: CharArray, length: Int): String {
            // Each pass of the outer loop handles one pair of chars, so encoded must have an even
            // length or reading state.index + 1 fails.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum falls by 40503 each round, so over 16 rounds it goes from 58224 to 58224 -
                // 16 × 40503 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    // toInt().toChar() keeps only the low 16 bits of the key xor before it is
                    // added to the shifted low char.
                    val mixedLow = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    val lowMix = firstMix
                    val transformedHigh = try {
                        // The reflected four-int method is looked up once under id 1430812162,
                        // then reused by both half-steps and every later round.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, lowMix.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so rethrowing the cause
                        // surfaces the real error.
                        throw e.cause ?: e
                    }
                    // The new high char feeds the second half-step, so the two halves must run in
                    // this order.
                    block[1] = transformedHigh

                    val low = block[0]
                    val mixedHigh = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    val highMix = secondMix
                    val transformedLow = try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, highMix.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = transformedLow
                    // sum changes only after both halves, so each half of one round uses the same
                    // value.
                    sum -= 40503
                    round++
                }
                // After all rounds the pair is written back at the index it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameSeed = (nameBytes[2] + 1).toByte()
                        val nameStart = nameSeed
                        method = owner.getMethod(
                            decodeName(nameSeed.toInt(), nameStart.toShort(), nameStart),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result.
            return String(decoded, 0, length)
        }

        // Rebuilds a reflected member name from the running sums of nameBytes.
        private fun decodeName(seed: Int, offsetSeed: Short, startSeed: Byte): String {
            // Each byte after the first is the previous one plus the next nameBytes entry, reading
            // from just past 3 - offsetSeed * 3. For seed 1 and startSeed 1 this makes 4 bytes,
            // the first being 72 - 3 = 69.
            val length = seed * 3 + 1
            var value = 72 - startSeed * 3
            val source = nameBytes
            var sourceIndex = 3 - offsetSeed * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            result[position] = value.toByte()
            while (position != last) {
                sourceIndex++
                val delta = source[sourceIndex]
                position++
                value += delta
                result[position] = value.toByte()
            }
            // A hibyte of 0 turns each byte into a char whose high half is zero.
            return java.lang.String(result, 0).toString()
        }
    }
}
