/*
 * Shows the IBAN transfer confirmation screen and turns the navigation effects from its content
 * into navigator calls. Content builds a ScreenContent and gets a
 * TransferIbanConfirmationViewModel scoped to the current ViewModelStoreOwner. It renders them
 * with a NavigationHandler that holds this screen so it can reach the navigator. Effects that
 * carry data put it into a Bundle on a Destination, under a key that decodeString produces at run
 * time, and then go to NavigationActions.dispatch. decodeString runs a 16-round block routine over
 * pairs of ints, and gets its key transform, round mixing and state advance from static methods
 * that it looks up by reflection and caches in ReflectionCache.methods.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen
import app.NavigationActions

import shared.Destination

import shared.ParcelableUtils

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.p2p.viewmodel.TransferIbanConfirmationViewModel
import ro.fenbeto.pay.R
import app.ScreenFlag
import app.ScreenNavigator

/**
 * The navigator is public so that NavigationHandler can reach it, and each branch there casts it
 * to ScreenNavController, so any other ScreenNavigator fails with ClassCastException on the first
 * navigation.
 */
public final class TransferIbanConfirmationScreen(
    public val navigator: ScreenNavigator,
) : ComposeScreen() {

    /**
     * Built once per screen instance, so screenFlags hands back the same list object on every
     * call.
     */
    private val flags: List<ScreenFlag> = listOf(
        ScreenFlag.STANDARD,
    )

    @Composable
    public override fun Content() {
        // The four type arguments tie the content to this screen's state, event, effect and
        // navigation-effect types, so screenContent.Content only accepts a view model and handler
        // that use the same contract.
        val screenContent: ScreenContent<
            TransferIbanConfirmationState,
            TransferIbanConfirmationContract.Event,
            TransferIbanConfirmationContract.Effect,
            TransferIbanConfirmationContract.Effect.Navigation,
            > = TransferIbanConfirmationContent()
        // hiltViewModel needs an explicit owner here; the view model is scoped to that owner, so
        // recompositions under the same owner get the same instance.
        val viewModel: TransferIbanConfirmationViewModel = LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
            hiltViewModel<TransferIbanConfirmationViewModel>(viewModelStoreOwner)
        } ?: run {
            // A one-slot array lets decodeString return its String through an out-parameter.
            val message = arrayOfNulls<Any>(1)
            // The decoded text is cut to 64 chars by decodeString's final String(chars, 0,
            // length).
            decodeString(intArrayOf(), 64, message)
            // Having no ViewModelStoreOwner in composition is treated as a setup error, and
            // composition stops here.
            throw IllegalStateException((message[0] as String).intern())
        }
        // The handler gets this screen, not the navigator, and reads screen.navigator again on
        // every effect.
        screenContent.Content(viewModel, NavigationHandler(this))
    }

    public override fun screenFlags(): List<ScreenFlag> {
        return flags
    }

    /** Performs the navigation requested by the confirmation screen. */
    private class NavigationHandler(
        private val screen: TransferIbanConfirmationScreen,
    ) : (TransferIbanConfirmationContract.Effect.Navigation) -> Unit {

        /**
         * Maps each navigation effect to one NavigationActions call; effect kinds not listed fall
         * to the empty else branch and are ignored.
         */
        override fun invoke(navigation: TransferIbanConfirmationContract.Effect.Navigation) {
            when (navigation) {
                is TransferIbanConfirmationContract.Effect.Navigation.Back -> {
                    // Back needs no arguments, so no bundle or key decoding is done.
                    NavigationActions.navigateBack(screen.navigator as ScreenNavController)
                }
                is TransferIbanConfirmationContract.Effect.Navigation.Next -> {
                    // The cast happens before any key decoding, so a navigator of the wrong type
                    // fails before decodeString runs.
                    val navController = screen.navigator as ScreenNavController
                    val destination: Destination = NextDestinations.NEXT
                    // The effect's argument goes unchanged into the bundle as the value paired
                    // with the decoded key.
                    val argument = navigation.argument
                    val key = arrayOfNulls<Any>(1)
                    // Resolves to this handler's own companion decodeString; the key is 30 chars
                    // long.
                    decodeString(intArrayOf(), 30, key)
                    // Arguments are set on the shared NextDestinations.NEXT object before
                    // dispatch, so each Next effect replaces what the last one set.
                    destination.applyArguments(BundleUtils.bundleOf(Pair((key[0] as String).intern(), argument)))
                    // The dispatch call and its packed argument array are the same in the Next and
                    // InstantPaymentSuccess branches; only the destination and its bundle differ.
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navController, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                is TransferIbanConfirmationContract.Effect.Navigation.InstantPaymentSuccess -> {
                    // The success branch builds its own payload instead of reading one from the
                    // effect.
                    val navController = screen.navigator as ScreenNavController
                    val destination: Destination = SuccessDestinations.SUCCESS
                    val transactionKind = TransactionKind.INSTANT_PAYMENT_TRANSACTION
                    // Reads a localized string resource when the effect is handled, so the message
                    // follows the current locale.
                    val message = StringResources.getString(R.string.instant_payment_success_message)
                    // The confirmation pairs the instant-payment transaction kind with the message
                    // and two empty strings, and is turned into a Parcelable so it can go into a
                    // Bundle.
                    val confirmation: Parcelable = ParcelableUtils.toParcelable(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.InstantPaymentTransactionWithSuccessConfirmation(
                            transactionKind,
                            message,
                            "",
                            "",
                        ),
                    )
                    val key = arrayOfNulls<Any>(1)
                    // Key length is 31 here, against 30 in the Next branch, so the two
                    // destinations read their argument under different keys.
                    decodeString(intArrayOf(), 31, key)
                    destination.applyArguments(BundleUtils.bundleOf(Pair((key[0] as String).intern(), confirmation)))
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navController, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                is TransferIbanConfirmationContract.Effect.Navigation.Close -> {
                    // Close, like Back, carries no data and goes straight to NavigationActions.
                    NavigationActions.close(screen.navigator as ScreenNavController)
                }
                else -> {}
            }
        }

        /**
         * Holds the decoding helpers NavigationHandler uses; its decodeBytes takes different
         * arguments from the screen companion's.
         */
        private companion object {
            // Bytes from which reflective method names are decoded.
            private val nameBytes: ByteArray = byteArrayOf()

            // Key material for decodeString.
            private val keys: IntArray = intArrayOf()

            /** Decrypts a protected string of [length] chars into `out[0]`. */
            fun decodeString(encrypted: IntArray, length: Int, out: Array<Any?>) {
                // state holds the two 32-bit halves and the read index, and is also passed to the
                // reflective feistel and advance helpers.
                val state = CipherState()
                val block = CharArray(4)
                // Two ints give four chars, so the output buffer is twice the input size; for
                // example 16 ints give 32 chars, and length 30 keeps the first 30.
                val chars = CharArray(encrypted.size * 2)
                // The keys are transformed twice; the first pass only fixes the table size.
                val firstPass = IntArray(keys.size) { transformKey(keys[it]) }
                val roundKeys = IntArray(firstPass.size)
                // roundKeys must have at least 18 entries, because the rounds read indexes 0 to 15
                // and the final whitening reads 16 and 17.
                val secondPass = IntArray(keys.size) { transformKey(keys[it]) }
                System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                while (state.index < encrypted.size) {
                    // Each int is split into a high and a low 16-bit char; two consecutive ints
                    // form one block, so encrypted must hold an even number of entries or
                    // encrypted[index + 1] goes out of bounds.
                    block[0] = (encrypted[state.index] shr 16).toChar()
                    block[1] = encrypted[state.index].toChar()
                    block[2] = (encrypted[state.index + 1] shr 16).toChar()
                    block[3] = encrypted[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // prepare runs on the round-key table before and after each block.
                    CipherState.prepare(roundKeys)
                    // Each round XORs the left half with that round's key, mixes it, and combines
                    // it with state through feistel; the old right half then becomes the new left.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.round(state.left)
                        val next = feistel(state, mixed)
                        state.left = state.right
                        state.right = next
                    }
                    // Swapping back cancels the last round's swap before the two final key XORs.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.prepare(roundKeys)
                    // Chars go in at index * 2, so this layout works when index counts ints and
                    // moves by two per block.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    // No other line in the loop body changes state.index, so the loop only ends if
                    // advance or feistel, which both get state, move it to encrypted.size.
                    advance(state)
                }
                out[0] = String(chars, 0, length)
            }

            /**
             * Looks up a static int-to-int method on first use, caches it under a fixed key, and
             * calls it with a null receiver.
             */
            private fun transformKey(value: Int): Int {
                try {
                    var method = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With all arguments zero the decoded name is one char long.
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1907295932] = method
                    }
                    return (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so the exception that reflection wraps
                    // reaches the caller as the target's own.
                    throw e.cause ?: e
                }
            }

            /**
             * Cached like transformKey; the target takes (Object, int, Object, Object), and state
             * is passed three times with the mixed value in the int slot.
             */
            private fun feistel(state: CipherState, mixed: Int): Int {
                try {
                    var method = ReflectionCache.methods[-1961624268]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1961624268] = method
                    }
                    return (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Called once per block with state in both parameters; it returns nothing and only
             * acts through state.
             */
            private fun advance(state: CipherState) {
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /** Decodes a method name from [nameBytes] into `out[0]`. */
            private fun decodeBytes(s: Short, i: Int, s1: Short, out: Array<Any?>) {
                val source = nameBytes
                // With s = 0 reading starts past offset 3, and the starting value is 103; s1
                // lowers that start by 4 per unit.
                var offset = 3 - s * 3
                var value = 103 - s1 * 4
                // size = i * 2 + 1, so i = 0 gives one byte and i = 2 gives five, while a negative
                // i below zero makes the array size invalid.
                val size = i * 2 + 1
                val result = ByteArray(size)
                var position = 0
                while (true) {
                    offset++
                    val next = position + 1
                    // Each byte is stored before the size check, so with size 1 only the starting
                    // value is written and nameBytes is never read.
                    result[position] = value.toByte()
                    if (next == size) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Later bytes add a delta from nameBytes to the running value, which wraps on
                    // conversion to Byte.
                    value += source[offset]
                    position = next
                }
            }
        }
    }

    /**
     * The screen's own helpers, used by Content for the missing-owner message.
     */
    private companion object {
        // Bytes from which reflective method names are decoded.
        private val nameBytes: ByteArray = byteArrayOf()

        // Key material for decodeString.
        private val keys: IntArray = intArrayOf()

        /** Decrypts a protected string of [length] chars into `out[0]`. */
        fun decodeString(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // Same block routine as the handler companion: int pairs in, four chars out per block,
            // with at least 18 round keys needed.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            // The keys are transformed twice; the first pass only fixes the table size.
            val firstPass = IntArray(keys.size) { transformKey(keys[it]) }
            val roundKeys = IntArray(firstPass.size)
            val secondPass = IntArray(keys.size) { transformKey(keys[it]) }
            // Only the second pass's values are kept; the first pass's results are dropped after
            // sizing roundKeys.
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < encrypted.size) {
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepare(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.round(state.left)
                    // The mixed value and the state go to the reflective round function, whose
                    // result becomes the new right half.
                    val next = feistel(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepare(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // length must not exceed encrypted.size * 2, or the String constructor throws.
            out[0] = String(chars, 0, length)
        }

        /**
         * Resolves its method through this companion's decodeBytes, which takes (Byte, Short,
         * Int).
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun feistel(state: CipherState, mixed: Int): Int {
            try {
                var method = ReflectionCache.methods[-1961624268]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1961624268] = method
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes a method name from [nameBytes] into `out[0]`. */
        private fun decodeBytes(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // b raises the starting value by 3 per unit and s moves the read offset by 3 from 4.
            var value = b * 3 + 103
            var position = -1
            var offset = s * 3 + 4
            // size = 1 - i * 3, so i = 0 gives one byte, i = -1 gives four, and any positive i
            // gives a negative size and throws.
            val size = 1 - i * 3
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                result[position] = value.toByte()
                // position starts at -1, so the first pass stores index 0, and the method returns
                // once index size - 1 is filled.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The offset goes up only after a delta is read, so the first delta comes from
                // nameBytes[s * 3 + 4].
                val step = source[offset]
                offset++
                value += step
            }
        }
    }
}
