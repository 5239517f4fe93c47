package app

import java.lang.reflect.Method

class ValueHolder(private val value: HeldValue) {

    override fun toString(): String {
        val read = this.value
        val prefixSeeds = charArrayOf()
        val prefixInput = charArrayOf()
        val prefixKeys = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        getUniqueID(prefixSeeds, 0, prefixInput, '\u2609', prefixKeys, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(read)
        val suffixSeeds = charArrayOf()
        val suffixInput = charArrayOf('\uc358')
        val suffixKeys = charArrayOf()
        val suffixOut = arrayOfNulls<Any>(1)
        getUniqueID(suffixSeeds, 25367041, suffixInput, '\u24bb', suffixKeys, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = predicateState + 109
        predicateCounter = step % 128
        when (if (step % 2 != 0) 10 else 41) {
            41 -> {}
            else -> {
                val trap = 40 / 0
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val step = predicateState + 51
        predicateCounter = step % 128
        val hashCode: Int
        when (if (step % 2 != 0) 1 else 0) {
            1 -> {
                hashCode = value.hashCode()
                val trap = 21 / 0
            }
            else -> hashCode = value.hashCode()
        }
        return hashCode
    }

    fun value(): HeldValue {
        val step = predicateState + 61
        predicateCounter = step % 128
        val parity = step % 2
        val read = this.value
        val counter = predicateCounter
        val next = counter + 47
        predicateState = next % 128
        val nextParity = next % 2
        return read
    }

    override fun equals(other: Any?): Boolean {
        var result = 1
        if (this === other) {
            val step = predicateCounter + 43
            predicateState = step % 128
            when (if (step % 2 != 0) 1 else 0) {
                1 -> {}
                else -> {
                    val length = (null as Array<Any>?)!!.size
                }
            }
        } else {
            when (if (other !is ValueHolder) 44 else 24) {
                24 -> {
                    val holder = other as ValueHolder
                    if (value != holder.value) {
                        val step = predicateCounter + 61
                        predicateState = step % 128
                        if (step % 2 != 0) {
                            result = 0
                        }
                        when (result) {
                            1 -> result = 0
                            else -> result = 0
                        }
                    }
                }
                else -> {
                    val step = predicateState + 125
                    predicateCounter = step % 128
                    if (step % 2 != 0) {
                    }
                    result = 0
                }
            }
        }
        return result != 0
    }

    companion object {
        private var intKey = 0
        private var charKey = '\u0000'
        private var longKey = 0L
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 230

        // Counters driving the opaque branch predicates.
        private var cursorA = 0
        private var cursorB = 1
        private var predicateCounter = 0
        private var predicateState = 1

        init {
            initKeys()
            val step = predicateCounter + 69
            predicateState = step % 128
            when (if (step % 2 == 0) 63 else 16) {
                63 -> {
                    val trap = 64 / 0
                }
                else -> {}
            }
        }

        // Decodes an obfuscated string into out[0]; the cipher steps are resolved by reflection.
        private fun getUniqueID(
            seedChars: CharArray,
            shift: Int,
            input: CharArray,
            mask: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val keys = CharArray(keyChars.size)
            val seeds = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(seedChars, 0, seeds, 0, seeds.size)
            keys[0] = (keys[0].code xor mask.code).toChar()
            seeds[2] = (seeds[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cursorA + 31
                cursorB = step % 128
                val parity = step % 2
                var first = 0
                var second = 0
                try {
                    var firstMethod = MethodCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed: Byte = 0
                        val nameSize: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameSize, (nameSize - 1).toByte().toShort(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey = keys[state.index % 4].code * 32718
                val seedChar = seeds[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = scaledKey
                    args[0] = state
                    var updateMethod = MethodCache.methods.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecondKey = keys[second].code * 32718
                val nextSeedChar = seeds[first]
                var charValue: Char = '\u0000'
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextSeedChar.code
                    args[0] = scaledSecondKey
                    var mixMethod = MethodCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed: Byte = 1
                        val nameSize: Byte = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameSize, (nameSize - 1).toByte().toShort(), name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, mixMethod)
                    }
                    charValue = (mixMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                seeds[second] = charValue
                keys[second] = state.current
                output[state.index] = ((input[state.index].code xor keys[second].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val nextStep = cursorA + 91
                cursorB = nextStep % 128
                if (nextStep % 2 == 0) {
                }
            }
            val decoded = String(output)
            val endStep = cursorB + 83
            cursorA = endStep % 128
            when (if (endStep % 2 != 0) 35 else 28) {
                28 -> out[0] = decoded
                else -> {
                    val length3 = (null as Array<Any>?)!!.size
                    out[0] = decoded
                }
            }
        }

        @JvmStatic
        internal fun initKeys() {
            longKey = -8374562656320177991L
            intKey = 1657103114
            charKey = '\u630a'
        }

        // Builds a method name from encodedBytes into out[0].
        private fun decodeBytes(seed: Byte, size: Byte, start: Short, out: Array<Any?>) {
            var value = seed * 7 + 114
            val table = encodedBytes
            var position = start + 4
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            val index: Int
            if (table == null) {
                index = 0
                value = last + -value
            } else {
                index = 0
            }
            var current = index
            while (true) {
                bytes[current] = value.toByte()
                position++
                if (current == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                value += -table[position]
            }
        }
    }
}
