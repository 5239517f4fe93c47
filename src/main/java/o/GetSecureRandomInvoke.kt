/*
 * Renders one composable through a five-argument function object. invoke casts its arguments and
 * hands them to write. write calls ClickableContent.write and, while tracing is on, wraps that
 * call in trace start and end events. The trace label comes from decryptString, which rebuilds a
 * string through reflectively loaded methods keyed by stringKey, so the init block must set that
 * key before any label is built.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any?>(5) declares an arity of five, which matches the five-parameter invoke override
 * below.
 */
internal object GetSecureRandomInvoke : Lambda<Any?>(5), Frame {
    // Control-flow counters for the string decoder
    private var decryptState = 0
    /**
     * Every update to these counters takes a sum modulo 128, so they stay within 0..127.
     */
    private var decryptSeed = 1

    // Control-flow counters for invoke and write
    private var branchState = 0
    private var branchSeed = 1

    /**
     * Zero until initStringKey runs; decryptString XORs it with a fixed constant and also passes
     * it to each per-character call.
     */
    private var stringKey = 0L

    init {
        // Must run first, because every decryptString call reads stringKey.
        initStringKey()
        branchState = (branchSeed + 85) % 128
    }

    // Decodes an obfuscated string literal and stores it in out[0]
    private fun decryptString(chars: CharArray, mode: Int, out: Array<Any?>) {
        // The IconCompatParcelizer field serves as the loop index and starts at 4, because the
        // first four characters are only mixing sources and are left out of the result.
        val data = MRTDData()
        val decoded = MRTDData.RemoteActionCompatParcelizer(stringKey xor 0xC2633718D77256E4uL.toLong(), chars, mode)
        data.IconCompatParcelizer = 4
        while (data.IconCompatParcelizer < decoded.size) {
            decryptState = (decryptSeed + 103) % 128
            data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
            val index = data.IconCompatParcelizer
            // For example, at index 6 the character is XORed with the one at index 2, since 6 % 4
            // is 2.
            val mixed = (decoded[data.IconCompatParcelizer].code xor decoded[data.IconCompatParcelizer % 4].code).toLong()
            val offset = data.RemoteActionCompatParcelizer.toLong()
            val key = stringKey
            try {
                // Resolved Method objects are cached in ReflectionCache.methodCache under fixed
                // int keys, so each lookup happens once and later passes reuse it.
                var decodeMethod = ReflectionCache.methodCache.get(-1783642377)
                if (decodeMethod == null) {
                    decodeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1783642377, decodeMethod)
                }
                decoded[index] = (decodeMethod as Method).invoke(null, mixed, offset, key) as Char

                // Advances the decoder state to the next character
                var advanceMethod = ReflectionCache.methodCache.get(-551961777)
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-551961777, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException; rethrowing the cause
                // surfaces the underlying error instead.
                throw e.cause ?: e
            }
            decryptState = (decryptSeed + 73) % 128
        }
        // The string starts at index 4, so the result has four fewer characters than the decoded
        // array.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    /**
     * Each argument is cast to its expected type, and a mismatch throws ClassCastException. obj4
     * may be any Number and is truncated by toInt.
     */
    override fun invoke(obj: Any?, obj1: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        val next = branchState + 55
        branchSeed = next % 128
        write(
            obj as SnapshotContextElementDefaultImpls,
            obj1 as OnfidoPresenterPresenterAssistedFactory.read,
            obj2 as CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
            obj3 as Composer?,
            (obj4 as Number).toInt()
        )
        if (next % 2 == 0) {
            // Opaque branch that always fails
            throw NullPointerException()
        }
        return Unit
    }

    fun write(
        reviewState: SnapshotContextElementDefaultImpls,
        read: OnfidoPresenterPresenterAssistedFactory.read,
        onBackClick: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
        composer: Composer?,
        i: Int
    ) {
        val seed = branchState + 121
        branchSeed = seed % 128
        if (seed % 2 == 0) {
            isTraceInProgress()
            // Opaque branch that always fails
            throw ArithmeticException("/ by zero")
        }
        // The label is decoded only while a trace is active, so untraced calls skip the reflective
        // work.
        if (isTraceInProgress()) {
            val objArr = arrayOfNulls<Any?>(1)
            decryptString(CharArray(0), 1, objArr)
            // The i parameter is passed through as the trace event's second argument.
            traceEventStart(-602552315, i, -1, (objArr[0] as String).intern())
        }
        ClickableContent.write(
            onBackClick,
            null,
            null,
            null,
            StyleTokens.RemoteActionCompatParcelizer.IconCompatParcelizer(),
            0.0f,
            null,
            composer,
            24632,
            108
        )
        // The end event is emitted only if tracing is still in progress, matching the start event
        // above.
        if (isTraceInProgress()) {
            val next = branchSeed + 21
            branchState = next % 128
            traceEventEnd()
            if (next % 2 != 0) {
                // Opaque branch that always fails
                throw NullPointerException()
            }
        }
    }

    private fun initStringKey() {
        stringKey = -6138766691430315109L
    }
}
