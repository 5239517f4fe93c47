package o

import shared.IndexHolder

import java.lang.reflect.Method

class ObfuscatedString(
    private val prefix: String,
    private val suffix: String,
) {
    /**
     * The Byte argument is ignored, and both strings become empty.
     */
    constructor(placeholder: Byte) : this("", "")

    /**
     * Delegates with a placeholder of 0, which also gives two empty strings.
     */
    constructor() : this(0.toByte())

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        return prefix.hashCode() * 31 + suffix.hashCode()
    }

    /**
     * Only the prefix has an accessor; the suffix is read only inside the class.
     */
    fun currentPrefix(): String {
        return this.prefix
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObfuscatedString) return false

        if (prefix != other.prefix) return false
        if (suffix != other.suffix) return false

        return true
    }

    override fun toString(): String {
        val start = arrayOfNulls<Any>(1)
        // Each decrypt call writes its fragment into slot 0 of a one-element array, and the String
        // cast below relies on that slot having been filled.
        decrypt(true, byteArrayOf(), intArrayOf(), start)
        // Fragments are interned, so repeated calls share one String instance for each fragment
        // text.
        val builder = StringBuilder((start[0] as String).intern()).append(prefix)
        val middle = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), intArrayOf(), middle)
        builder.append((middle[0] as String).intern()).append(suffix)
        val end = arrayOfNulls<Any>(1)
        // A non-null flag array selects the chained per-position transform branch in decrypt,
        // while the calls above pass an empty one.
        decrypt(true, byteArrayOf(1), intArrayOf(), end)
        return builder.append((end[0] as String).intern()).toString()
    }

    companion object {
        /**
         * decodeName reads step bytes from encodedData; decrypt reads its source characters from
         * cachedChars.
         */
        private val encodedData = byteArrayOf()
        private var cachedChars: CharArray = CharArray(0)

        /**
         * Rebuilds a string from the character table: every character passes through
         * reflectively loaded transforms, then the result is rotated, optionally
         * reversed and shifted.
         */
        private fun decrypt(
            reverseData: Boolean,
            bufferA: ByteArray?,
            dimensions: IntArray,
            outResult: Array<Any?>,
        ) {
            val tempIndex = IndexHolder()
            // The dimensions layout is offset, length, shift and rotation, so the array needs at
            // least four entries.
            val offset = dimensions[0]
            val length = dimensions[1]
            val shift = dimensions[2]
            val rotation = dimensions[3]

            var entropyStream: CharArray = cachedChars
            // The whole table is mapped on every call, not just the slice that is used.
            val mapped = CharArray(entropyStream.size)
            for (position in entropyStream.indices) {
                val character = try {
                    // On a cache miss, the class and method name are resolved once and stored, so
                    // later characters reuse the same Method.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val sizeByte = encodedData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, sizeByte.toInt(), (sizeByte - 4).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, entropyStream[position].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the helper's own exception rather than the
                    // reflective wrapper; a throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                mapped[position] = character
            }
            entropyStream = mapped

            val constructor = CharArray(length)
            // Requires offset + length to be within the mapped table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(entropyStream, offset, constructor, 0, length)

            var composite = if (bufferA != null) {
                val result = CharArray(length)
                // Each output character feeds the next position, starting from NUL, so a change at
                // one position alters every later character.
                var previous = '\u0000'
                tempIndex.index = 0
                while (tempIndex.index < length) {
                    val position = tempIndex.index
                    val current = constructor[tempIndex.index]
                    // bufferA must be at least length long; a flag of 1 picks one method and any
                    // other value picks the other.
                    if (bufferA[tempIndex.index].toInt() == 1) {
                        val transformed = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = transformed
                    } else {
                        val transformed = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = transformed
                    }
                    // The chain carries the transformed output, not the original input character.
                    previous = result[tempIndex.index]
                    // Advances the shared index through a reflectively loaded helper.
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, tempIndex, tempIndex)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result
            } else {
                constructor
            }

            // Rotates left by rotation, which must not exceed length: for length 5 and rotation 2,
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val buffer = CharArray(length)
                System.arraycopy(composite, 0, buffer, 0, length)
                System.arraycopy(buffer, 0, composite, length - rotation, rotation)
                System.arraycopy(buffer, rotation, composite, 0, length - rotation)
            }

            // Reverses into a fresh array; for length 3, "abc" becomes "cba".
            if (reverseData) {
                val result = CharArray(length)
                tempIndex.index = 0
                while (tempIndex.index < length) {
                    result[tempIndex.index] = composite[length - tempIndex.index - 1]
                    tempIndex.index++
                }
                composite = result
            }

            if (shift > 0) {
                tempIndex.index = 0
                while (tempIndex.index < length) {
                    // Subtracts shift from each character's code, so for example 'd' with a shift
                    // of 3 becomes 'a'.
                    composite[tempIndex.index] = composite[tempIndex.index] - shift
                    tempIndex.index++
                }
            }

            outResult[0] = String(composite)
        }

        private fun decodeName(lengthSeed: Short, valueSeed: Int, indexSeed: Int, outResult: Array<Any?>) {
            // The output size is 1 - 4 * lengthSeed, so a lengthSeed of 0 writes one byte and
            // returns before encodedData is read.
            var value = valueSeed + 107
            val size = 1 - lengthSeed * 4
            var index = 4 - indexSeed * 2
            val source = encodedData
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // Each value is truncated to its low eight bits when stored.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one Latin-1 character.
                    outResult[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous value minus the next source byte: a value of
                // 100 and a step of 3 give 97.
                val step = source[index]
                position++
                index++
                value += -step
            }
        }
    }
}
