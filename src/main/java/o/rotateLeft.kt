/*
 * Wraps one FxExchangeDetailsModel in a small value class whose equality and hash depend only on
 * that model, and whose text form is the model between two strings decoded at run time. The shared
 * companion rebuilds those strings in decodeString. It converts a char table and a marker char
 * through a static method found by reflection and cached in
 * getDg9.addOnMultiWindowModeChangedListener, then maps the encoded chars one at a time or in
 * pairs and xors the result. The companion also holds counters that every member call updates, so
 * all instances share that state.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.fx.model.FxExchangeDetailsModel

class rotateLeft {
    /**
     * The primary constructor is private, so subclasses go through the Byte constructor, which
     * ignores its argument and delegates to it; RemoteActionCompatParcelizer passes 0.
     */
    abstract class ActivityViewModelLazyKt private constructor() : checkForMLKitDownloadError {
        constructor(b: Byte) : this()

        /**
         * Holds a single model; equals and hashCode both delegate to it, so two wrappers of equal
         * models are interchangeable as map keys.
         */
        class RemoteActionCompatParcelizer(private val model: FxExchangeDetailsModel) : ActivityViewModelLazyKt(0.toByte()) {

            override fun toString(): String {
                val model = model
                // decodeString returns through a one-slot array, which is why each call is
                // followed by reading index 0 and casting it to String.
                val prefix = arrayOfNulls<Any>(1)
                decodeString(94, 36, charArrayOf(), prefix)
                // intern() returns the canonical instance of the decoded text, so repeated calls
                // share one String object per distinct value.
                val builder = StringBuilder((prefix[0] as String).intern()).append(model)
                val suffix = arrayOfNulls<Any>(1)
                decodeString(36, 1, charArrayOf('\u35d7'), suffix)
                // The result is prefix, then the model's own toString, then suffix; a null model
                // cannot occur because the constructor parameter is non-null.
                val result = builder.append((suffix[0] as String).intern()).toString()
                memberOddCounter = (memberEvenCounter + 103) % 128
                return result
            }

            override fun hashCode(): Int {
                memberEvenCounter = (memberOddCounter + 35) % 128
                // Uses the model's hash so that it agrees with equals, which compares the same
                // model.
                val hashCode = model.hashCode()
                val step = memberOddCounter + 31
                memberEvenCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return hashCode
            }

            // Returns the wrapped model itself, not a copy; the counter updates around it do not
            // affect the value returned.
            fun read(): FxExchangeDetailsModel {
                memberOddCounter = (memberEvenCounter + 125) % 128
                val model = model
                memberEvenCounter = (memberOddCounter + 29) % 128
                return model
            }

            override fun equals(other: Any?): Boolean {
                // The identity check returns true before the type check, so comparing an instance
                // with itself never looks at the model.
                if (this === other) {
                    memberOddCounter = (memberEvenCounter + 105) % 128
                    memberOddCounter = (memberEvenCounter + 61) % 128
                    return true
                }
                if (other !is RemoteActionCompatParcelizer) {
                    return false
                }
                // Kotlin's != calls the model's equals, so model equality, not identity, decides
                // the result.
                if (model != other.model) {
                    memberEvenCounter = (memberOddCounter + 85) % 128
                    return false
                }
                return true
            }

            // Private to the wrapper, so every field here is shared by all instances and only this
            // class can call the decoder.
            private companion object {
                private var encodedChars: CharArray? = null
                private var marker = '\u0000'
                private val keyBytes = byteArrayOf()
                private const val KEY_SEED = 96
                /**
                 * Each counter is rewritten as a non-negative sum taken modulo 128, so it stays
                 * within 0..127.
                 */
                private var decodeEvenCounter = 0
                private var decodeOddCounter = 1
                private var memberEvenCounter = 0
                private var memberOddCounter = 1

                /**
                 * Runs once, on first use of the companion; initTables comes first so that
                 * encodedChars and marker are set before any decodeString call reads them.
                 */
                init {
                    initTables()
                    // reading the field forces that class to initialize
                    getShouldInterruptImageRecoverableErrorannotations.ActivityViewModelLazyKt
                    val step = memberEvenCounter + 83
                    memberOddCounter = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }

                private fun initTables() {
                    encodedChars = charArrayOf()
                    marker = '\u54b1'
                }

                // Builds a method name from keyBytes; each byte becomes one char with a zero high byte.
                private fun buildKey(start: Int, half: Byte, seed: Short, out: Array<Any?>) {
                    var index = 3 - start * 3
                    var value = seed + 65
                    val bytes = keyBytes
                    val length = half * 2 + 1
                    val result = ByteArray(length)
                    var position = 0
                    if (bytes == null) {
                        value = length + -value
                    }
                    while (true) {
                        val next = position + 1
                        result[position] = value.toByte()
                        index++
                        if (next == length) {
                            // Masking with 0xff stops sign extension, so a byte of -1 becomes char
                            // 255, not 65535.
                            out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                            return
                        }
                        // Each following char is the previous value minus the next key byte, read
                        // from index start*(-3)+4 onward.
                        value += -bytes[index]
                        position = next
                    }
                }

                // Maps one char through a reflectively looked-up static method; invocation errors are unwrapped.
                private fun convertChar(value: Char): Char {
                    try {
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKey(0, 0, 0x35, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                        }
                        return (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // invoke wraps failures in InvocationTargetException, so rethrowing its
                        // cause gives callers the original exception; other errors are rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                }

                // Decodes pairs of chars through the converted table, then xors every char.
                private fun decodeString(offset: Byte, count: Int, encoded: CharArray, out: Array<Any?>) {
                    var length = count
                    val state = getDg16()
                    val table = encodedChars
                    val converted: CharArray?
                    if (table != null) {
                        decodeEvenCounter = (decodeOddCounter + 25) % 128
                        val size = table.size
                        val copy = CharArray(size)
                        var index = 0
                        while (index < size) {
                            val step = decodeEvenCounter + 75
                            decodeOddCounter = step % 128
                            if (step % 2 == 0) {
                                copy[index] = convertChar(table[index])
                                index %= 1
                                continue
                            }
                            copy[index] = convertChar(table[index])
                            index++
                        }
                        converted = copy
                    } else {
                        converted = null
                    }
                    // key.code is used both as the row width and as the modulus for columns, so a
                    // table index is row * key.code + column.
                    val key = convertChar(marker)
                    val decoded = CharArray(length)
                    // For an odd count the last char is shifted alone and length drops by one, so
                    // the pair loop sees an even length. Example: count 3 gives decoded[2] =
                    // encoded[2] - offset, and the pairs cover indices 0 and 1.
                    if (length % 2 != 0) {
                        decodeEvenCounter = (decodeOddCounter + 65) % 128
                        length--
                        decoded[length] = (encoded[length].code - offset).toChar()
                    }
                    // Pairs are handled only when at least two chars remain; a count of 1 goes
                    // through the tail step alone.
                    if (length > 1) {
                        decodeOddCounter = (decodeEvenCounter + 109) % 128
                        state.RemoteActionCompatParcelizer = 0
                        while (state.RemoteActionCompatParcelizer < length) {
                            val step = decodeOddCounter + 45
                            decodeEvenCounter = step % 128
                            if (step % 2 != 0) {
                                state.ActivityViewModelLazyKt = encoded[state.RemoteActionCompatParcelizer]
                                state.write = encoded[state.RemoteActionCompatParcelizer shl 1]
                            } else {
                                // Takes the adjacent chars at index i and i + 1 as the current
                                // pair.
                                state.ActivityViewModelLazyKt = encoded[state.RemoteActionCompatParcelizer]
                                state.write = encoded[state.RemoteActionCompatParcelizer + 1]
                            }
                            // Equal chars in a pair bypass the table and are both shifted by
                            // offset.
                            if (state.ActivityViewModelLazyKt == state.write) {
                                decodeEvenCounter = (decodeOddCounter + 121) % 128
                                decoded[state.RemoteActionCompatParcelizer] =
                                    (state.ActivityViewModelLazyKt.code - offset).toChar()
                                decoded[state.RemoteActionCompatParcelizer + 1] = (state.write.code - offset).toChar()
                            } else {
                                val position: Int
                                try {
                                    val args = arrayOf<Any?>(
                                        state, state, key.code, state, state, key.code, state,
                                        state, key.code, state, state, key.code, state
                                    )
                                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                                    if (method == null) {
                                        val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildKey(0, 0, 0, name)
                                        val objectType = Any::class.java
                                        val intType = Int::class.java
                                        method = owner.getMethod(
                                            name[0] as String, objectType, objectType, intType, objectType,
                                            objectType, intType, objectType, objectType, intType, objectType,
                                            objectType, intType, objectType
                                        )
                                        getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                                    }
                                    // The reflective call fills the state's row and column fields
                                    // from the pair and key; its result is then compared with
                                    // viewModelsdefault to choose one of three mappings.
                                    position = (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (position == state.viewModelsdefault) {
                                    decodeOddCounter = (decodeEvenCounter + 23) % 128
                                    val first: Int
                                    try {
                                        val args = arrayOf<Any?>(
                                            state, state, key.code, key.code, state, state,
                                            key.code, key.code, state, key.code, state
                                        )
                                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                        if (method == null) {
                                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                            val name = arrayOfNulls<Any>(1)
                                            buildKey(0, 0, 2, name)
                                            val objectType = Any::class.java
                                            val intType = Int::class.java
                                            method = owner.getMethod(
                                                name[0] as String, objectType, objectType, intType, intType,
                                                objectType, objectType, intType, intType, objectType, intType,
                                                objectType
                                            )
                                            getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                        }
                                        first = (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // The second char uses row read and column viewModelsdefault,
                                    // while the first index comes from another reflective call.
                                    val second = state.read * key.code + state.viewModelsdefault
                                    // converted is non-null here only because encodedChars was set
                                    // by initTables before any decode.
                                    decoded[state.RemoteActionCompatParcelizer] = converted!![first]
                                    decoded[state.RemoteActionCompatParcelizer + 1] = converted[second]
                                } else if (state.IconCompatParcelizer == state.read) {
                                    // For a shared row, both columns move back by one and wrap:
                                    // with key.code 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                    state.viewModels = (state.viewModels + key.code - 1) % key.code
                                    state.viewModelsdefault = (state.viewModelsdefault + key.code - 1) % key.code
                                    val first = state.IconCompatParcelizer * key.code + state.viewModels
                                    val second = state.read * key.code + state.viewModelsdefault
                                    decoded[state.RemoteActionCompatParcelizer] = converted!![first]
                                    decoded[state.RemoteActionCompatParcelizer + 1] = converted[second]
                                } else {
                                    // Otherwise the columns are swapped between the rows. With
                                    // key.code 5, IconCompatParcelizer 1, viewModels 2, read 3 and
                                    // viewModelsdefault 0, the indices are 1*5+0 = 5 and 3*5+2 =
                                    // 17.
                                    val first = state.IconCompatParcelizer * key.code + state.viewModelsdefault
                                    val second = state.read * key.code + state.viewModels
                                    decoded[state.RemoteActionCompatParcelizer] = converted!![first]
                                    decoded[state.RemoteActionCompatParcelizer + 1] = converted[second]
                                }
                            }
                            // Advances past both chars of the pair just written.
                            state.RemoteActionCompatParcelizer += 2
                        }
                    }
                    // The xor applies to every char, including the shifted tail and the equal-pair
                    // chars, after all other steps.
                    for (index in decoded.indices) {
                        decoded[index] = (decoded[index].code xor 0x359a).toChar()
                    }
                    out[0] = String(decoded)
                }
            }
        }
    }
}
