/*
 * Produces one string for the Preset variant: toString decodes 23 chars from encodedChars using
 * three static methods that are found by reflection and kept in ReflectionCache.methods under
 * integer keys. decodeName builds the names of two of those methods from nameTable. The
 * counter/residue pairs are shared by every member and updated modulo 128 on each call. initTables
 * must fill encodedChars and decodeKey before decodeString runs, and the init block does this.
 */
package app

import java.lang.reflect.Method

class Validation {

    /**
     * The one subtype declared here is Preset, an object, so every Variant shown is a single
     * shared instance.
     */
    sealed class Variant : OnDeviceValidationTransformer {

        object Preset : Variant() {
            /**
             * Set by initTables and passed as the third argument of the per-char mixing call, so
             * every char of a decode uses the same key.
             */
            private var decodeKey: Long = 0L
            /**
             * Reading this before initTables runs throws UninitializedPropertyAccessException,
             * which is why init calls initTables first.
             */
            private lateinit var encodedChars: CharArray
            /**
             * decodeName reads these bytes as additive steps from one output byte to the next, not
             * as the bytes themselves.
             */
            private val nameTable = byteArrayOf()
            private const val nameSeed = 24
            /**
             * These counters are kept in 0..127 by the % 128 at each update.
             */
            private var decodeCounter = 0
            private var decodeResidue = 1
            private var counter = 0
            private var residue = 1

            init {
                // Has to come before any decodeString call, because that reads both fields this
                // call sets.
                initTables()
                val i = residue + 7
                counter = i % 128
                if (i % 2 != 0) {
                    // Not taken with the initial counters; would throw ArithmeticException
                    val unreachable = 91 / 0
                }
            }

            // Builds a string from encodedChars: each char is widened and mixed with the key
            // through reflectively resolved methods, then narrowed back to a char.
            private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // No statement in either loop changes cursor.position, so both loops rely on the
                // third reflective call, which is passed the cursor twice, to move it forward.
                val cursor = Cursor()
                val values = LongArray(length)
                cursor.position = 0
                val start = decodeCounter + 9
                decodeResidue = start % 128
                while (cursor.position < length) {
                    val step = decodeResidue + 23
                    decodeCounter = step % 128
                    val position = cursor.position
                    // The offset shifts the read window: with offset 0 and length 23, indexes
                    // 0..22 are read, so encodedChars must hold at least offset + length chars.
                    val encoded = encodedChars[cursor.position + offset]
                    val widened = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // On a cache miss the class and method name are resolved and the Method is
                        // stored, so later chars and later decodes skip the lookup.
                        var method = ReflectionCache.methods.get(-1906896943)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Rethrows the cause of a wrapping reflective exception, so the callee's
                        // own exception reaches the caller, and rethrows e itself when it has no
                        // cause.
                        throw e.cause ?: e
                    }
                    // The index is passed in, so the result for a char depends on its position as
                    // well as on its code.
                    val current = cursor.position.toLong()
                    val mixKey = decodeKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = mixKey
                        args[1] = current
                        // The argument order (widened char, index, key, key char) matches the
                        // (long, long, long, int) signature looked up below.
                        args[0] = widened
                        var method = ReflectionCache.methods.get(-1618389283)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the index captured before the cursor-advancing call, so each value
                    // lands in its own slot.
                    values[position] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass narrows each mixed long to a char through toInt().toChar(),
                // which keeps the low 16 bits.
                val chars = CharArray(values.size)
                // The same Cursor is reset and reused as the index for the narrowing pass.
                cursor.position = 0
                val next = decodeResidue + 15
                decodeCounter = next % 128
                while (cursor.position < length) {
                    val step = decodeCounter + 117
                    decodeResidue = step % 128
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (step % 2 == 0) {
                        // Always throws NullPointerException
                        (null as Any?)!!.hashCode()
                    }
                }
                val result = String(chars)
                val end = decodeResidue + 71
                decodeCounter = end % 128
                // The result goes out through a one-slot array and not as a return value; the
                // callers read out[0].
                out[0] = result
            }

            /**
             * Internal, so other code in the module can call it again to reset encodedChars and
             * decodeKey.
             */
            internal fun initTables() {
                encodedChars = charArrayOf()
                decodeKey = -4477257787112015206L
            }

            override fun toString(): String {
                val i = residue + 47
                counter = i % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(23, '\u0000', 0, out)
                // intern() makes equal decoded strings share one instance across calls.
                val s = (out[0] as String).intern()
                val i1 = residue + 107
                counter = i1 % 128
                return s
            }

            override fun hashCode(): Int {
                val i = counter + 25
                residue = i % 128
                val i1 = counter + 29
                residue = i1 % 128
                if (i1 % 2 == 0) {
                    // Always throws NullPointerException
                    val length = (null as Array<Any?>?)!!.size
                }
                // A constant hash agrees with equals, which returns true for every Preset.
                return -116666914
            }

            override fun equals(other: Any?): Boolean {
                val i = counter + 75
                residue = i % 128
                if (this === other) {
                    val i1 = counter + 59
                    residue = i1 % 128
                    return true
                }
                // Any Preset that gets past this check is this same object.
                if (other !is Preset) {
                    val i2 = counter + 65
                    residue = i2 % 128
                    val i3 = residue + 59
                    counter = i3 % 128
                    return false
                }
                return true
            }

            // Builds a method name from nameTable, one byte per step, as Latin-1 text.
            private fun decodeName(count: Int, start: Short, shift: Int, out: Array<Any?>) {
                val table = nameTable
                // With count 0 the output is 1 byte long, and each extra 3 on count takes 3 bytes
                // away.
                val length = 1 - count * 3
                // The first output byte is this starting value: shift 0 gives 112 and shift 1
                // gives 116, the two values used by decodeString.
                var value = shift * 4 + 112
                var position = 4 - start * 3
                val bytes = ByteArray(length)
                var written: Int
                if (table == null) {
                    written = 0
                    value = position + length
                    position++
                } else {
                    written = 0
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    // With length 1 this holds right after the first byte, so the table is never
                    // read and the name is a single char.
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Each later byte is the previous value plus the table byte at position, and
                    // position starts at 4 - 3 * start.
                    val b = table[position]
                    written = next
                    value += b
                    position++
                }
            }
        }
    }
}
