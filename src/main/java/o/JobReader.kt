/*
 * Keeps at most one coroutine job per reader for loading data into a Compose view model, and on
 * every read call decides whether to start that job, replace it or queue a new one. read wraps its
 * arguments in a ReadJobStarter, and each invocation of the starter launches a fresh job. read
 * then checks currentJob and resultDelivered to choose a branch. resultDelivered is raised only
 * through markResultDelivered, which StateFlowCollector calls as results arrive, and no code in
 * this class lowers it again. The companion's helpers only produce the texts written to ReadLogger
 * and the reflective lookups those texts need.
 */
package o

import shared.MethodRegistry
import common.UiState


import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.components.ComposeViewModel

abstract class JobReader<DataType, ModelType> : BaseReader<DataType, ModelType>() {

    /**
     * Internal so StateFlowCollector can cancel the job, while the private setter keeps every
     * assignment inside read and its completion handler.
     */
    internal var currentJob: Job? = null
        private set
    /**
     * While this is true, a read that finds an active job cancels and replaces it instead of
     * waiting for it to finish.
     */
    private var resultDelivered: Boolean = false


    protected abstract fun dataFlow(): Flow<DataResource<DataType>>


    /**
     * Starts the read job when none exists. A running job is cancelled and replaced once a result
     * was delivered, otherwise a new job is started after it completes.
     */
    fun <VD : UiState, Event : UiEvent, Effect : UiEffect> read(
        model: ComposeViewModel<VD, Event, Effect>,
        predicate: (ReadResult<ModelType>) -> Boolean = AlwaysTruePredicate,
        error: (ReadResult<ModelType>) -> Boolean = TruePredicate,
        fallback: ((ReadResult<ModelType>) -> Effect)? = null,
        effectAsConfirmation: Boolean = true,
        performFreshRequest: Boolean = false,
        actionOnSuccess: ((ReadResult<ModelType>) -> Unit)? = null,
        effectOnFallback: ((ReadResult<ModelType>) -> Event)? = null,
        reduceOnFallback: ((VD, ReadResult<ModelType>) -> VD)? = null
    ): BaseReader<DataType, ModelType> {

        // Each invocation of startJob launches another job, so the same starter serves both the
        // immediate start and the deferred start in the completion handler.
        val startJob = ReadJobStarter(
            model,
            this,
            predicate,
            error,
            fallback,
            reduceOnFallback,
            effectAsConfirmation,
            actionOnSuccess,
            effectOnFallback
        )

        // The branch is chosen from this snapshot of currentJob, although the branches read
        // currentJob again.
        when (val job = currentJob) {
            null -> {
                val newJob = startJob()
                currentJob = newJob
                // This branch requires the starter to return a job, and the !! throws otherwise;
                // start() on a job that is already running returns false and changes nothing.
                newJob!!.start()
            }

            else -> {
                when (job.isActive) {
                    true -> {
                        when {
                            // Example: a CACHED result with a false flag has already set
                            // resultDelivered, so a second read while the first job still runs
                            // takes this path and restarts the load at once.
                            resultDelivered -> {
                                ReadLogger.instance.log(
                                    decodeText(null, null, 127, byteArrayOf()).intern() + javaClass.simpleName +
                                        decodeText(null, null, 127, byteArrayOf()).intern()
                                )
                                // Cancellation is only requested here, so the old job may still be
                                // finishing while the new one starts.
                                currentJob!!.cancel()
                                val newJob = startJob()
                                currentJob = newJob
                                newJob?.start()
                            }

                            else -> {
                                ReadLogger.instance.log(
                                    decodeText(null, null, 127, byteArrayOf()).intern() + javaClass.simpleName +
                                        decodeText(null, null, 127, byteArrayOf()).intern()
                                )
                                // Without a delivered result the running job is left alone. The
                                // handler runs once that job completes, whether normally, by
                                // failure or by cancellation, and installs a fresh job. Every read
                                // call that reaches this branch adds one more handler, so several
                                // calls start several jobs in turn, and the last handler to run
                                // decides currentJob.
                                currentJob?.invokeOnCompletion {
                                    ReadLogger.instance.log(
                                        decodeCompletionText(charArrayOf(), 0).intern() + javaClass.simpleName +
                                            decodeCompletionText(charArrayOf(), 0).intern()
                                    )
                                    currentJob = startJob()
                                    currentJob?.start()
                                }
                            }
                        }
                    }

                    else -> {
                        // An inactive job here has completed, been cancelled (for example by
                        // StateFlowCollector) or not yet started, and a new job replaces it
                        // directly.
                        val simpleName = javaClass.simpleName
                        val stateFlag = currentJob!!.ay_()
                        ReadLogger.instance.log(
                            decodeText(null, null, 127, byteArrayOf()).intern() + simpleName +
                                decodeText(null, null, 127, byteArrayOf()).intern() + stateFlag
                        )
                        val newJob = startJob()
                        currentJob = newJob
                        newJob?.start()
                    }
                }
            }
        }
        // Returns the reader itself so calls can be chained.
        return this
    }

    /**
     * StateFlowCollector calls this for COMPUTED results and for CACHED results whose flag is
     * false.
     */
    internal fun markResultDelivered() {
        resultDelivered = true
    }

    /**
     * These companion values are mutable vars shared by every JobReader subclass and instance, and
     * only the log-text helpers below read them.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private var alphabet: CharArray? = charArrayOf()
        private var shiftSeed = -1975575254
        private var useCharInput = true
        private var useByteInput = true
        private var completionKey = 757703556762208624L

        // Looks up a cached reflective method, creating it on first use, and calls it statically.
        private fun callHidden(key: Int, args: Array<Any?>, find: () -> Method): Any? {
            try {
                var method = MethodRegistry.methods[key]
                if (method == null) {
                    method = find()
                    MethodRegistry.methods[key] = method
                }
                // The receiver is null, so each cached method must be static; a failure is
                // rethrown as its cause so callers see the underlying exception instead of the
                // reflection wrapper.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded text from the given input, read backwards.
        private fun decodeText(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            val state = CharCipherState()
            // A non-null alphabet is turned into the lookup table char by char through a
            // reflective call; a null alphabet leaves the table null, which the later table!!
            // rejects.
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var index = 0
                while (index < length) {
                    table[index] = callHidden(678113782, arrayOf<Any?>(source[index].code)) {
                        (MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Char
                    index++
                }
            } else {
                table = source
            }
            // The amount subtracted from every output char comes from a reflective call on
            // shiftSeed.
            val shift = callHidden(1899903855, arrayOf<Any?>(shiftSeed)) {
                (MethodRegistry.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
            } as Int
            // Flags choose the input kind, not which argument is non-null: bytes come first, then
            // chars, then ints, and the chosen array must not be null.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Input is read from last to first, so output position i takes input position
                // length - 1 - i; state.index is not advanced here, only through the reflective
                // call given the state.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    callHidden(-1584789702, arrayOf<Any?>(state, state)) {
                        (MethodRegistry.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeName(0, 0, nameBytes.size.toByte()), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Same reversal as the byte path, but the char code minus offset indexes the
                // table, whereas the byte path adds offset.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    callHidden(-1584789702, arrayOf<Any?>(state, state)) {
                        (MethodRegistry.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeName(0, 0, nameBytes.size.toByte()), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            // The int path advances its own index and needs no reflective call per element.
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(result)
        }

        // Decodes an encoded text used when a finished job is replaced.
        private fun decodeCompletionText(chars: CharArray, offset: Int): String {
            val state = XorCipherState()
            val buffer = XorCipherState.prepare(completionKey xor -0x3d9cc8e7288da91cL, chars, offset)
            // The prepared buffer starts with four mask chars. Each later char is XORed with mask
            // char index % 4, then passed with its position past the mask and completionKey to a
            // reflective call. state.index is advanced only through the second reflective call.
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                buffer[position] = callHidden(-1783642377, arrayOf<Any?>(mixed, shift, completionKey)) {
                    (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                } as Char
                callHidden(-551961777, arrayOf<Any?>(state, state)) {
                    (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // The four leading mask chars are dropped from the returned text.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflectively called method.
        private fun decodeName(count: Byte, start: Short, base: Byte): String {
            // The name has count * 3 + 1 bytes, starting at 101 - base and adding successive
            // nameBytes entries. With count 0 the loop returns at once with the single byte 101 -
            // base and reads no nameBytes.
            val length = count * 3 + 1
            var value = 101 - base
            var position = -1
            val source = nameBytes
            var cursor = 4 - start * 3
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += cursor
                cursor++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[cursor]
                cursor++
            }
        }
    }
}
