/*
 * Holds a label with a mutable ProviderState kind, with value-style equality and hashing and a
 * text form built from three fragments rebuilt at run time. decode gets a fragment's length
 * through invokeStatic, then rebuilds its characters from byteTable or shortTable, each one offset
 * from the character before it. invokeStatic resolves static methods reflectively, caches them in
 * ReflectionCache.methodCache by key, and gets their names from buildName. decode writes into a
 * one-slot array, so toString reads each fragment before the next call.
 */
package o

import shared.ProviderState

import java.lang.reflect.Method

/**
 * kind is a var that feeds hashCode, so changing it while an instance is in a hash-based
 * collection leaves the instance under the wrong bucket.
 */
class IssuingDistributionPoint(val label: String, var kind: ProviderState) {

    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decode(-1230267983, 0.toByte(), 463567417, 67.toShort(), -105, decoded)
        // The fragments go before label, between label and kind, and after kind, and each one is
        // interned.
        val builder = StringBuilder((decoded[0] as String).intern()).append(label)
        decode(-1230268019, 0.toByte(), 463567443, 41.toShort(), -105, decoded)
        builder.append((decoded[0] as String).intern()).append(kind)
        decode(-1230268022, 0.toByte(), 463567459, (-120).toShort(), -105, decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    override fun hashCode(): Int = label.hashCode() * 31 + kind.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssuingDistributionPoint) return false
        if (label != other.label) return false
        // kind is compared by identity, not equals, so two distinct ProviderState objects that are
        // equal still make the points unequal.
        return kind === other.kind
    }

    companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val OFFSET_SEED = 285256345
        private const val BASE_SEED = -178376906
        private const val FIRST_CHAR_SEED = -1140176447
        /**
         * Its size is passed as nameLength in the length lookups, and buildName adds its bytes as
         * steps.
         */
        private val NAME_TABLE = byteArrayOf()
        /**
         * decode reads encoded entries from byteTable when it is non-null and falls back to
         * shortTable otherwise.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        // Decodes one encoded string of this class into out[0].
        private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val builder = StringBuilder()
            // The length comes from a reflective static call on lengthKey and BASE_SEED. A result
            // of -1 means the length must be read from the tables instead.
            var length = invokeStatic(-2013912985, '\u3a43', 1518, 41, NAME_TABLE.size,
                    arrayOf<Class<*>>(Int::class.java, Int::class.java), lengthKey, BASE_SEED) as Int
            val fromTable = length == -1
            if (fromTable) {
                val table = byteTable
                val converted = if (table != null) {
                    ByteArray(table.size) {
                        invokeStatic(26780931, '\u0000', 2057, 20, 3,
                                arrayOf<Class<*>>(Int::class.java), table[it].toInt()) as Byte
                    }
                } else {
                    null
                }
                length = if (converted != null) {
                    val index = invokeStatic(-2013912985, '\u3a43', 1518, 41, NAME_TABLE.size,
                            arrayOf<Class<*>>(Int::class.java, Int::class.java), offset, OFFSET_SEED) as Int
                    ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (BASE_SEED.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(OFFSET_SEED.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (BASE_SEED.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing.
            if (length > 0) {
                val end = offset + length - 2
                val start = (OFFSET_SEED.toLong() xor XOR_KEY).toInt() + end
                // Reading starts at start, plus one when the length came from the tables, and
                // moves backward one entry per character.
                state.index = (if (fromTable) 1 else 0) + start
                // The reflective call fills state.current with the first character. Each later
                // character is its table value plus shift, XORed with mask, plus the code of the
                // previous character, so the order of the characters matters.
                val target = invokeStatic(-225920088, '\u0000', 2057, 20, 0,
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        state, seed, FIRST_CHAR_SEED, builder) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                val table = byteTable
                val xored = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = xored != null
                state.position = 1
                // position starts at 1 because the first character has already been appended, so
                // the loop adds length - 1 more.
                while (state.position < length) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Looks up (and caches) a static method of a dynamically loaded class and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun invokeStatic(key: Int, classKey: Char, classOffset: Int, classLength: Int, nameLength: Int,
                                 parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // On a miss, the owner class is loaded and the method is found by a name from
                // buildName. The method is then cached under key for later calls.
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0.toByte(), nameLength, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invocation wraps failures, so the cause is rethrown when it is
                // present, and the caught throwable otherwise.
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_TABLE into out[0].
        private fun buildName(tableStart: Int, lengthAdjust: Byte, valueAdjust: Int, out: Array<Any?>) {
            // With lengthAdjust 0, length is 1 - 0 = 1, so the loop stores value once and returns
            // at index 0 without reading NAME_TABLE.
            val length = 1 - lengthAdjust * 2
            var value = 110 - valueAdjust * 2
            var position = 3 - tableStart * 4
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xFF so that the char code stays in 0..255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += table[position]
                index++
            }
        }
    }
}
