package o

import java.lang.reflect.Method

// Members used here, declared in other parts of this class:
// fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any?
// private fun decryptString(b: Byte, s: Short, i: Int, out: Array<Any?>)
class subRoundKey {

    sealed class Transformer : OnDeviceValidationTransformer {

        class LabeledTransformer(
            private val number: Int,
            private val firstLabel: String,
            private val secondLabel: String,
            private val labelC: String,
            private val fourthLabel: String,
            private val labelE: String
        ) : Transformer() {

            override fun toString(): String {
                val number = this.number
                val firstLabel = this.firstLabel
                val secondLabel = this.secondLabel
                val labelC = this.labelC
                val fourthLabel = this.fourthLabel
                val labelE = this.labelE

                val out = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 30, out)
                val str = (out[0] as String).intern()
                val out2 = arrayOfNulls<Any>(1)
                decryptChars(byteArrayOf(), intArrayOf(), true, out2)
                val str2 = (out2[0] as String).intern()
                val out3 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 15, out3)
                val str3 = (out3[0] as String).intern()
                val out4 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 18, out4)
                val str4 = (out4[0] as String).intern()
                val out5 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 9, out5)
                val str5 = (out5[0] as String).intern()
                val out6 = arrayOfNulls<Any>(1)
                decryptToString(intArrayOf(), 7, out6)
                val str6 = (out6[0] as String).intern()
                val out7 = arrayOfNulls<Any>(1)
                decryptChars(byteArrayOf(1), intArrayOf(), false, out7)
                val str7 = (out7[0] as String).intern()

                val result = StringBuilder(str).append(number).append(str2).append(firstLabel).append(str3).append(secondLabel).append(str4).append(labelC).append(str5).append(fourthLabel).append(str6).append(labelE).append(str7).toString()
                stateIndexNext = (stateIndex + 87) % 128
                return result
            }

            override fun hashCode(): Int {
                stateIndex = (stateIndexNext + 71) % 128
                val result = ((((number.hashCode() * 31 + firstLabel.hashCode()) * 31
                        + secondLabel.hashCode()) * 31 + labelC.hashCode()) * 31
                        + fourthLabel.hashCode()) * 31 + labelE.hashCode()
                stateIndexNext = (stateIndex + 39) % 128
                return result
            }

            fun labelE(): String {
                val i = stateIndexNext + 79
                stateIndex = i % 128
                val value = labelE
                if (i % 2 != 0) {
                    val i1 = 91 / 0
                }
                return value
            }

            fun secondLabel(): String {
                stateIndexNext = (stateIndex + 51) % 128
                val value = secondLabel
                stateIndexNext = (stateIndex + 125) % 128
                return value
            }

            fun labelC(): String {
                return dispatch(arrayOf<Any?>(this), -438225747, 438225747, System.identityHashCode(this)) as String
            }

            fun firstLabel(): String {
                val i = stateIndexNext + 119
                stateIndex = i % 128
                val value = firstLabel
                if (i % 2 != 0) {
                    val i1 = 7 / 0
                }
                stateIndex = (stateIndexNext + 121) % 128
                return value
            }

            companion object {
                private val PAD_BYTES = byteArrayOf()
                private var guardIndexA = 0
                private var guardIndexB = 0
                private var stateIndex = 0
                private var stateIndexNext = 0
                private var keySchedule: IntArray? = null
                private var charTable: CharArray? = null

                private fun decryptToString(data: IntArray, length: Int, out: Array<Any?>) {
                    val state = BlockState()
                    val charArray = CharArray(4)
                    val charArray2 = CharArray(data.size * 2)

                    var source = keySchedule
                    if (source != null) {
                        val copy = IntArray(source.size)
                        for (index in source.indices) {
                            guardIndexB = (guardIndexA + 75) % 128
                            val num4 = source[index]
                            copy[index] = try {
                                var method = ReflectionCache.methods.get(-1907295932)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(b, b1.toShort(), b1.toInt(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, num4) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        source = copy
                    }
                    val key = IntArray(source!!.size)

                    var subkeys = keySchedule
                    if (subkeys != null) {
                        val copy = IntArray(subkeys.size)
                        for (index in subkeys.indices) {
                            val num4 = subkeys[index]
                            copy[index] = try {
                                var method = ReflectionCache.methods.get(-1907295932)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(b, b1.toShort(), b1.toInt(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, num4) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        subkeys = copy
                    }
                    System.arraycopy(subkeys, 0, key, 0, key.size)

                    state.index = 0
                    while (state.index < data.size) {
                        guardIndexB = (guardIndexA + 1) % 128
                        charArray[0] = (data[state.index] shr 16).toChar()
                        charArray[1] = data[state.index].toChar()
                        charArray[2] = (data[state.index + 1] shr 16).toChar()
                        charArray[3] = data[state.index + 1].toChar()
                        state.left = (charArray[0].code shl 16) + charArray[1].code
                        state.right = (charArray[2].code shl 16) + charArray[3].code
                        BlockState.permuteKey(key)
                        // Sixteen Feistel rounds over the pair of halves
                        for (index in 0 until 16) {
                            state.left = state.left xor key[index]
                            val num5 = BlockState.roundFunction(state.left)
                            val next = try {
                                var method = ReflectionCache.methods.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1961624268, method)
                                }
                                (method as Method).invoke(null, state, num5, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = next
                        }
                        val num6 = state.left
                        state.left = state.right
                        state.right = num6
                        state.right = state.right xor key[16]
                        state.left = state.left xor key[17]
                        val intArray3 = intArrayOf(state.left, state.right)
                        charArray[0] = (state.left ushr 16).toChar()
                        charArray[1] = state.left.toChar()
                        charArray[2] = (state.right ushr 16).toChar()
                        charArray[3] = state.right.toChar()
                        BlockState.permuteKey(key)
                        charArray2[state.index * 2] = charArray[0]
                        charArray2[(state.index * 2) + 1] = charArray[1]
                        charArray2[(state.index * 2) + 2] = charArray[2]
                        charArray2[(state.index * 2) + 3] = charArray[3]
                        try {
                            var method = ReflectionCache.methods.get(1839068945)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1839068945, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(charArray2, 0, length)
                }

                private fun decryptChars(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
                    val cursor = CharCursor()
                    val offset = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    var charArray = charTable
                    if (charArray != null) {
                        val charArray2 = CharArray(charArray.size)
                        for (index in charArray.indices) {
                            val c = charArray[index]
                            charArray2[index] = try {
                                var method = ReflectionCache.methods.get(26989468)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val b: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(b, (b.toInt() or 8).toByte().toShort(), 0, name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(26989468, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        charArray = charArray2
                    }
                    var chars = CharArray(length)
                    System.arraycopy(charArray, offset, chars, 0, length)
                    if (flags != null) {
                        guardIndexA = (guardIndexB + 65) % 128
                        val charArray3 = CharArray(length)
                        var char = '\u0000'
                        cursor.index = 0
                        while (cursor.index < length) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            if (flags[cursor.index] == 1.toByte()) {
                                charArray3[position] = try {
                                    var method = ReflectionCache.methods.get(1317125068)
                                    if (method == null) {
                                        val cls = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                        val b = PAD_BYTES.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decryptString(0, b.toShort(), (b - 4).toByte().toInt(), name)
                                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, current.code, char.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                charArray3[position] = try {
                                    var method = ReflectionCache.methods.get(253592377)
                                    if (method == null) {
                                        val cls = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                        val b: Byte = 0
                                        val b1 = (b + 5).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decryptString(b, b1.toShort(), (b1 - 5).toByte().toInt(), name)
                                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, current.code, char.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            char = charArray3[cursor.index]
                            try {
                                var method = ReflectionCache.methods.get(-1571968791)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            guardIndexA = (guardIndexB + 27) % 128
                        }
                        chars = charArray3
                    }
                    if (rotation > 0) {
                        val charArray4 = CharArray(length)
                        System.arraycopy(chars, 0, charArray4, 0, length)
                        System.arraycopy(charArray4, 0, chars, length - rotation, rotation)
                        System.arraycopy(charArray4, rotation, chars, 0, length - rotation)
                    }
                    if (reverse) {
                        guardIndexA = (guardIndexB + 103) % 128
                        val charArray5 = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            charArray5[cursor.index] = chars[length - cursor.index - 1]
                            cursor.index++
                        }
                        guardIndexB = (guardIndexA + 27) % 128
                        chars = charArray5
                    }
                    if (shift > 0) {
                        guardIndexB = (guardIndexA + 101) % 128
                        cursor.index = 0
                        while (cursor.index < length) {
                            chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                            cursor.index++
                        }
                    }
                    out[0] = String(chars)
                }

                private fun extractLabelC(args: Array<Any?>): Any? {
                    val item = args[0] as LabeledTransformer
                    stateIndexNext = (stateIndex + 15) % 128
                    val value = item.labelC
                    val i = stateIndexNext + 93
                    stateIndex = i % 128
                    if (i % 2 != 0) {
                        val i1 = 59 / 0
                    }
                    return value
                }
            }
        }
    }
}
