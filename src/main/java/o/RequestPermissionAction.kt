/*
 * Requests a permission whose name is built at run time. invoke calls requestPermission, which
 * decodes a string into a one-element array and passes its interned value to permission.request.
 * The companion's decoder walks the prepared buffer from index 4, replacing each char through a
 * cached reflective method and then calling a second cached method on the state. The result is the
 * buffer after its first four chars.
 */
package o

import java.lang.reflect.Method

internal class RequestPermissionAction(
    private val permission: Permission
) : Function0<Unit> {

    override fun invoke() {
        iconIndex = (lazyIndex + 121) % 128
        requestPermission()
        lazyIndex = (iconIndex + 75) % 128
    }

    fun requestPermission() {
        iconIndex = (lazyIndex + 111) % 128
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(chars, 1, out)
        permission.request((out[0] as String).intern())
    }

    private companion object {
        // Counters updated alongside the decoding; they do not change its result.
        private var savedIndex = 0
        private var baseIndex = 1
        private var iconIndex = 0
        private var lazyIndex = 1

        private var key = -3058057681836744701L

        // Decodes an obfuscated character buffer and stores the resulting string in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            // chars is empty here; prepare is seeded with the key combined by xor with a fixed
            // constant.
            val buffer = DecoderState.prepare(key xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Starting at 4 keeps the first four chars as the xor mask for later ones and leaves
            // them out of the result.
            state.index = 4
            savedIndex = (baseIndex + 85) % 128
            while (state.index < buffer.size) {
                savedIndex = (baseIndex + 35) % 128
                state.offset = state.index - 4
                val target = state.index
                // Each char is xored with buffer[index % 4]; for example, index 9 mixes with
                // buffer[1].
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The Method is looked up once per id and cached, so later iterations skip the
                    // reflective lookup.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwrap the exception raised by the reflectively called method.
                    throw e.cause ?: e
                }
                // target is never below 4, so the mask chars at 0 to 3 stay unchanged while later
                // positions are overwritten in place.
                buffer[target] = decoded
                try {
                    // The loop body never advances state.index itself, so the loop ends only if
                    // this call changes the state it receives.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A buffer of exactly four chars gives an empty string, and a shorter one makes this
            // constructor throw.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
