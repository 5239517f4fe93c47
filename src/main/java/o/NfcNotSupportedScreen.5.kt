package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CreatePublicKeyCredentialException
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
import o.getTransactionExecutor

object NfcNotSupportedScreen {
    private var cursorA = 0
    private var cursorB = 0
    private var stateA = 0
    private var seed = 0L
    private var cursorC = 0
    private lateinit var decodeTable: CharArray

    // Decodes a string from the character table. The reflective call at the end of each pass
    // advances cursor.index.
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // Counter updates take the result modulo 128, so these fields stay in 0..127. Their
            // parity picks branches elsewhere.
            val step = cursorA + 113
            cursorB = step % 128
            val position = cursor.index
            val encoded = decodeTable[cursor.index + offset]
            // Each reflective Method is looked up once and stored in methodCache under a fixed
            // key. Later passes reuse it.
            val mixed: Long = try {
                val args = arrayOf<Any?>(encoded.code)
                var method: Any? = ReflectCache.methodCache.get(-1906896943)
                if (method == null) {
                    val owner = ReflectCache.decodeClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeName(zero.toInt(), zero.toShort(), zero, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // An InvocationTargetException is unwrapped so that callers see the exception
                // thrown by the invoked method itself.
                throw e.cause ?: e
            }
            val index = cursor.index.toLong()
            val currentSeed = seed
            val decoded: Long = try {
                val args = arrayOfNulls<Any?>(4)
                args[3] = key.code
                args[2] = currentSeed
                args[1] = index
                args[0] = mixed
                var method: Any? = ReflectCache.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectCache.decodeClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "q",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectCache.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = decoded
            // The loop has no increment of its own. It ends only because this call advances
            // cursor.index, so removing it makes the loop run forever.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectCache.decodeClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeName(zero.toInt(), zero.toShort(), (zero + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val endStep = cursorA + 77
            cursorB = endStep % 128
        }
        // A second pass turns the collected values into characters. cursor.index is reset to 0
        // first because the first pass left it at length.
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectCache.decodeClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeName(zero.toInt(), zero.toShort(), (zero + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    /**
     * The cast needs state to be a
     * CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0. Any other
     * implementation throws ClassCastException.
     */
    private fun read(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
        val step = cursorC + 93
        stateA = step % 128
        val booleanValue: Boolean =
            (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as Boolean
        val endStep = stateA + 117
        cursorC = endStep % 128
        return booleanValue
    }

    private fun paddingFor(size: SizeClass): Float {
        val ordinal = size.ordinal
        // Ordinal 2 maps to 4f, 1 to 50f and 0 to 10f. Any other ordinal throws
        // NoWhenBranchMatchedException.
        val padding: Float = when {
            ordinal == 2 -> getTransactionExecutor.ActivityViewModelLazyKt(4.0f)
            else -> {
                val step = cursorC + 107
                stateA = step % 128
                when (ordinal) {
                    1 -> {
                        val large = getTransactionExecutor.ActivityViewModelLazyKt(50.0f)
                        val endStep = stateA + 1
                        cursorC = endStep % 128
                        large
                    }
                    0 -> {
                        val endStep = stateA + 43
                        cursorC = endStep % 128
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return padding
    }

    fun ScreenContent(state: ScreenState, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(1314495551)
        // When bits 1 to 3 of changed are all clear, the caller gave no stability information for
        // state, so the composer is asked whether state differs from the last composition.
        val dirty = if ((changed and 14) == 0) {
            val flag = if (composer1.changed(state)) {
                val step = stateA + 27
                cursorC = step % 128
                if (step % 2 != 0) 5 else 4
            } else {
                2
            }
            flag or changed
        } else {
            val step = cursorC + 121
            stateA = step % 128
            changed
        }
        // Bits 0, 1 and 3 decide skipping: the body is skipped only when the state is known
        // unchanged (2), recomposition is not forced (bit 0 clear) and the composer allows
        // skipping.
        if ((dirty and 11) != 2 || !composer1.skipping) {
            if (isTraceInProgress()) {
                val step = stateA + 85
                cursorC = step % 128
                val out = arrayOfNulls<Any?>(1)
                val info = if (step % 2 != 0) {
                    decodeString(21, '\u8b10', 9198, out)
                    out[0] as String
                } else {
                    decodeString(79, '\u8b10', 449, out)
                    out[0] as String
                }
                // Tracing runs only while a trace is active, so the label string is built only
                // then.
                traceEventStart(1314495551, dirty, -1, info.intern())
            }
            if (state.hasAction()) {
                // Each branch opens its own replaceable group with a distinct key. This keeps the
                // remembered state of the two layouts apart when hasAction() flips.
                composer1.startReplaceableGroup(-1993975682)
                val image = state.imageRes()
                val message = state.message()
                val onAction = state.onAction()
                val enabled = state.isEnabled()
                val loading = state.isLoading()
                ActionContent(image, message, enabled, loading, onAction, composer1, 0, 0)
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1993975364)
                MessageContent(state.imageRes(), state.message(), composer1, 0)
                composer1.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda calls this function again with the same state and with bit 0 of
            // changed set.
            endRestartGroup.updateScope(object : Function2<Composer, Int, Unit> {
                override fun invoke(composer2: Composer, flags: Int) {
                    ScreenContent(state, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
                }
            })
        }
        val step = cursorC + 109
        stateA = step % 128
        if (step % 2 == 0) {
            // Deliberately throws ArithmeticException on this path.
            val trap = 85 / 0
        }
    }

    fun PaddedScreenContent(state: ScreenState, padding: Float, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(1973289698)
        val stateDirty = if ((changed and 14) == 0) {
            val step = stateA + 71
            cursorC = step % 128
            val flag = if (step % 2 != 0) {
                val isChanged = composer1.changed(state)
                // Deliberately throws ArithmeticException on this path.
                val trap = 3 / 0
                if (isChanged) 4 else 2
            } else {
                if (composer1.changed(state)) 4 else 2
            }
            changed or flag
        } else {
            changed
        }
        // Bits 4 to 6 carry the change state of padding: 16 means unchanged and 32 means changed.
        val dirty = if ((changed and 112) == 0) {
            val flag = if (!composer1.changed(padding)) {
                val step = cursorC + 21
                stateA = step % 128
                16
            } else {
                val step = stateA + 17
                cursorC = step % 128
                val endStep = stateA + 123
                cursorC = endStep % 128
                32
            }
            flag or stateDirty
        } else {
            stateDirty
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. The value 18 means both state (2) and padding (16)
        // are known unchanged, so only that case may skip.
        if ((dirty and 91) != 18 || !composer1.skipping) {
            if (isTraceInProgress()) {
                val step = stateA + 123
                cursorC = step % 128
                val out = arrayOfNulls<Any?>(1)
                val info = if (step % 2 != 0) {
                    decodeString(74, '\u0000', 0, out)
                    out[0] as String
                } else {
                    decodeString(79, '\u0000', 0, out)
                    out[0] as String
                }
                traceEventStart(1973289698, dirty, -1, info.intern())
            }
            if (!state.hasAction()) {
                composer1.startReplaceableGroup(754085500)
                val image = state.imageRes()
                val message = state.message()
                dispatch(
                    arrayOf<Any?>(image, message, padding, composer1, (dirty shl 3) and 896),
                    -389190393, 389190395, image
                )
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(754085206)
                val image = state.imageRes()
                val message = state.message()
                val onAction = state.onAction()
                val enabled = state.isEnabled()
                dispatch(
                    arrayOf<Any?>(image, message, enabled, padding, onAction, composer1, (dirty shl 6) and 7168, 0),
                    -171562243, 171562244, image
                )
                composer1.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(object : Function2<Composer, Int, Unit> {
                override fun invoke(composer2: Composer, flags: Int) {
                    PaddedScreenContent(state, padding, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
                }
            })
        }
    }
}
