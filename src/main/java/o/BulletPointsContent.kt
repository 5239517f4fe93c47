/*
 * BulletPointsContent holds four nullable values: a title, a button name, a hyperlink name and a
 * list of ImprovedBulletSpan. Their setters are private, and equals and hashCode are built over
 * all four. toString gets its five label pieces from decodeString, which reads the shared
 * companion tables and keys. decodeString calls helper methods that it finds by reflection and
 * caches in ReflectionCache.methodCache under fixed int keys. decodeName supplies the method names
 * for those lookups.
 */
package o

import java.lang.reflect.Method

public class BulletPointsContent {
    /**
     * The annotation binds the field to the key given in RemoteActionCompatParcelizer, and the
     * private setter keeps code outside the class from assigning it through the property.
     */
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "title")
    public var title: String? = null
        private set

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "buttonName")
    public var buttonName: String? = null
        private set

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "hyperlinkName")
    public var hyperlinkName: String? = null
        private set

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "items")
    public var items: List<ImprovedBulletSpan>? = null
        private set

    /**
     * Lists compare with List.equals, so two item lists with the same spans in a different order
     * are unequal, and two null lists count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletPointsContent) return false
        if (title != other.title) return false
        if (buttonName != other.buttonName) return false
        if (hyperlinkName != other.hyperlinkName) return false
        if (items != other.items) return false
        return true
    }

    /**
     * This uses the usual 31-multiplier fold, which stays consistent with equals; a null field
     * adds 0, so an instance whose four fields are all null hashes to 0.
     */
    public override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (buttonName?.hashCode() ?: 0)
        result = 31 * result + (hyperlinkName?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    /**
     * Each label piece is decoded at call time and interned. The string template prints a null
     * property as the text "null" between the labels.
     */
    public override fun toString(): String {
        val container = decodeString(
            -702962940,
            53.toByte(),
            -2143701491,
            39.toShort(),
            -1
        ).intern()
        val incompatible = decodeString(
            -702962975,
            102.toByte(),
            -2143701461,
            1.toShort(),
            -1
        ).intern()
        val stream = decodeString(
            -702962975,
            41.toByte(),
            -2143701448,
            (-28).toShort(),
            -1
        ).intern()
        val onClick = decodeString(
            -702962975,
            38.toByte(),
            -2143701432,
            109.toShort(),
            -1
        ).intern()
        val painter = decodeString(
            -702962978,
            116.toByte(),
            -2143701424,
            (-111).toShort(),
            -1
        ).intern()
        return "$container$title$incompatible$buttonName$stream$hyperlinkName$onClick$items$painter"
    }

    private companion object {
        /**
         * The keys and table entries are XORed with MASK and then narrowed through toInt, toByte
         * or toShort before they serve as offsets or addends.
         */
        private const val MASK = 0x264559EDF55E2F5EL

        private val stringTable = byteArrayOf()

        /**
         * shortTable is the source that decodeString reads instead of byteTable when byteTable is
         * null.
         */
        private var shortTable: ShortArray? = null

        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * These three keys are shared by every decodeString call; each is either passed raw to a
         * reflected helper or unmasked with MASK.
         */
        private var offsetKey = -1969723731

        private var lengthKey = -178376866

        private var charKey = -591891947

        // Rebuilds an obfuscated string; length and first character come from runtime-resolved methods.
        private fun decodeString(
            keyModifier: Int,
            seedInit: Byte,
            stateXor: Int,
            shortXor: Short,
            finalAdd: Int
        ): String {
            // state carries index, current, previous and count from the reflected first-character
            // call through the loop, so the two steps must share this one object.
            val state = DecodeState()
            val result = StringBuilder()
            // The two-int length helper is resolved once and cached under -2013912985; every later
            // call, including the one at 143, reuses the cached Method.
            var length = try {
                var lengthMethod = ReflectionCache.methodCache.get(-2013912985)
                if (lengthMethod == null) {
                    val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0.toByte(), stringTable.size.toByte().toShort(), name)
                    lengthMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-2013912985, lengthMethod)
                }
                (lengthMethod as Method).invoke(null, finalAdd, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the helper's own error.
                throw e.cause ?: e
            }
            // A length of -1 makes the length be rebuilt from the tables, and it also moves the
            // starting index up by one at 165.
            val isEmpty = if (length == -1) 1 else 0
            if (isEmpty != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    // Each byte of byteTable goes through the reflected one-int helper into a new
                    // array; this copy only feeds the null check at 141, while the length byte is
                    // still read from byteTable.
                    val converted = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val source = bytes[k]
                        converted[k] = try {
                            var convertMethod = ReflectionCache.methodCache.get(26780931)
                            if (convertMethod == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0.toByte(), (0 + 3).toByte().toShort(), name)
                                convertMethod = owner.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(26780931, convertMethod)
                            }
                            (convertMethod as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = byteTable
                    val lengthIndex = try {
                        var lengthMethod = ReflectionCache.methodCache.get(-2013912985)
                        if (lengthMethod == null) {
                            val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0.toByte(), stringTable.size.toByte().toShort(), name)
                            lengthMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-2013912985, lengthMethod)
                        }
                        (lengthMethod as Method).invoke(null, stateXor, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry is unmasked and truncated to a byte, the unmasked lengthKey
                    // is added, and the sum is truncated to a byte again, so length falls in
                    // -128..127.
                    length = ((table!![lengthIndex].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + stateXor].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and returns an empty string.
            if (length > 0) {
                // Reading starts high and walks down. For example, if stateXor plus the unmasked
                // offset is 10 and length is 4, start is 12 (13 on the -1 path), and the loop
                // reads indices 12, 11 and 10.
                val start = stateXor + length - 2 + (offsetKey.toLong() xor MASK).toInt()
                state.index = start + (if (isEmpty != 0) 1 else 0)
                val output = try {
                    // The four-argument helper is cached under -225920088. It receives state,
                    // keyModifier, charKey and the builder, and the builder it returns gets
                    // state.current appended.
                    var firstCharMethod = ReflectionCache.methodCache.get(-225920088)
                    if (firstCharMethod == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toByte(), 0.toByte().toShort(), name)
                        firstCharMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, firstCharMethod)
                    }
                    (firstCharMethod as Method).invoke(null, state, keyModifier, charKey, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.current)
                state.previous = state.current
                // Which table to read is fixed once here, so a change to byteTable during the loop
                // would not switch sources.
                val useByteTable = if (byteTable != null) 1 else 0
                state.count = 1
                // Each later character adds shortXor to the unmasked entry, truncates it, XORs it
                // with seedInit and adds the previous character's code. For example, entry 5,
                // shortXor 1 and seedInit 2 give 6 xor 2 = 4, so a previous 'a' (97) yields 'e'
                // (101).
                while (state.count < length) {
                    if (useByteTable != 0) {
                        val source = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        val added = (source + shortXor).toByte()
                        val combined = added.toInt() xor seedInit.toInt()
                        state.current = (combined + state.previous.code).toChar()
                    } else {
                        val source = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        val added = (source + shortXor).toShort()
                        val combined = added.toInt() xor seedInit.toInt()
                        state.current = (combined + state.previous.code).toChar()
                    }
                    result.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return result.toString()
        }

        // Builds the name of a runtime-resolved method from the name table.
        private fun decodeName(argCount: Int, shiftVal: Byte, xorVal: Short, output: Array<Any?>) {
            // With argCount 0, as in every call here, size is 1, so the loop writes only buffer[0]
            // from seed and breaks before reading the table.
            val size = 1 - argCount * 3
            val table: ByteArray? = stringTable
            var index = shiftVal * 2 + 4
            var seed = 110 - xorVal * 2
            val buffer = ByteArray(size)
            val last = size - 1
            var i = 0
            // Without a table, index and seed are shifted and the table is never read.
            if (table == null) {
                index++
                seed += last
            }
            // Each byte is the running seed; after byte i is written, the next table byte is added
            // for byte i+1.
            while (true) {
                buffer[i] = seed.toByte()
                val next = i + 1
                if (i == last) break
                seed += table!![index]
                index++
                i = next
            }
            // ISO_8859_1 maps each byte to the char with the same code, and a negative byte
            // becomes a char in 128..255.
            output[0] = String(buffer, Charsets.ISO_8859_1)
        }
    }
}
