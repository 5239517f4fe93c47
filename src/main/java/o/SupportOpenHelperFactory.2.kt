package o

import android.app.Activity
import android.view.Window
import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

class SupportOpenHelperFactory(dependencies: BaseDependencies) : BaseScreenViewModel(dependencies) {

    companion object {
        // Opaque step counters, updated on every call
        private var counterEven: Int = 0
        private var counterOdd: Int = 0
        private var slotIndex: Int = 0
        private var stepValue: Int = 0

        // Encoded character table and key read by decodeChars
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0

        /**
         * Routes by key + offset. accessScreenContent passes 1916662204 + -1916662204 = 0, which
         * reaches runScreenContent. The five-argument read passes 14451855 + -14451853 = 2, which
         * reaches runRead. flags does not change the sum. The args layout must match what the
         * chosen handler reads.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, flags: Int): Any? {
            // Obfuscated arithmetic that evaluates to key + offset
            val result: Any? = when (key * -419 + offset * 421 + (offset or flags).inv() * 420 +
                    (key.inv() or offset) * -420 +
                    ((key.inv() or offset.inv()).inv() or (flags.inv() or offset).inv()) * 420) {
                1 -> accessCallback(args)
                2 -> runRead(args)
                else -> runScreenContent(args)
            }
            return result
        }

        // Decodes [length] characters of encodedChars from [start] into out[0]
        private fun decodeChars(length: Int, key: Char, start: Int, out: Array<Any?>) {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            // With length 0, no lookups run and out[0] receives an empty string. The result is
            // written to out[0] rather than returned.
            outer@ while (true) {
                if (state.index >= length) {
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (true) {
                        when (if (state.index < length) 52 else 91) {
                            52 -> {
                                // Only the low 16 bits of each decoded Long survive the conversion
                                // to Char.
                                chars[state.index] = values[state.index].toInt().toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methodCache[-583565890]
                                    if (method == null) {
                                        val targetClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero: Byte = 0
                                        val zero1: Byte = zero
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(zero.toShort(), zero1.toInt(), (zero1 + 1).toByte().toInt(), name)
                                        method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache[-583565890] = method
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (t: Throwable) {
                                    error = t
                                    break@outer
                                }
                                val step = counterOdd + 103
                                counterEven = step % 128
                                when (if (step % 2 != 0) 0 else 1) {
                                    else -> continue
                                }
                            }
                            else -> {
                                out[0] = String(chars)
                                return
                            }
                        }
                    }
                }
                val step = counterEven + 27
                counterOdd = step % 128
                val position = state.index
                // Positions are taken relative to start, so one table holds many strings side by
                // side.
                val encoded = encodedChars[state.index + start]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val zero1: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero1.toInt(), zero1.toInt(), name)
                        method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    error = t
                    break@outer
                }
                val index = state.index.toLong()
                val seed = decodeKey
                // Each character depends on its mapped code, its position, decodeKey and the key
                // argument. The same code at two positions can therefore decode to different
                // values.
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mapped
                    // The Method is resolved once and cached under a fixed key. Later calls skip
                    // the lookup.
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "q",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    error = t
                    break@outer
                }
                values[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This cache key is shared with the lookup in the second pass, so whichever
                    // pass runs first fills it for both.
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val zero1: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero1.toInt(), (zero1 + 1).toByte().toInt(), name)
                        method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                    continue@outer
                } catch (t: Throwable) {
                    error = t
                }
                break@outer
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception. Failures raised before the
            // call, such as a failed lookup, usually have no cause and are thrown as they are.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        @JvmStatic
        fun accessScreenContent(
            factory: SupportOpenHelperFactory,
            text: String,
            value: Any?,
            style: ContentStyle,
            action: kotlin.jvm.functions.Function0<*>,
            number: Long,
            items: List<*>,
            otherItems: List<*>,
            flag: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val current = slotIndex
            val next = current + 109
            val nextStep = next % 128
            stepValue = nextStep
            // changed and defaults are boxed because dispatch takes a single Object array. Their
            // positions, 10 and 11, must match what runScreenContent expects.
            dispatch(
                arrayOf<Any?>(
                    factory,
                    text,
                    value,
                    style,
                    action,
                    number,
                    items,
                    otherItems,
                    flag,
                    composer,
                    Integer.valueOf(changed),
                    Integer.valueOf(defaults)
                ),
                1916662204,
                -1916662204,
                changed
            )
            val after = stepValue + 69
            slotIndex = after % 128
        }

        /**
         * args[0] must be a SupportOpenHelperFactory, or the cast throws ClassCastException.
         */
        private fun accessCallback(args: Array<Any?>): Any? {
            val zero = 0
            val factory = args[0] as SupportOpenHelperFactory
            val current = slotIndex
            val next = current + 67
            val nextStep = next % 128
            stepValue = nextStep
            val branch = if (next % 2 == 0) 43 else 31
            val lambda = when (branch) {
                31 -> factory.getCallback()
                else -> {
                    val callback = factory.getCallback()
                    (null as Any?)!!.hashCode()
                    callback
                }
            }
            val after = stepValue + 9
            slotIndex = after % 128
            when (if (after % 2 != 0) 1 else zero) {
                0 -> {}
                else -> (null as Array<Any?>?)!!.size
            }
            return lambda
        }

        /**
         * Static bridge that exposes the instance method mapItems to callers outside the class.
         */
        @JvmStatic
        fun accessMapItems(factory: SupportOpenHelperFactory, items: List<*>): List<*> {
            val next = stepValue + 57
            slotIndex = next % 128
            val mapped = factory.mapItems(items)
            val after = slotIndex + 93
            stepValue = after % 128
            return mapped
        }

        /**
         * Forwards all arguments unchanged and in the same order to statefulContent.
         */
        @JvmStatic
        fun accessStatefulContent(
            factory: SupportOpenHelperFactory,
            item: ContentItem,
            value: Any?,
            otherValue: Any?,
            style: ContentStyle,
            number: Long,
            items: List<*>,
            otherItems: List<*>,
            flag: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val next = slotIndex + 93
            stepValue = next % 128
            factory.statefulContent(
                item,
                value,
                otherValue,
                style,
                number,
                items,
                otherItems,
                flag,
                composer,
                changed,
                defaults
            )
            val after = stepValue + 43
            slotIndex = after % 128
            when (if (after % 2 != 0) 66 else 80) {
                66 -> (null as Any?)!!.hashCode()
                else -> {}
            }
        }

        /**
         * Forwards to the instance read overload that takes a theme model. The argument order must
         * match that overload.
         */
        @JvmStatic
        fun accessThemedContent(
            factory: SupportOpenHelperFactory,
            model: BtPayKidsAppThemeModel,
            style: ContentStyle,
            callback: UiCallback,
            callback1: UiCallback,
            options: LayoutOptions,
            content: kotlin.jvm.functions.Function3<*, *, *, *>,
            callback2: UiCallback,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val next = stepValue + 11
            slotIndex = next % 128
            factory.read(model, style, callback, callback1, options, content, callback2, composer, changed, defaults)
            val after = slotIndex + 69
            stepValue = after % 128
        }

        /**
         * Forwards to themedLayout. The five UiCallback arguments are passed positionally, so
         * swapping any two compiles silently.
         */
        @JvmStatic
        fun accessThemedLayout(
            factory: SupportOpenHelperFactory,
            model: BtPayKidsAppThemeModel,
            style: ContentStyle,
            callback: UiCallback,
            callback1: UiCallback,
            callback2: UiCallback,
            callback3: UiCallback,
            options: LayoutOptions,
            callback4: UiCallback,
            content: kotlin.jvm.functions.Function3<*, *, *, *>,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val next = stepValue + 115
            slotIndex = next % 128
            factory.themedLayout(
                model,
                style,
                callback,
                callback1,
                callback2,
                callback3,
                options,
                callback4,
                content,
                composer,
                changed,
                defaults
            )
            val after = slotIndex + 67
            stepValue = after % 128
        }

        /**
         * Calls the instance write directly rather than going through dispatch.
         */
        @JvmStatic
        fun read(
            factory: SupportOpenHelperFactory,
            item: ContentItem,
            composer: Composer?,
            changed: Int
        ) {
            val next = slotIndex + 19
            stepValue = next % 128
            val branch = if (next % 2 == 0) 0 else 1
            when (branch) {
                1 -> factory.write(item, composer, changed)
                else -> {
                    factory.write(item, composer, changed)
                    (null as Any?)!!.hashCode()
                }
            }
            val after = slotIndex + 107
            stepValue = after % 128
        }

        /**
         * This overload goes through dispatch instead of calling an instance method directly.
         */
        @JvmStatic
        fun read(
            factory: SupportOpenHelperFactory,
            item: ContentItem,
            callback: UiCallback,
            composer: Composer?,
            changed: Int
        ) {
            val next = stepValue + 45
            slotIndex = next % 128
            dispatch(
                arrayOf<Any?>(
                    factory,
                    item,
                    callback,
                    composer,
                    Integer.valueOf(changed)
                ),
                14451855,
                -14451853,
                changed
            )
            val after = slotIndex + 31
            stepValue = after % 128
            when (if (after % 2 == 0) 51 else 7) {
                7 -> {}
                else -> (null as Array<Any?>?)!!.size
            }
        }

        /**
         * The static write forwards to the instance read overload that takes a value and text.
         */
        @JvmStatic
        fun write(factory: SupportOpenHelperFactory, value: Any?, text: String, composer: Composer?, changed: Int) {
            val next = stepValue + 47
            slotIndex = next % 128
            factory.read(value, text, composer, changed)
            val after = slotIndex + 39
            stepValue = after % 128
            when (if (after % 2 == 0) 40 else 19) {
                19 -> {}
                else -> {
                    val quotient = 36 / 0
                }
            }
        }
    }

    /**
     * Only SupportContract.Event is accepted. Any other ScreenEvent fails the cast with
     * ClassCastException.
     */
    override suspend fun write(event: ScreenEvent): Any? {
        val next = slotIndex + 43
        stepValue = next % 128
        val branch = if (next % 2 == 0) 13 else 41
        val result = when (branch) {
            41 -> handleEvent(event as SupportContract.Event)
            else -> {
                val handled = handleEvent(event as SupportContract.Event)
                (null as Array<Any?>?)!!.size
                handled
            }
        }
        val after = stepValue + 99
        slotIndex = after % 128
        when (if (after % 2 != 0) 0 else 1) {
            1 -> {}
            else -> {
                val quotient = 56 / 0
            }
        }
        return result
    }

    /**
     * The base setup runs first, so the Init effect is emitted only after super.onCreated
     * completes.
     */
    override fun onCreated() {
        super.onCreated()

        effectEmitter().invoke(SupportContract.Effect.Init())
        val next = slotIndex + 3
        stepValue = next % 128
        val branch = if (next % 2 == 0) 1 else 0
        when (branch) {
            0 -> {}
            else -> (null as Any?)!!.hashCode()
        }
    }

    /**
     * Nothing past this point runs without a current activity. The screen then stays with its
     * default window settings.
     */
    override fun onScreenShown() {
        val next = slotIndex + 15
        stepValue = next % 128
        val activity: Activity?
        if (next % 2 == 0) {
            super.onScreenShown()
            activity = CommonApp.Companion.write().getCurrentActivity()
            val length = (null as Array<Any?>?)!!.size
            if (activity == null) {
                return
            }
        } else {
            super.onScreenShown()
            activity = CommonApp.Companion.write().getCurrentActivity()
            if (activity == null) {
                return
            }
        }
        // The window settings are changed only when the activity has a window.
        val window: Window? = activity.window
        if (window != null) {
            val before = slotIndex + 71
            stepValue = before % 128
            WindowHelper.setDecorFitsSystemWindows(window, false)
            val after = slotIndex + 15
            stepValue = after % 128
        }
    }

}
