package app

import android.graphics.drawable.Drawable
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.StatisticsCategoryModel

class StringDecoder :
    BiometricTokenEncryptionResponse<ScreenState, ScreenContract.Event, ScreenContract.Event.Action, ScreenContract.Event.Action.Result>() {

    companion object {
        const val ZERO_SLOT: Int = 0
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private const val decodeKey = 117
        private var counterA = 0
        private var counterB = 1
        private var accessIndexA = 0
        private var fullyDrawnIndex = 1
        private var lookupKeyA = 661538636
        private var writeChars: CharArray = charArrayOf()
        private var lookupKeyB = -1975575351
        private var readFlag = true
        private var accessFlag = true

        /**
         * Routes a call by the value computed from the three selector arguments. The default
         * route builds the chart data from a list of statistics categories.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val result: Any?
            when (first * -167 + second * -167
                    + (((first.inv() or second.inv()).inv()) or ((second.inv() or third.inv()).inv())) * 168
                    + (first.inv() or second.inv() or third).inv() * 168
                    + (((first.inv() or third.inv()).inv()) or ((first.inv() or second).inv())
                    or ((second.inv() or first or third).inv())) * 168) {
                1 -> result = dispatchFallback(args)
                else -> {
                    val closed = args[0] as StringDecoder
                    val list = args[1] as List<*>
                    val entries: MutableList<BindsModule> = ArrayList()
                    val iterator = list.iterator()
                    val tick = fullyDrawnIndex + 19
                    accessIndexA = tick % 128
                    var total = 0.0
                    while (iterator.hasNext()) {
                        val model = iterator.next() as StatisticsCategoryModel
                        val format = arrayOfNulls<Any>(1)
                        decodeString(false, 1, charArrayOf(), 5, 158, format)
                        val color = String.format((format[0] as String).intern(), model.color and 0xffffff)
                        val value = model.value.toDouble()
                        val name = model.name
                        val icon = closed.loadIcon(model.iconUrl).resolve() as Drawable?
                        entries.add(BindsModule(color, value, name, icon = icon))
                        total = model.value.toDouble() + total
                        val step = fullyDrawnIndex + 39
                        accessIndexA = step % 128
                    }
                    result = KeyModule(total, entries)
                }
            }
            return result
        }

        /**
         * Decodes an obfuscated character array: shifts each character, maps it through a
         * reflectively resolved function, then optionally rotates and reverses the result.
         */
        private fun decodeString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            val start = counterB + 63
            counterA = start % 128
            while (state.index < length) {
                val step = counterA + 9
                counterB = step % 128
                state.current = source[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = chars[position]
                val key = lookupKeyA
                val decoded = try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = key
                    callArgs[0] = current.code
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero, zero.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the cursor held in the decode state
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = state
                    callArgs[0] = state
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = counterB + 111
                    counterA = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = chars[length - state.index - 1]
                    } else {
                        reversed[state.index] = chars[state.index + length - 1]
                    }
                    try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = state
                        callArgs[0] = state
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = counterA + 107
                    counterB = next % 128
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        @JvmStatic
        fun createCanvas(closed: StringDecoder, list: List<*>): KeyModule {
            val i = accessIndexA + 119
            fullyDrawnIndex = i % 128
            val module: KeyModule
            when (i % 2 == 0) {
                false -> {
                    module = dispatch(
                        arrayOf(closed, list),
                        1414047019,
                        -1414047019,
                        System.identityHashCode(closed)
                    ) as KeyModule
                }

                true -> {
                    module = dispatch(
                        arrayOf(closed, list),
                        1414047019,
                        -1414047019,
                        System.identityHashCode(closed)
                    ) as KeyModule
                    // Deliberate null dereference on this branch
                    val length = (null as Array<Any?>?)!!.size
                }
            }
            return module
        }
    }
}
