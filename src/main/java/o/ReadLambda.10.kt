package o

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Five-argument Compose lambda that draws the image passed as its third argument.
@Suppress("unchecked_cast")
internal object ReadLambda : Lambda<Any?>(5), Frame {

    private var charTable: CharArray? = null
    private var keyChar: Char = '\u0000'
    private val encodedBytes: ByteArray? = ByteArray(0)
    private const val byteMask = 240

    private var counterA = 0
    private var counterB = 1
    private var tempA = 0
    private var tempB = 1

    init {
        initTables()
        val next = tempA + 105
        tempB = next % 128
        val parity = next % 2
        when (if (parity != 0) 0 else 1) {
            0 -> {}
            else -> {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 45 / 0
            }
        }
    }

    private fun decodeString(seed: Byte, whichSite: Int, types: CharArray?, output: Array<Any?>) {
        val dg = PairCipherState()

        // map every table char through the cached reflective method
        val typeTable = charTable
        val processed: CharArray?
        if (typeTable != null) {
            val x = counterB + 71
            counterA = x % 128
            val len = typeTable.size
            processed = CharArray(len)
            for (i in 0 until len) {
                val c = typeTable[i]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methodCache[592732776]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameBuf = arrayOfNulls<Any>(1)
                        decodeName(53, 0, 0, nameBuf)
                        method = cls.getMethod(nameBuf[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                processed[i] = charValue
            }
        } else {
            processed = typeTable
        }

        val addr: Char
        try {
            val args = arrayOf<Any?>(keyChar.code)
            var method = ReflectionCache.methodCache[592732776]
            if (method == null) {
                val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val nameBuf = arrayOfNulls<Any>(1)
                decodeName(53, 0, 0, nameBuf)
                method = cls.getMethod(nameBuf[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            addr = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val decoded = CharArray(whichSite)
        var length = whichSite

        // odd length: the last char is only shifted back by the seed
        if (length % 2 != 0) {
            length--
            decoded[length] = (types!![length].code - seed).toChar()
        }

        if (length > 1) {
            val y = counterA + 37
            counterB = y % 128
            dg.pos = 0
            while (dg.pos < length) {
                val z = counterA + 15
                counterB = z % 128
                dg.charA = types!![dg.pos]
                dg.charB = types[dg.pos + 1]

                if (dg.charA == dg.charB) {
                    decoded[dg.pos] = (dg.charA.code - seed).toChar()
                    decoded[dg.pos + 1] = (dg.charB.code - seed).toChar()
                    val w = counterA + 91
                    counterB = w % 128
                } else {
                    // locates both chars of the pair in the table and fills the row and column fields
                    val found: Int
                    try {
                        val args = arrayOf<Any?>(
                            dg, dg, addr.code, dg, dg, addr.code, dg, dg, addr.code, dg, dg, addr.code, dg
                        )
                        var method = ReflectionCache.methodCache[-40273166]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val nameBuf = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameBuf)
                            method = cls.getMethod(
                                nameBuf[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        found = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    if (found == dg.colB) {
                        val first: Int
                        try {
                            val args = arrayOf<Any?>(
                                dg, dg, addr.code, addr.code, dg, dg, addr.code, addr.code, dg, addr.code, dg
                            )
                            var method = ReflectionCache.methodCache[2034981593]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val nameBuf = arrayOfNulls<Any>(1)
                                decodeName(2, 0, 0, nameBuf)
                                method = cls.getMethod(
                                    nameBuf[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            first = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val index = dg.rowB * addr.code + dg.colB
                        decoded[dg.pos] = processed!![first]
                        decoded[dg.pos + 1] = processed[index]
                    } else if (dg.rowA == dg.rowB) {
                        dg.colA = (dg.colA + addr.code - 1) % addr.code
                        dg.colB = (dg.colB + addr.code - 1) % addr.code
                        val s1 = dg.rowA * addr.code + dg.colA
                        val s2 = dg.rowB * addr.code + dg.colB
                        decoded[dg.pos] = processed!![s1]
                        decoded[dg.pos + 1] = processed[s2]
                    } else {
                        val s1 = dg.rowA * addr.code + dg.colB
                        val s2 = dg.rowB * addr.code + dg.colA
                        decoded[dg.pos] = processed!![s1]
                        decoded[dg.pos + 1] = processed[s2]
                    }
                }
                dg.pos += 2
            }
        }

        // xor (HEX) = 359A
        for (i in decoded.indices) {
            decoded[i] = (decoded[i].code xor 0x359A).toChar()
        }
        val result: Any? = String(decoded)

        output[0] = result
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Any? {
        val b = tempB + 61
        tempA = b % 128
        invoke(
            p1 as ContentScope,
            p2 as PresenterFactory.Item,
            p3 as ImageAsset,
            p4 as Composer,
            (p5 as Number).toInt()
        )
        val b2 = tempA + 99
        tempB = b2 % 128
        return Unit
    }

    @OptIn(ComposeCompilerApi::class)
    fun invoke(
        scope: ContentScope,
        mapName: PresenterFactory.Item,
        types: ImageAsset,
        composer: Composer,
        flags: Int
    ) {
        val a = tempB + 121
        tempA = a % 128
        if (isTraceInProgress()) {
            val buffer = arrayOfNulls<Any>(1)
            decodeString(109, 132, CharArray(0), buffer)
            traceEventStart(-178424379, flags, -1, (buffer[0] as String).intern())
        }
        ImageComposables.image(
            types, null, null, null, ImageScaling.Modes.getDefault(), 0.0f, null, composer,
            24632, 108
        )
        if (isTraceInProgress()) {
            val c = tempA + 39
            tempB = c % 128
            traceEventEnd()
        }
    }

    private fun initTables() {
        charTable = CharArray(0)
        keyChar = '\u54b2'
    }

    private fun decodeName(seed: Byte, seedIndex: Short, target: Int, output: Array<Any?>) {
        val len = 1 - seedIndex * 3
        var index = 3 - target * 2
        var b = seed + 65
        val table = encodedBytes
        val keyBytes = ByteArray(len)
        val last = len - 1
        var i = 0
        if (table == null) {
            b = last + index
        }
        while (true) {
            index++
            keyBytes[i] = b.toByte()
            if (i == last) {
                output[0] = String(keyBytes, Charsets.ISO_8859_1)
                return
            }
            val next = table!![index]
            i++
            b += next
        }
    }
}
