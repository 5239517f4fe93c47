package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.lang.reflect.Method

internal class LaunchIntentAction(private val context: Context) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) = openTarget(p as DialogButton)

    fun openTarget(p: DialogButton) {
        val intent = when (MobileServicesDetector.current()) {
            MobileServices.HUAWEI_MOBILE_SERVICES -> {
                val action = decode(charArrayOf(), 0).intern()
                val uri = Uri.parse(decode(charArrayOf(), 0).intern())
                Intent(action, uri)
            }
            else -> {
                val action = decode(charArrayOf(), 0).intern()
                val uri = Uri.parse(decode(charArrayOf(), 0).intern())
                Intent(action, uri)
            }
        }
        context.startActivity(intent)
    }

    companion object {
        private const val CIPHER_KEY = -2720261150677593968L

        // Decodes an encoded string; the text starts after the first four chars of the buffer.
        private fun decode(chars: CharArray, start: Int): String {
            val state = CipherState()
            val buffer = CipherState.expand(CIPHER_KEY xor -0x3d9cc8e7288da91cL, chars, start)
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val target = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                val decoded = try {
                    var method = MethodCache.methods[-1783642377]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[target] = decoded
                try {
                    var method = MethodCache.methods[-551961777]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
