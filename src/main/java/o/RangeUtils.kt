/*
 * Supplies integer helpers for a floor log2 and a top-bits mask, plus a range check whose failure
 * text includes a separator built by decodeChars. decodeChars copies a slice of encodedChars and
 * maps each char through static methods found by reflection and cached in
 * ReflectionCache.methodCache. It then optionally rotates, reverses and shifts the slice. The
 * top-level counters componentA to componentD are shared mutable state that most functions step
 * modulo 128, and their parity picks branches, so a result can depend on earlier calls.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

private val emptyBytes = byteArrayOf()
private val seed = 186

// Obfuscation counters that only drive the branch checks below.
private var componentA = 0
private var componentB = 1
private var componentC = 0
private var componentD = 1

private val encodedChars: CharArray? = charArrayOf('\u98e1', '\u98b2')

fun floorLog2(value: Int): Int {
    // With the starting componentD of 1, next is 112, which is even, so the 31 branch runs; on
    // that branch value 8 has 28 leading zeros and gives 3, while 0 gives -1.
    val next = componentD + 111
    componentC = next % 128
    val result = if (next % 2 != 0) {
        98 - Integer.numberOfLeadingZeros(value)
    } else {
        31 - Integer.numberOfLeadingZeros(value)
    }
    val after = componentC + 117
    componentD = after % 128
    if (after % 2 == 0) {}
    return result
}

fun checkRange(from: Int, to: Int) {
    val next = componentC + 83
    componentD = next % 128
    if (next % 2 == 0) {
        (null as Array<Any?>?)!!.size
    }
    // Passes only when to is strictly greater than from; from 5 and to 5 falls through to the
    // exception built by rangeIsEmptyMessage.
    if (to > from) {
        val after = componentC + 119
        componentD = after % 128
        if (after % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return
    }
    throw IllegalArgumentException(rangeIsEmptyMessage(from, to).toString())
}

fun rangeIsEmptyMessage(from: Any, to: Any): String {
    // The message reads as the prefix, from, a decoded separator, to, then a closing parenthesis
    // and period.
    val builder = StringBuilder("Random range is empty: [").append(from)
    val out = arrayOfNulls<Any?>(1)
    // Mask byte 1 sends the first char through one reflective helper and 0 sends the second
    // through the other; the String lands in out[0] and is interned before use.
    decodeChars(false, byteArrayOf(1, 0), intArrayOf(), out)
    val message = builder.append((out[0] as String).intern()).append(to).append(").").toString()
    val next = componentC + 59
    componentD = next % 128
    if (next % 2 == 0) {
        14 / 0
    }
    return message
}

fun unsignedShiftMask(value: Int, bitCount: Int): Int {
    val next = componentD + 71
    componentC = next % 128
    if (next % 2 != 0) {}
    // (-bitCount) shr 31 is all ones for positive bitCount and zero for zero, so bitCount 0
    // returns 0 instead of value ushr 32, which the JVM treats as a shift of 0. Value 0xF0000000
    // with bitCount 4 gives 0xF.
    val result = (value ushr (32 - bitCount)) and ((-bitCount) shr 31)
    val after = componentD + 41
    componentC = after % 128
    if (after % 2 != 0) {}
    return result
}

// Builds a short string from the empty byte table; used for reflective method names.
private fun decodeString(start: Short, count: Short, base: Int, out: Array<Any?>) {
    val bytes = emptyBytes
    var position = 4 - start * 3
    // All three callers pass count 0, so size is 1 and the single byte is base + 107; the loop
    // returns before reading the table.
    val size = count * 4 + 1
    var value = base + 107
    val decoded = ByteArray(size)
    val last = size - 1
    var index: Int
    if (bytes == null) {
        index = 0
        position++
        value += -last
    } else {
        index = 0
    }
    while (true) {
        decoded[index] = value.toByte()
        if (index == last) {
            // ISO-8859-1 maps each byte to one char, so the string length equals size.
            out[0] = String(decoded, Charsets.ISO_8859_1)
            return
        }
        index++
        val b = bytes[position]
        position++
        value += -b
    }
}

// Decodes a slice of the encoded character table through reflectively loaded helpers.
private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
    // The holder carries the loop index, which a reflective helper advances in the mask loop.
    val holder = IndexHolder()
    // params holds offset, length, shift and rotation in slots 0 to 3, and the shift loop also
    // reads slot 5.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var chars = encodedChars
    if (chars != null) {
        val size = chars.size
        val mapped = CharArray(size)
        var i = 0
        while (i < size) {
            val next = componentA + 99
            componentB = next % 128
            if (next % 2 == 0) {}
            val c = chars[i]
            val value = try {
                // Each helper is looked up once and cached under a fixed key, so later calls skip
                // class loading and getMethod.
                var method = ReflectionCache.methodCache.get(26989468)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeString(0, 0, emptyBytes.size.toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(26989468, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // its cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            mapped[i] = value
            i++
        }
        chars = mapped
    }
    var result = CharArray(length)
    // Copies length chars from offset; a slice past the end of the table throws.
    System.arraycopy(chars, offset, result, 0, length)
    // Each char is mapped with the previously decoded char as a second input, so every output
    // depends on the one before; mask value 1 selects one helper and any other value the second.
    if (mask != null) {
        val next = componentA + 87
        componentB = next % 128
        if (next % 2 == 0) {}
        val decoded = CharArray(length)
        var previous = '\u0000'
        holder.index = 0
        while (holder.index < length) {
            if (mask[holder.index].toInt() == 1) {
                val index = holder.index
                val current = result[holder.index]
                val value = try {
                    var method = ReflectionCache.methodCache.get(1317125068)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeString(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1317125068, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
            } else {
                val index = holder.index
                val current = result[holder.index]
                val value = try {
                    var method = ReflectionCache.methodCache.get(253592377)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeString(0, 0, 1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(253592377, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
            }
            // Must read the decoded char before the index advances, since the next step chains
            // from it.
            previous = decoded[holder.index]
            // Advances the holder's index.
            try {
                var method = ReflectionCache.methodCache.get(-1571968791)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1571968791, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val after = componentB + 83
        componentA = after % 128
        if (after % 2 != 0) {
            result = decoded
        } else {
            result = decoded
        }
    }
    // Left-rotates by rotation places: length 5 and rotation 2 turn abcde into cdeab. Rotation
    // must not exceed length.
    if (rotation > 0) {
        val next = componentB + 31
        componentA = next % 128
        if (next % 2 != 0) {}
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - rotation, rotation)
        System.arraycopy(copy, rotation, result, 0, length - rotation)
    }
    val output: CharArray
    if (reverse) {
        output = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            output[holder.index] = result[length - holder.index - 1]
            holder.index++
        }
    } else {
        output = result
    }
    // On the even-parity branch each code drops by params[2], so shift 3 turns code 100 into 97.
    if (shift > 0) {
        holder.index = 0
        while (holder.index < length) {
            val next = componentB + 49
            componentA = next % 128
            if (next % 2 != 0) {
                output[holder.index] = (output[holder.index].code * params[5]).toChar()
                holder.index = holder.index shl 1
                continue
            }
            output[holder.index] = (output[holder.index].code - params[2]).toChar()
            holder.index++
        }
    }
    out[0] = String(output)
}
