/*
 * Runs as a one-argument suspend body. invoke casts its argument to a continuation, and write uses
 * create to build a fresh instance with the same three captured values, then runs invokeSuspend on
 * it at once. The body clears the host screen's queue and then adds the entry that ResultKt.read
 * builds from the directory provider and name, so that entry goes into an emptied queue. It has no
 * suspension point, so each call finishes in one pass and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

/**
 * Resets the host's queue and pushes the entry resolved from the directory provider and name.
 */
internal class ModeChangeCollector(
    private val onPictureInPictureModeChanged: HostScreen,
    private val onMultiWindowModeChanged: WebViewDirectoryProvider,
    private val onTopResumedActivityChanged: String,
    continuation: Continuation<in ModeChangeCollector>?
) : ConfirmationStepButtonsCompanion(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    internal var label = 0

    fun write(continuation: Continuation<in Unit>): Any? {
        return (create(continuation) as ModeChangeCollector).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?): Any? {
        return write(p1 as Continuation<Unit>)
    }

    /**
     * Each run gets its own instance bound to the caller's continuation, so two runs never share
     * label.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        return ModeChangeCollector(
            onPictureInPictureModeChanged,
            onMultiWindowModeChanged,
            onTopResumedActivityChanged,
            continuation as Continuation<in ModeChangeCollector>
        ) as Continuation<Unit>
    }

    override fun invokeSuspend(obj: Any?): Any? {
        CoroutineMarkers.suspended()
        obj.throwOnFailure()
        // Clearing must come first; done after the add, it would drop the entry just added.
        onPictureInPictureModeChanged.onPictureInPictureModeChanged().queue().clear()
        onPictureInPictureModeChanged.onPictureInPictureModeChanged().queue()
            .read(ResultKt.read(onMultiWindowModeChanged, onTopResumedActivityChanged))
        return Unit
    }
}
