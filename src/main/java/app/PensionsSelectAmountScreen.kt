/*
 * Shows the pension amount selection screen and turns its navigation effects into navigation
 * calls. Content gets a Hilt view model scoped to the current ViewModelStoreOwner and passes it to
 * PensionsSelectAmountContent.Render, whose callback receives each effect. A Back effect calls
 * NavigationActions.goBack, while a Next effect puts the chosen amount and details on
 * PensionsDestinations.nextStep as parcelable arguments and then navigates there. The companion's
 * decoders build the error message and the argument keys at run time. Each helper method they call
 * is found by reflection and stored in ReflectionCache.methods under a fixed integer key, so later
 * calls can reuse it.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.pensions.viewmodel.PensionsSelectAmountViewModel

/**
 * Both navigation branches cast domain to NavigationDomain, so a domain of any other type fails
 * with ClassCastException as soon as an effect arrives.
 */
class PensionsSelectAmountScreen(val domain: ScreenDomain) : Screen() {

    override val traits: List<ScreenTrait> =
        listOf(
            ScreenTrait.DEFAULT,
        )

    @Composable
    override fun Content() {
        val handlers = PensionsSelectAmountContent()

        // hiltViewModel needs a store owner to scope the view model to. When the composition
        // provides none, the screen cannot render and throws IllegalStateException instead.
        val currentViewModel = LocalViewModelStoreOwner.current?.let { currentVMStoreOwner ->
            hiltViewModel<PensionsSelectAmountViewModel>(currentVMStoreOwner)
        } ?: throw IllegalStateException(decodeString(64, '\uf3a7', 257).intern())

        // The lambda runs once for each navigation effect the content emits. Back and Next are the
        // only cases handled here.
        handlers.Render(currentViewModel) { navDestination ->
            when (navDestination) {
                is PensionsSelectAmountContract.Effect.Navigation.Back ->
                    NavigationActions.goBack(domain as NavigationDomain, null, null, 3)
                is PensionsSelectAmountContract.Effect.Navigation.Next -> {
                    val navigator = domain as NavigationDomain
                    val destination = PensionsDestinations.nextStep
                    // The arguments are attached to the destination before navigate is called, so
                    // they go with the destination. Amount and details are each turned into a
                    // parcelable by ParcelableMapper so the bundle can hold them.
                    destination.applyArguments(
                        BundleFactory.create(
                            arrayOf(
                                decodeArgumentKey(charArrayOf(), 1).intern()
                                    to navDestination.amount
                                    .run(ParcelableMapper::toParcelable),
                                decodeArgumentKey(charArrayOf(), 1).intern()
                                    to navDestination.details
                                    .run(ParcelableMapper::toParcelable),
                            ),
                        ),
                    )
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
            }
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val charTable = charArrayOf()
        private val stringKey = 4291167937569862053L
        private val argumentKey = -3733736788118636185L

        // Decodes a string from the packed character table through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // The first pass reads length characters starting at charTable[offset]. For example,
            // length 64 and offset 257 read indexes 257 through 320. Each character goes through a
            // reflected converter to a Long, which is then mixed with its index, stringKey and
            // key. Both loops end only after the advance helper has moved state.index up to
            // length.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    val position = state.index
                    val encoded = charTable[state.index + offset]
                    var toLong = ReflectionCache.methods[-1906896943]
                    if (toLong == null) {
                        toLong = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = toLong
                    }
                    // The helper is static, so invoke receives null as its receiver.
                    val value = (toLong as Method).invoke(null, encoded.code) as Long
                    val index = state.index.toLong()
                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1618389283] = mix
                    }
                    values[position] = (mix as Method).invoke(null, value, index, stringKey, key.code) as Long
                    var advance = ReflectionCache.methods[-583565890]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass keeps only the low 16 bits of each mixed Long, which yields one
                // Char per position.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    var advance = ReflectionCache.methods[-583565890]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause passes the original exception on to callers.
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from the packed byte table.
        private fun decodeName(length: Int, base: Byte, start: Short): String {
            // The buffer holds length*3+1 bytes. The first byte is always base*4+112, and each
            // later byte adds the next encodedBytes entry, starting at index start+5. With length
            // 0 the loop returns after one byte and reads nothing from the table. With length 2 it
            // writes 7 bytes and reads indexes start+5 to start+10.
            val bytes = ByteArray((length * 3) + 1)
            var position = -1
            var value = (base * 4) + 48 + 64
            var source = start + 4
            while (true) {
                position += 1
                bytes[position] = value.toByte()
                if (position == bytes.size - 1) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // the buffer size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                source += 1
                value += encodedBytes[source]
            }
        }

        // Decodes an argument key; the first four characters only seed the decoding.
        private fun decodeArgumentKey(chars: CharArray, count: Int): String {
            val state = CharDecoderState()
            // prepare receives argumentKey XORed with a constant, together with the given chars
            // and count. The result has the four seed characters in front of the encoded ones.
            val decoded = CharDecoderState.prepare(argumentKey xor -0x3d9cc8e7288da91cL, chars, count)
            state.position = 4
            try {
                while (state.position < decoded.size) {
                    state.offset = state.position - 4
                    val position = state.position
                    // Each encoded char is XORed with seed char position % 4 and then sent to the
                    // helper with its zero-based offset and argumentKey. For a 7-char prepared
                    // array, positions 4, 5 and 6 use seeds 0, 1 and 2 at offsets 0, 1 and 2.
                    val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    var decodeChar = ReflectionCache.methods[-1783642377]
                    if (decodeChar == null) {
                        decodeChar = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1783642377] = decodeChar
                    }
                    // The result is written back in place, so later iterations read the decoded
                    // value only at their own position.
                    decoded[position] = (decodeChar as Method).invoke(null, mixed, offset, argumentKey) as Char
                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Unwraps the reflective exception the same way decodeString does.
                throw e.cause ?: e
            }
            // Only the characters after the seeds are returned, so a 7-char array produces a
            // 3-char key.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
