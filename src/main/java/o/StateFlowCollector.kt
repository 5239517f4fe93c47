/*
 * Receives each read result from a flow, logs it, hands it to the main thread for delivery and
 * then updates the owning JobReader according to where the result came from. handleResult first
 * logs the time elapsed since startTime, posts deliverResult to the main looper, and logs the
 * result's flag and source. It then either marks the reader's result as delivered or cancels the
 * reader's current job. These reader updates happen on the collecting thread before the posted
 * delivery runs. The companion's helpers only produce log texts and the reflective lookups they
 * rely on.
 */
package o

import shared.MethodRegistry
import common.UiState


import android.os.Handler
import android.os.Looper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * startTime is the reference for the elapsed milliseconds logged with each result; the callbacks
 * are passed on unchanged when the result is delivered.
 */
internal class StateFlowCollector<ModelType, VD : UiState, Event : UiEvent, Effect : UiEffect>(
    private val digit: JobReader<*, ModelType>,
    private val startTime: Long,
    private val model: ComposeViewModel<VD, Event, Effect>,
    private val predicate: (ReadResult<ModelType>) -> Boolean,
    private val error: (ReadResult<ModelType>) -> Boolean,
    private val fallback: ((ReadResult<ModelType>) -> Effect)?,
    private val reduceOnFallback: ((VD, ReadResult<ModelType>) -> VD)?,
    private val effectAsConfirmation: Boolean,
    private val actionOnSuccess: ((ReadResult<ModelType>) -> Unit)?,
    private val effectOnFallback: ((ReadResult<ModelType>) -> Event)?
) : FlowCollector<ReadResult<ModelType>> {

    /**
     * Each value is handled synchronously, because handleResult does not suspend.
     */
    override suspend fun emit(value: ReadResult<ModelType>) {
        handleResult(value)
    }

    fun handleResult(value: ReadResult<ModelType>) {
        // Example: with startTime 1000 and now 1250, the first log line ends with 250.
        val now = System.currentTimeMillis()
        val simpleName = digit.javaClass.simpleName
        ReadLogger.instance.log(
            decodeBlocks(intArrayOf(), 11).intern() + simpleName + decodePairs(charArrayOf(), 13).intern() +
                (now - startTime)
        )
        val mainLooper = Looper.getMainLooper()
        // The result itself is handed over on the main thread
        Handler(mainLooper).post {
            // The post only queues this call, so it always runs after handleResult returns, even
            // when collection happens on the main thread; a later cancel of the job does not
            // withdraw it.
            deliverResult(
                digit,
                model,
                value,
                predicate,
                error,
                fallback,
                reduceOnFallback,
                effectAsConfirmation,
                actionOnSuccess,
                effectOnFallback
            )
        }
        val simpleName1 = digit.javaClass.simpleName
        // invoked only feeds the log line, and the branches below call invoke() again.
        val invoked = value.invoke()
        val sourceName = value.source().name
        ReadLogger.instance.log(
            decodeBlocks(intArrayOf(), 11).intern() + simpleName1 + decodeBlocks(intArrayOf(), 21).intern() +
                invoked + decodeBlocks(intArrayOf(), 10).intern() + sourceName +
                decodeBlocks(intArrayOf(1143082470, 659266178), 3).intern()
        )
        // COMPUTED always marks the result delivered, and CACHED does so only when its flag is
        // false. DISK, NETWORK, EMPTY, NETWORK_EMPTY and SYNC cancel the reader's current job when
        // the flag is false, and any other source changes nothing. Example: a NETWORK result with
        // a false flag cancels currentJob, so the next read finds an inactive job and starts a new
        // one.
        when (value.source()) {
            DataSource.COMPUTED -> {
                digit.markResultDelivered()
            }
            DataSource.DISK -> {
                if (!value.invoke()) {
                    digit.currentJob?.cancel()
                }
            }
            DataSource.CACHED -> {
                if (!value.invoke()) {
                    digit.markResultDelivered()
                }
            }
            DataSource.NETWORK -> {
                if (!value.invoke()) {
                    digit.currentJob?.cancel()
                }
            }
            DataSource.EMPTY -> {
                if (!value.invoke()) {
                    digit.currentJob?.cancel()
                }
            }
            DataSource.NETWORK_EMPTY -> {
                if (!value.invoke()) {
                    digit.currentJob?.cancel()
                }
            }
            DataSource.SYNC -> {
                if (!value.invoke()) {
                    digit.currentJob?.cancel()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The masks and keys feed decodePairs and blockKeys feeds decodeBlocks; all are mutable vars
     * shared across instances.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private var blockKeys: IntArray? = intArrayOf()
        private var secondMask = '\u9fe5'
        private var secondKey = '\ufe00'
        private var firstMask = '\u45c1'
        private var firstKey = '\u7995'

        /**
         * Runs on the main thread through the posted lambda and passes the result and callbacks,
         * in this order, to the read overload of digit whose second parameter takes a result.
         */
        private fun <ModelType, VD : UiState, Event : UiEvent, Effect : UiEffect> deliverResult(
            digit: JobReader<*, ModelType>,
            model: ComposeViewModel<VD, Event, Effect>,
            result: ReadResult<ModelType>,
            predicate: (ReadResult<ModelType>) -> Boolean,
            error: (ReadResult<ModelType>) -> Boolean,
            fallback: ((ReadResult<ModelType>) -> Effect)?,
            reduceOnFallback: ((VD, ReadResult<ModelType>) -> VD)?,
            effectAsConfirmation: Boolean,
            actionOnSuccess: ((ReadResult<ModelType>) -> Unit)?,
            effectOnFallback: ((ReadResult<ModelType>) -> Event)?
        ) {
            digit.read(
                model,
                result,
                predicate,
                error,
                fallback,
                reduceOnFallback,
                effectAsConfirmation,
                actionOnSuccess,
                effectOnFallback
            )
        }

        // Looks up a cached reflective method, creating it on first use, and calls it statically.
        private fun callHidden(key: Int, args: Array<Any?>, find: () -> Method): Any? {
            try {
                var method = MethodRegistry.methods[key]
                if (method == null) {
                    method = find()
                    MethodRegistry.methods[key] = method
                }
                // The receiver is null, so each cached method must be static; a failure is
                // rethrown as its cause so callers see the underlying exception.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded text stored as pairs of chars, 16 rounds per pair.
        private fun decodePairs(chars: CharArray, length: Int): String {
            // Each pair of chars goes through 16 rounds. In each round one half is replaced by a
            // reflective call that combines it with a mix of the other half and a key char, and
            // then the roles swap.
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // chars must have even length, because every step reads index + 1.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so every round mixes in a
                // different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    pair[1] = callHidden(1430812162, arrayOf<Any?>(second.code, firstMix, firstShift, firstKey.code)) {
                        (MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    val first = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    pair[0] = callHidden(1430812162, arrayOf<Any?>(first.code, secondMix, secondShift, secondKey.code)) {
                        (MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    sum -= 40503
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // state.index is advanced only through this reflective call, and the loop depends
                // on it to end.
                callHidden(-1313859182, arrayOf<Any?>(state, state)) {
                    (MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are returned, so trailing padding in the decoded pairs
            // is dropped.
            return String(result, 0, length)
        }

        // Decodes an encoded text stored as blocks of two ints, 16 rounds per block.
        private fun decodeBlocks(ints: IntArray, length: Int): String {
            // Each pair of ints forms one block of four 16-bit chars. The block passes through 16
            // keyed rounds, a final swap and two whitening keys, and is then written back as four
            // chars.
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(ints.size * 2)
            var keys = blockKeys
            if (keys != null) {
                val size = keys.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    mapped[index] = callHidden(-1907295932, arrayOf<Any?>(keys[index])) {
                        (MethodRegistry.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                keys = mapped
            }
            // blockKeys must not be null, or the !! throws before any block is read.
            val roundKeys = IntArray(keys!!.size)
            var source = blockKeys
            if (source != null) {
                val size = source.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    mapped[index] = callHidden(-1907295932, arrayOf<Any?>(source[index])) {
                        (MethodRegistry.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                    index++
                }
                source = mapped
            }
            // roundKeys is filled from blockKeys after each entry passes through the reflective
            // mapping.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < ints.size) {
                // Each int is split into its high and low 16 bits, which are then rejoined into
                // left and right.
                block[0] = (ints[state.index] shr 16).toChar()
                block[1] = ints[state.index].toChar()
                block[2] = (ints[state.index + 1] shr 16).toChar()
                block[3] = ints[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs before and after each block, around the rounds that use
                // roundKeys.
                BlockCipherState.prepareKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    // The new right half comes from a reflective call on the state and the mixed
                    // left half, and the old right half becomes the new left.
                    val next = callHidden(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
                        (MethodRegistry.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the last round's exchange before whitening.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // Indices 16 and 17 are read here, so roundKeys needs at least 18 entries.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                // Block output goes to positions index * 2 to index * 2 + 3; ints must have even
                // length because index + 1 is read for each block.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // state.index is advanced only through this reflective call.
                callHidden(1839068945, arrayOf<Any?>(state, state)) {
                    (MethodRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are returned.
            return String(result, 0, length)
        }

        // Builds the name of a reflectively called method.
        private fun decodeName(start: Int, base: Byte, count: Int): String {
            val source = nameBytes
            var position = -1
            // With count 0 the name is the single byte 103 - base * 31, for example 72 when base
            // is 1, and no nameBytes entry is read; a positive count gives a size below 1, which
            // ByteArray cannot hold.
            val length = 1 - count * 4
            var cursor = start * 4 + 4
            var value = 103 - base * 31
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + value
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
