/*
 * Turns the result of the authentication activity into a transfer event for its
 * CardTransferScreen. A result code of -1 sends Approved, and 0 with a matching string extra sends
 * Rejected carrying that string. Any other code, a result without data, or a missing extra sends
 * nothing. The extra's name is built at runtime by decodeString, which fills a one-element array.
 */
package o

import androidx.activity.result.ActivityResult
import java.lang.reflect.Method

internal class CardTransferAuthResultHandler(private val owner: CardTransferScreen) : Function1<ActivityResult, Unit> {
    override fun invoke(activityResult: ActivityResult) {
        onActivityResult(activityResult)
    }

    fun onActivityResult(activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED. The return below keeps
        // Approved from being sent for any code other than OK.
        if (resultCode != -1) {
            if (resultCode == 0) {
                val data = activityResult.data
                if (data != null) {
                    val extraName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 53267, extraName)
                    val stringExtra = data.getStringExtra((extraName[0] as String).intern())
                    if (stringExtra != null) {
                        owner.onAuthResult().invoke(TransferEvent.Authentication.Rejected(stringExtra))
                    }
                }
            }
            return
        }
        owner.onAuthResult().invoke(TransferEvent.Authentication.Approved)
    }

    companion object {
        private val decodeKey = 6040773552294539588L

        // Decodes an obfuscated string; the per-character transform and the index step
        // are done by reflectively loaded helpers that share the decode state.
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // One DecodeState carries the key and the running index through both passes. Only the
            // step helper advances the index, so each loop ends only through that helper.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val mixed = try {
                    // Each looked-up Method is cached under a fixed key, so each helper is found
                    // by reflection once and then reused.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Each transformed value is masked with decodeKey xor a fixed constant before
                // being stored.
                values[position] = mixed xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each stored long to its low 16 bits as a char.
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string goes back through out[0] rather than as a return value.
            out[0] = String(decoded)
        }
    }
}
