package app

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositItem

/**
 * Screen for the negotiated deposit result.
 */
class NegotiatedDepositScreen : BaseScreen() {

    /**
     * Each counter update stores a sum modulo 128, so a counter that starts non-negative stays in
     * 0..127. These counters never feed into a returned value.
     */
    companion object {
        private val methodNameSeed: Int
        private var loopCounterA: Int
        private var loopCounterB: Int
        private var flowCounterA: Int
        private var flowCounterB: Int
        private var encodedChars: CharArray
        private var decodeKey: Long

        /** Routes a call to one of the entry points, chosen by the encoded selector. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // A selector of 1 or 2 picks a specific entry point. Any other value falls through to
            // depositItemEntry.
            val result: Any?
            when (first * 503 + second * 503 + (first or second) * -502 +
                ((first.inv() or second.inv()).inv() or (first.inv() or third.inv()).inv() or (first or second or third).inv()) * -502 +
                ((first.inv() or third.inv() or second).inv() or (first or second or third).inv()) * 502) {
                1 -> result = alternateEntry(args)
                2 -> result = renderEntry(args)
                else -> result = depositItemEntry(args)
            }
            return result
        }

        /** Decodes [length] characters of [encodedChars], starting at [offset], into out[0]. */
        private fun decodeString(length: Int, seedChar: Char, offset: Int, out: Array<Any?>) {
            // The loop only ends because the reflected advance call moves cursor.index forward.
            // Nothing else in either loop changes it, so that call has to run once per pass.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                try {
                    // Each reflected Method is looked up once and cached in ReflectionCache under
                    // a fixed key. Later characters reuse the cached entry.
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = 0
                        val nameSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toShort(), nameSeed, nameSeed.toShort(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    // The cached method is static, so it is invoked with a null receiver.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    val key = decodeKey
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "q",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, key, seedChar.code) as Long
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // Masking with 5 keeps only bits 0 and 2, so seed is 0, 1, 4 or 5 and
                        // nameSeed is one less.
                        val seed = (methodNameSeed and 5).toByte()
                        val nameSeed = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toShort(), nameSeed, nameSeed.toShort(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = loopCounterB + 53
                loopCounterA = step % 128
            }
            // Truncation keeps only the low 16 bits of each value. For example, 0x10041L becomes
            // 65601 and then the char 0x0041.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = (methodNameSeed and 5).toByte()
                        val nameSeed = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toShort(), nameSeed, nameSeed.toShort(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = loopCounterA + 45
                loopCounterB = step % 128
            }
            // The decoded string is passed back through out[0] instead of being returned.
            out[0] = String(chars)
        }

        @JvmStatic
        fun callRenderEntry(
            screen: NegotiatedDepositScreen,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val step = flowCounterB + 89
            flowCounterA = step % 128
            dispatch(arrayOf<Any?>(screen, composer, changed), 2095890325, -2095890323, changed)
            if (step % 2 != 0) {
                val trap = 50 / 0
            }
        }

        @JvmStatic
        fun callRenderContent(
            screen: NegotiatedDepositScreen,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val first = flowCounterA + 111
            flowCounterB = first % 128
            screen.renderContent(composer, changed)
            if (first % 2 == 0) {
                val trap = 92 / 0
            }
            val second = flowCounterA + 75
            flowCounterB = second % 128
            if (second % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        @JvmStatic
        fun launcherAOf(screen: NegotiatedDepositScreen): ActivityResultLauncher<Intent>? {
            val first = flowCounterB + 9
            flowCounterA = first % 128
            // This reads the current field and is null until the launcher is assigned.
            val launcher = screen.launcherA
            val second = flowCounterA + 67
            flowCounterB = second % 128
            return launcher
        }

        @JvmStatic
        fun callRenderStart(
            screen: NegotiatedDepositScreen,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val first = flowCounterB + 7
            flowCounterA = first % 128
            screen.renderStart(composer, changed)
            if (first % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val second = flowCounterB + 41
            flowCounterA = second % 128
        }

        @JvmStatic
        fun saveState(screen: NegotiatedDepositScreen): ActivityResultLauncher<Intent>? {
            val step = flowCounterA + 39
            flowCounterB = step % 128
            // Returns launcherB as it stands, which may be null.
            val launcher = screen.launcherB
            if (step % 2 == 0) {
                val trap = 11 / 0
            }
            return launcher
        }

        private fun depositItemEntry(args: Array<Any?>): Any? {
            val screen = args[0] as NegotiatedDepositScreen
            val step = flowCounterB + 79
            flowCounterA = step % 128
            // Whatever depositItem returns, null included, is handed back to the dispatch caller
            // unchanged.
            val item: DepositItem? = screen.depositItem()
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return item
        }
    }

    /**
     * Both launchers start null and are only read through launcherAOf and saveState.
     */
    private var launcherA: ActivityResultLauncher<Intent>? = null
    private var launcherB: ActivityResultLauncher<Intent>? = null

    override suspend fun invoke(event: ScreenEvent) {
        val first = flowCounterA + 57
        flowCounterB = first % 128
        // Only DepositEvents.Event is accepted here. Any other ScreenEvent fails the cast with
        // ClassCastException.
        renderSuspend(event as DepositEvents.Event)
        val second = flowCounterA + 89
        flowCounterB = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun resultType(): ResultType {
        val first = flowCounterB + 1
        flowCounterA = first % 128
        // This screen always reports DEPOSIT_NEGOTIATED.
        val result = ResultType.DEPOSIT_NEGOTIATED
        if (first % 2 != 0) {
            val trap = 3 / 0
        }
        val second = flowCounterB + 7
        flowCounterA = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /** Lets the base screen handle the event, then forwards actions to the event handler. */
    suspend fun renderSuspend(event: DepositEvents.Event) {
        val start = flowCounterA + 37
        flowCounterB = start % 128
        // The base screen sees every event first. Only Action events are then passed on to the
        // event handler, so the base handling always comes before forwarding.
        super.invoke(event as ScreenEvent)
        if (event is DepositEvents.Event.Action) {
            val step = flowCounterB + 111
            flowCounterA = step % 128
            eventHandler().invoke(event)
        }
    }
}
