/*
 * Shows a loan rejection screen as a navigation destination and routes its close events. Content
 * needs a ViewModelStoreOwner from composition, gets LoanOriginationRejectionViewModel through
 * Hilt, and renders LoanRejectionScreen with an event handler that either ends the flow or pops
 * back through the injected Navigator. If no owner is present, decode builds the error message at
 * runtime. decode and advance look up step methods by reflection once, then reuse them from
 * DecoderRegistry.methodCache, and decodeName builds the method names they look up.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.loans.viewmodel.LoanOriginationRejectionViewModel

class LoanRejectionDestination(
    private val impl: Navigator
) : Destination() {

    /**
     * Built once per instance, so options() returns the same list on every call.
     */
    private val items: List<DestinationOption> =
        listOf(DestinationOptions.DEFAULT)

    override fun options(): List<DestinationOption> = items

    fun navigator(): Navigator = impl

    @Composable
    override fun Content() {
        val inner = LoanRejectionScreen()
        val owner = LocalViewModelStoreOwner.current ?: run {
            // The one-slot array serves as an out parameter, since decode writes its result into
            // buf[0].
            val buf = Array<Any?>(1) { null }; decode(64, 0x11cb.toChar(), 262, buf)
            error(buf[0].toString())
        }
        // Obtain the ViewModel through Hilt
        val vm = hiltViewModel<LoanOriginationRejectionViewModel>(owner)
        // Bind the ViewModel to the screen and handle its events
        inner.Render(vm as ComposeViewModel) { event ->
            val screenEvent = event as LoanRejectionContract.UiState.Event
            when (screenEvent) {
                is LoanRejectionContract.UiState.Event.Close -> {
                    // When exitFlow is true the whole flow is finished; when it is false, only
                    // this screen is popped.
                    if (screenEvent.exitFlow) {
                        NavigationActions.finishFlow(navigator() as NavigationHost)
                    } else {
                        NavigationActions.navigateBack(navigator() as NavigationHost, false)
                    }
                }
            }
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var charBuffer: CharArray = CharArray(0)
        private var longSeed: Long = -4937576270718262191L

        // Rebuilds a protected string from charBuffer and stores it in os[0]
        private fun decode(count: Int, c: Char, offset: Int, os: Array<Any?>) {
            // The loops never increment the index directly; advance moves it through the
            // reflective step method.
            val state = DecodeState()
            val longs = LongArray(count)
            state.index = 0
            while (state.index < count) {
                // The index is captured before the reflective calls, so each value is stored at
                // the position its char was read from.
                val index = state.index
                val encoded = charBuffer[state.index + offset]
                val mapped = try {
                    // Lookups are keyed by integer, so each method is resolved by reflection only
                    // once and later reads hit the cache.
                    var method = DecoderRegistry.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = DecoderRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val value = try {
                    var method = DecoderRegistry.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DecoderRegistry.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, position, longSeed, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[index] = value
                advance(state)
            }
            val chars = CharArray(longs.size)
            state.index = 0
            while (state.index < count) {
                // Narrowing to Int and then to Char keeps only the low 16 bits of each value.
                chars[state.index] = longs[state.index].toInt().toChar()
                advance(state)
            }
            os[0] = String(chars)
        }

        // Moves the decode state on through the cached reflective step method
        private fun advance(state: DecodeState) {
            try {
                var method = DecoderRegistry.methodCache.get(-583565890)
                if (method == null) {
                    val type = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a short name from encodedBytes and stores it in os[0]
        private fun decodeName(lengthSeed: Short, offsetSeed: Int, startSeed: Int, os: Array<Any?>) {
            // With startSeed 1 the key starts at 112, and with startSeed 0 it starts at 116.
            var key = 116 - startSeed * 4
            // The length is 1 - lengthSeed*3, so a lengthSeed of 0 gives a one-byte buffer that is
            // written once and ends the loop without reading encodedBytes.
            val buf = ByteArray(1 - lengthSeed * 3)
            val last = buf.size - 1
            var src = offsetSeed * 2 + 4
            var idx = 0
            while (true) {
                buf[idx] = key.toByte()
                if (idx == last) break
                val next = encodedBytes[src]
                idx++
                key += -next
                src++
            }
            // ISO_8859_1 maps each byte to exactly one char of the same value.
            os[0] = String(buf, Charsets.ISO_8859_1)
        }
    }
}
