package o

import java.lang.reflect.Method

class NamedItemList(private val name: String?, private val items: List<ListItem>?) {

    constructor(marker: Byte) : this("", mutableListOf<ListItem>())

    constructor() : this(0.toByte())

    val itemList: List<ListItem>?
        get() {
            val entry: Int = stepA + 25
            stepB = entry % 128
            if (entry % 2 == 0) {
            }
            val list: List<ListItem>? = this.items
            val exit: Int = stepB + 7
            stepA = exit % 128
            if (exit % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return list
        }

    override fun hashCode(): Int {
        var itemsHash = 0
        val entry: Int = stepA + 41
        stepB = entry % 128
        val entryParity = entry % 2
        val name: String? = this.name
        val nameHash: Int
        if (name != null) {
            nameHash = name.hashCode()
        } else {
            val nullCheck: Int = stepB + 83
            stepA = nullCheck % 128
            val nullParity = nullCheck % 2
            nameHash = 0
        }
        val items: List<ListItem>? = this.items
        if (items != null) {
            val itemsCheck: Int = stepA + 115
            stepB = itemsCheck % 128
            val itemsParity = itemsCheck % 2
            if (itemsParity == 0) {
                itemsHash = 1
            }
            if (itemsHash == 1) {
                itemsHash = items.hashCode()
                // Parity trap: always throws ArithmeticException
                val trap = 41 / 0
            } else {
                itemsHash = items.hashCode()
            }
        }
        return nameHash * 31 + itemsHash
    }

    override fun toString(): String {
        val name: String? = this.name
        val items: List<ListItem>? = this.items
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1843876510, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), separator)
        val builder2 = builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1882772039, charArrayOf('\u18b2'), '\u90bc', charArrayOf(), suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        val exit: Int = stepA + 7
        stepB = exit % 128
        if (exit % 2 == 0) {
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var equal = false
        if (this === other) {
            val same: Int = stepA + 67
            stepB = same % 128
            if (same % 2 == 0) {
            }
            equal = true
        } else if (other !is NamedItemList) {
            val mismatch: Int = stepA + 3
            stepB = mismatch % 128
            if (mismatch % 2 == 0) {
            }
        } else if (name == other.name) {
            if (items != other.items) {
                val differ: Int = stepB + 111
                stepA = differ % 128
                if (differ % 2 != 0) {
                }
            } else {
                val match: Int = stepA + 3
                stepB = match % 128
                if (match % 2 == 0) {
                    // Parity trap: always throws NullPointerException
                    val length = (null as Array<Any?>?)!!.size
                }
                equal = true
            }
        }
        return equal
    }

    companion object {
        private val cipherBytes: ByteArray = byteArrayOf()

        private val cipherKey: Int = 222

        // Obfuscation counters; their parity selects the branches taken
        private var sequenceBase: Int = 0

        private var sequenceIndex: Int = 1

        private var stepA: Int = 0

        private var stepB: Int = 1

        private var longKey: Long = 6893953734208798210L

        private var intKey: Int = 1657103114

        private var charKey: Char = '\u630a'

        // Decodes stateChars with the given key material into a string stored in objArr[0]
        private fun decodeString(c: CharArray, seed: Int, stateChars: CharArray, stateKey: Char, classChars: CharArray, objArr: Array<Any?>) {
            val cipherState = CipherState()
            val stateArray = CharArray(classChars.size)
            val dataArray = CharArray(c.size)
            System.arraycopy(classChars, 0, stateArray, 0, stateArray.size)
            System.arraycopy(c, 0, dataArray, 0, dataArray.size)
            stateArray[0] = (stateArray[0].code xor stateKey.code).toChar()
            dataArray[2] = (dataArray[2].code + seed).toChar()
            val stringLength: Int = stateChars.size
            val charArray = CharArray(stringLength)
            cipherState.position = 0
            while (cipherState.position < stringLength) {
                val sequenceStart: Int = sequenceBase + 121
                sequenceIndex = sequenceStart % 128
                val startParity = sequenceStart % 2
                val firstIndex: Int
                val secondIndex: Int
                try {
                    val firstArgs = arrayOf<Any?>(cipherState)
                    var firstMethod = ReflectionCache.methods[-818761910]
                    if (firstMethod == null) {
                        val methodClass = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), methodName)
                        firstMethod = methodClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = firstMethod
                    }
                    firstIndex = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(cipherState)
                    var secondMethod = ReflectionCache.methods[-1356573093]
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = secondMethod
                    }
                    secondIndex = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val stateProduct: Int = stateArray[cipherState.position % 4].code * 32718
                val dataChar: Char = dataArray[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = dataChar.code
                    args[1] = stateProduct
                    args[0] = cipherState
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyProduct: Int = stateArray[secondIndex].code * 32718
                val keyChar: Char = dataArray[firstIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyChar.code
                    args[0] = keyProduct
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameOffset.toInt(), nameOffset.toShort(), methodName)
                        method = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                dataArray[secondIndex] = charValue
                stateArray[secondIndex] = cipherState.nextChar
                charArray[cipherState.position] = ((stateChars[cipherState.position].code xor stateArray[secondIndex].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.position++
                val sequenceEnd: Int = sequenceBase + 27
                sequenceIndex = sequenceEnd % 128
                if (sequenceEnd % 2 == 0) {
                }
            }
            objArr[0] = String(charArray)
        }

        // Builds a method name from the byte table into objArr[0]
        private fun decodeBytes(b: Byte, offset: Int, length: Short, objArr: Array<Any?>) {
            val dataBytes: ByteArray = cipherBytes
            var cb: Int = 121 - length * 7
            val cl: Int = 1 - offset * 4
            var classDecoderPosition: Int = b * 2 + 4
            val byteArray = ByteArray(cl)
            var byteArrayIndex = 0
            if (dataBytes == null) {
                classDecoderPosition += 1
                cb += cl
            }
            while (true) {
                byteArray[byteArrayIndex++] = cb.toByte()
                if (byteArrayIndex == cl) {
                    break
                }
                val classDecoderByte: Int = dataBytes[classDecoderPosition].toInt()
                classDecoderPosition += 1
                cb += classDecoderByte
            }
            objArr[0] = String(byteArray, charset("ISO-8859-1"))
        }
    }
}
