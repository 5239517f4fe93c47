/*
 * A suspend lambda that runs as a two-state machine. invoke calls startWith, which uses create to
 * make a copy with its receiver set and then runs invokeSuspend on that copy. The first step
 * starts AESEngineInnerLambda for the same source through
 * withReadIn3QSx2Dw.ActivityViewModelLazyKt. A resumed step only rethrows a failed result or
 * finishes with Unit. The companion holds shared counters and cached reflective helpers, which
 * decode the message of the error thrown for an unexpected state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal class AESEngineScopeLambda(internal val source: CreatePublicKeyCredentialDomException, continuation : Continuation<AESEngineScopeLambda>?) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<onDetach, Continuation<in Unit>?, Any?> {
    /**
     * Set only by create. invokeSuspend reads it as the onDetach scope for the inner lambda.
     */
    private var receiver: Any? = null
    /**
     * 0 before the first step and 1 once the inner lambda has been started. Any other value ends
     * in IllegalStateException.
     */
    internal var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        lastIndexHolder = (indexHolder + 97) % 128
        // Compared by identity with the launch result, to tell whether that call suspended.
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        when (if (this.state != 0) 1 else 17) {
            1 -> {
                if (this.state == 1) {
                    indexHolder = (lastIndexHolder + 61) % 128
                    throwOnFailure(result)
                    return Unit
                }
                val os = arrayOfNulls<Any>(1)
                // For an unexpected state, unscramble decodes the exception message into os, a
                // one-slot out parameter.
                unscramble(charArrayOf(), 29567, os)
                throw IllegalStateException((os[0] as String).intern())
            }
            else -> {
                throwOnFailure(result)
                val scope = this.receiver as onDetach
                val function = AESEngineInnerLambda(this.source, null) as Function2<*, *, *>
                val continuation = this as Continuation<Any?>
                // Set before the call, so that if the call suspends, the next invokeSuspend
                // resumes in branch 1 instead of starting the inner lambda again.
                this.state = 1
                if (withReadIn3QSx2Dw.ActivityViewModelLazyKt(scope, function, continuation) === suspended) {
                    indexHolder = (lastIndexHolder + 51) % 128
                    return suspended
                }
                return Unit
            }
        }
    }

    fun startWith(detach: onDetach, continuation: Continuation<in Unit>?): Any? {
        val first = indexHolder + 117
        lastIndexHolder = first % 128
        // Each start runs on a fresh copy made by create, so the receiver and state of this
        // instance are left unused.
        val o = (create(detach, continuation) as AESEngineScopeLambda).invokeSuspend(Unit)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = lastIndexHolder + 59
        indexHolder = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return o
    }

    override fun create(value: Any?, continuation : Continuation<*>?): Continuation<Unit> {
        val scopeLambda = AESEngineScopeLambda(source, continuation as Continuation<AESEngineScopeLambda>?)
        scopeLambda.receiver = value
        indexHolder = (lastIndexHolder + 59) % 128
        return scopeLambda as Continuation<Unit>
    }

    override fun invoke(o1: onDetach, o2: Continuation<in Unit>?): Any? {
        indexHolder = (lastIndexHolder + 51) % 128
        val started = startWith(o1, o2)
        lastIndexHolder = (indexHolder + 15) % 128
        return started
    }

    companion object {
        // Counters whose parity selects between the branches below.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var lastIndexHolder = 0
        private const val key = 1648457527691932568L
        private var indexHolder: Int = 1

        // Rethrows the exception carried by a failed result.
        private fun throwOnFailure(result: Any?) {
            if (result is Result.Failure) {
                throw result.exception
            }
        }

        // Decodes an encoded string and stores it in os[0].
        private fun unscramble(cs: CharArray, seed: Int, os: Array<Any?>) {
            // Makes two passes over cs. The first turns each char into a long through invokeDecode
            // and combines it with key. The second narrows each long back to a char. advance moves
            // the shared cursor index in both passes.
            val cursor = DecryptCursor()
            cursor.seed = seed
            val ls = LongArray(cs.size)
            cursor.index = 0
            while (cursor.index < cs.size) {
                val i = cursorA + 1
                cursorB = i % 128
                val index = cursor.index
                val decoded = invokeDecode(cursor, cs[cursor.index])
                // cursorA is not changed inside the loop, so every char in one call takes the same
                // branch.
                if (i % 2 == 0) {
                    ls[index] = decoded and key / -1288328482266998322L
                } else {
                    ls[index] = decoded xor (key xor -0x11e10fedc38ae632L)
                }
                advance(cursor)
            }
            val cs2 = CharArray(ls.size)
            cursor.index = 0
            while (cursor.index < cs.size) {
                cs2[cursor.index] = ls[cursor.index].toInt().toChar()
                advance(cursor)
            }
            val s = String(cs2)
            val i = cursorB + 71
            cursorA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            os[0] = s
        }

        private fun invokeDecode(cursor: DecryptCursor, c: Char): Long {
            try {
                // The reflected Method is looked up once and stored in MethodCache.cache under a
                // fixed int key; later calls reuse it.
                var method: Any? = MethodCache.cache.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.cache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (th: Throwable) {
                // Method.invoke wraps any exception the target throws, so the cause is rethrown to
                // surface the original error.
                throw th.cause ?: th
            }
        }

        private fun advance(cursor: DecryptCursor) {
            try {
                // The same cached reflective lookup as invokeDecode, here for the method that
                // moves the cursor on; cursor is passed as both arguments.
                var method: Any? = MethodCache.cache.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
    }
}
