package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val nameBytes: ByteArray? = byteArrayOf()
    private var keys: IntArray? = null

    init {
        initKeys()
    }

    internal fun initKeys() {
        keys = intArrayOf()
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), 138, info)
            traceEventStart(475718599, changed, -1, (info[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string stored as 32-bit blocks with a 16-round Feistel cipher.
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)

        // The transformed key table is only used for its size.
        val source = keys
        val sized: IntArray?
        if (source != null) {
            val size = source.size
            val transformed = IntArray(size)
            var index = 0
            while (index < size) {
                val value = source[index]
                transformed[index] = try {
                    var method = MethodCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        MethodCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            sized = transformed
        } else {
            sized = source
        }
        val roundKeys = IntArray(sized!!.size)

        var keySource = keys
        if (keySource != null) {
            val size = keySource.size
            val transformed = IntArray(size)
            var index = 0
            while (index < size) {
                val value = keySource[index]
                transformed[index] = try {
                    var method = MethodCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        MethodCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            keySource = transformed
        }
        System.arraycopy(keySource, 0, roundKeys, 0, roundKeys.size)

        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.shuffleKeys(roundKeys)

            var round = 0
            while (round < 16) {
                state.left = state.left xor roundKeys[round]
                val mixedLeft = CipherState.roundFunction(state.left)
                val mixed = try {
                    var method = MethodCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixedLeft, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = mixed
                round++
            }

            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.shuffleKeys(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = MethodCache.methods.get(1839068945)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars, 0, length)
    }

    // Builds a reflected method name from the running sums of nameBytes.
    private fun decodeName(positionSeed: Byte, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
        val table = nameBytes
        var value = 103 - valueSeed * 4
        val length = 1 - lengthSeed * 4
        var position = 4 - positionSeed * 3
        val bytes = ByteArray(length)
        var count: Int
        if (table == null) {
            count = 0
            value += position
            position++
        } else {
            count = 0
        }
        while (true) {
            bytes[count] = value.toByte()
            count++
            if (count == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += table!![position]
            position++
        }
    }
}
