/*
 * Provides the Compose content for the send-money details screen, which renders TitledScreen with
 * a title resource, a click callback remembered for the held screen object and a body lambda built
 * from that same object. While tracing is active, the trace label is rebuilt at runtime by the
 * companion helpers. Those helpers call static methods that are resolved by reflection and cached
 * in ReflectionCache by integer key.
 */
package app

import java.lang.reflect.Method
import o.ScreenScope

internal class SendMoneyDetailsScreenRead4(private val valRead: SendMoneyDetailsScreen) : kotlin.jvm.internal.Lambda<kotlin.Unit>(3),
    kotlin.jvm.functions.Function3<ScreenScope, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(
        p1: ScreenScope,
        p2: androidx.compose.runtime.Composer,
        p3: Int,
        ) {
        // The Function3 entry point only forwards to content, so content can also be called
        // directly with the same arguments.
        content(p1 = p1, p2 = p2, p3 = p3)
    }

    fun content(p1: ScreenScope, p2: androidx.compose.runtime.Composer, p3: Int) {
        // Nothing changed since the last composition, so the group can be skipped
        if ((p3 and 81) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace runs, so normal composition never pays for the
        // reflective calls.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            val bArr = arrayOfNulls<Any>(1)
            decodeString(135, '\u8acf', 0, bArr)
            androidx.compose.runtime.ComposerKt.traceEventStart(-280913150, p3, -1, (bArr[0] as String).intern())
        }
        p2.startReplaceableGroup(1650923829)
        // The callback is rebuilt only when the screen object differs from the one seen last time,
        // or when no slot value exists yet (Composer.Empty), so TitledScreen otherwise receives
        // the same lambda instance.
        val objRememberedValue = p2.changed(valRead)
        val valRead2 = valRead
        var objRememberedValue2 = p2.rememberedValue()
        if (objRememberedValue || objRememberedValue2 == androidx.compose.runtime.Composer.Empty) {
            objRememberedValue2 = SendMoneyDetailsScreenRead4Write(valRead2)
            p2.updateRememberedValue(objRememberedValue2)
        }
        // This must pair with the startReplaceableGroup call above, or the composer's group
        // structure becomes unbalanced.
        p2.endReplaceableGroup()
        // Only the title, the remembered callback and the body lambda come from this screen, and
        // every other argument is a fixed literal.
        TitledScreen.render(
            ro.fenbeto.pay.R.string.iban_bnr_send_money_details_screen_title,
            null,
            0.0f,
            objRememberedValue2 as kotlin.jvm.functions.Function0<kotlin.Unit>,
            ComposableLambdaFactory.create(
                p2,
                -1184830701,
                SendMoneyDetailsScreenRead42(valRead)
            ) as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit>,
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            p2,
            24576,
            0,
            4070
        )
        // This closes the trace event opened at the start under the same condition, so begin and
        // end always pair.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd()
        }
    }

    companion object {
        private const val NAME_SEED = 131
        private val nameBytes: ByteArray? = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val CHAR_KEY = -4041961369586923937L

        /**
         * The output length is p2 * 2 + 1, so p2 = 0 gives one byte and the loop returns after
         * storing the seed p1 * 4 + 112 without reading nameBytes. Longer results take each next
         * byte as the previous one minus a table byte, starting at index 4 - p0 * 3.
         */
        private fun decodeName(p0: Byte, p1: Int, p2: Byte, p3: Array<Any?>) {
            val bArr = nameBytes
            val length = p2 * 2 + 1
            var i = 4 - p0 * 3
            var i2 = p1 * 4 + 112
            val bArr2 = ByteArray(length)
            val i3 = length - 1
            var i4 = 0
            // With no table, the seed is mirrored against the last index and reading starts one
            // position later.
            if (bArr == null) {
                i2 = i3 + -i2
                i++
            }
            while (true) {
                bArr2[i4] = i2.toByte()
                if (i4 == i3) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    p3[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                i4++
                i2 += -bArr!![i]
                i++
            }
        }

        // Rebuilds an obfuscated string through reflectively resolved helper methods
        private fun decodeString(p0: Int, p1: Char, p2: Int, p3: Array<Any?>) {
            // The counter is shared with advance, which is the only code that moves index forward
            // in both loops.
            val counter = IndexCounter()
            val bArr = LongArray(p0)
            counter.index = 0
            while (counter.index < p0) {
                val position = counter.index
                val encoded = encodedChars[counter.index + p2]
                // The first call maps the char code to a long, and the second mixes it with the
                // position, CHAR_KEY and p1.
                val mixed = invokeReflective(
                    -1906896943, '\u8dcc', 1202, 60,
                    { arrayOfNulls<Any>(1).also { decodeName(0, 0, 0, it) }[0] as String },
                    arrayOf(Int::class.javaPrimitiveType!!),
                    arrayOf(encoded.code)
                ) as Long
                bArr[position] = invokeReflective(
                    -1618389283, '\ue40a', 123, 24,
                    { "" },
                    arrayOf(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    arrayOf(mixed, counter.index.toLong(), CHAR_KEY, p1.code)
                ) as Long
                advance(counter)
            }
            val cArr = CharArray(bArr.size)
            counter.index = 0
            while (counter.index < p0) {
                // Narrowing to Int and then to Char keeps the low 16 bits of each computed value.
                cArr[counter.index] = bArr[counter.index].toInt().toChar()
                advance(counter)
            }
            p3[0] = String(cArr)
        }

        /**
         * Both loops in decodeString depend on this reflective call to increment counter.index; if
         * it did not, they would never end.
         */
        private fun advance(counter: IndexCounter) {
            invokeReflective(
                -583565890, '\u0000', 456, 37,
                { arrayOfNulls<Any>(1).also { decodeName(0, 1, 0, it) }[0] as String },
                arrayOf(Any::class.java, Any::class.java),
                arrayOf(counter, counter)
            )
        }

        // Looks the method up once, caches it and rethrows the cause of a failed call
        private fun invokeReflective(
            cacheKey: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // A cache hit skips class resolution and getMethod, so each key is looked up at
                // most once per successful resolution.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(classKey, classStart, classLength) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // The null receiver means the resolved methods must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
        }
    }
}
