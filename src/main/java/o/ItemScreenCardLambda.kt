/*
 * Supplies a three-argument composable lambda that draws one item card: invoke unpacks the scope,
 * composer and change flags and hands them to content, which may skip the group or wrap an
 * ItemScreen.ItemCard call in trace events. The trace name comes from decode, which splits int
 * pairs into chars and runs them through a 16-round Feistel network whose round keys are the words
 * of decodeKey, each transformed by a reflectively loaded method. The reflected methods are cached
 * in ReflectionCache.methods under fixed int keys, so each is looked up once. Two pairs of
 * companion counters, kept in 0..127, decide which branch each call takes.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The three constructor values are captured once and passed unchanged to every ItemCard call; the
 * arity given to Lambda is 3, matching invoke.
 */
internal class ItemScreenCardLambda(
    private val reference: ItemScreen,
    private val listener: ItemModel,
    private val text: String
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments arrive untyped, so they are cast here: p1 must be an ItemScope, p2 a Composer
     * and p3 any Number, whose int value becomes the change flags; a wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The counter is advanced and reduced modulo 128 before its parity picks a branch.
        val step = callState + 89
        callStep = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            content(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val trap = 59 / 0
        } else {
            content(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        return unit
    }

    /**
     * Emits the card inside the current composition group; when the flags and composer allow
     * skipping it returns without emitting anything.
     */
    fun content(scope: ItemScope, composer: Composer, changed: Int) {
        val step = callStep + 59
        callState = step % 128
        // Skipping is considered only when the masked flags equal 16 and the composer reports
        // skipping, so any other flag combination always recomposes.
        if ((changed and 0x51) == 16) {
            val check = callStep + 71
            callState = check % 128
            if (composer.skipping) {
                val skip = callStep + 31
                callState = skip % 128
                if (skip % 2 != 0) {
                    composer.skipToGroupEnd()
                    val trap = 0 / 0
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
        // Trace events are emitted only while tracing is on, and the end event below is guarded
        // the same way so start and end stay paired.
        if (isTraceInProgress()) {
            val trace = callState + 3
            callStep = trace % 128
            if (trace % 2 == 0) {
                val name = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 20125, name)
                traceEventStart(-900359055, changed, -1, (name[0] as String).intern())
            } else {
                val name = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 176, name)
                traceEventStart(-900359055, changed, -1, (name[0] as String).intern())
            }
        }
        // The card gets the listener's current value as well as the listener itself, so the value
        // is read again on every recomposition.
        ItemScreen.ItemCard(
            reference, listener.value(), text, null, listener, null,
            0.0f, 0.0f, 0.0f, 0.0f, composer, ItemModel.`$stable` shl 9, 500
        )
        if (isTraceInProgress()) {
            traceEventEnd()
            val end = callStep + 107
            callState = end % 128
        }
    }

    private companion object {
        /**
         * nameBytes feeds decodeName, decodeKey supplies the round keys for decode, and the
         * remaining four counters only steer branch choices.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 170
        private var decodeState = 0
        private var decodeStep = 1
        private var callState = 0
        private var callStep = 1
        private var decodeKey: IntArray = intArrayOf()

        // Runs one key word through the reflectively loaded transform.
        private fun transformKeyWord(word: Int): Int {
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decrypts pairs of ints into a string with a 16-round Feistel network.
        private fun decode(encoded: IntArray, length: Int, result: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var key = decodeKey
            val step = decodeStep + 89
            decodeState = step % 128
            val size = key.size
            val transformed = IntArray(size)
            val next = decodeState + 97
            decodeStep = next % 128
            for (i in 0 until size) {
                transformed[i] = transformKeyWord(key[i])
            }
            key = transformed

            // The round keys are a separate transformed copy, so shuffling them per block never
            // alters decodeKey itself.
            val roundKeys = IntArray(key.size)
            val source = decodeKey
            val copied = IntArray(source.size)
            for (i in source.indices) {
                val count = decodeStep + 63
                decodeState = count % 128
                copied[i] = transformKeyWord(source[i])
            }
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.index = 0

            while (state.index < encoded.size) {
                // Each int yields two chars, high 16 bits first; for example 0x00010002 gives char
                // codes 1 and 2.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round xors the left half with its key, scrambles it, combines it
                    // through the reflected method and then swaps halves, the new right half being
                    // that result.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.scramble(state.left)
                    val value: Int
                    try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        value = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The last round's swap is undone before whitening with keys 16 and 17, as a
                // Feistel decryption requires.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKeys(roundKeys)
                // The four output chars go to the same positions their input came from, two per
                // int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars, 0, length)
        }

        /**
         * Each output byte is the previous one plus the next byte of nameBytes, starting at 103 -
         * seed * 4, and the length is 1 - lengthSeed * 2; with the arguments used above the length
         * is 1, so one byte is written and the loop returns before reading nameBytes.
         */
        private fun decodeName(seed: Byte, offset: Int, lengthSeed: Byte, result: Array<Any?>) {
            var value = 103 - seed * 4
            val length = 1 - lengthSeed * 2
            val bytes = nameBytes
            var position = offset + 4
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // Bytes map one to one onto chars under ISO-8859-1, so the string has exactly
                    // length chars.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[position]
                index = next
            }
        }
    }
}
