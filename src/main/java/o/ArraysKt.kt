/*
 * buildLookup turns a MediaInfo into a MediaSummary, passing each name through a transform keyed
 * by a pattern string that decodeString builds from the file-level byte and short tables.
 * decodeString reaches three helpers by reflection. Each helper looks up a Method in
 * ReflectionCache.methodCache under a fixed integer key; on a miss it loads the class, builds the
 * method name with buildDecodedString and caches the Method. The counters mapCursor, mapState,
 * decodeCursor and decodeState are shared mutable fields that calls advance, and their parity
 * picks branches, so results depend on the order of calls.
 */
@file:JvmName("ArraysKt")

package o

import java.lang.reflect.Method

/**
 * Converts [media] into a [MediaSummary]; a missing list becomes empty and missing numbers become 0.
 */
fun buildLookup(media: MediaInfo): MediaSummary {
    // Counters are kept modulo 128 and the step's parity picks the branch; for example, mapCursor
    // 1 gives step 108, which sets mapState to 108 and is even, so the division is skipped.
    val step = mapCursor + 107
    mapState = step % 128
    val values = media.names()
    if (step % 2 != 0) {
        // always throws ArithmeticException
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val quotient = 6 / 0
    }
    // A null name list yields an empty list; each element recomputes next from mapCursor, which
    // this lambda does not change, and updates only mapState.
    val names = values?.map { sequence ->
        val next = mapCursor + 1
        mapState = next % 128
        // With mapCursor 1, next is 2 (even), so the second argument set (99, 5, -20) is used.
        val pattern = if (next % 2 != 0) {
            decodeString(1457548215, 19, 1234510580, 4, 30)
        } else {
            decodeString(1457548215, 99, 1234510580, 5, -20)
        }
        // The decoded pattern is interned and passed through read before it is handed to transform
        // together with the element.
        LivenessChallengesLoadingView.transform(
            sequence,
            LoadingErrorStateExternalSyntheticLambda0.read(pattern.intern())
        )
    } ?: emptyList()

    // A null first number becomes 0; only the non-null path advances mapCursor, e.g. mapState 108
    // gives 183, so mapCursor becomes 55.
    val number = media.firstNumber()
    val leftId: Int
    if (number != null) {
        val next = mapState + 75
        mapCursor = next % 128
        leftId = number.toInt()
    } else {
        leftId = 0
    }
    // The second number follows the same null-to-0 rule but leaves the counters alone.
    val rightId = media.secondNumber()?.toInt() ?: 0

    return MediaSummary(names, leftId, rightId)
}

/**
 * byteTable starts as an empty non-null array and shortTable as null; decodeString uses byteTable
 * whenever it is non-null.
 */
private var byteTable: ByteArray? = byteArrayOf()
private var shortTable: ShortArray? = null
private val emptyBytes: ByteArray = byteArrayOf()
/**
 * keySeed and 5 gives 1, which invokeByteMethod uses as its name start.
 */
private const val keySeed: Int = 59

private var decodeState: Int = 0
private var decodeCursor: Int = 1
private var mapCursor: Int = 1
private var mapState: Int = 0
/**
 * These seeds are passed to the reflective helpers along with the callers' offsets and keys.
 */
private var indexSeed: Int = 1127543378
private var lengthSeed: Int = -178376883
private var appendSeed: Int = 1547811827

/**
 * Builds a reflective method name from [emptyBytes].
 */
private fun buildDecodedString(start: Int, offset: Byte, length: Short, out: Array<Any?>) {
    // Every iteration stores value as a byte, advances cursor and then adds key[cursor]; size is 1
    // - length*4, so a length of 0 yields a single byte.
    var value = start * 2 + 102
    val size = 1 - length * 4
    var cursor = 3 - offset * 2
    val key = emptyBytes
    val res = ByteArray(size)
    var i = 0
    while (true) {
        val next = i + 1
        res[i] = value.toByte()
        cursor++
        if (next == size) {
            // same as java.lang.String(bytes, 0): each byte becomes a char in 0..255
            out[0] = String(CharArray(size) { (res[it].toInt() and 0xff).toChar() })
            return
        }
        // The key is read only after the size check, so a one-byte result never indexes
        // emptyBytes.
        val b = key[cursor]
        i = next
        value += b
    }
}

/**
 * Decodes an obfuscated string from the byte and short tables.
 */
private fun decodeString(key: Int, xorMask: Byte, offset: Int, addend: Short, lengthKey: Int): String {
    val decoder = DecoderState()
    val sb = StringBuilder()
    // A result of -1 means the length is read from the tables instead of coming from the helper.
    var length = invokeSeedMethod(lengthKey, lengthSeed)
    val fromTable = length == -1
    if (fromTable) {
        var bytes = byteTable
        if (bytes != null) {
            // Each byte is mapped through invokeByteMethod; decodeCursor is not changed in the
            // loop, so every pass takes the same branch.
            val copy = ByteArray(bytes.size)
            var i = 0
            while (i < bytes.size) {
                val step = decodeCursor + 51
                decodeState = step % 128
                copy[i] = invokeByteMethod(bytes[i].toInt())
                if (step % 2 != 0) {
                    i--
                } else {
                    i++
                }
            }
            bytes = copy
        }
        if (bytes != null) {
            val step = decodeCursor + 15
            decodeState = step % 128
            val table = byteTable!!
            val index = invokeSeedMethod(offset, indexSeed)
            // The step parity picks the multiply form or the xor form; either way the result is
            // truncated to a byte, so length lies in -128..127.
            length = if (step % 2 != 0) {
                ((table[index].toLong() * 2757709225393008478L).toInt().toByte()
                        - (lengthSeed.toLong() * 2757709225393008478L).toInt()).toByte().toInt()
            } else {
                ((table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            }
        } else {
            // This path runs only when byteTable is null; the index is offset plus a value derived
            // from indexSeed.
            length = ((shortTable!![(indexSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                    xor 0x264559edf55e2f5eL).toInt().toShort()
                    + (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
    }
    // A length of 0 or less returns an empty string.
    if (length > 0) {
        val step = decodeCursor + 117
        decodeState = step % 128
        val start = if (step % 2 == 0) {
            offset + length - 2 + (indexSeed.toLong() xor 0x264559edf55e2f5eL).toInt()
        } else {
            (offset - length) % 5 shl (indexSeed.toLong() or 0x264559edf55e2f5eL).toInt()
        }
        // The start position moves one further when the length came from the tables.
        decoder.position = start + if (fromTable) 1 else 0
        // The helper's return value must be a StringBuilder; the first char is appended and
        // becomes the seed for the chain.
        val appended = invokeAppendMethod(decoder, key, appendSeed, sb)
        (appended as StringBuilder).append(decoder.currentChar)
        decoder.previousChar = decoder.currentChar

        val source = byteTable
        val decoded: ByteArray?
        if (source != null) {
            decoded = ByteArray(source.size)
            var i = 0
            while (i < source.size) {
                val next = decodeState + 115
                decodeCursor = next % 128
                if (next % 2 == 0) {
                    decoded[i] = (source[i].toLong() - 2757709225393008478L).toInt().toByte()
                    i %= 1
                } else {
                    decoded[i] = (source[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    i++
                }
            }
        } else {
            decoded = null
        }

        // Only whether decoded is non-null matters: it chooses reading from byteTable rather than
        // shortTable.
        val useByte = decoded != null
        decoder.count = 1
        // The loop starts at count 1 because one char is already appended, so the result has
        // length chars in total.
        while (decoder.count < length) {
            decoder.currentChar = if (useByte) {
                // Each char is the table entry after the xor with the constant, plus addend,
                // truncated, then xored with xorMask and added to the previous char code; position
                // moves down one per char.
                val v = byteTable!![decoder.position--]
                ((((v.toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + addend).toByte().toInt()
                        xor xorMask.toInt()) + decoder.previousChar.code).toChar()
            } else {
                val v = shortTable!![decoder.position--]
                ((((v.toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + addend).toShort().toInt()
                        xor xorMask.toInt()) + decoder.previousChar.code).toChar()
            }
            sb.append(decoder.currentChar)
            decoder.previousChar = decoder.currentChar
            decoder.count++
        }
    }
    return sb.toString()
}

/**
 * The Method is invoked statically with (value, seed); rethrowing the cause means the target's own
 * exception reaches callers instead of the reflection wrapper.
 */
private fun invokeSeedMethod(value: Int, seed: Int): Int {
    try {
        var method: Any? = ReflectionCache.methodCache.get(-2013912985)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val nameStart: Byte = 0
            val nameOffset: Byte = nameStart
            val name = arrayOfNulls<Any?>(1)
            buildDecodedString(nameStart.toInt(), nameOffset, nameOffset.toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-2013912985, method)
        }
        return (method as Method).invoke(null, value, seed) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Like invokeSeedMethod, but it looks up a one-int-argument method that returns a Byte, under its
 * own cache key.
 */
private fun invokeByteMethod(value: Int): Byte {
    try {
        var method: Any? = ReflectionCache.methodCache.get(26780931)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val nameStart = (keySeed and 5).toByte()
            val nameOffset = (nameStart - 1).toByte()
            val name = arrayOfNulls<Any?>(1)
            buildDecodedString(nameStart.toInt(), nameOffset, nameOffset.toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(26780931, method)
        }
        return (method as Method).invoke(null, value) as Byte
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * The method found here takes (Object, int, int, Object), and decodeString casts its result to
 * StringBuilder.
 */
private fun invokeAppendMethod(decoder: DecoderState, key: Int, seed: Int, builder: StringBuilder): Any? {
    try {
        var method: Any? = ReflectionCache.methodCache.get(-225920088)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val nameStart = emptyBytes.size.toByte()
            val nameOffset = (nameStart - 4).toByte()
            val name = arrayOfNulls<Any?>(1)
            buildDecodedString(nameStart.toInt(), nameOffset, nameOffset.toShort(), name)
            method = type.getMethod(
                name[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
            ReflectionCache.methodCache.put(-225920088, method)
        }
        return (method as Method).invoke(null, decoder, key, seed, builder)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
