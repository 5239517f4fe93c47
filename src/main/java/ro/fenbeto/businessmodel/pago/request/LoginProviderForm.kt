/*
 * Holds a login request's six nullable strings, marked for Parceler, with hand-written equality,
 * hashing and text rendering. toString alternates decoded label strings with the property values.
 * The labels come from decodeString, which reads the static key fields that initKeys sets when the
 * companion loads. It also calls helper methods found by reflection and memoised in
 * ReflectionRegistry. equals and hashCode both cover all six properties, so equal forms hash
 * alike.
 */
package ro.fenbeto.businessmodel.pago.request

import java.lang.reflect.Method
import org.parceler.Parcel
import support.ReflectionRegistry
import support.StringDecodeState

/**
 * The wrapper LoginProviderForm$$Parcelable passes six read strings to this constructor
 * positionally. Reordering these properties changes how parcels are read back.
 */
@Parcel
data class LoginProviderForm(
    val password: String?,
    val user: String?,
    val providerUri: String?,
    val providerName: String?,
    val loginUuid: String?,
    val accountValidateUrl: String? = null
) {

    companion object {
        /**
         * XORed as a Long with every table element and with offsetKey and lengthKey, then narrowed
         * to Int, Short or Byte before use.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        // Source bytes of the method names resolved through reflection
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * After XOR with XOR_KEY, this gives the base index into encryptedBytes or
         * encryptedShorts.
         */
        private var offsetKey = 0
        /**
         * Combined with encodedLength through a reflected method to give a length. After XOR, it
         * is also added to lengths read from the tables.
         */
        private var lengthKey = 0
        /**
         * Passed as the key to the reflected call that produces each string's first character.
         */
        private var charKey = 0
        /**
         * Table of per-character deltas. When it is non-null it is used instead of
         * encryptedShorts, which initKeys never sets.
         */
        private var encryptedBytes: ByteArray? = null
        private var encryptedShorts: ShortArray? = null

        init {
            initKeys()
        }

        /**
         * Called from the companion init. It resets four key fields but leaves encryptedShorts as
         * it is.
         */
        internal fun initKeys() {
            offsetKey = 710139294
            lengthKey = -178376912
            charKey = 18803414
            encryptedBytes = byteArrayOf()
        }

        // Decodes an encrypted string and stores it in out[0]
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, encodedLength: Int, out: Array<Any?>) {
            // Works in three phases. It derives length from encodedLength through a reflected
            // two-int method. When that gives -1, it reads the length from a table instead. It
            // then emits a first char through a reflected step, and each later char as the
            // previous char plus a table delta.
            val state = StringDecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length = try {
                var method: Any? = ReflectionRegistry.methods[-2013912985]
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val lengthByte = methodNameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, lengthByte.toInt(), (lengthByte - 5).toByte().toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, encodedLength, lengthKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 means the real length is stored in the key tables
            val lengthEncrypted = length == -1
            // The byte table, if present, is mapped element-wise through a reflected int-to-byte
            // method. Whether the result is null decides which table supplies the length.
            if (lengthEncrypted) {
                var bytes = encryptedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val value = try {
                            var method: Any? = ReflectionRegistry.methods[26780931]
                            if (method == null) {
                                val cls = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameByte: Byte = 0
                                val lengthByte = (nameByte + 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameByte.toInt(), lengthByte.toInt(), (lengthByte - 4).toByte().toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                    }
                    bytes = decoded
                }
                // Short path: takes the entry at base plus offset, removes the XOR, narrows it to
                // Short, adds the unmasked lengthKey and truncates back to Short.
                if (bytes == null) {
                    length = ((encryptedShorts!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    val source = encryptedBytes
                    val key = offsetKey
                    val index = try {
                        var method: Any? = ReflectionRegistry.methods[-2013912985]
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val lengthByte = methodNameBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, lengthByte.toInt(), (lengthByte - 5).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Byte path: the index comes from a reflected call on offset and offsetKey.
                    // Narrowing to Byte keeps the length in -128..127, so a larger stored sum
                    // wraps negative and the result is empty.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }

            // A length of zero or less skips all decoding, and the output is an empty string.
            if (length > 0) {
                // The table is read backwards from this string's last entry. For example, base 0,
                // offset 10 and length 4 give start 12, and one more, 13, when the length itself
                // came from the table.
                val start = (offsetKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                state.index = (if (lengthEncrypted) 1 else 0) + start
                val key = charKey
                // The first character comes from a reflected call taking state, seed, charKey and
                // builder. Its return value is cast to StringBuilder and state.current is appended
                // to it.
                val target = try {
                    var method: Any? = ReflectionRegistry.methods[-225920088]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameByte: Byte = 0
                        val lengthByte: Byte = nameByte
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toInt(), lengthByte.toInt(), (lengthByte - 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Every later character is relative to the one before it, so previous must be set
                // before the loop.
                state.previous = state.current

                val bytes = encryptedBytes
                val copy: ByteArray?
                if (bytes != null) {
                    copy = ByteArray(bytes.size)
                    var k = 0
                    while (k < bytes.size) {
                        copy[k] = (bytes[k].toLong() xor XOR_KEY).toInt().toByte()
                        k++
                    }
                } else {
                    copy = bytes
                }
                // Only whether encryptedBytes is null matters here. The loop reads encryptedBytes
                // directly, not copy.
                val useBytes = copy != null

                state.position = 1
                // Each pass reads the next lower entry through index--. It removes the XOR,
                // narrows, adds shift, XORs with mask, then adds the previous char code. With a
                // delta of 3, shift 0 and mask 0 after a previous code of 100, the result is 103.
                while (state.position < length) {
                    if (useBytes) {
                        state.current = ((((encryptedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encryptedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a method name from methodNameBytes and stores it in out[0]
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(sizeSeed: Int, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
            // Builds a method name by writing value, then subtracting the next methodNameBytes
            // byte, for 2*sizeSeed+1 bytes. Because index rises before each read, the first byte
            // read is at indexSeed+5. sizeSeed must be 0 or more, and 0 reads no table byte.
            var index = indexSeed + 4
            var value = 110 - valueSeed * 2
            val size = sizeSeed * 2 + 1
            val source: ByteArray? = methodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            val position0 = 0
            var position: Int
            if (source == null) {
                position = position0
                value = last + -index
            } else {
                position = position0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // A hibyte of 0 maps each byte to a char 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![index]
                position++
                value += -step
            }
        }
    }

    override fun toString(): String {
        // Seven decoded labels bracket the six properties, and null properties appear as the text
        // null. out is reused, so each decode must precede its append.
        val out = arrayOfNulls<Any>(1)
        decodeString(197081796, 0, 552734016, 0, -111, out)
        val builder = StringBuilder((out[0] as String).intern()).append(password)
        decodeString(197081764, 0, 552734043, 0, -111, out)
        builder.append((out[0] as String).intern()).append(user)
        decodeString(197081764, 0, 552734050, 0, -111, out)
        builder.append((out[0] as String).intern()).append(providerUri)
        decodeString(197081764, 0, 552734064, 0, -111, out)
        builder.append((out[0] as String).intern()).append(providerName)
        decodeString(197081764, 0, 552734079, 0, -111, out)
        builder.append((out[0] as String).intern()).append(loginUuid)
        decodeString(197081764, 0, 552734091, 0, -111, out)
        builder.append((out[0] as String).intern()).append(accountValidateUrl)
        decodeString(197081761, 0, 552734112, 0, -111, out)
        return builder.append((out[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the six hashes with multiplier 31, and a null property contributes 0. Because
        // equals compares the same six properties, equal forms always hash alike.
        var result = password?.hashCode() ?: 0
        result = result * 31 + (user?.hashCode() ?: 0)
        result = result * 31 + (providerUri?.hashCode() ?: 0)
        result = result * 31 + (providerName?.hashCode() ?: 0)
        result = result * 31 + (loginUuid?.hashCode() ?: 0)
        result = result * 31 + (accountValidateUrl?.hashCode() ?: 0)
        return result
    }

    @Suppress("RedundantIf")
    override fun equals(other: Any?): Boolean {
        // Same reference returns at once. Otherwise the other object must be a LoginProviderForm
        // whose six properties all match, and two nulls count as equal.
        if (this === other) return true
        if (other !is LoginProviderForm) return false
        if (password != other.password) return false
        if (user != other.user) return false
        if (providerUri != other.providerUri) return false
        if (providerName != other.providerName) return false
        if (loginUuid != other.loginUuid) return false
        if (accountValidateUrl != other.accountValidateUrl) return false

        return true
    }

}
