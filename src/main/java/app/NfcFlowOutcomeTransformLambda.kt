/*
 * Maps a use-case outcome to a flow and emits every value of that flow into a collector, as a
 * one-step suspend lambda. invoke casts its three arguments and passes them to startWith, which
 * builds a fresh instance holding the collector and outcome and runs invokeSuspend with Unit.
 * invokeSuspend picks the flow. A success carrying a document that needs a read goes to the
 * parent's reader, and anything else goes to an error flow built from the failure's error or null.
 * It then hands the flow to FlowEmission.emitAllOf and records label 1, so a later resumption only
 * checks the result. The companion holds counters shared by all instances and a string decoder
 * that supplies the message for an unexpected label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app

import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda that maps an outcome to a flow and emits all of that flow's values.
 */
class NfcFlowOutcomeTransformLambda(
    continuation: Continuation<Any?>?,
    @JvmField internal val parent: NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome12,
    @JvmField internal val source: NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome11
) : CoroutineLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * State-machine position: 0 before emission starts and 1 once emitAllOf has been called. Any
     * other value on entry makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * Set by startWith before invokeSuspend runs. invokeSuspend casts it to FlowCollector without
     * a check, so it must be assigned first.
     */
    private var flowCollector: Any? = null

    /**
     * Set by startWith from the second invoke argument. It must be a UseCaseOutcome, or the cast
     * in invokeSuspend throws ClassCastException.
     */
    @JvmField
    internal var outcome: Any? = null

    /**
     * Runs first with label 0 from startWith. It runs again with label 1 only if emitAllOf
     * suspended and later resumes this continuation with its result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.suspendedMarker()
        val currentLabel = label
        if (currentLabel == 0) {
            // From startWith the result is Unit, so this passes; a failed Result would be rethrown
            // here.
            result.throwOnFailure()
            val collector = flowCollector as FlowCollector<Any?>
            val value = outcome
            val continuation = this as Continuation<Any?>
            val step = value as UseCaseOutcome
            var document: DocumentResult? = null
            // Only a success is asked for a value. A failure leaves document null, which routes it
            // to the error branch.
            if (!UseCaseOutcomes.isFailure(step)) {
                val i1 = flowCounterSeed + 73
                flowCounter = i1 % 128
                // The value may be null, and null also leads to the error branch.
                document = step.value() as DocumentResult?
                if (i1 % 2 != 0) {
                    // Always throws a NullPointerException on this branch.
                    (null as Any?)!!.hashCode()
                }
            }
            val flow: Flow<Any?>
            // Both conditions are needed for a read. A success whose document reports no read
            // needed also falls to the else branch, where its error comes from step.failure().
            if (document != null && document.needsRead()) {
                // The reader comes from the parent through accessReader. The document to read and
                // the read options both come from source and its settings.
                flow = NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome12.accessReader(parent)
                    .readDocument(source.document(), source.settings().readOptions())
            } else {
                val owner = parent
                // If failure() returns null, error stays null and the error flow is built with
                // null.
                val details = step.failure()
                val error: ErrorException?
                if (details != null) {
                    error = details.error()
                    val i1 = flowCounter + 29
                    flowCounterSeed = i1 % 128
                } else {
                    error = null
                }
                flow = NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome12.accessErrorFlow(owner, error)
            }
            // Set before emitting so that, if emitAllOf suspends, the resumed call takes the else
            // branch instead of choosing and emitting the flow a second time.
            label = 1
            // This lambda is passed as the continuation. Getting the suspended marker back means
            // emission will finish later through a resumed invokeSuspend. Any other return means
            // emission completed synchronously and Unit is returned below.
            if (FlowEmission.emitAllOf(collector, flow, continuation) === suspended) {
                val i1 = flowCounter + 69
                flowCounterSeed = i1 % 128
                return suspended
            }
        } else {
            val i1 = flowCounterSeed + 15
            flowCounter = i1 % 128
            // Label 1 is the only valid resume state; any other label reaches the throw.
            if (currentLabel != 1) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // decodeString writes its result into out[0] instead of returning it, which is why
                // the message is read back from the array.
                decodeString(17, 47, chars, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // On resumption, result is what emitAllOf completed with, and a failure from the
            // emitted flow is rethrown here.
            result.throwOnFailure()
        }
        // Unit is returned both after synchronous emission and after a resumed completion.
        return Unit
    }

    /**
     * Each call builds a new instance, so parent and source are shared between runs while the
     * collector, outcome and label belong to this run only. The return value is either the
     * suspended marker or Unit.
     */
    fun startWith(collector: FlowCollector<*>, value: Any?, continuation: Continuation<Any?>): Any? {
        val lambda = NfcFlowOutcomeTransformLambda(continuation, parent, source)
        lambda.flowCollector = collector
        lambda.outcome = value
        val result = lambda.invokeSuspend(Unit)
        val i = flowCounterSeed + 49
        flowCounter = i % 128
        return result
    }

    /**
     * Function3 entry point: p1 is the collector, p2 the outcome and p3 the continuation. A wrong
     * type for p1 or p3 throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = flowCounter + 43
        flowCounterSeed = i % 128
        val result = startWith(p1 as FlowCollector<*>, p2, p3 as Continuation<Any?>)
        val i1 = flowCounter + 19
        flowCounterSeed = i1 % 128
        if (i1 % 2 == 0) {
            // Always throws an ArithmeticException on this branch.
            4 / 0
        }
        return result
    }

    companion object {
        private val byteTable: ByteArray = byteArrayOf()
        private val byteSeed: Int = 78

        // Counters stepped on every pass through the decoding and flow code.
        private var decodeCounter: Int = 0
        /**
         * Each counter is set to the other one plus a constant, taken modulo 128, so values stay
         * in 0..127. For example, flowCounterSeed 1 plus 73 gives flowCounter 74.
         */
        private var decodeCounterSeed: Int = 1
        private var flowCounter: Int = 0
        private var flowCounterSeed: Int = 1

        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective int-to-char method as the alphabet, and the resulting
         * char code is used as the grid width.
         */
        private var gridWidthKey: Char = '\u54b1'

        /** Decodes an encrypted character string through a grid cipher looked up by reflection. */
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // length sets the output size. The input must hold at least that many chars, because
            // each output position is read from the matching input index.
            var count = length
            val state = CipherState()
            val table = alphabet
            val grid: CharArray?
            if (table != null) {
                val size = table.size
                // The grid has one entry per alphabet char, each mapped through a static method
                // found by reflection that takes an int and returns a char.
                grid = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflected methods are cached in ReflectionCache.methodCache under fixed
                        // keys, so the class load and name building run only on first use.
                        var method: Any? = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b1, b2.toInt(), (b2 - 1).toByte().toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception thrown by the invoked method, so the original
                        // exception propagates instead of InvocationTargetException.
                        throw e.cause ?: e
                    }
                    grid[index] = mappedChar
                }
                val i1 = decodeCounterSeed + 87
                decodeCounter = i1 % 128
            } else {
                grid = table
            }
            val c = gridWidthKey
            val gridWidth: Char
            try {
                val args = arrayOf<Any?>(c.code)
                var method: Any? = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b1, b2.toInt(), (b2 - 1).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                gridWidth = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(count)
            // For an odd length the last char is only shifted. For example, length 5 sets
            // output[4] from input[4] minus shift and leaves pairs (0,1) and (2,3) for the loop.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of identical chars skips the grid and is only shifted down by shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (state.firstChar.code - shift).toChar()
                        output[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            val width = gridWidth.code
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            // This reflective method takes state and the width and returns an Int,
                            // which is compared with state.secondColumn. The branches below then
                            // read the row and column fields held in state.
                            var method: Any? = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b1, (b1.toInt() or 0x35).toByte().toInt(), -1, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches the second column, a separate
                        // reflective method gives the first grid index, while the second index is
                        // computed as row times width plus column.
                        if (column == state.secondColumn) {
                            val i1 = decodeCounter + 85
                            decodeCounterSeed = i1 % 128
                            val firstIndex: Int
                            try {
                                val width = gridWidth.code
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b1, (b1.toInt() or 0x33).toByte().toInt(), -1, nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with width 5, secondRow 2 and secondColumn 3 the index
                            // is 2*5+3 = 13.
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            output[state.index] = grid!![firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val i1 = decodeCounterSeed + 19
                            decodeCounter = i1 % 128
                            // On a shared row each column moves one step left and wraps around.
                            // With width 5, column 0 becomes (0+5-1)%5 = 4.
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            output[state.index] = grid!![firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        } else {
                            // Otherwise the pair swaps columns. With width 5, rows 1 and 3 and
                            // columns 0 and 4, the indices are 1*5+4 = 9 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            output[state.index] = grid!![firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (k in output.indices) {
                // Every output char, including a shifted odd last char, is XORed with the same
                // fixed mask after the pair step.
                output[k] = (output[k].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        /** Builds a method name from the byte table. */
        private fun decodeName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            // Builds b*4+1 bytes. The first byte is 118 minus i, and each later byte adds
            // byteTable[position] to the running value, with position starting at i1+4 and
            // advancing before each read.
            var position = i1 + 4
            var current = 118 - i
            // Every caller passes b as 0, so size is 1 and the loop returns after writing the
            // first byte without reading the table.
            val size = b * 4 + 1
            val table = byteTable
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            if (table == null) {
                written = 0
                current = position + current
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = current.toByte()
                position++
                if (written == last) {
                    // The String(byte[], int) constructor forms each char from the given high
                    // byte, here 0, and one byte as the low byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[position]
                written++
                current += next
            }
        }
    }
}
