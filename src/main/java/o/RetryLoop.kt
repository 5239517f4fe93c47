/*
 * Drives a one-second countdown and rebuilds strings from a shared character table. runRetryLoop
 * reads the counter through CountdownTimer and reports it only while the state is active. It then
 * sleeps via Ticker, decrements the counter and sets the finished flag once the counter drops to
 * zero or below. decryptString maps table characters through reflected static methods, slices a
 * range, then optionally key-chains, rotates, reverses and shifts it, returning the text in
 * result[0]. Reflected methods are cached in ReflectionCache.methods, and buildLookupName supplies
 * their names.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

/**
 * decryptBase is only read in this file, so branch parities stay fixed: with 1, decryptBase + 59 =
 * 60 and decryptBase + 79 = 80 are both even.
 */
private var decryptTick = 0
private var decryptBase = 1
/**
 * decryptString maps these characters one by one before slicing; a null table skips the mapping
 * step.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * buildLookupName adds these bytes one at a time as running sums, and one lookup also derives its
 * name lengths from this array's size.
 */
private val lookupNameBytes: ByteArray = byteArrayOf()

/**
 * Counts [countdown] down once per second until [finished] is set, reporting the
 * formatted remaining value to [onTick] while the current state is active.
 */
internal suspend fun runRetryLoop(
    method: StateSource<ScreenState>,
    onTick: (String) -> Unit,
    finished: ValueHolder<Boolean>,
    countdown: ValueHolder<Int>
) {
    // Finished is checked once per pass, so a counter read as 3 reports 3, 2, 1 and sets finished
    // right after the third decrement reaches 0.
    while (!CountdownTimer.isFinished(finished)) {
        val state = method.current()
        // Inactive states skip only the report; sleeping and decrementing still happen every
        // second.
        if (state.isActive()) {
            onTick(CountdownTimer.formatRemaining(CountdownTimer.remainingOf(arrayOf<Any>(countdown), 1281857861, -1281857861, System.currentTimeMillis().toInt()) as Int))
        }
        Ticker.sleep(1000L)
        // The remaining value is read again rather than reusing the reported one, then stored
        // minus one.
        CountdownTimer.setRemaining(countdown, (CountdownTimer.remainingOf(arrayOf<Any>(countdown), 1281857861, -1281857861, System.currentTimeMillis().toInt()) as Int) - 1)

        // The test is at or below zero, so a counter starting at 0 still reports, waits one
        // second, becomes -1 and then ends the loop.
        if ((CountdownTimer.remainingOf(arrayOf<Any>(countdown), 1281857861, -1281857861, System.currentTimeMillis().toInt()) as Int) <= 0) {
            CountdownTimer.setFinished(finished, true)
        }
    }
}

/**
 * Rebuilds an obfuscated string from [charTable] using the given parameters
 * (start, length, shift, rotation, add) and stores it in result[0].
 */
private fun decryptString(reverse: Boolean, keyBytes: ByteArray?, params: IntArray, result: Array<Any?>) {
    // One cursor drives the key, reverse and shift loops; the key loop never increments it
    // directly and relies on the reflected call that receives it.
    val cursor = IndexHolder()
    // params holds start, length, shift and rotation; index 4 holds an addend used only in the
    // odd-parity shift branch.
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    val table = charTable
    val decoded: CharArray?
    if (table == null) {
        decoded = table
    } else {
        // Each character goes in as its int code to a one-argument static method, and the returned
        // Char lands at the same index.
        val converted = CharArray(table.size)
        for (k in table.indices) {
            val charValue = try {
                // Each Method is looked up once per numeric key and reused from the cache
                // afterwards.
                var method = ReflectionCache.methods.get(26989468)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val size = lookupNameBytes.size.toByte()
                    val name = arrayOfNulls<Any?>(1)
                    buildLookupName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(26989468, method)
                }
                (method as Method).invoke(null, table[k].code) as Char
            } catch (e: Throwable) {
                // Rethrows the reflected target's own exception when one is wrapped, otherwise the
                // caught throwable.
                throw e.cause ?: e
            }
            converted[k] = charValue
        }
        decoded = converted
    }

    // start + length must fit inside the mapped table or arraycopy throws.
    val sliced = CharArray(length)
    System.arraycopy(decoded, start, sliced, 0, length)
    val values: CharArray

    if (keyBytes != null) {
        values = CharArray(length)
        var previous = '\u0000'
        cursor.index = 0
        while (cursor.index < length) {
            // A key byte of 1 selects one two-argument method; any other value selects a different
            // one.
            if (keyBytes[cursor.index] == 1.toByte()) {
                decryptTick = (decryptBase + 91) % 128
                val position = cursor.index
                val current = sliced[cursor.index]
                val charValue = try {
                    var method = ReflectionCache.methods.get(1317125068)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                        val seed: Byte = 0
                        val nextSeed: Byte = seed
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(seed, nextSeed.toShort(), nextSeed.toShort(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(1317125068, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = charValue
            } else {
                val position = cursor.index
                val current = sliced[cursor.index]
                val charValue = try {
                    var method = ReflectionCache.methods.get(253592377)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                        val seed: Byte = 0
                        val nextSeed = (seed + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(seed, nextSeed.toShort(), (nextSeed - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(253592377, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = charValue
            }
            // The transformed output, not the input, becomes the chain value for the next
            // character.
            previous = values[cursor.index]
            try {
                var method = ReflectionCache.methods.get(-1571968791)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1571968791, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decryptTick = (decryptBase + 15) % 128
    } else {
        values = sliced
    }

    // The even branch runs with decryptBase 1 and moves the first rotation characters to the end:
    // length 5, rotation 2 turns abcde into cdeab.
    if (rotation > 0) {
        val tick = decryptBase + 59
        decryptTick = tick % 128
        if (tick % 2 != 0) {
            val copy = CharArray(length)
            System.arraycopy(values, 1, copy, 1, length)
            System.arraycopy(copy, 0, values, length / rotation, rotation)
            System.arraycopy(copy, rotation, values, 1, length / rotation)
        } else {
            val copy = CharArray(length)
            System.arraycopy(values, 0, copy, 0, length)
            System.arraycopy(copy, 0, values, length - rotation, rotation)
            System.arraycopy(copy, rotation, values, 0, length - rotation)
        }
    }

    val ordered: CharArray
    // Index 0 receives the last character, index 1 the second to last, and so on.
    if (reverse) {
        ordered = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            ordered[cursor.index] = values[length - cursor.index - 1]
            cursor.index++
        }
    } else {
        ordered = values
    }

    // With the even tick, every character is lowered by shift and the cursor advances by one.
    if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
            val tick = decryptBase + 79
            decryptTick = tick % 128
            if (tick % 2 != 0) {
                ordered[cursor.index] = ordered[cursor.index] + params[4]
                cursor.index = cursor.index shr 1
                continue
            }
            ordered[cursor.index] = ordered[cursor.index] - shift
            cursor.index++
        }
    }
    // The result is handed back through result[0].
    result[0] = String(ordered)
}

/**
 * Builds a reflective lookup name from [lookupNameBytes] as running byte sums and stores it in output[0].
 */
private fun buildLookupName(indexSeed: Byte, charSeed: Short, lengthSeed: Short, output: Array<Any?>) {
    // Name length is 1 − 3·lengthSeed: 0 yields a single character, charSeed + 107, and negative
    // seeds make longer names.
    val size = 1 - lengthSeed * 3
    var value = charSeed + 107
    // Deltas are read from index 2·indexSeed + 4 onward, one per added byte.
    var index = indexSeed * 2 + 4
    val bytes: ByteArray? = lookupNameBytes
    val built = ByteArray(size)
    val last = size - 1
    var position = 0
    if (bytes == null) {
        value = last + value
        index++
    }
    // Each stored byte is the running sum truncated to 8 bits; the loop stops once position
    // reaches last.
    while (true) {
        built[position] = value.toByte()
        if (position == last) {
            // High byte 0 makes each char equal to its byte's unsigned value.
            output[0] = java.lang.String(built, 0).toString()
            return
        }
        position++
        value += bytes!![index]
        index++
    }
}
