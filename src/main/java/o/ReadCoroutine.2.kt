package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class ReadCoroutine(
    private val offset: computeVerticalScrollOffset,
    continuation: Continuation<in ReadCoroutine>?,
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = SuspendMarker.coroutineSuspended()
        val i = label
        if (i != 0) {
            stateA = (stateB + 89) % 128
            if (i != 1) {
                // Unknown label.
                val out = arrayOfNulls<Any>(1)
                decryptString(CharArray(0), 0, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            label = 1
            if (offset.execute(this) === suspended) {
                stateB = (stateA + 81) % 128
                return suspended
            }
        }
        return Unit
    }

    fun write(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = stateB + 25
        stateA = i % 128
        if (i % 2 != 0) {
            val value = (create(coroutineScope, continuation) as ReadCoroutine).invokeSuspend(Result.success(Unit))
            (null as Array<Any?>?)!!.size
            return value
        }
        return (create(coroutineScope, continuation) as ReadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val i = stateB + 3
        stateA = i % 128
        val value = write(coroutineScope as CoroutineScope, continuation as Continuation<in Unit>)
        if (i % 2 != 0) {
            8 / 0
        }
        return value
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        stateA = (stateB + 107) % 128
        val continuation = ReadCoroutine(this.offset, completion as Continuation<in ReadCoroutine>) as Continuation<Unit>
        return continuation
    }

    companion object {
        // Counters that drive the parity checks in this class.
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var stateA = 0
        private var stateB = 1
        private val key = 4520618191168525078L

        // Decodes an encoded character array and stores the result in out[0].
        private fun decryptString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val state = MRTDData()
            val chars = MRTDData.prepare(key xor 0xc2633718d77256e4uL.toLong(), encoded, seed)
            state.position = 4
            decodeIndexA = (decodeIndexB + 49) % 128
            while (state.position < chars.size) {
                decodeIndexB = (decodeIndexA + 57) % 128
                state.index = state.position - 4
                val target = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val charValue = try {
                    var charMethod = ReflectionCache.methodCache[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1783642377] = charMethod
                    }
                    (charMethod as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = charValue
                try {
                    var stepMethod = ReflectionCache.methodCache[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(chars, 4, chars.size - 4)
            val i = decodeIndexB + 111
            decodeIndexA = i % 128
            if (i % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            out[0] = decoded
        }
    }
}
