/*
 * Holds a map of named MessageTemplate values, with equality and hash taken from the map alone and
 * a toString that wraps the map's text in two strings rebuilt at runtime by decode. decode finds
 * static helpers by reflection through DecoderRuntime, caches each Method in methodCache under an
 * integer key, and feeds them its arguments and the companion seeds; decodeName builds the helper
 * names from nameTable. Results come back through out[0].
 */
package o

import core.MessageTemplate

import java.lang.reflect.Method

/**
 * The map is stored by reference, so later changes to a mutable map passed in show up here and in
 * equals and hashCode.
 */
class MessageTemplates(private val messageTemplateMap: Map<String, MessageTemplate>) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // decode stores a String in out[0] on every normal return, an empty one when the length is
        // not positive, so the cast below holds.
        decode(1066969547, 44.toByte(), -480139373, 18.toShort(), -6, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(messageTemplateMap)
        val suffix = arrayOfNulls<Any>(1)
        decode(1066969505, 20.toByte(), -480139321, (-40).toShort(), -6, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val result = messageTemplateMap.hashCode()
        return result
    }

    public fun getMessageTemplateMap(): Map<String, MessageTemplate> = messageTemplateMap

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplates) return false

        // Map equality compares entries by content, so maps of different classes or insertion
        // orders with the same pairs are equal.
        return messageTemplateMap == other.messageTemplateMap
    }

    companion object {
        /**
         * Values are XORed with MASK as Longs and then cut with toInt, so only MASK's low 32 bits,
         * or fewer after a byte or short cut, matter.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val shortTable: ShortArray? = null
        private val nameTable: ByteArray? = byteArrayOf()
        private val offsetSeed: Int = -373262541
        private val lengthSeed: Int = -178376869
        private val keySeed: Int = 892959190
        private val byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the byte or short table and stores it in out[0].
        private fun decode(key: Int, xorKey: Byte, offsetKey: Int, addKey: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries the read position, the current and previous characters and the count
            // between the reflective helper call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // The two-int helper is looked up once, then reused from methodCache; here it
                // turns lengthKey and lengthSeed into the length.
                var method: Any? = DecoderRuntime.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = nameTable!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(-1, nameLength, (nameLength - 4).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // invoke wraps helper exceptions in InvocationTargetException, so the cause is
                // rethrown to surface the original; a cause-less failure is rethrown as is.
                throw e.cause ?: e
            }
            // A length of -1 means the length is stored in a table and read below; any other value
            // is used directly.
            val fromByteTable = length == -1
            if (fromByteTable) {
                var table = byteTable
                if (table != null) {
                    // Each byte passes through a one-int helper into a new array; only the local
                    // table changes, and byteTable stays as it was.
                    val decoded = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        val value: Byte = try {
                            var method: Any? = DecoderRuntime.methodCache.get(26780931)
                            if (method == null) {
                                val owner = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (first + 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, (second - 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                    }
                    table = decoded
                }
                // A non-null local table reads the length from byteTable at a helper-computed
                // index, otherwise from shortTable; the masked lengthSeed is added and the sum is
                // cut to a byte or short.
                length = if (table != null) {
                    val index: Int = try {
                        var method: Any? = DecoderRuntime.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = nameTable!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, nameLength, (nameLength - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offsetKey, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![index].toLong() xor MASK).toInt().toByte() + (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(offsetSeed.toLong() xor MASK).toInt() + offsetKey].toLong() xor MASK).toInt().toShort()
                            + (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Entries are read backwards via position--, so start marks the segment's last
                // entry; the byte path starts one entry further on.
                val start = (offsetSeed.toLong() xor MASK).toInt() + (offsetKey + length - 2)
                val extra = if (fromByteTable) 1 else 0
                state.position = extra + start
                // The four-argument helper takes the state, the key pair and the builder; its
                // return is used as the StringBuilder receiving the first character.
                val result: Any? = try {
                    var method: Any? = DecoderRuntime.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        DecoderRuntime.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, keySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    copy = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        copy[i] = (table[i].toLong() xor MASK).toInt().toByte()
                        i++
                    }
                } else {
                    copy = table
                }
                val fromBytes = copy != null
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        // Each character is the masked entry plus addKey, cut to the table's
                        // width, XORed with xorKey, plus the previous character's code: an
                        // entry-plus-addKey of 5, xorKey 3 and previous 'a' (97) give 6 + 97 =
                        // 103, 'g'. An error in one character carries into every later one.
                        state.current = ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + addKey).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + addKey).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Rebuilds a reflected method name from nameTable and stores it in out[0].
        private fun decodeName(first: Int, second: Byte, third: Byte, out: Array<Any?>) {
            // The first byte is 110 minus twice second; each later byte is the previous value
            // minus the next nameTable entry.
            var value = 110 - second * 2
            val table = nameTable
            // The name has 1 - 4 * third bytes: third = 0 gives one byte from the initial value
            // with no table read, third = -1 gives five, and third >= 1 makes ByteArray throw.
            val size = 1 - third * 4
            // index rises before each read, so with first = -1 the first entry read is index 4.
            var index = first + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = index + -last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned
                    // value with a zero high byte, giving chars in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val next = table!![index]
                position++
                value += -next
            }
        }
    }
}
