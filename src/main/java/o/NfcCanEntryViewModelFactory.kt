/*
 * Holds four nullable text fields and gives them value-based equals, hashCode and toString. Every
 * getter, and some branches of the other methods, also update two counters in the companion
 * object, sharedIndex and sharedStep, which all instances share. toString builds its label text by
 * calling decodeString, which reads characters from charBuffer and runs each one through methods
 * found by reflection and cached in ReflectionCache.methods. decodeString and advance both depend
 * on decodeBytes to build the names of the methods they look up.
 */
package o

import java.lang.reflect.Method

class NfcCanEntryViewModelFactory {
    @DocumentProcessingUseCaseResult(name = "buttonName")
    private var buttonName: String? = null

    @DocumentProcessingUseCaseResult(name = "buttonName1")
    private var buttonName1: String? = null

    @DocumentProcessingUseCaseResult(name = "content")
    private var content: String? = null

    @DocumentProcessingUseCaseResult(name = "title")
    private var title: String? = null

    fun getButtonName(): String? {
        // Worked example: with sharedIndex at 0, i is 55, which is odd, so sharedStep becomes 55
        // and the method goes on to return buttonName.
        var i = sharedIndex + 55
        sharedStep = i % 128
        var these: String?
        if (i % 2 == 0) {
            these = buttonName
            throw ArithmeticException("/ by zero")
        }
        these = buttonName
        // Before returning, sharedStep is overwritten again from sharedIndex, so it never keeps
        // the value set on entry.
        i = sharedIndex + 123
        sharedStep = i % 128
        return these
    }

    fun getButtonName1(): String? {
        var i = sharedIndex + 83
        sharedStep = i % 128
        var these: String?
        if (i % 2 == 0) {
            these = buttonName1
            throw NullPointerException()
        }
        these = buttonName1
        i = sharedIndex + 45
        sharedStep = i % 128
        return these
    }

    fun getContent(): String? {
        var i = sharedIndex + 73
        sharedStep = i % 128
        val these: String? = content
        // Unlike the other getters, this one reads sharedStep and writes sharedIndex, so the value
        // it checks depends on the calls made before it.
        i = sharedStep + 85
        sharedIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return these
    }

    fun getTitle(): String? {
        val i = sharedIndex + 25
        sharedStep = i % 128
        var these: String?
        if (i % 2 == 0) {
            these = title
            throw ArithmeticException("/ by zero")
        }
        these = title
        return these
    }

    /**
     * Combines the four field hashes with the usual multiply-by-31 scheme, in the fixed order
     * buttonName, buttonName1, content, title.
     */
    override fun hashCode(): Int {
        var i = 0
        var contentHash = 1
        val buttonName = this.buttonName
        val hashCode: Int = if (buttonName != null) {
            buttonName.hashCode()
        } else {
            val i2 = sharedStep + 123
            sharedIndex = i2 % 128
            val i3 = sharedIndex + 105
            sharedStep = i3 % 128
            0
        }
        // A null buttonName1 adds 0.
        val buttonName1Hash = buttonName1?.hashCode() ?: 0
        val content = this.content
        if (content != null) {
            contentHash = content.hashCode()
        } else {
            val i3: Int = sharedIndex + 115
            sharedStep = i3 % 128
            if (i3 % 2 != 0) {
                contentHash = 0
            }
        }
        val title = this.title
        if (title != null) {
            i = title.hashCode()
        }
        // Worked example: field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. Larger
        // values wrap around silently in Int arithmetic.
        return ((hashCode * 31 + buttonName1Hash) * 31 + contentHash) * 31 + i
    }

    override fun toString(): String {
        // Alternates decoded label segments with the field values, and null fields appear as
        // "null" through StringBuilder.append.
        val out = arrayOfNulls<Any>(1)
        // The five segments have lengths 43, 14, 10, 8 and 1 and start at 0, 43, 57, 67 and 75, so
        // each one begins where the one before it ends in charBuffer.
        decodeString(43, '\ue29f', 0, out)
        // intern() returns the pooled String instance that is equal to the decoded text.
        val obj: String = (out[0] as String).intern()
        val stringBuilder = StringBuilder(obj).append(buttonName)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(14, '\u0000', 43, out1)
        stringBuilder.append((out1[0] as String).intern()).append(buttonName1)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(10, '\u0000', 57, out2)
        stringBuilder.append((out2[0] as String).intern()).append(content)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(8, '\ud230', 67, out3)
        stringBuilder.append((out3[0] as String).intern()).append(title)
        val out4 = arrayOfNulls<Any>(1)
        decodeString(1, '\ue73d', 75, out4)
        val result = stringBuilder.append((out4[0] as String).intern()).toString()
        // The counter is updated only after the string is complete, so the returned text does not
        // depend on it.
        val i = sharedStep + 87
        sharedIndex = i % 128
        return result
    }

    /**
     * Returns true at once for the same reference, and false for anything that is not this class.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = true
        if (this !== other) {
            // The class is not open, so this check accepts only exact instances of this class.
            if (other !is NfcCanEntryViewModelFactory) {
                isEqual = false
            } else {
                // Kotlin's != on String? compares contents and handles null, so two null fields
                // count as equal.
                if (buttonName != other.buttonName) {
                    val i = sharedIndex + 53
                    sharedStep = i % 128
                    if (i % 2 != 0) {
                        isEqual = false
                    }
                } else if (buttonName1 != other.buttonName1) {
                    val i = sharedIndex + 31
                    sharedStep = i % 128
                    isEqual = false
                } else if (content != other.content) {
                    isEqual = false
                } else if (title != other.title) {
                    val i = sharedIndex + 7
                    sharedStep = i % 128
                    isEqual = false
                }
            }
        }
        return isEqual
    }

    companion object {
        /**
         * dispatchState and dispatchStep are used only by decodeString and do not interact with
         * sharedIndex or sharedStep.
         */
        private var dispatchState: Int = 0
        private var dispatchStep: Int = 1
        private val encodedData: ByteArray = byteArrayOf()
        private val seedMask: Int = 122
        /**
         * Each update takes a nonnegative sum mod 128, so these counters stay in the range 0 to
         * 127.
         */
        private var sharedIndex: Int = 0
        private var sharedStep: Int = 1
        private var charBuffer: CharArray = charArrayOf()
        private var longKey: Long = 6713027716258435647L

        // Builds a reflective method name into obj[0].
        private fun decodeBytes(b: Byte, b2: Byte, s: Short, obj: Array<Any?>) {
            // The first byte written is value, and each later byte adds the next entry of
            // encodedData, read from index start onward.
            val start: Int = 4 - b2 * 3
            val bArr: ByteArray? = encodedData
            // Worked example: b = 0 gives size 1, so the loop writes only the starting value and
            // returns before it reads encodedData.
            val size: Int = b * 4 + 1
            var value: Int = s * 4 + 112
            val bArr2 = ByteArray(size)
            var i3: Int
            var i4: Int
            if (bArr == null) {
                i3 = 0
                i4 = start
                i4++
                value += start
            } else {
                i3 = 0
                i4 = start
            }
            while (true) {
                val i5 = i3 + 1
                bArr2[i3] = value.toByte()
                if (i5 == size) {
                    // Each byte becomes one char with a zero high byte.
                    obj[0] = String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bArr!![i4]
                i3 = i5
                i4++
                value += step
            }
        }

        // Advances the cursor through a reflectively resolved method.
        private fun advance(cursor: DecodeCursor) {
            // The resolved Method is cached under a fixed key, so the class loading and name
            // building happen only on the first call.
            var method = ReflectionCache.methods.get(-583565890)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 1, name)
                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        }

        // Decodes an obfuscated string of length i into obj[0].
        private fun decodeString(i: Int, c: Char, i2: Int, obj: Array<Any?>) {
            // The first pass turns each source character into a Long through two reflective calls,
            // and the second pass narrows the results to chars.
            val cursor = DecodeCursor()
            val jArr = LongArray(i)
            cursor.index = 0
            try {
                while (cursor.index < i) {
                    val i3 = dispatchStep + 27
                    dispatchState = i3 % 128
                    val index = cursor.index
                    // The parity of the counter decides whether the character is read at index *
                    // i2 or at index + i2.
                    val ch: Char = if (i3 % 2 != 0) {
                        charBuffer[cursor.index * i2]
                    } else {
                        charBuffer[cursor.index + i2]
                    }
                    // This uses the same caching scheme as advance: look up by key, and resolve
                    // and store the method only when the entry is missing.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    val value = (method as Method).invoke(null, ch.code) as Long
                    val position = cursor.index.toLong()
                    val key = longKey
                    var method2 = ReflectionCache.methods.get(-1618389283)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method2)
                    }
                    // Each result depends on the converted character, its position, longKey and
                    // the char parameter c, so the same input at a different position can give a
                    // different output.
                    jArr[index] = (method2 as Method).invoke(null, value, position, key, c.code) as Long
                    // The loop never changes cursor.index except through advance, so both loops
                    // rely on this call to finish.
                    advance(cursor)
                    val i5 = dispatchStep + 13
                    dispatchState = i5 % 128
                }
                val cArr = CharArray(jArr.size)
                // The cursor is reset so the second pass walks jArr again from the start.
                cursor.index = 0
                while (cursor.index < i) {
                    val i4 = dispatchStep + 89
                    dispatchState = i4 % 128
                    // toInt().toChar() keeps only the low 16 bits of each Long.
                    cArr[cursor.index] = jArr[cursor.index].toInt().toChar()
                    advance(cursor)
                    if (i4 % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                obj[0] = String(cArr)
            } catch (e: Throwable) {
                // Reflective failures are rethrown as their underlying cause.
                throw e.cause ?: e
            }
        }
    }
}
