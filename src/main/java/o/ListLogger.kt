/*
 * Handles a list of strings delivered as a callback. It plays a short tone, sets the owner's
 * input-source holder to CAMERA, updates one flag and clears another. It then logs the list and
 * finishes the owner screen with a result bundle that holds the list's text form. Both the log
 * prefix and the bundle key come from decode, which turns each character through two reflectively
 * loaded helpers and an XOR mask.
 */
package o

import shared.AppLogger

import android.media.ToneGenerator
import java.lang.reflect.Method

internal class ListLogger(
    private val owner: ScannerScreen,
    private val readState: ValueHolder<ScannerScreen.InputSource>,
    private val flagB: ValueHolder<Boolean>,
    private val flagC: ValueHolder<Boolean>
) : (List<String>) -> Unit {

    /**
     * Delegates to handle, so an instance can be passed wherever a (List<String>) -> Unit callback
     * is expected.
     */
    override fun invoke(value2: List<String>) {
        handle(value2)
    }

    fun handle(list: List<String>) {
        // Stream type 3 at volume 75; tone type 24 plays for 100 milliseconds.
        ToneGenerator(3, 75).startTone(24, 100)
        // The state updates run before logging and finishing, so the holders already hold their
        // new values when the screen closes.
        ScannerScreen.setInputSource(
            this.readState,
            ScannerScreen.InputSource.CAMERA
        )
        ScannerScreen.updateFlag(this.flagB)
        ScannerScreen.setFlag(this.flagC, false)

        val logger: AppLogger.Writer = AppLogger.instance
        val prefix = decode(charArrayOf(), 4289).intern()
        logger.log(StringBuilder(prefix).append(list).toString())

        val screen = this.owner
        // The list's toString form, so ["A1", "B2"] becomes "[A1, B2]".
        val value = list.toString()
        val key = decode(charArrayOf(), 46559).intern()
        // Passes -1 as the result code and a bundle with a single key/value pair.
        ScannerScreen.finishWithResult(
            screen,
            -1,
            BundleUtils.bundleOf(
                arrayOf(
                    Pair(
                        key,
                        value
                    )
                )
            )
        )
    }

    companion object {
        /**
         * A mutable part of the XOR mask in decode, so changing it changes every decoded
         * character.
         */
        private var xorKey = 3539387737561108621L

        // Each character is transformed, and the position advanced, by helpers resolved reflectively at runtime.
        private fun decode(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // Captured before the helper calls, because the advancing helper changes
                // state.index.
                val position = state.index
                val c = chars[state.index]
                val transformed: Long
                try {
                    // Each looked-up Method is cached by an integer id, so reflection resolves it
                    // only on the first call.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    transformed = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception rather than the reflection wrapper when
                    // a cause exists.
                    throw e.cause ?: e
                }
                // The mask is this field XORed with a fixed constant.
                values[position] = transformed xor (xorKey xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val charArray = CharArray(values.size)
            // The second pass restarts at 0 and depends on the same helper advancing state.index
            // for the loop to end.
            state.index = 0
            while (state.index < chars.size) {
                // Keeps only the low 16 bits of each long as the character.
                charArray[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(charArray)
        }
    }
}
