/*
 * A composable lambda of the composer and the changed mask. It skips its group when nothing
 * changed, and otherwise renders ScreenContent inside a trace section whose name is decoded at run
 * time from encodedChars. Counters such as readIndex and writeIndex are updated modulo 128 as the
 * code runs, and the parity of their sums picks between paths. Decoding maps every char through
 * static helpers found by reflection and cached in ReflectionCache.methods, mixing in keyValue and
 * the char's position.
 */
package o

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object ComposableContentSingleton : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The chars that decodeString reads; initTables reassigns this array.
     */
    private var encodedChars: CharArray = charArrayOf()
    private val byteTable: ByteArray = byteArrayOf()
    private val byteBase: Int = 122
    private var keyValue: Long = 0L
    private var opIndex: Int = 0
    private var lastOpIndex: Int = 1
    private var writeIndex: Int = 0
    private var readIndex: Int = 1

    /**
     * Runs after all property initializers, so the values set by initTables replace the initial
     * ones.
     */
    init {
        initTables()
        // For example, writeIndex 0 gives readIndex 11.
        readIndex = (writeIndex + 11) % 128
    }

    private fun initTables() {
        encodedChars = charArrayOf()
        keyValue = 4772841960707274534L
    }

    // Builds a method name from byteTable, starting at a base value and adding successive table entries.
    private fun decodeBytes(base: Byte, lengthKey: Short, offsetKey: Int, out: Array<Any?>) {
        var value = base * 4 + 112
        val table = byteTable
        // offsetKey 0 starts reading table at index 4, and each step of offsetKey moves the start
        // back by three.
        var tableIndex = 4 - offsetKey * 3
        // The name length is 1 - lengthKey*4; for example, lengthKey 0 gives 1 byte and lengthKey
        // -2 gives 9.
        val size = 1 - lengthKey * 4
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (table == null) {
            position = 0
            value = last + value
            tableIndex++
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // This String constructor forms each char from high byte 0 and the byte's low 8
                // bits, so bytes map to chars 0 to 255.
                out[0] = java.lang.String(result, 0)
                return
            }
            position++
            value += table[tableIndex]
            tableIndex++
        }
    }

    // Decodes a string from encodedChars using reflectively loaded helper methods; the shared
    // holder's index is advanced by a reflective call after each character.
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        while (holder.index < length) {
            lastOpIndex = (opIndex + 33) % 128
            val slot = holder.index
            // offset shifts the window into encodedChars, so index+offset must stay inside the
            // array for every index below length.
            val encoded = encodedChars[holder.index + offset]
            val mapped = try {
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val base: Byte = 0
                    val copy: Byte = base
                    val name = arrayOfNulls<Any>(1)
                    // All three keys are 0 here, so the name is a single byte and decodeBytes
                    // reads no table entry.
                    decodeBytes(base, copy.toShort(), copy.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so that the helper's
                // own exception propagates.
                throw e.cause ?: e
            }
            val position = holder.index.toLong()
            val currentKey = keyValue
            val decoded = try {
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, mapped, position, currentKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Results stay as longs until the second pass turns them into chars.
            values[slot] = decoded
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val base: Byte = 1
                    val next = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(base, next.toShort(), next.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(values.size)
        // The shared index restarts at 0 and is advanced by the same cached helper as in the first
        // pass.
        holder.index = 0
        lastOpIndex = (opIndex + 53) % 128
        while (holder.index < length) {
            lastOpIndex = (opIndex + 111) % 128
            // Only the low 16 bits survive; for example, a value of 0x10041 becomes char code
            // 0x41.
            chars[holder.index] = values[holder.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val base: Byte = 1
                    val next = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(base, next.toShort(), next.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // For example, readIndex 11 gives counter 128, so writeIndex becomes 0 and the even branch
        // runs; both branches call content.
        val counter = readIndex + 117
        writeIndex = counter % 128
        if (counter % 2 == 0) {
            content(composer, changed)
        } else {
            content(composer, changed)
            (null as Array<Any>?)!!.size
        }
    }

    fun content(composer: Composer, changed: Int) {
        // The value 2 means no input changed and recomposition was not forced, so the group may be
        // skipped.
        if ((changed and 0xb) == 2) {
            val counter = readIndex + 109
            writeIndex = counter % 128
            val skipping: Boolean
            if (counter % 2 != 0) {
                skipping = composer.skipping
                (null as Array<Any>?)!!.size
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = readIndex + 69
                writeIndex = next % 128
                composer.skipToGroupEnd()
                if (next % 2 != 0) {
                    72 / 0
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val counter = writeIndex + 33
            readIndex = counter % 128
            val info = arrayOfNulls<Any>(1)
            // The parity of counter picks the length and the offset into encodedChars for the
            // trace name.
            if (counter % 2 == 0) {
                decodeString(22190, '\u0000', 1, info)
            } else {
                decodeString(130, '\u0000', 0, info)
            }
            traceEventStart(-741165793, changed, -1, (info[0] as String).intern())
            writeIndex = (readIndex + 1) % 128
        }
        // Changed mask 0 gives ScreenContent no hint that its inputs are unchanged.
        ScreenContent.render(composer, 0)
        // Checked again, so traceEventEnd is called only while a trace is recording.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
