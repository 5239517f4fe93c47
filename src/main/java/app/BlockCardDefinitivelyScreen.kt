/*
 * Shows the compose screen for the block-card-definitively flow and routes its navigation effects.
 * Content creates a renderer, gets the view model through Hilt from the current
 * ViewModelStoreOwner, and passes a callback. That callback turns a Back effect into a back
 * navigation. It turns a ToSuccess effect into a success-confirmation destination whose argument
 * bundle holds the wrapped details and a confirmation payload. The argument keys and an error
 * message are strings built at runtime by private companion helpers, which hand them back through
 * one-element arrays and resolve their working methods by reflection, caching them in
 * ReflectionCache.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.settings.viewmodel.BlockCardDefinitivelyViewModel1

class BlockCardDefinitivelyScreen(val navigator: AppNavigator) : ComposeScreen() {
    /**
     * A fixed single-entry option list, built once per screen instance and returned by every
     * options() call.
     */
    private val optionList: List<ScreenOption> = listOf(ScreenOption.STANDARD)

    @Composable
    override fun Content() {
        val renderer = BlockCardDefinitivelyRenderer()

        // Without a ViewModelStoreOwner in composition the view model cannot be scoped, so the
        // screen throws an IllegalStateException whose message decryptWithKey writes into
        // message[0].
        val owner = LocalViewModelStoreOwner.current ?: run {
            val message = arrayOfNulls<Any>(1)
            decryptWithKey(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), message)
            throw IllegalStateException((message[0] as String).intern().toString())
        }
        val viewModel = hiltViewModel<BlockCardDefinitivelyViewModel1>(owner)

        // The callback handles only Back and ToSuccess; any other navigation effect falls through
        // both branches and does nothing.
        renderer.Render(viewModel) { navigation ->
            if (navigation is BlockCardDefinitivelyContract.Effect.Navigation.Back) {
                NavigationCommands.navigateBack(navigator, null, null, 3)
            } else if (navigation is BlockCardDefinitivelyContract.Effect.Navigation.ToSuccess) {
                val currentNavigator = navigator
                val destination = Destinations.successConfirmation
                // The details are wrapped as a Parcelable so they can be stored in the
                // destination's Bundle.
                val details: Parcelable = Parcelables.wrap(navigation.details)
                val firstKey = arrayOfNulls<Any>(1)
                // decodeChars stores the key string in firstKey[0]; interning makes equal keys
                // share one String instance.
                decodeChars(charArrayOf(), 61001, firstKey)
                val detailsKey = (firstKey[0] as String).intern()
                val message = StringResources.getString(ro.fenbeto.pay.R.string.bt_pay_kids_block_card_definitively_success_confirmation_screen_message)
                // The confirmation payload carries the screen type, the localized success message
                // and two empty strings.
                val confirmation: Parcelable = Parcelables.wrap(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation(
                        ConfirmationScreenType.BLOCK_CARD_DEFINITIVELY, message, "", ""
                    )
                )
                val secondKey = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 38039, secondKey)
                val confirmationKey = (secondKey[0] as String).intern()
                // The details pair comes first and the confirmation pair second; the arguments
                // must be set on the destination before dispatch, because dispatch receives the
                // destination object itself.
                val pairs = arrayOf(Pair(detailsKey, details), Pair(confirmationKey, confirmation))
                destination.setArguments(Bundles.bundleOf(*pairs))
                // The navigator, the destination with its arguments and four false flags are
                // packed into one Any array for the dispatch call.
                NavigationCommands.dispatch(
                    arrayOf<Any?>(currentNavigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    override fun options(): List<ScreenOption> {
        return this.optionList
    }

    companion object {
        /**
         * Byte deltas that decodeBytes adds one by one to build each name.
         */
        private val table = byteArrayOf()
        /**
         * keySeed, restartSeed and keyChar are each XORed with the same constant and folded into
         * every plaintext character in decryptWithKey.
         */
        private val keySeed = 9091969481185780490L
        private val restartSeed = 1657103114
        private val keyChar = '\u5753'
        /**
         * Mixed into every value decodeChars produces, through an XOR with a fixed constant.
         */
        private val inputSeed = 7657121607050116720L

        // Decodes an obfuscated string; each step goes through reflectively resolved helpers.
        private fun decryptWithKey(alphabet: CharArray, shift: Int, cipher: CharArray, mask: Char, keySource: CharArray, result: Array<Any?>) {
            // The state object carries the loop index and the current key character, which the
            // reflective helpers read and update.
            val state = KeyStreamState()
            val keys = CharArray(keySource.size)
            val values = CharArray(alphabet.size)
            // Working copies keep the caller's keySource and alphabet arrays unmodified.
            System.arraycopy(keySource, 0, keys, 0, keys.size)
            System.arraycopy(alphabet, 0, values, 0, values.size)
            // The mask changes only the first key character, and the shift changes only values[2],
            // before the loop starts.
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] += shift
            val length = cipher.size
            val plain = CharArray(length)
            state.index = 0
            // One plaintext character is produced per cipher character, so the output length
            // always equals cipher.size.
            while (state.index < length) {
                val first = try {
                    // Each helper is looked up under a fixed integer key; once a Method is cached,
                    // later iterations reuse it without reflection lookup.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toInt(), (zero + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception propagate.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index is taken mod 4, so this product cycles over the first four key
                // characters.
                val scaledKey = keys[state.index % 4].code * 32718
                val firstValue = values[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, firstValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = keys[second].code * 32718
                val secondValue = values[first]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toInt(), zero, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledSecond, secondValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed value is written back into values, and state.current into keys, so
                // each step depends on the ones before it.
                values[second] = mixed
                keys[second] = state.current
                // The plaintext character is the cipher character XOR the updated key XOR the
                // seed-derived constants, narrowed to Char, which keeps the low 16 bits.
                plain[state.index] = (cipher[state.index].code.toLong()
                        xor keys[second].code.toLong()
                        xor (keySeed xor 0x7e2d2a1262c5630aL)
                        xor (restartSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Only result[0] is written; callers read and cast it to String.
            result[0] = String(plain)
        }

        // Builds a short Latin-1 name from the seed table.
        private fun decodeBytes(lengthSeed: Int, offsetSeed: Int, baseSeed: Byte, result: Array<Any?>) {
            var index = -1
            val source = table
            // The length grows by three per lengthSeed unit; for example, lengthSeed 2 gives 2*3+1
            // = 7 bytes.
            val size = lengthSeed * 3 + 1
            // The table offset starts at 3 minus twice offsetSeed and moves forward by one before
            // each table read.
            var offset = 3 - offsetSeed * 2
            var current = 121 - baseSeed * 7
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                current = last + offset
            }
            // Each step stores the current byte and stops once the last slot is filled; otherwise
            // it adds the next table delta.
            while (true) {
                index++
                bytes[index] = current.toByte()
                offset++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals size.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += source[offset]
            }
        }

        // Decodes an obfuscated argument key; each step goes through reflectively resolved helpers.
        private fun decodeChars(encoded: CharArray, seed: Int, result: Array<Any?>) {
            // The cursor holds the seed and the read position, and both are shared with the
            // reflective helpers.
            val cursor = CharDecodeCursor()
            cursor.seed = seed
            val decodedValues = LongArray(encoded.size)
            cursor.position = 0
            // The loop changes cursor.position only through the reflective call that receives the
            // cursor.
            while (cursor.position < encoded.size) {
                val position = cursor.position
                val encodedChar = encoded[cursor.position]
                val decoded = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each decoded value is XORed with inputSeed and a fixed constant before being
                // stored at its position.
                decodedValues[position] = decoded xor (inputSeed xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass narrows each long to a Char, keeping its low 16 bits, and again
            // advances the position through the helper.
            val chars = CharArray(decodedValues.size)
            cursor.position = 0
            while (cursor.position < encoded.size) {
                chars[cursor.position] = decodedValues[cursor.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The built string is returned through result[0], matching the one-element arrays
            // created by the callers.
            result[0] = String(chars)
        }
    }
}
