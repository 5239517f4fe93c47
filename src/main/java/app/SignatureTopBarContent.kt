/*
 * Supplies the composable body of a top bar that shows a title resource and a navigation icon.
 * Clicking the icon runs the same steps as ModuleSignatureReader.invoke. While tracing is active,
 * it decodes a section name from a char array, using helper methods found by reflection and cached
 * in RuntimeLinker. It passes that name to traceEventStart and closes the section with
 * traceEventEnd after the bar is emitted.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class SignatureTopBarContent(
    private val module: ActionRunner,
    private val signature: ActivitySignature
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int): Unit = content(p1, p2, p3)

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping to the group end keeps the composer's groups aligned with the previous
            // composition before the early return.
            composer.skipToGroupEnd()
            return
        }
        // The decode cost is paid only when a trace is being recorded.
        if (isTraceInProgress()) {
            val encoded = charArrayOf(
                '\u179e', '\uc6fe', '\ub538', '\u63f9', '\u526c', '\u00ef', '\uff6e',
                '\uada9', '\u9c62', '\u4aec', '\u396f', '\u17c7', '\uc645', '\ub4c7', '\u635f',
                '\u51e0', 'X', '\ufec4', '\uad55', '\u9bc2', '\u4a4f', '\u38c3', '\u1733',
                '\uc5a3', '\ub431', '\u62bd', '\u5101', '\u0fac', '\ufe37', '\uacab', '\u9b2f',
                '\u49bd', '\u3862', '\u1684', '\uc51f', '\ub3d5', '\u620b', '\u509e', '\u0f10',
                '\ufd82', '\uac01', '\u9a87', '\u4940', '\u387c', '\u16e7', '\uc57b', '\ub3ff',
                '\u626d', '\u50fa', '\u0f6d', '\ufde9', '\uac7c', '\u9aa6', '\u4949', '\u27d7',
                '\u1644', '\uc4dd', '\ub35e', '\u61d0', '\u5042', '\u0ed4', '\ufd40', '\uabce',
                '\u9a60', '\u48db', '\u273f', '\u15b3', '\uc429', '\ub29b', '\u613c', '\u5fb0',
                '\u0e23', '\ufc86', '\uab2c', '\u99a0', '\u4816', '\u2696', '\u151c', '\uc38e',
                '\ub20c', '\u60af', '\u5f02', '\u0d94', '\ufc0e', '\uaa8d', '\u9903', '\u483c',
                '\u26d5', '\u1561', '\uc3f0', '\ub272', '\u60e7', '\u5f2e', '\u0db9', '\ufc6b',
                '\uaae1', '\u9963', '\u77df', '\u264f', '\u14d6', '\uc357', '\ub1c8', '\u6051',
                '\u5e99', '\u0d04', '\ufb81', '\uaa6a', '\u98b6', '\u7723', '\u25bc', '\u143d',
                '\uc2b1', '\ub13d', '\u6fb5', '\u5e23', '\u0caf', '\ufb07', '\ua9ba', '\u981c',
                '\u7692', '\u2506', '\u13ba', '\uc21f', '\ub091', '\u6f04', '\u5da7', '\u0c0f',
                '\ufa81', '\ua909', '\u9877', '\u76ff', '\u256f', '\u13eb', '\uc24e', '\ub0e1',
                '\u6f75', '\u5de1', '\u0c6c', '\ufae0', '\ua91d', '\u87db', '\u7641', '\u2480',
                '\u1308', '\uc18c', '\ub008'
            )
            // decodeString hands back its string through this one-slot array rather than a return
            // value.
            val result = arrayOfNulls<Any>(1)
            decodeString(encoded, 53629, result)
            traceEventStart(-1380829253, changed, -1, (result[0] as String).intern())
        }
        // After the icon, the positional arguments are zeros and nulls. The final integers are
        // flags passed to TopBar together with the composer.
        TopBar(
            R.string.card_presentment_toolbar_title,
            null,
            0.0f,
            {
                // Runs inside the module's action runner, so the click is handled wherever
                // runAction executes its block.
                module.runAction {
                    // The handler is obtained through the call dispatcher.
                    @Suppress("UNCHECKED_CAST")
                    (CallDispatcher.dispatch(
                        arrayOf<Any?>(signature),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(signature)
                    ) as (Any?) -> Any?).invoke(UiEvent.Navigation.TopBar.NavigationClick.CLICKED)
                }
            },
            AppIcons.Default.navigationIcon(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4070
        )
        // Closes the section opened above and is guarded by the same check, so start and end stay
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Mixed with a second constant before being XORed into every value produced by the first
         * decode pass.
         */
        private val xorKey: Long = -5501853158227571166L

        // Decodes a protected string with helper methods resolved at runtime.
        private fun decodeString(encoded: CharArray, key: Int, result: Array<Any?>): Unit {

            // The key and the cursor live in a shared state object because the reflected helpers
            // receive it and read or change it.
            val state = DecodeState()
            state.key = key

            // Holds one Long per input char. The output length therefore always equals the input
            // length, and an empty input yields an empty string.
            val resultArray = LongArray(encoded.size)
            state.index = 0

            // The loop never changes state.index itself. It relies on the helper called at the end
            // of each pass to advance the cursor.
            while (state.index < encoded.size) {
                // The position is captured before the helpers run, so the value is stored at the
                // slot being decoded even if a helper moves the cursor.
                val index = state.index
                val character = encoded[state.index]

                val value = try {
                    // The method is resolved once, cached under a fixed key, and reused on later
                    // passes and later calls.
                    var method = RuntimeLinker.cache[1402162071]
                    if (method == null) {
                        method = (RuntimeLinker.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        RuntimeLinker.cache[1402162071] = method
                    }
                    (method as Method).invoke(null, character.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so the underlying cause is rethrown.
                    // If there is no cause, the original throwable propagates.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with the combined key before it is stored.
                resultArray[index] = value xor (xorKey xor -0x11e10fedc38ae632L)

                try {
                    var method = RuntimeLinker.cache[-1754542114]
                    if (method == null) {
                        method = (RuntimeLinker.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        RuntimeLinker.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass restarts the cursor and keeps only the low 16 bits of each Long. For
            // example, 0x10041 becomes the char 0x0041.
            val decodedChars = CharArray(resultArray.size)
            state.index = 0

            // The same advancing helper moves the cursor here too, so both passes depend on it.
            while (state.index < encoded.size) {
                decodedChars[state.index] = resultArray[state.index].toInt().toChar()

                try {
                    var method = RuntimeLinker.cache[-1754542114]
                    if (method == null) {
                        method = (RuntimeLinker.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        RuntimeLinker.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The finished string replaces whatever the caller left in the first slot.
            result[0] = String(decodedChars)
        }
    }
}
