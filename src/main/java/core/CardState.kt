/*
 * Holds a nullable card and two nullable Boolean flags, and compares, hashes and prints them by
 * content. Setters write their fields directly, except for the card, which is stored through the
 * static applyCard entry point. toString builds its text from four labels that decodeString
 * rebuilds at run time, using a character table whose entries come from a reflectively invoked
 * method. invokeCached resolves each reflected method once per integer key and keeps it in
 * MethodCache, so later calls reuse the resolved Method. Most members also advance shared static
 * counters, which all instances see.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

/**
 * Equality and hashing depend on card, flagA and flagB. If one of these changes while an instance
 * sits in a hash-based collection, that collection can no longer find the instance.
 */
public class CardState(card: MatrixHCECard?, flagA: Boolean?, flagB: Boolean?) {

    private var card: MatrixHCECard? = null
    private var flagA: Boolean? = null
    private var flagB: Boolean? = null

    /**
     * Delegates to the primary constructor with all three values null.
     */
    constructor(b: Byte) : this(null, null, null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        val card = this.card
        val flagA = this.flagA
        val flagB = this.flagB
        val outputs = arrayOfNulls<Any?>(1)
        // decodeString returns nothing and writes its result into slot 0 of the one-element array
        // instead. The cast to String holds because decodeString stores a String there before it
        // returns.
        decodeString(92.toByte(), 38, charArrayOf(), outputs)
        // intern makes repeated toString calls reuse one shared instance of each label.
        val prefix = (outputs[0] as String).intern()
        val stringBuilder = StringBuilder(prefix).append(card)
        val outputs1 = arrayOfNulls<Any?>(1)
        decodeString(105.toByte(), 20, charArrayOf(), outputs1)
        val stringBuilder1 = stringBuilder.append((outputs1[0] as String).intern()).append(flagA)
        val outputs2 = arrayOfNulls<Any?>(1)
        decodeString(64.toByte(), 21, charArrayOf(), outputs2)
        val stringBuilder2 = stringBuilder1.append((outputs2[0] as String).intern()).append(flagB)
        val outputs3 = arrayOfNulls<Any?>(1)
        decodeString(39.toByte(), 1, charArrayOf('\u35da'), outputs3)
        val text = stringBuilder2.append((outputs3[0] as String).intern()).toString()
        val i1 = stateB + 45
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    fun setFlagA(b: Boolean?) {
        val i = stateA + 59
        stateB = i % 128
        flagA = b
        val i1 = stateA + 59
        stateB = i1 % 128
    }

    fun setCard(card: MatrixHCECard?) {
        // The card is not assigned here. applyCard gets this instance as args[0] and the card as
        // args[1], and the three ints only feed a selector that applyCard computes and then
        // ignores.
        applyCard(arrayOf<Any?>(this, card), -780067466, 780067466, System.identityHashCode(this))
    }

    fun setFlagB(flagB: Boolean?) {
        val i = stateA + 27
        stateB = i % 128
        this.flagB = flagB
        val i1 = stateB + 65
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun hashCode(): Int {
        val i3 = stateA + 31
        stateB = i3 % 128
        val card = this.card
        // Null fields add 0 to the hash. For example, card hash 1, flagA true (hash 1231) and
        // flagB null give (1*31+1231)*31+0 = 39122.
        val cardHash = if (card != null) card.hashCode() else 0
        val flagA = this.flagA
        val flagAHash = if (flagA != null) flagA.hashCode() else 0
        var flagBHash = 0
        val flagB = this.flagB
        if (flagB != null) {
            flagBHash = flagB.hashCode()
            val i8 = stateB + 9
            stateA = i8 % 128
        }
        return (cardHash * 31 + flagAHash) * 31 + flagBHash
    }

    fun getFlagA(): Boolean? {
        val i = stateA + 81
        stateB = i % 128
        val b = flagA
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i1 = stateB + 41
        stateA = i1 % 128
        return b
    }

    fun getCard(): MatrixHCECard? {
        val i = stateB + 113
        stateA = i % 128
        val card = this.card
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i1 = stateB + 89
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return card
    }

    fun getFlagB(): Boolean? {
        val i = stateB + 55
        stateA = i % 128
        val flagB = this.flagB
        val i2 = stateA + 65
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return flagB
    }

    override fun equals(other: Any?): Boolean {
        val i1 = stateA + 109
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        // The identity check returns early, before any field is compared.
        if (this === other) {
            val i3 = stateA + 11
            stateB = i3 % 128
            return true
        }
        if (other is CardState) {
            // != on nullable values calls equals, so two null cards count as equal, and a null
            // card never equals a non-null one.
            if (card != other.card) {
                val i4 = stateA + 69
                stateB = i4 % 128
                return false
            }
            if (flagA != other.flagA) {
                return false
            }
            return flagB == other.flagB
        }
        return false
    }

    companion object {

        // Branch counters updated throughout the class
        private var indexA: Int = 0
        /**
         * indexA and indexB are counters that only decodeString and its helpers touch.
         */
        private var indexB: Int = 1
        /**
         * Each update stores a sum mod 128, so these counters stay within 0..127 as long as they
         * start non-negative.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Step bytes that decodeName adds one after another when building a name longer than one
         * byte.
         */
        private val sourceBytes: ByteArray? = byteArrayOf()
        private const val seed: Int = 178
        /**
         * Source characters for decodeString's lookup table. Each one is run through translateChar
         * before use.
         */
        private var chars: CharArray? = charArrayOf()
        /**
         * After translateChar, the char code of this value becomes the table width, meaning the
         * number of columns per row.
         */
        private var keyChar: Char = '\u54b2'

        @JvmStatic
        fun applyCard(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Dispatch selector; the value is not used further
            val selector = first * 465 + second * -463 +
                    ((second.inv() or third.inv()).inv() or (second.inv() or first).inv() or (third.inv() or first).inv()) * 464 +
                    (first.inv() or third or second.inv()) * -464 +
                    ((second.inv() or first).inv() or (first or third).inv()) * 464
            // args must hold a CardState at index 0 and a MatrixHCECard or null at index 1.
            // Anything else fails the cast with ClassCastException.
            val target = args[0] as CardState
            val card = args[1] as MatrixHCECard?
            val i4 = stateA + 53
            stateB = i4 % 128
            target.card = card
            val i5 = stateA + 115
            stateB = i5 % 128
            // The result is null on every path that returns.
            return null
        }

        // Decodes an encoded string literal into outputs[0]
        private fun decodeString(key: Byte, count: Int, cs: CharArray, outputs: Array<Any?>) {
            // DecodeState carries the current pair index plus the chars, rows and columns of the
            // pair, and it is handed to the reflected helpers.
            val state = DecodeState()
            val source = chars
            val table: CharArray?
            if (source != null) {
                // The table is rebuilt from chars on every call. If chars is null, table stays
                // null.
                val length = source.size
                table = CharArray(length)
                var i1 = 0
                while (i1 < length) {
                    val i2 = indexA + 119
                    indexB = i2 % 128
                    table[i1] = translateChar(source[i1])
                    i1++
                }
            } else {
                table = source
            }
            // Table positions are computed as row * width + column.
            val width = translateChar(keyChar).code
            var length = count
            val cs2 = CharArray(length)
            // With an odd count, the last char is decoded alone by subtracting key, and the pair
            // loop only covers the even prefix. For example, count 21 handles index 20 alone and
            // pairs 0..19.
            if (length % 2 != 0) {
                length--
                cs2[length] = (cs[length].code - key).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.firstChar = cs[state.index]
                    state.secondChar = cs[state.index + 1]
                    // A pair of identical chars needs no table lookup; each char is just shifted
                    // down by key.
                    if (state.firstChar == state.secondChar) {
                        cs2[state.index] = (state.firstChar.code - key).toChar()
                        cs2[state.index + 1] = (state.secondChar.code - key).toChar()
                        val i1 = indexA + 37
                        indexB = i1 % 128
                    } else {
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        // The reflected call receives the shared state and width and returns a
                        // column, which is compared with secondColumn to choose one of three
                        // cases.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0,
                            arrayOf<Class<*>?>(
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                        ) as Int
                        if (column == state.secondColumn) {
                            val i1 = indexB + 9
                            indexA = i1 % 128
                            // Same column: a second reflected call gives the first char's table
                            // position, and the second char is read at secondRow * width +
                            // secondColumn.
                            val position = invokeCached(
                                2034981593, '\u0000', 147, 14, 2,
                                arrayOf<Class<*>?>(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) as Int
                            val secondRow = state.secondRow
                            val i3 = secondRow * width + state.secondColumn
                            cs2[state.index] = table!![position]
                            cs2[state.index + 1] = table[i3]
                        } else if (state.firstRow == state.secondRow) {
                            val i1 = indexB + 25
                            indexA = i1 % 128
                            // Same row: both columns step back by one and wrap around. With width
                            // 16, column 0 becomes (0+16-1)%16 = 15.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val i2 = state.firstRow * width + state.firstColumn
                            val i3 = state.secondRow * width + state.secondColumn
                            cs2[state.index] = table!![i2]
                            cs2[state.index + 1] = table[i3]
                        } else {
                            // Different row and column: each char takes the other char's column
                            // within its own row.
                            val i1 = state.firstRow * width + state.secondColumn
                            val i2 = state.secondRow * width + state.firstColumn
                            cs2[state.index] = table!![i1]
                            cs2[state.index + 1] = table[i2]
                        }
                    }
                    state.index += 2
                }
            }
            // In a final pass, each char is XORed with one of two constants, chosen by the parity
            // of indexA+125. On the even branch, i1 jumps by 97 instead of 1.
            var i1 = 0
            while (i1 < cs2.size) {
                val i2 = indexA + 125
                indexB = i2 % 128
                if (i2 % 2 == 0) {
                    cs2[i1] = (cs2[i1].code xor 0x733a).toChar()
                    i1 += 97
                    continue
                }
                cs2[i1] = (cs2[i1].code xor 0x359a).toChar()
                i1++
            }
            outputs[0] = String(cs2)
        }

        private fun translateChar(c: Char): Char {
            // The reflected method takes the char code as an int, and its result must be a boxed
            // Char or the cast fails.
            return invokeCached(
                592732776, '\ud32b', 419, 37, 0x35,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                arrayOf<Any?>(c.code)
            ) as Char
        }

        // Looks up a reflected static method in the shared cache, resolving it on first use
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            try {
                // A cache hit skips both class loading and name decoding.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    // On a miss, MethodCache.loadClass supplies the class and decodeName supplies
                    // the method name. The resolved Method is then stored under key.
                    val type = MethodCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    val nameOutputs = arrayOfNulls<Any?>(1)
                    decodeName(0, 0, nameBase.toShort(), nameOutputs)
                    method = type.getMethod(nameOutputs[0] as String, *parameterTypes)
                    MethodCache.methods.put(key, method)
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // When the reflected method itself throws, the InvocationTargetException wrapper
                // is unwrapped so that callers see the original exception. Exceptions with no
                // cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun decodeName(offset: Int, halfLength: Short, base: Short, outputs: Array<Any?>) {
            val source = sourceBytes
            // The output has halfLength*2+1 bytes. Every call here passes halfLength 0, so the
            // name is one byte, equal to base + 65, and the source array is never read.
            val length = halfLength * 2 + 1
            var value = base + 65
            val start = offset * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            var sourceIndex: Int
            // Without a source array, the start offset is folded into the first byte value.
            if (source == null) {
                position = 0
                sourceIndex = start
                sourceIndex++
                value = start + value
            } else {
                position = 0
                sourceIndex = start
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor sets each char's high byte to 0, so a negative byte
                    // maps to a char in 128..255.
                    outputs[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte is the previous value plus the next source byte, kept to its
                // low 8 bits when stored.
                val step = source!![sourceIndex]
                position++
                sourceIndex++
                value += step
            }
        }
    }
}
