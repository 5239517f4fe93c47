/*
 * Runs one action for a ResultController. invoke calls handleStatus, which reads a status number
 * from the owner through a dispatch call and branches on it. Status 0 builds an object from the
 * owner's dialog host and dispatches it with a decoded, interned text. Statuses 1 and 2 pass
 * different constants to a Function1 fetched from the owner, and status 3 passes a constant to
 * owner.access001(). The companion holds counters shared by every instance, plus decodeChars and
 * decodeString, which resolve reflected methods once and keep them in DynamicClasses.methodCache.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

/**
 * Keeps only the owner it was built with and reads every input from it when invoked, so one
 * instance can be reused as a no-argument callback.
 */
internal class MinimumIterationsAction(private val owner: ResultController) : Function0<Unit> {
    /**
     * Writes stateB before handleStatus runs and stateA after it, each as a sum taken modulo 128,
     * so both stay within 0..127.
     */
    override fun invoke() {
        // Parity guards: the counters keep the failing branches below unreachable.
        val entry = stateA + 9
        stateB = entry % 128
        handleStatus()
        if (entry % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val exit = stateB + 43
        stateA = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleStatus() {
        val entry = stateB + 77
        stateA = entry % 128
        // The dispatch result must be a StatusHolder that is also a CipherOutputStream, and the
        // second write() must yield a Number. Any other type throws ClassCastException before a
        // branch is chosen. The owner's identity hash is passed as the last argument.
        val status = (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(this.owner),
            -1157186570, 1157186579,
            System.identityHashCode(this.owner)) as StatusHolder) as CipherOutputStream).write().write() as Number).toInt()
        // A negative status or one above 3 reaches the else branch and matches nothing inside it,
        // so only stateA changes.
        when (status) {
            0 -> {
                val factory = HostedWebModuleFragmentshowExitDialog2.FACTORY

                val access = HostedWebModuleFragmentshowExitDialog2.Factory
                    .newInstance(arrayOf<Any?>(factory,
                        this.owner.dialogHost()),
                        457363630, -457363630,
                        System.identityHashCode(factory)) as HostedWebModuleFragmentshowExitDialog2
                val text = arrayOfNulls<Any>(1)
                // Fills text[0] with 26 characters taken from encodedChars starting at offset 0.
                // Interning makes equal results share one String instance.
                decodeChars(26, '\ud642', 0, text)
                val intern = (text[0] as String).intern()
                // The inner dispatch must return a WorkflowComponentCompanion. The outer call gets
                // the current time, truncated to Int, as its last argument.
                WorkflowComponentCompanion.dispatch(arrayOf<Any>(HostedWebModuleFragmentshowExitDialog2.dispatch(arrayOf<Any>(access, intern),
                    -861920847, 861920885, System.identityHashCode(access)) as WorkflowComponentCompanion),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
            // Statuses 1 and 2 fetch the Function1 with the same key pair and differ only in the
            // constant they pass.
            1 -> {
                (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(this.owner),
                    1598841046, -1598841035,
                    System.identityHashCode(this.owner)) as Function1<Any?, Any?>).invoke(
                    DigestInputStream.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.IconCompatParcelizer.ActivityViewModelLazyKt)
            }
            else -> {
                val step = stateB + 91
                stateA = step % 128
                when (status) {
                    2 -> {
                        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(this.owner),
                            1598841046, -1598841035,
                            System.identityHashCode(this.owner)) as Function1<Any?, Any?>).invoke(
                            DigestInputStream.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.write.read)
                    }
                    3 -> {
                        // Status 3 is the only branch that reads its callback from
                        // owner.access001() rather than through dispatch.
                        this.owner.access001().invoke(
                            DigestInputStream.IconCompatParcelizer.IconCompatParcelizer_2.ActivityViewModelLazyKt)
                        val done = stateB + 37
                        stateA = done % 128
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts at 1. Together with stateB it is shared by all instances and rewritten on every
         * call.
         */
        private var stateA: Int = 1

        private var stateB: Int = 0

        /**
         * stateCounter and nextState are used only by decodeChars, which advances them once per
         * character.
         */
        private var stateCounter: Int = 1

        private var nextState: Int = 0

        /**
         * Holds the bytes that decodeString adds up; it is read only when a result needs more than
         * one byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        @Suppress("unused")
        private const val BYTE_SEED = 240

        /**
         * Passed unchanged to the second reflected method for every character.
         */
        private val seedLong: Long = -7521916257269855054L

        private val encodedChars: CharArray = charArrayOf()

        // Decodes [count] characters of [encodedChars] from [offset]; the per-character steps are resolved reflectively.
        private fun decodeChars(count: Int, shift: Char, offset: Int, os: Array<Any?>) {
            // Only the third reflected method, called with the counter as both arguments, changes
            // counter.index. Both loops rely on that call to reach count.
            val counter = IndexHolder()
            val result = LongArray(count)
            counter.index = 0

            while (counter.index < count) {
                val branch = nextState + 51
                stateCounter = branch % 128
                val index = counter.index
                val encoded = if (branch % 2 == 0) {
                    encodedChars[offset / counter.index]
                } else {
                    encodedChars[counter.index + offset]
                }
                val charValue = try {
                    // Each method is found by name once, stored under a fixed key and reused. Both
                    // loops share the entry under -583565890.
                    var method: Any? = DynamicClasses.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = DynamicClasses.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so the cause is rethrown and callers see the underlying exception.
                    throw e.cause ?: e
                }
                val arg = try {
                    var method: Any? = DynamicClasses.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DynamicClasses.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, index.toLong(), seedLong, shift.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = arg
                try {
                    var method: Any? = DynamicClasses.methodCache.get(-583565890)
                    if (method == null) {
                        val type = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Narrows each Long to a Char through toInt(), which keeps the low 16 bits.
            val chars = CharArray(result.size)
            counter.index = 0
            while (counter.index < count) {
                val branch = stateCounter + 91
                nextState = branch % 128
                chars[counter.index] = result[counter.index].toInt().toChar()
                try {
                    var method: Any? = DynamicClasses.methodCache.get(-583565890)
                    if (method == null) {
                        val type = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (branch % 2 != 0) {
                    71 / 0
                }
            }
            // The string is handed back through os[0], not as a return value.
            os[0] = String(chars)
        }

        // Builds a short name from a start value and the running sums over [encodedBytes].
        private fun decodeString(shift: Byte, count: Int, base: Short, os: Array<Any?>) {
            // Output length is 2*shift+1. Every call in this class passes shift 0, so it builds
            // exactly one character. Reading starts at position 3*base+4.
            val size = (shift * 2) + 1
            var position = (base * 3) + 4
            val encoded = encodedBytes
            // The first output byte is 116 minus four times count, and each later byte adds the
            // next entry of encodedBytes.
            var value = 116 - count * 4

            val result = ByteArray(size)
            // When encodedBytes is null, value grows by size and position by one. With size 1 the
            // loop returns before it ever dereferences the array.
            if (encoded == null) {
                position++
                value = size + value
            }

            var i = 0
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                // Stops once size bytes are written. Otherwise it adds the next signed byte to
                // value and moves on.
                if (next == size) {
                    // Masking with 0xff maps each byte to 0..255, so no char comes out of a
                    // negative byte.
                    os[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += encoded!![position]
                position++
                i = next
            }
        }
    }
}
