/*
 * Composes a screen that gets a Hilt view model scoped to the current ViewModelStoreOwner and
 * hands it to an AnalysisNeedsRenderer, which reports navigation effects back through a callback.
 * handleNavigation turns each effect subtype into a NavigationActions call on the navigator,
 * attaching argument bundles whose keys are built at runtime by NavigationText.decode.
 * decodeString and NavigationText build their text through static methods found by reflection, and
 * invokeHidden caches those methods by integer key. Counters kept modulo 128 in the companion and
 * in NavigationText are shared, so every navigator read, screenOptions call and rendered event
 * moves them.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceAnalysisNeedsViewModel
import java.lang.reflect.Method

class TravelInsuranceAnalysisNeedsScreen(navigator: ScreenNavigator) : ComposeScreen() {

    /**
     * Reading this property returns the stored navigator but also updates callStep and callParity;
     * with callStep 0, step is 75 so callParity becomes 75, then next is 174 so callStep becomes
     * 46.
     */
    val navigator: ScreenNavigator = navigator
        get() {
            val step = callStep + 75
            callParity = step % 128
            val value = field
            if (step % 2 == 0) (null as Any?)!!.hashCode()
            val next = callParity + 99
            callStep = next % 128
            if (next % 2 != 0) (null as Any?)!!.hashCode()
            return value
        }

    /**
     * A fixed one-element list that screenOptions returns on every call.
     */
    private val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val renderer: ScreenRenderer<AnalysisNeedsIntent, AnalysisNeedsContract.State, AnalysisNeedsContract.Effect, AnalysisNeedsContract.Effect.Navigation> =
            AnalysisNeedsRenderer()
        // checkNotNull builds its message lazily, so decodeString runs here only when no
        // ViewModelStoreOwner is present in the composition, and the failure surfaces as an
        // IllegalStateException.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { decodeString(charArrayOf(), 0).intern() }
        callParity = (callStep + 3) % 128
        // Passing the owner explicitly scopes the view model to that store owner, so
        // recompositions under the same owner reuse one instance.
        val viewModel = hiltViewModel<TravelInsuranceAnalysisNeedsViewModel>(owner)
        // The renderer calls this lambda for each navigation effect, and the NavigationText
        // counters are advanced around each handleNavigation call.
        renderer.Render(viewModel) { event ->
            val step = NavigationText.eventStep + 77
            NavigationText.eventParity = step % 128
            handleNavigation(event)
            if (step % 2 == 0) 1 / 0
            val next = NavigationText.eventParity + 99
            NavigationText.eventStep = next % 128
            if (next % 2 != 0) 29 / 0
        }
    }

    /**
     * Effects are matched by type in a fixed order and each branch returns early, so exactly one
     * branch runs and an unmatched subtype does nothing; every branch casts navigator to
     * ScreenNavigatorImpl, so a constructor argument of another ScreenNavigator type raises
     * ClassCastException.
     */
    private fun handleNavigation(event: AnalysisNeedsContract.Effect.Navigation) {
        if (event is AnalysisNeedsContract.Effect.Navigation.Back) {
            NavigationText.eventStep = (NavigationText.eventParity + 117) % 128
            NavigationActions.navigateBack(navigator as ScreenNavigatorImpl, null, null, 3)
            return
        }
        if (event is AnalysisNeedsContract.Effect.Navigation.OpenAnalysis) {
            val navigatorImpl = navigator as ScreenNavigatorImpl
            val destination = AnalysisDestination.destination
            // The key string is produced at runtime and mapped to a null value, so the destination
            // receives a bundle with one entry and no payload.
            val key = NavigationText.decode(null, 127, null, byteArrayOf()).intern()
            destination.setArguments(ArgumentBundles.of(key to null))
            // All three forward branches pass the same array layout and constants; only the
            // destination and its arguments differ between them.
            NavigationActions.navigate(
                arrayOf<Any?>(navigatorImpl, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            NavigationText.eventStep = (NavigationText.eventParity + 45) % 128
            return
        }
        if (event is AnalysisNeedsContract.Effect.Navigation.OpenSummary) {
            NavigationText.eventParity = (NavigationText.eventStep + 5) % 128
            NavigationActions.navigate(
                arrayOf<Any?>(navigator as ScreenNavigatorImpl, SummaryDestination.destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
            return
        }
        if (event is AnalysisNeedsContract.Effect.Navigation.OpenDetails) {
            val navigatorImpl = navigator as ScreenNavigatorImpl
            val destination = DetailsDestination.destination
            // The id and the selection flag travel as two bundle entries, each under its own
            // runtime-decoded key, set on the destination before navigation.
            val id = event.id
            val idKey = NavigationText.decode(null, 127, null, byteArrayOf()).intern()
            val selected = event.isSelected
            val selectedKey = NavigationText.decode(null, 127, null, byteArrayOf()).intern()
            destination.setArguments(ArgumentBundles.of(idKey to id, selectedKey to selected))
            NavigationActions.navigate(
                arrayOf<Any?>(navigatorImpl, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        }
    }

    override fun screenOptions(): List<ScreenOption> {
        val step = callStep + 73
        callParity = step % 128
        // The counters are updated around the read, but the returned list is always the same
        // options instance.
        val result = options
        val next = callParity + 9
        callStep = next % 128
        if (next % 2 != 0) (null as Any?)!!.hashCode()
        return result
    }

    companion object {
        private var decodeStep = 0
        private var decodeParity = 1
        private var callStep = 0
        private var callParity = 1
        /**
         * The key is used twice per decode: XORed with a constant to seed prepare, and passed
         * unchanged to the per-character reflective call.
         */
        private val STRING_KEY = -3055667985035573484L

        // Decodes an encrypted string literal through the hidden key-stream routines.
        private fun decodeString(chars: CharArray, offset: Int): String {
            // prepare returns a char array whose first four entries act as a header; every later
            // character is XORed with header entry position % 4, so position 5 mixes with entry 1
            // and gets offset 1.
            val state = KeyStreamDecoderState()
            val decoded = KeyStreamDecoderState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.position = 4
            // The loop body never changes state.position, so it advances only through the second
            // reflective call, which receives the state object.
            while (state.position < decoded.size) {
                decodeStep = (decodeParity + 23) % 128
                state.offset = state.position - 4
                val target = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                decoded[target] = invokeHidden(-1783642377, {
                    (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                }, mixed, state.offset.toLong(), STRING_KEY) as Char
                invokeHidden(-551961777, {
                    (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
                decodeParity = (decodeStep + 3) % 128
            }
            // The header is dropped: a prepared array of 10 characters yields a 6-character
            // string.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}

// Resolves a hidden static method once, caches it by key and invokes it, rethrowing the underlying cause.
private fun invokeHidden(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // The lookup lambda runs only on a cache miss, so reflection cost is paid once per key and
        // later calls reuse the cached Method.
        var method = HiddenMethods.cache[key]
        if (method == null) {
            method = lookup()
            HiddenMethods.cache[key] = method
        }
        // A null receiver means the cached method is invoked as a static method.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps thrown exceptions in InvocationTargetException, so rethrowing the cause
        // gives callers the original exception; a throwable without a cause is rethrown as is.
        throw e.cause ?: e
    }
}

// String decoding used by the navigation event handler.
private object NavigationText {
    /**
     * Supplies the running increments that methodName adds byte by byte, and its size is passed as
     * a seed.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    var eventStep = 0
    var eventParity = 1
    private var textStep = 0
    private var textParity = 1
    /**
     * When non-null, decode first remaps every table character through a reflective call before
     * using it as a lookup table.
     */
    private var table: CharArray? = charArrayOf()
    private var tableKey = -1975575417
    /**
     * Together these flags pick the input: byteIndices set reads bytes, otherwise charIndices set
     * reads chars, otherwise ints is read.
     */
    private var charIndices = true
    private var byteIndices = true

    fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
        val state = IndexedDecoderState()
        val source = table
        val mapped: CharArray?
        if (source != null) {
            textParity = (textStep + 121) % 128
            mapped = CharArray(source.size)
            var i = 0
            while (i < source.size) {
                val step = textParity + 31
                textStep = step % 128
                mapped[i] = invokeHidden(678113782, {
                    (HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                        methodName(0, -1, nameBytes.size.toByte().toInt()),
                        Int::class.javaPrimitiveType
                    )
                }, source[i].code) as Char
                // An odd step leaves the index unchanged.
                if (step % 2 == 0) i++
            }
        } else {
            mapped = source
        }
        // The derived key is subtracted from each looked-up character in the ints and bytes paths.
        val key = invokeHidden(1899903855, {
            (HiddenMethods.loadClass('\u0000', 1410, 37) as Class<*>).getMethod(methodName(0, -1, 3), Int::class.javaPrimitiveType)
        }, tableKey) as Int
        if (!byteIndices) {
            if (charIndices) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                textParity = (textStep + 49) % 128
                while (state.index < state.length) {
                    val step = textStep + 31
                    textParity = step % 128
                    result[state.index] = if (step % 2 == 0) {
                        (mapped!![chars[(state.length + 1) * state.index].code ushr offset].code ushr key).toChar()
                    } else {
                        (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    }
                    advance(state)
                }
                return String(result)
            }
            // The ints path walks the input in reverse: with three entries, output index 0 reads
            // ints[2], shifted by offset into the mapped table.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(result)
        }
        // Unlike the ints path, this path adds offset to each signed byte, so a byte of -100 with
        // offset 127 indexes entry 27, and the index moves only through advance.
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
            advance(state)
        }
        return String(result)
    }

    /**
     * Passes the same state twice to a reflective method; the chars and bytes loops rely on it to
     * move state.index forward.
     */
    private fun advance(state: IndexedDecoderState) {
        invokeHidden(-1584789702, {
            (HiddenMethods.loadClass('\u0000', 1597, 19) as Class<*>).getMethod(methodName(0, -1, 0), Any::class.java, Any::class.java)
        }, state, state)
    }

    // Builds the name of a hidden method from the name bytes.
    private fun methodName(count: Int, start: Int, seed: Int): String {
        val bytes: ByteArray? = nameBytes
        // Reading starts at start + 5 after the first increment, so start -1 begins at
        // nameBytes[4].
        var position = start + 4
        var value = seed + 97
        // Produces count*2+1 bytes: the first is seed+97 and each later byte adds the next
        // nameBytes entry, so count 0 returns after one byte without reading nameBytes.
        val size = count * 2 + 1
        val out = ByteArray(size)
        val last = size - 1
        var i = 0
        if (bytes == null) {
            value = position + value
        }
        while (true) {
            out[i] = value.toByte()
            position++
            if (i == last) {
                // Each byte is masked to 0..255 before conversion, so the string holds one Latin-1
                // character per byte.
                return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            }
            val next = bytes!![position]
            i++
            value += next
        }
    }
}
