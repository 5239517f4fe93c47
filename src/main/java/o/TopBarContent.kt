/*
 * Draws the kids screen's navigation top bar as a Compose content lambda. invoke forwards to
 * content, which skips when Compose reports unchanged input. Otherwise content remembers a
 * SelectionBackAction keyed on the adapter and passes it, with a title resource, the back icon and
 * theme background colors, to TopBars.NavigationTopBar. When tracing is on, the trace label comes
 * from decryptString, which maps a reversed index sequence through a character table and a shift,
 * both from reflectively resolved static methods whose names resolveName builds. The call counters
 * live in the companion, so all instances share them.
 */
package o

import app.TopBars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implements Function3 over the scope, the Composer and the changed bitmask, so an instance can be
 * handed over as composable content.
 */
internal class TopBarContent(private val adapter: KidsScreenAdapter) : Function3<ContentScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST", "DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Each call sets callCounterB from callCounterA, and the parity of the sum picks the
        // bitmask test; for example callCounterA 0 gives 117, which is odd, so (changed and 0x51)
        // must equal 16.
        val counter = callCounterA + 117
        callCounterB = counter % 128
        val maySkip = if (counter % 2 == 0) {
            (changed and 0x19) == 84
        } else {
            (changed and 0x51) == 16
        }
        // Skipping needs both the mask test and composer.skipping; skipToGroupEnd keeps the
        // previously emitted UI instead of re-running this body.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built only while tracing is active, so the reflective decode is not
        // paid in normal rendering.
        if (isTraceInProgress()) {
            val bytes = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, bytes, out)
            traceEventStart(-1569711998, changed, -1, (out[0] as String).intern())
        }
        // The replaceable group keeps the remembered slot stable. A new SelectionBackAction is
        // stored only when the adapter changed or the slot still holds Composer.Empty.
        composer.startReplaceableGroup(-2103515077)
        val adapterChanged = composer.changed(adapter)
        var remembered = composer.rememberedValue()
        if (adapterChanged || remembered === Composer.Empty) {
            val backAction: Function0<Unit> = SelectionBackAction(adapter)
            composer.updateRememberedValue(backAction)
            remembered = backAction
        }
        val onBack = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // onBack is the remembered instance, so recomposition with the same adapter passes an
        // equal callback. The bar color comes from the current theme palette's background.
        TopBars.NavigationTopBar(
            R.string.bt_pay_kids_top_bar_title,
            null, 0.0f, onBack,
            AppIcons.back.vector(),
            0, 0L,
            TopBarColors.from(ThemePalettes.palette(AppTheme.instance, composer, AppTheme.stability).background()),
            0L, 0L, 0, 0, composer,
            24576, 0, 3942
        )
        // Both branches call traceEventEnd, closing the section opened by traceEventStart above.
        if (isTraceInProgress()) {
            val endCounter = callCounterA + 109
            callCounterB = endCounter % 128
            if (endCounter % 2 == 0) {
                traceEventEnd()
                val unused = 61 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    public override fun invoke(o: ContentScope, o2: Composer, o3: Int) {
        // invoke sets callCounterA from callCounterB, so the two counters advance in turn, each
        // kept below 128.
        val counter = callCounterB + 101
        callCounterA = counter % 128
        if (counter % 2 != 0) {
            content(o, o2, o3)
            val unused = 43 / 0
        } else {
            content(o, o2, o3)
        }
    }

    public companion object {
        /**
         * nameBytes supplies the step values that resolveName adds. alphabet is the raw character
         * table, and alphabetShift is the input to the reflective shift method.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 212
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetShift: Int = -1975575475
        /**
         * These flags pick decryptString's index source. The byte path is checked first, so while
         * useByteIndices is true the char and int paths are not reached.
         */
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true

        // Decodes an obfuscated string; the helper methods are loaded and cached through reflection.
        private fun decryptString(
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray,
            out: Array<Any?>
        ) {
            // The cursor holds count and position. In the byte and char loops, position is not
            // advanced here but only by the reflective call that receives the cursor.
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val counter = decodeCounterB + 81
                decodeCounterA = counter % 128
                val length = source.size
                val decoded = CharArray(length)
                var index = if (counter % 2 != 0) 1 else 0
                while (index < length) {
                    val c = source[index]
                    decoded[index] = try {
                        var method = MethodCache.methods.get(678113782)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed = nameBytes!!.size.toByte()
                            val start = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            resolveName(seed, start.toInt(), (start + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            MethodCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown errors in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    index++
                    val next = decodeCounterB + 35
                    decodeCounterA = next % 128
                }
                table = decoded
            } else {
                table = source
            }
            // The shift is the result of another cached reflective method applied to
            // alphabetShift. It is looked up once and then served from MethodCache.
            val shift = try {
                var method = MethodCache.methods.get(1899903855)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 3
                    val start = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    resolveName(seed, start.toInt(), (start + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    MethodCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, alphabetShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                cursor.count = bytes.size
                val result = CharArray(cursor.count)
                cursor.position = 0
                while (cursor.position < cursor.count) {
                    val counter = decodeCounterA + 7
                    decodeCounterB = counter % 128
                    // Output is filled in reverse: result[p] uses bytes[count-1-p] plus offset as
                    // the table index, minus shift. For example, with count 3, position 0 reads
                    // bytes[2].
                    result[cursor.position] = (table!![bytes[cursor.count - 1 - cursor.position] + offset].code - shift).toChar()
                    try {
                        var method = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            resolveName(seed, start.toInt(), (start + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharIndices) {
                cursor.count = chars!!.size
                val result = CharArray(cursor.count)
                cursor.position = 0
                while (cursor.position < cursor.count) {
                    // The char path subtracts offset from each index instead of adding it, and
                    // otherwise mirrors the byte path.
                    result[cursor.position] = (table!![chars[cursor.count - 1 - cursor.position] - offset].code - shift).toChar()
                    try {
                        var method = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            resolveName(seed, start.toInt(), (start + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // In the int path, the loop advances position itself and makes no reflective call.
            cursor.count = ints!!.size
            val result = CharArray(cursor.count)
            cursor.position = 0
            val counter = decodeCounterA + 57
            decodeCounterB = counter % 128
            while (cursor.position < cursor.count) {
                result[cursor.position] = (table!![ints[cursor.count - 1 - cursor.position] - offset].code - shift).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        // Builds a method name from the seed bytes.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun resolveName(seed: Byte, start: Int, size: Short, out: Array<Any?>) {
            // The name length is 1 - size*4, so only size values of 0 or below give a non-empty
            // array. size 0 gives length 1: the initial value is written and returned without
            // reading nameBytes.
            val source = nameBytes
            val length = 1 - size * 4
            var value = seed + 97
            var position = start + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // The first value gets the start position added only when nameBytes is null. After
            // that, each next byte adds nameBytes at the advancing position.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor turns each byte into a char
                    // with high byte 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![position]
                index = next
                value += step
            }
        }
    }
}
