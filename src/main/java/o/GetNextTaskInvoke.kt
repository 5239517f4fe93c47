/*
 * Wraps a five-argument frame body that casts its arguments to a scope, presenter args, an image
 * value, a Composer and an int of flags, then draws the image through ImageUi.filterImage together
 * with a newly created bitmap and the default scaling. When tracing is active, decodeString
 * supplies the trace section name by unpacking chars with a key that keyInit sets in the companion
 * init before INSTANCE is created. The counters frameState and writeState step modulo 128, and at
 * the checked points an even value throws.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class GetNextTaskInvoke : Lambda<Any?>(5), Frame {
    /**
     * Delegates to decodeAndRun, then returns Unit; p5 may be any Number and is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val next = frameState + 51
        writeState = next % 128
        decodeAndRun(
            p1 as FrameScope,
            p2 as PresenterFactory.Args,
            p3 as CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            p4 as Composer,
            (p5 as Number).toInt(),
        )
        val after = frameState + 73
        writeState = after % 128
        return Unit
    }

    fun decodeAndRun(scope: FrameScope, args: PresenterFactory.Args, image: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0, composer: Composer, i: Int) {
        val next = frameState + 59
        writeState = next % 128
        // The tracing state is read before the guard; the end check below queries it again after
        // drawing.
        val tracing = isTraceInProgress()
        // counter-driven guard: fails on an even value
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (tracing) {
            val out = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 0, out)
            val kcode = (out[0] as String).intern()
            traceEventStart(-1073551483, i, -1, kcode)
        }
        val value = Bitmaps.createBitmap(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
        ImageUi.filterImage(image, null, value, null, ImageScaling.DEFAULT.createAnnotatedStringHandle(), 0f, null, composer, 25016, 104)
        if (isTraceInProgress()) {
            writeState = (frameState + 1) % 128
            traceEventEnd()
        }
    }

    companion object {
        private var key = 0L
        private var tempIndex = 0
        private var tempIndexAlt = 1
        private var frameState = 0
        private var writeState = 1

        @JvmField
        val INSTANCE: GetNextTaskInvoke

        init {
            keyInit()
            INSTANCE = GetNextTaskInvoke()
            val next = frameState + 49
            writeState = next % 128
        }

        /**
         * Unpacks cs using the mixed key and i. From index 4 onward, each char is rewritten by a
         * reflected method that receives the char xor one of the first four chars, its offset from
         * 4, and the key.
         */
        private fun decodeString(cs: CharArray?, i: Int, out: Array<Any?>) {
            val data = MRTDData()
            // key mixed with the mask 0xc2633718d77256e4
            val mixed = key xor -0x3d9cc8e7288da91cL
            val charArr = MRTDData.unpack(mixed, cs, i)
            data.position = 4
            while (data.position < charArr.size) {
                tempIndex = (tempIndexAlt + 5) % 128
                data.offset = data.position - 4
                val pos = data.position
                // position % 4 cycles over the four leading chars; at position 6, for example, the
                // char at index 2 is used.
                val aLong = (charArr[data.position].code xor charArr[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val keyValue = key
                val charValue = try {
                    var cached = ReflectionCache.methodCache.get(-1783642377)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, cached)
                    }
                    (cached as Method).invoke(null, aLong, offset, keyValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                charArr[pos] = charValue
                // the reflected method moves the decode position forward
                try {
                    // The advance method sits in the shared methodCache under its own id, so it is
                    // resolved once and reused across calls.
                    var cached = ReflectionCache.methodCache.get(-551961777)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, cached)
                    }
                    (cached as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading chars act only as the xor prefix and are left out of the result.
            val s = String(charArr, 4, charArr.size - 4)
            val after = tempIndex + 109
            tempIndexAlt = after % 128
            // counter-driven guard: fails on an even value
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = s
        }

        internal fun keyInit() {
            // decodeString mixes this value with the mask; until keyInit runs, the key is 0.
            key = 654838620649478912L
        }
    }
}
