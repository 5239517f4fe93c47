/*
 * Renders the add-money PSU ID content and, on a Continue navigation effect, passes the entered
 * data on to the next screen in a Bundle. The Bundle key is not stored as a literal. decodeKey
 * rebuilds it at runtime from the private top-level fields by mapping an alphabet and a shift
 * through helper methods. invokeCached resolves those helpers by reflection, caches them in
 * ReflectionCache and calls them, and methodName builds their names from the offset table.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.p2p.viewmodel.AddMoneyInputPsuIdViewModel

class AddMoneyInputPsuIdScreen(val navigator: ScreenNavigator) : ComposeScreen() {
    override val features: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    @Composable
    override fun Content() {
        // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse one view model rather than creating new ones.
        val viewModel = hiltViewModel<AddMoneyInputPsuIdViewModel>()

        AddMoneyInputPsuIdContent().Content(
            viewModel,
            { navigation: AddMoneyInputPsuIdContract.Effect.Navigation ->
                if (navigation is AddMoneyInputPsuIdContract.Effect.Navigation.Continue) {
                    val parcelable: Parcelable = ParcelableArgs.toParcelable(PsuIdArgs(navigation.data))
                    // The key is rebuilt on every Continue and interned, so equal keys share one
                    // String instance.
                    val key = decodeKey(null, 127, null, byteArrayOf()).intern()
                    val bundle: Bundle = bundleOf(key to parcelable)
                    // Requires navigator to be a ScreenNavigatorImpl; any other implementation
                    // throws ClassCastException here.
                    ScreenNavigation.navigate(navigator as ScreenNavigatorImpl, bundle, null, 2)
                }
            }
        )
    }
}

/**
 * decodeKey and methodName both read these fields. The two flags decide which index array
 * decodeKey reads.
 */
private val decodeTableOffsets: ByteArray = byteArrayOf()
private var keyAlphabet: CharArray? = charArrayOf()
private var keyShift: Int = -1975575494
private var useCharIndices: Boolean = true
private var useByteIndices: Boolean = true

/**
 * Looks up a method in the shared reflection cache (resolving it on first use),
 * invokes it statically and rethrows the cause of any failure.
 */
private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    try {
        // The lookup lambda runs only on a cache miss, so each key is resolved once and then
        // reused.
        var method = ReflectionCache.cache[key]
        if (method == null) {
            method = lookup()
            ReflectionCache.cache[key] = method
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Unwraps the reflective wrapper so callers see the helper's own exception, or the
        // original one if it has no cause.
        throw e.cause ?: e
    }
}

// Advances the decoder position through the shared helper.
private fun advance(state: DecoderState) {
    // The same state goes in as both arguments. The helper must move state.position forward, or
    // the decodeKey loops that call this never end.
    invokeCached(-1584789702, arrayOf(state, state)) {
        val first: Byte = 0
        val second = first
        (ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>)
            .getMethod(methodName(first.toInt(), second, second.toShort()), Any::class.java, Any::class.java)
    }
}

/**
 * Rebuilds a string by reading the mapped alphabet backwards through one of the index
 * tables and shifting every character by the decoded key.
 */
private fun decodeKey(indices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray?): String {
    val state = DecoderState()
    val alphabet = keyAlphabet
    val source: CharArray?
    if (alphabet != null) {
        val length = alphabet.size
        source = CharArray(length)
        for (index in 0 until length) {
            // Each alphabet character goes through a helper keyed by its code, and the result must
            // be a Char or the cast throws.
            source[index] = invokeCached(678113782, arrayOf(alphabet[index].code)) {
                val base = decodeTableOffsets.size.toByte()
                (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, base, (base - 4).toByte().toShort()), Int::class.javaPrimitiveType)
            } as Char
        }
    } else {
        source = alphabet
    }
    val shift = invokeCached(1899903855, arrayOf(keyShift)) {
        val first: Byte = 0
        val second = (first + 3).toByte()
        (ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>)
            .getMethod(methodName(first.toInt(), second, (second - 3).toByte().toShort()), Int::class.javaPrimitiveType)
    } as Int

    // The byte table wins over the char table. The int array is used only when both flags are
    // false.
    if (useByteIndices) {
        state.length = byteIndices!!.size
        val result = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
            // Indices are read backwards: with length 3, position 0 reads entry 2. This branch
            // adds offset, while the other two subtract it.
            result[state.position] =
                (source!![byteIndices[state.length - 1 - state.position] + offset].code - shift).toChar()
            advance(state)
        }
        return String(result)
    }
    if (useCharIndices) {
        state.length = charIndices!!.size
        val result = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
            result[state.position] =
                (source!![charIndices[state.length - 1 - state.position].code - offset].code - shift).toChar()
            advance(state)
        }
        return String(result)
    }
    state.length = indices!!.size
    val result = CharArray(state.length)
    state.position = 0
    while (state.position < state.length) {
        result[state.position] =
            (source!![indices[state.length - 1 - state.position] - offset].code - shift).toChar()
        // The int branch advances locally instead of through the reflective helper.
        state.position++
    }
    return String(result)
}

// Builds a helper method name from the offset table.
private fun methodName(seed: Int, base: Byte, start: Short): String {
    val table = decodeTableOffsets
    // Seed 0 gives a length of 1, so the loop writes one byte and returns without reading the
    // table.
    val length = 1 - seed * 4
    val tableStart = 4 - start * 4
    var value = base + 97
    var position = -1
    val bytes = ByteArray(length)
    val last = length - 1
    var tableIndex: Int
    if (table == null) {
        tableIndex = tableStart
        tableIndex++
        value = tableStart + -value
    } else {
        tableIndex = tableStart
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // This constructor turns each byte into a char with a zero high byte, so no charset is
            // involved.
            return java.lang.String(bytes, 0).toString()
        }
        // Each following byte is the previous value minus the next table entry.
        val delta = table[tableIndex]
        tableIndex++
        value += -delta
    }
}
