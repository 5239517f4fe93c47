/*
 * Holds a fragment paired with optional text, and gives it value equality, a hash and a readable
 * string. toString builds its three literal pieces at run time through the private decode routine.
 * decode maps character pairs through a square character table and then runs an XOR pass over the
 * result. decode shares the companion's counters and arrays with decodeName, which supplies the
 * method names for the reflective calls. Each reflected Method is cached in ReflectionCache under
 * a fixed integer key, so the class load and name lookup run only on a cache miss.
 */
package app

import java.lang.reflect.Method

class FragmentEntry(val fragment: FragmentType, val text: String?) {

    /**
     * The same instance is always equal. Otherwise the other object must be a FragmentEntry whose
     * fragment is the same instance (===) and whose text is equal by ==, so two null texts match.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is FragmentEntry) {
                if (this.fragment === other.fragment && this.text == other.text) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    /**
     * Assembles prefix, fragment, separator, text and suffix. Each literal is produced by decode
     * into a one-element array, then cast and interned before it is appended.
     */
    override fun toString(): String {
        val fragment = this.fragment
        val text = this.text
        val prefix = arrayOfNulls<Any>(1)
        decode(22, 43, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(fragment)
        val separator = arrayOfNulls<Any>(1)
        decode(56, 19, charArrayOf(), separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        decode(68, 1, charArrayOf('\u35f7'), suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Mixes the same two fields that equals compares, so equal entries hash alike. A null text
     * adds 0; for example, a fragment hash of 2 with null text gives 62.
     */
    override fun hashCode(): Int = this.fragment.hashCode() * 31 + (this.text?.hashCode() ?: 0)

    companion object {
        // Signed deltas that decodeName reads from position start*3+4 onward, adding each one to
        // the running character value.
        private val encodedBytes: ByteArray = byteArrayOf()

        // Shared counters that decode updates as it runs; the parity of counterA chooses between
        // branches in the pair loop and in the XOR pass.
        private var counterA = 0
        private var counterB = 1

        // Source for the lookup table: when it is non-null, each char is passed through a
        // reflected method, and the results form the table that decode indexes into.
        @JvmStatic
        private var readChars: CharArray? = charArrayOf()

        // Passed through the same reflected method as readChars; the code of the result becomes
        // the table's side width.
        @JvmStatic
        private var keyChar: Char = '\u54b1'

        /**
         * Decodes [length] characters of [chars] with [key] and stores the result in out[0].
         * Characters are handled in pairs that are looked up in a square table of side width.
         */
        @JvmStatic
        private fun decode(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // The pair loop keeps its index and the two chars of the current pair here, and reads
            // row and column fields from it after the reflected calls.
            val state = CipherState()
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType

            val table: CharArray?
            val read = readChars
            // When readChars is null, table stays null, and any branch below that dereferences it
            // with !! throws.
            if (read != null) {
                val size = read.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val ch = read[index]
                    mapped[index] = try {
                        // On a cache miss for key 592732776, the owning class is loaded, the name
                        // is built by decodeName, and the Method is stored; the width lookup below
                        // reuses the same key.
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0x35, 0, name)
                            method = owner.getMethod(name[0] as String, intType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so callers see the helper's own exception
                        // rather than the reflective wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            } else {
                table = read
            }

            val width: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, intType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves one trailing char without a pair: it is decoded by subtracting
            // key and left out of the pair loop. For example, length 19 pairs indices 0..17 and
            // shifts index 18 alone.
            var count = length
            val destination = CharArray(count)
            if (count % 2 != 0) {
                count--
                destination[count] = (chars[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0

                // Advances two characters at a time, so each pass writes destination[index] and
                // destination[index + 1].
                while (state.index < count) {
                    val step = counterA + 33
                    counterB = step % 128

                    // The parity of counterA + 33 decides where the second char of the pair is
                    // read from.
                    if (step % 2 == 0) {
                        state.first = chars[state.index]
                        state.second = chars[state.index shl 1]
                    } else {
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                    }

                    // A pair of identical chars skips the table, and each char is shifted down by
                    // key. For example, key 22 turns two chars of code 88 into two of code 66.
                    if (state.first == state.second) {
                        destination[state.index] = (state.first.code - key).toChar()
                        destination[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // A reflected helper receives the shared state and width; its result is
                        // compared with column2 to choose which mapping applies.
                        val column = try {
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType,
                                    intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // In this case, the first output index comes from a second reflected
                        // helper, and the second is row2*width + column2.
                        if (column == state.column2) {
                            val next = counterB + 119
                            counterA = next % 128
                            val first = try {
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, objectType, objectType, intType,
                                        intType, objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.row2 * width + state.column2
                            destination[state.index] = table!![first]
                            destination[state.index + 1] = table[second]
                        } else if (state.row1 == state.row2) {
                            state.column1 = (state.column1 + width - 1) % width
                            state.column2 = (state.column2 + width - 1) % width
                            val first = state.row1 * width + state.column1
                            val second = state.row2 * width + state.column2
                            destination[state.index] = table!![first]
                            destination[state.index + 1] = table[second]
                        } else {
                            // Otherwise each char takes its own row and the other char's column,
                            // which swaps the corners of the rectangle the pair spans.
                            val first = state.row1 * width + state.column2
                            val second = state.row2 * width + state.column1
                            destination[state.index] = table!![first]
                            destination[state.index + 1] = table[second]
                        }
                    }

                    state.index += 2
                }
            }

            // counterA does not change inside this loop, so one branch holds for the whole pass.
            // Either every char is XORed with 0x359a, or only every 61st position (0, 61, 122,
            // ...) is XORed with 0x550e.
            var k = 0
            while (k < destination.size) {
                val flags = counterA + 57
                counterB = flags % 128
                if (flags % 2 == 0) {
                    destination[k] = (destination[k].code xor 0x550e).toChar()
                    k += 61
                } else {
                    destination[k] = (destination[k].code xor 0x359a).toChar()
                    ++k
                }
            }

            val decoded = String(destination)
            val last = counterA + 1
            counterB = last % 128
            if (last % 2 == 0) {
                27 / 0
            }
            // The caller reads the decoded text from the first slot of out.
            out[0] = decoded
        }

        /** Builds a method name from [encodedBytes] and stores it in out[0]. */
        @JvmStatic
        private fun decodeName(key: Byte, offset: Byte, start: Int, out: Array<Any?>) {
            val source = encodedBytes
            // Reading starts at start*3+4. The name length is 1 - 2*key, so key 0 yields a
            // one-character name.
            var position = start * 3 + 4
            val size = 1 - key * 2
            var value = offset + 65

            val bytes = ByteArray(size)

            val lastIndex = size - 1
            var index = 0

            // Each step writes the current value as a byte and returns once the last index is
            // filled, so a one-byte name never reads from source.
            while (true) {
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, keeping the name's length
                    // equal to size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                val delta = source[position]
                ++index
                value += delta
                position++
            }
        }
    }
}
