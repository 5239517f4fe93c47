/*
 * CodeEntry holds eight values, but only code, label, tag and count take part in equality, hashing
 * and text output. Name, description, countryCode and value are reached only through their
 * getters. toString builds its text by placing the four public fields between separator strings
 * that decodeString produces. The companion routines turn encoded char or byte arrays into
 * strings. They look up helper methods reflectively and store each Method in ReflectionCache under
 * a fixed int key, so each lookup runs only once. The getters and readUuid update the counters
 * accessCount and accessParity, which live in the companion and so are shared by every instance.
 */
package app

import java.lang.reflect.Method

/**
 * Although this is a data class, toString, hashCode and equals are overridden below. Two entries
 * that differ only in name, description, countryCode or value therefore compare equal and hash
 * alike.
 */
data class CodeEntry(
    val code: Int?,
    val label: String?,
    val tag: String?,
    val count: Int?,
    private val name: String,
    private val description: String,
    private val countryCode: String,
    private val value: String
) {
    /**
     * Each of the five decodeString calls starts from an empty char array and a fresh one-slot
     * output array, and its result is read from os[0]. The field values are captured between calls
     * and appended in the order code, label, tag, count, each preceded by a decoded separator,
     * with one more decoded string at the end.
     */
    override fun toString(): String {
        var cs = charArrayOf()
        var os = arrayOfNulls<Any>(1)
        decodeString(cs, 0, os)
        val first: String = (os[0] as String).intern()
        val codeValue: Int? = code
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)
        val second: String = (os[0] as String).intern()
        val labelValue: String? = label
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)
        val third: String = (os[0] as String).intern()
        val tagValue: String? = tag
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)
        val fourth: String = (os[0] as String).intern()
        val countValue: Int? = count
        cs = charArrayOf()
        os = arrayOfNulls(1)
        decodeString(cs, 0, os)

        // The fifth decoded string is read directly from os instead of through a local, so it must
        // be read before os is replaced.
        return StringBuilder().append(first).append(codeValue).append(second).append(labelValue)
            .append(third).append(tagValue).append(fourth).append(countValue)
            .append((os[0] as String).intern()).toString()
    }

    /**
     * The four field hashes are combined with the multiplier 31, and a null field counts as 0. For
     * example, code 1 with every other field null gives 31*(31*(31*1+0)+0)+0 = 29791.
     */
    override fun hashCode(): Int {
        val codeHash = code?.hashCode() ?: 0
        val labelHash = label?.hashCode() ?: 0
        val tagHash = tag?.hashCode() ?: 0
        val countHash = count?.hashCode() ?: 0
        return 31*(31*(31*codeHash+labelHash)+tagHash)+countHash
    }

    /**
     * A reference match returns true at once. Otherwise the fields are compared with ==, which
     * handles nullable values, so two nulls match. This keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {

        val result = this === other || other is CodeEntry &&
                this.code == other.code &&
                this.label == other.label &&
                this.tag == other.tag &&
                this.count == other.count

        return result
    }

    companion object {
        /**
         * This seed is shared by all decodeString calls. It is XORed with a constant to feed
         * expandKey, and it is also passed unchanged to every per-char reflective call.
         */
        private var key: Long = -3399089662350587088L

        // Decodes the chars from position 4 on through two cached reflective calls
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val decodeBuffer = DecodeBuffer()
            val expandKey = DecodeBuffer.expandKey(-0x3d9cc8e7288da91cL xor key, cs, i)
            // The first four chars of the expanded array serve as a rolling key picked by index %
            // 4. Only the positions from 4 onward are rewritten and returned.
            decodeBuffer.index = 4
            while (decodeBuffer.index < expandKey.size) {
                // offset is measured from the start of the payload, so index 4 gives offset 0.
                decodeBuffer.offset = decodeBuffer.index - 4
                val i2 = decodeBuffer.index
                try {
                    // The Method is resolved on the first call and cached under this key, and
                    // later calls reuse it.
                    var method = ReflectionCache.cache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.cache[-1783642377] = method
                    }
                    // The resolved method receives the char XORed with key char index % 4, the
                    // payload offset and key. Its Char result replaces the char in place.
                    expandKey[i2] = (method as Method).invoke(
                        null,
                        (expandKey[decodeBuffer.index].code xor expandKey[decodeBuffer.index % 4].code).toLong(),
                        decodeBuffer.offset.toLong(),
                        key
                    ) as Char

                    // The loop body never changes decodeBuffer.index itself, so the loop only
                    // progresses if this step method moves the buffer forward. The buffer is
                    // passed as both arguments.
                    var step = ReflectionCache.cache[-551961777]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-551961777] = step
                    }
                    (step as Method).invoke(null, decodeBuffer, decodeBuffer)
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure inside the target in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one. Otherwise the original throwable propagates.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four key chars are skipped, so an expansion of exactly four chars yields an
            // empty string.
            os[0] = String(expandKey, 4, expandKey.size - 4)
        }

        private val NAME_TABLE = byteArrayOf()

        private const val NAME_TABLE_SEED = 172

        /**
         * Only decode writes decodeParity, computing it from decodeCount modulo 128; decodeCount
         * itself is only read there.
         */
        private var decodeCount = 0

        private var decodeParity = 1

        /**
         * The getters and readUuid write these two counters, and every write is reduced modulo
         * 128.
         */
        private var accessCount = 0

        private var accessParity = 1

        /**
         * This value is passed as the second argument of every per-char transform call in decode.
         */
        private const val CHAR_KEY = 661538705

        // The mixed value is computed but not used; the call always reads the uuid.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
            val mixed = first * -716 + second * 1435 + (first.inv() or second) * -1434 +
                ((seed.inv() or second).inv() or (first or second).inv() or (first.inv() or second.inv() or seed).inv()) * 717 +
                ((first.inv() or second.inv() or seed.inv()).inv() or (first or second).inv() or (second or seed).inv()) * 717
            return readUuid(args)
        }

        private fun readUuid(args: Array<Any?>): Any {
            // args[0] must be a CodeEntry, or the cast throws ClassCastException.
            val entry = args[0] as CodeEntry
            val i = accessParity + 69
            accessCount = i % 128
            val uuid = entry.uuid
            val i2 = accessParity + 75
            accessCount = i2 % 128
            if (i2 % 2 != 0) {
                val quotient = 91 / 0
            }
            return uuid
        }

        // Decodes an encoded string: shifts and transforms each char, then optionally rotates and reverses.
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            // chars must hold at least length elements, because every position up to length - 1 is
            // read.
            var out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeParity = (decodeCount + 93) % 128
                state.current = chars[state.index]
                // offset is added to each char code before the transform. For example, 'a' with
                // offset 1 becomes 'b'.
                out[state.index] = state.current + offset
                val position = state.index
                val c = out[position]
                val transformed = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val start: Byte = -1
                        // start is -1, so zero is 0, and decodeName therefore receives an offset
                        // and count of 0. With count 0, that builder returns a one-char name and
                        // never reads NAME_TABLE.
                        val zero = (start + 1).toByte()
                        method = type.getMethod(decodeName(start.toShort(), zero.toInt(), zero.toShort()), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                out[position] = transformed
                // advance is what moves state.index; this loop never increments it directly.
                advance(state)
            }
            // This block rotates left by rotation. For length 5 and rotation 2, abcde becomes
            // cdeab. rotation must not exceed length, or System.arraycopy throws
            // IndexOutOfBoundsException. Rotation is applied before reversal.
            if (rotation > 0) {
                decodeParity = (decodeCount + 107) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, out, 0, length - state.rotation)
                decodeParity = (decodeCount + 79) % 128
            }
            if (reverse) {
                decodeParity = (decodeCount + 31) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i = decodeCount + 81
                    decodeParity = i % 128
                    if (i % 2 == 0) {
                        reversed[state.index] = out[(state.index + length) / 0]
                    } else {
                        // The position is mirrored, so for length 5, index 0 reads out[4] and
                        // index 4 reads out[0].
                        reversed[state.index] = out[length - state.index - 1]
                    }
                    advance(state)
                }
                out = reversed
            }
            return String(out)
        }

        // Moves the decode state to the next position through the cached reflective method.
        private fun advance(state: DecodeState) {
            // The same state is passed as both arguments and the result is discarded, so any
            // progress comes from the method changing state.
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(start: Short, offset: Int, count: Short): String {
            // The builder produces count*4+1 chars. The first is offset*2+122, and each later char
            // adds the next NAME_TABLE byte to a running value. Bytes are read from index start+5
            // onward, because position is incremented before each read.
            val length = count * 4 + 1
            var position = start + 4
            val table = NAME_TABLE
            var value = offset * 2 + 122
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // value is an Int; toByte keeps only its low eight bits, so the running sum wraps
                // silently.
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    break
                }
                val b = table[position]
                index = next
                value += b
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * longKey, intKey and charKey are each XORed in decryptInto with the same mask before use.
         * For intKey and charKey, the result is also cut down to Int, and for charKey then to
         * Char.
         */
        private val longKey: Long = 9091969481185780490L

        private val intKey: Int = 1657103114

        private val charKey: Char = '\u5112'

        // Builds a method name from encodedBytes and stores it in out[0].
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // When second is 0, the name has one char. A negative second lengthens it, so -2 gives
            // 5 chars.
            val length = 1 - second * 2
            var position = 4 - first * 2
            val bytes = encodedBytes
            var index = -1
            // decryptInto passes third as 0 and as 1, so the first chars of its two names differ
            // by 7.
            var current = third * 7 + 114
            val decoded = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                current += position
                position++
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so negative bytes become chars 128 to
                    // 255.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // With a length of 1, the method returns before reaching this line, so
                // encodedBytes is never read.
                current += bytes[position]
                position++
            }
        }
    }

    fun getUuid(): String {
        // The entry passes itself in a one-element array, together with two numbers and its
        // identity hash. dispatch returns readUuid(args), and the cast throws ClassCastException
        // if that value is not a String.
        return dispatch(arrayOf<Any?>(this), 1097849748, -1097849748, System.identityHashCode(this)) as String
    }

    fun getName(): String {
        val i = accessCount + 105
        // This writes the shared accessParity, so calls on any instance change what later getters
        // compute.
        accessParity = i % 128
        val name = this.name
        if (i % 2 == 0) {
            val quotient = 23 / 0
        }
        return name
    }

    fun getDescription(): String {
        // Both counters are updated here: accessParity from accessCount, then accessCount from the
        // new accessParity.
        val i = accessCount + 7
        accessParity = i % 128
        val description = this.description
        val i2 = accessParity + 13
        accessCount = i2 % 128
        return description
    }

    fun getCountryCode(): String {
        // Both writes go to accessParity, and the second overwrites the first.
        val i = accessCount + 29
        accessParity = i % 128
        val countryCode = this.countryCode
        val i2 = accessCount + 1
        accessParity = i2 % 128
        return countryCode
    }

    fun getCode(): String {
        val i = accessCount + 115
        accessParity = i % 128
        val code = this.code
        val i2 = accessCount + 103
        accessParity = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return code
    }

    fun getValue(): String {
        return value
    }

    // Decodes an obfuscated string; the mixing steps are resolved through cached reflective methods.
    private fun decryptInto(prefix: CharArray, tag: Int, buffer: CharArray, checksum: Char, encrypted: CharArray): String {
        // The method works on copies, so the caller's prefix and encrypted arrays are left
        // unchanged. prefix needs at least three chars and encrypted at least four, because of the
        // [2] and index % 4 accesses.
        val state = CipherState()
        val keySegment = CharArray(encrypted.size)
        val saltedPrefix = CharArray(prefix.size)
        System.arraycopy(encrypted, 0, keySegment, 0, keySegment.size)
        System.arraycopy(prefix, 0, saltedPrefix, 0, saltedPrefix.size)
        // Only the first key char is salted, with checksum, and only the third prefix char, with
        // tag.
        keySegment[0] = ((keySegment[0].code xor checksum.code)).toChar()
        saltedPrefix[2] = ((saltedPrefix[2].code + tag)).toChar()
        val length = buffer.size
        // Each buffer char produces exactly one result char.
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // The index returned here selects a char from saltedPrefix, so it must fall within
            // that array's bounds.
            val first: Int = try {
                var method = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This index selects slots in both keySegment and saltedPrefix, so it must fit both
            // arrays.
            val second: Int = try {
                var method = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key char code is multiplied by 32718; for example, code 2 gives 65436.
            val product = keySegment[state.index % 4].code * 32718
            val prefixChar = saltedPrefix[first]
            // This call runs only for its effect on state, and its return value is discarded.
            // state.output later supplies the new key char.
            try {
                var method = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, product, prefixChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keySegment[second].code * 32718
            val secondPrefixChar = saltedPrefix[first]
            val mixed: Char = try {
                var method = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, secondProduct, secondPrefixChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing the mixed char and state.output back into slot second means later positions
            // read updated key material.
            saltedPrefix[second] = mixed
            keySegment[second] = state.output
            // The buffer char is XORed with the updated key char and with the three key fields,
            // each unmasked with the same constant. The final toInt().toChar() keeps the low 16
            // bits.
            result[state.index] = (buffer[state.index].code.toLong()
                    xor keySegment[second].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            // Unlike decode, this loop advances state.index itself.
            state.index++
        }
        return String(result)
    }
}
