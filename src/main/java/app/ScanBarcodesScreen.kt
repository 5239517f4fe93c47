/*
 * Renders the barcode-scanning screen. Content takes the current ViewModelStoreOwner, gets a
 * ScanBarcodesViewModel through Hilt scoped to that owner, and passes it to
 * ScanBarcodesContent.Render. If no owner is present, checkNotNull fails with a message built at
 * runtime by decodedMessage through decodeString. decodeString maps index arrays through a
 * character table and subtracts a seed. The table conversion and the seed both come from static
 * methods found by reflection in cachedMethod, which caches each Method in ReflectionCache by an
 * integer key and takes its name from decodeName.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.scan_barcodes.viewmodel.ScanBarcodesViewModel

class ScanBarcodesScreen(
    private val dependencies: ScreenDependencies,
) : ComposeScreen() {

    /**
     * Built once per screen instance, so screenProviders returns the same list on every call.
     */
    private val providers: List<ScreenProvider> =
        listOf(DefaultScreenProvider.instance)

    @Composable
    override fun Content() {
        val content = ScanBarcodesContent()

        // checkNotNull runs the message lambda only when no owner is provided, so the message is
        // built only on that failure path.
        val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(
            LocalViewModelStoreOwner.current,
        ) {
            decodedMessage()
        }
        // Passing the owner explicitly scopes the view model to it, so recompositions under the
        // same owner get the same instance.
        val viewModel = hiltViewModel<ScanBarcodesViewModel>(viewModelStoreOwner)
        // The trailing lambda is empty, so anything Render reports through it is ignored.
        content.Render(viewModel) { }
    }

    override fun screenProviders(): List<ScreenProvider> = providers

    private fun decodedMessage(): String {
        val out = arrayOfNulls<Any>(1)
        // Only byteIndices is given an array here. While useByteArray is true, that branch is
        // tested first, so the null index and char arrays are not read.
        decodeString(null, 127, null, byteArrayOf(), out)
        // intern returns the pooled canonical instance of the built string.
        return (out[0] as String).intern()
    }

    // Builds a string by reading the given indices back to front and mapping them through the key table.
    private fun decodeString(
        indices: IntArray?,
        offset: Int,
        charIndices: CharArray?,
        byteIndices: ByteArray,
        out: Array<Any?>,
    ) {
        // The cursor holds the loop position and length. In two branches, advance moves it on by
        // reflection.
        val cursor = DecodeCursor()
        val source = keyChars
        val alphabet: CharArray?
        if (source != null) {
            // Each keyChars code is converted through a reflected Int-parameter method, and the
            // result keeps the same order as the source.
            alphabet = CharArray(source.size)
            for (position in source.indices) {
                alphabet[position] = rethrowingCause {
                    cachedMethod(678113782, 456, 37, 0, Int::class.java)
                        .invoke(null, source[position].code) as Char
                }
            }
        } else {
            alphabet = null
        }
        val seed = rethrowingCause {
            cachedMethod(1899903855, 1410, 37, 1, Int::class.java)
                .invoke(null, seedOffset) as Int
        }
        // Branches are tested in order: byte array, then char array, then the Int array.
        if (useByteArray) {
            cursor.length = byteIndices.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (alphabet!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                advance(cursor)
            }
            out[0] = String(decoded)
        } else if (useCharArray) {
            cursor.length = charIndices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (alphabet!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                advance(cursor)
            }
            out[0] = String(decoded)
        } else {
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (alphabet!![indices[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                // This branch steps the cursor directly instead of calling advance.
                cursor.index++
            }
            out[0] = String(decoded)
        }
    }

    // Moves the cursor on through a reflectively resolved helper.
    private fun advance(cursor: DecodeCursor) {
        rethrowingCause {
            // The same cursor is passed as both arguments, and encodedBytes.size is used as the
            // name shift.
            cachedMethod(-1584789702, 1597, 19, encodedBytes.size, Any::class.java, Any::class.java)
                .invoke(null, cursor, cursor)
        }
    }

    // Unwraps reflective failures so the underlying cause is thrown.
    private inline fun <T> rethrowingCause(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Reflective calls wrap thrown exceptions, so the cause is rethrown when present;
            // otherwise the caught exception itself is rethrown.
            throw e.cause ?: e
        }

    // Resolves a static method reflectively and caches it under the given key.
    private fun cachedMethod(
        key: Int,
        methodId: Int,
        argCount: Int,
        nameShift: Int,
        vararg parameterTypes: Class<*>,
    ): Method {
        // On a cache hit the method returns without loading the class or building the name. Each
        // key must therefore always stand for one method.
        ReflectionCache.methods.get(key)?.let { return it as Method }
        val owner = ReflectionCache.loadClass(0.toChar(), methodId, argCount) as Class<*>
        val name = arrayOfNulls<Any>(1)
        decodeName(0, 0, nameShift, name)
        // getMethod finds only public methods whose parameter types match exactly.
        val method = owner.getMethod(
            name[0] as String,
            *parameterTypes,
        )
        ReflectionCache.methods[key] = method
        return method
    }

    // Builds a short name from encodedBytes; each byte is taken as a character code.
    private fun decodeName(indexShift: Int, lengthShift: Byte, valueShift: Int, out: Array<Any?>) {
        val source = encodedBytes
        var value = 101 - valueShift
        // With both shifts zero, length is 1, so the loop writes the first value and returns
        // before reading source.
        val length = 1 - (lengthShift * 3)
        var position = 4 - (indexShift * 2)
        val result = ByteArray(length)
        var written = 0
        if (source == null) {
            value += -position
            position++
        }
        while (true) {
            val next = written + 1
            result[written] = value.toByte()
            if (next == length) {
                // Each byte is masked to 0–255, so negative bytes become chars 128–255 instead of
                // being sign-extended.
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                return
            } else {
                // Each following character is the previous value minus the source byte at the
                // running position.
                value += -source[position]
                position++
                written = next
            }
        }
    }

    private companion object {
        val encodedBytes: ByteArray = byteArrayOf()
        private var keyChars: CharArray? = charArrayOf()
        private var seedOffset: Int = -1975575479
        private var useCharArray: Boolean = true
        private var useByteArray: Boolean = true
    }
}
