package o

import java.lang.reflect.Method

public class DocumentTypeContentScreen :
    BiometricTokenEncryptionResponse<FinalScreenPresenter, DocumentTypeUIModel.Event,
        DocumentTypeUIModel.State, DocumentTypeUIModel.State.Content>() {

    companion object {
        /**
         * Must be assigned before decodeString runs; the first uncached lookup reads it and
         * otherwise throws UninitializedPropertyAccessException.
         */
        private lateinit var encryptedBytes: ByteArray
        private var flowCounter = 0
        private var flowState = 0
        private lateinit var charTable: CharArray
        private var decodeKey = 0L

        // Decodes i1 chars from charTable through reflectively resolved, cached methods; the result goes to os[0].
        private fun decodeString(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            val com = DecodeState()
            // A zero i1 skips both loops and yields an empty string; a negative i1 throws here.
            val ls = LongArray(i1)
            com.index = 0
            val i3 = flowCounter + 43
            flowState = i3 % 128
            while (com.index < i1) {
                val i5 = flowState + 87
                flowCounter = i5 % 128
                val i4 = com.index
                // An odd i5 selects the ushr index, an even one the offset index.
                val c1 = if (i5 % 2 != 0) {
                    charTable[i ushr com.index]
                } else {
                    charTable[com.index + i]
                }
                val longValue: Long = try {
                    val os1 = arrayOf<Any?>(c1.code)
                    // Each Method is resolved once and cached under a fixed key, so later calls
                    // skip the class load and name decoding.
                    var o1 = MethodCache.methodCache.get(-1906896943)
                    if (o1 == null) {
                        val c2 = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b = (encryptedBytes[1] + 1).toByte()
                        val b1 = encryptedBytes.size.toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeText(b.toShort(), b1.toInt(), (b1 - 4).toByte().toInt(), os2)
                        o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methodCache.put(-1906896943, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e2: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the invoked method's own exception.
                    throw e2.cause ?: e2
                }
                val l = com.index.toLong()
                val l1 = decodeKey
                val longValue1: Long = try {
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = c.code
                    os1[2] = l1
                    os1[1] = l
                    // The slots follow the (long, long, long, int) signature requested below: the
                    // char value, the position, decodeKey, then c.
                    os1[0] = longValue
                    var o1 = MethodCache.methodCache.get(-1618389283)
                    if (o1 == null) {
                        o1 = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("q", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methodCache.put(-1618389283, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                // i4 is captured before the call below, which gets com; nothing else in this loop
                // changes com.index, so termination depends on that call.
                ls[i4] = longValue1
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = com
                    os1[0] = com
                    var o1 = MethodCache.methodCache.get(-583565890)
                    if (o1 == null) {
                        val c2 = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = (encryptedBytes[1] + 1).toByte()
                        val b1 = (b + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeText(b.toShort(), b1.toInt(), b1.toInt(), os2)
                        o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methodCache.put(-583565890, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
            }
            val cs = CharArray(ls.size)
            // The index is reset because the first loop leaves it at i1 or beyond.
            com.index = 0
            while (com.index < i1) {
                val i6 = flowState + 73
                flowCounter = i6 % 128
                // Only the low 16 bits of each long survive the conversion to a char.
                cs[com.index] = ls[com.index].toInt().toChar()
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = com
                    os1[0] = com
                    var o1 = MethodCache.methodCache.get(-583565890)
                    if (o1 == null) {
                        val c2 = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = (encryptedBytes[1] + 1).toByte()
                        val b1 = (b + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeText(b.toShort(), b1.toInt(), b1.toInt(), os2)
                        o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methodCache.put(-583565890, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
            }
            os[0] = String(cs)
        }
    }
}
