/*
 * Holds three wrapped values (a flag, a text and an enrolled-accounts list) and renders them
 * through toString, whose label text comes from the private decode routine rather than string
 * literals. Decode rebuilds each label character by character, using a four-character prefix as a
 * repeating mask and helper methods found by reflection and cached across calls.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.model.EnrolledAccountsForCurrenciesList

data class VersionInfo(
    val flag: ValueHolder<Boolean> = ValueHolder(false),
    val available: ValueHolder<String> = ValueHolder(""),
    val enrolledAccounts: ValueHolder<EnrolledAccountsForCurrenciesList> = ValueHolder(
        EnrolledAccountsForCurrenciesList(
            emptyList()
        )
    ),
) : CheckSumProvider {
    /**
     * Each field is placed between decoded labels, so the label text appears only at runtime,
     * never as literals.
     */
    override fun toString(): String {
        return "${decode(charArrayOf(), 1)}$flag${decode(charArrayOf(), 1)}$available${
            decode(charArrayOf(), 1)
        }$enrolledAccounts${decode(charArrayOf(), 1)}"
    }

    companion object {
        private const val DECRYPT_KEY = -7935988241837562767L

        // Decodes an obfuscated string; each character is transformed by reflectively resolved helpers.
        private fun decode(chars: CharArray, length: Int): String {
            val state = CipherState()
            val buffer = CipherState.initChars(DECRYPT_KEY xor -0x3D9CC8E7288DA91CL, chars, length)
            // The first four buffer slots form the mask and are skipped, so decoding starts at
            // slot four.
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                // Mask slots repeat every four characters; for example, slot 6 is combined with
                // slot 2 and slot 9 with slot 1.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                try {
                    // The reflective lookup runs once per key; later passes reuse the Method
                    // stored in methodCache.
                    var transform = ReflectionCache.methodCache.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, transform)
                    }
                    buffer[position] =
                        (transform as Method).invoke(null, mixed, state.offset.toLong(), DECRYPT_KEY) as Char

                    var advance = ReflectionCache.methodCache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Failures inside an invoked method arrive wrapped, so their cause is thrown
                    // when there is one.
                    throw e.cause ?: e
                }
            }
            // The result leaves out the four mask characters.
            return String(buffer, 4, buffer.size - 4)
        }

        fun create(
            c: EntryContext,
            interFragmentAction: InterFragmentAction,
            deviceExtraInfo: DeviceExtraInfo
        ): VersionInfo {
            return VersionInfo(c, interFragmentAction, deviceExtraInfo)
        }
    
    }
}
