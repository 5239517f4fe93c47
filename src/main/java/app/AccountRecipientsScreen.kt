/*
 * Shows a Compose screen backed by a Hilt-created view model and turns that view model's
 * navigation effects into host navigation. Content gets the current ViewModelStoreOwner, builds
 * the view model with a Hilt factory and the owner's default creation extras, and hands it to
 * AccountRecipientsContent together with a NavigationHandler. For each event, NavigationHandler
 * reads the host through host(), wraps the payload as a Parcelable bundle argument on a fixed
 * destination, and dispatches. The argument keys and the missing-owner error message are built at
 * run time by companion decoders, which call helper methods found by reflection and cached in
 * ReflectionCache.methods under integer ids.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.AccountRecipientsViewModel

/**
 * The constructor's dao is the host that host() returns; navigation casts it to NavigationHost, so
 * it must implement that type.
 */
class AccountRecipientsScreen(private val dao: ScreenHost) : ComposeScreen() {

    /**
     * features() returns this same list on every call, so each call yields the single DEFAULT
     * feature.
     */
    private val mediaUploadSubmissions: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    /**
     * Holds the screen rather than the host, so host() is read again on every event instead of
     * being captured once.
     */
    private class NavigationHandler(
        private val access: AccountRecipientsScreen
    ) : (AccountRecipientsContract.Effect.NavigationEvent) -> Unit {

        override fun invoke(event: AccountRecipientsContract.Effect.NavigationEvent) {
            // Back navigates with null arguments and the constant 3. Any event type not listed
            // here falls to the empty else branch and is ignored.
            when (event) {
                is AccountRecipientsContract.Effect.NavigationEvent.Back ->
                    Navigation.navigateBack(access.host() as NavigationHost, null, null, 3)

                is AccountRecipientsContract.Effect.NavigationEvent.OpenRecipient -> {
                    // A host that is not a NavigationHost throws ClassCastException here, before
                    // any argument is built.
                    val host = access.host() as NavigationHost
                    val destination: Destination = RecipientDestination
                    val parcelable: Parcelable = ParcelableConverter.toParcelable(event.payload)
                    // The key is decoded again on every event, and intern() returns one shared
                    // instance for equal key strings.
                    val key = decodeKey(charArrayOf(), 1).intern()
                    destination.setArguments(Bundles.of(Pair(key, parcelable)))
                    // All five open branches dispatch the same way: an array holding the host, the
                    // destination, four false flags and 510, plus fixed integer arguments.
                    Navigation.dispatch(arrayOf<Any?>(host, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }

                is AccountRecipientsContract.Effect.NavigationEvent.OpenAccount -> {
                    val host = access.host() as NavigationHost
                    val destination: Destination = AccountDestination
                    val parcelable: Parcelable = ParcelableConverter.toParcelable(event.payload)
                    // Same pattern as the recipient branch, differing only in the destination
                    // object.
                    val key = decodeKey(charArrayOf(), 1).intern()
                    destination.setArguments(Bundles.of(Pair(key, parcelable)))
                    Navigation.dispatch(arrayOf<Any?>(host, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }

                is AccountRecipientsContract.Effect.NavigationEvent.OpenTransfer -> {
                    val host = access.host() as NavigationHost
                    val destination: Destination = TransferDestination
                    val parcelable: Parcelable = ParcelableConverter.toParcelable(event.payload)
                    val key = decodeKey(charArrayOf(), 1).intern()
                    destination.setArguments(Bundles.of(Pair(key, parcelable)))
                    Navigation.dispatch(arrayOf<Any?>(host, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }

                is AccountRecipientsContract.Effect.NavigationEvent.OpenEditor -> {
                    val host = access.host() as NavigationHost
                    val destination: Destination = EditorDestination
                    val parcelable: Parcelable = ParcelableConverter.toParcelable(event.payload)
                    val key = decodeKey(charArrayOf(), 1).intern()
                    // The editor destination gets a second bundle entry whose value is the boolean
                    // true.
                    val flagKey = decodeKey(charArrayOf(), 1).intern()
                    destination.setArguments(Bundles.of(Pair(key, parcelable), Pair(flagKey, true)))
                    Navigation.dispatch(arrayOf<Any?>(host, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }

                is AccountRecipientsContract.Effect.NavigationEvent.OpenConfirmation -> {
                    val host = access.host() as NavigationHost
                    val destination: Destination = ConfirmationDestination
                    val parcelable: Parcelable = ParcelableConverter.toParcelable(event.payload)
                    val key = decodeKey(charArrayOf(), 1).intern()
                    destination.setArguments(Bundles.of(Pair(key, parcelable)))
                    Navigation.dispatch(arrayOf<Any?>(host, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }

                else -> {}
            }
        }

        companion object {
            /**
             * KEY has two uses: xored with a constant to prepare the buffer, and passed as the
             * third argument to the per-char reflected call.
             */
            private const val KEY = 6982290520279420487L

            // Decodes an argument key; every char after the 4-char header is restored through a reflected call
            private fun decodeKey(chars: CharArray, mode: Int): String {
                // The reflected calls below receive this state object and read its index and
                // offset fields.
                val state = XorDecodeState()
                val buffer = XorDecodeState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), chars, mode)
                // The first four chars are a header that serves as a repeating mask. Index 6, for
                // example, is xored with buffer[2] and gets offset 2.
                state.index = 4
                while (state.index < buffer.size) {
                    state.offset = state.index - 4
                    val position = state.index
                    val value = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = KEY
                    buffer[position] = try {
                        var method = ReflectionCache.methods[-1783642377]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods[-1783642377] = method
                        }
                        (method as Method).invoke(null, value, offset, key) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing its
                        // cause lets the callee's own exception reach the caller.
                        throw e.cause ?: e
                    }
                    // The loop never increments state.index itself, so only this call on state can
                    // advance it and end the loop.
                    try {
                        var method = ReflectionCache.methods[-551961777]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-551961777] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the chars after the header are returned. A buffer shorter than four chars
                // gives a negative length, and String throws.
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }

    @Composable
    override fun Content() {
        val content: ScreenContent<AccountRecipientsAction, AccountRecipientsContract.State, AccountRecipientsContract.Effect, AccountRecipientsContract.Effect.NavigationEvent> =
            AccountRecipientsContent()
        // The owner is null when no ViewModelStoreOwner is provided; execution then skips to the
        // throw below.
        val owner = LocalViewModelStoreOwner.current
        if (owner != null) {
            val factory = createHiltViewModelFactory(owner)
            // Owners without default factory support fall back to CreationExtras.Empty.
            val defaults = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // The key is null, so the view model is scoped to the owner by class, and
            // recompositions get the same instance.
            val vm = viewModel<AccountRecipientsViewModel>(AccountRecipientsViewModel::class.java, owner, null, factory, defaults)
            // A new handler is created on each composition; it holds only a reference to this
            // screen.
            val triggerAction = NavigationHandler(this)
            content.Content(vm, triggerAction)
            return
        }
        // Reached only when no owner is available. The message comes from the bytes branch of
        // decode, with offset 127.
        throw IllegalStateException(decode(null, 127, null, byteArrayOf()).intern())
    }

    override fun features(): List<ScreenFeature> {
        return mediaUploadSubmissions
    }

    /**
     * NavigationHandler reads the host through this method on each event.
     */
    fun host(): ScreenHost {
        return dao
    }

    companion object {
        private val nameData = byteArrayOf()
        private const val NAME_SEED = 235
        private val alphabet = charArrayOf()
        private const val ALPHABET_KEY = -1975575387
        /**
         * decodeBytes is true, so decode returns from its bytes branch; a null bytes argument
         * fails at the !! there.
         */
        private val decodeChars = true
        private val decodeBytes = true

        // Decodes a string whose alphabet indexes are given in reverse order
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Stores the loop index and length, which the reflected call inside the loops
            // receives.
            val state = DecodeState()
            val source = alphabet
            val table = CharArray(source.size)
            var i = 0
            // Builds a lookup table by mapping each alphabet char through a reflected int-to-char
            // method, so the table is as long as the alphabet.
            while (i < source.size) {
                table[i] = try {
                    var method = ReflectionCache.methods[678113782]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = type.getMethod(methodName(first.toShort(), second.toInt(), second), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[678113782] = method
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i++
            }
            // shift is subtracted from every table char below. It comes from a reflected int
            // method applied to ALPHABET_KEY and is looked up once per decode call.
            val shift = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // NAME_SEED and 5 gives 1, so this lookup builds the method name with step 0
                    // and count 0.
                    val first = (NAME_SEED and 5).toByte()
                    val second = (first - 1).toByte()
                    method = type.getMethod(methodName(first.toShort(), second.toInt(), second), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, ALPHABET_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeBytes) {
                // Output is built in reverse: for length 3, result[0] comes from bytes[2] and
                // result[2] from bytes[0].
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Bytes are signed, so a negative byte lowers the table index. An index
                    // outside the table throws ArrayIndexOutOfBoundsException.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // As in decodeKey, the loop advances only through this reflected call on
                    // state.
                    try {
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first = nameData.size.toByte()
                            val second = (first - 4).toByte()
                            method = type.getMethod(methodName(first.toShort(), second.toInt(), second), Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            if (decodeChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // This branch subtracts offset from each char code, whereas the bytes branch
                    // adds it to each byte.
                    result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first = nameData.size.toByte()
                            val second = (first - 4).toByte()
                            method = type.getMethod(methodName(first.toShort(), second.toInt(), second), Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This is the only loop in decode that increments its own index rather than
                // relying on a reflected call.
                result[state.index] = (table[codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflected method from nameData; each byte becomes one char
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun methodName(seed: Short, count: Int, step: Byte): String {
            // Produces count * 2 + 1 bytes. The first byte is 101 - seed, and each later byte
            // subtracts the next nameData entry from the running value.
            var position = 3 - step * 4
            var value = 101 - seed
            val size = count * 2 + 1
            var index = -1
            val data = nameData
            val out = ByteArray(size)
            // With count 0, last is 0, so the loop returns after writing 101 - seed and never
            // reads nameData.
            val last = size - 1
            while (true) {
                index++
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(byte[], hibyte) constructor takes each char's low 8
                    // bits from a byte and uses 0 as the high byte.
                    return java.lang.String(out, 0).toString()
                }
                // position is incremented before this read, so the first entry read is at 4 - step
                // * 4.
                value += -data[position]
            }
        }
    }
}
