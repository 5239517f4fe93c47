package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(val impl: ScreenHost) : ComposeScreen() {

    companion object {
        private var keySeed: Long = -3126001208265736343L
        private var keyTable: CharArray = CharArray(0)
        private var keyMask: Long = -2914420761061639670L
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 27

        // Decodes an obfuscated string; each character goes through reflectively resolved helpers.
        private fun decryptString(encrypted: CharArray, mask: Int, result: Array<Any?>) {
            val state = DecodeState()
            state.key = mask
            val decoded = LongArray(encrypted.size)
            state.index = 0
            while (state.index < encrypted.size) {
                val index = state.index
                val c = encrypted[state.index]
                val value = try {
                    var method = ReflectionRegistry.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value xor (keySeed xor -0x11e10fedc38ae632L)
                advanceState(state)
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encrypted.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                advanceState(state)
            }
            result[0] = String(chars)
        }

        private fun advanceState(state: DecodeState) {
            try {
                var method = ReflectionRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the key table, starting at the given offset.
        private fun decodeKey(length: Int, seed: Char, offset: Int, result: Array<Any?>) {
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val c = keyTable[cursor.index + offset]
                val mixed = try {
                    var method = ReflectionRegistry.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (NAME_SEED and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val value = try {
                    var method = ReflectionRegistry.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, keyMask, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                advanceCursor(cursor)
            }
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            result[0] = String(chars)
        }

        private fun advanceCursor(cursor: CharCursor) {
            try {
                var method = ReflectionRegistry.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                    val first = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toShort(), first.toInt(), first, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name byte by byte from the name table.
        private fun decodeMethodName(start: Short, sizeSeed: Int, positionSeed: Byte, result: Array<Any?>) {
            var value = 116 - start * 4
            val source = nameBytes
            val size = 1 - sizeSeed * 4
            var position = positionSeed * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value -= source[position]
                index++
                position++
            }
        }
    }

    override val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val owner = LocalViewModelStoreOwner.current
        if (owner != null) {
            val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>(owner)
            ConfirmationWithSuccessContent().Render(
                viewModel,
                { action -> handleAction(action) }
            )
            return
        }
        val chars = CharArray(0)
        val out = arrayOfNulls<Any>(1)
        decryptString(chars, 55313, out)
        val msg = (out[0] as String).intern().toString()
        throw IllegalStateException(msg)
    }

    private fun handleAction(action: ConfirmationContract.Effect.Navigation) {
        if (action is ConfirmationContract.Effect.Navigation.Exit) {
            Navigator.exit(impl as HostActivity)
            return
        }
        if (action is ConfirmationContract.Effect.Navigation.NavigateWithPayload) {
            Navigator.clearBackStack(impl as HostActivity, null, null, 3)
            val local = impl as HostActivity
            val destination = PayloadDestination.CONFIG
            val parcelable = ParcelableMapper.toParcelable(action.payload())
            val out = arrayOfNulls<Any>(1)
            decodeKey(28, '\u2b95', 0, out)
            val key = (out[0] as String).intern()
            val convert = BundleFactory.create(key to parcelable)
            destination.setArguments(convert)
            Navigator.navigate(arrayOf(local, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else {
            if (action is ConfirmationContract.Effect.Navigation.NavigateToTarget) {
                Navigator.clearBackStack(impl as HostActivity, null, null, 3)
                Navigator.navigate(arrayOf(impl as HostActivity, TargetDestination.CONFIG, true, false, false, true, 366), 1269420002, -1269419997, 366)
            }
        }
    }
}
