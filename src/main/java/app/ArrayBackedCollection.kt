/*
 * Stores elements in a nullable array with an explicit count and provides equality, hashing and a
 * text form over them. toString passes the collection to the companion read, which builds two
 * strings with decodeString and hands them, together with the prefix and postfix, to the instance
 * read. Every instance method and the companion read update the shared evenCounter and oddCounter
 * and branch on their parity, while decodeString steps cursorA and cursorB the same way. Helper
 * methods are found by reflection through DynamicLoader, cached under fixed integer keys, and
 * named with strings that unpackString builds.
 */
package app

import java.lang.reflect.Method

abstract class ArrayBackedCollection<E> {
    /**
     * Backing storage whose first size entries count as the elements; equals needs it non-null
     * whenever size is positive.
     */
    @JvmField
    var iconData: Array<out Any?>? = null

    /**
     * Number of live elements; equals compares it before any element is read and then iterates
     * over indices 0 until size.
     */
    @JvmField
    var size = 0

    /**
     * Returns prefix immediately followed by postfix, so "[" and "]" give "[]".
     */
    fun read(leading: CharSequence, prefix: CharSequence, postfix: CharSequence, trailing: CharSequence): String {
        val builder = StringBuilder().append(prefix)
        val elements = iconData
        val count = size
        val s = builder.append(postfix).toString()
        // Writes (oddCounter + 65) % 128 into evenCounter and branches on the parity of the sum;
        // with oddCounter at its initial 1 the sum is 66, which is even, so the branch is skipped.
        val t = oddCounter + 65
        evenCounter = t % 128
        if (t % 2 != 0) {
            val i1 = 98 / 0
        }
        return s
    }

    /**
     * Two collections are equal when other is any ArrayBackedCollection of the same size whose
     * elements match pairwise; the type argument is not compared.
     */
    override fun equals(other: Any?): Boolean {
        // With oddCounter at its initial 1 the sum is 4, which is even, so execution continues
        // past the throw.
        val t = oddCounter + 3
        evenCounter = t % 128
        if (t % 2 != 0) {
            // this branch always fails on a null receiver
            throw NullPointerException()
        }
        if (other !is ArrayBackedCollection<*>) {
            val t2 = oddCounter + 41
            evenCounter = t2 % 128
            if (t2 % 2 != 0) {
                val i4 = 24 / 0
            }
            return false
        }
        val t3 = oddCounter + 115
        evenCounter = t3 % 128
        val otherSize = other.size
        val ownSize = size
        val elements = iconData
        val otherElements = other.iconData
        // For size 0 the range is 0..-1, which is empty, so the loop never touches either array.
        val range = IntRange(0, ownSize - 1)
        if (otherSize != ownSize) {
            return false
        }
        for (i in range) {
            // Uses ==, so each pair is compared with the element's own equals, and two null
            // entries count as equal.
            if (elements!![i] != otherElements!![i]) {
                return false
            }
        }
        return true
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals. It also steps both
     * counters; from oddCounter 1, evenCounter becomes 30 and oddCounter becomes 31.
     */
    override fun hashCode(): Int {
        val t = oddCounter + 29
        evenCounter = t % 128
        val elements = iconData
        val count = size
        val t2 = evenCounter + 1
        oddCounter = t2 % 128
        return 0
    }

    /**
     * The result comes from the companion read with "[" and "]", which returns prefix plus
     * postfix, here "[]".
     */
    override fun toString(): String {
        val s = ArrayBackedCollection.read(this, "[", "]", { element: E ->
            if (element === this) "(this)" else element.toString()
        })
        val t = oddCounter + 13
        evenCounter = t % 128
        if (t % 2 != 0) {
            val i1 = 68 / 0
        }
        return s
    }

    companion object {
        /**
         * Per-step increments that unpackString adds to its running byte value; it reads them only
         * for names longer than one byte.
         */
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 240

        // Branch selectors; the odd/even split they keep selects the regular paths
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * Each update sets one counter to the other plus a constant, modulo 128, so both stay in
         * 0..127.
         */
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * Source table that decodeString maps char by char through decodeChar to build the lookup
         * grid; an empty array gives an empty grid.
         */
        private var alphabet: CharArray = charArrayOf()
        /**
         * After passing through decodeChar, its code is the row width of the grid used in every
         * index calculation in decodeString.
         */
        private var encodedGridWidth: Char = '\u54b6'

        /**
         * The parity of evenCounter + 111 selects one of two offset and length pairs for decoding
         * the leading and trailing strings; from evenCounter 0 the sum is 111, which is odd, so
         * the first branch runs.
         */
        @JvmStatic
        fun read(
            mapp: ArrayBackedCollection<*>,
            prefix: CharSequence,
            postfix: CharSequence,
            function: Function1<*, *>
        ): String {
            val t = evenCounter + 111
            oddCounter = t % 128
            val s: String
            if (t % 2 != 0) {
                val leadingText = arrayOfNulls<Any>(1)
                // decodeString writes its result into slot 0 of the one-element array, hence the
                // cast and intern afterwards.
                decodeString(14, 2, charArrayOf('\u0001', '\u0002'), leadingText)
                val trailingText = arrayOfNulls<Any>(1)
                decodeString(28, 3, charArrayOf('\u35d0', '\u35d0', '\u35d0'), trailingText)
                s = mapp.read(
                    (leadingText[0] as String).intern(),
                    prefix,
                    postfix,
                    (trailingText[0] as String).intern()
                )
            } else {
                val leadingText = arrayOfNulls<Any>(1)
                decodeString(23, 4, charArrayOf('\u0001', '\u0002'), leadingText)
                val trailingText = arrayOfNulls<Any>(1)
                decodeString(56, 5, charArrayOf('\u35d0', '\u35d0', '\u35d0'), trailingText)
                s = mapp.read(
                    (leadingText[0] as String).intern(),
                    prefix,
                    postfix,
                    (trailingText[0] as String).intern()
                )
            }
            val t2 = oddCounter + 77
            evenCounter = t2 % 128
            return s
        }

        // Maps a char through a reflectively looked-up, cached method
        private fun decodeChar(c: Char): Char {
            // Looks up the Method once under key 592732776 in DynamicLoader.methodCache, then
            // invokes it statically with the char code as its Int argument.
            return try {
                val args = arrayOf<Any?>(c.code)
                var method = DynamicLoader.methodCache[592732776]
                if (method == null) {
                    val owner = DynamicLoader.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    unpackString(zero, (zero.toInt() or 0x35).toByte().toShort(), 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DynamicLoader.methodCache[592732776] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the cause wrapped by reflective invocation, so callers see the target's
                // own exception; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes a pair-substituted, XOR-masked char array into o[0]
        private fun decodeString(offset: Byte, length: Int, array: CharArray, o: Array<Any?>) {
            var n = length
            val dg = DecodeState()
            val table = alphabet
            val decodedTable: CharArray
            if (table != null) {
                val tableSize = table.size
                decodedTable = CharArray(tableSize)
                var pos = 0
                while (pos < tableSize) {
                    // cursorA does not change inside this loop, so every pass takes the same
                    // branch; from cursorA 0 the sum is 83, which is odd, so pos advances by one.
                    val tableStep = cursorA + 83
                    cursorB = tableStep % 128
                    if (tableStep % 2 == 0) {
                        decodedTable[pos] = decodeChar(table[pos])
                        pos = pos shl 1
                    } else {
                        decodedTable[pos] = decodeChar(table[pos])
                        pos++
                    }
                }
            } else {
                decodedTable = table
            }
            // Grid width in chars; a flat index is row * width + column.
            val width = decodeChar(encodedGridWidth).code
            val c2 = CharArray(n)
            // An odd length decodes its last char alone by subtracting offset, leaving an even
            // count for the pair loop; for example, n = 3 and offset 28 set c2[2] to array[2] - 28
            // and n to 2.
            if (n % 2 != 0) {
                n--
                c2[n] = (array[n].code - offset).toChar()
            }
            if (n > 1) {
                val startStep = cursorA + 73
                cursorB = startStep % 128
                if (startStep % 2 == 0) {
                    dg.index = 0
                } else {
                    dg.index = 0
                }
                while (dg.index < n) {
                    // When the parity is even, charB is the next char, forming the pair at index
                    // and index + 1.
                    val pairStep = cursorB + 21
                    cursorA = pairStep % 128
                    if (pairStep % 2 != 0) {
                        dg.charA = array[dg.index]
                        dg.charB = array[dg.index * 0]
                    } else {
                        dg.charA = array[dg.index]
                        dg.charB = array[dg.index + 1]
                    }

                    // A pair of distinct chars goes through the grid rules below, while a pair of
                    // equal chars is decoded by subtracting offset.
                    if (dg.charA != dg.charB) {
                        // The Int result of this reflective helper, which is passed dg and width
                        // repeatedly, is compared with dg.offsetB to choose among the three grid
                        // rules; the rows and offsets read afterwards come from dg.
                        val lookup = try {
                            val args = arrayOf<Any?>(dg, dg, width, dg, dg, width, dg, dg, width, dg, dg, width, dg)
                            var method = DynamicLoader.methodCache[-40273166]
                            if (method == null) {
                                val owner = DynamicLoader.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                unpackString(zero, zero.toShort(), zero, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType
                                )
                                DynamicLoader.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (lookup == dg.offsetB) {
                            val t1 = try {
                                val args = arrayOf<Any?>(dg, dg, width, width, dg, dg, width, width, dg, width, dg)
                                var method = DynamicLoader.methodCache[2034981593]
                                if (method == null) {
                                    val owner = DynamicLoader.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val two = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    unpackString(zero, two.toShort(), (two - 2).toByte(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    DynamicLoader.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Flat index from row and column; for example, width 5, rowB 2 and
                            // offsetB 3 give 13.
                            val t2 = dg.rowB * width + dg.offsetB
                            c2[dg.index] = decodedTable[t1]
                            c2[dg.index + 1] = decodedTable[t2]
                        } else if (dg.rowA == dg.rowB) {
                            // Chars in the same row each shift one column left with wraparound,
                            // because adding width - 1 modulo width subtracts one; with width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            dg.offsetA = (dg.offsetA + width - 1) % width
                            dg.offsetB = (dg.offsetB + width - 1) % width
                            val t1 = dg.rowA * width + dg.offsetA
                            val t2 = dg.rowB * width + dg.offsetB
                            c2[dg.index] = decodedTable[t1]
                            c2[dg.index + 1] = decodedTable[t2]
                        } else {
                            // Chars in different rows and columns swap columns, so each keeps its
                            // own row; with width 5, rowA 1, offsetA 2, rowB 3 and offsetB 4 give
                            // 9 and 17.
                            val t1 = dg.rowA * width + dg.offsetB
                            val t2 = dg.rowB * width + dg.offsetA
                            c2[dg.index] = decodedTable[t1]
                            c2[dg.index + 1] = decodedTable[t2]
                        }
                    } else {
                        c2[dg.index] = (dg.charA.code - offset).toChar()
                        c2[dg.index + 1] = (dg.charB.code - offset).toChar()
                    }
                    // Advances by a whole pair.
                    dg.index += 2
                }
            }
            var i = 0
            val maskStep = cursorB + 9
            cursorA = maskStep % 128
            while (i < c2.size) {
                // This mask applies to every output char, including an odd last char, after the
                // pair stage has run.
                c2[i] = (c2[i].code xor 0x359a).toChar()
                i++
            }
            o[0] = String(c2)
        }

        // Builds a method name from the given seeds into out[0]
        @Suppress("KotlinConstantConditions")
        private fun unpackString(indexSeed: Byte, base: Short, lengthSeed: Byte, out: Array<Any?>) {
            // All-zero seeds give a length of 1 and a starting value of 65, so the loop stores
            // that single byte and returns before it reads the table; the call in decodeChar
            // passes a base of 0x35, which gives 118.
            var value = base + 65
            // lengthSeed must be 0 or negative to give a positive length, since a seed of 1 gives
            // -3 and ByteArray throws NegativeArraySizeException.
            val length = 1 - lengthSeed * 4
            var index = 3 - indexSeed * 2
            val table = decodeTable
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (table == null) {
                value = last + value
                pos = 0
            } else {
                pos = 0
            }
            // Each pass stores the current value, then either finishes at the last position or
            // adds the next table increment before moving on.
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += table[index]
                pos = next
            }
        }
    }

}
