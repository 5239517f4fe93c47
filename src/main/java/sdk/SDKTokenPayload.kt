/*
 * Turns an encoded token string into an immutable, serializable value with optional URLs, a uuid,
 * a required claims object and an optional issuer. The static read entry point rejects null or
 * blank input and hands the rest to TokenDecoder. It then parses the resulting JSON, and any parse
 * failure gives null rather than an exception. Instances forward write and read to the claims
 * object and compare equal on all four fields. toString appends a suffix from the char decoder,
 * which needs the companion's keys that the init block sets.
 */
package sdk

import java.io.Serializable
import java.lang.reflect.Method

import org.json.JSONObject

/**
 * The constructor is private, so instances come only from parse through the static read.
 */
class SDKTokenPayload private constructor(
    private val urls: TokenUrls?,
    private val uuid: String?,
    private val payload: PayloadClaims,
    private val issuer: String?
) : Serializable {
    fun write(): String {
        return payload.writeClaim()
    }

    fun read(): String {
        return payload.readClaim()
    }

    fun isStudioIssuer(): Boolean {
        // The match is exact and case-sensitive, and a null issuer gives false.
        return issuer == "studio"
    }

    override fun toString(): String {
        return buildString {
            append("SDKTokenPayload(urls=").append(this@SDKTokenPayload.urls).append(", uuid=").append(this@SDKTokenPayload.uuid).append(", payload=").append(this@SDKTokenPayload.payload).append(
                ", issuer="
            ).append(this@SDKTokenPayload.issuer)
            // Decodes a two-char block but keeps only its first char; intern returns the pooled
            // instance of that one-char string.
            append(decryptChars(charArrayOf('\u96a1', '\u60ef'), 1).intern())
        }
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier 31 in declaration order, and null fields
        // count as 0. This keeps it consistent with equals, which compares the same four fields.
        return ((((this.urls?.hashCode() ?: 0) * 31) + (this.uuid?.hashCode() ?: 0)) * 31 + this.payload.hashCode()) * 31 + (this.issuer?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SDKTokenPayload) {
            return false
        }
        val that: SDKTokenPayload = other as SDKTokenPayload
        return this.urls == that.urls && this.uuid == that.uuid && this.payload == that.payload && this.issuer == that.issuer
    }

    companion object {
        /**
         * The key chars are overwritten by initKeys from the init block before any decoding reads
         * them.
         */
        private var keyCharA: Char = '\u0000'
        private var keyCharB: Char = '\u0000'
        private var keyCharC: Char = '\u0000'
        private var keyCharD: Char = '\u0000'
        /**
         * decryptBytes reads this array only when the requested size is more than one.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // 0xbe1ed7534af03308 as a signed Long
        private const val ROUND_MASK: Long = -0x41E128ACB50FCCF8L

        /**
         * Runs once when the class loads, so the keys are set before any static or instance method
         * decodes text.
         */
        init {
            initKeys()
        }

        @JvmStatic
        fun read(s: String?): SDKTokenPayload? {
            // Null, blank, and undecodable input all leave this null, and so does any JSON that
            // parse rejects.
            var capture: SDKTokenPayload? = null
            if (s != null) {
                if (!TextChecks.isBlank(s)) {
                    val jsonPayload: String? = TokenDecoder.decode(s)
                    if (jsonPayload != null) {
                        capture = parse(jsonPayload)
                    }
                }
            }
            return capture
        }

        private fun parse(raw: String): SDKTokenPayload? {
            return try {
                val json: JSONObject = JSONObject(raw)
                val urlsJson: JSONObject? = json.optJSONObject("urls")
                val urlsModel: TokenUrls? = if (urlsJson != null) TokenUrls.fromJson(urlsJson.toString()) else null
                // optString gives an empty string, not null, when "uuid" is absent, so parsed
                // instances never hold a null uuid.
                val uuidValue: String = json.optString("uuid")
                val reader = PayloadClaims
                // "payload" is required: getJSONObject throws when it is missing or not an object,
                // and the catch turns that into null.
                val payloadJson: JSONObject = json.getJSONObject("payload")
                val payloadModel: PayloadClaims = reader.fromJson(payloadJson.toString())
                val issuerJson: JSONObject? = json.optJSONObject("")
                val issuerValue: String? = issuerJson?.toString()

                SDKTokenPayload(urlsModel, uuidValue, payloadModel, issuerValue)
            } catch (ex: Throwable) {
                // Catches Throwable, so failures inside the TokenUrls or PayloadClaims factories
                // also end as null.
                null
            }
        }

        // Decodes an obfuscated char array pair by pair in 16 rounds; the mixing step is looked up reflectively.
        private fun decryptChars(encoded: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val chars: CharArray = CharArray(encoded.size)
            cursor.index = 0
            val blockBuf: CharArray = CharArray(2)
            // Works two chars at a time, so the input length must be even or reading index + 1
            // overruns the array.
            while (cursor.index < encoded.size) {
                blockBuf[0] = encoded[cursor.index]
                blockBuf[1] = encoded[cursor.index + 1]
                var acc: Int = 58224
                // Each of the 16 rounds first rewrites the right char from the left one with key
                // C. It then rewrites the left char from the new right one with key D, and acc
                // drops by a fixed step after each round.
                for (round in 0..15) {
                    run {
                        val right: Char = blockBuf[1]
                        val mixedRight: Int = (blockBuf[0].code + acc) xor
                            ((blockBuf[0].code shl 4) + (keyCharA.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                        val shiftedRight: Int = blockBuf[0].code ushr 5
                        blockBuf[1] = mixChar(right, mixedRight, shiftedRight, keyCharC)
                        val left: Char = blockBuf[0]
                        val mixedLeft: Int = (blockBuf[1].code + acc) xor
                            ((blockBuf[1].code shl 4) + (keyCharB.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                        val shiftedLeft: Int = blockBuf[1].code ushr 5
                        blockBuf[0] = mixChar(left, mixedLeft, shiftedLeft, keyCharD)
                        acc -= 40503
                    }
                }
                chars[cursor.index] = blockBuf[0]
                chars[cursor.index + 1] = blockBuf[1]
                // The loop ends only when this helper moves cursor.index to or past the array
                // size.
                advanceCursor(cursor)
            }
            // Keeps only the first length chars, so toString's call with length 1 drops the second
            // char of its block.
            return String(chars, 0, length)
        }

        private fun mixChar(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                // Resolves the four-int static method once and stores it in the shared cache under
                // a fixed key, and later calls reuse it.
                var method: Any? = MethodRegistry.cache[1430812162]
                if (method == null) {
                    method = (MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodRegistry.cache[1430812162] = method
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the helper's own exception reaches the caller.
                throw e.cause ?: e
            }
        }

        private fun advanceCursor(cursor: CipherCursor) {
            try {
                var method: Any? = MethodRegistry.cache[-1313859182]
                if (method == null) {
                    val owner = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    // The method name comes from decryptBytes, and the cursor is passed as both
                    // arguments.
                    method = owner.getMethod(decryptBytes(0, 0, 0), Any::class.java, Any::class.java)
                    MethodRegistry.cache[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decryptBytes(countSeed: Short, valueSeed: Byte, indexSeed: Short): String {
            // The first byte is derived from valueSeed, and each following byte subtracts the next
            // source byte, starting at offset indexSeed * 4 + 4. With countSeed 0 the size is 1,
            // so the loop returns before reading source.
            var value: Int = valueSeed * 4 + 72
            val size: Int = countSeed * 3 + 1
            var index: Int = indexSeed * 4 + 4
            val source: ByteArray = encodedBytes
            val result: ByteArray = ByteArray(size)
            val last: Int = size - 1
            var pos: Int = 0
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // each byte becomes the char (byte and 0xff)
                    return String(result, Charsets.ISO_8859_1)
                }
                val nextStep: Byte = source[index]
                pos++
                index++
                value += -nextStep
            }
        }

        private fun initKeys() {
            // None of these assignments reads another key, so their order does not matter.
            keyCharB = '\u235c'
            keyCharD = '\u80cf'
            keyCharA = '\ub272'
            keyCharC = '\u5a5d'
        }
    }
}
