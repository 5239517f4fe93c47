/*
 * Provides the navigation destination for the kids card limits settings screen, plus companion
 * routines that turn packed int data into strings. Content builds the screen with a Hilt-provided
 * view model and handles two of its effects. Back pops the host navigator. LimitsChanged builds a
 * success confirmation, stores it in the confirmation destination's arguments under a key returned
 * by decryptString, and navigates there. decryptString derives subkeys through cached reflected
 * calls, processes its input two ints at a time, and returns through a one-element out array;
 * decodeName builds a method name the same way.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.settings.viewmodel.BtKidsLimitsSettingsViewModel
import java.lang.reflect.Method

/**
 * Holds the navigator it was built with. Content casts it to HostNavigator, so any other type at
 * runtime makes that cast throw ClassCastException.
 */
class BtKidsLimitsSettingsDestination(
    private val navigator: ScreenNavigator
) : ComposeDestination() {

    /**
     * Single-entry list built once and returned unchanged by options() on every call.
     */
    private val options: List<DestinationOption> = listOf(
        DestinationOption.DEFAULT
    )

    @Composable
    override fun Content() {
        val screen = BtKidsLimitsSettingsScreen()
        val viewModel = hiltViewModel<BtKidsLimitsSettingsViewModel>()
        // The callback reacts only to Back and LimitsChanged; every other effect is ignored.
        screen.Render(viewModel) { event ->
            if (event is BtKidsLimitsSettingsContract.Effect.Navigation.Back) {
                NavigationActions.navigateBack(navigator() as HostNavigator, null, null, 3)
            } else if (event == BtKidsLimitsSettingsContract.Effect.Navigation.LimitsChanged) {
                val host = navigator() as HostNavigator
                val destination = Destinations.confirmationWithSuccess
                val type = ConfirmationType.BTKIDS_CHANGE_CARD_LIMIT
                val message = StringProvider.getString(ro.fenbeto.pay.R.string.settings_card_limits_changed_successfully)
                // Wraps the confirmation so it can go into the argument bundle built below; the
                // two trailing empty strings are passed as they are.
                val confirmation = ParcelableWrapper.wrap(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ChangeKidCardLimitWithSuccessConfirmation(
                        type,
                        message,
                        "",
                        ""
                    )
                )
                // decryptString writes its result into slot 0 of this array, so the slot is read
                // after the call and cast to String; 31 is how many output chars are kept.
                val key = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 31, key)
                // The interned key names the single bundle entry that holds the wrapped
                // confirmation.
                destination.setArguments(Bundles.bundleOf(Pair((key[0] as String).intern(), confirmation)))
                NavigationActions.navigate(
                    arrayOf<Any?>(host, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    override fun options(): List<DestinationOption> {
        return options
    }

    fun navigator(): ScreenNavigator {
        return navigator
    }

    companion object {
        /**
         * Source for decodeName, where each step subtracts the next byte from a running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Base key material; decryptString passes each entry through the same reflected int-to-int
         * method before using it as a subkey.
         */
        private val keySchedule: IntArray = intArrayOf()

        // Decrypts an obfuscated string constant with a 16-round Feistel block cipher
        @JvmStatic
        private fun decryptString(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // state carries left, right and position between the block loop and the reflected
            // helpers, which receive it as their object arguments.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two chars per input int, so each pair of ints yields four output chars.
            val chars = CharArray(encrypted.size * 2)
            var keys = keySchedule
            val firstPass = IntArray(keys.size)
            for (index in keys.indices) {
                firstPass[index] = try {
                    // The Method is looked up once and cached under a fixed id, so later calls
                    // skip class loading and name decoding.
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), offset, (offset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the exception raised inside the reflected
                    // method rather than its InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
            }
            keys = firstPass
            val subkeys = IntArray(keys.size)
            var source = keySchedule
            val secondPass = IntArray(source.size)
            for (index in source.indices) {
                secondPass[index] = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), offset, (offset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = secondPass
            // The rounds below index subkeys 0 through 17, so the schedule needs at least 18
            // entries.
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.position = 0
            // Nothing in this body assigns position directly; it changes only through the state
            // object handed to the reflected helpers. Each block reads the ints at position and
            // position + 1.
            while (state.position < encrypted.size) {
                // Splits each int into two 16-bit chars: for 0x00410042, block[0] is 0x0041 and
                // block[1] is 0x0042, since toChar keeps the low 16 bits.
                block[0] = (encrypted[state.position] shr 16).toChar()
                block[1] = encrypted[state.position].toChar()
                block[2] = (encrypted[state.position + 1] shr 16).toChar()
                block[3] = encrypted[state.position + 1].toChar()
                // Rejoins the chars into 32-bit halves: (0x0041 shl 16) + 0x0042 gives 0x00410042
                // again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.rotateKeys(subkeys)
                // Each round xors left with a subkey, mixes it, and feeds it to a reflected
                // combiner. It then moves right into left and the combiner's result into right.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Reverses the final round's swap, then xors the halves with subkeys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr shifts in zeros, so a negative left still yields a 16-bit char for its high
                // half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.rotateKeys(subkeys)
                // The output index is position times two because each input int becomes two chars.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; length above chars.size makes the String
            // constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Decodes the name of a method looked up by reflection
        @JvmStatic
        private fun decodeName(seed: Int, offset: Byte, lengthFactor: Byte, out: Array<Any?>) {
            // With lengthFactor 0, as decryptString passes it, size is 1, so the loop stores only
            // the starting value and returns without reading data.
            val size = lengthFactor * 4 + 1
            val data = nameBytes
            var position = -1
            var index = offset + 4
            // Each later byte is the previous one minus the next data byte, so the name is built
            // as a running difference.
            var current = 103 - seed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name's length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += -data[index]
            }
        }
    }
}
