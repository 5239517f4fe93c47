/*
 * Provides a Compose navigation screen that confirms a transaction and routes the screen's
 * navigation effects. Content gets a Hilt view model scoped to the current ViewModelStoreOwner. It
 * passes that view model and an event callback to BtPayKidsConfirmTransactionContent. The callback
 * either navigates back or dispatches a feedback screen with a success message. The companion
 * counters stepIndex and stepCounter are rewritten on every property read and Content call, so
 * their values depend on call order, and the companion decoders build strings from stored tables
 * using helper methods looked up by reflection and cached in ReflectionCache.methods.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsConfirmTransactionViewModel
import ro.fenbeto.pay.R

class BtPayKidsConfirmTransactionDestination(dao: AppNavigator) : ComposeDestination() {

    /**
     * The navigator lives in the backing field. Each read first updates the shared counters, so
     * reading dao inside the event callback also changes them.
     */
    val dao: AppNavigator = dao
        get() {
            // stepIndex stays in 0..127. For example, stepCounter 0 gives step 33, which is odd,
            // so the branch below is skipped and stepIndex becomes 33.
            val step = stepCounter + 33
            stepIndex = step % 128
            if (step % 2 == 0) {
                // Counter-driven branch that faults with an ArithmeticException when taken.
                val trap = 89 / 0
            }
            val value = field
            stepIndex = (stepCounter + 83) % 128
            return value
        }

    /**
     * Offers only the default destination option; the getter updates the counters before it
     * returns the stored list.
     */
    override val entries: List<DestinationOption> = listOf(DestinationOptions.DEFAULT)
        get() {
            stepCounter = (stepIndex + 45) % 128
            val value = field
            stepIndex = (stepCounter + 71) % 128
            return value
        }

    @Composable
    override fun Content() {
        stepIndex = (stepCounter + 91) % 128
        val content = BtPayKidsConfirmTransactionContent()
        // The view model needs a store owner to scope it. The message lambda runs only when the
        // owner is null, so the string is decoded only on that path, just before checkNotNull
        // throws IllegalStateException.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            val message = arrayOfNulls<Any>(1)
            decodeString(64, '\u0000', 273, message)
            (message[0] as String).intern()
        }
        stepIndex = (stepCounter + 111) % 128
        // Scoping to owner ties the view model's lifetime to that store, so recomposition reuses
        // the same instance.
        val viewModel = hiltViewModel<BtPayKidsConfirmTransactionViewModel>(owner)
        // Only Back and Success are handled; any other navigation effect does nothing.
        val onEvent: (ConfirmTransactionContract.Effect.Navigation) -> Unit = { event ->
            if (event is ConfirmTransactionContract.Effect.Navigation.Back) {
                // dao is cast to NavigationController here, so the navigator passed in must also
                // implement it or the cast throws ClassCastException.
                NavigationActions.navigateBack(dao as NavigationController, null, null, 3)
            } else if (event is ConfirmTransactionContract.Effect.Navigation.Success) {
                // Builds a feedback destination from the shared factory and the current origin,
                // copies it with the success text, then hands it to the dispatcher.
                val factory = FeedbackDestination.FACTORY
                NavigationDispatcher.dispatch(
                    arrayOf<Any?>(
                        FeedbackDestination.copyDefault(
                            FeedbackDestination.Factory.create(
                                arrayOf<Any?>(factory, dao.origin()),
                                457363630,
                                -457363630,
                                System.identityHashCode(factory),
                            ) as FeedbackDestination,
                            TextResource.of(R.string.bt_pay_kids_transaction_with_success),
                            null,
                            null,
                            null,
                            true,
                            false,
                            false,
                            478,
                        ),
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt(),
                )
            }
        }
        content.Content(viewModel, onEvent)
    }

    companion object {
        // Tables and counters used by the string decoders below.
        private val keyData: ByteArray = byteArrayOf()
        private val seedLength: Int = 75
        private var longKey: Long = -4081850957777947760L
        /**
         * These counters are shared by all instances, and every value assigned to them is reduced
         * modulo 128, keeping them in 0..127.
         */
        private var stepIndex: Int = 1
        private var stepCounter: Int = 0
        private var cursor: Int = 1
        private var nextCursor: Int = 0
        private var charTable: CharArray = charArrayOf()

        // Decodes `length` characters starting at `offset` in charTable into out[0].
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // state.index drives both loops, and decoded keeps the full Long results until they
            // are narrowed to characters.
            val state = DecoderState()
            val decoded = LongArray(length)
            state.index = 0
            nextCursor = (cursor + 53) % 128
            while (state.index < length) {
                cursor = (nextCursor + 25) % 128
                val position = state.index
                val encoded = charTable[state.index + offset]
                val mapped = try {
                    // Each reflected helper is looked up once and cached under its integer key, so
                    // later characters skip the class load and the getMethod call.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps helper failures in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val mixKey = longKey
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, index, mixKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < length) {
                val step = cursor + 93
                nextCursor = step % 128
                // Narrowing keeps the low 16 bits; for example, 0x10041 becomes 65, which is 'A'.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    // Counter-driven branch that faults with an ArithmeticException when taken.
                    val trap = 79 / 0
                }
            }
            // The result goes into out[0] instead of being returned, so callers read that slot and
            // cast it.
            out[0] = String(chars)
        }

        // Builds a string of `count * 2 + 1` bytes by accumulating deltas from keyData.
        @JvmStatic
        private fun decodeBytes(count: Int, shift: Int, start: Byte, out: Array<Any?>) {
            val source: ByteArray = keyData
            // Size is always odd; count 2 gives five bytes and a last index of 4.
            val size = count * 2 + 1
            var value = 116 - shift * 4
            // start 1 gives offset 8, so reading begins at keyData[8].
            val offset = start * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            var sourceIndex = offset
            if (source == null) {
                sourceIndex++
                value += offset
            }
            while (true) {
                // toByte keeps the low 8 bits, so running sums above 127 wrap into negative bytes.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
