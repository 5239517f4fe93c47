/*
 * Supplies the texts of an error screen built on SecurityBioAuthActivity, and can rebuild a string
 * from the companion's char and byte tables. Every text, lifecycle and context override advances
 * the shared stateA/stateB pair with modulo-128 sums and uses their parity to choose a branch;
 * decodeStrings steps counterA/counterB the same way. decodedString hands decodeStrings a one-slot
 * array to fill. decodeStrings maps each char through static helpers found by reflection, caching
 * each Method in ReflectionCache.methods, and names some of them with buildKeyString. It then
 * copies a slice, chains each char with the previous output, and rotates, reverses and shifts the
 * result.
 */
package o

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.commons.model.address.CardDeliveryCounty

class CompleteTaskRequestCompanion: SecurityBioAuthActivity<CardDeliveryCounty>(){
    override fun errorMessage(): String {
        // Each override steps the shared pair from a fixed constant: here stateB becomes (stateA +
        // 93) % 128, so stateA 0 gives 93, and the parity of that sum picks the branch.
        val step = stateA + 93
        stateB = step % 128

        val text: String
        if (step % 2 == 0) {
            text = getString(R.string.you_are_not_in_transaction_window)
            val failure = 74 / 0

        } else {
            text = getString(R.string.you_are_not_in_transaction_window)
        }

        return  text

    }

    override fun errorExplanation(): String {
        // This method reads stateB and writes stateA, the reverse direction of errorMessage, so
        // the two counters keep feeding each other.
        val step = stateB + 85
        stateA = step % 128

        val text = getString(R.string.trx_explained_error_reset)

        val check = stateB + 25
        stateA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }

        return text

    }

    override fun buttonTitle(): String {
        val step = stateA + 43
        stateB = step % 128

        val text: String = getString(R.string.solve_video_problems_button_title)

        val check = stateA + 15
        stateB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }

        return  text

    }

    override fun timerTitle(): String {
        val step = stateA + 53
        stateB = step % 128

        val text: String
        if (step % 2 == 0) {
            text = getString(R.string.timeout_error_timer_title)
            val failure = 91 / 0
        } else {
            text = getString(R.string.timeout_error_timer_title)
        }

        val re = stateA + 93
        stateB = re % 128

        return text

    }

    override fun attachBaseContext(context: Context) {
        val step = stateA + 5
        stateB = step % 128

        if (step % 2 == 0) {
            // super.attachBaseContext is called on both paths, because the activity only gets its
            // base context through it.
            super.attachBaseContext(context)
            throw NullPointerException()
        } else {
            super.attachBaseContext(context)
        }
        val value = stateB + 43
        stateA = value % 128

    }

    override fun onPause() {
        var value = stateB + 83
        stateA = value % 128
        // Lifecycle overrides call super between two counter updates, so the base activity's
        // behaviour runs unchanged.
        super.onPause()
        value = stateB + 105
        stateA = value % 128
        if (value % 2 != 0) {
            val failure = 4 / 0
        }

    }

    override fun onResume() {
        var value = stateB + 27
        stateA = value % 128
        super.onResume()
        value = stateB + 37
        stateA = value % 128
        if (value % 2 != 0) {
            throw NullPointerException()
        }

    }

    override fun onStart() {
        var value = stateB + 33
        stateA = value % 128
        super.onStart()
        value = stateB + 23
        stateA = value % 128

    }

    override fun onCreate(bundle: Bundle?) {
        val state = stateA
        val step = state + 35
        stateB = step % 128
        super.onCreate(bundle)
        val next = stateB + 83
        stateA = next % 128

    }

    override fun decodedString(): String {
        val text: String
        // The parity of stateB + 77 decides whether decodeStrings reverses the rebuilt text. The
        // one-slot array receives the result, which is interned so that equal results share one
        // pooled instance.
        val value = stateB + 77
        stateA = value % 128
        if (value % 2 != 0) {
            val result = arrayOfNulls<Any>(1)
            decodeStrings(byteArrayOf(), intArrayOf(), false, result)
            text = (result[0] as String).intern()
        } else {
            val result = arrayOfNulls<Any>(1)
            decodeStrings(byteArrayOf(), intArrayOf(), true, result)
            text = (result[0] as String).intern()
        }

        val check = stateA + 1
        stateB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }

        return text

    }

    // Rebuilds a string from the encoded char table using reflectively resolved helper methods,
    // then applies the rotation, reversal and offset given in params.
    private fun decodeStrings(
        source: ByteArray?,
        params: IntArray,
        reverse: Boolean,
        objectArray: Array<Any?>
    ) {
        var index = 0
        // The cursor's read field is the shared index for the chaining, reversal and offset loops
        // below.
        val decodeStringError = DecodeCursor()
        // Layout of params: [0] is the start in the mapped table, [1] is how many chars are
        // produced, [2] is subtracted from each char, and [3] is a left-rotation amount.
        val startIndex = params[0]
        val endIndex = params[1]
        val offset = params[2]
        val rotation = params[3]

        // Each table char is passed through a one-argument static helper. The Method is looked up
        // once and cached under a fixed key, so loadClass and buildKeyString run only on the first
        // call.
        var cArray = sourceChars
        if (cArray != null) {
            val length = cArray.size
            val cArray1 = CharArray(length)
            while (index < length) {
                val char = cArray[index]
                cArray1[index] = try {
                    val oArr = arrayOf<Any?>(char.code)
                    var method =
                        ReflectionCache.methods[26989468]
                    if (method == null) {
                        val class1 = ReflectionCache.loadClass('\u0000', 2057, 20)
                                as java.lang.Class<*>
                        val b = sourceBytes.size.toByte()
                        val keyOut = arrayOfNulls<Any>(1)
                        // With lengthFactor 0, buildKeyString makes a one-character name and reads
                        // no bytes from the table.
                        buildKeyString(0, b.toInt(), (b - 4).toByte().toShort(), keyOut)
                        method = class1.getMethod(
                            keyOut[0] as String,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[26989468] = method
                    }
                    (method as Method).invoke(null, *oArr) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                index++
            }
            cArray = cArray1
        }
        val cArray11 = CharArray(endIndex)
        // This takes endIndex chars starting at startIndex, so startIndex + endIndex must not
        // exceed the table length, or arraycopy throws IndexOutOfBoundsException.
        java.lang.System.arraycopy(cArray, startIndex, cArray11, 0, endIndex)
        var cArray2: CharArray
        if (source != null) {
            cArray2 = CharArray(endIndex)
            var b: Char = 0.toChar()
            decodeStringError.read = 0
            // A 1 in source selects one two-argument helper and any other byte selects the other.
            // Both get the current char and the previous output char b, which starts at 0, so each
            // output depends on the one before it.
            while (decodeStringError.read < endIndex) {
                if (source[decodeStringError.read] == 1.toByte()) {
                    val step = counterA + 7
                    counterB = step % 128
                    val i4 = decodeStringError.read
                    val c = cArray11[i4]
                    cArray2[i4] = try {
                        val oArr = arrayOf<Any?>(c.code, b.code)
                        var method =
                            ReflectionCache.methods[1317125068]
                        if (method == null) {
                            val class1 = ReflectionCache.loadClass('\u0000', 1962, 56)
                                    as java.lang.Class<*>
                            val keyByte: Byte = 0
                            val keyByte1: Byte = keyByte
                            val keyOut = arrayOfNulls<Any>(1)
                            buildKeyString(keyByte.toInt(), keyByte1.toInt(), keyByte1.toShort(), keyOut)
                            method = class1.getMethod(
                                keyOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1317125068] = method
                        }
                        (method as Method).invoke(null, *oArr) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                } else {
                    val i5 = decodeStringError.read
                    val c1 = cArray11[i5]
                    cArray2[i5] = try {
                        val objArr1 = arrayOf<Any?>(c1.code, b.code)
                        var method1 =
                            ReflectionCache.methods[253592377]
                        if (method1 == null) {
                            val class2 = ReflectionCache.loadClass('\ufcc6', 1160, 42)
                                    as java.lang.Class<*>
                            val keyByte: Byte = 0
                            val keyByte1 = (keyByte + 1).toByte()
                            val keyOut = arrayOfNulls<Any>(1)
                            buildKeyString(keyByte.toInt(), keyByte1.toInt(), (keyByte1 - 1).toByte().toShort(), keyOut)
                            method1 = class2.getMethod(
                                keyOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[253592377] = method1
                        }
                        (method1 as Method).invoke(null, *objArr1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // b carries this position's output into the next step of the chain.
                b = cArray2[decodeStringError.read]
                try {
                    val objArr2 =
                        arrayOf<Any?>(decodeStringError, decodeStringError)
                    var method2 =
                        ReflectionCache.methods[-1571968791]
                    if (method2 == null) {
                        val class3 = ReflectionCache.loadClass('\u951e', 3067, 54)
                                as java.lang.Class<*>
                        method2 = class3.getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-1571968791] = method2
                    }
                    // Advances decodeStringError.read
                    (method2 as Method).invoke(null, *objArr2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            cArray2 = cArray11
        }
        // This is a left rotation: with endIndex 5, rotation 2 and "abcde", chars 0..1 move to
        // positions 3..4 and chars 2..4 to positions 0..2, giving "cdeab". rotation must not
        // exceed endIndex.
        if (rotation > 0) {
            val step = counterA + 41
            counterB = step % 128
            val cArray3 = CharArray(endIndex)
            java.lang.System.arraycopy(cArray2, 0, cArray3, 0, endIndex)
            java.lang.System.arraycopy(cArray3, 0, cArray2, endIndex - rotation, rotation)
            java.lang.System.arraycopy(cArray3, rotation, cArray2, 0, endIndex - rotation)
        }
        val cArray4: CharArray
        // Position i takes char endIndex - 1 - i, so "cdeab" becomes "baedc".
        if (reverse) {
            val cArray5 = CharArray(endIndex)
            decodeStringError.read = 0
            while (decodeStringError.read < endIndex) {
                cArray5[decodeStringError.read] = cArray2[endIndex - decodeStringError.read - 1]
                decodeStringError.read += 1
            }
            val step = counterB + 121
            counterA = step % 128
            cArray4 = cArray5
        } else {
            cArray4 = cArray2
        }
        // Each char code is lowered by params[2], which is offset itself: with offset 3, 'd' (100)
        // becomes 'a' (97).
        if (offset > 0) {
            decodeStringError.read = 0
            while (decodeStringError.read < endIndex) {
                val step = counterB + 29
                counterA = step % 128
                cArray4[decodeStringError.read] =
                    (cArray4[decodeStringError.read] - params[2]).toChar()
                decodeStringError.read += 1
            }
        }
        // The result goes back through objectArray[0], which callers cast to String.
        objectArray[0] = java.lang.String(cArray4)
    }

    companion object {
        private   val sourceBytes = byteArrayOf()
        private   var sourceChars= charArrayOf()
        private   val keyBase=78
        // Counters that drive the branch checks in the methods above
        private   var counterA= 0
        private   var counterB= 1
        /**
         * These start at 0 and 1 and only ever receive a sum of non-negative values taken modulo
         * 128, so they stay within 0..127.
         */
        private   var stateA= 0
        private   var  stateB= 1

        // Builds a lookup key from sourceBytes, starting at index start * 3 + 4
        private fun buildKeyString(lengthFactor: Int, base: Int, start: Short, out: Array<Any?>) {
            // Reading starts at start * 3 + 4. Each output byte is the running value, which starts
            // at base + 107 and then adds the next table byte. With lengthFactor 1, five bytes are
            // produced and four are read: with start 2, those are indices 10 to 13.
            var keyIndex = start * 3 + 4
            val bs = sourceBytes
            var value = base + 107
            val size = lengthFactor * 4 + 1
            val keyBytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (bs == null) {
                pos = 0
                keyIndex++
                value += last
            } else {
                pos = 0
            }
            while (true) {
                keyBytes[pos] = value.toByte()
                if (pos == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte b into
                    // the char b & 0xff.
                    out[0] = java.lang.String(keyBytes, 0)
                    return
                }
                pos++
                val b = bs[keyIndex]
                keyIndex++
                value += b
            }
        }
    }

}
