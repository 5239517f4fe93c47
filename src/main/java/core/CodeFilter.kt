/*
 * Turns a string code into either the wrapped value or null. The decision rests on the code's
 * length and on whether its first two characters, upper-cased, match a string that decrypt builds
 * at runtime. decrypt gets helper methods by reflection and keeps them in ReflectionCache under
 * integer keys, with their names built by decodeName. The counters in the companion object are
 * shared by every instance and are advanced modulo 128 at each branch point. write is the
 * Transformer entry point and hands its argument to lookup.
 */
package core

import java.lang.reflect.Method
import java.util.Locale

/**
 * value is what lookup returns for codes that are null or fail its length or prefix tests.
 */
public class CodeFilter<E : Any?>(private val value: E) : Transformer {
    private companion object {
        // Declared but never read.
        private val keySize: Int = 8
        /**
         * Each use XORs a value with MASK as a Long and then narrows it, so only the low 32 bits
         * (toInt) or low 8 bits (toByte) of the result count.
         */
        private val MASK: Long = 0x264559EDF55E2F5EL
        // Short table for the non-byte decoding path; never assigned.
        private val table: ShortArray? = null
        // Byte table read by decodeName.
        private val seedBytes: ByteArray = byteArrayOf()

        // Counters and keys used while decoding
        private var stateA: Int = 0
        /**
         * Each update sets one counter to (the other + a constant) % 128, so for non-negative
         * starts every counter stays in 0..127.
         */
        private var stateB: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var keyA: Int = 250451220
        private var keyB: Int = -178376839
        private var keyC: Int = -173454754
        private var keyBytes: ByteArray? = byteArrayOf(114, 94)
    }

    /**
     * Writes a string of count characters into out[0], where count is the length the reflected
     * lookup returns, or a length read from keyBytes when that lookup gives -1.
     */
    private fun decrypt(
        len: Int,
        flag: Byte,
        base: Int,
        shift: Short,
        keySelector: Int,
        out: Array<Any?>
    ) {
        // Carries position, counter, current and previous between this method and the reflected
        // helper that produces the first character.
        val dg = DecodeState()
        val sb = StringBuilder()
        val key = keyB

        val lookupResult: Int = try {
            // The first call loads the class and builds the method name, and later calls reuse the
            // cached Method stored under the same key.
            var method: Any? = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, keySelector, key) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing
            // the cause surfaces the helper's own exception.
            throw e.cause ?: e
        }

        // A result of -1 means the length has to be read from the tables
        val recompute: Boolean
        // Only -1 selects the table path, and any other result is used directly as the character
        // count.
        if (lookupResult == -1) {
            recompute = true
        } else {
            val step = stateA + 103
            stateB = step % 128
            if (step % 2 == 0) {}
            recompute = false
        }

        var count = lookupResult
        if (recompute) {
            var bytes = keyBytes
            if (bytes != null) {
                // Each byte of keyBytes is passed through a reflected one-argument helper into a
                // new array of the same size.
                val converted = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    val source = bytes[index]
                    val result: Byte = try {
                        var method: Any? = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, source.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = result
                }
                bytes = converted
            }
            if (bytes != null) {
                val step = stateB + 25
                stateA = step % 128
                if (step % 2 != 0) {}
                val rawBytes = keyBytes
                val offsetKey = keyA
                val position: Int = try {
                    var method: Any? = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, base, offsetKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index comes from a second reflected call with base and keyA, and the byte is
                // read from keyBytes itself. Because the sum is narrowed to a byte, count ends up
                // in -128..127.
                val encodedIdx = (rawBytes!![position].toLong() xor MASK).toInt().toByte()
                count = (encodedIdx + (keyB.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // This branch is taken only when keyBytes is null, and it reads the short table
                // instead, narrowing the count to a short.
                val encodedIdx = (table!![(keyA.toLong() xor MASK).toInt() + base].toLong() xor MASK).toInt().toShort()
                count = (encodedIdx + (keyB.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        // A count of zero or less appends nothing, so out[0] receives the builder's contents with
        // no characters added.
        if (count > 0) {
            // This is the highest index read. The loop below post-decrements position, so
            // characters come from the array walking downward.
            val start = (keyA.toLong() xor MASK).toInt() + (base + count - 2)
            // On the table path the start moves up by one.
            dg.position = (if (recompute) 1 else 0) + start

            val keyValue = keyC
            val target: Any? = try {
                var method: Any? = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val length = seedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, length, (length - 4).toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, dg, len, keyValue, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(dg.current)
            dg.previous = dg.current

            // The decoded copy is only tested for null, and the loop below reads keyBytes
            // directly.
            var keysAlt = keyBytes
            if (keysAlt != null) {
                val step = stateA + 39
                stateB = step % 128
                if (step % 2 == 0) {}
                val decoded = ByteArray(keysAlt.size)
                for (idx in keysAlt.indices) {
                    decoded[idx] = (keysAlt[idx].toLong() xor MASK).toInt().toByte()
                }
                keysAlt = decoded
            }

            val useBytes: Boolean
            // useBytes is true exactly when keyBytes is non-null.
            if (keysAlt != null) {
                val step = stateA + 49
                stateB = step % 128
                if (step % 2 == 0) {}
                useBytes = true
            } else {
                useBytes = false
            }

            dg.counter = 1
            // The counter starts at 1 because the first character came from the helper, so the
            // loop adds count - 1 more. For example, a count of 3 gives 1 + 2 characters.
            while (dg.counter < count) {
                val step = stateB + 93
                stateA = step % 128
                if (step % 2 != 0) {}
                if (useBytes) {
                    val idxEncoded = (keyBytes!![dg.position--].toLong() xor MASK).toInt().toByte()
                    val shiftedVal = (idxEncoded + shift).toByte()
                    // Each character is ((byte + shift) XOR flag) plus the previous character's
                    // code, so every character depends on the one before it.
                    dg.current = ((shiftedVal.toInt() xor flag.toInt()) + dg.previous.code).toChar()
                } else {
                    val fallback = (table!![dg.position--].toLong() xor MASK).toInt().toShort()
                    val combined = (fallback + shift).toShort()
                    dg.current = ((combined.toInt() xor flag.toInt()) + dg.previous.code).toChar()
                }
                sb.append(dg.current)
                dg.previous = dg.current
                dg.counter++
            }
        }
        out[0] = sb.toString()
    }

    /**
     * Builds a buffer of step * 3 + 1 bytes. The first byte is length * 2 + 102, and each later
     * byte adds the next seedBytes entry, starting at index 4 - offset * 4.
     */
    private fun decodeName(offset: Byte, length: Byte, step: Byte, out: Array<Any?>) {
        var pos = 3 - offset * 4
        var value = length * 2 + 102
        val seed = seedBytes
        val limit = step * 3 + 1
        val buffer = ByteArray(limit)
        var i = 0

        if (seed == null) {
            value = pos + limit
        }
        while (true) {
            pos++
            buffer[i] = value.toByte()
            i++
            if (i == limit) {
                // Each byte becomes the char with the same low eight bits
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            value += seed[pos]
        }
    }

    /**
     * Returns null for an eight-character code whose prefix does not match. Otherwise the parity
     * of the shared counters selects a length, 62 or 10. A code of that length returns null when
     * its prefix matches and value when it does not, and codes of other lengths return value.
     */
    public fun lookup(code: String?): E? {
        val first = indexA + 79
        indexB = first % 128
        if (first % 2 == 0) {}
        if (code != null) {
            val second = indexB + 21
            indexA = second % 128
            if (second % 2 != 0) {}
            // For example, with indexA at 0 and a ten-character code, first is 79 and second is
            // 100, so this test fails. Then fifth is 155, which is odd, so the length-10 test
            // below applies.
            if (code.length == 8) {
                val third = indexA + 125
                indexB = third % 128
                if (third % 2 == 0) {}
                val prefix = code.substring(0, 2).uppercase(Locale.ROOT)
                val decoded = arrayOfNulls<Any>(1)
                decrypt(-16213166, 0, 72107446, -47, -37, decoded)
                // The prefix is compared with the interned decrypted string through Texts.matches.
                if (!Texts.matches(prefix, (decoded[0] as String).intern())) {
                    val fourth = indexB + 111
                    indexA = fourth % 128
                    if (fourth % 2 != 0) {
                        // Both outcomes of the parity test are null, and the test only advances
                        // indexA.
                        return null
                    }
                    return null
                }
            }
        }
        // An eight-character code whose prefix matched reaches this block, but fails both length
        // tests and returns value.
        if (code != null) {
            val fifth = indexA + 55
            indexB = fifth % 128
            if (fifth % 2 == 0) {
                if (code.length != 62) {
                    return value
                }
            } else {
                if (code.length != 10) {
                    return value
                }
            }
            val prefix = code.substring(0, 2).uppercase(Locale.ROOT)
            val decoded = arrayOfNulls<Any>(1)
            decrypt(-16213166, 0, 72107446, -47, -37, decoded)
            if (!Texts.matches(prefix, (decoded[0] as String).intern())) {
                return value
            }
            val sixth = indexB + 69
            indexA = sixth % 128
            if (sixth % 2 != 0) {
                return null
            }
            return null
        }
        return value
    }

    /**
     * A non-null argument that is not a String makes the cast throw ClassCastException. The value
     * returned is lookup's result.
     */
    override fun write(type: Any?): Any? {
        val first = indexA + 7
        indexB = first % 128
        val result: Any?
        if (first % 2 == 0) {
            result = lookup(type as String?)
            val missing: Any? = null
            missing!!.hashCode()
        } else {
            result = lookup(type as String?)
        }
        val second = indexB + 125
        indexA = second % 128
        if (second % 2 != 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return result
    }
}
