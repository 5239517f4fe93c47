/*
 * Shows the marketing-agreement collection screen in Compose by binding a Hilt view model to an
 * MVI view, and turns the view's navigation events into back or forward moves on the navigator it
 * was built with. The companion object builds two strings at run time: the error text for a
 * missing view-model owner and the argument key for the next destination. Each decode routine
 * writes its string into slot 0 of a one-element array that the caller then casts. Per-character
 * work is done by static methods found by reflection through ReflectionCache. Each Method's name
 * is itself built from a byte table, and the Method is cached under a fixed integer key, so the
 * lookup runs only on first use.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.pensions.viewmodel.PensionsCollectMarketingAgreementViewModel

/**
 * dao is used only as a NavigationController, so whatever is passed in must be one or the casts in
 * decodeReadAction throw ClassCastException.
 */
class PensionsCollectMarketingAgreementScreen(val dao: ScreenNavigator) : ComposeScreen() {

    override val failures: List<Failed> = listOf(Failed.DEFAULT)

    @Composable
    override fun Content() {
        // A new view object is made on every recomposition; it holds no state that must survive
        // between frames.
        val collectMarketingAgreementsMVI: MviView<
                CollectMarketingAgreementState,
                CollectMarketingAgreementContract.Action,
                CollectMarketingAgreementContract.Event,
                CollectMarketingAgreementContract.Event.Navigation> = CollectMarketingAgreementView()

        // The nearest ViewModelStoreOwner decides the view model's scope; hiltViewModel is handed
        // that owner so the same instance comes back while the owner lives.
        val owner = LocalViewModelStoreOwner.current
        val viewModel =
                if (owner != null) {
                    hiltViewModel<PensionsCollectMarketingAgreementViewModel>(owner)
                } else {
                    // Without an owner no view model can be made, so composition stops with an
                    // IllegalStateException whose message decodeString writes into cls2[0].
                    val cls = charArrayOf()
                    val cls2 = arrayOfNulls<Any>(1)
                    decodeString(
                            true,
                            21,
                            cls,
                            64,
                            295,
                            cls2,
                    )
                    throw IllegalStateException((cls2[0] as String).intern().toString())
                }

        // Render drives the screen from the view model and sends only navigation events back here;
        // every other action or event stays inside the MVI view.
        collectMarketingAgreementsMVI.Render(viewModel) { action -> decodeReadAction(action) }
    }

    /**
     * Back pops the stack; Next attaches the event's data to the next destination and dispatches
     * it. Any other navigation subtype is ignored.
     */
    private fun decodeReadAction(action: CollectMarketingAgreementContract.Event.Navigation) {
        when (action) {
            is CollectMarketingAgreementContract.Event.Navigation.Back -> {
                NavigationActions.navigateBack(dao as NavigationController, null, null, 3)
            }

            is CollectMarketingAgreementContract.Event.Navigation.Next -> {
                val controller = dao as NavigationController
                val destination = Destinations.NEXT
                // Turning the event's data into a Parcelable lets it travel in the destination's
                // argument Bundle.
                val parcelable: Parcelable = ParcelableMapper.toParcelable(action.data())
                val keyChars = charArrayOf()
                val key = arrayOfNulls<Any>(1)
                // With count 27, which is odd, decodeDigraphs decodes chars 0 to 25 as pairs and
                // char 26 on its own by subtracting the shift 57. The result is the Bundle key the
                // next screen reads the data under.
                decodeDigraphs(57.toByte(), 27, keyChars, key)
                // The arguments are set on the destination before dispatch, so the next screen
                // finds them when it opens.
                destination.setArguments(Bundles.of((key[0] as String).intern() to parcelable))
                NavigationActions.dispatch(
                        arrayOf<Any>(controller, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                )
            }
            else -> {}
        }
    }

    companion object {
        private const val cipherKey = 239
        private val encodedBytes = byteArrayOf()
        /**
         * A var passed as the second argument of the per-character reflective call in
         * decodeString; nothing in this class reassigns it.
         */
        private var readState = 661538784
        private val navigationBytes = byteArrayOf()
        private val navigationAlphabet = charArrayOf()
        private const val navigationKey = '\u54b0'

        // Shifts each character by the offset, maps it reflectively, then rotates and optionally reverses the result.
        private fun decodeString(
                reverse: Boolean,
                rotation: Int,
                chars: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>,
        ) {
            // The loop only moves on through advance, which the state object lets the reflective
            // call change; the loop ends once index reaches length.
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is added first. For example, offset 295 turns code 10 into 305, and
                // then the reflective method maps that value together with readState.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = result[position]
                val key = readState
                val decoded = try {
                    // The Method is cached under a fixed key, so the class load and the name
                    // decode run once, and later characters reuse the lookup.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(zero.toShort(), zero.toInt(), zero.toInt(), name)
                        method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause passes the original exception on. Lookup failures have
                    // no cause and are rethrown as they are.
                    throw e.cause ?: e
                }
                result[position] = decoded
                advance(state)
            }
            // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". Zero or negative values skip the step. A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first shift chars move to the tail, then the rest move to the front. Both
                // copies read from the snapshot, so neither overwrites data the other still needs.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversing runs after rotation, so "cdeab" from the example above ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decoding state on to the next character.
        private fun advance(state: CharDecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from the encoded bytes by subtracting successive byte values.
        private fun decodeKey(lengthSeed: Short, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // With the zero seeds passed from decodeString, length is 1, so the start value is
            // written and returned before any source byte is read. Each extra byte equals the
            // previous value minus the next source byte, cut to 8 bits.
            val length = lengthSeed * 4 + 1
            var index = indexSeed * 2 + 4
            var value = valueSeed * 3 + 122
            val source = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte straight to the char with the same unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val b = source[index]
                index++
                value += -b
            }
        }

        // Builds a name from the navigation bytes by adding successive byte values.
        private fun decodeMethodName(indexSeed: Int, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            // position starts at -1 and is raised before each write, so the first byte is always
            // the start value, and source is read only when another byte follows.
            var index = indexSeed * 4 + 4
            var position = -1
            val source = navigationBytes
            // With lengthSeed 0, as every caller passes, length is 1, so the name is one byte
            // equal to 118 minus valueSeed. The two decodeDigraphs lookups differ only in
            // valueSeed.
            val length = 1 - lengthSeed * 2
            var value = 118 - valueSeed
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = source[index]
                index++
                value += b
            }
        }

        /**
         * Maps one char through a reflectively found static method that takes the code as an int.
         * The Method is cached the same way as in decodeString.
         */
        private fun mapChar(c: Char): Char =
                try {
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero.toShort(), zero.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

        // Decodes character pairs against a grid alphabet, then removes the XOR mask.
        private fun decodeDigraphs(shift: Byte, count: Int, chars: CharArray, out: Array<Any?>) {
            // PairDecodeState holds the pair's chars, their rows and columns, and the write index.
            // The row and column fields read below are set nowhere else in this method, so they
            // come from state as the reflective calls leave it.
            val state = PairDecodeState()
            val source = navigationAlphabet
            // The alphabet is a grid stored row by row with width columns, so cell (row, column)
            // sits at row * width + column.
            val alphabet = CharArray(source.size)
            for (index in source.indices) {
                alphabet[index] = mapChar(source[index])
            }
            val width = mapChar(navigationKey).code
            var length = count
            val result = CharArray(length)
            // An odd count leaves the last char out of the pairs; it is decoded alone by
            // subtracting shift. Count 1 gives length 0, so only this tail is decoded.
            if (length % 2 != 0) {
                length--
                result[length] = (chars[length].code - shift).toChar()
            }
            if (length > 1) {
                state.index = 0
                // Because length is even here, index + 1 is always inside the pair range.
                while (state.index < length) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars cannot be placed as two grid cells, so each char just
                    // has shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), (zero.toInt() or 0x35).toShort(), 0, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                    null,
                                    state, state, width, state, state, width,
                                    state, state, width, state, state, width,
                                    state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // On a shared row each column moves one step left and wraps: with
                                // width 5, column 3 becomes 2 and column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = alphabet[firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            } else {
                                // On different rows the two chars swap columns and keep their
                                // rows, taking the opposite corners of their rectangle.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.index] = alphabet[firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            }
                        } else {
                            // When the reflective result equals secondColumn, a second reflective
                            // call gives the first char's grid index directly, while the second
                            // char keeps its own cell.
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(zero.toInt(), (zero.toInt() or 0x33).toShort(), 0, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = cls.getMethod(
                                            name[0] as String,
                                            objectType, objectType, intType, intType, objectType, objectType,
                                            intType, intType, objectType, intType, objectType,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                        null,
                                        state, state, width, width, state, state,
                                        width, width, state, width, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR mask is applied last to every char, including the odd tail and equal-pair
            // chars. Applying the same mask twice gives back the original value.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }
}
