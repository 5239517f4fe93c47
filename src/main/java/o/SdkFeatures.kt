/*
 * SdkFeatures holds five immutable settings (two booleans, a double, a label and a final boolean)
 * and renders them in toString by interleaving each value with a text fragment built at run time.
 * Each fragment comes from decodeString, which shifts each input char by an offset, passes it
 * through a static method found by reflection and cached in ReflectCache.methodCache, then
 * optionally rotates and reverses the buffer. decodeName produces the method name used for one of
 * those lookups. The companion counters are shared mutable state changed as a side effect, and
 * their values never feed into the returned strings.
 */
package o

import java.lang.reflect.Method

data class SdkFeatures(
    val read: Boolean,
    val flag: Boolean,
    val scale: Double,
    val label: String,
    val write: Boolean
) {
    /**
     * Fills every field with a zero-like default: false, 0.0 and an empty label.
     */
    constructor(): this(false, false, 0.0, "", false)

    /**
     * The result is built in a fixed order: fragment, read, fragment, flag, fragment, scale,
     * fragment, label, fragment, write, closing fragment; each fragment is interned before it is
     * appended.
     */
    override fun toString(): String {
        val read = this.read
        val flag = this.flag
        val scale = this.scale
        val label = this.label
        val write = this.write
        // decodeString returns through a one-element array instead of a return value, so every
        // call gets its own array and the caller casts slot 0 to String.
        val out = arrayOfNulls<Any?>(1)
        decodeString(false, 14, charArrayOf(), 34, 161, out)
        val builder = StringBuilder((out[0] as String).intern()).append(read)
        val out1 = arrayOfNulls<Any?>(1)
        decodeString(true, 22, charArrayOf(), 23, 155, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(flag)
        val out2 = arrayOfNulls<Any?>(1)
        decodeString(true, 11, charArrayOf(), 18, 157, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(scale)
        val out3 = arrayOfNulls<Any?>(1)
        decodeString(false, 7, charArrayOf(), 11, 154, out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(label)
        val out4 = arrayOfNulls<Any?>(1)
        decodeString(false, 9, charArrayOf(), 15, 154, out4)
        val builder4 = builder3.append((out4[0] as String).intern()).append(write)
        val out5 = arrayOfNulls<Any?>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 103, out5)
        val result = builder4.append((out5[0] as String).intern()).toString()
        // Only updates a shared counter; the returned text does not depend on it.
        readCounter = (writeCounter + 65) % 128
        return result
    }

    companion object {
        const val ZERO = 0

        private val encodedLength = 36
        private val encodedData: ByteArray = byteArrayOf()

        private var tempCounterA = 0
        private var tempCounterB = 1
        private var readCounter = 0
        private var writeCounter = 1
        private var magic = 661538584

        /**
         * Builds a byte buffer of length b * 2 + 1, starting from i * 4 + 122 and, after each
         * stored byte, subtracting the next encodedData byte at a rising index that starts past b1
         * + 4; the bytes are read as ISO-8859-1. With b = 0, i2 = 1 and i5 = 0, so one byte is
         * stored and the method returns before encodedData is read.
         */
        private fun decodeName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
            var i1 = b1 + 4
            val i2 = b * 2 + 1
            val bs = encodedData
            var i3 = -1
            var i4 = i * 4 + 122
            val bs1 = ByteArray(i2)
            val i5 = i2 - 1
            if (bs == null) {
                i4 = i1 + -i5
            }
            while (true) {
                i1++
                i3++
                bs1[i3] = i4.toByte()
                if (i3 == i5) {
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i4 += -bs[i1]
            }
        }

        private fun decodeString(z: Boolean, i: Int, cs: CharArray, i1: Int, i2: Int, out: Array<Any?>) {
            val error = DecodeState()

            var cs1 = CharArray(i1)
            error.index = 0

            // Nothing in this loop increments error.index itself, so it ends only because the
            // reflected call on error moves the index forward.
            while (error.index < i1) {
                tempCounterA = (tempCounterB + 51) % 128

                error.ch = cs[error.index]
                cs1[error.index] = (error.ch.code + i2).toChar()
                val idx = error.index
                val c = cs1[idx]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = magic
                    args[0] = c.code
                    // The Method is cached under a fixed int key, so resolveClass and decodeName
                    // run only on the first lookup and later calls reuse it.
                    var method: Any? = ReflectCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(b.toInt(), b1, (b1 - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(2055536084, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                cs1[idx] = charValue

                // advances the decode state
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = error
                    args[0] = error
                    var method: Any? = ReflectCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Rotates left by i. With i1 = 5 and i = 2, "abcde" becomes "cdeab": tmp[0..2) goes to
            // the last two slots and tmp[2..5) to the front.
            if (i > 0) {
                error.shift = i
                val tmp = CharArray(i1)
                System.arraycopy(cs1, 0, tmp, 0, cs1.size)
                System.arraycopy(tmp, 0, cs1, i1 - error.shift, error.shift)
                System.arraycopy(tmp, error.shift, cs1, 0, i1 - error.shift)
                tempCounterB = (tempCounterA + 53) % 128
            }

            // Reverses the buffer, so "cdeab" becomes "baedc". The index reset is required because
            // the first loop left error.index at i1.
            if (z) {
                val tmp2 = CharArray(i1)
                error.index = 0
                tempCounterA = (tempCounterB + 119) % 128
                while (error.index < i1) {
                    tmp2[error.index] = cs1[i1 - error.index - 1]
                    // advances the decode state
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = error
                        args[0] = error
                        var method: Any? = ReflectCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                cs1 = tmp2
            }

            out[0] = String(cs1)
        }
    }
}
