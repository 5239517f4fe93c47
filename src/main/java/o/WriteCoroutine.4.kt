@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.ConfirmationStepButtonsCompanion
import o.ConfirmationStepButtonsExternalSyntheticLambda12

internal class WriteCoroutine(
    val callback: WriteHandler,
    continuation: Continuation<in WriteCoroutine>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val marker: Any? = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        val state = label
        if (state != 0) {
            flowCounterA = (flowCounterB + 29) % 128
            if (state != 1) {
                val out = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 1863047875, charArrayOf(), '\u0000', charArrayOf(), out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            if (result is Result.Failure) throw result.exception
        } else {
            if (result is Result.Failure) throw result.exception
            label = 1
            if (callback.write(this) == marker) {
                flowCounterA = (flowCounterB + 103) % 128
                val round = flowCounterB + 101
                flowCounterA = round % 128
                if (round % 2 != 0) {
                    throw NullPointerException()
                }
                return marker
            }
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val round = flowCounterA + 113
        flowCounterB = round % 128
        val outcome = (create(scope, continuation) as WriteCoroutine).invokeSuspend(Unit)
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        flowCounterB = (flowCounterA + 81) % 128
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val round = flowCounterB + 97
        flowCounterA = round % 128
        val outcome = execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        if (round % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = WriteCoroutine(callback, completion as Continuation<in WriteCoroutine>) as Continuation<Unit>
        val round = flowCounterA + 121
        flowCounterB = round % 128
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        return created
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask: Int = 137
        private var counterA: Int = 0
        private var counterB: Int = 1

        // flowCounterA only ever holds even values and flowCounterB odd ones,
        // so the throwing branches that test their parity never run.
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        private var xorKey: Long = 9091969481185780490L
        private var xorSeed: Int = 1657103114
        private var xorChar: Char = '\u2a55'

        // Rebuilds an obfuscated string into out[0], mixing the key tables through reflective helpers.
        private fun decryptString(
            keyCharsA: CharArray,
            k: Int,
            source: CharArray,
            keyChar: Char,
            keyCharsB: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val keyA = CharArray(keyCharsB.size)
            val keyB = CharArray(keyCharsA.size)
            System.arraycopy(keyCharsB, 0, keyA, 0, keyA.size)
            System.arraycopy(keyCharsA, 0, keyB, 0, keyB.size)
            keyA[0] = (keyA[0].code xor keyChar.code).toChar()
            keyB[2] = (keyB[2].code + k).toChar()
            val length = source.size
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                counterB = (counterA + 89) % 128
                try {
                    var indexMethod = ReflectionCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toShort(), (-minusOne).toByte().toInt(), names)
                        indexMethod = type.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, indexMethod)
                    }
                    val keyIndex = (indexMethod as Method).invoke(null, state) as Int
                    var slotMethod = ReflectionCache.methods.get(-1356573093)
                    if (slotMethod == null) {
                        slotMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, slotMethod)
                    }
                    val slot = (slotMethod as Method).invoke(null, state) as Int
                    val mixed = keyA[state.index % 4].code * 32718
                    val firstKeyChar = keyB[keyIndex]
                    var mixMethod = ReflectionCache.methods.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, firstKeyChar.code)
                    val product = keyA[slot].code * 32718
                    val secondKeyChar = keyB[keyIndex]
                    var charMethod = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), names)
                        charMethod = type.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    val next = (charMethod as Method).invoke(null, product, secondKeyChar.code) as Char
                    keyB[slot] = next
                    keyA[slot] = state.lastChar
                    chars[state.index] = (source[state.index].code.toLong() xor
                        keyA[slot].code.toLong() xor
                        (xorKey xor 0x7e2d2a1262c5630aL) xor
                        (xorSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterA = (counterB + 45) % 128
            }
            out[0] = String(chars)
        }

        private fun decodeName(i: Short, j: Short, k: Int, out: Array<Any?>) {
            val size = i * 2 + 1
            var offset = j + 4
            var accumulator = 121 - k * 7
            val bytes = encodedBytes
            val decodedName = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                accumulator = offset + last
            } else {
                index = 0
            }
            while (true) {
                offset++
                decodedName[index] = accumulator.toByte()
                if (index == last) {
                    out[0] = String(decodedName, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[offset]
                index++
                accumulator += step
            }
        }
    }
}
