/*
 * DeviceInfo holds display, operating system and device details plus an NFC flag, and gives them
 * value semantics through equals, hashCode and a labelled toString. The labels in toString are not
 * stored as literals; the companion decoders build each one at call time. The decoders find their
 * helper methods by reflection through ReflectionCache, keep each resolved Method in
 * ReflectionCache.methods under a fixed integer key, and pass the decoded text back in element 0
 * of a one-element array. Every member call also updates counters in the companion, which are
 * shared by all instances.
 */
package core

import java.lang.reflect.Method

/**
 * The nine constructor values are private, so outside code reaches them only through toString,
 * equals and hashCode, which all handle them in the same declaration order.
 */
class DeviceInfo(
    private var displayDpi: String,
    private var displaySize: String,
    private var displayResolution: String,
    private var os: String,
    private var osVersion: String,
    private var device: String,
    private var deviceType: String,
    private var deviceId: String,
    private var nfc: Boolean
) {
    companion object {
        // Counters behind the branch checks in the string decoders
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        // Counters behind the branch checks in toString, equals and hashCode
        private var memberSeed: Int = 0
        private var memberState: Int = 1

        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * charKey is XORed with a fixed constant at each step of decodeChars to form the mask
         * applied to every mixed value.
         */
        private val charKey: Long = 8278245987042658217L
        private val alphabet: CharArray? = charArrayOf()
        /**
         * alphabetShift is not used directly; a reflectively resolved one-int method turns it into
         * the shift that decodeIndexed subtracts from each table character.
         */
        private val alphabetShift: Int = -1975575314
        /**
         * decodeIndexed tests useByteInput before useCharInput and uses the codes array only when
         * neither flag is set.
         */
        private val useCharInput: Boolean = true
        private val useByteInput: Boolean = true

        // Decodes a protected string from its characters and key into out[0]
        private fun decodeChars(input: CharArray, key: Int, out: Array<Any?>) {
            // The index lives in the state object and is advanced only by advanceChars, so both
            // loops end only because that helper moves state.index forward.
            val state = CharCipherState()
            state.key = key
            val values = LongArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                // The index is read before the helper runs, so the result is stored at the
                // position the character came from.
                val position = state.index
                val ch = input[state.index]
                val mixed: Long
                try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    // The character's code is passed as an Int, the same state object fills both
                    // Any parameters, and the result must be a boxed Long.
                    mixed = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                values[position] = mixed xor (charKey xor -0x11e10fedc38ae632L)
                advanceChars(state)
            }

            val chars = CharArray(values.size)
            // The index is reset so the second pass runs over the same positions again.
            state.index = 0
            while (state.index < input.size) {
                val check = branchSeed + 125
                branchState = check % 128
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                advanceChars(state)
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                val next = branchSeed + 25
                branchState = next % 128
            }
            out[0] = String(chars)
        }

        // Moves the char decoder on to its next position
        private fun advanceChars(state: CharCipherState) {
            try {
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a protected string by looking its codes up in the shifted alphabet into out[0]
        private fun decodeIndexed(codes: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray, out: Array<Any?>) {
            val state = IndexCipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val seed = branchSeed + 91
                branchState = seed % 128
                val length = source.size
                table = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = source[i]
                    val mapped: Char
                    try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            // The helper's name is derived from the length of nameBytes: the
                            // length is the start value, and that length minus 4 is both the index
                            // key and the length key.
                            val lengthByte = nameBytes!!.size.toByte()
                            val startByte = (lengthByte - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(lengthByte.toShort(), startByte.toInt(), startByte, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        mapped = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[i] = mapped
                    i++
                    val next = branchSeed + 125
                    branchState = next % 128
                }
            } else {
                // If the alphabet is null, the table stays null, and table!! throws as soon as any
                // input element is decoded.
                table = source
            }

            val shift: Int
            try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(3, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                shift = (method as Method).invoke(null, alphabetShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val check = branchState + 125
                    branchSeed = check % 128
                    if (check % 2 != 0) {
                        result[state.index] =
                            (table!![bytes[state.length * 0 / state.index] / offset].code % shift).toChar()
                        advanceIndexed(state)
                        continue
                    }
                    // Reversed read: with 3 bytes, position 0 uses bytes[2] + offset as the table
                    // index and position 2 uses bytes[0] + offset.
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advanceIndexed(state)
                }
                out[0] = String(result)
                return
            }

            if (useCharInput) {
                // The char input is also reversed, but here the offset is subtracted from each
                // character code instead of added.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advanceIndexed(state)
                }
                out[0] = String(result)
                return
            }

            // In the codes path the index is advanced directly rather than through advanceIndexed.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val seed = branchSeed + 57
                branchState = seed % 128
                result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
                val next = branchSeed + 111
                branchState = next % 128
            }
            out[0] = String(result)
        }

        // Moves the indexed decoder on to its next position
        private fun advanceIndexed(state: IndexCipherState) {
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the running sum over nameBytes
        private fun buildName(startValue: Short, indexKey: Int, lengthKey: Byte, out: Array<Any?>) {
            var source = indexKey * 4 + 4
            val bytes = nameBytes
            val length = 1 - lengthKey * 2
            var value = startValue + 97
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            // When nameBytes is null, the source position is folded into the first value instead.
            if (bytes == null) {
                value = source + value
                source++
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The last byte is checked before the next delta is read, so the loop never reads
                // past the entries it needs.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character in the range 0 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![source]
                position = next
                value += delta
                source++
            }
        }
    }

    /**
     * Appends a decoded label before each field in declaration order, then a closing suffix. Every
     * label is decoded again on each call; only the deviceId label comes from decodeIndexed, using
     * offset 127.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 62633, prefix)
        // intern() makes each decoded label resolve to one canonical String instance, so repeated
        // calls return the same instance for the same label text.
        val builder = StringBuilder((prefix[0] as String).intern()).append(displayDpi)
        val sizeLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 15199, sizeLabel)
        builder.append((sizeLabel[0] as String).intern()).append(displaySize)
        val resolutionLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 5147, resolutionLabel)
        builder.append((resolutionLabel[0] as String).intern()).append(displayResolution)
        val osLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 60127, osLabel)
        builder.append((osLabel[0] as String).intern()).append(os)
        val osVersionLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 55997, osVersionLabel)
        builder.append((osVersionLabel[0] as String).intern()).append(osVersion)
        val deviceLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 56369, deviceLabel)
        builder.append((deviceLabel[0] as String).intern()).append(device)
        val deviceTypeLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 32203, deviceTypeLabel)
        builder.append((deviceTypeLabel[0] as String).intern()).append(deviceType)
        val deviceIdLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), deviceIdLabel)
        builder.append((deviceIdLabel[0] as String).intern()).append(deviceId)
        val nfcLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 50647, nfcLabel)
        builder.append((nfcLabel[0] as String).intern()).append(nfc)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u1e4e'), 31357, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()

        val check = memberSeed + 79
        memberState = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    override fun hashCode(): Int {
        val seed = memberSeed + 15
        memberState = seed % 128
        // Folds the fields in declaration order with multiplier 31, so for two fields a and b the
        // value is a.hashCode() * 31 + b.hashCode(). Int overflow wraps silently.
        val partial = (((((((displayDpi.hashCode() * 31 + displaySize.hashCode()) * 31 + displayResolution.hashCode()) * 31
                + os.hashCode()) * 31 + osVersion.hashCode()) * 31 + device.hashCode()) * 31 + deviceType.hashCode())
                * 31 + deviceId.hashCode()) * 31
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false.
        val result = partial + nfc.hashCode()
        val check = memberSeed + 85
        memberState = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * After the identity shortcut, compares fields in the same order as hashCode and returns false
     * at the first mismatch, so objects that are equal here also hash equally.
     */
    override fun equals(other: Any?): Boolean {
        val seed = memberState + 17
        memberSeed = seed % 128
        if (this === other) {
            val check = memberSeed + 75
            memberState = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        // The is check also returns false for a null argument.
        if (other !is DeviceInfo) {
            return false
        }
        // For the String fields, != compares content, not references.
        if (displayDpi != other.displayDpi) {
            return false
        }
        if (displaySize != other.displaySize) {
            return false
        }
        if (displayResolution != other.displayResolution) {
            return false
        }
        if (os != other.os) {
            val check = memberSeed + 115
            memberState = check % 128
            return false
        }
        if (osVersion != other.osVersion) {
            return false
        }
        if (device != other.device) {
            return false
        }
        if (deviceType != other.deviceType) {
            val check = memberSeed + 89
            memberState = check % 128
            return false
        }
        if (deviceId != other.deviceId) {
            return false
        }
        if (nfc != other.nfc) {
            val check = memberSeed + 29
            memberState = check % 128
            return false
        }
        return true
    }
}
