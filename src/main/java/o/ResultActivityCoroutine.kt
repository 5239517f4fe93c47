package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal final class ResultActivityCoroutine constructor(private val onResult:(Int) -> Unit, private val valueSource:CreateRestoreCredentialDomException, continuation:Continuation<in ResultActivityCoroutine>?) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var state:Int = 0


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        CoroutineMarkers.suspendedMarker()
        result.getOrThrow()
        val function1 = this.onResult
        val instance = this.valueSource
        val write = instance.write()
        function1(IntBoxing.write(write))
        return Unit
    }

    public fun execute(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        return (create(p1, p2) as ResultActivityCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    public override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        val componentActivityCoroutine = ResultActivityCoroutine(this.onResult,
                this.valueSource,
                p2 as Continuation<in ResultActivityCoroutine>?)
        return componentActivityCoroutine as Continuation<Unit>
    }
}
