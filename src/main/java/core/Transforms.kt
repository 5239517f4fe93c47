/*
 * Wraps a Threshold in a Transform and renders it as a prefix, the threshold and a suffix, with
 * both prefix and suffix produced at runtime by decryptString. decryptString slices a char table
 * mapped through a reflectively found method, then optionally applies a second per-char pass
 * chained on the previous output char, a rotation, a reversal and a fixed subtraction. Reflected
 * methods are found once and kept in ReflectionCache.methods under integer keys, with their names
 * built by buildName from encodedBytes. Counter pairs in the companion are advanced by most calls
 * and pick between code paths, so results depend on shared static state.
 */
package core

import java.lang.reflect.Method

public interface Transforms {

    public interface Transform : OnDeviceValidationTransformer {

        /**
         * Holds one Threshold, from which text, hash and equality are derived; each instance
         * method also advances the shared branch counters in the companion, so calls on any
         * instance affect the others.
         */
        class FragmentBottomSheetPaymentSettingBinding(private val threshold: Threshold) : Transform {

            override fun toString(): String {
                val value = threshold
                val prefixMask = byteArrayOf()
                val prefixParams = IntArray(0)
                val prefixOut = arrayOfNulls<Any>(1)
                decryptString(true, prefixMask, prefixParams, prefixOut)
                // Interning makes equal decoded texts share one String instance.
                val prefix = (prefixOut[0] as String).intern()
                // Appending the threshold uses its own toString, so the middle of the text changes
                // with however Threshold renders itself.
                val builder = StringBuilder(prefix).append(value)
                val suffixMask = byteArrayOf(1)
                val suffixParams = IntArray(0)
                val suffixOut = arrayOfNulls<Any>(1)
                decryptString(false, suffixMask, suffixParams, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                // The step is read from branchSeed and stored in branchState, e.g. the start value
                // branchSeed 1 gives step 18 and branchState 18.
                val step = branchSeed + 17
                branchState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }

            override fun hashCode(): Int {
                // The step is read from branchState and kept in branchSeed modulo 128, e.g.
                // branchState 0 gives step 79 and branchSeed 79; the hash itself is
                // threshold.hashCode().
                val step = branchState + 79
                branchSeed = step % 128
                val hashCode = threshold.hashCode()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return hashCode
            }

            override fun equals(other: Any?): Boolean {
                // Identity is checked first, so an instance equals itself before any type or field
                // comparison.
                if (this === other) {
                    branchSeed = (branchState + 7) % 128
                    return true
                }
                // Any other type, and null, are unequal; both counters move in turn, branchSeed
                // feeding branchState and then branchState feeding branchSeed.
                if (other !is FragmentBottomSheetPaymentSettingBinding) {
                    branchState = (branchSeed + 41) % 128
                    branchSeed = (branchState + 77) % 128
                    return false
                }
                // Thresholds are compared by reference with !==, not by equals, so two equal but
                // distinct Threshold objects take this branch.
                if (threshold !== other.threshold) {
                    val step = branchState + 85
                    branchSeed = step % 128
                    // Differing thresholds still compare equal when the step is even.
                    return step % 2 == 0
                }
                // The same Threshold reference means equal, and this path leaves both counters
                // untouched.
                return true
            }

            /**
             * Returns the held threshold while moving both counters, e.g. branchSeed 1 gives
             * branchState 8, then branchSeed 31.
             */
            fun getThreshold2(): Threshold {
                branchState = (branchSeed + 7) % 128
                val value = threshold
                branchSeed = (branchState + 23) % 128
                return value
            }

            companion object {
                /**
                 * Source of the byte steps that buildName subtracts one by one while building a
                 * member name.
                 */
                private val encodedBytes: ByteArray
                /**
                 * Char table that decryptString maps char by char before slicing out the requested
                 * range.
                 */
                private var cache: CharArray?
                private val key: Int

                // Counters that steer the branches below.
                private var decodeState: Int
                private var decodeSeed: Int
                /**
                 * branchState and branchSeed are read and written in alternation by the instance
                 * methods, and the modulo keeps both within 0 to 127.
                 */
                private var branchState: Int
                private var branchSeed: Int

                init {
                    encodedBytes = byteArrayOf()
                    key = 209
                    decodeState = 0
                    decodeSeed = 1
                    branchState = 0
                    branchSeed = 1
                    cache = CharArray(0)
                }

                // Decodes an encoded string and stores it in outString[0].
                private fun decryptString(
                    stringEncrypted: Boolean,
                    isLog: ByteArray?,
                    limit: IntArray,
                    outString: Array<Any?>
                ) {
                    // The cursor carries the read index through the decode loops and is handed to
                    // a reflected method that advances it.
                    val cursor = DecodeCursor()
                    // limit must hold at least four entries, read in order as offset, length,
                    // delta and rotation.
                    val offset = limit[0]
                    val length = limit[1]
                    val delta = limit[2]
                    val rotation = limit[3]
                    val table = cache
                    val chars: CharArray?
                    if (table == null) {
                        chars = table
                    } else {
                        val length = table.size
                        chars = CharArray(length)
                        for (index in 0 until length) {
                            val ch = table[index]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(ch.code)
                                // Looks up the cached Method by key first; on a miss it resolves
                                // the owner class, builds the name, finds the method taking one
                                // int and stores it, so later calls skip the lookup.
                                var method = ReflectionCache.methods.get(26989468)
                                if (method == null) {
                                    val owner = ReflectionCache.resolve('\u0000', 2057, 20) as Class<*>
                                    val nameKey: Byte = 0
                                    val nameSize: Byte = nameKey
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildName(nameKey, nameSize, nameSize.toShort(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(26989468, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps exceptions thrown by the target, so the cause
                                // is rethrown to surface the original; a throwable without a cause
                                // is rethrown as is.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            chars[index] = charValue
                        }
                    }
                    // Takes length chars starting at offset, e.g. offset 2 and length 3 copy
                    // chars[2] to chars[4]; arraycopy throws IndexOutOfBoundsException if offset
                    // plus length passes the end.
                    var result = CharArray(length)
                    System.arraycopy(chars, offset, result, 0, length)
                    // isLog is a per-position mask: a 1 routes the char to one two-argument method
                    // and any other value to a second one, and it must be at least length long.
                    if (isLog != null) {
                        val buffer = CharArray(length)
                        // Each char is decoded together with the char decoded just before it, so
                        // the first one is paired with code 0.
                        var previous = '\u0000'
                        cursor.read = 0
                        while (cursor.read < length) {
                            if (isLog[cursor.read].toInt() == 1) {
                                val step = decodeSeed + 35
                                decodeState = step % 128
                                val slot = cursor.read
                                val current = result[cursor.read]
                                val charValue: Char = try {
                                    // The target receives the current char code first and the
                                    // previous decoded char second.
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method = ReflectionCache.methods.get(1317125068)
                                    if (method == null) {
                                        val owner = ReflectionCache.resolve('\u0000', 1962, 56) as Class<*>
                                        val nameKey = encodedBytes.size.toByte()
                                        val nameSize = (nameKey - 4).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        buildName(nameKey, nameSize, nameSize.toShort(), nameOut)
                                        method = owner.getMethod(
                                            nameOut[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                buffer[slot] = charValue
                            } else {
                                val slot = cursor.read
                                val current = result[cursor.read]
                                val charValue: Char = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method = ReflectionCache.methods.get(253592377)
                                    if (method == null) {
                                        val owner = ReflectionCache.resolve('\uFCC6', 1160, 42) as Class<*>
                                        val nameKey: Byte = 3
                                        val nameSize = (nameKey - 3).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        buildName(nameKey, nameSize, nameSize.toShort(), nameOut)
                                        method = owner.getMethod(
                                            nameOut[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                buffer[slot] = charValue
                            }
                            // Chaining on the decoded char, not the input char, makes every output
                            // depend on all earlier positions.
                            previous = buffer[cursor.read]
                            // The reflected call gets the cursor in both arguments and is the only
                            // step in this loop that can move cursor.read.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                var method = ReflectionCache.methods.get(-1571968791)
                                if (method == null) {
                                    method = (ReflectionCache.resolve('\u951E', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        // The decoded buffer replaces the sliced chars for the steps that follow.
                        result = buffer
                    }
                    if (rotation > 0) {
                        val step = decodeSeed + 49
                        decodeState = step % 128
                        if (step % 2 != 0) {
                            val buffer = CharArray(length)
                            System.arraycopy(result, 0, buffer, 1, length)
                            System.arraycopy(buffer, 0, result, length - rotation, rotation)
                            System.arraycopy(buffer, rotation, result, 1, length * rotation)
                        } else {
                            // On an even step the text is rotated left by rotation places, e.g.
                            // length 5 and rotation 2 turn "abcde" into "cdeab": buffer[0..1] goes
                            // to the end and buffer[2..4] to the front.
                            val buffer = CharArray(length)
                            System.arraycopy(result, 0, buffer, 0, length)
                            System.arraycopy(buffer, 0, result, length - rotation, rotation)
                            System.arraycopy(buffer, rotation, result, 0, length - rotation)
                        }
                    }
                    // Reverses the chars, e.g. "abc" becomes "cba", by filling position i from
                    // position length minus i minus one.
                    if (stringEncrypted) {
                        val buffer = CharArray(length)
                        cursor.read = 0
                        while (cursor.read < length) {
                            buffer[cursor.read] = result[length - cursor.read - 1]
                            cursor.read++
                        }
                        result = buffer
                    }
                    if (delta > 0) {
                        cursor.read = 0
                        while (cursor.read < length) {
                            val step = decodeSeed + 3
                            decodeState = step % 128
                            if (step % 2 != 0) {
                                result[cursor.read] = (result[cursor.read].code - limit[3]).toChar()
                                cursor.read *= 0
                                continue
                            }
                            // On an even step each char code drops by delta, e.g. 'd' (100) with
                            // delta 3 becomes 'a' (97).
                            result[cursor.read] = (result[cursor.read].code - limit[2]).toChar()
                            cursor.read++
                        }
                    }
                    // Callers read outString[0] and cast it to String.
                    outString[0] = String(result)
                }

                // Builds a member name from encodedBytes and stores it in s[0].
                private fun buildName(
                    first: Byte,
                    second: Byte,
                    start: Short,
                    s: Array<Any?>
                ) {
                    // The name is second times four plus one bytes long, e.g. second 2 gives 9
                    // bytes and second 0 gives a single byte.
                    val length = second * 4 + 1
                    val data = encodedBytes
                    // position starts at 3 minus twice start and is incremented before each read,
                    // so the first byte read is data[4 - 2 * start].
                    var position = 3 - start * 2
                    // The first byte is 111 minus first, e.g. first 0 gives 111; each later byte
                    // is the previous one minus the next data byte.
                    var value = 111 - first
                    val out = ByteArray(length)
                    val last = length - 1
                    var index = 0
                    while (true) {
                        position++
                        out[index] = value.toByte()
                        // The loop stops right after writing the last byte, so a length of 1 reads
                        // no data at all.
                        if (index == last) break
                        // encodedBytes must reach the index the final read uses, or this read
                        // throws IndexOutOfBoundsException.
                        val step = data[position]
                        ++index
                        // value keeps a running difference as an Int; only the write through
                        // toByte cuts it to eight bits.
                        value += -step
                    }
                    // Each byte maps to the char with the same low eight bits.
                    s[0] = String(out, Charsets.ISO_8859_1)
                }
            }
        }
    }
}
