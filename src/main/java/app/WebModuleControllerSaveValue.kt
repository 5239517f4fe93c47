/*
 * Writes the held label into a value store obtained for the controller's store owner, using a key
 * string that is decoded at run time. decodeString runs each pair of chars through 16 rounds in
 * which the two halves are alternately replaced. Each replacement comes from a four-int static
 * method that is looked up by reflection and cached in ReflectionRegistry.methods. The companion's
 * counters are shared by every instance, and their parity picks branches in invoke, process and
 * decodeString.
 */
package app

import java.lang.reflect.Method

internal class WebModuleControllerSaveValue(private val controller: WebModuleController, private val label: String) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    private companion object {
        /**
         * Byte table that unscrambleName reads backwards-subtracted values from, starting at
         * offset + 5.
         */
        private val cipherBytes = byteArrayOf()
        private val cipherSeed = 221
        /**
         * Both sequence counters are rewritten modulo 128 on every decode step, so they stay in
         * 0..127.
         */
        private var seqCounterA = 0
        private var seqCounterB = 1
        private var callCount: Int = 0
        private var stateIndex = 0
        /**
         * The four keys feed the round function: key0 and key1 are used for the right half, key2
         * and key3 for the left half.
         */
        private var key2 = '\udebd'
        private var key3 = '\ua482'
        private var key0 = '\u0a87'
        private var key1 = '\u26ce'

        /**
         * Runs once at class load, before any invoke.
         */
        init {
            stateIndex = 1
        }

        /** Builds a method name from [cipherBytes] and stores it in resultArray[0]. */
        @JvmStatic
        private fun unscrambleName(count: Short, base: Byte, offset: Short, resultArray: Array<Any?>) {
            var index = -1
            var source = offset + 4
            // With count 0, size is 1, so the loop writes one byte and returns before reading the
            // table.
            val size = count * 4 + 1
            var value = base * 3 + 72
            val table = cipherBytes
            val buffer = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = source + -value
            }
            while (true) {
                index++
                buffer[index] = value.toByte()
                if (index == last) {
                    // This String(byte[], hibyte) constructor makes each char from one byte with a
                    // zero high byte.
                    resultArray[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                source++
                value += -table[source]
            }
        }

        /**
         * Decrypts [input] two chars at a time with a 16-round block cipher and stores
         * the first [length] chars of the result in resultArray[0].
         */
        @JvmStatic
        private fun decodeString(input: CharArray, length: Int, resultArray: Array<Any?>) {
            // The cursor's position indexes both input and outBuffer; only the reflective call
            // after each pair moves it.
            val cursor = CipherCursor()
            val outBuffer = CharArray(input.size)
            cursor.position = 0
            val pairBuffer = CharArray(2)
            // seqCounterA = (seqCounterB + 89) % 128; for example, seqCounterB 1 gives 90.
            var step = seqCounterB + 89
            seqCounterA = step % 128

            while (cursor.position < input.size) {
                step = seqCounterA + 33
                seqCounterB = step % 128
                // On odd steps both chars of the pair are loaded from position and position + 1.
                if (step % 2 == 0) {
                    pairBuffer[0] = input[cursor.position]
                    pairBuffer[0] = input[cursor.position ushr 0]
                } else {
                    pairBuffer[0] = input[cursor.position]
                    pairBuffer[1] = input[cursor.position + 1]
                }
                // Salt falls by 40503 per round and is allowed to go negative: 58224, 17721,
                // -22782, and so on.
                var salt = 58224
                var round = 0

                while (round < 16) {
                    step = seqCounterA + 125
                    seqCounterB = step % 128

                    val right = pairBuffer[1]
                    // The key term is the low 16 bits of key0 xor the constant, because toChar
                    // truncates. It is added to left shl 4 and xored with left plus salt.
                    val mixedLeft = (pairBuffer[0].code + salt) xor ((pairBuffer[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pairBuffer[0].code ushr 5
                    val keyLeft = key1
                    pairBuffer[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLeft.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The first lookup resolves the method and stores it under this int key,
                        // so later rounds and pairs skip reflection.
                        var mixer = ReflectionRegistry.methods[1430812162]
                        if (mixer == null) {
                            mixer = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods[1430812162] = mixer
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the callee's own exception instead of the reflective wrapper
                        // when one is present.
                        throw e.cause ?: e
                    }

                    val left = pairBuffer[0]
                    // This half reads pairBuffer[1] as just replaced above, so the two halves must
                    // be updated in this order.
                    val mixedRight = (pairBuffer[1].code + salt) xor ((pairBuffer[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pairBuffer[1].code ushr 5
                    val keyRight = key3
                    pairBuffer[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyRight.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var mixer = ReflectionRegistry.methods[1430812162]
                        if (mixer == null) {
                            mixer = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods[1430812162] = mixer
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    salt -= 40503
                    round++
                    step = seqCounterA + 81
                    seqCounterB = step % 128
                }

                // Each pair writes position and position + 1, so input must have an even length.
                outBuffer[cursor.position] = pairBuffer[0]
                outBuffer[cursor.position + 1] = pairBuffer[1]
                // Advances the cursor through a method resolved by reflection
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var advance = ReflectionRegistry.methods[-1313859182]
                    if (advance == null) {
                        val ownerClass = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameResult = arrayOfNulls<Any>(1)
                        unscrambleName(zero.toShort(), zero, (zero - 1).toByte().toShort(), nameResult)
                        // The advance method takes two Object arguments; both are the same cursor.
                        advance = ownerClass.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methods[-1313859182] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // length must not exceed input.size, or the String constructor throws.
            resultArray[0] = String(outBuffer, 0, length)
        }
    }

    override fun invoke() {
        // Whichever parity step has, process is called.
        val step = callCount + 51
        stateIndex = step % 128
        when (step % 2 == 0) {
            false -> process()
            else -> {
                process()
                null!!.let { }
            }
        }
    }

    /**
     * Both branches build the same chained edit; they differ only in the decoded length passed, 30
     * or 113.
     */
    fun process() {
        val step = callCount + 13
        stateIndex = step % 128
        when (step % 2 == 0) {
            false -> {
                val factory: ValueStore.Factory = ValueStore.FACTORY
                // The store comes from Factory.dispatch with the factory and the controller's
                // store owner, plus the factory's identity hash as an extra int.
                val editor = (ValueStore.Factory.dispatch(arrayOf<Any?>(factory,
                    controller.storeOwner()), 457363630, -457363630,
                    System.identityHashCode(factory)) as ValueStore).edit()
                val value = label
                val encrypted = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                // The decoded key is interned before it is used as the entry name.
                decodeString(encrypted, 30, decoded)
                // The inner dispatch puts the label under the decoded key and returns an editor.
                // The outer dispatch, with other codes, acts on that editor and passes the current
                // time truncated to Int.
                ValueEditor.dispatch(arrayOf<Any?>(ValueEditor.dispatch(arrayOf<Any?>(editor,
                    (decoded[0] as String).intern(), value), 334151375, -334151374, System.identityHashCode(editor)) as ValueEditor),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
            else -> {
                val factory: ValueStore.Factory = ValueStore.FACTORY
                val editor = (ValueStore.Factory.dispatch(arrayOf<Any?>(factory,
                    controller.storeOwner()), 457363630, -457363630,
                    System.identityHashCode(factory)) as ValueStore).edit()
                val value = label
                val encrypted = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(encrypted, 113, decoded)
                ValueEditor.dispatch(arrayOf<Any?>(ValueEditor.dispatch(arrayOf<Any?>(editor,
                    (decoded[0] as String).intern(), value), 334151375, -334151374, System.identityHashCode(editor)) as ValueEditor),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
        }
    }
}
