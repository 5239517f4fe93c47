/*
 * Holds an optional ticket id and renders it between a prefix and a suffix that are rebuilt at run
 * time rather than stored as literals. decodeString takes a slice of a shared character table and
 * passes every character through a method found by reflection. It then applies, as requested, a
 * mask-driven pairwise transform, a rotation, a reversal and a subtraction. The reflected methods
 * are looked up once by numeric key and kept in ReflectionCache, and their names come from
 * decodeName, which walks encodedBytes. Each toString call decodes both pieces again.
 */
package common

import java.lang.reflect.Method

data class TicketReference(

    val ticketId: String?
) {

    /**
     * The ticket id is appended as is, so a null id appears as the text null between prefix and
     * suffix.
     */
    override fun toString(): String {
        val ticketId = this.ticketId
        // decodeString reports its result through a one-element array instead of a return value,
        // and slot 0 must be filled before the cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), prefix)
        // intern() maps the decoded text to the JVM's canonical pooled instance, so repeated calls
        // hand back the same string object.
        val builder = StringBuilder((prefix[0] as String).intern()).append(ticketId)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {

        private val encodedBytes = byteArrayOf()
        private val keySeed: Int = 75
        private var charTable: CharArray = charArrayOf()

        // Decodes a string from a slice of the character table: per-character transform,
        // optional chained transform driven by the mask, rotation, reversal and shift.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // LoopCounter is a mutable holder, so the method invoked at the end of the mask loop
            // can advance the index in place.
            val counter = LoopCounter()
            // params holds offset, length, shift and rotation in that order; offset plus length
            // must fit inside the character table or arraycopy throws.
            val offset = params.get(0)
            val length = params.get(1)
            val shift: Int = params.get(2)
            val rotation: Int = params.get(3)
            var table: CharArray = charTable
            val converted = CharArray(table.size)
            // Every table character is converted, including those outside the requested slice, and
            // only then is the slice copied out of the converted table.
            for (index in table.indices) {
                converted[index] = try {
                    // Each reflected method is resolved on first use, stored under a fixed numeric
                    // key and reused afterwards, so get and put must use the same key.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val key: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), key, key.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
            }
            table = converted
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            // With a mask, each output character depends on the one produced before it, so
            // positions run strictly left to right, starting from the zero character. A mask value
            // of 1 selects one two-argument method and any other value selects the other. The mask
            // must be at least length long.
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val current = chars[counter.index]
                    decoded[position] = try {
                        if (mask[counter.index].toInt() == 1) {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = encodedBytes.size.toByte()
                                val key = (seed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), key, key.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = (keySeed and 7).toByte()
                                val key = (seed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), key, key.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The character just produced, not the input character, feeds the next
                    // position, which chains the transform.
                    previous = decoded[counter.index]
                    // the reflectively resolved method advances counter.index
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotation moves the first rotation characters to the end: for length 5 and rotation
            // 2, abcde becomes cdeab. Rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so the cdeab from the example above becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1]
                    counter.index++
                }
                chars = reversed
            }
            // The shift is subtracted from each character last; for shift 3 the character f
            // becomes c.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = chars[counter.index] - params.get(2)
                    counter.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from the running sum of the encoded bytes.
        private fun decodeName(seed: Int, lengthKey: Byte, offsetKey: Short, out: Array<Any?>) {
            // The name is 1 minus twice lengthKey characters long, and reading starts at 4 minus
            // four times offsetKey. For lengthKey -2 and offsetKey -2 that gives 5 characters read
            // from index 12.
            val length = 1 - lengthKey * 2
            val source = encodedBytes
            var sourceIndex = 4 - offsetKey * 4
            var value = 111 - seed
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = last + sourceIndex
                sourceIndex++
            }
            // The first byte is the starting value, and each later byte adds the next source byte
            // to a running sum that is truncated to eight bits when stored.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor places each byte in the low eight bits of a char
                    // whose high byte is 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[sourceIndex]
                index++
                value += step
                sourceIndex++
            }
        }
    }
}
