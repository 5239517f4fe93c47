/*
 * Renders a selection screen as a three-argument composable lambda, with a color chosen from a
 * view-model flag. invoke casts its arguments to ContentScope, Composer and Int and passes them to
 * content. content may skip when the change mask allows and wraps rendering in a trace section
 * whose name decodeText produces. It reads the flag through MethodDispatcher, picks the active or
 * inactive color, and hands that color with the captured onWrite and readModule to
 * SelectionScreen.render. decodeText transforms chars through methods loaded by reflection and
 * cached in ReflectionCache, and buildString supplies one of those method names.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The constructor captures the screen, the write state and the module, and every later render
 * reuses them; the arity passed to Lambda is 3 to match Function3.
 */
internal class SelectionScreenContent(
    selected: SelectionScreen,
    private val onWrite: StateHolder<Boolean>,
    private val readModule: ScreenModule
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    private val selected: SelectionScreen = selected

    /**
     * The casts throw ClassCastException if the caller passes other types; p3 may be any Number
     * and is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i1 = fieldA + 7
        fieldB = i1 % 128
        val unit: Unit
        if (i1 % 2 == 0) {
            content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val length = (null as Array<Any?>?)!!.size
        } else {
            content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        val i2 = fieldB + 67
        fieldA = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    fun content(element: ContentScope, composer: Composer, i: Int) {
        // Skipping is possible only when bit 4 of the mask is set and bits 0 and 6 are clear, for
        // example 16 but not 17 or 80; even then the composer must report skipping.
        if ((i and 0x51) == 16) {
            fieldA = (fieldB + 109) % 128
            if (composer.skipping) {
                fieldA = (fieldB + 85) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded again on each traced call and interned before use.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeText(true, 69, cs, 116, 292, os)
            traceEventStart(1457115512, i, -1, (os[0] as String).intern())
        }
        val selected = this.selected
        val color: Long
        // The flag's value must be a Boolean, or the cast throws; true selects the active color.
        if ((MethodDispatcher.dispatch(arrayOf<Any?>(selected), -1157186570, 1157186579, System.identityHashCode(selected)) as BaseViewModel as SelectionViewModel).getFlag().getValue() as Boolean) {
            color = ScreenColors.activeColor()
        } else {
            color = ScreenColors.inactiveColor()
            fieldA = (fieldB + 47) % 128
        }
        SelectionScreen.render(
            this.selected,
            color,
            this.onWrite,
            this.readModule,
            composer,
            560
        )
        // This checks tracing again before ending, so it pairs with the start above.
        if (isTraceInProgress()) {
            val i2 = fieldB + 41
            fieldA = i2 % 128
            if (i2 % 2 != 0) {
                traceEventEnd()
                val i3 = 21 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val xorKey = 211
        private var counterA = 0
        private var counterB = 1
        private var fieldA = 0
        private var fieldB = 1
        private var fieldC = 661538784

        /** Decodes an encoded string into objArr[0]; each char goes through a reflectively loaded transform. */
        @JvmStatic
        private fun decodeText(z: Boolean, i: Int, cArr: CharArray, i2: Int, i3: Int, objArr: Array<Any?>) {
            // DecodeState carries the loop index, the current char and the rotation shift across
            // the reflective calls.
            val error = DecodeState()
            var obj = CharArray(i2)
            error.index = 0
            while (error.index < i2) {
                counterA = (counterB + 95) % 128
                error.current = cArr[error.index]
                // Each char is offset by i3 before the transform, so 'A' (65) with i3 = 3 becomes
                // 68.
                obj[error.index] = error.current + i3
                val position = error.index
                val c = obj[position]
                val key = fieldC
                val charValue = try {
                    // The transform method is resolved once under its cache key, and later chars
                    // and later calls reuse it.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(b, b1.toInt(), b1.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (th: Throwable) {
                    // The cause is rethrown so the invoked method's own exception surfaces instead
                    // of the reflective wrapper.
                    throw th.cause ?: th
                }
                obj[position] = charValue
                // The loop never increments error.index itself, so progress depends on this call
                // updating error.
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, error, error)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab". A shift
            // greater than i2 makes arraycopy throw.
            if (i > 0) {
                counterB = (counterA + 69) % 128
                error.shift = i
                val obj2 = CharArray(i2)
                System.arraycopy(obj, 0, obj2, 0, i2)
                System.arraycopy(obj2, 0, obj, i2 - error.shift, error.shift)
                System.arraycopy(obj2, error.shift, obj, 0, i2 - error.shift)
            }
            // Reverses the buffer, so "cdeab" becomes "baedc"; as above, the index advances only
            // through the reflective call.
            if (z) {
                counterB = (counterA + 123) % 128
                val obj3 = CharArray(i2)
                error.index = 0
                while (error.index < i2) {
                    obj3[error.index] = obj[i2 - error.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, error, error)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                obj = obj3
            }
            // The result goes to objArr[0] because callers read it from that slot.
            objArr[0] = String(obj)
        }

        /** Builds a string from encodedBytes into objArr[0]. */
        private fun buildString(b: Byte, i: Int, i2: Int, objArr: Array<Any?>) {
            // Builds i2 * 4 + 1 bytes. The first byte comes from 122 + 3 * i, and each later byte
            // subtracts the next encodedBytes entry, starting at index b + 5.
            val bArr = encodedBytes
            var i3 = 122 + (i * 3)
            val bArr2 = ByteArray((i2 * 4) + 1)
            val length = bArr2.size - 1
            var i4 = -1
            var i5 = b + 4
            if (bArr == null) {
                i3 += -length
            }
            while (true) {
                i5++
                i4++
                bArr2[i4] = i3.toByte()
                if (i4 == length) {
                    // This constructor widens each byte to a char with a zero high byte.
                    objArr[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                i3 += -bArr[i5]
            }
        }
    }
}
