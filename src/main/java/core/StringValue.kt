/*
 * Wraps one String with value-based equality and hashing, and keeps in its companion a set of
 * private static routines that rebuild strings from static tables at runtime. The routines share
 * one shape: a helper class comes from a cache's resolver, its public static Method is stored in a
 * static map under a fixed int key so the lookup runs only once, and a failing call is unwrapped
 * by rethrowing its cause. Small builders turn byte tables into member names for those lookups,
 * and larger decoders pass int, byte, short or char tables through the looked-up helpers to
 * produce text. toString uses decryptToString to put a decoded prefix and suffix around the held
 * value. Many static int fields are stepped modulo 128 as calls run; they are shared by every
 * instance and their parity picks branches.
 */
package core

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import o.alt2.DecodeState

/**
 * The constructor argument is stored by the init block at the end of the body. The field has no
 * setter, so a value never changes after construction and hashCode stays stable while an instance
 * sits in a hash-based collection.
 */
class StringValue(value: String) {
    /**
     * Set once in init; equals, hashCode, toString and the three accessors all read it.
     */
    private val value: String
    companion object {
        /**
         * Source words for the decryptToString key schedule. Each call runs them through
         * transformKeys again, so a change here affects every later decryption. The rounds read
         * entries 0 to 17 of the transformed copy, so it needs at least eighteen words.
         */
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Difference table for decodeBytesToString; reading starts at index 4 - start*2, and one
         * entry is used for each output byte after the first.
         */
        private val cipherBytes = byteArrayOf()

        // Maps every key word through a method that is resolved at runtime and cached.
        private fun transformKeys(source: IntArray): IntArray {
            // The result has the input's length and every slot is filled independently of the
            // others, so an empty source gives an empty array.
            val result = IntArray(source.size)
            for (index in source.indices) {
                result[index] = try {
                    // The cache is checked first; the class lookup, name building and getMethod
                    // only run when the map has no entry under this key, and later calls reuse the
                    // stored Method.
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        // The owner class comes from the cache's resolver with three fixed
                        // arguments that are passed through as they stand.
                        val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With seed, start and count all 0 the name buffer holds one byte (count*2
                        // + 1 = 1), so the loop writes once and stops before reading any
                        // cipherBytes entry.
                        decodeBytesToString(0, 0, 0, name)
                        // getMethod finds only public methods whose single parameter is a
                        // primitive int; a missing method throws NoSuchMethodException, which the
                        // catch below rethrows as is because it has no cause.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1907295932] = method
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws in InvocationTargetException;
                    // rethrowing its cause hands the caller the original exception, while
                    // exceptions without a cause pass through unchanged.
                    throw e.cause ?: e
                }
            }
            return result
        }

        // Decrypts pairs of ints with a 16-round Feistel cipher keyed by keyTable.
        private fun decryptToString(
            encryptedData: IntArray,
            length: Int,
            decryptedData: Array<Any?>,
        ) {
            // One CipherState carries the block position and both 32-bit halves through the whole
            // loop and is also handed to the reflective helpers, which can read and change it.
            val tea = CipherState()
            // Scratch space for the four 16-bit chars of one block, reused for the split input and
            // for the output.
            val decryptedChars = CharArray(4)
            // Every input int yields two chars, so the buffer is twice the input length; length
            // later cuts the string to size.
            val dataChars = CharArray(encryptedData.size * 2)
            // This transformed copy is used only for its size; the next statements build the
            // working schedule from a second transformKeys call.
            val keyInts = keyTable?.let { transformKeys(it) }
            // keyInts!! throws NullPointerException when keyTable is null, before any block is
            // read.
            val invertedKeys = IntArray(keyInts!!.size)
            // The working schedule is a fresh copy, so the in-place reverseKeys calls below never
            // reach keyTable or keyInts.
            System.arraycopy(keyTable?.let { transformKeys(it) }, 0, invertedKeys, 0, invertedKeys.size)

            // The position must start at 0; it indexes both the input ints and, times two, the
            // output chars.
            tea.position = 0

            // Each pass reads the ints at position and position + 1, so the input needs an even
            // length. The loop never moves position itself; it relies on the reflective call at
            // the bottom of the body.
            while (tea.position < encryptedData.size) {
                // Splitting each int into a high and a low char and joining them again restores
                // the same 32 bits: 0x12345678 gives 0x1234 and 0x5678, and (0x1234 shl 16) +
                // 0x5678 is 0x12345678. The low char is below 65536, so the addition never carries
                // into the high half.
                decryptedChars[0] = (encryptedData[tea.position] shr 16).toChar()
                decryptedChars[1] = encryptedData[tea.position].toChar()
                decryptedChars[2] = (encryptedData[tea.position + 1] shr 16).toChar()
                decryptedChars[3] = encryptedData[tea.position + 1].toChar()
                // toChar keeps only the low 16 bits, so the sign extension from shr on a negative
                // int does not reach the high char.
                tea.left = (decryptedChars[0].code shl 16) + decryptedChars[1].code
                tea.right = (decryptedChars[2].code shl 16) + decryptedChars[3].code
                // The schedule is passed to reverseKeys here and again after the block is written,
                // once each per block, so the rounds of every block start from the order this
                // first call leaves.
                CipherState.reverseKeys(invertedKeys)

                // Sixteen rounds use schedule entries 0 to 15; entries 16 and 17 are kept for the
                // final xors after the loop.
                for (index in 0..15) {
                    // The round key is xored into the left half before it goes through
                    // roundFunction.
                    tea.left = tea.left xor invertedKeys[index]
                    // roundFunction's output goes to the reflective helper together with the
                    // state; the helper's int result becomes the new right half.
                    val otherEncoded = CipherState.roundFunction(tea.left)
                    val nextRight = try {
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            // Looked up with four parameters (Object, int, Object, Object) to
                            // match the invoke call below, which passes the state three times.
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, tea, otherEncoded, tea, tea) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Half swap: the old right half moves left and the helper's result becomes the
                    // right half.
                    tea.left = tea.right
                    tea.right = nextRight
                }

                // Swaps the halves once more after the sixteenth round, so the final xors apply to
                // the halves in that exchanged order.
                val currentValue = tea.left
                tea.left = tea.right
                tea.right = currentValue

                // Output whitening: the right half takes entry 16 and the left half entry 17 of
                // the schedule.
                tea.right = tea.right xor invertedKeys[16]
                tea.left = tea.left xor invertedKeys[17]

                val finalBlock = intArrayOf(tea.left, tea.right)

                // ushr is used here and shr on input, but toChar keeps only the low 16 bits, so
                // both produce the same chars.
                decryptedChars[0] = (tea.left ushr 16).toChar()
                decryptedChars[1] = tea.left.toChar()
                decryptedChars[2] = (tea.right ushr 16).toChar()
                decryptedChars[3] = tea.right.toChar()

                CipherState.reverseKeys(invertedKeys)

                // The four chars go to slots position*2 to position*2 + 3; for the block at
                // position 2 that is slots 4 to 7, matching its two input ints at 2 and 3.
                dataChars[tea.position * 2] = decryptedChars[0]
                dataChars[tea.position * 2 + 1] = decryptedChars[1]
                dataChars[tea.position * 2 + 2] = decryptedChars[2]
                dataChars[tea.position * 2 + 3] = decryptedChars[3]

                // Moves the state on to the next block.
                try {
                    // Advancing the state goes through a cached reflective call taking the state
                    // twice; if it did not move position forward the loop would never end.
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, tea, tea)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars form the string; length must not exceed dataChars.size,
            // or the String constructor throws IndexOutOfBoundsException. For the two-int suffix
            // in toString, length 1 keeps one of the four decoded chars.
            decryptedData[0] = String(dataChars, 0, length)
        }

        // Builds a string from running differences over cipherBytes.
        private fun decodeBytesToString(seed: Int, start: Byte, count: Int, decodedString: Array<Any?>) {
            val bytes = cipherBytes
            // start 0 reads from index 4; each unit of start moves the read point two entries
            // earlier.
            var cipherOffset = 4 - start * 2
            // The output length is always odd, count*2 + 1: count 0 gives one byte and count 3
            // gives seven.
            val byteArray = ByteArray(count * 2 + 1)
            // The first output byte is 103 - seed*2; every later byte is the previous value minus
            // the next table entry, narrowed to a byte.
            var current = 103 - seed * 2
            val lastIndex = byteArray.size - 1
            var index = 0

            if (bytes == null) {
                current += -lastIndex
                cipherOffset++
            }

            while (true) {
                // The byte is written before the end check, so the last byte needs no further
                // table read; count 1 writes three bytes and reads exactly two entries.
                byteArray[index] = current.toByte()
                if (index == lastIndex) break
                index++
                current += -bytes[cipherOffset]
                cipherOffset++
            }

            // ISO-8859-1 maps each byte to the char with the same unsigned value 0 to 255, so the
            // string has one char per byte and no byte is rejected.
            decodedString[0] = String(byteArray, 0, byteArray.size, StandardCharsets.ISO_8859_1)
        }

        /**
         * Short table that decode reads on its short path, at an index built from indexKey and the
         * caller's begin value.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * Difference table for decodeName; decode also reads nameBytes[2] and nameBytes.size to
         * form decodeName's arguments, so it needs at least three entries.
         */
        private val nameBytes = byteArrayOf()

        private val nameSeed = 156

        // Control-flow counters; their parity selects the branches taken.
        private var cursorA = 0

        /**
         * cursorA and cursorB are stepped only inside the first decode overload; their parity
         * decides between the byte-path forms there.
         */
        private var cursorB = 1

        /**
         * counterA and counterB are stepped by decodeInto and value(); like every counter here
         * they are statics shared by all instances.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * Before use as offsets or length terms these keys are xored with the 64-bit literal as a
         * Long and then narrowed with toInt, which gives the same result as xoring with the
         * literal's low 32 bits.
         */
        private var indexKey = 1396658761

        private var lengthKey = -178376951

        private var charKey = -1344982422

        /**
         * Byte table for the byte paths of decode and decodeInto; each takes that path only when
         * the reference is non-null.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Decodes a string from the encoded tables into result[0], resolving the
         * helper methods it needs by reflection and caching them.
         */
        private fun decode(
            inProductID: Int,
            inKey: Byte,
            inBegin: Int,
            inLenShift: Short,
            inSeedDelta: Int,
            result: Array<Any?>
        ) {
            // DecodeState carries the read index, the current and previous char and the count; it
            // is handed to the reflective first-char helper and then driven by the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            // The helper receives inSeedDelta and lengthKey and returns an int; the value -1 makes
            // the code read the length from a table, and any other value is used as the length
            // directly.
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                    // The name arguments come from nameBytes: the first is nameBytes[2] + 1
                    // narrowed to a byte, the third is the table size narrowed to a byte, which
                    // wraps negative above 127 entries.
                    val first = (nameBytes[2] + 1).toByte()
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first.toShort(), size.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, inSeedDelta, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useBytes: Int
            // The byte path needs both a -1 from the helper and an odd cursorA + 55: with cursorA
            // at 0 the sum 55 is odd and the path is taken; at 1 the sum is 56, length stays -1
            // and an empty string results.
            if (length == -1) {
                val step = cursorA + 55
                cursorB = step % 128
                useBytes = if (step % 2 == 0) 0 else 1
            } else {
                useBytes = 0
            }
            if (useBytes != 0) {
                // The table is passed entry by entry through a reflective byte mapper. The mapped
                // copy only decides which branch runs; the length reads below go back to
                // encodedBytes.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val encoded = bytes[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameBytes[2] + 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                // Name arguments: the same first byte twice, then that byte plus
                                // 3, narrowed to a byte and widened to a short.
                                decodeName(first, second.toShort(), (second + 3).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // bytes is null only when encodedBytes was null; the short table then supplies the
                // length.
                if (bytes != null) {
                    // The parity of cursorA + 79 chooses between two ways of joining the table
                    // byte with lengthKey; both read the position the helper returns for inBegin
                    // and indexKey.
                    val step = cursorA + 79
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        val source = encodedBytes
                        val seed = indexKey
                        // The same cached helper as for the first length, now called with inBegin
                        // and indexKey to give a table index.
                        val position = try {
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                                val first = (nameBytes[2] + 1).toByte()
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toShort(), size.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, inBegin, seed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Subtracts the large constant from the entry and lengthKey times that
                        // constant, each narrowed to Int, and narrows the difference to a byte, so
                        // the length lies in -128 to 127.
                        length = ((source!![position] - 2757709225393008478L).toInt().toByte()
                                - (lengthKey * 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        val source = encodedBytes
                        val seed = indexKey
                        val position = try {
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                                val first = (nameBytes[2] + 1).toByte()
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toShort(), size.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, inBegin, seed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Xors both the entry and lengthKey with the mask and adds them; narrowing
                        // to a byte again keeps the length within -128 to 127.
                        length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // Short path: the index is indexKey's masked low 32 bits plus inBegin, and the
                    // sum is narrowed to a short, so lengths up to 32767 can be read.
                    val shortValue = ((encodedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + inBegin].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val step = cursorB + 19
                    cursorA = step % 128
                    length = shortValue.toInt()
                }
            }
            // A zero or negative length, including a -1 that no table read replaced, ends the call
            // with an empty result string.
            if (length <= 0) {
                result[0] = builder.toString()
                return
            }
            // Characters are read backwards: with masked key offset K, inBegin 10 and length 5 the
            // start is K + 13, and each loop step reads one index lower.
            val start = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (inBegin + length - 2)
            val extra: Int
            // The byte path starts one index higher than the short path; the counter steps here
            // only update cursorA and cursorB.
            if (useBytes != 0) {
                val step = cursorB + 99
                cursorA = step % 128
                extra = 1
                val next = cursorA + 93
                cursorB = next % 128
            } else {
                extra = 0
            }
            state.index = extra + start
            val currentCharKey = charKey
            // The first char comes from a reflective helper given the state, inProductID, charKey
            // and the builder. The builder it returns must be a StringBuilder or the cast throws
            // ClassCastException, and state.current is then appended to it.
            val appended = try {
                var method = ReflectionCache.methodCache.get(-225920088)
                if (method == null) {
                    val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                    val first = (nameBytes[2] + 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, state, inProductID, currentCharKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            // previous keeps the code of the last char, since each following char is stored as a
            // difference from it.
            state.previous = state.current.code
            // The xored copy only sets fromBytes; the loop reads and xors encodedBytes again for
            // each char.
            var bytes = encodedBytes
            if (bytes != null) {
                val step = cursorB + 57
                cursorA = step % 128
                val size = bytes.size
                val decoded = ByteArray(size)
                var index = 0
                while (index < size) {
                    decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    index++
                }
                bytes = decoded
            }
            val fromBytes = if (bytes != null) 1 else 0
            // count starts at 1 because the helper supplied the first char; a length of 1 skips
            // the loop.
            state.count = 1
            while (state.count < length) {
                if (fromBytes != 0) {
                    // Each char is the masked entry plus inLenShift, narrowed, xored with inKey
                    // (sign-extended when negative) and added to the previous code. Example:
                    // previous 'a' (97), masked and shifted entry 5, inKey 0, gives 102, 'f'. The
                    // index is read, then decremented.
                    state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + inLenShift).toByte().toInt() xor inKey.toInt()) + state.previous).toChar()
                } else {
                    state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + inLenShift).toShort().toInt() xor inKey.toInt()) + state.previous).toChar()
                }
                builder.append(state.current)
                state.previous = state.current.code
                state.count++
            }
            result[0] = builder.toString()
        }

        /**
         * Builds a reflective member name from [nameBytes] into result[0].
         */
        private fun decodeName(indexSeed: Byte, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
            // The first byte is 110 - valueSeed*2; every later byte subtracts the next nameBytes
            // entry, starting at index 4 - indexSeed*2.
            var value = 110 - valueSeed * 2
            val source = nameBytes
            // The name has lengthSeed*3 + 1 bytes: 0 gives one byte and 2 gives seven; lengthSeed
            // -1 or below gives a negative size and NegativeArraySizeException.
            val size = lengthSeed * 3 + 1
            var position = 4 - indexSeed * 2
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value += -position
                position++
            }
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // java.lang.String(bytes, hibyte) puts hibyte above each byte; with 0 every
                    // byte becomes the char of its unsigned value, one char per byte.
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Read after the end check, so a name of n bytes consumes n - 1 table entries.
                val delta = source[position]
                index = next
                value += -delta
                position++
            }
        }

        /**
         * Difference table for decodeName3, read only when the requested name is longer than one
         * byte.
         */
        private val nameKey: ByteArray? = byteArrayOf()

        private val nameKeyBase = 11

        /**
         * decodeCounter and decodeParity are stepped by the char-pair decode overload;
         * accessCounter and accessParity belong to getValue.
         */
        private var decodeCounter = 0

        private var decodeParity = 1

        private var accessCounter = 0

        private var accessParity = 1

        /**
         * Char grid for the pair decode; each cell is mapped through a reflective helper before
         * lookup and addressed as row*span + column.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Mapped by the same helper as the grid cells; the result's code becomes span, the grid's
         * row width.
         */
        private var alphabetWidth = '\u54b1'

        // Decodes the given characters into result[0].
        @JvmStatic
        private fun decode(shift: Byte, size: Int, chars: CharArray, result: Array<Any?>) {
            // count is a copy of size so one trailing unpaired char can be split off below.
            var count = size
            // PairState carries the pair index, both chars and their rows and columns between this
            // method and the reflective helpers.
            val state = PairState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var position = 0
                while (position < length) {
                    val next = decodeCounter + 49
                    decodeParity = next % 128
                    val original = source[position]
                    // The char map helper takes the code as an int and must return a boxed Char.
                    val converted = try {
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName3(0, 0, 0x35, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[position] = converted
                    // An even counter steps back instead of forward
                    if (next % 2 == 0) {
                        position--
                    } else {
                        position++
                    }
                }
                val next = decodeCounter + 33
                decodeParity = next % 128
            } else {
                // With a null alphabet the table is null as well, and any pair that needs a grid
                // lookup throws at table!!.
                table = source
            }
            val widthSource = alphabetWidth
            // The width char goes through the same cached mapper as the grid, so the grid and span
            // are read in the same mapped form.
            val width = try {
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName3(0, 0, 0x35, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, widthSource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Cells are addressed as row*span + column, so span must be positive for the modulo
            // steps below.
            val span = width.code
            val out = CharArray(count)
            // An odd count leaves the last char unpaired: it is shifted back on its own and count
            // drops by one. For size 5 the char at index 4 is handled here and pairs 0-1 and 2-3
            // below.
            if (count % 2 != 0) {
                val next = decodeParity + 95
                decodeCounter = next % 128
                count--
                out[count] = (chars[count].code - shift).toChar()
            }
            // After the odd step count is even; 0 skips pairing and every other value gives whole
            // pairs.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Equal chars are only shifted back by shift, with no grid lookup.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - shift).toChar()
                        out[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper gets the state and span in a fixed thirteen-argument pattern
                        // and returns a column to compare with state.secondColumn; the rows read
                        // below are never assigned in this method.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, span, state, state, span, state, state, span, state, state, span, state)
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName3(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Differing columns: on a shared row each column moves one cell left with
                        // wraparound, otherwise each char takes its own row and the other's
                        // column.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                val next = decodeCounter + 25
                                decodeParity = next % 128
                                // Adding span - 1 before the modulo moves one column left without
                                // going negative: with span 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + span - 1) % span
                                state.secondColumn = (state.secondColumn + span - 1) % span
                                val first = state.firstRow * span + state.firstColumn
                                val second = state.secondRow * span + state.secondColumn
                                out[state.index] = table!![first]
                                out[state.index + 1] = table[second]
                            } else {
                                // Rectangle case: the first output char is at the first row and
                                // second column, the second at the second row and first column.
                                val first = state.firstRow * span + state.secondColumn
                                val second = state.secondRow * span + state.firstColumn
                                out[state.index] = table!![first]
                                out[state.index + 1] = table[second]
                            }
                        } else {
                            // Same column: another cached helper gives the first cell index; the
                            // second is the plain cell at secondRow and secondColumn.
                            val first = try {
                                val args = arrayOf<Any?>(state, state, span, span, state, state, span, span, state, span, state)
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName3(0, 0, 2, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * span + state.secondColumn
                            out[state.index] = table!![first]
                            out[state.index + 1] = table[second]
                        }
                    }
                    // Moves to the next pair; the loop ends once the index reaches the even count.
                    state.index += 2
                }
            }
            var index = 0
            while (index < out.size) {
                // Every output char, paired or split off, is xored with the same fixed value as
                // the last step; applying that xor again restores the pre-xor chars.
                out[index] = (out[index].code xor 0x359a).toChar()
                index++
            }
            result[0] = String(out)
        }

        // Builds a reflective member name into result[0].
        @JvmStatic
        private fun decodeName3(start: Byte, offset: Int, seed: Byte, result: Array<Any?>) {
            // The first byte is seed + 65; later bytes subtract nameKey entries starting at index
            // 4 - offset*4.
            var current = seed + 65
            val key = nameKey
            // The name has 1 - start*3 bytes; every call shown passes start 0, so each name is one
            // byte long and nameKey is never read.
            val size = 1 - start * 3
            var position = 4 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (key == null) {
                index = 0
                current = position + -last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // key!! throws when nameKey is null and a longer name is requested; one-byte names
                // end before reaching this line.
                val step = key!![position]
                index++
                current += -step
                position++
            }
        }

        /**
         * Xored with the unsigned literal to seed CipherState.expand, and passed alone as the
         * third argument of the per-char helper.
         */
        private const val KEY = 6299076099789054947L

        // Decodes an encrypted literal; the first four chars form the key block and are cut off.
        private fun decode(encoded: CharArray, mode: Int): String {
            val state = CipherState()
            // expand returns the working char array; its first four chars form the repeating key
            // block.
            val chars = CipherState.expand(KEY xor 0xC2633718D77256E4UL.toLong(), encoded, mode)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the position in the output string, four less than the index in the
                // working array.
                state.offset = state.index - 4
                val position = state.index
                // Each char is xored with the key char at index % 4, so the block repeats every
                // four chars: index 9 uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                try {
                    // Uses MethodCache, a separate cache from ReflectionCache, with its own class
                    // loader.
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    // The helper receives the xored char, its output position and KEY and must
                    // return a Char, which overwrites the working char in place.
                    chars[position] = (method as Method).invoke(null, mixed, state.offset.toLong(), KEY) as Char

                    // The second helper advances the state; the loop ends only when it raises
                    // state.index to chars.size.
                    var step = MethodCache.methods.get(-551961777)
                    if (step == null) {
                        step = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars: ten working chars give a six-char string. Fewer than four
            // chars gives a negative count and IndexOutOfBoundsException.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Same literal as the mask in the other decoders; a byte read keeps only its low 8 bits
         * after toInt().toByte(), an int key its low 32.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Difference table for buildString.
         */
        private val encryptedBytes: ByteArray = byteArrayOf()

        // Step counters: they only pick between branches, one of which always throws.
        private var decodeCounter5: Int = 0

        private var decodeSeed: Int = 1

        private var accessCounter5: Int = 0

        private var accessSeed: Int = 1

        /**
         * seedA offsets the short-table index and the read start, seedB is the length seed, and
         * seedC goes to the first-char helper.
         */
        private var seedA: Int = 1442072265

        private var seedB: Int = -178376907

        private var seedC: Int = 1922445010

        /**
         * Byte and short tables for decrypt; the byte path is used when byteData is non-null.
         */
        private var byteData: ByteArray? = byteArrayOf()

        private var shortData: ShortArray? = null

        // Builds a reflected method name from encryptedBytes into out[0].
        private fun buildString(offset: Int, start: Short, length: Byte, out: Array<Any?>) {
            // The first byte is 110 - start*2; later bytes add encryptedBytes entries from index
            // offset*4 + 4.
            var k = 110 - start * 2
            val source = encryptedBytes
            // m starts at -1 and is raised before each write, so the first write goes to slot 0.
            var m = -1
            // The name has 1 - length*4 bytes: 0 gives one byte, -1 gives five, any positive value
            // a negative size.
            val size = 1 - length * 4
            var i = offset * 4 + 4
            val result = ByteArray(size)
            val last = size - 1

            while (true) {
                m++
                result[m] = k.toByte()
                if (m == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // This builder adds each entry, where decodeName and decodeBytesToString subtract
                // theirs.
                k += source[i]
                i++
            }
        }

        // Decodes a string from the static tables into out[0].
        private fun decrypt(
            stepKey: Int,
            xorKey: Byte,
            offset: Int,
            addend: Short,
            lengthCode: Int,
            out: Array<Any?>
        ) {
            val writeState = CipherState()
            val builder = StringBuilder()
            val lengthSeed = seedB
            // The helper gets lengthCode and seedB; -1 sends decrypt through the table-based
            // length.
            var combined: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSize = encryptedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, nameSize.toShort(), (nameSize - 4).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthCode, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Besides picking the branch, this flag adds one to the start index later.
            val isFirstBlock = combined == -1

            if (isFirstBlock) {
                // With decodeSeed at its initial 1 the sum is 68, even, so the null dereference is
                // skipped and decoding continues.
                val step = decodeSeed + 67
                decodeCounter5 = step % 128
                val source = byteData
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                var table: ByteArray? = source
                if (source != null) {
                    val decoded = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        // Same cached byte mapper key as in decode; here its name comes from
                        // buildString.
                        val decodedByte = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOffset: Byte = 0
                                val nameStart = (nameOffset + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(nameOffset.toInt(), nameStart.toShort(), (nameStart - 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                        val next = decodeCounter5 + 117
                        decodeSeed = next % 128
                    }
                    table = decoded
                }
                // table is non-null exactly when byteData was, so the byte length form needs
                // byteData and the other needs shortData.
                if (table != null) {
                    val bytes = byteData
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSize = encryptedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, nameSize.toShort(), (nameSize - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, seedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Masked entry plus masked seedB, narrowed to a byte: the length lies in -128
                    // to 127.
                    combined = ((bytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short form: index is seedA's masked low 32 bits plus offset, and the
                    // narrowed short allows lengths up to 32767.
                    combined = ((shortData!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // Zero or a negative length skips decoding and writes the empty builder.
            if (combined > 0) {
                val start = offset + combined - 2
                // With offset 3, length 4 and masked key offset K the start is K + 5, or K + 6
                // when the helper returned -1.
                writeState.index = (if (isFirstBlock) 1 else 0) + ((seedA.toLong() xor XOR_KEY).toInt() + start)
                val readKey = seedC
                // Same first-char helper as in decode, called with the state, stepKey, seedC and
                // the builder.
                val appended = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOffset: Byte = 0
                        val nameStart: Byte = nameOffset
                        val name = arrayOfNulls<Any>(1)
                        buildString(nameOffset.toInt(), nameStart.toShort(), nameStart, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, writeState, stepKey, readKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(writeState.current)
                // previous holds the Char itself here, where decode stores its code.
                writeState.previous = writeState.current

                val source = byteData
                val copy: ByteArray?
                if (source == null) {
                    copy = source
                } else {
                    val buffer = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val step = decodeCounter5 + 13
                        decodeSeed = step % 128
                        if (step % 2 == 0) {
                            buffer[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                            index = index ushr 1
                            continue
                        }
                        buffer[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    copy = buffer
                }

                val useBytes: Boolean
                // useBytes follows whether byteData was non-null; the xored copy itself is not
                // read again.
                if (copy != null) {
                    val step = decodeCounter5 + 57
                    decodeSeed = step % 128
                    useBytes = true
                } else {
                    useBytes = false
                    val step = decodeCounter5 + 87
                    decodeSeed = step % 128
                }
                writeState.count = 1

                while (writeState.count < combined) {
                    val step = decodeCounter5 + 61
                    decodeSeed = step % 128
                    // With decodeCounter5 at 0 the sum 61 is odd and the loop continues to the
                    // decode step.
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    if (useBytes) {
                        // Same delta scheme as decode: masked entry plus addend, narrowed, xored
                        // with xorKey, added to the previous char.
                        writeState.current = ((((byteData!![writeState.index--].toLong() xor XOR_KEY).toInt().toByte() + addend)
                                .toByte().toInt() xor xorKey.toInt()) + writeState.previous.code).toChar()
                    } else {
                        writeState.current = ((((shortData!![writeState.index--].toLong() xor XOR_KEY).toInt().toShort() + addend)
                                .toShort().toInt() xor xorKey.toInt()) + writeState.previous.code).toChar()
                    }

                    builder.append(writeState.current)
                    writeState.previous = writeState.current
                    writeState.count++
                }
                out[0] = builder.toString()
            } else {
                out[0] = builder.toString()
            }
        }

        /**
         * Short table read by decodeInto and by decodeChars8's short path.
         */
        private var shortTable: ShortArray? = null

        /**
         * Difference table for decodeKeyString.
         */
        private val encodedKey: ByteArray = byteArrayOf()

        private val keyOffset: Int = 104

        /**
         * memberCounter and memberStep are stepped only by asString.
         */
        private var memberCounter: Int = 0

        private var memberStep: Int = 1

        /**
         * tableOffsetKey sets the table index base, lengthMask the length term and charSeed the
         * first-char helper's key in decodeInto.
         */
        private var tableOffsetKey = 528321769

        private var lengthMask: Int = -178376920

        private var charSeed = 1797641494

        // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
        private fun decodeInto(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // Arguments are filled into an array and spread into invoke; the order is lengthSeed,
            // then lengthMask.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthMask
                args[0] = lengthSeed
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val keyLength = encodedKey.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyString(0, keyLength, (keyLength - 4).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useBytes: Int
            // Unlike decode, a -1 here always selects the byte path, with no parity check.
            if (length == -1) {
                val step = counterA + 17
                counterB = step % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            if (useBytes != 0) {
                // The mapped copy only decides the next branch; the length is read from
                // encodedBytes.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = counterA + 99
                        counterB = step % 128
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = 0
                                val keyLength = (start + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyString(start.toInt(), keyLength, (keyLength - 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                        // With counterA at 0, step is 99, odd, and the index advances; counterA is
                        // not changed inside this loop.
                        if (step % 2 == 0) index-- else index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = counterB + 5
                    counterA = step % 128
                    val table = encodedBytes
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffsetKey
                        args[0] = offset
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val keyLength = encodedKey.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyString(0, keyLength, (keyLength - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Masked entry plus masked lengthMask, narrowed to a byte, so the length lies
                    // in -128 to 127.
                    length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Short form: index is tableOffsetKey's masked low 32 bits plus offset; the
                    // sum is narrowed to a short.
                    val value = ((shortTable!![(tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val step = counterB + 43
                    counterA = step % 128
                    length = value.toInt()
                }
            }
            if (length > 0) {
                // Same backward start as decode: offset + length - 2 plus the masked key offset,
                // so offset 10 and length 5 start at K + 13.
                val start = offset + length - 2 + (tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                val extra: Int
                if (useBytes != 0) {
                    val step = counterB + 47
                    counterA = step % 128
                    // On the byte path extra is 1 only when counterB + 47 is even, where decode
                    // always adds 1 on that path.
                    extra = if (step % 2 != 0) 0 else 1
                } else {
                    extra = 0
                    val step = counterB + 117
                    counterA = step % 128
                }
                state.index = extra + start
                // First-char helper with state, seed, charSeed and builder; its StringBuilder
                // result receives state.currentChar.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charSeed
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(first.toInt(), first, first, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                // previousChar holds the Char, whose code is added to the next decoded value.
                state.previousChar = state.currentChar
                // The xored copy only sets hasBytes; the loop re-reads and re-xors encodedBytes.
                val source = encodedBytes
                val xored: ByteArray?
                if (source == null) {
                    xored = source
                } else {
                    val size = source.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val step = counterB + 81
                        counterA = step % 128
                        copy[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    xored = copy
                }
                val hasBytes: Int
                if (xored != null) {
                    hasBytes = 1
                    val step = counterB + 125
                    counterA = step % 128
                } else {
                    hasBytes = 0
                }
                // count starts at 1 because the helper supplied the first char.
                state.count = 1
                while (state.count < length) {
                    if (hasBytes != 0) {
                        val decoded = (encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        // Masked entry plus shift, narrowed, xored with mask, plus the previous
                        // code: previous 'A' (65) and a value of 1 after the xor give 'B'.
                        state.currentChar = (((decoded + shift).toByte().toInt() xor mask.toInt()) + state.previousChar.code).toChar()
                    } else {
                        val decoded = (shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        state.currentChar = (((decoded + shift).toShort().toInt() xor mask.toInt()) + state.previousChar.code).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // out[0] is written on every path, as an empty string when the length was zero or
            // below.
            out[0] = builder.toString()
        }

        // Builds a short name from encodedKey, used to look up helper methods.
        private fun decodeKeyString(lengthSeed: Int, startSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            // paint is raised before each write, so the first table read is at 4 - indexSeed*3.
            var paint = 3 - (indexSeed * 3)
            // The first byte is 110 - startSeed*2; later bytes add encodedKey entries.
            var value = 110 - (startSeed * 2)
            // Name length is 1 - lengthSeed*2; every call shown passes lengthSeed 0, giving
            // one-byte names.
            val size = 1 - (lengthSeed * 2)
            val key = encodedKey

            val byteResult = ByteArray(size)
            val byteIndex = size - 1
            var count = 0
            if (key == null) {
                value = byteIndex + paint;
            } else {
                count = 0;
            }

            do {
                paint += 1
                byteResult[count] = value.toByte()
                if (count == byteIndex) {
                    // ISO-8859-1 decoding maps each byte to one char of the same unsigned value.
                    out[0] = byteResult.toString(Charsets.ISO_8859_1);
                    return;
                }
                value += key[paint].toInt();
                count += 1;
            } while (true)
        }

        private val KEY_BYTES: ByteArray = byteArrayOf()

        private const val KEY_SEED = 244

        private var decodeIndexA = 0

        private var decodeIndexB = 1

        private var readIndex = 0

        private var stateIndex = 1

        /**
         * Second argument of the char map helper in decodeChars.
         */
        private var seedValue = 661538667

        // Decodes the given characters through reflected helpers and stores the result in out[0].
        private fun decodeChars(reverse: Boolean, shift: Int, input: CharArray, length: Int, key: Int, out: Array<Any?>) {
            // CharDecodeState holds the index, the current char and the rotation shift used below.
            val state = CharDecodeState()
            // A var so the reversed array can replace it at the end.
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Adds key to each char code; toChar wraps the sum into 16 bits.
                decoded[state.index] = (state.current.code + key).toChar()
                val position = state.index
                val shifted = decoded[position]
                // The mapping helper receives the shifted code and seedValue and must return a
                // Char, which replaces the shifted char.
                val mapped = try {
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeString(0, -1, 0) builds a one-byte name (length 1 - 0*2).
                        decodeString(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, shifted.code, seedValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mapped

                // This cached helper advances state.index; the loop ends only through it.
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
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
            // A positive shift rotates left: the first shift chars move to the end, so abcde with
            // shift 2 becomes cdeab. shift must not exceed length.
            if (shift > 0) {
                val counter = decodeIndexA + 115
                decodeIndexB = counter % 128
                state.shift = shift
                val copy = CharArray(length)
                // The copy is needed because both arraycopy calls write into decoded while reading
                // the old order.
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal writes reversed[i] = decoded[length - 1 - i]; with length 4 slot 0 takes
            // index 3.
            if (reverse) {
                val counter = decodeIndexA + 11
                decodeIndexB = counter % 128
                val reversed = CharArray(length)
                // With decodeIndexA at 0 the sum 11 is odd and reversal starts at index 0.
                if (counter % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    val loopCounter = decodeIndexA + 51
                    decodeIndexB = loopCounter % 128
                    reversed[state.index] = decoded[length - state.index - 1]
                    // The same step helper advances state.index here too.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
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
                val endCounter = decodeIndexB + 97
                decodeIndexA = endCounter % 128
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        /**
         * Writes a name of 1 - lengthSeed*2 bytes into out[0]; the first byte is start*3 + 122 and
         * each later byte subtracts the next KEY_BYTES entry, starting at index offset + 5.
         */
        private fun decodeString(lengthSeed: Byte, offset: Int, start: Int, out: Array<Any?>) {
            var index = -1
            val length = 1 - lengthSeed * 2
            var position = offset + 4
            val bytes: ByteArray? = KEY_BYTES
            var current = start * 3 + 122
            val decoded = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                current = last + (-current)
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char of the same unsigned value.
                    out[0] = String(decoded, 0, decoded.size, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -bytes!![position]
            }
        }

        /**
         * Difference table for unpackKey; decodeChars8 also uses its size to form name arguments.
         */
        private val encoded: ByteArray = byteArrayOf(
        )

        private val keyOffset8: Int = 245

        /**
         * cursorA8 and cursorB8 are stepped only by decodeChars8.
         */
        private var cursorA8: Int = 0

        private var cursorB8: Int = 1

        private var sequence: Int = 0

        private var sequenceAlt: Int = 1

        /**
         * seedA8 sets the index base, seedB8 the length seed and seedC8 the first-char key in
         * decodeChars8.
         */
        private var seedA8: Int = -359964820

        private var seedB8: Int = -178376911

        private var seedC8: Int = -903293260

        /**
         * Byte table for decodeChars8; non-null selects its byte path.
         */
        private var table: ByteArray? = ByteArray(0)

        private const val mask: Long = 0x264559edf55e2f5eL

        /**
         * Follows decodeInto's scheme over table and shortTable, keyed by seedA8, seedB8 and
         * seedC8, with methods cached in HiddenMethods.
         */
        private fun decodeChars8(seed: Int, xorByte: Byte, offset: Int, addend: Short, lookupKey: Int, out: Array<Any?>) {
            val state = CipherState()
            val stringBuilder = StringBuilder()

            // Reflective lookup; failures rethrow their cause when present
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedB8
                args[0] = lookupKey
                var method: Any? = HiddenMethods.cache.get(-2013912985)
                if (method == null) {
                    val owner = HiddenMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = encoded.size.toByte()
                    val nameStart = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    HiddenMethods.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // notFound records a -1 from the helper; it selects the table-based length and adds
            // one to the start index.
            val notFound = if (length == -1) 1 else 0
            if (notFound != 0) {
                // With cursorB8 at 1 the sum 120 is even and execution continues; an odd sum
                // reaches the null dereference.
                val step = cursorB8 + 119
                cursorA8 = step % 128
                var chars: ByteArray?
                if (step % 2 != 0) {
                    chars = table
                    (null as Array<Any?>?)!!.size
                } else {
                    chars = table
                }

                // The mapped copy only decides whether the byte form below runs.
                if (chars != null) {
                    val size = chars.size
                    val bs = ByteArray(size)
                    val start = cursorA8 + 35
                    cursorB8 = start % 128

                    for (i6 in 0 until size) {
                        val next = cursorA8 + 93
                        cursorB8 = next % 128
                        val raw = chars[i6]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = HiddenMethods.cache.get(26780931)
                            if (method == null) {
                                val owner = HiddenMethods.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength: Byte = 3
                                val nameStart = (nameLength - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                HiddenMethods.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs[i6] = converted
                    }
                    chars = bs
                }

                if (chars != null) {
                    val source = table
                    val tableSeed = seedA8
                    // The helper turns offset and seedA8 into a table index.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableSeed
                        args[0] = offset
                        var method: Any? = HiddenMethods.cache.get(-2013912985)
                        if (method == null) {
                            val owner = HiddenMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = encoded.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            HiddenMethods.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Masked entry plus masked seedB8, narrowed to a byte: length lies in -128 to
                    // 127.
                    length = ((source!![index].toLong() xor mask).toInt().toByte()
                            + (seedB8.toLong() xor mask).toInt()).toByte().toInt()
                } else {
                    // Short form reads shortTable, shared with decodeInto.
                    length = ((shortTable!![(seedA8.toLong() xor mask).toInt() + offset].toLong() xor mask).toInt().toShort()
                            + (seedB8.toLong() xor mask).toInt()).toShort().toInt()
                }
            }

            if (length <= 0) {
                out[0] = stringBuilder.toString()
                return
            }

            // Parity of cursorA8 + 31 picks how the start is formed; the odd case is offset +
            // length - 2 plus the masked key offset.
            val step = cursorA8 + 31
            cursorB8 = step % 128
            val start: Int
            val extra: Int
            if (step % 2 == 0) {
                // Even case: offset shl length, plus 2, then ushr by seedA8 modulo the constant;
                // offset 3, length 2 gives 14 before the ushr. Kotlin uses only the low five bits
                // of each shift count.
                val shifted = (offset shl length) + 2
                start = shifted ushr (seedA8.toLong() % 2757709225393008478L).toInt()
                extra = if (notFound != 0) 1 else 0
            } else {
                start = offset + length - 2 + (seedA8.toLong() xor mask).toInt()
                extra = if (notFound != 0) 1 else 0
            }
            // extra is 1 when notFound, in both cases.
            state.index = start + extra

            val keySeed = seedC8
            // First-char helper with the state, seed, seedC8 and the builder.
            val result: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = stringBuilder
                args[2] = keySeed
                args[1] = seed
                args[0] = state
                var method: Any? = HiddenMethods.cache.get(-225920088)
                if (method == null) {
                    val owner = HiddenMethods.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameLength: Byte = 0
                    val nameStart = nameLength
                    val name = arrayOfNulls<Any>(1)
                    unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    HiddenMethods.cache.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            (result as StringBuilder).append(state.current)
            // previous holds the Char for the deltas below.
            state.previous = state.current

            val source = table
            val unpacked: ByteArray?
            if (source != null) {
                val size = source.size
                unpacked = ByteArray(size)
                for (i8 in 0 until size) {
                    unpacked[i8] = (source[i8].toLong() xor mask).toInt().toByte()
                }
            } else {
                unpacked = source
            }
            // useBytes depends only on table being non-null; the xored copy is not read again.
            val useBytes = if (unpacked != null) 1 else 0

            // position counts decoded chars, starting at 1 after the helper's first char.
            state.position = 1
            while (state.position < length) {
                if (useBytes == 0) {
                    // Same delta scheme: masked entry plus addend, narrowed, xored with xorByte,
                    // plus the previous code.
                    state.current = ((((shortTable!![state.index--].toLong() xor mask).toInt().toShort() + addend)
                            .toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((table!![state.index--].toLong() xor mask).toInt().toByte() + addend)
                            .toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                }
                stringBuilder.append(state.current)
                state.previous = state.current
                state.position++
            }
            out[0] = stringBuilder.toString()
        }

        /**
         * Writes a name of count*2 + 1 bytes into out[0]; the first byte is 110 - base*2 and each
         * later byte adds the next encoded entry from index offset*2 + 4.
         */
        private fun unpackKey(base: Int, count: Int, offset: Int, out: Array<Any?>) {
            val size = count * 2 + 1
            val source: ByteArray? = encoded
            var index = -1
            var cursor = offset * 2 + 4
            var current = 110 - base * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                current = cursor + current
                cursor++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The entry is read before cursor advances, so the first read is at offset*2 + 4.
                current += source!![cursor]
                cursor++
            }
        }

        /**
         * Xored with MASK to give the constant decode9 xors into every mixed value.
         */
        private const val KEY9: Long = -2601227142442539876L

        // 0xee1ef0123c7519ce as a signed long
        private const val MASK: Long = -0x11e10fedc38ae632L

        // Runs each char through the hidden mixing method, then narrows the results back to chars.
        private fun decode9(chars: CharArray, key: Int): String {
            // The state carries the index and key through both loops and into the helpers.
            val state = CipherState()
            state.key = key
            val mixed = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // mixChar's Long is xored with KEY9 xor MASK; only the low 16 bits survive the
                // later toInt().toChar().
                mixed[index] = mixChar(c, state) xor (KEY9 xor MASK)
                // advance moves state.index on; both loops end only through it.
                advance(state)
            }
            val decoded = CharArray(mixed.size)
            state.index = 0
            while (state.index < chars.size) {
                // Narrowing keeps the low 16 bits of each mixed value as one char.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        /**
         * Calls the cached helper with the char code and the state twice; the result must be a
         * boxed Long or the cast throws ClassCastException.
         */
        private fun mixChar(c: Char, state: CipherState): Long {
            try {
                var method = HiddenClassLoader.methodCache.get(1402162071)
                if (method == null) {
                    method = (HiddenClassLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    HiddenClassLoader.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the state on to the next char.
        private fun advance(state: CipherState) {
            // The helper gets the state twice and returns nothing used here.
            try {
                var method = HiddenClassLoader.methodCache.get(-1754542114)
                if (method == null) {
                    method = (HiddenClassLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    HiddenClassLoader.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * writeState and readState are stepped by the four-argument decodeChars.
         */
        private var writeState: Int = 1

        private var readState: Int = 0

        /**
         * Difference table for buildKeyString.
         */
        private val encodedBytes10: ByteArray = ByteArray(0)

        /**
         * Source chars for decodeChars; it reads offset to offset + length - 1, so that range must
         * fit.
         */
        private var chars: CharArray = charArrayOf()

        /**
         * Third argument of the mixing helper, read once per char.
         */
        private var longKey: Long = -2383551949719522136L

        /**
         * Only its lowest bit is used, to form the name arguments for the step helper.
         */
        private val seed: Int = 207

        /**
         * Decodes [length] chars of the char table starting at [offset] through reflectively
         * resolved helpers and stores the resulting string in `out[0]`.
         */
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The outer catch rethrows any Exception unchanged, so failures reach the caller as
            // the inner catches leave them.
            try {
                // IndexHolder's index drives both loops and is advanced only by the reflective
                // step helper.
                val counter = IndexHolder()
                val values = LongArray(length)
                counter.index = 0
                writeState = (readState + 15) % 128

                while (counter.index < length) {
                    val yPosition = counter.index
                    val charAt = chars[counter.index + offset]

                    val result = try {
                        // The elvis run block resolves and caches the Method only when the map has
                        // none under this key.
                        val method = ReflectionCache.methods[-1906896943] ?: run {
                            val b: Byte = 0
                            val b1: Byte = b
                            // buildKeyString(0, 0, 0) yields a one-byte name (0*2 + 1).
                            val m = (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                                buildKeyString(b.toInt(), b1.toShort(), b1.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1906896943] = m
                            m
                        }
                        (method as Method).invoke(null, charAt.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val position = counter.index.toLong()
                    val mixKey = longKey
                    // The mixing helper combines the looked-up Long, the position, longKey and the
                    // key char into one Long.
                    val mixed = try {
                        val method = ReflectionCache.methods[-1618389283] ?: run {
                            val m = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1618389283] = m
                            m
                        }
                        (method as Method).invoke(null, result, position, mixKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[yPosition] = mixed

                    try {
                        val method = ReflectionCache.methods[-583565890] ?: run {
                            // seed and 1 is 0 or 1, so b1 is -1 or 0; with seed 207 b is 1 and b1
                            // is 0, giving a one-byte name.
                            val b = (seed and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val m = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>).getMethod(
                                buildKeyString(b.toInt(), b1.toShort(), b1.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-583565890] = m
                            m
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // writeState takes readState + 113 modulo 128; readState is not changed in
                    // this loop.
                    writeState = (readState + 113) % 128
                }

                val decoded = CharArray(values.size)
                counter.index = 0
                readState = (writeState + 21) % 128
                while (counter.index < length) {
                    // Keeps the low 16 bits of each mixed Long as one char.
                    decoded[counter.index] = values[counter.index].toInt().toChar()

                    try {
                        val method = ReflectionCache.methods[-583565890] ?: run {
                            val b = (seed and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val m = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>).getMethod(
                                buildKeyString(b.toInt(), b1.toShort(), b1.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-583565890] = m
                            m
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            } catch (e: Exception) {
                throw e
            }
        }

        /** Builds a reflective member name from the encoded byte table. */
        private fun buildKeyString(encryptedBase: Int, encryptedSalt: Short, encryptedOffset: Int): String {
            // Length is encryptedSalt*2 + 1, always odd for non-negative salts.
            val length = encryptedSalt * 2 + 1
            // index is raised before each read, so the first entry read is at 4 -
            // encryptedOffset*4.
            var index = 3 - encryptedOffset * 4
            // The first byte is encryptedBase*4 + 112; every later byte subtracts the next table
            // entry.
            var key = encryptedBase * 4 + 112
            val copy: ByteArray? = encodedBytes10
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (copy == null) {
                key = index + -key
            }

            while (true) {
                result[position] = key.toByte()
                val next = position + 1
                if (position == last) {
                    // High byte 0: every byte becomes one Latin-1 char
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val b = copy!![index]
                position = next
                // Subtracting a negative entry raises the next byte, and each value is narrowed to
                // a byte when stored.
                key += -b
            }
        }
    }

    /**
     * Places value between a decoded prefix and suffix; both parts are interned, so repeated calls
     * reuse the same String instances for them.
     */
    override fun toString(): String {
        // Holder for decryptToString's output, which is returned through the array rather than as
        // a result.
        val prefix = arrayOfNulls<Any>(1)
        decryptToString(intArrayOf(), 53, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        // Two ints form one block, and length 1 keeps only its first decoded char.
        decryptToString(intArrayOf(1745410935, -1665768411), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Matches equals, which compares only value, so equal instances share a hash code.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * The class is final, so the type check means an exact StringValue and the comparison stays
     * symmetric.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is StringValue) return false
        return value == o.value
    }

    /**
     * Returns the held string; with counterB at 1 the first step sets counterA to 106, and the
     * second then sets counterB from it.
     */
    fun value(): String {
        val step = counterB + 105
        counterA = step % 128
        val text = value
        val next = counterA + 45
        counterB = next % 128
        return text
    }

    /**
     * accessParity is never assigned in this class, so the sum is 34, even, and the value is
     * returned.
     */
    fun getValue(): String {
        val next = accessParity + 33
        accessCounter = next % 128
        val result = this.value
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * memberStep is never assigned in this class, so memberCounter ends at 124 and value is
     * returned unchanged.
     */
    fun asString(): String {
        val step = memberStep + 71
        memberCounter = step % 128
        val value = this.value
        val next = memberStep + 123
        memberCounter = next % 128
        return value
    }

    /**
     * Runs after the property initializers and stores the constructor argument in the private
     * field.
     */
    init {
        this.value = value
    }
}
