/*
 * Defines navigation actions for the androidx Navigation component. Each nested class implements
 * NavDirections by pairing a destination id with a Bundle built from its constructor values under
 * fixed keys, and overrides equals, hashCode and toString over those same values. The companion
 * factory methods are how callers get an action. The no-argument factory returns an action that
 * carries no arguments. Each toString appends a suffix produced by a private decoder, which calls
 * static helpers resolved by reflection and cached by int id in ReflectionCache, so only the first
 * call for an id pays for the lookup.
 */
package common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections as SimpleNavigationAction
import androidx.navigation.NavDirections as NavigationAction
import app.pago.rca.ui.misc.BottomSheetAction
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Arrays
import ro.fenbeto.pay.R

/**
 * Holds only nested types and a companion, with no instance state of its own.
 */
class RcaNavigationDirections {
    class ActionToRenomiaAbout(private val action: BottomSheetAction): NavigationAction {
        /**
         * A new Bundle is built on every read. The branch depends on the declared class
         * BottomSheetAction rather than the runtime value, so every instance takes the same
         * branch. If that class is neither Parcelable nor Serializable, every read of arguments
         * throws.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BottomSheetAction::class.java)) {
                result.putParcelable("fragmentType", action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BottomSheetAction::class.java)) { // Serializable
                result.putSerializable("fragmentType", action as Serializable)
            } else { // neither Parcelable nor Serializable
                throw UnsupportedOperationException(BottomSheetAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Hashes only action, which matches equals comparing only action, so equal directions
         * always hash alike.
         */
        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            // decode turns the two ints into four chars and keeps only the first one. intern makes
            // repeated calls share one String instance for that suffix.
            return "ActionToRenomiaAbout(fragmentType=" + action + decode(intArrayOf(1734487408, 1947861286), 1).intern()
        }

        override val actionId = R.id.action_toRenomiaAbout
        override fun equals(other: Any?): Boolean {
            if (this === other) { // Checks for reference equality.
                return true
            }
            // Requires the exact same runtime class before the cast on the next line.
            if (other == null || this::class.java != other::class.java) {
                return false
            }
            other as ActionToRenomiaAbout
            if (action != other.action) { // Checks for deep equality of objects.
                return false
            }
            return true
        }

        private companion object {
            /**
             * Read by decodeName. With the arguments 0, 0, 0 the result size is 1, so the loop
             * returns after writing its first byte and never indexes this table.
             */
            private val nameTable = byteArrayOf()
            /**
             * Nullable and mutable. decode dereferences it with !!, so it must be non-null
             * whenever decode runs.
             */
            private var keyTable: IntArray? = intArrayOf()

            // Decodes an encrypted string, two chars per int, keeping the first length chars
            private fun decode(input: IntArray, length: Int): String {
                // Each pair of input ints forms one 64-bit block split into left and right halves.
                // The block goes through 16 Feistel-style rounds and then two final key XORs, so
                // roundKeys needs at least 18 entries.
                val state = CipherState()
                val block = CharArray(4)
                val output = CharArray(input.size * 2)
                // Both this loop and the one reading source map the same keyTable through
                // mapKeyValue. The first copy only sets the size of roundKeys, and the second
                // supplies its contents.
                var key = keyTable
                if (key != null) {
                    val mapped = IntArray(key.size)
                    for (i in key.indices) {
                        mapped[i] = mapKeyValue(key[i])
                    }
                    key = mapped
                }
                val roundKeys = IntArray(key!!.size)
                val source = keyTable
                var mappedSource: IntArray? = null
                if (source != null) {
                    val mapped = IntArray(source.size)
                    for (i in source.indices) {
                        mapped[i] = mapKeyValue(source[i])
                    }
                    mappedSource = mapped
                }
                System.arraycopy(mappedSource, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                // state.index is never changed directly inside this loop, only through the call at
                // the end of each pass. The writes at index*2 through index*2+3 fill output
                // exactly only if index steps by two per block.
                while (state.index < input.size) {
                    // Splitting each int into high and low 16-bit chars and rejoining them on the
                    // next lines leaves left equal to input[index] and right equal to
                    // input[index+1].
                    block[0] = (input[state.index] shr 16).toChar()
                    block[1] = input[state.index].toChar()
                    block[2] = (input[state.index + 1] shr 16).toChar()
                    block[3] = input[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.permuteKey(roundKeys)
                    // Each round XORs left with that round's key and scrambles the result. A
                    // reflectively resolved method combines the state with the scrambled value to
                    // produce the new right half, while the old right becomes the new left.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val scrambled = CipherState.scramble(state.left)
                        val next = invokeCached(-1961624268, state, scrambled, state, state) {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        } as Int
                        state.left = state.right
                        state.right = next
                    }
                    // Undoes the swap left by the last round before roundKeys[16] and
                    // roundKeys[17] are applied.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // Only the low 16 bits survive toChar, so ushr here and shr above give the
                    // same chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.permuteKey(roundKeys)
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    invokeCached(1839068945, state, state) {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                // Keeps only the first length chars and discards the rest of the last block.
                // length must not exceed input.size*2, or the String constructor throws.
                return String(output, 0, length)
            }

            /**
             * Each key entry goes through one static int-taking method, resolved once and cached
             * under its id.
             */
            private fun mapKeyValue(value: Int): Int {
                return invokeCached(-1907295932, value) {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Integer.TYPE)
                } as Int
            }

            // Looks up a cached static method, resolving it on first use, and calls it
            private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
                try {
                    var method: Any? = ReflectionCache.cache.get(id)
                    if (method == null) {
                        method = lookup()
                        ReflectionCache.cache.put(id, method)
                    }
                    // The null receiver means the resolved method must be static.
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the callee's own exception, and any throwable
                    // without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
            }

            /**
             * Builds size bytes. Each byte after the first is the previous value plus the next
             * table entry. The bytes are read as ISO_8859_1, so each byte becomes exactly one
             * char.
             */
            private fun decodeName(first: Byte, second: Byte, third: Short): String {
                var value = 103 - first * 2
                val size = 1 - third * 3
                var position = -1
                var index = 4 - second * 4
                val table = nameTable
                val result = ByteArray(size)
                val last = size - 1
                if (table == null) {
                    value += index
                    index++
                }
                while (true) {
                    position++
                    result[position] = value.toByte()
                    if (position == last) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    value += table[index]
                    index++
                }
            }
        }
    }

    class ActionToSummary(
        private val summaryCarModel: String?,
        private val initialOwnerId: String?,
        private val initialDriverList: Array<String>?,
        private val directClaim: Boolean,
        private val startDate: Long,
        private val timePeriod: Int
    ) : NavigationAction {
        /**
         * Each value is stored under a key equal to its property name. A null String or array is
         * stored as a null entry rather than left out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("summaryCarModel", summaryCarModel)
            result.putString("initialOwnerId", initialOwnerId)
            result.putStringArray("initialDriverList", initialDriverList)
            result.putBoolean("directClaim", directClaim)
            result.putLong("startDate", startDate)
            result.putInt("timePeriod", timePeriod)
            return result
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable String returns 0 for null, and Arrays.hashCode
            // returns 0 for a null array and otherwise hashes the contents. Because equals
            // compares the array by reference, equal objects still get equal hashes.
            var result = summaryCarModel.hashCode()
            result = 31 * result + initialOwnerId.hashCode()
            result = 31 * result + Arrays.hashCode(initialDriverList)
            // A Boolean counts as 1 or 0, and Long.hashCode folds the high and low 32 bits
            // together.
            result = 31 * result + (if (directClaim) 1 else 0)
            result = 31 * result + startDate.hashCode()
            result = 31 * result + timePeriod
            return result
        }

        override fun toString(): String {
            // contentToString prints the array's elements, or null for a null array. The suffix is
            // one char decoded from charTable at offset 0.
            return "ActionToSummary(summaryCarModel=" + summaryCarModel + ", initialOwnerId=" + initialOwnerId + ", initialDriverList=" + initialDriverList.contentToString() + ", directClaim=" + directClaim + ", startDate=" + startDate + ", timePeriod=" + timePeriod + decode(1, '\u0000', 0).intern()
        }

        override val actionId = R.id.actionToSummary
        override fun equals(other: Any?): Boolean {
            if (this === other) { // Checks for reference equality.
                return true
            }
            if (other == null || this::class.java != other::class.java) {
                return false
            }
            other as ActionToSummary
            if (summaryCarModel != other.summaryCarModel) { // Checks for deep equality of objects.
                return false
            }
            if (initialOwnerId != other.initialOwnerId) { // Checks for deep equality of objects.
                return false
            }
            if (initialDriverList != other.initialDriverList) { // Arrays are compared by reference.
                return false
            }
            if (directClaim != other.directClaim) { // Checks for deep equality of objects.
                return false
            }
            if (startDate != other.startDate) { // Checks for deep equality of objects.
                return false
            }
            if (timePeriod != other.timePeriod) { // Checks for deep equality of objects.
                return false
            }
            return true
        }

        private companion object {
            private val nameTable = byteArrayOf()
            private val charTable = charArrayOf('\u7ef1')
            private val seed = -7067653870097453936L

            // Decodes count chars of an encrypted string, starting at offset in the table
            private fun decode(count: Int, key: Char, offset: Int): String {
                // The first pass maps each table char to a Long through one cached method. It then
                // combines that Long with the position, seed and key through a second method. The
                // second pass keeps the low 16 bits of each result as a char. Because charTable
                // has one entry, count plus offset must stay at or below 1.
                val state = DecoderState()
                val values = LongArray(count)
                state.index = 0
                while (state.index < count) {
                    val position = state.index
                    val encoded = charTable[state.index + offset]
                    val mapped = invokeCached(-1906896943, encoded.code) {
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Integer.TYPE)
                    } as Long
                    val counter = state.index.toLong()
                    values[position] = invokeCached(-1618389283, mapped, counter, seed, key.code) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    } as Long
                    // state.index moves only through advance, so both loops rely on it to
                    // terminate.
                    advance(state)
                }
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < count) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                return String(chars)
            }

            /**
             * Passes the state to a cached static method twice. It is the only place either loop
             * in decode gets its index changed.
             */
            private fun advance(state: DecoderState) {
                invokeCached(-583565890, state, state) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                }
            }

            // Looks up a cached static method, resolving it on first use, and calls it
            private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
                try {
                    var method: Any? = ReflectionCache.cache.get(id)
                    if (method == null) {
                        method = lookup()
                        ReflectionCache.cache.put(id, method)
                    }
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Mirrors the other decodeName but subtracts table entries and sizes the result as 1 -
             * third*4. With third 0 it writes one byte and returns before reading the table.
             */
            private fun decodeName(first: Byte, second: Short, third: Int): String {
                val table = nameTable
                var value = second * 4 + 112
                var index = first * 4 + 4
                val size = 1 - third * 4
                val result = ByteArray(size)
                var position = 0
                if (table == null) {
                    value -= index
                    index++
                }
                while (true) {
                    result[position] = value.toByte()
                    position++
                    if (position == size) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    value -= table[index]
                    index++
                }
            }
        }
    }

    companion object {
        // directClaim, startDate and timePeriod are always passed as their defaults
        fun create(
            summaryCarModel: String?,
            initialOwnerId: String?,
            initialDriverList: Array<String>?,
            directClaim: Boolean,
            startDate: Long,
            timePeriod: Int
        ): NavigationAction {
            return ActionToSummary(
                summaryCarModel,
                initialOwnerId,
                initialDriverList,
                false,
                0L,
                0
            )
        }

        /**
         * Gives the same object as the six-argument overload for the same first three values,
         * since both fix the remaining three at false, 0 and 0.
         */
        fun create(
            summaryCarModel: String?,
            initialOwnerId: String?,
            initialDriverList: Array<String>?,
        ): NavigationAction {
            return ActionToSummary(
                summaryCarModel,
                initialOwnerId,
                initialDriverList,
                false,
                0L,
                0
            )
        }

        /**
         * The Parcelable or Serializable check runs only when arguments is read, not when the
         * action is created here.
         */
        fun create(fragmentType: BottomSheetAction): NavigationAction {
            return ActionToRenomiaAbout(fragmentType)
        }

        fun create(): NavigationAction {
            // ActionOnlyNavDirections carries only the destination id and an empty arguments
            // Bundle.
            return SimpleNavigationAction(R.id.actionToCarIntro)
        }
    }
}
