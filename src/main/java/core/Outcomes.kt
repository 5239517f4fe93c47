/*
 * Defines result types for an on-device validation step: a sealed Outcome with a multi-field
 * Detailed variant and an integer-backed Coded variant. Both variants keep counters in their
 * companion objects that every accessor, equals and hashCode call updates, and several accessors
 * throw depending on the parity of those counters. Coded renders its text by decoding character
 * and byte tables at call time, looking up helper methods by reflection and caching them by
 * integer key in Reflector.methodCache. Call results therefore depend on the order of earlier
 * calls across all instances of a variant, not only on the fields.
 */
package core

import java.lang.reflect.Method

class Outcomes {

    /**
     * Root of the two result variants; being sealed, Detailed and Coded are its only subclasses,
     * and each supplies the OnDeviceValidationTransformer behaviour through its own members.
     */
    sealed class Outcome : OnDeviceValidationTransformer {

        /**
         * Carries one integer and five strings; all six are private and only reachable through the
         * accessors below or through equals.
         */
        class Detailed(
            private val code: Int,
            private val tag: String,
            private val label: String,
            private val prefix: String,
            private val suffix: String,
            private val extra: String
        ) : Outcome() {

            /**
             * Returns code after advancing both counters; guardIndexA is set from guardIndexB
             * before step is taken, so whether it throws depends on guardIndexB on entry: step is
             * even exactly when guardIndexB is even, because 45 + 37 is even and mod 128 keeps
             * parity.
             */
            fun readCode(): Int {
                guardIndexA = (guardIndexB + 45) % 128
                val result = code
                val step = guardIndexA + 37
                guardIndexB = step % 128
                // Fails deliberately on an even counter value.
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * The first write to guardIndexB is overwritten before it is read, so only guardIndexA
             * on entry matters: step = guardIndexA + 87 is even, and the call throws, whenever
             * guardIndexA is odd, e.g. guardIndexA 3 gives step 90.
             */
            fun readPrefix(): String {
                guardIndexB = (guardIndexA + 97) % 128
                val result = suffix
                val step = guardIndexA + 87
                guardIndexB = step % 128
                // Fails deliberately on an even counter value.
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }

            /**
             * Compares fields in declaration order and stops at the first mismatch, so counter
             * updates happen only on the branch that ends the comparison; hashCode is not
             * overridden here.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Detailed) {
                    return false
                }
                if (code != other.code) {
                    return false
                }
                if (tag != other.tag) {
                    guardIndexA = (guardIndexB + 81) % 128
                    return false
                }
                // A label mismatch returns the parity of guardIndexB + 91 rather than a fixed
                // value: with guardIndexB at 10, step is 101, guardIndexA becomes 101 and the call
                // returns true.
                if (label != other.label) {
                    val step = guardIndexB + 91
                    guardIndexA = step % 128
                    return step % 2 != 0
                }
                if (prefix != other.prefix) {
                    return false
                }
                // Same pattern as the label branch but with an offset of 1, so guardIndexB 10
                // gives step 11 and returns true, while guardIndexB 11 gives 12 and returns false.
                if (suffix != other.suffix) {
                    val step = guardIndexB + 1
                    guardIndexA = step % 128
                    return step % 2 != 0
                }
                if (extra != other.extra) {
                    guardIndexB = (guardIndexA + 99) % 128
                    return false
                }
                return true
            }

            /**
             * These members belong to the companion object, so every Detailed instance reads and
             * writes the same two counters.
             */
            companion object {
                // Counters that steer the parity checks in this class.
                private var guardIndexA = 0
                private var guardIndexB = 0
                private val PAD_BYTES = byteArrayOf()

                // Builds a string byte by byte, subtracting the deltas stored in PAD_BYTES.
                private fun decodeBytes(
                    count: Byte,
                    seed: Short,
                    start: Int,
                    out: Array<Any?>
                ) {
                    // With count 0 the output is a single byte, seed + 103, and the loop returns
                    // before PAD_BYTES is ever indexed; each larger count adds four bytes, each
                    // formed by subtracting the next table entry from the running accumulator.
                    val length = count * 4 + 1
                    var size = 3 - start * 2
                    var accum = seed + 103
                    val blob = PAD_BYTES
                    val dst = ByteArray(length)
                    var cursor = 0
                    if (blob == null) {
                        accum = size + -length
                    }
                    while (true) {
                        val next = cursor + 1
                        dst[cursor] = accum.toByte()
                        // size is incremented before the table read, so the first entry consumed
                        // is at index 4 - start * 2, not at the initial value of size.
                        size++
                        if (next == length) {
                            out[0] = String(dst, Charsets.ISO_8859_1)
                            return
                        }
                        val currentByte = blob[size]
                        cursor = next
                        accum += -currentByte
                    }
                }
            }
        }

        /**
         * Wraps a single integer; equality and hashing use only that integer, while toString
         * surrounds it with two decoded text fragments.
         */
        class Coded(
            private val value: Int
        ) : Outcome() {

            /**
             * Shared by every Coded instance: table is the source alphabet, pivot is turned into
             * the grid width, and the four counters are advanced by decodeChars and by the
             * instance methods.
             */
            companion object {
                private val payload = byteArrayOf()
                private const val blockSize = 52
                private var cursorA = 0
                private var cursorB = 1
                private var readIndex = 0
                private var writeIndex = 1
                private var table: CharArray? = charArrayOf()
                private var pivot = '\u54b0'

                // Decodes character pairs through a lookup table whose entries are transformed
                // reflectively, then unmasks every character.
                private fun decodeChars(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                    val state = DecodeState()
                    val source = table
                    // The copy has the same size as table; when table is null no copy is made and
                    // alphabet stays null, which later pair lookups dereference with !!.
                    val alphabet: CharArray? = if (source != null) {
                        val size = source.size
                        val copy = CharArray(size)
                        var i = 0
                        while (i < size) {
                            // cursorA is not written inside this loop, so step has the same value
                            // on every pass.
                            val step = cursorA + 85
                            cursorB = step % 128
                            val current = source[i]
                            val transformed = try {
                                // The helper is resolved and looked up by name only on the first
                                // miss; later calls reuse the cached Method, and invoke receives a
                                // null target, which Java reflection permits only for static
                                // methods.
                                var method = Reflector.methodCache[592732776]
                                if (method == null) {
                                    val type = Reflector.resolveClass('\ud32b', 419, 37) as Class<*>
                                    val seed: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(seed, seed, seed.toInt() or 0x35, name)
                                    method = type.getMethod(name[0] as String, Int::class.java)
                                    Reflector.methodCache[592732776] = method
                                }
                                (method as Method).invoke(null, current.code) as Char
                            } catch (e: Throwable) {
                                // Reflective calls wrap thrown exceptions, so the cause is
                                // rethrown when present, letting callers see the helper's own
                                // exception type.
                                throw e.cause ?: e
                            }
                            copy[i] = transformed
                            // The index only advances on an odd counter value.
                            if (step % 2 != 0) {
                                i++
                            }
                        }
                        copy
                    } else {
                        source
                    }

                    // width is the pivot character passed through the same cached helper; it
                    // serves as the row length when pair positions are turned into alphabet
                    // indexes as row * width + column.
                    val width = try {
                        var method = Reflector.methodCache[592732776]
                        if (method == null) {
                            val type = Reflector.resolveClass('\ud32b', 419, 37) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(seed, seed, seed.toInt() or 0x35, name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            Reflector.methodCache[592732776] = method
                        }
                        ((method as Method).invoke(null, pivot.code) as Char).code
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    var count = length
                    val result = CharArray(count)
                    // An odd length is handled first: the final character is only shifted down by
                    // offset and count drops to even, so for length 5 index 4 is done here and
                    // pairs 0–1 and 2–3 go through the loop.
                    if (count % 2 != 0) {
                        count--
                        result[count] = (input[count].code - offset).toChar()
                    }
                    if (count > 1) {
                        state.index = 0
                        while (state.index < count) {
                            state.first = input[state.index]
                            state.second = input[state.index + 1]
                            // A pair of identical characters bypasses the grid and both are
                            // shifted by offset.
                            if (state.first == state.second) {
                                result[state.index] = (state.first.code - offset).toChar()
                                result[state.index + 1] = (state.second.code - offset).toChar()
                            } else {
                                // The reflective helper receives state and width and returns an
                                // int that is compared with state.column2; the row and column
                                // fields read afterwards are whatever state holds once the helper
                                // returns.
                                val column = try {
                                    var method = Reflector.methodCache[-40273166]
                                    if (method == null) {
                                        val type = Reflector.resolveClass('\ue776', 1352, 16) as Class<*>
                                        val seed: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes(seed, seed, seed.toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                        Reflector.methodCache[-40273166] = method
                                    }
                                    (method as Method).invoke(
                                        null, state, state, width, state, state, width,
                                        state, state, width, state, state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // When the comparison matches, the first index comes from a second
                                // reflective helper and the second is computed directly from row2
                                // and column2.
                                if (column == state.column2) {
                                    val first = try {
                                        var method = Reflector.methodCache[2034981593]
                                        if (method == null) {
                                            val type = Reflector.resolveClass('\u0000', 147, 14) as Class<*>
                                            val seed: Byte = 0
                                            val name = arrayOfNulls<Any>(1)
                                            decodeBytes(seed, seed, seed + 2, name)
                                            method = type.getMethod(
                                                name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.java, Int::class.java, Any::class.java,
                                                Any::class.java, Int::class.java, Int::class.java,
                                                Any::class.java, Int::class.java, Any::class.java
                                            )
                                            Reflector.methodCache[2034981593] = method
                                        }
                                        (method as Method).invoke(
                                            null, state, state, width, width, state, state,
                                            width, width, state, width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val second = state.row2 * width + state.column2
                                    result[state.index] = alphabet!![first]
                                    result[state.index + 1] = alphabet[second]
                                } else if (state.row1 == state.row2) {
                                    cursorB = (cursorA + 5) % 128
                                    state.column1 = (state.column1 + width - 1) % width
                                    state.column2 = (state.column2 + width - 1) % width
                                    val first = state.row1 * width + state.column1
                                    val second = state.row2 * width + state.column2
                                    result[state.index] = alphabet!![first]
                                    result[state.index + 1] = alphabet[second]
                                    cursorB = (cursorA + 11) % 128
                                } else {
                                    val first = state.row1 * width + state.column2
                                    val second = state.row2 * width + state.column1
                                    result[state.index] = alphabet!![first]
                                    result[state.index + 1] = alphabet[second]
                                }
                            }
                            state.index += 2
                        }
                    }
                    // The XOR mask is applied to every output character, including those produced
                    // by the offset-only branches.
                    cursorA = (cursorB + 73) % 128
                    for (i in result.indices) {
                        result[i] = (result[i].code xor 0x359a).toChar()
                    }
                    out[0] = String(result)
                }

                // Builds a string byte by byte, subtracting the deltas stored in payload.
                private fun decodeBytes(count: Byte, start: Byte, base: Int, out: Array<Any?>) {
                    val tag = payload
                    val len = 1 - count * 2
                    var i = start * 3 + 4
                    var index = base + 65
                    val bytes2 = ByteArray(len)
                    val last = len - 1
                    var cursor = 0
                    if (tag == null) {
                        i++
                        index += -last
                    }
                    while (true) {
                        bytes2[cursor] = index.toByte()
                        if (cursor == last) {
                            out[0] = String(bytes2, Charsets.ISO_8859_1)
                            return
                        }
                        cursor++
                        val currentByte = tag[i]
                        i++
                        index += -currentByte
                    }
                }
            }

            /**
             * Both fragments are decoded on every call and interned before being joined around
             * value; readIndex is updated only after the text is built.
             */
            override fun toString(): String {
                val current = value
                val head = arrayOfNulls<Any>(1)
                decodeChars(40, 23, charArrayOf(), head)
                val builder = StringBuilder((head[0] as String).intern()).append(current)
                val tail = arrayOfNulls<Any>(1)
                decodeChars(122, 1, charArrayOf('\u362d'), tail)
                val text = builder.append((tail[0] as String).intern()).toString()
                readIndex = (writeIndex + 93) % 128
                return text
            }

            /**
             * The hash equals value itself, since Integer.hashCode returns the wrapped int;
             * because 17 and 69 are odd, the call throws exactly when writeIndex is even on entry:
             * the initial writeIndex 1 gives readIndex 18 and step 87, so the first call returns.
             */
            override fun hashCode(): Int {
                readIndex = (writeIndex + 17) % 128
                val hash = Integer.valueOf(value).hashCode()
                val step = readIndex + 69
                writeIndex = step % 128
                // Fails deliberately on an even counter value.
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return hash
            }

            /**
             * Throws when readIndex is odd, since readIndex + 89 is then even; with the initial
             * readIndex 0, step is 89 and the value is returned.
             */
            fun readValue(): Int {
                val step = readIndex + 89
                writeIndex = step % 128
                val result = value
                // Fails deliberately on an even counter value.
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * writeIndex is updated before the identity check, so every call changes shared state,
             * and a value mismatch updates it a second time.
             */
            override fun equals(other: Any?): Boolean {
                writeIndex = (readIndex + 117) % 128
                if (this === other) {
                    return true
                }
                if (other !is Coded) {
                    return false
                }
                if (value != other.value) {
                    writeIndex = (readIndex + 77) % 128
                    return false
                }
                return true
            }
        }
    }
}
