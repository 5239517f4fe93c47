/*
 * Holds one nullable list of MatrixHCECard, exposed through the matrixCards property, and bases
 * toString, hashCode and equals on that list alone. toString surrounds the list's text with two
 * strings that decryptString rebuilds into a one-slot output array. decryptString builds a key
 * table and a shift through methods that cachedMethod looks up by reflection and keeps in
 * ReflectionCache.methods, naming them with buildName. The companion's counters and flags are
 * static, so every holder instance and every call shares and updates the same values.
 */
package common

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class MatrixCardsHolder(cards: List<MatrixHCECard>?) {

    // The constructor argument is not kept; the list starts out as null.
    private var cards: List<MatrixHCECard>? = null

    /**
     * Both secondary constructors end at the primary one with a null list, so a new holder has no
     * cards until matrixCards is set.
     */
    constructor(marker: Byte) : this(null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        val list = cards
        val prefix = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), prefix)
        val start = (prefix[0] as String).intern()
        // StringBuilder.append on a null list appends the text "null", so an empty holder still
        // prints.
        val builder = StringBuilder(start).append(list)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(-105), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // The shared cycle counters are reduced modulo 128, so they stay within 0..127.
        val step = cycleA + 77
        cycleB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Getter and setter both work on the private cards field, and that field is the only state
     * that equals and hashCode compare.
     */
    var matrixCards: List<MatrixHCECard>?
        get() {
            val step = cycleA + 79
            cycleB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val list = this.cards
            val next = cycleB + 117
            cycleA = next % 128
            return list
        }
        set(cards) {
            val step = cycleB + 35
            cycleA = step % 128
            this.cards = cards
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

    /**
     * Two holders that are equal have equal lists, so they get the same hash, and a null list
     * gives 0.
     */
    override fun hashCode(): Int {
        val step = cycleA + 61
        cycleB = step % 128
        val list = cards
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (list != null) {
            return list.hashCode()
        }
        val next = cycleB + 87
        cycleA = next % 128
        return 0
    }

    /**
     * Identity first, then type, then the lists compared with Kotlin's null-aware equality, so two
     * holders with null lists are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is MatrixCardsHolder) {
            val step = cycleB + 11
            cycleA = step % 128
            return false
        }
        if (cards != obj.cards) {
            return false
        }
        val step = cycleA + 105
        cycleB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 244
        private var cursorA = 0
        private var cursorB = 1
        private var cycleA = 0
        private var cycleB = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetShift = -1975575430
        private var useChars = true
        private var useBytes = true

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

        /**
         * On a cache miss the owner class is loaded first and the name built second, then
         * getMethod resolves a public method with these parameter types. The result is stored
         * under cacheKey, so later calls with the same key skip the reflective lookup.
         */
        private fun cachedMethod(
            cacheKey: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Short,
            vararg parameterTypes: Class<*>
        ): Method {
            var method = ReflectionCache.methods[cacheKey]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildName(0, 0, nameSeed, name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods[cacheKey] = method
            }
            return method as Method
        }

        /**
         * Calls the cached method with a null receiver, which works only for a static method, and
         * passes the cursor as both arguments. The bytes and chars loops in decryptString never
         * change cursor.index themselves, so they end only if this call moves it.
         */
        private fun advance(cursor: DecryptCursor) {
            unwrapping {
                cachedMethod(
                    -1584789702, 1597, 19, nameBytes.size.toByte().toShort(),
                    Any::class.java, Any::class.java
                ).invoke(null, cursor, cursor)
            }
        }

        // Rebuilds an obfuscated string and stores it in out[0].
        private fun decryptString(
            selector: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // A fresh cursor per call keeps index and length out of shared state.
            val cursor = DecryptCursor()
            val source = alphabet
            val key: CharArray?
            if (source != null) {
                cursorB = (cursorA + 87) % 128
                key = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val step = cursorA + 33
                    cursorB = step % 128
                    key[i] = unwrapping {
                        cachedMethod(678113782, 456, 37, 0, Int::class.javaPrimitiveType!!)
                            .invoke(null, source[i].code) as Char
                    }
                    if (step % 2 != 0) {
                        i++
                    } else {
                        i = i shr 1
                    }
                }
            } else {
                // With a null alphabet the key stays null.
                key = source
            }
            // The shift comes from passing alphabetShift through another cached method and is
            // subtracted from each looked-up key character.
            val shift = unwrapping {
                cachedMethod(1899903855, 1410, 37, 1, Int::class.javaPrimitiveType!!)
                    .invoke(null, alphabetShift) as Int
            }
            // useBytes is checked first and starts out true, so this branch runs unless the flag
            // is changed.
            if (useBytes) {
                val input = bytes!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front. With length 3, result[0] uses input[2] and
                    // result[2] uses input[0]. The byte plus offset picks the key entry, so offset
                    // 127 and byte -100 read key[27].
                    result[cursor.index] =
                        (key!![input[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useChars) {
                val input = chars!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = cursorA + 101
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        result[cursor.index] =
                            (key!![input[cursor.length + cursor.index].code ushr offset].code shl shift).toChar()
                    } else {
                        result[cursor.index] =
                            (key!![input[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    }
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            // The selector branch moves cursor.index forward itself instead of calling advance.
            val input = selector!!
            cursor.length = input.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                cursorA = (cursorB + 17) % 128
                result[cursor.index] =
                    (key!![input[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * Writes length * 4 + 1 bytes: the first is 101 - seed, and each later one subtracts the
         * next source byte, starting at index 4 - offset * 3. With length 0 the size is 1, so only
         * the first value is written, and the method returns before reading source.
         */
        private fun buildName(length: Byte, offset: Int, seed: Short, out: Array<Any?>) {
            var index = 4 - offset * 3
            var value = 101 - seed
            val source = nameBytes
            var position = -1
            val size = length * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + -index
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[index]
                index++
            }
        }
    }
}
