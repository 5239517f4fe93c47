/*
 * Shows an onboarding subscription screen whose composable content reports navigation effects back
 * to this class. A Back effect pops the navigation stack. A Next effect stores the effect's
 * payload in a bundle under a key string built at runtime, attaches the bundle to the next
 * destination and dispatches the navigation. The companion helpers build that key: decode maps
 * each input entry through an alphabet and a key that come from reflectively resolved static
 * methods, and decodeName builds those method names from NAME_BYTES. Each resolved Method is
 * cached in ReflectionCache.methods, so its lookup runs only while its slot is still empty.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding.viewmodel.OnboardingSubscriptionViewModel
import java.lang.reflect.Method

class OnboardingSubscriptionScreen(private val dao: NavigationHost) : ComposeScreen() {
    /**
     * Single-entry option list, handed out unchanged by options().
     */
    private val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content = OnboardingSubscriptionContent()
        val viewModel = hiltViewModel<OnboardingSubscriptionViewModel>()
        // The lambda runs for each navigation effect the content emits; effects other than Back
        // and Next are ignored.
        content.Render(viewModel) { navigation: SubscriptionContract.Effect.Navigation ->
            if (navigation is SubscriptionContract.Effect.Navigation.Back) {
                // host() is cast to NavigationController here, so the host passed to the
                // constructor must be one or this throws ClassCastException.
                NavigationActions.navigateBack(host() as NavigationController, null, null, 3)
            } else if (navigation is SubscriptionContract.Effect.Navigation.Next) {
                val controller = host() as NavigationController
                val destination = Destinations.NEXT
                val payload = navigation.payload()
                // decode writes its result into slot 0 of this one-element array instead of
                // returning it.
                val keyHolder = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), keyHolder)
                // Interning makes equal key strings share one instance.
                val key = (keyHolder[0] as String).intern()
                destination.setArguments(Bundles.of(Pair(key, payload)))
                NavigationActions.dispatch(
                    arrayOf(controller, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    /**
     * Returns the same list instance on every call.
     */
    override fun options(): List<ScreenOption> {
        return this.items
    }

    /**
     * Exposes the constructor's host for the navigation casts in Content.
     */
    fun host(): NavigationHost {
        return this.dao
    }

    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * Nullable; when null, decode skips the alphabet mapping and its alphabet stays null.
         */
        private val CHAR_TABLE: CharArray? = charArrayOf()
        /**
         * Never used directly; decode passes it through a reflective call to obtain the value it
         * subtracts.
         */
        private val KEY: Int = -1975575378
        private val CHAR_MODE: Boolean = true
        private val BYTE_MODE: Boolean = true

        // Rebuilds an encoded string: every input entry indexes a runtime-mapped alphabet, read back to front.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, output: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = CHAR_TABLE
            val alphabet: CharArray?
            if (table != null) {
                val length = table.size
                alphabet = CharArray(length)
                for (index in 0 until length) {
                    // The int-to-char method is looked up only while its cache slot is empty, then
                    // reused for every remaining table entry.
                    val mapped = try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the exception wrapped by Method.invoke, or the caught one if it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    alphabet[index] = mapped
                }
            } else {
                alphabet = table
            }

            val key = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(-1, 1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The branches are checked in order byte, char, int, and only the first enabled one
            // runs.
            if (BYTE_MODE) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Output runs back to front: with three bytes, position 0 reads bytes[2] and
                    // position 2 reads bytes[0]. Each byte plus offset picks an alphabet entry,
                    // and key is subtracted from its code.
                    result[cursor.position] =
                        (alphabet!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    // The loop depends on advance changing cursor.position, while the int branch
                    // below increments it directly.
                    advance(cursor)
                }
                output[0] = String(result)
                return
            }

            if (CHAR_MODE) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (alphabet!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    advance(cursor)
                }
                output[0] = String(result)
                return
            }

            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (alphabet!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            output[0] = String(result)
        }

        // Moves the cursor forward through a runtime-resolved method.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    // The byte conversion wraps, so an array longer than 127 gives a negative
                    // size.
                    val size = NAME_BYTES.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(-1, size.toShort(), (size - 4).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from running differences over NAME_BYTES.
        private fun decodeName(start: Int, seed: Short, size: Int, output: Array<Any?>) {
            val source: ByteArray? = NAME_BYTES
            // index starts at start + 4 and is incremented before each read, so the first
            // difference comes from NAME_BYTES[start + 5].
            var index = start + 4
            var value = 101 - seed
            // Output length is 1 - size * 4: size 0 gives one byte, size -1 gives five, and a
            // positive size gives a negative length that makes ByteArray throw.
            val length = 1 - size * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            // With no source array, the starting value becomes last minus index instead of 101 -
            // seed.
            if (source == null) {
                value = last + -index
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 turns each byte into exactly one character, so the name keeps the
                    // computed length.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                position++
                value += -step
            }
        }
    }
}
