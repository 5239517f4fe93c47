/*
 * Opens the annotated item found at a text position. The invoked callback unwraps the position and
 * hands it to openAt, which reads the stored layout, maps the position to a character offset and
 * takes the first annotated range covering it. The item goes to the permission only when the
 * range's tag equals a string built at run time. Every comparison string comes from decryptString,
 * which reaches helper methods by reflection through MethodLookup, caches each Method under an
 * integer key and builds method names with buildKeyString. The companion's counters are shared
 * mutable state rewritten on every call, with no synchronization, and their parity steers several
 * branch choices.
 */
package o

import shared.StringMatcher

import java.lang.reflect.Method

internal class ReflectiveStringDecryptor (
    private val write: ValueHolder<LayoutResult?>,
    private val internal: AnnotatedText,
    private val permission: Permission
): (Position) -> Unit {


    /**
     * Delegates to openAt with the Long from position.read(). The counter arithmetic around the
     * call keeps each counter in 0..127, and those values later pick branches in openAt and
     * decryptString.
     */
    override fun invoke(position: Position) {
        val step = callCounter + 121
        invokeCounter = step % 128
        openAt(position.read())
        val nextStep = callCounter + 17
        invokeCounter = nextStep % 128
    }

    // Looks up the first range at the given position and, if its tag matches, passes its item
    // (prefixed when it matches neither expected start) to the permission.
    fun openAt(position: Long) {
        // The parity of this step, derived from the shared counters, selects which of the two
        // branches below reads the layout.
        val step = invokeCounter + 97
        callCounter = step % 128
        val layout: LayoutResult
        if (step % 2 != 0) {
            val current = write.read()
            val trap = 32 / 0
            if (current == null) return
            layout = current
        } else {
            layout = write.read() ?: return
        }
        // layout.write converts the position into a character offset. Passing that offset as both
        // ends asks rangesAt for ranges covering that one offset. When none exists, nothing is
        // opened.
        val offset = layout.write(position)
        val range = internal.rangesAt(offset, offset).firstOrNull() ?: return
        // Both branches compare the range's tag with a string produced by decryptString and stop
        // on a mismatch. They differ only in the arguments passed to decryptString. Kotlin's != on
        // strings compares content, so intern() does not change the outcome.
        val tagStep = invokeCounter + 15
        callCounter = tagStep % 128
        if (tagStep % 2 != 0) {
            val tag = range.tag()
            val expected = arrayOfNulls<Any>(1)
            decryptString(-1912504555, 54, 568844363, 8, 73, expected)
            if (tag != (expected[0] as String).intern()) return
        } else {
            val tag = range.tag()
            val expected = arrayOfNulls<Any>(1)
            decryptString(-1912504555, -42, 568844363, 45, -94, expected)
            if (tag != (expected[0] as String).intern()) return
        }
        // The item is cast to String here, so a range whose item is not a String throws
        // ClassCastException. If the item matches either produced string, target stays the item
        // unchanged; otherwise it becomes the produced prefix followed by the item.
        var target = range.read() as String
        val candidate = range.read() as String
        val firstPrefix = arrayOfNulls<Any>(1)
        decryptString(-1912504568, -16, 568844366, -56, -94, firstPrefix)
        if (!StringMatcher.matches(candidate, (firstPrefix[0] as String).intern())) {
            val secondCandidate = range.read() as String
            val secondPrefix = arrayOfNulls<Any>(1)
            decryptString(-1912504568, -101, 568844373, 64, -94, secondPrefix)
            if (!StringMatcher.matches(secondCandidate, (secondPrefix[0] as String).intern())) {
                val item = range.read()
                val prefix = arrayOfNulls<Any>(1)
                // Called with the same arguments as the first check. The text it produces is
                // placed in front of the item.
                decryptString(-1912504568, -16, 568844366, -56, -94, prefix)
                val prefixText = (prefix[0] as String).intern()
                target = StringBuilder(prefixText).append(item).toString()
            }
        }
        // Reached only after the tag matched, so open receives either the raw item or the prefixed
        // one.
        permission.open(target)
    }

    private companion object {

        /**
         * shortTable is read instead of byteTable whenever byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var cursorB: Int = 1
        private var callCounter: Int = 0
        private var invokeCounter: Int = 1
        /**
         * Key values mixed into the count, index and character arithmetic of decryptString. This
         * class never reassigns them.
         */
        private var indexKey: Int = 726020331
        private var lengthKey: Int = -178376957
        private var charKey: Int = -2069844418
        private var byteTable: ByteArray? = byteArrayOf()

        private val encodedBytes: ByteArray = byteArrayOf()

        private const val seedByte: Int = 231

        /**
         * cursorA and cursorB play the same role for decryptString that callCounter and
         * invokeCounter play for openAt. Each is kept in 0..127 by the modulo.
         */
        private var cursorA: Int = 0

        // Decodes an obfuscated string into outDecrypted[0].
        private fun decryptString(seedHash: Int, seedFragment1: Byte, seedHash2: Int, encryptedOffset: Short, encryptionMask: Int, outDecrypted: Array<Any?>) {
            // Decoding runs in three stages. First, charCount comes from a reflective two-int call
            // on encryptionMask and lengthKey; a result of -1 means the count must instead be read
            // from a table. Next, a reflective four-argument call writes the first character.
            // Finally, a loop derives each further character from a table entry, encryptedOffset,
            // seedFragment1 and the previous character. If charCount ends up at zero or below,
            // outDecrypted[0] receives an empty string.
            val state = DecodeState()
            val decrypted = StringBuilder()
            val key: Int = lengthKey
            var charCount = try {
                val args = arrayOf<Any?>(encryptionMask, key)
                // The Method is cached under this key, so loadClass, buildKeyString and getMethod
                // run only on the first miss. The same key and lookup are repeated when tableIndex
                // is computed.
                var method = MethodLookup.methodCache.get(-2013912985)
                if (method == null) {
                    val type = MethodLookup.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodLookup.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception to callers.
                throw e.cause ?: e
            }
            val useTable = if (charCount == -1) 1 else 0
            if (useTable != 0) {
                val table = byteTable
                val converted: ByteArray?
                if (table != null) {
                    val size = table.size
                    converted = ByteArray(size)
                    val step = cursorB + 45
                    cursorA = step % 128
                    var j = 0
                    while (j < size) {
                        val innerStep = cursorA + 123
                        cursorB = innerStep % 128
                        val value = table[j]
                        val convertedValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodLookup.methodCache.get(26780931)
                            if (method == null) {
                                val type = MethodLookup.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (seedByte and 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodLookup.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[j] = convertedValue
                        j++
                    }
                } else {
                    converted = table
                }
                if (converted != null) {
                    val step = cursorA + 41
                    cursorB = step % 128
                    val bytes = byteTable
                    val base = indexKey
                    val tableIndex = try {
                        val args = arrayOf<Any?>(seedHash2, base)
                        var method = MethodLookup.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = MethodLookup.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLookup.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The .toByte() truncation keeps charCount in -128..127, so a stored value
                    // that truncates to zero or below skips decoding entirely. The shortTable
                    // branch below truncates with .toShort() instead.
                    charCount = ((bytes!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    charCount = ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + seedHash2].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (charCount > 0) {
                val step = cursorB + 75
                cursorA = step % 128
                val start: Int
                val extra: Int
                // The step's parity chooses between two formulas for the starting table index.
                // extra then adds one when the count was read from a table.
                if (step % 2 != 0) {
                    start = (seedHash2 - charCount) % 3 * (indexKey - 2757709225393008478L).toInt()
                    extra = if (useTable != 0) 1 else 0
                } else {
                    start = seedHash2 + charCount - 2 + (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                    extra = if (useTable != 0) 1 else 0
                }
                state.index = start + extra
                val charSeed = charKey
                // The reflective call receives state, seedHash, charKey and decrypted. Its result
                // must be a StringBuilder, or the cast below throws, and state.write is appended
                // to that result.
                val appended = try {
                    val args = arrayOf<Any?>(state, seedHash, charSeed, decrypted)
                    var method = MethodLookup.methodCache.get(-225920088)
                    if (method == null) {
                        val type = MethodLookup.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = encodedBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        MethodLookup.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.write)
                // Each new character adds the previous character's code, held in state.read. The
                // characters are therefore chained, and moving this assignment would change every
                // later character.
                state.read = state.write
                // Only the nullness of bytes is used below, through useBytes; the loop itself
                // reads byteTable directly.
                var bytes = byteTable
                if (bytes != null) {
                    val tableStep = cursorA + 1
                    cursorB = tableStep % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        val innerStep = cursorA + 113
                        cursorB = innerStep % 128
                        decoded[j] = (bytes[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                // count starts at 1 because one character is already written. For charCount 3 the
                // loop runs at counts 1 and 2, adding two characters. The index moves down by one
                // per character, and an index outside the table throws.
                state.count = 1
                while (state.count < charCount) {
                    if (useBytes != 0) {
                        state.write = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                encryptedOffset).toByte().toInt() xor seedFragment1.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                encryptedOffset).toShort().toInt() xor seedFragment1.toInt()) + state.read.code).toChar()
                    }
                    decrypted.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            outDecrypted[0] = decrypted.toString()

        }

        // Builds a method name from encodedBytes into outString[0].
        private fun buildKeyString(encValue: Short, length: Int, encryptedOffset: Int, outString: Array<Any?>) {
            // The name is length*2+1 bytes long. The first byte is encValue*2+102, and each later
            // byte is the previous byte plus keyData at the next offset, starting from
            // encryptedOffset+5 because offset is incremented before each read. Every caller in
            // this class passes a computed second of 0 as length, giving a one-byte buffer, so the
            // loop stops after the first byte. The bytes are read as ISO-8859-1, so each byte
            // becomes exactly one character.
            val keyData = encodedBytes
            val size = length * 2 + 1
            var offset = encryptedOffset + 4
            var c: Int = encValue * 2 + 102
            val buffer = ByteArray(size)
            val last = size - 1
            var i = 0
            if (keyData == null) {
                c = offset + last
            }
            while (true) {
                buffer[i] = c.toByte()
                if (i == last) {
                    outString[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                offset++
                val next = keyData[offset]
                ++i
                c += next
            }
        }
    }
}
