/*
 * A two-argument suspend block whose body calls the pending action's execute, resuming once if
 * that call suspends. invoke casts its arguments to a scope and a continuation. create builds a
 * fresh instance that shares the same action, and invokeSuspend drives a small state machine over
 * it. The companion builds exception messages through reflectively loaded methods that are cached
 * under integer keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ViewModelCollectLambda(private val offset: PendingAction, continuation: Continuation<Any>?) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    private var state: Int = 0

    // State 0 runs the action; state 1 resumes after it suspended.
    override fun invokeSuspend(p0: Any?): Any? {
        // When execute returns this marker, the coroutine is suspended and this block will be
        // invoked again later with state 1.
        val suspendedMarker: Any? = CoroutineState.suspendedMarker()
        if (state != 0) {
            if (state == 1) {
                p0.throwOnFailure()
                return Unit
            }
            // Any state other than 0 or 1 is invalid, and its exception message is produced by
            // decodeString.
            val chars = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(chars, 23189, decoded)
            throw IllegalStateException((decoded[0] as String).intern())
        }
        p0.throwOnFailure()
        // Set before calling execute so that, if execute suspends, the resumed call takes the
        // state-1 branch instead of running the action twice.
        state = 1
        // Passing this as the continuation lets execute resume this block; any non-suspended
        // result completes the block with Unit.
        return if (offset.execute(this) == suspendedMarker) {
            suspendedMarker
        } else {
            Unit
        }
    }


    companion object {
        private const val KEY_A: Int = 1402162071
        private const val KEY_B: Int = -1754542114
        private const val MASK: Long = -4312248772747194476L

        // Decodes an obfuscated string through reflectively loaded helper methods.
        @JvmStatic
        private fun decodeString(cs: CharArray, read: Int, os: Array<Any?>) {
            // Makes two passes over the input. The first turns each char into a long via the first
            // cached method and a fixed XOR. The second narrows each long to a char. callSecond
            // runs after every element, and both loops rely on it to move dg.index forward.
            var dg = DecodeState()
            dg.seed = read
            val ls = LongArray(cs.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val write = dg.index
                val c = cs[write]
                val longValue: Long
                try {
                    val os1 = arrayOf<Any?>(c.code, dg, dg)
                    // The method is cached in ReflectionCache.methods under KEY_A, so the class is
                    // loaded and the method resolved only while that entry is missing.
                    var o1 = ReflectionCache.methods[KEY_A]
                    if (o1 == null) {
                        o1 = ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>
                        val method = o1.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(KEY_A, method)
                        o1 = method
                    }
                    longValue = (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                // The same mask, MASK XORed with a second literal, is applied to every element.
                ls[write] = (longValue.toLong() xor (MASK.toLong() xor 0xee1ef0123c7519ceUL.toLong())).toLong()
                callSecond(dg)
            }
            val cs1 = CharArray(ls.size)
            dg.index = 0
            // cs.size equals both ls.size and cs1.size, so this bound covers every decoded
            // element.
            while (dg.index < cs.size) {
                cs1[dg.index] = ls[dg.index].toInt().toChar()
                callSecond(dg)
            }
            os[0] = String(cs1)
        }


        @JvmStatic
        private fun callSecond(dg: DecodeState) {
            try {
                val os1 = arrayOf<Any?>(dg, dg)
                // Uses the same lazy caching as decodeString, but keyed by KEY_B.
                var o1 = ReflectionCache.methods[KEY_B]
                if (o1 == null) {
                    o1 = ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>
                    val method = o1.getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(KEY_B, method)
                    o1 = method
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private var flagIndex = 0

        private var flagNext = 1
    
    }

    fun runCollect(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // create returns a fresh instance in state 0, which is then started directly with Unit as
        // its input.
        return (create(scope, continuation) as ViewModelCollectLambda).invokeSuspend(Unit)
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        return runCollect(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    /**
     * The first argument is unused; each new instance keeps the same action and starts in state 0.
     */
    override fun create(o1: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ViewModelCollectLambda(offset, continuation as Continuation<Any>) as Continuation<Unit>
    }

}
