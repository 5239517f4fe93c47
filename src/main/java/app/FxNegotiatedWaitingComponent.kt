/*
 * Shows a waiting screen with a close icon and a cancel button, and turns incoming contract events
 * into outputs for the caller. handleEvent emits Completed on Success, and on Failure emits
 * SpecificError or Error depending on the failure code. Content reads the current state for the
 * scaffold's enabled flag and the cancel dialog's visibility. The close icon and the bottom button
 * both send ShowCancelDialog(true) instead of leaving at once. The dialog then either emits Back
 * or sends ShowCancelDialog(false), while the companion's helpers decode strings through reflected
 * methods cached under integer keys.
 */
package app

import androidx.activity.compose.BackHandler
import o.PaddingModifier
import o.ScreenScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.lang.reflect.Method

class FxNegotiatedWaitingComponent : ScreenComponent() {

    /**
     * The cast means only contract events may reach this component; any other ScreenEvent fails
     * with ClassCastException.
     */
    override suspend fun onEvent(event: ScreenEvent) {
        handleEvent(event as FxNegotiatedWaitingContract.Event)
    }

    suspend fun handleEvent(event: FxNegotiatedWaitingContract.Event) {
        // The base handling runs before any output is emitted for this event.
        super.onEvent(event)
        // Events that are neither Success nor Failure produce no output here.
        if (event is FxNegotiatedWaitingContract.Event.Success) {
            outputHandler().invoke(FxNegotiatedWaitingContract.Event.Output.Completed)
        } else if (event is FxNegotiatedWaitingContract.Event.Failure) {
            // Kotlin == compares string content, so only a code equal to the decoded string goes
            // to SpecificError; every other code goes to the generic Error, and both carry the
            // event message.
            if (event.code() == decodeString(false, 7, charArrayOf(), 7, 89).intern()) {
                outputHandler().invoke(FxNegotiatedWaitingContract.Event.Output.SpecificError(event.message()))
            } else {
                outputHandler().invoke(FxNegotiatedWaitingContract.Event.Output.Error(event.message()))
            }
        }
    }

    @Composable
    override fun Content() {
        // remember with no keys keeps the same instance across recompositions of this slot.
        val module = remember { RememberedStates.create(RememberedState.INITIAL) }
        // Keyed on this, the lambda is rebuilt only when the component instance changes; it gets a
        // handler through a reflective call and passes it the Back output.
        val function: () -> Unit = remember(this) {
            {
                (ScreenComponent.invokeHidden(
                    arrayOf<Any>(this), 1598841046, -1598841035, System.identityHashCode(this)
                ) as (Any?) -> Any?)
                    .invoke(FxNegotiatedWaitingContract.Event.Output.Back)
            }
        }
        BackHandler(onBack = function)
        // The cast requires the current state to be a FxNegotiatedWaitingState.
        val documentAdapter = currentState() as FxNegotiatedWaitingState
        // current() is read during composition, so the enabled flag reflects the observable's
        // value at that recomposition.
        val hasOneDoc = (FxNegotiatedWaitingState.invokeHidden(
            arrayOf<Any>(documentAdapter), -1321997500, 1321997500, System.identityHashCode(documentAdapter)
        ) as ObservableValue).current() as Boolean
        ScreenScaffold(
            topBar = {
                val onClose: () -> Unit = remember(this@FxNegotiatedWaitingComponent) {
                    {
                        intentHandler().invoke(FxNegotiatedWaitingContract.Intent.ShowCancelDialog(true))
                    }
                }
                TopBar(onNavigationClick = onClose, navigationIcon = ro.fenbeto.pay.R.drawable.ic_close)
            },
            content = {
                InfoHeader.Show(
                    ro.fenbeto.pay.R.string.fx_negotiated_waiting_quote_title,
                    ro.fenbeto.pay.R.string.fx_negotiated_waiting_quote_description
                )
                val component = this@FxNegotiatedWaitingComponent
                CancelDialog(
                    (ScreenComponent.invokeHidden(
                        arrayOf<Any>(component), -1157186570, 1157186579, System.identityHashCode(component)
                    ) as FxNegotiatedWaitingState).dialogVisibility().current() as Boolean
                )
            },
            bottomBar = { _ ->
                val modifier = PaddingModifier.all(UiModifier.EMPTY, Dimension.of(20.0f))
                val text = StringResources.get(ro.fenbeto.pay.R.string.fx_negotiated_waiting_cancel_button)
                val onCancel: () -> Unit = remember(this@FxNegotiatedWaitingComponent) {
                    {
                        intentHandler().invoke(FxNegotiatedWaitingContract.Intent.ShowCancelDialog(true))
                    }
                }
                PrimaryButton(text, modifier, onClick = onCancel)
            },
            enabled = hasOneDoc,
        )
    }

    @Composable
    private fun CancelDialog(visible: Boolean) {
        val function: () -> Unit = remember(this) {
            {
                // The Back output is emitted inside perform rather than directly from the click.
                perform {
                    outputHandler().invoke(FxNegotiatedWaitingContract.Event.Output.Back)
                }
            }
        }
        // Dismissing only sends ShowCancelDialog(false); the dialog closes once the state's
        // visibility value changes.
        val function1: () -> Unit = remember(this) {
            {
                intentHandler().invoke(
                    FxNegotiatedWaitingContract.Intent.ShowCancelDialog(false)
                )
            }
        }
        ConfirmationDialog.Show(
            visible,
            function,
            function1,
            StringResources.get(ro.fenbeto.pay.R.string.fx_negotiated_waiting_dialog_title),
            StringResources.get(ro.fenbeto.pay.R.string.fx_negotiated_waiting_dialog_description),
            StringResources.get(ro.fenbeto.pay.R.string.fx_negotiated_waiting_dialog_positive_button),
            StringResources.get(ro.fenbeto.pay.R.string.fx_negotiated_waiting_dialog_negative_button),
        )
    }

    companion object {
        private val nameData = byteArrayOf()
        private const val CHAR_KEY = 661538600

        // Decodes a string kept in encoded form: per-char shift and keyed transform, then optional rotation and reversal.
        private fun decodeString(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int): String {
            // The state object holds the index, so the loop depends on advance to move it forward.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each input char is first shifted by offset; for example code 10 with offset 89
                // becomes 99 before the keyed transform.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val encoded = chars[position]
                try {
                    // On a cache miss the method is resolved once and stored under the key, so
                    // later characters skip the lookup.
                    val method = HiddenCalls.methodCache.get(2055536084) as Method?
                        ?: (HiddenCalls.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .also { HiddenCalls.methodCache.put(2055536084, it) }
                    // The reflected static method takes the shifted code and CHAR_KEY and returns
                    // the final char for this position.
                    chars[position] = method.invoke(null, encoded.code, CHAR_KEY) as Char
                    advance(state)
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so rethrowing the cause surfaces the
                    // original failure.
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for "abcde" with rotation 2, "ab" moves to the end and
            // "cde" to the front, giving "cdeab"; a rotation larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps apply in that fixed order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        advance(state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the decoder to the next character through a reflectively resolved method.
        private fun advance(state: CharDecodeState) {
            // Same cache-then-resolve pattern as decodeString, under its own key.
            val method = HiddenCalls.methodCache.get(-508744446) as Method?
                ?: (HiddenCalls.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                    .also { HiddenCalls.methodCache.put(-508744446, it) }
            method.invoke(null, state, state)
        }

        // Builds a reflective method name from nameData.
        private fun decodeName(count: Int, start: Int, base: Int): String {
            // The first output byte is 122 - base * 4, and each later byte subtracts the next
            // nameData entry; with count 0 the size is 1, so one byte is written and returned
            // before data is read.
            var index = 3 - start * 4
            var value = 122 - base * 4
            val data = nameData
            val size = count * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of a negative
                    // code.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -data[index]
            }
        }
    }
}
