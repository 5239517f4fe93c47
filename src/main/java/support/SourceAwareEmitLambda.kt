/*
 * Runs a suspending block that takes a data source type and a flow state, computes a value on the
 * given dispatcher, wraps it with source details and emits it to the collector. The class is a
 * resumable state machine. invoke and write build a fresh instance that holds the two arguments in
 * read and state. invokeSuspend then steps through label 0 (start the dispatcher work), 1 (resume
 * with its value) and 2 (resume after emit). continueWith is shared by labels 0 and 1, so emitting
 * works the same whether the dispatcher call returned at once or later. The private decode helpers
 * build the message of the error thrown for an unknown label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * function decides whether a notice is attached to the emitted value, and function1 is handed to
 * SourceAwareEmitBlock, which ContextRunner runs on dispatcher.
 */
internal class SourceAwareEmitLambda(
    private val dispatcher: CoroutineDispatcher,
    private val collector: FlowCollector<Any?>,
    private val function: (Any?) -> Boolean,
    private val function1: () -> Any?,
    continuation: Continuation<Any?>,
) : CoroutineLambda(3, continuation), Function3<DataSourceType?, FlowState?, Continuation<Any?>, Any?> {
    /**
     * Holds the DataSourceType argument until the value is computed, then holds that value, which
     * is returned when label is 2.
     */
    private var read: Any? = null
    /**
     * Holds the FlowState argument across the first suspension and is cleared before emitting.
     */
    private var state: Any? = null
    /**
     * 0 means a fresh start, 1 means waiting for the dispatcher result, and 2 means waiting for
     * emit to finish.
     */
    private var label: Int = 0
    companion object {
        private val mask: Int = 11
        private val nameBytes: ByteArray = ByteArray(0)
        private val encodedChars: CharArray = CharArray(0)
        private val decodeKey: Long = -1477519504622530045L
    }

    /**
     * p0 is the resumption result, and each branch rethrows a failure carried in it before going
     * on.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        val suspended = CoroutineMarkers.suspendedMarker()
        when (label) {
            0 -> {
                Result<Any?>(p0).throwOnFailure()
                val param1 = read as DataSourceType?
                val param2 = state as FlowState?
                val param4 = SourceAwareEmitBlock(function1, null)
                // The arguments are stored and label set to 1 before the call, so a later resume
                // into branch 1 finds them.
                read = param1
                state = param2
                label = 1
                val emitParam = ContextRunner.runWithContext(dispatcher, param4, this)
                // If runWithContext suspended, the marker is passed up; otherwise its value goes
                // straight on, as branch 1 would do on resume.
                return if (emitParam === suspended) suspended else continueWith(param1, param2, emitParam, suspended)
            }

            1 -> {
                val param2 = state as FlowState?
                val param1 = read as DataSourceType?
                Result<Any?>(p0).throwOnFailure()
                // p0 here is the value produced on the dispatcher.
                return continueWith(param1, param2, p0, suspended)
            }

            2 -> {
                // After emit completes, read holds the computed value, which becomes the block's
                // result.
                val stored = read
                Result<Any?>(p0).throwOnFailure()
                return stored
            }

            else -> throw IllegalStateException(decodeString(47, '\u0000', 0).intern())
        }
    }

    private fun continueWith(
        param1: DataSourceType?,
        param2: FlowState?,
        param4: Any?,
        suspended: Any?,
    ): Any? {
        var param5: SourceNotice? = null
        // A notice is built only for non-DISK sources when function accepts the value. For DISK,
        // function is never called and the notice stays null.
        if (param1 != DataSourceType.DISK) {
            val premiumUI = function.invoke(param4)
            if (premiumUI) {
                param5 = SourceNotice.factory.create(SourceNotice.standard, DataSourceType.CACHED)
            }
        }
        val result = SourcedValue(param4, param2, param5, false, null, param1, false, 88)
        // State is set for label 2 before emitting, so a suspended emit resumes into branch 2 and
        // returns the value.
        read = param4
        state = null
        label = 2
        // emit starts with this instance as its continuation; if it finishes without suspending,
        // the stored value is returned directly.
        return if (suspend { collector.emit(result) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            suspended
        } else {
            read
        }
    }

    override fun invoke(
        param1: DataSourceType?,
        param2: FlowState?,
        param3: Continuation<Any?>,
    ): Any? {
        // Delegates to write, which creates a new instance per call, so the receiver's own read,
        // state and label are left untouched.
        return write(param1, param2, param3)
    }

    fun write(
        param1: DataSourceType?,
        param2: FlowState?,
        param3: Continuation<Any?>,
    ): Any? {
        val l = SourceAwareEmitLambda(dispatcher, collector, function, function1, param3)
        l.read = param1
        l.state = param2
        // Starts the new instance at label 0, with Unit as the initial result.
        return l.invokeSuspend(Unit)
    }

    private fun decodeString(packedLength: Int, padChar: Char, lengthAdjust: Int): String {
        // A one-slot array acts as the out parameter that decodeChars fills.
        val params = arrayOfNulls<Any>(1)
        decodeChars(packedLength, padChar, lengthAdjust, params)
        return params[0] as String
    }

    // Decodes an obfuscated string; the per-char transform and the counter step run through reflectively resolved helpers.
    private fun decodeChars(packedLength: Int, padChar: Char, lengthAdjust: Int, params: Array<Any?>) {
        // Both loops read counter.index but never increment it themselves; the reflectively
        // invoked step helper advances it.
        val counter = IndexCounter()
        // One long per output char is held between the two passes.
        val tempBuffer = LongArray(packedLength)
        counter.index = 0
        try {
            while (counter.index < packedLength) {
                val position = counter.index
                // Reads encodedChars from lengthAdjust up to lengthAdjust + packedLength - 1. For
                // the call with 47 and 0, that is indices 0 to 46.
                val encoded = encodedChars[counter.index + lengthAdjust]

                // Resolved methods are cached under integer keys, so each lookup happens once.
                var charMethod: Any? = ReflectionCache.cache.get(-1906896943)
                if (charMethod == null) {
                    val charClass = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    charMethod = charClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1906896943, charMethod)
                }
                val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                val index = counter.index.toLong()
                var mixMethod: Any? = ReflectionCache.cache.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1618389283, mixMethod)
                }
                // The mix helper combines the char value, its position, decodeKey and padChar's
                // code.
                val mixed = (mixMethod as Method).invoke(null, charValue, index, decodeKey, padChar.code) as Long
                tempBuffer[position] = mixed

                var stepMethod: Any? = ReflectionCache.cache.get(-583565890)
                if (stepMethod == null) {
                    val stepClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    // 11 and 5 gives 1, so start is 1 and seed is 0.
                    val start = (mask and 5).toByte()
                    val seed = (start - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, seed, seed, name)
                    stepMethod = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-583565890, stepMethod)
                }
                (stepMethod as Method).invoke(null, counter, counter)
            }
            // The second pass keeps only the low 16 bits of each long as a char.
            val chars = CharArray(tempBuffer.size)
            // The counter is reset because the first pass left it at packedLength.
            counter.index = 0
            while (counter.index < packedLength) {
                chars[counter.index] = tempBuffer[counter.index].toInt().toChar()

                var stepMethod: Any? = ReflectionCache.cache.get(-583565890)
                if (stepMethod == null) {
                    val stepClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val start = (mask and 5).toByte()
                    val seed = (start - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, seed, seed, name)
                    stepMethod = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-583565890, stepMethod)
                }
                (stepMethod as Method).invoke(null, counter, counter)
            }
            params[0] = String(chars)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the helper in InvocationTargetException, so
            // rethrowing the cause surfaces the original error.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    // Builds a short method name from the seed bytes, one byte per char.
    private fun decodeName(start: Byte, lengthSeed: Byte, positionSeed: Byte, params: Array<Any?>) {
        // The length is 1 - 4 × lengthSeed, the first byte is start × 4 + 112, and each later byte
        // adds the next nameBytes entry from 4 - 2 × positionSeed onward. With lengthSeed 0 the
        // length is 1, so nameBytes is never read.
        val length = 1 - lengthSeed * 4
        var current = start * 4 + 112
        var position = 4 - positionSeed * 2
        val source = nameBytes
        val out = ByteArray(length)
        var written = 0
        while (true) {
            val next = written + 1
            out[written] = current.toByte()
            if (next == length) {
                // Each byte maps to a char from 0 to 255 through and 0xff, so no charset is
                // involved.
                params[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            val step = source[position]
            position++
            current += step
            written = next
        }
    }
}
