/*
 * A five-argument lambda that casts its untyped arguments and draws the given painter with
 * ImageContent.image and the default content scale. When Compose tracing is on, it wraps that call
 * in trace events. The trace section name is built at run time by decryptChars, which mixes chars
 * using the companion keys and methods found by reflection and cached in DecodeCache.methodCache.
 * decodeString builds some of those method names from encodedBytes. The companion init sets the
 * keys before INSTANCE is created, and the shared counters stateA and stateB change on every call.
 */
package o

import core.Models

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SecureRandomLambda : Lambda<Any?>(5), Frame {

    /**
     * Each cast throws ClassCastException if an argument has another type; changed must be a
     * Number and is narrowed with toInt before render gets it.
     */
    override fun invoke(scope: Any?, item: Any?, painter: Any?, composer: Any?, changed: Any?): Any? {
        // Both counters stay in 0..127 through the % 128 steps. For example, stateB = 1 gives step
        // 2 and stateA = 2.
        val step = stateB + 1
        stateA = step % 128
        render(scope as ItemScope, item as Models.Item, painter as ImagePainter, composer as Composer?, (changed as Number).toInt())
        val unit = Unit
        val next = stateA + 107
        stateB = next % 128
        if (next % 2 == 0) {
            53 / 0
        }
        return unit
    }

    /**
     * The only visible output is the image call; everything else updates counters or brackets that
     * call with trace events.
     */
    fun render(scope: ItemScope, item: Models.Item, painter: ImagePainter, composer: Composer?, changed: Int) {
        val step = stateA + 15
        stateB = step % 128
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // The decoded name comes back through the one-element array and is interned before
            // traceEventStart uses it.
            decryptChars(charArrayOf(), 0, charArrayOf(), '\ufa32', charArrayOf(), name)
            traceEventStart(14850926, changed, -1, (name[0] as String).intern())
            val next = stateB + 99
            stateA = next % 128
        }
        // The composer is passed through so the image joins the current composition; painter is
        // the only value taken from the arguments.
        ImageContent.image(painter, null, null, null, ContentScales.Companion.defaultScale(), 0.0f, null, composer, 24632, 108)
        if (isTraceInProgress()) {
            // The end event is emitted only when tracing is still in progress at this second
            // check.
            traceEventEnd()
            val next = stateA + 99
            stateB = next % 128
        }
    }

    companion object {
        /**
         * Each key is XORed with the same 64-bit constant inside decryptChars. The int and char
         * keys are also narrowed back to their own width before the XOR.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'
        private val encodedBytes = byteArrayOf()
        /**
         * Set once in init. decryptChars uses mask and 5 for decodeString's arguments: 235 and 5
         * is 1, so it passes first 1 and second 0.
         */
        private val mask: Int
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var stateA = 0
        private var stateB = 0

        @JvmField
        val INSTANCE: SecureRandomLambda

        /**
         * initKeys runs before INSTANCE is built, so the keys are set before any call to invoke
         * can reach decryptChars.
         */
        init {
            mask = 235
            decodeCounterA = 0
            decodeCounterB = 1
            stateA = 0
            stateB = 1
            initKeys()
            INSTANCE = SecureRandomLambda()
            // Starting from stateA 0, this gives step 47, so stateB becomes 47.
            val step = stateA + 47
            stateB = step % 128
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        internal fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\ue85b'
        }

        // Builds a method name from encodedBytes and stores it in out[0]
        private fun decodeString(base: Int, start: Short, lengthFactor: Byte, out: Array<Any?>) {
            // With lengthFactor 0 the size is 1, so the loop stores the starting value once and
            // returns before it reads source.
            val source = encodedBytes
            var sourceIndex = 3 - start * 4
            val size = lengthFactor * 4 + 1
            var current = base * 7 + 114
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                current += sourceIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                position++
                sourceIndex++
                if (position == size) {
                    // Latin-1 maps each byte to the char of the same value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is a running sum of the start value and the following source
                // bytes, truncated to a byte when it is stored.
                current += source[sourceIndex]
            }
        }

        // Decodes encoded into out[0], mixing each char through methods looked up by reflection
        private fun decryptChars(table: CharArray, offset: Int, encoded: CharArray, key: Char, seed: CharArray, out: Array<Any?>) {
            // It works on clones of seed and table, so the caller's arrays are not changed by the
            // mixing below.
            val decodeState = DecodeState()
            val mixed = seed.clone()
            val lookup = table.clone()
            mixed[0] = (mixed[0].code xor key.code).toChar()
            lookup[2] = lookup[2] + offset
            val length = encoded.size
            val output = CharArray(length)
            decodeState.index = 0
            // Runs once per encoded char, so an empty encoded array gives an empty result string.
            while (decodeState.index < length) {
                val step = decodeCounterA + 41
                decodeCounterB = step % 128
                try {
                    // Each reflected method is looked up once and stored under its own integer
                    // key, so later iterations and later calls reuse the cached Method.
                    var indexMethod = DecodeCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val holder = DecodeCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toShort(), second, name)
                        indexMethod = holder.getMethod(name[0] as String, Any::class.java)
                        DecodeCache.methodCache.put(-818761910, indexMethod)
                    }
                    // Both indices come from methods that read decodeState. They choose which
                    // lookup and mixed slots this iteration reads and overwrites.
                    val firstIndex = (indexMethod as Method).invoke(null, decodeState) as Int
                    var secondMethod = DecodeCache.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (DecodeCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecodeCache.methodCache.put(-1356573093, secondMethod)
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, decodeState) as Int
                    val weighted = mixed[decodeState.index % 4].code * 32718
                    val source = lookup[firstIndex]
                    var updateMethod = DecodeCache.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (DecodeCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, decodeState, weighted, source.code)
                    val secondWeighted = mixed[secondIndex].code * 32718
                    val secondSource = lookup[firstIndex]
                    var mixMethod = DecodeCache.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val holder = DecodeCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = (mask and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toShort(), second, name)
                        mixMethod = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(-1139470247, mixMethod)
                    }
                    val mixedChar = (mixMethod as Method).invoke(null, secondWeighted, secondSource.code) as Char
                    lookup[secondIndex] = mixedChar
                    mixed[secondIndex] = decodeState.result
                    // The output char is the encoded char XORed with the freshly mixed char and
                    // with three key-derived values, then narrowed to a char.
                    output[decodeState.index] = ((encoded[decodeState.index].code xor mixed[secondIndex].code).toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    decodeState.index++
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            val result = String(output)
            val step = decodeCounterB + 41
            decodeCounterA = step % 128
            // The decoded text goes out through out[0], the same way decodeString returns its
            // name.
            out[0] = result
        }
    }
}
