/*
 * Supplies a composable body that adds two painter items, a primary and then a secondary, both
 * loaded from the same profile drawable, to a PainterItemScope. The object is itself a
 * three-argument function, so it can be passed where a composable lambda is expected, and invoke
 * forwards to content. content follows the Compose skip protocol and only builds a trace label
 * through decode while tracing is active. decode resolves static helper methods by reflection and
 * caches them in ReflectionCache.methods under integer keys. It then reads characters from
 * byteTable or shortTable using the seeds that the init block sets through initTables before any
 * call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal object ProfileIconItems : Function3<PainterItemScope, Composer, Int, Unit> {
    /**
     * Every table entry and every seed is XORed with this key before use, and the result is
     * truncated back to Byte, Short or Int.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL
    private const val NAME_SEED = 255
    private val nameBytes = byteArrayOf()
    /**
     * These tables and seeds are written only by initTables and are read by decode.
     */
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null
    private var tableOffset = 0
    private var lengthSeed = 0
    private var charSeed = 0

    init {
        // This runs once when the object is first accessed, so decode never sees unset seeds or
        // tables.
        initTables()
    }

    override fun invoke(scope: PainterItemScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: PainterItemScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller gave no change information for the scope, it is asked from the composer:
        // 4 means changed and 2 means unchanged.
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped only when the masked bits equal exactly 18, which includes the 2 for
        // an unchanged scope, and the composer permits skipping.
        if ((dirty and 91) != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // decode writes the label into traceName[0], so the lookup is only paid for while
                // tracing.
                decode(887169677, (-120).toByte(), 1143878195, (-102).toShort(), 92, traceName)
                traceEventStart(
                    -62308021,
                    dirty,
                    -1,
                    (traceName[0] as String).intern()
                )
            }
            // Both items use the same drawable, and the primary item is added first.
            scope.add(
                PainterItems.Primary(
                    ResourcePainters.load(
                        R.drawable.ic_profile,
                        composer,
                        0
                    )
                )
            )
            scope.add(
                PainterItems.Secondary(
                    ResourcePainters.load(
                        R.drawable.ic_profile,
                        composer,
                        0
                    )
                )
            )
            // This pairs with traceEventStart above and uses the same isTraceInProgress check, so
            // start and end stay balanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still advance the composer past this group to keep its slot positions
            // consistent.
            composer.skipToGroupEnd()
        }
    }

    /** Decodes an encoded string and stores it in `out[0]`. */
    private fun decode(salt: Int, mask: Byte, start: Int, delta: Short, lengthKey: Int, out: Array<Any?>) {
        // The state carries index, count and the current and previous characters between the
        // helper call and the loop below.
        val state = DecoderState()
        val builder = StringBuilder()
        var length: Int
        try {
            // A lookup miss builds the method name, resolves a static method taking two ints and
            // caches it, so later calls skip reflection.
            var method: Any? = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val base = nameBytes.size.toByte()
                val offset = (base - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                methodName(base.toInt(), offset.toInt(), offset.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            // A result of -1 means the length has to be read from the tables instead.
            length = (method as Method).invoke(null, lengthKey, lengthSeed) as Int
        } catch (e: Throwable) {
            // Reflection wraps a helper's own exception, so its cause is rethrown when present.
            throw e.cause ?: e
        }
        val lengthMissing = length == -1
        // The length is not known yet, so it is read from the tables
        if (lengthMissing) {
            var table = byteTable
            if (table != null) {
                // Each byte goes through a one-int helper into a copy, and byteTable itself is
                // left unchanged.
                val decoded = ByteArray(table.size)
                for (index in 0 until table.size) {
                    val value: Byte
                    try {
                        var method: Any? = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val base = (NAME_SEED and 3).toByte()
                            val offset = (base - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(base.toInt(), offset.toInt(), offset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        value = (method as Method).invoke(null, table[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            if (table != null) {
                val position: Int
                try {
                    var method: Any? = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val base = nameBytes.size.toByte()
                        val offset = (base - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(base.toInt(), offset.toInt(), offset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    // The helper combines start and tableOffset into the table position that holds
                    // the length.
                    position = (method as Method).invoke(null, start, tableOffset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The sum is truncated to Byte, so the length here lies between -128 and 127.
                length = ((byteTable!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![(tableOffset.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY)
                    .toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length yields an empty string.
        if (length <= 0) {
            out[0] = builder.toString()
            return
        }
        val first = (tableOffset.toLong() xor XOR_KEY).toInt() + (start + length - 2)
        // Reading starts one slot further when the length came from the tables, and the index then
        // moves downward, so entries are read back to front.
        state.index = (if (lengthMissing) 1 else 0) + first
        val result: Any?
        try {
            var method: Any? = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val base: Byte = 0
                val offset: Byte = base
                val name = arrayOfNulls<Any>(1)
                methodName(base.toInt(), offset.toInt(), offset.toShort(), name)
                method = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            // The helper receives the state, salt, charSeed and builder, and returns the builder
            // that receives the first character.
            result = (method as Method).invoke(null, state, salt, charSeed, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        val table = byteTable
        val decodedTable: ByteArray?
        if (table != null) {
            decodedTable = ByteArray(table.size)
            for (index in 0 until table.size) {
                decodedTable[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
            }
        } else {
            decodedTable = table
        }
        // The XOR copy only decides which table the loop reads: bytes when byteTable is set,
        // shorts otherwise.
        val useBytes = decodedTable != null
        // Counting starts at 1 because the first character is already appended.
        state.count = 1
        while (state.count < length) {
            if (useBytes) {
                // Each character depends on the one before it. For example, if the decoded entry
                // plus delta is 10 and the mask is 3, then 10 xor 3 is 9, and adding the code 97
                // of a previous 'a' gives 106, which is 'j'.
                state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta)
                    .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
            } else {
                state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                    .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
        out[0] = builder.toString()
    }

    @JvmStatic
    internal fun initTables() {
        // Only byteTable is assigned here and shortTable stays null, so decode follows the byte
        // branches.
        tableOffset = 1318052499
        lengthSeed = -178376882
        charSeed = 1044443835
        byteTable = byteArrayOf()
    }

    /** Builds the name of a method looked up by reflection and stores it in `out[0]`. */
    private fun methodName(base: Int, offset: Int, count: Short, out: Array<Any?>) {
        // position starts before the first byte to read, because it is incremented before each
        // read from source.
        var position = 3 - offset * 4
        var value = 110 - base * 2
        // The name has count*4+1 bytes. A count of 0 gives a single byte and reads nothing from
        // source.
        val size = count * 4 + 1
        val source = nameBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        if (source == null) {
            value += last
        }
        while (true) {
            // Each byte after the first is the previous value plus the next source byte, truncated
            // to Byte.
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps every byte to exactly one character, so the string length equals
                // size.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            position++
            value += source[position]
        }
    }
}
