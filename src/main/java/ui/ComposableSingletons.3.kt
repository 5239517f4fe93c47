package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambdaContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(196985370, false, ContentLambda) as Function2<Composer, Int, Unit>

    fun content(): Function2<Composer, Int, Unit> = lambdaContent
}

internal object ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private var charKeys: Boolean = false
    private var keySeed: Int = 0
    private var byteKeys: Boolean = false
    private var cipherTable: CharArray? = null
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 243
    private var decodeStep: Int = 0
    private var decodeTurn: Int = 1
    private var invokeTurn: Int = 0
    private var invokeStep: Int = 1

    init {
        initKeys()
        val i = invokeStep + 69
        invokeTurn = i % 128
    }

    override fun invoke(composer: Composer, changed: Int) {
        val i = invokeStep + 109
        invokeTurn = i % 128
        render(composer, changed)
        val i1 = invokeStep + 19
        invokeTurn = i1 % 128
    }

    fun render(composer: Composer, changed: Int) {
        val i1 = invokeStep + 77
        invokeTurn = i1 % 128
        val canSkip = if (i1 % 2 == 0) (changed and 0xb) == 2 else (changed and 0x56) == 5
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val i2 = invokeStep + 41
            invokeTurn = i2 % 128
            if (i2 % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, 76, null, byteArrayOf(), out)
                traceEventStart(196985370, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), out)
                traceEventStart(196985370, changed, -1, (out[0] as String).intern())
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string from one of the key arrays through the cipher table.
    private fun decryptString(keys: IntArray?, offset: Int, lookup: CharArray?, path: ByteArray?, out: Array<Any?>) {
        val state = DecodeState()
        val base = cipherTable
        val table: CharArray?
        if (base != null) {
            val length = base.size
            table = CharArray(length)
            var i = 0
            while (i < length) {
                val step = decodeStep + 53
                decodeTurn = step % 128
                val c = base[i]
                val lookupValue = try {
                    var method: Any? = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = nameBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[i] = lookupValue
                i++
            }
        } else {
            table = base
        }

        val thresholdValue = try {
            var method: Any? = ReflectionCache.methodCache.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val b = (nameSeed and 0xf).toByte()
                val b1 = (b - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, keySeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        var index: Int
        if (!byteKeys) {
            if (!charKeys) {
                state.length = keys!!.size
                val chars1 = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeTurn + 101
                    decodeStep = step % 128
                    val charValue1 = table!![keys[state.length - 1 - state.index] - offset]
                    val encodedValue1 = (charValue1.code - thresholdValue).toChar()
                    chars1[state.index] = encodedValue1
                    index = state.index
                    state.index = index + 1
                    val step1 = decodeTurn + 61
                    decodeStep = step1 % 128
                }

                out[0] = String(chars1)
            } else {
                val step = decodeTurn + 65
                decodeStep = step % 128
                state.length = lookup!!.size
                val chars2 = CharArray(state.length)
                state.index = 0
                while (true) {
                    if (state.index >= state.length) {
                        val text = String(chars2)
                        val step1 = decodeStep + 79
                        decodeTurn = step1 % 128
                        if (step1 % 2 == 0) {
                            79 / 0
                            out[0] = text
                        } else {
                            out[0] = text
                        }
                        break
                    }
                    chars2[state.index] = (table!![lookup[state.length - 1 - state.index].code - offset].code - thresholdValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            return
        }

        val step = decodeStep + 41
        decodeTurn = step % 128
        val chars3: CharArray
        if (step % 2 != 0) {
            state.length = path!!.size
            chars3 = CharArray(state.length)
            state.index = 0
        } else {
            state.length = path!!.size
            chars3 = CharArray(state.length)
            state.index = 1
        }
        while (true) {
            if (state.index >= state.length) {
                out[0] = String(chars3)
                return
            }
            val step1 = decodeStep + 11
            decodeTurn = step1 % 128
            if (step1 % 2 == 0) {
                chars3[state.index] = (table!![path[(state.length + 1) shr state.index].toInt() shl offset].code shl thresholdValue).toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                chars3[state.index] = (table!![path[state.length - 1 - state.index] + offset].code - thresholdValue).toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    internal fun initKeys() {
        cipherTable = charArrayOf()
        keySeed = -1975575266
        charKeys = true
        byteKeys = true
    }

    // Builds a reflected member name from the name bytes.
    private fun decodeName(name: Short, end: Int, key: Int, out: Array<Any?>) {
        var i = end * 2 + 4
        val base: ByteArray? = nameBytes
        var value = name + 97
        val size = key * 4 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (base == null) {
            index = 0
            value += -last
            i++
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            value += -base!![i]
            i++
        }
    }
}
