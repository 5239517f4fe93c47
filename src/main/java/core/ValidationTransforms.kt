/*
 * Wraps a string in a sealed transform type and rebuilds text constants at run time in a companion
 * shared by every instance. toString surrounds the wrapped text with two strings from decryptText.
 * decryptText gets a length and a start index from methods looked up by reflection. It caches them
 * in ReflectionCache.methodCache under fixed integer keys, and decryptKey assembles their names
 * from dataBytes. The companion counters flagA, flagB, stateA and stateB are updated by instance
 * methods and by decryptText with no locking, so their values depend on call order.
 */
package core

import java.lang.reflect.Method

/**
 * Has no members of its own and only serves to nest Transform.
 */
internal class ValidationTransforms {

    /**
     * Being sealed, Transform's subclasses are limited to those its module allows; the ones
     * declared here are TextTransform and the abstract MarkedTransform.
     */
    internal sealed class Transform : OnDeviceValidationTransformer {

        /**
         * Holds one immutable string, and equality and hashing depend on it alone.
         */
        internal class TextTransform(private val text: String) : Transform() {

            override fun toString(): String {
                val textSnapshot = text
                val prefixOut = arrayOfNulls<Any>(1)
                // decryptText writes its result into out[0] instead of returning it; the String
                // cast works because decryptText sets out[0] as its last step, to an empty string
                // when the length is not positive.
                decryptText(-1648992531, 0, -1708169004, 55, -19, prefixOut)
                // intern makes equal results share one String instance from the JVM pool.
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(textSnapshot)
                val suffixOut = arrayOfNulls<Any>(1)
                decryptText(-1648992557, 0, -1708168944, -44, -79, suffixOut)
                val result = builder.append((suffixOut[0] as String).intern()).toString()
                // Only the parity of step picks the branch below; with the starting flagA of 1,
                // step is 14, which is even, so the result is returned.
                val step = flagA + 13
                flagB = step % 128
                if (step % 2 != 0) {
                    // Deliberately fails with a NullPointerException on odd steps.
                    (null as Array<Any>?)!!.size
                }
                return result
            }

            override fun hashCode(): Int {
                val step = flagA + 23
                flagB = step % 128
                // The returned hash is text.hashCode() alone, which matches equals comparing only
                // text; the counter updates never change it.
                val hash = text.hashCode()
                val nextStep = flagA + 33
                flagB = nextStep % 128
                return hash
            }

            fun readText(): String {
                // With the starting flagA of 1, step is 20 and even, so the wrapped text is
                // returned normally.
                val step = flagA + 19
                flagB = step % 128
                val result = text
                if (step % 2 != 0) {
                    // Deliberately fails with a NullPointerException on odd steps.
                    (null as Array<Any>?)!!.size
                }
                return result
            }

            override fun equals(other: Any?): Boolean {
                var result = false
                // Identity is tested first, then type and text; null or any other type gives
                // false, and flagA is rewritten from flagB on the way.
                val step = flagB + 13
                flagA = step % 128
                if (this === other) {
                    val sameStep = flagB + 111
                    flagA = sameStep % 128
                    result = true
                } else if (other is TextTransform) {
                    if (text != other.text) {
                        val diffStep = flagB + 31
                        flagA = diffStep % 128
                    } else {
                        result = true
                    }
                }
                return result
            }

            /**
             * All fields here are shared by every TextTransform instance.
             */
            companion object {
                private val seedB = 231
                private var stateA = 1
                private var stateB = 0
                /**
                 * toString, hashCode and readText read flagA and write flagB, while equals reads
                 * flagB and writes flagA; each write is reduced modulo 128.
                 */
                private var flagA = 1
                private var flagB = 0
                /**
                 * These keys are passed unchanged to the reflected methods, and wherever they
                 * enter arithmetic they are first XORed with 0x264559edf55e2f5e and truncated to
                 * Int.
                 */
                private var offsetKey = -1869694862
                private var lengthKey = -178376946
                private var mixKey = -1760063992
                /**
                 * keyBytes starts non-null and shortValues null, and each table branch in
                 * decryptText chooses its source by testing keyBytes for null.
                 */
                private var keyBytes: ByteArray? = byteArrayOf()
                private var shortValues: ShortArray? = null
                private val dataBytes: ByteArray = byteArrayOf()

                // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
                private fun decryptText(seed: Int, mask: Byte, offset: Int, delta: Short, index: Int, out: Array<Any?>) {
                    val state = DecodeState()
                    val builder = StringBuilder()
                    // The length comes from the reflected two-int method called with (index,
                    // lengthKey); a result of -1 means the length must be read from a table
                    // instead.
                    val lengthSnapshot = lengthKey
                    var length: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = lengthSnapshot
                        args[0] = index
                        // The method is resolved once and stored under this key; the lookup at the
                        // start-index step uses the same key and signature, so either call can
                        // fill the cache for the other.
                        var cached = ReflectionCache.methodCache.get(-2013912985)
                        if (cached == null) {
                            val loadedClass = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = dataBytes.size.toByte()
                            val methodName = decryptKey(0, size.toInt(), (size - 4).toByte().toShort())
                            cached = loadedClass.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    // Records that the table path was taken, because that path shifts the start
                    // index by one later.
                    val fromTable = length == -1
                    if (fromTable) {
                        val step = stateB + 63
                        stateA = step % 128
                        var bytes = keyBytes
                        if (bytes != null) {
                            // Each byte goes through the reflected one-int method; the converted
                            // copy lives only in the local bytes, and keyBytes itself is left
                            // unchanged.
                            val decoded = ByteArray(bytes.size)
                            var position = 0
                            while (position < bytes.size) {
                                val raw = bytes[position]
                                val value = try {
                                    val args = arrayOf<Any?>(raw.toInt())
                                    var cached = ReflectionCache.methodCache.get(26780931)
                                    if (cached == null) {
                                        val loadedClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val zero: Byte = 0
                                        val three = (zero + 3).toByte()
                                        val methodName = decryptKey(zero, three.toInt(), (three - 3).toByte().toShort())
                                        cached = loadedClass.getMethod(methodName, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(26780931, cached)
                                    }
                                    (cached as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[position] = value
                                position++
                            }
                            bytes = decoded
                        }
                        // The entry at the reflected start index is XORed, narrowed to a byte,
                        // added to the decoded lengthKey and narrowed again, so the length falls
                        // in -128..127.
                        length = if (bytes != null) {
                            val table = keyBytes!!
                            val tableOffset = offsetKey
                            val start = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = tableOffset
                                args[0] = offset
                                var cached = ReflectionCache.methodCache.get(-2013912985)
                                if (cached == null) {
                                    val loadedClass = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val size = dataBytes.size.toByte()
                                    val methodName = decryptKey(0, size.toInt(), (size - 4).toByte().toShort())
                                    cached = loadedClass.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-2013912985, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            ((table[start].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                        } else {
                            ((shortValues!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                        }
                    }
                    // A length of zero or less skips decoding and leaves the builder empty.
                    if (length > 0) {
                        // The index points at the last entry of the run and is read backwards; for
                        // example, decoded offsetKey 0, offset 5, length 3 and fromTable true give
                        // index 7, and the loop then reads entries 7 and 6.
                        val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                        state.index = (if (fromTable) 1 else 0) + start
                        val mixSnapshot = mixKey
                        // The reflected four-argument method gets the shared DecodeState, seed,
                        // mixKey and builder; its result is cast to StringBuilder and
                        // state.current is appended as the first character.
                        val appended = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = builder
                            args[2] = mixSnapshot
                            args[1] = seed
                            args[0] = state
                            var cached = ReflectionCache.methodCache.get(-225920088)
                            if (cached == null) {
                                val loadedClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val same = zero
                                val methodName = decryptKey(zero, same.toInt(), same.toShort())
                                cached = loadedClass.getMethod(
                                    methodName, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-225920088, cached)
                            }
                            (cached as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (appended as StringBuilder).append(state.current)
                        state.previous = state.current
                        val bytes = keyBytes
                        // This XORed copy only decides whether a byte table exists; the loop below
                        // reads keyBytes directly and XORs each entry itself.
                        val table: ByteArray? = if (bytes == null) {
                            bytes
                        } else {
                            val copy = ByteArray(bytes.size)
                            for (position in bytes.indices) {
                                copy[position] = (bytes[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            }
                            copy
                        }
                        val useBytes: Boolean
                        if (table != null) {
                            // Bytes are used only when keyBytes is non-null and stateA + 37 is
                            // even; otherwise the loop reads shortValues, which must then be
                            // non-null.
                            val tableStep = stateA + 37
                            stateB = tableStep % 128
                            useBytes = tableStep % 2 == 0
                        } else {
                            useBytes = false
                        }
                        // Counting starts at 1 because one character is already appended, so the
                        // loop adds length - 1 more.
                        state.count = 1
                        while (state.count < length) {
                            val loopStep = stateA + 19
                            stateB = loopStep % 128
                            if (useBytes) {
                                // Each character is the decoded entry plus delta, narrowed, XORed
                                // with mask, then added to the previous character's code. Every
                                // character therefore depends on the one before it, and the order
                                // of reading fixes the result.
                                state.current = ((((keyBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                    .toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            } else {
                                state.current = ((((shortValues!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                    .toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    out[0] = builder.toString()
                }

                // Builds a reflective method name from dataBytes.
                private fun decryptKey(shift: Byte, count: Int, delta: Short): String {
                    val source = dataBytes
                    val size = 1 - delta * 4
                    var value = 110 - count * 2
                    var dataIndex = shift * 4 + 4
                    val out = ByteArray(size)
                    val last = size - 1
                    var producedIndex = 0

                    if (source == null) {
                        value += dataIndex
                        dataIndex++
                    }

                    while (true) {
                        out[producedIndex] = value.toByte()
                        if (producedIndex == last) {
                            // ISO-8859-1 maps each byte to exactly one character, so the name has
                            // as many characters as bytes were produced.
                            return String(out, Charsets.ISO_8859_1)
                        }
                        val step = source[dataIndex]
                        producedIndex++
                        dataIndex++
                        value += step
                    }
                }
            }
        }

        /**
         * Sealed subtype of Transform that also implements TransformMarker and declares no members
         * of its own.
         */
        sealed class MarkedTransform : TransformMarker
    }
}
