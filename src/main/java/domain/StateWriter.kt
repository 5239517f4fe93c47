/*
 * Writes a text value and a prefix flag into a state owner. invoke decodes a stored string and,
 * when prefixed is true, appends text after it; otherwise the decoded string is used alone and
 * text is not read. The result goes to StateOwners.setText, then NotifyViewModelTaskRemoved.write
 * receives the handle, and last StateOwners.setPrefixed records the flag.
 */
package domain

import java.lang.reflect.Method

internal class StateWriter(
    internal val prefixed: Boolean,
    internal val text: String
) : Function1<StateOwner, Unit>{
    override fun invoke(handle: StateOwner) {
        val s = if (prefixed) {
            val s1 = text
            val cs = charArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decode(cs, 1, os)
            val arg = (os[0] as String).intern()
            // For a decoded value D and text "x", the written text is D followed by "x".
            StringBuilder(arg).append(s1).toString()
        } else {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decode(cs, 1, os)
            (os[0] as String).intern()
        }

        StateOwners.setText(handle, s)
        NotifyViewModelTaskRemoved.write(handle)
        StateOwners.setPrefixed(handle, prefixed)
    }

    companion object {
        /**
         * Held in the companion, so every StateWriter decodes with the same key.
         */
        private var key: Long = -8793066590278445419L

        // Runs the reflective cipher steps over the buffer and stores the decoded string in os[0].
        private fun decode(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = DecoderState()
            val cs1 = DecoderState.buffer(key xor 0xC2633718D77256E4uL.toLong(), cs, i)
            data.index = 4
            // This method sets data.index only once, before the loop; the second reflective call
            // receives data and must move the index for the loop to end.
            while (data.index < cs1.size) {
                data.offset = data.index - 4
                val i2 = data.index
                val l = cs1[data.index].code.toLong() xor cs1[data.index and 3].code.toLong()
                val l1 = data.offset.toLong()
                val localKey = key
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = localKey
                    os1[1] = l1
                    os1[0] = l
                    var o1 = DecoderRegistry.methods[-1783642377]
                    if (o1 == null) {
                        o1 = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        DecoderRegistry.methods.put(-1783642377, o1)
                    }
                    // The call receives the mixed char, its position counted from the end of the
                    // header, and the key, and its char result replaces the buffer entry in place.
                    cs1[i2] = (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
                try {
                    var o2 = DecoderRegistry.methods[-551961777]
                    if (o2 == null) {
                        o2 = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        DecoderRegistry.methods.put(-551961777, o2)
                    }
                    (o2 as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    // Unwraps the exception that Method.invoke puts around failures in the called
                    // method and rethrows the inner cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
            }
            // Starts after the four header chars, so only decoded positions appear in the string.
            val s = String(cs1, 4, cs1.size - 4)
            os[0] = s
        }
    }
}
