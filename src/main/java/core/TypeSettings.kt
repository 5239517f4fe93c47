/*
 * Holds four nullable settings, a ValueType, two Boolean flags and a label, and compares, hashes
 * and prints them by value. Most setters write their field directly, but setSecond passes an array
 * of this and the value to assignSecond, which does the store. toString joins the field values
 * with text pieces produced by decodeString. decodeString maps index arrays through charTable,
 * using methods it finds by reflection. Each of those methods is cached in ReflectionCache.methods
 * under a fixed Int key, with its name built by decodeSeed on first use. The companion fields are
 * state shared by every call.
 */
package core

import java.lang.reflect.Method

class TypeSettings {

    /**
     * Ignores kseq and delegates with four nulls, so the result matches the no-argument form.
     */
    constructor(kseq: Byte) : this(null, null, null, null)

    // The values passed in are not stored; every field starts out null.
    constructor(type: ValueType?, first: Boolean?, second: Boolean?, label: String?)

    /**
     * Goes through the Byte constructor with 0, so all four fields stay null until the setters
     * run.
     */
    constructor() : this(0.toByte())

    /**
     * All four fields are nullable, and equals, hashCode and toString each accept null as an
     * ordinary value.
     */
    private var type: ValueType? = null
    private var first: Boolean? = null
    private var second: Boolean? = null
    private var label: String? = null

    /**
     * Appends type, first, second and label in that order, each after a separator from
     * decodeString, then a closing piece. A null field appends as the text null, as
     * StringBuilder.append does.
     */
    override fun toString(): String {
        val type = this.type
        val first = this.first
        val second = this.second
        val label = this.label
        // decodeString returns nothing and writes its String into slot 0, so each piece needs its
        // own one-element array before the cast.
        val head = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(type)
        val firstSeparator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), firstSeparator)
        builder.append((firstSeparator[0] as String).intern()).append(first)
        val secondSeparator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), secondSeparator)
        builder.append((secondSeparator[0] as String).intern()).append(second)
        val labelSeparator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), labelSeparator)
        builder.append((labelSeparator[0] as String).intern()).append(label)
        val tail = arrayOfNulls<Any>(1)
        // Unlike the four earlier pieces, the closing piece is built from a one-element index
        // array.
        decodeString(null, 127, null, byteArrayOf(-94), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    fun setType(type: ValueType?) {
        this.type = type
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setFirst(first: Boolean?) {
        this.first = first
    }

    fun getFirst(): Boolean? {
        return this.first
    }

    fun getLabel(): String? {
        return this.label
    }

    fun getType(): ValueType? {
        return this.type
    }

    fun setSecond(second: Boolean?) {
        // assignSecond reads only the array of this and the new value, so the three Int arguments,
        // including the identity hash, do not change what is stored.
        assignSecond(arrayOf(this, second), -125426273, 125426273, System.identityHashCode(this))
    }

    fun getSecond(): Boolean? {
        return this.second
    }

    override fun hashCode(): Int {
        val type = this.type
        val first = this.first
        val second = this.second
        val label = this.label
        // Combines the fields with multiplier 31 and uses 0 for each null field, matching equals,
        // which checks the same four fields. Example: with only first = true, Boolean's hash 1231
        // becomes 1231·31·31 = 1182991.
        return ((((type?.hashCode() ?: 0) * 0x1F + (first?.hashCode() ?: 0)) * 0x1F + (second?.hashCode() ?: 0)) * 0x1F + (label?.hashCode() ?: 0x0))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TypeSettings) {
            return false
        }

        val that = other as TypeSettings

        // The comparisons use ==, so type and label are matched by their equals, and two nulls
        // count as equal.
        if (this.type != that.type) {
            return false
        }
        if (this.first != that.first) {
            return false
        }
        if (this.second != that.second) {
            return false
        }
        if (this.label != that.label) {
            return false
        }
        return true

    }

    companion object {

        /**
         * Passed to the reflected shift method in decodeString; the Int it returns is subtracted
         * from every output char.
         */
        private var seedValue = -1975575485
        /**
         * Holds the per-step deltas for decodeSeed, and its size also seeds the method name built
         * in advance.
         */
        private val seedBytes: ByteArray? = byteArrayOf()
        /**
         * decodeString checks the flags in order: the first true flag picks the byte input, then
         * the char input; otherwise it uses the int input.
         */
        private var useFirstPath = true
        private var useSecondPath = true
        private val seedLength = 0x72
        /**
         * decodeString remaps each char through a reflected Int method before it indexes into the
         * table.
         */
        private var charTable: CharArray? = charArrayOf()

        // Stores the Boolean in args[1] as the second flag of the TypeSettings in args[0].
        @JvmStatic
        fun assignSecond(ksumprice: Array<Any?>, ksyllables: Int, kfruits: Int, kseq: Int): Any? {
            // Throws ClassCastException if args[0] is not a TypeSettings or args[1] is neither a
            // Boolean nor null; on success it returns null.
            val `this` = ksumprice[0] as TypeSettings
            val second = ksumprice[1] as Boolean?
            `this`.second = second
            return null
        }

        // Builds a member name from the seed table for the reflective lookups.
        @JvmStatic
        private fun decodeSeed(ksumprice: Byte, ksyllables: Int, kfruits: Short, kseq: Array<Any?>) {
            // The output is kfruits*4+1 bytes long. The first byte is 101 - ksumprice, and each
            // later byte subtracts the next seedBytes entry, read from index 4 - 3*ksyllables.
            // Example: kfruits 2 gives 9 bytes and reads 8 deltas.
            var sequenceCursor = 101 - ksumprice
            val positionCursor = 4 - ksyllables * 3
            val newByteCount = kfruits * 4 + 1
            val stringTerminatorCodeID = seedBytes
            val outputBuffer = ByteArray(newByteCount)
            var writeIndex = 0
            var readIndex = positionCursor
            // When there is no table, the read index moves one step and the starting value becomes
            // the length minus the start index.
            if (stringTerminatorCodeID == null) {
                readIndex++
                sequenceCursor = newByteCount + -positionCursor
            }
            while (true) {
                outputBuffer[writeIndex] = sequenceCursor.toByte()
                writeIndex++
                if (writeIndex == newByteCount) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // newByteCount.
                    kseq[0] = String(outputBuffer, charset = Charsets.ISO_8859_1)
                    return
                }
                val delta = stringTerminatorCodeID!![readIndex]
                readIndex++
                sequenceCursor += -delta
            }
        }

        // Moves the cursor on through a reflectively looked-up helper.
        @JvmStatic
        private fun advance(ambiguity: DecodeCursor) {
            try {
                // The Method is cached under a fixed key, so the name is built and looked up only
                // on the first call.
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val nameSeed = seedBytes!!.size.toByte()
                    val nameOffset = (nameSeed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeSeed(nameSeed, nameOffset.toInt(), nameOffset.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, ambiguity, ambiguity)
            } catch (resourceChecker: Throwable) {
                // Reflection wraps whatever the target throws, so the cause is rethrown to give
                // callers the original exception.
                throw resourceChecker.cause ?: resourceChecker
            }
        }

        // Decodes one of the int, char or byte index arrays into a string written to ksum1[0].
        @JvmStatic
        private fun decodeString(ksumprice: IntArray?, ksyllables: Int, kfruits: CharArray?, kseq: ByteArray?, ksum1: Array<Any?>) {
            // The cursor holds index and length. The byte and char loops rely on advance to move
            // index, so they end only when that helper steps it.
            val ambiguity = DecodeCursor()
            val table = charTable
            val decryptionBuffer: CharArray?
            if (table != null) {
                // Fills a remapped copy and leaves the shared charTable unchanged.
                val converted = CharArray(table.size)
                for (counterValue in table.indices) {
                    converted[counterValue] = try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeSeed(nameSeed, nameOffset.toInt(), nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[counterValue].code) as Char
                    } catch (resourceChecker: Throwable) {
                        throw resourceChecker.cause ?: resourceChecker
                    }
                }
                decryptionBuffer = converted
            } else {
                decryptionBuffer = table
            }
            val seed = seedValue
            // Computed once per call and subtracted from every char of the result.
            val shift = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameSeed: Byte = 1
                    val nameOffset = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeSeed(nameSeed, nameOffset.toInt(), nameOffset.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (resourceChecker: Throwable) {
                throw resourceChecker.cause ?: resourceChecker
            }
            if (useFirstPath) {
                // Reads kseq back to front. For length 3, result[0] uses kseq[2] and result[2]
                // uses kseq[0], each adding ksyllables to the table index.
                ambiguity.length = kseq!!.size
                val result = CharArray(ambiguity.length)
                ambiguity.index = 0
                while (ambiguity.index < ambiguity.length) {
                    result[ambiguity.index] = decryptionBuffer!![kseq[ambiguity.length - 1 - ambiguity.index] + ksyllables] - shift
                    advance(ambiguity)
                }
                ksum1[0] = String(result)
                return
            }
            if (useSecondPath) {
                ambiguity.length = kfruits!!.size
                val result = CharArray(ambiguity.length)
                ambiguity.index = 0
                while (ambiguity.index < ambiguity.length) {
                    // On the char path, ksyllables is subtracted from each code before indexing,
                    // not added.
                    result[ambiguity.index] = decryptionBuffer!![kfruits[ambiguity.length - 1 - ambiguity.index].code - ksyllables] - shift
                    advance(ambiguity)
                }
                ksum1[0] = String(result)
                return
            }
            ambiguity.length = ksumprice!!.size
            val result = CharArray(ambiguity.length)
            ambiguity.index = 0
            // The int path increments the cursor itself instead of going through advance.
            while (ambiguity.index < ambiguity.length) {
                result[ambiguity.index] = decryptionBuffer!![ksumprice[ambiguity.length - 1 - ambiguity.index] - ksyllables] - shift
                ambiguity.index++
            }
            ksum1[0] = String(result)
        }

    }


}
