/*
 * Holds an immutable text/TargetInfo pair with value-style equality, hashing and a string form.
 * The string form's fixed pieces are produced at run time by a companion-level decoder. The
 * decoder runs a 16-round cipher over char pairs, calling a method looked up by reflection and
 * cached in ReflectionCache. Every member also advances a pair of shared counters, guardA and
 * guardB, which never affect any returned value. The companion's init sets the cipher keys before
 * any member can decode.
 */
package core

import java.lang.reflect.Method

/**
 * Both constructor values are private and read through the text and target properties; neither can
 * change after construction.
 */
class TextTarget(private val textValue: String, private val targetValue: TargetInfo) {
    val text: String
        get() {
            // Each read folds guardB plus a constant into guardA modulo 128; for example, guardB =
            // 1 gives i = 80 and guardA = 80. Both branches return textValue unchanged.
            val i = guardB + 79
            guardA = i % 128
            val textValue1: String
            if (i % 2 == 0) {
                textValue1 = textValue
            } else {
                textValue1 = textValue
                val length = (null as Array<*>).size
            }
            val i1 = guardB + 51
            guardA = i1 % 128
            if (i1 % 2 != 0) {
                val length = (null as Array<*>).size
            }
            return textValue1
        }

    val target: TargetInfo
        get() {
            // Only the even branch, which selects 45, reaches the plain return of targetValue.
            val i = guardB + 83
            guardA = i % 128
            val i1: Int = if (i % 2 != 0) 88 else 45
            when (i1) {
                45 -> return targetValue
                else -> {
                    val targetValue1 = targetValue
                    val i2 = 31 / 0
                    return targetValue1
                }
            }
        }

    override fun toString(): String {
        // The result is laid out as decoded piece, text, decoded piece, target, decoded piece.
        // Each piece is interned, so repeated calls share one String instance per piece.
        val s = textValue
        val target = targetValue
        val out = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 41, out)
        val builder = StringBuilder((out[0] as String).intern()).append(s)
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 24, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(target)
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\uf2ec', '\u9e89'), 1, out2)
        val result = builder1.append((out2[0] as String).intern()).toString()
        val i = guardA + 47
        guardB = i % 128
        if (i % 2 == 0) {
        }
        return result
    }

    override fun hashCode(): Int {
        val i = guardA + 15
        guardB = i % 128
        if (i % 2 == 0) {
        }
        // Combines the two field hashes the usual way, with Int overflow wrapping. For example,
        // text hash 2 and target hash 5 give 2 * 31 + 5 = 67. The result is consistent with
        // equals, which compares the same two fields.
        val hashCode = textValue.hashCode() * 31 + targetValue.hashCode()
        val i1 = guardB + 119
        guardA = i1 % 128
        if (i1 % 2 != 0) {
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val i1 = guardA
        val i2 = i1 + 13
        guardB = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 29 / 0
            // An identity match returns true before any field is compared.
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // Any other type, and null, is unequal. For a TextTarget, text is compared before target.
        if (other !is TextTarget) {
            return false
        }
        if (this.textValue != other.textValue) {
            val i3 = guardA + 95
            guardB = i3 % 128
            return false
        }
        val targetValue1 = this.targetValue
        val targetValue2 = other.targetValue
        if (targetValue1 != targetValue2) {
            val i4 = guardA + 121
            guardB = i4 % 128
            return false
        }
        return true
    }

    private companion object {
        /**
         * Byte table read by decodeBytes as a running sum of offsets.
         */
        private val table = byteArrayOf()
        private const val TABLE_SEED = 70

        // Counters updated by the string decoder
        private var decodeGuardA = 0
        private var decodeGuardB = 1

        // Counters updated by the instance members
        private var guardA = 0
        private var guardB = 1

        private var keyA = '\u0000'
        private var keyB = '\u0000'
        private var keyC = '\u0000'
        private var keyD = '\u0000'

        /**
         * Only the low 16 bits survive when the XOR result goes through toInt().toChar(). So each
         * use just flips bits of keyC or keyA within a char.
         */
        private val keyMask = 0xbe1ed7534af03308uL.toLong()

        /**
         * Property initializers run first and leave the keys at zero. initKeys then gives them
         * their real values before any member can call decodeChars.
         */
        init {
            initKeys()
            val i = guardB + 97
            guardA = i % 128
        }

        /**
         * Decrypts [chars] two at a time with a 16-round block cipher and stores
         * the first [i] decrypted chars as a string in out[0].
         */
        private fun decodeChars(chars: CharArray, i: Int, out: Array<Any?>) {
            // Input is taken in pairs, so chars must have an even length. The cursor index is
            // never advanced here. The loop ends only once the reflectively invoked method moves
            // dg.index forward.
            val dg = DecodeCursor()
            val cArr = CharArray(chars.size)
            dg.index = 0
            val cArr2 = CharArray(2)
            val i2 = decodeGuardB + 25
            decodeGuardA = i2 % 128
            while (dg.index < chars.size) {
                val i8 = decodeGuardB + 61
                decodeGuardA = i8 % 128
                cArr2[0] = chars[dg.index]
                cArr2[1] = chars[dg.index + 1]
                var i11 = 58224
                var i10 = 0
                // Each of the 16 rounds first replaces cArr2[1] using values derived from
                // cArr2[0], keyC and keyD. It then replaces cArr2[0] using the new cArr2[1], keyA
                // and keyB. The halves alternate, so the order of the two updates must not change.
                while (i10 < 16) {
                    val i12 = decodeGuardA + 1
                    decodeGuardB = i12 % 128
                    val c = cArr2[1]
                    val mixed = (cArr2[0].code + i11) xor
                        ((cArr2[0].code shl 4) + (keyC.code.toLong() xor keyMask).toInt().toChar().code)
                    val shifted = cArr2[0].code ushr 5
                    val roundKey = keyD
                    try {
                        val objArr = arrayOfNulls<Any>(4)
                        objArr[3] = roundKey.code
                        objArr[2] = shifted
                        objArr[1] = mixed
                        objArr[0] = c.code
                        // The Method is resolved once under a fixed integer key and reused from
                        // methodCache after that. The second half of the round looks it up under
                        // the same key.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(17.toChar(), 0, 8) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        objArr.also { newArray ->
                            cArr2[1] = (method as Method).invoke(null, *newArray) as Char
                        }
                        val c2 = cArr2[0]
                        val mixed2 = (cArr2[1].code + i11) xor
                            ((cArr2[1].code shl 4) + (keyA.code.toLong() xor keyMask).toInt().toChar().code)
                        val shifted2 = cArr2[1].code ushr 5
                        val roundKey2 = keyB
                        val objArr2 = arrayOfNulls<Any>(4)
                        objArr2[3] = roundKey2.code
                        objArr2[2] = shifted2
                        objArr2[1] = mixed2
                        objArr2[0] = c2.code
                        var method2 = ReflectionCache.methodCache.get(1430812162)
                        if (method2 == null) {
                            method2 = (ReflectionCache.resolveClass(17.toChar(), 0, 8) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(1430812162, method2)
                        }
                        objArr2.also { newArray2 ->
                            cArr2[0] = (method2 as Method).invoke(null, *newArray2) as Char
                        }
                        // The round constant starts at 58224 and drops by 40503 after every round,
                        // so each round mixes in a different value.
                        i11 -= 40503
                        i10++
                    } catch (th: Throwable) {
                        // Method.invoke wraps failures thrown by the target, so the underlying
                        // cause is rethrown to surface the original exception.
                        val cause = th.cause ?: th
                        throw cause
                    }
                }
                // The decrypted pair is written back at the same positions it was read from.
                cArr[dg.index] = cArr2[0]
                cArr[dg.index + 1] = cArr2[1]
                try {
                    val objArr3 = arrayOfNulls<Any>(2)
                    objArr3[1] = dg
                    objArr3[0] = dg
                    var method3 = ReflectionCache.methodCache.get(-1313859182)
                    if (method3 == null) {
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name is built by decodeBytes from the byte table. It is
                        // decoded only on the first cache miss.
                        decodeBytes(b.toInt(), b1.toShort(), b1, nameOut)
                        method3 = (ReflectionCache.resolveClass(0.toChar(), 456, 37) as Class<*>).getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method3)
                    }
                    (method3 as Method).invoke(null, *objArr3)
                } catch (th2: Throwable) {
                    val cause2 = th2.cause ?: th2
                    throw cause2
                }
            }
            // Only the first i decrypted chars become the output string.
            out[0] = String(cArr, 0, i)
        }

        private fun initKeys() {
            keyA = '\u3ea3'
            keyB = '\u63c2'
            keyC = '\u8c5d'
            keyD = '\ua6ae'
        }

        /** Builds a string from [table], each byte taken as a Latin-1 char. */
        private fun decodeBytes(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            val bArr = table
            // With b = 0, reads of the table start at index 4 once the loop's pre-increment has
            // run.
            var i4 = 3 - b * 2
            // The output length is s * 4 + 1, so s = 0 yields a single byte.
            val size = s * 4 + 1
            var i6 = 72 - i * 3
            val bArr2 = ByteArray(size)
            var i7 = 0
            if (bArr == null) {
                i6 = size + i4
            }
            // The first byte is the starting value 72 - 3 * i. Each later byte adds the next table
            // entry to the running value, with truncation to a byte at every store.
            while (true) {
                i4++
                bArr2[i7] = i6.toByte()
                i7++
                if (i7 == size) {
                    break
                }
                i6 += bArr[i4]
            }
            // Each byte is masked to 0..255 before becoming a char, so negative bytes map to the
            // upper half of Latin-1.
            out[0] = String(CharArray(bArr2.size) { (bArr2[it].toInt() and 255).toChar() }, 0, bArr2.size)
        }
    }
}
