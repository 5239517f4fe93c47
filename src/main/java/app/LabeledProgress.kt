/*
 * Pairs a text label with a ProgressState and gives its own text form, hash and equality in place
 * of the data-class defaults. toString puts label and progress between three text pieces, each
 * produced by decryptText into a one-slot array. decryptText unpacks characters with the companion
 * key, rewrites each one past the first four through a reflectively found method, and returns the
 * rest as a String. Every override and accessor also advances the cursor counters that all
 * instances share.
 */
package app

import java.lang.reflect.Method

public data class LabeledProgress(
    private  val label: kotlin.String,
    private val progress: ProgressState,
) {
    /**
     * Each decryptText call writes its String into slot 0 of its own array; the cast and intern
     * rely on that call having stored a String.
     */
    override fun toString(): String {
        val s = label
        val p = progress
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decryptText(
            cs,
            0,
            os
        )
        val s1 = (os[0] as String).intern()
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decryptText(
            cs1,
            0,
            os1
        )
        // The result order is first piece, label, second piece, progress; progress goes through
        // StringBuilder.append(Any), which uses its toString.
        val builder = StringBuilder(s1).append(s).append((os1[0] as String).intern()).append(p)
        val cs2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decryptText(
            cs2,
            0,
            os2
        )
        val s2 = builder.append((os2[0] as String).intern()).toString()
        val i = cursorC + 109
        cursorD = i % 128
        if (i % 2 == 0) {
        }
        return s2
    }

    override fun hashCode(): Int {
        val i = cursorC + 115
        cursorD = i % 128
        if (i % 2 == 0) {
        }
        // The hash is label hash times 31 plus progress hash; for example, label hash 2 and
        // progress hash 5 give 67.
        val i1 =
            try {
                label.hashCode() * 31
            } catch (e: Exception) {
                throw e
            }
        val hashCode =
            try {
                progress.hashCode()
            } catch (e: Exception) {
                throw e
            }
        val i2 = i1 + hashCode
        val i3 = cursorC + 45
        cursorD = i3 % 128
        if (i3 % 2 == 0) {
            try {
                (null as Any).hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        return i2
    }

    /**
     * The result is true only for another LabeledProgress with an equal label and the very same
     * ProgressState object.
     */
    override operator fun equals(other: kotlin.Any?): Boolean {
        try {
            var z = true
            val i =
                try {
                    val i1 = cursorD + 71
                    cursorC = i1 % 128
                    i1 % 2
                } catch (e: Exception) {
                    throw e
                }
            if (i != 0) {
                val i1 =
                    try {
                        (null as Any).hashCode()
                        if (this === other) 50 else 44
                    } catch (e: Throwable) {
                        throw e
                    }
                if (i1 != 44) {
                    return z
                }
            } else if (this === other) {
                return z
            }
            // Any argument that is not a LabeledProgress, null included, makes the result false.
            if (other !is
                LabeledProgress
            ) {
                z = false
            } else {
                val module = other
                if (label != module.label) {
                    val i1 = cursorC + 63
                    cursorD = i1 % 128
                    if (i1 % 2 != 0) {
                    }
                    z = false
                } else if (progress !== module.progress) {
                    val i1 = cursorD + 119
                    val i2 = i1 % 128
                    cursorC = i2
                    val i3 = i1 % 2
                    z = false
                } else {
                    val i1 = cursorD + 67
                    cursorC = i1 % 128
                    if (i1 % 2 != 0) {
                        try {
                            val length = (null as Array<Any>).size
                        } catch (e: Throwable) {
                            throw e
                        }
                    }
                }
            }
            return z
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * Returns the stored state unchanged; the counter updates before and after it do not touch it.
     */
    fun progress(): ProgressState {
        val i = cursorD + 9
        cursorC = i % 128
        if (i % 2 != 0) {
        }
        val p = progress
        val i1 = cursorC + 3
        cursorD = i1 % 128
        val i2 = i1 % 2
        return p
    }

    fun label(): String {
        val i = cursorC + 117
        cursorD = i % 128
        if (i % 2 == 0) {
        }
        val l = label
        val i1 = cursorC + 103
        cursorD = i1 % 128
        if (i1 % 2 == 0) {
        }
        return l
    }

    companion object {
        /**
         * All instances share these counters; each update stores a remainder modulo 128, so they
         * stay within 0 to 127.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var cursorC = 0
        private var cursorD = 1
        /**
         * The key is mixed with a fixed constant by XOR before unpacking, and it is passed
         * unchanged as the third argument of the per-character method.
         */
        private var key = -4728241472024012888L

        // Decodes an obfuscated string through two reflectively loaded methods and stores it in os[0].
        private fun decryptText(
            cs: CharArray,
            i: Int,
            os: Array<Any?>,
        ) {
            try {
                // CipherState carries the loop position in index and the zero-based output
                // position in offset between the two reflective calls.
                val data = CipherState()
                val cs1 =
                    CipherState.unpack(
                        key xor 0xC2633718D77256E4u.toLong(),
                        cs,
                        i,
                    )
                // Starting at 4 skips the first four unpacked characters, which stay in place as
                // the XOR partners for the rest.
                data.index = 4
                try {
                    val i1 = cursorA + 37
                    cursorB = i1 % 128
                    when (if (i1 % 2 != 0) 1 else 0) {
                        else -> Unit
                    }
                } catch (e: Exception) {
                    throw e
                }
                // Nothing else in the loop changes data.index, so leaving the loop depends on the
                // second reflective call, which receives data, moving index forward.
                while (true) {
                    if (data.index >= cs1.size) {
                        // Only characters from index 4 on form the result; an unpacked array of 10
                        // characters gives a 6-character String.
                        val s = String(cs1, 4, cs1.size - 4)
                        val i1 = cursorB + 43
                        cursorA = i1 % 128
                        if (i1 % 2 != 0) {
                        }
                        os[0] = s
                        return
                    }
                    val i1 = cursorA + 65
                    cursorB = i1 % 128
                    val i2 = i1 % 2
                    try {
                        // offset is the position within the returned text, so index 4 maps to
                        // offset 0.
                        data.offset = data.index - 4
                        val i3 = data.index
                        // Each character is XORed with one of the first four, chosen by index
                        // modulo 4; index 9 pairs with position 1.
                        val l =
                            (
                                cs1[data.index].code xor
                                    cs1[data.index % 4].code
                            ).toLong()

                        val l1 = data.offset.toLong()

                        val m = key
                        try {
                            // Methods are cached by integer key in ReflectionCache.methods, so the
                            // class lookup and getMethod run only when the entry is absent.
                            var method = ReflectionCache.methods.get(-1783642377)
                            if (method == null) {
                                method =
                                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                                        "",
                                        java.lang.Long.TYPE,
                                        java.lang.Long.TYPE,
                                        java.lang.Long.TYPE,
                                    )
                                ReflectionCache.methods.put(-1783642377, method)
                            }
                            // The static method, invoked with a null receiver, turns the XORed
                            // value, offset and key into the replacement character, which is
                            // written back in place.
                            cs1[i3] =
                                (method as Method).invoke(
                                    null,
                                    l, l1, m,
                                ) as
                                    Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps thrown errors in InvocationTargetException;
                            // rethrowing the cause brings out the error itself, falling back to e
                            // when there is no cause.
                            throw e.cause ?: e
                        }
                        try {
                            var method = ReflectionCache.methods.get(-551961777)
                            if (method == null) {
                                method =
                                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                    )
                                ReflectionCache.methods.put(-551961777, method)
                            }
                            (method as Method).invoke(
                                null,
                                data, data
                            )
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } catch (e: Exception) {
                        throw e
                    }
                }
            } catch (e: Throwable) {
                throw e
            }
        }
    }
}
