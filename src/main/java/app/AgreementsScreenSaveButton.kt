/*
 * Renders the agreements screen's save-and-continue button through a composer-driven function
 * object. Each call either skips when the change mask and composer allow it, or resolves the
 * label, picks a style from five enabled flags, and remembers a click handler keyed on the screen.
 * Trace events bracket the rendering when tracing is on, and their label comes from decode. decode
 * walks the input one character at a time, calling methods that are looked up reflectively and
 * cached in DecoderRuntime.methodCache. methodName builds the names of some of those methods.
 */
package app

import o.ButtonStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class AgreementsScreenSaveButton (
    internal val cardsEnabled: ValueHolder<Boolean>,
    internal val readEnabled: ValueHolder<Boolean>,
    internal val setupEnabled: ValueHolder<Boolean>,
    internal val invokeEnabled: ValueHolder<Boolean>,
    internal val iconEnabled: ValueHolder<Boolean>,
    internal val screen: AgreementsScreen,
    internal val writeEnabled: ValueHolder<Boolean>,
) : QuadFunction<ContentScope, Boolean, Composer, Int, Unit> {

    override operator fun invoke(
        scope: ContentScope,
        value: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // The Boolean argument is dropped, so only scope, composer and the change mask reach
        // saveButton.
        saveButton(scope, composer, changed)
    }

    fun saveButton(scope: ContentScope, composer: Composer, changed: Int) {

        // Skips only when no input changed and the composer allows skipping
        if (changed and 0x281 != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-619710715, changed, -1, decode(charArrayOf(), -1803311201, charArrayOf(), '\u20ea', charArrayOf()).intern())
            }
            val buttonText = Strings.resolve(R.string.onboarding_agreements_save_and_continue_btn, composer, 0)

            // Any single false flag gives Inactive, for example all true except iconEnabled;
            // writeEnabled is not consulted here and reaches only the click handler.
            val buttonType = if (!cardsEnabled.read() || !readEnabled.read() || !setupEnabled.read() || !invokeEnabled.read() || !iconEnabled.read())
                ButtonStyle.Inactive else
                ButtonStyle.Active

            // Wrapping the remember logic in a replaceable group keeps its slot position stable
            // across recompositions.
            composer.startReplaceableGroup(-163113660)
            val screenChanged = composer.changed(screen)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt only on first composition, when the slot still holds
            // Composer.Empty, or when screen differs; otherwise the instance from the earlier call
            // is reused.
            if (screenChanged || onClick === Composer.Empty) {
                onClick = AgreementsScreenSaveClick(screen, cardsEnabled, readEnabled, writeEnabled, setupEnabled, invokeEnabled, iconEnabled)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()

            ActionButton.show(
                buttonText,
                Spacing.pad(UiModifier.EMPTY, Dimensions.dp(20.0f)),
                buttonType,
                onClick as () -> Unit,
                composer,
                48,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the output from the previous composition in place.
            composer.skipToGroupEnd()
        }

    }

    companion object {
        // Source bytes for the reflective method names used by decode
        private val NAME_BYTES = byteArrayOf()

        // Keys mixed into every decoded character
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u486c'

        // Decodes an encoded string, running each step through the reflective decoder runtime
        private fun decode(seed: CharArray, shift: Int, input: CharArray, keyChar: Char, key: CharArray): String {
            val state = DecoderState()
            val keys = CharArray(key.size)
            val table = CharArray(seed.size)
            // Working copies keep the in-place updates below from changing the caller's arrays.
            System.arraycopy(key, 0, keys, 0, keys.size)
            System.arraycopy(seed, 0, table, 0, table.size)
            // Indexing keys[0] and table[2] requires key to have at least one element and seed at
            // least three, or an ArrayIndexOutOfBoundsException is thrown.
            keys[0] = (keys[0].code xor keyChar.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each reflective method is resolved once and then reused from the cache under
                    // its fixed integer key.
                    var positionMethod = DecoderRuntime.methodCache[-818761910]
                    if (positionMethod == null) {
                        positionMethod = (DecoderRuntime.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(methodName(0, 0, 0), Any::class.java)
                        DecoderRuntime.methodCache[-818761910] = positionMethod
                    }
                    val position = (positionMethod as Method).invoke(null, state) as Int

                    var targetMethod = DecoderRuntime.methodCache[-1356573093]
                    if (targetMethod == null) {
                        targetMethod = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderRuntime.methodCache[-1356573093] = targetMethod
                    }
                    val target = (targetMethod as Method).invoke(null, state) as Int

                    // The key slot cycles with the character index modulo 4, so inputs longer than
                    // three characters need at least four key entries.
                    val scrambled = keys[state.index % 4].code * 32718
                    val source = table[position]
                    var stepMethod = DecoderRuntime.methodCache[1813657188]
                    if (stepMethod == null) {
                        stepMethod = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[1813657188] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, scrambled, source.code)

                    val mixedKey = keys[target].code * 32718
                    val mixedSource = table[position]
                    var mixMethod = DecoderRuntime.methodCache[-1139470247]
                    if (mixMethod == null) {
                        mixMethod = (DecoderRuntime.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[-1139470247] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, mixedKey, mixedSource.code) as Char

                    // table and keys are overwritten after each step, so every output character
                    // depends on all earlier steps and the steps must run in this order.
                    table[target] = mixed
                    keys[target] = state.current
                    // The output character is the input character XORed with the updated key and
                    // with constant terms built from the three companion keys.
                    output[state.index] = ((input[state.index].code xor keys[target].code).toLong() xor
                            (LONG_KEY xor 0x7e2d2a1262c5630aL) xor
                            (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so unwrapping
                    // rethrows the original cause when there is one.
                    throw e.cause ?: e
                }
            }
            return String(output)
        }

        // Builds a method name from NAME_BYTES
        private fun methodName(first: Int, second: Int, third: Int): String {
            // The name has an odd length. For example methodName(0, 0, 0) gives a length of 1 and
            // a single byte of 114, and methodName(1, 0, 0) gives a single byte of 121.
            val length = third * 2 + 1
            var value = first * 7 + 114
            var offset = second * 4 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The length check comes before the NAME_BYTES read, so a one-byte name never
                // touches the table.
                if (next == length) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next NAME_BYTES entry, read from
                // offset second * 4 + 4 onward.
                value += NAME_BYTES[offset]
                index = next
                offset++
            }
        }
    }
}
