package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

internal class MireLixComposable(
    private val readRef: Ref.ObjectRef<String>,
    private val amount: Double,
    private val amountRef: Ref.LongRef,
    private val factory: MireLixScreen,
    private val label: String,
    private val background: CardReference
) : (ContentScope, Composer, Int) -> Unit {
    private companion object {
        private const val DECODE_MASK = 0x264559edf55e2f5eL

        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 143
        private var decodeParity = 0
        private var decodeCounter = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        private var indexKey = 454448991
        private var offsetKey = -178376952
        private var decodeKey = -1171993059
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0].
        @JvmStatic
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = offsetKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = lengthKey
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = 0.toByte()
                    val last = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first.toInt(), last.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        val decodedByte: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toInt(), (first + 3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes == null) {
                    length = ((encodedShorts!![(indexKey.toLong() xor DECODE_MASK).toInt() + start].toLong() xor DECODE_MASK)
                        .toInt().toShort() + (offsetKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                } else {
                    val table = encodedBytes
                    val index = indexKey
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = index
                        args[0] = start
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = 0.toByte()
                            val last = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, first.toInt(), last.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor DECODE_MASK).toInt().toByte() +
                        (offsetKey.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                val base = (indexKey.toLong() xor DECODE_MASK).toInt() + (start + length - 2)
                val extra: Int
                if (fromTable != 0) {
                    extra = 1
                    val step = decodeCounter + 63
                    decodeParity = step % 128
                } else {
                    extra = 0
                }
                state.index = extra + base
                val key = decodeKey
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), first.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = encodedBytes
                val xored: ByteArray?
                if (source == null) {
                    xored = source
                } else {
                    val size = source.size
                    xored = ByteArray(size)
                    for (position in 0 until size) {
                        xored[position] = (source[position].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                }
                val useBytes = if (xored != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    val step = decodeCounter + 25
                    decodeParity = step % 128
                    if (useBytes != 0) {
                        val inner = decodeCounter + 101
                        decodeParity = inner % 128
                        if (inner % 2 != 0) {
                            val table = encodedBytes
                            val position = state.index
                            state.index = position % 0
                            val value = (table!![position] + 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code %
                                ((value.toInt() shr shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            state.current = ((((encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val text = builder.toString()
            val step = decodeParity + 27
            decodeCounter = step % 128
            if (step % 2 == 0) {
                val empty: Any? = null
                empty!!.hashCode()
                out[0] = text
            } else {
                out[0] = text
            }
        }

        // Builds a reflected method name into out[0].
        @JvmStatic
        private fun decodeName(first: Byte, second: Int, third: Short, out: Array<Any?>) {
            var position = 4 - first * 3
            val size = 1 - second * 3
            var current = 110 - third * 2
            val source = nameBytes
            var index = -1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                current += -last
                position++
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                current += -source[position]
                position++
            }
        }
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val first = invokeCounter + 125
        invokeParity = first % 128
        content(scope, composer, changed)
        val second = invokeParity + 81
        invokeCounter = second % 128
        if (second % 2 != 0) {
            val empty: Any? = null
            empty!!.hashCode()
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val step = invokeCounter + 81
            invokeParity = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                val current = composer.skipping
                val empty: Array<Any?>? = null
                empty!!.size
                skipping = current
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = invokeParity + 23
                invokeCounter = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = invokeCounter + 57
            invokeParity = step % 128
            val name = arrayOfNulls<Any>(1)
            decodeString(-1333453009, 0.toByte(), 297240575, (-35).toShort(), 10, name)
            traceEventStart(-740864469, changed, -1, (name[0] as String).intern())
        }
        val value: Boolean
        if (TextChecks.lengthOf(readRef.element) != 0) {
            val step = invokeCounter + 91
            invokeParity = step % 128
            value = true
        } else {
            value = false
        }
        val currentValue = readRef.element
        val cvvInfo = StringResources.get(R.string.settings_daily_card_limits_info_cvv)
        val amountValue = amount.toInt()
        composer.startReplaceableGroup(-468439458)
        val periodText = if (amountRef.element == 0L) {
            StringResources.get(R.string.card_limits_undetermined_period)
        } else {
            MireLixScreen.dispatch(
                arrayOf<Any?>(factory, amountRef.element, composer),
                -1338829301,
                1338829301,
                System.currentTimeMillis().toInt()
            ) as String?
        }
        composer.endReplaceableGroup()
        val amountText = amountValue.toString()
        val onPeriodClick: () -> Unit = PeriodSelectAction(factory,
            amountRef,
            background,
            readRef)
        val onValueChange: (String) -> Unit = ValueChangeAction(readRef,
            factory,
            background,
            amountRef)
        val onAmountWrite: (String) -> Unit = AmountWriteAction(readRef,
            factory,
            background,
            amountRef)
        val onThresholdChange: (Boolean) -> Unit = ThresholdCallback(readRef,
            factory,
            background,
            amountRef,
            amount)
        val onToggle: (Boolean) -> Unit = ToggleAction(factory)
        MireLixScreen.dispatch(
            arrayOf<Any?>(
                factory,
                value,
                currentValue,
                amountText,
                periodText,
                label,
                R.string.settings_limits_max_amount,
                onPeriodClick,
                onValueChange,
                onAmountWrite,
                onThresholdChange,
                onToggle,
                cvvInfo,
                composer,
                0,
                512,
                0
            ),
            1821672056,
            -1821672055,
            R.string.settings_limits_max_amount
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
