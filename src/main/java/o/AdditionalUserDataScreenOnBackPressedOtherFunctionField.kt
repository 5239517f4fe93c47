/*
 * Renders the "other function" text field of the additional user data screen as a three-argument
 * Compose content lambda. The field reads its current text from the screen's view model, and its
 * value-change and focus-change callbacks are remembered in the composer and rebuilt only when the
 * screen changes. When tracing is active, the trace name is produced by decryptString.
 * decryptString runs a per-character loop whose mixing steps are methods found by reflection and
 * cached in ReflectionRegistry.methods; some method names are built by decodeName.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Arity 3 matches Function3, so the composer can invoke this object directly with scope, composer
 * and change flags.
 */
internal class AdditionalUserDataScreenOnBackPressedOtherFunctionField internal constructor(
    internal val screen: AdditionalUserDataScreen
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changedFlags: Int) {
        content(scope, composer, changedFlags)
    }

    /**
     * Builds every field argument first, then remembers the two callbacks in separate replaceable
     * groups, then emits the field; traceEventStart and traceEventEnd bracket the whole body only
     * while tracing is on.
     */
    fun content(scope: ContentScope, composer: Composer, changedFlags: Int) {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The decoded name comes back through the one-element out array and is interned before
            // being used as the trace label.
            decryptString(charArrayOf(), 980776979, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(874757079, changedFlags, -1, (traceName[0] as String).intern())
        }
        // Pads 20, 10 and 20 dp on three sides and 0 on the fourth; the trailing 8 is passed
        // through unchanged.
        val modifier = PaddingModifiers.padding(ElementModifier.BASE, Dimensions.dp(20.0f), Dimensions.dp(10.0f), Dimensions.dp(20.0f), 0.0f, 8)
        val label = ResourceStrings.string(R.string.onboarding_additional_user_data_other_function_label)
        val currentScreen = screen
        // Both casts are unchecked, so a screen whose dispatched model is not an
        // AdditionalUserDataViewModel fails here with ClassCastException.
        val viewModel = (OutlinedCalls.dispatch(arrayOf<Any?>(currentScreen),
                -1157186570, 1157186579, System.identityHashCode(currentScreen)) as ScreenViewModel) as AdditionalUserDataViewModel
        // Reads the holder's value on every recomposition, so the field always shows the model's
        // latest TextFieldInput.
        val value = (AdditionalUserDataViewModel.dispatch(arrayOf<Any?>(viewModel),
                -1085522319, 1085522322, System.identityHashCode(viewModel)) as ValueHolder).value() as TextFieldInput
        val placeholder = ResourceStrings.string(R.string.onboarding_additional_user_data_other_function_label)
        val style = FieldStyle.Companion.standard()
        val defaults = KeyboardSettings.Companion.defaults()
        val keyboardKind = KeyboardKind.Companion.text()
        val imeAction = ImeActionKind.Companion.defaultAction()
        // Starts from the default keyboard settings and overrides capitalization, a boolean flag,
        // keyboard kind and IME action.
        val keyboardSettings = KeyboardSettings.copyWith(defaults, TextCapitalization.Companion.defaultMode(), false, keyboardKind, imeAction, null, 18)
        // On first composition the slot holds Composer.Empty, so a new callback is stored. Later
        // passes reuse it unless composer.changed(screen) reports a different screen instance.
        composer.startReplaceableGroup(-547874666)
        val changed = composer.changed(screen)
        val valueScreen = screen
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue == Composer.Empty) {
            val function: (String) -> Unit = AdditionalUserDataScreenOnBackPressedOtherFunctionFieldValueChanged(valueScreen)
            composer.updateRememberedValue(function)
            rememberedValue = function
        }
        // This unchecked cast holds only because this group's slot is written with a (String) ->
        // Unit.
        val onValueChange = rememberedValue as (String) -> Unit
        composer.endReplaceableGroup()
        // Uses its own group key so the focus callback's slot never collides with the value
        // callback's.
        composer.startReplaceableGroup(-547874236)
        val changed2 = composer.changed(screen)
        val focusScreen = screen
        var rememberedValue2 = composer.rememberedValue()
        if (changed2 || rememberedValue2 == Composer.Empty) {
            val function: (Boolean) -> Unit = AdditionalUserDataScreenOnBackPressedOtherFunctionFieldFocusChanged(focusScreen)
            composer.updateRememberedValue(function)
            rememberedValue2 = function
        }
        val onFocusChange = rememberedValue2 as (Boolean) -> Unit
        composer.endReplaceableGroup()
        val stability = TextFieldInput.STABILITY
        TextInputFields.TextInputField(modifier, label, value, false, placeholder, style, onValueChange, onFocusChange, keyboardSettings, false, null, false, false, 0, 0L, null, null, null, false, composer, 6, 0, 523784)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * decodeName adds successive bytes from this table to build each name character.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private const val NAME_BASE = 172
        /**
         * mixLong, mixInt and mixChar are each XORed with the same 64-bit constant before being
         * folded into every output character.
         */
        private var mixLong: Long = 9091969481185780490L
        private var mixInt: Int = 1657103114
        private var mixChar: Char = '\u87ea'

        // Decodes an obfuscated string; the mixing steps are looked up and invoked reflectively.
        private fun decryptString(keys: CharArray, shift: Int, data: CharArray, seed: Char, initial: CharArray, out: Array<Any?>) {
            // The state's position and current are shared with the reflective calls, which receive
            // the state object as their first argument.
            val state = CipherState()
            val rounds = CharArray(initial.size)
            val work = CharArray(keys.size)
            // Works on copies, so the caller's initial and keys arrays are never modified. The
            // first round slot is then XORed with seed, and work[2] is offset by the low 16 bits
            // of shift.
            System.arraycopy(initial, 0, rounds, 0, rounds.size)
            System.arraycopy(keys, 0, work, 0, work.size)
            rounds[0] = (rounds[0].code xor seed.code).toChar()
            work[2] = (work[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            // Produces exactly one output character per data character; position is advanced at
            // the bottom of the loop.
            while (state.position < length) {
                val first: Int
                val second: Int
                try {
                    // Each method is resolved once by reflection and cached under its integer key,
                    // so later characters and later calls skip the lookup.
                    var method = ReflectionRegistry.methods[-818761910]
                    if (method == null) {
                        val type = ReflectionRegistry.classFor('\uc39f', 589, 59) as Class<*>
                        val nameIndex: Byte = 0
                        val nameOffset: Byte = nameIndex
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameIndex.toInt(), nameOffset.toShort(), nameOffset, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methods[-818761910] = method
                    }
                    // The two results serve as indices: first into work and second into rounds and
                    // work.
                    first = (method as Method).invoke(null, state) as Int
                    var next = ReflectionRegistry.methods[-1356573093]
                    if (next == null) {
                        next = (ReflectionRegistry.classFor('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionRegistry.methods[-1356573093] = next
                    }
                    second = (next as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so an InvocationTargetException from the
                    // reflective call surfaces as the original error.
                    throw e.cause ?: e
                }
                // Cycles through the first four round slots; for example, position 5 uses
                // rounds[1].
                val mixed = rounds[state.position % 4].code * 32718
                val current = work[first]
                try {
                    var method = ReflectionRegistry.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionRegistry.classFor('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = rounds[second].code * 32718
                val nextChar = work[first]
                val replaced: Char
                try {
                    var method = ReflectionRegistry.methods[-1139470247]
                    if (method == null) {
                        val type = ReflectionRegistry.classFor('\uf425', 1336, 16) as Class<*>
                        val nameIndex: Byte = 1
                        val nameOffset = (nameIndex - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameIndex.toInt(), nameOffset.toShort(), nameOffset, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods[-1139470247] = method
                    }
                    replaced = (method as Method).invoke(null, mixedNext, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Feeds the replaced character and state.current back into the arrays, so each
                // character's result depends on all earlier ones.
                work[second] = replaced
                rounds[second] = state.current
                // XORs the data character with the updated round slot and the three mix terms,
                // then truncates to 16 bits to form a Char.
                result[state.position] = (data[state.position].code.toLong() xor
                        rounds[second].code.toLong() xor
                        (mixLong xor 0x7e2d2a1262c5630aL) xor
                        (mixInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (mixChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(nameIndex: Int, nameOffset: Short, tableOffset: Byte, out: Array<Any?>) {
            val table: ByteArray? = nameTable
            // A nameOffset of 0 gives length 1: the loop writes the starting value once and
            // returns without reading the table.
            val length = nameOffset * 3 + 1
            var value = nameIndex * 7 + 114
            var index = tableOffset * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before conversion, so negative bytes become
                    // characters 128 to 255 rather than sign-extended values.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += table!![index]
                index++
            }
        }
    }
}
