/*
 * Converts response items into activity entries, and entries into activity records tagged with a
 * fixed source, mapping lists one element at a time. Building a record needs a format string,
 * which decodeString rebuilds at runtime from encodedChars. It runs each char through static
 * methods that it loads by reflection, and decodeName rebuilds their names from NAME_BYTES. Each
 * Method is stored in ReflectionCache under a fixed integer key, so later calls reuse it instead
 * of loading it again.
 */
@file:JvmName("ActivityEntryMapper")

package o

import java.lang.reflect.Method
import java.math.BigDecimal

private val NAME_BYTES: ByteArray = byteArrayOf()
private var encodedChars: CharArray? = charArrayOf()

/**
 * Keeps the order and size of the input, so an empty list gives an empty list.
 */
fun toEntries(list: List<ResponseItem>): List<ActivityEntry> {
    return list.map { toEntry(it) }
}

/**
 * The key goes through ValueConverter.convert, the amount is narrowed to Float and the count to
 * Int.
 */
fun toEntry(post: ResponseItem): ActivityEntry {
    return ActivityEntry(
        ValueConverter.convert(post.key()),
        post.amount().toFloat(),
        post.label(),
        post.count().toInt()
    )
}

fun toRecords(list: List<ActivityEntry>, id: String): List<ActivityRecord> {
    return list.map { toRecord(it, id) }
}

fun toRecord(entry: ActivityEntry, id: String): ActivityRecord {
    // The count comes from a dispatch call on ActivityEntry with the entry as its only argument.
    // The result must be an Int or the cast throws, and it is then widened to Long.
    val count = (ActivityEntry.dispatch(
        arrayOf<Any?>(entry),
        551835169,
        -551835169,
        System.identityHashCode(entry)
    ) as Int).toLong()
    // Going through toString keeps the float's shortest decimal form, so 0.1f becomes 0.1 rather
    // than the long binary expansion that BigDecimal(Double) would give.
    val amount = BigDecimal(entry.amount().toString())
    val total = entry.total()
    val timestamp = entry.timestamp()
    val out = arrayOfNulls<Any>(1)
    // decodeString writes its result into out[0], which is then interned and used as the pattern
    // for formatting the timestamp.
    decodeString(false, byteArrayOf(), intArrayOf(), out)
    val formatted = ValueConverter.format(timestamp, (out[0] as String).intern())
    return ActivityRecord(id, count, amount, total, formatted, RecordSource.GOOGLE_FIT)
}

// Rebuilds a string from encodedChars: each char goes through reflectively loaded transforms,
// then the slice is rotated, optionally reversed and shifted back by params[2].
private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
    // state.index is the loop counter, and the reflective advance call inside the flags loop moves
    // it forward.
    val state = DecoderState()
    // params holds offset, length, shift and rotation in that order, so it needs at least four
    // elements.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = encodedChars
    if (source != null) {
        val mapped = CharArray(source.size)
        // Each char is replaced by the result of a static method that takes a single int.
        for (i in source.indices) {
            val current = source[i]
            mapped[i] = try {
                var method: Any? = ReflectionCache.methods.get(26989468)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val seed = NAME_BYTES.size.toByte()
                    val start = (seed - 5).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seed, start.toShort(), (start + 1).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26989468, method)
                }
                (method as Method).invoke(null, current.code) as Char
            } catch (e: Throwable) {
                // Unwrapping the cause lets the invoked method's own exception propagate instead
                // of the reflection wrapper.
                throw e.cause ?: e
            }
        }
        source = mapped
    }
    var buffer = CharArray(length)
    // Copies the slice from offset to offset plus length, which must lie inside source.
    System.arraycopy(source, offset, buffer, 0, length)
    if (flags != null) {
        val result = CharArray(length)
        var previous = '\u0000'
        state.index = 0
        while (state.index < length) {
            val position = state.index
            val current = buffer[state.index]
            // A flag of 1 picks one two-argument transform and any other value picks the other.
            // Both receive the current char and the previous output char, so each result depends
            // on the one before it.
            if (flags[state.index].toInt() == 1) {
                result[position] = try {
                    var method: Any? = ReflectionCache.methods.get(1317125068)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, start.toShort(), (start + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1317125068, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                result[position] = try {
                    var method: Any? = ReflectionCache.methods.get(253592377)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                        val seed: Byte = 1
                        val start = (-seed).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, start.toShort(), (start + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(253592377, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The next position is chained to this transformed char, not to the original input.
            previous = result[state.index]
            // Advances state.index
            try {
                var method: Any? = ReflectionCache.methods.get(-1571968791)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1571968791, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        buffer = result
    }
    // Rotates left by rotation. For example, with length 5, rotation 2 turns abcde into cdeab, and
    // rotation must not exceed length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(buffer, 0, copy, 0, length)
        System.arraycopy(copy, 0, buffer, length - rotation, rotation)
        System.arraycopy(copy, rotation, buffer, 0, length - rotation)
    }
    val output: CharArray
    if (reverse) {
        output = CharArray(length)
        state.index = 0
        while (state.index < length) {
            output[state.index] = buffer[length - state.index - 1]
            state.index++
        }
    } else {
        output = buffer
    }
    // Subtracts shift from each code unit. For example, a shift of 3 turns d (100) into a (97).
    if (shift > 0) {
        state.index = 0
        while (state.index < length) {
            output[state.index] = (output[state.index].code - params[2]).toChar()
            state.index++
        }
    }
    out[0] = String(output)
}

// Builds a method name from NAME_BYTES
private fun decodeName(seed: Byte, start: Short, count: Short, out: Array<Any?>) {
    // Reading starts just after start+4, because position is incremented before each read.
    var position = start + 4
    // count sets the output size, for example count 1 gives 3 bytes and count 0 gives 1.
    val size = count * 2 + 1
    // The first byte is seed+107, and each later byte is the previous value minus the next
    // NAME_BYTES entry.
    var current = seed + 107
    val source: ByteArray? = NAME_BYTES
    val result = ByteArray(size)
    val last = size - 1
    var index = 0
    // When NAME_BYTES is null, the starting value becomes position minus last instead.
    if (source == null) {
        current = position + -last
    }
    while (true) {
        // toByte keeps only the low eight bits of the running value.
        result[index] = current.toByte()
        if (index == last) {
            // Each byte becomes the char with the same low eight bits
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        val step = source!![position]
        index++
        current += -step
    }
}
