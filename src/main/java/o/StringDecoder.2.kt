package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object StringDecoder : Frame<LayoutScope, ContentModel.State, ImageSource, Composer, Int, Unit> {
    private const val KEY_SEED = 37

    private var cursorA = 0

    private var cursorB = 1

    private var counterC = 0

    private var counterD = 1

    private val encodedBytes: ByteArray? = byteArrayOf()

    private var cachedChars: CharArray? = CharArray(0)

    private var seedValue = -1975575454

    private var flagA = true

    private var flagB = true

    // Builds a Latin-1 string of `count` bytes, each byte derived from the previous one and encodedBytes.
    @JvmStatic
    private fun decodeBytes(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
        var startIdx = 4 - s2 * 4
        val count = 1 - s * 3
        var keyVal = 101 - s1
        val fb = encodedBytes
        val result = ByteArray(count)
        val lastIdx = count - 1
        var k = 0
        if (fb == null) {
            startIdx++
            keyVal += -lastIdx
        }
        while (true) {
            result[k] = keyVal.toByte()
            if (k == lastIdx) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            k++
            val b = fb!![startIdx]
            startIdx++
            keyVal += -b
        }
    }

    private fun decodeString(
        indices: IntArray?,
        offset: Int,
        chars: CharArray?,
        bytes: ByteArray?,
        out: Array<Any?>
    ) {
        val dg = DecodeState()
        val source = cachedChars
        val cs2: CharArray?
        if (source != null) {
            val first = cursorA + 115
            cursorB = first % 128
            val size = source.size
            val cs3 = CharArray(size)
            var ci = 0
            while (ci < size) {
                val origChar = source[ci]
                // Each cached char is mapped through a reflectively looked-up method.
                val res = try {
                    var method = ReflectCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, origChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs3[ci] = res
                ci++
                val next = cursorB + 115
                cursorA = next % 128
            }
            cs2 = cs3
        } else {
            cs2 = source
        }
        val keyInt = seedValue
        val key = try {
            var method = ReflectCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 1, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.java)
                ReflectCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, keyInt) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (flagB) {
            dg.length = bytes!!.size
            val result2 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                result2[dg.index] = cs2!![bytes[dg.length - 1 - dg.index] + offset] - key
                // The cursor is stepped through a reflectively looked-up method.
                try {
                    var method = ReflectCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val size = encodedBytes!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result2)
        } else if (!flagA) {
            dg.length = indices!!.size
            val result2 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                result2[dg.index] = cs2!![indices[dg.length - 1 - dg.index] - offset] - key
                dg.index++
            }
            out[0] = String(result2)
        } else {
            val first = cursorB + 17
            cursorA = first % 128
            val length = chars!!.size
            dg.length = length
            val result2 = CharArray(dg.length)
            dg.index = 0
            val second = cursorA + 37
            cursorB = second % 128
            while (dg.index < dg.length) {
                result2[dg.index] = cs2!![chars[dg.length - 1 - dg.index].code - offset] - key
                try {
                    var method = ReflectCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val size = encodedBytes!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result2)
        }
    }

    fun render(
        impls: LayoutScope,
        read1: ContentModel.State,
        lambda: ImageSource,
        composer: Composer,
        i: Int
    ) {
        val step = counterC + 73
        counterD = step % 128
        val traceInProgress = isTraceInProgress()
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }

        if (traceInProgress) {
            val next = counterC + 97
            counterD = next % 128
            val offset = if (next % 2 == 0) 35 else 127
            val bytes = ByteArray(0)
            val result = arrayOfNulls<Any>(1)
            decodeString(null, offset, null, bytes, result)
            val description = (result[0] as String).intern()

            traceEventStart(-466478326, i, -1, description)
        }

        ImageComposables.image(
            lambda,
            null,
            ClipModifier.clip(
                StyleModifier.style(
                    SizeModifier.size(
                        ModifierRoot.DEFAULT as ModifierRoot,
                        Dimensions.dp(150.0f),
                        Dimensions.dp(60.0f)
                    ),
                    0L, 0.08f, 0.0f, 0.0f, 0.0f,
                    Dimensions.dp(1.0f), 0.0f, 93
                ),
                RoundedShapes.rounded(Dimensions.dp(5.0f)) as CornerShape
            ),
            null,
            ScaleModes.Companion.fit(),
            0.0f,
            null,
            composer,
            24632,
            104
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(
        p1: LayoutScope,
        p2: ContentModel.State,
        p3: ImageSource,
        p4: Composer,
        p5: Int
    ) {
        val step = counterD + 9
        counterC = step % 128
        render(p1, p2, p3, p4, p5)
        val next = counterC + 49
        counterD = next % 128
        if (next % 2 == 0) {
            val quotient = 83 / 0
        }
    }

    init {
        val step = counterD + 119
        counterC = step % 128
        if (step % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }
}
