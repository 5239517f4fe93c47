/*
 * A two-argument suspend lambda that collects source through SelectThemeKeyModule.collect and
 * completes with Unit. invoke casts its arguments and calls execute. execute builds a fresh copy
 * through create and runs that copy's invokeSuspend with Unit. The label field tells a resumed
 * call apart from the first one. The companion counters branchCounterA and branchCounterB are
 * rewritten on every entry, and some of their parities lead into throwing paths. decodeString
 * builds the message for an unexpected label by resolving helper methods through reflection and
 * caching them in ReflectionCache.methodCache under fixed integer keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * source is the only state carried into each copy; the continuation is passed to
 * ConfirmationStepButtonsCompanion with arity 2, matching Function2.
 */
internal class SelectThemeSuspendLambda(
    private val source: BindingHolder<SavingsTransactionHistoryBindsModule>,
    continuation: Continuation<SelectThemeSuspendLambda>?
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<Any?, Any?, Any?> {

    // State-machine position: 0 before the first run, 1 after suspending in collect
    private var label = 0

    /**
     * Called with Unit on the first run and with the resume value later. Label 0 starts
     * collection, label 1 checks the result and returns Unit, and any other label throws
     * IllegalStateException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Worked example: with branchCounterB at 1, counter is 78, branchCounterA becomes 78, and
        // because 78 is even the throwing branch below is skipped.
        val counter = branchCounterB + 77
        branchCounterA = counter % 128
        // Sentinel that collect's result is compared against; returning it unchanged tells the
        // caller that this call has not finished yet.
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.suspendedMarker()
        val state = label
        if (counter % 2 != 0) {
            // Throws NullPointerException on this path
            (null as Any?)!!.hashCode()
        }
        if (state != 0) {
            if (state != 1) {
                val out = arrayOfNulls<Any>(1)
                decodeString(47, '\u0000', 0, out)
                // The message comes from decodeString's out-parameter and is interned before being
                // thrown.
                throw IllegalStateException((out[0] as String).intern())
            }
            val resumed = branchCounterB + 23
            branchCounterA = resumed % 128
            // Rethrows if the resumed value is a failure, so an exception from collect propagates
            // instead of completing with Unit.
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()
        // Set before collect so that, if collect suspends and later resumes this continuation,
        // invokeSuspend re-enters through the label-1 branch instead of collecting again.
        label = 1
        if (SelectThemeKeyModule.collect(source, this) == suspended) {
            val pending = branchCounterB + 125
            branchCounterA = pending % 128
            return suspended
        }
        return Unit
    }

    /**
     * Returns either Unit or the suspend sentinel from the copy's first run.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val counter = branchCounterA + 99
        branchCounterB = counter % 128
        // The copy starts at label 0 with the same source, so this instance's own label is never
        // advanced here.
        val outcome = (create(scope, continuation) as SelectThemeSuspendLambda).invokeSuspend(Unit)
        val after = branchCounterB + 113
        branchCounterA = after % 128
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = branchCounterA + 59
        branchCounterB = counter % 128
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        val outcome = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
        if (counter % 2 == 0) {
            // Throws NullPointerException on this path
            (null as Any?)!!.hashCode()
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // value is ignored; only completion and source shape the new instance.
        val copy = SelectThemeSuspendLambda(source, completion as Continuation<SelectThemeSuspendLambda>) as Continuation<Unit>
        val counter = branchCounterA + 79
        branchCounterB = counter % 128
        if (counter % 2 == 0) {
            // Throws NullPointerException on this path
            (null as Any?)!!.hashCode()
        }
        return copy
    }

    /**
     * State shared by every instance. Each counter is rewritten as a sum mod 128, so after its
     * first write it stays within 0..127.
     */
    companion object {
        private val stringBytes = byteArrayOf()
        private const val stringSeed = 228
        private var decodeToggleA = 0
        private var decodeToggleB = 1
        private var branchCounterA = 0
        private var branchCounterB = 1
        private var encodedChars = charArrayOf()
        private var decodeKey = -7180294778151402796L

        // Rebuilds an obfuscated string from encodedChars through reflectively resolved helpers
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            try {
                // state.index is the loop variable for both passes and is advanced only by the
                // reflected advance method, which receives state as both arguments.
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                // First pass: each char at offset + index is widened to Long by one reflected
                // method and then combined with the index, decodeKey and key by a second method.
                while (state.index < length) {
                    val toggle = decodeToggleA + 1
                    decodeToggleB = toggle % 128
                    val position = state.index
                    val encoded = encodedChars[state.index + offset]
                    // Each helper is resolved once and then reused from methodCache under its
                    // fixed key.
                    var widen = ReflectionCache.methodCache.get(-1906896943)
                    if (widen == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, high, (high - 1).toByte().toShort(), name)
                        widen = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, widen)
                    }
                    val widenArgs = arrayOf<Any?>(encoded.code)
                    val widened = (widen as Method).invoke(null, *widenArgs) as Long
                    val index = state.index.toLong()
                    val mixKey = decodeKey
                    var mix = ReflectionCache.methodCache.get(-1618389283)
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, mix)
                    }
                    // Argument order matters for the reflected call: widened char, index,
                    // decodeKey, then the key's code.
                    val mixArgs = arrayOfNulls<Any>(4)
                    mixArgs[3] = key.code
                    mixArgs[2] = mixKey
                    mixArgs[1] = index
                    mixArgs[0] = widened
                    values[position] = (mix as Method).invoke(null, *mixArgs) as Long
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var advance = ReflectionCache.methodCache.get(-583565890)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val low: Byte = 0
                        val same = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, same, same.toShort(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                }
                val chars = CharArray(values.size)
                state.index = 0
                // Second pass: each Long keeps only its low 16 bits through toInt().toChar().
                while (state.index < length) {
                    val toggle = decodeToggleB + 87
                    decodeToggleA = toggle % 128
                    chars[state.index] = values[state.index].toInt().toChar()
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var advance = ReflectionCache.methodCache.get(-583565890)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val low: Byte = 0
                        val same = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, same, same.toShort(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
                // rethrown when one exists.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from stringBytes as a running sum of byte deltas
        private fun decodeName(base: Byte, step: Byte, size: Short, out: Array<Any?>) {
            // Length is 1 - 2 * size; for example, a size of -2 gives 5 bytes, the first being the
            // start value and each later byte adding the next stringBytes entry.
            val length = 1 - size * 2
            var index = base * 3 + 4
            val source = stringBytes
            var value = 116 - step * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                index++
                value += last
            }
            while (true) {
                // toByte keeps the low 8 bits, so running sums beyond the byte range wrap around.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes a char whose high byte is 0
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = source[index]
                index++
                value += delta
            }
        }
    }
}
