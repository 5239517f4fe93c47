package app

import java.lang.reflect.Method

class StateHolder {

    sealed class State : StateType {

        sealed class SubState : State() {

            class SingletonState private constructor() : SubState() {

                override fun hashCode(): Int {
                    // counter bookkeeping only; the hash is constant
                    val first = flowParity + 121
                    flowCounter = first % 128
                    val second = flowParity + 77
                    flowCounter = second % 128
                    return -474903461
                }

                override fun equals(other: Any?): Boolean {
                    val step = flowCounter + 25
                    flowParity = step % 128
                    if (step % 2 == 0) {
                        // deliberate NullPointerException trap
                        (null as Array<Any>?)!!.size
                    }
                    if (this === other) {
                        val next = flowCounter + 3
                        flowParity = next % 128
                        return next % 2 != 0
                    }
                    if (other !is SingletonState) {
                        val next = flowCounter + 39
                        flowParity = next % 128
                        return next % 2 == 0
                    }
                    return true
                }

                override fun toString(): String {
                    val step = flowCounter + 19
                    flowParity = step % 128
                    val out = arrayOfNulls<Any?>(1)
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                    val text = (out[0] as String).intern()
                    val next = flowCounter + 37
                    flowParity = next % 128
                    if (next % 2 == 0) {
                        // deliberate ArithmeticException trap
                        94 / 0
                    }
                    return text
                }

                companion object {

                    private var seedInt: Int = 0
                    private var seedChar: Char = '\u0000'
                    private var seedLong: Long = 0L
                    private val keyBytes: ByteArray = byteArrayOf()
                    private const val KEY_BASE = 127
                    private var cipherCounter = 0
                    private var cipherParity = 1
                    private var flowCounter = 0
                    private var flowParity = 1

                    @JvmField
                    val INSTANCE: SingletonState

                    init {
                        initSeeds()
                        INSTANCE = SingletonState()
                        val step = flowCounter + 59
                        flowParity = step % 128
                        if (step % 2 == 0) {
                            // deliberate ArithmeticException trap
                            32 / 0
                        }
                    }

                    private fun initSeeds() {
                        seedLong = 9091969481185780490L
                        seedInt = 1657103114
                        seedChar = '\u7ba5'
                    }

                    private fun decode(keyStream: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
                        val state = CipherState()
                        val keys = CharArray(seed.size)
                        val work = CharArray(keyStream.size)
                        System.arraycopy(seed, 0, keys, 0, keys.size)
                        System.arraycopy(keyStream, 0, work, 0, work.size)
                        keys[0] = (keys[0].code xor mask.code).toChar()
                        work[2] = (work[2].code + offset).toChar()
                        val length = input.size
                        val result = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val step = cipherCounter + 115
                            cipherParity = step % 128
                            try {
                                var firstMethod: Any? = ReflectionCache.methodCache[-818761910]
                                if (firstMethod == null) {
                                    val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                                    val base: Byte = 0
                                    val same: Byte = base
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeName(base.toInt(), same, same, nameOut)
                                    firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                                    ReflectionCache.methodCache[-818761910] = firstMethod
                                }
                                val first = (firstMethod as Method).invoke(null, state) as Int

                                var secondMethod: Any? = ReflectionCache.methodCache[-1356573093]
                                if (secondMethod == null) {
                                    secondMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                    ReflectionCache.methodCache[-1356573093] = secondMethod
                                }
                                val second = (secondMethod as Method).invoke(null, state) as Int

                                val product = keys[state.index % 4].code * 32718
                                val firstChar = work[first]
                                var updateMethod: Any? = ReflectionCache.methodCache[1813657188]
                                if (updateMethod == null) {
                                    updateMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[1813657188] = updateMethod
                                }
                                (updateMethod as Method).invoke(null, state, product, firstChar.code)

                                val nextProduct = keys[second].code * 32718
                                val secondChar = work[first]
                                var charMethod: Any? = ReflectionCache.methodCache[-1139470247]
                                if (charMethod == null) {
                                    val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                                    val base: Byte = 0
                                    val next = (base + 1).toByte()
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeName(base.toInt(), next, (next - 1).toByte(), nameOut)
                                    charMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[-1139470247] = charMethod
                                }
                                val charValue = (charMethod as Method).invoke(null, nextProduct, secondChar.code) as Char

                                work[second] = charValue
                                keys[second] = state.keyChar
                                result[state.index] = ((input[state.index].code xor keys[second].code).toLong()
                                        xor (seedLong xor 0x7e2d2a1262c5630aL)
                                        xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                        xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                                state.index++
                            } catch (e: Throwable) {
                                // unwrap reflective invocation failures
                                throw e.cause ?: e
                            }
                            val next = cipherCounter + 13
                            cipherParity = next % 128
                        }
                        out[0] = String(result)
                    }

                    private fun decodeName(start: Int, seed: Byte, lengthSeed: Byte, out: Array<Any?>) {
                        var position = start * 2 + 4
                        var current = seed * 7 + 114
                        val size = 1 - lengthSeed * 4
                        val source: ByteArray? = keyBytes
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var i = 0
                        if (source == null) {
                            position++
                            current += -last
                        }
                        while (true) {
                            bytes[i] = current.toByte()
                            if (i == last) {
                                // each byte becomes a char with a zero high byte
                                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                                return
                            }
                            i++
                            val delta = source!![position]
                            position++
                            current += -delta
                        }
                    }
                }
            }
        }
    }
}
