/*
 * FolderParams wraps one Folder and hands it to FolderUseCase through folder(). equals and
 * hashCode delegate to that folder. toString puts two strings produced by decodeString around the
 * folder's own text. Most members also rewrite the companion's shared counter and flag fields.
 * Each member picks its branches from the parity of one of these fields, so the branch taken
 * depends on earlier calls on any instance. decodeString maps a char table through reflected
 * methods cached in ReflectionCache. It then slices, masks, rotates, reverses and shifts the
 * result.
 */
package app

import java.lang.reflect.Method

/**
 * The folder is fixed at construction and is the only per-instance state. Everything else lives in
 * the companion.
 */
class FolderParams(private val folder: Folder) {

    override fun toString(): String {
        val current = folder
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), prefix)
        // decodeString returns its text through prefix[0]. The interned prefix goes first,
        // followed by the folder's own toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // This only updates the shared counter. The returned string does not depend on it.
        counter = (flag + 111) % 128
        return result
    }

    /**
     * The value returned comes from folder.hashCode(). The parity of flag + 109 and flag + 41 only
     * chooses a branch and sets counter.
     */
    override fun hashCode(): Int {
        val first = flag + 109
        counter = first % 128
        val hashCode: Int
        // Counter-driven guard branches.
        if (first % 2 != 0) {
            hashCode = folder.hashCode()
            val missing: Any? = null
            missing!!.hashCode()
        } else {
            hashCode = folder.hashCode()
        }
        val second = flag + 41
        counter = second % 128
        if (second % 2 != 0) {
            val zero = 0
            0 / zero
        }
        return hashCode
    }

    /**
     * The returned folder is the wrapped one. The two writes update flag from counter and leave
     * the result unchanged.
     */
    fun folder(): Folder {
        flag = (counter + 111) % 128
        val current = folder
        flag = (counter + 57) % 128
        return current
    }

    /**
     * The result is true for the same instance and false for anything that is not a FolderParams.
     * Otherwise it follows Folder equality. For example, two instances wrapping equal folders
     * compare true and touch neither counter nor flag.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val next = counter + 85
            flag = next % 128
            if (next % 2 == 0) {
                val zero = 0
                99 / zero
            }
        } else if (other !is FolderParams) {
            result = false
        } else if (folder != other.folder) {
            counter = (flag + 65) % 128
            result = false
        }
        return result
    }

    companion object {
        /**
         * This is the source table for decodeString. The init block fills it before any instance
         * member can run.
         */
        private var encodedChars: CharArray? = null
        /**
         * buildLookupName and decodeString read this table to seed the names of the reflected
         * methods.
         */
        private val encodedBytes = byteArrayOf()
        private const val ENCODED_BYTES_BASE = 128

        // Counters updated while decoding.
        private var decodeFlag = 0
        private var decodeCounter = 1

        // Counters updated by the instance members.
        private var counter = 0
        private var flag = 1

        /**
         * The init block runs once, when the companion loads. With counter still 0, flag becomes
         * (0 + 65) % 128 = 65.
         */
        init {
            initEncodedChars()
            flag = (counter + 65) % 128
        }

        /**
         * This replaces the table with a fresh array. The init block calls it before the first
         * decode.
         */
        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Decodes a slice of encodedChars; params holds offset, length, shift and rotation.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val errorHolder = ErrorHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is present, each char is first passed through a reflected static
            // Int-to-Char method. The mapped array then replaces source for the slicing below.
            var source = encodedChars
            if (source != null) {
                decodeFlag = (decodeCounter + 91) % 128
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    decodeFlag = (decodeCounter + 95) % 128
                    val current = source[index]
                    val decodedChar = try {
                        // The Method is resolved once and stored under a fixed key in
                        // ReflectionCache.methods. Later calls skip the class and name lookup.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val clazz = ReflectionCache.lookupClass('\u0000', 2057, 20) as Class<*>
                            val seed = (encodedBytes[3] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(seed.toInt(), seed.toShort(), seed.toShort(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the InvocationTargetException from Method.invoke, so the
                        // invoked method's own exception reaches the caller.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                }
                source = decoded
            }
            val slice = CharArray(length)
            // This copies length chars starting at offset. arraycopy throws if offset + length
            // exceeds the table size.
            System.arraycopy(source, offset, slice, 0, length)
            val masked: CharArray
            if (mask != null) {
                val start = decodeFlag + 29
                decodeCounter = start % 128
                masked = CharArray(length)
                var previous = if (start % 2 == 0) '\u0001' else '\u0000'
                errorHolder.index = 0
                while (errorHolder.index < length) {
                    decodeCounter = (decodeFlag + 89) % 128
                    val position = errorHolder.index
                    val maskedChar = if (mask[errorHolder.index].toInt() == 1) {
                        val current = slice[errorHolder.index]
                        try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val clazz = ReflectionCache.lookupClass('\u0000', 1962, 56) as Class<*>
                                val seed = encodedBytes.size.toByte()
                                val lengthSeed = (seed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(seed.toInt(), lengthSeed.toShort(), lengthSeed.toShort(), name)
                                method = clazz.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = slice[errorHolder.index]
                        try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val clazz = ReflectionCache.lookupClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(3, 0, 0, name)
                                method = clazz.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    masked[position] = maskedChar
                    // Feeding each output char into the next call makes each result depend on the
                    // char produced before it.
                    previous = masked[errorHolder.index]
                    // Advances errorHolder.index.
                    try {
                        // Here the loop index advances only through this reflected call on
                        // errorHolder. The loop ends once that call brings index to length.
                        var advance = ReflectionCache.methods[-1571968791]
                        if (advance == null) {
                            advance = (ReflectionCache.lookupClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = advance
                        }
                        (advance as Method).invoke(null, errorHolder, errorHolder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                masked = slice
            }
            if (rotation > 0) {
                val step = decodeCounter + 61
                decodeFlag = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(masked, 0, copy, 1, length)
                    val target = length * rotation
                    System.arraycopy(copy, 1, masked, target, rotation)
                    System.arraycopy(copy, rotation, masked, 1, length * rotation)
                } else {
                    // The even branch rotates left by rotation. For example, length 5 and rotation
                    // 2 turn abcde into cdeab.
                    val copy = CharArray(length)
                    System.arraycopy(masked, 0, copy, 0, length)
                    System.arraycopy(copy, 0, masked, length - rotation, rotation)
                    System.arraycopy(copy, rotation, masked, 0, length - rotation)
                }
            }
            val result: CharArray
            // Reversal writes a new array in which position i takes masked[length - 1 - i].
            if (reverse) {
                result = CharArray(length)
                errorHolder.index = 0
                while (errorHolder.index < length) {
                    result[errorHolder.index] = masked[length - errorHolder.index - 1]
                    errorHolder.index++
                }
            } else {
                result = masked
            }
            // The shift is subtracted from every char code. For example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                errorHolder.index = 0
                while (errorHolder.index < length) {
                    result[errorHolder.index] = result[errorHolder.index] - params[2]
                    errorHolder.index++
                }
            }
            // The text is returned through out[0], which is where toString reads prefix[0] and
            // suffix[0].
            out[0] = String(result)
        }

        // Builds a reflective member name from encodedBytes.
        private fun buildLookupName(base: Int, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
            // start skips 4 bytes plus two per offsetSeed, and length is 1 - 2 * lengthSeed. For
            // example, lengthSeed -2 yields 5 bytes, and offsetSeed 0 starts reading at index 4.
            val start = offsetSeed * 2 + 4
            val length = 1 - lengthSeed * 2
            // The first byte is 111 - base. Each later byte adds the next encodedBytes entry to a
            // running value, and toByte truncates it.
            var value = 111 - base
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            var position = 0
            var cursor: Int
            if (source == null) {
                cursor = start
                cursor++
                value = length + start
            } else {
                cursor = start
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    // One char per byte, high byte zero.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![cursor]
                cursor++
                value += delta
            }
        }
    }
}
