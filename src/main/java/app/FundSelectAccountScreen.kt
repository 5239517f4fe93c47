/*
 * Provides a Compose screen that renders the fund account selection content with a view model from
 * Hilt, and turns its navigation effects into calls on the navigator held by the injected host.
 * The Content lambda passes each effect to handleNavigation. That method either navigates back, or
 * fills a destination's argument bundle and dispatches it. Argument keys come from NavigationKeys,
 * which runs each pair of chars through sixteen rounds whose step functions are fetched by
 * reflection and cached in ReflectionCache. The counters in the companion and in NavigationKeys
 * are static state shared by all instances.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.viewmodel.FundSelectAccountViewModel

public class FundSelectAccountScreen(
    private val dao: NavigationHost,
) : ComposeScreen() {
    /**
     * Only the standard option is offered, and options returns this same list on every call.
     */
    private val items: List<ScreenOption> = listOf(ScreenOption.STANDARD)

    @Composable
    override fun Content() {
        readIndex = (writeIndex + 49) % 128
        val content = FundSelectAccountContent()
        readIndex = (writeIndex + 101) % 128
        // The lambda runs once for each navigation effect the content emits, and the view model is
        // resolved by Hilt.
        content.Render(hiltViewModel<FundSelectAccountViewModel>()) { navigation ->
            NavigationKeys.stepParity = (NavigationKeys.stepIndex + 125) % 128
            handleNavigation(navigation)
            val step = NavigationKeys.stepIndex + 71
            NavigationKeys.stepParity = step % 128
            // With stepIndex at its initial 0, step is 71, which is odd, so nothing is thrown.
            // Note that handleNavigation may change stepIndex before this check.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    override fun options(): List<ScreenOption> {
        readIndex = (writeIndex + 25) % 128
        // writeIndex is never reassigned from 1, so readIndex is 26 here, which is even, and the
        // list is returned.
        if (readIndex % 2 != 0) {
            throw NullPointerException()
        }
        return items
    }

    /**
     * Handles three effect kinds, and any other Navigation subtype falls through every branch and
     * does nothing.
     */
    private fun handleNavigation(navigation: FundSelectAccountContract.Event.Effect.Navigation) {
        if (navigation is FundSelectAccountContract.Event.Effect.Navigation.Back) {
            val step = NavigationKeys.stepParity + 85
            NavigationKeys.stepIndex = step % 128
            // The last argument follows step parity. With stepParity at 125, as Content sets it
            // when stepIndex is 0, step is 210, which is even, so 3 is passed.
            NavigationActions.navigateBack(
                getDao() as AppNavigator, null, null, if (step % 2 != 0) 5 else 3,
            )
        } else if (navigation is FundSelectAccountContract.Event.Effect.Navigation.OpenInvestmentFlow) {
            val navigator = getDao() as AppNavigator
            val destination = InvestmentFlowDestinations.start
            val argument = navigation.argument()
            val argumentKey = NavigationKeys.decode(charArrayOf(), 21).intern()
            // setArguments must run first so that getArguments below returns the bundle holding
            // the argument, and the flow type is then added to that same bundle.
            destination.setArguments(BundleFactory.create(argumentKey to argument))
            val arguments = destination.getArguments()
            arguments.putSerializable(
                NavigationKeys.decode(charArrayOf(), 17).intern(),
                FlowType.INVESTMENTS_FLOW as Serializable,
            )
            // The navigator and destination travel in the array together with fixed flags and
            // numbers that NavigationActions.dispatch interprets.
            NavigationActions.dispatch(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510,
            )
        } else if (navigation is FundSelectAccountContract.Event.Effect.Navigation.OpenWithPayload) {
            val step = NavigationKeys.stepParity + 57
            NavigationKeys.stepIndex = step % 128
            val navigator = getDao() as AppNavigator
            val destination = PayloadDestinations.start
            val arguments = destination.getArguments()
            // The payload is converted so it can be stored with putParcelable. It goes into the
            // destination's existing arguments rather than into a new bundle.
            val parcelable = ParcelConverter.toParcelable(navigation.payload())
            arguments.putParcelable(NavigationKeys.decode(charArrayOf(), 34).intern(), parcelable)
            NavigationActions.dispatch(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510,
            )
        }
    }

    /**
     * Every read also rewrites the shared readIndex, to 36 and then 86, because writeIndex stays
     * 1.
     */
    fun getDao(): NavigationHost {
        readIndex = (writeIndex + 35) % 128
        val current = dao
        readIndex = (writeIndex + 85) % 128
        return current
    }

    /**
     * Decodes the argument keys: a 16-round cipher over pairs of chars whose
     * round functions are looked up reflectively and cached.
     */
    private object NavigationKeys {
        /**
         * Byte table read by methodName, where each byte is subtracted from the running value to
         * form the next byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * roundIndex is never written, so the final check in decode sees 113, which is odd, and
         * never throws.
         */
        private var roundIndex = 0
        private var roundParity = 1
        var stepIndex = 0
        var stepParity = 1
        /**
         * The four char keys feed the two halves of every round, and roundMask is XORed into the
         * shift keys by shiftTerm.
         */
        private val secondShiftKey = '\uc7a8'
        private val secondCallKey = '\u02d9'
        private val firstShiftKey = '\ucb06'
        private val firstCallKey = '\u1b3c'
        private val roundMask = 0xbe1ed7534af03308uL.toLong()

        /**
         * Chars are read in pairs, so encoded needs an even size, and length sets how many decoded
         * chars form the result.
         */
        fun decode(encoded: CharArray, length: Int): String {
            val position = DecoderPosition()
            val decoded = CharArray(encoded.size)
            position.index = 0
            val block = CharArray(2)
            while (position.index < encoded.size) {
                block[0] = encoded[position.index]
                block[1] = encoded[position.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds. Each round
                // updates block[1] from block[0], then updates block[0] from the new block[1].
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val upper = block[1]
                    val mixedUpper = (block[0].code + sum) xor ((block[0].code shl 4) + shiftTerm(firstShiftKey))
                    block[1] = roundStep(upper.code, mixedUpper, block[0].code ushr 5, firstCallKey.code)
                    val lower = block[0]
                    val mixedLower = (block[1].code + sum) xor ((block[1].code shl 4) + shiftTerm(secondShiftKey))
                    block[0] = roundStep(lower.code, mixedLower, block[1].code ushr 5, secondCallKey.code)
                    sum -= 40503
                    round++
                    roundParity = (roundIndex + 73) % 128
                }
                decoded[position.index] = block[0]
                decoded[position.index + 1] = block[1]
                // The loop's progress depends entirely on advance, which hands position to a
                // reflected method.
                advance(position)
            }
            val result = String(decoded, 0, length)
            val step = roundIndex + 113
            roundParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * The Long XOR is cut to its low 16 bits by toChar, so only the mask's low bits affect the
         * result.
         */
        private fun shiftTerm(key: Char): Int = (key.code.toLong() xor roundMask).toInt().toChar().code

        private fun roundStep(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is looked up once and cached under a fixed integer key, so later
                // rounds skip class loading and getMethod.
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectionCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in InvocationTargetException, and
                // rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
        }

        private fun advance(position: DecoderPosition) {
            try {
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // The same position object is passed as both arguments.
                    method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, position, position)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(start: Short, size: Short, seed: Short): String {
            val table = encodedBytes
            // A size of 0 gives a length of 1, so with the arguments used here the loop stores the
            // first byte and returns before reading the table.
            var index = start * 2 + 4
            var value = seed * 3 + 72
            val length = size * 2 + 1
            val result = ByteArray(length)
            var count = 0
            if (table == null) {
                value = length - index
                index++
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == length) {
                    // One char per byte, high byte zero
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = table!![index]
                count = next
                value -= delta
                index++
            }
        }
    }

    private companion object {
        /**
         * These companion counters are shared by all screen instances, and writeIndex is only ever
         * read.
         */
        private var readIndex = 0
        private var writeIndex = 1
    }
}
