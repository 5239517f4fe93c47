/*
 * Holds an applicant id and a client UUID as an immutable, serializable value that can be built
 * from a JSON object. It offers accessors, value equality, a hash and a text form. Every member
 * call advances two shared companion counters, lastState and nextState, kept in the range 0 to
 * 127. The text form appends a suffix built at run time by decodeString, which calls methods found
 * by reflection and caches them by integer key.
 */
package app

import java.io.Serializable
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * Both fields are set only by the constructor and never reassigned, so an instance's values stay
 * fixed once created.
 */
class TokenPayload(
    private val applicantId: String,
    private val clientUuid: String
) : Serializable {

    /**
     * The returned value is always the stored field; the surrounding arithmetic only updates the
     * shared counters (for example, nextState 1 + 15 gives lastState 16).
     */
    fun getApplicantId(): String {
        val r1 = nextState + 15
        lastState = r1 % 128
        val value = applicantId
        val r2 = lastState + 15
        nextState = r2 % 128
        if (r2 % 2 == 0) {
            val quotient = 57 / 0
        }
        return value
    }

    /**
     * Returns the stored client UUID and sets lastState from nextState + 57 modulo 128.
     */
    fun getClientUuid(): String {
        val r1 = nextState + 57
        lastState = r1 % 128
        val value = clientUuid
        if (r1 % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return value
    }

    /**
     * Returns true for the same instance, or for another TokenPayload whose applicantId and
     * clientUuid both match; a non-TokenPayload or null argument yields false.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        val r1 = nextState + 85
        lastState = r1 % 128
        if (this === other) {
            val r2 = nextState + 105
            lastState = r2 % 128
            result = true
        } else if (other is TokenPayload) {
            if (applicantId != other.applicantId) {
                val r2 = nextState + 49
                lastState = r2 % 128
                if (r2 % 2 != 0) {
                    result = true
                }
            } else if (clientUuid == other.clientUuid) {
                result = true
            }
        }
        return result
    }

    /**
     * On the even-sum path the two field hashes combine as applicantId.hashCode() * 31 +
     * clientUuid.hashCode().
     */
    override fun hashCode(): Int {
        val r1 = nextState + 11
        lastState = r1 % 128
        if (r1 % 2 != 0) {
            return (applicantId.hashCode() + 96).shr(clientUuid.hashCode())
        } else {
            return applicantId.hashCode() * 31 + clientUuid.hashCode()
        }
    }

    /**
     * Builds "TokenPayload(applicantId=…, clientUuid=…" and appends the string from decodeString,
     * interned so equal results share one instance.
     */
    override fun toString(): String {
        val builder = StringBuilder("TokenPayload(applicantId=").append(applicantId).append(", clientUuid=")
            .append(clientUuid)
        val result = builder.append(
            decodeString(charArrayOf(), 135101004, charArrayOf('\u8822'), '\ufc83', charArrayOf()).intern()
        ).toString()
        val r1 = nextState + 21
        lastState = r1 % 128
        return result
    }

    companion object {
        /**
         * These three key values are assigned only in initKeys; decodeString XORs each with the
         * same 64-bit mask before mixing it into every output character.
         */
        private var keyChar: Char = 0.toChar()
        private var keyInt: Int = 0
        private var keyLong: Long = 0L

        private val encodedBytes: ByteArray = byteArrayOf()
        private val stride: Int = 20

        /**
         * Shared mutable counters with no synchronization; each method writes one from the other
         * modulo 128, so values stay between 0 and 127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var lastState: Int = 0
        private var nextState: Int = 1

        /**
         * initKeys runs first so the key fields are set before any decodeString call.
         */
        init {
            initKeys()
            val r1 = lastState + 85
            nextState = r1 % 128
            if (r1 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        private fun initKeys() {
            keyLong = 4958455007644179664L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        /**
         * Throws JSONException if the text is not a valid JSON object or if either the "app" or
         * the "client_uuid" key is absent.
         */
        @Throws(JSONException::class)
        fun fromJson(json: String): TokenPayload {
            val obj = JSONObject(json)
            return TokenPayload(
                applicantId = obj.getString("app"),
                clientUuid = obj.getString("client_uuid")
            )
        }

        // Decodes a string whose cipher steps are resolved by reflection and cached by key.
        private fun decodeString(
            keyTable: CharArray,
            keyShift: Int,
            encoded: CharArray,
            seedMask: Char,
            seed: CharArray
        ): String {
            // Works on copies of seed and keyTable, so the caller's arrays are never changed;
            // DecodeState carries the running index and the last produced char between the
            // reflective calls.
            val state = DecodeState()
            val localSeed = CharArray(seed.size)
            val localTable = CharArray(keyTable.size)
            seed.copyInto(localSeed, 0, 0, localSeed.size)
            keyTable.copyInto(localTable, 0, 0, localTable.size)

            localSeed[0] = (localSeed[0].code xor seedMask.code).toChar()
            localTable[2] = (localTable[2].code + keyShift).toChar()
            val length = encoded.size
            val out = CharArray(length)
            state.index = 0
            val r1 = counterB + 43
            counterA = r1 % 128

            // Each pass produces exactly one output char, so the result has the same length as
            // encoded.
            while (state.index < length) {
                val readIndex: Int
                val writeIndex: Int
                try {
                    // A Method is resolved only when the cache has no entry for its key; later
                    // passes reuse the cached instance.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = 0
                        val offset = (base - 1).toByte()
                        method = type.getMethod(
                            decodeBytes(base.toInt(), offset, (offset + 1).toByte().toShort()),
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    // The two reflected calls give the table position to read and the seed or
                    // table position to write for this step.
                    readIndex = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, secondMethod)
                    }
                    writeIndex = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause strips the reflective wrapper, so callers see the
                    // exception the invoked method actually threw.
                    throw e.cause ?: e
                }
                val multA = localSeed[state.index % 4].code * 32718
                val tableChar = localTable[readIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, multA, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val multB = localSeed[writeIndex].code * 32718
                val nextTableChar = localTable[readIndex]
                val charValue: Char
                try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = 1
                        val offset = (-base).toByte()
                        method = type.getMethod(
                            decodeBytes(base.toInt(), offset, (offset + 1).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, multB, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the new char and state.lastChar back feeds the next step, so each char
                // depends on all earlier ones.
                localTable[writeIndex] = charValue
                localSeed[writeIndex] = state.lastChar
                // The output char is the encoded char XOR the seed char just written, XOR each key
                // field after it is unmasked, cut to 16 bits.
                out[state.index] = ((encoded[state.index].code xor localSeed[writeIndex].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val r2 = counterA + 109
                counterB = r2 % 128
            }
            return String(out)
        }

        // Builds a reflected method name from the encoded bytes.
        private fun decodeBytes(seed: Int, start: Byte, count: Short): String {
            // The byte count comes from count; for example, count -1 gives 1 + 4 = 5 bytes.
            val size = 1 - count * 4
            // The first byte is seed * 7 + 114, and each later byte adds the next entry of
            // encodedBytes to the running value.
            var value = seed * 7 + 114
            val bytes = encodedBytes
            var position = start + 4
            val out = ByteArray(size)
            val last = size - 1
            var i: Int
            if (bytes == null) {
                i = 0
                value = last + position
            } else {
                i = 0
            }
            // The loop writes a byte before the bounds check, so it always emits exactly size
            // bytes and returns them as ISO-8859-1 text, one char per byte.
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val b = bytes[position]
                i = next
                value += b
            }
        }
    }
}
