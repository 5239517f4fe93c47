/*
 * Holds an account's fields as read-only properties, compares and hashes them by value, and builds
 * its toString text from labels decoded at run time. The companion object supplies two decoders:
 * decryptBlocks runs a sixteen-round Feistel-style pass over pairs of 32-bit words, and
 * decodePairs undoes a pair substitution on a character grid and then XORs each char. Both reach
 * their helper methods through invokeCached. invokeCached looks a static method up by reflection
 * once, stores it in ReflectionRegistry.methodCache under an integer key and reuses it on later
 * calls. Method names for those lookups come from decodeName, which reads nameBytes as a chain of
 * differences.
 */
package o

import java.lang.reflect.Method

/**
 * Details of an account.
 */

class AccountDetails {
    /**
     * Shared by every instance: the decoders read the fields below and the cache in
     * ReflectionRegistry, so each helper method is looked up only on the first call that needs it.
     */
    companion object {

        // Encoded input for the names of reflectively called methods
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Grid contents for decodePairs, each char mapped through translateChar first; the cell at
         * row r and column c is read at index r * width + c.
         */
        private val pairAlphabet: CharArray = charArrayOf()

        /**
         * Mapped through translateChar before use, and the resulting code is the grid's column
         * count, used for row-major indexing and for wrapping columns.
         */
        private val gridWidth: Char = '\u54b2'

        /**
         * Subkeys for decryptBlocks, each mapped through translateKey; the rounds read indices 0
         * to 15 and the final step reads 16 and 17, so at least 18 entries are needed.
         */
        private val blockSubkeys: IntArray = intArrayOf()

        /**
         * Calls a static method found once by [lookup] and kept under [key],
         * rethrowing the cause of a failure when there is one.
         */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // A missing entry runs lookup once and stores it; later calls with the same key
                // reuse the stored Method, so each key must always stand for the same lookup.
                var method = ReflectionRegistry.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionRegistry.methodCache[key] = method
                }
                // The receiver is null, so the found method must be static; args are spread as its
                // parameter list.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause lets callers see the original
                // exception; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Maps one int through a static method taking a single int, on a class from
         * ReflectionRegistry.loadClass; the result is cast to Int, so that method must return an
         * int.
         */
        private fun translateKey(value: Int): Int = invokeCached(-1907295932, {
            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
            type.getMethod(decodeName((-nameBytes[1]).toByte().toInt(), 0, 0), Int::class.javaPrimitiveType)
        }, value) as Int

        /**
         * Same pattern for chars: the char goes in as its code and the result is cast back to
         * Char.
         */
        private fun translateChar(value: Char): Char = invokeCached(592732776, {
            val type = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
            type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
        }, value.code) as Char

        /**
         * Decodes text stored as pairs of 16-bit halves in 32-bit words, two words per block.
         */
        private fun decryptBlocks(data: IntArray, length: Int): String {
            // state carries position, left and right between this loop and the reflectively called
            // helpers, which receive it as their object arguments.
            val state = FeistelState()
            val halves = CharArray(4)
            // Each 32-bit word yields two chars, so output has room for twice data.size chars.
            val output = CharArray(data.size * 2)
            // Only the size of this first translation is used
            val translated = IntArray(blockSubkeys.size) { translateKey(blockSubkeys[it]) }
            val subkeys = IntArray(translated.size)
            val source = IntArray(blockSubkeys.size) { translateKey(blockSubkeys[it]) }
            // subkeys is a separate array, so the in-place reordering below leaves blockSubkeys
            // unchanged.
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.position = 0
            // Each pass reads data[position] and data[position + 1] and writes four chars, so
            // position must stay below the last index.
            while (state.position < data.size) {
                // Splits both words into high and low 16-bit halves; toChar keeps only the low 16
                // bits.
                halves[0] = (data[state.position] shr 16).toChar()
                halves[1] = data[state.position].toChar()
                halves[2] = (data[state.position + 1] shr 16).toChar()
                halves[3] = data[state.position + 1].toChar()
                // Rebuilds whole ints from the halves; for example 0x1234 and 0x5678 give
                // 0x12345678, as the low half never exceeds 16 bits.
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // Reorders subkeys in place before the rounds; the matching call after the block
                // runs before the next block starts.
                FeistelState.swapSubkeys(subkeys)
                for (round in 0 until 16) {
                    // Each round XORs left with its subkey and passes it to roundFunction; the
                    // value the cached helper returns becomes the new right and the old right
                    // becomes left.
                    state.left = state.left xor subkeys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back after the last round, before subkeys 16 and 17 are applied
                // to right and left.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // Splits the two result words back into four chars, high half first.
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                FeistelState.swapSubkeys(subkeys)
                // Chars land at twice the word index, so the words at positions 0 and 1 fill chars
                // 0 to 3.
                output[state.position * 2] = halves[0]
                output[state.position * 2 + 1] = halves[1]
                output[state.position * 2 + 2] = halves[2]
                output[state.position * 2 + 3] = halves[3]
                // Moves the state on to the next block
                invokeCached(1839068945, {
                    (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars form the string, so length must not exceed twice
            // data.size.
            return String(output, 0, length)
        }

        /**
         * Decodes text whose characters were substituted in pairs on a grid of [gridWidth] columns.
         */
        private fun decodePairs(shift: Byte, length: Int, data: CharArray): String {
            // state holds position, the current pair of chars and their rows and columns; the row
            // and column fields read below are passed to and filled through the cached helpers, as
            // this method only writes columns in the same-row case.
            val state = PairCipherState()
            val alphabet = CharArray(pairAlphabet.size) { translateChar(pairAlphabet[it]) }
            val width = translateChar(gridWidth).code
            var count = length
            val result = CharArray(count)
            // An odd trailing character is only shifted
            if (count % 2 != 0) {
                // With length 5, count becomes 4 and result[4] is data[4] minus shift, leaving
                // four chars for pair decoding.
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            // Skips the loop when no full pair remains, as with length 1.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // A doubled char is not looked up on the grid; both chars are only shifted
                    // back by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The helper takes state and width and returns a column, which is compared
                        // with secondColumn to pick one of three cases.
                        val foundColumn = invokeCached(-40273166, {
                            val type = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                            type.getMethod(decodeName(53, 0, 0), Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                        }, state, state, width, state, state, width, state, state, width, state, state, width,
                            state) as Int
                        // Same column: the first cell's index comes from another cached helper,
                        // while the second cell keeps its own row and column.
                        if (foundColumn == state.secondColumn) {
                            val firstIndex = invokeCached(2034981593, {
                                val type = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                type.getMethod(decodeName(51, 0, 0), Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet[firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // Adding width before subtracting keeps the value non-negative: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            // Cells are read row-major, so with width 5, row 2 and column 4 is
                            // alphabet[14].
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet[firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns
                            val firstIndex = state.firstRow * width + state.secondColumn
                            // For example cells at (row 0, column 1) and (row 2, column 3) become
                            // (0, 3) and (2, 1), the other two corners of their rectangle.
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = alphabet[firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advances by a whole pair; with an odd length the last char was already
                    // written before the loop.
                    state.position += 2
                }
            }
            for (i in result.indices) {
                // Applied to every char, including the shifted ones, after all pair decoding; XOR
                // with the same constant is its own inverse.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Builds a method name from [nameBytes], one char per byte.
         */
        private fun decodeName(base: Int, start: Int, size: Int): String {
            // The first byte is 118 minus base and each later byte is the previous value minus the
            // next nameBytes entry, read from index start * 3 + 4.
            var value = 118 - base
            var position = start * 3 + 4
            val length = 1 - size * 4
            val bytes = ByteArray(length)
            var count = 0
            // Every call here passes size 0, so length is 1 and the loop stores value once and
            // stops before reading nameBytes.
            while (true) {
                // toByte keeps the low 8 bits of value.
                bytes[count++] = value.toByte()
                if (count == length) {
                    break
                }
                value -= nameBytes[position++]
            }
            // Each byte becomes a char with a zero high byte
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Branch code of the account.
     */

    var accountBranchCode: String? = null
        /**
         * Outside code can only read this; like every property here it starts as null, or false
         * for the two flags.
         */
        private set

    var accountClass: String? = null
        private set

    /**
     * Description of the account.
     */

    var accountDescription: String? = null
        private set

    /**
     * Full Name of the account holder.
     */

    var accountHolderName: String? = null
        private set

    /**
     * The number of account.
     */

    var accountNumber: String? = null
        private set

    var accountClassButtons: List<AccountClassButton>? = null
        private set

    var accountClassOperations: List<AccountClassOperation>? = null
        private set

    /**
     * Alias of the account.
     */

    var alias: String? = null
        private set

    var automaticRenewal: String? = null
        private set

    /**
     * Balance of the account.
     */

    var balance: Double? = null
        /**
         * Boxed Double, so equals below compares it as an object.
         */
        private set

    var capitalization: Boolean? = null
        private set

    /**
     * Creation date of the account.
     */

    var createdDate: String? = null
        private set

    /**
     * Currency of amounts related to the account.
     */

    var currency: String? = null
        private set

    /**
     * IBAN of the account.
     */

    var iban: String? = null
        private set

    /**
     * Index of the account.
     */

    var index: Int? = null
        private set

    /**
     * Interest rate of the account.
     */

    var interestRate: Double? = null
        private set

    var interestRateToDate: Double? = null
        private set

    var lastPaymentDate: String? = null
        private set

    var maturityDate: String? = null
        private set

    var nextPaymentDate: String? = null
        private set

    /**
     * IBAN of offset account.
     */

    var offsetAccountIban: String? = null
        private set

    /**
     * Number of the offset account.
     */
    var offsetAccountNumber: String? = null
        private set

    /**
     * Non-null flags, so hashCode and toString use them without a null check.
     */
    var inEodClosingProcess: Boolean = false
        private set

    var inMaturityClosingProcess: Boolean = false
        private set

    /**
     * Each label is decoded on every call and interned, so repeated calls share one String
     * instance per label; a null property is appended as the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder(decodePairs(109, 34, charArrayOf()).intern())
        sb.append(accountBranchCode)
        sb.append(decryptBlocks(intArrayOf(), 15).intern()).append(accountClass)
        sb.append(decryptBlocks(intArrayOf(), 21).intern()).append(accountDescription)
        sb.append(decryptBlocks(intArrayOf(), 20).intern()).append(accountHolderName)
        sb.append(decryptBlocks(intArrayOf(), 16).intern()).append(accountNumber)
        sb.append(decryptBlocks(intArrayOf(), 22).intern()).append(accountClassButtons)
        sb.append(decodePairs(38, 25, charArrayOf()).intern()).append(accountClassOperations)
        sb.append(decodePairs(94, 8, charArrayOf()).intern()).append(alias)
        sb.append(decodePairs(2, 19, charArrayOf()).intern()).append(automaticRenewal)
        sb.append(decryptBlocks(intArrayOf(), 10).intern()).append(balance)
        sb.append(decodePairs(107, 17, charArrayOf()).intern()).append(capitalization)
        sb.append(decodePairs(98, 14, charArrayOf()).intern()).append(createdDate)
        sb.append(decryptBlocks(intArrayOf(), 11).intern()).append(currency)
        sb.append(decryptBlocks(intArrayOf(), 7).intern()).append(iban)
        sb.append(decryptBlocks(intArrayOf(), 8).intern()).append(index)
        sb.append(decodePairs(51, 15, charArrayOf()).intern()).append(interestRate)
        sb.append(decryptBlocks(intArrayOf(), 21).intern()).append(interestRateToDate)
        sb.append(decodePairs(45, 18, charArrayOf()).intern()).append(lastPaymentDate)
        sb.append(decryptBlocks(intArrayOf(), 15).intern()).append(maturityDate)
        sb.append(decodePairs(46, 18, charArrayOf()).intern()).append(nextPaymentDate)
        sb.append(decodePairs(35, 20, charArrayOf()).intern()).append(offsetAccountIban)
        sb.append(decryptBlocks(intArrayOf(), 22).intern()).append(offsetAccountNumber)
        sb.append(decryptBlocks(intArrayOf(), 22).intern()).append(inEodClosingProcess)
        sb.append(decryptBlocks(intArrayOf(), 27).intern()).append(inMaturityClosingProcess)
        // The closing text comes from one two-word block, trimmed to a single char.
        sb.append(decryptBlocks(intArrayOf(515108187, 54935674), 1).intern())
        return sb.toString()
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 before
     * each is added, with 0 for a null string or number, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = accountBranchCode?.hashCode() ?: 0
        result = result * 31 + (accountClass?.hashCode() ?: 0)
        result = result * 31 + (accountDescription?.hashCode() ?: 0)
        result = result * 31 + (accountHolderName?.hashCode() ?: 0)
        result = result * 31 + (accountNumber?.hashCode() ?: 0)
        result = result * 31 + accountClassButtons!!.hashCode()
        result = result * 31 + accountClassOperations!!.hashCode()
        result = result * 31 + (alias?.hashCode() ?: 0)
        result = result * 31 + (automaticRenewal?.hashCode() ?: 0)
        result = result * 31 + (balance?.hashCode() ?: 0)
        result = result * 31 + (capitalization?.hashCode() ?: 0)
        result = result * 31 + (createdDate?.hashCode() ?: 0)
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + (iban?.hashCode() ?: 0)
        result = result * 31 + (index?.hashCode() ?: 0)
        result = result * 31 + (interestRate?.hashCode() ?: 0)
        result = result * 31 + (interestRateToDate?.hashCode() ?: 0)
        result = result * 31 + (lastPaymentDate?.hashCode() ?: 0)
        result = result * 31 + (maturityDate?.hashCode() ?: 0)
        result = result * 31 + (nextPaymentDate?.hashCode() ?: 0)
        result = result * 31 + (offsetAccountIban?.hashCode() ?: 0)
        result = result * 31 + (offsetAccountNumber?.hashCode() ?: 0)
        result = result * 31 + inEodClosingProcess.hashCode()
        result = result * 31 + inMaturityClosingProcess.hashCode()
        return result
    }

    /**
     * Checks identity, then type, then each field in declaration order, returning false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetails) return false
        if (accountBranchCode != other.accountBranchCode) return false
        if (accountClass != other.accountClass) return false
        if (accountDescription != other.accountDescription) return false
        if (accountHolderName != other.accountHolderName) return false
        if (accountNumber != other.accountNumber) return false
        if (accountClassButtons != other.accountClassButtons) return false
        if (accountClassOperations != other.accountClassOperations) return false
        if (alias != other.alias) return false
        if (automaticRenewal != other.automaticRenewal) return false
        // Compared as objects, so that equals() rather than IEEE comparison applies
        if ((balance as Any?) != other.balance) return false
        if (capitalization != other.capitalization) return false
        if (createdDate != other.createdDate) return false
        if (currency != other.currency) return false
        if (iban != other.iban) return false
        if (index != other.index) return false
        if ((interestRate as Any?) != other.interestRate) return false
        if ((interestRateToDate as Any?) != other.interestRateToDate) return false
        if (lastPaymentDate != other.lastPaymentDate) return false
        if (maturityDate != other.maturityDate) return false
        if (nextPaymentDate != other.nextPaymentDate) return false
        if (offsetAccountIban != other.offsetAccountIban) return false
        if (offsetAccountNumber != other.offsetAccountNumber) return false
        if (inEodClosingProcess != other.inEodClosingProcess) return false
        return inMaturityClosingProcess == other.inMaturityClosingProcess
    }
}
