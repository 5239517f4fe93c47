/*
 * Hosts the delivery-address screen as a navigable module, binding its Hilt view model and turning
 * the screen's navigation effects into back-stack pops or forward navigation through the injected
 * navigator. Content builds the screen and passes handleEvent as its effect callback. Strings used
 * as error text and bundle keys are rebuilt at run time by two decoders. Both decoders do their
 * per-character work through static methods looked up by reflection and cached by numeric id in
 * invokeCached.
 */
package app

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.KiddoDeliveryAddressViewModel
import ro.fenbeto.commons.model.address.CardDeliveryCounty

class KiddoDeliveryAddressModule constructor(
    private val dao: Navigator,
) : ScreenModule() {
    /**
     * This is the only route the module reports through routes().
     */
    private val pages: List<Route> =
        listOf(DeliveryAddressRoutes.DELIVERY_ADDRESS)

    @Composable
    override fun Content() {
        val screen = KiddoDeliveryAddressScreen()
        val owner = LocalViewModelStoreOwner.current
        // The view model is scoped to the current store owner, so composing this outside any owner
        // throws rather than creating an unscoped view model; the exception message comes from the
        // table decoder.
        if (owner != null) {
            val viewModel = hiltViewModel<KiddoDeliveryAddressViewModel>(owner)
            screen.Content(viewModel, { event -> this.handleEvent(event) })
        } else {
            throw IllegalStateException(
                decodeStringFromTable(
                    64,
                    '\u0000',
                    259
                ).toString()
            )
        }
    }

    override fun routes(): List<Route> = pages

    private fun handleEvent(
        event: KiddoDeliveryAddressContract.Effect.Navigation,
    ) {
        // The cast fails with ClassCastException if the injected navigator is any other Navigator
        // implementation.
        val navigator = navigator() as AppNavigator
        // Only the four listed effect types are acted on; any other Navigation value falls through
        // every branch and does nothing.
        if (event is KiddoDeliveryAddressContract.Effect.Navigation.Back) {
            NavigationActions.popBackStack(navigator, null, null, 3)
        } else if (event is KiddoDeliveryAddressContract.Effect.Navigation.ToConfirmation) {
            NavigationActions.navigate(
                arrayOf<Any?>(
                    navigator,
                    DeliveryConfirmationRoutes.DELIVERY_CONFIRMATION, false, false, false, false, 510
                ),
                1269420002, -1269419997, 510
            )
        } else if (event is KiddoDeliveryAddressContract.Effect.Navigation.ToCountySelection) {
            val route = CountySelectionRoutes.COUNTY_SELECTION
            // The decoded string is the bundle key under which the county selection screen
            // receives the current county.
            val indexOffset = decodeChars(CharArray(0), 3877)
            val county: CardDeliveryCounty = event.county()
            val arguments = BundleFactory.bundleOf(Pair(indexOffset, county))
            // Arguments are attached to the shared route object before navigating, so they travel
            // with that navigation call.
            route.setArguments(arguments)
            NavigationActions.navigate(
                arrayOf<Any?>(navigator, route, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        } else if (event is KiddoDeliveryAddressContract.Effect.Navigation.ReturnResult) {
            // The result goes back to the previous screen as a Serializable under a decoded key;
            // the cast throws if the result type does not implement Serializable.
            val bundle = Bundle()
            bundle.putSerializable(
                decodeChars(CharArray(0), 8513),
                event.result() as Serializable
            )
            NavigationActions.popBackStack(navigator, bundle, null, 2)
        }
    }

    fun navigator() = this.dao

    private fun decodeChars(
        encoded: CharArray,
        key: Int,
    ): String {
        // The one-slot array is an out-parameter filled by the overload; interning returns the
        // canonical String instance for equal text.
        val result = arrayOfNulls<Any>(1)
        decodeChars(encoded, key, result)
        return (result[0] as String).intern()
    }

    // Each character is transformed by reflective helpers driven by the shared decoder state.
    private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
        val state = CharDecoderState()
        state.key = key
        val decoded = LongArray(encoded.size)
        state.index = 0
        while (state.index < encoded.size) {
            // The index is captured before the call because the reflective helper receives the
            // shared state and may change it.
            val position = state.index
            val value = invokeCached(
                1402162071, '\ue275', 3643, 40, { "" },
                arrayOf(Int::class.java, Any::class.java, Any::class.java),
                encoded[state.index].code, state, state
            ) as Long
            // The helper's output is unmasked by XOR with a fixed mask made of two constants.
            decoded[position] = value xor (CHAR_KEY xor 0xee1ef0123c7519ceUL.toLong())
            // This call must move state.index forward; nothing else in the loop changes it, so the
            // loop would not end without it.
            invokeCached(
                -1754542114, '\u951e', 3067, 54, { "" },
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }
        // An empty input skips both loops and yields an empty string.
        val chars = CharArray(decoded.size)
        state.index = 0
        while (state.index < encoded.size) {
            chars[state.index] = decoded[state.index].toInt().toChar()
            invokeCached(
                -1754542114, '\u951e', 3067, 54, { "" },
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }
        out[0] = String(chars)
    }

    private fun decodeStringFromTable(length: Int, key: Char, offset: Int): String {
        val result = arrayOfNulls<Any>(1)
        decodeStringFromTable(length, key, offset, result)
        return (result[0] as String).intern()
    }

    // Reads characters from the encoded table starting at the offset and transforms them reflectively.
    private fun decodeStringFromTable(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val state = TableDecoderState()
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            // The read position is offset plus index, so offset plus length must stay within
            // encodedBytes or an index exception is thrown.
            val encoded = encodedBytes[state.index + offset]
            val value = invokeCached(
                -1906896943, '\u8dcc', 1202, 60, { decodeName(0, 0, 1) },
                arrayOf(Int::class.java),
                encoded.code
            ) as Long
            val index = state.index.toLong()
            val seed = tableKey
            // The second helper combines the first helper's output, the position, the table key
            // and the caller's key char into the final code for that character.
            decoded[position] = invokeCached(
                -1618389283, '\ue40a', 123, 24, { "" },
                arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                value, index, seed, key.code
            ) as Long
            invokeCached(
                -583565890, '\u0000', 456, 37, { decodeName(0, 0, 0) },
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }
        val chars = CharArray(decoded.size)
        state.index = 0
        while (state.index < length) {
            chars[state.index] = decoded[state.index].toInt().toChar()
            invokeCached(
                -583565890, '\u0000', 456, 37, { decodeName(0, 0, 0) },
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }
        out[0] = String(chars)
    }

    // Builds a method name from the name table.
    private fun decodeName(first: Int, second: Int, third: Int): String {
        // With first = 0 the name is one byte long, so the loop writes the starting value and
        // returns before reading nameTable; first = 1 would give length -1 and ByteArray would
        // throw.
        val length = 1 - first * 2
        var value = 116 - third * 4
        var index = 3 - second * 3
        val table = nameTable
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            // The index is advanced before each byte, so the first table entry read is at 4 - 3 *
            // second, and each later byte is the previous value plus that entry.
            index++
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += table[index]
            position = next
        }
    }

    // Looks up a reflective helper, caching it by id, and calls it; failures rethrow their underlying cause.
    private fun invokeCached(
        cacheKey: Int,
        classKey: Char,
        classId: Int,
        classLength: Int,
        methodName: () -> String,
        parameterTypes: Array<Class<*>>,
        vararg arguments: Any?,
    ): Any? {
        try {
            // Only cacheKey selects the cached method, so each id must always be used with the
            // same class, name and parameter types.
            var method: Any? = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classId, classLength) as Class<*>
                // The name lambda is evaluated only on a cache miss.
                method = owner.getMethod(methodName(), *parameterTypes)
                ReflectionCache.methods.put(cacheKey, method)
            }
            // The receiver is null, so the helper must be a static method.
            return (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            // Reflection wraps errors from the target method, so the cause is rethrown to surface
            // the helper's own exception.
            throw e.cause ?: e
        }
    }

    private companion object {
        /**
         * This is the seed passed to every table-decoder call; it is a var, so any change affects
         * all later decoding.
         */
        private var tableKey: Long =
            -7439699358172968273
        private var encodedBytes: CharArray = CharArray(0)
        private val nameTable: ByteArray = byteArrayOf()
        private const val CHAR_KEY = -7575683419535370214L
    }
}
