/*
 * Supplies a navigation destination whose composable content renders SelectNonBtCardScreen against
 * its Hilt view model and turns the screen's navigation effects into controller calls. Back calls
 * navigateBack, Open dispatches a fixed route, and OpenWithArguments first puts the event's card
 * as a parcelable and its details as a serializable into the route's arguments, then dispatches
 * that route. Both argument keys come from the companion decoder, which maps a char table through
 * reflectively resolved methods cached in ReflectionCache by integer id, then slices, optionally
 * chain-substitutes, rotates, reverses and shifts the result.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.viewmodel.contract.SelectNonBtCardViewModel

/**
 * Keeps the navigator it is built with and hands it back through navigator(), which each of the
 * three navigation branches casts to ScreenNavController.
 */
class SelectNonBtCardDestination(private val navigator: ScreenNavigator) : AppDestination() {

    /**
     * Built once per instance, so flags() returns the same one-element list on every call.
     */
    private val flags = listOf(DestinationFlag.DEFAULT)

    @Composable
    override fun Content() {
        // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so recomposition
        // reuses it instead of creating a new one.
        val viewModel = hiltViewModel<SelectNonBtCardViewModel>()
        val screen: ComposeScreen<SelectNonBtCardState, SelectNonBtCardContract.Action, SelectNonBtCardContract.Effect, SelectNonBtCardContract.Effect.Navigation> =
            SelectNonBtCardScreen()
        val viewModelContract: ComposeViewModel<SelectNonBtCardState, SelectNonBtCardContract.Action, SelectNonBtCardContract.Effect> =
            viewModel
        // The lambda gets each emitted navigation effect; a Navigation subtype not listed in this
        // when does nothing.
        screen.Render(viewModelContract) { event ->
            when (event) {
                is SelectNonBtCardContract.Effect.Navigation.Back -> {
                    NavigationCalls.navigateBack(navigator() as ScreenNavController, null, null, 3)
                }
                is SelectNonBtCardContract.Effect.Navigation.Open -> {
                    // Arguments travel packed in an Any array of controller, route, four false
                    // flags and 510, followed by three ints passed as given; OpenWithArguments
                    // below uses the same shape with its own route.
                    NavigationCalls.dispatch(
                        arrayOf<Any?>(
                            navigator() as ScreenNavController,
                            PlainRoutes.OPEN,
                            false, false, false, false,
                            510
                        ),
                        1269420002, -1269419997, 510
                    )
                }
                is SelectNonBtCardContract.Effect.Navigation.OpenWithArguments -> {
                    val controller = navigator() as ScreenNavController
                    val route = ArgumentRoutes.OPEN_WITH_ARGUMENTS
                    // The card is turned into a parcelable so it can be stored in a Bundle.
                    val parcelable = ParcelableMapper.toParcelable(event.card())
                    val cardKey = decodeEventString(true, byteArrayOf(), intArrayOf()).intern()
                    // The details are then added to the bundle that getArguments returns after
                    // this set, and the route carrying both is what gets dispatched.
                    route.setArguments(Bundles.of(cardKey to parcelable))
                    val arguments = route.getArguments()
                    // details() is cast to Serializable, so a value that is not Serializable
                    // throws ClassCastException here, before any dispatch.
                    arguments.putSerializable(
                        decodeEventString(true, byteArrayOf(), intArrayOf()).intern(),
                        event.details() as Serializable
                    )
                    NavigationCalls.dispatch(
                        arrayOf<Any?>(
                            controller,
                            route,
                            false, false, false, false,
                            510
                        ),
                        1269420002, -1269419997, 510
                    )
                }
            }
        }
    }

    override fun flags(): List<DestinationFlag> = flags

    fun navigator(): ScreenNavigator = navigator

    companion object {

        // Encoded text for the navigation argument keys and the bytes the lookup method names are built from.
        private val EVENT_NAME_BYTES: ByteArray = byteArrayOf()
        private val EVENT_CHARS: CharArray = charArrayOf()

        // Decodes a string: maps each char through a looked-up method, cuts out params[0]..params[0]+params[1],
        // optionally chains a second mapping, then rotates, reverses and shifts the result.
        private fun decodeEventString(reverse: Boolean, modes: ByteArray?, params: IntArray): String {
            // The loop index lives in state.index so the reflective advance call below can update
            // it.
            val state = EventDecodeState()
            // params needs at least four ints: offset and length pick the slice of the mapped
            // table, a positive shift is subtracted from every char, and rotation moves chars
            // left.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = EVENT_CHARS
            val mapped = CharArray(source.size)
            var position = 0
            // Every char of EVENT_CHARS is mapped, not only the slice, so the slice bounds apply
            // to the mapped copy.
            while (position < source.size) {
                val mappedChar = try {
                    // Each method is resolved once by name and signature and cached under a fixed
                    // id; later calls skip loadClass and getMethod.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        method = owner.getMethod(
                            buildEventName(seed.toShort(), seed.toShort(), seed),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, source[position].code) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception the invoked
                    // method threw rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                mapped[position] = mappedChar
                position++
            }
            var result = CharArray(length)
            // arraycopy throws IndexOutOfBoundsException if offset or length is negative or offset
            // plus length exceeds the table size.
            System.arraycopy(mapped, offset, result, 0, length)
            // Each position picks one of two two-argument mappings by whether modes at that index
            // is 1, and passes the previous output char, starting from char zero; with modes [1,
            // 0], char 0 goes through the first mapping with zero and char 1 through the second
            // with char 0's result.
            if (modes != null) {
                val substituted = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val current = result[state.index]
                    if (modes[state.index].toInt() == 1) {
                        substituted[index] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                // Here the name arguments derive from EVENT_NAME_BYTES.size, so
                                // they change whenever that table changes length.
                                val seed = EVENT_NAME_BYTES.size.toByte()
                                val start = (seed - 4).toByte()
                                method = owner.getMethod(
                                    buildEventName(seed.toShort(), start.toShort(), start),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        substituted[index] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed: Byte = 3
                                val start = (seed - 3).toByte()
                                method = owner.getMethod(
                                    buildEventName(seed.toShort(), start.toShort(), start),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = substituted[state.index]
                    // Advances state.index
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = substituted
            }
            // Left rotation: for length 5 and rotation 2, abcde becomes cdeab; rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Runs after rotation, so the order matters: abcde rotated by 2 then reversed gives
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // Subtracts params[2], the same value as shift, so shift 1 turns b into a;
                    // Char minus Int wraps below char zero.
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            return String(result)
        }

        // Builds a lookup method name from EVENT_NAME_BYTES as running differences.
        private fun buildEventName(seed: Short, start: Short, size: Byte): String {
            // out[i] equals 111 - seed minus the sum of data from start*3+4 through start*3+3+i,
            // each value truncated to a byte and read as one ISO-8859-1 char.
            var value = 111 - seed
            val data = EVENT_NAME_BYTES
            // size must be zero or negative for a non-empty name: size 0 gives one char, size -2
            // gives five.
            val length = 1 - size * 2
            var position = start * 3 + 4
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                // Returns right after writing the last byte, so data is read length - 1 times and
                // position never advances past that.
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -data[position]
                position++
                index = next
            }
        }
    }
}
