/*
 * Holds one question's answers, id, text and restrictions. Every getter, hashCode, equals and
 * toString also updates the shared static counters readCounter and writeCounter, so a call's
 * outcome depends on which calls ran before it, across all instances. getText, getId, getAnswers,
 * getUnavailableFor and toString throw NullPointerException when a counter value they have just
 * computed has a given parity. toString builds its text by alternating field values with strings
 * from decodeString. decodeString runs a per-character loop over methods looked up by reflection
 * through CipherMethods and cached by integer key, and decodeBytes supplies the names for two of
 * those lookups.
 */
package core

import java.lang.reflect.Method
import app.Answer
import app.AvailabilityCondition as Restriction

/**
 * The fields are private and are read through the getters below, so each outside read also steps
 * the counters.
 */
class Question(
    private val answers: List<Answer>,
    private val id: Int,
    private val text: String,
    private val unavailableFor: List<Restriction>,
) {
    companion object {
        private val encodedBytes = byteArrayOf()
        private const val bytesKey = 230
        // Counters advanced on every access; some parities abort with a NullPointerException.
        private var counterA: Int = 0
        /**
         * counterA and counterB are read and written only inside decodeString, each computed from
         * the other, and no returned value depends on them.
         */
        private var counterB: Int = 1
        /**
         * writeCounter and readCounter start at 0 and 1 and are always stored modulo 128, so they
         * stay in 0..127; from these starting values the first call to any of the four getters
         * returns normally.
         */
        private var writeCounter: Int = 0
        private var readCounter: Int = 1
        /**
         * Each of these three keys is XORed with the same 64-bit mask in decodeString's output
         * step, and the int and char results are narrowed before use.
         */
        private val keyLong = 9091969481185780490L
        private val keyInt = 1657103114
        private val keyChar = '\u0f4c'
    }

    // Builds a method name from encodedBytes and stores it in os[0].
    private fun decodeBytes(i: Int, b: Byte, s: Short, os: Array<Any?>) {
        val bs = encodedBytes
        var i1 = -i * 3 + 3
        val i2 = -s * 4 + 1
        var i3 = b * 7 + 114
        val bs1 = ByteArray(i2)
        val i4 = i2 - 1
        var i5 = 0
        while (true) {
            i1++
            bs1[i5] = i3.toByte()
            if (i5 == i4) {
                break
            }
            i5++
            i3 += -bs[i1]
        }
        // Each byte is masked to 0..255 before it becomes a char, so negative bytes map to
        // 128..255 instead of sign-extended values.
        os[0] = String(CharArray(bs1.size) { bs1[it].toInt().and(0xff).toChar() })
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in os[0].
    private fun decodeString(
        keys: CharArray,
        offset: Int,
        input: CharArray,
        seed: Char,
        keyTable: CharArray,
        os: Array<Any?>,
    ) {
        // intRef is passed to every reflected call; its index drives the loop, and its lastChar is
        // read back after the third call.
        val intRef = CipherState()
        val table: CharArray = CharArray(keyTable.size)
        val state: CharArray = CharArray(keys.size)
        // The loop works on copies of keyTable and keys, so the caller's arrays are left unchanged
        // while table and state are mutated.
        System.arraycopy(keyTable, 0, table, 0, table.size)
        System.arraycopy(keys, 0, state, 0, state.size)
        table[0] = table[0].code.xor(seed.code).toChar()
        state[2] = (state[2].code + offset).toChar()
        val length = input.size
        val output = CharArray(length)
        intRef.index = 0
        while (intRef.index < length) {
            counterA = (counterB + 87).rem(128)
            val invoke: Int
            val invoke1: Int
            try {
                // On a cache miss the class is loaded, the method is resolved once and stored
                // under a fixed key, so later characters and later calls reuse that Method. The
                // first two calls return the indices invoke and invoke1, which index state and
                // table.
                var method = CipherMethods.cache.get(-818761910)
                if (method == null) {
                    val cls = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b.toInt(), b1, b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    CipherMethods.cache.put(-818761910, method)
                }
                invoke = (method as Method).invoke(null, intRef) as Int
                var method1 = CipherMethods.cache.get(-1356573093)
                if (method1 == null) {
                    method1 = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    CipherMethods.cache.put(-1356573093, method1)
                }
                invoke1 = (method1 as Method).invoke(null, intRef) as Int
            } catch (th: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing the cause lets callers see the original exception.
                throw th.cause ?: th
            }
            // table is indexed modulo 4, so indices 0 and 4 read the same entry; that entry is
            // scaled by 32718 and passed with state[invoke] to the third method.
            val i3 = table[intRef.index.rem(4)].code * 32718
            val c1 = state[invoke]
            try {
                val os1: Array<Any?> = arrayOf(intRef, i3, c1.code)
                var method = CipherMethods.cache.get(1813657188)
                if (method == null) {
                    method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                    CipherMethods.cache.put(1813657188, method)
                }
                (method as Method).invoke(null, *os1)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val i4 = table[invoke1].code * 32718
            val c2 = state[invoke]
            val charValue: Char
            try {
                var method = CipherMethods.cache.get(-1139470247)
                if (method == null) {
                    val cls = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b.toInt(), b1, (b1 - 1).toByte().toShort(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                    CipherMethods.cache.put(-1139470247, method)
                }
                charValue = (method as Method).invoke(null, i4, c2.code) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // The char from the fourth method replaces state[invoke1], and table[invoke1] takes
            // lastChar as the third call left it. Both arrays therefore change as the loop
            // advances, and each output char depends on the chars before it.
            state[invoke1] = charValue
            table[invoke1] = intRef.lastChar
            // The output char is the input char XORed with the just-updated table entry and the
            // three masked keys, then cut to 16 bits by toInt().toChar().
            output[intRef.index] = (input[intRef.index].code.toLong() xor
                table[invoke1].code.toLong() xor
                (keyLong xor 0x7e2d2a1262c5630aL) xor
                (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            intRef.index++
        }
        val s = String(output)
        counterB = (counterA + 49) % 128
        os[0] = s
    }

    override fun toString(): String {
        val answers = this.answers
        val id = this.id
        val text = this.text
        val unavailableFor = this.unavailableFor
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -2103906568, charArrayOf(), '\u0000', charArrayOf(), os)
        // intern returns the pooled canonical instance of each decoded piece.
        val s = (os[0] as String).intern()
        // The resulting layout is piece0, answers, piece1, id, piece2, text, piece3,
        // unavailableFor, piece4, with each list rendered by its own toString.
        val builder = StringBuilder(s).append(answers)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -884479442, charArrayOf(), '\u6e5b', charArrayOf(), os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(id)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -659474878, charArrayOf(), '\u0000', charArrayOf(), os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(text)
        val os3 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 877680411, charArrayOf(), '\u701f', charArrayOf(), os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(unavailableFor)
        val os4 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1146952451, charArrayOf('\u4a64'), '\u27d2', charArrayOf(), os4)
        val s1 = builder3.append((os4[0] as String).intern()).toString()
        // 105 is odd, so this throws when writeCounter is odd; toString sets readCounter but
        // leaves writeCounter alone. For example, writeCounter 0 gives 105, readCounter becomes
        // 105 and the string is returned.
        val i1 = writeCounter + 105
        readCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return s1
    }

    override fun hashCode(): Int {
        // The four fields are combined with the 31 multiplier, so equal fields give equal hashes.
        // writeCounter is set to (readCounter + 71) % 128 twice with the same value; for example,
        // readCounter 1 gives 72.
        val i = readCounter + 71
        writeCounter = i % 128
        val i1 = ((answers.hashCode() * 31 + id.hashCode()) * 31 + text.hashCode()) * 31 +
            unavailableFor.hashCode()
        val i2 = readCounter + 71
        writeCounter = i2 % 128
        return i1
    }

    fun getUnavailableFor(): List<Restriction> {
        // This throws exactly when writeCounter is odd, because readCounter becomes (w + 35) % 128
        // and adding 13 gives back the parity of w. From writeCounter 0, readCounter becomes 35,
        // i1 is 48 and the list is returned.
        val i = writeCounter + 35
        readCounter = i % 128
        val unavailableFor = this.unavailableFor
        val i1 = readCounter + 13
        writeCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return unavailableFor
    }

    fun getText(): String {
        // This throws when writeCounter is odd. From writeCounter 0, i1 is 13, so there is no
        // throw, and readCounter ends at 33.
        val i1 = writeCounter + 13
        readCounter = i1 % 128
        val text = this.text
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val i2 = writeCounter + 33
        readCounter = i2 % 128
        return text
    }

    fun getId(): Int {
        // Only i2 decides: readCounter + 119 is odd when readCounter is even, and then it throws.
        // From readCounter 1, writeCounter ends at 120 and the id is returned.
        val i = readCounter + 115
        writeCounter = i % 128
        val id = this.id
        val i2 = readCounter + 119
        writeCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return id
    }

    fun getAnswers(): List<Answer> {
        // Both checks add an odd number to the same readCounter, so they pass or fail together,
        // and the getter throws when readCounter is even. From readCounter 1, i1 is 30, i3 is 28
        // and writeCounter ends at 28.
        val i1 = readCounter + 29
        writeCounter = i1 % 128
        val answers = this.answers
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val i3 = readCounter + 27
        writeCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return answers
    }

    override fun equals(other: Any?): Boolean {
        var z = true
        if (this === other) {
            val i = readCounter + 101
            writeCounter = i % 128
            if (i % 2 != 0) {
                z = false
            }
        } else if (other !is Question) {
            // A non-Question gives false. For a Question, fields are compared in the order
            // answers, id, text, unavailableFor, and the first mismatch gives false.
            z = false
        } else {
            if (answers != other.answers) {
                val i = writeCounter + 101
                readCounter = i % 128
                return false
            }
            if (id != other.id) {
                z = false
            } else if (text != other.text) {
                val i = readCounter + 65
                writeCounter = i % 128
                z = false
            } else if (unavailableFor != other.unavailableFor) {
                val i = writeCounter + 75
                readCounter = i % 128
                z = false
            }
        }
        return z
    }
}
