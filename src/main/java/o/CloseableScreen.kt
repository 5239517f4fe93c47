/*
 * Renders a screen whose toolbar holds a close button, and turns incoming events into output
 * events. Content opens a Compose restart group, passes ScreenScaffold a toolbar lambda that
 * remembers a close callback, and registers itself to be run again on recomposition. The close
 * callback and handleError both get the same output function from
 * BiometricTokenEncryptionResponse.dispatch, called with this screen and the same constants. The
 * companion's helpers build trace and method names only when they are needed, and keep
 * reflectively looked-up methods in RuntimeLoader.methodCache under fixed integer keys.
 */
package o

import common.RotationState
import shared.RuntimeLoader

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class CloseableScreen : BiometricTokenEncryptionResponse<CloseableScreenContract.Event>() {
    override fun Content(composer: Composer, changed: Int) {
        val dirty: Int
        // The restart group opened here must be closed by endRestartGroup at the end of Content,
        // including on the skip path.
        val startRestartGroup = composer.startRestartGroup(-1047268071)
        // Bits 14 (0b1110) of changed carry what the caller knows about this. When they are zero,
        // the composer compares the instance: 4 means changed and 2 means unchanged, merged into
        // dirty.
        if ((changed and 14) == 0) {
            dirty = (if (startRestartGroup.changed(this)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // For example, with changed = 0 and an unchanged instance, dirty is 2 and 2 and 11 is 2,
        // so the body is skipped whenever the composer allows skipping.
        if ((dirty and 11) == 2 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val objArr = arrayOfNulls<Any>(1)
                // The trace name is built only while a trace is running, so the decoding cost is
                // paid only then.
                decodeXor(charArrayOf(), 38303, objArr)
                traceEventStart(-1047268071, dirty, -1, (objArr[0] as String).intern())
            }
            // The toolbar lambda and CloseableScreenLambdas.content() are the only non-default
            // content passed to the scaffold. The trailing integers are flag words that are passed
            // through unchanged.
            ScreenScaffold.render(
                null,
                null,
                ComposableLambdas.create(startRestartGroup, 1087053812) { composer2: Composer, changed2: Int ->
                    if ((changed2 and 11) == 2 && composer2.skipping) {
                        // If skipping, none of the remembered state below is touched on this pass.
                        composer2.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val traceName = arrayOfNulls<Any>(1)
                            decodeRotated(true, 68, charArrayOf(), 130, 212, traceName)
                            traceEventStart(1087053812, changed2, -1, (traceName[0] as String).intern())
                        }
                        // This replaceable group brackets the remember logic and is closed before
                        // ToolbarButton is rendered.
                        composer2.startReplaceableGroup(-200189953)
                        val screenChanged = composer2.changed(this)
                        val screen = this
                        var rememberedValue = composer2.rememberedValue()
                        // The callback is rebuilt only when the screen instance changed or the
                        // slot is still empty, so ToolbarButton receives the same lambda across
                        // recompositions.
                        if (screenChanged || rememberedValue === Composer.Empty) {
                            // The lambda resolves the output function through dispatch each time
                            // it is clicked, not once when it is created.
                            val onClose: () -> Unit = {
                                (BiometricTokenEncryptionResponse.dispatch(
                                    arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
                                ) as (Any?) -> Unit).invoke(CloseableScreenContract.Event.Output.Closed)
                            }
                            composer2.updateRememberedValue(onClose)
                            rememberedValue = onClose
                        }
                        composer2.endReplaceableGroup()
                        // The remembered callback becomes the click handler of a button showing
                        // R.drawable.ic_close.
                        ToolbarButton.render(
                            0, null, 0.0f, rememberedValue as () -> Unit, null, R.drawable.ic_close,
                            0L, null, 0L, 0L, 0, 0, composer2, 0, 0, 4055
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                CloseableScreenLambdas.content(),
                startRestartGroup,
                384,
                12582912,
                131067
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // scope reruns Content with changed or 1, passed through RecomposeFlags.update.
        startRestartGroup.endRestartGroup()?.updateScope { composer2, _ ->
            Content(composer2, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * The super implementation always runs first. Only Message and Proceed then produce an output,
     * and any other event produces nothing further here.
     */
    override suspend fun handleError(event: CloseableScreenContract.Event) {
        super.handleError(event)
        if (event is CloseableScreenContract.Event.Message) {
            // The dispatch arguments are the same as in the close callback, so all three outputs
            // go to the same function.
            val output = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this)
            ) as (Any?) -> Unit
            // The message text is forwarded unchanged inside ForwardMessage.
            val text = event.text
            output.invoke(CloseableScreenContract.Event.Output.ForwardMessage(text))
        } else if (event is CloseableScreenContract.Event.Proceed) {
            (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this)
            ) as (Any?) -> Unit).invoke(CloseableScreenContract.Event.Output.Proceeded)
        }
    }

    /**
     * These constants feed the decoders. nameBytes is the source that decodeMethodName reads from.
     */
    companion object {
        private val xorSeed = 139896136235888736L
        private val rotationKey = 661538645
        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string into out[0].
        private fun decodeXor(chars: CharArray, key: Int, out: Array<Any?>) {
            // CipherState carries key and index between the reflective calls, which receive it as
            // both object arguments.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop never increments state.index itself. Only the second reflective call on
            // state moves it forward.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // On a cache miss the class and method are looked up once and stored, so later
                    // characters reuse the cached Method.
                    var method: Any? = RuntimeLoader.methodCache.get(1402162071)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause hands callers the exception raised inside the invoked
                    // method instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                // Each produced long is combined with xorSeed and a fixed mask before it is stored
                // at the position read before the call.
                values[position] = value xor (xorSeed xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method: Any? = RuntimeLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to a char through toInt(), keeping only its low 16
            // bits.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = RuntimeLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0], which callers read and cast to String.
            out[0] = String(result)
        }

        // Decodes an obfuscated string into out[0]: shifts, maps, rotates and optionally reverses the chars.
        private fun decodeRotated(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = RotationState()
            // decoded is sized by length, not chars.size, so chars must hold at least length
            // elements.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char first has offset added to its code, and the reflective method then
                // maps that value together with rotationKey.
                decoded[state.index] = state.current + offset
                val position = state.index
                val c = decoded[position]
                val key = rotationKey
                val value = try {
                    var method: Any? = RuntimeLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val loaded = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
                        // The method name comes from decodeMethodName called with all-zero
                        // arguments. The Method is cached afterwards, so the name is built once.
                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value
                try {
                    var method: Any? = RuntimeLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by shift. For example, length 5, shift 2 turns "abcde" into
            // "cdeab". shift must not exceed length, or the copies go out of bounds.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val result: CharArray
            // Reversal runs after the rotation. For example, "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        var method: Any? = RuntimeLoader.methodCache.get(-508744446)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method into out[0].
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // With all three arguments 0, sourceIndex is 4, size is 1, value is 122 and last is 0.
            // The loop writes one byte and returns before it reads source.
            var sourceIndex = 4 - first * 4
            val size = 1 - third * 3
            var value = 122 - second * 4
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += last
                sourceIndex++
            }
            while (true) {
                // Each later byte is the previous value plus the next source byte, so the bytes
                // form a running sum.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char code from 0 to 255, so negative
                    // bytes do not sign-extend.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source[sourceIndex]
                // Every position except the last reads one more source byte, so source needs size
                // - 1 entries from the start index.
                sourceIndex++
            }
        }
    }
}
