/*
 * Account holds five nullable account fields, four of them tagged with JsonName, and exposes
 * getters plus toString, hashCode and equals. Each getter and equals steps the shared companion
 * counters stepA and stepB modulo 128 and may throw depending on whether a sum is even or odd.
 * toString builds its text by alternating field values with labels produced by decode. decode
 * slices charTable, runs each char through reflectively found methods cached in ReflectionCache,
 * then rotates, reverses and shifts the result. getCurrency reaches the field through dispatch and
 * readCurrency.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

class Account {
    @field:JsonName(value = "ibanAcNo")
    private var iban: String? = null

    @field:JsonName(value = "accountBalance")
    private var balance: BigDecimal? = null

    @field:JsonName(value = "ccy")
    private var currency: String? = null

    @field:JsonName(value = "custAcNo")
    private var number: String? = null

    /**
     * Unlike the other four fields, this one carries no JsonName annotation.
     */
    private var accountImageUuid: String? = null

    /**
     * Copies every field into a local first, then appends a decoded label before each value and a
     * decoded suffix at the end, interning each label.
     */
    override fun toString(): String {
        val iban = this.iban
        val balance = this.balance
        val currency = this.currency
        val number = this.number
        val accountImageUuid = this.accountImageUuid
        // decode hands back its string through slot 0 of a one-slot array rather than a return
        // value, so each caller reads and casts that slot.
        val beforeIban = arrayOfNulls<Any?>(1)
        decode(true, null, intArrayOf(), beforeIban)
        val intern = (beforeIban[0] as String).intern()
        val strBuilder = StringBuilder(intern)
        strBuilder.append(iban)
        val beforeBalance = arrayOfNulls<Any?>(1)
        decode(true, byteArrayOf(), intArrayOf(), beforeBalance)
        strBuilder.append((beforeBalance[0] as String).intern()).append(balance)
        val beforeCurrency = arrayOfNulls<Any?>(1)
        decode(false, byteArrayOf(), intArrayOf(), beforeCurrency)
        strBuilder.append((beforeCurrency[0] as String).intern()).append(currency)
        val beforeNumber = arrayOfNulls<Any?>(1)
        // Each mask byte picks the transform for the char at the same index, so the mask must be
        // at least as long as the decoded length.
        decode(true, byteArrayOf(0, 1, 0, 0, 1, 1, 1, 1, 1), intArrayOf(), beforeNumber)
        strBuilder.append((beforeNumber[0] as String).intern()).append(number)
        val beforeImageUuid = arrayOfNulls<Any?>(1)
        decode(false, byteArrayOf(0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1), intArrayOf(), beforeImageUuid)
        strBuilder.append((beforeImageUuid[0] as String).intern()).append(accountImageUuid)
        val suffix = arrayOfNulls<Any?>(1)
        decode(true, byteArrayOf(1), intArrayOf(), suffix)
        strBuilder.append((suffix[0] as String).intern())
        val result = strBuilder.toString()
        stepA = (stepB + 73) % 128
        return result
    }

    /**
     * stepB is set from stepA, then check is stepA + 53; with stepA = 0, check is 53, which is
     * odd, so the iban is returned and stepB becomes 53.
     */
    fun getIban(): String? {
        stepB = (stepA + 89) % 128
        val iban = this.iban
        val check = stepA + 53
        stepB = check % 128
        if (check % 2 == 0) throw NullPointerException()
        return iban
    }

    fun getCurrency(): String? {
        // The two constants are negatives of each other, and the identity hash ties the call to
        // this instance; the result is cast back to String?.
        return dispatch(arrayOf<Any?>(this), 1545447784, -1545447784, System.identityHashCode(this)) as String?
    }

    /**
     * Both parity tests read stepA; with stepA = 0 the sums are 27 and 69, both odd, so the
     * balance is returned and stepB ends at 69.
     */
    fun getBalance(): BigDecimal? {
        val check = stepA + 27
        stepB = check % 128
        val balance = this.balance
        if (check % 2 == 0) throw NullPointerException()
        val secondCheck = stepA + 69
        stepB = secondCheck % 128
        if (secondCheck % 2 == 0) throw NullPointerException()
        return balance
    }

    fun getNumber(): String? {
        stepA = (stepB + 95) % 128
        val number = this.number
        stepB = (stepA + 19) % 128
        return number
    }

    /**
     * Here the test is inverted and throws on an odd sum; with stepB = 1, check is 48, stepA
     * becomes 48 and stepB becomes (48 + 79) % 128 = 127.
     */
    fun getAccountImageUuid(): String? {
        val check = stepB + 47
        stepA = check % 128
        val accountImageUuid = this.accountImageUuid
        if (check % 2 != 0) throw NullPointerException()
        stepB = (stepA + 79) % 128
        return accountImageUuid
    }

    /**
     * Combines the five field hashes with the usual multiply-by-31 chain; the !! on each field
     * means any null field throws NullPointerException here.
     */
    override fun hashCode(): Int {
        stepB = (stepA + 1) % 128
        val iban = this.iban
        val partial = (((iban!!.hashCode() * 31 + balance!!.hashCode()) * 31 + currency!!.hashCode()) * 31 +
                number!!.hashCode()) * 31
        val result = partial + accountImageUuid!!.hashCode()
        val check = stepA + 5
        stepB = check % 128
        if (check % 2 == 0) throw NullPointerException()
        return result
    }

    /**
     * After the guard, with stepA = 0 the guard sum is 61, so stepB becomes 61 and the later
     * branches start from that value.
     */
    override fun equals(other: Any?): Boolean {
        val check = stepA + 61
        stepB = check % 128
        if (check % 2 == 0) throw NullPointerException()
        if (this === other) return true
        if (other !is Account) return false

        // An iban mismatch returns ibanCheck % 2 == 0; with stepA = 0, ibanCheck is 49, so the
        // result is false.
        if (iban != other.iban) {
            val ibanCheck = stepA + 49
            stepB = ibanCheck % 128
            return ibanCheck % 2 == 0
        }
        // != calls BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as
        // different balances.
        if (balance != other.balance) return false
        if (currency != other.currency) return false
        // With stepB = 61 left by the guard, numberCheck is 164, stepA becomes 36 and 164 is even,
        // so a number mismatch returns false.
        if (number != other.number) {
            val numberCheck = stepB + 103
            stepA = numberCheck % 128
            return numberCheck % 2 != 0
        }
        if (accountImageUuid != other.accountImageUuid) return false

        return true
    }

    /**
     * The counters and tables live in the companion, so every Account instance and every call
     * shares and steps the same values.
     */
    companion object {
        // stateA and stepA always stay even, stateB and stepB odd,
        // so the parity checks on them never throw.
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1

        /**
         * Source characters that decode slices; the init block sets it to an empty array.
         */
        private var charTable: CharArray? = null
        private val keySeed: Int = 178
        /**
         * Read by decode at indices 0 and 4 and walked by buildKeyString to build method names.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        init {
            charTable = charArrayOf()
        }

        @JvmStatic
        fun dispatch(
            args: Array<Any?>, first: Int, second: Int, identityHash: Int
        ): Any? {
            val selector: Int = first * 866 + second * -864 +
                    (second.inv() or (first.inv() or identityHash.inv()).inv()) * -865 +
                    (first or identityHash).inv() * 865 +
                    ((second.inv() or identityHash.inv()).inv() or (identityHash.inv() or first).inv()) * 865
            // The call always goes to readCurrency, whatever the other arguments are.
            return readCurrency(args)
        }

        /**
         * args[0] must be an Account, otherwise the cast throws ClassCastException; the same
         * odd-sum parity test as the getters follows.
         */
        private fun readCurrency(args: Array<Any?>): Any? {
            val account = args[0] as Account
            stepB = (stepA + 109) % 128
            val currency = account.currency
            val check = stepA + 121
            stepB = check % 128
            if (check % 2 == 0) throw NullPointerException()
            return currency
        }

        /**
         * params holds offset, length, shift and rotation at indices 0 to 3; the steps run in a
         * fixed order of table mapping, slicing, mask transform, rotation, reversal and shift, and
         * swapping rotation and reversal would change the output.
         */
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each method is looked up once, with its name built by buildKeyString, and then
            // stored in ReflectionCache under a fixed key so that later calls skip the lookup.
            if (table != null) {
                stateA = (stateB + 59) % 128
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val source = table[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val key = keyBytes[0]
                            val name = arrayOfNulls<Any?>(1)
                            buildKeyString(key, key, key.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            var chars = CharArray(length)
            // offset + length must fit inside the table, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)

            if (mask != null) {
                stateB = (stateA + 97) % 128
                val decoded = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    if (mask[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = chars[holder.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val key = keyBytes[0]
                                val lastKey = (-keyBytes[4]).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                buildKeyString(key, key, lastKey.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val key = keyBytes[0]
                                val name = arrayOfNulls<Any?>(1)
                                buildKeyString(key, key, (key + 3).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the decoded char, not the source char, so an error at one
                    // position carries into the next.
                    previous = decoded[holder.index]
                    // the loop relies on this call to move holder.index on
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation places, which must not exceed length; for "abcde" with
            // rotation 2, "ab" is copied to index 3 and "cde" to index 0, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reverses in place order, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts the shift from every char code; 'd' (100) with shift 3 becomes 'a' (97),
            // and codes below zero wrap when converted by toChar.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    stateA = (stateB + 23) % 128
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            val result = String(chars)
            stateA = (stateB + 33) % 128
            out[0] = result
        }

        /**
         * Builds second * 4 + 1 bytes, starting at 111 - start and subtracting successive keyBytes
         * entries from index first * 3 + 5; with first, second and start all 0 the size is 1, so
         * one byte of value 111 is written and keyBytes is never read.
         */
        private fun buildKeyString(first: Byte, second: Byte, start: Short, out: Array<Any?>) {
            var value = 111 - start
            val source = keyBytes
            val size = second * 4 + 1
            var sourceIndex = first * 3 + 5
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + -sourceIndex
                sourceIndex++
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of value, so running sums outside the byte
                // range wrap.
                bytes[index] = value.toByte()
                if (index == last) {
                    // one char per byte with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[sourceIndex]
                index++
                value += -step
                sourceIndex++
            }
        }
    }
}
