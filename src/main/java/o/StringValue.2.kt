package o

import java.lang.reflect.Method

class StringValue(private val value: String) {

    fun text(): String {
        val i = oddCounter + 119
        evenCounter = i % 128
        val result = value
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val k = oddCounter + 67
        evenCounter = k % 128
        if (k % 2 != 0) {
            63 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        var i = evenCounter + 37
        oddCounter = i % 128
        if (i % 2 == 0) 3 else 1
        if (this === other) {
            i = oddCounter + 53
            evenCounter = i % 128
            if (i % 2 != 0) true else false
        } else {
            if(other !is StringValue) {
                result = false

            } else if (value != other.value) {
                result = false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val i = oddCounter + 19
        evenCounter = i % 128
        val hash = value.hashCode()
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val k = oddCounter + 111
        evenCounter = k % 128
        if (k % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return hash
    }

    override fun toString(): String {
        val current = value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 35, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u2b87', '\ud42f'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val i = evenCounter + 49
        oddCounter = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        private const val keyLength = 54

        // Deciphers the chars two at a time over 16 rounds; each half-round is done by a method found through reflection
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeOddCounter + 95
                    decodeEvenCounter = step % 128
                    if (step % 2 != 0) {
                    }
                    val right = pair[1]
                    val mixedRight = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[0].code ushr 5
                    val keyRight = keyCharD
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyRight.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = right.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    pair[1] = newRight
                    val left = pair[0]
                    val mixedLeft = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[1].code ushr 5
                    val keyLeft = keyCharB
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLeft.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // Moves the cursor on to the next pair
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, seedCopy.toShort(), seedCopy.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            val result = String(decoded, 0, length)
            val step = decodeEvenCounter + 119
            decodeOddCounter = step % 128
            if (step % 2 == 0) {
            }
            out[0] = result
        }

        // Builds a name from encodedBytes, starting at a seeded value and subtracting each following byte
        private fun decodeName(valueSeed: Byte, indexSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 3
            var current = 72 - valueSeed * 2
            val source = encodedBytes
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                current = last + -index
                index++
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += -source[index]
                index++
            }
        }

        private var keyCharA = '\u833f'
        private var keyCharB = '\uc868'
        private var keyCharC = '\uf2bd'
        private var keyCharD = '\u88e8'

        // Counters whose parity keeps the guarded throwing branches from running
        private var evenCounter = 0

        private var oddCounter = 1

        private var decodeEvenCounter = 0

        private var decodeOddCounter = 1

    }
}
