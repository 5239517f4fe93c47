/*
 * Holds two optional strings, a transaction type and a notification UUID, and moves them to and
 * from a JSON object through token reader and writer interfaces. read opens the object, passes
 * each member to readField by the index the lookup returns, and closes it; write opens an object,
 * lets writeFields emit both names and values, and closes it. equals, hashCode and toString work
 * over the same two fields. Most methods also step shared static counters in the companion object,
 * whose parity picks between paired branches. toString builds its text from pieces produced by
 * decodeString.
 */
package core

import java.io.IOException
import java.lang.reflect.Method

class DocumentTypeAnnotations {

    /**
     * Set by readField for index 197 and written by writeFields under name index 154; null when
     * the JSON value was null or nothing was read.
     */
    private var transactionType: String? = null
    /**
     * Set by readField for index 172 and written by writeFields under name index 306; null when
     * the JSON value was null or nothing was read.
     */
    private var notificationUuid: String? = null

    /**
     * Stores one member value by the index the caller resolved: 172 sets notificationUuid, 197
     * sets transactionType, and any other index is skipped. A JSON null clears the field, a
     * BOOLEAN token is kept as its text through Boolean.toString, so true is stored as "true", and
     * any other token is read with nextString.
     */
    protected fun readField(reader: JsonTokenReader, fieldIndex: Int) {
        // Stepping modulo 128 keeps cursorC in 0..127; for example, if cursorD is 1, step is 60,
        // cursorC becomes 60, and the even parity takes the else branch.
        val step = cursorD + 59
        cursorC = step % 128
        val notNull: Boolean
        if (step % 2 != 0) {
            val token = reader.peekToken()
            val nullToken = TokenKind.NULL
            (null as Array<Any>?)!!.size
            notNull = token != nullToken
        } else {
            notNull = reader.peekToken() != TokenKind.NULL
        }
        when (fieldIndex) {
            172 -> {
                if (notNull) {
                    val step2 = cursorD + 53
                    cursorC = step2 % 128
                    if (step2 % 2 == 0) {
                        if (reader.peekToken() != TokenKind.BOOLEAN) {
                            notificationUuid = reader.nextString()
                            return
                        }
                    } else {
                        val token = reader.peekToken()
                        val booleanToken = TokenKind.BOOLEAN
                        (null as Array<Any>?)!!.size
                        if (token != booleanToken) {
                            notificationUuid = reader.nextString()
                            return
                        }
                    }
                    // Reached only when the token is BOOLEAN, because every other non-null token
                    // returned above after nextString.
                    notificationUuid = java.lang.Boolean.toString(reader.nextBoolean())
                    return
                }
                // The null token is still consumed with nextNull, so the reader moves past this
                // value before read asks for the next member.
                notificationUuid = null
                reader.nextNull()
            }
            197 -> {
                if (notNull) {
                    val step2 = cursorC + 115
                    cursorD = step2 % 128
                    if (step2 % 2 == 0) {
                        val token = reader.peekToken()
                        val booleanToken = TokenKind.BOOLEAN
                        (null as Any?)!!.hashCode()
                        if (token != booleanToken) {
                            transactionType = reader.nextString()
                            return
                        }
                    } else {
                        if (reader.peekToken() != TokenKind.BOOLEAN) {
                            transactionType = reader.nextString()
                            return
                        }
                    }
                    transactionType = java.lang.Boolean.toString(reader.nextBoolean())
                    return
                }
                transactionType = null
                reader.nextNull()
            }
            else -> {
                // Unknown members are consumed whole, keeping the loop in read aligned with the
                // next member.
                reader.skipValue()
            }
        }
    }

    /**
     * beginObject must come first and endObject last; between them each member's index from
     * lookup.nextFieldIndex goes to readField. An empty object leaves both fields as they were.
     */
    fun read(reader: JsonTokenReader, lookup: FieldIndexLookup) {
        val step = cursorC + 17
        cursorD = step % 128
        if (step % 2 == 0) {
            reader.beginObject()
            val zero = 47 / 0
        } else {
            reader.beginObject()
        }
        while (reader.hasNext()) {
            // nextFieldIndex gets the reader first, and readField then reads the value at the
            // reader's current token.
            readField(reader, lookup.nextFieldIndex(reader))
            val step2 = cursorD + 67
            cursorC = step2 % 128
        }
        reader.endObject()
    }

    /**
     * Wraps writeFields in beginObject and endObject so the two members form one JSON object.
     */
    fun write(writer: JsonTokenWriter, names: FieldNameWriter) {
        val step = cursorC + 125
        cursorD = step % 128
        if (step % 2 == 0) {
            writer.beginObject()
            writeFields(writer, names)
            writer.endObject()
            (null as Array<Any>?)!!.size
        } else {
            writer.beginObject()
            writeFields(writer, names)
            writer.endObject()
        }
        val step2 = cursorC + 23
        cursorD = step2 % 128
        if (step2 % 2 == 0) {
            val zero = 32 / 0
        }
    }

    /**
     * Writes notificationUuid first, then transactionType, each after its name index; null fields
     * go straight to writer.value.
     */
    @Throws(IOException::class)
    protected fun writeFields(writer: JsonTokenWriter, names: FieldNameWriter) {
        val step = cursorC + 77
        cursorD = step % 128
        names.writeName(writer, 306)
        writer.value(notificationUuid)
        names.writeName(writer, 154)
        writer.value(transactionType)
        val step2 = cursorD + 27
        cursorC = step2 % 128
    }

    /**
     * Equal when other is this same instance, or another DocumentTypeAnnotations whose two fields
     * both match with ==, which for String? is null-aware, so two null fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val step = cursorC + 45
            cursorD = step % 128
        } else if (other !is DocumentTypeAnnotations) {
            val step = cursorD + 7
            cursorC = step % 128
            result = false
        } else {
            if (transactionType != other.transactionType) {
                result = false
            } else if (notificationUuid != other.notificationUuid) {
                result = false
            }
        }
        return result
    }

    /**
     * Combines the fields as hash(transactionType) * 31 + hash(notificationUuid); for example,
     * transactionType "a" (hash 97) and a null notificationUuid give 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        val step = cursorC + 41
        cursorD = step % 128
        val hashCode: Int
        if (step % 2 != 0) {
            hashCode = transactionType!!.hashCode()
            val notificationUuid = this.notificationUuid
            if (notificationUuid != null) {
                return hashCode * 31 + notificationUuid.hashCode()
            }
        } else {
            hashCode = transactionType!!.hashCode()
            val notificationUuid = this.notificationUuid
            val zero = 14 / 0
            if (notificationUuid != null) {
                return hashCode * 31 + notificationUuid.hashCode()
            }
        }
        val step2 = cursorC + 69
        cursorD = step2 % 128
        val step3 = cursorD + 1
        cursorC = step3 % 128
        // Reached only when notificationUuid is null, which adds 0.
        return hashCode * 31 + 0
    }

    /**
     * Joins a decoded prefix, transactionType, a decoded separator, notificationUuid and a decoded
     * suffix. Each piece comes from decodeString through a one-slot out array and is interned;
     * StringBuilder appends a null field as the text null.
     */
    override fun toString(): String {
        val transactionType = this.transactionType
        val notificationUuid = this.notificationUuid
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(false, 15, charArrayOf(), 47, 186, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder: StringBuilder = StringBuilder(prefix).append(transactionType)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(false, 12, charArrayOf(), 19, 180, separatorOut)
        val separator = (separatorOut[0] as String).intern()
        val builder2: StringBuilder = builder.append(separator).append(notificationUuid)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 125, suffixOut)
        val suffix = (suffixOut[0] as String).intern()
        val string = builder2.append(suffix).toString()
        val step = cursorC + 85
        cursorD = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return string
    }

    /**
     * Returns the stored transactionType, or null if it was never set or was read as JSON null.
     */
    fun transactionTypeValue(): String? {
        val step = cursorC + 47
        cursorD = step % 128
        val transactionType = this.transactionType
        val step2 = cursorD + 119
        cursorC = step2 % 128
        if (step2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return transactionType
    }

    /**
     * Returns the stored notificationUuid, or null if it was never set or was read as JSON null.
     */
    fun notificationUuidValue(): String? {
        val step = cursorC + 71
        cursorD = step % 128
        val notificationUuid = this.notificationUuid
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return notificationUuid
    }

    /**
     * State shared by all instances: the counters are static, so a call on any instance changes
     * the branches later calls on every other instance take.
     */
    companion object {
        /**
         * Passed with each shifted char to the reflective transform in decodeString.
         */
        private var decodeKey = 661538674
        // control-flow counters
        private var cursorA = 0
        private var cursorB = 1
        /**
         * Instance methods step cursorC and cursorD, and decodeString steps cursorA from cursorB;
         * each step leaves its target in 0..127.
         */
        private var cursorC = 0
        private var cursorD = 1
        private val KEY_SEED = 28
        /**
         * Deltas that decodeName adds one by one to its running value, read from index indexSeed *
         * 2 + 4 onward.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        // decodes an encoded char array into out[0]
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // For each char: add offset, pass the result and decodeKey to a static two-int method
            // found by reflection, and store the returned char. Then a second reflective method is
            // invoked on state; it has to advance state.index, since nothing else in the loop
            // does, or the loop would not end.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cursorB + 99
                cursorA = step % 128
                state.current = encoded[state.index]
                // Adds offset to the char code; for example, code 10 with offset 47 gives 57,
                // which the transform then maps.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = decodeKey
                val decoded = try {
                    // Cached in ReflectionCache.methodCache under a fixed key, so the class load
                    // and getMethod run only when the key is missing.
                    var transform = ReflectionCache.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val lengthSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), lengthSeed.toInt(), lengthSeed, name)
                        // The name comes from decodeName. invoke passes null as the receiver, so
                        // the method found must be static and take two ints.
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target, so the cause is rethrown
                    // and callers see the underlying exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // reflective step on the decode state
                try {
                    // Looked up once under its own key and reused for every char and for the
                    // reverse loop below.
                    var advance = ReflectionCache.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, moving the first rotation chars to the end; for example,
            // length 5 and rotation 2 turn abcde into cdeab. A rotation above length would make
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Copies chars back to front into a new array, with the same reflective step advancing
            // state.index.
            if (reverse) {
                val step = cursorB + 25
                cursorA = step % 128
                val reversed = CharArray(length)
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    // reflective step on the decode state
                    try {
                        var advance = ReflectionCache.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes into out[0] because the method returns nothing.
            out[0] = String(chars)
        }

        /**
         * Builds lengthSeed * 3 + 1 bytes: the first is valueSeed * 3 + 122, and each later one
         * adds the next encodedBytes entry to the running value. For example, lengthSeed 1 gives 4
         * bytes and reads three deltas.
         */
        private fun decodeName(indexSeed: Int, valueSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            val size = lengthSeed * 3 + 1
            var value = valueSeed * 3 + 122
            val source = encodedBytes
            var sourceIndex = indexSeed * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // When the source is null, the start index moves up by one and the value by last
            // before the loop.
            if (source == null) {
                position = 0
                sourceIndex++
                value += last
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so value can run past 255 and wrap; for
                // example, 300 is stored as 44.
                bytes[position] = value.toByte()
                if (position == last) {
                    // high byte 0: each byte becomes one char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val delta = source!![sourceIndex]
                sourceIndex++
                value += delta
            }
        }
    }
}
