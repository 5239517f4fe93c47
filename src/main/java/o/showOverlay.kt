/*
 * Holds four nullable pin rule values, compares and hashes them by value, and prints them in
 * toString with text labels that the companion decoders build at runtime. toString calls
 * decodeString once per label. decodeString shifts each char by an offset, passes it through a
 * method found by reflection, and then may rotate and reverse the array. The first lookup of that
 * method takes its name from decodeKeyString, and each resolved Method is stored in
 * MethodCache.methods under a fixed int key, which the next call checks first.
 */
package o

import java.lang.reflect.Method

/**
 * All four properties are read-only and nullable; equals, hashCode, toString and the getters read
 * them directly.
 */
class showOverlay(
    private val forbiddenPinCodes: PinRuleList?,
    private val forbiddenPinHashes: PinRuleList?,
    private val forbiddenRegexPatterns: PinRuleList?,
    private val pinRulesMessage: String?
) {

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the second int argument to every per-char call in decodeString.
         */
        private var seedValue: Int = 661538733

        /**
         * Builds a byte sequence in which each byte is the previous one minus the next source
         * byte, then widens every byte to a char and writes the String to object[0].
         */
        private fun decodeKeyString(count: Short, indexSeed: Byte, valueSeed: Short, `object`: Array<Any?>) {
            var value: Int = 122 - valueSeed * 2
            var index: Int = 3 - indexSeed * 3
            // The length is always odd: count 0 gives 1 byte and count 3 gives 7.
            val size: Int = count * 2 + 1
            val source: ByteArray? = encodedBytes
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value = size + -value
            }
            while (true) {
                index++
                result[position] = value.toByte()
                // The length check comes after the write, so the source is read at most size - 1
                // times; with size 1 it is never read.
                if (++position == size) {
                    // each byte becomes one char with a zero high byte
                    `object`[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The index has already moved forward by the time it is used here, so the first
                // read is at 4 - indexSeed * 3.
                value += -source!![index]
            }
        }

        /**
         * Writes its result to out[0] and returns nothing; the steps run in a fixed order:
         * per-char shift and mapping, then rotation, then reversal.
         */
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {

            val cursor = DecodeCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // The offset is added to the char code, so code 10 with offset 238 becomes 248
                // before the reflective call changes it.
                decoded[cursor.index] = cursor.current + offset
                val position: Int = cursor.index
                try {
                    val args = arrayOf<Any?>(decoded[position].code, seedValue)
                    // The Method is looked up only when this key has no entry, and the put below
                    // stores it under the same key.
                    var charMethod = MethodCache.methods.get(2055536084)
                    if (charMethod == null) {
                        val decoderClass = (MethodCache.loadClass(
                            '\u0000', 2057, 20
                        ) as Class<*>)
                        val results = arrayOfNulls<Any>(1)
                        // call the decodeKeyString function
                        decodeKeyString(0.toShort(), 0.toByte(), 0.toShort(), results)
                        val result = results[0] as String
                        charMethod = decoderClass.getMethod(
                            result,
                            Integer.TYPE,
                            Integer.TYPE)
                        MethodCache.methods.put(2055536084, charMethod)
                    }
                    // Because invoke gets a null receiver, the resolved method must be static; it
                    // takes two ints and its result is cast to Char.
                    decoded[position] = (charMethod as Method).invoke(null, *args) as Char
                    // reflective step on the cursor; the loop relies on it to move the index
                    val cursorArgs: Array<Any?> =
                        arrayOf<Any?>(cursor,
                            cursor)
                    var stepMethod = MethodCache.methods.get(-508744446)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass(
                            '\u0000', 3762, 51
                        ) as Class<*>).getMethod(
                            "",
                            *arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        MethodCache.methods.put(-508744446, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *cursorArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown when present; other
                    // failures, such as a failed lookup, are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation: with length 5 and shift 2, "abcde" becomes "cdeab",
            // because the first two chars move to the end.
            if (rotation > 0) {
                cursor.shift = rotation
                val rotated = CharArray(length)
                System.arraycopy(decoded, 0, rotated, 0, length)
                System.arraycopy(
                    rotated,
                    0, decoded, length - cursor.shift, cursor.shift
                )
                System.arraycopy(rotated, cursor.shift, decoded, 0, length - cursor.shift)
            }
            // Reversal runs after rotation, so "cdeab" from the example above ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    try {
                        val cursorArgs: Array<Any?> = arrayOf<Any?>(cursor, cursor)
                        var stepMethod = MethodCache.methods.get(-508744446)
                        if (stepMethod == null) {
                            stepMethod = (MethodCache.loadClass(
                                '\u0000', 3762, 51
                            ) as Class<*>).getMethod(
                                "",
                                *arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            MethodCache.methods.put(-508744446, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *cursorArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }
    }

    /**
     * Both secondary constructors create an instance with all four values null; the flag argument
     * is ignored.
     */
    constructor() : this(null, null, null, null)
    constructor(flag: Byte) : this(null, null, null, null)

    /**
     * Each decoded label is appended before its field, and a final one-char label closes the
     * string; null fields are appended as the text "null".
     */
    public override fun toString(): String {
        var chars: CharArray = charArrayOf()
        var `object`: Array<Any?> = arrayOfNulls<Any>(1)
        `showOverlay`.decodeString(false, 22, chars, 41, 238, `object`)
        val builder = StringBuilder((`object`[0] as String).intern()).append(this.forbiddenPinCodes)
        chars = charArrayOf()
        `object` = arrayOfNulls<Any>(1)
        `showOverlay`.decodeString(true, 19, chars, 21, 233, `object`)
        builder.append((`object`[0] as String).intern()).append(this.forbiddenPinHashes)
        chars = charArrayOf()
        `object` = arrayOfNulls<Any>(1)
        `showOverlay`.decodeString(false, 14, chars, 25, 236, `object`)
        builder.append((`object`[0] as String).intern()).append(this.forbiddenRegexPatterns)
        chars = charArrayOf()
        `object` = arrayOfNulls<Any>(1)
        `showOverlay`.decodeString(true, 11, chars, 18, 233, `object`)
        builder.append((`object`[0] as String).intern()).append(this.pinRulesMessage)
        chars = charArrayOf(0.toChar())
        `object` = arrayOfNulls<Any>(1)
        `showOverlay`.decodeString(true, 1, chars, 1, 180, `object`)
        return builder.append((`object`[0] as String).intern()).toString()
    }


    /**
     * Combines the same four fields that equals compares, using 31 as the multiplier and 0 for
     * null, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = forbiddenPinCodes?.hashCode() ?: 0
        result = 31 * result + (forbiddenPinHashes?.hashCode() ?: 0)
        result = 31 * result + (forbiddenRegexPatterns?.hashCode() ?: 0)
        result = 31 * result + (pinRulesMessage?.hashCode() ?: 0)
        return result
    }

    fun getPinRulesMessage(): String? {
        return pinRulesMessage
    }

    fun getForbiddenRegexPatterns(): PinRuleList? {
        return forbiddenRegexPatterns
    }

    fun getForbiddenPinHashes(): PinRuleList? {
        return forbiddenPinHashes
    }

    /**
     * Returns forbiddenPinCodes.
     */
    fun write(): PinRuleList? {
        return forbiddenPinCodes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is showOverlay) return false
        return forbiddenPinCodes == other.forbiddenPinCodes
                && forbiddenPinHashes == other.forbiddenPinHashes
                && forbiddenRegexPatterns == other.forbiddenRegexPatterns
                && pinRulesMessage == other.pinRulesMessage
    }

}
