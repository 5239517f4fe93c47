package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class WriteLambda(
    private val owner: ConfirmationScreen
) : Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val step = tickA + 1
        tickB = step % 128
        write(scope, composer, changed)
        val next = tickB + 7
        tickA = next % 128
        if (next % 2 != 0) {
            44 / 0
        }
    }

    fun write(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val step = tickA + 3
        tickB = step % 128
        // Compose skip check: only when no parameter changed
        val maySkip = if (step % 2 == 0) {
            (changed and 0x25) == 81
        } else {
            (changed and 0x51) == 16
        }
        if (maySkip) {
            val check = tickA + 101
            tickB = check % 128
            if (composer.skipping) {
                val skip = tickA + 49
                tickB = skip % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decryptString(chars, 0, result)
            traceEventStart(206996247, changed, -1, (result[0] as String).intern())
        }
        ScreenHeader.draw(
            R.string.pay_confirmation_account_screen_title,
            null, 0.0F, WriteEventLambda(owner),
            ASN1Enumerated.ActivityViewModelLazyKt.write(), 0, 0L, null, 0L, 0L, 0, 0,
            composer, 24576, 0, 4070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var slotA = 0
        private var slotB = 1
        private var tickA = 0
        private var tickB = 1
        private var decryptKey = 1215829345520708826L

        // Decodes an obfuscated string into os[0]; each char is transformed by a reflectively loaded helper.
        private fun decryptString(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = MRTDData()
            val chars = MRTDData.prepare(decryptKey xor 0xC2633718D77256E4uL.toLong(), cs, i)
            data.position = 4
            while (data.position < chars.size) {
                val step = slotA + 69
                slotB = step % 128
                data.offset = data.position - 4
                val index = data.position
                val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = decryptKey
                val charValue = try {
                    var method = ReflectCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    var method = ReflectCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars, 4, chars.size - 4)
            val done = slotB + 41
            slotA = done % 128
            os[0] = text
        }
    }
}
