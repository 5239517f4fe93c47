/*
 * Shows the loan origination options screen: it renders LoanOptionsContent against a Hilt view
 * model scoped to the current ViewModelStoreOwner and routes navigation effects to a
 * NavigationHandler. The handler turns each effect into a back, open-option or proceed navigation
 * call on the screen's navigator, cast to ScreenNavController. Both classes build some strings at
 * runtime. Their decoders look up helper methods by reflection and keep them in
 * ReflectionCache.methods under fixed integer keys, so each helper is resolved once and reused on
 * later calls.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.loans.viewmodel.LoanOriginationOptionsViewModel

/**
 * The four type arguments of BaseComposeScreen are all Any?, so this screen adds no typing through
 * them. Its navigator is public because NavigationHandler reads it.
 */
class LoanOriginationOptionsScreen(val navigator: ScreenNavigator) : BaseComposeScreen<Any?, Any?, Any?, Any?>() {
    /**
     * Built once per screen instance, so screenTraits returns the same list on every call.
     */
    private val traits: List<ScreenTrait> = listOf(ScreenTrait.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<LoanOptionsState, LoanOptionsContract.Event, LoanOptionsContract.Event.Effect,
                LoanOptionsContract.Event.Effect.Navigation> = LoanOptionsContent()
        // The message lambda runs only when there is no owner, so the string is decoded only on
        // that failure path.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            decodeString(64, '\ubcf0', 258).intern()
        }
        // Passing the owner explicitly ties the view model's lifetime to that owner's store, not
        // to whatever hiltViewModel would pick by default.
        val viewModel = hiltViewModel<LoanOriginationOptionsViewModel>(owner)
        // A new NavigationHandler is created on each recomposition. It holds only this screen, so
        // every instance behaves the same.
        content.Render(viewModel, NavigationHandler(this))
    }

    override fun screenTraits(): List<ScreenTrait> = traits

    companion object {
        private val NAME_KEY: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 140
        /**
         * decodeString reads this array from index offset through offset + length - 1.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged into the mixing helper for every character, together with the
         * character's index and the caller's key.
         */
        private var decodeKey: Long = -5422756292904112141L

        // Rebuilds an obfuscated string from encodedChars; the helper methods are resolved by reflection.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            try {
                // The cursor's index is the loop counter for both passes. It is handed to the
                // reflective step helper, so its index field must be shared state, not a local.
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                // The step helper is the only thing that changes cursor.index in this loop, so it
                // must advance the index or the loop never ends.
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    // A null lookup means the helper has not been resolved yet. After the first
                    // put, later characters and later calls skip loadClass and getMethod.
                    var unmaskMethod = ReflectionCache.methods.get(-1906896943)
                    if (unmaskMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        unmaskMethod = owner.getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, unmaskMethod)
                    }
                    val unmasked = (unmaskMethod as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    // Each value depends on the unmasked character, its position, decodeKey and
                    // key, so the same encoded character decodes differently at different
                    // positions.
                    values[position] = (mixMethod as Method).invoke(null, unmasked, index, decodeKey, key.code) as Long
                    var stepMethod = ReflectionCache.methods.get(-583565890)
                    if (stepMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        stepMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                }
                // The second pass keeps only the low 16 bits of each long value when it becomes a
                // char. The index is reset to 0 because the first pass left it at length.
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var stepMethod = ReflectionCache.methods.get(-583565890)
                    if (stepMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        stepMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException, so rethrowing the cause shows callers the helper's
                // own exception.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from NAME_KEY.
        private fun decodeName(valueSeed: Short, lengthSeed: Int, positionSeed: Short): String {
            // Every call in this class passes lengthSeed 0, which gives count 1 and last 0. The
            // loop therefore writes one byte and returns before it reads source.
            val count = lengthSeed * 4 + 1
            val source = NAME_KEY
            var value = 116 - valueSeed * 4
            var position = 3 - positionSeed * 4
            val out = ByteArray(count)
            val last = count - 1
            var i = 0
            if (source == null) {
                value = position + last
            }
            while (true) {
                out[i] = value.toByte()
                position++
                if (i == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low 8 bits.
                    return java.lang.String(out, 0).toString()
                }
                val delta = source[position]
                i++
                value += delta
            }
        }
    }
}

/**
 * Implemented as a plain function type, so the content can call it directly for each navigation
 * effect it emits.
 */
private class NavigationHandler(private val screen: LoanOriginationOptionsScreen) :
    (LoanOptionsContract.Event.Effect.Navigation) -> Unit {

    override fun invoke(navigation: LoanOptionsContract.Event.Effect.Navigation) {
        // Any navigation type other than Back, OpenOption or Proceed falls through every branch
        // and is ignored.
        if (navigation is LoanOptionsContract.Event.Effect.Navigation.Back) {
            NavigationActions.navigateBack(screen.navigator as ScreenNavController, null, null, 3)
            return
        }
        if (navigation is LoanOptionsContract.Event.Effect.Navigation.OpenOption) {
            val controller = screen.navigator as ScreenNavController
            val destination = OptionDetailsDestination
            val optionId = navigation.optionId
            // Only bytes is non-null here. decodeString chooses its input from its mode flags, not
            // from which argument is present.
            val argumentKey = decodeString(null, 127, null, byteArrayOf()).intern()
            // The arguments are set on the shared destination before dispatch, so the navigation
            // that follows carries this optionId under the decoded key.
            destination.setArguments(Bundles.bundleOf(Pair(argumentKey, optionId)))
            // Proceed passes the same array layout and the same two integer arguments. It differs
            // only in the fifth flag and the trailing number, which also matches the array's last
            // element.
            NavigationActions.dispatch(
                arrayOf(controller, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            return
        }
        if (navigation is LoanOptionsContract.Event.Effect.Navigation.Proceed) {
            NavigationActions.dispatch(
                arrayOf(screen.navigator as ScreenNavController, NextStepDestination, false, false, true, false, 446),
                1269420002, -1269419997, 446
            )
        }
    }

    companion object {
        private val NAME_KEY: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 31
        /**
         * When non-null, each char is run through the unmask helper into a fresh table on every
         * decodeString call. The stored array itself is never changed.
         */
        private var charTable: CharArray? = charArrayOf()
        private var tableMask: Int = -1975575325
        /**
         * Together with bytesMode, this picks the input array: bytesMode true uses bytes,
         * otherwise charsMode picks chars over codes. Both start true, so the bytes path runs.
         */
        private var charsMode: Boolean = true
        private var bytesMode: Boolean = true

        // Rebuilds an obfuscated string from charTable using one of the index sources; helpers are resolved by reflection.
        private fun decodeString(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            try {
                val state = DecodeState()
                val source = charTable
                val table: CharArray?
                if (source != null) {
                    val length = source.size
                    val decoded = CharArray(length)
                    for (i in 0 until length) {
                        val c = source[i]
                        var unmaskMethod = ReflectionCache.methods.get(678113782)
                        if (unmaskMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            unmaskMethod = owner.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, unmaskMethod)
                        }
                        decoded[i] = (unmaskMethod as Method).invoke(null, c.code) as Char
                    }
                    table = decoded
                } else {
                    table = source
                }
                var maskMethod = ReflectionCache.methods.get(1899903855)
                if (maskMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    maskMethod = owner.getMethod(decodeName(0, 1, -1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, maskMethod)
                }
                // One mask value is subtracted from every table character, so it is computed once
                // before the loops.
                val mask = (maskMethod as Method).invoke(null, tableMask) as Int
                if (!bytesMode) {
                    if (charsMode) {
                        state.length = chars!!.size
                        val out = CharArray(state.length)
                        state.index = 0
                        // Inputs are read from last to first. With length 3, output index 0 reads
                        // input index 2.
                        while (state.index < state.length) {
                            out[state.index] =
                                (table!![chars[state.length - 1 - state.index].code - shift].code - mask).toChar()
                            var stepMethod = ReflectionCache.methods.get(-1584789702)
                            if (stepMethod == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = NAME_KEY.size.toByte()
                                stepMethod = owner.getMethod(
                                    decodeName(0, size, (size - 5).toByte()), Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-1584789702, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, state, state)
                        }
                        return String(out)
                    }
                    state.length = codes!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Unlike the other two paths, this one subtracts shift and advances the
                        // index directly, without the reflective step helper.
                        out[state.index] = (table!![codes[state.length - 1 - state.index] - shift].code - mask).toChar()
                        state.index++
                    }
                    return String(out)
                }
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here shift is added to each byte. For example, a byte of -100 with shift 127
                    // indexes table[27], and the result is that table char minus mask.
                    out[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - mask).toChar()
                    var stepMethod = ReflectionCache.methods.get(-1584789702)
                    if (stepMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val size = NAME_KEY.size.toByte()
                        stepMethod = owner.getMethod(
                            decodeName(0, size, (size - 5).toByte()), Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-1584789702, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
                return String(out)
            } catch (e: Throwable) {
                // Unwraps reflective invocation failures the same way as the screen's decoder, so
                // callers see the helper's original exception.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from NAME_KEY.
        private fun decodeName(lengthSeed: Int, valueSeed: Byte, positionSeed: Byte): String {
            // All calls pass lengthSeed 0, so count is 1 and the method returns after writing its
            // first byte.
            val count = 1 - lengthSeed * 3
            val source = NAME_KEY
            var value = 101 - valueSeed
            var position = positionSeed + 4
            val out = ByteArray(count)
            var i = 0
            if (source == null) {
                value = count + -position
            }
            while (true) {
                val next = i + 1
                position++
                out[i] = value.toByte()
                if (next == count) {
                    return java.lang.String(out, 0).toString()
                }
                val delta = source[position]
                i = next
                // This builder subtracts each delta, while the screen's builder adds it.
                value += -delta
            }
        }
    }
}
