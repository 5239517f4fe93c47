/*
 * Holds one transfer entry (an id, a title, an optional subtitle and details, a reference and an
 * integer type) and gives it value equality, a hash and a text form. toString builds the text by
 * pairing each field with a label that decodeChars or decodeTable produces at run time and writes
 * into a one-slot array. The decoders reach helper methods by reflection: they check
 * ReflectionCache.methodCache under a fixed integer key first, and store the resolved Method there
 * otherwise. Most methods also advance shared companion counters, each kept in 0..127 by adding a
 * constant to the other counter modulo 128.
 */
package shared

import o.CipherState as MRTDData
import java.lang.reflect.Method

/**
 * All six fields are private and immutable. Outside code reads them through the getters, and getId
 * goes through the companion's dispatch rather than reading the field directly.
 */
class TransferRecord(
    private val id: Long,
    private val title: String,
    private val subtitle: String?,
    private val details: String?,
    private val reference: String,
    private val type: Int
) {
    /**
     * Fixes id at 0L. Because equals and hashCode both include id, two records made this way with
     * the same other fields hash alike, and equals goes on to compare the remaining fields.
     */
    constructor(title: String, subtitle: String?, details: String?, reference: String, type: Int) :
        this(0L, title, subtitle, details, reference, type)

    /**
     * Emits label and value pairs in the order id, title, subtitle, details, reference, type, then
     * a closing piece. StringBuilder appends a null subtitle or details as the four letters null.
     */
    override fun toString(): String {
        val id = this.id
        val title = this.title
        val subtitle = this.subtitle
        val details = this.details
        val reference = this.reference
        val type = this.type
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(prefixChars, 0, prefixOut)
        // The cast to String holds because each decoder assigns out[0] before returning. intern()
        // makes repeated calls share one canonical String per label.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(id)
        val titleOut = arrayOfNulls<Any>(1)
        // The title, subtitle, details and type labels share length code -42 and seed 81446564.
        // They differ only in mask, delta and start index, which choose where the table run begins
        // and how each char is unmasked.
        decodeTable((-8).toByte(), -42, (-102).toShort(), -1411065643, 81446564, titleOut)
        val builder1 = builder.append((titleOut[0] as String).intern()).append(title)
        val subtitleOut = arrayOfNulls<Any>(1)
        decodeTable((-103).toByte(), -42, (-1).toShort(), -1411065636, 81446564, subtitleOut)
        val builder2 = builder1.append((subtitleOut[0] as String).intern()).append(subtitle)
        val detailsOut = arrayOfNulls<Any>(1)
        decodeTable((-78).toByte(), -42, 35.toShort(), -1411065621, 81446564, detailsOut)
        val builder3 = builder2.append((detailsOut[0] as String).intern()).append(details)
        val referenceChars = charArrayOf()
        val referenceOut = arrayOfNulls<Any>(1)
        decodeChars(referenceChars, 0, referenceOut)
        val builder4 = builder3.append((referenceOut[0] as String).intern()).append(reference)
        val typeOut = arrayOfNulls<Any>(1)
        decodeTable((-55).toByte(), -42, (-126).toShort(), -1411065613, 81446564, typeOut)
        val builder5 = builder4.append((typeOut[0] as String).intern()).append(type)
        val suffixChars = charArrayOf()
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(suffixChars, 0, suffixOut)
        val result = builder5.append((suffixOut[0] as String).intern()).toString()
        // Only the shared counters change here; the result is already complete.
        val step = accessTock + 115
        accessTick = step % 128
        return result
    }

    /**
     * Applies the standard 31-multiplier chain over id, title, subtitle, details, reference and
     * type, in that order. A null subtitle or details counts as 0, and Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int {
        var detailsHash = 0
        // Long.hashCode xors the high and low 32 bits of id.
        val idHash = id.hashCode()
        val titleHash = title.hashCode()
        val subtitle = this.subtitle
        val subtitleHash: Int
        if (subtitle == null) {
            subtitleHash = 0
        } else {
            subtitleHash = subtitle.hashCode()
            val step = accessTick + 77
            accessTock = step % 128
        }
        val details = this.details
        // A null details leaves detailsHash at its initial 0.
        if (details != null) {
            val step = accessTock + 47
            accessTick = step % 128
            if (step % 2 == 0) {
                detailsHash = details.hashCode()
            } else {
                detailsHash = details.hashCode()
                throw ArithmeticException("/ by zero")
            }
        }
        // Example with field hashes id 1, title 2, reference 3, type 4 and both optional fields
        // null: (1*31+2)*31 = 1023, then 1023*31 = 31713, 31713*31+3 = 983106, and 983106*31+4 =
        // 30476290.
        return (((subtitleHash + (idHash * 31 + titleHash) * 31) * 31 + detailsHash) * 31 + reference.hashCode()) * 31 +
            type.hashCode()
    }

    /**
     * Returns the title field as stored; the counter steps around the read write only accessTick.
     */
    fun getTitle(): String {
        val step = accessTock + 99
        accessTick = step % 128
        val title = this.title
        val check = accessTock + 125
        accessTick = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return title
    }

    /**
     * Returns reference as stored, after writing accessTock from accessTick.
     */
    fun getReference(): String {
        val step = accessTick + 23
        accessTock = step % 128
        val reference = this.reference
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return reference
    }

    fun getType(): Int {
        val step = accessTock + 43
        accessTick = step % 128
        val type = this.type
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return type
    }

    fun getSubtitle(): String? {
        val step = accessTick + 71
        accessTock = step % 128
        val subtitle = this.subtitle
        val check = accessTock + 81
        accessTick = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return subtitle
    }

    /**
     * Reads details and updates both shared counters before returning it.
     */
    fun getDetails(): String? {
        val step = accessTock + 53
        accessTick = step % 128
        val details = this.details
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val check = accessTick + 51
        accessTock = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return details
    }

    /**
     * Passes this and its identity hash to dispatch, which ends by returning readId(args). readId
     * casts back to TransferRecord and yields the boxed id, which the as Long cast unboxes.
     */
    fun getId(): Long {
        return dispatch(arrayOf<Any?>(this), -1778533944, 1778533944, System.identityHashCode(this)) as Long
    }

    /**
     * Checks identity, then class, then id, title, subtitle, details, reference and type, leaving
     * at the first difference. The String fields use Kotlin ==, so two null subtitles or two null
     * details count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val step = accessTick + 117
        accessTock = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (this === other) {
            return true
        }
        // Null and objects of other classes end here with false.
        if (other !is TransferRecord) {
            return false
        }
        if (id != other.id) {
            val idStep = accessTick + 121
            accessTock = idStep % 128
            return idStep % 2 == 0
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (details != other.details) {
            return false
        }
        if (reference != other.reference) {
            val first = accessTock + 111
            accessTick = first % 128
            val second = accessTock + 33
            accessTick = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        // Reached only when every earlier field matches, so type alone decides the result.
        return type == other.type
    }

    /**
     * Holds the decoder keys and tables, the shared counters, and the helpers behind toString and
     * getId. All of it is static state shared by every instance.
     */
    companion object {
        // Seed bytes for building reflective method names.
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int
        /**
         * These stay at their defaults here. initKeys fills charKey, tableOffset, lengthKey,
         * shiftKey and byteTable from the init block, which must stay below these declarations;
         * otherwise their initializers would overwrite what initKeys sets.
         */
        private var charKey: Long = 0L
        private var tableOffset: Int = 0
        private var lengthKey: Int = 0
        private var shiftKey: Int = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        // Control-flow counters used by the obfuscated branches.
        private var decodeTick: Int = 0
        /**
         * Each Tock counter starts at 1 and each Tick at 0. Every update writes one counter from
         * its partner plus a constant, modulo 128.
         */
        private var decodeTock: Int = 1
        private var accessTick: Int = 0
        private var accessTock: Int = 1

        /**
         * Runs once when the class is first initialized, so every decoder sees the keys that
         * initKeys assigns.
         */
        init {
            nameSeed = 222
            initKeys()
            val step = accessTock + 15
            accessTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static entry used by getId. args[0] must be a TransferRecord because readId casts it,
         * and the returned value is that record's id as a boxed Long.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, left: Int, right: Int, identity: Int): Any {
            val mixed = left * 905 + right * -903 +
                ((left.inv() or identity).inv() or (identity.inv() or right).inv()) * -1808 +
                ((left.inv() or right.inv() or identity).inv() or (identity.inv() or left or right).inv()) * 904 +
                ((left.inv() or right).inv() or (right.inv() or identity).inv() or (identity.inv() or left).inv()) * 904
            return readId(args)
        }

        // Decodes an obfuscated string from a char array into out[0].
        private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
            // Expands chars with MRTDData.transform, using charKey xored with a fixed constant. It
            // then rewrites every char from index 4 onward in place, so the first four chars stay
            // as a rolling key.
            val data = MRTDData()
            val decoded = MRTDData.transform(charKey xor -0x3D9CC8E7288DA91CL, chars, length)
            data.index = 4
            val step = decodeTick + 77
            decodeTock = step % 128
            // Nothing in the loop body itself advances data.index. The second reflective call
            // receives data and must move it forward for the loop to end.
            while (data.index < decoded.size) {
                val loopStep = decodeTock + 99
                decodeTick = loopStep % 128
                data.offset = data.index - 4
                val position = data.index
                // Each char is xored with the key char at index % 4, which lies in 0..3 and is
                // never rewritten; for example, index 9 pairs with key char 1.
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = charKey
                val next = try {
                    // Resolved through ReflectionCache.resolveClass and getMethod on first use and
                    // cached under -1783642377. It is then invoked statically, with a null
                    // receiver, on the xored code, the offset counted from index 4 and charKey,
                    // and returns the replacement Char.
                    var method = ReflectionCache.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception; the caught throwable
                    // itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                decoded[position] = next
                try {
                    var method = ReflectionCache.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so a decoded array of 10 chars gives a 6-char label. Fewer
            // than 4 chars would make the count negative and make the String constructor throw.
            val result = String(decoded, 4, decoded.size - 4)
            val endStep = decodeTick + 29
            decodeTock = endStep % 128
            out[0] = result
        }

        // Decodes an obfuscated string from the byte or short table into out[0].
        private fun decodeTable(mask: Byte, lengthCode: Int, delta: Short, start: Int, seed: Int, out: Array<Any?>) {
            // Gets a length from lengthCode and lengthKey through a reflective helper; a result of
            // -1 means the length is read from a table instead. A positive length yields that many
            // chars. The first is cursor.current after a reflective call on cursor; each later one
            // is read backwards from a table and added to the previous char.
            val cursor = TableCursor()
            val builder = StringBuilder()
            val key = lengthKey
            // Uses the same helper key, -2013912985, as the index lookup below, so whichever call
            // resolves it first caches it for both.
            var length = try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthCode, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is kept as 1 or 0 and reused below, where it adds one to the start
            // position.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    // Passes each byte of byteTable through a reflective helper cached under
                    // 26780931. copy ends up non-null exactly when byteTable is, and that picks
                    // the table the length is read from.
                    val copyStep = decodeTock + 109
                    decodeTick = copyStep % 128
                    val size = table.size
                    copy = ByteArray(size)
                    for (index in 0 until size) {
                        val itemStep = decodeTock + 47
                        decodeTick = itemStep % 128
                        val item = table[index]
                        copy[index] = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, item.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    copy = table
                }
                if (copy != null) {
                    val tableStep = decodeTock + 125
                    decodeTick = tableStep % 128
                    val source = byteTable
                    val offset = tableOffset
                    // The same two-int helper turns start and tableOffset into the index of the
                    // length entry in byteTable.
                    val index = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Unmasks the byte at index, adds the unmasked lengthKey and narrows to a
                    // signed byte. The length therefore lies in -128..127, and only positive
                    // values produce chars. Both xors narrow the long constant, so only its low
                    // bits take effect.
                    length = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Taken only when byteTable is null. It reads the length from shortTable at
                    // the unmasked tableOffset plus start, narrowed to a short.
                    length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong() xor
                        0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Reading starts near the end of the run and moves down. For example, if the
                // unmasked offset plus start is 100 and length is 5, base is 103, and the start
                // position is 103, or 104 when the length came from the table.
                val base = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
                val adjust: Int
                if (fromTable != 0) {
                    adjust = 1
                } else {
                    adjust = 0
                    val adjustStep = decodeTick + 29
                    decodeTock = adjustStep % 128
                }
                cursor.position = adjust + base
                val shift = shiftKey
                // Cached under -225920088. It receives cursor, seed, shiftKey and builder, and
                // returns the StringBuilder that takes the first char, cursor.current.
                val target = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameSize = nameBytes.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), nameSize.toShort(), (nameSize - 4).toByte().toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, cursor, seed, shift, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                // previous carries the last char forward, since each next char is built relative
                // to it.
                cursor.previous = cursor.current
                var decodedTable = byteTable
                if (decodedTable != null) {
                    val decodeStep = decodeTick + 65
                    decodeTock = decodeStep % 128
                    val size = decodedTable.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (decodedTable[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    decodedTable = copy
                }
                // useBytes depends only on whether byteTable is non-null. When it is, chars come
                // from byteTable; otherwise they come from shortTable.
                val useBytes = if (decodedTable != null) 1 else 0
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more.
                cursor.count = 1
                while (cursor.count < length) {
                    if (useBytes == 0) {
                        val shorts = shortTable
                        val position = cursor.position--
                        val item = (shorts!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        // Each char is the unmasked entry plus delta, narrowed, xored with mask
                        // and added to the previous char code. For example, entry 3, delta 2, mask
                        // 1 and previous 'A' (65) give (5 xor 1) + 65 = 69, which is 'E'.
                        // position-- reads the current entry and then steps one lower.
                        cursor.current = (((item + delta).toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    } else {
                        // Byte variant of the same formula, which narrows to a byte instead of a
                        // short before the xor with mask.
                        cursor.current = ((((byteTable!![cursor.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            delta).toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // Always assigned, so callers can cast out[0] to String.
            out[0] = builder.toString()
        }

        /**
         * Reads the id of args[0]. The cast throws ClassCastException if that slot holds anything
         * but a TransferRecord.
         */
        private fun readId(args: Array<Any?>): Any {
            val record = args[0] as TransferRecord
            val step = accessTock + 111
            accessTick = step % 128
            val id: Long
            if (step % 2 != 0) {
                id = record.id
                throw NullPointerException()
            } else {
                id = record.id
            }
            val check = accessTock + 23
            accessTick = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return id
        }

        /**
         * Assigns the fixed keys used by the decoders. It is called only from init, so it runs
         * once per class load.
         */
        private fun initKeys() {
            charKey = 3011923039945138516L
            tableOffset = -1589311371
            lengthKey = -178376841
            shiftKey = 242947798
            byteTable = byteArrayOf()
        }

        // Builds a method name from the seed bytes into out[0].
        private fun decodeName(startCode: Short, valueCode: Short, sizeCode: Short, out: Array<Any?>) {
            // Builds sizeCode * 3 + 1 chars. The first has code valueCode * 2 + 102, and each
            // later one adds the next signed byte of nameBytes, read from index startCode * 4 + 4
            // onward. For sizeCode 1, that is 4 chars from 3 bytes.
            var value = valueCode * 2 + 102
            val source: ByteArray? = nameBytes
            val size = sizeCode * 3 + 1
            val start = startCode * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            var position = start
            if (source == null) {
                position++
                value = start + last
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xFF maps each stored byte to a char in 0..255 instead of a
                    // negative code.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Reads one byte per char after the first, so nameBytes must hold at least size -
                // 1 bytes past start. value keeps growing as an Int, and only the store into
                // result truncates it to a byte.
                val item = source!![position]
                index = next
                position++
                value += item
            }
        }
    }
}
