/*
 * Holds the fifteen ObservableValue holders behind an instant-payment screen as one immutable
 * bundle, with equals, hashCode and copy written out by hand over all of them. Twelve holders have
 * a public accessor; firstFlag, text and amount are reachable only through copy, equals, hashCode
 * and toString. The companion's decoders build toString's labels at run time. Those decoders call
 * static methods that are resolved by reflection through MethodCache and kept by numeric id.
 */
package o

import app.ObservableValue

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * Each default builds a new holder, so two states built without arguments share no holders.
 * thirdFlag and items are the only ones that pass allowIdenticalNewValue, false and true
 * respectively, and ObservableValue decides what that changes. The default payment model has empty
 * strings, zero amounts, P2P, PENDING and NONE.
 */
class InstantPaymentViewState(
    private val firstFlag: ObservableValue<Boolean> = ObservableValue(false),
    private val secondFlag: ObservableValue<Boolean> = ObservableValue(false),
    private val thirdFlag: ObservableValue<Boolean> = ObservableValue(false, allowIdenticalNewValue = false),
    private val counter: ObservableValue<Int> = ObservableValue(0),
    private val items: ObservableValue<List<ListItem>> = ObservableValue(emptyList(), allowIdenticalNewValue = true),
    private val text: ObservableValue<String> = ObservableValue(""),
    private val fourthFlag: ObservableValue<Boolean> = ObservableValue(false),
    private val fifthFlag: ObservableValue<Boolean> = ObservableValue(false),
    private val sixthFlag: ObservableValue<Boolean> = ObservableValue(false),
    private val seventhFlag: ObservableValue<Boolean> = ObservableValue(false),
    private val amount: ObservableValue<BigDecimal> = ObservableValue(BigDecimal.ZERO),
    private val secondAmount: ObservableValue<BigDecimal> = ObservableValue(BigDecimal.ZERO),
    private val instantPayment: ObservableValue<InstantPaymentModel> = ObservableValue(
        InstantPaymentModel(
            "",
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            PaymentChannel.P2P,
            "",
            null,
            "",
            "",
            "",
            "",
            ProcessingStatus.PENDING,
            "",
            "",
            "",
            "",
            "",
            InstantPaymentOption.NONE,
            "",
            "",
            "",
            ""
        )
    ),
    private val secondText: ObservableValue<String> = ObservableValue(""),
    private val optionalFlag: ObservableValue<Boolean?> = ObservableValue(null)
) : ViewState {
    // Puts a decoded label before each holder's own toString, in declaration order, and ends with
    // a decoded suffix. Every label is interned, so repeated calls reuse one String instance per
    // distinct label.
    override fun toString(): String {
        // decryptKeyed and decryptPairs are mixed per label, and each takes its own key or offset,
        // so a label's arguments cannot be moved to the other decoder.
        return StringBuilder(decryptKeyed(charArrayOf(), 47543).intern()).append(firstFlag)
            .append(decryptKeyed(charArrayOf(), 163).intern()).append(secondFlag)
            .append(decryptKeyed(charArrayOf(), 3851).intern()).append(thirdFlag)
            .append(decryptPairs(23, charArrayOf(), 25).intern()).append(counter)
            .append(decryptPairs(15, charArrayOf(), 38).intern()).append(items)
            .append(decryptKeyed(charArrayOf(), 26903).intern()).append(text)
            .append(decryptPairs(28, charArrayOf(), 20).intern()).append(fourthFlag)
            .append(decryptPairs(21, charArrayOf(), 22).intern()).append(fifthFlag)
            .append(decryptKeyed(charArrayOf(), 55201).intern()).append(sixthFlag)
            .append(decryptPairs(31, charArrayOf(), 21).intern()).append(seventhFlag)
            .append(decryptPairs(31, charArrayOf(), 117).intern()).append(amount)
            .append(decryptPairs(30, charArrayOf(), 14).intern()).append(secondAmount)
            .append(decryptKeyed(charArrayOf(), 5981).intern()).append(instantPayment)
            .append(decryptPairs(13, charArrayOf(), 110).intern()).append(secondText)
            .append(decryptKeyed(charArrayOf(), 39551).intern()).append(optionalFlag)
            .append(decryptKeyed(charArrayOf('\u6dfc'), 45377).intern())
            .toString()
    }

    fun thirdFlag(): ObservableValue<Boolean> = thirdFlag

    fun secondFlag(): ObservableValue<Boolean> = secondFlag

    // Folds the holders with multiplier 31 in the same order that equals compares them, so equal
    // states hash equally as long as ObservableValue keeps equals and hashCode consistent. For
    // example, two fields with hashes 1 and 2 give 31 * 1 + 2 = 33.
    override fun hashCode(): Int {
        var result = firstFlag.hashCode()
        result = 31 * result + secondFlag.hashCode()
        result = 31 * result + thirdFlag.hashCode()
        result = 31 * result + counter.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + fourthFlag.hashCode()
        result = 31 * result + fifthFlag.hashCode()
        result = 31 * result + sixthFlag.hashCode()
        result = 31 * result + seventhFlag.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + secondAmount.hashCode()
        result = 31 * result + instantPayment.hashCode()
        result = 31 * result + secondText.hashCode()
        result = 31 * result + optionalFlag.hashCode()
        return result
    }

    fun optionalFlag(): ObservableValue<Boolean?> = optionalFlag

    fun fourthFlag(): ObservableValue<Boolean> = fourthFlag

    fun counter(): ObservableValue<Int> = counter

    fun items(): ObservableValue<List<ListItem>> = items

    fun fifthFlag(): ObservableValue<Boolean> = fifthFlag

    fun instantPayment(): ObservableValue<InstantPaymentModel> = instantPayment

    fun secondText(): ObservableValue<String> = secondText

    fun seventhFlag(): ObservableValue<Boolean> = seventhFlag

    fun sixthFlag(): ObservableValue<Boolean> = sixthFlag

    fun secondAmount(): ObservableValue<BigDecimal> = secondAmount

    // Compares holder by holder through ObservableValue.equals and returns false at the first
    // mismatch. Whether two distinct holders with equal contents count as equal depends on that
    // class.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantPaymentViewState) return false

        if (firstFlag != other.firstFlag) return false
        if (secondFlag != other.secondFlag) return false
        if (thirdFlag != other.thirdFlag) return false
        if (counter != other.counter) return false
        if (items != other.items) return false
        if (text != other.text) return false
        if (fourthFlag != other.fourthFlag) return false
        if (fifthFlag != other.fifthFlag) return false
        if (sixthFlag != other.sixthFlag) return false
        if (seventhFlag != other.seventhFlag) return false
        if (amount != other.amount) return false
        if (secondAmount != other.secondAmount) return false
        if (instantPayment != other.instantPayment) return false
        if (secondText != other.secondText) return false
        if (optionalFlag != other.optionalFlag) return false

        return true
    }

    // By default the new state receives the same holder instances, not new ones, so a value set
    // through the copy is also seen through the original.
    fun copy(
        firstFlag: ObservableValue<Boolean> = this.firstFlag,
        secondFlag: ObservableValue<Boolean> = this.secondFlag,
        thirdFlag: ObservableValue<Boolean> = this.thirdFlag,
        counter: ObservableValue<Int> = this.counter,
        items: ObservableValue<List<ListItem>> = this.items,
        text: ObservableValue<String> = this.text,
        fourthFlag: ObservableValue<Boolean> = this.fourthFlag,
        fifthFlag: ObservableValue<Boolean> = this.fifthFlag,
        sixthFlag: ObservableValue<Boolean> = this.sixthFlag,
        seventhFlag: ObservableValue<Boolean> = this.seventhFlag,
        amount: ObservableValue<BigDecimal> = this.amount,
        secondAmount: ObservableValue<BigDecimal> = this.secondAmount,
        instantPayment: ObservableValue<InstantPaymentModel> = this.instantPayment,
        secondText: ObservableValue<String> = this.secondText,
        optionalFlag: ObservableValue<Boolean?> = this.optionalFlag
    ): InstantPaymentViewState = InstantPaymentViewState(
        firstFlag, secondFlag, thirdFlag, counter, items, text, fourthFlag, fifthFlag, sixthFlag,
        seventhFlag, amount, secondAmount, instantPayment, secondText, optionalFlag
    )

    companion object {
        private val NAME_BYTES = byteArrayOf()
        // Mixed with the literal in decryptKeyed to form the mask applied to every decoded value.
        private const val KEY_SEED = 880050466205889563L
        private val ALPHABET = charArrayOf()
        // Passed through transformChar to get the grid width used by decryptPairs.
        private const val ENCODED_WIDTH = '\u54b2'

        /** Invokes a static method from the shared cache, resolving and caching it on the first use. */
        private fun invokeCached(id: Int, load: () -> Method, vararg args: Any?): Any? {
            // Catches any Throwable, including a failure while resolving the method in load.
            try {
                // A miss resolves the method once and stores it under id, so later calls with the
                // same id skip the class and method lookup.
                var method = MethodCache.methods[id]
                if (method == null) {
                    method = load()
                    MethodCache.methods[id] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so callers see the invoked method's own
                // exception rather than the reflective wrapper around it.
                throw e.cause ?: e
            }
        }

        // Both loops in decryptKeyed leave state.index unchanged themselves and move forward only
        // through this call, so they depend on it to end.
        private fun advance(state: KeyedCipherState) {
            invokeCached(-1754542114, {
                (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // The char goes in as its Int code, and the result is cast back to Char.
        private fun transformChar(c: Char): Char =
            invokeCached(592732776, {
                (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decryptName(53, -1, 0), Int::class.javaPrimitiveType)
            }, c.code) as Char

        /** Decodes a string whose characters were each transformed with the given key. */
        private fun decryptKeyed(chars: CharArray, key: Int): String {
            // The key must be set before the first reflective call, because the call receives the
            // whole state. An empty input skips both loops and returns an empty string without any
            // reflective call.
            val state = KeyedCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = invokeCached(1402162071, {
                    (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, c.code, state, state) as Long
                // The combined mask is the same for every character, because KEY_SEED and the
                // literal are both constants.
                values[index] = value xor (KEY_SEED xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            // Resetting is required because the first pass leaves index at chars.size, which would
            // skip the second pass entirely.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits survive. For example, 0x10041 becomes 65537 as an Int, and
                // then char 0x0041.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /** Decodes a string stored as character pairs looked up in a grid-shaped alphabet. */
        private fun decryptPairs(length: Int, chars: CharArray, offset: Byte): String {
            var count = length
            val state = PairCipherState()
            // The table is rebuilt on every call, with one reflective transform per alphabet
            // entry, and is indexed row-major with the width below.
            val table = CharArray(ALPHABET.size) { transformChar(ALPHABET[it]) }
            val width = transformChar(ENCODED_WIDTH).code
            val result = CharArray(count)
            // With an odd length the last char is decoded alone by subtracting offset. For length
            // 5, count drops to 4, index 4 is shifted, and pairs 0-1 and 2-3 go through the grid.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of identical chars bypasses the grid, and both chars are shifted by
                    // offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The returned column is compared with state.secondColumn to choose among
                        // three cases: same column, same row, or neither.
                        val column = invokeCached(-40273166, {
                            (MethodCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decryptName(0, -1, 0), Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        if (column == state.secondColumn) {
                            val first = invokeCached(2034981593, {
                                (MethodCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decryptName(2, -1, 0), Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            // Row-major index. With width 5, row 2 and column 3 give 13.
                            val second = state.secondRow * width + state.secondColumn
                            result[state.index] = table[first]
                            result[state.index + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one place left, with wraparound. Adding width - 1
                            // before the modulo keeps the result non-negative, so column 0 with
                            // width 5 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            result[state.index] = table[first]
                            result[state.index + 1] = table[second]
                        } else {
                            // Each char keeps its row and takes the other's column. With width 5,
                            // positions (1,0) and (3,2) give indices 1 * 5 + 2 = 7 and 3 * 5 + 0 =
                            // 15.
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            result[state.index] = table[first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            // Applied to every char, including the odd trailing one and identical pairs, after all
            // grid lookups.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /** Builds a reflective method name from the shared byte table. */
        private fun decryptName(base: Byte, start: Int, lengthFactor: Byte): String {
            val bytes = NAME_BYTES
            // position is advanced before each read, so the first table byte read is at start + 5.
            // With start -1 that is index 4.
            var position = start + 4
            // lengthFactor must be at most 0, since 1 would give a negative size. Every call shown
            // passes 0, which gives length 1.
            val length = 1 - lengthFactor * 3
            // With length 1 only this first byte is written, and the loop exits at once. For
            // example, base 2 stores 67.
            var value = base + 65
            val result = ByteArray(length)
            var count = 0
            result[count] = value.toByte()
            while (++count != length) {
                position++
                value += -bytes[position]
                result[count] = value.toByte()
            }
            // Each byte maps to the char with the same low eight bits.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
