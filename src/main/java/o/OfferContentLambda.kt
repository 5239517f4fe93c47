/*
 * Renders one padded text field whose label and placeholder both come from string resources, with
 * text-change and toggle callbacks bound to the content object and field state. The text-change
 * callback is remembered in the composition and rebuilt only when the content object changes,
 * while the toggle callback is created anew on every call. When tracing is active, the body is
 * wrapped in trace start and end events whose section name is rebuilt at runtime by the companion
 * helpers, which use reflectively resolved, cached methods and a shared cipher state.
 */
package o

import domain.InputFieldState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.GridLayoutManager

internal class OfferContentLambda(
    @JvmField
    val event: InputFieldState,
    @JvmField
    val unverifiable: AdditionalUserDataContent,
) : (ContentScope, Composer, Int) -> Unit {
    /**
     * Forwards to content so this object can be passed wherever a three-argument composable
     * function is expected.
     */
    override fun invoke(move: ContentScope, composer: Composer, changed: Int) {
        content(move, composer, changed)
    }

    fun content(
        bottomActionsPadding: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // The trace name is built only while tracing is on, so decoding costs nothing otherwise;
        // decodeString leaves its result in traceName[0].
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), -1900321948, charArrayOf(), '\ua6fe', charArrayOf(), traceName)
            traceEventStart(-2035421239, changed, -1, (traceName[0] as String).intern())
        }
        val modifier = PaddingModifiers.withPadding(LayoutModifier.DEFAULT, Dimensions.toDp(20.0f), 0.0f, 2)
        val label: String = ResourceStrings.getString(ro.fenbeto.pay.R.string.onboarding_additional_user_data_other_function_label)
        val placeholder: String = ResourceStrings.getString(ro.fenbeto.pay.R.string.onboarding_additional_user_data_other_function_label)
        val inputLength: Int = InputLengths.Defaults.standard()
        val defaultSettings = KeyboardSettings.Defaults.standard()
        val keyboardKind: Int = KeyboardKind.Kinds.text()
        val actionKind: Int = KeyboardActionKind.Kinds.standard()
        val keyboardSettings = KeyboardSettings.copyWith(defaultSettings, GridLayoutManager.read.read(), false, keyboardKind, actionKind, null, 18)
        // The replaceable group keeps the remembered slot at a stable position across
        // recompositions.
        composer.startReplaceableGroup(2000940329)
        val zChanged1 = composer.changed(unverifiable)
        var remembered: Any? = composer.rememberedValue()
        // The callback is rebuilt only on first composition, when the slot still holds
        // Composer.Empty, or when changed reports a different content object; otherwise textField
        // receives the same instance and sees no new parameter.
        if (zChanged1 || remembered === Composer.Empty) {
            val callback: (String) -> Unit = OfferContentTextLambda(unverifiable)
            composer.updateRememberedValue(callback)
            remembered = callback
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = remembered as Function1<String, Unit>
        composer.endReplaceableGroup()
        // Unlike onValueChange, this callback is not remembered, so a new instance is passed on
        // every composition.
        val onToggle: (Boolean) -> Unit = OfferContentToggleLambda(unverifiable, event)
        InputFields.textField(modifier, label, event, false, placeholder, inputLength, onValueChange,
            onToggle, keyboardSettings, false, null, false, false, 0, 0L, null, null, null, false, composer, 6, 0, 523784)
        // This closes the section opened above and is guarded by the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Byte table that decodeName adds, one entry per output byte after the first, to its
         * running value.
         */
        private val eventHandlersMap = byteArrayOf()

        /**
         * This field and the next two are each XORed with the same 64-bit constant and then folded
         * into every character that decodeString produces.
         */
        private var mapEntity = 9091969481185780490L

        private var mapping = 1744486076

        private var mappingIndex = '\u630a'

        // Decodes an obfuscated character table into a string stored in array4[0].
        private fun decodeString(
            array: CharArray,
            n: Int,
            array2: CharArray,
            n2: Char,
            array3: CharArray,
            array4: Array<Any?>
        ) {
            // Working copies keep the caller's arrays unchanged, and dg carries the index and the
            // current value between the reflective calls.
            val dg = CipherState()
            val charArray = CharArray(array3.size)
            val charArray2 = CharArray(array.size)
            System.arraycopy(array3, 0, charArray, 0, charArray.size)
            System.arraycopy(array, 0, charArray2, 0, charArray2.size)
            // Changing the first key character by n2 and the third by n lets a single set of
            // tables give different output for each call site.
            charArray[0] = (charArray[0].code xor n2.code).toChar()
            charArray2[2] = charArray2[2] + n.toChar().code
            val length = array2.size
            val charArray3 = CharArray(length)
            dg.index = 0
            while (dg.index < length) {
                var first = 0
                var second = 0
                try {
                    // Each reflective Method is resolved only once, then cached in
                    // CipherRuntime.methodCache under a fixed int key, so later characters skip
                    // the lookup.
                    var method: Any? = CipherRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val type = CipherRuntime.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, dg) as Int
                    var secondMethod: Any? = CipherRuntime.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (CipherRuntime.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRuntime.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // underlying error.
                    throw e.cause ?: e
                }
                // Both index values come from dg; the key character at the current position modulo
                // 4, scaled by 32718, is then mixed into dg together with the character at the
                // first index.
                val mixed = charArray[dg.index % 4].code * 32718
                val firstChar = charArray2[first]
                try {
                    var method: Any? = CipherRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherRuntime.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, dg, mixed, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = charArray[second].code * 32718
                val secondChar = charArray2[first]
                val charValue: Char
                try {
                    var method: Any? = CipherRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = CipherRuntime.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, mixed2, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the result back into both key arrays makes each later character depend
                // on the ones decoded before it.
                charArray2[second] = charValue
                charArray[second] = dg.current
                // Each output character is the input character XORed with the updated key
                // character and with the three field-derived masks, then truncated to 16 bits.
                charArray3[dg.index] = ((array2[dg.index].code xor charArray[second].code).toLong()
                        xor (mapEntity xor 0x7e2d2a1262c5630aL)
                        xor (mapping.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (mappingIndex.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                dg.index++
            }
            // The loop runs once for each character of array2, so the result has the same length
            // as array2.
            array4[0] = String(charArray3)
        }

        // Builds a method name from the byte table and stores it in out[0].
        private fun decodeName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            // The output length is 1 - 3s; for example, s = 0 gives one byte, which is returned
            // before the table is read.
            val length = 1 - s * 3
            var value = s1 * 7 + 114
            var pos = 4 - b * 3
            val data = eventHandlersMap
            val result = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous byte plus the next table entry, read from
                // position 4 - 3b onward.
                value += data[pos]
                pos++
                i = next
            }
        }
    }
}
