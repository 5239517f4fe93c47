/*
 * Holds one nullable notificationUuid that is filled from a PoaBinaryResult and written back to a
 * BinaryWriter. parse walks the fields between begin and end, asks the supplier for each field key
 * and hands it to write, which stores or skips that value. serialize wraps writeNotification
 * between writer.read and writer.write. equals, hashCode and uuid depend only on that field, and
 * toString places it between two strings built by the companion's helpers, which cache
 * reflectively resolved methods in ReflectionCache.methods by integer key.
 */
package o

import java.lang.reflect.Method

class PoaResponseItemserializer {
    /**
     * This is the only state in the class. It stays null until parse meets key 172 with a non-null
     * value, and a later null value for that key clears it again.
     */
    private var notificationUuid: String? = null

    // Reads one field; 172 is the key of notificationUuid, anything else is skipped.
    protected fun write(result: PoaBinaryResult, field: Int) {
        // The kind is read once before the switch, so a null value can be told apart from a
        // present one of any kind.
        val present = result.kind() != FieldKind.NULL
        when (field) {
            172 -> {
                if (present) {
                    // A BOOLEAN value is turned into text through invoke().toString(). Every other
                    // present kind is read with text().
                    notificationUuid = if (result.kind() == FieldKind.BOOLEAN) {
                        result.invoke().toString()
                    } else {
                        result.text()
                    }
                } else {
                    // Clearing the field here means that parsing again into the same instance does
                    // not keep an older uuid when the new value is null.
                    notificationUuid = null
                    result.skip()
                }
            }
            else -> result.skipValue()
        }
    }

    /**
     * The order is fixed: begin, then one write per remaining field, then end. Each loop pass
     * hands write the key that supplier.valueFor returns for the current position.
     */
    fun parse(result: PoaBinaryResult, supplier: ValueSupplier) {
        result.begin()
        while (result.hasNext()) {
            write(result, supplier.valueFor(result))
        }
        result.end()
    }

    /**
     * reporter.read is called with the writer and 306 before the uuid is written. The uuid is
     * passed even when it is null, and writeString decides how to handle that.
     */
    protected fun writeNotification(writer: BinaryWriter, reporter: ErrorReporter) {
        reporter.read(writer, 306)
        writer.writeString(notificationUuid)
    }

    /**
     * The field write is bracketed by writer.read and writer.write. Calling writeNotification
     * directly leaves out that bracketing.
     */
    fun serialize(writer: BinaryWriter, reporter: ErrorReporter) {
        writer.read()
        writeNotification(writer, reporter)
        writer.write()
    }

    /**
     * The result is prefix + uuid + suffix. The two pieces come from decodeString, called with an
     * empty flags array and with a one-byte flags array. StringBuilder appends a null uuid as
     * "null".
     */
    override fun toString(): String {
        val uuid = notificationUuid
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(uuid)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * This uses the same single field as equals, so equal instances hash alike, and both-null
     * instances hash to 0.
     */
    override fun hashCode(): Int {
        return notificationUuid?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PoaResponseItemserializer) {
            return false
        }
        return notificationUuid == other.notificationUuid
    }

    fun uuid(): String? {
        return notificationUuid
    }

    private companion object {
        /**
         * unpackString reads this table, and one name lookup in decodeString uses its size as the
         * seed.
         */
        private val lookupBytes: ByteArray = byteArrayOf()
        /**
         * When this is non-null, every char is first mapped through a reflective one-argument
         * call, and only then is a slice taken.
         */
        private val charSource: CharArray? = charArrayOf()

        // Builds a method name from lookupBytes into out[0].
        private fun unpackString(
            seedOffset: Short,
            startPosition: Int,
            length: Int,
            out: Array<Any?>,
        ) {
            // The running key starts at 111 minus the seed. Each output byte is the current key,
            // and then the next table byte is added to it. With length 2 the buffer holds 2*3+1 =
            // 7 bytes. Reads start at startPosition+5, because position is incremented before each
            // read.
            var extractKey: Int = 111 - seedOffset
            val sourceArray: ByteArray? = lookupBytes
            var position = startPosition + 4
            var charIndex = -1
            val size = length * 3 + 1
            val buffer = ByteArray(size)
            val lastIndex = size - 1
            if (sourceArray == null) {
                extractKey = position + extractKey
            }
            while (true) {
                charIndex++
                buffer[charIndex] = extractKey.toByte()
                position++
                if (charIndex == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has the same
                    // length as the buffer.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                extractKey += sourceArray!![position]
            }
        }

        // Decodes a slice of charSource into out[0]; params holds offset, length, shift and rotation.
        private fun decodeString(
            block: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>,
        ) {
            // params must hold at least four ints, in this order: offset, length, shift, rotation.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var inputChars: CharArray? = charSource
            if (inputChars != null) {
                val tempArray = CharArray(inputChars.size)
                var index = 0
                while (index < inputChars.size) {
                    val current = inputChars[index]
                    tempArray[index] = try {
                        // On the first call the owner class is resolved, the method name is built
                        // with unpackString, and the method is looked up with getMethod and cached
                        // under its key. Later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (t: Throwable) {
                        // Rethrowing the cause removes the InvocationTargetException wrapper that
                        // Method.invoke adds, so the caller sees the target's own exception.
                        throw t.cause ?: t
                    }
                    ++index
                }
                inputChars = tempArray
            }
            var resultChars: CharArray
            var chars = CharArray(length)
            // Only the chars from offset to offset+length are carried into the later steps.
            System.arraycopy(inputChars, offset, chars, 0, length)
            if (flags != null) {
                resultChars = CharArray(length)
                var lastChar = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val currentChar = chars[cursor.position]
                    if (flags[cursor.position].toInt() == 1) {
                        resultChars[index] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val first = lookupBytes.size.toByte()
                                val second = (first - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackString(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, currentChar.code, lastChar.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        resultChars[index] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = 3
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackString(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, currentChar.code, lastChar.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // Each output char becomes the second argument for the next position, so the
                    // mapping chains through the slice.
                    lastChar = resultChars[cursor.position]
                    // Advances the cursor through a reflective call.
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = resultChars
            }
            // This rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two chars move to the end.
            if (rotation > 0) {
                resultChars = CharArray(length)
                System.arraycopy(chars, 0, resultChars, 0, length)
                System.arraycopy(resultChars, 0, chars, length - rotation, rotation)
                System.arraycopy(resultChars, rotation, chars, 0, length - rotation)
            }
            // When block is true the order is reversed, so "abc" becomes "cba". This happens after
            // the rotation.
            if (block) {
                resultChars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    resultChars[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = resultChars
            }
            // shift is subtracted from every char code as the last step. With shift 1, 'b' becomes
            // 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - shift
                    cursor.position++
                }
            }
            out[0] = String(chars)
        }
    }
}
