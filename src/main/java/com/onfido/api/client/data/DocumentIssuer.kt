/*
 * Holds the issuer of an identity document, read from the JSON keys "display" and "alpha2", and
 * gives it a toString that appends text built at run time. The companion's init runs write, which
 * fills encodedChars and encodedKey before any decoding. toString calls decryptChars, which turns
 * each stored char into a long through static methods found by reflection and cached in
 * ReflectionLoader.methods. Each long is then narrowed to a char. unpackString builds the names of
 * the looked-up methods.
 */
package com.onfido.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import shared.IndexHolder
import support.ReflectionLoader
import java.lang.reflect.Method

/**
 * kotlinx.serialization generates a serializer for this class, and the SerialName keys decide the
 * JSON field names.
 */
@Serializable
data class DocumentIssuer(
    @SerialName("display") val displayName: String,
    @SerialName("alpha2") val alpha2: String
) {
    override fun toString(): String {
        // The prefix mirrors a data-class toString, but the closing part is not a literal here.
        val builder = StringBuilder("DocumentIssuer(displayName=").append(displayName).append(", alpha2=").append(alpha2);
        // A one-slot array works as an out-parameter, because the decoding helpers return Unit.
        val decoded: Array<Any?> = arrayOfNulls(1);
        // Decodes one char, starting at offset 0 of encodedChars, which write fills with exactly
        // one element.
        decryptChars(1, '\u5bc7', 0, decoded);
        return builder.append((decoded[0] as String).intern()).toString();
    }

    public companion object {
        /**
         * encodedData is empty, so unpackString is safe only with length 0, and every call here
         * passes zero.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private var encodedKey: Long = 0;
        private var encodedChars: CharArray = charArrayOf();

        /**
         * Runs when the companion is first loaded, so encodedChars is filled before toString can
         * decode it.
         */
        init {
            write();
        }

        // Builds a string from a start value and the running sums of encodedData.
        private fun unpackString(start: Byte, length: Byte, offset: Byte, out: Array<Any?>) {
            val source: ByteArray = encodedData;
            // With length 0, index is never used to read source.
            var index: Int = offset * 3 + 4;
            var position: Int = 0;
            // This is the first output byte, for example 116 - 1 * 4 = 112 when start is 1.
            var value: Int = 116 - start * 4;
            // The buffer holds length * 3 + 1 bytes, so length 0 gives one byte, and the loop
            // stores only the start value.
            val bytes: ByteArray = ByteArray(length * 3 + 1);
            val last: Int = bytes.size - 1;
            while (true) {
                bytes[position] = value.toByte();
                if (position == last) {
                    break;
                }

                // Each later byte is the previous value plus the next byte of source.
                value = value + source[index];
                position = position + 1;
                index = index + 1;
            }

            // ISO_8859_1 maps each byte to exactly one char.
            out[0] = String(bytes, Charsets.ISO_8859_1);
        }

        // Decodes chars of encodedChars through reflectively loaded helper methods.
        private fun decryptChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // counter.index is advanced by the reflective stepMethod, not by an increment here, so
            // both loops end only if that call moves it forward.
            val counter = IndexHolder();
            val values: LongArray = LongArray(length);
            counter.index = 0;
            while (counter.index < length) {
                val position: Int = counter.index;
                val encoded: Char = encodedChars[counter.index + offset];
                try {
                    // The methods are cached under fixed int keys. On a miss, the class is loaded,
                    // the method is resolved and the result is stored for later calls.
                    var charMethod: Any? = ReflectionLoader.methods.get(-1906896943);
                    if (charMethod == null) {
                        val owner = ReflectionLoader.loadClass('\u8dcc', 1202, 60) as Class<*>;
                        val one: Byte = 1;
                        val zero: Byte = (one - 1).toByte();
                        val name: Array<Any?> = arrayOfNulls(1);
                        unpackString(one, zero, zero, name);
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType);
                        ReflectionLoader.methods.put(-1906896943, charMethod);
                    }

                    val charValue: Long = (charMethod as Method).invoke(null, encoded.code) as Long;
                    val counterValue: Long = counter.index.toLong();
                    val keyValue: Long = encodedKey;
                    var mixMethod: Any? = ReflectionLoader.methods.get(-1618389283);
                    if (mixMethod == null) {
                        mixMethod = (ReflectionLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                        ReflectionLoader.methods.put(-1618389283, mixMethod);
                    }

                    // The mixed long depends on the char, its position, encodedKey and the key
                    // char's code.
                    values[position] = (mixMethod as Method).invoke(null, charValue, counterValue, keyValue, key.code) as Long;

                    var stepMethod: Any? = ReflectionLoader.methods.get(-583565890);
                    if (stepMethod == null) {
                        val owner = ReflectionLoader.loadClass('\u0000', 456, 37) as Class<*>;
                        val zero: Byte = 0;
                        val name: Array<Any?> = arrayOfNulls(1);
                        unpackString(zero, zero, zero, name);
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java);
                        ReflectionLoader.methods.put(-583565890, stepMethod);
                    }

                    (stepMethod as Method).invoke(null, counter, counter);
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    val cause = e.cause;
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            val chars: CharArray = CharArray(values.size);
            counter.index = 0;
            while (counter.index < length) {
                // Narrowing through Int to Char keeps only the low 16 bits of each long.
                chars[counter.index] = values[counter.index].toInt().toChar();
                try {
                    var stepMethod: Any? = ReflectionLoader.methods.get(-583565890);
                    if (stepMethod == null) {
                        val owner = ReflectionLoader.loadClass('\u0000', 456, 37) as Class<*>;
                        val zero: Byte = 0;
                        val name: Array<Any?> = arrayOfNulls(1);
                        unpackString(zero, zero, zero, name);
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java);
                        ReflectionLoader.methods.put(-583565890, stepMethod);
                    }

                    (stepMethod as Method).invoke(null, counter, counter);
                } catch (e: Throwable) {
                    val cause = e.cause;
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            out[0] = String(chars);
        }

        private fun write() {
            encodedChars = charArrayOf('\u2536');
            // The key and the single char must be set together, since decryptChars reads both.
            encodedKey = 4865210500488447148L;
        }
    }
}
