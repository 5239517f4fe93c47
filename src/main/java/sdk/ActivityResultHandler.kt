/*
 * Turns an ActivityResult from an external flow into a single FlowEvent for an
 * ExternalFlowComponent. invoke hands the result to handleResult. handleResult maps result code -1
 * to Completed. A serializable ExitReason extra in the returned intent becomes SessionExpired or
 * Failed. A missing intent or extra becomes a NoData failure, sent through a listener that
 * BaseFlowComponent.dispatch returns. The extra's key is built at run time by the companion's
 * decode, which passes each char through helper methods looked up reflectively and cached in
 * MethodRegistry. The companion counters are shared by all instances and change on every call.
 */
package sdk

import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Implements a one-argument function type, so an instance can be passed anywhere a function taking
 * an ActivityResult is expected.
 */
internal class ActivityResultHandler(private val `$callback`: ExternalFlowComponent) : Lambda<Unit>(1), (ActivityResult) -> Unit {

    /**
     * All the work happens in handleResult; the counter writes around the call only change shared
     * companion state.
     */
    override fun invoke(result: ActivityResult) {
        resultIndexA = (resultIndexB + 93) % 128
        handleResult(result)
        val step = resultIndexB + 27
        resultIndexA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun handleResult(result: ActivityResult) {
        resultIndexB = (resultIndexA + 67) % 128
        // -1 is Activity.RESULT_OK, so a successful flow reports Completed without reading the
        // returned intent.
        if (result.resultCode == -1) {
            val step = resultIndexB + 101
            resultIndexA = step % 128
            this.`$callback`.resultCallback().invoke(FlowEvent.Exit.Completed.EVENT)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            val intent = result.data
            // Stays true unless an ExitReason extra is found, so a null intent and a missing extra
            // both reach the NoData branch below.
            var missingResult = true
            if (intent != null) {
                val chars = CharArray(0)
                val arrayOfObject = arrayOfNulls<Any>(1)
                // Builds the extra's key into arrayOfObject[0]; intern then returns the canonical
                // instance of that String.
                decode(chars, 20533, arrayOfObject)
                val serializableExtra = intent.getSerializableExtra((arrayOfObject[0] as String).intern())
                if (serializableExtra != null) {
                    val component: BaseFlowComponent = this.`$callback`
                    // Any ExitReason other than WEB_SESSION_EXPIRED is reported as Failed; a
                    // serializable value of another type makes this cast throw ClassCastException.
                    if ((serializableExtra as ExitReason) == ExitReason.WEB_SESSION_EXPIRED) {
                        resultIndexA = (resultIndexB + 13) % 128
                        component.resultCallback().invoke(FlowEvent.Exit.SessionExpired.EVENT)
                    } else {
                        component.resultCallback().invoke(FlowEvent.Exit.Failed.EVENT)
                    }
                    missingResult = false
                    resultIndexA = (resultIndexB + 89) % 128
                }
            }
            if (missingResult) {
                resultIndexB = (resultIndexA + 55) % 128
                // NoData is not sent through resultCallback; it goes through the listener that
                // dispatch returns for this component, cast to a one-argument function.
                val component = this.`$callback`
                @Suppress("UNCHECKED_CAST")
                val listener = BaseFlowComponent.dispatch(arrayOf<Any?>(component),
                        1598841046, -1598841035, System.identityHashCode(component)) as (Any?) -> Any?
                listener.invoke(FlowEvent.Failure.Result.NoData.EVENT)
            }
        }
    }

    companion object {
        private val decodeKey = -4946907140284518829L

        // Counters updated on every call; odd or even values pick the branch taken.
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var resultIndexA = 0
        private var resultIndexB = 1

        // Decodes an obfuscated string and stores it in output[0].
        private fun decode(chars: CharArray, id: Int, output: Array<Any?>) {
            // The same IndexState object is passed to both helpers. Nothing in either loop changes
            // state.index except those helper calls, so the loops depend on the second helper to
            // advance it.
            val state = IndexState()
            state.seed = id
            val longArray = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                decodeIndexB = (decodeIndexA + 71) % 128
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Each helper Method is looked up once by class and name, then reused from
                    // MethodRegistry.methodCache under a fixed integer key.
                    var method = MethodRegistry.methodCache.get(1402162071)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective invocation failure, so callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                // The first pass turns each char into a Long and XORs it with a mask built from
                // decodeKey and a second constant.
                longArray[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = MethodRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each Long as a Char, in the same order as
            // the input.
            val charArray = CharArray(longArray.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeIndexA + 111
                decodeIndexB = step % 128
                charArray[state.index] = longArray[state.index].toInt().toChar()
                try {
                    var method = MethodRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            // The result is returned through the caller's one-element array, not as a return
            // value.
            output[0] = String(charArray)
        }
    }
}
