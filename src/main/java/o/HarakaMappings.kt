/*
 * Records a timestamp under an entry type and a date key, then logs the outcome.
 * HarakaMappings.write formats the current date with two patterns built at runtime, queries the
 * store's records for the type and key, and subscribes. On success HarakaListUpdater either
 * appends the stamp to the matching record or writes a new one, and then logs the type name. On
 * failure HarakaErrorReporter logs the error message. Every runtime-built string comes from char
 * data mixed through reflective helpers, and invokeCached resolves each helper once per id.
 */
package o

import app.BaseHandler
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HarakaMappings : BaseHandler(), Keccak {
    companion object {
        // Encoded text and key for the date patterns and log messages below
        private var encoded = charArrayOf()
        /**
         * Passed to the second helper for every character, so changing it changes every string
         * decode returns.
         */
        private var seed = -2230901952887995468L
        private val nameBytes = byteArrayOf()

        /**
         * Each call reads its own slice, encoded[offset until offset+length]: 0..9 and 10..28 for
         * the two date patterns, 29..43 for the error tag, and 44..78 for the error prefix.
         */
        private fun decode(length: Int, mask: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before the helper calls, so the result lands at the index
                // that was read even though the cursor advances afterwards.
                val slot = cursor.index
                val symbol = encoded[cursor.index + offset]
                val scrambled = invokeCached(-1906896943, {
                    (MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, symbol.code) as Long
                val mixed = invokeCached(-1618389283, {
                    (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, scrambled, cursor.index.toLong(), seed, mask.code) as Long
                values[slot] = mixed
                // This call is the only step in the loop that can move cursor.index forward, so
                // the loop depends on it to finish.
                invokeCached(-583565890, {
                    (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Keeps only the low 16 bits of each mixed Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-583565890, {
                    (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(chars)
        }

        /**
         * The length is 1 - size*3, so size 0 yields a single byte equal to base*4+112, and
         * nameBytes is never read.
         */
        private fun methodName(base: Int, start: Int, size: Int): String {
            var value = base * 4 + 112
            var index = 4 - start * 3
            val length = 1 - size * 3
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += nameBytes[index]
                index++
            }
        }
    }

    override fun write(type: EntryType) {
        try {
            val key = SimpleDateFormat(
                decode(10, '\u9b12', 0).intern(),
                Locale.getDefault()
            ).format(Date())
            val stamp = SimpleDateFormat(
                decode(19, '\u0000', 10).intern(),
                Locale.getDefault()
            ).format(Date())
            val records = store().records()
            // queryKey is formatted again from a fresh Date with the same pattern as key.
            val queryKey = SimpleDateFormat(
                decode(10, '\u9b12', 0).intern(),
                Locale.getDefault()
            ).format(Date())
            val query = records.query(type, queryKey)
            val function = HarakaListUpdater(stamp, this, type, key)
            // Values are emitted to read, which runs the updater, and errors go to
            // HarakaErrorReporter. Nothing here waits for either callback.
            query.subscribe(
                { read(function, it) },
                { forward(HarakaErrorReporter, it) }
            )
        } catch (error: Exception) {
            val log = EventLog.shared
            val message = error.message
            // If the exception has no message, StringBuilder appends the text "null".
            log.write(
                decode(15, '\u74c1', 29).intern(),
                StringBuilder(decode(35, '\u0000', 44).intern()).append(message).toString()
            )
        }
    }

    /**
     * Runs function on obj unchanged. forward does the same for the error path.
     */
    private fun read(function: (Any?) -> Unit, obj: Any?) {
        function.invoke(obj)
    }

    private fun forward(function: (Any?) -> Unit, obj: Any?) {
        function.invoke(obj)
    }
}

// Resolves a helper method once, caches it by id and calls it statically, rethrowing the underlying cause
private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        var method = MethodCache.cache.get(id)
        if (method == null) {
            method = lookup()
            MethodCache.cache.put(id, method)
        }
        // The receiver is null, so each resolved helper must be a static method.
        return (method as Method).invoke(null, *args)
    } catch (error: Throwable) {
        // An exception thrown inside the helper arrives wrapped, and unwrapping it lets callers
        // see the original. A lookup failure with no cause is rethrown as it is.
        throw error.cause ?: error
    }
}

/**
 * The subscription's error callback. invoke casts its argument to Throwable, so any other value
 * throws ClassCastException.
 */
private object HarakaErrorReporter : (Any?) -> Unit {
    private var longSeed = 9091969481185780490L
    private var intSeed = 1657103114
    private var charSeed = '\u335d'
    private val nameBytes = byteArrayOf()

    override fun invoke(error: Any?) {
        write(error as Throwable)
    }

    fun write(error: Throwable) {
        val log = EventLog.shared
        val message = error.message
        val tag = decode(charArrayOf(), 2019978058, charArrayOf(), '\u24fb', charArrayOf()).intern()
        val prefix = decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
        // Passes the shared log, the tag and the combined message, along with the log's identity
        // hash code.
        EventLog.write(
            arrayOf<Any?>(log, tag, StringBuilder(prefix).append(message).toString()),
            595851564,
            -595851564,
            System.identityHashCode(log)
        )
    }

    private fun decode(key: CharArray, shift: Int, data: CharArray, mask: Char, table: CharArray): String {
        val state = CipherState()
        val rounds = CharArray(table.size)
        val keys = CharArray(key.size)
        System.arraycopy(table, 0, rounds, 0, rounds.size)
        System.arraycopy(key, 0, keys, 0, keys.size)
        rounds[0] = (rounds[0].code xor mask.code).toChar()
        keys[2] = (keys[2].code + shift.toChar().code).toChar()
        val length = data.size
        val output = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // first and second are read back from state and used as indices into keys and rounds,
            // so they must fall inside those arrays.
            val first = invokeCached(-818761910, {
                (MethodCache.loadClass('\uc39f', 589, 59) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java)
            }, state) as Int
            val second = invokeCached(-1356573093, {
                (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
            }, state) as Int
            invokeCached(1813657188, {
                (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }, state, rounds[state.index % 4].code * 32718, keys[first].code)
            val next = invokeCached(-1139470247, {
                (MethodCache.loadClass('\uf425', 1336, 16) as Class<*>).getMethod(
                    methodName(0, 0, 1),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }, rounds[second].code * 32718, keys[first].code) as Char
            keys[second] = next
            rounds[second] = state.carry
            val mixed = data[state.index].code.toLong() xor rounds[second].code.toLong() xor
                    (longSeed xor 0x7e2d2a1262c5630aL) xor
                    (intSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charSeed.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
            output[state.index] = mixed.toInt().toChar()
            state.index++
        }
        return String(output)
    }

    /**
     * The parameter order (start, size, base) differs from HarakaMappings.methodName (base, start,
     * size). With size 0 the result is one byte, base*7+114, and the nameBytes lookup is never
     * reached.
     */
    private fun methodName(start: Int, size: Int, base: Int): String {
        val length = 1 - size * 2
        var index = 3 - start * 4
        var value = base * 7 + 114
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            index++
            bytes[position] = value.toByte()
            position++
            if (position == length) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value -= nameBytes[index]
        }
    }
}

/**
 * The success callback. It receives the query result and updates or creates the record for type
 * and key.
 */
private class HarakaListUpdater(
    private val stamp: String,
    private val owner: HarakaMappings,
    private val type: EntryType,
    private val key: String
) : (Any?) -> Unit {
    companion object {
        private var seed = 6982664489042649531L

        private fun decode(data: CharArray, length: Int): String {
            val state = MRTDData()
            // The loop starts at 4 and never writes indices 0..3, so chars[index % 4] always reads
            // those first four values as a fixed mask. They are left out of the returned string.
            val chars = MRTDData.prepare(seed xor -0x3d9cc8e7288da91cL, data, length)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val slot = state.index
                val mixed = chars[state.index].code xor chars[state.index % 4].code
                chars[slot] = invokeCached(-1783642377, {
                    (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                }, mixed.toLong(), state.offset.toLong(), seed) as Char
                // The loop relies on this call to advance state.index.
                invokeCached(-551961777, {
                    (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // A null result is passed through, and read then treats it as having no match.
        read(o as List<PendingP2PTransactionViewModel_KeyModule>?)
    }

    fun read(list: List<PendingP2PTransactionViewModel_KeyModule>?) {
        var module: PendingP2PTransactionViewModel_KeyModule? = null
        if (list != null) {
            // type is compared by reference with ===, and key by equality. Only the first match is
            // used.
            module = list.find { it.type() === type && it.key() == key }
        }
        if (module != null) {
            val createList = module.read().toMutableList()
            // The insertion index is a second read().size, which appends at the end as long as
            // read() returns the same size both times.
            createList.add(module.read().size, stamp)
            owner.store().records()
                .update(type, key, createList)
        } else {
            owner.store().records().write(
                PendingP2PTransactionViewModel_KeyModule(
                    key,
                    type,
                    listOf(stamp)
                )
            )
        }
        // Logging runs after both branches, with the type name appended to the prefix.
        val log = EventLog.shared
        val typeName = type.name()
        val tag = decode(charArrayOf(), 1).intern()
        val prefix = decode(charArrayOf(), 1).intern()
        log.write(tag, StringBuilder(prefix).append(typeName).toString())
    }
}
