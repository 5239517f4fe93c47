/*
 * Shows a confirmation-with-success screen and, once its view model reports that the flow is done,
 * navigates onward with a bundle that holds a delete-account marker. The bundle key is built at
 * runtime by decodeString. decodeString remaps a char table through methods it looks up by
 * reflection and caches in ReflectionRegistry. It then takes a slice, optionally chains each char
 * with the previous decoded one, rotates, optionally reverses and subtracts a shift. methodName
 * builds the names of those reflected methods from running differences over methodNameBytes.
 */
package o

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent as ConfirmationWithSuccessScreen
import java.io.Serializable
import java.lang.reflect.Method
import app.NavigatorActions

/**
 * A destination open only to the ENTER_CAN audience; the constructor's dao is also the object
 * handed to the navigator.
 */
class ElGamal(
    private val dao: SystemIdInfoDao_Impl,
) : ComposeDestination() {
    @Composable
    override fun Content() {
        // Despite the variable name, this is the aliased ConfirmationWithSuccessContent, not a
        // view model.
        val viewModel = ConfirmationWithSuccessScreen()
        val actionViewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        // The callback reacts only to the Done navigation effect and ignores every other action.
        viewModel.Render(actionViewModel) { action ->
            if (action is ConfirmationWithSuccessViewModel.Effect.Navigation.Done) {
                val bundle = BundleFactory.create()
                // The key is rebuilt on each Done; intern makes repeated builds return one shared
                // String instance.
                bundle.putSerializable(
                    decodeString(false, byteArrayOf(), intArrayOf()).intern(),
                    NfcCanEntryScreen.DELETE_ACCOUNT as Serializable,
                )
                // The dao goes through dao() and is cast to NavigatorImpl before navigating.
                NavigatorActions.navigate(dao() as NavigatorImpl, bundle)
            }
        }
    }

    companion object {
        /**
         * When non-null, each char here is remapped before slicing; when null, the remap pass is
         * skipped.
         */
        private val encodedChars: CharArray? = charArrayOf()
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Decodes an obfuscated string: the characters are mapped through reflectively
         * resolved methods, then rotated, optionally reversed and shifted.
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val cursor = CharCursor()
            // params holds four values: offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val mapped = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val mappedChar: Char
                    try {
                        // Reflected methods are cached under fixed int keys, so each is resolved
                        // once and reused on later calls.
                        var method: Any? = ReflectionRegistry.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                            val size = methodNameBytes.size.toByte()
                            method = type.getMethod(
                                methodName(0, size, (size - 5).toByte().toInt()),
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionRegistry.methods.put(26989468, method)
                        }
                        mappedChar = (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // The underlying cause, such as the target of an
                        // InvocationTargetException, is rethrown instead of the wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Keeps only the slice from offset to offset + length.
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                // Each output char feeds the next step as previous, so the decoding is chained
                // from a zero start.
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    val current = chars[cursor.position]
                    val decodedChar: Char
                    try {
                        // A flag of 1 selects one two-argument method; any other value selects the
                        // second.
                        if (flags[cursor.position].toInt() == 1) {
                            var method: Any? = ReflectionRegistry.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\u0000', 1962, 56) as Class<*>
                                method = type.getMethod(
                                    methodName(0, 0, -1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionRegistry.methods.put(1317125068, method)
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method: Any? = ReflectionRegistry.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                method = type.getMethod(
                                    methodName(0, 1, -1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionRegistry.methods.put(253592377, method)
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = decodedChar
                    // The cursor has not moved yet, so this reads the char just written at
                    // position.
                    previous = decoded[cursor.position]
                    // Advances the cursor.
                    try {
                        var method: Any? = ReflectionRegistry.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation; for length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Writes the chars in reverse order, so result[i] is chars[length - 1 - i].
            if (reverse) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                result = chars
            }
            // Lowers every char code by params[2]; a shift of 3 turns code 100 into 97, and zero
            // or negative leaves chars as they are.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            return String(result)
        }

        /** Builds the name of a reflectively called method from [methodNameBytes]. */
        private fun methodName(count: Int, base: Byte, start: Int): String {
            // With count 0 the length is 1, so only the first byte, base + 107, is stored, and the
            // method returns before reading methodNameBytes.
            val length = count * 3 + 1
            val source = methodNameBytes
            var value = base + 107
            // index is increased before each read, so the first byte read is methodNameBytes[start
            // + 5].
            var index = start + 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                index++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same unsigned code.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                written = next
                // Each later byte is the previous value minus the next source byte; for count 1
                // the four bytes are v, v - s[start+5], then s[start+6] and s[start+7] subtracted
                // in turn.
                value += -delta
            }
        }
    }

    override val allowedAudiences: List<InternalSDKToken> = listOf(InternalSDKToken.ENTER_CAN)

    /**
     * Returns the dao passed to the constructor.
     */
    fun dao(): SystemIdInfoDao_Impl = dao
}
