/*
 * Holds three isOnlyOneDocAvailable values (a list of readingTimeMilliseconds, one
 * readingTimeMilliseconds and a String label) and gives them accessors, copy, equals, hashCode and
 * toString. Every member except the primary constructor updates the shared static counters tokenA
 * and tokenB, so those counters are global to all instances. toString assembles its text from
 * pieces produced by decodeString. decodeString mixes pairs of chars with the static charKey
 * fields and calls methods resolved by reflection, caching them in getDg9.methodCache.
 */
package o

import java.lang.reflect.Method

class chooseRandomPrime(
    private val items: isOnlyOneDocAvailable<List<readingTimeMilliseconds>>,
    private val item: isOnlyOneDocAvailable<readingTimeMilliseconds>,
    private val label: isOnlyOneDocAvailable<String>
) : getCheckSum {

    /**
     * Uses an empty list for items, and for item a readingTimeMilliseconds built from empty
     * strings and getRandomUuid("", ""); only the label comes from the caller.
     */
    constructor(label: isOnlyOneDocAvailable<String>) : this(
        items = isOnlyOneDocAvailable(emptyList()),
        item = isOnlyOneDocAvailable(
            readingTimeMilliseconds("", "", "", "", "", getRandomUuid("", ""))
        ),
        label = label
    )

    companion object {
        // Indexed by decodeBytes as its subtraction table, and read at position 1 by decodeString
        // to derive the seeds for the method name it looks up.
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED = 36

        // 0xbe1ed7534af03308 as a signed Long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Casts callSite[0] to chooseRandomPrime and returns its item field; readItem is the only
        // caller shown. The three int arguments feed only the unused sum, and tokenB is advanced
        // from tokenA around the read.
        @JvmStatic
        fun dispatch(callSite: Array<Any?>, opCode: Int, constInt: Int, invokeDynamic: Int): Any? {
            // computed but never used
            val combined = opCode * -947 + constInt * 949 +
                (opCode.inv() or (constInt.inv() or invokeDynamic).inv()) * -948 +
                (opCode.inv() or constInt.inv() or invokeDynamic.inv()).inv() * -948 +
                (constInt.inv() or opCode) * 948
            val instance = callSite[0] as chooseRandomPrime
            val step = tokenA + 47
            tokenB = step % 128
            val result = instance.item
            if (step % 2 == 0) {
                75 / 0
            }
            tokenB = (tokenA + 33) % 128
            return result
        }
        // The cursor pair is updated modulo 128 inside decodeString, while the token pair is
        // updated by the instance members and dispatch.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var tokenA: Int = 0
        private var tokenB: Int = 1
        // The four key chars used by the mixing rounds: charKeyC and charKeyA are XORed with
        // KEY_MASK, and charKeyD and charKeyB are passed to the reflective method.
        private var charKeyA: Char = '\u2f96'
        private var charKeyB: Char = '\u01b9'
        private var charKeyC: Char = '\uad3c'
        private var charKeyD: Char = '\u9c91'

        // Works through encoded two chars at a time. Each pair goes through 16 rounds that
        // alternately rewrite the high and low half from the other half, a running sum and a key
        // char. The round result is written into a buffer at the same index, and output[0]
        // receives the first length chars, so length must not exceed encoded.size.
        @JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, output: Array<Any?>) {
            val region = getDg8()
            val buffer = CharArray(encoded.size)
            region.write = 0
            val pairBuffer = CharArray(2)
            // The loop body never changes region.write itself; the reflective call at the end of
            // each pass, which receives region twice, is what moves the index on.
            while (region.write < encoded.size) {
                cursorA = (cursorB + 23) % 128
                pairBuffer[0] = encoded[region.write]
                pairBuffer[1] = encoded[region.write + 1]
                // The sum starts at 58224 and drops by 40503 per round, so rounds 0, 1 and 2 use
                // 58224, 17721 and -22782.
                var sum = 58224
                var round = 0
                // 16 mixing rounds over the current pair of chars
                while (round < 16) {
                    cursorA = (cursorB + 99) % 128
                    val low = pairBuffer[0].code
                    val mixedHigh = (low + sum) xor
                        ((low shl 4) + (charKeyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    pairBuffer[1] = try {
                        // The Method is resolved once under key 1430812162 and reused for both
                        // halves and every later pair.
                        var method: Any? = getDg9.methodCache.get(1430812162)
                        if (method == null) {
                            method = (getDg9.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, pairBuffer[1].code, mixedHigh, low ushr 5, charKeyD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so an exception raised inside the invoked method
                        // reaches the caller unwrapped rather than as the reflection wrapper.
                        throw e.cause ?: e
                    }
                    val high = pairBuffer[1].code
                    val mixedLow = (high + sum) xor
                        ((high shl 4) + (charKeyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    pairBuffer[0] = try {
                        var method: Any? = getDg9.methodCache.get(1430812162)
                        if (method == null) {
                            method = (getDg9.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, pairBuffer[0].code, mixedLow, high ushr 5, charKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                buffer[region.write] = pairBuffer[0]
                buffer[region.write + 1] = pairBuffer[1]
                try {
                    var method: Any? = getDg9.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = getDg9.resolveClass('\u0000', 456, 37) as Class<*>
                        // The method name comes from decodeBytes, with seed and size both set to
                        // one more than the first value.
                        val first = (encodedBytes[1] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, region, region)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            output[0] = String(buffer, 0, length)
            // Updated once per call, after all pairs are processed.
            cursorB = (cursorA + 47) % 128
        }

        // Builds size*3+1 bytes. The first byte is 72 - seed*4, and each next byte is the previous
        // value minus table[index], with index starting at count+5. For example, seed 2 and size 2
        // give 7 bytes starting at 64.
        @JvmStatic
        private fun decodeBytes(count: Int, seed: Byte, size: Byte, result: Array<Any?>) {
            var index = count + 4
            val length = size * 3 + 1
            var position = -1
            val table = encodedBytes
            var value = 72 - seed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value += -last
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // same result as the String(byte[], hibyte = 0) constructor
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[index]
            }
        }
    }

    /**
     * Returns items; the counters are advanced on the way.
     */
    fun readItems(): isOnlyOneDocAvailable<List<readingTimeMilliseconds>> {
        val step = tokenA + 33
        tokenB = step % 128
        val result = items
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        tokenA = (tokenB + 73) % 128
        return result
    }

    /**
     * Routes through dispatch with this as the only call-site element; the first two int arguments
     * are negatives of each other.
     */
    fun readItem(): isOnlyOneDocAvailable<readingTimeMilliseconds> {
        return dispatch(
            arrayOf<Any?>(this), -299837297, 299837297, System.identityHashCode(this)
        ) as isOnlyOneDocAvailable<readingTimeMilliseconds>
    }

    /**
     * Returns label after advancing tokenA and then tokenB.
     */
    fun readLabel(): isOnlyOneDocAvailable<String> {
        val step = tokenB + 115
        tokenA = step % 128
        val result = label
        val next = tokenA + 81
        tokenB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Output order is prefix, items, first separator, item, second separator, label, suffix. Each
     * decoded piece is interned before it is appended.
     */
    override fun toString(): String {
        val currentItems = items
        val currentItem = item
        val currentLabel = label
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 22, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(currentItems)
        val itemSeparator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 19, itemSeparator)
        val builder1 = builder.append((itemSeparator[0] as String).intern()).append(currentItem)
        val labelSeparator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 15, labelSeparator)
        val builder2 = builder1.append((labelSeparator[0] as String).intern()).append(currentLabel)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u320b', '\u14ab'), 1, suffix)
        val text = builder2.append((suffix[0] as String).intern()).toString()
        tokenB = (tokenA + 11) % 128
        return text
    }

    /**
     * The even branch is the usual 31-multiplier combination: with field hashes a, b and c it
     * gives (a*31 + b)*31 + c, so a=1, b=2, c=3 gives 1056. Which branch runs depends on the
     * shared tokenB, not on the fields.
     */
    override fun hashCode(): Int {
        val step = tokenB + 87
        tokenA = step % 128
        return if (step % 2 != 0) {
            ((items.hashCode() - 35) shl item.hashCode() shr 60) * label.hashCode()
        } else {
            (items.hashCode() * 31 + item.hashCode()) * 31 + label.hashCode()
        }
    }

    /**
     * Returns true on identity. Otherwise it returns false on a type mismatch, then compares
     * items, item and label in that order, and the first unequal field gives false.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        tokenB = (tokenA + 49) % 128
        if (this !== other) {
            if (other !is chooseRandomPrime) {
                val step = tokenA + 65
                tokenB = step % 128
                if (step % 2 == 0) {
                    26 / 0
                }
                result = false
            } else if (items != other.items) {
                result = false
            } else if (item != other.item) {
                val step = tokenA + 7
                tokenB = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                result = false
            } else if (label != other.label) {
                result = false
            }
        }
        return result
    }

    /**
     * Each argument defaults to the current field, so copy(label = x) keeps items and item and
     * swaps only the label; the receiver is not changed.
     */
    fun copy(
        items: isOnlyOneDocAvailable<List<readingTimeMilliseconds>> = this.items,
        item: isOnlyOneDocAvailable<readingTimeMilliseconds> = this.item,
        label: isOnlyOneDocAvailable<String> = this.label
    ): chooseRandomPrime {
        val copied = chooseRandomPrime(items, item, label)
        val step = tokenA + 79
        tokenB = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return copied
    }
}
