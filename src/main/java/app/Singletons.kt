/*
 * Builds a string from a character array and also holds a composable lambda that does nothing. A
 * transform call produces a working array, a loop rewrites each character from index 4 on using
 * two methods that are looked up by reflection and cached in MethodCache, and the text after the
 * first four characters goes into the caller's result array. The two counters only feed each
 * other.
 */
package app

import androidx.compose.runtime.Composable
import java.lang.reflect.Method
import o.CipherState as MRTDData
import o.SnapshotContextElementKt

object Singletons {
    private var tempCounterA = 0
    private var tempCounterB = 1
    private val key = 715237959642676890L

    /**
     * The lambda ignores both arguments and emits nothing.
     */
    val lambda: @Composable ((SnapshotContextElementKt, Boolean) -> Unit) = { _: SnapshotContextElementKt, _: Boolean ->}

    // Decodes an encrypted character array through reflectively loaded helpers and stores the text in result[0].
    private fun decodeString(encoded: CharArray, start: Int, result: Array<Any?>) {
        val state = MRTDData()
        val tempArray: CharArray = MRTDData.transform(key xor 0xC2633718D77256E4uL.toLong(), encoded, start)
        // Starting at 4 skips the first four characters, which serve only as XOR sources and are
        // left out of the output.
        state.index = 4

        // The second reflective call advances state.index
        while (state.index < tempArray.size) {
            tempCounterB = (tempCounterA + 109) % 128
            state.offset = state.index - 4
            val position = state.index
            // Each character is XORed with one of the first four, chosen by index modulo 4; for
            // example, index 9 pairs with index 1.
            val mixed = (tempArray[state.index].code xor tempArray[state.index % 4].code).toLong()
            val offsetValue: Long = state.offset.toLong()
            val seed: Long = key

            try {
                val charArgs = arrayOf<Any?>(mixed, offsetValue, seed)
                // Both lookups are cached by integer key, so getMethod runs only the first time
                // each key is needed.
                var charMethod = MethodCache.cache.get(-1783642377) as Method?
                if (charMethod == null) {
                    charMethod = (MethodCache.loadClass(0.toChar(), 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                    MethodCache.cache.put(-1783642377, charMethod)
                }

                tempArray[position] = charMethod.invoke(null, *charArgs) as Char

                val stepArgs = arrayOf<Any?>(state, state)
                var stepMethod = MethodCache.cache.get(-551961777) as Method?
                if (stepMethod == null) {
                    stepMethod = (MethodCache.loadClass(0.toChar(), 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-551961777, stepMethod)
                }

                stepMethod.invoke(null, *stepArgs)
            } catch (error: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so unwrapping the cause rethrows the original
                // exception; errors without a cause are rethrown as they are.
                throw (error.cause ?: error)
            }

            tempCounterA = (tempCounterB + 67) % 128
        }

        // For arrays shorter than four characters the length is negative and the String
        // constructor throws.
        result[0] = String(tempArray, 4, tempArray.size - 4)
    }
}
