/*
 * Runs a check against the Android Context when invoked, and reports a refusal to the callback.
 * invoke wraps execute. execute rebuilds a 32-char string through decryptString, interns it and
 * passes it with the context to ContextChecks.check. A result of -1 runs a ContextTarget built
 * from the context through TargetRunner, then sends Refused. decryptString finds its helper
 * methods by reflection, naming one through methodName, and keeps them in MethodCache.cache under
 * fixed integer keys for later calls.
 */
package o

import android.content.Context
import java.lang.reflect.Method

/**
 * callback is invoked only on execute's -1 branch; any other check result finishes without
 * reporting anything.
 */
internal class AccessCheckAction(private val context: Context, private val callback: Function1<ContactPickerEvent.Access.Result, Unit>) : Function0<Unit> {
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 123
        /**
         * The four counters are shared by all instances and always hold values from 0 to 127.
         * highCounter starts odd, and every write keeps it odd.
         */
        private var lowCounter: Int = 0
        private var highCounter: Int = 1
        private var invokeCounter: Int = 0
        private var checkCounter: Int = 1
        private val keyTable: IntArray? = intArrayOf()

        // Decrypts two ints per block with a 16-round Feistel cipher and stores the first [length] chars in out[0].
        private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // state carries index, left and right, and is handed to the reflective helpers along
            // with the round values.
            val state = CipherState()
            val chars = CharArray(4)
            // decoded holds two chars per encoded int, so length must not exceed encoded.size * 2
            // or the final String call throws.
            val decoded = CharArray(encoded.size * 2)
            var table = keyTable
            if (table != null) {
                val step = highCounter + 19
                lowCounter = step % 128
                val transformed = IntArray(table.size)
                // This first pass over keyTable is used only for its size, which sizes subkeys.
                for (i in table.indices) {
                    transformed[i] = try {
                        var method = MethodCache.cache[-1907295932]
                        if (method == null) {
                            val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With all-zero arguments, methodName returns a one-character name,
                            // and the method is fetched by that name with one int parameter.
                            methodName(zero, zero.toShort(), zero.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache[-1907295932] = method
                        }
                        (method as Method).invoke(null, table[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the original; the thrown exception itself
                        // is used when there is no cause.
                        throw e.cause ?: e
                    }
                }
                table = transformed
            }
            // subkeys needs at least 18 entries, because the whitening step reads indexes 16 and
            // 17.
            val subkeys = IntArray(table!!.size)
            // The second pass repeats the same per-entry transform on a fresh read of keyTable,
            // and its result is what gets copied into subkeys.
            var source = keyTable
            if (source != null) {
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    transformed[i] = try {
                        var method = MethodCache.cache[-1907295932]
                        if (method == null) {
                            val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, zero.toShort(), zero.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache[-1907295932] = method
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = transformed
            }
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.index = 0
            // This loop never advances state.index itself; only the reflective call that receives
            // state at the end of each block can move it on.
            while (state.index < encoded.size) {
                val blockStep = highCounter + 85
                lowCounter = blockStep % 128
                // Two ints are split into four 16-bit chars and joined again. For 0x00010002 the
                // chars are 0x0001 and 0x0002, so left is 0x00010002 again.
                chars[0] = (encoded[state.index] shr 16).toChar()
                chars[1] = encoded[state.index].toChar()
                chars[2] = (encoded[state.index + 1] shr 16).toChar()
                chars[3] = encoded[state.index + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // mixKeys runs on subkeys before the rounds and again after output, so each block
                // sees the array as the previous block left it.
                CipherState.mixKeys(subkeys)
                var roundIndex = 0
                // Because highCounter stays odd, step is always odd and all 16 rounds run.
                // Example: highCounter 1 gives lowCounter 86, so step is 97 and highCounter
                // becomes 97.
                while (roundIndex < 16) {
                    val step = lowCounter + 11
                    highCounter = step % 128
                    // In each round, left is xored with that round's subkey and mixed; the
                    // reflective result becomes the new right, and the old right becomes left.
                    state.left = state.left xor subkeys[roundIndex]
                    val mixed = CipherState.round(state.left)
                    val next = try {
                        var method = MethodCache.cache[-1961624268]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    // An even counter value ends the rounds early.
                    roundIndex += if (step % 2 == 0) 79 else 1
                }
                // The last round's swap is undone before the halves are xored with subkeys 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.mixKeys(subkeys)
                // The four chars go to positions index*2 through index*2+3, which line up with the
                // encoded ints at index and index+1.
                decoded[state.index * 2] = chars[0]
                decoded[state.index * 2 + 1] = chars[1]
                decoded[state.index * 2 + 2] = chars[2]
                decoded[state.index * 2 + 3] = chars[3]
                try {
                    var method = MethodCache.cache[1839068945]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds size*2+1 bytes. The first is offset*4+103, and each next byte adds
         * nameBytes[cursor], with cursor starting at 4 - start*2. With all-zero arguments the
         * length is 1, so it returns before reading nameBytes.
         */
        private fun methodName(offset: Byte, size: Short, start: Int, out: Array<Any?>) {
            val source = nameBytes
            val first = 4 - start * 2
            val length = size * 2 + 1
            var value = offset * 4 + 103
            val result = ByteArray(length)
            var position = 0
            var cursor = first
            if (source == null) {
                cursor++
                value += first
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source!![cursor]
                position = next
                cursor++
                value += delta
            }
        }
    }

    override fun invoke() {
        val step = invokeCounter + 81
        checkCounter = step % 128
        execute()
        val after = invokeCounter + 105
        checkCounter = after % 128
    }

    fun execute() {
        val context = this.context
        val encoded = intArrayOf()
        val name = arrayOfNulls<Any>(1)
        decryptString(encoded, 32, name)
        // A result of -1 is the only case that acts; intern makes the name the canonical pooled
        // instance.
        if (ContextChecks.check(context, (name[0] as String).intern()) == -1) {
            val step = checkCounter + 85
            invokeCounter = step % 128
            val factory = ContextTarget.FACTORY
            TargetRunner.run(
                arrayOf<Any?>((ContextTarget.Factory.create(arrayOf<Any?>(factory, this.context), 457363630, -457363630, System.identityHashCode(factory)) as ContextTarget).target()),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            // Refused is sent only after TargetRunner.run returns normally.
            this.callback.invoke(ContactPickerEvent.Access.Result.Refused)
        }
        val last = invokeCounter + 17
        checkCounter = last % 128
    }
}
