/*
 * Shows a screen whose Content composable gets a Hilt view model, draws it through an
 * InfoScreenRenderer and sends every effect the renderer reports to onEvent. onEvent turns each
 * Effect subtype into a navigation call on the host cast to Navigator, or into an external launch
 * request that carries a one-entry bundle. The bundle keys come from decodeString, which rebuilds
 * a string from the companion's static tables and from reflected helper methods cached in
 * ReflectionCache. decodeBytes supplies the names of those reflected methods, and features returns
 * a fixed list.
 */
package o

import shared.Destination
import common.InfoScreenContract

import shared.Navigator
import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.InfoScreenContract.Action.Effect
import java.lang.reflect.Method
import ro.fenbeto.commons.viewmodel.InfoScreenWithActionsViewModel
import app.NavigationHost
import app.NavigatorActions
import app.ScreenRenderer

public final class InfoScreenContent(public val configuration: NavigationHost) : ScreenDefinition() {

    /**
     * The list holds only ScreenFeature.DEFAULT and is built once per instance; features hands
     * back this same list every time.
     */
    private val fragments: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    @Composable
    public override fun Content() {
        // A new renderer is created on each recomposition, and its Render call gets the view model
        // plus a callback that forwards each effect to onEvent.
        val renderer: ScreenRenderer<InfoScreenData, InfoScreenContract.State, InfoScreenContract.Action, Effect> = InfoScreenRenderer()
        // hiltViewModel takes the view model from the nearest ViewModelStoreOwner, so
        // recompositions get the same instance.
        val viewModel = hiltViewModel<InfoScreenWithActionsViewModel>()
        renderer.Render(viewModel) { dragState -> onEvent(dragState) }
    }

    private fun onEvent(dragState: Effect) {
        // Effect types not listed here fall to the empty else branch and are ignored. Every
        // navigation branch casts configuration to Navigator, which throws ClassCastException if
        // the NavigationHost given to the constructor is not also a Navigator.
        when (dragState) {
            is Effect.Back -> NavigatorActions.popBackStack(configuration as Navigator, null, null, 3)
            is Effect.OpenExternal -> {
                val factory = ExternalLauncher.Factory
                // The factory's dispatch call gets the factory and the host's context, returns an
                // ExternalLauncher, and that launcher builds a request for the default target.
                val request = (ExternalLauncher.Factory.dispatch(arrayOf<Any?>(factory, configuration.context), 457363630, -457363630, System.identityHashCode(factory)) as ExternalLauncher).toRequest(LaunchTarget.defaultTarget())
                val value = dragState.value
                val decoded = arrayOfNulls<Any>(1)
                // decodeString writes its result into decoded[0]; the cast on the next line
                // depends on that slot holding a String.
                decodeString(1241822402, 44.toByte(), -1636567941, 10.toShort(), -47, decoded)
                val key = (decoded[0] as String).intern()
                // The request is joined with a bundle that maps the decoded key to the effect's
                // value. The flagged request is then passed to a second dispatch call whose result
                // is discarded.
                val requestWithExtras = LaunchRequest.dispatch(arrayOf<Any?>(request, BundleFactory.create(Pair(key, value))), -1390584318, 1390584321, System.identityHashCode(request)) as LaunchRequest
                LaunchRequest.dispatch(arrayOf<Any?>(requestWithExtras.withFlags(335577088)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
            is Effect.OpenScreen -> NavigatorActions.openScreen(configuration as Navigator, null, null, dragState.route, dragState.arguments, false, 115)
            is Effect.Finish -> NavigatorActions.finish(configuration as Navigator, false)
            is Effect.Close -> NavigatorActions.close(configuration as Navigator)
            is Effect.OpenNextScreen -> NavigatorActions.navigate(arrayOf<Any?>(configuration as Navigator, NextScreenDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            is Effect.ReplaceScreen -> {
                // The current entry is popped before navigating, so ReplacementDestination is not
                // stacked on top of this screen.
                NavigatorActions.popBackStack(configuration as Navigator, null, null, 3)
                NavigatorActions.navigate(arrayOf<Any?>(configuration as Navigator, ReplacementDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }
            is Effect.OpenAlternative -> NavigatorActions.navigate(arrayOf<Any?>(configuration as Navigator, AlternativeDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            is Effect.OpenDetails -> {
                val navigator = configuration as Navigator
                val destination: Destination = DetailsDestination
                // The details are converted to a parcelable so they can be stored in the bundle.
                val parcelable = ParcelableMapper.toParcelable(dragState.details)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(1241822402, (-125).toByte(), -1636567920, (-96).toShort(), -47, decoded)
                val key = (decoded[0] as String).intern()
                // The same DetailsDestination instance is used on every call, so its arguments are
                // overwritten each time before navigate runs.
                destination.putArguments(BundleFactory.create(Pair(key, parcelable)))
                NavigatorActions.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }
            else -> {}
        }
    }

    public override fun features(): List<ScreenFeature> {
        return fragments
    }

    public companion object {
        /**
         * Table entries and the stored keys are XORed with MASK each time they are read, before
         * they are used as indices or values.
         */
        private const val MASK: Long = 0x264559edf55e2f5eL
        private val nameTable: ByteArray? = ByteArray(0)
        private val keyShorts: ShortArray? = null
        private val indexKey: Int = -1798167333
        private val lengthKey: Int = -178376848
        private val charKey: Int = 1084581117
        private val keyBytes: ByteArray? = ByteArray(0)

        // Rebuilds an encoded string from the key tables and stores it in os[0].
        private fun decodeString(charSeed: Int, xorByte: Byte, offset: Int, shift: Short, lengthSeed: Int, os: Array<Any?>) {
            // state carries index, current, previous and position between the reflected character
            // call and the loop below.
            val state = CipherState()
            val builder = StringBuilder()
            val key = lengthKey
            // The length comes from a reflected static method called with lengthSeed and
            // lengthKey. The method is looked up once and cached under a fixed key, and -1 means
            // the length must be read from a table instead.
            var length = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause raises the underlying exception itself.
                throw e.cause ?: e
            }
            // fromTable also moves the start index one place higher further down.
            val fromTable = length == -1
            if (fromTable) {
                // Each byte of keyBytes goes through a reflected one-int method into a fresh copy,
                // while keyBytes itself stays unchanged.
                var bytes = keyBytes
                if (bytes != null) {
                    val source: ByteArray = bytes
                    val decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        val current = source[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The copy is non-null only when keyBytes is non-null, and that choice selects
                // either the byte table or keyShorts.
                if (bytes != null) {
                    val table = keyBytes
                    val tableKey = indexKey
                    val tableIndex = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Here the length is the table entry at the reflected index, XORed with MASK
                    // and cut to a byte, plus lengthKey XOR MASK, then cut to a byte again. That
                    // keeps it within -128..127.
                    length = ((table!![tableIndex].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // The short path reads keyShorts at indexKey XOR MASK plus offset, works the
                    // same way and cuts the sum to the short range.
                    length = ((keyShorts!![(indexKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length produces an empty string without reading any characters.
            if (length <= 0) {
                os[0] = builder.toString()
                return
            }
            // The first index is the unmasked indexKey plus offset + length - 2, plus one on the
            // table path, and characters are then read downward from there.
            val start = (indexKey.toLong() xor MASK).toInt() + (offset + length - 2)
            val extra = if (fromTable) 1 else 0
            state.index = extra + start
            val seed = charKey
            // The reflected four-argument method gets state, charSeed, charKey and the builder.
            // Its result is cast to StringBuilder, and state.current is expected to hold the first
            // character afterward.
            val output = try {
                var method = ReflectionCache.methods[-225920088]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val size = nameTable!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, size.toInt(), (size - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods[-225920088] = method
                }
                (method as Method).invoke(null, state, charSeed, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (output as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = keyBytes
            if (bytes != null) {
                val source: ByteArray = bytes
                val decoded = ByteArray(source.size)
                for (index in source.indices) {
                    decoded[index] = (source[index].toLong() xor MASK).toByte()
                }
                bytes = decoded
            }
            // Which table the loop reads depends only on whether keyBytes is non-null.
            val fromKeyBytes = bytes != null
            state.position = 1
            // The loop adds length - 1 more characters, and state.index goes down by one for each.
            // Each character is the masked entry plus shift, cut to byte or short size, XORed with
            // xorByte, then added to the previous character's code. For example, a value of 5
            // after shift, with xorByte 3 and a previous code of 65, gives 6 + 65 = 71.
            while (state.position < length) {
                if (fromKeyBytes) {
                    state.current = ((((keyBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((keyShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
            os[0] = builder.toString()
        }

        // Rebuilds a reflected member name from nameTable and stores it in os[0].
        private fun decodeBytes(count: Int, start: Int, offset: Byte, os: Array<Any?>) {
            // The output is count * 4 + 1 bytes long and starts at start * 2 + 102. Each later
            // byte adds the next nameTable entry, starting at index offset * 3 + 4, to the running
            // value. With count 1 the result has five bytes.
            var index = offset * 3 + 4
            val length = count * 4 + 1
            val table = nameTable
            var value = start * 2 + 102
            val result = ByteArray(length)
            var position = 0
            // With no table, the first value is index + length and reading begins one entry later.
            if (table == null) {
                value = index + length
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to one character, with negative bytes becoming
                    // codes 128–255.
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The sum builds up as an Int, and each stored byte keeps only its low eight bits.
                value += table!![index]
                position = next
                index++
            }
        }
    }
}
