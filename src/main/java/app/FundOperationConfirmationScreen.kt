/*
 * Shows the fund-operation confirmation screen in Compose. It gets a Hilt-built
 * FundOperationConfirmationViewModel from the current ViewModelStoreOwner and passes it, with a
 * navigation callback, to FundOperationConfirmationContent. Each Navigation effect becomes a call
 * on the navigator. The companion object rebuilds the error message and bundle keys at runtime
 * from encoded tables. It reaches its helper methods by reflection and caches each resolved Method
 * in ReflectionCache.methodCache under a fixed integer key, so getMethod runs at most once per
 * key.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.FundOperationConfirmationContract.Effect.Navigation
import ro.fenbeto.feature_assetmanagement.viewmodel.FundOperationConfirmationViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Every navigation branch casts navigator to AppNavigator, so an effect delivered to a screen
 * built with any other Navigator throws ClassCastException.
 */
class FundOperationConfirmationScreen (val navigator: Navigator) : ComposeScreen() {
    /**
     * Built once per screen instance; features() returns this same list on every call.
     */
    private val screenFeatures = listOf(ScreenFeature.CONFIRMATION)

    @Composable
    override fun Content() {
        val content = FundOperationConfirmationContent()
        val current = LocalViewModelStoreOwner.current
        // A ViewModel cannot be scoped without an owner, so Content fails here with a message
        // rebuilt by decodeMessage instead of passing null on.
        if (current == null) {
            throw IllegalStateException(decodeMessage(64, '\u0000', 273).intern())
        }
        // The Hilt factory is tied to this owner, so the ViewModel receives the owner's
        // SavedStateHandle and injected dependencies.
        val factory = createHiltViewModelFactory(current)
        val defaultViewModelCreationExtras: CreationExtras
        // Owners that provide default extras, such as activities and navigation back-stack
        // entries, supply them here; any other owner gets CreationExtras.Empty.
        if (current is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = current.defaultViewModelCreationExtras
        } else defaultViewModelCreationExtras = CreationExtras.Empty
        // With key null the store holds one instance per ViewModel class, so every recomposition
        // gets the same ViewModel back until the owner is cleared.
        val screenViewModel = viewModel(modelClass = FundOperationConfirmationViewModel::class.java, viewModelStoreOwner = current, key = null, factory = factory, extras = defaultViewModelCreationExtras)
        // Subtypes that match no branch are ignored, and Back and Dismiss lead to the same call.
        val onNavigation: (Navigation) -> Unit = { navigation ->
            if (navigation is Navigation.Close) {
                NavigationActions.closeFlow(navigator as AppNavigator, null, null, 3)
            } else if (navigation is Navigation.OpenResult) {
                val appNavigator = navigator as AppNavigator
                val destination = Destinations.FUND_OPERATION_RESULT
                // The id, name and operation type go into the bundle as ordinary key/value pairs;
                // each key is rebuilt by decodeKey on every navigation.
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(decodeKey(null, 127, null, byteArrayOf()).intern(), navigation.fundId),
                    Pair(decodeKey(null, 127, null, byteArrayOf()).intern(), navigation.fundName),
                    Pair(decodeKey(null, 127, null, byteArrayOf()).intern(), navigation.operationType)
                )
                // setArguments has to run before getArguments, so that the serializable details
                // land in the bundle that was just attached and not in an older one.
                destination.setArguments(BundleUtils.bundleOf(*pairs))
                val arguments = destination.getArguments()
                // The details are added by a separate putSerializable call; a details value that
                // does not implement Serializable throws ClassCastException at this cast.
                arguments.putSerializable(decodeKey(null, 127, null, byteArrayOf()).intern(), navigation.details as Serializable?)
                // Passes the navigator, the destination and four boolean flags packed into one
                // argument array, together with the numeric arguments as given.
                NavigationActions.dispatch(arrayOf<Any?>(appNavigator, destination, false, false, true, false, 446), 1269420002, -1269419997, 446)
            } else if (navigation is Navigation.Back) {
                NavigationActions.navigateBack(navigator as AppNavigator)
            } else if (navigation is Navigation.Dismiss) {
                NavigationActions.navigateBack(navigator as AppNavigator)
            } else if (navigation is Navigation.GoHome) {
                NavigationActions.navigateHome(navigator as AppNavigator)
            }
        }
        // The content reads state from the ViewModel and reports navigation only through this
        // callback, so every route off this screen goes through the handler above.
        content.Content(screenViewModel, onNavigation)
    }

    override fun features(): List<ScreenFeature> {
        return screenFeatures
    }

    companion object {
        // Lookup data for the encoded error message of Content().
        private val MESSAGE_NAME_BYTES: ByteArray? = byteArrayOf()
        private val MESSAGE_TABLE = charArrayOf()
        /**
         * Passed to the second reflective helper as its constant key argument, once for each
         * decoded character.
         */
        private const val MESSAGE_KEY = -474180158655214755L

        // Lookup data for the encoded argument keys of the navigation handler.
        private val KEY_NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * The argument for each helper-name lookup in decodeKey and advanceKeyCursor is derived
         * from this value by subtracting a small constant.
         */
        private const val KEY_NAME_SEED = 4
        private val KEY_TABLE: CharArray? = charArrayOf()
        private const val KEY_SEED = -1975575266
        /**
         * With decodesByteIndices also true, decodeKey takes its byte-index branch first, and this
         * flag only matters if that one is false.
         */
        private val decodesCharIndices = true
        private val decodesByteIndices = true

        /** Decodes a message from [MESSAGE_TABLE] through reflectively resolved helpers. */
        private fun decodeMessage(length: Int, key: Char, offset: Int): String {
            // One cursor drives both passes, and it is advanced by a reflective helper rather than
            // by incrementing index directly.
            val cursor = MessageCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads the table from offset onward; for example, length 64 with offset 273 reads
                // entries 273 through 336.
                val encoded = MESSAGE_TABLE[cursor.index + offset]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method is looked up once and then served from the cache under this key
                    // on later characters and later calls.
                    var method: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        // decodeMessageMethodName(-1, 0, 1) gives a one-byte name, because count 0
                        // makes size 1 and no data byte is read.
                        method = type.getMethod(decodeMessageMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error to the caller.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val transformed = try {
                    // The argument order matches the parameter types: the mixed value, the index,
                    // MESSAGE_KEY and the key character's code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = MESSAGE_KEY
                    args[1] = index
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written at the position captured before the reflective calls, so the slot stays
                // correct whatever the advance helper does to the cursor.
                values[position] = transformed
                advanceMessageCursor(cursor)
            }
            // The second pass narrows each Long to a Char through toInt().toChar(), which keeps
            // only the low 16 bits.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceMessageCursor(cursor)
            }
            return String(chars)
        }

        private fun advanceMessageCursor(cursor: MessageCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    // Start 0 instead of 1 makes decodeMessageMethodName begin from a different
                    // value, so this name differs from the one used in decodeMessage.
                    method = type.getMethod(decodeMessageMethodName(first.toInt(), second.toShort(), second.toInt()), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds the name of a reflectively called helper used by [decodeMessage]. */
        private fun decodeMessageMethodName(base: Int, count: Short, start: Int): String {
            // With count 0, size is 1; every call in this file passes count 0.
            val size = count * 2 + 1
            var index = base + 4
            val data = MESSAGE_NAME_BYTES
            // start scales the first byte: each unit of start lowers it by 4.
            var value = 116 - start * 4
            val bytes = ByteArray(size)
            var position: Int
            // A null data array adds size to the first byte; the shown array is non-null, so the
            // else branch applies.
            if (data == null) {
                position = 0
                value += size
            } else {
                position = 0
            }
            // Each pass writes the current value and then adds the next data byte, so with size 1
            // the name is returned before data is touched.
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == size) {
                    // This String constructor takes a high byte; with 0, each byte becomes a char
                    // in the range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                value += data!![index]
            }
        }

        /** Decodes an argument key from [KEY_TABLE] using one of the given index arrays. */
        private fun decodeKey(indices: IntArray?, shift: Int, charIndices: CharArray?, byteIndices: ByteArray?): String {
            // First maps the whole KEY_TABLE through a reflective helper, then gets a seed from
            // KEY_SEED, then assembles the key from whichever index array the flags select.
            val cursor = KeyCursor()
            val table = KEY_TABLE
            val decoded: CharArray?
            if (table != null) {
                val length = table.size
                decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    val encoded = table[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = (KEY_NAME_SEED - 4).toByte()
                            val second = first
                            method = type.getMethod(decodeKeyMethodName(first.toInt(), second.toShort(), second.toInt()), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
            } else {
                decoded = table
            }
            // The seed is computed again on each call to decodeKey and is subtracted from every
            // output character.
            val seed = try {
                val args = arrayOf<Any?>(KEY_SEED)
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first = (KEY_NAME_SEED - 3).toByte()
                    val second = (first - 1).toByte()
                    method = type.getMethod(decodeKeyMethodName(first.toInt(), second.toShort(), second.toInt()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads byteIndices from last to first; with length 3, output index 0 uses
            // byteIndices[2] plus shift as the position in the decoded table.
            if (decodesByteIndices) {
                cursor.length = byteIndices!!.size
                val chars = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // A combined index outside the decoded table throws
                    // ArrayIndexOutOfBoundsException.
                    chars[cursor.index] = (decoded!![byteIndices[cursor.length - 1 - cursor.index] + shift].code - seed).toChar()
                    advanceKeyCursor(cursor)
                }
                return String(chars)
            }
            // Unlike the byte branch, this branch subtracts shift from the character code.
            if (decodesCharIndices) {
                cursor.length = charIndices!!.size
                val chars = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (decoded!![charIndices[cursor.length - 1 - cursor.index].code - shift].code - seed).toChar()
                    advanceKeyCursor(cursor)
                }
                return String(chars)
            }
            cursor.length = indices!!.size
            val chars = CharArray(cursor.length)
            cursor.index = 0
            // This branch increments the cursor directly instead of calling advanceKeyCursor.
            while (cursor.index < cursor.length) {
                chars[cursor.index] = (decoded!![indices[cursor.length - 1 - cursor.index] - shift].code - seed).toChar()
                cursor.index++
            }
            return String(chars)
        }

        private fun advanceKeyCursor(cursor: KeyCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    // The resolved method takes two Object parameters and receives the same cursor
                    // for both.
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first = KEY_NAME_SEED.toByte()
                    val second = (first - 4).toByte()
                    method = type.getMethod(decodeKeyMethodName(first.toInt(), second.toShort(), second.toInt()), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds the name of a reflectively called helper used by [decodeKey]. */
        private fun decodeKeyMethodName(base: Int, count: Short, start: Int): String {
            // The first byte is 101 minus base; with the count of 0 passed by every caller, size
            // is 1 and the loop returns after writing that byte.
            var value = 101 - base
            val data = KEY_NAME_BYTES
            var position = -1
            // offset is the first index read from data; it is 4 when start is 0.
            val offset = 4 - start * 4
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // A null data array replaces the starting value with last minus offset; the shown
            // array is non-null, so the else branch applies.
            if (data == null) {
                index = offset
                index++
                value = last + -offset
            } else {
                index = offset
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                // Each further byte is the previous value minus the next data byte.
                val delta = data!![index]
                index++
                value += -delta
            }
        }
    }
}
