/*
 * RecordEntry is a value type holding an id, name, kind and tag list, with equality and hashing
 * over all four fields. toString builds its text by asking the companion's decode routine for each
 * label, in a fixed order, and appending the field values between them. decode works character by
 * character: it adds an offset, then passes each character through a method found by reflection.
 * That method is cached in ReflectionCache.methods under a fixed integer key. A CharDecodeState
 * object carries the loop index, the current character and the shift amount, and the reflective
 * step method reads and advances it.
 */
package app

import java.lang.reflect.Method

class RecordEntry(
    val id: Long,
    val name: String,
    val kind: RecordKind,
    val tags: List<String>
) {

    /**
     * Fills id with 0L, so two entries built this way with equal name, kind and tags compare
     * equal.
     */
    constructor(name: String, kind: RecordKind, tags: List<String>) : this(
        0L,
        name,
        kind,
        tags
    )

    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        // Each label comes back through out[0] of a one-element array and is interned before
        // appending. The sequence is label, id, label, name, label, kind, label, tags, then
        // closing text.
        decode(false, 23, charArrayOf(), 26, 280, first)
        val builder = StringBuilder((first[0] as String).intern()).append(id)
        val second = arrayOfNulls<Any>(1)
        decode(false, 7, charArrayOf(), 13, 269, second)
        builder.append((second[0] as String).intern()).append(name)
        val third = arrayOfNulls<Any>(1)
        decode(true, 5, charArrayOf(), 18, 276, third)
        builder.append((third[0] as String).intern()).append(kind)
        val fourth = arrayOfNulls<Any>(1)
        decode(false, 11, charArrayOf(), 13, 274, fourth)
        builder.append((fourth[0] as String).intern()).append(tags)
        val fifth = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 221, fifth)
        return builder.append((fifth[0] as String).intern()).toString()
    }

    /**
     * Combines the same four fields that equals checks, using the 31 multiplier, so entries that
     * are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + kind.hashCode()
        return result * 31 + tags.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordEntry) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // kind is compared by reference, while tags below use List equality, which is element-wise
        // and in order.
        if (kind !== other.kind) return false
        return tags == other.tags
    }

    companion object {
        private val nameTable = byteArrayOf()
        private var decodeKey = 0

        /**
         * Runs when the companion is first initialised, so decodeKey is set before any toString
         * call reaches decode.
         */
        init {
            initDecodeKey()
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 661538706
        }

        // Decodes an obfuscated string: shifts each char, transforms it through a reflectively
        // resolved method, then optionally rotates and reverses the result.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The index lives in this shared object rather than a local variable, because the
            // reflective step method advances it and the loop condition reads it back.
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Adds offset to the character's code before the keyed transform replaces it at
                // the same position.
                result[state.index] = state.current + offset
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                try {
                    // The method is resolved only when it is absent from the cache, then stored
                    // under the same key for later calls.
                    var charMethod = ReflectionCache.methods.get(2055536084)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), seed, nameOut)
                        charMethod = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, charMethod)
                    }
                    // Calls the method statically with the shifted char code and decodeKey, and
                    // casts its result back to Char.
                    result[position] = (charMethod as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // Advances state.index
                try {
                    var stepMethod = ReflectionCache.methods.get(-508744446)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For example, length 5 and rotation 2 copy copy[0..1] to
            // result[3..4] and copy[2..4] to result[0..2], so abcde becomes cdeab.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal is applied after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // Advances state.index
                    try {
                        var stepMethod = ReflectionCache.methods.get(-508744446)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table
        private fun decodeName(count: Short, start: Short, seed: Byte, out: Array<Any?>) {
            // Each later byte is the previous value plus the next table entry, starting at
            // position.
            var value = seed * 4 + 122
            val table = nameTable
            var position = 4 - start * 3
            // With count 0, size is 1, so the loop writes a single byte and returns before reading
            // the table.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value += last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // maps to one char with its low byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += table[position]
                position++
            }
        }
    }
}
