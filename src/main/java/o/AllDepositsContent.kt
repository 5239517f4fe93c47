/*
 * Shows the deposits list screen in Compose, getting its view model through Hilt and handing it to
 * a renderer whose navigation events come back to onEvent. onEvent maps each event to a Navigator
 * call on the host, casting dao to NavigationHost. For item and details events it also fills a
 * destination's bundle under keys produced by decodeString. decodeString runs a 16-round pairwise
 * loop over a char array and calls reflected helpers for the mixing step and the cursor advance.
 * Each helper's Method is looked up once and kept in ReflectionCache.methodCache.
 */
package o

import shared.ComposeScreen
import domain.ScreenHost

import shared.Navigator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import o.AllDepositsContract.Ui.Effect.NavigationEvent
import ro.fenbeto.deposits.viewmodel.AllDepositsViewModel
import app.NavigationHost
import app.ScreenFlag

class AllDepositsContent (
    val dao: ScreenHost
) : ComposeScreen() {

    /**
     * Built once per screen instance, so write() hands back the same one-flag list each time.
     */
    private val items = listOf(ScreenFlag.write)

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<AllDepositsViewModel>()

        // The lambda forwards every navigation event from the renderer to onEvent on this screen.
        AllDepositsRenderer().Content(viewModel) { event ->
            onEvent(event)
        }
    }

    private fun onEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Back -> {
                // The cast throws ClassCastException if dao is not a NavigationHost, and the same
                // holds in the other branches.
                Navigator.popBack(dao as NavigationHost, null, null, 3)
            }

            is NavigationEvent.OpenItem -> {
                val host = dao as NavigationHost
                val extras =
                    ParcelDestination.destination
                // The item is turned into a parcelable form before it goes into the bundle.
                val component = ParcelMapper.toParcelable(event.item())
                BundleFactory.create(
                    Pair(decodeString(charArrayOf(), 15), component)
                ).let {
                    extras.setBundle(it)
                }

                // The host, the destination and the flags are packed into one Any array and passed
                // with the numeric constants as they stand.
                Navigator.read(
                    arrayOf(host, extras, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is NavigationEvent.OpenDetails -> {
                val host = dao as NavigationHost
                val extras =
                    PdfSuccess.destination
                BundleFactory.create(
                    Pair(decodeString(charArrayOf(), 34), event.read())
                ).let {
                    extras.setBundle(it)
                }
                // This runs after setBundle and adds a second entry, and the cast throws
                // ClassCastException if write() returns something that is not Serializable.
                extras.getBundle().putSerializable(
                    decodeString(charArrayOf(), 29), event.write() as Serializable
                )

                Navigator.read(
                    arrayOf(host, extras, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    override fun write(): List<ScreenFlag> = items

    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val keyA = '\ua681'
        private const val keyB = '\u5d50'
        private const val keyC = '\u2a35'
        private const val keyD = '\u1e68'
        /**
         * The unsigned literal is reinterpreted bit for bit as a signed Long.
         */
        private val KEY_MASK = 0xbe1ed7534af03308UL.toLong()

        // Only the low 16 bits of the masked key are used.
        private fun keyMix(c: Char): Int =
            (c.code.toLong() xor KEY_MASK).toInt().toChar().code

        private fun callCharMethod(a: Int, b: Int, c: Int, d: Int): Char {
            val key = 1430812162
            try {
                // The Method is looked up by reflection only on the first call for this key and is
                // reused afterwards.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>
                    method = cls.getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[key] = method
                }
                // A null receiver means the looked-up method is invoked as a static method.
                return (method as Method).invoke(null, a, b, c, d) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing
                // its cause lets callers see the original error.
                throw e.cause ?: e
            }
        }

        // Advances the cursor to the next block.
        private fun callStepMethod(dg: DecodeCursor) {
            val key = -1313859182
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = cls.getMethod(
                        decodeBytes(0, 0, -1),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[key] = method
                }
                (method as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes the characters two at a time in 16 rounds each.
        private fun decodeString(cs: CharArray, length: Int): String {
            val dg = DecodeCursor()
            val str = CharArray(cs.size)
            dg.write = 0
            val block = CharArray(2)
            while (dg.write < cs.size) {
                block[0] = cs[dg.write]
                block[1] = cs[dg.write + 1]
                // sum is 58224 in the first round, 17721 in the second and -22782 in the third,
                // and it keeps dropping by 40503 each round; it stays an Int and is never narrowed
                // to a char here.
                var sum = 58224
                for (round in 0..15) {
                    val second = block[1]
                    // Each half is updated from the other half, and the second half is updated
                    // first, so the first half's new value uses the freshly computed second.
                    val mixedFirst = (block[0].code + sum) xor ((block[0].code shl 4) + keyMix(keyA))
                    block[1] =
                        callCharMethod(
                            second.code,
                            mixedFirst,
                            block[0].code ushr 5,
                            keyB.code
                        )

                    val first = block[0]
                    val mixedSecond = (block[1].code + sum) xor ((block[1].code shl 4) + keyMix(keyC))
                    block[0] =
                        callCharMethod(
                            first.code,
                            mixedSecond,
                            block[1].code ushr 5,
                            keyD.code
                        )

                    sum -= 40503
                }
                // The decoded pair overwrites the output at the cursor position before the cursor
                // is moved.
                str[dg.write] = block[0]
                str[dg.write + 1] = block[1]
                callStepMethod(dg)
            }
            // Only the first length chars are kept, which drops any trailing chars from the final
            // pair.
            return String(str, 0, length)
        }

        private fun decodeBytes(b: Byte, s: Short, start: Int): String {
            // The output length grows with -b: b = 0 gives one byte and b = -2 gives nine.
            val bytes = ByteArray(1 - b * 4)
            var index = start + 4
            // The first byte is s * 4 + 72, and each later byte adds the next encodedBytes entry
            // to the running value, reading from start + 5 onward.
            var value = s * 4 + 72
            val last = bytes.size - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                // Stopping here before any read means a one-byte result touches no table entry.
                if (pos == last) {
                    break
                }
                index++
                val next = encodedBytes[index]
                pos++
                value += next
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
