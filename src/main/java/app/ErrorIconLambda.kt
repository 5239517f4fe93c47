/*
 * A three-argument composable that draws the ic_error drawable as a tinted icon, with a sized base
 * modifier plus 4 dp spacing. The text argument is passed through but never used in drawing. When
 * the composer reports that it may skip, the whole body is skipped. When tracing is active,
 * drawing is wrapped in a trace section whose name is produced by decrypt. The companion holds the
 * shared INSTANCE used by ErrorIconSingletons, static counters, and reflective helpers whose
 * resolved methods are cached in ReflectionCache under integer ids.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class ErrorIconLambda internal constructor() : Lambda<Unit>(3), Function3<String, Composer, Int, Unit> {
    /**
     * Delegates to errorIcon. The counter updates around the call do not affect what is drawn.
     */
    override fun invoke(text: String, composer: Composer, changed: Int) {
        val i = callOffset + 1
        // callOffset is private and never reassigned here, so it stays 1. Here 1 + 1 gives
        // callCounter 2.
        callCounter = i % 128
        errorIcon(text, composer, changed)
        val i1 = callOffset + 95
        callCounter = i1 % 128
    }

    fun errorIcon(text: String, composer: Composer, changed: Int) {
        val i1 = callOffset + 65
        callCounter = i1 % 128
        // With callOffset 1, i1 is 66, which is even, so the 0x51 mask applies. For example,
        // changed 16 gives 16 and 0x51 = 16, so the body may be skipped.
        val mayBeSkipped = if (i1 % 2 != 0) {
            (changed and 0x74) == 122
        } else {
            (changed and 0x51) == 16
        }
        // The body returns early only when the flags allow it and composer.skipping is true.
        // Nothing is drawn in that pass.
        if (mayBeSkipped) {
            val i2 = callOffset + 27
            callCounter = i2 % 128
            // i2 is 1 + 27 = 28, which is even, so the else branch below is the one taken.
            if (i2 % 2 != 0) {
                val skipping = composer.skipping
                (null as Array<Any?>?)!!.size
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace key 1288895512 matches the key that ErrorIconSingletons passes to
        // lambdaInstance.
        if (isTraceInProgress()) {
            val data = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decrypt writes the trace section name into out[0], which is then interned.
            decrypt(data, 109, out)
            traceEventStart(1288895512, changed, -1, (out[0] as String).intern())
        }
        val modifier = ModifierSpacing.spaced(
            ModifierSizing.sized(UiModifier.BASE),
            Dimensions.dp(4.0f)
        )

        IconViews.icon(
            PainterResources.load(R.drawable.ic_error, composer, 0), null, modifier,
            ThemeColors.iconTint(),
            composer, 440, 0
        )
        // traceEventEnd runs only under the same check as traceEventStart, so the two calls pair
        // up.
        if (isTraceInProgress()) {
            traceEventEnd()
            val i2 = callOffset + 67
            callCounter = i2 % 128
        }
    }

    companion object {
        /**
         * initKeys sets this before INSTANCE exists, and decrypt reads it for both key passes.
         */
        private var encodedKeys: IntArray? = null
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private const val keySeed: Int = 67

        // Branch counters updated along the call paths.
        private var stepCounter: Int = 0
        /**
         * Only decrypt's second key loop reassigns this value.
         */
        private var stepOffset: Int = 1
        private var callCounter: Int = 0
        private var callOffset: Int = 1

        /**
         * Companion init blocks run in source order, so the keys are set before INSTANCE is built
         * and before the later init block runs.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE: ErrorIconLambda = ErrorIconLambda()

        init {
            val i = callOffset + 65
            callCounter = i % 128
        }

        @JvmStatic
        internal fun initKeys() {
            encodedKeys = intArrayOf()
        }

        // Builds a string from a start byte and the encoded byte deltas.
        @JvmStatic
        private fun decodeString(keySeed: Short, dataOffset: Short, keyOffset: Byte, out: Array<Any?>) {
            // s0 is the running byte and s1 the read index. The index is incremented before each
            // read, so reading starts at dataOffset * -2 + 4.
            var s0 = keyOffset * 2 + 103
            var s1 = 3 - dataOffset * 2
            val encoded = ENCODED_BYTES
            // The output length is 1 - 2 * keySeed. For example, keySeed -2 gives five bytes: the
            // start byte followed by four bytes each reduced by the deltas at encoded[4..7].
            val keyout = ByteArray(1 - keySeed * 2)
            val patientDataMaxIndex = keyout.size - 1
            var i = 0
            if (encoded == null) {
                s0 = -s0
                s0 += patientDataMaxIndex
            }
            while (true) {
                keyout[i] = s0.toByte()
                if (i == patientDataMaxIndex) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals the array
                    // size.
                    out[0] = String(keyout, Charsets.ISO_8859_1)
                    return
                }
                s1++
                val delta = encoded[s1]
                i++
                s0 += -delta
            }
        }

        // Decodes a string with a 16-round Feistel cipher; key transforms and rounds run through reflected methods.
        @JvmStatic
        private fun decrypt(data: IntArray, keySeedByte: Int, out: Array<Any?>) {
            // state carries left, right and index between rounds and into the reflected calls.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int produces two 16-bit chars, so the output is twice the input length.
            val patientData = CharArray(data.size * 2)
            var key = encodedKeys
            if (key != null) {
                val length = key.size
                val transformed = IntArray(length)
                for (i1 in 0 until length) {
                    val i2 = stepOffset + 33
                    stepCounter = i2 % 128
                    val keyPart = key[i1]
                    val value: Int
                    try {
                        // On a cache miss, the class is loaded, the method name is built with
                        // decodeString, and the resolved Method is stored, so later calls skip the
                        // lookup.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeString(zero.toShort(), zero.toShort(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, keyPart) as Int
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so callers see the invoked method's own
                        // exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    transformed[i1] = value
                }
                key = transformed
            }
            // roundKeys takes only its size from the first pass; its contents come from the second
            // pass, copied in below.
            val roundKeys = IntArray(key!!.size)
            var extraKeys = encodedKeys
            if (extraKeys != null) {
                val length = extraKeys.size
                val transformed = IntArray(length)
                var i1 = 0
                while (i1 < length) {
                    val i2 = stepOffset + 1
                    stepCounter = i2 % 128
                    val keyPart = extraKeys[i1]
                    val value: Int
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeString(zero.toShort(), zero.toShort(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, keyPart) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i1] = value
                    // stepOffset starts odd and each pass adds 110 mod 128, which keeps it odd (1
                    // → 111 → 93). So i2 is always even and i1 always advances.
                    if (i2 % 2 != 0) {
                        i1 = i1 shr 0
                    } else {
                        i1++
                    }
                    val i4 = stepCounter + 109
                    stepOffset = i4 % 128
                }
                extraKeys = transformed
            }
            System.arraycopy(extraKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Nothing in this loop advances state.index except through the reflected call at the
            // end of each pass.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Splitting and recombining returns the original ints. For example, 0x00010002
                // becomes chars 0x0001 and 0x0002, then left is 0x00010002 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(roundKeys)
                var round = 0
                // Each round XORs left with that round's key, mixes it, combines the result
                // reflectively into a new right, and moves the old right to left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val result: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                    val i2 = stepOffset + 105
                    stepCounter = i2 % 128
                }
                // Undoes the final swap, then XORs with keys 16 and 17, so roundKeys must hold at
                // least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val pair = intArrayOf(state.left, state.right)
                // ushr splits each 32-bit half into two unsigned 16-bit chars for output.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                // Output position is index * 2 because each int yields two chars.
                patientData[state.index * 2] = block[0]
                patientData[state.index * 2 + 1] = block[1]
                patientData[state.index * 2 + 2] = block[2]
                patientData[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first keySeedByte chars of the buffer; the caller asks for 109.
            out[0] = String(patientData, 0, keySeedByte)
        }
    }
}
