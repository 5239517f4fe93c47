/*
 * IconItem holds four string identifiers for an icon entry, with value equality over all four.
 * toString builds its text by putting runtime-built separator strings around the field values.
 * Each separator comes from decryptString, which selects chars from charTable and runs them
 * through a chain of static methods reached by reflection. Each reflected method is looked up
 * once, using a name built by decodeLookupName, and is then cached in ReflectionCache under a
 * fixed integer key. Later calls with that key reuse the cached Method.
 */
package core

import java.lang.reflect.Method

/**
 * The properties are private, so other code reads them only through the explicit getters below.
 */
public data class IconItem(
    private val imageUuid: String,
    private val label: String,
    private val pagoIconId: String,
    private val uuid: String,
) {
    public fun getUuid(): String = uuid

    public fun getPagoIconId(): String = pagoIconId

    public fun getLabel(): String = label

    public fun getImageUuid(): String = imageUuid

    /**
     * The fields are appended in the order imageUuid, label, pagoIconId, uuid, with one separator
     * before each field and one after uuid. Each separator is interned before it is appended.
     */
    public override fun toString(): String {
        // decryptString returns its string in slot 0 of a one-slot array, so a fresh array is made
        // before each call.
        var decoded = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 1), intArrayOf(), decoded)
        val builder = StringBuilder((decoded[0] as String).intern()).append(imageUuid)
        decoded = arrayOfNulls(1)
        decryptString(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1), intArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(label)
        decoded = arrayOfNulls(1)
        decryptString(false, byteArrayOf(), intArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(pagoIconId)
        decoded = arrayOfNulls(1)
        decryptString(false, byteArrayOf(0, 0, 1, 0, 0, 1, 1), intArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(uuid)
        decoded = arrayOfNulls(1)
        // Passing null flags skips the char-by-char chained step, so this separator goes through
        // only slicing, rotation, reversal and the salt subtraction.
        decryptString(true, null, intArrayOf(), decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    /**
     * Uses the usual base-31 polynomial in declaration order, so objects that equals accepts get
     * the same hash. For example, field hashes 1, 0, 0, 0 give 31 * 31 * 31 = 29791.
     */
    public override fun hashCode(): Int {
        return ((imageUuid.hashCode() * 31 + label.hashCode()) * 31 + pagoIconId.hashCode()) * 31 + uuid.hashCode()
    }

    /**
     * Checks the fields in the same order as hashCode and returns false at the first mismatch.
     */
    public override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is IconItem -> false
        imageUuid != other.imageUuid -> false
        label != other.label -> false
        pagoIconId != other.pagoIconId -> false
        uuid != other.uuid -> false
        else -> true
    }

    /**
     * These helpers and tables are private to this class and are used only while toString runs.
     */
    private companion object {
        // Builds a method name byte by byte from running sums over the string table.
        private fun decodeLookupName(
            table: Byte,
            index: Short,
            checksum: Short,
            result: Array<Any?>
        ) {
            // The read position starts at table * 2 + 4, and the output length is index * 4 + 1.
            // With index 0 the length is 1, so the loop stores only the starting key and breaks
            // before it reads the table.
            var p0 = (table.toInt() * 2) + 4
            val buf = stringTable
            var key = checksum.toInt() + 107
            val len = (index.toInt() * 4) + 1
            val decoded = ByteArray(len)
            val maxIndex = len - 1
            var i = 0
            while (true) {
                // Each output byte is the running key cut to 8 bits. The key then grows by the
                // next table byte, so every byte depends on all the bytes before it.
                decoded[i] = key.toByte()
                if (i == maxIndex) break
                key += buf[p0].toInt()
                i++
                p0++
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has exactly len chars.
            val intern = String(decoded.copyOf(), Charsets.ISO_8859_1)
            result[0] = intern
        }

        // Rebuilds a string from the char table: per-char substitution, chained transform,
        // rotation, optional reversal and a subtracted offset.
        private fun decryptString(
            reverse: Boolean,
            flags: ByteArray?,
            ints: IntArray,
            result: Array<Any?>
        ) {
            // Buf carries the loop position. Below, the whole Buf object is passed to a reflected
            // call that changes that position.
            val buf = Buf()

            // ints is read as offset, length, salt and shift, and it must hold at least four
            // values.
            val charOffset = ints[0]
            val length = ints[1]
            val salt = ints[2]
            val shift = ints[3]

            val charTable = charTable
            // Every char in charTable goes through the same reflected one-int method before the
            // slice is taken.
            val replacementChars = charTable.map {
                try {
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, stringTable.size.toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, it.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown to expose the original failure.
                    throw e.cause ?: e
                }
            }.toCharArray()

            // Copies length chars starting at charOffset. An offset past the end of the table
            // makes arraycopy throw.
            val tableSlice = CharArray(length)
            System.arraycopy(replacementChars, charOffset, tableSlice, 0, length)

            // Each output char is computed from the slice char and the previous output char,
            // starting from char 0. A flag of 1 picks one two-int method, and any other flag value
            // picks the other.
            val replacementChars2 = if (flags != null) {
                val xored = CharArray(length)
                var xorValue = 0.toChar()
                buf.pos = 0
                while (buf.pos < length) {
                    val index = buf.pos
                    if (flags[buf.pos].toInt() == 1) {
                        xored[index] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, tableSlice[buf.pos].code, xorValue.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        xored[index] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, tableSlice[buf.pos].code, xorValue.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    xorValue = xored[buf.pos]
                    // advances buf.pos
                    try {
                        // The loop ends only because this reflected call moves buf.pos forward,
                        // since the loop body never increments it directly.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, buf, buf)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                xored
            } else {
                tableSlice
            }

            // Rotates left by shift. For example, with length 5 and shift 2, abcde becomes cdeab:
            // data[2..5) moves to the front and data[0..2) moves to the end.
            val transformed = if (shift > 0) {
                val data = CharArray(length)
                System.arraycopy(replacementChars2, 0, data, 0, length)
                System.arraycopy(data, 0, replacementChars2, length - shift, shift)
                System.arraycopy(data, shift, replacementChars2, 0, length - shift)
                replacementChars2
            } else {
                replacementChars2
            }

            // Reverses the whole array, so abc becomes cba.
            val result2 = if (reverse) {
                val reordered = CharArray(length)
                buf.pos = 0
                while (buf.pos < length) {
                    reordered[buf.pos] = transformed[length - buf.pos - 1]
                    buf.pos++
                }
                reordered
            } else {
                transformed
            }

            val finalData = if (salt > 0) {
                buf.pos = 0
                while (buf.pos < length) {
                    // The salt is subtracted from every char. ints[2] is the same value as salt.
                    result2[buf.pos] = (result2[buf.pos] - ints[2]).toChar()
                    buf.pos++
                }
                result2
            } else {
                result2
            }

            result[0] = String(finalData)
        }

        /**
         * Both helpers read these shared tables through the offsets they are given.
         */
        private val stringTable = byteArrayOf()

        private val charTable = charArrayOf()
    }
}
