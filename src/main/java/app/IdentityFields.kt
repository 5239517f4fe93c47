/*
 * Holds three optional text values (a person id, a car id and an expiration date) and moves them
 * to and from a tagged reader and writer. readAll drives the read: it wraps the input in begin/end
 * and, for each entry, asks the error handler for a numeric tag that readField maps onto one
 * field. writeAll wraps the output, and write emits the fields in a fixed order, each after a
 * context mark. equals, hashCode and toString work over the same three fields, while the
 * companion's step counters are updated along the way.
 */
package app

import java.lang.reflect.Method

class IdentityFields {
    /**
     * Each field starts null and changes only when readField sees its tag.
     */
    private var carId: String? = null
    private var expirationDate: String? = null
    private var personId: String? = null
    /**
     * Fields whose tags never appear keep their current values, so reading into a used instance
     * can leave earlier data in place.
     */
    public fun readAll(result: ResultReader, errorHandler: ReadErrorHandler) {
        val hash_result = phase + 87; cursor = hash_result % 128
        result.begin()
        while (result.hasNext()) {
            val hash_result1 = cursor + 61; phase = hash_result1 % 128
            // The handler turns the current entry into the tag that picks a field; every branch of
            // readField then reads or skips that entry's value.
            val tag: Int = errorHandler.handle(result)
            readField(result, tag)
            val hash_result2 = cursor + 53; phase = hash_result2 % 128
        }
        result.end()
    }

    protected fun readField(result: ResultReader, tag: Int) {
        // Checked once up front: a null value clears the chosen field and is skipped rather than
        // read.
        val hasValue = result.kind() != ValueKind.NULL
        if (hasValue) {
            val hash_result3 = cursor + 5; phase = hash_result3 % 128
        }
        // Tags 52, 136 and 389 select the expiration date, person id and car id; any other tag
        // leaves all fields unchanged and skips the value.
        when (tag) {
            52 -> {
                if (hasValue) {
                    val hash_result4 = cursor + 33; phase = hash_result4 % 128
                    // A boolean value is stored as its text form, so true becomes "true"; any
                    // other non-null kind is read as a string.
                    if (result.kind() == ValueKind.BOOLEAN) expirationDate = result.readBoolean().toString() else expirationDate = result.readString()
                } else {
                    expirationDate = null
                    result.skip()
                }
            }

            136 -> {
                if (hasValue) {
                    val hash_result5 = phase + 21; cursor = hash_result5 % 128
                    if (result.kind() == ValueKind.BOOLEAN) {
                        personId = result.readBoolean().toString()
                        return
                    }
                    personId = result.readString()
                } else {
                    personId = null
                    result.skip()
                }
            }

            389 -> {
                if (hasValue) {
                    val hash_result6 = phase + 93; cursor = hash_result6 % 128
                    if (result.kind() != ValueKind.BOOLEAN) carId = result.readString()
                    else carId = result.readBoolean().toString()
                } else {
                    carId = null
                    result.skip()
                }
            }

            else -> result.skipValue()
        }
    }

    /**
     * Writes all three fields, nulls included, in the order car id, expiration date, person id.
     */
    protected fun write(writer: DataWriter, context: WriteContext) {
        val hash_result7 = cursor + 57; phase = hash_result7 % 128
        // Each mark goes out just before its value, keeping a mark and its value next to each
        // other in the output.
        context.mark(writer, 436)
        writer.writeString(carId)
        context.mark(writer, 307)
        writer.writeString(expirationDate)
        context.mark(writer, 243)
        writer.writeString(personId)
        val hash_result8 = phase + 123; cursor = hash_result8 % 128
    }

    public fun writeAll(writer: DataWriter, context: WriteContext) {
        val hash_result9 = phase + 57; cursor = hash_result9 % 128
        writer.begin()
        write(writer, context)
        writer.end()
    }

    /**
     * The four text pieces around the values are built by decodeString on every call and then
     * interned; a null field shows up as "null" in the joined string.
     */
    public override fun toString(): String {
        val personId = this.personId
        val carId = this.carId
        val expirationDate = this.expirationDate
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 34, 191, prefix)
        val firstSeparator = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 8, 169, firstSeparator)
        val secondSeparator = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 17, 186, secondSeparator)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 133, suffix)
        var stringBuilder =
            (prefix[0] as String).intern() + personId + (firstSeparator[0] as String).intern() + carId +
                (secondSeparator[0] as String).intern() + expirationDate + (suffix[0] as String).intern()
        val hash_result10 = phase + 123; cursor = hash_result10 % 128
        return (stringBuilder)
    }

    /**
     * A null field counts as 0, so two objects with the same nulls hash the same.
     */
    public override fun hashCode(): Int {
        var expiration = 0
        val personId = this.personId
        val personIdHash: Int
        if (personId == null) {
            val hash_result11 = phase + 79; cursor = hash_result11 % 128
            personIdHash = 0
        } else personIdHash = personId.hashCode()
        // a missing car id hashes as 0, like the other fields
        val carIdHash = carId.hashCode()
        val expirationDate = this.expirationDate
        if (expirationDate != null) {
            val hash_result12 = cursor + 87; phase = hash_result12 % 128
            expiration = expirationDate.hashCode()
        }
        // Standard 31-multiplier combination; for field hashes 1, 2 and 3 the result is 31 * (31 *
        // 1 + 2) + 3 = 1026.
        val hashCode: Int = 31 * (31 * personIdHash + carIdHash) + expiration
        val hash_result13 = cursor + 93; phase = hash_result13 % 128
        return hashCode
    }

    public fun readPersonId(): String? {
        val hash_result = phase + 119; cursor = hash_result % 128
        val personId = this.personId
        val hash_result1 = phase + 75; cursor = hash_result1 % 128
        return personId
    }

    public fun readCarIdValue(): String? {
        val hash_result = cursor + 95; phase = hash_result % 128
        val carId = this.carId
        val hash_result1 = phase + 17; cursor = hash_result1 % 128
        return carId
    }

    /**
     * Two objects are equal only when the other is an IdentityFields and all three fields match by
     * string equality, the same fields hashCode uses.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val hash_result2 = cursor + 25; phase = hash_result2 % 128
            return true
        }
        if (other !is IdentityFields) {
            val hash_result3 = phase + 57; cursor = hash_result3 % 128
            return false
        }
        val id = other
        if (personId != id.personId) return false
        if (carId != id.carId) {
            val hash_result4 = cursor + 67; phase = hash_result4 % 128
            return false
        }
        if (expirationDate != id.expirationDate) {
            val hash_result5 = cursor + 65; phase = hash_result5 % 128
            return false
        }
        return true
    }

    companion object {
        private val lookupBytes = byteArrayOf()

        // Counters stepped on each call; they carry no data.
        private var decodeCursor = 0
        private var decodeSeed = 1
        private var cursor = 0
        private var phase = 1

        // Second argument passed to the reflective character transform.
        private val charKey = 661538682

        // Builds a string from lookupBytes and stores it in out[0].
        private fun decodeBytes(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // The output has b * 4 + 1 bytes: the first is 122 - i * 3, and each later one adds
            // the lookupBytes entry at a running index that starts at s * 2 + 4; b = 1 gives 5
            // bytes built from four consecutive entries.
            var index = s * 2 + 4
            val source = lookupBytes
            val size = b * 4 + 1
            var value = 122 - i * 3
            var pos = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
            }
        }

        // Shifts and transforms each char, optionally rotates and reverses the result, and stores it in out[0].
        private fun decodeString(
            reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>
        ) {
            // ErrorState holds the loop index, the current char and the rotation amount, and is
            // handed to the reflective step method in place of a local counter.
            val errorState = ErrorState()
            val charArray: CharArray = CharArray(length)
            errorState.index = 0
            // The loop body never increments errorState.index itself, so the loop moves forward
            // only through the step method invoked with errorState.
            while (errorState.index < length) {
                errorState.current = chars[errorState.index]
                // Each input char is first shifted by adding offset to its code, then passed to
                // the transform.
                charArray[errorState.index] = (errorState.current.code + offset).toChar()
                val position = errorState.index
                val current = charArray[position]
                val transformed: Char
                try {
                    // Both reflective methods are looked up once and kept in ReflectionCache under
                    // fixed integer keys, so later calls skip class and method resolution.
                    var transform = ReflectionCache.cache[2055536084]
                    if (transform == null) {
                        val owner = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[2055536084] = transform
                    }
                    // Called statically with the shifted char code and charKey; the returned Char
                    // replaces the shifted one.
                    transformed = (transform as Method).invoke(null, current.code, charKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException;
                    // rethrowing the cause passes the underlying exception to callers.
                    throw e.cause ?: e
                }
                charArray[position] = transformed
                try {
                    var advance = ReflectionCache.cache[-508744446]
                    if (advance == null) {
                        advance = (ReflectionCache.classFor('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-508744446] = advance
                    }
                    (advance as Method).invoke(null, errorState, errorState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length: for length 5 and rotation 2,
            // abcde becomes cdeab, as the first two chars move to the end.
            if (rotation > 0) {
                val hash_result16 = decodeSeed + 93
                decodeCursor = hash_result16 % 128
                errorState.shift = rotation
                val copy = charArray.copyOf(length)
                System.arraycopy(copy, 0, charArray, length - errorState.shift, errorState.shift)
                System.arraycopy(copy, errorState.shift, charArray, 0, length - errorState.shift)
            }
            val decoded: CharArray
            // With reverse set, the rotated chars are copied back to front, so cdeab becomes
            // baedc.
            if (reverse) {
                val hash_result17 = decodeSeed + 49
                decodeCursor = hash_result17 % 128
                decoded = CharArray(length)
                errorState.index = 0
                while (errorState.index < length) {
                    decoded[errorState.index] = charArray[length - errorState.index - 1]
                    try {
                        var advance = ReflectionCache.cache[-508744446]
                        if (advance == null) {
                            advance = (ReflectionCache.classFor('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[-508744446] = advance
                        }
                        (advance as Method).invoke(null, errorState, errorState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = charArray
            }
            // out is a one-slot output array; callers read out[0] and cast it to String.
            out[0] = String(decoded)
        }
    }
}
