package core

import java.lang.reflect.Method

class StringValue(private val value: String) {

    override fun toString(): String {
        val value = this.value
        val prefixOut = arrayOfNulls<Any>(1)
        decrypt(2016935622, (-59).toByte(), 1599444585, 0.toShort(), -60, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decrypt(2016935581, (-3).toByte(), 1599444631, 0.toShort(), -106, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = accessSeed + 119
        accessCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        val step = accessSeed + 99
        accessCounter = step % 128
        val hash: Int
        if (step % 2 != 0) {
            hash = this.value.hashCode()
            (null as Array<Any>?)!!.size
        } else {
            hash = this.value.hashCode()
        }
        val next = accessSeed + 71
        accessCounter = next % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val step = accessSeed + 63
        accessCounter = step % 128
        if (this === other) {
            val next = accessSeed + 41
            accessCounter = next % 128
            if (next % 2 != 0) {
                96 / 0
            }
            return true
        }
        if (other !is StringValue) {
            val next = accessSeed + 27
            accessCounter = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return false
        }
        return this.value == other.value
    }
    
    fun getValue(): String {
        val step = accessCounter + 51
        accessSeed = step % 128
        if (step % 2 == 0) {
            val current = value
            48 / 0
            return current
        }
        return value
    }
    
    companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val encryptedBytes: ByteArray = byteArrayOf()
        // Step counters: they only pick between branches, one of which always throws.
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        private var accessCounter: Int = 0
        private var accessSeed: Int = 1
        private var seedA: Int = 1442072265
        private var seedB: Int = -178376907
        private var seedC: Int = 1922445010
        private var byteData: ByteArray? = byteArrayOf()
        private var shortData: ShortArray? = null
        
        // Builds a reflected method name from encryptedBytes into out[0].
        private fun buildString(offset: Int, start: Short, length: Byte, out: Array<Any?>) {
            var k = 110 - start * 2
            val source = encryptedBytes
            var m = -1
            val size = 1 - length * 4
            var i = offset * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            
            while (true) {
                m++
                result[m] = k.toByte()
                if (m == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                k += source[i]
                i++
            }
        }
        
        // Decodes a string from the static tables into out[0].
        private fun decrypt(
            stepKey: Int,
            xorKey: Byte,
            offset: Int,
            addend: Short,
            lengthCode: Int,
            out: Array<Any?>
        ) {
            val writeState = CipherState()
            val builder = StringBuilder()
            val lengthSeed = seedB
            var combined: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSize = encryptedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, nameSize.toShort(), (nameSize - 4).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthCode, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val isFirstBlock = combined == -1
            
            if (isFirstBlock) {
                val step = decodeSeed + 67
                decodeCounter = step % 128
                val source = byteData
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                var table: ByteArray? = source
                if (source != null) {
                    val decoded = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val decodedByte = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOffset: Byte = 0
                                val nameStart = (nameOffset + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(nameOffset.toInt(), nameStart.toShort(), (nameStart - 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                        val next = decodeCounter + 117
                        decodeSeed = next % 128
                    }
                    table = decoded
                }
                if (table != null) {
                    val bytes = byteData
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSize = encryptedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, nameSize.toShort(), (nameSize - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, seedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    combined = ((bytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    combined = ((shortData!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            
            if (combined > 0) {
                val start = offset + combined - 2
                writeState.index = (if (isFirstBlock) 1 else 0) + ((seedA.toLong() xor XOR_KEY).toInt() + start)
                val readKey = seedC
                val appended = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOffset: Byte = 0
                        val nameStart: Byte = nameOffset
                        val name = arrayOfNulls<Any>(1)
                        buildString(nameOffset.toInt(), nameStart.toShort(), nameStart, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, writeState, stepKey, readKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(writeState.current)
                writeState.previous = writeState.current
                
                val source = byteData
                val copy: ByteArray?
                if (source == null) {
                    copy = source
                } else {
                    val buffer = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val step = decodeCounter + 13
                        decodeSeed = step % 128
                        if (step % 2 == 0) {
                            buffer[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                            index = index ushr 1
                            continue
                        }
                        buffer[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    copy = buffer
                }
                
                val useBytes: Boolean
                if (copy != null) {
                    val step = decodeCounter + 57
                    decodeSeed = step % 128
                    useBytes = true
                } else {
                    useBytes = false
                    val step = decodeCounter + 87
                    decodeSeed = step % 128
                }
                writeState.count = 1
                
                while (writeState.count < combined) {
                    val step = decodeCounter + 61
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    if (useBytes) {
                        writeState.current = ((((byteData!![writeState.index--].toLong() xor XOR_KEY).toInt().toByte() + addend)
                                .toByte().toInt() xor xorKey.toInt()) + writeState.previous.code).toChar()
                    } else {
                        writeState.current = ((((shortData!![writeState.index--].toLong() xor XOR_KEY).toInt().toShort() + addend)
                                .toShort().toInt() xor xorKey.toInt()) + writeState.previous.code).toChar()
                    }
                    
                    builder.append(writeState.current)
                    writeState.previous = writeState.current
                    writeState.count++
                }
                out[0] = builder.toString()
            } else {
                out[0] = builder.toString()
            }
        }
    }
}
