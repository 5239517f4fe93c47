package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import java.lang.reflect.Method

class ConfirmationWithSuccessScreen(private val impl: ScreenHost) : ComposeScreen() {
    private val list: List<ScreenKind> = listOf(ScreenKind.CONFIRMATION)

    fun getImpl(): ScreenHost {
        val i = stateB + 13
        stateA = i % 128
        val result = impl
        val i1 = stateA + 5
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            // Unreachable while stateA stays even; fails with an ArithmeticException otherwise.
            val i4 = 40 / 0
        }
        return result
    }

    @Composable
    override fun Content() {
        val i = stateA + 81
        stateB = i % 128
        val content: ScreenContent<ConfirmationArgs, ConfirmationContract.State, ConfirmationContract.Action, ConfirmationContract.Action.Event> =
            ConfirmationWithSuccessContent()
        val owner = LocalViewModelStoreOwner.current
        if (owner == null) {
            val message = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 64, message)
            throw IllegalStateException((message[0] as String).intern())
        }
        val i3 = stateB + 59
        stateA = i3 % 128
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>(owner)
        content.Render(viewModel) { event ->
            if (event is ConfirmationContract.Action.Event.Continue) {
                val host = getImpl() as NavigationHost
                val destination: Destination = Destinations.next
                destination.setArguments(DestinationArguments.create())
                // Indirect call with the host, the destination, four flags and a mask.
                CallDispatcher.dispatch(
                    arrayOf<Any?>(host, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    override fun types(): List<ScreenKind> {
        val i1 = stateA + 117
        stateB = i1 % 128
        val result: List<ScreenKind>
        if (i1 % 2 == 0) {
            result = list
            // Unreachable while stateA stays even; fails with a NullPointerException otherwise.
            val length = (null as Array<Any>?)!!.size
        } else {
            result = list
        }
        val i2 = stateA + 85
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            // Unreachable while stateA stays even; fails with an ArithmeticException otherwise.
            val i3 = 75 / 0
        }
        return result
    }

    companion object {
        private var callOffset = 0

        private var callCounter = 1

        private val encodedData: ByteArray
        private val seedValue: Int

        private var stateA = 0

        private var stateB = 1

        private var cipherKeys: IntArray? = intArrayOf()

        init {
            encodedData = byteArrayOf()
            seedValue = 110
        }

        /**
         * Decodes [data] with the block cipher keyed by [cipherKeys] and stores the first
         * [length] characters in `out[0]`.
         */
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val source = cipherKeys
            val unpacked: IntArray?
            if (source != null) {
                val size = source.size
                val result = IntArray(size)
                var index = 0
                while (index < size) {
                    result[index] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val b0: Byte = -1
                            val b1 = (b0 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b0.toInt(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                val i2 = callOffset + 89
                callCounter = i2 % 128
                unpacked = result
            } else {
                unpacked = source
            }
            val keys = IntArray(unpacked!!.size)
            var keySource = cipherKeys
            if (keySource != null) {
                val i1 = callOffset + 61
                callCounter = i1 % 128
                val size = keySource.size
                val result = IntArray(size)
                var index = 0
                while (index < size) {
                    val i3 = callOffset + 59
                    callCounter = i3 % 128
                    if (i3 % 2 == 0) {
                        result[index] = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b0: Byte = -1
                                val b1 = (b0 + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b0.toInt(), b1.toInt(), b1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, keySource[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index += 0
                    } else {
                        result[index] = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b0: Byte = -1
                                val b1 = (b0 + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b0.toInt(), b1.toInt(), b1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, keySource[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                }
                keySource = result
            }
            System.arraycopy(keySource, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reverseKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val value = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        /** Decodes a method name from [encodedData] and stores it in `out[0]`. */
        private fun decodeName(i: Int, i1: Int, b: Byte, out: Array<Any?>) {
            var index = i + 4
            val size = 1 - b * 2
            val data = encodedData
            var position = -1
            var value = i1 * 3 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = index + last
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // One char per byte with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
            }
        }
    }
}
