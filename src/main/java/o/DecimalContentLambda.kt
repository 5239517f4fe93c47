/*
 * Renders an amount as a Compose content lambda that takes a BigDecimal, a Composer and a
 * changed-flags int. invoke updates shared counters and delegates to content, which optionally
 * wraps its work in trace events. Inside, it either draws the amount through
 * AmountViews.showAmount or hands the state to AmountViews.dispatch, each inside its own
 * replaceable group. The trace label is built at runtime by decryptStrings, whose per-block steps
 * are fetched by reflection and cached in ClassResolver.methodCache. transformKey and decodeString
 * supply the key mapping and a method name, and the companion counters are shared by every
 * instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * isEnabled is fixed per instance, so each instance always renders the same branch in content.
 */
internal class DecimalContentLambda(
        private val isEnabled: Boolean,
        private val text: String,
        private val state: AmountModel.State
) : (BigDecimal, Composer, Int) -> Unit {
    /**
     * Each counter update is reduced modulo 128, so the counters stay in the range 0 to 127.
     */
    override fun invoke(value: BigDecimal, composer: Composer, changed: Int) {
        val tick = opTickC + 115
        opTickD = tick % 128
        content(value, composer, changed)
        val tickAfter = opTickC + 69
        opTickD = tickAfter % 128
        if (tickAfter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * id is passed straight to traceEventStart as its dirty flags, and the event key -529863133
     * stays fixed.
     */
    fun content(value: BigDecimal, composer: Composer, id: Int) {
        if (isTraceInProgress()) {
            val tick = opTickD + 93
            opTickC = tick % 128
            val encrypted = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            // The parity of tick picks the length, 71 or 109, at which the decoded label is cut.
            if (tick % 2 != 0) {
                decryptStrings(encrypted, 71, result)
            } else {
                decryptStrings(encrypted, 109, result)
            }
            traceEventStart(-529863133, id, -1, (result[0] as String).intern())
        }
        if (isEnabled) {
            // The two branches use distinct group keys, so Compose keeps their slot contents
            // apart.
            composer.startReplaceableGroup(1683725577)
            // The literal 8 is forwarded as the changed flags for showAmount.
            AmountViews.showAmount(value, text, state, composer, 8)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1683725711)
            // The arguments are packed into an array, and the three int constants are passed
            // through to dispatch unchanged.
            val args = arrayOf(state, composer, 0)
            AmountViews.dispatch(args, -925117733, 925117734, 0)
            composer.endReplaceableGroup()
            opTickC = (opTickD + 113) % 128
        }
        // The trace state is checked again so traceEventEnd is only called while tracing is
        // active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string stored as pairs of ints with a 16-round Feistel cipher whose subkeys come from keyWords.
    private fun decryptStrings(encrypted: IntArray, length: Int, plain: Array<Any?>) {
        val opTicks = DecryptState()
        val temp = CharArray(4)
        val data = CharArray(encrypted.size * 2)
        // The transformed keys here only size roundKeys, because the values copied into roundKeys
        // come from keyCopy below.
        var keys = keyWords
        if (keys != null) {
            opTickA = (opTickB + 105) % 128
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                transformed[i] = transformKey(keys[i])
            }
            keys = transformed
        }
        // The !! throws if keyWords is null.
        val roundKeys = IntArray(keys!!.size)
        val source = keyWords
        val keyCopy: IntArray?
        if (source == null) {
            keyCopy = null
        } else {
            opTickB = (opTickA + 83) % 128
            keyCopy = IntArray(source.size)
            var index = 0
            while (index < source.size) {
                val tick = opTickA + 29
                opTickB = tick % 128
                keyCopy[index] = transformKey(source[index])
                if (tick % 2 != 0) index-- else index++
            }
        }
        // Only roundKeys.size entries are copied, matching the length of the transformed key
        // array.
        System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)

        opTicks.position = 0
        opTickA = (opTickB + 41) % 128
        // Each block consumes encrypted[position] and encrypted[position + 1], so the array needs
        // an even number of ints.
        while (opTicks.position < encrypted.size) {
            opTickA = (opTickB + 15) % 128
            temp[0] = (encrypted[opTicks.position] shr 16).toChar()
            temp[1] = encrypted[opTicks.position].toChar()
            temp[2] = (encrypted[opTicks.position + 1] shr 16).toChar()
            temp[3] = encrypted[opTicks.position + 1].toChar()
            opTicks.left = (temp[0].code shl 16) + temp[1].code
            opTicks.right = (temp[2].code shl 16) + temp[3].code
            DecryptState.transformKeys(roundKeys)

            // The 16 rounds use roundKeys[0] through roundKeys[15], and the final step uses
            // indices 16 and 17, so at least 18 round keys are required.
            for (i in 0..15) {
                opTickB = (opTickA + 85) % 128
                opTicks.left = opTicks.left xor roundKeys[i]
                val padByte = DecryptState.roundFunction(opTicks.left)
                // The reflected call receives the state and padByte, and its result becomes the
                // new right half while left takes the old right.
                val offset = try {
                    var method = ClassResolver.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, opTicks, padByte, opTicks, opTicks) as Int
                } catch (e: Throwable) {
                    // The cause is rethrown so callers see the invoked method's own exception
                    // instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                opTicks.left = opTicks.right
                opTicks.right = offset
            }
            // The final swap undoes the exchange made by the last round.
            val iv: DecryptState.() -> Unit = { left = right.also { right = left } }
            opTicks.iv()
            opTicks.right = opTicks.right xor roundKeys[16]
            opTicks.left = opTicks.left xor roundKeys[17]
            // ushr keeps the sign bit from spreading into the high char.
            temp[0] = (opTicks.left ushr 16).toChar()
            temp[1] = opTicks.left.toChar()
            temp[2] = (opTicks.right ushr 16).toChar()
            temp[3] = opTicks.right.toChar()
            DecryptState.transformKeys(roundKeys)
            // Each int yields two chars, so the block at position fills data[position*2] through
            // data[position*2 + 3].
            data[opTicks.position * 2] = temp[0]
            data[opTicks.position * 2 + 1] = temp[1]
            data[opTicks.position * 2 + 2] = temp[2]
            data[opTicks.position * 2 + 3] = temp[3]

            // Advances opTicks.position to the next block.
            try {
                var method = ClassResolver.methodCache.get(1839068945)
                if (method == null) {
                    method = (ClassResolver.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, opTicks, opTicks)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This throws if length exceeds data.size, so data must hold at least 71 or 109 chars.
        plain[0] = String(data, 0, length)
    }

    /**
     * The target method is resolved once, and its name comes from decodeString; after that the
     * cached Method is reused under a fixed key.
     */
    private fun transformKey(key: Int): Int {
        try {
            var method = ClassResolver.methodCache.get(-1907295932)
            if (method == null) {
                val type = ClassResolver.resolveClass('\u7705', 867, 40) as Class<*>
                val container = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, container)
                method = type.getMethod(container[0] as String, Int::class.java)
                ClassResolver.methodCache.put(-1907295932, method)
            }
            return (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Produces lengthSeed*3 + 1 bytes, starting at 103 - first*4 and adding deltas read from
     * encodedBytes from offset 4 - offsetSeed*2 onward. With all-zero arguments, the size is 1 and
     * the loop returns after one byte without reading encodedBytes.
     */
    private fun decodeString(first: Byte, offsetSeed: Short, lengthSeed: Short, out: Array<Any?>) {
        var index = -1
        var value = 103 - first * 4
        val source = encodedBytes
        val size = lengthSeed * 3 + 1
        var offset = 4 - offsetSeed * 2
        val bytes = ByteArray(size)
        val last = size - 1
        if (source == null) {
            offset++
            value = last + value
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to exactly one char.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source[offset]
            offset++
            value += delta
        }
    }

    /**
     * These counters are shared across all instances and are updated without synchronization.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var opTickA: Int = 1
        private var opTickB: Int = 0
        private var opTickC: Int = 0
        private var opTickD: Int = 1
        private val encodedLength: Int = 130
        private var keyWords: IntArray? = intArrayOf()
    }
}
