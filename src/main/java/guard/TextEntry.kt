/*
 * TextEntry is a value type that pairs an int id with a text string, and its companion holds
 * string decoders plus a static check that inspects an Android Context. Each decoder writes its
 * result into slot 0 of a one-element array that the caller passes in, and callers intern that
 * string. Helpers are reached through ReflectCache.methodCache, keyed by a fixed int; on a miss
 * the class comes from ReflectCache.loadClass, the method name from readName or readMethodName,
 * and the Method is stored for later calls. Four companion counters are shared by every instance
 * and call, and each is stepped modulo 128. Their parity picks between code paths, so the path
 * taken depends on earlier calls.
 */
package guard

import android.content.Context
import android.os.Build

import java.lang.reflect.Method

/**
 * Equality compares both id and text; the hash combines the same two fields; toString wraps them
 * in decoded text.
 */
class TextEntry(private val id: Int, private val text: String) {

    /**
     * Builds decoded prefix, then id, then a decoded separator, then text, then a decoded suffix.
     * The three pieces are decoded again on every call, not cached.
     */
    override fun toString(): String {
        val id = this.id
        val text = this.text
        val prefixOut = arrayOfNulls<Any>(1)
        decryptKeyed(charArrayOf(), 0, charArrayOf(), '\u7ec8', charArrayOf(), prefixOut)
        // The decoder returns through slot 0 of the out array, so the cast to String relies on the
        // decoder having filled it.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(id)
        val separatorOut = arrayOfNulls<Any>(1)
        decryptTable(byteArrayOf(0, 1, 1, 0, 0, 1, 1), intArrayOf(), true, separatorOut)
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(text)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptKeyed(charArrayOf(), -487169978, charArrayOf('\u9963'), '\ub30a', charArrayOf(), suffixOut)
        val result = builder1.append((suffixOut[0] as String).intern()).toString()
        // Only the shared counter changes here; the returned string does not depend on it.
        stepCounter = (stepState + 109) % 128
        return result
    }

    /**
     * The parity of stepCounter + 17 picks the formula. For example, with stepCounter at 1, turn
     * is 18 and even, so the hash is id * 31 + text.hashCode(); stepState becomes 18 and
     * stepCounter becomes (18 + 67) % 128 = 85.
     */
    override fun hashCode(): Int {
        val turn = stepCounter + 17
        stepState = turn % 128
        // An odd turn takes id % 11 times the text hash, and an even turn takes the usual 31-based
        // sum.
        val hash: Int = if (turn % 2 != 0) {
            Integer.hashCode(id) % 11 * text.hashCode()
        } else {
            Integer.hashCode(id) * 31 + text.hashCode()
        }
        stepCounter = (stepState + 67) % 128
        return hash
    }

    /**
     * Returns the stored text; the two counter writes both go to stepState, so only the second one
     * remains.
     */
    fun text(): String {
        stepState = (stepCounter + 33) % 128
        val text = this.text
        stepState = (stepCounter + 75) % 128
        return text
    }

    /**
     * Returns the stored id after stepping stepState twice from stepCounter; stepCounter itself is
     * not changed here.
     */
    fun id(): Int {
        stepState = (stepCounter + 81) % 128
        val id = this.id
        val turn = stepCounter + 67
        stepState = turn % 128
        if (turn % 2 != 0) {
            val trap = 89 / 0
        }
        return id
    }

    /**
     * Identity returns true, other types return false, and otherwise id and text must both match,
     * with text compared by String equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stepCounter = (stepState + 27) % 128
            return true
        }
        // Covers null too, since null is not a TextEntry.
        if (other !is TextEntry) {
            stepState = (stepCounter + 85) % 128
            val turn = stepCounter + 119
            stepState = turn % 128
            if (turn % 2 != 0) {
                val trap = (null as Array<Any?>?)!!.size
                return false
            }
            return false
        }
        // The id is checked first, so text is compared only when the ids agree.
        if (id != other.id) {
            return false
        }
        return text == other.text
    }

    companion object {
        /**
         * Byte table that readMethodName steps through to build method names.
         */
        private val methodNameTable = byteArrayOf()
        private val methodNameSeed = 216
        /**
         * branchCounter and branchState are stepped by the decoders modulo 128, and their parity
         * picks branches in decryptTable.
         */
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Byte table that readName walks to build class member names; checkEnvironment reads
         * entries 0, 6, 8, 12 and 17 as call arguments.
         */
        private val nameTable = byteArrayOf()
        private val nameSeed = 90
        /**
         * stepState and stepCounter are stepped by the instance methods and by checkEnvironment,
         * always modulo 128, so they stay in 0..127.
         */
        private var stepState = 0
        private var stepCounter = 1
        /**
         * These three key terms enter decryptKeyed's output only after each is XORed with the same
         * 64-bit mask.
         */
        private var keyLong = 9091969481185780490L
        private var keyInt = 1657103114
        private var keyChar = '\u0930'
        /**
         * Source characters for decryptTable; each entry is mapped through a reflected helper
         * before any slice is taken.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes a string from the given key tables; the result is stored in out[0].
        private fun decryptKeyed(key: CharArray, shift: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // Walks the input one char at a time. A KeyState carries the running index and current
            // char between the reflected helpers: two give the key and seed positions, one
            // advances the state from a mixed seed value and a key char, and one yields a new key
            // char. Each output char is the input char XORed with the updated seed char and the
            // three masked key terms.
            val state = KeyState()
            // The seed and key are copied so that the changes made below do not reach the caller's
            // arrays.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The mask is folded into the first seed char only, so it changes every later step
            // through the seed.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            // The shift is truncated to a char before it is added to key position 2, so only its
            // low 16 bits count.
            keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            branchState = (branchCounter + 71) % 128
            // The loop runs once per input char; for an empty input no helper is called and the
            // output is empty.
            while (state.index < length) {
                val keyIndex = try {
                    // On a cache miss, the class is loaded, the method name is built, and the
                    // Method is stored under this id, so later iterations reuse it without another
                    // lookup.
                    var method = ReflectCache.methodCache.get(-818761910)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        readMethodName(7, b.toShort(), (b - 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in another one, so the cause is
                    // rethrown to surface the helper's own exception, falling back to the caught
                    // one if it has no cause.
                    throw e.cause ?: e
                }
                // A second helper reads the same state to choose the seed position that this step
                // rewrites.
                val seedIndex = try {
                    var method = ReflectCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through 0 to 3, so only the first four seed chars feed
                // this mix. For example, index 6 reads seed position 2.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar1 = keyCopy[keyIndex]
                // This call updates the state in place and returns nothing used; state.current
                // read below comes from it.
                try {
                    var method = ReflectCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed1 = seedCopy[seedIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                // The new key char comes from the seed char at seedIndex and the current key char.
                val charValue = try {
                    var method = ReflectCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        readMethodName(14, b.toShort(), (b - 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed1, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both tables are rewritten at seedIndex before the output char is formed, so the
                // XOR below uses the updated seed char.
                keyCopy[seedIndex] = charValue
                seedCopy[seedIndex] = state.current
                // The keyInt term is cut to 32 bits and the keyChar term to 16 bits before XOR,
                // and the final toChar keeps only the low 16 bits of the result.
                output[state.index] = (input[state.index].code.toLong() xor seedCopy[seedIndex].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decoded = String(output)
            // Steps branchState once per call, after the loop finishes.
            branchState = (branchCounter + 5) % 128
            out[0] = decoded
        }

        // Decodes a slice of the char table; params holds offset, length, shift and rotation.
        private fun decryptTable(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params must hold at least four ints, read as offset, length, shift and rotation. The
            // steps then run in a fixed order: map the table, take the slice, decode by flag,
            // rotate, reverse, and shift.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole table is mapped through the single-int helper on every call, even when the
            // slice is short.
            val table = charTable
            val source: CharArray?
            if (table != null) {
                val size = table.size
                source = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    source[index] = try {
                        var method = ReflectCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = methodNameTable.size.toByte()
                            val b1 = (b - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            readMethodName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                source = table
            }
            // Copies length chars from offset, so offset + length must lie within the mapped table
            // or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // Each flag picks one of two helpers per position, and flags must be at least length
            // long.
            if (flags != null) {
                val turn = branchCounter + 63
                branchState = turn % 128
                val decoded: CharArray
                var previous: Char
                // On an even turn decoding starts at position 1, so decoded[0] stays at zero; on
                // an odd turn it starts at 0. In both cases previous starts at zero.
                if (turn % 2 == 0) {
                    decoded = CharArray(length)
                    previous = '\u0000'
                    cursor.position = 1
                } else {
                    decoded = CharArray(length)
                    previous = '\u0000'
                    cursor.position = 0
                }
                while (cursor.position < length) {
                    // A flag of exactly 1 takes the first helper, and any other value takes the
                    // second; both get the current char and the previous decoded char.
                    if (flags[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method = ReflectCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                readMethodName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method = ReflectCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                readMethodName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each decoded char becomes the input to the next position, so the positions
                    // must be decoded in order.
                    previous = decoded[cursor.position]
                    // The cursor is advanced only by this reflected call, so the loop ends only if
                    // the call raises cursor.position.
                    try {
                        var method = ReflectCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // With no rotation, or a negative one, the chars keep their order.
            if (rotation > 0) {
                val turn = branchCounter + 23
                branchState = turn % 128
                if (turn % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length ushr rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length % rotation)
                } else {
                    // Rotates left by rotation. For example, length 5 with rotation 2 turns
                    // "abcde" into "cdeab".
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
            }
            // Reverses in place of the old array; for example, "abc" becomes "cba". It also steps
            // branchCounter from branchState.
            if (reverse) {
                branchCounter = (branchState + 117) % 128
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts params[2], which is the same value as shift, from each char; for example,
            // 'd' with a shift of 3 becomes 'a'. On an even turn the first char is skipped.
            if (shift > 0) {
                val turn = branchCounter + 121
                branchState = turn % 128
                cursor.position = if (turn % 2 == 0) 1 else 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    cursor.position++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Always returns four slots: slot 0 holds {value}, slot 1 holds value or a variant of it,
         * slot 2 is null, and slot 3 holds the int returned by a reflected three-int call. The
         * checks run in order, and the first one that applies decides the result: a null context,
         * a flag bit in a field read from the context, membership of a static field in a set
         * combined with API level 30, and a property probe. Later checks run only when the earlier
         * ones leave slot 1 equal to value.
         */
        @JvmStatic
        fun checkEnvironment(context: Context?, value: Int, key: Int): Array<Any?> {
            stepState = (stepCounter + 85) % 128
            var result: Array<Any?>
            // With no context, nothing is inspected and a result is built with slot 1 unchanged
            // and a second argument of 0.
            if (context == null) {
                stepCounter = (stepState + 111) % 128
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[2] = null
                // The same cached method id is used on every path; only the three arguments
                // differ.
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    // Derives an int from value through fixed masks and multipliers in wrapping
                    // 32-bit arithmetic, so the argument changes with value.
                    args[2] = ((0xd94b668 or value.inv() or 0x31321e2e).inv() or (0x1101628 or (0xf26b4997.toInt() or value).inv())) * -301 +
                            (-428063478 + ((0xf26b4997.toInt() or value.inv()).inv() or 0x31321e2e) * -602) +
                            (0x31321e2e or value.inv()).inv() * 301
                    // The second argument is 0 on each path that leaves slot 1 equal to value, and
                    // 16 on each path that changes it.
                    args[1] = 0
                    args[0] = key
                    var method = ReflectCache.methodCache.get(-473999478)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val b = nameTable[6]
                        val nameOut = arrayOfNulls<Any>(1)
                        readName(49, 41, b.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
                val turn = stepCounter + 95
                stepState = turn % 128
                if (turn % 2 != 0) {
                    val trap = 87 / 0
                    return result
                }
                return result
            }

            // A class and a no-argument method are resolved by decoded name, and the method is
            // called on the context to get the object whose field is tested below.
            val appInfo: Any? = try {
                val classOut = arrayOfNulls<Any>(1)
                decryptTable(byteArrayOf(), intArrayOf(), false, classOut)
                val contextClass = Class.forName((classOut[0] as String).intern())
                val methodOut = arrayOfNulls<Any>(1)
                decryptKeyed(charArrayOf(), 0, charArrayOf(), '\ub7ce', charArrayOf(), methodOut)
                contextClass.getMethod((methodOut[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val infoClassOut = arrayOfNulls<Any>(1)
            decryptTable(byteArrayOf(), intArrayOf(), false, infoClassOut)
            val infoClass = Class.forName((infoClassOut[0] as String).intern())
            val fieldOut = arrayOfNulls<Any>(1)
            decryptTable(byteArrayOf(), intArrayOf(), false, fieldOut)
            // Tests the bit with value 2 in an int field of that object. For example, a field
            // value of 3 gives 3 and 2 = 2, so the bit is set, while 1 gives 0.
            val flagSet = (infoClass.getField((fieldOut[0] as String).intern()).getInt(appInfo) and 2) != 0
            if (flagSet) {
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value xor 1
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = ((0x886fc1d or value.inv()).inv() or (0xc9c02786.toInt() or value).inv()) * -301 +
                            (19000514 + (0x3ebffc7d or value).inv() * -301) +
                            (0xc9c02786.toInt() or (0xf77903e2.toInt() or value).inv()) * 301
                    // 16 here pairs with the changed slot 1, matching the later path that also
                    // flips bits.
                    args[1] = 16
                    args[0] = key
                    var method = ReflectCache.methodCache.get(-473999478)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val b = nameTable[6]
                        val nameOut = arrayOfNulls<Any>(1)
                        readName(49, 41, b.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
            } else {
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = (0x23d35e7c or (0xe50c89e5.toInt() or value.inv()).inv()) * 160 +
                            (1652340662 + ((value.inv() or 0x23d35e7c).inv() or 0xc40c8181.toInt()) * -160)
                    args[1] = 0
                    args[0] = key
                    var method = ReflectCache.methodCache.get(-473999478)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val b = nameTable[6]
                        val nameOut = arrayOfNulls<Any>(1)
                        readName(49, 41, b.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
            }
            // Slot 1 differs from value only on the flag-bit path, so that is the only path that
            // returns here; the others go on to the set check.
            if ((result[1] as IntArray)[0] != value) {
                return result
            }

            // A static no-argument method returns a set, which is then searched for one or two
            // static field values.
            @Suppress("UNCHECKED_CAST")
            val set: Set<Any?> = try {
                var method = ReflectCache.methodCache.get(-1467796341)
                if (method == null) {
                    val cls = ReflectCache.loadClass('\u0000', 1053, 46) as Class<*>
                    val b = (nameTable[8] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    readName(46, b, (b.toInt() or 0x12).toByte().toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String)
                    ReflectCache.methodCache.put(-1467796341, method)
                }
                (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val setClass = ReflectCache.loadClass('\u0000', 1053, 46) as Class<*>
            val b = (nameTable[8] + 1).toByte()
            val firstOut = arrayOfNulls<Any>(1)
            readName(46, b, (b.toInt() or 0x12).toByte().toShort(), firstOut)
            // The field is read with get(null), so it must be static; the set lookup uses that
            // field's equals.
            var listed = set.contains(setClass.getField(firstOut[0] as String).get(null))
            // A second static field is tried only when the first is not in the set.
            if (!listed) {
                stepState = (stepCounter + 53) % 128
                val otherClass = ReflectCache.loadClass('\u0000', 1053, 46) as Class<*>
                val b1 = nameTable[0]
                val b2 = (nameTable[17] + 1).toByte()
                val b3 = nameTable[0]
                val secondOut = arrayOfNulls<Any>(1)
                readName(b1, b2, b3.toShort(), secondOut)
                listed = set.contains(otherClass.getField(secondOut[0] as String).get(null))
            }
            // Applies only when the API level is exactly 30; the result keeps slot 1 equal to
            // value and uses a second argument of 0.
            if (listed && Build.VERSION.SDK_INT == 30) {
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = ((0x120a64bd or value.inv()).inv() or 0x86499 or 0xc1419002.toInt()) * 381 +
                            (-2083763222 + (0x120a64bd or value or 0xd3439026.toInt()) * -381) - 2014003648
                    args[1] = 0
                    args[0] = key
                    var method = ReflectCache.methodCache.get(-473999478)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val b1 = nameTable[6]
                        val nameOut = arrayOfNulls<Any>(1)
                        readName(49, 41, b1.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
                return result
            }

            // Up to API level 33 a string is fetched and compared with a decoded expected value;
            // above it a long is fetched and mixed with value. Any Exception during the probe
            // counts as no match.
            val matches: Boolean = if (Build.VERSION.SDK_INT <= 33) {
                try {
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptKeyed(charArrayOf(), 917655913, charArrayOf(), '\u4e48', charArrayOf(), nameOut)
                    val name = (nameOut[0] as String).intern()
                    val property: Any? = try {
                        var method = ReflectCache.methodCache.get(-980010852)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\u8a29', 1099, 25) as Class<*>
                            val b1 = (nameTable[17] + 1).toByte()
                            val b2 = (-nameTable[12]).toByte()
                            val b3 = (nameTable[17] + 1).toByte()
                            val methodOut = arrayOfNulls<Any>(1)
                            readName(b1, b2, b3.toShort(), methodOut)
                            method = cls.getMethod(methodOut[0] as String, String::class.java)
                            ReflectCache.methodCache.put(-980010852, method)
                        }
                        (method as Method).invoke(null, name)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val expectedOut = arrayOfNulls<Any>(1)
                    decryptKeyed(charArrayOf(), -1137936287, charArrayOf('\u0f0e'), '\u011e', charArrayOf(), expectedOut)
                    // Kotlin == calls equals, so a null property yields false rather than
                    // throwing.
                    property == (expectedOut[0] as String).intern()
                } catch (e: Exception) {
                    false
                }
            } else {
                val turn = stepState + 67
                stepCounter = turn % 128
                try {
                    // The parity of the turn picks between two variants that differ in the decoder
                    // shift and in the mixing constants; both end with a comparison to 1.
                    if (turn % 2 == 0) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptKeyed(charArrayOf(), 1, charArrayOf(), '\u08b7', charArrayOf(), nameOut)
                        val name = (nameOut[0] as String).intern()
                        val longValue = try {
                            var method = ReflectCache.methodCache.get(-330764208)
                            if (method == null) {
                                val cls = ReflectCache.loadClass('\u0000', 2077, 20) as Class<*>
                                val b1 = (nameTable[17] + 1).toByte()
                                val b2 = (-nameTable[12]).toByte()
                                val b3 = (nameTable[17] + 1).toByte()
                                val methodOut = arrayOfNulls<Any>(1)
                                readName(b1, b2, b3.toShort(), methodOut)
                                method = cls.getMethod(methodOut[0] as String, String::class.java)
                                ReflectCache.methodCache.put(-330764208, method)
                            }
                            (method as Method).invoke(null, name) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val l: Long = 359255981
                        // Mixes the fetched long with value and a fixed long using wrapping 64-bit
                        // arithmetic; only the low 32 bits are then masked and compared with 1.
                        val mixed = (((longValue or l) xor -1L) or (((-1L xor longValue) or value.toLong()) xor -1L)) * 49 +
                                (50 * l + -97 * longValue +
                                        98 * ((((-1L xor longValue) or (value.toLong() xor -1L)) xor -1L) or (((-1L xor longValue) or l) xor -1L)) +
                                        -49 * ((-1L xor longValue) or (((-1L xor l) or (value.toLong() xor -1L)) xor -1L) or ((value.toLong() or l) xor -1L))) +
                                249346442
                        ((mixed.toInt() and (((0xe19736fd.toInt() or (0x37418ca7 or value.inv())).inv() or (0xdefefb5a.toInt() or value).inv()) * 210 +
                                (-347783989 + ((0x1e68c902 or value.inv()).inv() or (0x37418ca7 or value).inv()) * 210))) or
                                ((mixed shl 0).toInt() and (((0xaa94517c.toInt() or value.inv()).inv() or 0xaa14002c.toInt()) * 495 +
                                        (2029912709 + (value.inv() or 0xaa94517c.toInt()) * 495)))) == 1
                    } else {
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptKeyed(charArrayOf(), 0, charArrayOf(), '\u08b7', charArrayOf(), nameOut)
                        val name = (nameOut[0] as String).intern()
                        val hit = try {
                            var method = ReflectCache.methodCache.get(-330764208)
                            if (method == null) {
                                val cls = ReflectCache.loadClass('\u0000', 2077, 20) as Class<*>
                                val b1 = (nameTable[17] + 1).toByte()
                                val b2 = (-nameTable[12]).toByte()
                                val b3 = (nameTable[17] + 1).toByte()
                                val methodOut = arrayOfNulls<Any>(1)
                                readName(b1, b2, b3.toShort(), methodOut)
                                method = cls.getMethod(methodOut[0] as String, String::class.java)
                                ReflectCache.methodCache.put(-330764208, method)
                            }
                            val longValue = (method as Method).invoke(null, name) as Long
                            val l: Long = -629401202
                            val mixed = (((longValue or ((value.toLong() xor -1L) or l)) xor -1L) or (((-1L xor l) or longValue or value.toLong()) xor -1L)) * -754 +
                                    (755 * l + -753 * longValue +
                                            -754 * ((((-1L xor l) or longValue) xor -1L) or (((-1L xor l) or value.toLong()) xor -1L) or ((value.toLong() or longValue) xor -1L))) +
                                    ((l xor -1L) or (value.toLong() xor -1L)) * 754 + 1238003625
                            // The low and high 32-bit halves of the mixed value are each masked by
                            // a term derived from value, the two results are ORed, and the sum
                            // must equal 1 for a hit.
                            if (((mixed.toInt() and (((0x99b448ec.toInt() or value).inv() or (0xef5e9e96.toInt() or (0x664bb713 or value.inv()).inv())) * -564 - 1476675855 +
                                            (0xfffedefe.toInt() or value).inv() * 1128 +
                                            ((0xef5e9e96.toInt() or value.inv()).inv() or 0x664a9612) * 564)) or
                                            ((mixed shr 32).toInt() and (((0xf0dad3a1.toInt() or value.inv()).inv() or (0x9b307df6.toInt() or value).inv()) * 959 +
                                                    (1320738395 + ((0x9b307df6.toInt() or value.inv()).inv() or (0xf0dad3a1.toInt() or value).inv()) * 959 - 1520950410)))) == 1
                            ) 1 else 0
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Turns the 1 or 0 from the helper block into the Boolean match.
                        hit != 0
                    }
                } catch (e: Exception) {
                    false
                }
            }
            // A match builds the result that flips bits in slot 1 and returns at once, so the
            // default below is skipped.
            if (matches) {
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value xor 0xa
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1729517274 + (0xd7788285.toInt() or (0xe9c0a8e3.toInt() or value).inv()) * -964 +
                            ((0xe9c0a8e3.toInt() or value.inv()).inv() or 0x16380204) * -964
                    // 16 pairs with a changed slot 1, as on the flag-bit path.
                    args[1] = 16
                    args[0] = key
                    var method = ReflectCache.methodCache.get(-473999478)
                    if (method == null) {
                        val cls = ReflectCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val b1 = nameTable[6]
                        val nameOut = arrayOfNulls<Any>(1)
                        readName(49, 41, b1.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
                return result
            }
            // Default result when no check applies: slot 1 equals value and the second argument is
            // 0.
            result = arrayOfNulls(4)
            result[0] = IntArray(1)
            result[1] = IntArray(1)
            result[3] = IntArray(1)
            (result[0] as IntArray)[0] = value
            (result[1] as IntArray)[0] = value
            result[2] = null
            val code = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = (0x165b13c2 or value) * 104 + ((0x286bc0d4 or (value.inv() or 0x165b13c2)).inv() * -104 +
                        (-1107265626 + (0x4b00c0 or (0xd7943f2b.toInt() or value).inv()) * 104))
                args[1] = 0
                args[0] = key
                var method = ReflectCache.methodCache.get(-473999478)
                if (method == null) {
                    val cls = ReflectCache.loadClass('\u0000', 1732, 49) as Class<*>
                    val b1 = nameTable[6]
                    val nameOut = arrayOfNulls<Any>(1)
                    readName(49, 41, b1.toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methodCache.put(-473999478, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result[3] as IntArray)[0] = code
            return result
        }

        // Builds a name from nameTable; the result is stored in out[0].
        private fun readName(offset: Byte, base: Byte, last: Short, out: Array<Any?>) {
            // Produces last + 1 bytes. The first byte is base + 73, and each later byte adds the
            // next nameTable entry to the running value, starting from index 53 - offset because
            // the index is stepped before each read.
            val size = last + 1
            var value = base + 73
            val table = nameTable
            // The index is stepped at the top of each pass, so the first table entry read is at 53
            // - offset, not 52 - offset.
            var index = 52 - offset
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value += size
            }
            while (true) {
                // next is compared with size so that the loop stops right after writing the last
                // byte, before it reads the table again.
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == size) {
                    // each byte becomes one char, as with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The running value is an Int; only toByte truncates it. For example, 300 is
                // stored as 44.
                value += table[index]
                position = next
            }
        }

        // Builds a method name from methodNameTable; the result is stored in out[0].
        private fun readMethodName(seed: Int, half: Short, start: Short, out: Array<Any?>) {
            // half * 2 + 1 makes the length always odd; for example, half 1 gives 3 bytes. The
            // first byte is seed + 107, and each later byte subtracts the next methodNameTable
            // entry.
            val size = half * 2 + 1
            var value = seed + 107
            // The index is stepped before each table read, so the first entry read is at start +
            // 6.
            var index = start + 4
            val table = methodNameTable
            val bytes = ByteArray(size)
            // The loop writes position 0 through last and reads the table only between writes, so
            // it reads size - 1 entries in all.
            val last = size - 1
            var position = 0
            if (table == null) {
                value += -last
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char, as with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Moving to the next position before the subtraction means each table entry
                // changes only the bytes that come after it.
                position++
                value += -table[index]
            }
        }
    }
}
