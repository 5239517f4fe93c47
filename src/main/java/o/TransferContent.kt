/*
 * Renders, as a Compose content lambda taking a Composer and change flags, a padded action button
 * labelled from a string resource, whose click handler is built from the screen and observer held
 * by the instance. invoke casts its two arguments and delegates to content, which skips when
 * Compose reports nothing changed and otherwise brackets the render in trace events while tracing
 * is on. The trace label comes from decodeString, which maps each char of ENCODED_CHARS through
 * two reflectively resolved static methods cached in ReflectionCache.methods, stepping the cursor
 * via advance. The companion's counter and toggle fields are shared by every instance and
 * rewritten modulo 128 on each pass.
 */
package o

import app.Modifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * outer and observer are kept only so that each composition can build a new AddTransferClick from
 * them.
 */
internal class TransferContent(internal val outer: SalaryPortingScreen, internal val observer: TransferObserver) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        val entry = composeCounter + 15
        composeToggle = entry % 128
        // Masking with 0xb keeps the force bit and the stability bits of changed. A result of 2
        // together with composer.skipping means the previous output can be reused, so the group is
        // skipped rather than emitting the button again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = composeCounter + 81
            composeToggle = step % 128
            // The parity of step picks the branch. For example, composeCounter 0 gives step 81,
            // which is odd, so branch 1 is taken.
            when (if (step % 2 == 0) 0 else 1) {
                1 -> composer.skipToGroupEnd()
                else -> {
                    composer.skipToGroupEnd()
                    val unreachable = 1 / 0
                }
            }
        } else {
            // The label is decoded only while a trace is running, so ordinary composition does no
            // decoding.
            if (isTraceInProgress()) {
                val step = composeCounter + 59
                composeToggle = step % 128
                val info = arrayOfNulls<Any>(1)
                // Decodes 123 chars from offset 0 of ENCODED_CHARS with key 0 into info[0]. The
                // result is interned and then used as the trace name.
                decodeString(123, '\u0000', 0, info)
                traceEventStart(466053412, changed, -1, (info[0] as String).intern())
            }
            // A new AddTransferClick is created on every composition that reaches this call.
            ActionButtons.render(
                StringResources.getString(ro.fenbeto.pay.R.string.salary_porting_add_new_transfer),
                PaddingModifiers.padding(Modifiers.EMPTY, Dimensions.dp(20.0f)),
                null,
                AddTransferClick(outer, observer),
                composer,
                48,
                4
            )
            // Tracing is checked again here rather than reusing the first check, and traceEventEnd
            // closes the section opened above.
            if (isTraceInProgress()) {
                val step = composeToggle + 65
                composeCounter = step % 128
                when (if (step % 2 == 0) 1 else 0) {
                    1 -> traceEventEnd()
                    else -> {
                        traceEventEnd()
                        (null as Any?)!!.hashCode()
                    }
                }
            }
            // Runs on each non-skipped exit. For example, composeToggle 96 gives 107 % 128 = 107.
            val exit = composeToggle + 11
            composeCounter = exit % 128
        }
    }

    /**
     * Compose passes the Composer and the packed change flags as boxed values. If p1 is not a
     * Composer or p2 is not a Number, the casts throw ClassCastException.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any {
        val step = composeCounter + 41
        composeToggle = step % 128
        val result: Unit
        // With composeCounter 0, step is 41, which is odd, so branch 5 runs.
        when (if (step % 2 == 0) 35 else 5) {
            5 -> {
                this.content(p1 as Composer, (p2 as Number).toInt())
                result = Unit
            }
            else -> {
                this.content(p1 as Composer, (p2 as Number).toInt())
                result = Unit
                (null as Any?)!!.hashCode()
            }
        }
        return result
    }

    private companion object {
        /**
         * Read only by decodeName, starting at index start + 5.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED: Int = 55
        /**
         * These four counters hold values in 0..127 after each update. Every instance writes them
         * with plain assignments.
         */
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 1
        private var composeCounter: Int = 0
        private var composeToggle: Int = 1
        private var ENCODED_CHARS: CharArray = charArrayOf()
        /**
         * Passed as the third argument to the per-char helper for every character.
         */
        private var DECODE_KEY: Long = -1687205943585240115L

        // Rebuilds a string from ENCODED_CHARS; each step and the cursor advance run through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // cursor.index drives both loops and is moved only by advance. values holds one Long
            // per output char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            val start = decodeCounter + 81
            decodeToggle = start % 128
            while (cursor.index < length) {
                val step = decodeToggle + 35
                decodeCounter = step % 128
                val position = cursor.index
                // ENCODED_CHARS must hold at least offset + length entries.
                val encoded = ENCODED_CHARS[cursor.index + offset]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each helper is resolved once under its int key and then reused from the
                    // cache.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), same.toShort(), (same - 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val decodeKey = DECODE_KEY
                val decoded: Long = try {
                    // The arguments are filled to match the looked-up parameter types (long, long,
                    // long, int) in the order mixed, index, DECODE_KEY, key code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = decodeKey
                    args[1] = index
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeToggle + 63
                decodeCounter = step % 128
                // Each Long keeps only its low 16 bits. For example, 0x10041 becomes 65601 and
                // then char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            // The result goes back through out[0] because the function returns nothing.
            out[0] = String(chars)
        }

        // Moves the cursor to the next position through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With count 0, the name has exactly one byte, so NAME_BYTES is not read.
                    decodeName(zero.toShort(), one.toShort(), (-one).toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a method name from NAME_BYTES, one byte per character.
        private fun decodeName(count: Short, seed: Short, start: Short, out: Array<Any?>) {
            // The output has count*3+1 bytes. For example, count 0 yields 1 byte, written from
            // seed before the loop exits.
            var value = seed * 4 + 112
            var index = -1
            var source = start + 4
            val data = NAME_BYTES
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            // When data is null, the first byte comes from last and source instead of seed.
            if (data == null) {
                value = last + -source
            }
            while (true) {
                index++
                source++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, 0 to
                    // 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next source byte, so data must
                // be non-null whenever more than one byte is produced.
                value += -data!![source]
            }
        }
    }
}
