/*
 * Coroutine body that sends a Reset action and then a Submit action to the owning fragment's event
 * handler. invoke casts its two arguments and hands them to launch. launch builds a fresh instance
 * through create and runs its invokeSuspend with Unit. Every method also advances the two
 * companion counters, which all instances share.
 */
package o

internal class ActivityViewModelLazyCoroutine(private  val owner: SalaryPortingFragment , completion:kotlin.coroutines.Continuation<*>?) : CoroutineLambda(
    2 , completion ) , kotlin.jvm.functions.Function2<Any? , Any? , Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        // The counters stay in 0..127 because each update is taken modulo 128; for example, seed 0
        // gives step 81 and nextSeed 81.
        val step = seed + 81
        nextSeed = step % 128
        if (step % 2 == 0) {
        }
        CoroutineHooks.prepare()
        // Reset always reaches the handler before Submit.
        owner.eventHandler().invoke(DocumentTypeSelectionScreen.Action.Reset.INSTANCE)
        owner.eventHandler().invoke(DocumentTypeSelectionScreen.Action.Submit.INSTANCE)
        val unit = kotlin.Unit
        // On exit nextSeed feeds seed; for example, nextSeed 81 gives exitStep 98 and seed 98.
        val exitStep = nextSeed + 17
        seed = exitStep % 128
        if (exitStep % 2 != 0) {
        }
        return unit
    }


    fun launch(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        val step = seed + 45
        nextSeed = step % 128
        if (step % 2 == 0) {
        }
        // The work runs on a new instance bound to the same owner, so this instance's own
        // continuation is not used here.
        val result = (create(scope, continuation) as ActivityViewModelLazyCoroutine).invokeSuspend(kotlin.Unit)
        val exitStep = nextSeed + 31
        seed = exitStep % 128
        if (exitStep % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }


    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = nextSeed + 93
        seed = step % 128
        val result = launch(scope as kotlinx.coroutines.CoroutineScope , completion as kotlin.coroutines.Continuation<kotlin.Unit> )
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }


    override fun create(value: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        // The value argument is ignored; the new coroutine keeps only the owner and the given
        // continuation.
        val result = ActivityViewModelLazyCoroutine(owner , continuation)
        val step = nextSeed + 49
        seed = step % 128
        if (step % 2 != 0) {
            49 / 0
        }
        return result
    }

    // Counters shared by all calls; an odd step makes launch, invoke and create throw.
    companion object {
        private var nextSeed : Int = 1
        private var seed : Int = 0
    }
}
