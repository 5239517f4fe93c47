package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object EmptyComposables {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(-723640264, false, EmptyContentLambda) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyBooleanContent: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.create(463487680, false, EmptyBooleanContentLambda) as Function3<Boolean, Composer, Int, Unit>

    fun getEmptyBooleanContent(): Function3<Boolean, Composer, Int, Unit> {
        return emptyBooleanContent
    }

    fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }

}

private object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private var keyHigh = 0L
    private var keyMid = 0
    private var keyLow = '\u0000'
    private val nameBytes = byteArrayOf()
    private val nameSeed = 99
    private var decodeCount = 0
    private var decodeState = 1

    // Parity counters that steer the branches below.
    private var guardCount = 0
    private var guardState = 1

    init {
        initKeys()
        val step = guardCount + 21
        guardState = step % 128
        if (step % 2 == 0) {
            val ignored = 27 / 0
        }
    }

    private fun initKeys() {
        keyHigh = 9091969481185780490L
        keyMid = 1326638136
        keyLow = '\u630a'
    }

    override fun invoke(composer: Composer, view: Int) {
        val entry = guardState + 27
        guardCount = entry % 128
        content(composer, view)
        if (entry % 2 != 0) {
            val ignored = 64 / 0
        }
        val exit = guardCount + 37
        guardState = exit % 128
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val step = guardCount + 45
            guardState = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = guardCount + 49
            guardState = step % 128
            val name = arrayOfNulls<String>(1)
            decodeString(charArrayOf(), 872634778, charArrayOf(), '\u0000', charArrayOf(), name)
            traceEventStart(-723640264, changed, -1, (name[0] as String).intern())
            if (step % 2 == 0) {
                val ignored = 53 / 0
            }
        }
        if (isTraceInProgress()) {
            val step = guardCount + 91
            guardState = step % 128
            traceEventEnd()
        }
    }

    // Decodes an encoded string into os[0]; the cipher steps are resolved by reflection.
    private fun decodeString(cs: CharArray, i: Int, cs1: CharArray, c: Char, key: CharArray, os: Array<String?>) {
        val state = CipherState()
        val keyBuf = CharArray(key.size)
        val n = CharArray(cs.size)
        System.arraycopy(key, 0, keyBuf, 0, keyBuf.size)
        System.arraycopy(cs, 0, n, 0, n.size)
        keyBuf[0] = (keyBuf[0].code xor c.code).toChar()
        n[2] = (n[2].code + i).toChar()
        val out = CharArray(cs1.size)
        state.index = 0
        while (state.index < cs1.size) {
            val step = decodeState + 59
            decodeCount = step % 128
            val first = try {
                var method = ReflectionRegistry.methodCache.get(-818761910)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                    val b = (nameSeed and 5).toByte()
                    val b1 = (b - 1).toByte()
                    val methodName = arrayOfNulls<String>(1)
                    decodeName(b.toInt(), b1, b1.toShort(), methodName)
                    method = type.getMethod(methodName[0] as String, Any::class.java)
                    ReflectionRegistry.methodCache.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionRegistry.methodCache.get(-1356573093)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionRegistry.methodCache.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = keyBuf[state.index % 4].code * 32718
            val picked = n[first]
            try {
                var method = ReflectionRegistry.methodCache.get(1813657188)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, state, mixed, picked.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedNext = keyBuf[second].code * 32718
            val pickedNext = n[first]
            val next = try {
                var method = ReflectionRegistry.methodCache.get(-1139470247)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val methodName = arrayOfNulls<String>(1)
                    decodeName(b.toInt(), b1, b1.toShort(), methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1139470247, method)
                }
                (method as Method).invoke(null, mixedNext, pickedNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            n[second] = next
            keyBuf[second] = state.value
            out[state.index] = ((cs1[state.index].code xor keyBuf[second].code).toLong()
                    xor (keyHigh xor 0x7e2d2a1262c5630aL)
                    xor (keyMid.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyLow.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        val s = String(out)
        val step = decodeCount + 75
        decodeState = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        os[0] = s
    }

    // Builds a reflective method name into os[0].
    private fun decodeName(i: Int, b: Byte, s: Short, os: Array<String?>) {
        var value = 121 - i * 7
        val start = s * 3 + 4
        val size = 1 - b * 2
        val source: ByteArray? = nameBytes
        val out = ByteArray(size)
        val last = size - 1
        val pos0 = 0
        var pos = pos0
        var src = start
        if (source == null) {
            src++
            value = start + value
        }
        while (true) {
            out[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes the low half of a char.
                os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            val next = source!![src]
            pos++
            src++
            value += next
        }
    }
}

private object EmptyBooleanContentLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    private var key = 0L
    private var decodeCount = 0
    private var decodeState = 1

    // Parity counters that steer the branches below.
    private var guardCount = 0
    private var guardState = 1

    init {
        initKey()
        val step = guardCount + 105
        guardState = step % 128
    }

    private fun initKey() {
        key = 281004185469991607L
    }

    override fun invoke(withIndicator: Boolean, composer: Composer, needed: Int) {
        val entry = guardCount + 43
        guardState = entry % 128
        content(composer, needed)
        if (entry % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val exit = guardCount + 119
        guardState = exit % 128
        if (exit % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val step = guardState + 113
            guardCount = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val exit = guardCount + 103
                guardState = exit % 128
                if (exit % 2 == 0) {
                    val ignored = 65 / 0
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<String>(1)
            decodeString(charArrayOf(), 1, name)
            traceEventStart(463487680, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = guardCount + 29
            guardState = step % 128
        }
    }

    // Decodes an encoded string into os[0]; the cipher steps are resolved by reflection.
    private fun decodeString(cs: CharArray, i: Int, os: Array<String?>) {
        val state = StreamCipherState()
        val seed = key xor 0xc2633718d77256e4uL.toLong()
        val chars = StreamCipherState.prepare(seed, cs, i)
        state.position = 4
        while (state.position < chars.size) {
            val step = decodeCount + 117
            decodeState = step % 128
            state.offset = state.position - 4
            val target = state.position
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val currentKey = key
            val decoded = try {
                var method = ReflectionRegistry.methodCache.get(-1783642377)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, offset, currentKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[target] = decoded
            try {
                var method = ReflectionRegistry.methodCache.get(-551961777)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-551961777, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val s = String(chars, 4, chars.size - 4)
        val step = decodeCount + 85
        decodeState = step % 128
        os[0] = s
    }
}
