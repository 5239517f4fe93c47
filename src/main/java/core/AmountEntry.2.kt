package core

import java.lang.reflect.Method
import java.math.BigDecimal

class AmountEntry(
    private val prefix: String,
    private val infix: String,
    private val suffix: String,
    private val tag: String,
    private val label: String,
    private val amount: BigDecimal,
    private val count: Long
) {
    fun getTagValue(): String {
        return dispatch(arrayOf<Any?>(this), 1311617007, -1311617007, System.identityHashCode(this)) as String
    }

    fun getPrefixValue(): String {
        return prefix
    }

    fun getSuffixValue(): String {
        return suffix
    }

    fun getAmountValue(): BigDecimal {
        return amount
    }

    fun getCountValue(): Long {
        return count
    }

    fun getLabelValue(): String {
        return label
    }

    override fun toString(): String {
        val header = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), header)
        val builder = StringBuilder((header[0] as String).intern()).append(prefix)

        val infixLabel = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0), intArrayOf(), infixLabel)
        builder.append((infixLabel[0] as String).intern()).append(infix)

        val suffixLabel = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), suffixLabel)
        builder.append((suffixLabel[0] as String).intern()).append(suffix)

        val tagLabel = arrayOfNulls<Any>(1)
        decodeSegment('\u0000', 0, 13, tagLabel)
        builder.append((tagLabel[0] as String).intern()).append(tag)

        val labelLabel = arrayOfNulls<Any>(1)
        decodeSegment('\u0f85', 13, 17, labelLabel)
        builder.append((labelLabel[0] as String).intern()).append(label)

        val amountLabel = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(amount)

        val countLabel = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1), intArrayOf(), countLabel)
        builder.append((countLabel[0] as String).intern()).append(count)

        val footer = arrayOfNulls<Any>(1)
        decodeSegment('\u88d2', 30, 1, footer)
        return builder.append((footer[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return (((((prefix.hashCode() * 31 + infix.hashCode()) * 31
                + suffix.hashCode()) * 31 + tag.hashCode()) * 31 + label.hashCode())
                * 31 + amount.hashCode()) * 31 + count.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountEntry) return false
        if (prefix != other.prefix) return false
        if (infix != other.infix) return false
        if (suffix != other.suffix) return false
        if (tag != other.tag) return false
        if (label != other.label) return false
        if (amount != other.amount) return false
        return count == other.count
    }

    fun getInfixValue(): String {
        return infix
    }

    companion object {
        private var seedValue: Long = 7473187705966853378L

        private val xorKey: Int = 191

        private val encodedBytes: ByteArray = byteArrayOf()

        private var charTable: CharArray? = CharArray(0)

        private var decodedChars: CharArray = CharArray(0)

        // Builds a method name from encodedBytes; each byte is a running offset added to the seed.
        private fun decodeName(sizeKey: Byte, seed: Short, startKey: Byte, array: Array<Any?>) {
            var value = 116 - seed
            var sourceIndex = startKey * 3 + 4
            val size = 1 - sizeKey * 4
            val source: ByteArray? = encodedBytes
            val buffer = ByteArray(size)
            val lastIndex = size - 1
            var bufIdx = 0
            if (source == null) {
                value += sourceIndex
                sourceIndex++
            }

            while (true) {
                buffer[bufIdx] = value.toByte()
                if (bufIdx == lastIndex) {
                    array[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![sourceIndex]
                bufIdx++
                value += step
                sourceIndex++
            }
        }

        private fun fetchTag(array: Array<Any?>): Any? {
            return (array[0] as AmountEntry).tag
        }

        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, array: Array<Any?>) {
            val position = IndexHolder()
            val start: Int = params[0]
            val length: Int = params[1]
            val shift: Int = params[2]
            val rotation: Int = params[3]

            var source: CharArray? = charTable
            if (source != null) {
                val mapped = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val current = source[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 5, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = mapped
            }

            val charArray2 = CharArray(length)
            System.arraycopy(source, start, charArray2, 0, length)

            var charArray: CharArray
            if (mask != null) {
                charArray = CharArray(length)
                var previous = '\u0000'
                position.value = 0
                while (position.value < length) {
                    val slot = position.value
                    val current = charArray2[position.value]
                    if (mask[position.value].toInt() == 1) {
                        charArray[slot] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 9, 0, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        charArray[slot] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 8, 0, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = charArray[position.value]

                    // Advances position.value through a reflectively resolved method.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                charArray = charArray2
            }

            if (rotation > 0) {
                val charArray4 = CharArray(length)
                System.arraycopy(charArray, 0, charArray4, 0, length)

                System.arraycopy(charArray4, 0, charArray, length - rotation, rotation)
                System.arraycopy(charArray4, rotation, charArray, 0, length - rotation)
            }

            if (reverse) {
                val charArray3 = CharArray(length)
                position.value = 0
                while (position.value < length) {
                    charArray3[position.value] = charArray[length - position.value - 1]
                    position.value++
                }
                charArray = charArray3
            }

            if (shift > 0) {
                position.value = 0
                while (position.value < length) {
                    charArray[position.value] = (charArray[position.value].code - params[2]).toChar()
                    position.value++
                }
            }

            array[0] = String(charArray)
        }

        private fun decodeSegment(input: Char, offset: Int, length: Int, array: Array<Any?>) {
            val counter = LoopCounter()
            val decodedValues = LongArray(length)
            counter.index = 0

            while (counter.index < length) {
                val slot = counter.index
                val charCode = decodedChars[counter.index + offset]

                val mapped: Long = try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, size.toShort(), (size - 4).toByte(), name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, charCode.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val position = counter.index.toLong()
                val seed = seedValue
                decodedValues[slot] = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, position, seed, input.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Advances counter.index through a reflectively resolved method.
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val resultChars = CharArray(decodedValues.size)
            counter.index = 0
            while (counter.index < length) {
                resultChars[counter.index] = decodedValues[counter.index].toInt().toChar()

                // Advances counter.index through a reflectively resolved method.
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            array[0] = String(resultChars)
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, identity: Int): Any? {
            // Selector for the call target; only one target exists, so it is not used.
            val selector = key * 677 + offset * -675 + (key or identity or offset.inv()) * -676 +
                    ((offset.inv() or key).inv() or (identity.inv() or key).inv()) * 676 +
                    ((key.inv() or offset.inv()).inv() or (offset.inv() or identity.inv()).inv() or
                            (key or offset or identity).inv()) * 676
            return fetchTag(args)
        }
    }
}
