/*
 * Runs one coroutine body that waits on SharedElementCallback.IconCompatParcelizer and then
 * finishes with Unit. ObservationLauncher builds an instance with no completion and gives it to
 * CoroutineLauncher.launch. invoke casts its two arguments and calls write, which makes a fresh
 * instance through create and starts it with invokeSuspend(Unit). The state field tells a first
 * run from a resumption. decodeString and decodeBytes produce the message for the exception thrown
 * on any other state.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that suspends on [SharedElementCallback.IconCompatParcelizer] once and
 * completes with [Unit] when resumed.
 */
@Suppress("UNCHECKED_CAST")
internal class ObservationCoroutine(
    private val callback: SharedElementCallback,
    completion: Continuation<*>?
) : SuspendBlock(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the wait starts and 1 once IconCompatParcelizer has been called; any other value
     * reaches the exception at the end of invokeSuspend.
     */
    private var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Compared with the callback's return value to tell whether it finished at once, and
        // handed back to the caller when it did not.
        val suspended = CoroutineMarkers.suspended()
        val current = state
        if (current == 0) {
            // Set before the call so that, if the callback parks and this continuation is later
            // resumed, the body takes the state 1 branch instead of calling again.
            state = 1
            if (callback.IconCompatParcelizer(this) != suspended) {
                // The callback returned its own value, so the body completes without waiting.
                return Unit
            }
            val first = sequenceSeed + 67
            sequenceIndex = first % 128
            val second = sequenceSeed + 123
            sequenceIndex = second % 128
            // Tells the caller the body is parked until resumed.
            return suspended
        }
        // On resumption result is not read and the body completes with Unit.
        if (current == 1) {
            val first = sequenceSeed + 9
            sequenceIndex = first % 128
            val second = sequenceIndex + 75
            sequenceSeed = second % 128
            return Unit
        }
        // The message is written by decodeString into a one-slot array and interned before it is
        // thrown.
        val message = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 860350849, charArrayOf(), '\u0000', charArrayOf(), message)
        throw IllegalStateException((message[0] as String).intern())
    }

    /**
     * Binds a new instance to continuation through create and runs its first step at once,
     * returning Unit or the marker from invokeSuspend.
     */
    fun write(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val first = sequenceSeed + 113
        sequenceIndex = first % 128
        val outcome: Any?
        if (first % 2 == 0) {
            outcome = (create(scope, continuation) as ObservationCoroutine).invokeSuspend(Unit)
        } else {
            outcome = (create(scope, continuation) as ObservationCoroutine).invokeSuspend(Unit)
            throw NullPointerException()
        }
        val second = sequenceIndex + 43
        sequenceSeed = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = sequenceIndex + 29
        sequenceSeed = first % 128
        val outcome = write(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val second = sequenceIndex + 119
        sequenceSeed = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * value is not used; the new instance shares this one's callback, takes completion and starts
     * at state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ObservationCoroutine(callback, completion) as Continuation<Unit>
        val step = sequenceSeed + 25
        sequenceIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return created
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val KEY_SEED = 0xe4
        /**
         * Every update to these four counters takes its result mod 128 after adding a positive
         * number to a value that starts at 0 or 1, so each stays within 0..127.
         */
        private var cursorA = 0x000000
        private var cursorB = 0x000001
        private var sequenceIndex = 0x000000
        private var sequenceSeed = 0x000001
        private var keyMask = 9091969481185780490
        private var key = 484274549
        private var keyChar = '\u630a'
    }

    /**
     * Writes one char to result for each char of data. Each round gets two indexes from helper
     * methods called on the CipherState cursor, mixes a key char with a working char through
     * further helpers, and XORs the data char with the updated key char and three masked
     * constants. The text is handed back in sink[0].
     */
    private fun decodeString(
        parts: CharArray,
        offset: Int,
        data: CharArray,
        last: Char,
        keyChars: CharArray,
        sink: Array<Any?>
    ) {
        try {
            val cursor = CipherState()
            // The work is done on copies, so the caller's keyChars and parts arrays are left
            // unchanged.
            val keyBuffer = CharArray(keyChars.size)
            val dataCopy = CharArray(parts.size)
            System.arraycopy(keyChars, 0x000000, keyBuffer, 0x000000, keyBuffer.size)
            System.arraycopy(parts, 0x000000, dataCopy, 0x000000, dataCopy.size)
            // Both adjustments happen once, before the loop, and so feed into every round.
            keyBuffer[0x000000] = (keyBuffer[0x000000].code xor last.code).toChar()
            dataCopy[2] = (dataCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            cursor.position = 0x000000
            while (cursor.position < length) {
                val entryStep = cursorB + 23
                cursorA = entryStep % 128
                var sourceIndex = 0
                var targetIndex = 0
                // Helper methods are resolved reflectively once and cached by id.
                try {
                    var indexMethod = ReflectionCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val nameByte: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameByte, (nameByte + 1).toByte().toShort(), name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, indexMethod)
                    }
                    sourceIndex = (indexMethod as Method).invoke(null, cursor) as Int
                    var targetMethod = ReflectionCache.methods.get(-1356573093)
                    if (targetMethod == null) {
                        targetMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, targetMethod)
                    }
                    targetIndex = (targetMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause lets the helper's own exception reach the caller, or
                    // the wrapper when it has no cause.
                    throw e.cause ?: e
                }
                // The key is read cyclically from slots 0 to 3, so keyBuffer needs at least four
                // chars once position reaches 3.
                val mixed = keyBuffer[cursor.position % 4].code * 32718
                val sourceChar = dataCopy[sourceIndex]
                try {
                    var updateMethod = ReflectionCache.methods.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, cursor, mixed, sourceChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val blended = keyBuffer[targetIndex].code * 32718
                val shifted = dataCopy[sourceIndex]
                var replacement = '\u0000'
                try {
                    var blendMethod = ReflectionCache.methods.get(-1139470247)
                    if (blendMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val nameByte: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), nameByte, nameByte.toShort(), name)
                        blendMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, blendMethod)
                    }
                    replacement = (blendMethod as Method).invoke(null, blended, shifted.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the helper's result into dataCopy and the cursor value into keyBuffer
                // makes each later char depend on the rounds before it.
                dataCopy[targetIndex] = replacement
                keyBuffer[targetIndex] = cursor.value
                // The final toInt().toChar() keeps only the low 16 bits of the combined XOR, so
                // the high bits of the long masks never reach the result.
                result[cursor.position] = ((data[cursor.position].code xor keyBuffer[targetIndex].code).toLong() xor
                        (keyMask xor 0x7e2d2a1262c5630aL) xor
                        (key.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.position++
                val exitStep = cursorA + 19
                cursorB = exitStep % 128
            }
            sink[0x000000] = String(result)
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Builds iv*2+1 bytes. The first is 121 - callCount*7, and each later one adds
     * encodedBytes[position] to the previous one. position starts at 3 - keyLength*4 and is
     * incremented before each read. With keyLength 0 and iv 1, three bytes are made, using entries
     * 4 and 5. With iv 0 one byte is written and nothing is read.
     */
    private fun decodeBytes(
        iv: Int,
        keyLength: Byte,
        callCount: Short,
        sink: Array<Any?>
    ) {
        val count = iv * 2 + 1
        var base = 121 - callCount * 7
        val data = encodedBytes
        var position = 3 - keyLength * 4
        val dataCopy = ByteArray(count)
        val lastIndex = count - 1
        var index = 0
        if (data == null) {
            base = lastIndex + position
        }
        while (true) {
            dataCopy[index] = base.toByte()
            position++
            if (index == lastIndex) {
                // This String constructor takes 0 as the high byte of every char, so each byte
                // becomes a char in 0..255.
                sink[0x000000] = java.lang.String(dataCopy, 0)
                return
            }
            val step = data[position]
            index++
            base += step
        }
    }
}
