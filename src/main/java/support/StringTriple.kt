package support

import java.lang.reflect.Method

class StringTriple(
    private val first: String,
    private val second: String,
    private val third: String
) {

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyMask = 0xFD
        
        // Cipher state variables
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var stateIndexA = 0
        private var stateIndexB = 1
        
        // Encoded parts holder
        private var cipherChars: CharArray? = null
        private var seedChar: Char = '　'
        
        init {
            // Initialize encoded parts
            cipherChars = charArrayOf()
            seedChar = '\u54b2'
        }
        
        @JvmStatic
        private fun decodeText(b1: Short, b2: Short, b3: Byte, result: Array<Any?>) {
            val key = keyBytes
            var value = b3 + 65
            val size = b1 * 4 + 1
            var keyIndex = b2 * 3 + 4
            val bytes = ByteArray(size)
            var written = 0
            
            if (key == null) {
                value = keyIndex + -value
                keyIndex++
            }
            
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val keyByte = key!![keyIndex]
                written = next
                value += -keyByte
                keyIndex++
            }
        }
        
        // Looks up a method through the shared cache, resolving and storing it on first use
        @JvmStatic
        private fun lookupMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            var method: Any? = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                val owner = ReflectionCache.resolveClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                decodeText(0, 0, nameSeed, name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(cacheKey, method)
            }
            return method as Method
        }
        
        // Decodes a string: char pairs are mapped through a char table, then every char is XOR-ed
        @JvmStatic
        private fun decode(seg1: Byte, seg2: Int, seg3: CharArray, output: Array<Any?>) {
            var length = seg2
            val objInstance = PairCipherState()
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType!!
            
            val segment1 = cipherChars?.let { source ->
                decodeIndexA = (decodeIndexB + 125) % 128
                CharArray(source.size) { index ->
                    try {
                        lookupMethod(592732776, '\ud32b', 419, 37, 0x35, intType)
                            .invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            
            val c1 = try {
                lookupMethod(592732776, '\ud32b', 419, 37, 0x35, intType)
                    .invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            
            val segment2 = CharArray(length)
            
            // An odd last char is decoded alone and left out of the pairs
            if (length % 2 != 0) {
                decodeIndexB = (decodeIndexA + 25) % 128
                length--
                segment2[length] = (seg3[length].code - seg1).toChar()
            }
            
            if (length > 1) {
                objInstance.index = 0
                while (objInstance.index < length) {
                    objInstance.charA = seg3[objInstance.index]
                    objInstance.charB = seg3[objInstance.index + 1]
                    
                    if (objInstance.charA == objInstance.charB) {
                        segment2[objInstance.index] = (objInstance.charA.code - seg1).toChar()
                        segment2[objInstance.index + 1] = (objInstance.charB.code - seg1).toChar()
                    } else {
                        val lookupResult = try {
                            lookupMethod(
                                -40273166, '\ue776', 1352, 16, 0,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ).invoke(
                                null,
                                objInstance, objInstance, c1.code, objInstance, objInstance, c1.code, objInstance,
                                objInstance, c1.code, objInstance, objInstance, c1.code, objInstance
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (lookupResult == objInstance.colB) {
                            val rowOff = try {
                                lookupMethod(
                                    2034981593, '\u0000', 147, 14, 2,
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                ).invoke(
                                    null,
                                    objInstance, objInstance, c1.code, c1.code, objInstance, objInstance, c1.code,
                                    c1.code, objInstance, c1.code, objInstance
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val c4 = (objInstance.rowA * c1.code + objInstance.colB)
                            
                            segment2[objInstance.index] = segment1!![rowOff]
                            segment2[objInstance.index + 1] = segment1[c4]
                        } else if (objInstance.rowB != objInstance.rowA) {
                            val c2 = (objInstance.rowB * c1.code + objInstance.colB)
                            val c3 = (objInstance.rowA * c1.code + objInstance.col)
                            
                            segment2[objInstance.index] = segment1!![c2]
                            segment2[objInstance.index + 1] = segment1[c3]
                        } else {
                            objInstance.col = (objInstance.col + c1.code - 1) % c1.code
                            objInstance.colB = (objInstance.colB + c1.code - 1) % c1.code
                            
                            val c2 = (objInstance.rowB * c1.code + objInstance.col)
                            val c3 = (objInstance.rowA * c1.code + objInstance.colB)
                            
                            segment2[objInstance.index] = segment1!![c2]
                            segment2[objInstance.index + 1] = segment1[c3]
                        }
                    }
                    objInstance.index += 2
                }
            }
            
            // XOR Logic
            for (index in segment2.indices) {
                segment2[index] = (segment2[index].code xor 13722).toChar()
            }
            
            output[0] = String(segment2)
        }
    }
    
    override fun toString(): String {
        val value1 = firstValue
        val value2 = secondValue
        val value3 = thirdValue
        
        val segment1 = charArrayOf()
        val output = arrayOfNulls<Any?>(1)
        decode(85, 37, segment1, output)
        val str1 = (output[0] as String).intern()
        
        val segment2 = charArrayOf()
        val output2 = arrayOfNulls<Any?>(1)
        decode(124, 13, segment2, output2)
        val str2 = (output2[0] as String).intern()
        
        val segment3 = charArrayOf()
        val output3 = arrayOfNulls<Any?>(1)
        decode(98, 24, segment3, output3)
        val str3 = (output3[0] as String).intern()
        
        val segment4 = charArrayOf('\u35e1')
        val output4 = arrayOfNulls<Any?>(1)
        decode(46, 1, segment4, output4)
        val str4 = (output4[0] as String).intern()
        
        return StringBuilder(str1).apply {
            append(value1)
            append(str2)
            append(value2)
            append(str3)
            append(value3)
            append(str4)
        }.toString()
    }
    
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    val thirdValue: String
        get() = third

    val secondValue: String
        get() = second

    val firstValue: String
        get() = first
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTriple) return false
        if (this.first != other.first) return false
        if (this.second != other.second) return false
        return this.third == other.third
    }
}
