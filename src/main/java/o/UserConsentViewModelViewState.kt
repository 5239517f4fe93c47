/*
 * Holds five nullable address strings (city, code, fullAddress, name, region), each tagged with a
 * DocumentProcessingUseCaseResult annotation whose value repeats the field's own name. Equality
 * compares all five fields, and hashCode folds them with a multiplier of 31. toString builds its
 * text from literal pieces that decodeChars rebuilds at run time from consecutive slices of
 * encodedChars. decodeChars looks up helper methods by reflection through ReflectionCache and
 * calls decodeString whenever it needs a method name. getRegion takes an indirect route through
 * dispatch and readRegion, while the other getters read their fields directly.
 */
package o

import shared.IndexCounter

import java.lang.reflect.Method

class UserConsentViewModelViewState {
    @DocumentProcessingUseCaseResult(value = "city")
    private var city: String? = null;
    @DocumentProcessingUseCaseResult(value = "code")
    private var code: String? = null;
    @DocumentProcessingUseCaseResult(value = "fullAddress")
    private var fullAddress: String? = null;
    @DocumentProcessingUseCaseResult(value = "name")
    private var name: String? = null;
    @DocumentProcessingUseCaseResult(value = "region")
    private var region: String? = null;

    override fun toString(): String {
        val city: String? = this.city;
        val code: String? = this.code;
        val fullAddress: String? = this.fullAddress;
        val name: String? = this.name;
        val region: String? = this.region;
        // Each piece is decoded into a one-slot array and interned. The slices are contiguous:
        // counts 24, 7, 14, 7, 9 and 1 sit at offsets 0, 24, 31, 45, 52 and 61, since each offset
        // is the previous offset plus its count (24+7=31, 31+14=45).
        val os = arrayOfNulls<Any>(1);
        decodeChars(24, '\u0000', 0, os);
        val prefix: String = (os[0] as String).intern();
        val builder: StringBuilder = StringBuilder(prefix).append(city);
        val os1 = arrayOfNulls<Any>(1);
        decodeChars(7, '\u0000', 24, os1);
        val builder1: StringBuilder = builder.append((os1[0] as String).intern()).append(code);
        val os2 = arrayOfNulls<Any>(1);
        decodeChars(14, '\u0000', 31, os2);
        val builder2: StringBuilder = builder1.append((os2[0] as String).intern()).append(fullAddress);
        val os3 = arrayOfNulls<Any>(1);
        decodeChars(7, '\u0000', 45, os3);
        val builder3: StringBuilder = builder2.append((os3[0] as String).intern()).append(name);
        val os4 = arrayOfNulls<Any>(1);
        decodeChars(9, '\u0000', 52, os4);
        val builder4: StringBuilder = builder3.append((os4[0] as String).intern()).append(region);
        val os5 = arrayOfNulls<Any>(1);
        // A single trailing character closes the text after region.
        decodeChars(1, '\u0000', 61, os5);
        return builder4.append((os5[0] as String).intern()).toString();
    }

    override fun hashCode(): Int {
        // Folds the fields in the order city, code, fullAddress, name, region, multiplying the
        // running total by 31 before each addition; Int overflow wraps silently.
        return (((this.city!!.hashCode() * 31 + this.code!!.hashCode()) * 31 + this.fullAddress!!.hashCode()) * 31 + this.name!!.hashCode()) * 31 + this.region!!.hashCode();
    }

    fun getRegion(): String? {
        // Passes this as the only argument; the two constants and the identity hash feed only
        // dispatch's selector, and readRegion returns the region field.
        val result: Any? = dispatch(arrayOf<Any?>(this), 2029152190, -2029152190, System.identityHashCode(this));
        return result as String?;
    }

    fun getName(): String? {
        return this.name;
    }

    fun getFullAddress(): String? {
        return this.fullAddress;
    }

    fun getCode(): String? {
        return this.code;
    }

    fun getCity(): String? {
        return this.city;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is UserConsentViewModelViewState) {
            return false;
        } else {
            val state: UserConsentViewModelViewState = other;
            // Kotlin's != here is a null-safe equals, so two null fields count as equal; the first
            // mismatching field ends the comparison.
            if (this.city != state.city) {
                return false;
            } else if (this.code != state.code) {
                return false;
            } else if (this.fullAddress != state.fullAddress) {
                return false;
            } else if (this.name != state.name) {
                return false;
            } else {
                return this.region == state.region;
            }
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf();
        private val encodedChars: CharArray = charArrayOf();
        /**
         * Passed unchanged to the mixing helper for every character in decodeChars.
         */
        private val decodeKey: Long = 1659120795839347520L;

        // The computed selector is never used; every call resolves to readRegion.
        @JvmStatic
        fun dispatch(args: Array<Any?>, left: Int, right: Int, identityHash: Int): Any? {
            val selector: Int = left * -183 + right * 185 + (left.inv() or right) * -368 + (right.inv() or left or identityHash.inv()) * 184 + ((left.inv() or right.inv()).inv() or (identityHash.inv() or left).inv() or (left or right).inv()) * 184;
            return readRegion(args);
        }

        // Rebuilds a string from encodedChars through reflectively resolved helper methods.
        private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor is an IndexCounter object rather than a local Int, so the reflectively
            // called advance helper can update its index.
            val cursor = IndexCounter();
            val decoded = LongArray(count);
            cursor.index = 0;
            try {
                while (cursor.index < count) {
                    val position: Int = cursor.index;
                    val encoded: Char = encodedChars[cursor.index + offset];
                    // Each helper Method is looked up once and cached under a fixed integer key,
                    // so later characters and later calls skip the reflection lookup.
                    var charMethod = ReflectionCache.methodCache.get(-1906896943);
                    if (charMethod == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>;
                        val nameOut = arrayOfNulls<Any>(1);
                        decodeString(0, 0, 1, nameOut);
                        charMethod = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType);
                        ReflectionCache.methodCache.put(-1906896943, charMethod);
                    }
                    // Turns the encoded char's code into a long through the first helper.
                    val charValue: Long = (charMethod as Method).invoke(null, encoded.code) as Long;

                    var mixMethod = ReflectionCache.methodCache.get(-1618389283);
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                        ReflectionCache.methodCache.put(-1618389283, mixMethod);
                    }
                    // Mixes that long with the position, decodeKey and the key char's code;
                    // decoded[position] keeps the result.
                    val mixed: Long = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), decodeKey, key.code) as Long;
                    decoded[position] = mixed;

                    var advanceMethod = ReflectionCache.methodCache.get(-583565890);
                    if (advanceMethod == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>;
                        val nameOut = arrayOfNulls<Any>(1);
                        decodeString(0, 0, 0, nameOut);
                        advanceMethod = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java);
                        ReflectionCache.methodCache.put(-583565890, advanceMethod);
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor);
                }

                val chars = CharArray(decoded.size);
                // The index is reset because the first loop left it at count.
                cursor.index = 0;
                while (cursor.index < count) {
                    // Narrowing Long to Int and then to Char keeps the low 16 bits of each mixed
                    // value.
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar();
                    var advanceMethod = ReflectionCache.methodCache.get(-583565890);
                    if (advanceMethod == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>;
                        val nameOut = arrayOfNulls<Any>(1);
                        decodeString(0, 0, 0, nameOut);
                        advanceMethod = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java);
                        ReflectionCache.methodCache.put(-583565890, advanceMethod);
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor);
                }
                out[0] = String(chars);
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing its cause surfaces the helper's own exception, and a throwable
                // without a cause is rethrown as is.
                throw e.cause ?: e;
            }
        }

        // Builds a string of single-byte characters derived from encodedBytes.
        private fun decodeString(start: Short, length: Byte, base: Int, out: Array<Any?>) {
            // position is incremented before each read, so the first source byte used is at index
            // 4 - start*3.
            var position: Int = 3 - start * 3;
            // The output is length*3+1 bytes long; a length of 2 gives 7 bytes.
            val size: Int = length * 3 + 1;
            val source: ByteArray = encodedBytes;
            // The first byte is 116 - base*4 truncated to a byte; each later byte is the previous
            // value minus the next source byte.
            var value: Int = 116 - base * 4;
            val bytes = ByteArray(size);
            val last: Int = size - 1;
            if (source == null) {
                value = last + -value;
            }
            var index = 0;

            while (true) {
                bytes[index] = value.toByte();
                val next: Int = index + 1;
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1);
                    return;
                }

                position++;
                value += -source[position];
                index = next;
            }
        }

        private fun readRegion(args: Array<Any?>): Any? {
            // args[0] has to be a UserConsentViewModelViewState; any other value fails the cast
            // with a ClassCastException.
            val state: UserConsentViewModelViewState = args[0] as UserConsentViewModelViewState;
            return state.region;
        }
    }
}
