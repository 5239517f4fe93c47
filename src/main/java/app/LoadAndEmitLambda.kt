/*
 * Runs a value loader on a given dispatcher and then, depending on a fetch check and the data
 * source, may emit the loaded value as a LoadResult to a flow collector. invoke casts its three
 * arguments and hands them to execute, which builds a fresh instance and drives invokeSuspend from
 * label 0. Before each suspension point the locals go into fields and label moves to 1 or 2, so
 * that a resumed call can pick up where it left off. The companion holds counters shared by all
 * instances, plus a reflective decoder that builds the error message thrown for an unexpected
 * label.
 */
package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda that loads a value on the given dispatcher and emits it to the collector,
 * unless a fetch is pending for a source other than [DataSource.DISK].
 */
internal class LoadAndEmitLambda(
    val shouldFetch: () -> Any?,
    val dispatcher: CoroutineDispatcher,
    val collector: FlowCollector<Any?>,
    val loader: () -> Any?,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Saved across the load suspension: 1 means emit once the value arrives, 0 means finish
     * without emitting.
     */
    var emitFlag: Int = 0
    /**
     * Holds the DataSource argument across suspension; it is set by execute and cleared before the
     * emit step.
     */
    var source: Any? = null
    /**
     * Holds the LoadRequest argument across suspension; it follows the same lifecycle as source.
     */
    var request: Any? = null
    /**
     * State machine position: 0 is a fresh start, 1 is resumed after the load, 2 is resumed after
     * the emit, and any other value throws.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        invokeCounterMod = (invokeCounter + 113) % 128
        // The marker returned by any step that suspends; return values are compared against it by
        // identity.
        val suspended = CoroutineMarkers.suspended()
        val currentLabel = label
        val loadRequest: LoadRequest?
        val emit: Int
        val value: Any?
        val dataSource: DataSource?
        if (currentLabel != 0) {
            invokeCounterMod = (invokeCounter + 31) % 128
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    // An unknown label means the state machine was resumed in an impossible state;
                    // the message text comes from decodeString through a one-slot out array.
                    val message = arrayOfNulls<Any>(1)
                    decodeString(-547986459, (-44).toByte(), 1473725490, (-122).toShort(), 1, message)
                    throw IllegalStateException((message[0] as String).intern())
                }
                // Label 2 means the emit has finished: any failure from the collector is rethrown
                // here, otherwise the lambda completes.
                result.getOrThrow()
                invokeCounterMod = (invokeCounter + 5) % 128
                return Unit
            }
            // Label 1 resume restores the locals saved before the load; result carries the loaded
            // value, or getOrThrow rethrows the loader's failure.
            emit = emitFlag
            loadRequest = request as LoadRequest?
            dataSource = source as DataSource?
            value = result.getOrThrow()
        } else {
            // On a fresh start, execute passes Result.success(Unit), so this only rethrows if a
            // failed result was passed in.
            result.getOrThrow()
            dataSource = source as DataSource?
            loadRequest = request as LoadRequest?
            // A pending fetch for a non-disk source suppresses the intermediate emission
            if ((shouldFetch() as Boolean) && dataSource != DataSource.DISK) {
                invokeCounterMod = (invokeCounter + 37) % 128
                emit = 0
            } else {
                emit = 1
            }
            // The dispatcher acts as the coroutine context the loader runs in.
            val context: CoroutineContext = dispatcher
            val block = LoadValueLambda(loader, null)
            val continuation = this as Continuation<Any?>
            // These fields must be written before the call, because a suspended load re-enters
            // invokeSuspend at label 1 and reads them back.
            source = dataSource
            request = loadRequest
            emitFlag = emit
            label = 1
            value = ContextRunner.runWithContext(context, block, continuation)
            // If the load finished without suspending, control falls through with value directly
            // to the emit decision.
            if (value === suspended) {
                return suspended
            }
        }
        if (emit != 0) {
            // Reaching here with a non-DISK source means shouldFetch was false, so the emitted
            // step carries a LoadError built from the default code and CACHED.
            val error = if (dataSource == DataSource.DISK) {
                null
            } else {
                LoadError.factory.create(LoadError.defaultCode, DataSource.CACHED)
            }
            // Packs the loaded value, request, error and source into the step; the remaining
            // arguments are constants.
            val step = LoadResult(value, loadRequest, error, false, null, dataSource, false, 88)
            val continuation = this as Continuation<Any?>
            // Source and request are not read after this point, so they are dropped; label 2
            // routes a resume to the completion branch.
            source = null
            request = null
            label = 2
            val emitStep: suspend () -> Unit = { collector.emit(step) }
            // Runs the emit inline with this object as its continuation; if the collector
            // suspends, the marker propagates and a later resume enters at label 2.
            if (emitStep.startCoroutineUninterceptedOrReturn(continuation) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val counter = invokeCounter + 93
        invokeCounterMod = counter % 128
        val value = execute(p1 as DataSource?, p2 as LoadRequest?, p3 as Continuation<Any?>?)
        if (counter % 2 == 0) {
            95 / 0
        }
        return value
    }

    /**
     * Each call gets its own instance, so the saved-state fields of concurrent invocations never
     * mix; the new instance is itself the continuation used at its suspension points.
     */
    fun execute(source: DataSource?, request: LoadRequest?, continuation: Continuation<Any?>?): Any? {
        val lambda = LoadAndEmitLambda(shouldFetch, dispatcher, collector, loader, continuation)
        lambda.source = source
        lambda.request = request
        val value = lambda.invokeSuspend(Result.success<Any?>(Unit))
        invokeCounter = (invokeCounterMod + 33) % 128
        return value
    }

    companion object {
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private var encodedShorts: ShortArray? = null
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeSeed = 23
        private var decodeCounter = 0
        private var decodeCounterMod = 1
        private var invokeCounter = 0
        private var invokeCounterMod = 1
        private var indexKey = 1568052368
        private var lengthKey = -178376848
        private var builderKey = -705187040
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Writes one decoded string into out[0]. A reflected method maps encodedLength to a
         * length, and -1 means the length must be read from the encoded data instead. Characters
         * are then produced walking backwards through the encoded array, each one chained to the
         * previous character.
         */
        private fun decodeString(seed: Int, xorByte: Byte, offset: Int, delta: Short, encodedLength: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length: Int
            try {
                // Reflected methods are resolved once per integer key and cached in
                // DecoderRegistry.methodCache, so later calls skip the class and name lookup.
                var method = DecoderRegistry.methodCache.get(-2013912985)
                if (method == null) {
                    val type = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = decodeTable.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(-2013912985, method)
                }
                length = (method as Method).invoke(null, encodedLength, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException; rethrowing
                // the cause surfaces the original exception.
                throw e.cause ?: e
            }
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                decodeCounterMod = (decodeCounter + 31) % 128
                // The transformed copy only decides which branch below runs; later reads go to
                // encodedBytes itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val decoded: Byte
                        try {
                            var method = DecoderRegistry.methodCache.get(26780931)
                            if (method == null) {
                                val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (decodeSeed and 0xb).toByte()
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(26780931, method)
                            }
                            decoded = (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    decodeCounterMod = (decodeCounter + 111) % 128
                    val source = encodedBytes
                    val indexKeyValue = indexKey
                    val index: Int
                    try {
                        var method = DecoderRegistry.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = decodeTable.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(-2013912985, method)
                        }
                        index = (method as Method).invoke(null, offset, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both operands are unmasked with XOR_MASK, and the sum is truncated to a
                    // byte, so the length lies in -128..127; a non-positive length leaves the
                    // builder empty.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start index is the last character's slot; reading moves downward from here.
                val start = offset + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt()
                val extra: Int
                if (fromBytes != 0) {
                    extra = 1
                    decodeCounterMod = (decodeCounter + 113) % 128
                } else {
                    extra = 0
                }
                // The byte-array path starts one slot higher than the short-array path.
                state.index = extra + start
                val builderKeyValue = builderKey
                val appended: Any?
                try {
                    var method = DecoderRegistry.methodCache.get(-225920088)
                    if (method == null) {
                        val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), first.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DecoderRegistry.methodCache.put(-225920088, method)
                    }
                    // The reflected call receives the state, seed, builderKey and builder, and
                    // returns the builder that takes the first character.
                    appended = (method as Method).invoke(null, state, seed, builderKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        copy[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                // The masked copy only serves as a null check; the loop reads encodedBytes
                // directly.
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Produces length minus one more characters. Each is the unmasked entry plus
                // delta, truncated to the array's width, XORed with xorByte, plus the previous
                // character's code. Every character therefore depends on all earlier ones.
                while (state.position < length) {
                    if (useBytes != 0) {
                        decodeCounter = (decodeCounterMod + 109) % 128
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + delta)
                                .toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + delta)
                                .toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds a name of second*4+1 bytes: the first byte is 110 - 2*first, and each later byte
         * adds the next decodeTable entry, starting at index 4 - 3*third. For example, second = 2
         * gives 9 bytes and reads 8 table entries.
         */
        private fun decodeName(first: Byte, second: Int, third: Short, out: Array<Any?>) {
            val length = second * 4 + 1
            var value = 110 - first * 2
            val table: ByteArray? = decodeTable
            var index = -1
            var tableIndex = 3 - third * 3
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = tableIndex + value
            }
            while (true) {
                index++
                tableIndex++
                bytes[index] = value.toByte()
                // The exit comes right after the last byte is written, so the table is read one
                // time fewer than the length.
                if (index == last) {
                    // Each byte maps to the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![tableIndex]
            }
        }
    }
}
