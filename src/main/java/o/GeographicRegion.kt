/*
 * Models a geographic region as six string fields, with equality and hashing over all six. The
 * displayName property goes through the companion's dispatch, which casts the first argument back
 * to a region and returns its stored display name; the key, offset and identity arguments are not
 * used. toString builds its text by alternating field values with label strings produced at run
 * time by decodeMarked and decodeKeyed. Both decoders run their per-character steps through
 * methods looked up by reflection via MethodRegistry and cached under fixed integer keys, and
 * decodeMethodName builds some of those method names from nameDeltas.
 */
package o

import shared.MethodRegistry

import java.lang.reflect.Method

class GeographicRegion(
    private val id: String,
    val code: String,
    val name: String,
    displayName: String,
    val countryCode: String,
    val type: String
) {
    /**
     * Backing value for displayName; equals, hashCode and toString read this field directly rather
     * than going through the dispatching getter.
     */
    private val storedDisplayName: String = displayName

    // Resolved through the static dispatcher rather than read directly
    val displayName: String
        get() = dispatch(arrayOf<Any?>(this), -437827517, 437827517, System.identityHashCode(this)) as String

    companion object {
        private val nameDeltas = byteArrayOf()
        private var alphabet: CharArray? = charArrayOf()
        private const val KEY_SEED = -1172897246931073783L
        private const val KEY_SALT = 1657103114
        private const val KEY_CHAR = '\u630a'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, identity: Int): Any? {
            return readDisplayName(args)
        }

        private fun readDisplayName(args: Array<Any?>): Any? {
            // args must have a GeographicRegion at index 0, or this cast or the index throws.
            val region = args[0] as GeographicRegion
            return region.storedDisplayName
        }

        // Decodes a string through a keyed state table; the steps are looked up reflectively and cached
        private fun decodeKeyed(
            shift: Int,
            seedChars: CharArray,
            seed: Char,
            source: CharArray,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // The cipher object carries the loop index and a value that the reflective steps read
            // and write, so it is the state shared between them and this loop.
            val cipher = CipherState()
            // State and key characters are copied first, so the per-character write-backs below
            // never change the caller's arrays.
            val state = CharArray(seedChars.size)
            val keys = CharArray(keyChars.size)
            System.arraycopy(seedChars, 0, state, 0, state.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            state[0] = (state[0].code xor seed.code).toChar()
            // This needs keyChars to have at least three entries; only the third key is offset by
            // shift.
            keys[2] = (keys[2].code + shift).toChar()
            val length = source.size
            val result = CharArray(length)
            cipher.index = 0
            // One output character is produced per source character, so the result always has the
            // source's length.
            while (cipher.index < length) {
                val keyIndex = try {
                    // Each step checks MethodRegistry.cache under its own key first, so the class
                    // load and method lookup run only on the first pass of any call.
                    var method: Any? = MethodRegistry.cache.get(-818761910)
                    if (method == null) {
                        val owner = MethodRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(7, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        MethodRegistry.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so the cause is rethrown to surface the
                    // step's own error, falling back to the wrapper itself.
                    throw e.cause ?: e
                }
                val slotIndex = try {
                    var method: Any? = MethodRegistry.cache.get(-1356573093)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodRegistry.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state array is indexed modulo 4, so it needs at least four characters; the
                // state character is scaled by 32718 before being handed to the next step.
                val stateValue = state[cipher.index % 4].code * 32718
                val keyChar = keys[keyIndex]
                // The return value of this step is discarded, so anything it contributes must pass
                // through the cipher object.
                try {
                    var method: Any? = MethodRegistry.cache.get(1813657188)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, stateValue, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slotValue = state[slotIndex].code * 32718
                val nextKeyChar = keys[keyIndex]
                val mixed = try {
                    var method: Any? = MethodRegistry.cache.get(-1139470247)
                    if (method == null) {
                        val owner = MethodRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(14, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, slotValue, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keys and state makes every later character depend on the
                // earlier ones, so characters cannot be decoded out of order.
                keys[slotIndex] = mixed
                state[slotIndex] = cipher.value
                // Each output character is the source character XOR the updated state slot XOR a
                // fixed set of constant terms; the final toInt().toChar() keeps only the low 16
                // bits.
                result[cipher.index] = (source[cipher.index].code.toLong()
                        xor state[slotIndex].code.toLong()
                        xor (KEY_SEED xor KEY_MASK)
                        xor (KEY_SALT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            // The caller reads the string from out[0], so out needs at least one slot.
            out[0] = String(result)
        }

        // Decodes a slice of the shared alphabet, optionally chained by marks, rotated, reversed and shifted
        private fun decodeMarked(reverse: Boolean, marks: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params holds offset, length, subtract amount and rotation, in that order, so it
            // needs at least four entries.
            val offset = params[0]
            val length = params[1]
            val subtract = params[2]
            val rotation = params[3]
            var table = alphabet
            // When the alphabet is set, every character is first remapped through a reflective
            // one-argument step, and the slice below is taken from that remapped copy.
            if (table != null) {
                val tableLength = table.size
                val mapped = CharArray(tableLength)
                var i = 0
                while (i < tableLength) {
                    val c = table[i]
                    val mappedChar = try {
                        var method: Any? = MethodRegistry.cache.get(26989468)
                        if (method == null) {
                            val owner = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = nameDeltas.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.cache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // This copies length characters starting at offset, so offset plus length must not
            // exceed the table size.
            System.arraycopy(table, offset, chars, 0, length)
            if (marks != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    // A mark of 1 picks one of two reflective two-argument steps; both receive the
                    // current character and the previously decoded one, so each output depends on
                    // its predecessor.
                    if (marks[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method: Any? = MethodRegistry.cache.get(1317125068)
                            if (method == null) {
                                val owner = MethodRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.cache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method: Any? = MethodRegistry.cache.get(253592377)
                            if (method == null) {
                                val owner = MethodRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(1, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.cache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain value is the decoded character, not the raw one, so each step sees
                    // the previous step's output.
                    previous = decoded[cursor.position]
                    // This loop has no direct increment; the cursor advances only through this
                    // reflective call, which receives the cursor twice.
                    try {
                        var method: Any? = MethodRegistry.cache.get(-1571968791)
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: with length 5, rotation 2 and "abcde", the last two slots
            // receive "ab" and the first three receive "cde", giving "cdeab".
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                System.arraycopy(rotated, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal writes into a new array, while the non-reversed path aliases chars, so the
            // subtraction below mutates chars in that case.
            if (reverse) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                result = chars
            }
            if (subtract > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    // Each character code is lowered by params[2]; for example, 'e' (101) minus 3
                    // becomes 'b' (98).
                    result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the delta table
        private fun decodeMethodName(base: Int, lengthFactor: Int, indexFactor: Short, out: Array<Any?>) {
            // The starting index into nameDeltas is 4 minus four times indexFactor, so an
            // indexFactor of 0 starts at index 4.
            var index = 4 - indexFactor * 4
            var value = base + 107
            val deltas = nameDeltas
            // With lengthFactor 0, as in every call from decodeKeyed and both marked-chain steps,
            // the name is one byte long, and the loop returns before reading any delta.
            val length = 1 - lengthFactor * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                // For example, base 7 gives value 114, which is written as the first byte.
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 turns each byte into exactly one char, so the name's length
                    // equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte equals the previous value minus the next delta, with the
                // index moving forward one entry per byte.
                value -= deltas[index]
                index++
                position = next
            }
        }
    }

    override fun toString(): String {
        // Each label is decoded into a one-slot array and interned; the output alternates label
        // and field in the order id, code, name, display name, country code, type, and ends with a
        // final label.
        val first = arrayOfNulls<Any>(1)
        decodeMarked(
            true,
            byteArrayOf(
                0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
                1, 0, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0
            ),
            intArrayOf(),
            first
        )
        // intern returns the pooled instance of each decoded label, so repeated toString calls
        // share the same label objects.
        val builder = StringBuilder((first[0] as String).intern()).append(id)
        val second = arrayOfNulls<Any>(1)
        decodeMarked(false, byteArrayOf(), intArrayOf(), second)
        builder.append((second[0] as String).intern()).append(code)
        val third = arrayOfNulls<Any>(1)
        decodeKeyed(-444627861, charArrayOf(), '\u6e82', charArrayOf(), charArrayOf(), third)
        builder.append((third[0] as String).intern()).append(name)
        val fourth = arrayOfNulls<Any>(1)
        decodeMarked(false, byteArrayOf(), intArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(storedDisplayName)
        val fifth = arrayOfNulls<Any>(1)
        decodeMarked(false, byteArrayOf(), intArrayOf(), fifth)
        builder.append((fifth[0] as String).intern()).append(countryCode)
        val sixth = arrayOfNulls<Any>(1)
        decodeMarked(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0), intArrayOf(), sixth)
        builder.append((sixth[0] as String).intern()).append(type)
        val seventh = arrayOfNulls<Any>(1)
        decodeKeyed(-442830247, charArrayOf(), '\uc651', charArrayOf('\u6d7a'), charArrayOf(), seventh)
        return builder.append((seventh[0] as String).intern()).toString()
    }

    /**
     * Combines the six field hashes with multiplier 31 in declaration order; it uses the same
     * fields as equals, so equal regions hash alike.
     */
    override fun hashCode(): Int {
        return (((((id.hashCode() * 31 + code.hashCode()) * 31 + name.hashCode()) * 31 +
                storedDisplayName.hashCode()) * 31 + countryCode.hashCode()) * 31 + type.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type check uses is, so any instance of GeographicRegion or a subtype passes on to
        // the field comparison.
        if (other !is GeographicRegion) {
            return false
        }
        // Comparing storedDisplayName directly keeps equality independent of the dispatcher behind
        // the displayName getter.
        if (id != other.id || code != other.code || name != other.name ||
            storedDisplayName != other.storedDisplayName || countryCode != other.countryCode
        ) {
            return false
        }
        return type == other.type
    }
}
