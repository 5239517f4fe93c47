package app

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import java.lang.reflect.Method

class ConfirmationWithSuccessScreen (private val dao: ScreenHost) : ComposeScreen () {

    override fun screenOptions() = items

    private val items: List<ScreenOption> = listOf(
        ScreenOption.DEFAULT
    )

    fun dao() = dao

    @Composable
    override fun Content() {
        val viewModel: ConfirmationWithSuccessViewModel = hiltViewModel()
        ConfirmationWithSuccessContent().Content(viewModel) { event -> handleEvent(event) }
    }

    private fun handleEvent(event: ConfirmationContract.Effect.Navigation) {

        when (event) {
            is ConfirmationContract.Effect.Navigation.Close -> {
                FlowNavigator.finishFlow(dao as NavigationHost, false)
            }

            is ConfirmationContract.Effect.Navigation.Complete -> {
                FlowNavigator.finishFlow(dao as NavigationHost, true)
            }

            is ConfirmationContract.Effect.Navigation.NavigateToDestination -> {
                val host = dao as NavigationHost
                val destination = Destinations.NEXT_SCREEN
                destination.setArguments(
                    BundleUtils.bundleOf(decodeString(true, 17, charArrayOf(), 25, 228) to event.argument())
                )
                FlowNavigator.dispatch(
                    arrayOf<Any?>(host, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ConfirmationContract.Effect.Navigation.OpenActivity -> {
                val bundle = Bundle()
                bundle.putString(decodeString(true, 17, charArrayOf(), 25, 228),
                    event.argument()
                )
                val factory = ScreenLauncher.FACTORY
                val request = ScreenLauncher.createRequest(
                    ScreenLauncher.Factory.dispatch(
                        arrayOf<Any?>(factory, dao.context()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as ScreenLauncher,
                    null, 7
                )
                LaunchRequest.dispatch(
                    arrayOf<Any?>(
                        LaunchRequest.dispatch(
                            arrayOf<Any?>(request, bundle),
                            -1390584318, 1390584321, System.identityHashCode(request)
                        ) as LaunchRequest
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }

            is ConfirmationContract.Effect.Navigation.Restart -> {
                println(decodeString(true, 4, charArrayOf(), 20, 202) + event.label())
                println(decodeString(false, 9, charArrayOf(), 18, 202) + event.argument())
                val bundle = Bundle().apply {
                    putString(decodeString(true, 41, charArrayOf(), 44, 227),
                        decodeString(true, 1, charArrayOf(), 29, 197))
                    putString(decodeString(true, 2, charArrayOf(), 22, 228), event.label())
                    putString(decodeString(true, 17, charArrayOf(), 25, 228), event.argument())
                }
                val factory = ScreenLauncher.FACTORY
                val request = (ScreenLauncher.Factory.dispatch(
                    arrayOf<Any?>(factory, dao.context()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenLauncher)
                    .withTarget(LaunchTargets.START.target())
                    .withFlags(335577088)
                LaunchRequest.dispatch(
                    arrayOf<Any?>(
                        LaunchRequest.dispatch(
                            arrayOf<Any?>(request, bundle),
                            -1390584318, 1390584321, System.identityHashCode(request)
                        ) as LaunchRequest
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }

            else -> {AppLogger.INSTANCE.log(decodeString(true, 7, charArrayOf(), 26, 221))}
        }
    }

    companion object {
        private const val CHAR_KEY: Int = 661538655
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string literal: shifts each char, maps it through a reflectively
        // resolved transform, then optionally rotates and reverses the result.
        private fun decodeString(isFinal: Boolean, cursor: Int, salt: CharArray, revision: Int, decimalIndex: Int): String {
            val state = CharDecodeState()
            val ch = CharArray(revision)
            state.index = 0
            while (state.index < revision) {
                state.current = salt[state.index]
                ch[state.index] = (state.current.code + decimalIndex).toChar()
                val position = state.index
                val current = ch[position]
                try {
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val loaded = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte(), name)
                        transform = loaded.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    ch[position] = (transform as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                advance(state)
            }
            if (cursor > 0) {
                state.shift = cursor
                val copy = CharArray(revision)
                System.arraycopy(ch, 0, copy, 0, revision)
                System.arraycopy(copy, 0, ch, revision - state.shift, state.shift)
                System.arraycopy(copy, state.shift, ch, 0, revision - state.shift)
            }
            val result: CharArray
            if (isFinal) {
                result = CharArray(revision)
                state.index = 0
                while (state.index < revision) {
                    result[state.index] = ch[revision - state.index - 1]
                    advance(state)
                }
            } else {
                result = ch
            }
            return String(result).intern()
        }

        // Moves the decoder state to the next position through a reflectively resolved method.
        private fun advance(state: CharDecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(lengthSeed: Byte, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            val table = NAME_BYTES
            var value = valueSeed * 2 + 122
            val size = lengthSeed * 3 + 1
            var tableIndex = indexSeed + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                tableIndex++
                bytes[i] = value.toByte()
                if (i == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[tableIndex]
                i++
                value += -step
            }
        }
    }
}
