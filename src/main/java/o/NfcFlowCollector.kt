/*
 * Converts each upstream step's boolean into a step holding a Boolean pair and passes it to a
 * wrapped collector. The handled flag on the owning flow's nfcController is the state shared
 * across emissions: the first true after a reset reports true in both slots, and later trues
 * report a false second slot. The companion holds private string builders. decodeString takes a
 * slice of a char table, maps each char through reflectively resolved methods cached in
 * ReflectionCache, then rotates, optionally reverses and shifts it. decodeKey supplies the method
 * names by accumulating running differences over a byte table.
 */
package o

import shared.StepResult

import shared.IndexHolder

import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

class NfcFlowCollector(private val collector: FlowCollector<Any?>,
                       private val flow: NfcOptionFlow
) : FlowCollector<Any?> {

    // A true value yields (true, true) the first time and (true, false) once the controller is marked;
    // false or a missing value clears the mark and yields (false, false).
    override suspend fun emit(value: Any?) {

        // A value that is not a StepResult, or that holds non-Boolean data, throws
        // ClassCastException here; null data falls through to the run branch below.
        val hasNfcValue = (value as StepResult<*>).data() as Boolean?

        val NFC_OPTION = hasNfcValue?.let {
            if (it) {
                // For a stream true, true, false, true the emitted pairs are (true, true), (true,
                // false), (false, false), (true, true).
                if (flow.nfcController.isHandled()) {
                    StepResultFactory.create(
                        Pair(
                            true,
                            false
                        )
                    )
                } else {
                    // The flag is set before emitting, so every later true sees the mark until a
                    // false or missing value clears it.
                    flow.nfcController.setHandled(true)
                    StepResultFactory.create(
                        Pair(
                            true,
                            true
                        )
                    )
                }
            }else{
                // Clearing the mark lets the next true report true in the second slot again.
                flow.nfcController.setHandled(false)
                StepResultFactory.create(
                    Pair(
                        false,
                        false
                    )
                )
            }
        } ?: run {
            flow.nfcController.setHandled(false)
                StepResultFactory.create(
                    Pair(
                        false,
                        false
                    )
                )
            }

        // Emission happens after the flag update, so a downstream reader of nfcController already
        // sees the new state.
        collector.emit(NFC_OPTION);
    }

    companion object {
        private val encodedChars = charArrayOf()
        private val encodedBytes = byteArrayOf()

        private fun decodeString(
            reverseLogic: Boolean,
                                 codeArray: ByteArray?,
                                 params: IntArray,
                                 outputRef: Array<Any?>
        ) {
            // The counter lives in a holder object because a reflective call, not this method,
            // advances it.
            val loopCounter = IndexHolder()
            // params must hold at least four entries: start offset into the char table, slice
            // length, shift to subtract, and rotation amount.
            val charCount = params[0]
            val length = params[1]
            val shiftAmount = params[2]
            val wrapOffset = params[3]

            var tempChars = encodedChars

            try {


                if (tempChars != null) {
                    val temp = CharArray(tempChars.size)
                    var index = 0

                    while (index < tempChars.size) {
                        // Methods are cached by integer key, so the class load and name lookup
                        // happen only on the first miss.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val methodClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, encodedBytes.size.toByte().toInt(), methodName)
                            method = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        temp[index] = (method as Method).invoke(null, tempChars[index].code) as Char
                        index++
                    }

                    tempChars = temp
                }

                val result = CharArray(length)
                // This throws IndexOutOfBoundsException when charCount plus length runs past the
                // table.
                System.arraycopy(tempChars, charCount, result, 0, length)

                if (codeArray != null) {
                    val workCopy = CharArray(length)
                    var lastSample = '\u0000'
                    loopCounter.index = 0

                    // The reflective call at the end of each pass advances loopCounter.index.
                    while (loopCounter.index < length) {
                        val samples = loopCounter.index
                        workCopy[samples] = if (codeArray[samples].toInt() == 1) {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val methodClass = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeKey(0, 0, 0, methodName)
                                method = methodClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, result[samples].code, lastSample.code) as Char
                        } else {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val methodClass = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeKey(0, 0, 1, methodName)
                                method = methodClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, result[samples].code, lastSample.code) as Char
                        }
                        // Feeding the char just produced into the next step chains the outputs, so
                        // changing one position alters every position after it.
                        lastSample = workCopy[loopCounter.index]

                        var advance = ReflectionCache.methods.get(-1571968791)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, loopCounter, loopCounter)
                    }

                    // The chained results replace the slice only after the whole pass, so each
                    // step reads the original slice chars.
                    System.arraycopy(workCopy, 0, result, 0, length)
                }

                // This rotates left by wrapOffset: length 5, wrapOffset 2 turns "abcde" into
                // "cdeab", because "ab" goes to index 3 and "cde" to index 0. A wrapOffset above
                // length throws.
                if (wrapOffset > 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, result, length - wrapOffset, wrapOffset)
                    System.arraycopy(rotated, wrapOffset, result, 0, length - wrapOffset)
                }

                var output = result

                if (reverseLogic) {
                    val reversed = CharArray(length)
                    var reverseIndex = 0

                    while (reverseIndex < length) {
                        reversed[reverseIndex] = output[length - reverseIndex - 1]
                        reverseIndex++
                    }

                    output = reversed
                }

                // Each code drops by params[2]; a shift of 3 turns 'd' (100) into 'a' (97).
                if (shiftAmount > 0) {
                    var shiftIndex = 0
                    while (shiftIndex < length) {
                        output[shiftIndex] =
                            (output[shiftIndex].code - params[2]).toChar()
                        shiftIndex++
                    }
                }

                outputRef[0] = String(output, 0, output.size)

            } catch (error: Throwable) {
                // A failure inside a reflective invoke arrives wrapped, so one level of cause is
                // unwrapped to rethrow the underlying exception.
                throw when {
                    error.cause == null -> error
                    else -> error.cause!!
                }
            }
        }

        private fun decodeKey(
            seedByte: Byte,
            keyLength: Int,
            baseOffset: Int,
            outputRef: Array<Any?>
        ) {
            // The output length is 1 - 2 * keyLength, so keyLength 0 gives a single byte and reads
            // no table entry.
            var tempArray = ByteArray(1 - (keyLength * 2))
            var loopIndex = -1
            // The table read position starts at 4 - 3 * seedByte and moves forward one byte per
            // produced byte after the first.
            var byteOffset = 4 - (seedByte * 3)
            var currentVal = baseOffset + 107

            while (true) {
                ++loopIndex

                tempArray[loopIndex] = currentVal.toByte()

                    // The loop stops right after filling the last slot, so the table is read once
                    // fewer times than the output length.
                    if (loopIndex == tempArray.size - 1) {
                        // Each byte becomes the char with the same low eight bits.
                        outputRef[0] = String(CharArray(tempArray.size) { (tempArray[it].toInt() and 0xff).toChar() })
                        break
                    }

                // Each next byte equals the previous one minus the table byte, truncated to a byte
                // when stored.
                currentVal += -encodedBytes[byteOffset].toInt()
                ++byteOffset
            }
        }
    }
}
