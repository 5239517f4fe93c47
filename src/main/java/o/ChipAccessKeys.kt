/*
 * Builds a ChipAccessKey from chip document data by copying the document number, date of birth and
 * date of expiry and adding a flag from a text search. The search term is rebuilt at run time by
 * decode from the encodedChars table: each char is mapped through a static method found by
 * reflection, then a slice is chained char by char, rotated, reversed and shifted. decodeName
 * builds the reflective method names from nameBytes. Each Method is stored in
 * CipherRuntime.methodCache under a fixed integer key, so each lookup runs only on a cache miss.
 * The counter fields are shared mutable state updated modulo 128 as steps run, and
 * primaryCounter's parity picks the starting chain char in decode.
 */
package o

import shared.TextSearch

import java.lang.reflect.Method

object ChipAccessKeys {
    private val nameBytes = byteArrayOf()
    private val nameSeed = 245
    private var primaryCounter = 0
    private var secondaryCounter = 1
    private var conversionCounter = 0
    private var conversionState = 1
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * Returns a new key on each call; the only state it changes is the counter fields.
     */
    @JvmStatic
    fun toAccessKey(document: ChipDocumentData): ChipAccessKey {
        val inputDocumentNumber = document.documentNumber
        val inputDOB = document.dateOfBirth
        val inputDOE = document.dateOfExpiry
        val lastNameTransliterated: CharSequence = document.dateOfExpiry
        val out = arrayOfNulls<Any>(1)
        // decode writes its string into out[0], and intern returns the canonical String instance
        // for that text.
        decode(true, byteArrayOf(0, 0, 0, 0), intArrayOf(), out)
        // The boolean returned by TextSearch.containsText becomes the last constructor argument of
        // the key.
        val matches = TextSearch.containsText(lastNameTransliterated, (out[0] as String).intern())
        val result = ChipAccessKey(inputDocumentNumber, inputDOB, inputDOE, matches)
        val step = conversionCounter + 73
        // conversionState only records the step: with conversionCounter 0 the step is 73, so
        // conversionState becomes 73; the returned key does not depend on it.
        conversionState = step % 128
        if (step % 2 == 0) {
        }
        return result
    }

    // Rebuilds a string from a slice of the encoded character table.
    private fun decode(reverse: Boolean, charFlags: ByteArray?, params: IntArray, out: Array<Any?>) {
        val cursor = DecodeCursor()
        // params needs at least four ints: start offset into the table, slice length, shift
        // subtracted from each char, and rotation amount.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source: CharArray? = encodedChars
        // When encodedChars is set, every char is first mapped one-to-one into a new array;
        // encodedChars itself is left unchanged.
        if (source != null) {
            val size = source.size
            val mapped = CharArray(size)
            var index = 0
            while (index < size) {
                val encoded = source[index]
                val value = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The one-int static method is looked up through CipherRuntime and decodeName
                    // only on a cache miss, then cached under this key.
                    var method = CipherRuntime.methodCache.get(26989468)
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (nameBytes[3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the invoked method's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = value
                index++
                val step = secondaryCounter + 47
                // With secondaryCounter 1 this gives 48; primaryCounter's parity later picks the
                // starting previous char.
                primaryCounter = step % 128
                val parity = step % 2
            }
            source = mapped
        }
        val segment = CharArray(length)
        // offset plus length must not exceed the table size or arraycopy throws
        // IndexOutOfBoundsException; a null table makes it throw NullPointerException.
        System.arraycopy(source, offset, segment, 0, length)
        var result: CharArray
        // Without flags the slice skips the chained per-char step.
        if (charFlags == null) {
            result = segment
        } else {
            val step = primaryCounter + 77
            secondaryCounter = step % 128
            var previous: Char
            if (step % 2 == 0) {
                result = CharArray(length)
                previous = '\u0001'
                cursor.position = 0
            } else {
                result = CharArray(length)
                previous = '\u0000'
                cursor.position = 0
            }
            // charFlags must be at least length long; flag 1 selects the method cached under
            // 1317125068, any other value the one under 253592377.
            while (cursor.position < length) {
                val loopStep = primaryCounter + 111
                secondaryCounter = loopStep % 128
                if (loopStep % 2 == 0) {
                }
                if (charFlags[cursor.position].toInt() == 1) {
                    val index = cursor.position
                    val current = segment[cursor.position]
                    val value = try {
                        val args = arrayOfNulls<Any>(2)
                        // Both methods take the current char code first and the previous output
                        // char second.
                        args[1] = previous.code
                        args[0] = current.code
                        var method = CipherRuntime.methodCache.get(1317125068)
                        if (method == null) {
                            val type = CipherRuntime.loadClass('\u0000', 1962, 56) as Class<*>
                            val first = (nameBytes[3] + 1).toByte()
                            val second = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), (second - 4).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[index] = value
                } else {
                    val index = cursor.position
                    val current = segment[cursor.position]
                    val value = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = CipherRuntime.methodCache.get(253592377)
                        if (method == null) {
                            val type = CipherRuntime.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val first = (nameBytes[3] + 1).toByte()
                            val second = (first + 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), (second - 3).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[index] = value
                }
                // Feeding each output char into the next step makes every char depend on all
                // earlier output.
                previous = result[cursor.position]
                // Nothing else in this loop changes cursor.position, so the loop ends only if this
                // reflective call advances it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = CipherRuntime.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Rotates left by rotation, which must not exceed length: "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        // Reverses in place order, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = result[length - cursor.position - 1]
                cursor.position++
                val step = secondaryCounter + 21
                primaryCounter = step % 128
                if (step % 2 != 0) {
                }
            }
            result = reversed
        }
        // Subtracts the shift from each char code: 'd' (100) with shift 3 becomes 'a' (97); codes
        // below zero wrap within the 16-bit char range.
        if (shift > 0) {
            val step = secondaryCounter + 79
            primaryCounter = step % 128
            if (step % 2 != 0) {
            }
            cursor.position = 0
            while (cursor.position < length) {
                val loopStep = secondaryCounter + 13
                primaryCounter = loopStep % 128
                if (loopStep % 2 != 0) {
                }
                result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                cursor.position++
            }
        }
        out[0] = String(result)
    }

    // Builds a reflective member name from the name byte table.
    private fun decodeName(start: Int, offset: Int, count: Byte, out: Array<Any?>) {
        // Reading starts at nameBytes[start + 5], because index is incremented before each read.
        var index = start + 4
        val source = nameBytes
        // The first output byte is 111 - offset, and each later byte is the previous one minus the
        // next table byte.
        var value = 111 - offset
        // Output holds count * 4 + 1 bytes: count 3 gives 13 chars.
        val size = count * 4 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            position = 0
            value = index + -value
        } else {
            position = 0
        }
        while (true) {
            // toByte keeps only the low 8 bits of the running value.
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char with the byte's unsigned value.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            val current = source[index]
            position = next
            value += -current
        }
    }
}
