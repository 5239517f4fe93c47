/*
 * Exposes the NFC flow's Compose screens as static entry points. Each public function advances the
 * two shared counters modulo 128, then either hands its arguments to a matching content function
 * or packs them into an Array<Any?> for dispatch. dispatch adds selector and offset to choose a
 * body. Body 1 builds the scaffolded screen inside a restart group and registers a restart lambda,
 * so Compose can rerun it with the same arguments. decodeString produces the trace label from
 * encodedChars through reflectively looked-up helpers cached in ReflectionCache.methodCache.
 */
package app

import o.ScreenScaffold
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object NfcScreens {
    // Counters that drive the opaque branch conditions of the string decoder.
    private var decodePrimaryCounter: Int = 0
    private var decodeSecondaryCounter: Int = 0

    // Counters that drive the opaque branch conditions of the screen functions.
    private var primaryCounter: Int = 0
    private var secondaryCounter: Int = 0

    /**
     * Source characters for decodeString; as a lateinit it must be assigned before the first
     * decode, otherwise reading it throws UninitializedPropertyAccessException, and each call
     * reads the slice from offset up to offset + length.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed unchanged as the third argument of the per-character combining helper for every
     * position.
     */
    private var decodeKey: Long = 0L

    @JvmStatic
    fun hostScreen(
        impl: NfcHostViewModel_Factory_Impl,
        firstFlag: Boolean,
        option: OptionModel,
        exit: NfcHostViewModelUIMessageExit,
        click: ClickModel,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        otherOption: OptionModel,
        fourthFlag: Boolean,
        messageHost: MessageHostState,
        context: Context,
        displayOptions: DisplayOptions,
        error: ErrorModel,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Example: with primaryCounter at 0 the step is 51, so secondaryCounter becomes 51; if the
        // content call leaves it there, primaryCounter afterwards becomes (51 + 75) % 128 = 126.
        val step = primaryCounter + 51
        secondaryCounter = step % 128
        // Arguments pass through in the caller's order, including Compose's changed and defaults
        // masks, so the content function sees exactly what the caller supplied.
        hostScreenContent(
            impl, firstFlag, option, exit, click, secondFlag, thirdFlag, otherOption, fourthFlag, messageHost,
            context, displayOptions, error, firstCallback, secondCallback, composer, changed, defaults
        )
        val next = secondaryCounter + 75
        primaryCounter = next % 128
    }

    @JvmStatic
    fun documentScreen(
        option: OptionModel,
        context: Context,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val step = secondaryCounter + 1
        primaryCounter = step % 128
        // The parity of step only chooses a label; both labels lead to the same
        // documentScreenContent call with identical arguments, so the outcome does not depend on
        // the counter.
        when (if (step % 2 == 0) 76 else 38) {
            76 -> documentScreenContent(option, context, firstCallback, secondCallback, composer, changed)
            else -> {
                documentScreenContent(option, context, firstCallback, secondCallback, composer, changed)
            }
        }
    }

    private fun forwardScreenArgs(args: Array<Any?>): Any? {
        // Unpacks the fixed layout that dispatch body 1 also reads: models, flags, host state,
        // context and callbacks in slots 0 to 11, then the two masks in slots 12 and 13, read as
        // Number so any boxed numeric type is accepted.
        val intro = args[0] as IntroModel
        val attempt = args[1] as ScanModel
        val firstFlag = args[2] as Boolean
        val messageHost = args[3] as MessageHostState
        val context = args[4] as Context
        val firstCallback = args[5] as Function1<*, *>
        val secondCallback = args[6] as Function1<*, *>
        val option = args[7] as OptionModel
        val secondFlag = args[8] as Boolean
        val otherOption = args[9] as OptionModel
        val error = args[10] as ErrorModel
        val composer = args[11] as Composer
        val changed = (args[12] as Number).toInt()
        val defaults = (args[13] as Number).toInt()
        // An odd step selects label 50 and an even step label 60; the 60 branch repacks the values
        // unchanged and calls dispatch, whose selector and offset add up to 1.
        val step = secondaryCounter + 73
        primaryCounter = step % 128
        when (if (step % 2 != 0) 50 else 60) {
            60 -> {
                dispatch(
                    arrayOf<Any?>(
                        intro, attempt, firstFlag, messageHost, context, firstCallback, secondCallback, option,
                        secondFlag, otherOption, error, composer, changed, defaults
                    ), -1706210862, 1706210863, changed
                )
            }

            else -> {
                dispatch(
                    arrayOf<Any?>(
                        intro, attempt, firstFlag, messageHost, context, firstCallback, secondCallback, option,
                        secondFlag, otherOption, error, composer, changed, defaults
                    ), -1706210862, 1706210863, changed
                )
                (null as Any?)!!.hashCode()
            }
        }
        // The screen is emitted as a side effect on the composer, so this function returns null on
        // every path that completes.
        return null
    }

    @JvmStatic
    fun flowListScreen(
        list: List<*>,
        impl: NfcHostViewModel_Factory_Impl,
        flow: NfcHostViewModelUIMessageExitOnfidoFlow,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val step = secondaryCounter + 61
        primaryCounter = step % 128
        // Forwards all seven arguments in order; the counter update before it does not alter them.
        flowListScreenContent(list, impl, flow, firstCallback, secondCallback, composer, changed)
        val next = secondaryCounter + 71
        primaryCounter = next % 128
    }

    @JvmStatic
    fun flowSelectionScreen(
        callback: Function1<*, *>,
        list: List<*>,
        impl: NfcHostViewModel_Factory_Impl,
        flow: NfcHostViewModelUIMessageExitOnfidoFlow,
        composer: Composer,
        changed: Int
    ) {
        val step = primaryCounter + 3
        secondaryCounter = step % 128
        // Selector -369662091 plus offset 369662094 is 3, so dispatch routes this six-slot array
        // (callback, list, factory, flow, composer, changed) to flowSelectionBody.
        dispatch(arrayOf<Any?>(callback, list, impl, flow, composer, changed), -369662091, 369662094, changed)
        val next = primaryCounter + 65
        secondaryCounter = next % 128
        when (if (next % 2 == 0) 38 else 53) {
            38 -> {
            }

            else -> {}
        }
    }

    /**
     * Picks the screen body to run from an arithmetic combination of the selector values.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, selector: Int, offset: Int, changed: Int): Any? {
        // The switch value reduces to selector + offset whatever changed is: checking each bit
        // combination, the weighted bitwise terms cancel to s + o, e.g. for s=1, o=1 they give
        // 1773 - 885 + 886 - 1772 = 2. So -1706210862 with 1706210863 selects body 1, -369662091
        // with 369662094 selects body 3, and any sum other than 1, 2 or 3 goes to
        // dispatchFallback.
        val result: Any?
        when (selector * 1773 + offset * -885 +
                ((selector.inv() or offset.inv()).inv() or (offset.inv() or changed).inv() or
                        (changed.inv() or selector or offset).inv()) * 886 +
                ((changed.inv() or offset).inv() or selector) * -1772 +
                (changed.inv() or selector).inv() * 886) {
            1 -> {
                // Body 1 reads the same fourteen-slot layout that forwardScreenArgs builds; a
                // wrong type in any slot fails here with ClassCastException before anything is
                // composed.
                val intro = args[0] as IntroModel
                val attempt = args[1] as ScanModel
                val firstFlag = args[2] as Boolean
                val messageHost = args[3] as MessageHostState
                val context = args[4] as Context
                val firstCallback = args[5] as Function1<*, *>
                val secondCallback = args[6] as Function1<*, *>
                val option = args[7] as OptionModel
                val secondFlag = args[8] as Boolean
                val otherOption = args[9] as OptionModel
                val error = args[10] as ErrorModel
                val composer = args[11] as Composer
                val changedFlags = (args[12] as Number).toInt()
                val defaultFlags = (args[13] as Number).toInt()
                val step = primaryCounter + 7
                secondaryCounter = step % 128
                // Opens a restart group keyed by -2050905162, which must be closed by
                // endRestartGroup on the same composer below; the same key is reused for the trace
                // event.
                val restartComposer = composer.startRestartGroup(-2050905162)
                if (isTraceInProgress()) {
                    val info = arrayOfNulls<Any>(1)
                    // The label is decoded only while a trace is being recorded: 93 characters of
                    // encodedChars starting at index 848, interned before being handed to
                    // traceEventStart.
                    decodeString(93, '\u0000', 848, info)
                    traceEventStart(-2050905162, changedFlags, defaultFlags, (info[0] as String).intern())
                }
                // The scaffold's background color is resolved from the theme palette and mode
                // against the restart composer.
                val backgroundColor = ColorProvider.resolve(ThemeDefaults.palette, restartComposer, ThemeDefaults.mode)
                    .getBackgroundColor()
                // Two composable lambdas fill the scaffold: one wraps the message host state, the
                // other captures the flags, models, context and callbacks that make up the screen
                // body.
                ScreenScaffold.render(
                    null, null, null,
                    ComposableLambdas.create(
                        restartComposer, 1485447932, NfcScreensMessageHost(messageHost)
                    ) as Function2<*, *, *>,
                    null, 0, backgroundColor, 0L, null,
                    ComposableLambdas.create(
                        restartComposer, -458471547,
                        NfcScreensContent(
                            secondFlag, otherOption, firstFlag, secondCallback, error, intro, option, context,
                            firstCallback, attempt
                        )
                    ) as Function3<*, *, *, *>,
                    restartComposer, 805309440, 439
                )
                // Guarded by the same isTraceInProgress check as the start, so start and end calls
                // stay paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // endRestartGroup can return null; only when a scope comes back is the restart
                // lambda registered, and it repacks the original arguments so a recomposition
                // reruns this body with identical inputs.
                val scope = restartComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(
                        NfcScreensRestart(
                            intro, attempt, firstFlag, messageHost, context, firstCallback, secondCallback, option,
                            secondFlag, otherOption, error, changedFlags, defaultFlags
                        )
                    )
                    // This counter update happens only when a restart scope was registered.
                    val next = primaryCounter + 13
                    secondaryCounter = next % 128
                }
                // Like the other bodies that compose directly, body 1 yields null.
                result = null
            }

            // Body 2 hands the whole array to forwardScreenArgs, which repacks it and calls
            // dispatch again.
            2 -> result = forwardScreenArgs(args)
            3 -> result = flowSelectionBody(args)
            else -> result = dispatchFallback(args)
        }
        return result
    }

    @JvmStatic
    fun scanScreen(
        attempt: ScanModel,
        context: Context,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val step = secondaryCounter + 55
        primaryCounter = step % 128
        // Either label makes the same scanScreenContent call, so parity has no effect on what is
        // drawn.
        when (if (step % 2 != 0) 31 else 50) {
            50 -> scanScreenContent(attempt, context, firstCallback, secondCallback, composer, changed)
            else -> {
                scanScreenContent(attempt, context, firstCallback, secondCallback, composer, changed)
            }
        }
        val next = secondaryCounter + 89
        primaryCounter = next % 128
    }

    @JvmStatic
    fun scanErrorScreen(
        attempt: ScanModel,
        exception: CreatePublicKeyCredentialException,
        context: Context,
        composer: Composer,
        changed: Int
    ) {
        val step = secondaryCounter + 85
        primaryCounter = step % 128
        // The exception is handed on unchanged; nothing here inspects or rethrows it.
        scanErrorScreenContent(attempt, exception, context, composer, changed)
        val next = secondaryCounter + 13
        primaryCounter = next % 128
    }

    @JvmStatic
    fun placeholderScreen(composer: Composer, changed: Int) {
        val step = primaryCounter + 125
        secondaryCounter = step % 128
        // Only the composer and changed mask are passed, so this screen draws without any model
        // input.
        placeholderScreenContent(composer, changed)
        val next = secondaryCounter + 113
        primaryCounter = next % 128
    }

    @JvmStatic
    fun optionScreen(
        click: ClickModel,
        option: OptionModel,
        context: Context,
        impl: NfcHostViewModel_Factory_Impl,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val step = secondaryCounter + 97
        primaryCounter = step % 128
        // Both labels make the same optionScreenContent call with identical arguments.
        when (if (step % 2 != 0) 0 else 1) {
            0 -> {
                optionScreenContent(click, option, context, impl, firstCallback, secondCallback, composer, changed)
            }

            else -> optionScreenContent(click, option, context, impl, firstCallback, secondCallback, composer, changed)
        }
    }

    /**
     * Decodes [length] characters of [encodedChars] starting at [offset] through reflectively loaded
     * helpers and stores the resulting string in out[0].
     */
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // holder carries the loop index as an object so the reflective advance helper can update
        // it; values collects one Long per output character.
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        val step = decodeSecondaryCounter + 45
        decodePrimaryCounter = step % 128
        while (holder.index < length) {
            val next = decodePrimaryCounter + 65
            decodeSecondaryCounter = next % 128
            val position = holder.index
            // Reads the encoded character at offset + index; an offset + length beyond
            // encodedChars throws ArrayIndexOutOfBoundsException.
            val encoded = encodedChars[holder.index + offset]
            val mapped = try {
                val arguments = arrayOf<Any?>(encoded.code)
                // Each helper Method is looked up once and cached under a fixed integer key, so
                // later characters and later calls skip loadClass and getMethod; the method name
                // comes from decodeName through name[0].
                var method = ReflectionCache.methodCache.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), one.toInt(), (one - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, *arguments) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so the underlying cause is rethrown to keep the
                // helper's own exception type; errors without a cause, such as a failed lookup,
                // propagate as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val index = holder.index.toLong()
            val keyValue = decodeKey
            val decoded = try {
                // The helper q combines the mapped value with the character's position, decodeKey
                // and the code of key, so the same encoded character can yield different values at
                // different positions.
                val arguments = arrayOf<Any?>(mapped, index, keyValue, key.code)
                var method = ReflectionCache.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "q",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, *arguments) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // position was captured before the advance call, so the value lands at the index it
            // was computed for.
            values[position] = decoded
            // Advances holder.index.
            try {
                // The same holder is passed as both arguments.
                val arguments = arrayOf<Any?>(holder, holder)
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val same = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), same.toInt(), same, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val chars = CharArray(values.size)
        // The second pass resets the index and narrows each Long to a Char through
        // toInt().toChar(), keeping the low 16 bits; e.g. 0x10041 becomes 0x0041.
        holder.index = 0
        while (holder.index < length) {
            chars[holder.index] = values[holder.index].toInt().toChar()
            // Advances holder.index.
            try {
                val arguments = arrayOf<Any?>(holder, holder)
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val same = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), same.toInt(), same, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The result is returned through out[0] rather than a return value; the caller casts it to
        // String.
        out[0] = String(chars)
    }
}
