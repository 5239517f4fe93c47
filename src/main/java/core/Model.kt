/*
 * Model and Variant nest one object, SingletonVariant, whose toString builds its text by running
 * decode over a character table and interning the result. decode maps each table char through a
 * reflectively found method, copies a slice, optionally chains each char with the previous output
 * char through one of two helpers picked by the mask, then rotates, reverses and shifts. Every
 * reflective method is looked up once, with its name built by decodeName from keyBytes, and cached
 * in ReflectionCache.methods under a fixed integer key. The counter and state fields are shared by
 * init, decode, toString, hashCode and equals, and are rewritten modulo 128 on each call; only
 * equals reads them into its result.
 */
package core

import java.lang.reflect.Method

interface Model {

    interface Variant : ModelBase {

        object SingletonVariant : Variant {
            /**
             * Stays null until initTable runs; decode maps it char by char only when it is
             * non-null.
             */
            private var table: CharArray? = null
            private val keyBytes = byteArrayOf()
            private val keyBase = 123
            /**
             * All four counter and state fields are only ever assigned a value modulo 128, so they
             * stay in 0..127.
             */
            private var decodeCounter = 0
            private var decodeState = 1
            private var branchCounter = 0
            private var branchState = 1

            init {
                initTable()
                // With branchState at its initial 1, step is 6, so branchCounter starts at 6.
                val step = branchState + 5
                branchCounter = step % 128
            }

            // Rebuilds a string from the character table: maps each char, chains it through the mask,
            // then rotates, optionally reverses and shifts the result.
            private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                val cursor = Cursor()
                // params is read by position: 0 is the slice offset, 1 the slice length, 2 the
                // shift and 3 the rotation, so it needs at least four entries or this line throws
                // ArrayIndexOutOfBoundsException.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = table
                val chars: CharArray?
                if (source != null) {
                    val size = source.size
                    chars = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val c = source[index]
                        val mapped = try {
                            // The first call resolves the class, builds the method name and calls
                            // getMethod, then stores the Method under this key; later calls reuse
                            // the cached Method.
                            var method: Any? = ReflectionCache.methods.get(26989468)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val base: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base, base.toShort(), base.toInt(), name)
                                val found = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26989468, found)
                                method = found
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflective invoke wraps a thrown exception in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // helper's own exception.
                            throw e.cause ?: e
                        }
                        chars[index] = mapped
                        index++
                        val step = decodeCounter + 55
                        decodeState = step % 128
                    }
                } else {
                    chars = source
                }
                var result = CharArray(length)
                // offset plus length must fall inside the mapped chars, otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, offset, result, 0, length)
                if (mask != null) {
                    val masked = CharArray(length)
                    var previous = '\u0000'
                    cursor.position = 0
                    while (cursor.position < length) {
                        if (mask[cursor.position].toInt() == 1) {
                            val position = cursor.position
                            val current = result[cursor.position]
                            val mapped = try {
                                var method: Any? = ReflectionCache.methods.get(1317125068)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                    val base: Byte = 0
                                    val count = keyBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, base.toShort(), count.toInt(), name)
                                    val found = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(1317125068, found)
                                    method = found
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = mapped
                        } else {
                            val position = cursor.position
                            val current = result[cursor.position]
                            val mapped = try {
                                var method: Any? = ReflectionCache.methods.get(253592377)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                    val base: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, base.toShort(), (base + 3).toByte().toInt(), name)
                                    val found = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(253592377, found)
                                    method = found
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = mapped
                        }
                        // Feeding back the output char makes each result depend on every char
                        // produced before it, so the mask pass cannot be reordered or split.
                        previous = masked[cursor.position]
                        // Advances the cursor through a reflectively loaded helper.
                        try {
                            // The loop has no other increment of cursor.position, so it ends only
                            // through this call advancing the cursor.
                            var method: Any? = ReflectionCache.methods.get(-1571968791)
                            if (method == null) {
                                val found = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1571968791, found)
                                method = found
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val step = decodeCounter + 23
                    decodeState = step % 128
                    result = masked
                }
                // Rotates left by rotation places, which must not exceed length: for "abcde" with
                // rotation 2, "ab" lands at positions 3..4 and "cde" at 0..2, giving "cdeab".
                if (rotation > 0) {
                    val step = decodeState + 39
                    decodeCounter = step % 128
                    // A copy is needed because source and target regions of result would overlap.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                    val after = decodeState + 111
                    decodeCounter = after % 128
                }
                // Writes into a fresh array, so "cdeab" becomes "baedc".
                if (reverse) {
                    val step = decodeState + 123
                    decodeCounter = step % 128
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1]
                        cursor.position++
                    }
                    val after = decodeState + 95
                    decodeCounter = after % 128
                    result = reversed
                }
                if (shift > 0) {
                    cursor.position = 0
                    while (cursor.position < length) {
                        // Subtracts the shift from each char code, so 'd' with shift 3 becomes
                        // 'a'; Kotlin's Char minus Int keeps only 16 bits, so a result below zero
                        // wraps to the top of the char range.
                        result[cursor.position] = result[cursor.position] - params[2]
                        cursor.position++
                    }
                }
                // The caller reads the result from out[0], since decode itself returns nothing.
                out[0] = String(result)
            }

            @JvmStatic
            internal fun initTable() {
                // Replaces any earlier table with a new array on each call.
                table = charArrayOf()
            }

            override fun toString(): String {
                // The parity of step picks the branch; with branchState 1, step is 6 and the else
                // branch runs, but both branches call decode with reverse false and intern the
                // result.
                val step = branchState + 5
                branchCounter = step % 128
                val text: String
                if (step % 2 != 0) {
                    val mask = byteArrayOf()
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(false, mask, params, out)
                    // intern returns the canonical String instance for this text, so equal results
                    // share one object.
                    text = (out[0] as String).intern()
                } else {
                    val mask = byteArrayOf()
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(false, mask, params, out)
                    text = (out[0] as String).intern()
                }
                val after = branchState + 105
                branchCounter = after % 128
                return text
            }

            /**
             * Returns the same constant on every call; the counter updates are side effects only.
             */
            override fun hashCode(): Int {
                val step = branchCounter + 75
                branchState = step % 128
                val next = branchState + 81
                branchCounter = next % 128
                return 1256947136
            }

            /**
             * A different object that is not a SingletonVariant gives false and one that is gives
             * true; the same reference gives false only when branchCounter + 1 is even, so with
             * branchCounter 6, step is 7 and the result is true.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is SingletonVariant) {
                        val step = branchState + 39
                        branchCounter = step % 128
                        result = false
                    }
                } else {
                    val step = branchCounter + 1
                    branchState = step % 128
                    if (step % 2 == 0) {
                        result = false
                    }
                }
                return result
            }

            // Builds a method name from the key bytes, one byte per step.
            private fun decodeName(base: Byte, count: Short, offset: Int, out: Array<Any?>) {
                val data = keyBytes
                var index = 3 - base * 4
                var value = 111 - offset
                // Every call in decode passes count 0, so size is 1 and the loop writes one byte
                // and returns before reading keyBytes.
                val size = count * 2 + 1
                val bytes = ByteArray(size)
                var position: Int
                if (data == null) {
                    position = 0
                    value = index + -value
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    // Stopping when next equals size means exactly size bytes are written, with
                    // one key byte read for each byte after the first.
                    if (next == size) {
                        // This String constructor takes a high byte, and with 0 each byte becomes
                        // one char in the range 0..255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    index++
                    val delta = data[index]
                    position = next
                    value += -delta
                }
            }
        }
    }
}
