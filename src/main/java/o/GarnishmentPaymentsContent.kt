/*
 * Hosts a Compose screen for garnishment payments as a navigation destination: Content gets a Hilt
 * view model from the current ViewModelStoreOwner, renders GarnishmentPaymentsScreen with it, and
 * turns Navigate events into a NavigationHelper call through the injected navigator. The companion
 * holds two helpers: decryptString builds a string from char arrays through reflectively resolved,
 * cached methods, and decodeString builds method names from encodedBytes for those lookups.
 */
package o

import common.AppNavigator
import common.NavigationHelper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.garnishments.viewmodel.GarnishmentPaymentsViewModel

class GarnishmentPaymentsContent(private val navigator: AppNavigator) : ComposeDestination() {
    /**
     * Built once per instance, so flags() returns the same list on every call.
     */
    private val flagList: List<DestinationFlag> = listOf(DestinationFlag.STANDARD)

    @Composable
    override fun Content() {
        val screen = GarnishmentPaymentsScreen()
        // Content needs a ViewModelStoreOwner in the composition; without one, the run block
        // throws instead of going on to build the view model.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: run {
                val it = arrayOfNulls<Any>(1)
                // The exception message is whatever decryptString writes into the single slot of
                // it.
                decryptString(CharArray(0), 0, CharArray(0), 0.toChar(), CharArray(0), it)
                throw IllegalStateException((it[0] as String).intern())
            }
        val viewModel = hiltViewModel<GarnishmentPaymentsViewModel>(viewModelStoreOwner)
        // Only Navigate events lead to navigation; every other event is ignored by this callback.
        screen.Render(viewModel) {
            if (it is GarnishmentPaymentsContract.Ui.Event.Navigate) {
                NavigationHelper.navigate(navigator(), null, null, 3)
            }
        }
    }

    override fun flags(): List<DestinationFlag> = flagList

    fun navigator(): AppNavigator = navigator


companion object {
    private val encodedBytes = byteArrayOf()
    private var longKey = 3488445248399766856L
    private var intKey = 1657103114
    private var xorChar: Char = '\u630a'


    // Decodes the characters of data into out[0]; the mixing steps are resolved by reflection and cached
    private fun decryptString(table: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
        val cipherState = CipherState()
        // Working on copies leaves the caller's table and state arrays unchanged while the seed
        // and offset are folded in.
        val stateCopy = CharArray(state.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
        stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
        tableCopy[2] = tableCopy[2] + offset.toChar().code
        val length = data.size
        val output = CharArray(length)
        cipherState.index = 0
        // Each pass writes one char at cipherState.index, so output ends with exactly data.size
        // characters.
        while (cipherState.index < length) {
            val first: Int
            val second: Int
            try {
                // Each Method is looked up once and stored in ReflectionCache.methods under a
                // fixed key, so later passes and later calls reuse it.
                var firstMethod = ReflectionCache.methods.get(-818761910)
                if (firstMethod == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    firstMethod = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, firstMethod)
                }
                // first indexes tableCopy and second indexes both copies, so the values these
                // calls return must fall inside those arrays.
                first = (firstMethod as Method).invoke(null, cipherState) as Int
                var secondMethod = ReflectionCache.methods.get(-1356573093)
                if (secondMethod == null) {
                    secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, secondMethod)
                }
                second = (secondMethod as Method).invoke(null, cipherState) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing its cause surfaces the original error.
                throw e.cause ?: e
            }
            // index % 4 cycles through 0 to 3, so state needs at least four chars whenever data is
            // not empty.
            val mixed = stateCopy[cipherState.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var updateMethod = ReflectionCache.methods.get(1813657188)
                if (updateMethod == null) {
                    updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, updateMethod)
                }
                (updateMethod as Method).invoke(null, cipherState, mixed, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedSecond = stateCopy[second].code * 32718
            val tableCharSecond = tableCopy[first]
            val replacement: Char
            try {
                var charMethod = ReflectionCache.methods.get(-1139470247)
                if (charMethod == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, name)
                    charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, charMethod)
                }
                replacement = (charMethod as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into the copies makes each later output char depend on the chars
            // handled before it.
            tableCopy[second] = replacement
            stateCopy[second] = cipherState.value
            // Each output char is the data char xored with the updated state char and fixed key
            // terms, then cut to 16 bits by toChar.
            output[cipherState.index] = (data[cipherState.index].code.toLong() xor
                stateCopy[second].code.toLong() xor
                (longKey xor 0x7e2d2a1262c5630aL) xor
                (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            cipherState.index++
        }
        out[0] = String(output)
    }


    // Builds a string byte by byte from encodedBytes and stores it in out[0]
    private fun decodeString(start: Int, count: Byte, initial: Int, out: Array<Any?>) {
        // value is the first byte written; each later byte is the running value minus the next
        // encodedBytes entry.
        var value = initial * 7 + 114
        var position = 4 - start * 3
        // count * 4 + 1 bytes are produced, so with count 0 the loop writes one byte and returns
        // without reading encodedBytes.
        val bytes = ByteArray(count * 4 + 1)
        var written = 0
        while (true) {
            val next = written + 1
            bytes[written] = value.toByte()
            if (next == bytes.size) {
                // ISO-8859-1 maps every byte to exactly one char, so the string has the same
                // length as bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                break
            }
            value += -encodedBytes[position]
            ++position
            written = next
        }
    }
}
}
