/*
 * Holds four string keys for one bundle, compares and hashes them by value, and builds a text form
 * in toString with separator text produced at run time. toString calls decodeString five times,
 * and each call takes a reverse flag, an optional mask and an int array. decodeString copies a
 * slice of the shared companion char table and passes its characters through methods found by
 * reflection. Those methods are cached in ReflectionCache.methodCache under fixed int keys. It
 * then rotates, reverses and shifts the slice. decodeLiteral builds the names used in those method
 * lookups from the companion byte array.
 */
package core

import java.lang.reflect.Method

/**
 * The fields are private and exposed read-only through the three value properties below; uuid has
 * no getter and is seen only through equals, hashCode and toString.
 */
class KeyBundle(
    private val uuid: String,
    private val publicKey: String,
    private val hmacKey: String,
    private val reverseHMACKey: String
) {
    val reverseHMACKeyValue: String
        get() = reverseHMACKey

    val publicKeyValue: String
        get() = publicKey

    val hmacKeyValue: String
        get() = hmacKey

    override fun equals(other: Any?): Boolean {
        // The reference check skips the field comparisons when both sides are the same instance;
        // otherwise all four strings must match.
        if (this === other) return true
        if (other !is KeyBundle) return false
        return uuid == other.uuid &&
                publicKey == other.publicKey &&
                hmacKey == other.hmacKey &&
                reverseHMACKey == other.reverseHMACKey
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with multiplier 31, in the same order equals compares them,
        // so equal bundles hash alike; for example, field hashes 1, 2, 3 and 4 give 33, then 1026,
        // then 31810.
        var result = uuid.hashCode()
        result = 31 * result + publicKey.hashCode()
        result = 31 * result + hmacKey.hashCode()
        result = 31 * result + reverseHMACKey.hashCode()
        return result
    }

    override fun toString(): String {
        // A one-slot array receives each decoded piece and is reused, so each piece must be read
        // before the next decodeString call overwrites slot 0.
        val out = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), out)
        // Each decoded piece goes ahead of a field, and a final piece follows reverseHMACKey, so
        // five pieces are interleaved with the four fields.
        val builder = StringBuilder((out[0] as String).intern()).append(uuid)
        decodeString(true, null, intArrayOf(), out)
        builder.append((out[0] as String).intern()).append(publicKey)
        decodeString(false, byteArrayOf(0, 0, 0, 1, 0, 0, 0, 0, 0, 0), intArrayOf(), out)
        builder.append((out[0] as String).intern()).append(hmacKey)
        decodeString(false, byteArrayOf(0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1), intArrayOf(), out)
        builder.append((out[0] as String).intern()).append(reverseHMACKey)
        decodeString(true, byteArrayOf(1), intArrayOf(), out)
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Shared source characters for decodeString; when the table is non-null, each entry is
         * first mapped through a reflected single-int method before slicing.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Deltas read by decodeLiteral; decodeString also passes this array's size when building
         * one method name.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
    }

    // Builds a reflected method name from the encoded byte table
    private fun decodeLiteral(start: Short, end: Short, additive: Short, out: Array<Any?>) {
        // Derives the read index, the starting value and the output length from the three
        // arguments; with start 0 the length is 1 - 0 = 1, and with additive 0 reading begins at
        // index 4.
        var index = 4 - additive * 4
        var value = 111 - end
        val size = 1 - start * 4
        val keys = encodedBytes
        val result = ByteArray(size)
        val last = size - 1
        var i = 0
        var j = index
        if (keys == null) {
            j++
            value = index - value
        }
        while (true) {
            // Writes the current value, then subtracts the next byte of keys for the following
            // slot; the loop returns right after the last slot, so no delta is read past it.
            result[i] = value.toByte()
            if (i == last) {
                // This is the JDK's (byte[], hibyte) constructor, so each char takes its byte as
                // the low 8 bits and zero as the high bits.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            value -= keys[j]
            i += 1
            j += 1
        }
    }

    // Decodes a string literal from the character table using reflected transform methods
    private fun decodeString(
        reverse: Boolean,
        mask: ByteArray?,
        config: IntArray,
        out: Array<Any?>
    ) {
        // config gives, in order, the slice start, the slice length, a per-char subtraction and a
        // rotation count; the fresh ReadCursor is the loop index passed to the reflected advance
        // call.
        val cursor = ReadCursor()
        val s = config[0]
        val n = config[1]
        val shift = config[2]
        val r = config[3]
        val tbl = charTable
        // Each method lookup runs only when methodCache has no entry for its key; later calls
        // reuse the cached Method.
        val keyArray = if (tbl != null) {
            val decoded = CharArray(tbl.size)
            for (i in tbl.indices) {
                decoded[i] = try {
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, tbl[i].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the failure from Method.invoke, so callers see the
                    // target's own throwable rather than InvocationTargetException.
                    throw e.cause ?: e
                }
            }
            decoded
        } else {
            tbl
        }
        val buf = CharArray(n)
        // Copies n chars starting at s; arraycopy throws if that range falls outside the table.
        System.arraycopy(keyArray, s, buf, 0, n)
        // With a mask, a mask byte of 1 picks one of two reflected two-int methods for that
        // position and any other byte picks the other; each call also gets the previous output
        // char. Without a mask, the slice is used unchanged.
        val sub = mask?.let {
            val len = buf.size
            val outChars = CharArray(len)
            var prev: Char = 0.toChar()
            cursor.index = 0
            while (cursor.index < len) {
                val position = cursor.index
                outChars[position] = if (it[cursor.index] == 1.toByte()) {
                    try {
                        var method = ReflectionCache.methodCache.get(1317125068)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val length = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, length.toShort(), (length - 4).toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, buf[position].code, prev.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    try {
                        var method = ReflectionCache.methodCache.get(253592377)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uFCC6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(0, 3, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, buf[position].code, prev.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // prev is read here, before the cursor advances, because it is indexed by
                // cursor.index.
                prev = outChars[cursor.index]
                // The reflected method advances the cursor
                try {
                    var method = ReflectionCache.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outChars
        } ?: buf

        // Rotates left by r: with n 5 and r 2, abcde becomes cdeab, because the first r chars move
        // to the end.
        if (r > 0) {
            val t = CharArray(n)
            System.arraycopy(sub, 0, t, 0, n)
            System.arraycopy(t, 0, sub, n - r, r)
            System.arraycopy(t, r, sub, 0, n - r)
        }
        if (reverse) {
            // Builds the reversed chars in a separate array and copies them back, so no char of
            // sub is overwritten while it is still being read.
            val rev = CharArray(n)
            cursor.index = 0
            while (cursor.index < n) {
                rev[cursor.index] = sub[n - cursor.index - 1]
                cursor.index++
            }
            System.arraycopy(rev, 0, sub, 0, n)
        }
        // Subtracts the shift from each char code; the guard tests shift and the loop reads
        // config[2], which holds the same value.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < n) {
                sub[cursor.index] = (sub[cursor.index] - config[2]).toChar()
                cursor.index++
            }
        }
        out[0] = String(sub)
    }
}
