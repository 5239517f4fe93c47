/*
 * Shows a card details screen: when Compose supplies a ViewModelStoreOwner, it renders
 * CardDetailsContent against a Hilt-provided CardDetailsViewModel and routes its Close action to a
 * close callback or back navigation. Without an owner, it builds an error message with
 * decryptString and throws. decryptString resolves static helper methods by reflection, caches
 * them in ReflectionRegistry.methodCache, and gets their names from decodeName. The companion's
 * cursor counters are shared by every instance and are updated as a side effect of most calls.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.settings.viewmodel.CardDetailsViewModel

class CardDetailsScreen(private val dao: NavigationHost) : ComposeScreen() {
    private val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // Each counter update keeps the value in 0..127 for non-negative input, e.g. cursorB 1
        // gives cursorA (1 + 69) % 128 = 70.
        cursorA = (cursorB + 69) % 128
        val content: StoreContent<CardDetailsStore, CardDetailsContract.Intent, CardDetailsContract.Output, CardDetailsContract.Output.Action> = CardDetailsContent()
        val current = LocalViewModelStoreOwner.current
        if (current != null) {
            cursorB = (cursorA + 55) % 128
            val viewModel = hiltViewModel<CardDetailsViewModel>(current)
            // The callback ignores every action except Close.
            content.Render(viewModel) { action ->
                if (action is CardDetailsContract.Output.Action.Close) {
                    // If closeAction() returns null, the elvis fallback casts the navigation host
                    // to Navigator and navigates back, so that host must implement Navigator.
                    closeAction()?.invoke() ?: (navigationHost() as Navigator).navigateBack()
                }
            }
            return
        }
        // Reached only when no ViewModelStoreOwner is in scope; the message comes back through the
        // one-slot out array, and intern() gives the shared String instance.
        val out = arrayOfNulls<Any?>(1)
        decryptString(null, 127, null, byteArrayOf(), out)
        throw IllegalStateException((out[0] as String).intern())
    }

    override fun screenOptions(): List<ScreenOption> {
        cursorB = (cursorA + 117) % 128
        val list = options
        cursorA = (cursorB + 65) % 128
        return list
    }

    fun navigationHost(): NavigationHost {
        // The value of i decides both the new cursorA and whether the call throws, e.g. cursorB 1
        // gives i = 30, which is even, so the host is returned.
        val i = cursorB + 29
        cursorA = i % 128
        val host = dao
        if (i % 2 != 0) {
            // an odd counter value ends in a NullPointerException
            throw NullPointerException()
        }
        return host
    }

    // Decodes one of the ints, chars or bytes index arrays into a string stored in out[0].
    private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // The shared state object carries the loop index and length, so the reflective calls below
        // receive it as both arguments.
        val state = DecryptState()
        val charArray = encodedChars
        val decoded = if (charArray != null) {
            decryptCursorB = (decryptCursorA + 125) % 128
            val length = charArray.size
            val charArray2 = CharArray(length)
            var i = 0
            // Maps each char of encodedChars through a static int-to-char method looked up once
            // and then reused from the cache under a fixed key.
            while (i < length) {
                decryptCursorA = (decryptCursorB + 19) % 128
                val c = charArray[i]
                val charValue = try {
                    var method = ReflectionRegistry.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val key = (KEY_SEED - 5).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(key, key, key.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the invoked method's own exception instead of
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                charArray2[i] = charValue
                i++
            }
            charArray2
        } else {
            charArray
        }
        // intValue is subtracted from every output char below, so it must be computed before any
        // branch runs.
        val intValue = try {
            var method = ReflectionRegistry.methodCache.get(1899903855)
            if (method == null) {
                val type = ReflectionRegistry.resolveClass('\u0000', 1410, 37) as Class<*>
                val key = (KEY_SEED - 5).toByte()
                val valueKey = encodedBytes[3]
                val name = arrayOfNulls<Any?>(1)
                decodeName(key, valueKey, (valueKey - 1).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, seedValue) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // reverseMode is a constant true in the companion, so only the byte branch at the end
        // executes.
        if (!reverseMode) {
            if (tableMode) {
                // In this mode chars must be non-null, or !! throws.
                state.length = chars!!.size
                val charArray4 = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The source array is read back to front, e.g. with length 3 the first output
                    // slot uses chars[2]; each value minus offset indexes decoded.
                    charArray4[state.index] = (decoded[chars[(state.length - 1) - state.index].code - offset].code - intValue).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionRegistry.resolveClass('\u0000', 1597, 19) as Class<*>
                            val key = (KEY_SEED - 5).toByte()
                            val valueKey = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(key, valueKey, (valueKey - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(charArray4)
                return
            }
            // ints must be non-null here; unlike the other branches, this loop advances
            // state.index itself.
            state.length = ints!!.size
            val charArray5 = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                charArray5[state.index] = (decoded[ints[(state.length - 1) - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            out[0] = String(charArray5)
            return
        }
        // The byte branch adds offset instead of subtracting it; an empty bytes array gives zero
        // iterations.
        state.length = bytes!!.size
        val charArray6 = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            charArray6[state.index] = (decoded[bytes[(state.length - 1) - state.index] + offset].code - intValue).toChar()
            try {
                var method = ReflectionRegistry.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\u0000', 1597, 19) as Class<*>
                    val key = (KEY_SEED - 5).toByte()
                    val valueKey = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(key, valueKey, (valueKey - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(charArray6)
    }

    // Builds a method name from encodedBytes, one byte per char, into out[0].
    private fun decodeName(startKey: Byte, valueKey: Byte, lengthKey: Short, out: Array<Any?>) {
        // All three inputs are derived arithmetically from the keys, e.g. a lengthKey of -2 would
        // give a length of 1 + 8 = 9.
        val length = 1 - lengthKey * 4
        val start = 4 - startKey * 3
        var value = 101 - valueKey
        val bArr2 = encodedBytes
        val bArr = ByteArray(length)
        val last = length - 1
        var i4 = 0
        var i5 = start
        if (bArr2 == null) {
            i5++
            value = last + -start
        }
        // The first byte is the starting value, and each later byte is the previous one minus the
        // next encodedBytes entry from start onward; the loop ends after writing index last.
        while (true) {
            bArr[i4] = value.toByte()
            if (i4 == last) {
                // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
                out[0] = String(bArr, Charsets.ISO_8859_1)
                return
            }
            val next = bArr2[i5]
            i4++
            i5++
            value += -next
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val encodedChars: CharArray = charArrayOf()

        private val reverseMode: Boolean = true

        private val seedValue: Int = -1975575260

        private val tableMode: Boolean = true

        /**
         * Being in the companion, the cursor counters are shared across all CardDetailsScreen
         * instances and are not synchronized.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var decryptCursorA: Int = 0

        private var decryptCursorB: Int = 1

        /**
         * KEY_SEED - 5 is the key byte passed to every decodeName call above.
         */
        private const val KEY_SEED: Int = 5
    }

}
