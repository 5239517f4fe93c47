/*
 * Shows a screen that is enabled only when the current navigation entry has arguments and a
 * boolean flag in them reads false, and whose Content turns the view model's navigation effects
 * into back-stack pops and route dispatches. Companion helpers rebuild string keys at runtime from
 * char arrays and call static methods resolved by reflection through a cache keyed by integer id.
 * The OpenAcceptFlow, OpenDetails, Rejected and Accepted branches store values in the
 * destination's arguments under such keys before dispatching, and Rejected and Accepted pop first.
 */
package o

import shared.AcceptSendMoneyContract
import app.NavigationActions

import shared.ConfirmationType
import shared.FlowType

import shared.ParcelableWrapper

import app.BaseScreen
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.p2p.viewmodel.AcceptSendMoneyViewModel
import ro.fenbeto.pay.R
import o.alt1.CipherState
import common.KeyState
import app.ScreenFlag

/**
 * The provider serves both as the source of the current entry's arguments and as the navigator
 * handed to every navigation call.
 */
class AcceptSendMoneyScreen(provider: EntryProvider): BaseScreen() {

    companion object {
        // Lookup table for decodeMethodName.
        private val NAME_TABLE = byteArrayOf()
        /**
         * These three vars are each mixed with STRING_MASK into every character decodeString
         * produces, so changing any of them changes every decoded string.
         */
        private var longKey: Long = 5084810736653433457L
        private var intKey: Int = 1657103114
        private var charKey: Char = 25354.toChar()
        private const val STRING_MASK = 0x7e2d2a1262c5630aL
        /**
         * decodeArgumentKey XORs each value with this salt XOR ARGUMENT_KEY_MASK, so the two
         * constants act together as a single key.
         */
        private const val ARGUMENT_KEY_SALT = -5582758194092975730L
        private const val ARGUMENT_KEY_MASK = -0x11e10fedc38ae632L

        // Resolves a method through the shared cache and calls it statically,
        // rethrowing the cause of any reflective failure.
        private fun invokeCached(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is checked by id before any class is loaded, so an id must always be
                // paired with the same class and method; a cached entry wins over whatever
                // arguments a later caller passes.
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    // The methodName lambda is evaluated only on a cache miss, so its decoding
                    // cost is paid once per id.
                    method = owner.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(id, method)
                }
                // The null receiver means only static methods can be called this way.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invocation wraps the callee's exception, so the cause is rethrown to
                // let callers see the original; a Throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant.
        private fun decodeString(
            data: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            keySource: CharArray
        ): String {
            val state = CipherState()
            // Both arrays are copied so the changes to keys[0], table[2] and later slots never
            // reach the caller's arrays.
            val keys = CharArray(keySource.size)
            val table = CharArray(data.size)
            System.arraycopy(keySource, 0, keys, 0, keys.size)
            System.arraycopy(data, 0, table, 0, table.size)
            keys[0] = (keys[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // One pass per input char; the result always has exactly as many chars as input.
            while (state.index < length) {
                // first and second come from reflective calls that receive the shared state; first
                // indexes table, and second indexes both keys and table.
                val first = invokeCached(
                    -818761910, '\uc39f', 589, 59,
                    { decodeMethodName(0, 0, 0) },
                    arrayOf<Class<*>?>(Any::class.java),
                    state
                ) as Int
                val second = invokeCached(
                    -1356573093, '\u0000', 109, 14,
                    { "" },
                    arrayOf<Class<*>?>(Any::class.java),
                    state
                ) as Int
                // state.index % 4 cycles over the first four key chars, so keys needs at least
                // four entries.
                val mixed = keys[state.index % 4].code * 32718
                val current = table[first]
                // The return value is discarded; this call is made only for its effect on the
                // state it receives.
                invokeCached(
                    1813657188, '\u951e', 3067, 54,
                    { "" },
                    arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    state, mixed, current.code
                )
                val mixedNext = keys[second].code * 32718
                val next = table[first]
                val replaced = invokeCached(
                    -1139470247, '\uf425', 1336, 16,
                    { decodeMethodName(0, 0, 1) },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    mixedNext, next.code
                ) as Char
                // Writing back into table and keys makes each later iteration depend on all
                // earlier ones, so chars cannot be decoded out of order.
                table[second] = replaced
                // state.key is read after the reflective calls that receive state, and it must be
                // stored before the next line reads keys[second].
                keys[second] = state.key
                // The int and char terms are narrowed before widening again, and the final toChar
                // keeps only the low 16 bits; for example, a combined value of 0x10041 yields char
                // 0x0041.
                result[state.index] = (input[state.index].code.toLong()
                        xor keys[second].code.toLong()
                        xor (longKey xor STRING_MASK)
                        xor (intKey.toLong() xor STRING_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor STRING_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Only this line advances the index here, so the loop ends after exactly
                // input.size passes.
                state.index++
            }
            return String(result)
        }

        // Decodes an obfuscated bundle key.
        private fun decodeArgumentKey(data: CharArray, seed: Int): String {
            val state = KeyState()
            state.seed = seed
            val values = LongArray(data.size)
            state.index = 0
            // Nothing in this loop increments state.index directly; it ends only because the
            // reflective call below advances the state.
            while (state.index < data.size) {
                // The position is captured before any call so the value lands in the slot for the
                // char being read, even if the state changes.
                val position = state.index
                val current = data[state.index]
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    { "" },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    current.code, state, state
                ) as Long
                values[position] = value xor (ARGUMENT_KEY_SALT xor ARGUMENT_KEY_MASK)
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            val chars = CharArray(values.size)
            state.index = 0
            // This loop also depends on the reflective call to advance state.index.
            while (state.index < data.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(chars)
        }

        // Decodes the name of a reflectively called method.
        private fun decodeMethodName(first: Int, second: Byte, third: Short): String {
            // The starting byte depends only on third: third 0 gives 114 and third 1 gives 121.
            var value = third * 7 + 114
            // position is incremented before each read, so second 0 makes the first table read
            // index 4.
            var position = 3 - second * 4
            // length is 1 - 4*first, so first 0 gives one byte and first -1 gives five.
            val length = 1 - first * 4
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                // With a length of one, the method returns after writing a single byte and never
                // reads the table.
                if (index == last) {
                    // This constructor uses a high byte of zero, so each byte becomes one char.
                    return java.lang.String(bytes, 0).toString()
                }
                val next = table[position]
                index++
                value += -next
            }
        }
    }

    /**
     * flags() always returns this one-element list.
     */
    private val screens = listOf(ScreenFlag.DEFAULT)
    val provider = provider

    override fun flags() = screens

    override fun isEnabled(): Boolean {
        // A missing entry or missing arguments disables the screen.
        val arguments = provider.currentEntry()?.arguments ?: return false
        // The key is decoded again and interned on every call.
        val key = decodeString(charArrayOf(), 0, charArrayOf(), '\u74ab', charArrayOf()).intern()
        return !arguments.getBoolean(key)
    }

    @Composable
    override fun Content() {
        val content = AcceptSendMoneyContent()
        val viewModel = hiltViewModel<AcceptSendMoneyViewModel>()
        // Every branch that leaves this screen calls popBack with the same provider, nulls and 3.
        val onNavigation: (AcceptSendMoneyContract.Effect.Navigation) -> Unit = { navigation ->
            when (navigation) {
                is AcceptSendMoneyContract.Effect.Navigation.Back -> {
                    NavigationActions.popBack(provider, null, null, 3)
                }
                is AcceptSendMoneyContract.Effect.Navigation.Close -> {
                    // Close pops and then finishes the whole flow.
                    NavigationActions.popBack(provider, null, null, 3)
                    NavigationActions.finishFlow(provider)
                }
                is AcceptSendMoneyContract.Effect.Navigation.Exit -> {
                    // backOnly only pops; otherwise, after popping, the exit route is dispatched
                    // without arguments.
                    if (navigation.backOnly) {
                        NavigationActions.popBack(provider, null, null, 3)
                    } else {
                        NavigationActions.popBack(provider, null, null, 3)
                        NavigationActions.dispatch(
                            arrayOf<Any?>(provider, ExitRoute.destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                }
                is AcceptSendMoneyContract.Effect.Navigation.OpenAcceptFlow -> {
                    val navigator = provider
                    val destination = AcceptFlowRoute.destination
                    val arguments = destination.arguments
                    // The flow type is put into the route's existing arguments rather than into a
                    // new bundle.
                    arguments.putSerializable(decodeArgumentKey(charArrayOf(), 27767).intern(), FlowType.ACCEPT_P2P_FLOW)
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is AcceptSendMoneyContract.Effect.Navigation.OpenDetails -> {
                    val navigator = provider
                    val destination = TransferDetailsRoute.destination
                    val details = ParcelableWrapper.wrap(navigation.details)
                    val detailsKey = decodeArgumentKey(charArrayOf(), 14797).intern()
                    // The arguments are replaced before the mode is added, so the order matters;
                    // adding the mode first would lose it.
                    destination.arguments = BundleUtils.bundleOf(Pair(detailsKey, details))
                    val arguments = destination.arguments
                    // The cast throws if mode is not Serializable.
                    arguments.putSerializable(
                        decodeArgumentKey(charArrayOf(), 63977).intern(),
                        navigation.mode as Serializable
                    )
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is AcceptSendMoneyContract.Effect.Navigation.Rejected -> {
                    // The screen is popped before the confirmation route is pushed, the same order
                    // used for Accepted.
                    NavigationActions.popBack(provider, null, null, 3)
                    val navigator = provider
                    val destination = RejectConfirmationRoute.destination
                    val type = ConfirmationType.REJECT_P2P_TRANSACTION
                    // The message is resolved when the effect arrives, not when the screen is
                    // composed.
                    val message = ResourceStrings.get(R.string.reject_transaction_successfully)
                    val confirmation = ParcelableWrapper.wrap(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.RejectP2pTransactionConfirmationWithSuccessConfirmation(
                            type, message, "", ""
                        )
                    )
                    // The seed matches the one in the Accepted branch, so both confirmation routes
                    // read their payload under the same key.
                    val confirmationKey = decodeArgumentKey(charArrayOf(), 21911).intern()
                    destination.arguments = BundleUtils.bundleOf(Pair(confirmationKey, confirmation))
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is AcceptSendMoneyContract.Effect.Navigation.Accepted -> {
                    NavigationActions.popBack(provider, null, null, 3)
                    val navigator = provider
                    val destination = AcceptConfirmationRoute.destination
                    val type = ConfirmationType.ACCEPT_P2P_TRANSACTION
                    val message = ResourceStrings.get(R.string.send_money_confirmation_done)
                    val confirmation = ParcelableWrapper.wrap(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.AcceptP2pTransactionConfirmationWithSuccessConfirmation(
                            type, message, "", ""
                        )
                    )
                    val confirmationKey = decodeArgumentKey(charArrayOf(), 21911).intern()
                    // Accepted also passes two boolean flags set to true, which Rejected does not.
                    val firstFlagKey = decodeArgumentKey(charArrayOf(), 61027).intern()
                    val secondFlagKey = decodeArgumentKey(charArrayOf(), 39623).intern()
                    destination.arguments = BundleUtils.bundleOf(
                        Pair(confirmationKey, confirmation),
                        Pair(firstFlagKey, true),
                        Pair(secondFlagKey, true)
                    )
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
            }
        }
        // The content composable receives both the view model and this handler; effects reach
        // navigation only through onNavigation.
        content.Content(viewModel, onNavigation)
    }
}
