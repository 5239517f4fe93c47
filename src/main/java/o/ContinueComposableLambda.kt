/*
 * Renders the Continue button for a form screen: invoke unpacks the layout scope, composer and
 * change flags and hands them to render. render may skip its group, opens a trace section named by
 * decodeString while tracing runs, loads the label, picks enabled or disabled colors from the
 * screen state the dispatcher returns, and attaches a click handler that sends ContinueClicked.
 * decodeString and decodeName build text from companion arrays, caching reflectively found helper
 * methods in ReflectionCache. All counters, tables and flags live in the companion and are shared
 * by every instance.
 */
package o

import ui.ScopedContent

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Content lambda that shows the "Continue" button. The button colors
 * depend on the state read from [generator].
 */
internal class ContinueComposableLambda(
    private val generator: FormScreen,
) : ScopedContent {
    /**
     * The parameters follow the ScopedContent slots: p1 is the layout scope, p3 the composer and
     * p4 the change flags as any Number; p2 is not read. A value of another type throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The counters are kept modulo 128, so they stay in 0..127; e.g. invokeCounter 70 gives
        // decodeIndexA = (70 + 65) % 128 = 7.
        val step = invokeCounter + 65
        decodeIndexA = step % 128
        render(p1 as LayoutScope, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val next = decodeIndexA + 111
        invokeCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return unit
    }

    fun render(
        scope: LayoutScope,
        composer: Composer,
        i: Int,
    ) {
        // 0x281 masks bits 0, 7 and 9 of the change flags; only an exact result of 128, with bit 7
        // set and the other two clear, lets render skip, and then only if the composer reports
        // skipping, in which case nothing below runs.
        if ((i and 0x281) == 128) {
            val step = decodeIndexA + 7
            invokeCounter = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace work runs only while a trace is recording; both branches build the section name
        // through decodeString with an empty byte array and differ only in the offset passed, 17
        // or 127.
        if (isTraceInProgress()) {
            val step = decodeIndexA + 67
            invokeCounter = step % 128
            if (step % 2 != 0) {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(null, 17, null, bs, os)
                traceEventStart(-141264693, i, -1, (os[0] as String).intern())
            } else {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, bs, os)
                traceEventStart(-141264693, i, -1, (os[0] as String).intern())
            }
        }
        val continueLabel = ResourceStrings.load(
            R.string.continue_label,
            composer,
            0,
        )
        val buttonShape = ButtonShapes.withRadius(
            ButtonShape.DEFAULT,
            Dimens.dp(20f),
        )
        val generator = this.generator
        val buttonColors: ButtonColorScheme
        // The dispatcher result is cast to ScreenState and continueEnabled().current() to Boolean,
        // and another type throws ClassCastException; true picks Enabled colors and false
        // Disabled, so the colors follow the flag on each render.
        if ((CallDispatcher.call(
                arrayOf<Any>(generator),
                -1157186570, 1157186579,
                System.identityHashCode(generator),
            ) as ScreenState).continueEnabled().current() as Boolean
        ) {
            val step = decodeIndexA + 107
            invokeCounter = step % 128
            buttonColors = ButtonColorScheme.Enabled
        } else {
            buttonColors = ButtonColorScheme.Disabled
        }
        // A new ContinueClickLambda bound to the same generator is passed on every render; 48 and
        // 0 go to ActionButton.render unchanged.
        ActionButton.render(
            continueLabel,
            buttonShape,
            buttonColors,
            ContinueClickLambda(generator),
            composer,
            48,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        @JvmStatic
        private val nameBytes: ByteArray = byteArrayOf()

        @JvmStatic
        private val nameSeed = 48

        /**
         * These are rolling counters written by invoke, render and decodeString; every write
         * stores a sum modulo 128, which keeps each of them in 0..127.
         */
        @JvmStatic
        private var callIndexA = 0

        @JvmStatic
        private var callIndexB = 1

        @JvmStatic
        private var invokeCounter = 0

        @JvmStatic
        private var decodeIndexA = 1

        /**
         * decodeString first maps this table element by element through a reflectively found
         * method, then indexes the result with each adjusted input value.
         */
        @JvmStatic
        private var decodeChars: CharArray? = charArrayOf()

        /**
         * This seed is passed through a second reflective method, and the result is subtracted
         * from every looked-up char.
         */
        @JvmStatic
        private var decodeSeed = -1975575305

        /**
         * decodeFlagB is tested first in decodeString and its branch always returns, so the
         * char-array path runs only when decodeFlagB is false; with both flags false the int-array
         * path runs.
         */
        @JvmStatic
        private var decodeFlagA = true

        @JvmStatic
        private var decodeFlagB = true

        /**
         * Writes one string into os[0]. It maps decodeChars into a new table and derives a key
         * from decodeSeed. It then reads one input array back to front, offsets each entry by i,
         * looks it up in the table and subtracts the key. decodeFlagB and decodeFlagA choose which
         * array is read: bs, cs or is.
         */
        @JvmStatic
        private fun decodeString(
            `is`: IntArray?,
            i: Int,
            cs: CharArray?,
            bs: ByteArray,
            os: Array<Any?>,
        ) {
            val cursor = DecodeCursor()
            val source = decodeChars
            val rotated: CharArray?
            if (source != null) {
                rotated = CharArray(source.size)
                for (j in source.indices) {
                    rotated[j] = try {
                        // Each Method is resolved once per cache key and stored in
                        // ReflectionCache.methods, so later characters and later calls reuse it.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[j].code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces what the reflected method threw instead of
                        // the InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                }
            } else {
                rotated = source
            }
            val seed = decodeSeed
            val decodeKey = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, (-second).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // On the byte path, output slot k takes input entry length - 1 - k, so the input is
            // read reversed; e.g. with three bytes, decoded[0] comes from bs[2].
            if (decodeFlagB) {
                cursor.length = bs.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    if (cursor.position >= cursor.length) {
                        val result = String(decoded)
                        val step = callIndexB + 75
                        callIndexA = step % 128
                        if (step % 2 != 0) {
                            (null as Any?)!!.hashCode()
                        }
                        os[0] = result
                        return
                    }
                    val step = callIndexB + 55
                    callIndexA = step % 128
                    decoded[cursor.position] =
                        (rotated!![bs[cursor.length - 1 - cursor.position] + i].code - decodeKey).toChar()
                    // The loop never moves position itself; this call receives the cursor twice
                    // and must advance it, or the loop does not end.
                    try {
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val third = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, (first - 1).toByte(), third.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The char path uses the same reversed read, but i is subtracted from each char code
            // before the lookup, and cs must be non-null.
            if (decodeFlagA) {
                val chars = cs!!
                cursor.length = chars.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    if (cursor.position >= cursor.length) {
                        val result = String(decoded)
                        val step = callIndexB + 5
                        callIndexA = step % 128
                        os[0] = result
                        return
                    }
                    val step = callIndexA + 111
                    callIndexB = step % 128
                    decoded[cursor.position] =
                        (rotated!![chars[cursor.length - 1 - cursor.position].code - i].code - decodeKey).toChar()
                    try {
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val third = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, (first - 1).toByte(), third.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val ints = `is`!!
            val length = ints.size
            cursor.length = length
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val step = callIndexB + 61
                callIndexA = step % 128
                if (step % 2 != 0) {
                    decoded[cursor.position] =
                        (rotated!![ints[(cursor.length + 0) % cursor.position] / i].code * decodeKey).toChar()
                    cursor.position *= 1
                } else {
                    decoded[cursor.position] =
                        (rotated!![ints[cursor.length - 1 - cursor.position] - i].code - decodeKey).toChar()
                    cursor.position++
                }
            }
            os[0] = String(decoded)
        }

        /**
         * Writes a 2 * count + 1 byte string into out[0], decoded as ISO-8859-1. The first byte is
         * 101 - base, and each next byte subtracts the following nameBytes entry, read from index
         * offset + 5 onward; e.g. count 1 gives three bytes using entries offset + 5 and offset +
         * 6.
         */
        @JvmStatic
        private fun decodeName(
            count: Byte,
            offset: Byte,
            base: Short,
            out: Array<Any?>,
        ) {
            var index = offset + 4
            val length = count * 2 + 1
            val encodedBytes: ByteArray? = nameBytes
            var value = 101 - base
            val decodedBytes = ByteArray(length)
            var position: Int
            // Without a table, the first byte becomes length minus the start index instead, and
            // any second byte fails on the !! read below.
            if (encodedBytes == null) {
                position = 0
                value = length + -index
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                decodedBytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(decodedBytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = encodedBytes!![index]
                position = next
                value += -delta
            }
        }
    }
}
