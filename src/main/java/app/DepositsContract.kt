package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel

class DepositsContract {

    sealed class Action : OnDeviceValidationTransformer {

        object Load : Action()

        object Dismiss : Action()

        sealed class Outcome : ResultType {

            class Loaded(deposits: DepositsPresentmentModel) : Outcome() {
                private val model: DepositsPresentmentModel = deposits

                override fun toString(): String {
                    val value = model
                    val prefixOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(value)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 43166478, charArrayOf('\u678b'), '\uf784', charArrayOf(), suffixOut)
                    val text = builder.append((suffixOut[0] as String).intern()).toString()
                    val next = callCount + 75
                    callTick = next % 128
                    if (next % 2 == 0) {
                    }
                    return text
                }

                override fun hashCode(): Int {
                    val next = callCount + 57
                    callTick = next % 128
                    if (next % 2 == 0) {
                    }
                    val hash = model.hashCode()
                    val step = callTick + 61
                    callCount = step % 128
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return hash
                }

                fun deposits(): DepositsPresentmentModel {
                    val next = callCount + 57
                    callTick = next % 128
                    if (next % 2 == 0) {
                    }
                    val value = model
                    val step = callTick + 17
                    callCount = step % 128
                    if (step % 2 != 0) {
                        val unused = 98 / 0
                    }
                    return value
                }

                override fun equals(other: Any?): Boolean {
                    var result = true
                    val next = callTick + 57
                    callCount = next % 128
                    if (next % 2 != 0) {
                        val length = (null as Array<Any?>?)!!.size
                        if (this === other) {
                            return result
                        }
                    } else {
                        if (this === other) {
                            return result
                        }
                    }
                    if (other !is Loaded) {
                        val step = callTick + 83
                        callCount = step % 128
                        if (step % 2 != 0) {
                        }
                        result = false
                    } else {
                        if (model == other.model) {
                            val step = callCount + 85
                            callTick = step % 128
                            if (step % 2 == 0) {
                            }
                            return result
                        } else {
                            val step = callCount + 29
                            callTick = step % 128
                            result = false
                            return result
                        }
                    }
                    return result
                }

                companion object {
                    private var keyInt: Int = 0
                    private var keyLong: Long = 0L
                    private var keyChar: Char = '\u0000'
                    private val nameBytes = byteArrayOf()
                    private val byteSeed = 197
                    private var decodeCount = 0
                    private var decodeTick = 1
                    private var callCount = 0
                    private var callTick = 1

                    init {
                        initKeys()
                        val next = callTick + 41
                        callCount = next % 128
                        if (next % 2 != 0) {
                            val unused = 17 / 0
                        }
                    }

                    // Decodes an encrypted string and stores it in out[0].
                    private fun decode(
                        base: CharArray,
                        shift: Int,
                        input: CharArray,
                        mask: Char,
                        seedChars: CharArray,
                        out: Array<Any?>
                    ) {
                        val state = CipherState()
                        val keys = CharArray(seedChars.size)
                        val table = CharArray(base.size)
                        System.arraycopy(seedChars, 0, keys, 0, keys.size)
                        System.arraycopy(base, 0, table, 0, table.size)
                        keys[0] = (keys[0].code xor mask.code).toChar()
                        table[2] = (table[2].code + shift).toChar()
                        val length = input.size
                        val result = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val step = decodeCount + 89
                            decodeTick = step % 128
                            val parity = step % 2
                            // Helper methods are looked up once and kept in the shared cache.
                            val first: Int = try {
                                val args = arrayOf<Any?>(state)
                                var method = ReflectionCache.methods.get(-818761910)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                    val low = (nameBytes[1] - 1).toByte()
                                    val high = nameBytes[1]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(low.toInt(), low.toInt(), high, name)
                                    method = type.getMethod(name[0] as String, Any::class.java)
                                    ReflectionCache.methods.put(-818761910, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second: Int = try {
                                val args = arrayOf<Any?>(state)
                                var method = ReflectionCache.methods.get(-1356573093)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                    ReflectionCache.methods.put(-1356573093, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val product = keys[state.index % 4].code * 32718
                            val tableChar = table[first]
                            try {
                                val args = arrayOf<Any?>(state, product, tableChar.code)
                                var method = ReflectionCache.methods.get(1813657188)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod(
                                            "",
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                    ReflectionCache.methods.put(1813657188, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mixed = keys[second].code * 32718
                            val nextChar = table[first]
                            val replacement: Char = try {
                                val args = arrayOf<Any?>(mixed, nextChar.code)
                                var method = ReflectionCache.methods.get(-1139470247)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                    val low = (nameBytes[1] - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(low.toInt(), low.toInt(), low, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-1139470247, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            table[second] = replacement
                            keys[second] = state.key
                            result[state.index] = (input[state.index].code.toLong() xor
                                    keys[second].code.toLong() xor
                                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                                .toInt().toChar()
                            state.index++
                        }
                        val text = String(result)
                        val next = decodeTick + 63
                        decodeCount = next % 128
                        if (next % 2 != 0) {
                            val size = (null as Array<Any?>?)!!.size
                        }
                        out[0] = text
                    }

                    internal fun initKeys() {
                        keyLong = 8935708963723810708L
                        keyInt = 1657103114
                        keyChar = '\u630a'
                    }

                    // Builds a method name from nameBytes and stores it in out[0].
                    private fun decodeName(count: Int, start: Int, seed: Byte, out: Array<Any?>) {
                        var current = 121 - seed * 7
                        val offset = start * 4 + 4
                        var position = -1
                        val source = nameBytes
                        val size = 1 - count * 4
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var cursor: Int
                        if (source == null) {
                            cursor = offset
                            cursor++
                            current = last + -offset
                        } else {
                            cursor = offset
                        }
                        while (true) {
                            position++
                            bytes[position] = current.toByte()
                            if (position == last) {
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val step = source[cursor]
                            cursor++
                            current += -step
                        }
                    }
                }
            }

            sealed class Failure : Outcome() {

                object Generic : Failure()

                class Detailed(
                    private val title: String,
                    private val renderState: RenderState,
                    private val message: String,
                    private val description: String,
                    private val loading: LoadingDetails
                ) : Failure() {

                    companion object {
                        private val nameBytes = byteArrayOf()
                        private val byteSeed = 135
                        private var decodeCount = 0
                        private var decodeTick = 1
                        private var callCount = 0
                        private var callTick = 1
                        private var cipherKey = -6244329314026863194L
                        private var cipherTable = charArrayOf()
                        private var cipherChar = '\u54b1'

                        // Computes a value that is not used and forwards args to execute.
                        @JvmStatic
                        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
                            val mixed = first * -716 + second * 1435 + (first.inv() or second) * -1434 +
                                    ((third.inv() or second).inv() or
                                            (first or second).inv() or
                                            (first.inv() or second.inv() or third).inv()) * 717 +
                                    ((first.inv() or second.inv() or third.inv()).inv() or
                                            (first or second).inv() or
                                            (second or third).inv()) * 717
                            return execute(args)
                        }

                        // Decodes an encrypted string and stores it in out[0].
                        private fun decode(input: CharArray, shift: Int, out: Array<Any?>) {
                            val data = MRTDData()
                            val chars = MRTDData.expand(cipherKey xor 0xc2633718d77256e4UL.toLong(), input, shift)
                            data.index = 4
                            val start = decodeTick + 49
                            decodeCount = start % 128
                            if (start % 2 != 0) {
                            }
                            while (data.index < chars.size) {
                                val next = decodeTick + 35
                                decodeCount = next % 128
                                if (next % 2 != 0) {
                                }
                                data.position = data.index - 4
                                val current = data.index
                                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                                val offset = data.position.toLong()
                                val key = cipherKey
                                val decoded: Char = try {
                                    val args = arrayOf<Any?>(mixed, offset, key)
                                    var method = ReflectionCache.methods.get(-1783642377)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                            .getMethod(
                                                "",
                                                Long::class.javaPrimitiveType,
                                                Long::class.javaPrimitiveType,
                                                Long::class.javaPrimitiveType
                                            )
                                        ReflectionCache.methods.put(-1783642377, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                chars[current] = decoded
                                try {
                                    val args = arrayOf<Any?>(data, data)
                                    var method = ReflectionCache.methods.get(-551961777)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-551961777, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            out[0] = String(chars, 4, chars.size - 4)
                        }
                    }
                }
            }
        }
    }
}
