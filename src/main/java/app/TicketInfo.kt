/*
 * Holds one ticket record: a ticket identifier, an optional push notification id and an optional
 * expiry timestamp. It reads and writes itself through Gson's streaming JsonReader and JsonWriter,
 * and gets its property keys as integer ids from FieldNameResolver and FieldNameWriter rather than
 * as literal names. It compares and hashes by value and makes new instances instead of changing
 * itself. toString builds its text from labels that decodeString produces on each call, using a
 * cached reflective transform and optional rotation and reversal.
 */
package app

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import domain.FieldNameResolver
import domain.FieldNameWriter
import domain.TypeAdapterLookup
import java.io.IOException
import java.lang.reflect.Method

/**
 * The three properties are nullable vars. The no-arg constructor leaves all of them null, and read
 * can set any of them to null, so code that uses ticketId must not assume it is set.
 */
class TicketInfo {
    private var ticketId: String? = null
    private var pushNotificationId: Int? = null
    private var transactionExpiryDate: Long? = null

    /**
     * Public constructor that needs a non-null ticketId. The two other values may be null.
     */
    constructor(ticketId: String, pushNotificationId: Int?, transactionExpiryDate: Long?) {
        this.ticketId = ticketId
        this.pushNotificationId = pushNotificationId
        this.transactionExpiryDate = transactionExpiryDate
    }

    @Throws(IOException::class)
    fun read(gson: Gson, result: JsonReader, fieldIdReader: FieldNameResolver) {
        result.beginObject()
        readCounter = (iconCounter + 109) % 128
        while (result.hasNext()) {
            this.readValue(
                gson,
                result,
                fieldIdReader.resolveFieldId(result)
            )
            iconCounter = (readCounter + 113) % 128
        }
        result.endObject()
    }

    protected fun readValue(gson: Gson, result: JsonReader, propertyId: Int) {
        readCounter = (iconCounter + 29) % 128
        // A JSON null is detected before dispatch. Each known field sets itself to null and then
        // calls nextNull, because leaving the null token unread would misalign the next name read.
        val present = result.peek() != JsonToken.NULL
        if (!present) {
            iconCounter = (readCounter + 101) % 128
        }
        // Any id other than 390, 188 and 406 is skipped with skipValue, so unknown or extra
        // properties do not stop parsing.
        when (propertyId) {
            390 -> {
                if (present) {
                    readCounter = (iconCounter + 7) % 128
                    // The boxed Long adapter is used so the value can be stored in the nullable
                    // Long property.
                    this.transactionExpiryDate = (
                        gson.getAdapter(Long::class.javaObjectType)
                            .read(result) as Long?
                        )
                } else {
                    this.transactionExpiryDate = null
                    result.nextNull()
                }
            }

            188 -> {
                if (present) {
                    iconCounter = (readCounter + 15) % 128
                    // A boolean token is accepted and stored as the text "true" or "false". Any
                    // other token goes through nextString, which in Gson also accepts numbers but
                    // throws on objects and arrays.
                    if (result.peek() != JsonToken.BOOLEAN) {
                        this.ticketId = result.nextString()
                        readCounter = (iconCounter + 17) % 128
                    } else {
                        this.ticketId = result.nextBoolean().toString()
                    }
                } else {
                    this.ticketId = null
                    result.nextNull()
                }
            }

            406 -> {
                if (present) {
                    readCounter = (iconCounter + 121) % 128
                    // Same pattern as the expiry field, using the boxed Integer adapter.
                    this.pushNotificationId = (
                        gson.getAdapter(Int::class.javaObjectType)
                            .read(result) as Int?
                        )
                } else {
                    this.pushNotificationId = null
                    result.nextNull()
                }
            }

            else -> result.skipValue()
        }
    }

    /**
     * Builds a new instance from the given values and leaves this one unchanged, so callers that
     * need a change must use the return value.
     */
    fun copyWith(
        ticketId: String,
        pushNotificationId: Int?,
        transactionExpiryDate: Long?
    ): TicketInfo {
        val copy = TicketInfo(
            ticketId,
            pushNotificationId,
            transactionExpiryDate
        )
        iconCounter = (readCounter + 21) % 128
        return copy
    }

    /**
     * Wraps writeFields in begin/endObject. The writer must be at a point where a value is
     * allowed.
     */
    fun write(gson: Gson, classified: JsonWriter, e: FieldNameWriter) {
        readCounter = (iconCounter + 91) % 128
        classified.beginObject()
        this.writeFields(gson, classified, e)
        classified.endObject()
    }

    /**
     * Writes name/value pairs in a fixed order: id 383 with the push id, id 204 with the ticket
     * id, then id 144 with the expiry. TypeAdapterLookup chooses the adapter from the runtime
     * value. JsonWriter.value with a null String writes a JSON null.
     */
    protected fun writeFields(
        gson: Gson,
        classified: JsonWriter,
        e: FieldNameWriter
    ) {
        iconCounter = (readCounter + 39) % 128
        e.writeName(classified, 383)
        val pushNotificationId = this.pushNotificationId
        TypeAdapterLookup.adapterFor(gson, Int::class.javaObjectType, pushNotificationId)
            .write(classified, pushNotificationId)
        e.writeName(classified, 204)
        classified.value(this.ticketId)
        e.writeName(classified, 144)
        val transactionExpiryDate = this.transactionExpiryDate
        TypeAdapterLookup.adapterFor(gson, Long::class.javaObjectType, transactionExpiryDate)
            .write(classified, transactionExpiryDate)
        iconCounter = (readCounter + 71) % 128
    }

    override fun equals(other: Any?): Boolean {
        readCounter = (iconCounter + 23) % 128
        if (this === other) return true
        // Kotlin's == on the nullable fields is null-safe, so two null values count as equal.
        if (other !is TicketInfo) return false
        if (this.ticketId != other.ticketId) {
            iconCounter = (readCounter + 3) % 128
            return false
        }
        if (this.pushNotificationId != other.pushNotificationId) return false
        if (this.transactionExpiryDate != other.transactionExpiryDate) {
            readCounter = (iconCounter + 57) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Throws a NullPointerException when ticketId is null, for example on an instance from the
        // no-arg constructor before read sets it.
        val hashCode = this.ticketId!!.hashCode()
        val pushNotificationId = this.pushNotificationId
        val pushHash = if (pushNotificationId == null) {
            readCounter = (iconCounter + 77) % 128
            0
        } else {
            pushNotificationId.hashCode()
        }
        val transactionExpiryDate = this.transactionExpiryDate
        var expiryHash = 0
        if (transactionExpiryDate != null) {
            iconCounter = (readCounter + 25) % 128
            expiryHash = transactionExpiryDate.hashCode()
            readCounter = (iconCounter + 51) % 128
        }
        // Uses the usual 31-multiplier mix, and a null field adds 0. For example, if the ticket
        // hash is h, the push id is 5 and the expiry is null, the result is (h*31+5)*31+0.
        return (((hashCode * 31) + pushHash) * 31) + expiryHash
    }

    /**
     * Interleaves four decoded, interned labels with the three field values. StringBuilder.append
     * writes a null field as the text "null".
     */
    override fun toString(): String {
        val ticketId = this.ticketId
        val pushNotificationId = this.pushNotificationId
        val transactionExpiryDate = this.transactionExpiryDate
        val head = arrayOfNulls<Any>(1)
        decodeString(false, 42, charArrayOf(), 43, 169, head)
        val builder = StringBuilder((head[0] as String).intern()).append(ticketId)
        val second = arrayOfNulls<Any>(1)
        decodeString(false, 15, charArrayOf(), 21, 164, second)
        builder.append((second[0] as String).intern()).append(pushNotificationId)
        val third = arrayOfNulls<Any>(1)
        decodeString(true, 18, charArrayOf(), 24, 166, third)
        builder.append((third[0] as String).intern()).append(transactionExpiryDate)
        val closing = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 110, closing)
        val text = builder.append((closing[0] as String).intern()).toString()
        iconCounter = (readCounter + 77) % 128
        return text
    }

    fun getTicketId(): String? {
        readCounter = (iconCounter + 41) % 128
        return this.ticketId
    }

    // Bit 4 of the mask replaces the given expiry date with 0
    constructor(str: String, transactionExpiryDate: Long?, mask: Int) : this(
        str,
        null,
        if ((mask and 4) != 0) {
            iconCounter = (readCounter + 7) % 128
            iconCounter = (readCounter + 45) % 128
            // A set mask bit gives a present expiry of 0L, not null, so it is serialised as a
            // number. In every case this constructor leaves pushNotificationId null.
            0L
        } else {
            transactionExpiryDate
        }
    )

    /**
     * All fields stay null. Use this only before read fills the instance.
     */
    constructor()

    companion object {
        @JvmStatic
        fun withPushNotificationId(representation: TicketInfo, pushNotificationId: Int?): TicketInfo {
            iconCounter = (readCounter + 47) % 128
            val copy = representation.copyWith(
                representation.ticketId!!,
                pushNotificationId,
                representation.transactionExpiryDate
            )
            readCounter = (iconCounter + 97) % 128
            return copy
        }

        // Shifts each char by the offset, maps it through a reflectively resolved transform,
        // then optionally rotates and reverses the result
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // DecoderState carries the loop index, the current char and the rotation. Nothing in
            // this method increments index, so each loop ends only through the reflective advance
            // call made on every pass.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            decodeCounter = (counterBase + 19) % 128
            try {
                while (state.index < length) {
                    decodeCounter = (counterBase + 9) % 128
                    state.current = input[state.index]
                    chars[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    val c = chars[position]
                    // The transform Method is resolved once and then cached in
                    // ReflectionCache.methods under a fixed int key. It is a two-int method whose
                    // name comes from decodeMethodName.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, minusOne, (minusOne + 1).toByte().toInt(), names)
                        transform = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    // The null receiver means the transform is called as a static method. It
                    // receives the shifted char code and remoteKey and returns the final char.
                    chars[position] = (transform as Method).invoke(null, c.code, remoteKey) as Char
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Rotates left by rotation positions. For example, with length 5 "abcde" and
                // rotation 2, the first two chars move to the end and the result is "cdeab". A
                // rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    decodeCounter = (counterBase + 33) % 128
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(
                        copy,
                        0,
                        chars,
                        length - state.rotation,
                        state.rotation
                    )
                    System.arraycopy(
                        copy,
                        state.rotation,
                        chars,
                        0,
                        length - state.rotation
                    )
                }
                // Reversal runs after rotation and writes into a fresh array, so no reads overlap
                // writes.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        decodeCounter = (counterBase + 97) % 128
                        reversed[state.index] = chars[(length - state.index) - 1]
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                    chars = reversed
                }
                // The result is returned through the one-element out array.
                out[0] = String(chars)
            } catch (thrown: Throwable) {
                // Reflective calls wrap the real failure
                throw thrown.cause ?: thrown
            }
        }

        // Fills count*4+1 bytes. It starts from a value based on seed, then subtracts each
        // following entry of encodedBytes. With the arguments from decodeString, count is 0, so
        // size is 1 and the method returns after writing one byte without reading the source.
        private fun decodeMethodName(seed: Byte, start: Byte, count: Int, out: Array<Any?>) {
            var index = start + 4
            var value = 122 - (seed * 4)
            val source = encodedBytes
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value = size + -index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // The hibyte String constructor with 0 maps each byte b to the char with code
                    // b and 0xFF.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = source[index]
                position = next
                value += -delta
            }
        }

        private val encodedBytes = byteArrayOf()
        private val decodeKey = 92
        private var counterBase = 0
        private var decodeCounter = 1
        private var readCounter = 0
        private var iconCounter = 1
        // Passed as the second argument to every transform call in decodeString.
        private var remoteKey = 661538659
    }
}
