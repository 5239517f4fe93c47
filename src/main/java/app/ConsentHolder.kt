/*
 * ConsentHolder wraps one nullable Consent, read through getConsent, and bases equals and hashCode
 * on that value alone. Its toString decodes two char arrays through decryptString and places the
 * consent between them. decryptString shifts each char, passes it to a static method found by
 * reflection and cached in ReflectionCache.methodCache, moves a shared DecodeState forward through
 * advance, and may then rotate and reverse the result. buildKeyString builds a method name from
 * nameBytes as running sums.
 */
package app

import java.lang.reflect.Method
import o.alt1.DecodeState

class ConsentHolder {
    @field:JsonName(value = "consent")
    private var consent: Consent? = null

    override fun toString(): String {
        var errorMessages = consent
        // decryptString returns its text through a one-element array, so the caller allocates it
        // and casts slot 0 to String.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(false, 21, charArrayOf(), 21, 146, prefix)
        // StringBuilder.append(Any?) writes "null" when no consent is set.
        val builder = StringBuilder((prefix[0] as String).intern()).append(errorMessages)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(true, 1, charArrayOf('\u0000'), 1, 88, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null consent hashes to 0, which agrees with equals, where == treats two null consents
        // as equal.
        return consent?.hashCode() ?: 0
    }

    fun getConsent(): Consent? {
        return consent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentHolder) return false
        return consent == other.consent
    }

    companion object {
        private const val CHAR_KEY = 661538569

        // 用于生成反射方法名的字节表
        private val nameBytes: ByteArray = byteArrayOf()

        // 解码字符串：逐字符加偏移并经反射转换，再按需轮转和反转
        private fun decryptString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The loop only ends because advance moves striped.index forward.
            val striped = DecodeState()
            val currentChars = CharArray(length)
            striped.index = 0
            while (striped.index < length) {
                striped.current = input[striped.index].code
                // For example, a char with code 5 and an offset of 146 becomes code 151 before the
                // reflective transform.
                currentChars[striped.index] = (striped.current + offset).toChar()
                val position = striped.index
                val c = currentChars[position]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = CHAR_KEY
                    args[0] = c.code
                    // The Method is looked up once under a fixed integer key, and later calls
                    // reuse the cached instance.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameBytes[0]
                        val second = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(first.toShort(), second.toShort(), second, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException from Method.invoke, so callers
                    // see the target's own exception.
                    throw e.cause ?: e
                }
                currentChars[position] = charValue
                advance(striped)
            }

            if (rotation > 0) {
                striped.rotation = rotation
                val copy = currentChars.copyOf()
                // This rotates left by rotation. For length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length, or the copy indices go negative.
                System.arraycopy(copy, 0, currentChars, length - striped.rotation, striped.rotation)
                System.arraycopy(copy, striped.rotation, currentChars, 0, length - striped.rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                striped.index = 0
                while (striped.index < length) {
                    // Index i takes the char at length - 1 - i, so "abc" becomes "cba".
                    reversed[striped.index] = currentChars[(length - striped.index) - 1]
                    advance(striped)
                }

                out[0] = String(reversed)
            } else {
                out[0] = String(currentChars)
            }
        }

        // 通过反射推进解码状态的下标
        private fun advance(state: DecodeState) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // This uses the same cache-once pattern as decryptString, with its own key.
                var method: Any? = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // 由字节表累加生成方法名
        private fun buildKeyString(start: Short, offset: Short, size: Byte, out: Array<Any?>) {
            // With size 0, length is 1 and only the first byte is written. With size -1, length is
            // 3.
            val length = 1 - size * 2
            var index = 5 - offset * 2
            val table: ByteArray? = nameBytes
            // The first byte is 122 - 4 * start. Each later byte adds the next table entry, and
            // toByte keeps only the low 8 bits.
            var value = 122 - start * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, from 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                position++
                value += step
                index++
            }
        }
    }
}
