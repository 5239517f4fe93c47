/*
 * Builds the theme picker's starting state from navigation data and saves the theme the user
 * picks. The navigation key is not a literal: setInitialState has the companion's decodeString
 * build it. decodeString transforms each character through a method found by reflection, then
 * rotates and optionally reverses the result. Reflected methods are looked up once and kept in
 * ReflectionCache under fixed integer ids.
 */
package ro.fenbeto.settings.viewmodel

import java.lang.reflect.Method
import shared.AppTheme
import shared.DecoderState
import shared.FieldState
import shared.InjectConstructor
import shared.ReflectionCache
import shared.SaveAppThemeUseCase
import shared.ThemeSelectionContract
import shared.ThemeSelectionState
import ro.fenbeto.commons.components.ComposeViewModel

class SettingsThemeSelectionViewModel @InjectConstructor constructor(
    private val saveAppThemeUseCase: SaveAppThemeUseCase,
) : ComposeViewModel<ThemeSelectionState, ThemeSelectionContract.Event, ThemeSelectionContract.Effect>() {

    override fun setInitialState(): ThemeSelectionState {
        val navData = getNavData()
        val keyOut = arrayOfNulls<Any>(1)
        // Writes the navigation key into keyOut[0]; the arguments are reverse, shift, encoded
        // characters, length and per-character offset.
        decodeString(true, 3, charArrayOf(), 18, 244, keyOut)
        // A missing entry falls back to the light theme's name.
        val currentTheme = navData.getString((keyOut[0] as String).intern())
            ?: AppTheme.LIGHT.toThemeName()

        // AppTheme.valueOf throws IllegalArgumentException when the stored name matches no
        // constant, so navigation data must carry a name made by toThemeName.
        return ThemeSelectionState(
            FieldState(AppTheme.valueOf(currentTheme!!))
        )
    }

    override fun handleEvent(event: ThemeSelectionContract.Event) {
        super.handleEvent(event)
        // The base class sees every event first; only ThemeSelected also persists the chosen
        // theme, as its name string.
        if (event is ThemeSelectionContract.Event.ThemeSelected) {
            saveAppThemeUseCase.execute(this, event.selectedTheme().toThemeName())
        }
    }

    companion object {
        /**
         * Passed with each character to the reflected transform; it stays zero until the init
         * block runs.
         */
        private var decodeKey = 0
        private val nameTable: ByteArray? = byteArrayOf()

        init {
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 661538730
        }

        // Decodes an obfuscated string; the result is written to out[0].
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            // The loop ends only because advance moves state.index forward. Each character first
            // gets offset added, then is replaced by the reflected method's result for its code
            // and decodeKey.
            while (state.index < length) {
                state.currentChar = encoded[state.index]
                decoded[state.index] = (state.currentChar.code + offset).toChar()
                val position = state.index
                val current = decoded[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The transform is resolved once: its class comes from ReflectionCache and its
                    // name from decodeName, and the Method is cached under this id.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), nameOut)
                        method = decoderClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying error.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                advance(state)
            }
            // Rotates left by shift, which must not exceed length: with length 5 and shift 2,
            // abcde becomes cdeab.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal runs after rotation, and the two steps give different results if swapped.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Moves the decoder to the next character.
        private fun advance(state: DecoderState) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // Resolved once and cached under this id; the same state object is passed as both
                // arguments.
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name table; the result is written to out[0].
        private fun decodeName(count: Short, start: Short, tableStart: Short, out: Array<Any?>) {
            val table = nameTable
            // The name is count*3+1 bytes long, so count 2 gives 7 bytes. The first byte is
            // start*2+122, and each later byte adds the next table entry, read from index
            // tableStart+5 onward.
            val length = count * 3 + 1
            var value = start * 2 + 122
            var tableIndex = tableStart + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value += last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                tableIndex++
                if (index == last) {
                    // This String constructor sets each char's high byte to zero, so each byte
                    // becomes a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table!![tableIndex]
                index++
                value += step
            }
        }
    }
}
