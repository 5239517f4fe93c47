/*
 * Holds seven values fixed at construction (four strings, two booleans and a
 * BundleArgumentDelegate) and gives them field-by-field equality, a hash built from the same
 * fields, per-field accessors and a labelled text form. Equality, hashing, toString and the
 * accessors also step the companion counters stateA and stateB, which exist once per class, not
 * once per instance. The tag accessor goes through dispatch, which passes the array holding this
 * instance on to readTag. toString builds each literal fragment at call time with decodeXor or
 * decodeBlock. Those helpers rebuild text char by char through methods looked up by reflection and
 * cached in ReflectionCache.
 */
package core

import java.lang.reflect.Method
import shared.ProviderAccountType as BundleArgumentDelegate

class ItemDescriptor(name: String, tag: String, version: String, label: String, firstFlag: Boolean, secondFlag: Boolean, delegate: BundleArgumentDelegate) {
    /**
     * All seven fields are vals assigned once in init from the matching constructor parameters, so
     * equals and hashCode give stable results for an instance's whole lifetime.
     */
    private val delegate: BundleArgumentDelegate
    private val firstFlag: Boolean
    private val secondFlag: Boolean
    private val label: String
    private val name: String
    private val tag: String
    private val version: String
    init {
        this.name = name
        this.tag = tag
        this.version = version
        this.label = label
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.delegate = delegate
    }

    /**
     * Compares in a fixed order: identity, then type, then name, tag, version, label and both
     * flags, and finally the delegate by reference. Two descriptors holding equal but distinct
     * delegate objects are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        // Every counter update keeps its result modulo 128, so stateA and stateB stay within
        // 0..127; several of the early returns below bump stateA the same way before leaving.
        val step = stateA + 71
        stateB = step % 128
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        // The same reference returns true without reading any field.
        if (this === other) {
            val next = stateB + 3
            stateA = next % 128
            return true
        }
        // Anything that is not an ItemDescriptor, including null, is unequal.
        if (other !is ItemDescriptor) {
            val next = stateB + 113
            stateA = next % 128
            return false
        }
        if (this.name != other.name) {
            val next = stateA + 59
            stateB = next % 128
            if (next % 2 != 0) {
                return false
            }
            return true
        }
        if (this.tag != other.tag) {
            return false
        }
        if (this.version != other.version) {
            return false
        }
        if (this.label != other.label) {
            val next = stateA + 1
            stateB = next % 128
            return false
        }
        if (this.firstFlag != other.firstFlag) {
            val next = stateB + 1
            stateA = next % 128
            return false
        }
        if (this.secondFlag != other.secondFlag) {
            val next = stateB + 65
            stateA = next % 128
            return false
        }
        // The delegate uses reference comparison, unlike the structural != used for the strings
        // and flags above.
        if (this.delegate !== other.delegate) {
            val next = stateB + 117
            stateA = next % 128
            return false
        }
        return true
    }

    /**
     * Folds the seven fields with a multiply-by-31 chain in the order equals compares them, so
     * equal descriptors hash alike; Int overflow simply wraps. Example: if the four strings and
     * the delegate hash to 0 and both flags are false (Boolean hash 1237), the result is
     * (1237*31+1237)*31 = 1,227,104.
     */
    override fun hashCode(): Int {
        val step = stateA + 59
        stateB = step % 128
        var result = name.hashCode() * 31
        result += tag.hashCode()
        result *= 31
        result += version.hashCode()
        result *= 31
        result += label.hashCode()
        result *= 31
        result += firstFlag.hashCode()
        result *= 31
        result += secondFlag.hashCode()
        result *= 31
        result += delegate.hashCode()
        val next = stateA + 7
        stateB = next % 128
        return result
    }

    fun isSecondFlag(): Boolean {
        val step = stateB + 63
        stateA = step % 128
        val value: Boolean
        if (step % 2 != 0) {
            value = secondFlag
            (null as Any?)!!.hashCode()
        } else {
            value = secondFlag
        }
        return value
    }

    /**
     * Hands this instance to dispatch in a one-element array, along with two fixed ints and its
     * identity hash. The value that dispatch returns comes from readTag, which is this instance's
     * tag, cast here to String.
     */
    fun tagOf(): String {
        return dispatch(arrayOf<Any?>(this), -238324403, 238324403, System.identityHashCode(this)) as String
    }

    fun version(): String {
        val step = stateA + 7
        stateB = step % 128
        val value: String
        if (step % 2 == 0) {
            value = version
            (null as Any?)!!.hashCode()
        } else {
            value = version
        }
        return value
    }

    /**
     * Returns the same delegate reference passed to the constructor; the field holds that
     * reference rather than a copy.
     */
    fun delegate(): BundleArgumentDelegate {
        val step = stateA + 95
        stateB = step % 128
        val value: BundleArgumentDelegate
        if (step % 2 == 0) {
            value = delegate
            val quotient = 43 / 0
        } else {
            value = delegate
        }
        val next = stateB + 39
        stateA = next % 128
        if (next % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return value
    }

    fun label(): String {
        val step = stateB + 89
        stateA = step % 128
        val value: String
        if (step % 2 != 0) {
            value = label
            (null as Any?)!!.hashCode()
        } else {
            value = label
        }
        return value
    }

    /**
     * Steps stateB and then stateA by 123 each, modulo 128, around a plain read of firstFlag.
     */
    fun isFirstFlag(): Boolean {
        val step = stateA + 123
        stateB = step % 128
        val value = firstFlag
        val next = stateB + 123
        stateA = next % 128
        return value
    }

    fun name(): String {
        val step = stateB + 119
        stateA = step % 128
        val value: String
        if (step % 2 != 0) {
            value = name
            val quotient = 94 / 0
        } else {
            value = name
        }
        val next = stateA + 9
        stateB = next % 128
        if (next % 2 == 0) {
            val quotient = 93 / 0
        }
        return value
    }

    /**
     * Appends name, tag, version, label, firstFlag, secondFlag and delegate in that order, each
     * preceded by a decoded fragment, followed by a closing fragment. Flags appear as true or
     * false, and the delegate appears through its own toString.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Each fragment is decoded into slot 0 of a fresh one-element array and then interned, so
        // repeated calls share the resulting String instances.
        decodeXor(charArrayOf(), 1, prefix)
        val sb = StringBuilder((prefix[0] as String).intern())
        sb.append(this.name)
        val tagPart = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 1, tagPart)
        sb.append((tagPart[0] as String).intern())
        sb.append(tag)
        val versionPart = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 1, versionPart)
        sb.append((versionPart[0] as String).intern())
        sb.append(version)
        val labelPart = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 1, labelPart)
        sb.append((labelPart[0] as String).intern())
        sb.append(label)
        val firstFlagPart = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 1, firstFlagPart)
        sb.append((firstFlagPart[0] as String).intern())
        sb.append(firstFlag)
        val secondFlagPart = arrayOfNulls<Any>(1)
        // Only the fragment before secondFlag comes from decodeBlock, with a length of 14, so it
        // is cut to its first 14 decoded chars; every other fragment comes from decodeXor.
        decodeBlock(charArrayOf(), 14, secondFlagPart)
        sb.append((secondFlagPart[0] as String).intern())
        sb.append(secondFlag)
        val delegatePart = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 1, delegatePart)
        sb.append((delegatePart[0] as String).intern())
        sb.append(delegate)
        val suffix = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 1, suffix)
        sb.append((suffix[0] as String).intern())
        val result = sb.toString()
        val step = stateB + 39
        stateA = step % 128
        return result
    }

    companion object {
        private val DECODE_BYTES = byteArrayOf()
        private val decodeBase = 176
        /**
         * counterA and counterB are stepped modulo 128 like stateA and stateB, but only by the
         * decoding helpers.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * stateA and stateB are class-wide, so steps taken by any instance change the values seen
         * by every other instance.
         */
        private var stateA = 0
        private var stateB = 1
        private var decodeKey = -5481775697000881405L
        /**
         * The four key chars feed decodeBlock's rounds: keyCharC and keyCharD update the second
         * char of a pair, and keyCharA and keyCharB update the first.
         */
        private var keyCharA = '\u03ee'
        private var keyCharB = '\u0b43'
        private var keyCharC = '\u2a58'
        private var keyCharD = '\u552c'

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val selector = first * -337 + second * 339 +
                ((first.inv() or seed.inv()).inv() or (second.inv() or first).inv() or (first or seed).inv()) * -338 +
                (first.inv() or second).inv() * 338 +
                ((first.inv() or seed.inv()).inv() or (first or second or seed).inv()) * 338
            return readTag(args)
        }

        @JvmStatic
        private fun readTag(args: Array<Any?>): Any? {
            // A null first element makes this cast throw NullPointerException, and any other type
            // makes it throw ClassCastException.
            val instance = args[0] as ItemDescriptor
            val step = stateB + 3
            stateA = step % 128
            val value: String
            if (step % 2 != 0) {
                value = instance.tag
                val length = (null as Array<Any?>?)!!.size
            } else {
                value = instance.tag
            }
            return value
        }

        // Decodes an encrypted string into out[0]; the per-char step is resolved reflectively and cached.
        @JvmStatic
        private fun decodeXor(chars: CharArray, length: Int, out: Array<Any?>) {
            val data = MRTDData()
            // prepare receives decodeKey masked with a fixed constant, while each per-char step
            // below receives the raw decodeKey.
            val key = decodeKey xor 0xc2633718d77256e4uL.toLong()
            val decoded = MRTDData.prepare(key, chars, length)
            // The first four chars are never rewritten: they are mixed into every later char and
            // are left out of the final String.
            data.index = 4
            val step = counterB + 123
            counterA = step % 128
            while (true) {
                // The loop ends once every char after the first four has been rewritten. The
                // String then covers decoded[4] to the end, so a decoded array of exactly 4 chars
                // yields an empty string.
                if (data.index >= decoded.size) {
                    out[0] = String(decoded, 4, decoded.size - 4)
                    return
                }
                val next = counterB + 87
                counterA = next % 128
                data.position = data.index - 4
                val target = data.index
                // Each char is XORed with one of the four head chars, chosen cyclically by index %
                // 4; for example, index 9 uses decoded[1].
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val position = data.position.toLong()
                val seed = decodeKey
                val decodedChar = try {
                    // Each Method is looked up once under its int key in ReflectionCache and then
                    // reused. It is called with the mixed value, the offset past the four-char
                    // head and decodeKey.
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures thrown by the invoked method, so rethrowing the
                    // cause surfaces the original exception; a throwable without a cause is
                    // rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The result is written back in place, so the final String is built from this same
                // array.
                decoded[target] = decodedChar
                // Nothing else in this loop changes data.index, so reaching the exit depends on
                // this call moving it forward.
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Decodes an encrypted string into out[0] two chars at a time, 16 rounds per pair.
        @JvmStatic
        private fun decodeBlock(chars: CharArray, length: Int, out: Array<Any?>) {
            val cursor = BlockCursor()
            // result is sized to the whole input, but only its first length chars become the
            // String. The input is read in pairs at index and index+1, so its size has to be even.
            val result = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            val step = counterA + 31
            counterB = step % 128
            outer@ while (true) {
                if (cursor.index >= chars.size) {
                    val text = String(result, 0, length)
                    val next = counterB + 77
                    counterA = next % 128
                    out[0] = text
                    return
                }
                val next = counterB + 91
                counterA = next % 128
                if (next % 2 != 0) {
                    block[1] = chars[cursor.index]
                    block[0] = chars[cursor.index + 0]
                } else {
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round 0
                // uses 58224, round 1 uses 17721 and round 2 uses -22782.
                var sum = 58224
                var round = 0
                while (true) {
                    if (round >= 16) {
                        // After the last round, the pair is stored back at the same offsets it was
                        // read from.
                        result[cursor.index] = block[0]
                        result[cursor.index + 1] = block[1]
                        try {
                            var method: Any? = ReflectionCache.methods.get(-1313859182)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                // With first, second and count all zero, buildName computes a size
                                // of 1, so the name is a single char made from its starting value
                                // and DECODE_BYTES is never read.
                                buildName(first.toShort(), second.toShort(), second, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Apart from the reflective call above, nothing here changes cursor.index,
                        // so moving on to the next pair depends on that call.
                        val advance = counterA + 99
                        counterB = advance % 128
                        continue@outer
                    }
                    val roundStep = counterB + 99
                    counterA = roundStep % 128
                    // Each round rewrites block[1] from the current block[0], then rewrites
                    // block[0] from the new block[1], so the second half of a round sees the first
                    // half's output.
                    val right = block[1]
                    // The mix adds sum to the other char and XORs that with the other char shifted
                    // left by 4, plus a key char masked with a fixed constant. The cached method
                    // combines the old char, this mix, the other char shifted right by 5 and a
                    // second key char.
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val keyRight = keyCharD
                    block[1] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedRight, keyRight.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val keyLeft = keyCharB
                    block[0] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    sum -= 40503
                    round++
                }
            }
        }

        // Builds a method name from DECODE_BYTES into out[0].
        @JvmStatic
        private fun buildName(first: Short, second: Short, count: Byte, out: Array<Any?>) {
            // Writes count*4+1 bytes. The first byte is first*3+72, and each later byte is the
            // previous one minus the next DECODE_BYTES entry, read from index 4-second*4 onward.
            var value = first * 3 + 72
            val size = count * 4 + 1
            var index = 3 - second * 4
            val source = DECODE_BYTES
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = size + -value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // java.lang.String(bytes, 0) uses 0 as the high byte, so each byte becomes the
                    // char whose code is that byte taken as 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -source[index]
            }
        }
    }
}
