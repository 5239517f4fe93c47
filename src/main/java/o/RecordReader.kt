/*
 * Builds a Record from a RawRecord, setting its flag by comparing the raw type against a string
 * that decodeString produces at runtime. decodeString maps a character table through a method
 * resolved by reflection and derives a key from seedValue through a second such method. It then
 * rebuilds characters from one of three input arrays, chosen by flagTrue and useIntArray. Each
 * Method is looked up once and kept in ReflectionCache under a fixed integer key, and decodeName
 * assembles the member names. The counters cursorA, cursorB and tempIndex2 are shared top-level
 * state rewritten on each call.
 */
@file:JvmName("RecordReader")

package o

import java.lang.reflect.Method

private val EMPTY_BYTES = ByteArray(0)

private val tableSize = 30

private var cursorA = 0
private var cursorB = 1
private var tempIndex = 0
private var tempIndex2 = 1
private var charTable: CharArray? = CharArray(0)
private var seedValue = -1975575479
private var useIntArray = true
private var flagTrue = true

/**
 * Only the type string decides the Record's flag; label and codes are handed to Record exactly as
 * the factory returns them.
 */
fun read(factory: RawRecord): Record {
    val expected = factory.type()
    // Supplies only a byte array and offset 127, which is what the flagTrue path reads; while
    // flagTrue stays true the null int and char arrays are never dereferenced.
    val decoded = decodeString(
        null,
        127,
        null,
        byteArrayOf()
    )
    // intern() yields the canonical instance, but Kotlin == on strings compares contents, so
    // interning does not change the result.
    val same = expected == decoded.intern()

    val label = factory.label()
    val list = factory.codes()

    val result = Record(
        same,
        label,
        list
    )

    // With tempIndex at 0 this stores 91 in tempIndex2; the modulo keeps it within 0..127 for
    // non-negative sums.
    val next = tempIndex + 91
    tempIndex2 = next % 128
    if (next % 2 == 0) {
    }
    return result
}

// Decodes an obfuscated string; the char table and the step methods are resolved reflectively,
// and reflective failures rethrow their underlying cause.
private fun decodeString(
    ints: IntArray?,
    offset: Int,
    chars: CharArray?,
    bytes: ByteArray?
): String {

    // Carries the loop index and length; the byte and char loops never change state.index
    // themselves, so they end only when the reflected write call advances it.
    val state = DecodeState()

    val table = charTable

    // Resolves the per-character mapping method on first use, then serves it from ReflectionCache
    // on later calls.
    fun charMethod(): Method {
        var method = ReflectionCache.cache.get(678113782)
        if (method == null) {
            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
            val shift = 0.toByte()
            val count = shift
            // shift and count are both 0 here, so decodeName receives start -1.
            method = type.getMethod(
                decodeName(shift.toShort(), count, (count - 1).toByte().toInt()),
                Int::class.java
            )
            ReflectionCache.cache.put(678113782, method)
        }
        return method as Method
    }

    val decoded: CharArray?
    if (table != null) {
        // With cursorB at 1 this sets cursorA to 34.
        val next = cursorB + 33
        cursorA = next % 128
        decoded = CharArray(table.size)

        for (i in table.indices) {
            // Each table character's code goes through the static method (null receiver) and is
            // cast back to Char, so decoded has the table's length.
            decoded[i] = try {
                charMethod().invoke(
                    null,
                    table[i].code
                ) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception.
                throw e.cause ?: e
            }
        }
    } else {
        decoded = null
    }

    // seedMethod (Int)
    fun seedMethod(): Method {
        var method = ReflectionCache.cache.get(1899903855)
        if (method == null) {
            val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
            val shift = 1.toByte()
            // shift 1 gives count 0, so decodeName gets shift 1, count 0, start -1.
            val count = (shift - 1).toByte()
            method = type.getMethod(
                decodeName(shift.toShort(), count, (count - 1).toByte().toInt()),
                Int::class.java
            )
            ReflectionCache.cache.put(1899903855, method)
        }
        return method as Method
    }

    // key comes from seedValue via the reflected static method and is then applied to every
    // character looked up below.
    val key = try {
        seedMethod().invoke(
            null,
            seedValue
        ) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    fun writeMethod(): Method {
        var method = ReflectionCache.cache.get(-1584789702)
        if (method == null) {
            val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
            val shift = EMPTY_BYTES.size.toByte()
            val count = (shift - 4).toByte()
            // Unlike the other two lookups this takes two Object parameters, matching invoke(null,
            // state, state).
            method = type.getMethod(
                decodeName(shift.toShort(), count, (count - 1).toByte().toInt()),
                Any::class.java,
                Any::class.java
            )
            ReflectionCache.cache.put(-1584789702, method)
        }
        return method as Method
    }

    // Paths are tried in order: bytes while flagTrue, then ints if useIntArray is false, else
    // chars; each uses !! on its array, so a null array on the chosen path throws
    // NullPointerException.
    if (flagTrue) {
        state.length = bytes!!.size
        val candidate = CharArray(state.length)
        state.index = 0

        while (state.index < state.length) {
            val next = cursorB + 29
            cursorA = next % 128
            val w = state.index
            val len = state.length

            // Reads the source from its end, so candidate is built in reverse, e.g. length 3 and w
            // = 0 reads bytes[2]; the value plus offset must index inside decoded.
            if (next % 2 == 0) {
                candidate[w] =
                    (decoded!![bytes[len - 1 - w] + offset].code - key).toChar()
            } else {
                candidate[w] =
                    (decoded!![bytes[(len + 1) ushr w] / offset].code shr key).toChar()
            }

            try {
                writeMethod().invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        return String(candidate)
    }

    // Reached only when flagTrue is false; useIntArray being true skips straight to the char path.
    if (!useIntArray) {
        state.length = ints!!.size
        val candidate = CharArray(state.length)
        state.index = 0

        while (state.index < state.length) {
            val w = state.index
            val len = state.length

            val j = cursorA + 105
            cursorB = j % 128

            if (j % 2 == 0) {
                candidate[w] =
                    (decoded!![ints[(len / 0) shr w] / offset].code % key).toChar()
                state.index = state.index shr 0
            } else {
                // Reverse read again, e.g. length 4 and w = 1 reads ints[2]; this branch advances
                // the index itself.
                candidate[w] =
                    (decoded!![ints[len - 1 - w] - offset].code - key).toChar()
                state.index++
            }
        }

        val result = String(candidate)

        val k = cursorA + 65
        cursorB = k % 128
        if (k % 2 == 0) {
            val trap = 44 / 0
        }

        return result
    }

    // Mirrors the byte path, but each source char's code is used as the lookup value.
    state.length = chars!!.size
    val candidate = CharArray(state.length)
    state.index = 0

    while (state.index < state.length) {
        val w = state.index
        val len = state.length

        val n = cursorA + 111
        cursorB = n % 128

        if (n % 2 == 0) {
            candidate[w] =
                (decoded!![chars[(len ushr 0) * w].code + offset].code shr key).toChar()
        } else {
            candidate[w] =
                (decoded!![chars[len - 1 - w].code - offset].code - key).toChar()
        }

        try {
            // Same write call as the byte path; this loop relies on it to move state.index.
            writeMethod().invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    return String(candidate)
}

// Builds a reflective member name from the byte table.
private fun decodeName(
    shift: Short,
    count: Byte,
    start: Int
): String {

    // per is incremented before each read, so with start -1 the first src index read is 4.
    var per = start + 4

    // Output length is count * 4 + 1; count 0 gives a one-byte name.
    val i = count * 4 + 1

    val src: ByteArray? = EMPTY_BYTES
    // The first byte depends only on shift; each later byte subtracts the next src entry from the
    // previous byte.
    var tail = 101 - shift

    val out = ByteArray(i)
    var idx = 0

    val last = i - 1

    if (src == null) {
        tail = last + -tail
    }

    while (true) {
        per += 1
        out[idx] = tail.toByte()

        // Breaking before the src read means a one-byte name never reads src.
        if (idx == last) break

        tail = tail + -src!![per]
        idx++
    }

    // ISO-8859-1 maps each byte to the char with the same unsigned value, so negative bytes become
    // 128..255.
    return String(out, Charsets.ISO_8859_1)
}
