package app

import java.lang.reflect.Method

class ItemGroup(
    label: String,
    items: List<GroupItem>
) {
    private val labelText: String = label

    private val itemList: List<GroupItem> = items

    companion object {
        private val encodedData: ByteArray =
            byteArrayOf()

        private val keyMask: Int = 41

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var writeIndex: Int = 0

        private var readIndex: Int = 1

        private var charTable: CharArray = charArrayOf()

        private var seedValue: Long = 8943365441072816441L

    }

    val label: String
        get() {
            readIndex = (writeIndex + 3) % 128
            val result = labelText
            if (readIndex % 2 == 0) {
                // never taken while the counters keep their parity
                throw NullPointerException()
            }
            writeIndex = (readIndex + 41) % 128
            return result
        }

    val items: List<GroupItem>
        get() {
            writeIndex = (readIndex + 1) % 128
            val result = itemList
            if (writeIndex % 2 != 0) {
                // never taken while the counters keep their parity
                throw NullPointerException()
            }
            return result
        }

    override fun toString(): String {
        return "${decryptString(46, '\u0000', 0).intern()}$labelText${decryptString(13, '\u5916', 46).intern()}$itemList${decryptString(1, '\u8db6', 59).intern()}".apply {
            writeIndex = (((readIndex + 67) % 128))
        }
    }

    override fun hashCode(): Int {
        readIndex = (writeIndex + 121) % 128
        return (labelText.hashCode() * 31) + itemList.hashCode().apply {
            readIndex = (((writeIndex + 121) % 128))
        }
    }

    override fun equals(other: Any?): Boolean {
        readIndex = (((writeIndex + 31) % 128))
        if (readIndex % 2 == 0) {
        }
        var result = true
        if (this !== other) {
            if (other is ItemGroup) {
                if (labelText != other.labelText) {
                    result = false
                } else {
                    if (itemList != other.itemList) {
                        result = false
                    } else {
                        writeIndex = (((readIndex + 99) % 128))
                        if (writeIndex % 2 != 0) {
                        }
                    }
                }
            } else {
                writeIndex = (((readIndex + 79) % 128))
                if (writeIndex % 2 != 0) {
                }
                result = false
            }
        }
        return result
    }

    private fun decryptString(
        length: Int,
        key: Char,
        offset: Int
    ): String {
        val index = IndexHolder()
        val decoded = LongArray(length)
        index.index = 0
        cursorA = (cursorB + 11) % 128
        while (index.index < length) {
            val position = index.index
            val encoded = charTable[index.index + offset]
            try {
                var charToCode = ReflectionCache.methods[-1906896943]
                if (charToCode == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    charToCode = owner.getMethod(unscrambleBytes(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = charToCode
                }
                val code = (charToCode as Method).invoke(null, encoded.code) as Long
                var mix = ReflectionCache.methods[-1618389283]
                if (mix == null) {
                    mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1618389283] = mix
                }
                decoded[position] =
                    (mix as Method).invoke(null, code, index.index.toLong(), seedValue, key.code) as Long
                var advance = ReflectionCache.methods[-583565890]
                if (advance == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    advance = owner.getMethod(unscrambleBytes(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = advance
                }
                (advance as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val cs = CharArray(decoded.size)
        index.index = 0
        while (index.index < length) {
            cs[index.index] = decoded[index.index].toInt().toChar()
            try {
                var advance = ReflectionCache.methods[-583565890]
                if (advance == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    advance = owner.getMethod(unscrambleBytes(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = advance
                }
                (advance as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = String(cs)
        val step = cursorA + 79
        cursorB = step % 128
        if (step % 2 == 0) {
            // never taken while the counters keep their parity
            throw NullPointerException()
        }
        return result
    }

    private fun unscrambleBytes(offsetSeed: Short, lengthSeed: Short, valueSeed: Byte): String {
        val length = 1 - (lengthSeed.toInt() * 4)
        val startValue = (4 * valueSeed.toInt()) + 112
        val cipher = encodedData
        val startOffset = (offsetSeed.toInt() * 2) + 4
        val newBytes = ByteArray(length)
        val sizeMinusOne = length - 1
        var i = 0
        var offset = startOffset
        var value = startValue
        if (cipher == null) {
            i = 0
            value = sizeMinusOne + -startOffset
            offset = startOffset + 1
        } else {
            i = 0
            value = startValue
            offset = startOffset
        }
        while (true) {
            newBytes[i] = value.toByte()
            if (i == sizeMinusOne) {
                return String(newBytes, Charsets.ISO_8859_1)
            }
            val delta = cipher!![offset]
            i++
            value += -delta
            offset++
        }
    }
}
