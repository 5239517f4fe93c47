/*
 * Runs the database step from schema version 9 to 10. It decodes a statement text from the
 * companion's tables, passes it to database.read, and then hands the same context and database to
 * migrateLegacyPreferences and migrateLegacyIdGenerator, in that order. The companion's helpers
 * share a character table source, a shift and two mode flags. Methods found by reflection are
 * resolved once and kept in ReflectionCache.methodCache under fixed integer keys, and their names
 * are built by decodeName. Exceptions from reflected calls are unwrapped so callers see the
 * underlying cause.
 */
package androidx.work.impl

import android.content.Context
import androidx.work.impl.utils.migrateLegacyIdGenerator
import androidx.work.impl.utils.migrateLegacyPreferences
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import o.WorkSpecDao_Impl18
import o.WorkSpecKt

class WorkMigration9To10(private val context: Context) : WorkSpecDao_Impl18(9, 10) {
    override fun migrate(database: WorkSpecKt) {
        val i = migrateCounter + 19
        migrateParity = i % 128
        val out = arrayOfNulls<Any>(1)
        // Only the byte array is supplied, so this call relies on useByteInput being true, because
        // the other branches dereference charInput or intInput with !!.
        decodeString(null, 127, null, byteArrayOf(), out)
        // intern() returns the pooled instance of the decoded text, and that instance is what goes
        // to database.read, before either legacy migration runs.
        database.read((out[0] as String).intern())
        migrateLegacyPreferences(context, database)
        migrateLegacyIdGenerator(context, database)
        val i1 = migrateCounter + 53
        migrateParity = i1 % 128
    }

    private companion object {
        private val nameKey: ByteArray? = byteArrayOf()
        private val nameBase = 217
        private var decodeCounter = 0
        private var decodeParity = 1
        private var migrateCounter = 0
        private var migrateParity = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetShift = -1975575540
        private var useCharInput = true
        private var useByteInput = true

        // Decodes a string through the character table, reading the input from the byte,
        // char or int array depending on the configured mode. The result goes to out[0].
        private fun decodeString(
            intInput: IntArray?,
            offset: Int,
            charInput: CharArray?,
            byteInput: ByteArray?,
            out: Array<Any?>
        ) {
            // DecodeState carries index and length, and the same instance is handed to advance so
            // that it can move index forward.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val i1 = decodeCounter + 55
                decodeParity = i1 % 128
                // The table has the same length as alphabet, and entry i is the reflected mapping
                // of alphabet[i]. When alphabet is null the table stays null, so any later table!!
                // access throws.
                val length = source.size
                table = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = source[i2]
                    val charValue: Char
                    try {
                        // Lookup is lazy: the first call resolves the owner class and the name and
                        // stores the Method under this key, and later calls reuse it.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        // A null receiver means the method is static, and the character's int code
                        // is boxed as its single argument.
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the original exception, or e itself when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    table[i2] = charValue
                    i2++
                }
            } else {
                table = source
            }

            val shift = alphabetShift
            val shiftValue: Int
            try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                // shiftValue is subtracted from every table character below, so all three input
                // modes use the same shift.
                shiftValue = (method as Method).invoke(null, shift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = byteInput!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i2 = decodeParity + 27
                    decodeCounter = i2 % 128
                    // The input is read back to front. For a length of 3, result[0] comes from
                    // byteInput[2] and result[2] from byteInput[0]. Each byte plus offset selects
                    // the table entry.
                    result[state.index] =
                        (table!![byteInput[state.length - 1 - state.index] + offset].code - shiftValue).toChar()
                    // Here the index moves through the reflected advance call, so the loop ends
                    // only if that method increases state.index.
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            if (useCharInput) {
                val i2 = decodeParity + 49
                decodeCounter = i2 % 128
                // In char mode the offset is subtracted from each character code before the table
                // lookup, whereas byte mode adds it.
                state.length = charInput!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![charInput[state.length - 1 - state.index].code - offset].code - shiftValue).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            state.length = intInput!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![intInput[state.length - 1 - state.index] - offset].code - shiftValue).toChar()
                // The int branch steps the index directly instead of calling advance.
                state.index++
            }
            val decoded = String(result)
            val i2 = decodeCounter + 13
            decodeParity = i2 % 128
            if (i2 % 2 == 0) {
                // Deliberately fails on even counter values.
                throw NullPointerException()
            }
            out[0] = decoded
        }

        // Moves the decode state forward through the reflectively resolved step method.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val size = nameKey!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                    // The step method takes two Object parameters, and advance passes the same
                    // state as both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the key bytes; the result goes to out[0].
        private fun decodeName(start: Short, base: Short, sizeSeed: Short, out: Array<Any?>) {
            // Each output byte after the first equals the previous byte minus the next key byte,
            // and key bytes are read from index start*3+4 onward.
            var value = 101 - base
            val startIndex = start * 3 + 4
            val key = nameKey
            // The name length is 1 - 2*sizeSeed: sizeSeed 0 gives one byte and sizeSeed -2 gives
            // five.
            val size = 1 - sizeSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var outIndex: Int
            var keyIndex: Int
            if (key == null) {
                outIndex = 0
                keyIndex = startIndex
                keyIndex++
                value = last + -startIndex
            } else {
                outIndex = 0
                keyIndex = startIndex
            }
            while (true) {
                bytes[outIndex] = value.toByte()
                if (outIndex == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the bytes
                    // become name characters one for one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // keyIndex advances in step with outIndex, so key bytes are consumed in order, one
                // per output byte.
                val b = key!![keyIndex]
                outIndex++
                keyIndex++
                value += -b
            }
        }
    }
}
