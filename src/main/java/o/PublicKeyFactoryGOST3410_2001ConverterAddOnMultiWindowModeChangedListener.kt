/*
 * Emits a composable for a list of TransactionContactModel items, and only when that list is not
 * empty. Compose calls invoke with a Composer and change flags, and invoke forwards to write.
 * write skips the group when nothing changed and wraps its work in trace events while tracing is
 * active. It passes a nested composable built from all five constructor values to
 * setState.IconCompatParcelizer. Companion helpers build the trace label at run time, and
 * companion counters are static state shared by every instance and updated on each call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * The five constructor values are kept only to be handed on to
 * PublicKeyFactoryGOST3410_2001ConverterAddOnMultiWindowModeChangedListener2 inside write.
 */
internal class PublicKeyFactoryGOST3410_2001ConverterAddOnMultiWindowModeChangedListener(
    private val available: isOnlyOneDocAvailable<List<TransactionContactModel>>,
    private val converter: PublicKeyFactoryGOST3410_2001Converter,
    private val e: readError,
    private val function: (TransactionContactModel) -> Unit,
    private val function1: () -> Unit
) : Function2<Composer, Int, Unit> {

    companion object {
        private val encodedData = byteArrayOf()

        private const val decodeSeed = 58

        /**
         * counterA and counterB are step counters kept in 0..127 by the modulo updates in
         * decryptString, and their parity picks which branch runs.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * branchCounterA and branchCounterB work the same way for invoke and write, each update
         * adding a constant and taking the result modulo 128.
         */
        private var branchCounterA = 0

        private var branchCounterB = 1

        private val charKeyA = '\u88e8'

        private val charKeyB = '\uec0b'

        private val charKeyC = '\u07cf'

        private val charKeyD = '\u9f58'

        // Builds a method name from the encoded bytes, one byte per step.
        private fun decodeBytes(first: Byte, second: Byte, third: Byte, result: Array<Any?>) {
            // index starts at first*3+4 into encodedData, the running value starts at 72-second*2,
            // and the output holds third*2+1 bytes.
            var index = first * 3 + 4
            val source = encodedData
            var value = 72 - second * 2
            val size = third * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte is masked to 0..255 and widened to a char, so bytes map one-to-one
                    // to chars in the range U+0000 to U+00FF.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each step after the first subtracts the next source byte from the running value
                // before storing it.
                val delta = source[index]
                position = next
                value += -delta
                index++
            }
        }

        // Decrypts the chars in pairs, each pair going through up to 16 rounds of a reflective cipher step.
        private fun decryptString(charArray: CharArray, length: Int, result: Array<Any?>) {
            // compareKey's write field serves as the pair index for the outer loop, so it is reset
            // to 0 before the loop starts.
            val compareKey = getDg8()
            val decryptedStringArray = CharArray(charArray.size)
            compareKey.write = 0
            val buffer = CharArray(2)
            while (compareKey.write < charArray.size) {
                // An odd step reads the pair at write and write+1 and starts at round 0. An even
                // step reads the pair from write-1 and write and starts at round 1.
                val step = counterA + 25
                counterB = step % 128
                var seed1: Int
                var round: Int
                if (step % 2 != 0) {
                    buffer[0] = charArray[compareKey.write]
                    buffer[1] = charArray[compareKey.write + 1]
                    seed1 = 58224
                    round = 0
                } else {
                    buffer[1] = charArray[compareKey.write]
                    buffer[0] = charArray[compareKey.write - 1]
                    seed1 = 58224
                    round = 1
                }
                // Each round first recomputes the right half from the left half, then the left
                // half from the new right half, and uses a different char key for each.
                while (round < 16) {
                    counterA = (counterB + 103) % 128
                    val right = buffer[1].code
                    val mixedRight = (buffer[0].code + seed1) xor
                        ((buffer[0].code shl 4) + (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = buffer[0].code ushr 5
                    buffer[1] = try {
                        val args = arrayOf<Any?>(right, mixedRight, shiftedRight, charKeyD.code)
                        // The reflected method is looked up once and cached in
                        // getDg9.addOnMultiWindowModeChangedListener under a fixed key, so later
                        // rounds reuse it.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, and rethrowing the cause passes on the
                        // original exception.
                        throw error.cause ?: error
                    }
                    val left = buffer[0].code
                    val mixedLeft = (buffer[1].code + seed1) xor
                        ((buffer[1].code shl 4) + (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = buffer[1].code ushr 5
                    buffer[0] = try {
                        val args = arrayOf<Any?>(left, mixedLeft, shiftedLeft, charKeyB.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // seed1 shrinks by 40503 each round, so every round mixes with a different
                    // value.
                    seed1 -= 40503
                    round++
                }
                // The pair is written back at write and write+1 whichever order it was read in.
                decryptedStringArray[compareKey.write] = buffer[0]
                decryptedStringArray[compareKey.write + 1] = buffer[1]
                // advances the loop index held by compareKey
                try {
                    val args = arrayOf<Any?>(compareKey, compareKey)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        // The name of the method that advances the index is built by decodeBytes
                        // and cached under its own key.
                        val target = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Only the first length chars are kept, which trims the pair output to the requested
            // length.
            val decrypted = String(decryptedStringArray, 0, length)
            val check = counterA + 123
            counterB = check % 128
            if (check % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            result[0] = decrypted
        }
    }

    /**
     * Both branches call write. The counter updates around the call only change the shared
     * companion counters.
     */
    override fun invoke(composer: Composer, index: Int) {
        val entry = branchCounterB + 83
        branchCounterA = entry % 128
        if (entry % 2 == 0) {
            write(composer, index)
        } else {
            write(composer, index)
            (null as Any?)!!.hashCode()
        }
        val exit = branchCounterA + 81
        branchCounterB = exit % 128
        if (exit % 2 == 0) {
            33 / 0
        }
    }

    fun write(composer: Composer, index: Int) {
        // In the change flags, bits 0, 1 and 3 equal to 2 means no input changed. If Compose can
        // also skip, the whole group is skipped and nothing is emitted.
        if ((index and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built only while tracing is active, so the reflective decryption
        // costs nothing otherwise.
        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 114, result)
            traceEventStart(-1891021144, index, -1, (result[0] as String).intern())
        }
        // An empty list from available.write() emits nothing except the trace events.
        if (!available.write().isEmpty()) {
            // The content lambda is remembered under key 326540138 and captures all five
            // constructor values.
            setState.IconCompatParcelizer(
                null,
                null,
                0L,
                0L,
                null,
                getTransactionExecutor.ActivityViewModelLazyKt(8.0f),
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer,
                    326540138,
                    PublicKeyFactoryGOST3410_2001ConverterAddOnMultiWindowModeChangedListener2(converter, e, available, function, function1)
                ),
                composer,
                1769472,
                31
            )
        }
        // traceEventEnd runs under the same isTraceInProgress check as traceEventStart, so start
        // and end events come in pairs.
        if (isTraceInProgress()) {
            val traceStep = branchCounterB + 123
            branchCounterA = traceStep % 128
            traceEventEnd()
        }
        val exit = branchCounterB + 87
        branchCounterA = exit % 128
        if (exit % 2 != 0) {
            55 / 0
        }
    }
}
