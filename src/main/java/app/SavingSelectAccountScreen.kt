/*
 * Renders the select-account screen and turns each navigation event raised by its content into a
 * navigation call. Content builds the content composable with a Hilt-supplied view model and
 * passes it a callback: Back navigates back, and each open event fills the argument bundle of a
 * route object and then dispatches through NavigationActions. Every bundle key is produced at run
 * time by decodeString, which writes its string into a one-slot array that the caller casts and
 * interns. decodeString and decodeKey look up reflected methods through ReflectionCache and store
 * them on the first miss, so later calls skip the lookup.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.SavingSelectAccountContract.Ui.Action.Navigation
import ro.fenbeto.deposits.viewmodel.SavingSelectAccountViewModel
import java.io.Serializable
import java.lang.reflect.Method
import o.alt1.DecodeState

/**
 * navigationOwner is cast to Navigator in every branch of Content, so passing an owner that is not
 * a Navigator fails with a ClassCastException only when an event arrives, not at construction.
 */
class SavingSelectAccountScreen(val navigationOwner: NavigationOwner) :
    ComposeScreen() {

    /**
     * Built once per screen instance; screenOptions hands back this same list on every call.
     */
    private val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content = SavingSelectAccountContent()
        // The view model comes from Hilt, so it is scoped to the current navigation entry rather
        // than created fresh on each recomposition.
        val viewModel = hiltViewModel<SavingSelectAccountViewModel>()

        // The lambda receives only Navigation events; the when has one branch per handled subtype,
        // and any other subtype falls through with no action.
        content.Content(viewModel) { event: Navigation ->
            when (event) {

                is Navigation.Back -> {
                    // Only the navigator is passed; the two nulls and the 3 are forwarded
                    // unchanged to navigateBack.
                    NavigationActions.navigateBack(
                        navigationOwner as Navigator,
                        null,
                        null,
                        3
                    )
                }

                is Navigation.OpenFullDetails -> {
                    val navigator = navigationOwner as Navigator
                    val destination = DetailsRoutes.details

                    // Deposit is converted to a Parcelable before it goes into the bundle, since a
                    // Bundle only holds parcelable or serializable objects.
                    val deposit = ParcelableMapper.toParcelable(event.deposit)
                    // decodeString returns through this one-slot array instead of a return value,
                    // so the slot must be read and cast after the call.
                    val depositKey = arrayOfNulls<Any>(1)
                    decodeString(false, 12, charArrayOf(), 13, 280, depositKey)
                    // decodeString is called with the same arguments (false, 12, 13, 280) for the
                    // deposit key in every branch, so each destination reads the deposit under the
                    // same key.
                    val depositPair = Pair((depositKey[0] as String).intern(), deposit)

                    val name = event.name
                    val nameKey = arrayOfNulls<Any>(1)
                    decodeString(false, 19, charArrayOf(), 31, 281, nameKey)
                    val namePair = Pair((nameKey[0] as String).intern(), name)

                    // The description is not a plain property read: it comes from dispatch on the
                    // event, and the result is cast to String, which throws if dispatch yields
                    // anything else.
                    val description = Navigation.OpenFullDetails.dispatch(
                        arrayOf<Any>(event),
                        623272719,
                        -623272719,
                        System.identityHashCode(event)
                    ) as String
                    val descriptionKey = arrayOfNulls<Any>(1)
                    decodeString(true, 14, charArrayOf(), 40, 281, descriptionKey)
                    val descriptionPair = Pair((descriptionKey[0] as String).intern(), description)

                    val account = ParcelableMapper.toParcelable(event.account)
                    val accountKey = arrayOfNulls<Any>(1)
                    decodeString(true, 3, charArrayOf(), 15, 279, accountKey)
                    val accountPair = Pair((accountKey[0] as String).intern(), account)

                    val enabled = event.isEnabled
                    val enabledKey = arrayOfNulls<Any>(1)
                    decodeString(false, 3, charArrayOf(), 24, 279, enabledKey)
                    val enabledPair = Pair((enabledKey[0] as String).intern(), enabled)

                    // setArguments must run before the putSerializable calls below, because they
                    // add to the bundle returned by getArguments; run in the other order, those
                    // entries would go into whatever bundle was there before.
                    destination.setArguments(
                        Bundles.of(depositPair, namePair, descriptionPair, accountPair, enabledPair)
                    )

                    // The cast throws a ClassCastException if the accounts value is not
                    // Serializable, before anything is put into the bundle.
                    val accounts = event.accounts as Serializable
                    val accountsKey = arrayOfNulls<Any>(1)
                    decodeString(true, 15, charArrayOf(), 29, 280, accountsKey)
                    // Accounts and options are added after the bundle is built, with
                    // putSerializable, instead of as pairs passed to Bundles.of.
                    destination.getArguments().putSerializable(
                        (accountsKey[0] as String).intern(),
                        accounts
                    )

                    val eventOptions = event.options as Serializable
                    val optionsKey = arrayOfNulls<Any>(1)
                    decodeString(true, 23, charArrayOf(), 33, 279, optionsKey)
                    destination.getArguments().putSerializable(
                        (optionsKey[0] as String).intern(),
                        eventOptions
                    )

                    // The same argument array and constants are used by all three open branches;
                    // only the navigator and destination differ.
                    NavigationActions.dispatch(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is Navigation.OpenDetails -> {
                    // OpenDetails goes to the same details route as OpenFullDetails but carries
                    // only deposit, account and options, without name, description, enabled or
                    // accounts.
                    val navigator = navigationOwner as Navigator
                    val destination = DetailsRoutes.details

                    val deposit = ParcelableMapper.toParcelable(event.deposit)
                    val depositKey = arrayOfNulls<Any>(1)
                    decodeString(false, 12, charArrayOf(), 13, 280, depositKey)
                    val depositPair = Pair((depositKey[0] as String).intern(), deposit)

                    val account = ParcelableMapper.toParcelable(event.account)
                    val accountKey = arrayOfNulls<Any>(1)
                    decodeString(true, 3, charArrayOf(), 15, 279, accountKey)
                    val accountPair = Pair((accountKey[0] as String).intern(), account)

                    // Account and options keys use the same decodeString arguments as in the other
                    // branches, so the details route finds them under matching names.
                    destination.setArguments(Bundles.of(depositPair, accountPair))

                    val eventOptions = event.options as Serializable
                    val optionsKey = arrayOfNulls<Any>(1)
                    decodeString(true, 23, charArrayOf(), 33, 279, optionsKey)
                    destination.getArguments().putSerializable(
                        (optionsKey[0] as String).intern(),
                        eventOptions
                    )

                    NavigationActions.dispatch(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is Navigation.OpenOverview -> {
                    // OpenOverview is the only open branch that adds no options entry; its bundle
                    // holds just account and deposit.
                    val navigator = navigationOwner as Navigator
                    val destination = OverviewRoutes.overview

                    val account = ParcelableMapper.toParcelable(event.account)
                    val accountKey = arrayOfNulls<Any>(1)
                    decodeString(true, 3, charArrayOf(), 15, 279, accountKey)
                    val accountPair = Pair((accountKey[0] as String).intern(), account)

                    val deposit = ParcelableMapper.toParcelable(event.deposit)
                    val depositKey = arrayOfNulls<Any>(1)
                    decodeString(false, 12, charArrayOf(), 13, 280, depositKey)
                    val depositPair = Pair((depositKey[0] as String).intern(), deposit)

                    destination.setArguments(Bundles.of(accountPair, depositPair))

                    NavigationActions.dispatch(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }

                is Navigation.OpenTransfer -> {
                    val navigator = navigationOwner as Navigator
                    val destination = TransferRoutes.transfer

                    // The identifier is read straight from the deposit and stored as its own
                    // entry, next to the full parcelable deposit.
                    val identifier = event.deposit.identifier
                    val identifierKey = arrayOfNulls<Any>(1)
                    decodeString(false, 21, charArrayOf(), 22, 280, identifierKey)
                    val identifierPair = Pair((identifierKey[0] as String).intern(), identifier)

                    val deposit = ParcelableMapper.toParcelable(event.deposit)
                    val depositKey = arrayOfNulls<Any>(1)
                    decodeString(false, 12, charArrayOf(), 13, 280, depositKey)
                    val depositPair = Pair((depositKey[0] as String).intern(), deposit)

                    val account = ParcelableMapper.toParcelable(event.account)
                    val accountKey = arrayOfNulls<Any>(1)
                    decodeString(true, 3, charArrayOf(), 15, 279, accountKey)
                    val accountPair = Pair((accountKey[0] as String).intern(), account)

                    // Entries are put in this order, but a Bundle is keyed, so order does not
                    // change lookups.
                    destination.setArguments(Bundles.of(identifierPair, depositPair, accountPair))

                    val eventOptions = event.options as Serializable
                    val optionsKey = arrayOfNulls<Any>(1)
                    decodeString(true, 23, charArrayOf(), 33, 279, optionsKey)
                    destination.getArguments().putSerializable(
                        (optionsKey[0] as String).intern(),
                        eventOptions
                    )

                    NavigationActions.dispatch(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
            }
        }
    }

    /**
     * Returns the shared list built at construction, so callers that change it through a cast
     * would affect later calls.
     */
    override fun screenOptions(): List<ScreenOption> {
        return options
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()

        /**
         * Passed as the second argument to the reflected method for every character, so every
         * decoded string uses the same key.
         */
        private const val DECODE_KEY = 661538699

        // Decodes an obfuscated string: shifts each char, maps it through a
        // reflectively loaded method, then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            data: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>,
        ) {
            // DecodeState carries the loop index, the current code and the rotation between steps,
            // and the reflected advance method receives it too.
            val state = DecodeState()
            var decodedChars = CharArray(length)
            state.index = 0

            // Nothing in the loop body changes state.index directly; the loop ends only if the
            // reflected call below moves it forward.
            while (state.index < length) {
                state.current = data[state.index].code
                // The shifted character is stored first and then read back as c, which becomes the
                // input to the reflected method that overwrites this slot.
                decodedChars[state.index] = (state.current + offset).toChar()
                val index = state.index
                val c = decodedChars[index]
                try {
                    // The method is cached under a fixed int key; on the first miss its class is
                    // loaded, its name is built by decodeKey, and it is looked up with two int
                    // parameters.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // Passing null as the receiver means the method must be static; its Char
                    // result replaces the shifted character.
                    decodedChars[index] = (method as Method).invoke(null, c.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the method in an
                    // InvocationTargetException, so rethrowing the cause lets callers see the
                    // original error.
                    throw e.cause ?: e
                }
                try {
                    // The same cached method is used here and in the reversal loop, and it is
                    // given state as both arguments.
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Left rotation by rotation places: for length 15 and rotation 3, positions 3 to 14
            // move to the front and positions 0 to 2 go to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decodedChars, 0, copy, 0, length)
                // A copy is needed because both arraycopy calls read from the original order while
                // decodedChars is being overwritten.
                System.arraycopy(copy, 0, decodedChars, length - state.rotation, state.rotation)
                System.arraycopy(
                    copy,
                    state.rotation,
                    decodedChars,
                    0,
                    length - state.rotation,
                )
            }

            // Reversal runs after rotation, so when both flags are set the string is first rotated
            // and then reversed.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // For length 5, slot 0 takes index 4 and slot 4 takes index 0; the index again
                    // only advances through the reflected call.
                    reversed[state.index] = decodedChars[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodedChars = reversed
            }

            // The result is written into the first slot only; callers pass one-element arrays and
            // read slot 0.
            result[0] = String(decodedChars)
        }

        // Builds the name of the reflectively called decoding method from ENCODED_BYTES.
        private fun decodeKey(start: Short, count: Int, base: Byte, destination: Array<Any?>) {
            // length, index and value all scale the parameters by four; for example count -1 gives
            // a five-byte output.
            val length = 1 - count * 4
            val bytes: ByteArray? = ENCODED_BYTES
            var index = 3 - start * 4
            // Each output byte is a running sum: it starts at value, and each later byte adds the
            // next entry of bytes.
            var value = 122 - base * 4
            val output = ByteArray(length)
            var position = 0
            // When bytes is null the starting value is raised by length, but the loop still reads
            // bytes after the first byte, so only a length of 1 finishes without touching it.
            if (bytes == null) {
                value += length
            }

            // The exit check comes right after a byte is written, so exactly length bytes are
            // produced and the last one is never followed by a read.
            while (true) {
                val next = position + 1
                output[position] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes the
                    // character with code 0 to 255.
                    destination[0] = java.lang.String(output, 0).toString()
                    return
                }
                index++
                value += bytes!![index]
                position = next
            }
        }
    }
}
