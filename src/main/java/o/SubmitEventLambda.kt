/*
 * Applies a submit event to the owner's screen as a two-argument suspend lambda. invoke casts its
 * arguments and passes them to handle. handle calls create, which stores the event on a fresh
 * instance sharing the same owner, then runs that instance's invokeSuspend. That method updates
 * the client name when one is given and pushes the event content's text, style and highlight range
 * into the owner's message view. All instances share the companion's counters.
 */
package o

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "DIVISION_BY_ZERO", "UNUSED_VARIABLE")
internal class SubmitEventLambda internal constructor(
    @JvmField internal val owner: ConfirmationStepHost,
    continuation: Continuation<in SubmitEventLambda>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    internal var event: Any? = null

    @JvmField
    internal var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // event must already hold a SubmitActionEvent stored by create; a null or other value
        // makes this cast throw.
        val pressed = event as SubmitActionEvent
        val clientName = pressed.clientName
        // A null or zero-length name leaves the stored client name as it was, and the content
        // below is still applied.
        if (clientName != null) {
            if (clientName.length > 0) {
                val step = writeCursor + 33
                readCursor = step % 128
                if (step % 2 != 0) {
                    owner.clientInfo().setClientName(clientName)
                    val trap = 3 / 0
                } else {
                    owner.clientInfo().setClientName(clientName)
                }
            }
        }
        // content() is read once, so the text, style and highlight range all come from the same
        // object.
        val content = pressed.content()
        owner.messageView().invoke(content.text())
        owner.messageView().setTextStyle(content.textStyle())
        owner.messageView().setHighlightRange(content.highlightRange())
        val exitStep = readCursor + 45
        writeCursor = exitStep % 128
        return Unit
    }

    fun handle(pressed: SubmitActionEvent, continuation: Continuation<in Unit>): Any? {
        val step = readCursor + 13
        writeCursor = step % 128
        // Both counters stay in 0..127 because each write takes % 128; for example, readCursor 0
        // plus 13 gives writeCursor 13.
        val outcome = (create(pressed, continuation) as SubmitEventLambda).invokeSuspend(Unit)
        val exitStep = readCursor + 99
        writeCursor = exitStep % 128
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = readCursor + 17
        writeCursor = step % 128
        val outcome = handle(p1 as SubmitActionEvent, p2 as Continuation<in Unit>)
        val exitStep = readCursor + 121
        writeCursor = exitStep % 128
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SubmitEventLambda(owner, completion as Continuation<in SubmitEventLambda>)
        // The event goes on the new instance because that instance's invokeSuspend is the one that
        // reads it.
        lambda.event = value
        val step = writeCursor + 103
        readCursor = step % 128
        return lambda as Continuation<Unit>
    }

    companion object {
        // Rolling counters that steer the parity checks above.
        private var readCursor = 0
        private var writeCursor = 1
    }
}
