/*
 * Turns a clicked row index into an entry-selected action. When the handler is enabled, it reads
 * the row's fields, replaces nulls with empty defaults, builds an EntryDetails and passes it to
 * the update callback. The detail text gets a prefix that decodeText builds at runtime from
 * companion tables and seeds. decodeText finds its helper methods through ReflectionCache and
 * stores them by integer key. The counters indexA/indexB and stateSlotA/stateSlotB live in the
 * companion object, so every instance shares them; each is updated modulo 128, and its parity
 * selects between branches.
 */
package o

import java.lang.reflect.Method

internal class ValidationRowHandler(
    private val enabled: Boolean,
    private val entries: List<StatusEntry>,
    private val update: (EntryListContract.Action) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // With indexB at its starting value 1, counter is 26, so indexA becomes 26 % 128 = 26.
        val counter = indexB + 25
        indexA = counter % 128
        // The selection is dispatched before the parity check below, so the action has already
        // been sent by the time the check runs.
        handleAfterTextChanged(index)
        // Guard branch: indexB stays odd, so this sum is always even and nothing is thrown
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun handleAfterTextChanged(index: Int) {
        // A disabled handler ignores clicks and sends no action.
        if (!enabled) return
        // An index outside entries throws here, before any action is built.
        val row = entries[index]
        val action = update

        // entryId and identifier both come from id(), and a null id becomes an empty string; the
        // first keys the action and the second becomes sourceId.
        val entryId = row.id().orEmpty()
        val identifier = row.id().orEmpty()
        val profile = row.title().orEmpty()
        var title = row.subtitle()
        // A null subtitle also advances indexB from indexA before defaulting to empty; for
        // example, indexA 26 gives counter 27, so indexB becomes 27.
        if (title == null) {
            val counter = indexA + 1
            indexB = counter % 128
            // Guard branch: indexA stays even, so this sum is always odd
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            title = ""
        }
        val description = row.detail().orEmpty()
        // decodeText writes its result into this one-slot array, and the cast below expects a
        // String there; interning makes repeated calls share one instance.
        val decoded = arrayOfNulls<Any>(1)
        decodeText(305190093, 0.toByte(), 1984991324, 0.toShort(), -5, decoded)
        val prefix = (decoded[0] as String).intern()
        // A null detail has already become empty, so in that case the text is just the prefix.
        val text = prefix + description
        var statusValue = row.status()
        if (statusValue == null) {
            val counter = indexB + 119
            indexA = counter % 128
            statusValue = ""
        }
        // A null status has already become empty; whenever fromValue returns null for the value,
        // ACTIVE is used instead.
        val status = EntryStatus.fromValue(statusValue) ?: EntryStatus.ACTIVE
        val marked = row.isMarked()
        // A null label is passed on as an empty string in the regexp argument.
        var label = row.label()
        if (label == null) {
            label = ""
            val counter = indexA + 63
            indexB = counter % 128
        }
        // The first argument is always empty, the fifth always true and the seventh always 0; only
        // the remaining fields come from the row.
        val button = EntryDetails(
            "",
            profile,
            title,
            text,
            true,
            status,
            0,
            marked,
            regexp = label,
            sourceId = identifier
        )
        action.invoke(EntryListContract.Action.EntrySelected(entryId, button))
    }

    private companion object {
        /**
         * XOR_KEY is applied to the seeds, table entries and bytes; each result is narrowed by
         * toInt, toByte or toShort, so only its low bits are kept.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        /**
         * This table is read with !! only when no byte source is available.
         */
        private var encodedShortTable: ShortArray? = null
        /**
         * Its size and first element supply the arguments to buildDecodedString whenever a method
         * name has to be resolved.
         */
        private val encodedByteTable: ByteArray = byteArrayOf()
        private val encodedTableSize = 62
        /**
         * The stateSlot and index pairs are updated modulo 128 and shared by every handler
         * instance; their parity decides branches in invoke and decodeText.
         */
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * seedA is XORed into offsets, seedB into length and character adjustments, and seedC is
         * passed as a key to the reflected helper.
         */
        private var seedA: Int = 2096185594
        private var seedB: Int = -178376870
        private var seedC: Int = 412157125
        /**
         * A null value here routes decoding to the short table.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeText(
            salt: Int,
            xorMask: Byte,
            offset: Int,
            delta: Short,
            lookupKey: Int,
            out: Array<Any?>
        ) {
            // dg carries the cursor, current character, previous character and count between the
            // reflected helper and the loop below.
            val dg = DecoderState()
            val builder = StringBuilder()
            val seed = seedB
            // length comes from a reflected static (int, int) method called with lookupKey and
            // seedB; a result of -1 sends the code down the table-derived path.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lookupKey
                // The method is resolved only on a cache miss: the class is loaded, its name
                // rebuilt by buildDecodedString, and the Method stored under this key so later
                // calls skip the lookup.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = encodedByteTable.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildDecodedString(first, second, second.toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                // Method.invoke wraps the target's exception, so the cause is rethrown to surface
                // the original error.
                throw th.cause ?: th
            }
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                val source = encodedBytes
                val transformed: ByteArray?
                if (source == null) {
                    transformed = null
                } else {
                    // With stateSlotA at 0, counter is 113, which is odd, so pos starts at 0 and
                    // stateSlotB becomes 113; an even counter starts at 1 and leaves result[0] as
                    // zero.
                    val counter = stateSlotA + 113
                    stateSlotB = counter % 128
                    val size = source.size
                    val result = ByteArray(size)
                    var pos = if (counter % 2 == 0) 1 else 0
                    while (pos < size) {
                        val raw = source[pos]
                        // Each byte is passed through a reflected static (int) method that returns
                        // a byte.
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (encodedByteTable[0] - 1).toByte()
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildDecodedString(first, second, second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        result[pos] = value
                        pos++
                    }
                    transformed = result
                }
                // With no transformed bytes, the length is read from the short table at seedA^key
                // plus offset and shifted by seedB^key. Otherwise a position comes from the (int,
                // int) helper, and the byte at that position is shifted the same way.
                length = if (transformed == null) {
                    ((encodedShortTable!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    val bytes = encodedBytes
                    val base = seedA
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = base
                        args[0] = offset
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = encodedByteTable.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedString(first, second, second.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    ((bytes!![position].toLong() xor XOR_KEY).toInt().toByte() + (seedB.toLong() xor XOR_KEY).toInt())
                        .toByte().toInt()
                }
            }
            // A length of zero or less skips decoding, and an empty string is stored.
            if (length > 0) {
                // The cursor starts near the end of this string's span, at seedA^key + offset +
                // length - 2, plus one more when the length was derived from the tables.
                val start = (seedA.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val step: Int
                if (missing != 0) {
                    val counter = stateSlotB + 77
                    stateSlotA = counter % 128
                    step = 1
                } else {
                    step = 0
                }
                dg.cursor = step + start
                val key = seedC
                // The four-argument helper receives dg, salt, seedC and builder; its return value
                // is cast to StringBuilder, and dg.current is appended as the first character.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = salt
                    args[0] = dg
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(first, second, second.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                (result as StringBuilder).append(dg.current)
                // Each later character is computed from the one before it, so previous must be set
                // before the loop.
                dg.previous = dg.current
                val encoded = encodedBytes
                val decoded: ByteArray?
                if (encoded != null) {
                    val size = encoded.size
                    val copy = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        copy[pos] = (encoded[pos].toLong() xor XOR_KEY).toInt().toByte()
                        pos++
                    }
                    decoded = copy
                } else {
                    decoded = encoded
                }
                // hasBytes chooses, for every remaining character, between encodedBytes and the
                // short table.
                val hasBytes = decoded != null
                // count starts at 1 because the helper already produced the first character, so
                // the loop appends length - 1 more.
                dg.count = 1
                while (dg.count < length) {
                    if (hasBytes) {
                        // The parity of stateSlotA + 93 picks the branch for each character and
                        // updates stateSlotB.
                        val counter = stateSlotA + 93
                        stateSlotB = counter % 128
                        if (counter % 2 == 0) {
                            val bytes = encodedBytes
                            val pos = dg.cursor
                            dg.cursor = pos shr 1
                            val value = (bytes!![pos].toLong() xor XOR_KEY).toInt().toByte()
                            // On this path the cursor is halved after the read, and the previous
                            // character code is shifted right by an amount taken from the byte,
                            // delta and xorMask.
                            dg.current = (dg.previous.code shr ((value % delta).toByte().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            // The cursor moves down by one; the unmasked byte plus delta is XORed
                            // with xorMask and added to the previous code, so a byte of 3 with
                            // delta 0, mask 0 and previous 'a' (97) gives 'd' (100).
                            dg.current = ((((encodedBytes!![dg.cursor--].toLong() xor XOR_KEY).toInt().toByte() + delta)
                                .toByte().toInt() xor xorMask.toInt()) + dg.previous.code).toChar()
                        }
                    } else {
                        // Same step as the byte branch, but it reads a short entry and narrows the
                        // sum to a short.
                        dg.current = ((((encodedShortTable!![dg.cursor--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                            .toShort().toInt() xor xorMask.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
            }
            // The result is stored even when the builder is empty.
            out[0] = builder.toString()
        }

        private fun buildDecodedString(
            base: Byte,
            start: Byte,
            count: Short,
            out: Array<Any?>
        ) {
            // The output holds count * 4 + 1 bytes, so a count of 2 gives 9; the first byte is 110
            // - base * 2, and each next byte adds table[index] to the running value.
            var index = 3 - start * 2
            val size = count * 4 + 1
            var pos = -1
            var value = 110 - base * 2
            val table = encodedByteTable
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) value += last
            while (true) {
                pos++
                index++
                bytes[pos] = value.toByte()
                // The loop returns right after writing the last byte, so the table is read size -
                // 1 times.
                if (pos == last) {
                    // one char per byte, high byte zero
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }
    }
}
