/*
 * Reacts to the result returned by a web session screen. An OK result reports completion to the
 * launcher's callback. Any other result reads a serializable session event from the returned
 * intent and reports expiry only for WEB_SESSION_EXPIRED. The extra's key is built at run time by
 * decodeString, which advances a cipher state through static methods found by reflection and
 * cached under fixed numeric ids. The companion's counters are shared by every instance and
 * rewritten on each call.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult
import java.io.Serializable
import java.lang.reflect.Method

// 处理 Web 会话页面返回的 ActivityResult，并把结果交给外部回调
internal class WebSessionResultHandler(
    private val outer: WebSessionLauncher
) : Function1<ActivityResult, Unit> {

    /**
     * Each call advances the shared counters before and after read, but read's outcome does not
     * depend on their values.
     */
    override fun invoke(result: ActivityResult) {
        var i = readIndex + 19
        writeIndex = i % 128
        if (i % 2 != 0) { /* 死代码 */ }
        read(result)
        var j = readIndex + 101
        writeIndex = j % 128
        if (j % 2 != 0) { /* 死代码 */ }
    }

    fun read(result: ActivityResult) {
        // -1 is Activity.RESULT_OK, so success returns before the intent is examined.
        if (result.resultCode == -1) {
            var i = readIndex + 83
            writeIndex = i % 128
            if (i % 2 != 0) { /* 死代码 */ }
            outer.resultCallback()
                .invoke(FlowEvent.WebSession.Completed)
            return
        }
        // A non-OK result that carries no data reports nothing to the callback.
        val intent: Intent = result.data ?: return

        // 解密 extra 的键名
        val cs = CharArray(0)
        val cs1 = CharArray(0)
        val cs2 = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        // decodeString returns Unit, so the key comes back through the one-element os array.
        decodeString(cs, 0, cs1, '\u0000', cs2, os)

        val sessionState: Serializable? =
            intent.getSerializableExtra((os[0] as String).intern())

        // A missing session state ends handling without invoking the callback.
        if (sessionState == null) {
            return
        }
        var i = writeIndex + 95
        readIndex = i % 128
        if (i % 2 == 0) { /* 死代码 */ }
        // The cast throws ClassCastException if the extra holds another Serializable type, and any
        // WebSessionEvent other than expired is ignored.
        if (sessionState as WebSessionEvent == WebSessionEvent.WEB_SESSION_EXPIRED) {
            outer.resultCallback()
                .invoke(FlowEvent.WebSession.Expired)
        }
    }

    /**
     * Writes a string of cs1's length into os[0], one char per loop pass. Copies of cs2 and cs
     * hold the changing key state, so the caller's arrays stay unchanged.
     */
    private fun decodeString(
        cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>
    ) {
        val dg = CipherState()

        val cs3 = CharArray(cs2.size)
        val cs4 = CharArray(cs.size)
        System.arraycopy(cs2, 0, cs3, 0, cs3.size)
        System.arraycopy(cs, 0, cs4, 0, cs4.size)
        // Before the loop, only the first key char is mixed with c, and only cs4[2] is shifted by
        // i.
        cs3[0] = (cs3[0].code xor c.code).toChar()
        cs4[2] = (cs4[2].code + i).toChar()
        val length = cs1.size
        val cs5 = CharArray(length)

        // dg.index is also the output position, so the loop runs exactly cs1.size passes unless a
        // reflective call throws.
        dg.index = 0
        val step = indexStep + 79
        indexCursor = step % 128
        if (step % 2 != 0) { /* 死代码 */ }
        while (dg.index < length) {
            val loopStep = indexStep + 41
            indexCursor = loopStep % 128
            val parity = loopStep % 2
            val i3: Int
            try {
                val os0 = arrayOf<Any>(dg)
                // Each reflective method is looked up in the cache under its fixed id and resolved
                // and stored there only on a miss.
                var o: Any? = ReflectionCache.methods.get(-818761910)
                if (o == null) {
                    var c0: Class<Any> = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<Any>
                    val b: Byte = 0
                    var b1: Byte = b
                    val os3 = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), os3)
                    o = c0.getMethod(os3[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, o)
                }
                // i3 and i4 are indices returned by calls that take the cipher state. i3 indexes
                // cs4 and i4 indexes both arrays, so an out-of-range result throws
                // ArrayIndexOutOfBoundsException.
                i3 = (o as Method).invoke(null, *os0) as Int

                val os1 = arrayOf<Any>(dg)
                var o2: Any? = ReflectionCache.methods.get(-1356573093)
                if (o2 == null) {
                    var c1: Class<Any> = ReflectionCache.loadClass('\u0000', 109, 14) as Class<Any>
                    o2 = c1.getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, o2)
                }
                val i4: Int = (o2 as Method).invoke(null, *os1) as Int

                // The key char cycles through the first four positions of cs3 by index modulo 4,
                // e.g. index 5 reads cs3[1], and is scaled by 32718.
                val i5 = cs3[(dg.index % 4)].code * 32718
                val c = cs4[i3]
                run {
                    var o3: Any? = ReflectionCache.methods.get(1813657188)
                    if (o3 == null) {
                        var c2: Class<Any> = ReflectionCache.loadClass('\u951e', 3067, 54) as Class<Any>
                        o3 = c2.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1813657188, o3)
                    }
                    (o3 as Method).invoke(null, *arrayOf<Any>(dg, i5, c.code))
                }
                val i6 = cs3[i4].code * 32718
                val c3 = cs4[i3]
                o = ReflectionCache.methods.get(-1139470247)
                if (o == null) {
                    var c2: Class<Any> = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<Any>
                    val b: Byte = 0
                    val b1: Byte = b
                    val os3 = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1.toShort(), b1.toShort(), os3)
                    o = c2.getMethod(
                        os3[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1139470247, o)
                }
                // The char at cs4[i3] is read before cs4[i4] is overwritten, and cs3[i4] then
                // takes the state's keyChar for the output step below.
                cs4[i4] = (o as Method).invoke(null, *arrayOf<Any>(i6, c3.code)) as Char
                cs3[i4] = dg.keyChar
                // Each output char xors the input char with the updated key char and the three
                // companion masks, each first xored with the same long constant. The
                // toInt().toChar() conversions keep only the low bits at each step.
                cs5[dg.index] = ((cs1[dg.index].code.toLong() xor
                        cs3[i4].code.toLong() xor
                        (cipherMaskLong xor 0x7E2D2A1262C5630AL) xor
                        (cipherMaskInt.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong() xor
                        (cipherMaskChar.code.toLong() xor 0x7E2D2A1262C5630AL).toInt().toChar().code.toLong()
                        ).toInt()).toChar()
                dg.index++
            }
            catch (th: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so unwrap rethrows
                // the cause; a throwable without a cause is rethrown unchanged.
                throw unwrap(th)
            }
        }
        // os[0] is set only after every pass succeeds; if a pass throws, it stays null.
        os[0] = String(cs5)
    }

    /**
     * Writes an ISO-8859-1 string of 1 - 4*s bytes into obj[0]. The first byte is 121 - 7*s2, and
     * each later byte subtracts the next bArr byte, read from 4 + 2*s1 onward. With s = 0 the size
     * is 1, so the loop stores one byte and returns without reading bArr.
     */
    private fun decodeBytes(
        s: Short, s1: Short, s2: Short, obj: Array<Any?>
    ) {
        val size = 1 - s * 4
        var value = 121 - s2 * 7
        val start = s1 * 2 + 4
        val bArr = EMPTY_BYTES
        val bArr2 = ByteArray(size)
        var outIndex = 0
        var inIndex = start
        if (bArr == null) {
            inIndex++
            value = start + -value
        }
        while (true) {
            val next = outIndex + 1
            bArr2[outIndex] = value.toByte()
            if (next == size) {
                obj[0] = String(bArr2, Charsets.ISO_8859_1)
                return
            }
            val b = bArr[inIndex]
            outIndex = next
            inIndex++
            value += -b
        }
    }

    /**
     * State shared by every instance: the counters stay within 0..127 after each update, and the
     * cipher masks feed every output char of decodeString.
     */
    companion object {
        private val seedValue: Int = 88
        private val EMPTY_BYTES = byteArrayOf()
        private var indexCursor: Int = 0
        private var indexStep: Int = 1
        private var writeIndex: Int = 0
        private var readIndex: Int = 1
        private var cipherMaskLong = 0x7E2D2A1262C5630AL
        private var cipherMaskInt: Int = 0x62C5630A
        private var cipherMaskChar: Char = '\uEA8D'

        private fun unwrap(th: Throwable): Throwable {
            return th.cause ?: th
        }
    }
}
