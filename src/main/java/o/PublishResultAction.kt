/*
 * Publishes the result signal held in resultRef through ViewModelHost, then sets the status to
 * NONE. resultRef.element is read at invocation time, so a signal assigned after construction is
 * used.
 */
package o

import shared.ScreenContract

import kotlin.jvm.internal.Ref

internal class PublishResultAction(
    private val host: ViewModelHost,
    private val offsetProvider: ScrollOffsetProvider,
    private val resultRef: Ref.ObjectRef<ResultSignal<Boolean>>,
) : () -> Unit {
    override fun invoke() = publish()

    fun publish() {
        ViewModelHost.publishResult(host, offsetProvider, resultRef.element)
        host.dispatcher(ScreenContract.Action.SetStatus(Status.NONE))
    }
}
