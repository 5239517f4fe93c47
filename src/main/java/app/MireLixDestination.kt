/*
 * Serves the card-limits route as a Compose destination. Content shows MireLixScreen with a
 * Hilt-provided MireLixViewModel1 and passes its navigation effects, through
 * MireLixDestinationEventHandler, to onEvent. onEvent turns each effect into a back-stack pop, a
 * confirmation screen, or both. navigateToConfirmation builds the confirmation arguments under a
 * bundle key produced by decodeBlocks. The companion's routines call helper methods that are found
 * by reflection and cached in ReflectionCache.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.settings.viewmodel.MireLixViewModel1

class MireLixDestination(
    val navController: AppNavController
) : ComposeDestination() {

    /**
     * Only CARD_LIMITS is served, and routes() returns this same list instance on every call.
     */
    private val supportedRoutes = listOf(Route.CARD_LIMITS)

    override fun routes(): List<Route> = supportedRoutes

    @Composable
    override fun Content() {
        // A new screen and event handler are built on each recomposition, while hiltViewModel
        // keeps the view model scoped to the navigation entry.
        MireLixScreen().Content(
            hiltViewModel<MireLixViewModel1>(),
            MireLixDestinationEventHandler(this)
        )
    }

    internal fun onEvent(event: MireLixContract.Effect.Navigation) {
        when (event) {
            is MireLixContract.Effect.Navigation.Back -> NavigationExtensions.popBackStack(navController, null, null, 3)
            is MireLixContract.Effect.Navigation.DesignatedOwnerLimitsChanged -> navigateToConfirmation(ConfirmationType.DESIGNATED_OWNER_CHANGE_LIMITS)
            is MireLixContract.Effect.Navigation.LimitsChanged -> {
                // The limits screen is popped before the confirmation is pushed, so the
                // confirmation takes its place on the back stack. The designated-owner case pushes
                // without popping.
                NavigationExtensions.popBackStack(navController, null, null, 3)
                navigateToConfirmation(ConfirmationType.CHANGE_CARD_LIMIT)
            }
        }
    }

    private fun navigateToConfirmation(confirmationType: ConfirmationType) {
        // Arguments are set on the shared confirmationWithSuccess route object before dispatch.
        // The scope object carries the type, the localized success message and two empty strings.
        val destination = ConfirmationRoutes.confirmationWithSuccess
        destination.setArguments(
            BundleHelper.bundleOf(
                Pair(
                    decodeBlocks(charArrayOf(), 31).intern(),
                    ParcelableConverter.toParcelable(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeCardLimitWithSuccessConfirmation(
                            confirmationType,
                            ResourceProvider.getString(ro.fenbeto.pay.R.string.settings_card_limits_changed_successfully),
                            "",
                            ""
                        )
                    )
                )
            )
        )
        // The controller, the prepared destination and four false flags travel together in one Any
        // array.
        NavigationExtensions.dispatch(
            arrayOf<Any>(navController, destination, false, false, false, false, 510),
            1269420002, -1269419997, 510
        )
    }

    companion object {
        /**
         * Byte deltas that decodeName adds to its running value. With the seeds used here,
         * decodeName returns before it reads any of them.
         */
        private val encodedBytes = byteArrayOf()

        private const val FIRST_ROUND_KEY = '\u2f8b'
        private const val FIRST_MIX_KEY = '\u7854'
        private const val SECOND_ROUND_KEY = '\udd7e'
        private const val SECOND_MIX_KEY = '\u4fa5'

        // 0xbe1ed7534af03308
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decodes the chars in pairs over 16 rounds; the round function is looked up by reflection
        private fun decodeBlocks(encoded: CharArray, length: Int): String {
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is consumed in two-char blocks, so its length must be even. The cursor moves
            // only through the reflected advance call.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, so every round
                // mixes in a different offset.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // Each half-round combines the opposite half with sum, a left shift by 4 plus
                    // a key char XORed with KEY_MASK and cut to 16 bits, and a right shift by 5,
                    // then hands these to mix.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[1] = mix(right.code, mixedLeft, block[0].code ushr 5, FIRST_MIX_KEY.code)
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = mix(left.code, mixedRight, block[1].code ushr 5, SECOND_MIX_KEY.code)
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                advance(cursor)
            }
            // Only the first length chars are kept, so length must not exceed the input size.
            return String(decoded, 0, length)
        }

        /**
         * The arguments go to a static method taking four ints on a class loaded via
         * ReflectionCache. The Method is looked up once and then reused from the cache under a
         * fixed key.
         */
        private fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                // underlying cause is rethrown when present.
                throw e.cause ?: e
            }
        }

        private fun advance(cursor: BlockCursor) {
            try {
                // This uses the same lookup-and-cache scheme as mix, but the method name comes
                // from decodeName and the cursor is passed as both arguments.
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(lengthSeed: Short, valueSeed: Short, indexSeed: Byte): String {
            // With all seeds zero, length is 1, index is 4 and value is 72, so the loop writes one
            // byte and returns before it indexes encodedBytes.
            val length = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 4
            var value = 72 - valueSeed * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += encodedBytes[index]
                index++
            }
        }
    }
}

/**
 * Adapts the untyped callback the screen expects. Any value that is not a Navigation effect fails
 * the cast with a ClassCastException.
 */
private class MireLixDestinationEventHandler(private val mappings: MireLixDestination) : Function1<Any, Unit> {
    override fun invoke(act: Any) {
        mappings.onEvent(act as MireLixContract.Effect.Navigation)
    }
}
