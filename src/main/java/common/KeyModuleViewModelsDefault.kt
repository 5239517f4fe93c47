/*
 * KeyModuleViewModelsDefault is a composable lambda singleton that shows
 * SharedComposables.IconMessage with R.drawable.ic_insurance and two strings produced by
 * decodeChars. decodeChars first runs the input through CipherState.decode with a key derived from
 * encodedLong. It then rewrites each char from index 4 onward through a reflectively loaded
 * three-long method, using the first four chars as a repeating mask. A second reflective method
 * advances the CipherState index, and both methods are cached in MethodCache.methods.
 * encodedLongInit runs in the companion init before any decoding.
 */
package common

import o.CipherState as MRTDData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class KeyModuleViewModelsDefault : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        /**
         * This stays 0 until encodedLongInit runs, and decodeChars uses it both to derive the
         * decode key and as the per-char key.
         */
        private var encodedLong: Long = 0L

        private var counterA: Int = 0
        private var counterB: Int = 1
        private var flagWrite: Int = 0
        private var flagRead: Int = 1

        @JvmField
        val INSTANCE: KeyModuleViewModelsDefault

        init {
            encodedLongInit()
            INSTANCE = KeyModuleViewModelsDefault()
            val i: Int = flagWrite + 61
            flagRead = i % 128
            if (i % 2 == 0) {
                val nothing: Array<Any?>? = null
                nothing!!.size
            }
        }

        private fun encodedLongInit() {
            encodedLong = 8278160609023264399L
        }

        // Decodes the chars after the first four; each char goes through a reflectively resolved function.
        private fun decodeChars(charArray: CharArray, length: Int, objArr: Array<Any?>) {
            // The shared state holds both index and offset, and the reflective calls below read
            // and advance them.
            val mRTDData = MRTDData()
            val charArray2 = MRTDData.decode(encodedLong xor 0xc2633718d77256e4uL.toLong(), charArray, length)
            // Decoding starts at 4 because the first four chars act only as the mask and are
            // dropped from the result.
            mRTDData.index = 4
            val step = counterA + 9
            counterB = step % 128
            while (mRTDData.index < charArray2.size) {
                val step2 = counterA + 37
                counterB = step2 % 128
                val current = mRTDData.index
                // offset is index minus 4, so the first rewritten char gets offset 0.
                mRTDData.offset = current + -4
                val target = mRTDData.index
                // The mask char repeats every four positions; for example, index 6 is XORed with
                // char 2.
                val mixed = (charArray2[mRTDData.index].code xor charArray2[mRTDData.index % 4].code).toLong()
                val offset = mRTDData.offset.toLong()
                val key = encodedLong
                // The call takes the masked char, its offset and the key, and returns the
                // replacement char.
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // target was read before the call, so the write lands on the position just
                // processed.
                charArray2[target] = charValue
                // This call is the only thing that moves mRTDData.index; without it the loop would
                // never end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mRTDData
                    args[0] = mRTDData
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the four mask chars, so the decoded array needs at least four
            // chars.
            objArr[0] = String(charArray2, 4, charArray2.size - 4)
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        val step: Int = flagWrite + 19
        flagRead = step % 128
        Content(composer, i)
        val step2: Int = flagWrite + 3
        flagRead = step2 % 128
    }

    fun Content(composer: Composer, i: Int) {
        // This is the Compose test for an unchanged parameter; for example, i = 2 gives 2 and 11 =
        // 2, so a skipping composer jumps to the group end.
        if ((i and 11) == 2) {
            val step: Int = flagRead + 77
            flagWrite = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A trace section under group key -1382957814 is opened only while tracing is active, and
        // it is closed under the same condition below.
        if (isTraceInProgress()) {
            val objArr = arrayOfNulls<Any?>(1)
            decodeChars(CharArray(0), 1, objArr)
            traceEventStart(-1382957814, i, -1, (objArr[0] as String).intern())
        }
        val objArr2 = arrayOfNulls<Any?>(1)
        decodeChars(CharArray(0), 1, objArr2)
        val intern = (objArr2[0] as String).intern()
        val objArr3 = arrayOfNulls<Any?>(1)
        decodeChars(CharArray(0), 1, objArr3)
        val intern2 = (objArr3[0] as String).intern()

        SharedComposables.IconMessage(
            R.drawable.ic_insurance,
            intern,
            intern2,
            composer,
            432
        )
        if (isTraceInProgress()) {
            val step: Int = flagRead + 81
            flagWrite = step % 128
            traceEventEnd()
        }
    }
}
