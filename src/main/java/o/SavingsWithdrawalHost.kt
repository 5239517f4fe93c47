/*
 * Hosts a savings-to-account withdrawal screen in Compose and turns its navigation effects into
 * navigator calls. `Content` gets a Hilt view model scoped to the current store owner and hands
 * it, with `handleEvent`, to `SavingsWithdrawalResponse`. A Back effect pops the screen. A Proceed
 * effect fills the withdrawal-details destination with six bundled entries and one serialized
 * entry, then navigates to it. Argument keys and some error texts are rebuilt at run time by
 * companion helpers that call static methods found by reflection and cached by integer key.
 */
package o

import app.NavigationActions

import shared.ProductType

import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.deposits.viewmodel.SavingsToAccountWithdrawalViewModel
import app.NavigationController
import app.ScreenNavigator
import app.Destinations

/**
 * The host keeps its navigator and exposes it through `repository()`; `handleEvent` casts it to
 * `NavigationController`, so a navigator of another type fails with `ClassCastException` on the
 * first effect.
 */
class SavingsWithdrawalHost(
    private val repository: ScreenNavigator,
) : BaseComposableHost() {

    /**
     * Built once per host, so every `features()` call returns this same one-element list.
     */
    private val items: List<HostFeature> =
        listOf(HostFeature.STANDARD)

    @Composable
    override fun Content() {
        // Composition must have a `ViewModelStoreOwner`; without one this throws
        // `IllegalStateException` with a message built by `decodeString`.
        val current = LocalViewModelStoreOwner.current
            ?: error(decodeString(charArrayOf(), 64))
        // The view model is scoped to `current`, so recompositions under the same owner get the
        // same instance.
        val viewModel: SavingsToAccountWithdrawalViewModel = hiltViewModel(current)
        // The cast needs `SavingsToAccountWithdrawalViewModel` to be a `ComposeViewModel`;
        // otherwise it throws here before any content is drawn.
        val viewModel2 = viewModel as ComposeViewModel
        SavingsWithdrawalResponse()
            .Content(viewModel2, { event -> handleEvent(event) })
    }

    /**
     * The `when` covers the two `Navigation` cases, Back and Proceed.
     */
    private fun handleEvent(event: WithdrawalContract.Effect.Navigation) {
        when (event) {
            is WithdrawalContract.Effect.Navigation.Back -> {
                // Goes back with no destination and no result, passing 3 as the final argument.
                NavigationActions.navigateBack(repository() as NavigationController, null, null, 3)
            }
            is WithdrawalContract.Effect.Navigation.Proceed -> {
                val repository = repository() as NavigationController
                // The six `Bundles` pairs below are set on this shared destination object, so the
                // values of the last Proceed stay on it.
                val composeViewModelComponent = Destinations.withdrawalDetails
                // Each key comes from `decodeEventString`; source, target and extra data are first
                // converted by `ParcelableMapper`, while the enabled flag, `ProductType.SAVINGS`
                // and the reference go in as they are.
                composeViewModelComponent.putArguments(Bundles.createBundle(
                    decodeEventString(false, byteArrayOf(), intArrayOf()) to ParcelableMapper.toParcelable(event.sourceData()),
                    decodeEventString(false, byteArrayOf(), intArrayOf()) to ParcelableMapper.toParcelable(event.targetData()),
                    decodeEventString(true, byteArrayOf(), intArrayOf()) to ParcelableMapper.toParcelable(event.extraData()),
                    decodeEventString(true, byteArrayOf(), intArrayOf()) to event.isEnabled(),
                    decodeEventString(false, byteArrayOf(), intArrayOf()) to ProductType.SAVINGS,
                    decodeEventString(true, byteArrayOf(), intArrayOf()) to event.reference(),
                ))
                // Runs after `putArguments`, so this serialized entry is written after the six
                // bundled ones; the result of `dispatch` must be both `WithdrawalArguments` and
                // `Serializable`, or the casts throw.
                composeViewModelComponent.arguments().putSerializable(
                    decodeEventString(true, byteArrayOf(), intArrayOf()),
                    WithdrawalContract.Effect.Navigation.Proceed.dispatch(
                        arrayOf<Any>(event), -520893778, 520893778, System.identityHashCode(event),
                    ) as WithdrawalArguments as Serializable,
                )
                // Navigation starts only after both argument steps, so the destination already
                // holds every entry when it is opened.
                NavigationActions.navigate(
                    arrayOf<Any>(repository, composeViewModelComponent, false, false, false, false, 510),
                    1269420002, -1269419997, 510,
                )
            }
        }
    }

    override fun features(): List<HostFeature> = items

    /**
     * Public accessor for the constructor's navigator, used by both branches of `handleEvent`.
     */
    fun repository(): ScreenNavigator = repository

    private companion object {
        private val encodedBytesPlaceholder: ByteArray = byteArrayOf()
        private val eventNameBytes: ByteArray = byteArrayOf()
        private val eventChars: CharArray = charArrayOf()
        /**
         * The four key characters are `var`s read on every round of `decodeString`, so a change to
         * them alters every later result.
         */
        private var secondRoundKey: Char = '\uee8f'
        private const val decodeKeyLength: Int = 105
        private var secondMixKey: Char = '\u7240'
        private var firstMixKey: Char = '\u4411'
        private var firstRoundKey: Char = '\u795d'

        // Only the low 16 bits of the mask reach the round keys.
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L

        // Looks up a static method once, caches it and calls it; failures surface as their cause.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? =
            try {
                // Cache check: `lookup` runs only on a miss, and the `Method` found is kept under
                // `cacheKey` for later calls.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in `InvocationTargetException`, so
                // rethrowing its cause gives callers the original error; errors with no cause are
                // rethrown as they are.
                throw e.cause ?: e
            }

        // Builds a string from bytes taken as single-byte characters.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes character pairs over 16 rounds with the two key pairs.
        private fun decodeString(chars: CharArray, length: Int): String {
            // Input is read two characters at a time, so the routine expects an even-length array;
            // each pair is rewritten and stored at the same positions in `result`.
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // `delta` begins at 58224 and drops by 40503 after each round, so it runs 58224,
                // 17721, -22782 and so on over the 16 rounds.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val firstKey = (firstRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code
                    // The second character is mixed from the first and the first round key, then
                    // the first is mixed from the new second, so the order of these two steps
                    // matters.
                    pair[1] = mixChar(
                        pair[1],
                        (pair[0].code + delta) xor ((pair[0].code shl 4) + firstKey),
                        pair[0].code ushr 5,
                        firstMixKey,
                    )
                    val secondKey = (secondRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code
                    pair[0] = mixChar(
                        pair[0],
                        (pair[1].code + delta) xor ((pair[1].code shl 4) + secondKey),
                        pair[1].code ushr 5,
                        secondMixKey,
                    )
                    delta -= 40503
                    round++
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // `cursor.index` never changes in this method; the loop can only move on through
                // this reflected call, which gets the cursor twice.
                invokeCached(-1313859182, {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            // Only the first `length` characters are kept, so `length` must not exceed the input
            // size or the `String` constructor throws.
            return String(result, 0, length)
        }

        /**
         * Delegates one character step to a cached static method taking four ints and casts its
         * boxed result back to `Char`.
         */
        private fun mixChar(value: Char, mixed: Int, shifted: Int, key: Char): Char =
            invokeCached(1430812162, {
                (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
            }, value.code, mixed, shifted, key.code) as Char

        /**
         * Each byte is the previous one plus the next source byte; with all-zero arguments the
         * length is 1, so only the starting value is written and `source` is never read.
         */
        private fun decodeMethodName(first: Byte, second: Byte, offset: Int): String {
            var value = first * 3 + 72
            val length = 1 - second * 2
            val source = encodedBytesPlaceholder
            var index = 3 - offset * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The check comes before reading `source`, so the last byte is written without
                // reading past the needed input.
                if (next == length) {
                    return asciiString(bytes)
                }
                index++
                value += source[index]
                position = next
            }
        }

        /**
         * Like `decodeMethodName`, but each step subtracts the next source byte, and the length
         * grows by four for each unit that `third` goes below zero.
         */
        private fun decodeEventMethodName(first: Byte, second: Short, third: Byte): String {
            var value = 111 - first
            var index = 3 - second * 2
            val length = 1 - third * 4
            val source = eventNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return asciiString(bytes)
                }
                position++
                index++
                value -= source[index]
            }
        }

        // Maps the shared characters, takes a slice, then unmixes, rotates, reverses and shifts it.
        private fun decodeEventString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val cursor = CharCursor()
            // `params` must hold at least four values: offset, length, shift and rotation, in that
            // order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = eventChars
            val mapped = CharArray(chars.size)
            for (i in chars.indices) {
                // Every shared character is mapped through a cached one-int static method before
                // slicing, so the slice always comes from mapped characters.
                mapped[i] = invokeCached(26989468, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeEventMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, chars[i].code) as Char
            }
            chars = mapped

            val slice = CharArray(length)
            // Takes `length` characters from `offset`; the range must lie inside `eventChars` or
            // `arraycopy` throws.
            System.arraycopy(chars, offset, slice, 0, length)
            var result: CharArray
            if (flags != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    // A flag of 1 picks one two-int method and any other value picks the other;
                    // both get the current character and the previous output character, which
                    // chains each result to the one before it.
                    if (flags[cursor.position].toInt() == 1) {
                        result[cursor.position] = invokeCached(1317125068, {
                            val first = eventNameBytes.size.toByte()
                            val second = (first - 4).toByte()
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                decodeEventMethodName(first, second.toShort(), second),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        }, slice[cursor.position].code, previous.code) as Char
                    } else {
                        result[cursor.position] = invokeCached(253592377, {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                decodeEventMethodName(3, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        }, slice[cursor.position].code, previous.code) as Char
                    }
                    previous = result[cursor.position]
                    // Like in `decodeString`, the position moves on only through this reflected
                    // call.
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
            } else {
                result = slice
            }

            // Left rotation: with "abcde" and rotation 2, "ab" goes to the end and "cde" to the
            // front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }

            // The shift is subtracted from every character last, after rotation and reversal; a
            // shift of zero leaves the characters unchanged.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - shift
                    cursor.position++
                }
            }
            return String(result)
        }
    }
}
