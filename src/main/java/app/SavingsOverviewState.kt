/*
 * Holds the savings overview screen state as five read-only FieldState properties: two flags, a
 * summary, a list of deposit accounts and a title. New states come from the default constructors
 * or the full constructor, and changes are made by building a fresh instance through copy or the
 * mask-driven copyWithDefaults. equals and hashCode both use all five properties, so equal states
 * hash alike. toString joins the property values with labels that the companion builds at run
 * time. Those label helpers call methods looked up by reflection through ReflectionRegistry and
 * cache each one after the first lookup.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.businessmodel.savings.model.SummaryModel
import shared.ViewState

/**
 * Every property is a val, so an update never mutates an existing state and always yields a new
 * SavingsOverviewState.
 */
class SavingsOverviewState : ViewState {
    val available: FieldState<Boolean>
    val write: FieldState<Boolean>
    val summary: FieldState<SummaryModel>
    val accounts: FieldState<List<DepositAccountModel>>
    val title: FieldState<String>

    // Fills every field with its default value
    constructor(marker: Byte) : this(
        FieldState(true, null, false, null, false, 30),
        FieldState(true, null, false, null, false, 30),
        FieldState(SummaryModel.empty(), null, false, null, false, 30),
        FieldState(emptyList<DepositAccountModel>(), null, false, null, false, 30),
        FieldState("", null, false, null, false, 30)
    )

    /**
     * The other constructors end here; the arguments are stored exactly as passed, with no checks
     * or copying.
     */
    constructor(available: FieldState<Boolean>, write: FieldState<Boolean>, summary: FieldState<SummaryModel>, accounts: FieldState<List<DepositAccountModel>>, title: FieldState<String>) {
        this.available = available
        this.write = write
        this.summary = summary
        this.accounts = accounts
        this.title = title
    }

    /**
     * The byte constructor never reads its marker, so passing 0 gives the same defaults as any
     * other byte would.
     */
    constructor() : this(0.toByte())

    /**
     * Unlike a data class copy, every argument is required; callers that want to keep some fields
     * go through copyWithDefaults.
     */
    fun copy(available: FieldState<Boolean>, write: FieldState<Boolean>, summary: FieldState<SummaryModel>, accounts: FieldState<List<DepositAccountModel>>, title: FieldState<String>): SavingsOverviewState {
        return SavingsOverviewState(available, write, summary, accounts, title)
    }

    /**
     * Folds the five hashes in declaration order with multiplier 31, the same fields equals
     * compares.
     */
    override fun hashCode(): Int {
        return (((this.available.hashCode() * 31 + this.write.hashCode()) * 31
            + this.summary.hashCode()) * 31 + this.accounts.hashCode()) * 31 + this.title.hashCode()
    }

    /**
     * Each property is read once into a local, then a run-time label is appended before each value
     * and a closing piece after the last; interning makes repeated calls reuse one String instance
     * per label text.
     */
    override fun toString(): String {
        val available = this.available
        val write = this.write
        val summary = this.summary
        val accounts = this.accounts
        val title = this.title
        val builder = StringBuilder(decodeChars(true, 11, charArrayOf(), 45, 195).intern()).append(available)
        builder.append(decodeChars(false, 28, charArrayOf(), 30, 194).intern()).append(write)
        builder.append(decodeChars(true, 10, charArrayOf(), 10, 188).intern()).append(summary)
        builder.append(decodeIndexed(null, null, 127, byteArrayOf()).intern()).append(accounts)
        builder.append(decodeIndexed(null, null, 127, byteArrayOf()).intern()).append(title)
        return builder.append(decodeChars(false, 1, charArrayOf('\u0000'), 1, 138).intern()).toString()
    }

    /**
     * Checks identity first, then type, then compares fields in declaration order and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SavingsOverviewState) {
            return false
        } else {
            if (this.available != other.available) {
                return false
            } else if (this.write != other.write) {
                return false
            } else if (this.summary != other.summary) {
                return false
            } else if (this.accounts != other.accounts) {
                return false
            } else {
                return this.title == other.title
            }
        }
    }

    companion object {
        /**
         * decodeName reads these bytes only when it builds a name longer than one byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed with every single character to transformChar in decodeChars.
         */
        private val charKey = 661538631
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Turned into the subtraction key by transformKey on every decodeIndexed call.
         */
        private val alphabetKey = -1975575338
        /**
         * These flags pick the decodeIndexed branch; the byte branch is tested before the char
         * branch, and the int branch runs only when both are false.
         */
        private val useCharIndices = true
        private val useByteIndices = true

        // Copies the state; each set bit of the mask keeps the current value of that field
        @JvmStatic
        fun copyWithDefaults(state: SavingsOverviewState, available: FieldState<Boolean>?, write: FieldState<Boolean>?, summary: FieldState<SummaryModel>?, accounts: FieldState<List<DepositAccountModel>>?, title: FieldState<String>?, mask: Int): SavingsOverviewState {
            // Example: mask 5 (bits 1 and 4) keeps the current available and summary and takes
            // write, accounts and title from the arguments.
            val newAvailable = if ((mask and 1) != 0) state.available else available
            val newWrite = if ((mask and 2) != 0) state.write else write
            val newSummary = if ((mask and 4) != 0) state.summary else summary
            val newAccounts = if ((mask and 8) != 0) state.accounts else accounts
            val newTitle = if ((mask and 0x10) != 0) state.title else title
            // A null argument whose mask bit is clear reaches !! and throws NullPointerException.
            return state.copy(newAvailable!!, newWrite!!, newSummary!!, newAccounts!!, newTitle!!)
        }

        // Decodes a string stored as shifted, rotated and optionally reversed characters
        private fun decodeChars(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            // Shifts each source char by offset, passes it through transformChar, optionally
            // rotates left by rotation, then optionally reverses.
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // The index changes only inside the reflective advanceCursor call, so the loop ends
            // only if that call moves cursor.index forward.
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                chars[cursor.index] = cursor.current + offset
                val index = cursor.index
                chars[index] = transformChar(chars[index], charKey)
                advanceCursor(cursor)
            }
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", since the
            // first two chars go to the end. rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so the two steps are not interchangeable.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Decodes a string stored as reversed indices into the alphabet table
        private fun decodeIndexed(intIndices: IntArray?, charIndices: CharArray?, offset: Int, byteIndices: ByteArray?): String {
            // Rebuilds the lookup table on each call by passing every alphabet char through
            // transformAlphabetChar. A null alphabet leaves the table null.
            val state = IndexState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    table[i] = transformAlphabetChar(source[i])
                    i++
                }
            } else {
                table = source
            }
            // The key is subtracted from every looked-up char in all three branches.
            val key = transformKey(alphabetKey)
            if (useByteIndices) {
                state.length = byteIndices!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Indices are read from the end: with bytes [3, 1] and offset 0, result[0] is
                    // table[1] - key and result[1] is table[3] - key. The byte branch adds offset,
                    // while the char and int branches subtract it.
                    result[state.position] = table!![byteIndices[state.length - 1 - state.position] + offset] - key
                    advanceIndex(state)
                }
                return String(result)
            }
            if (useCharIndices) {
                state.length = charIndices!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = table!![charIndices[state.length - 1 - state.position].code - offset] - key
                    advanceIndex(state)
                }
                return String(result)
            }
            state.length = intIndices!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] = table!![intIndices[state.length - 1 - state.position] - offset] - key
                state.position++
            }
            return String(result)
        }

        // Builds a reflective method name from the name bytes
        private fun decodeName(seed: Int, start: Short, base: Short): String {
            // seed 0 gives length 1 and start 0 gives index 4. Every call in this file passes seed
            // 0.
            val length = 1 - seed * 2
            var index = start * 3 + 4
            // The first output byte is 122 minus base, so each base value yields a different
            // one-character name.
            var value = 122 - base
            val source = nameBytes
            val out = ByteArray(length)
            var count = 0
            // A null source moves value and index forward once before the loop starts.
            if (source == null) {
                value += index
                index++
            }
            // Each pass writes the current byte before reading source. With length 1 the method
            // returns after the first write and never touches nameBytes.
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = source!![index]
                count = next
                value += b
                index++
            }
        }

        /**
         * Calls a static two-int method found by reflection, passing the char code and the key,
         * and returns its Char result.
         */
        private fun transformChar(value: Char, key: Int): Char {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = value.code
                // The Method is looked up on the first call only; later calls reuse it from
                // methodCache under this fixed int key.
                var method = ReflectionRegistry.methodCache.get(2055536084)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                    ReflectionRegistry.methodCache.put(2055536084, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                // rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the same cursor as both arguments to a static two-argument method found by
         * reflection and cached like the others.
         */
        private fun advanceCursor(cursor: CharCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionRegistry.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Maps one alphabet char through a reflectively found static int method, cached after the
         * first lookup.
         */
        private fun transformAlphabetChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                var method = ReflectionRegistry.methodCache.get(678113782)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0x15), Int::class.java)
                    ReflectionRegistry.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Turns alphabetKey into the subtraction key through a static int method that is cached
         * after the first lookup.
         */
        private fun transformKey(key: Int): Int {
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0x16), Int::class.java)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Advances the IndexState by passing it as both arguments to a cached reflective method.
         * decodeIndexed's first two loops rely on this to move position and end.
         */
        private fun advanceIndex(state: IndexState) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionRegistry.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0x19), Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
