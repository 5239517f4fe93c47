/*
 * Shows the installment-type screen and turns its navigation effects into the host activity
 * finishing. Content obtains the view model through Hilt and renders InstallmentTypeContent,
 * passing a NavigationHandler that receives each navigation effect. Close finishes the host with
 * no bundle and code 3. Submit converts the event result to a Parcelable and finishes with code 2
 * and a one-entry bundle whose key decode builds at runtime from reflectively called helpers
 * cached in ReflectionCache. Both paths cast the host to HostActivity, so the screen needs such a
 * host.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.loans.viewmodel.LoanOriginationInstallmentTypeViewModel

class InstallmentTypeScreen(
    private val host: ScreenHost
) : ComposeScreen() {

    /**
     * A single MAIN page; pages() returns this same list instance on every call.
     */
    private val pages = listOf(
        ScreenPage.MAIN
    )

    override fun pages(): List<ScreenPage> = pages

    /**
     * Exposed so NavigationHandler can reach the host through its screen reference.
     */
    fun host(): ScreenHost = host

    @Composable
    override fun Content() {
        // The fourth type argument is the navigation effect type that NavigationHandler receives.
        val content: ScreenContent<InstallmentTypeState, InstallmentTypeContract.Action, InstallmentTypeContract.Effect, InstallmentTypeContract.Effect.Navigation> =
            InstallmentTypeContent()

        // hiltViewModel takes the instance from the nearest ViewModelStoreOwner, so recompositions
        // get the same view model.
        val viewModel = hiltViewModel<LoanOriginationInstallmentTypeViewModel>()

        // A new handler is created on each composition; it holds only the screen reference.
        content.Render(viewModel, NavigationHandler(this))
    }

    // Finishes the host on navigation effects; a submitted effect passes its result back in a bundle.
    private class NavigationHandler(
        private val screen: InstallmentTypeScreen
    ) : Lambda<Unit>(1), (Any?) -> Unit {
        /**
         * A null or non-Navigation argument fails the cast and throws instead of being ignored.
         */
        override fun invoke(p1: Any?) {
            write(p1 as InstallmentTypeContract.Effect.Navigation)
        }

        fun write(event: InstallmentTypeContract.Effect.Navigation) {
            // Navigation subtypes other than Close and Submit reach the else branch and are
            // dropped.
            when (event) {
                is InstallmentTypeContract.Effect.Navigation.Close -> {
                    // Fails with ClassCastException if the host is not a HostActivity.
                    HostActions.finish(
                        screen.host() as HostActivity,
                        null,
                        null,
                        3
                    )
                }

                is InstallmentTypeContract.Effect.Navigation.Submit -> {
                    val repo = screen.host() as HostActivity
                    // Maps the event result to a Parcelable so it can go into the bundle.
                    val captureSubmission = ParcelableMapper.toParcelable(event.result())
                    // The bundle's key is decoded and interned on every submit; code 2 here
                    // differs from the 3 used by Close.
                    HostActions.finish(
                        repo,
                        Bundles.of(decode(charArrayOf(), -731561706, charArrayOf(), '\u689f', charArrayOf()).intern() to captureSubmission),
                        null,
                        2
                    )
                }

                else -> {}
            }
        }

        /**
         * Constants read by decode and methodName.
         */
        companion object {
            /**
             * In decode, keyLength ushr 2 gives 1, so the reflective lookup there calls
             * methodName(1, 0, 0).
             */
            private const val keyLength = 7
            private val keyBytes = byteArrayOf()
            private const val longKey = 9091969481185780490L
            private const val intKey = 96254044
            private const val charKey = '\u630a'

            // Rebuilds an encoded string; the helper methods are looked up reflectively and cached.
            private fun decode(table: CharArray, shift: Int, data: CharArray, mask: Char, key: CharArray): String {
                // Holds position and current; the reflective helpers receive this object and read
                // or update it.
                val state = KeyStreamState()
                // decode writes into the key and table arrays, so it works on copies and leaves
                // the arguments unchanged.
                val keyCopy = CharArray(key.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
                val length = data.size
                val out = CharArray(length)
                state.position = 0
                // Produces exactly one output char per data char; position is advanced only at the
                // end of each pass.
                while (state.position < length) {
                    val first = try {
                        // Each helper Method is resolved once per integer id and then reused from
                        // the cache.
                        var method: Any? = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            method = cls.getMethod(methodName(0, 0, 0), Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception, so rethrowing its cause
                        // surfaces the original error.
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method: Any? = ReflectionCache.methods.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses the key char at position mod 4; for example, a key char with code 2
                    // gives 2 * 32718 = 65436.
                    val scaled = keyCopy[state.position % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        var method: Any? = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, scaled, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledSecond = keyCopy[second].code * 32718
                    val tableCharSecond = tableCopy[first]
                    val charValue = try {
                        var method: Any? = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val b = (keyLength ushr 2).toByte()
                            val b1 = (b - 1).toByte()
                            method = cls.getMethod(methodName(b.toInt(), b1, b1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, scaledSecond, tableCharSecond.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing the results back means later positions depend on every earlier step.
                    tableCopy[second] = charValue
                    keyCopy[second] = state.current
                    // XORs the data char with the updated key char and three constants, each first
                    // XORed with the same 64-bit mask; the Int and Char conversions keep only the
                    // low bits.
                    out[state.position] = (data[state.position].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                }
                return String(out)
            }

            // Derives the name of a reflectively called method from keyBytes.
            private fun methodName(seed: Int, start: Byte, count: Byte): String {
                val bytes = keyBytes
                // For example, a count of 0 gives size 1, so the first byte is written and
                // returned before keyBytes is read.
                var index = 4 - start * 3
                val size = 1 - count * 3
                var value = seed * 7 + 114
                val out = ByteArray(size)
                val last = size - 1
                var position = 0
                // Each further byte is the previous value minus the next keyBytes entry, keeping
                // its low 8 bits; ISO-8859-1 maps every byte to exactly one char.
                while (true) {
                    out[position] = value.toByte()
                    if (position == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    val next = bytes[index]
                    position++
                    value += -next
                    index++
                }
            }
        }
    }
}
