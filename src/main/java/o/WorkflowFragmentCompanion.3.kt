package o

import android.graphics.ColorMatrix
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class WorkflowFragmentCompanion {

    companion object {
        private var counterB = 0
        private var counterA = 0
        private var offset = 0
        private var writeIndex = 0
        private var index = 0
        private var position = 0
        private var readPos = 0
        private var longSeed = 0L
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private val EMPTY_BYTES = byteArrayOf()

        private fun decodeBytes(byte: Byte, short: Int, shortVal: Short, length: Int, key: Int, output: Array<Any?>) {
            val dg = DecodeState()
            val builder = StringBuilder()
            val str = readPos
            // Resolves the (int, int) helper reflectively and caches it by key
            var arg5: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = str
                args[0] = short
                var method: Any? = ReflectCache.cache.get(-2013912985)
                if (method == null) {
                    val c = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    val b2 = EMPTY_BYTES.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b1.toShort(), (b1 - 1).toByte().toShort(), b2.toShort(), name)
                    method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flagged: Int
            if (arg5 == -1) {
                flagged = 1
            } else {
                counterA = (counterB + 89) % 128
                flagged = 0
            }
            if (flagged != 0) {
                val state = counterA + 105
                counterB = state % 128
                var bs = byteTable
                if (state % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                if (bs != null) {
                    val startState = counterB + 35
                    counterA = startState % 128
                    val size = bs.size
                    val decoded = ByteArray(size)
                    var idx = if (startState % 2 != 0) 1 else 0
                    while (idx < size) {
                        val b1 = bs[idx]
                        val byteValue = try {
                            val args = arrayOf<Any?>(b1.toInt())
                            var method: Any? = ReflectCache.cache.get(26780931)
                            if (method == null) {
                                val c = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val b3 = (b2 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b2.toShort(), b3.toShort(), (b3 + 4).toByte().toShort(), name)
                                method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[idx] = byteValue
                        idx++
                        counterB = (counterA + 79) % 128
                    }
                    bs = decoded
                }
                if (bs != null) {
                    val table = byteTable
                    val tableOffset = offset
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffset
                        args[0] = length
                        var method: Any? = ReflectCache.cache.get(-2013912985)
                        if (method == null) {
                            val c = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1: Byte = 0
                            val b2 = EMPTY_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b1.toShort(), (b1 - 1).toByte().toShort(), b2.toShort(), name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    arg5 = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (readPos.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    arg5 = ((shortTable!![(offset.toLong() xor 0x264559edf55e2f5eL).toInt() + length].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (readPos.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (arg5 > 0) {
                val start = length + arg5 - 2
                val currentOffset = offset
                val startIndex = (currentOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start
                val shift: Int
                if (flagged != 0) {
                    val state = counterB + 69
                    counterA = state % 128
                    shift = if (state % 2 != 0) 0 else 1
                } else {
                    shift = 0
                }
                dg.position = shift + startIndex
                val write1 = writeIndex
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = write1
                    args[1] = key
                    args[0] = dg
                    var method: Any? = ReflectCache.cache.get(-225920088)
                    if (method == null) {
                        val c = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), name)
                        method = c.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectCache.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(dg.current)
                dg.previous = dg.current
                val bs = byteTable
                val arg6: ByteArray?
                if (bs != null) {
                    val size = bs.size
                    val decoded = ByteArray(size)
                    arg6 = decoded
                    var i8 = 0
                    while (i8 < size) {
                        val state = counterA + 41
                        counterB = state % 128
                        if (state % 2 == 0) {
                            decoded[i8] = (bs[i8] + 2757709225393008478L).toInt().toByte()
                            i8 %= 0
                            continue
                        }
                        decoded[i8] = (bs[i8].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i8++
                    }
                } else {
                    arg6 = bs
                }
                val useBytes: Int
                if (arg6 != null) {
                    val state = counterA + 11
                    counterB = state % 128
                    useBytes = if (state % 2 == 0) 0 else 1
                } else {
                    useBytes = 0
                }
                dg.pointer = 1
                while (dg.pointer < arg5) {
                    val state = counterA + 105
                    counterB = state % 128
                    if (state % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    if (useBytes != 0) {
                        dg.current = ((((byteTable!![dg.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shortVal).toByte().toInt() xor byte.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shortVal).toShort().toInt() xor byte.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.pointer++
                }
                output[0] = builder.toString()
            } else {
                output[0] = builder.toString()
            }
        }

        @JvmStatic
        fun GrayscaleImage(useLoanVariant: Boolean, composer: Composer, changed: Int, defaults: Int) {
            val restartComposer = composer.startRestartGroup(-835811340)
            var variant = useLoanVariant
            val defaultMask = defaults and 1
            val dirty: Int
            if (defaultMask != 0) {
                dirty = changed or 6
            } else if (changed and 0xe == 0) {
                val changedBits: Int
                if (restartComposer.changed(variant)) {
                    val state = position + 29
                    index = state % 128
                    changedBits = 4
                } else {
                    changedBits = 2
                }
                dirty = changedBits or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (defaultMask != 0) {
                    val state = position + 43
                    index = state % 128
                    variant = false
                }
                if (isTraceInProgress()) {
                    val name = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 55933, name)
                    traceEventStart(-835811340, dirty, -1, (name[0] as String).intern())
                }
                val drawableRes: Int
                if (variant) {
                    val state = position + 121
                    index = state % 128
                    if (state % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    drawableRes = R.drawable.image_origination
                } else {
                    drawableRes = R.drawable.ic_loan_carousel_bg
                }
                restartComposer.startReplaceableGroup(-1729579621)
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Fully desaturated color matrix for a grayscale filter
                    val colorMatrix = ColorMatrix()
                    colorMatrix.setSaturation(0.0f)
                    val factory: ImageColorFilter.Factory = ImageColorFilter.FACTORY
                    val array = colorMatrix.array
                    remembered = factory.fromMatrix(ColorMatrixValues.of(array))
                    restartComposer.updateRememberedValue(remembered)
                }
                val colorFilter = remembered as ImageColorFilter
                restartComposer.endReplaceableGroup()
                val modifier = ModifierSizing.fill(ModifierSizing.size(UiModifier.EMPTY, DpUnits.of(132.0f)))
                val offsetY = DpUnits.of(1.0f)
                val shadowed = ShadowModifiers.shadow(modifier, 0L, 0.1f, DpUnits.of(8.0f),
                        DpUnits.of(8.0f), 0.0f, offsetY, 0.0f, 81)
                ImageRenderer.draw(DrawableLoader.load(drawableRes, restartComposer, 0), null, shadowed, null,
                        ImageScales.SCALES.scale(), 0.0f, colorFilter, restartComposer, 1597496, 40)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                val captured = variant
                scope.updateScope { composer2, _ ->
                    GrayscaleImage(captured, composer2, ChangedFlags.update(changed or 1), defaults)
                }
            }
        }
    }
}
