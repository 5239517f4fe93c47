/*
 * Holds one page of a loan account's transaction history as an immutable data class annotated for
 * Parceler, and renders it as text. toString places a label string before each property value and
 * ends with a suffix. It gets each label at runtime from one of two private companion decoders,
 * decodeKeyed or decodeBlock. Both decoders reach helper methods by reflection and store each
 * resolved Method in ReflectionCache.methodCache under an integer key, so later calls reuse it.
 * The companion's init block sets charKey and blockKey before either decoder can run, and empty()
 * gives a blank placeholder instance.
 */
package ro.fenbeto.businessmodel.loans.model

import java.lang.reflect.Method
import o.BlockDecodeState
import o.KeyedDecodeState
import o.ReflectionCache
import org.parceler.Parcel

/**
 * The Parcelable wrapper reads and writes these seven properties in declaration order, so adding
 * or reordering a property has to be matched in both its read and its write.
 */
@Parcel
data class LoanTransactionHistoryModel(val accNo: String,
                                  val loanTransactionDtos: List<LoanTransactionModel>,
                                  val numberOfTransactions: Int,
                                  val pageNumber: Int,
                                  val pageSize: Int,
                                  val startDate: Long,
                                  val endDate: Long) {

    /**
     * Appends the seven properties in declaration order, each after a label. Labels come from
     * decodeKeyed when an int key is passed and from decodeBlock otherwise, and a last decodeBlock
     * call supplies the trailing suffix. Each decoder writes its result into slot 0 of a
     * one-element array, which is then cast to String and interned.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 14029, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(accNo)
        val beforeDtos = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 25951, beforeDtos)
        builder.append((beforeDtos[0] as String).intern()).append(loanTransactionDtos)
        val beforeCount = arrayOfNulls<Any>(1)
        decodeBlock(charArrayOf(), 1, beforeCount)
        builder.append((beforeCount[0] as String).intern()).append(numberOfTransactions)
        val beforePageNumber = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 51109, beforePageNumber)
        builder.append((beforePageNumber[0] as String).intern()).append(pageNumber)
        val beforePageSize = arrayOfNulls<Any>(1)
        decodeBlock(charArrayOf(), 1, beforePageSize)
        builder.append((beforePageSize[0] as String).intern()).append(pageSize)
        val beforeStartDate = arrayOfNulls<Any>(1)
        decodeBlock(charArrayOf(), 1, beforeStartDate)
        builder.append((beforeStartDate[0] as String).intern()).append(startDate)
        val beforeEndDate = arrayOfNulls<Any>(1)
        decodeBlock(charArrayOf(), 1, beforeEndDate)
        builder.append((beforeEndDate[0] as String).intern()).append(endDate)
        val suffix = arrayOfNulls<Any>(1)
        decodeBlock(charArrayOf(), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Mixed into every decodeKeyed result. It stays 0 until initKeys runs from the init block.
         */
        private var charKey = 0L
        /**
         * Passed to each per-char decodeBlock helper call, and XORed with a constant to form the
         * seed given to prepare.
         */
        private var blockKey = 0L

        init {
            initKeys()
        }

        /**
         * The decoders read these values on every call, so changing either one changes every label
         * they recover.
         */
        internal fun initKeys() {
            charKey = 4974546845630478803L
            blockKey = 3438540216386755823L
        }

        /**
         * Has an empty account number, an empty list and zeros for every count, page and date
         * field.
         */
        fun empty() : LoanTransactionHistoryModel {
            return LoanTransactionHistoryModel("", listOf(), 0, 0, 0, 0, 0)
        }

        // Decodes an obfuscated string block; the first four chars of the prepared buffer are a header.
        private fun decodeBlock(chars: CharArray, start: Int, out: Array<Any?>) {
            // Works through the buffer returned by prepare from index 4 onward. Each char is
            // replaced by what a reflected three-long helper returns for three inputs: the char
            // XORed with one of the first four chars (index % 4), its zero-based offset past those
            // four, and blockKey. A second reflected call receives the state after every char, and
            // the loop relies on that call to advance state.index, since nothing else here
            // increments it.
            val state = BlockDecodeState()
            val seed = blockKey xor 0xc2633718d77256e4UL.toLong()
            val decoded = BlockDecodeState.prepare(seed, chars, start)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = blockKey
                val value = try {
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException. Rethrowing
                    // the cause surfaces the helper's own exception, or the original throwable
                    // when there is no cause.
                    throw e.cause ?: e
                }
                decoded[position] = value
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four leading chars, so a prepared buffer of length 10 yields a 6-char
            // string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string char by char using the given key.
        private fun decodeKeyed(chars: CharArray, key: Int, out: Array<Any?>) {
            // Makes two passes over chars. The first pass turns each char code into a long through
            // a reflected helper that also receives the state carrying the key, then applies a
            // fixed mask. The second pass narrows each long to a char. As in decodeBlock, another
            // reflected helper gets the state after each char, and both loops rely on it to
            // advance state.index.
            val state = KeyedDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask (charKey XOR a constant) is the same for every position, so only the
                // helper's output varies from char to char.
                values[position] = value xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }
    }
}
