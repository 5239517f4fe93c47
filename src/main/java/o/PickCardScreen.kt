/*
 * Shows the pick-card screen and turns its navigation effects into navigator calls. Content builds
 * PickCardContent, takes a Hilt PickCardViewModel1 and hands it over with a handler for three
 * effect kinds. Back pops with or without a result bundle, while ToPickCard and ToSummary put
 * parcel arguments on a destination and then dispatch it. Bundle keys come from decodeKey in the
 * companion, which runs char pairs through 16 rounds whose steps are methods looked up
 * reflectively once and cached by an integer key. The navigator is cast to AppNavigator at each
 * use.
 */
package o

import app.Navigation

import common.AppNavigator
import shared.Destination
import domain.PickCardContract
import shared.PickCardState

import shared.ParcelableMapper

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.viewmodel.PickCardViewModel1

class PickCardScreen(
    private val navigator: SystemIdInfoDao_Impl
) : Screen() {
    /**
     * Single-entry route list, built once per instance and returned unchanged by routes().
     */
    private val routes: List<AppDestination> = listOf(AppDestination.PickCard)

    @Composable
    override fun Content() {
        val content: ContractContent<PickCardState, PickCardContract.Event, PickCardContract.Effect, PickCardContract.Effect.Navigation> =
            PickCardContent()
        // Obtained through Hilt from the nearest ViewModelStoreOwner, so recompositions reuse one
        // instance.
        val viewModel: PickCardViewModel1 = hiltViewModel()
        // The view model is passed upcast to ComposeViewModel, and the lambda receives only
        // Navigation effects, split by the when into its three subtypes.
        content.Content(
            viewModel as ComposeViewModel
        ) { effect: PickCardContract.Effect.Navigation ->
            when (effect) {
                is PickCardContract.Effect.Navigation.Back -> {
                    // A null result means nothing is handed back, so no bundle or key is built.
                    if (effect.result() == null) {
                        NavigatorExtensions.navigateBack(navigator() as AppNavigator, null, null, 3)
                    } else {
                        val appNavigator = navigator() as AppNavigator
                        // The result is converted to a Parcelable so it can be stored in the
                        // Bundle given to navigateBack.
                        val parcelable: Parcelable = ParcelableMapper.toParcelable(effect.result())
                        // Keys are decoded again on every effect, and intern() makes repeated
                        // decodes share one String instance.
                        val key = decodeKey(charArrayOf(), 28)
                        NavigatorExtensions.navigateBack(appNavigator, Bundles.bundleOf(Pair(key, parcelable)), null, 2)
                    }
                }
                is PickCardContract.Effect.Navigation.ToPickCard -> {
                    val appNavigator = navigator() as AppNavigator
                    val destination: Destination = AppDestination.PickCard
                    val key = decodeKey(charArrayOf(), 25)
                    val parcelable: Parcelable = ParcelableMapper.toParcelable(effect.argument())
                    // Arguments go onto the destination before dispatch, which receives only the
                    // destination, so this step must come first.
                    destination.setArguments(Bundles.bundleOf(Pair(key, parcelable)))
                    val options: Function1<NavigateOptions, Unit> = PickCardNavOptionsAction
                    NavigatorExtensions.dispatch(
                        arrayOf<Any?>(appNavigator, destination, false, false, false, false, 254),
                        1269420002,
                        -1269419997,
                        254
                    )
                }
                is PickCardContract.Effect.Navigation.ToSummary -> {
                    val appNavigator = navigator() as AppNavigator
                    val destination: Destination = FlowDestinations.Summary
                    // The selection goes through ParcelableMapper, while details below is put into
                    // the bundle as it is.
                    val parcelable: Parcelable = ParcelableMapper.toParcelable(effect.selection())
                    val selectionKey = decodeKey(charArrayOf(), 28)
                    // Selection and details sit under two distinct keys, decoded with lengths 28
                    // and 33.
                    val detailsKey = decodeKey(charArrayOf(), 33)
                    val details: SelectionDetails = effect.details()
                    destination.setArguments(
                        Bundles.bundleOf(
                            Pair(selectionKey, parcelable),
                            Pair(detailsKey, details)
                        )
                    )
                    val options: Function1<NavigateOptions, Unit> = SummaryNavOptionsAction
                    NavigatorExtensions.dispatch(
                        arrayOf<Any?>(appNavigator, destination, false, false, false, false, 254),
                        1269420002,
                        -1269419997,
                        254
                    )
                }
            }
        }
    }

    /**
     * Returns the list built at construction, so callers all see the same instance.
     */
    override fun routes(): List<AppDestination> {
        return routes
    }

    /**
     * Returns the injected navigator uncast, and each effect branch casts it to AppNavigator
     * itself.
     */
    fun navigator(): SystemIdInfoDao_Impl {
        return navigator
    }

    /**
     * Holds the fixed key material and the decoder that builds bundle keys, with every member
     * private to this screen.
     */
    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val firstShiftKey: Char = '\u43fe'
        private val firstRoundKey: Char = '\u3b27'
        private val secondShiftKey: Char = '\u5a3b'
        private val secondRoundKey: Char = '\u9322'
        /**
         * Each shift key is xor'd with this mask and cut to its low 16 bits as a Char before being
         * added in a round.
         */
        private val keyMask: Long = 0xbe1ed7534af03308uL.toLong()

        /**
         * Precondition: chars has an even size and length is at most that size, and the result is
         * truncated to length and interned.
         */
        private fun decodeKey(chars: CharArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, length, out)
            return (out[0] as String).intern()
        }

        // Decodes the characters pairwise in 16 rounds; the round steps run through cached reflective calls
        private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
            // The loop ends only when the reflective call below moves cursor.position forward,
            // since nothing else here changes it.
            val cursor = CharCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            // Two-char working block, reused for every pair and overwritten in place each round.
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                // Round constant that starts at 58224 and drops by 40503 per round, e.g. 58224,
                // 17721, -22782 for rounds 0 to 2.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    // Mixes the first char with sum and with its left shift plus the first derived
                    // shift key, all in Int arithmetic.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstShiftKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val firstKey = firstRoundKey
                    // The new second char is the cached method's result for these four Int args,
                    // cast back to Char.
                    block[1] = invokeCached(1430812162, arrayOf<Any?>(second.code, mixed, shifted, firstKey.code)) {
                        (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    val first = block[0]
                    // Uses block[1] as just replaced, so the two half-steps must stay in this
                    // order.
                    val mixedSecond = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondShiftKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    val secondKey = secondRoundKey
                    // Same cache key as above, so both half-steps call one method that is looked
                    // up only once.
                    block[0] = invokeCached(1430812162, arrayOf<Any?>(first.code, mixedSecond, shiftedSecond, secondKey.code)) {
                        (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    sum -= 40503
                }
                // The finished pair is written to the same positions it was read from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Advances the cursor to the next pair
                invokeCached(-1313859182, arrayOf<Any?>(cursor, cursor)) {
                    // The method name comes from decodeName with seed 0, offset 0 and start -1,
                    // and the method takes two Object args, both given the cursor.
                    val loaded = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toInt(), (seed - 1).toByte().toInt(), names)
                    loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, and a length above chars.size throws.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from the name bytes, one char per byte
        private fun decodeName(seed: Byte, offset: Int, start: Int, out: Array<Any?>) {
            val source = nameBytes
            // size is 1 - 3*seed, so seed 0 gives one byte and seed 1 a negative size that makes
            // the ByteArray allocation throw.
            val size = 1 - seed * 3
            var index = start + 4
            // The first byte is offset*4 + 72, and each later byte is the previous value minus the
            // next source byte.
            var value = offset * 4 + 72
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                // With size 1 the first stored byte is also the last, so the method returns before
                // reading source.
                if (position == last) {
                    // Each byte is read as unsigned 0..255 and widened to one Char.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                position = next
                value += -step
            }
        }

        // Looks a decoder method up once, caches it and calls it; reflective failures are rethrown as their cause
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // Lookups are by integer key, and a miss runs lookup and stores its Method for
                // later calls.
                var method: Any? = DecoderRuntime.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache.put(key, method)
                }
                // Invoked with a null receiver, so the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the target's own exception, and
                // throwables without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }
    }
}
