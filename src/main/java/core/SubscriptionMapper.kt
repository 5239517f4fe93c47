/*
 * Turns a SubscriptionInfo and a BigDecimal into a SubscriptionDetailsModel. Most fields are read
 * straight from the info object. The status and one Boolean come from SubscriptionInfo.dispatch,
 * and the date is the info's timestamp formatted with two strings produced by decode. decode and
 * advance call helper methods looked up by reflection and cached in MethodCache.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Date
import ro.fenbeto.feature_pago.model.SubscriptionDetailsModel

object SubscriptionMapper {
    private const val DECODE_KEY = 554662726439648535L

    @JvmStatic
    fun toDetailsModel(utils: SubscriptionInfo, decimal: BigDecimal): SubscriptionDetailsModel {
        // Arguments are positional, so their order must match the model's constructor. Each
        // dispatch result is cast, which throws ClassCastException if the wrong type comes back.
        // The timestamp is taken as epoch milliseconds because of Date(long).
        return SubscriptionDetailsModel(utils.currency(), utils.amount(), utils.period(), SubscriptionInfo.dispatch(arrayOf<Any?>(utils), -392358492, 392358493, System.identityHashCode(utils)) as Status, DateFormatter.format(Date(utils.timestamp()), decode(charArrayOf(), 38917).intern(), decode(charArrayOf(), 51853).intern()), utils.title(), SubscriptionInfo.dispatch(arrayOf<Any?>(utils), -397861883, 397861883, System.identityHashCode(utils)) as Boolean, utils.isCancellable(), utils.secondaryCurrency(), decimal, utils.isRenewable())
    }

    // Decodes an obfuscated string through reflectively loaded helpers.
    private fun decode(chars: CharArray, seed: Int): String {
        // The seed is stored on the cursor, which is then passed to every helper call.
        val cursor = StreamCursor()
        cursor.seed = seed
        val values = LongArray(chars.size)
        cursor.position = 0
        // First pass: each char code goes through the helper and becomes a Long, which is then
        // XORed with a key derived from DECODE_KEY. An empty input skips both passes and returns
        // an empty string.
        while (cursor.position < chars.size) {
            val index = cursor.position
            val c = chars[cursor.position]
            val value = try {
                var method = MethodCache.methods.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                    MethodCache.methods.put(1402162071, method)
                }
                (method as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException from the reflective call.
                throw e.cause ?: e
            }
            values[index] = value xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
            advance(cursor)
        }
        val result = CharArray(values.size)
        cursor.position = 0
        // Second pass: each Long is narrowed to Int and then to Char, so only its low 16 bits
        // survive.
        while (cursor.position < chars.size) {
            result[cursor.position] = values[cursor.position].toInt().toChar()
            advance(cursor)
        }
        return String(result)
    }

    // Moves the cursor on through a reflectively loaded helper.
    private fun advance(cursor: StreamCursor) {
        // Both loops depend on this call to move cursor.position, because they never change it
        // themselves.
        try {
            var method = MethodCache.methods.get(-1754542114)
            if (method == null) {
                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
