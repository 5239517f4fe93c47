/*
 * Provides a screen section that shows the subscriptions carousel and turns its navigation events
 * into navigator calls. Content builds the carousel screen, obtains its view model through Hilt,
 * and passes a handler for OpenDetails and Close events. For OpenDetails the handler builds an
 * argument key at runtime through the nested decodeChars object, attaches the subscription type
 * name under that key to the subscription destination, and dispatches it. It then calls
 * NavigationActions.close on the same navigator. The nested object looks up helper methods by
 * reflection on first use and keeps them in ReflectionCache for later calls.
 */
package o

import app.NavigationActions

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_subscriptions.viewmodel.SubscriptionsCarouselViewModel
import java.lang.reflect.Method
import app.ScreenNavigator
import app.Destinations

/**
 * The injected ScreenNavigator is returned by navigator(), and both handlers cast it to
 * HostNavigator. It must be one at runtime, or the cast throws ClassCastException.
 */
class SubscriptionsCarouselSection(private val dao: ScreenNavigator) : ScreenSection() {
    /**
     * Built once per instance, so requiredPermissions returns the same single-element list on
     * every call.
     */
    private val permissions: List<SectionPermission> = listOf(SectionPermission.SUBSCRIPTIONS)

    @Composable
    override fun Content() {
        val screen: ViewModelScreen<SubscriptionsCarouselState, SubscriptionsCarouselContract.Intent, SubscriptionsCarouselContract.Event, SubscriptionsCarouselContract.Event.Navigation> = SubscriptionsCarouselScreen()
        val viewModel: SubscriptionsCarouselViewModel = hiltViewModel()
        screen.Content(viewModel) { navigation ->
            when (navigation) {
                is SubscriptionsCarouselContract.Event.Navigation.OpenDetails -> {
                    val navigator = navigator() as HostNavigator
                    val destination = Destinations.subscription
                    // The type's name string, not the type object, is stored as the argument
                    // value.
                    val typeName = navigation.type.name
                    val out = arrayOfNulls<Any>(1)
                    decodeChars.decodeChars(27, '\u5f08', 0, out)
                    // intern() returns the canonical pooled instance, so the key is identical to
                    // any equal string literal.
                    val key = (out[0] as String).intern()
                    destination.putArguments(Bundles.of(key to typeName))
                    NavigationActions.dispatch(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                    // Close comes after dispatch in the same branch, so both calls run on one
                    // event, dispatch first.
                    NavigationActions.close(navigator() as HostNavigator, null, null, 3)
                }

                is SubscriptionsCarouselContract.Event.Navigation.Close -> {
                    NavigationActions.close(navigator() as HostNavigator, null, null, 3)
                }
            }
        }
    }

    fun navigator(): ScreenNavigator = dao
    override fun requiredPermissions(): List<SectionPermission> = permissions

    // Decodes obfuscated strings through reflectively resolved and cached helper methods.
    private object decodeChars {
        private val encodedNameBytes: ByteArray? = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        /**
         * The same fixed long is passed to the transform method for every character decoded.
         */
        private val charKey: Long = -3353922846509324220L

        /**
         * Fills a byte array of count*2+1 bytes. The first byte is seed*4+112, and each later byte
         * adds the next encodedNameBytes entry after index start+4. Each byte becomes one char of
         * the String in out[0]. With count 0, start -1 and seed 0 the array holds one byte, 112,
         * and the loop returns before it reads the table.
         */
        private fun buildString(count: Byte, start: Short, seed: Int, out: Array<Any?>) {
            val length = count * 2 + 1
            var index = start + 4
            val bytes = encodedNameBytes
            var value = seed * 4 + 112
            var position = -1
            val result = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += bytes!![index]
            }
        }

        /**
         * Builds a String of length chars from encodedChars, starting at offset, and stores it in
         * out[0]. Each char goes through a cached method that turns its code into a long. A second
         * method then combines that long with the char's index, charKey and key.
         */
        fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            try {
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    var toLong: Any? = ReflectionCache.methods.get(-1906896943)
                    if (toLong == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(zero, minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        toLong = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, toLong)
                    }
                    val value = (toLong as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    var transform: Any? = ReflectionCache.methods.get(-1618389283)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, transform)
                    }
                    decoded[position] = (transform as Method).invoke(null, value, index, charKey, key.code) as Long
                    advance(cursor)
                }
                // The second pass turns each long into a char, keeping only its low 16 bits.
                val chars = CharArray(decoded.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the cursor to the next character.
        private fun advance(cursor: DecodeCursor) {
            // Resolved once and cached under a fixed id. The loops in decodeChars end only if this
            // call raises cursor.index.
            var increment: Any? = ReflectionCache.methods.get(-583565890)
            if (increment == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildString(zero, minusOne.toShort(), (-minusOne).toByte().toInt(), name)
                increment = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, increment)
            }
            (increment as Method).invoke(null, cursor, cursor)
        }
    }
}
