package o

import java.lang.reflect.Method
import o.CreatePublicKeyCredentialException

class _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule {

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var writeIndex: Int = 0
        private var invokeIndex: Int = 0
        private var maskLong: Long = 0
        private var maskInt: Int = 0
        private var maskChar: Char = '\u0000'
        private var charTransformKey: Int = 0

        // Shifts each input character by [offset], transforms it through a cached reflective call,
        // rotates the result left by [rotation] and, if [reverse] is set, reverses it.
        private fun decodeChars(rotation: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean, out: Array<Any?>) {
            val state = ErrorState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index; the loop ends only because the
            // reflective call on state advances it.
            while (state.index < length) {
                state.rotate = input[state.index]
                chars[state.index] = state.rotate + offset
                val position = state.index
                val current = chars[position]
                val key = charTransformKey
                val transformed: Char
                try {
                    // The Method is looked up under a fixed key, so getMethod runs only on the
                    // first miss and later characters reuse the stored entry.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // The method name is itself decoded first and written into names[0] before
                        // getMethod uses it.
                        decodeStrings(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exception in an
                    // InvocationTargetException, so rethrowing its cause surfaces the real error;
                    // the wrapper itself is thrown only when it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: length 5, rotation 2 turns "abcde" into "cdeab". A
            // rotation above length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.toggle = rotation
                val scratch2 = CharArray(length)
                System.arraycopy(chars, 0, scratch2, 0, length)
                System.arraycopy(scratch2, 0, chars, length - state.toggle, state.toggle)
                System.arraycopy(scratch2, state.toggle, chars, 0, length - state.toggle)
                // Taking % 128 keeps counterA within 0..127.
                val step = counterB + 45
                counterA = step % 128
                if (step % 2 != 0) {
                }
            }
            if (reverse) {
                val step = counterA + 5
                counterB = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    // Mirror index: with length 4, slot 0 takes chars[3] and slot 3 takes
                    // chars[0].
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // out is a one-slot result holder; only index 0 is written.
            out[0] = String(chars)
        }

        // Decrypts [data] with a key stream built from [key] and [table] through cached reflective calls.
        private fun decodeStrings(table: CharArray, tableShift: Int, data: CharArray, keyMask: Char, key: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // Key and table are copied so the caller's arrays stay unchanged. The key needs at
            // least 4 chars and the table at least 3.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = tableCopy[2] + tableShift.toChar().code
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val step = counterA + 85
                counterB = step % 128
                val parity = step % 2
                val first: Int
                val second: Int
                try {
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeStrings(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 8).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("s", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through the first four key chars, so position 5 reads
                // keyCopy[1].
                val keyPart = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("x", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyPart, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyPart2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val charValue: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeStrings(zero.toInt(), minusOne.toInt(), (-minusOne).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, keyPart2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = charValue
                // keyCopy[second] is replaced with state.current here, so the xor below uses that
                // value, not the original key char.
                keyCopy[second] = state.current
                // Each mask term is xored with the same constant but truncated differently: full
                // long, low 32 bits, and low 16 bits through Char. The final toInt().toChar()
                // keeps only the low 16 bits, so only those bits of each term reach the result.
                result[state.position] = ((data[state.position].code xor keyCopy[second].code).toLong()
                        xor (maskLong xor 0x7e2d2a1262c5630aL)
                        xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            val decoded = String(result)
            val step = counterA + 39
            counterB = step % 128
            if (step % 2 == 0) {
            }
            out[0] = decoded
        }

        private fun readBoolean(result: CreatePublicKeyCredentialException<Boolean>): Boolean {
            val step = invokeIndex + 31
            writeIndex = step % 128
            if (step % 2 != 0) {
            }
            // Throws ClassCastException if result is not a ResultHolder or read() yields something
            // other than a Boolean.
            val booleanValue = (result as ResultHolder).read() as Boolean
            val step2 = invokeIndex + 49
            writeIndex = step2 % 128
            if (step2 % 2 != 0) {
            }
            return booleanValue
        }

        private fun readString(args: Array<Any?>): Any? {
            // args[0] must be a CreatePublicKeyCredentialException, and read() must yield a
            // String, or a ClassCastException is thrown.
            val result = args[0] as CreatePublicKeyCredentialException<*>
            val step = writeIndex + 49
            invokeIndex = step % 128
            if (step % 2 == 0) {
            }
            val value = (result as ResultHolder).read() as String
            val step2 = invokeIndex + 81
            writeIndex = step2 % 128
            if (step2 % 2 != 0) {
            }
            return value
        }
    }
}
