/*
 * Builds a navigation action from the person detail screen to the camera screen that carries one
 * scanType argument. The companion factory returns a private action object: IconCompatParcelizer
 * gives its action id, and aAc_ packs scanType into a Bundle under the key "scanType". Equality
 * and hashing depend only on scanType. toString adds a suffix built at run time by decodeString,
 * which calls helper methods found by reflection through invokeCached and caches them by integer
 * key.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import app.pago.rca.permissionHandlers.PermissionFor
import ro.fenbeto.pay.R
import java.io.Serializable
import java.lang.reflect.Method

class PersonDetailFragmentDirections {
    companion object {
        /**
         * The result is typed as removeSystemIdInfo, so callers see only the action id and the
         * argument bundle.
         */
        fun actionPersonDetailFragmentToCameraFragment(scanType: PermissionFor): removeSystemIdInfo =
            ActionPersonDetailFragmentToCameraFragment(scanType)
    }

    private class ActionPersonDetailFragmentToCameraFragment(private val scanType: PermissionFor) :
        removeSystemIdInfo {
        /**
         * Every instance of this class returns this same resource id, whatever its scanType.
         */
        private val actionId: Int = R.id.action_personDetailFragment_to_cameraFragment

        override fun IconCompatParcelizer(): Int {
            return actionId
        }

        /**
         * A new Bundle is built on each call. The checks test the declared class PermissionFor,
         * not the runtime value, so every instance takes the same branch. Parcelable is tested
         * first, so a type that implements both interfaces is stored as Parcelable.
         */
        override fun aAc_(): Bundle = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(PermissionFor::class.java)) {
                putParcelable("scanType", scanType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PermissionFor::class.java)) {
                putSerializable("scanType", scanType as Serializable)
            } else {
                // Reached only when PermissionFor implements neither interface, and then every
                // call fails.
                throw UnsupportedOperationException(PermissionFor::class.java.name +
                        " must implement Parcelable or Serializable or must " +
                        "be an Enum.")
            }
        }

        /**
         * Matches equals, which also compares scanType alone.
         */
        override fun hashCode(): Int {
            return scanType.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another instance of this same private action class can be equal.
            if (other !is ActionPersonDetailFragmentToCameraFragment) return false
            return scanType == other.scanType
        }

        override fun toString(): String {
            val builder = StringBuilder("ActionPersonDetailFragmentToCameraFragment(scanType=").append(scanType)
            val result = arrayOfNulls<Any>(1)
            // Fills result[0] with the decoded suffix. Key 57 and length 1 are passed straight to
            // decodeString.
            decodeString(57, 1, charArrayOf('\u35ec'), result)
            // intern returns the pooled instance of the decoded text.
            return builder.append((result[0] as String).intern()).toString()
        }

        private companion object {
            private val nameDeltas = byteArrayOf()
            private val encodedTable = charArrayOf('\u6107')
            private const val encodedWidth = '\u54b5'

            /**
             * Used to build reflective signatures: objectType matches parameters declared as
             * Object, and intType matches primitive int.
             */
            private val objectType: Class<*> = Any::class.java
            private val intType: Class<*> = Int::class.javaPrimitiveType!!

            // Looks up (and caches) a decoder method by reflection and calls it statically;
            // a failure is rethrown as its cause when there is one.
            private fun invokeCached(
                cacheKey: Int,
                classSeed: Char,
                classStart: Int,
                classLength: Int,
                nameBase: Byte,
                parameterTypes: Array<Class<*>>,
                arguments: Array<Any?>
            ): Any? {
                try {
                    // On a cache hit, the class lookup and name decoding are skipped.
                    var method = ReflectionCache.methodCache.get(cacheKey)
                    if (method == null) {
                        // The owner class comes from seed, start and length, and the name comes
                        // from decodeName. getMethod finds only a public method whose parameter
                        // types match exactly.
                        val owner = ReflectionCache.resolveClass(classSeed, classStart, classLength) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, nameBase, 0, name)
                        method = owner.getMethod(name[0] as String, *parameterTypes)
                        ReflectionCache.methodCache.put(cacheKey, method)
                    }
                    // The receiver is null, so the target method must be static.
                    return (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the target's own
                    // exception.
                    throw e.cause ?: e
                }
            }

            /**
             * Passes value.code as an int. If the call returns anything other than a Char, the
             * cast throws ClassCastException.
             */
            private fun transformChar(value: Char): Char {
                return invokeCached(
                    592732776, '\ud32b', 419, 37, 0,
                    arrayOf(intType),
                    arrayOf<Any?>(value.code)
                ) as Char
            }

            // Decodes a string with a digraph table cipher followed by an XOR mask.
            private fun decodeString(key: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
                var count = length
                val state = CipherState()
                val source = encodedTable
                val table = CharArray(source.size)
                for (position in source.indices) {
                    // Every table entry and the width pass through transformChar before they are
                    // used.
                    table[position] = transformChar(source[position])
                }
                val width = transformChar(encodedWidth).code
                val decoded = CharArray(count)
                // With an odd length, the last char is only shifted down by key, and the pair loop
                // covers the even prefix. With length 1, as toString passes, count drops to 0, so
                // only this subtraction runs.
                if (count % 2 != 0) {
                    count--
                    decoded[count] = (encoded[count].code - key).toChar()
                }
                if (count > 1) {
                    state.index = 0
                    while (state.index < count) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        // An equal pair gets the plain key shift and no table lookup.
                        if (state.first == state.second) {
                            decoded[state.index] = (state.first.code - key).toChar()
                            decoded[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            // The branches below read row and column fields of state that are not
                            // assigned in this method before this call.
                            val column = invokeCached(
                                -40273166, '\ue776', 1352, 16, 0x35,
                                arrayOf(
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                ),
                                arrayOf<Any?>(
                                    state, state, width, state, state, width,
                                    state, state, width, state, state, width,
                                    state
                                )
                            ) as Int
                            // The table is treated as a grid that is width columns wide. A pair in
                            // the same column gets its first index from another reflective call. A
                            // pair in the same row moves left one column. Otherwise each char
                            // takes the other's column in its own row.
                            if (column == state.secondColumn) {
                                val firstIndex = invokeCached(
                                    2034981593, '\u0000', 147, 14, 0x33,
                                    arrayOf(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    ),
                                    arrayOf<Any?>(
                                        state, state, width, width, state, state,
                                        width, width, state, width, state
                                    )
                                ) as Int
                                // The index is row * width + column. With row 2, column 1 and
                                // width 5, the index is 11.
                                val secondIndex = state.secondRow * width + state.secondColumn
                                decoded[state.index] = table[firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo moves one column left without
                                // going negative. With width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                decoded[state.index] = table[firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            } else {
                                // Take first at row 0, column 3 and second at row 2, column 1,
                                // with width 5. The indices are 0*5+1 = 1 and 2*5+3 = 13.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                decoded[state.index] = table[firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            }
                        }
                        // Steps to the next pair. count is even here, so index + 1 stays in range.
                        state.index += 2
                    }
                }
                for (position in decoded.indices) {
                    // The XOR covers every position, including an odd trailing char.
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                }
                result[0] = String(decoded)
            }

            // Builds a method name from a start value and the running deltas in nameDeltas.
            private fun decodeName(offset: Byte, base: Byte, lengthKey: Short, result: Array<Any?>) {
                // base 0 gives a start value of 118. lengthKey 0 gives length 1, so the loop
                // writes one byte and returns before it reads any delta, and the empty nameDeltas
                // is never indexed.
                var value = 118 - base
                val deltas = nameDeltas
                val length = 1 - lengthKey * 4
                // position is incremented before each delta read. With offset -1, the first delta
                // read would be at index 4.
                var position = offset + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var index = 0
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Each byte is masked to 0..255 before it is widened to a char, so byte -1
                        // becomes char 255 rather than a negative code.
                        result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    value += deltas[position]
                }
            }
        }
    }
}
