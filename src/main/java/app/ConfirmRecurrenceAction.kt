/*
 * Builds a readable recurrence text from the current RecurrenceState, sends it to the screen's
 * event callback, then launches a CallbackCoroutine built from the given SharedElementCallback.
 * The text is picked by priority: weekly days if their text is non-empty, else monthly days if
 * non-empty, else the bimonthly flag, else one-time. The weekly and bimonthly texts join two
 * resource strings with a piece produced at run time by decryptChars. decryptChars uses
 * decryptBytesToString and helper methods found by reflection, which are kept in
 * HiddenMethods.cache. The event is always sent before the coroutine is launched.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.Challenge
import o.SharedElementCallback
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel
import ro.fenbeto.pay.R

internal class ConfirmRecurrenceAction(
    private val stats: RecurrenceScreen,
    private val callback: SharedElementCallback
) : () -> Unit {

    override fun invoke() {
        loadAndSend()
    }

    fun loadAndSend() {
        val onEvent = stats.access001()

        // Each test calls dispatch again rather than holding one state reference; the first
        // matching branch wins, so a weekly text such as "Mon" is used even when a monthly value
        // is also set.
        val recurrenceText = when {
            ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as ScreenState as RecurrenceState)
                .daysOfWeek()
                .write() as DaysOfWeekCarrierModel).daysOfWeekValue != "" -> {
                // Weekly text is the every-day prefix, then the decoded joiner, then the selected
                // weekly days.
                val everyDay = StringResources.text(R.string.account_every_day_text)
                val daysOfWeekValue = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as ScreenState as RecurrenceState)
                    .daysOfWeek()
                    .write() as DaysOfWeekCarrierModel).daysOfWeekValue
                val separator = arrayOfNulls<Any>(1)
                // The result has one char per keyStream char, so two here, and it is stored in
                // separator[0] for the cast below.
                decryptChars(charArrayOf(), 0, charArrayOf('\u9648', '\ub909'), '\u7c9f', charArrayOf(), separator)
                buildString {
                    append(everyDay)
                    // intern() returns the canonical pooled instance of the decoded joiner.
                    append((separator[0] as String).intern())
                    append(daysOfWeekValue)
                }
            }

            ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as ScreenState as RecurrenceState)
                .daysOfMonth()
                .write() as DaysOfMonthCarrierModel).daysOfMonthValue != "" ->
                StringResources.format(
                    R.string.accounts_month_recurrence_starting_next_month_with_date,
                    ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as ScreenState as RecurrenceState)
                        .daysOfMonth()
                        .write() as DaysOfMonthCarrierModel).daysOfMonthValue
                )

            // Reached only when both day texts are empty; the branch is taken when the
            // BimonthlyFlag read through RecurrenceState.dispatch holds true, and a non-Boolean
            // value throws at the cast.
            run {
                val state = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as ScreenState as RecurrenceState
                (RecurrenceState.dispatch(arrayOf<Any?>(state), 1588875919, -1588875917, System.identityHashCode(state)) as BimonthlyFlag).write() as Boolean
            } -> {
                val bimonthly = StringResources.text(R.string.accounts_bimonthly_recurrence)
                val bimonthlyValue = StringResources.text(R.string.accounts_bimonthly_recurrence_value)
                val separator = arrayOfNulls<Any>(1)
                // Here keyStream has one char, so the decoded joiner is a single character; the
                // offset and salt differ from the weekly call.
                decryptChars(charArrayOf(), -858702476, charArrayOf('\u6c46'), '\ud733', charArrayOf(), separator)
                buildString {
                    append(bimonthly)
                    append((separator[0] as String).intern())
                    append(bimonthlyValue)
                }
            }

            else -> {
                (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), -1157186570, 1157186579, System.identityHashCode(stats)) as ScreenState as RecurrenceState)
                    .oneTime()
                    .write() as Boolean?
                StringResources.text(R.string.accounts_one_time_recurrence_text)
            }
        }

        // The text goes out first so the screen has it before the coroutine runs.
        onEvent(Challenge.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels4(recurrenceText))

        // The scope comes from a different dispatch selector than the one used for the state.
        CoroutineLauncher.launch(
            BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stats), 1640351052, -1640351047, System.identityHashCode(stats)) as CoroutineScope,
            null,
            null,
            CallbackCoroutine(callback, null),
            3
        )
    }

    companion object {
        /**
         * Byte table that decryptBytesToString steps through to build each successive byte.
         */
        private val encryptedBytes: ByteArray = byteArrayOf()
        /**
         * Masked with 3 to seed name decoding: 77 and 3 gives 1, and the next value is 0.
         */
        private const val keyMask = 77
        /**
         * These keys are each XORed with the same 64-bit constant when every output char is
         * formed, so both changes and the mutable vars affect all later results.
         */
        private var keyLong = 9091969481185780490L; private var keyInt = 1657103114
        private var keyChar = '\uA63C'

        // Decodes a hidden string; each step calls helper methods that are looked up reflectively and cached.
        @JvmStatic
        private fun decryptChars(chars: CharArray, offset: Int, keyStream: CharArray, salt: Char, decrypted: CharArray, output: Array<Any?>) {
            // Shared loop state: its index drives the loop and its value is read after the helper
            // calls, which receive this object as their argument.
            val state = CipherState()
            // Copies keep the caller's arrays unchanged while the loop rewrites entries.
            var decryptedRef = decrypted.copyOf()
            var charsRef = chars.copyOf()
            // The first char of the working key is XORed with salt before the loop.
            decryptedRef[0] = (decryptedRef[0].code xor salt.code).toChar()
            // The third char of the working buffer is shifted by offset, so offset 0 leaves it
            // unchanged.
            charsRef[2] = (charsRef[2].code + offset).toChar()
            val result = CharArray(keyStream.size)
            state.index = 0
            // Produces one output char for each keyStream char, in order.
            while (state.index < keyStream.size) {
                val firstIndex = try {
                    // Each helper is looked up once under a fixed int key and then reused from the
                    // cache.
                    var firstMethod = HiddenMethods.cache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = HiddenMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val seed = (keyMask and 3).toByte()
                        val next = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesToString(seed, next, next.toInt(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        HiddenMethods.cache.put(-818761910, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflection wrapper when a
                    // cause exists.
                    throw e.cause ?: e
                }

                val secondIndex = try {
                    var secondMethod = HiddenMethods.cache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        HiddenMethods.cache.put(-1356573093, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val shift = decryptedRef[state.index % 4].code * 32718
                val shifted = charsRef[firstIndex]
                try {
                    var mixMethod = HiddenMethods.cache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (HiddenMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenMethods.cache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, shift, shifted.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondShift = decryptedRef[secondIndex].code * 32718
                val secondShifted = charsRef[firstIndex]
                val updated = try {
                    var charMethod = HiddenMethods.cache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = HiddenMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val seed: Byte = 0
                        val next = seed
                        val name = arrayOfNulls<Any>(1)
                        decryptBytesToString(seed, next, next.toInt(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenMethods.cache.put(-1139470247, charMethod)
                    }
                    (charMethod as Method).invoke(null, secondShift, secondShifted.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back means later iterations read the updated chars and key entries
                // rather than the starting ones.
                charsRef[secondIndex] = updated
                decryptedRef[secondIndex] = state.value
                // The output char is the keyStream char XOR the updated key char XOR three key
                // terms; the Int and Char terms are truncated before the XOR, and the total is cut
                // to 16 bits.
                result[state.index] = (keyStream[state.index].code.toLong() xor decryptedRef[secondIndex].code.toLong() xor (keyLong xor 0x7e2d2a1262c5630aL) xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The caller reads the decoded String from output[0].
            output[0] = String(result)
        }

        // Decodes the name of a reflectively called helper method; each byte becomes one char.
        @JvmStatic
        private fun decryptBytesToString(s1: Byte, s2: Byte, len: Int, output: Array<Any?>) {
            // Builds len * 2 + 1 bytes, so len 2 gives 5: the first is 121 - s1 * 7, and each next
            // one subtracts key[keyIndex] after keyIndex, starting at 3 - s2 * 2, is advanced.
            val key = encryptedBytes
            val size = len * 2 + 1
            var k = 121 - s1 * 7
            var keyIndex = 3 - s2 * 2
            val data = ByteArray(size)
            val last = size - 1
            var i = 0

            while (true) {
                data[i] = k.toByte()
                if (i == last) {
                    // Each byte is masked to 0..255 so it maps to a char without sign extension;
                    // the loop ends exactly when the last slot is filled.
                    output[0] = String(CharArray(size) { (data[it].toInt() and 0xFF).toChar() })
                    return
                }
                keyIndex++
                i++
                k += -key[keyIndex]
            }
        }
    }
}
