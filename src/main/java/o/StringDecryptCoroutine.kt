/*
 * Runs one WorkflowController step as a suspendable block: invoke calls execute, which uses create
 * for a fresh instance and starts its invokeSuspend at label 0. invokeSuspend passes itself to
 * WorkflowController.runStep and either returns the suspension marker or finishes, only rechecking
 * the result when resumed at label 1. The companion holds a 16-round pair-wise char decryptor,
 * used for the illegal-state message, and a byte-table name builder. Reflected methods are cached
 * in ReflectionCache.methodCache, and all instances share the companion's counters and keys.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * controller is the only state that create copies into a new instance, so every run targets the
 * same WorkflowController.
 */
internal class StringDecryptCoroutine(@JvmField internal val controller: WorkflowController, continuation: Continuation<Any?>?) :
    ConfirmationStepButtonsCompanion(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the first run, 1 after runStep was called; invokeSuspend throws on
     * any other value.
     */
    internal var label: Int = 0

    companion object {
        private val nameTable: ByteArray = byteArrayOf()

        private const val TABLE_SEED: Int = 165

        // 0xbe1ed7534af03308 as a signed long
        private const val BLOCK_MASK: Long = -0x41e128acb50fccf8L

        // Counters stepped on each call.
        private var cipherState: Int = 0
        private var cipherSeed: Int = 1
        private var callSeed: Int = 0
        private var callState: Int = 1

        // Round keys for decodeChars.
        private var key2: Char = '\u5485'
        private var key3: Char = '\u37ff'
        private var key0: Char = '\ud588'
        private var key1: Char = '\u2b93'

        // Decrypts the chars two at a time in 16 rounds; the round function is looked up by reflection.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's index starts at 0 and is moved by the reflected call after each pair,
            // which is what ends the loop.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Chars are read in pairs, so an odd-length encoded array fails when reading index +
            // 1.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum is a plain Int falling by 40503 per round: 58224, then 17721, then -22782,
                // with no wrap to a char.
                var sum = 58224
                var round = 0
                val step = cipherSeed + 29
                cipherState = step % 128
                while (round < 16) {
                    val roundStep = cipherSeed + 69
                    cipherState = roundStep % 128

                    val right = block[1]
                    // The key is xored with BLOCK_MASK as a Long, then toInt keeps the low 32 bits
                    // and toChar the low 16, so only the mask's low 16 bits change the key.
                    val mixedRight = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (key0.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val keyRight = key1
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedRight, shiftedRight, keyRight.code)
                        // Resolved once under this key and cached; later rounds and later calls
                        // reuse the stored Method.
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so an exception raised inside the
                        // reflected method surfaces instead of Method.invoke's
                        // InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                    // Stored before the left half is computed, because the second half-round mixes
                    // this updated value.
                    block[1] = newRight

                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (key2.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val keyLeft = key3
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, mixedLeft, shiftedLeft, keyLeft.code)
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft

                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second - 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the string; length must not exceed the array size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from the byte table.
        private fun decodeName(first: Short, second: Short, offset: Int, out: Array<Any?>) {
            // Size is 1 - 2 * second; with second 0 it is 1, so one byte is stored and the loop
            // returns before reading the table.
            val size = 1 - second * 2
            val table = nameTable
            // With first 0 the first byte is 72; each later byte is the previous one minus the
            // next table entry, read from offset + 5 onward.
            var value = first * 3 + 72
            var position = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            val startIndex: Int
            if (table == null) {
                startIndex = 0
                value = position + -value
            } else {
                startIndex = 0
            }
            var index = startIndex
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Same as String(bytes, 0): each byte becomes one char.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val delta = table[position]
                index++
                value += -delta
            }
        }
    }

    /**
     * Serves both the first run at label 0 and the resumption at label 1 of this state machine.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val step = callSeed + 89
        callState = step % 128
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        val state = label
        if (state != 0) {
            val stateStep = callSeed + 75
            callState = stateStep % 128
            if (state == 1) {
                result.getOrThrow()
                return Unit
            }
            val message = arrayOfNulls<Any>(1)
            // The message is decoded into a one-slot array and interned before the exception is
            // built.
            decodeChars(charArrayOf(), 47, message)
            throw IllegalStateException((message[0] as String).intern())
        }
        result.getOrThrow()
        val target: WorkflowController = controller
        // Set before the call, so resuming after suspension enters the label 1 branch rather than
        // running the step again.
        label = 1
        // When runStep returns the same marker obtained above, it is passed up so the caller
        // suspends too.
        if (WorkflowController.runStep(target, 0, this) == suspended) {
            val suspendStep = callSeed + 15
            callState = suspendStep % 128
            return suspended
        }
        return Unit
    }

    /**
     * Each call builds a fresh instance with create and runs it from label 0; the branch taken
     * depends on the parity of callState + 47.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = callState + 47
        callSeed = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = (create(scope, continuation) as StringDecryptCoroutine).invokeSuspend(Result.success(Unit))
            // Throws NullPointerException on odd steps.
            (null as Any?)!!.hashCode()
        } else {
            result = (create(scope, continuation) as StringDecryptCoroutine).invokeSuspend(Result.success(Unit))
        }
        return result
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = callSeed + 121
        callState = step % 128
        val result = execute(scope, continuation)
        val next = callState + 123
        callSeed = next % 128
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only controller and completion carry into the new instance, which starts at label 0.
        val created = StringDecryptCoroutine(controller, completion as Continuation<Any?>) as Continuation<Unit>
        val step = callSeed + 43
        callState = step % 128
        return created
    }
}
