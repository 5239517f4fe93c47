/*
 * Two-argument suspend block: invoke casts its arguments to a ScreenContext and a continuation and
 * calls start, which builds a fresh ViewModelsBody through create and runs its invokeSuspend to
 * get Unit. Each step also advances the two counters that all instances share.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

// The guard counters keep their parity, so the throwing branches below never run.
internal class ViewModelsBody(continuation: Continuation<Any?>?) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        // Even plus 123 is odd, and mod 128 keeps it odd; for example 154 + 123 = 277 and 277 %
        // 128 = 21.
        val first = evenGuard + 123
        oddGuard = first % 128
        val outcome = Unit
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = evenGuard + 9
        oddGuard = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Traced from the initial values: sum is 26, start sets oddGuard to 83, create sets
        // evenGuard to 154, invokeSuspend leaves oddGuard at 35 and start ends with evenGuard 98.
        val sum = oddGuard + 25
        evenGuard = sum % 128
        @Suppress("UNCHECKED_CAST")
        val outcome = start(p1 as ScreenContext, p2 as Continuation<Unit>)
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    fun start(context: ScreenContext, continuation: Continuation<Unit>): Any? {
        val first = evenGuard + 57
        oddGuard = first % 128
        val outcome = (create(context, continuation) as ViewModelsBody).invokeSuspend(Unit)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = oddGuard + 63
        evenGuard = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val created = ViewModelsBody(completion as Continuation<Any?>) as Continuation<Unit>
        val sum = oddGuard + 71
        evenGuard = sum % 128
        if (sum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return created
    }

    companion object {
        /**
         * Kept in the companion object, so every instance reads and writes the same two values.
         */
        private var evenGuard = 0
        private var oddGuard = 1
    }
}
