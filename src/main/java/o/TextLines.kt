/*
 * Turns a block of text into a list of lines, and picks from such a list the last line that a
 * pattern accepts. parseLines gets two markers and a delimiter from decode. decode builds each
 * string from encodedChars in stages: a per-character reflective mapping, then a window, then
 * optional per-position transforms, rotation, reversal and shifting. Reflected methods are looked
 * up once per key and kept in ReflectionCache.cache, and decodeName builds their names from
 * cipherBytes. The decode counters and the flow counters are file-level state shared across calls,
 * and they are always stepped modulo 128.
 */
@file:JvmName("TextLines")

package o

import java.lang.reflect.Method

private val cipherBytes = byteArrayOf()
private val cipherSeed: Int = 37

// Counters stepped while decoding and while parsing lines.
private var decodeState = 0
private var decodeSeed = 1
private var flowState = 0
private var flowSeed = 1

private var encodedChars: CharArray? = charArrayOf()

/** Removes two encoded markers from [text], splits it and keeps the non-blank parts. */
fun parseLines(text: String): List<String> {
    // decode returns its string through a one-element array, so each call gets a fresh holder and
    // the caller reads slot 0 afterwards.
    val first = arrayOfNulls<Any>(1)
    decode(true, byteArrayOf(0), intArrayOf(), first)
    // The text goes through two replacement steps in turn, each taking a decoded string and "", so
    // the second step works only on the output of the first.
    val stripped = getMaxSize.ActivityViewModelLazyKt(text, (first[0] as String).intern(), "")
    val second = arrayOfNulls<Any>(1)
    decode(false, byteArrayOf(0), intArrayOf(), second)
    val cleaned = getMaxSize.ActivityViewModelLazyKt(stripped, (second[0] as String).intern(), "")
    val delimiter = arrayOfNulls<Any>(1)
    decode(false, byteArrayOf(1, 0), intArrayOf(), delimiter)
    // The decoded delimiter is wrapped in a one-element array because getMaxSize.read takes an
    // array of delimiters.
    val parts = getMaxSize.read(cleaned, arrayOf((delimiter[0] as String).intern()), 0, 6)
    val lines = ArrayList<String>()
    for (line in parts) {
        // Empty parts are dropped before getMaxSize.write is called, and only parts for which that
        // call returns false reach the result.
        if (line.length > 0) {
            flowState = (flowSeed + 53) % 128
            if (!getMaxSize.write(line)) {
                flowState = (flowSeed + 89) % 128
                lines.add(line)
                flowState = (flowSeed + 51) % 128
            }
        }
    }
    flowState = (flowSeed + 109) % 128
    return lines
}

/** Returns the last line matched by [pattern], or an empty string. */
fun lastMatching(lines: List<String>, pattern: String): String {
    // The matcher is built once from pattern and reused for every line.
    val matcher = getFileNamePrefix(pattern)
    val iterator = lines.iterator()
    flowSeed = (flowState + 1) % 128
    var result = ""
    // The loop never stops early, so each later match overwrites result. With lines a1, b, a2 and
    // a pattern accepting a1 and a2, the answer is a2. An empty list leaves the initial empty
    // string.
    while (iterator.hasNext()) {
        flowState = (flowSeed + 51) % 128
        val line = iterator.next()
        if (matcher.read(line)) {
            result = line
        }
    }
    return result
}

/** Decodes one string from [encodedChars] and stores it in out[0]. */
private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
    // The cursor's position drives both character loops below, and it is reset to 0 before each
    // one.
    val cursor = DecodeCursor()
    // params holds offset, length, shift and rotation in slots 0 to 3, so it needs at least four
    // entries.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = encodedChars
    // When encodedChars is present, every character first goes through a one-argument reflected
    // method, and the mapped array replaces the source.
    if (source != null) {
        decodeSeed = (decodeState + 111) % 128
        val size = source.size
        val mapped = CharArray(size)
        var index = 0
        while (index < size) {
            val current = source[index]
            val decoded = try {
                val args = arrayOf<Any?>(current.code)
                // The reflected Method is fetched from ReflectionCache.cache by an int key. Only
                // on a miss is its class loaded, its name built by decodeName and the result
                // stored, so later characters skip the lookup.
                var method = ReflectionCache.cache.get(26989468)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameSeed = cipherBytes.size.toByte()
                    val nameStep = (nameSeed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toInt(), nameStep, nameStep.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(26989468, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap the target's exception, so the cause is rethrown when
                // there is one, and callers see the original exception instead of the wrapper.
                throw e.cause ?: e
            }
            mapped[index] = decoded
            index++
            decodeState = (decodeSeed + 25) % 128
        }
        decodeSeed = (decodeState + 89) % 128
        source = mapped
    }
    // A window of length characters starting at offset is copied out. This requires offset plus
    // length to fit inside the source array, or arraycopy throws.
    val window = CharArray(length)
    System.arraycopy(source, offset, window, 0, length)
    var result: CharArray
    // With flags, each output character comes from one of two reflected two-argument methods,
    // chosen by whether the flag at that position equals 1. Each method gets the current window
    // character and the previous output character, so every result depends on the one before it;
    // the first character uses NUL as its predecessor.
    if (flags != null) {
        result = CharArray(length)
        var previous = '\u0000'
        cursor.position = 0
        while (cursor.position < length) {
            if (flags[cursor.position].toInt() == 1) {
                val position = cursor.position
                val current = window[cursor.position]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = ReflectionCache.cache.get(1317125068)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStep = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameStep, nameStep.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1317125068, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
            } else {
                val position = cursor.position
                val current = window[cursor.position]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = ReflectionCache.cache.get(253592377)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                        val nameSeed = (cipherSeed and 3).toByte()
                        val nameStep = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameStep, nameStep.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(253592377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
            }
            // previous takes the character just written, which chains each output into the next
            // step.
            previous = result[cursor.position]
            // The loop body never increments cursor.position itself, so moving to the next
            // position depends on this reflected call, which receives the cursor twice.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.cache.get(-1571968791)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1571968791, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    } else {
        result = window
    }
    // Rotation moves the first rotation characters to the end: with length 5 and rotation 2, abcde
    // becomes cdeab.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - rotation, rotation)
        System.arraycopy(copy, rotation, result, 0, length - rotation)
    }
    // Reversal writes position i from length - 1 - i, so abc becomes cba, and it runs after
    // rotation.
    if (reverse) {
        decodeState = (decodeSeed + 59) % 128
        val reversed = CharArray(length)
        cursor.position = 0
        decodeState = (decodeSeed + 107) % 128
        while (cursor.position < length) {
            decodeSeed = (decodeState + 97) % 128
            reversed[cursor.position] = result[length - cursor.position - 1]
            cursor.position++
        }
        result = reversed
    }
    // Each character is lowered by params[2], the same value as shift, so shift 3 turns d into a;
    // rotation and reversal have already been applied.
    if (shift > 0) {
        decodeSeed = (decodeState + 43) % 128
        cursor.position = 0
        while (cursor.position < length) {
            result[cursor.position] = result[cursor.position] - params[2]
            cursor.position++
        }
    }
    out[0] = String(result)
}

/** Builds a method name from [cipherBytes] and stores it in out[0]. */
private fun decodeName(seed: Int, step: Byte, size: Int, out: Array<Any?>) {
    // Name bytes start at seed + 107, and each later byte adds the next cipherBytes entry, read
    // from index step * 4 + 4 onward. count = 1 - size * 2 sets how many bytes are written. For
    // seed 0 the first byte is 107.
    var value = seed + 107
    val start = step * 4 + 4
    val bytes: ByteArray? = cipherBytes
    val count = 1 - size * 2
    val nameBytes = ByteArray(count)
    var index: Int
    var position: Int
    if (bytes == null) {
        index = 0
        position = start
        position++
        value = count + start
    } else {
        index = 0
        position = start
    }
    while (true) {
        val next = index + 1
        nameBytes[index] = value.toByte()
        // A byte is written before the check, so the loop writes at least one byte and stops once
        // next reaches count.
        if (next == count) {
            out[0] = java.lang.String(nameBytes, 0).toString()
            return
        }
        val delta = bytes!![position]
        index = next
        position++
        value += delta
    }
}
