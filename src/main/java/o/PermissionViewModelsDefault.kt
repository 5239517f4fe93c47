/*
 * Handles a permission click by first sending the request event to the screen's handler and then
 * asking the permission entry to request, passing a string rebuilt at runtime. A companion helper
 * rebuilds that string by running a character buffer through methods looked up by reflection.
 */
package o

import java.lang.reflect.Method

class PermissionViewModelsDefault(
    private val environment: PermissionsScreen,
    private val entry: Permission
) : () -> Unit {
    override fun invoke() {
        callPermission()
    }
    fun callPermission() {
        this.environment.eventHandler().invoke(
            DerivationParameters.Permissions.Request
        )
        this.entry.request(decodeString(charArrayOf(), 0).intern())
    }

    companion object {
        private const val SEED: Long = -7020885477922635596L

        // Restores an obfuscated string through reflectively resolved helper calls.
        private fun decodeString(
            chars: CharArray,
            offset: Int
        ): String {
            val state = MRTDData()
            // The first four characters of the buffer act as a repeating key, and the text itself
            // starts at index 4.
            val buffer = MRTDData.decode(SEED xor -0x3D9CC8E7288DA91CL, chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val target = state.index
                // Each text character is xored with the key character at index % 4, so index 6
                // uses key slot 2.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    // Resolved methods are cached under fixed integer keys, so each reflective
                    // lookup happens once per key.
                    var method = Reflector.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (Reflector.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        Reflector.methodCache.put(-1783642377, method)
                    }
                    buffer[target] = (method as Method).invoke(null, mixed, position, SEED) as Char
                    var step = Reflector.methodCache.get(-551961777)
                    if (step == null) {
                        step = (Reflector.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java, Any::class.java
                            )
                        Reflector.methodCache.put(-551961777, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the exception raised inside the invoked method rather than the
                    // reflection wrapper around it.
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters and returns only the rebuilt text.
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
