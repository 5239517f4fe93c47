/*
 * Handles a pick in the auth screen's entry prompt. selectEntry reads the picked index from the
 * selection state, takes that entry from the view model's entry list and sends an EntrySelected
 * event. If that entry is already the selected one, it resumes the flow. Otherwise it asks for a
 * device unlock, with the entry id in the extras, when the id is non-empty, or reports an error
 * and resumes the flow when it is empty. The companion builds the extras key from a char array,
 * passing each character through a static method found by reflection and cached.
 */
package o

import app.BaseScreen

import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implementing () -> Unit lets the action be passed wherever a no-argument callback is taken;
 * invoke only calls selectEntry.
 */
internal class AuthScreenPromptAction(
    private val parser: AuthScreen,
    private val domException: SelectionState,
) : () -> Unit {
    override fun invoke() {
        selectEntry()
    }
    fun selectEntry() {
        // Id of the entry at the currently selected index.
        val entryId = ((((BaseScreen.dispatch(arrayOf<Any?>(parser), -1157186570, 1157186579, System.identityHashCode(parser)) as ScreenViewModel) as AuthViewModel)
            .entryListState().current() as EntryList).items()
            .get(SelectionStore.dispatch(arrayOf<Any?>(domException), 548361344, -548361344, System.currentTimeMillis().toInt()) as Int) as Entry).entryId()
        // The event goes out before the selected entry is read for the comparison below.
        parser.eventSink().invoke(AuthEvent.Prompt.EntrySelected(entryId))
        when (entryId == (((BaseScreen.dispatch(arrayOf<Any?>(parser), -1157186570, 1157186579, System.identityHashCode(parser)) as ScreenViewModel) as AuthViewModel)
            .selectedEntryState().current() as Entry).entryId()) {
            // A missing flow controller or loading state throws
            // UninitializedPropertyAccessException, as reading an unset lateinit property would.
            true -> AuthScreen.resumeFlow(
                parser,
                AuthScreen.getFlowController(parser)
                    ?: throw UninitializedPropertyAccessException(""),
                AuthScreen.getLoadingState(parser)
                    ?: throw UninitializedPropertyAccessException(""),
            )
            else -> when (entryId.length > 0) {
                true -> {
                    // A different, non-empty entry needs a device unlock first, and the launcher
                    // must already be set.
                    val launcher = AuthScreen.getUnlockLauncher(parser)
                        ?: throw UninitializedPropertyAccessException("")
                    val prompt = ResourceStrings.get(R.string.authentication_required)
                    val message = ResourceStrings.get(R.string.device_unlock_required_desc)
                    // The bundle holds one pair: the decoded, interned key mapped to the entry id.
                    val extras = Bundles.bundleOf(Pair(decode(true, 8, charArrayOf(), 35, 129).intern(), entryId))
                    parser.showAuthPrompt(prompt, message, launcher = launcher, extras = extras)
                }
                else -> {
                    // An empty id is reported with an empty description, and then the flow resumes
                    // as if the selection had not changed.
                    ErrorReporter.report(AppError.Failure.Described(""))
                    AuthScreen.resumeFlow(
                        parser,
                        AuthScreen.getFlowController(parser)
                            ?: throw UninitializedPropertyAccessException(""),
                        AuthScreen.getLoadingState(parser)
                            ?: throw UninitializedPropertyAccessException(""),
                    )
                }
            }
        }
    }

    private companion object {
        // Mixed into every decoded character.
        private const val DECODE_SEED = 661538609
        private val NAME_TABLE = byteArrayOf()

        /**
         * Each of the length characters is shifted by offset and run through the cached transform
         * with DECODE_SEED. The whole array is then rotated left by rotation, and reversed when
         * reverse is true.
         */
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = CipherState()
            var out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Char plus Int keeps the low 16 bits; for example, 'A' (65) plus 129 gives the
                // char with code 194.
                out[state.index] = state.current + offset
                val position = state.index
                val c = out[position]
                try {
                    // The transform is looked up once and cached under a fixed key, so later calls
                    // skip loadClass and getMethod.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    out[position] = (transform as Method).invoke(null, c.code, DECODE_SEED) as Char
                    advance(state)
                } catch (t: Throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause surfaces the original, and a
                    // throwable without a cause is rethrown as is.
                    throw t.cause ?: t
                }
            }
            // Rotation moves the first rotation characters to the end: with rotation 2, ABCDE
            // becomes CDEAB, which reversal then turns into BAEDC.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    try {
                        advance(state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out = reversed
            }
            return String(out)
        }

        // Moves the cipher state on to the next character.
        private fun advance(state: CipherState) {
            // Cached the same way as the transform, under its own key; the state is passed as both
            // arguments.
            var step = ReflectionCache.methods.get(-508744446)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-508744446, step)
            }
            (step as Method).invoke(null, state, state)
        }

        /**
         * Builds a string of size * 3 + 1 characters. The first byte is seed * 4 + 122, and each
         * next byte adds the following NAME_TABLE entry, starting at index 4 - shift * 4 and
         * keeping only the low 8 bits. For example, size 2 gives 7 characters and reads 6 table
         * entries.
         */
        private fun decodeName(seed: Short, shift: Byte, size: Byte): String {
            var position = 3 - shift * 4
            var value = seed * 4 + 122
            val table = NAME_TABLE
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            var count = 0
            if (table == null) {
                value = length + value
            }
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (++count == length) {
                    // Each byte becomes the char with the same low 8 bits and a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table[position]
            }
        }
    }
}
