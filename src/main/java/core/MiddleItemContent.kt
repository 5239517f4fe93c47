/*
 * Composable content for the entries between the first and the last one. It draws the same row as
 * the other item contents, but it can skip recomposition and can wrap the row in a trace section
 * whose name comes from decodeString. All instances share the companion's counters. decodeString
 * builds its round key by mapping keyData through a method found by reflection, runs each pair of
 * data ints through a 16-round block transform, and keeps the first length chars.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class MiddleItemContent(
    private val screen: ItemListScreen,
    private val item: ListItem,
    private val function: Function1<String, Unit>
) : Lambda<Unit>(3), Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        // invokeSeed is shared by every instance, so consecutive calls see different values; the
        // sum is kept below 128.
        val entry = invokeSeed + 59
        invokeCounter = entry % 128
        if (entry % 2 != 0) {
            content(scope, composer, changed)
            val nothing: Any? = null
            nothing!!.hashCode()
        } else {
            content(scope, composer, changed)
        }
        val exit = invokeCounter + 13
        invokeSeed = exit % 128
    }

    /**
     * Performs the actual composition. The parity of the shared seed chooses which changed-flag
     * mask decides whether skipping is allowed.
     */
    fun content(scope: ItemScope, composer: Composer, changed: Int) {
        val entry = invokeSeed + 109
        invokeCounter = entry % 128
        // Example: with invokeSeed 1 the entry is 110, which is even, so skipping is allowed when
        // changed and 0x51 equals 16, meaning bit 4 is set and bits 0 and 6 are clear.
        val maySkip = if (entry % 2 != 0) {
            (changed and 0x41) == 87
        } else {
            (changed and 0x51) == 16
        }
        // Skipping needs both the flag check and the composer's own skipping state; skipToGroupEnd
        // leaves the group without drawing the row.
        if (maySkip && composer.skipping) {
            val step = invokeSeed + 51
            invokeCounter = step % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val data = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(data, 147, out)
            // The trace key matches the key that ItemListContent gives to middle entries, and the
            // decoded name is interned before use.
            traceEventStart(-863956511, changed, -1, (out[0] as String).intern())
        }
        // Same row call as FirstItemContent and LastItemContent, so all positions look alike apart
        // from their skipping and tracing.
        ItemListScreen.itemRow(screen, item.value(), 0.0f, 0.0f, 0.0f, 0.0f, function, composer, 0, 30)
        if (isTraceInProgress()) {
            // Closes the section opened above; each side checks isTraceInProgress again on its
            // own.
            traceEventEnd()
            val step = invokeSeed + 105
            invokeCounter = step % 128
        }
        val exit = invokeCounter + 11
        invokeSeed = exit % 128
    }

    companion object {
        private val nameData: ByteArray? = byteArrayOf()

        private const val NAME_SEED = 34

        private var decodeCounter = 0

        private var decodeSeed = 1

        private var invokeCounter = 0

        private var invokeSeed = 1

        private var keyData: IntArray? = intArrayOf()

        /**
         * Decodes an encoded string block by block; each key word is first
         * mapped through a method looked up by reflection.
         */
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves and the block position between this loop and the
            // reflected calls, which all receive it.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each keyData word is passed through a static one-Int method found by reflection. The
            // Method is cached in ReflectionCache.methods under a fixed id, so the lookup and the
            // decodeName call run only once.
            var key: IntArray? = keyData
            if (key != null) {
                val size = key.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key[index])
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so that the exception thrown inside the
                        // reflected method is the one that propagates.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                key = mapped
            }
            // roundKey has as many entries as keyData; rounds 0 to 15 and the two final whitening
            // steps use 18 of them.
            val roundKey = IntArray(key!!.size)
            var source: IntArray? = keyData
            if (source != null) {
                val step = decodeCounter + 89
                decodeSeed = step % 128
                val size: Int
                val mapped: IntArray
                var index: Int
                if (step % 2 == 0) {
                    size = source.size
                    mapped = IntArray(size)
                    index = 1
                } else {
                    size = source.size
                    mapped = IntArray(size)
                    index = 0
                }
                while (index < size) {
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(source[index])
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                source = mapped
            }
            // The mapped key is copied into roundKey, which the block loop reads and which
            // prepareKey is given before and after each block.
            System.arraycopy(source, 0, roundKey, 0, roundKey.size)
            state.index = 0
            // No line in this loop body changes state.index. Only the reflected calls, which are
            // handed state, can move it on, so the loop's exit depends on them.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(roundKey)
                var round = 0
                // Sixteen Feistel-style rounds: left is XORed with that round's key and passed
                // through mix, and the reflected call turns the mixed value and state into the new
                // right half while the old right becomes left.
                while (round < 16) {
                    val step = decodeSeed + 17
                    decodeCounter = step % 128
                    val parity = step % 2
                    state.left = state.left xor roundKey[round]
                    val mixed = CipherState.mix(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                    val next = decodeSeed + 19
                    decodeCounter = next % 128
                }
                // Undoes the swap made by the last round, then XORs the halves with roundKey[16]
                // and roundKey[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKey(roundKey)
                // Each pair of input ints yields four output chars, written at twice the block
                // position.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeSeed + 121
                decodeCounter = next % 128
            }
            // Only the first length chars are kept; the call in content passes 147.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a string from bytes produced by a running value. The first byte is 103 minus
         * twice b, and each later byte subtracts the next nameData entry from the previous value.
         * The length is 1 minus twice s1, so the all-zero call in decodeString gives a one-byte
         * result, and the loop returns after its first write without reading nameData.
         */
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            val data = nameData
            var value = 103 - b * 2
            val size = 1 - s1 * 2
            var position = s * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                value += -position
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Uses the String constructor that takes a high byte; with 0, each byte
                    // becomes a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = data!![position]
                index++
                value += -next
                position++
            }
        }
    }
}
