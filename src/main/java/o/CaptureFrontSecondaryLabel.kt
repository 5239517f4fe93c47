/*
 * Wraps a DocumentState<Boolean>; equality and hashing follow the wrapped state, and toString
 * builds its text from strings made at run time by decode. decode takes the companion's char table
 * and can map each char through a static method found by reflection. It then slices the table and
 * chains each char with the previous result under a byte mask, and finally rotates, reverses and
 * shifts the text. Methods found this way are cached in CipherRuntime.methods. Companion counters
 * are kept below 128, change on several accesses and pick branches by parity. The companion init
 * loads the char table before any decode runs.
 */
package o

import java.lang.reflect.Method

class CaptureFrontSecondaryLabel(
    value: DocumentState<Boolean> = DocumentState(false)
) : CheckSum {

    /**
     * Backing state that value returns and that equals, hashCode and toString use.
     */
    private val stored: DocumentState<Boolean> = value

    @Suppress("DIVISION_BY_ZERO", "UNUSED_EXPRESSION")
    val value: DocumentState<Boolean>
        get() {
            // counter bookkeeping
            val step = accessCounter + 31
            // The sum is taken mod 128, so accessToggle stays in 0..127; from accessCounter 0 the
            // step is 31, so accessToggle becomes 31.
            accessToggle = step % 128
            if (step % 2 == 0) {
                59 / 0
            }
            return stored
        }

    /**
     * The text is the first decoded string, then the state's text, then the second decoded string;
     * the two decode calls differ only in their mask.
     */
    override fun toString(): String {
        val state = stored
        val prefix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(state)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1), intArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = accessCounter + 13
        accessToggle = step % 128
        return text
    }

    /**
     * The hash is the wrapped state's hash, which keeps it consistent with equals; the counter
     * updates do not change the result.
     */
    override fun hashCode(): Int {
        val step = accessToggle + 43
        accessCounter = step % 128
        val hash = stored.hashCode()
        val next = accessToggle + 67
        accessCounter = next % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureFrontSecondaryLabel) {
            val step = accessToggle + 37
            accessCounter = step % 128
            val next = accessCounter + 1
            accessToggle = next % 128
            if (next % 2 == 0) {
                val missing: Array<Any>? = null
                missing!!.size
            }
            return false
        }
        // Two labels are equal when their wrapped states are equal, whatever the counters hold.
        return stored == other.stored
    }

    private companion object {
        /**
         * Char table that decode maps and slices; when it is null, the reflective mapping step is
         * skipped.
         */
        private var encodedChars: CharArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey = 47
        /**
         * These counters stay in 0..127 because every update is taken mod 128; in decode, the
         * parity of the sums chooses the mask sense and the rotation branch.
         */
        private var passCounter = 0
        private var passToggle = 1
        private var accessCounter = 0
        private var accessToggle = 1

        /**
         * loadChars runs first so that encodedChars is set before decode reads it.
         */
        init {
            loadChars()
            val seed = DocumentState.counter
            val step = accessCounter + 35
            accessToggle = step % 128
        }

        fun loadChars() {
            encodedChars = charArrayOf()
        }

        // Rethrows the underlying cause of reflective failures.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Writes its single result into out[0]. params gives start, length, shift and rotation at
         * indices 0 to 3.
         */
        private fun decode(reversed: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                val step = passCounter + 37
                passToggle = step % 128
                // Every char of the table is replaced by the result of a one-int static method, so
                // the slice below reads mapped chars.
                for (index in 0 until size) {
                    val code = source[index].code
                    mapped[index] = unwrapping {
                        // The resolved method is cached under a fixed key, so the class lookup and
                        // the name decoding happen only on a cache miss.
                        var method = CipherRuntime.methods.get(26989468)
                        if (method == null) {
                            val type = CipherRuntime.resolveClass('\u0000', 2057, 20) as Class<*>
                            val count = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, count.toShort(), (count - 4).toByte(), name)
                            // The method is looked up as a public method taking one int; it is
                            // invoked with a null receiver, which reflection allows only for
                            // static methods.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRuntime.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, code) as Char
                    }
                }
                source = mapped
            }
            var result = CharArray(length)
            // Copies length chars starting at start, so start + length must not exceed the table
            // size.
            System.arraycopy(source, start, result, 0, length)
            if (mask != null) {
                val mixed = CharArray(length)
                // The first char is chained with NUL, because nothing comes before it.
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val step = passToggle + 15
                    passCounter = step % 128
                    // Which mask value picks the first transform flips with parity: an odd step
                    // picks positions whose mask byte is 0, and an even step picks those with 1.
                    val usePrimary = if (step % 2 != 0) {
                        mask[cursor.position].toInt() == 0
                    } else {
                        mask[cursor.position].toInt() == 1
                    }
                    val index = cursor.position
                    val current = result[cursor.position]
                    val last = previous
                    mixed[index] = if (usePrimary) {
                        unwrapping {
                            var method = CipherRuntime.methods.get(1317125068)
                            if (method == null) {
                                val type = CipherRuntime.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                CipherRuntime.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, last.code) as Char
                        }
                    } else {
                        unwrapping {
                            var method = CipherRuntime.methods.get(253592377)
                            if (method == null) {
                                val type = CipherRuntime.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                CipherRuntime.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, last.code) as Char
                        }
                    }
                    // Chaining uses the transformed char rather than the input, so each output
                    // depends on all earlier outputs.
                    previous = mixed[cursor.position]
                    // Nothing else in the loop advances cursor.position, so the loop ends only if
                    // this call moves it forward.
                    unwrapping {
                        var method = CipherRuntime.methods.get(-1571968791)
                        if (method == null) {
                            method = (CipherRuntime.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CipherRuntime.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                result = mixed
            }
            if (rotation > 0) {
                val step = passCounter + 79
                passToggle = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 1, length)
                    System.arraycopy(copy, 1, result, length + rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length ushr rotation)
                } else {
                    // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab", because
                    // the first two chars move to the end.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
            }
            val output: CharArray
            // Reverses the chars, so "abc" becomes "cba"; otherwise the working array is reused as
            // is.
            if (reversed) {
                val step = passCounter + 11
                passToggle = step % 128
                output = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    output[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                output = result
            }
            // Lowers each char code by shift (params[2]), so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    output[cursor.position] = (output[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            out[0] = String(output)
        }

        /**
         * Builds units * 4 + 1 bytes. The first byte is base + 107, and each later byte subtracts
         * the next nameBytes entry from the running value, reading from index 4 - start * 3
         * onward.
         */
        private fun decodeName(start: Int, base: Short, units: Byte, out: Array<Any?>) {
            var value = base + 107
            val source: ByteArray? = nameBytes
            var position = 3 - start * 3
            val size = units * 4 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value += -position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each value is the previous one minus a table byte, and toByte keeps only the low
                // 8 bits, so sums that wrap still give valid bytes.
                value += -source!![position]
            }
        }
    }
}
