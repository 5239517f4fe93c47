/*
 * Builds the navigation actions for the RCA screens. The companion factory methods wrap their
 * arguments in private NavigationAction classes. Each class pairs a fixed resource id from R with
 * a Bundle of its arguments, and defines equality and hashCode over its fields. Each toString ends
 * with a suffix that a private companion decrypt routine builds at runtime. Those routines call
 * helper methods through reflection and cache every resolved Method in ReflectionCache under an
 * integer id, so getMethod runs only on the first lookup of each id.
 */
package core

import android.os.Bundle
import android.os.Parcelable
import app.pago.rca.ui.picker.CarDataType
import ro.fenbeto.pay.R
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Holds no instance state. Every entry point is on the companion object, and every action class is
 * private, so callers see only the NavigationAction interface.
 */
public class RcaDirections {

    companion object {

        /**
         * The id may be null. It is passed on unchanged, and getExtras stores it as a null entry
         * under its key.
         */
        fun actionToAddressList(preselectedAddressId: String?): NavigationAction =
            ActionToAddressList(preselectedAddressId)

        /**
         * A CarDataType that is neither Parcelable nor Serializable is accepted here. It fails
         * only later, when getExtras throws UnsupportedOperationException.
         */
        fun actionToRadioGroupFragment(
            type: CarDataType,
            initialSelectedId: Int
        ): NavigationAction = ActionToRadioGroupFragment(type, initialSelectedId)

        /**
         * This factory always needs a date. It never goes through the no-argument constructor.
         */
        fun actionToActiveRcaFragment(preselectedDate: Long): NavigationAction =
            ActionToActiveRcaFragment(preselectedDate)

        fun actionToRcaSummary(
            summaryCarModel: String?,
            initialOwnerId: String? = null,
            initialDriverList: Array<String>? = null,
            directClaim: Boolean = false,
            startDate: Long = 0L,
            timePeriod: Int = 0
        ): NavigationAction = ReadRcaSummary(
            summaryCarModel, null, null, false, 0L, 0
        )

    }

    /**
     * Carries one nullable address id. Two instances are equal exactly when their ids are equal,
     * with two nulls counting as equal.
     */
    private class ActionToAddressList(preselectedAddressId: String?) : NavigationAction {
        private val preselectedAddressId = preselectedAddressId
        /**
         * The navigator uses this id to pick the destination, so it must stay fixed for a given
         * action type.
         */
        override fun getActionId(): Int {
            return R.id.action_to_addressList
        }

        /**
         * Each call builds a fresh Bundle, so a caller that changes the returned Bundle does not
         * affect later calls.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getExtras(): Bundle {
            var result = Bundle()
            // Bundle.putString keeps a null value as a mapping, so the key is present even when no
            // address is preselected.
            result.putString("preselectedAddressId", this.preselectedAddressId)
            return result
        }

        /**
         * Builds the class name and the field, then appends the decoded suffix. intern() returns
         * the pooled instance of that suffix.
         */
        override fun toString(): String {
            val description = "ActionToAddressList" + "(" + "preselectedAddressId=" + preselectedAddressId
            val suffix = arrayOfNulls<Any>(1)
            // decrypt returns nothing and writes its string into suffix[0]. The length of 1 means
            // only the single given char is processed.
            decrypt(105, 1, charArrayOf('\u361c'), suffix)
            return description + (suffix[0] as String).intern()
        }

        /**
         * Kotlin's hashCode on a nullable value returns 0 for null, so a null id hashes to 0. This
         * keeps hashCode consistent with equals, which treats two nulls as equal.
         */
        override fun hashCode(): Int {
            val result = preselectedAddressId.hashCode()
            return result
        }

        /**
         * The identity check comes first. The type check then rules out null and other classes,
         * and == on the String field is null-safe.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAddressList) {
                return false
            }
            if (preselectedAddressId != other.preselectedAddressId) {
                return false
            }
            return true
        }

        companion object {
            /**
             * decodeName reads offsets from these bytes, but only after writing its first byte.
             * When the size is 1 it never reads them.
             */
            private val keyBytes = byteArrayOf()
            /**
             * These chars are passed through mapChar to build the lookup grid. Grid positions
             * index into the result.
             */
            private val alphabet = charArrayOf('\u6107')
            /**
             * After mapChar, its char code is the row width of the grid, which turns a row and
             * column into a grid index.
             */
            private val gridWidth = '\u54b5'

            // Decodes an obfuscated string with a pairwise grid cipher
            private fun decrypt(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                // The rows and columns read below are never assigned in this method. They come
                // from the reflected calls that receive this state object, so each call needs its
                // own fresh state.
                val state = PairCipherState()
                // The grid has as many cells as the alphabet. Any row * width + column computed
                // below must stay below alphabet.size.
                val grid = CharArray(alphabet.size)
                for (i in alphabet.indices) {
                    grid[i] = mapChar(alphabet[i])
                }
                // A position is row * width + column. For example, with width 5, row 2 and column
                // 3 give index 13.
                val width = mapChar(gridWidth).code
                var count = length
                val output = CharArray(count)
                // A char with no partner cannot go through the pair step. The last char is shifted
                // back by key on its own, and count drops to an even number. With length 1, count
                // becomes 0 and the pair loop is skipped.
                if (count % 2 != 0) {
                    count--
                    output[count] = input[count] - key.toInt()
                }
                // Each pass uses input[index] and input[index + 1]. Because count is even here,
                // index + 1 never reaches past the pairs.
                if (count > 1) {
                    state.index = 0
                    while (state.index < count) {
                        state.firstChar = input[state.index]
                        state.secondChar = input[state.index + 1]
                        // Two equal chars get no grid lookup. Each one is only shifted back by
                        // key.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = state.firstChar - key.toInt()
                            output[state.index + 1] = state.secondChar - key.toInt()
                        } else {
                            // The 13-argument signature must match the helper exactly, or
                            // getMethod throws NoSuchMethodException. Once found, the Method is
                            // cached under -40273166, and the same id is reused further down.
                            val column = try {
                                var method = ReflectionCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, state, state, width, state, state, width,
                                    state, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                // Method.invoke wraps an exception thrown by the helper in
                                // InvocationTargetException. Rethrowing the cause shows the
                                // helper's own exception. Lookup failures have no cause and are
                                // rethrown as they are.
                                throw e.cause ?: e
                            }
                            // There are three cases. If the returned column equals the second
                            // column, a reflected helper gives the first position. If both chars
                            // are in the same row, each column moves one step left. Otherwise the
                            // two columns are swapped.
                            if (column == state.secondColumn) {
                                val firstPosition = try {
                                    var method = ReflectionCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(2, 0, 0, name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(
                                        null, state, state, width, width, state, state, width, width, state,
                                        width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Only the first position needs the helper. The second is computed
                                // directly from the row and column the state already holds.
                                val secondPosition = state.secondRow * width + state.secondColumn
                                output[state.index] = grid[firstPosition]
                                output[state.index + 1] = grid[secondPosition]
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 instead of subtracting 1 keeps the value
                                // non-negative before %. With width 5, column 0 becomes 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstPosition = state.firstRow * width + state.firstColumn
                                val secondPosition = state.secondRow * width + state.secondColumn
                                output[state.index] = grid[firstPosition]
                                output[state.index + 1] = grid[secondPosition]
                            } else {
                                // Each char keeps its own row and takes the other char's column.
                                // With width 5, first at (1,2) and second at (3,4), the positions
                                // are 1*5+4=9 and 3*5+2=17.
                                val firstPosition = state.firstRow * width + state.secondColumn
                                val secondPosition = state.secondRow * width + state.firstColumn
                                output[state.index] = grid[firstPosition]
                                output[state.index + 1] = grid[secondPosition]
                            }
                        }
                        // Moves to the next pair. In the branches above, only the state's columns
                        // change, never the index.
                        state.index += 2
                    }
                }
                // The XOR with 0x359a runs last and covers every char. That includes the odd
                // leftover and the equal-pair chars, so every branch above produces values that
                // are only final after this step.
                for (i in output.indices) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                // The result goes back through the out array because decrypt returns Unit. Callers
                // read out[0] and cast it to String.
                out[0] = String(output)
            }

            /**
             * Maps one char by calling a one-int reflected helper cached under 592732776. decrypt
             * relies on it to build both the grid and the width.
             */
            private fun mapChar(source: Char): Char {
                return try {
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a string with 1 - second * 2 bytes in ISO-8859-1, where each byte becomes one
             * char. With second = 0 the loop writes a single byte, first + 65, and returns before
             * it reads keyBytes.
             */
            private fun decodeName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
                val size = 1 - second * 2
                val bytes = keyBytes
                var position = 4 - third * 2
                var value = first + 65
                val decoded = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
                    decoded[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    // Each byte after the first is the previous value minus keyBytes[position].
                    // position starts at 4 - third * 2 and moves up one per byte.
                    val step = bytes[position]
                    index = next
                    position++
                    value += -step
                }
            }
        }


    }

    /**
     * Carries the screen type and the selected id. Both take part in equals and hashCode.
     */
    private class ActionToRadioGroupFragment(
        screenType: CarDataType,
        initialSelectedId: Int
    ) : NavigationAction {
        private val screenType = screenType
        private val initialSelectedId = initialSelectedId

        override fun getActionId(): Int {
            return R.id.action_toRadioGroupFragment
        }

        /**
         * The id always goes in. How screenType is stored depends on what CarDataType implements,
         * which is checked at runtime.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getExtras(): Bundle {
            var result = Bundle()
            result.putInt("initialSelectedId", this.initialSelectedId)
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable. A Kotlin enum is Serializable, so an enum that is not Parcelable
            // takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(CarDataType::class.java)) {
                result.putParcelable("screenType", this.screenType as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(CarDataType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                } else {
                    // Reached only when CarDataType is neither Parcelable nor Serializable. The
                    // exception is raised when extras are built, not when the action is created.
                    throw UnsupportedOperationException(
                        CarDataType::class.java.name + " must implement Parcelable or " + "Serializable or must be an Enum."
                    )
                }
            }
            return result
        }

        override fun toString(): String {
            // Lists both fields in declaration order. decrypt then supplies the closing suffix.
            val description = "ActionToRadioGroupFragment" + "(" + "screenType=" + screenType + ", " + "initialSelectedId=" + initialSelectedId
            val suffix = arrayOfNulls<Any>(1)
            // Asks for one value, starting at offset 0 of the alphabet, with seed char code 0.
            decrypt(1, '\u0000', 0, suffix)
            return description + (suffix[0] as String).intern()
        }

        override fun hashCode(): Int {
            // The usual 31-multiplier combination. If the screenType hash is h and the id is 2,
            // the result is 31 * h + 2, with Int overflow wrapping silently.
            var result = screenType.hashCode()
            result = 31 * result + initialSelectedId
            return result
        }

        /**
         * Both fields must match, compared in the same order as in hashCode. The enum or object
         * equality of CarDataType decides the first comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRadioGroupFragment) {
                return false
            }
            if (screenType != other.screenType) {
                return false
            }
            if (initialSelectedId != other.initialSelectedId) {
                return false
            }
            return true
        }

        companion object {
            /**
             * decodeName adds offsets from these bytes once it is past the first byte. With a size
             * of 1 it never reads them.
             */
            private val keyBytes = byteArrayOf()
            /**
             * decrypt reads alphabet[index + offset], so offset + count must not exceed the size
             * of this array.
             */
            private val alphabet = charArrayOf('\u7ef1')
            /**
             * Passed unchanged to the second reflected helper for every char. It is the only
             * constant input besides the seed.
             */
            private val cipherKey = -7449594833436514763L

            // Decodes an obfuscated string from the alphabet at the given offset
            private fun decrypt(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
                // counter.index is only moved forward by advance(), which goes through reflection.
                // Both loops below depend on it to finish.
                val counter = CipherCounter()
                // Holds one Long per requested char before narrowing. Its size also sets the
                // length of the final string.
                val values = LongArray(count)
                counter.index = 0
                while (counter.index < count) {
                    val position = counter.index
                    // position is saved before any reflected call, so values[position] still gets
                    // the right slot even if a helper changes the counter.
                    val source = alphabet[counter.index + offset]
                    // The first stage turns the char code into a Long through the helper cached
                    // under -1906896943.
                    val mapped = try {
                        var method = ReflectionCache.methods.get(-1906896943)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second stage combines the mapped value, the current index, cipherKey and
                    // the seed code. So the same char gives different results at different
                    // positions.
                    val decoded = try {
                        var method = ReflectionCache.methods.get(-1618389283)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, mapped, counter.index.toLong(), cipherKey, seed.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    // The loop has no increment of its own. If advance stopped moving
                    // counter.index forward, this loop would never end.
                    advance(counter)
                }
                // The second pass narrows each Long to Int and then to Char, keeping only the low
                // 16 bits of each value.
                val chars = CharArray(values.size)
                counter.index = 0
                while (counter.index < count) {
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    advance(counter)
                }
                out[0] = String(chars)
            }

            /**
             * Calls a two-argument reflected helper, cached under -583565890, with the same
             * counter in both slots. All iteration in decrypt goes through here.
             */
            private fun advance(counter: CipherCounter) {
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Works like the other decodeName routines with different arithmetic. The value starts
             * at 116 - first * 4, there are 1 - third * 4 bytes, and offsets start at second * 3 +
             * 4 and are added rather than subtracted.
             */
            private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
                var position = second * 3 + 4
                var value = 116 - first * 4
                val size = 1 - third * 4
                val bytes = keyBytes
                val decoded = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
                    decoded[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val step = bytes[position]
                    index++
                    position++
                    value += step
                }
            }
        }


    }

    /**
     * Carries a single Long date. Equality and hashing use only that value.
     */
    private class ActionToActiveRcaFragment(preselectedDate: Long) : NavigationAction {
        private val preselectedDate = preselectedDate

        /**
         * The no-argument form stores -1L as the date.
         */
        constructor() : this(-1L)

        override fun getActionId(): Int {
            return R.id.action_toActiveRcaFragment
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getExtras(): Bundle {
            var result = Bundle()
            // putLong always stores a value, so the key is present even for the -1L default.
            result.putLong("preselectedDate", this.preselectedDate)
            return result
        }

        override fun toString(): String {

            // Same output shape as the other toString methods, built with a StringBuilder instead
            // of + concatenation.
            val preselectedDateStringBuilder = StringBuilder()
            preselectedDateStringBuilder.append("ActionToActiveRcaFragment")
                .append("(")
                .append("preselectedDate=")
                .append(preselectedDate)
            val suffix = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(1), intArrayOf(), suffix)
            preselectedDateStringBuilder.append((suffix[0] as String).intern())
            return preselectedDateStringBuilder.toString()
        }

        override fun hashCode(): Int {
            // Long.hashCode XORs the upper and lower 32 bits. For -1L those halves cancel, so the
            // hash is 0.
            val result = preselectedDate.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToActiveRcaFragment) {
                return false
            }
            if (preselectedDate != other.preselectedDate) {
                return false
            }
            return true
        }

        companion object {
            /**
             * The reflected-name sizes below are derived from this array's length. If the length
             * changes, so do the decodeName arguments.
             */
            private val keyBytes = byteArrayOf()
            /**
             * Every char here is mapped first. decrypt then slices a window of them using params.
             */
            private val cipherChars = charArrayOf('\u98cd')

            // Decodes an obfuscated string; params holds start, length, shift and rotation
            private fun decrypt(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                // The cursor is shared by the chaining loop, the reversal loop and the shift loop.
                // Each loop resets index to 0 before it starts.
                val cursor = CipherCursor()
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // Stage one maps every char through the helper cached under 26989468, whatever
                // window is picked later.
                val mapped = CharArray(cipherChars.size)
                var i = 0
                while (i < cipherChars.size) {
                    val source = cipherChars[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The keyBytes length gives the second argument, and that length minus
                            // 4 gives the third argument. Both are narrowed to the small integer
                            // types that decodeName expects.
                            val size = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size, (size - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                // Copies params[1] chars starting at params[0]. start + length must not exceed
                // cipherChars.size, or System.arraycopy throws IndexOutOfBoundsException.
                val window = CharArray(length)
                System.arraycopy(mapped, start, window, 0, length)
                var result: CharArray
                // With null flags the window is used as it is. Otherwise each char goes through
                // one of two reflected helpers, and flags must have at least length entries.
                if (flags != null) {
                    result = CharArray(length)
                    // Each helper call receives the previous output char, so every result depends
                    // on the one before it. The first char is paired with char code 0.
                    var previous = '\u0000'
                    cursor.index = 0
                    while (cursor.index < length) {
                        val position = cursor.index
                        val current = window[cursor.index]
                        // A flag of exactly 1 selects the helper cached under 1317125068. Any
                        // other flag value selects the one cached under 253592377.
                        if (flags[cursor.index].toInt() == 1) {
                            result[position] = try {
                                var method = ReflectionCache.methods.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(1317125068, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            result[position] = try {
                                var method = ReflectionCache.methods.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 1, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(253592377, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // previous is taken from the output, not the input, before the cursor
                        // moves. This is what chains each char to the one before it.
                        previous = result[cursor.index]
                        // The cursor moves forward only through this reflected call, cached under
                        // -1571968791. The loop depends on it to end.
                        try {
                            var method = ReflectionCache.methods.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    result = window
                }
                // Rotates left by rotation places, which must not exceed length. With length 5 and
                // rotation 2, abcde becomes cdeab: the first two chars go to the end and the other
                // three move to the front.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
                // Reversal runs after rotation, so the two steps cannot be swapped without
                // changing the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = result[length - cursor.index - 1]
                        cursor.index++
                    }
                    result = reversed
                }
                // The shift is applied last, and only when positive. It subtracts params[2] from
                // every char code, so a shift of 3 turns code 100 into 97.
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        result[cursor.index] = result[cursor.index] - params[2]
                        cursor.index++
                    }
                }
                // The string is built from the final array, which has length chars.
                out[0] = String(result)
            }

            /**
             * The value starts at second + 107. There are third * 2 + 1 bytes, and offsets start
             * at first * 2 + 4. Each following byte subtracts the next offset.
             */
            private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
                var value = second + 107
                val size = third * 2 + 1
                val bytes = keyBytes
                var position = first * 2 + 4
                val decoded = ByteArray(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    decoded[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val step = bytes[position]
                    position++
                    value += -step
                    index = next
                }
            }
        }
    }

    /**
     * Carries six summary arguments. All of them go into the Bundle and take part in toString,
     * hashCode and equals.
     */
    private class ReadRcaSummary(
        summaryCarModel: String?,
        initialOwnerId: String?,
        initialDriverList: Array<String>?,
        directClaim: Boolean,
        startDate: Long,
        timePeriod: Int
    ) : NavigationAction {
        private val summaryCarModel = summaryCarModel
        private val initialOwnerId = initialOwnerId
        private val initialDriverList = initialDriverList
        private val directClaim = directClaim
        private val startDate = startDate
        private val timePeriod = timePeriod

        override fun getActionId(): Int {
            return R.id.action_toRcaSummary
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getExtras(): Bundle {
            // Every field is written under its own key. Nullable strings and the array are stored
            // as null entries when absent.
            var result = Bundle()
            result.putString("summaryCarModel", this.summaryCarModel)
            result.putString("initialOwnerId", this.initialOwnerId)
            // putStringArray keeps the array reference it is given, so later changes to that array
            // show up in the Bundle.
            result.putStringArray("initialDriverList", this.initialDriverList)
            result.putBoolean("directClaim", this.directClaim)
            result.putLong("startDate", this.startDate)
            result.putInt("timePeriod", this.timePeriod)
            return result
        }

        override fun toString(): String {
            // Arrays.toString prints the array elements, or null for a null array, instead of the
            // array's identity.
            val description = "ActionToRcaSummary" + "(" + "summaryCarModel=" + summaryCarModel + ", " + "initialOwnerId=" + initialOwnerId + ", " + "initialDriverList=" + java.util.Arrays.toString(
                initialDriverList
            ) + ", " + "directClaim=" + directClaim + ", " + "startDate=" + startDate + ", " + "timePeriod=" + timePeriod
            val suffix = arrayOfNulls<Any>(1)
            // The odd length of 1 sends the only char through the single-char branch of decrypt.
            decrypt(7, 1, charArrayOf('\u35ba'), suffix)
            return description + (suffix[0] as String).intern()
        }

        /**
         * With summaryCarModel and initialOwnerId null, no drivers, and zero date and period,
         * every term is 0 and the hash is 0. Setting only directClaim to true gives 1, then 31,
         * then 961.
         */
        override fun hashCode(): Int {
            var result = summaryCarModel.hashCode()
            result = 31 * result + initialOwnerId.hashCode()
            // Arrays.hashCode hashes by content and returns 0 for null.
            result = 31 * result + java.util.Arrays.hashCode(initialDriverList)
            result = 31 * result + (if (directClaim) 1 else 0)
            result = 31 * result + startDate.hashCode()
            result = 31 * result + timePeriod
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReadRcaSummary) {
                return false
            }
            if (summaryCarModel != other.summaryCarModel) {
                return false
            }
            if (initialOwnerId != other.initialOwnerId) {
                return false
            }
            if (initialDriverList != other.initialDriverList) {
                return false
            }
            if (directClaim != other.directClaim) {
                return false
            }
            if (startDate != other.startDate) {
                return false
            }
            if (timePeriod != other.timePeriod) {
                return false
            }
            return true
        }

        companion object {
            /**
             * This companion repeats the decrypt and mapChar of ActionToAddressList, with the same
             * cache ids and constants. The two copies must stay in step to produce matching
             * results.
             */
            private val keyBytes = byteArrayOf()
            private val alphabet = charArrayOf('\u6107')
            private val gridWidth = '\u54b5'

            // Decodes an obfuscated string with a pairwise grid cipher
            private fun decrypt(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                // As in the other copy, the rows and columns used below are filled only by the
                // reflected calls that receive this state.
                val state = PairCipherState()
                val grid = CharArray(alphabet.size)
                for (i in alphabet.indices) {
                    grid[i] = mapChar(alphabet[i])
                }
                val width = mapChar(gridWidth).code
                var count = length
                val output = CharArray(count)
                if (count % 2 != 0) {
                    count--
                    output[count] = input[count] - key.toInt()
                }
                if (count > 1) {
                    state.index = 0
                    while (state.index < count) {
                        state.firstChar = input[state.index]
                        state.secondChar = input[state.index + 1]
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = state.firstChar - key.toInt()
                            output[state.index + 1] = state.secondChar - key.toInt()
                        } else {
                            val column = try {
                                var method = ReflectionCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, -1, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, state, state, width, state, state, width,
                                    state, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Same three cases as before. A matching column uses the helper, a
                            // shared row shifts each column left, and otherwise the columns are
                            // swapped.
                            if (column == state.secondColumn) {
                                val firstPosition = try {
                                    var method = ReflectionCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(0, 2, -1, name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(
                                        null, state, state, width, width, state, state, width, width, state,
                                        width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondPosition = state.secondRow * width + state.secondColumn
                                output[state.index] = grid[firstPosition]
                                output[state.index + 1] = grid[secondPosition]
                            } else if (state.firstRow == state.secondRow) {
                                // With width 4, column 0 becomes (0 + 3) % 4 = 3 and column 2
                                // becomes 1.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstPosition = state.firstRow * width + state.firstColumn
                                val secondPosition = state.secondRow * width + state.secondColumn
                                output[state.index] = grid[firstPosition]
                                output[state.index + 1] = grid[secondPosition]
                            } else {
                                // The rectangle swap. With width 4, first at (0,1) and second at
                                // (2,3), the positions are 0*4+3=3 and 2*4+1=9.
                                val firstPosition = state.firstRow * width + state.secondColumn
                                val secondPosition = state.secondRow * width + state.firstColumn
                                output[state.index] = grid[firstPosition]
                                output[state.index + 1] = grid[secondPosition]
                            }
                        }
                        state.index += 2
                    }
                }
                // The final XOR covers every char, just as in the other copy.
                for (i in output.indices) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                out[0] = String(output)
            }

            /**
             * Only the argument order of decodeName differs from the other mapChar. The cache id
             * and the helper signature are the same.
             */
            private fun mapChar(source: Char): Char {
                return try {
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 53, -1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * The value starts at second + 65, and there are first * 3 + 1 bytes, so the calls
             * here with first = 0 produce one byte.
             */
            private fun decodeName(first: Short, second: Int, third: Int, out: Array<Any?>) {
                var value = second + 65
                var position = third + 4
                val size = first * 3 + 1
                val bytes = keyBytes
                val decoded = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
                    decoded[index] = value.toByte()
                    // position is moved forward before it is read. With third = -1 it starts at 3,
                    // so the first offset read is keyBytes[4].
                    position++
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += bytes[position]
                }
            }
        }


    }

}
