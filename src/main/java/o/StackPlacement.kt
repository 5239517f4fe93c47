/*
 * Places the children that StackMeasurePolicy measured and holds the string decoding this needs.
 * placeItems walks the measured items in order, prints each one's width and measured height to
 * standard output, and places it either at the running y offset or, for the last item, against the
 * bottom edge. The running offset lives in an IntRef created by the measure policy and grows by
 * each item's height. decryptBlocks builds the printed labels from encrypted ints with a 16-round
 * block scheme whose key transforms and round function are looked up by reflection and cached in
 * ReflectionCache.METHODS.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

/** Places the measured items one below the other; the last one sits at the bottom edge. */
internal class StackPlacement(
    private val list: List<PlacedItem>,
    private val constraints: Long,
    private val ref: Ref.IntRef
) : Function1<PlacedItem.Scope, Unit> {

    /**
     * The layout system invokes this placement block with the placement scope; the work is in
     * placeItems.
     */
    override fun invoke(scope: PlacedItem.Scope) {
        placeItems(scope)
    }

    /**
     * Items are placed in list order, so index also decides which one is last.
     */
    fun placeItems(scope: PlacedItem.Scope) {
        for ((index, item) in list.withIndex()) {
            val width = item.width()
            val measuredHeight = item.measuredHeight()
            // Each label is decoded again for every item, since nothing caches the decoded string
            // between iterations.
            val prefix = arrayOfNulls<Any>(1)
            decryptBlocks(intArrayOf(), 17, prefix)
            val builder = StringBuilder((prefix[0] as String).intern()).append(width)
            val separator = arrayOfNulls<Any>(1)
            decryptBlocks(intArrayOf(), 17, separator)
            // The printed line is the prefix, the width, the separator and the measured height,
            // written with println.
            println(builder.append((separator[0] as String).intern()).append(measuredHeight).toString())
            // Example: heights 100, 50 and 30 with a maximum height of 800 place items at y = 0
            // and y = 100, and the last one at 800 - 30 = 770.
            if (index == list.size - 1) {
                // Last block has the final position
                PlacedItem.Scope.place(scope, item, 0, ConstraintValues.maxHeight(constraints) - item.height())
            } else {
                // Items other than the last sit at the sum of the heights of the items before
                // them, with x always 0.
                PlacedItem.Scope.place(scope, item, 0, ref.element)
            }
            // The offset grows by height() rather than measuredHeight(), and it also grows after
            // the last item.
            ref.element += item.height()
        }
    }

    companion object {
        /**
         * Step table for decodeName; with the seeds passed here decodeName returns before reading
         * it.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Key material for decryptBlocks; it must hold at least 18 entries, because indexes 16 and
         * 17 are read after the rounds.
         */
        private var BLOCK_KEYS: IntArray? = intArrayOf()

        // Decodes an encrypted string with a 16-round block cipher; the steps are looked up reflectively.
        private fun decryptBlocks(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // BlockState carries the two 32-bit halves and the index through the rounds and into
            // the reflective calls.
            val state = BlockState()
            val block = CharArray(4)
            // Each int in the input gives two chars, so the output holds twice as many chars as
            // there are ints.
            val result = CharArray(encrypted.size * 2)
            // The key array is passed element by element through a reflective one-int transform; a
            // null BLOCK_KEYS skips this, and keys!! below then throws.
            var keys = BLOCK_KEYS
            if (keys != null) {
                val count = keys.size
                val expanded = IntArray(count)
                var i = 0
                while (i < count) {
                    val value = keys[i]
                    val transformed = try {
                        val args = arrayOf<Any?>(value)
                        // The transform is cached under -1907295932; decodeName with seeds of 0
                        // gives a one-byte method name.
                        var method: Any? = ReflectionCache.METHODS.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameSeed: Byte = 0
                            val nameLength = nameSeed
                            val names = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameLength, nameLength.toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.METHODS.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expanded[i] = transformed
                    i++
                }
                keys = expanded
            }
            // roundKeys takes its size from the transformed keys and its values from a second,
            // identical transform of BLOCK_KEYS.
            val roundKeys = IntArray(keys!!.size)
            val source = BLOCK_KEYS
            val expandedSource: IntArray?
            if (source == null) {
                expandedSource = source
            } else {
                val count = source.size
                val expanded = IntArray(count)
                var i = 0
                while (i < count) {
                    val value = source[i]
                    val transformed = try {
                        val args = arrayOf<Any?>(value)
                        var method: Any? = ReflectionCache.METHODS.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameSeed: Byte = 0
                            val nameLength = nameSeed
                            val names = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameLength, nameLength.toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.METHODS.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expanded[i] = transformed
                    i++
                }
                expandedSource = expanded
            }
            // arraycopy copies roundKeys.size entries, so both transformed arrays must be at least
            // that long.
            System.arraycopy(expandedSource, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass reads encrypted[index + 1], so the input must hold an even number of ints.
            while (state.index < encrypted.size) {
                // Each int is split into its high and low 16 bits, and the two ints become the
                // left and right 32-bit halves.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // rotateKeys runs before and after each block, so every block sees the round keys
                // in the state left by the previous one.
                BlockState.rotateKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round xors the left half with roundKeys[round], mixes it through
                    // BlockState.round and the cached reflective step, then shifts the halves so
                    // the old right becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.round(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.METHODS.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.METHODS.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves are swapped back and whitened with roundKeys[16] on
                // the right and roundKeys[17] on the left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each 32-bit half back into two 16-bit chars without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.rotateKeys(roundKeys)
                // The four chars go to positions index * 2 to index * 2 + 3, so the output stays
                // in step with the input ints.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // The call cached under 1839068945 is the only thing that advances state.index;
                // without it the loop would never end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.METHODS.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.METHODS.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed twice the input
            // size.
            out[0] = String(result, 0, length)
        }

        /**
         * The seeds map to the name's length and start values; decryptBlocks passes 0 for all of
         * them.
         */
        private fun decodeName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            var offset = offsetSeed * 4 + 4
            val bytes = NAME_BYTES
            var value = valueSeed * 3 + 103
            // A length seed of 0 gives a length of 0 * 2 + 1 = 1, so the loop writes the first
            // byte and returns before reading NAME_BYTES.
            val length = lengthSeed * 2 + 1
            val decoded = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value = length + -offset
                offset++
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    // One char per byte, as with the String(bytes, hibyte = 0) constructor
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[offset]
                position = next
                value += -step
                offset++
            }
        }
    }
}
