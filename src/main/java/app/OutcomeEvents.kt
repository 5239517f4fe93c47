/*
 * Declares the outcome events as nested types: status events (a default one and two detail kinds)
 * and content events (empty, or a Value that wraps a ContentData together with a flag that is
 * always true). Value's accessor, toString, hashCode and equals also advance two counters shared
 * by the whole companion, each taken modulo 128, and the counters' parity picks some branches.
 * toString builds its text from pieces returned by decrypt, which maps character pairs through an
 * alphabet and then XORs every char. The helpers that decrypt needs are found by reflection
 * through ReflectionCache, looked up by names that decodeName builds, and cached under int keys.
 */
package app

import java.lang.reflect.Method

/**
 * Groups the two event families and declares no members itself.
 */
interface OutcomeEvents {
    /**
     * Default and the two Detail objects are singletons, so they compare by identity.
     */
    interface Status : StatusEvent {
        object Default : Status

        interface Detail : Status {
            object Primary : Detail

            object Secondary : Detail
        }
    }

    /**
     * Empty carries nothing, while Value carries one ContentData.
     */
    interface Content : ContentEvent {
        object Empty : Content

        /**
         * Equality and the hash use both the wrapped data and flag.
         */
        class Value(
            private val value: ContentData
        ) : Content {

            /**
             * Always true, so two Values never differ by it in equals; it still feeds hashCode and
             * toString.
             */
            private val flag = true

            /**
             * Returns the wrapped data; the counter steps around it change only the companion's
             * counters, not the result. Example: with callCounterPeer 1, step is 70, callCounter
             * becomes 70 and the odd-step branch is skipped.
             */
            fun value(): ContentData {
                val step = callCounterPeer + 69
                callCounter = step % 128
                val current = value
                if (step % 2 != 0) {
                    71 / 0
                }
                // Set again from callCounterPeer, which this method leaves unchanged.
                callCounter = (callCounterPeer + 87) % 128
                return current
            }

            /**
             * Puts the value and the flag between three decrypted pieces; intern() returns the
             * pooled copy of each piece.
             */
            override fun toString(): String {
                val current = value
                val enabled = flag
                val text = StringBuilder(decrypt(55, 23, charArrayOf()).intern()).append(current)
                    .append(decrypt(56, 9, charArrayOf()).intern()).append(enabled)
                    .append(decrypt(40, 1, charArrayOf('\u35db')).intern()).toString()
                // The counter moves only after the text is built, so the text does not depend on
                // it.
                val step = callCounterPeer + 107
                callCounter = step % 128
                if (step % 2 != 0) {
                    val missing: Array<Any>? = null
                    missing!!.size
                }
                return text
            }

            /**
             * Computes value.hashCode() * 31 + flag.hashCode(), so it agrees with equals, which
             * compares the same two fields. Example for the counters: callCounterPeer 1 gives
             * callCounter 14, then callCounterPeer (14 + 97) % 128 = 111.
             */
            override fun hashCode(): Int {
                callCounter = (callCounterPeer + 13) % 128
                val result = value.hashCode() * 31 + flag.hashCode()
                callCounterPeer = (callCounter + 97) % 128
                return result
            }

            /**
             * Starts from true and returns at once for the same reference; another type, or a
             * differing flag, clears the result.
             */
            override fun equals(other: Any?): Boolean {
                var equal = true
                callCounter = (callCounterPeer + 33) % 128
                if (this !== other) {
                    if (other !is Value) {
                        callCounter = (callCounterPeer + 113) % 128
                        equal = false
                    } else if (value != other.value) {
                        val step = callCounter + 121
                        callCounterPeer = step % 128
                        if (step % 2 != 0) {
                            equal = false
                        }
                    } else if (flag != other.flag) {
                        callCounterPeer = (callCounter + 33) % 128
                        equal = false
                    }
                }
                return equal
            }

            // String decoding; the counters drive the branches taken by the methods above.
            companion object {
                /**
                 * Deltas that decodeName adds up, one after another, to build method names.
                 */
                private val nameBytes: ByteArray? = byteArrayOf()
                /**
                 * Its low three bits give one seed: 26 and 7 is 2.
                 */
                private val nameSeed = 26
                /**
                 * Choose where decrypt's pair loop starts; like the call counters, they stay
                 * within 0..127 after each update.
                 */
                private var decodeCounter = 0
                private var decodeCounterPeer = 1
                /**
                 * Shared by every Value instance, so their values depend on the order of calls
                 * across all instances.
                 */
                private var callCounter = 0
                private var callCounterPeer = 1
                /**
                 * decrypt maps it char by char through transformChar into a fresh copy before
                 * indexing it by grid position.
                 */
                private var cipherAlphabet: CharArray? = charArrayOf()
                /**
                 * decrypt maps it through transformChar, and the code of the result is the grid
                 * width.
                 */
                private var encodedWidth = '\u54b1'

                /**
                 * Maps one char through a static method found by reflection. The Method is cached
                 * in ReflectionCache.methods under a fixed key, so the lookup runs only while no
                 * entry exists. A failure is rethrown as its cause when it has one, which unwraps
                 * the InvocationTargetException that Method.invoke wraps errors in.
                 */
                private fun transformChar(value: Char): Char {
                    try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            method = type.getMethod(
                                decodeName(53, zero.toShort(), zero.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(592732776, method)
                        }
                        return (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Pair substitution over a grid of `width` columns, then XOR with 0x359a.
                private fun decrypt(offset: Byte, length: Int, input: CharArray): String {
                    var size = length
                    val state = CipherState()
                    val source = cipherAlphabet
                    val alphabet: CharArray?
                    if (source == null) {
                        alphabet = source
                    } else {
                        alphabet = CharArray(source.size)
                        for (index in source.indices) {
                            alphabet[index] = transformChar(source[index])
                        }
                    }
                    val width = transformChar(encodedWidth).code
                    val output = CharArray(size)
                    // With an odd size the last char is decoded alone and size drops by one, so
                    // the pair loop never reads past the end. Example: length 5 decodes index 4
                    // alone and the pairs stop before it.
                    if (size % 2 != 0) {
                        size--
                        output[size] = (input[size].code - offset).toChar()
                    }
                    // Fewer than two chars leaves only the single-char step and the final XOR.
                    if (size > 1) {
                        // The parity of the counter sum picks whether the pairs start at index 1
                        // or at index 0.
                        val start = decodeCounter + 45
                        decodeCounterPeer = start % 128
                        if (start % 2 == 0) {
                            state.index = 1
                        } else {
                            state.index = 0
                        }
                        while (state.index < size) {
                            decodeCounter = (decodeCounterPeer + 105) % 128
                            state.first = input[state.index]
                            state.second = input[state.index + 1]
                            if (state.first == state.second) {
                                output[state.index] = (state.first.code - offset).toChar()
                                output[state.index + 1] = (state.second.code - offset).toChar()
                            } else {
                                // A reflected helper receives state and width and returns a
                                // column; the branches below then read state's row and column
                                // fields.
                                val column = try {
                                    var method = ReflectionCache.methods.get(-40273166)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        val zero: Byte = 0
                                        method = type.getMethod(
                                            decodeName(zero, zero.toShort(), zero.toInt()),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        ReflectionCache.methods.put(-40273166, method)
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width, state, state, width,
                                        state, state, width, state, state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // When the returned column equals the second char's column, a
                                // second reflected helper gives the first index, and the second
                                // index is row times width plus column. Example: width 5, row 2,
                                // column 3 gives 13.
                                if (column == state.secondColumn) {
                                    decodeCounter = (decodeCounterPeer + 77) % 128
                                    val firstIndex = try {
                                        var method = ReflectionCache.methods.get(2034981593)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                            // With nameSeed 26 the seed is 2 and zero is 2 - 2 =
                                            // 0, so this lookup passes 0 as start and count, like
                                            // the others.
                                            val seed = (nameSeed and 7).toByte()
                                            val zero = (seed - 2).toByte()
                                            method = type.getMethod(
                                                decodeName(seed, zero.toShort(), zero.toInt()),
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methods.put(2034981593, method)
                                        }
                                        (method as Method).invoke(
                                            null,
                                            state, state, width, width, state, state,
                                            width, width, state, width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = alphabet!![firstIndex]
                                    output[state.index + 1] = alphabet[secondIndex]
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width
                                    state.secondColumn = (state.secondColumn + width - 1) % width
                                    val firstIndex = state.firstRow * width + state.firstColumn
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = alphabet!![firstIndex]
                                    output[state.index + 1] = alphabet[secondIndex]
                                } else {
                                    val firstIndex = state.firstRow * width + state.secondColumn
                                    val secondIndex = state.secondRow * width + state.firstColumn
                                    output[state.index] = alphabet!![firstIndex]
                                    output[state.index + 1] = alphabet[secondIndex]
                                }
                            }
                            state.index += 2
                        }
                    }
                    // Runs over every output char, including the one decoded alone.
                    for (index in output.indices) {
                        output[index] = (output[index].code xor 0x359a).toChar()
                    }
                    return String(output)
                }

                // Builds a reflected method name from the running sums of nameBytes.
                private fun decodeName(base: Byte, start: Short, count: Int): String {
                    // Builds count * 2 + 1 bytes: the first is base + 65, and each next one adds
                    // nameBytes[position] to the running value. Example: count 2 gives 5 bytes,
                    // and start 1 begins reading at position 7.
                    var position = start * 3 + 4
                    var current = base + 65
                    val size = count * 2 + 1
                    val bytes = nameBytes
                    val result = ByteArray(size)
                    if (bytes == null) {
                        current = position + size
                        position++
                    }
                    var index = 0
                    while (true) {
                        result[index] = current.toByte()
                        index++
                        if (index == size) {
                            // The deprecated String(bytes, hibyte) constructor with hibyte 0 takes
                            // each byte as the low 8 bits of one char.
                            @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                            return java.lang.String(result, 0).toString()
                        }
                        current += bytes!![position]
                        position++
                    }
                }
            }
        }
    }
}
