/*
 * Converts LifecycleAwareDialog3 values into Completable objects, either one at a time or a whole
 * list that is mapped element by element with the same text. Each conversion parses the dialog's
 * raw value with conditionallyAdd.read, using a 19-char text built by decode. decode gets every
 * char through static helper methods found by reflection. Each helper is looked up once and kept
 * in ReflectionCache.addOnMultiWindowModeChangedListener under a fixed int key, and extractSize
 * builds two of the method names. The counter fields are shared mutable state that every call
 * changes, with no locking.
 */
package o

import java.lang.reflect.Method

public object ProtocolViolationException {
    /**
     * Byte table walked by extractSize, starting at index source; each step subtracts the entry
     * there from the running value.
     */
    private val encodedBytes = byteArrayOf()
    private const val BYTE_SEED = 179
    /**
     * firstPassCounter and secondPassCounter feed each other: decode's first loop reads
     * secondPassCounter and writes firstPassCounter, and the second loop does the reverse, so the
     * branches taken depend on earlier calls.
     */
    private var firstPassCounter = 0
    private var secondPassCounter = 1
    private var mapCounter = 0
    private var mapSeed = 1
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged as the third Long argument to the mixing helper for every char.
     */
    private var decodeKey = -5310806911138629933L

    // Builds a method name from the byte table; each byte becomes one char (high byte 0).
    private fun extractSize(base: Int, offsetSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
        // The starting value is base*4+112, so the call with base 0 starts at 112 and the call
        // with base 1 starts at 116.
        var value = base * 4 + 112
        var index = -1
        // Both shown callers pass lengthSeed 0, so length is 1 and the loop returns after storing
        // the starting value, without reading the table.
        val length = 1 - lengthSeed * 3
        var source = 3 - offsetSeed * 3
        val table = encodedBytes
        val result = ByteArray(length)
        val last = length - 1
        if (table == null)
            value = value + -source
        while (true) {
            index++
            source++
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // Subtracting only after the store keeps result[0] equal to the unmodified starting
            // value.
            value = value + -table[source]
        }
    }

    // Decodes `length` chars through reflectively resolved helpers and stores the text in out[0].
    private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The cursor's ActivityViewModelLazyKt field is the loop index; only the reflective call
        // in the loop body moves it forward, so the loop ends only if that call moves it.
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.ActivityViewModelLazyKt = 0
        while (cursor.ActivityViewModelLazyKt < length) {
            val next = secondPassCounter + 113
            firstPassCounter = next % 128
            val position = cursor.ActivityViewModelLazyKt
            // Odd parity reads at offset shr index and even parity at index+offset; with offset 0,
            // as in the shown caller, the odd branch always reads index 0.
            val source = if (next % 2 != 0)
                encodedChars[offset shr cursor.ActivityViewModelLazyKt]
            else
                encodedChars[cursor.ActivityViewModelLazyKt + offset]
            val charValue = try {
                // Cached under -1906896943; on a miss the method name comes from extractSize with
                // all-zero seeds, and the method takes one Int, the char code.
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                    val seed: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    extractSize(seed.toInt(), seed, seed.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                // Rethrows the cause so callers see the helper's own exception rather than the
                // reflection wrapper.
                throw e.cause ?: e
            }
            val mixed = try {
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                }
                (method as Method).invoke(null, charValue, cursor.ActivityViewModelLazyKt.toLong(), decodeKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Uses the position captured before the cursor advances, so each slot is written once
            // in order.
            values[position] = mixed
            // Advances the cursor
            try {
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    // 179 and 5 is 1, so the seed is 1 and shifted is 0.
                    val seed = (BYTE_SEED and 5).toByte()
                    val shifted = (seed - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    extractSize(seed.toInt(), shifted, shifted.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(values.size)
        cursor.ActivityViewModelLazyKt = 0
        while (cursor.ActivityViewModelLazyKt < length) {
            val next = firstPassCounter + 95
            secondPassCounter = next % 128
            // Narrowing the Long to Int and then to Char keeps only its low 16 bits.
            chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
            // Advances the cursor
            try {
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    val seed = (BYTE_SEED and 5).toByte()
                    val shifted = (seed - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    extractSize(seed.toInt(), shifted, shifted.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (next % 2 == 0) {
                // Dereferences null on purpose and so throws NullPointerException
                (null as Array<Any>?)!!.size
            }
        }
        out[0] = String(chars)
    }

    @JvmStatic
    public fun IconCompatParcelizer(dialog: LifecycleAwareDialog3, text: String): Completable {
        // decode runs again on every call; its result is not kept between calls.
        val rawValue = dialog.ActivityViewModelLazyKt()
        val decoded = arrayOfNulls<Any>(1)
        decode(19, '\u0000', 0, decoded)
        val parsed = conditionallyAdd.read(rawValue, (decoded[0] as String).intern())
        // Combines the parsed value, three values read from the dialog and the caller's text.
        val completable = Completable(parsed, dialog.write(), dialog.RemoteActionCompatParcelizer(), dialog.read(), text)
        val next = mapSeed + 83
        mapCounter = next % 128
        return completable
    }

    @JvmStatic
    public fun RemoteActionCompatParcelizer(list: MutableList<LifecycleAwareDialog3>, text: String): MutableList<Completable> {
        // Capacity is preset to the input size because exactly one Completable is added per
        // element.
        val result = ArrayList<Completable>(list.size)
        val iterator = list.iterator()
        val start = mapSeed + 109
        mapCounter = start % 128
        while (iterator.hasNext()) {
            val step = mapSeed + 27
            mapCounter = step % 128
            // An exception from any element propagates out and no partial list is returned.
            result.add(IconCompatParcelizer(iterator.next(), text))
        }
        // Returns a new list copied from result, not result itself.
        return result.toMutableList()
    }
}
